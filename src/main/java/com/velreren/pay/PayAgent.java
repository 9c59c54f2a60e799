/*
 * Base for payment agents, whose pay is left to subclasses. The static context and listener are
 * shared by every agent and must be set before paying. newOutTradeNO builds order numbers, and
 * didPay logs each outcome and forwards it.
 */
package com.velreren.pay;

import android.app.Activity;
import android.util.Log;

public abstract class PayAgent {

	public interface PayListener {
		void onPay(int status, String errorMsg, int uid, int gid, int price, int payType, String out_trade_no, String itemName, String itemDesc, String result, int give);
	}

	public static Activity context;
	public static PayListener listener;
	public static String GoodsIDList = "0";
	private static int orderCount = 0;

	public int pay_type;
	public String pay_result = "";
	private int refPayCode;

	public void init() {
		Log.i("PayAgent", "init " + getClass().getSimpleName());
	}

	public void setPayType(int payType) {
		pay_type = payType;
	}

	public int getRefPayCode() {
		return refPayCode;
	}

	/**
	 * Also records gid as refPayCode. Example: uid 1, gid 201, give 0 on the first call gives
	 * "1_201_0_<millis>_1". The static counter keeps numbers distinct within one process, even
	 * inside one millisecond.
	 */
	protected String newOutTradeNO(int uid, int gid, int give) {
		refPayCode = gid;
		return uid + "_" + gid + "_" + give + "_" + System.currentTimeMillis() + "_" + (++orderCount);
	}

	protected void didPay(int status, String errorMsg, int uid, int gid, int price, int payType, String out_trade_no, String itemName, String itemDesc, String result, int give) {
		Log.i("PayAgent", "didPay " + out_trade_no + " " + status + " " + errorMsg + " " + result);
		// With no listener set, the outcome is only logged.
		if (listener != null) {
			listener.onPay(status, errorMsg, uid, gid, price, payType, out_trade_no, itemName, itemDesc, result, give);
		}
	}

	public abstract String pay(int uid, int gid, int price, int payType, String itemName, String itemDesc, int orderRandNum, int give);
}
