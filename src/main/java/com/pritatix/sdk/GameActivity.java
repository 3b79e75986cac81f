/*
 * A demo screen whose buttons call PritatixSDK actions such as login, pay, account center, logout
 * and quit, with the back key also mapped to quit. Every action passes the same callback,
 * mLoginCallback. Each callback method stores the result string in content and posts runnableUi,
 * which shows the text in textView. onCreate has to create handler and find textView before a
 * callback can arrive, so it does both before calling PritatixSDK.initSDK.
 */
package com.pritatix.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.welvavex.login.R;
import com.pritatix.sdk.callback.IPritaTixCallback;
import com.pritatix.sdk.util.PritatixSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class GameActivity extends Activity {

	/**
	 * Inside the anonymous listeners, this refers to the listener, so me is kept to pass the
	 * activity as the Context for Toast.
	 */
	final GameActivity me = this;
	EditText Ev1;
	private TextView textView = null;
	private Handler handler = null;
	/**
	 * Holds the latest result from any callback method. runnableUi reads it only when it runs, so
	 * a second result that arrives before then replaces the first, and only the second is shown.
	 */
	private String content = null;

	/**
	 * 登录按钮的事件
	 */
	OnClickListener loginlistener = new OnClickListener() {

		public void onClick(View v) {
			PritatixSDK.getInstance().login(mLoginCallback);
		}
	};

	/**
	 * 注册按钮的事件
	 */
	OnClickListener registerlistener = new OnClickListener() {

		public void onClick(View v) {
			PritatixSDK.getInstance().register(mLoginCallback);
		}
	};

	/**
	 * 找回密码的事件
	 */
	OnClickListener findpwdlistener = new OnClickListener() {

		public void onClick(View v) {
			PritatixSDK.getInstance().findPwd(mLoginCallback);
		}
	};

	/**
	 * 密保的事件
	 */
	OnClickListener securitylistener = new OnClickListener() {

		public void onClick(View v) {
			PritatixSDK.getInstance().security(mLoginCallback);
		}
	};

	/**
	 * 修改密码的事件
	 */
	OnClickListener modifypwdlistener = new OnClickListener() {

		public void onClick(View v) {
			PritatixSDK.getInstance().modifyPwd(mLoginCallback);
		}
	};

	/**
	 * 充值的事件
	 */
	OnClickListener paylistener = new OnClickListener() {
		// Builds a fixed test order and hands the SDK its JSON text together with the shared
		// callback; the result comes back through payCallBack.
		public void onClick(View v) {
			JSONObject json = new JSONObject();
			try {
				json.put("money", "1");
				json.put("game", "nsjx");
				// Math.random() * 1000 is rounded to a long from 0 to 1000, and "1" is appended;
				// for example 0.4567 gives 457 and the id "110007_goddess_4571". Ids can repeat
				// between clicks.
				json.put("orderId", "110007_goddess_"
						+ Math.round(Math.random() * 1000) + "1");
				json.put("gameName", "女神觉醒");
				json.put("gameArea", "斗战胜佛");
				json.put("zoneId", "1");
				json.put("roleId", "111");
				// The value is a string that holds JSON text, not a nested object, so toString
				// writes it with its quotes escaped.
				json.put("arzExtend", "{\"diamonds\":\"20\"}");
				json.put("roleName", "test");
				json.put("notifyUri", "http://www.notify.example");
				PritatixSDK.getInstance().pay(json.toString(), mLoginCallback);
			} catch (JSONException e) {
				Toast.makeText(me, "系统异常，请稍后重试", Toast.LENGTH_LONG).show();
			}
		}
	};

	/**
	 * 用户中心的事件
	 */
	OnClickListener accountcenterlistener = new OnClickListener() {

		public void onClick(View v) {
			PritatixSDK.getInstance().accountCenter(mLoginCallback);
		}
	};

	/**
	 * 注销的事件
	 */
	OnClickListener logoutlistener = new OnClickListener() {

		public void onClick(View v) {
			PritatixSDK.getInstance().logout(mLoginCallback);
		}
	};

	/**
	 * 退出游戏的事件
	 */
	OnClickListener quitlistener = new OnClickListener() {

		public void onClick(View v) {
			PritatixSDK.getInstance().quit(mLoginCallback);
		}
	};

	/**
	 * One instance serves all nine button actions and the back key, so the text shown cannot tell
	 * which action produced the result.
	 */
	private IPritaTixCallback mLoginCallback = new IPritaTixCallback() {
		@Override
		public void loginCallBack(String result) {
			content = result;
			// Posting moves the text update onto the looper the handler was built with in
			// onCreate, which is the activity's main thread.
			handler.post(runnableUi);
		}

		@Override
		public void payCallBack(String result) {
			content = result;
			handler.post(runnableUi);
		}

		@Override
		public void loginOutCallBack(String result) {
			content = result;
			handler.post(runnableUi);
		}

		@Override
		public void quitCallBack(String result) {
			content = result;
			handler.post(runnableUi);
		}
	};

	// 构建Runnable对象，在runnable中更新界面
	Runnable runnableUi = new Runnable() {
		@Override
		public void run() {
			textView.setText("the Content is:" + content);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById, or each lookup returns null and the
		// setOnClickListener calls fail.
		setContentView(R.layout.activity_main);

		Button loginBtn = findViewById(R.id.large);
		loginBtn.setOnClickListener(loginlistener);

		Button regBtn = findViewById(R.id.small);
		regBtn.setOnClickListener(registerlistener);
		// The register, find-password, security and modify-password buttons get listeners but are
		// hidden with GONE. Only the login, pay, account center, logout and quit buttons stay on
		// screen.
		regBtn.setVisibility(View.GONE);
		Button findpwdBtn = findViewById(R.id.button);
		findpwdBtn.setOnClickListener(findpwdlistener);
		findpwdBtn.setVisibility(View.GONE);
		Button securityBtn = findViewById(R.id.box_count);
		securityBtn.setOnClickListener(securitylistener);
		securityBtn.setVisibility(View.GONE);
		Button modifypwdBtn = findViewById(R.id.standard);
		modifypwdBtn.setOnClickListener(modifypwdlistener);
		modifypwdBtn.setVisibility(View.GONE);

		Button payBtn = findViewById(R.id.normal);
		payBtn.setOnClickListener(paylistener);

		Button accountcenterBtn = findViewById(R.id.bottom);
		accountcenterBtn.setOnClickListener(accountcenterlistener);

		Button logoutBtn = findViewById(R.id.inline);
		logoutBtn.setOnClickListener(logoutlistener);

		Button quitBtn = findViewById(R.id.top);
		quitBtn.setOnClickListener(quitlistener);

		// handler and textView are set here, before initSDK, so that callbacks triggered after
		// initialization find both fields non-null.
		handler = new Handler();
		textView = findViewById(R.id.center);
		// 初始化SDK
		PritatixSDK.initSDK(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Prints each key code to standard output before it is handled.
		System.out.println(keyCode);

		boolean isquit = false;
		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:
			// Back does not close the activity here. It asks the SDK to quit, returns true to
			// consume the event, and the outcome arrives through quitCallBack.
			PritatixSDK.getInstance().quit(mLoginCallback);
			isquit = true;
			break;

		default:
			// Every other key keeps the default Activity behaviour and its return value.
			isquit = super.onKeyDown(keyCode, event);
			break;
		}
		return isquit;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only forwards to the superclass, so results from activities started by the SDK get the
		// default handling.
		super.onActivityResult(requestCode, resultCode, data);
	}
}
