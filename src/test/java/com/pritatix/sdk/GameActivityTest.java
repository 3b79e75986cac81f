/*
 * Drives GameActivity under Robolectric by clicking its buttons and reading the centre TextView,
 * where results appear as a prefix followed by JSON. Each test gets a fresh activity from setup(),
 * and every click is followed by idling the main looper so posted work has run before the screen
 * is read. Expected login values are read back from LoginReq, since each sign-in takes the next
 * uid.
 */
package com.pritatix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.pritatix.sdk.util.PritatixSDK;
import com.welvavex.login.R;
import com.welvavex.login.req.LoginReq;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest extends SdkTestBase {

	/**
	 * shownResult cuts this off before parsing the rest as JSON.
	 */
	private static final String PREFIX = "the Content is:";
	private GameActivity activity;

	@Before
	public void startActivity() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	private String content() {
		return ((TextView) activity.findViewById(R.id.center)).getText().toString();
	}

	private JSONObject shownResult() throws Exception {
		// The view's text is the assertion message, so a failure shows what was displayed.
		assertTrue(content(), content().startsWith(PREFIX));
		return new JSONObject(content().substring(PREFIX.length()));
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	@Test
	public void startShowsFiveButtonsAndLoginShowsTheVisitor() throws Exception {
		for (int id : new int[] { R.id.large, R.id.normal, R.id.bottom, R.id.inline, R.id.top }) {
			assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
		}
		for (int id : new int[] { R.id.small, R.id.button, R.id.box_count, R.id.standard }) {
			assertEquals(View.GONE, activity.findViewById(id).getVisibility());
		}
		assertTrue(PritatixSDK.getInitFlag());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

		click(R.id.large);
		JSONObject login = shownResult();
		// The uid and token change on each sign-in, so they are fetched rather than fixed.
		String uid = LoginReq.getInstance().getLoginUid();
		assertEquals("visitor" + uid, login.getString("userName"));
		assertEquals(uid, login.getString("userId"));
		assertEquals("1000", login.getString("statusCode"));
		assertEquals("1", login.getString("status"));
		assertEquals(LoginReq.getInstance().getLoginSignUp(), login.getString("token"));
	}

	@Test
	public void logoutShowsTheNextVisitor() throws Exception {
		click(R.id.large);
		String first = shownResult().getString("userName");
		click(R.id.inline);
		String next = shownResult().getString("userName");
		// reqLoginOut signs the next visitor in, so the name must change to the new uid.
		assertFalse(first.equals(next));
		assertEquals("visitor" + LoginReq.getInstance().getLoginUid(), next);
	}

	@Test
	public void accountCentreIsComingSoon() {
		click(R.id.bottom);
		assertEquals("开发中，敬请期待！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void quitByButtonOrBackKeyShowsNothing() {
		click(R.id.top);
		// The back key must be reported as handled, yet neither it nor the top button may open a
		// dialog, show a toast, finish the activity or write to the view.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		idle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(0, ShadowToast.shownToastCount());
		assertFalse(activity.isFinishing());
		assertEquals("", content());
	}

	@Test
	public void hiddenButtonsKeepTheirListeners() {
		for (int id : new int[] { R.id.small, R.id.button, R.id.box_count, R.id.standard }) {
			click(id);
		}
		// One toast per hidden button, all with the same text as the account-centre button.
		assertEquals(4, ShadowToast.shownToastCount());
		assertEquals("开发中，敬请期待！", ShadowToast.getTextOfLatestToast());
	}
}
