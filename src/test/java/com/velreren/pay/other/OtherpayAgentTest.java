/*
 * Robolectric tests of OtherpayAgent against the stubbed SDK. setUp gives PayAgent a real activity
 * and a listener that stores status, message and result in last, then runs initPay and init. Each
 * test picks the SDK's answers by setting the stub's loginCode and payCode.
 */
package com.velreren.pay.other;

import static org.junit.Assert.*;

import android.app.Activity;

import com.velreren.authorize.Authorize;
import com.velreren.pay.PayAgent;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OtherpayAgentTest {

	private final OtherpayAgent agent = new OtherpayAgent();
	private final MiCommplatform sdk = MiCommplatform.getInstance();
	private String last;

	@Before
	public void setUp() {
		PayAgent.context = Robolectric.buildActivity(Activity.class).setup().get();
		// Keeps only the latest outcome as "status errorMsg result", which the assertions compare
		// against.
		PayAgent.listener = (status, errorMsg, uid, gid, price, payType, out_trade_no, itemName, itemDesc, result, give) -> last = status + " " + errorMsg + " " + result;
		sdk.loginCode = 0;
		// These are set to non-default values so initSetsState can show that initPay and init
		// reset them.
		OtherpayAgent.didInit = true;
		PayAgent.GoodsIDList = "5";
		OtherpayAgent.initPay();
		agent.init();
	}

	private String pay(int gid) {
		return agent.pay(1, gid, 6, 0, "gem", "gems", 0, 0);
	}

	@Test
	public void payCode() {
		assertEquals("B200", PayCode.getPayCode(200));
		assertNull(PayCode.getPayCode(212));
	}

	@Test
	public void initSetsState() {
		assertFalse(OtherpayAgent.didInit);
		assertEquals("0", PayAgent.GoodsIDList);
		assertEquals(16, agent.pay_type);
		assertEquals("xiaomipay_", agent.pay_result);
	}

	@Test
	public void failedLoginLeavesDidInitFalse() {
		sdk.loginCode = -1;
		Authorize.getInstance().loginSDK(4);
		assertFalse(OtherpayAgent.didInit);
	}

	@Test
	public void payBeforeLoginStartsLogin() {
		// After setUp, didInit is false, so pay reports the no-login error. It also starts a
		// login, which sets didInit because loginCode is 0.
		pay(200);
		assertEquals("500 未登录小米。请联网登录后，再试 xiaomipay_no_login", last);
		assertTrue(OtherpayAgent.didInit);
	}

	@Test
	public void payWithoutProductCode() {
		OtherpayAgent.didInit = true;
		pay(212);
		assertEquals("500 不能支付该商品 xiaomipay_no_item", last);
	}

	@Test
	public void payMapsResultCodes() {
		OtherpayAgent.didInit = true;
		// Each SDK code is paired with its expected status and message. -1 stands for an unlisted
		// code and gives purchase failed. The result always ends with the raw code.
		int[] codes = {0, -18004, -18003, -18006, -1};
		String[] outcomes = {"200 ", "201 取消购买", "500 购买失败", "500 操作正在执行", "500 购买失败"};
		for (int i = 0; i < codes.length; i++) {
			sdk.payCode = codes[i];
			String order = pay(201);
			List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MiCommplatform");
			// The stub logs order id, product code and count, so this checks that the returned
			// order number reached the SDK with B201 and count 1.
			assertEquals("pay " + order + " B201 1", logs.get(logs.size() - 1).msg);
			assertEquals(outcomes[i] + " xiaomipay_" + codes[i], last);
		}
	}
}
