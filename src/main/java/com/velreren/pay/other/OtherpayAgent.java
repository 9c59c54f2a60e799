/*
 * Sends a purchase through the MiCommplatform offline payment SDK and reports each outcome through
 * didPay. pay first builds an out-trade number. It then either fails at once with a no-login or
 * no-item result, or posts an SDK purchase whose listener turns the SDK code into a status. The
 * static didInit flag decides whether the SDK path is tried, and initPay sets it back to false.
 * pay returns the trade number right away, whichever path runs.
 */
package com.velreren.pay.other;

import android.util.Log;

import com.velreren.authorize.Authorize;
import com.velreren.pay.PayAgent;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOffline;

public class OtherpayAgent extends PayAgent{

	public static boolean didInit = false;
	
	public static void initPay(){
		didInit = false;
		GoodsIDList = "0";
  	}
	
	@Override
	public void init() {
		super.init();
		setPayType(16);
		// Prefix for every result string given to didPay; pay appends no_login, no_item or the raw
		// SDK code, e.g. xiaomipay_-18004 for a cancel.
		pay_result = "xiaomipay_";
	}
	
	@Override
    public String pay(final int uid, final int gid, final int price, final int payType, final String itemName, final String itemDesc, final int orderRandNum, final int give){
         Log.i("OtherpayAgent", "pay");
         int status = 200;
         String errorMsg = "";
     	 final String out_trade_no = newOutTradeNO(uid, gid, give); 
         if(!didInit){
         	// Asks Authorize for a login, but this purchase still fails here with status 500, so
         	// the caller must retry once logged in.
         	Authorize.getInstance().loginSDK(4);
             status = 500;
             errorMsg = "未登录小米。请联网登录后，再试";
             String result = pay_result + "no_login";
            
 			didPay(status, errorMsg, uid, gid, price, payType, out_trade_no, itemName, itemDesc, result, give);
         } else {
			final String payCode = PayCode.getPayCode(getRefPayCode());
			// A goods id missing from PayCode's table yields null, which ends the purchase before
			// any SDK call.
			if (payCode == null || payCode.isEmpty()) {
				status = 500;
				errorMsg = "不能支付该商品";
				String result = pay_result + "no_item";
				didPay(status, errorMsg, uid, gid, price, payType, out_trade_no, itemName, itemDesc, result, give);
			} else {
				// The SDK call is posted to the UI thread, so this purchase's didPay comes later
				// from the listener, not from within pay.
				context.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						MiBuyInfoOffline miBuyInfoOffline = new MiBuyInfoOffline();
						miBuyInfoOffline.setCpOrderId(out_trade_no);
						miBuyInfoOffline.setProductCode(payCode);
						miBuyInfoOffline.setCount(1);
						MiCommplatform.getInstance().miUniPayOffline(context, miBuyInfoOffline,
								new OnPayProcessListener() {
									@Override
									public void finishPayProcess(int code) {
										int status = 200;
										String errorMsg = "";
										// Xiaomi SDK payment result codes
										switch (code) {
										case 0:
											status = 200;
											errorMsg = "";
											break;
										case -18003:
											status = 500;
											errorMsg = "购买失败";
											break;
										case -18004:
											// A cancel gets 201 rather than 500, so callers can
											// tell it apart from a failure.
											status = 201;
											errorMsg = "取消购买";
											break;
										case -18006:
											status = 500;
											errorMsg = "操作正在执行";
											break;
										default:
											status = 500;
											errorMsg = "购买失败";
											break;
										}
										String result = pay_result + code;
										didPay(status, errorMsg, uid, gid, price, payType, out_trade_no, itemName,
												itemDesc, result, give);
									}
								});
					}
				});
			  
			}
          }
         return out_trade_no;
	}

}
