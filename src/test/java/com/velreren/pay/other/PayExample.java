/*
 * Prints each payment outcome for manual inspection. With the stub's defaults, the first 200 hits
 * the login check, which also logs in. The second 200 gets the stub's unpaid code, and 212 has no
 * product code.
 */
package com.velreren.pay.other;

import android.app.Activity;

import com.velreren.pay.PayAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayExample {

	@Test
	public void run() {
		PayAgent.context = Robolectric.buildActivity(Activity.class).setup().get();
		PayAgent.listener = (status, errorMsg, uid, gid, price, payType, out_trade_no, itemName, itemDesc, result, give) -> System.out.println(gid + ": " + status + " " + errorMsg + " " + result);
		OtherpayAgent.initPay();
		OtherpayAgent agent = new OtherpayAgent();
		agent.init();
		for (int gid : new int[] {200, 200, 212}) {
			agent.pay(1, gid, 6, 0, "gem", "gems", 0, 0);
		}
	}
}
