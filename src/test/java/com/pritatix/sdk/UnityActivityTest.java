/*
 * Calls UnityActivity the way the game does and checks what comes out: messages to the game, read
 * from the Unity log as pritatixCallBack.method followed by JSON, and calls to the channel, read
 * from the LoginReq log. Most calls post work to the main looper, so tests idle it before reading
 * the logs. Each test starts with a fresh activity and SDK from setup().
 */
package com.pritatix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.pritatix.sdk.channel.arz.ArzService;
import com.pritatix.sdk.channel.arz.activity.ArzSdkUserBase;
import com.pritatix.sdk.util.PritatixActivityUtils;
import com.pritatix.sdk.util.PritatixSDK;
import com.welvavex.login.req.LoginReq;
import com.welvavex.login.req.LoginReqInterface;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UnityActivityTest extends SdkTestBase {

	private static final String LOGIN = "pritatixCallBack.loginCallBack: ";
	private UnityActivity activity;

	@Before
	public void startActivity() {
		activity = Robolectric.buildActivity(UnityActivity.class).setup().get();
	}

	/** The visitor's name in the last login sent to the game. */
	private static String lastLoginName() throws Exception {
		List<String> messages = unityMessages();
		String message = messages.get(messages.size() - 1);
		assertTrue(message, message.startsWith(LOGIN));
		return new JSONObject(message.substring(LOGIN.length())).getString("userName");
	}

	private static String lastLog(String tag, int priority) {
		List<String> messages = logs(tag, priority);
		return messages.get(messages.size() - 1);
	}

	@Test
	public void startSetsTheSdkUp() {
		assertTrue(PritatixSDK.getInitFlag());
		assertNotNull(PritatixSDK.getInstance());
		// The activity that started the SDK is the one PritatixActivityUtils hands back.
		assertSame(activity, PritatixActivityUtils.getActivity());
	}

	@Test
	public void loginAndAutoLoginSendTheVisitor() throws Exception {
		activity.login();
		idle();
		assertEquals("visitor" + LoginReq.getInstance().getLoginUid(), lastLoginName());
		activity.autoLogin();
		idle();
		// autoLogin signs in a second visitor, adding exactly one message.
		assertEquals(2, unityMessages().size());
		assertEquals("visitor" + LoginReq.getInstance().getLoginUid(), lastLoginName());

		// a sign-in result without a user name still reaches the game
		Field reqInterface = ArzSdkUserBase.class.getDeclaredField("reqInterface");
		// Reflection reaches the listener the SDK registered with LoginReq, to send a result with
		// no uname, which LoginReq itself never does.
		reqInterface.setAccessible(true);
		((LoginReqInterface) reqInterface.get(ArzService.arzSdkUserBase)).reqLoginResult(new JSONObject(), 1000, "登录成功");
		idle();
		assertEquals(3, unityMessages().size());
		JSONObject login = new JSONObject(unityMessages().get(2).substring(LOGIN.length()));
		assertEquals(LoginReq.getInstance().getLoginUid(), login.getString("userId"));
		// userId still comes from LoginReq, while the missing name leaves userName out.
		assertFalse(login.has("userName"));
	}

	@Test
	public void paidOrderIsSentToTheGame() throws Exception {
		activity.login();
		idle();
		LoginReq.getInstance().setPaid(true);
		// With billing set paid the game gets a success result.
		JSONObject result = payResult(activity, order("u1", "1", "6", true));
		assertEquals("1", result.getString("status"));
		assertEquals("1000", result.getString("resultCode"));
	}

	@Test
	public void logoutSendsTheNextVisitor() throws Exception {
		activity.login();
		idle();
		String first = lastLoginName();
		activity.logout();
		idle();
		// Logout adds exactly one message, the login of the next visitor.
		assertEquals(2, unityMessages().size());
		assertFalse(first.equals(lastLoginName()));
	}

	@Test
	public void quitSendsNothing() {
		activity.quit();
		idle();
		// Quit neither messages the game nor opens a dialog.
		assertTrue(unityMessages().isEmpty());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void reqLoginGameHandsTheBeanOnWithAnEmptyRidAsNull() {
		activity.reqLoginGame("{\"uid\":\"7\",\"usid\":\"8\",\"rid\":\"\"}");
		idle();
		// The empty rid reaches LoginReq as null; uid and usid stay strings.
		assertEquals("loginGame uid=7,usid=8,rid=null", lastLog("LoginReq", Log.INFO));
	}

	@Test
	public void reqPerpaidSuccessHandsEachValueOn() {
		// JSON numbers become ints and floats; 6.5 and 1.5 are exact in float, so they print
		// unchanged.
		activity.reqPerpaidSuccess(
				"{\"uid\":1,\"sid\":2,\"uoid\":\"o3\",\"money\":6.5,\"money2\":1.5,\"utype\":4,\"unit\":5}");
		idle();
		assertEquals("perpaidSuccess uid=1,sid=2,uoid=o3,money=6.5,money2=1.5,utype=4,unit=5", lastLog("LoginReq", Log.INFO));
	}

	@Test
	public void logWritesADebugLine() {
		activity.log("from unity");
		// No idle is needed: the line is written during the call.
		assertEquals("from unity", lastLog("pritatix", Log.DEBUG));
	}

	@Test
	public void payUrlIsDropped() {
		activity.payUrl("http://pay.example/page");
		idle();
		// payUrl neither messages the game nor calls LoginReq.
		assertTrue(unityMessages().isEmpty());
		assertTrue(logs("LoginReq", Log.INFO).isEmpty());
	}
}
