// Stand-in for Xiaomi's game-center SDK, which no registry serves.
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
	void finishPayProcess(int code);
}
