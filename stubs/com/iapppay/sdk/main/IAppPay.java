// Stand-in for the iapppay billing SDK: it never takes money. It answers unpaid, unless a test sets another answer.
package com.iapppay.sdk.main;

import android.app.Activity;
import android.util.Log;

import com.iapppay.interfaces.callback.IPayResultCallback;

public final class IAppPay {
	private static int code = 1;
	private static String signvalue;
	private static String resultInfo = "unpaid";

	public static void init(Activity activity, int gameId, String appId, String key) {
		Log.i("iapppay", "init " + gameId + " " + appId);
	}

	public static void startPay(Activity activity, String transdata, IPayResultCallback callback) {
		Log.i("iapppay", "startPay " + transdata);
		callback.onPayResult(code, signvalue, resultInfo);
	}

	public static void setAnswer(int resultCode, String sign, String info) {
		code = resultCode;
		signvalue = sign;
		resultInfo = info;
	}
}
