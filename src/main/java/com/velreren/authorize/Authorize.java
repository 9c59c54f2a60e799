/*
 * Starts the SDK login only for type 4, using the shared PayAgent.context activity, and sets
 * OtherpayAgent.didInit once the login callback reports code 0.
 */
package com.velreren.authorize;

import com.velreren.pay.PayAgent;
import com.velreren.pay.other.OtherpayAgent;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;

public class Authorize {

	private static final Authorize instance = new Authorize();

	public static Authorize getInstance() {
		return instance;
	}

	public void loginSDK(int type) {
		if (type == 4) {
			MiCommplatform.getInstance().miLogin(PayAgent.context, new OnLoginProcessListener() {
				@Override
				public void finishLoginProcess(int code) {
					// Any nonzero code leaves didInit as it was, so a failed login changes no
					// state.
					if (code == 0) {
						OtherpayAgent.didInit = true;
					}
				}
			});
		}
	}
}
