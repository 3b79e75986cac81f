/*
 * Sends orders from both activities against the pay-record server and checks the pay result the
 * game gets: status 1 and resultCode 1000 when paid, status 2 with a resultMsg when not. The order
 * is posted off the main thread, so results are awaited by polling, and orderCount shows how many
 * orders the server accepted.
 */
package com.pritatix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import android.widget.TextView;

import com.pritatix.sdk.channel.arz.util.ConstantUtil;
import com.sun.net.httpserver.HttpServer;
import com.welvavex.login.R;
import com.welvavex.login.req.LoginReq;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayTest extends SdkTestBase {

	@Test
	public void paidOrderFromGameActivityShowsThePayResult() throws Exception {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		final TextView center = activity.findViewById(R.id.center);
		activity.findViewById(R.id.large).performClick();
		// Set after login; from now on the billing page reports a payment.
		LoginReq.getInstance().setPaid(true);

		activity.findViewById(R.id.normal).performClick();
		waitFor(() -> center.getText().toString().contains("resultCode"));

		JSONObject result = new JSONObject(center.getText().toString().substring("the Content is:".length()));
		assertEquals("1", result.getString("status"));
		assertEquals("1000", result.getString("resultCode"));
		assertEquals("arz", result.getString("channelType"));
		assertEquals(1, server.orderCount());
	}

	private static void assertFailure(String resultMsg, JSONObject result) throws Exception {
		assertEquals("2", result.getString("status"));
		assertEquals(resultMsg, result.getString("resultMsg"));
	}

	@Test
	public void failedOrdersReachTheGame() throws Exception {
		UnityActivity activity = Robolectric.buildActivity(UnityActivity.class).setup().get();
		activity.login();
		idle();

		// unpaid: the order is recorded and the page closes without a pay result
		activity.pay(order("o1", "1", "6", true));
		// The webview log line marks that the billing page was opened; no payCallBack may follow
		// it.
		waitFor(() -> logs("LoginReq", Log.INFO).stream().anyMatch(m -> m.startsWith("webview ")));
		assertEquals(1, server.orderCount());
		assertTrue(unityMessages().stream().noneMatch(m -> m.contains("payCallBack")));

		// Sending o1 again is refused by the server, which already holds it.
		assertFailure("下单失败", payResult(activity, order("o1", "1", "6", true)));
		// A non-numeric zoneId or money gives the official pay failure; an order without arzExtend
		// gives the channel one.
		assertFailure("艾瑞泽官方支付异常", payResult(activity, order("o2", "zone", "6", true)));
		assertFailure("艾瑞泽官方支付异常", payResult(activity, order("o3", "1", "six", true)));
		assertFailure("艾瑞泽渠道支付异常", payResult(activity, order("o4", "1", "6", false)));

		String recordUrl = ConstantUtil.PRITATIX_PAY_RECORD;
		// An unmatched path answers 404, reported as 下单异常, unlike a fail answer.
		ConstantUtil.PRITATIX_PAY_RECORD = recordUrl.replace("payRecord", "missing");
		assertFailure("下单异常", payResult(activity, order("o5", "1", "6", true)));
		// an error page or an empty body from the pay-record server is a failed order
		for (String body : new String[] { "<html>error</html>", "" }) {
			HttpServer page = answering(body);
			ConstantUtil.PRITATIX_PAY_RECORD = url(page);
			assertFailure("下单失败", payResult(activity, order("o7", "1", "6", true)));
			page.stop(0);
		}
		// Restores the address before stopping the server, so the last order meets a refused
		// connection, also reported as 下单异常.
		ConstantUtil.PRITATIX_PAY_RECORD = recordUrl;
		server.stop();
		assertFailure("下单异常", payResult(activity, order("o6", "1", "6", true)));
	}
}
