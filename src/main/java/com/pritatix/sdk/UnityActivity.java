/*
 * A Unity player activity whose public methods each send a Message with a code in what to the
 * static s_handler. handleMessage maps codes 1, 2, 3, 4, 6 and 7 to PritatixSDK login, pay,
 * logout, quit, reqLoginGame and reqPerpaidSuccess. The actions that take a callback pass the
 * static ltCallBack, which forwards each result string to Unity through UnitySendMessage. onCreate
 * initializes the SDK, and restart relaunches the activity through a system alarm.
 */
package com.pritatix.sdk;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.pritatix.sdk.callback.IPritaTixCallback;
import com.pritatix.sdk.util.BaseUtil;
import com.pritatix.sdk.util.PritatixSDK;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class UnityActivity extends UnityPlayerActivity {

	/**
	 * Dispatches only on msg.what and never reads arg1. Cases 2, 6 and 7 call toString on msg.obj,
	 * so those messages need a non-null obj; pay, reqLoginGame and reqPerpaidSuccess put their
	 * String argument there.
	 */
	private static Handler s_handler = new Handler() {

		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				PritatixSDK.getInstance().login(ltCallBack);
				break;
			case 2:
				PritatixSDK.getInstance().pay(msg.obj.toString(), ltCallBack);
				break;
			case 3://logout
				PritatixSDK.getInstance().logout(ltCallBack);
				break;
			case 4://exit
				PritatixSDK.getInstance().quit(ltCallBack);
				break;
			case 6:
				PritatixSDK.getInstance().reqLoginGame(msg.obj.toString());
				break;
			case 7:
				PritatixSDK.getInstance().reqPerpaidSuccess(msg.obj.toString());
				break;
			}
		}
	};

	/**
	 * Results go back to Unity by name; the target object "pritatixCallBack" and these method names
	 * must match the Unity side, including "logoutCallBack" for loginOutCallBack.
	 */
	public static IPritaTixCallback ltCallBack = new IPritaTixCallback() {
		public void loginCallBack(String result) {
			UnityPlayer.UnitySendMessage("pritatixCallBack", "loginCallBack",
					result);
		}

		public void payCallBack(String result) {
			UnityPlayer.UnitySendMessage("pritatixCallBack", "payCallBack",
					result);
		}

		public void loginOutCallBack(String result) {
			UnityPlayer.UnitySendMessage("pritatixCallBack", "logoutCallBack",
					result);
		}

		public void quitCallBack(String result) {
			UnityPlayer.UnitySendMessage("pritatixCallBack", "quitCallBack",
					result);
		}
	};

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("demo_dev", "SDK 初始化开始");
		// Runs after super.onCreate, so the SDK is initialized once the Unity player activity has
		// been set up.
		PritatixSDK.initSDK(this);
		Log.e("demo_dev", "SDK 初始化结束");
	}

	/**
	 * Schedules a wall-clock (RTC) alarm 1000 ms ahead with a PendingIntent that starts this
	 * activity, then ends the process with status 2. The alarm is held by the system, so it fires
	 * after the process has gone and starts the activity again about a second later.
	 */
	public void restart() {
		Intent launchIntent = new Intent(this, UnityActivity.class);
		PendingIntent intent = PendingIntent.getActivity(
				getApplicationContext(), 0, launchIntent, 0);
		AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		manager.set(AlarmManager.RTC, System.currentTimeMillis() + 1000,
				intent);
		System.exit(2);
	}

	/**
	 * Sends what = 1, the same code as login, so the SDK receives the same login call. Only arg1
	 * differs (3 against 1), and the handler does not read it.
	 */
	public void autoLogin(){
		Log.e("demo_dev","自动登陆调用开始");
		Message msg = s_handler.obtainMessage();
		msg.what = 1;
		msg.arg1 = 3;
        s_handler.sendMessage(msg);
	}
	
	public void login() {
		Log.e("demo_dev", "登陆调用开始");
		Message msg = s_handler.obtainMessage();
		msg.what = 1;
		msg.arg1 = 1;
		s_handler.sendMessage(msg);
	}

	public void logout() {
		Message msg = s_handler.obtainMessage();
		msg.what = 3;
		msg.arg1 = 4;
        s_handler.sendMessage(msg);

	}

	public void quit() {
		Message msg = s_handler.obtainMessage();
		msg.what = 4;
		msg.arg1 = 4;
        s_handler.sendMessage(msg);
	}

	/**
	 * The params string reaches the SDK pay call unchanged. GameActivity's pay listener shows the
	 * JSON fields such a string carries.
	 */
	public void pay(String params) {
		Log.e("demo_dev", "充值调用开始");
		Message msg = s_handler.obtainMessage();
		msg.what = 2;
		msg.obj = params;
		s_handler.sendMessage(msg);
		
	}

	public void payUrl(String url) {
		Message msg = s_handler.obtainMessage();
		msg.what = 5;
		msg.obj = url;
		s_handler.sendMessage(msg);
	}

	/**
	 * Uses new Message() where the other methods use obtainMessage(). Either way the message goes
	 * to s_handler and runs the case for what = 6.
	 */
	public void reqLoginGame(String params) {
		Message msg = new Message();
		msg.what = 6;
		msg.obj = params;
		s_handler.sendMessage(msg);
	}

	public void reqPerpaidSuccess(String params) {
		Message msg = new Message();
		msg.what = 7;
		msg.obj = params;
		s_handler.sendMessage(msg);
	}
	
	public void loginReport(String params) {
		
	}

	/**
	 * Passes the text to BaseUtil.logDebugMsg under the fixed tag "pritatix".
	 */
	public void log(String params) {
		BaseUtil.logDebugMsg("pritatix", params);
	}
}
