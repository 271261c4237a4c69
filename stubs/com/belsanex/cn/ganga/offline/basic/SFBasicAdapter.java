// Stand-in for the ganga core, the host that loads this plug-in.
package com.belsanex.cn.ganga.offline.basic;

import android.content.Context;

import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;

public interface SFBasicAdapter {
	void onInit(Context ctx);

	void onDestroy(Context ctx);

	void onPause(Context ctx);

	void onResume(Context ctx);

	void onExit(Context ctx, SFGameExitListener exitListener);

	boolean isMusicEnabled(Context ctx);

	void showUI(Context ctx);

	void viewMoreGames(Context ctx);
}
