// Stand-in for the ganga core, the host that loads this plug-in.
package com.belsanex.cn.ganga.offline.basic;

import android.content.Context;

public abstract class SFBasicAdapterBase implements SFBasicAdapter {
	public void onInit(Context ctx) {
	}

	public void onDestroy(Context ctx) {
	}

	public void onPause(Context ctx) {
	}

	public void onResume(Context ctx) {
	}
}
