/*
 * Stand-in for the pay-record server behind ConstantUtil.PRITATIX_PAY_RECORD (the game's own
 * server, which can't be had here). A small HTTP server on 127.0.0.1 at a free port: it takes the
 * order JSON that PhoneChannelChargeBean.fetchHttpJSONEntity() posts to getUrl(), and records an
 * order whose gameOrderNo is new and whose sign is md5(channelNo#game#gameOrderNo#amount#key).
 * Point ConstantUtil.PRITATIX_PAY_RECORD at getUrl() to use it.
 */
package com.pritatix.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.codec.digest.DigestUtils;

public class PayRecordServer {

	private static final String SIGN_KEY = "YOUR_SIGN_KEY";

	private final HttpServer server;
	private final Set<String> orders = ConcurrentHashMap.newKeySet();
	private final AtomicLong lastPritatixNo = new AtomicLong(System.currentTimeMillis());

	public PayRecordServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/payRecord", this::record);
		server.start();
	}

	public String getUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/payRecord";
	}

	/** How many orders were recorded. */
	public int orderCount() {
		return orders.size();
	}

	public void stop() {
		server.stop(0);
	}

	private void record(HttpExchange exchange) throws IOException {
		Map<?, ?> order = new Gson().fromJson(
				new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), Map.class);
		String sign = DigestUtils.md5Hex(order.get("channelNo") + "#" + order.get("game") + "#"
				+ order.get("gameOrderNo") + "#" + order.get("amount") + "#" + SIGN_KEY);
		String answer = "{\"status\":\"fail\"}";
		if (sign.equals(order.get("sign")) && orders.add(String.valueOf(order.get("gameOrderNo")))) {
			answer = "{\"status\":\"success\",\"pritatixNo\":\"" + lastPritatixNo.incrementAndGet() + "\"}";
		}
		byte[] body = answer.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
