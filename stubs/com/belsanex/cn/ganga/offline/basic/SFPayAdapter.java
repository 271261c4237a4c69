// Stand-in for the ganga core, the host that loads this plug-in.
package com.belsanex.cn.ganga.offline.basic;

import android.content.Context;

import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;

public interface SFPayAdapter {
	void pay(Context ctx, String channelInfo, SFIPayResultListener listener);

	boolean isPaid(Context ctx, String payInfo);

	void setPaid(Context ctx, String payInfo);

	byte[] call(Context ctx, byte[] callInfo);

	boolean recharge(Context ctx, String requesType, int billValue, String smsPort, String messageInfo, SFIPayResultListener listener);

	void showUI(Context ctx);
}
