// Stand-in for the ganga core, the host that loads this plug-in.
package com.belsanex.cn.ganga.offline.helper;

public interface SFIPayResultListener {
	void onSuccess(String result);

	void onFailed(String result);
}
