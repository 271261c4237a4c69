/*
 * Supplies this channel's game lifecycle hooks. On init it reads the game id and app id from the
 * shared configuration and starts the payment library with them. Pause, resume and destroy only
 * defer to the base class, and the remaining hooks answer with fixed results.
 */
package com.belsanex.cn.ganga.offline.aibei.stub;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.iapppay.sdk.main.IAppPay;
import com.belsanex.cn.ganga.offline.basic.SFBasicAdapterBase;
import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;

public final class AibeiBasicAdapter extends SFBasicAdapterBase {
	@Override
	public final void onInit(Context ctx) {
		super.onInit(ctx);
		int gameId =  ConfigLoader.getInstance().getConfig().gameId;
		String appId = ConfigLoader.getInstance().getConfig().appId;
		
		// The context is cast to Activity, so onInit must be given an Activity or a
		// ClassCastException follows; the last argument is an empty string.
		IAppPay.init((Activity)ctx, gameId, appId, "");
		Log.e("ganga","init");

	}

	@Override
	public final void onDestroy(Context ctx) {
		super.onDestroy(ctx);
	}

	@Override
	public final void onPause(Context ctx) {
		super.onPause(ctx);
	}

	@Override
	public final void onResume(Context ctx) {
		super.onResume(ctx);
	}

	@Override
	public final void onExit(Context ctx, SFGameExitListener exitListener) {

		// Exit is confirmed at once with true, without any prompt.
		exitListener.onGameExit(true);
	}

	@Override
	public final boolean isMusicEnabled(Context ctx) {

		// Music is reported as enabled for every context.
		return true;
	}

	@Override
	public final void showUI(Context ctx) {
	}

	@Override
	public final void viewMoreGames(Context ctx) {
	}
}
