/*
 * Channel service that hands login, logout, pay and in-game notices to one ArzSdkUserBase held in
 * a static field. initSDK must run first, because the other methods use that helper as it stands.
 */
package com.pritatix.sdk.channel.arz;

import android.app.Activity;

import com.pritatix.sdk.callback.IPritaTixCallback;
import com.pritatix.sdk.channel.arz.activity.ArzSdkUserBase;
import com.pritatix.sdk.channel.base.BaseService;

public class ArzService extends BaseService {

	public static ArzSdkUserBase arzSdkUserBase;

	public ArzService() {

	}

	@Override
	public void initSDK(Activity activity) {
		super.initSDK(activity);
		// The static helper outlives this instance, so a repeated initSDK keeps the existing
		// helper and its registered listener.
		if (arzSdkUserBase == null) {
			arzSdkUserBase = new ArzSdkUserBase();
			arzSdkUserBase.init();
		}
	}

	public boolean logout(IPritaTixCallback mPritaTixCallback) {
		arzSdkUserBase.logOut(mPritaTixCallback);
		// Always reports success; the real logout result arrives later through the callback.
		return true;
	}

	public boolean quit(IPritaTixCallback mPritaTixCallback) {
		// Quit does nothing for this channel and reports success.
		return true;
	}

	public void login(IPritaTixCallback mPritaTixCallback) {
		arzSdkUserBase.login(mPritaTixCallback);
	}

	public void pay(String payBaseJsonParams, IPritaTixCallback mPritaTixCallback) {
		arzSdkUserBase.pay(payBaseJsonParams, mPritaTixCallback);
	}

	public void reqLoginGame(String loginGameJsonParams) {
		arzSdkUserBase.reqLoginGame(loginGameJsonParams);
	}

	public void reqPerpaidSuccess(String perpaidSuccessJsonParams) {
		arzSdkUserBase.reqPerpaidSuccess(perpaidSuccessJsonParams);
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void destroy() {
		super.destroy();
	}
}
