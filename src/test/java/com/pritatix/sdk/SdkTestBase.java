package com.pritatix.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import com.pritatix.sdk.channel.arz.ArzService;
import com.pritatix.sdk.channel.arz.util.ConstantUtil;
import com.pritatix.sdk.util.PritatixSDK;
import com.pritatix.server.PayRecordServer;
import com.welvavex.login.req.LoginReq;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the pay-record stand-in for each test and points the SDK at it; clears the static state
 * that Robolectric keeps from one test to the next.
 */
public abstract class SdkTestBase {

	/**
	 * Read once at class load, before any test overwrites the field, so that clearSdk can put the
	 * real URL back.
	 */
	private static final String PAY_RECORD = ConstantUtil.PRITATIX_PAY_RECORD;

	protected PayRecordServer server;

	@Before
	public void startPayRecordServer() throws Exception {
		server = new PayRecordServer();
		// Each test gets its own server on a fresh port and its own order set.
		ConstantUtil.PRITATIX_PAY_RECORD = server.getUrl();
	}

	@After
	public void clearSdk() {
		// Static state outlives a test in the same JVM, so the SDK, the arz user, the paid flag
		// and the URL are reset after every test.
		PritatixSDK.destroy();
		ArzService.arzSdkUserBase = null;
		LoginReq.getInstance().setPaid(false);
		ConstantUtil.PRITATIX_PAY_RECORD = PAY_RECORD;
		server.stop();
	}

	/** A server on 127.0.0.1 that answers every post with HTTP 200 and the body; stop it after use. */
	protected static HttpServer answering(String body) throws IOException {
		// Port 0 lets the system choose a free port; url() reads it back.
		HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		http.createContext("/", exchange -> {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			// HttpServer treats a length of 0 as a chunked body of any size, so an empty body
			// needs -1, which means no body.
			exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		http.start();
		return http;
	}

	protected static String url(HttpServer http) {
		return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Idles the main looper until the condition holds; the pay order is posted from another thread. */
	protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// The deadline is 10 s from now. Each poll idles the main looper, then sleeps 20 ms so
		// that the posting thread can progress.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			idle();
			if (condition.getAsBoolean()) {
				return;
			}
			// Fails the test once the deadline has passed without the condition holding.
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	/** The messages logged under the tag at the priority, oldest first. */
	protected static List<String> logs(String tag, int priority) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.type == priority) {
				messages.add(item.msg);
			}
		}
		return messages;
	}

	protected static List<String> unityMessages() {
		return logs("Unity", Log.INFO);
	}

	protected static String order(String orderId, String zoneId, String money, boolean withExtend) throws Exception {
		JSONObject json = new JSONObject().put("orderId", orderId).put("zoneId", zoneId).put("money", money)
				.put("notifyUri", "http://www.notify.example");
		// Leaving out arzExtend is what produces the channel pay failure in the tests.
		return (withExtend ? json.put("arzExtend", "{\"diamonds\":\"20\"}") : json).toString();
	}

	/** Sends the order through UnityActivity.pay and gives the pay result it sends to the game. */
	protected static JSONObject payResult(UnityActivity activity, String order) throws Exception {
		final int before = unityMessages().size();
		activity.pay(order);
		waitFor(() -> unityMessages().size() > before);
		// The first message after the count taken before pay, so later messages cannot take its
		// place.
		String message = unityMessages().get(before);
		String prefix = "pritatixCallBack.payCallBack: ";
		assertTrue(message, message.startsWith(prefix));
		return new JSONObject(message.substring(prefix.length()));
	}
}
