/*
 * Turns a pay request into a signed payment-library order and records the outcome. pay parses the
 * channel info as a pay point id, finds the matching configured product, builds and signs an order
 * from it and starts the payment with a PayResultCallback. That callback notifies resultListener
 * and calls recordPayResult. recordPayResult reads selectedPoint and context left by the latest
 * pay call, so a result is only recorded properly after pay has found a product.
 */
package com.belsanex.cn.ganga.offline.aibei.stub;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.iapppay.sdk.main.IAppPay;
import com.iapppay.sdk.main.IAppPayOrderUtils;
import com.belsanex.cn.ganga.offline.basic.IPW;
import com.belsanex.cn.ganga.offline.basic.SFPayAdapter;
import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;
import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;

import java.math.BigDecimal;
import java.util.UUID;

public final class AibeiPayAdapter   implements SFPayAdapter 
{
    /**
     * Package-visible so PayResultCallback can notify the caller; replaced on each pay call.
     */
    SFIPayResultListener resultListener;
    private Context context;
	/**
	 * Product matched by the latest pay call, or null when none matched; recordPayResult reads its
	 * id, price and rate.
	 */
	private Product selectedPoint;
	private ConfigLoader configLoader;
    
    
	public AibeiPayAdapter() {
		selectedPoint = null;
	    configLoader = null;
	}
  
	
	 @Override
	 public final void pay(Context ctx, String channelInfo, SFIPayResultListener  listener)
	  {
		    try {
			    // Cleared first so a failed lookup never leaves the previous call's product
			    // selected.
			    selectedPoint = null;
			    configLoader = ConfigLoader.getInstance();
		        this.resultListener = listener;
			    context = ctx;
			    GameConfig config =   configLoader.getConfig();
		      
			    // Channel info that is not a number throws here and ends in the catch block below.
			    int payPointId = Integer.parseInt(channelInfo);
		    	for (Product waresItem : config.products) {
		        	if (waresItem.pointId == payPointId){
		        		selectedPoint = waresItem;
		        		break;
		        	}
		        }
		    	
		        // With no matching pay point the method returns without starting a payment or
		        // calling the listener.
		        if (selectedPoint == null)
		        {
		          Log.e("ganga", "DONT FIND PAY POINT");
		          new Exception("DONT FIND PAY POINT");
		          return;
		        }
				
		        Product selectedWare = selectedPoint;
		        // The device id is sent as the order's app user id.
		        String userId = ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
			    String cporderid = generateOrderId();
			    int waresid = selectedWare.waresId;
			    // Price times rate is the amount in hundredths, divided by 100 for the order
			    // price: price 600 and rate 1 give 600, then 6.0. Division by 100 always has an
			    // exact decimal result, so divide does not throw.
			    BigDecimal localBigDecimal1 = new BigDecimal(selectedWare.price);
			    Amount localAmount1 = new Amount(localBigDecimal1);
				BigDecimal localBigDecimal3 = new BigDecimal(selectedWare.rate);
				Amount localAmount2 = new Amount(localAmount1.amount.multiply(localBigDecimal3));
			    double price =localAmount2.amount.divide(new BigDecimal(100)).doubleValue();
			    Log.e("ganga","appuserid:" + userId + "cpprivateinfo:"+selectedWare.cpPrivateInfo + "waresid:"+ waresid+"price:" + price + "orderid:"+generateOrderId());
				IAppPayOrderUtils orderUtils = new IAppPayOrderUtils();
				orderUtils.setAppid(ConfigLoader.getInstance().getConfig().appId);
				orderUtils.setWaresid(waresid);
				orderUtils.setCporderid(cporderid);
				orderUtils.setAppuserid(userId);
				orderUtils.setPrice(price);
				orderUtils.setWaresname("");
				orderUtils.setCpprivateinfo(selectedWare.cpPrivateInfo);
				orderUtils.setNotifyurl("");
				// The order data is signed with the configured private key before the payment
				// starts.
				String transdata = orderUtils.getTransdata(ConfigLoader.getInstance().getConfig().privateKey);
			    Log.e("ganga","startpay");
			    // The callback holds this adapter so the result reaches resultListener and
			    // recordPayResult.
			    IAppPay.startPay((Activity)context, transdata,new PayResultCallback(this));
		        
			} catch (Throwable localThrowable) {
				// Any throwable from lookup, order building or start ends here with false; the
				// listener is not called on this path.
				SFUtilsInterface.sp(false);
			}
	    	
	  }
	 
    private static String generateOrderId() {
	      // Dashes in the random UUID become zeros, giving a 36-character id of hex digits only.
	      return   UUID.randomUUID().toString().replace('-', '0');
	}
	    
	    
	    @Override
	    public  final boolean isPaid(Context ctx, String payInfo)
	    {
	      // Always answers unpaid, and setPaid stores nothing, so no purchase is remembered here.
	      return false;
	    }
	    
	    @Override
	    public  final void setPaid(Context ctx, String payInfo)
	    {
	    }
	    
	    
	   /**
	    * Builds a binary record of a pay result: 153, a zero 32-bit slot, then the point id, the
	    * channel's values, price times rate, the result code, the current time and the result
	    * text. Any throwable, including one from a null selectedPoint, is swallowed.
	    */
	   public final void  recordPayResult( int resultCode,String resultInfo)
	   {
		   
		   Log.e("ganga","record");
	    	try {
				IPW localIPW = SFUtilsInterface.iw();
				localIPW.writeI32(153);
				localIPW.writeU32(0);
				localIPW.writeI64(SFUtilsInterface.gi());
				localIPW.writeI32(selectedPoint.pointId);
				localIPW.writeI32(SFUtilsInterface.gv(SFChannelAdapter.class.getName()));
				localIPW.writeUTF8WithLength(SFUtilsInterface.gc(SFChannelAdapter.class.getName()), 2);
				// Integer amount in hundredths: price 600 and rate 1 write 600.
				localIPW.writeI32(selectedPoint.price * selectedPoint.rate);
				localIPW.writeI16(resultCode);
				localIPW.writeI64(System.currentTimeMillis());
				localIPW.writeUTF8WithLength(resultInfo, 2);
				// Written after every field because the size is known only once the record is
				// complete: a 60-byte record gets 52.
				localIPW.writeI32At(localIPW.getLength() - 8, 4);
				SFUtilsInterface.a(localIPW.toByteArray(), localIPW.getLength());
				SFUtilsInterface.up(this.context);
			} catch (Throwable localThrowable) {
			}
	    }
	    
	    
	    @Override
	    public   final byte[] call(Context ctx, byte[] callInfo)
	    {
	      return null;
	    }
	    
	    
	  @Override
	  public   final boolean recharge(Context ctx, String requesType, int billValue, String smsPort, String messageInfo, SFIPayResultListener listener)
	    {
	      return false;
	    }
	    @Override
	    public final void showUI(Context ctx)
	    {
	    }

}
