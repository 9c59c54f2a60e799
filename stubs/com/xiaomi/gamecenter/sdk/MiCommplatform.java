// Stand-in for Xiaomi's game-center SDK, which no registry serves: login answers loginCode, payment payCode (unpaid by default).
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOffline;

public class MiCommplatform {

	private static final MiCommplatform instance = new MiCommplatform();

	public int loginCode = 0;
	public int payCode = -18003;

	public static MiCommplatform getInstance() {
		return instance;
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		listener.finishLoginProcess(loginCode);
	}

	public void miUniPayOffline(Activity activity, MiBuyInfoOffline info, OnPayProcessListener listener) {
		Log.i("MiCommplatform", "pay " + info);
		listener.finishPayProcess(payCode);
	}
}
