/*
 * Receives the payment library's result and forwards it to the adapter that started the payment.
 */
package com.belsanex.cn.ganga.offline.aibei.stub;

import android.util.Log;

import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.sdk.main.IAppPayOrderUtils;

final class PayResultCallback   implements IPayResultCallback{
	private  AibeiPayAdapter payAdapter;
	
	PayResultCallback(	AibeiPayAdapter callpayAdapter) {
		payAdapter = callpayAdapter;
	}
	@Override
	public final void onPayResult(int resultCode, String signvalue,String resultInfo) {
			Log.e("ganga", resultCode +",resultInfo ="+resultInfo );
		// For code 0 the listener hears success only if a listener is set and the signature
		// verifies with the configured public key, and 0 is recorded. Any other code notifies
		// failure and records 65535 with the library's message.
		switch(resultCode){
		case 0:
			if (IAppPayOrderUtils.checkPayResult(signvalue, ConfigLoader.getInstance().getConfig().publicKey)
					&& payAdapter.resultListener != null) {
				payAdapter.resultListener.onSuccess("SUCCESS");
			}
			payAdapter.recordPayResult(0, "success");
			break;
		default:
			if (payAdapter.resultListener != null) {
				payAdapter.resultListener.onFailed("FAILED");
			}
			payAdapter.recordPayResult(65535,resultInfo );
			Log.e("ganga", resultCode +",resultInfo ="+resultInfo );
			break;
		}
		
	}

	
	
}
