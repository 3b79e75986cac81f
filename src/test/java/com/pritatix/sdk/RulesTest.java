/*
 * Checks three rules on their own: how CallBackMapUtil hands out ids, how status codes map to
 * messages, and how destroy and init replace the SDK instance.
 */
package com.pritatix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pritatix.sdk.bean.HttpReturnBean;
import com.pritatix.sdk.callback.IPritaTixCallback;
import com.pritatix.sdk.channel.ChannelService;
import com.pritatix.sdk.util.CallBackMapUtil;
import com.pritatix.sdk.util.PritatixSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest extends SdkTestBase {

	@Test
	public void callBackMapGivesIdsFromOneAndEachCallbackOnce() {
		IPritaTixCallback callBack = UnityActivity.ltCallBack;
		// null is not stored and gets id 0.
		assertEquals(0, CallBackMapUtil.putCallBack(null));
		long id = CallBackMapUtil.putCallBack(callBack);
		assertTrue(id >= 1);
		// The same callback stored twice gets two ids, one apart.
		assertEquals(id + 1, CallBackMapUtil.putCallBack(callBack));
		assertTrue(CallBackMapUtil.containsCallBack(id));
		assertSame(callBack, CallBackMapUtil.getCallBack(id));
		// getCallBack removes the entry, so a second lookup finds nothing.
		assertFalse(CallBackMapUtil.containsCallBack(id));
		assertNull(CallBackMapUtil.getCallBack(id));
	}

	@Test
	public void returnMessagesFollowTheStatusCode() {
		assertEquals("密码错误", HttpReturnBean.getReturnMessage("4"));
		// An unknown code maps to a fallback message, and -100 to the network one.
		assertEquals("未知错误", HttpReturnBean.getReturnMessage("99"));
		assertEquals("网络异常，请稍后重试", HttpReturnBean.getReturnMessage("-100"));
	}

	@Test
	public void destroyThenInitBuildsANewService() {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		ChannelService first = PritatixSDK.getInstance();
		PritatixSDK.initSDK(activity);
		// init with an instance already present keeps it; only after destroy does init build a new
		// one.
		assertSame(first, PritatixSDK.getInstance());
		PritatixSDK.destroy();
		assertNull(PritatixSDK.getInstance());
		PritatixSDK.initSDK(activity);
		assertNotSame(first, PritatixSDK.getInstance());
	}
}
