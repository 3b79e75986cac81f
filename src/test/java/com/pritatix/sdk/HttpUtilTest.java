/*
 * Posts {} through HttpUtil to the pay-record server and to throwaway servers, and checks the
 * HttpReturnBean made from each kind of answer.
 */
package com.pritatix.sdk;

import static org.junit.Assert.assertEquals;

import com.pritatix.sdk.bean.HttpBean;
import com.pritatix.sdk.bean.HttpReturnBean;
import com.pritatix.sdk.util.HttpUtil;
import com.sun.net.httpserver.HttpServer;

import org.apache.http.entity.StringEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest extends SdkTestBase {

	private static HttpBean post(String url) throws Exception {
		HttpBean bean = new HttpBean();
		bean.setHttpUrl(url);
		bean.setHttpEntity(new StringEntity("{}"));
		return bean;
	}

	@Test
	public void answersBecomeHttpReturnBeans() throws Exception {
		// {} has no sign, so the server answers fail; httpPost keeps the whole body as the message
		// with status 1, while httpPostByJsonBack reads the status out of the JSON.
		HttpReturnBean raw = HttpUtil.httpPost(post(server.getUrl()));
		assertEquals("1", raw.getStatus());
		assertEquals("{\"status\":\"fail\"}", raw.getMessage());
		assertEquals("fail", HttpUtil.httpPostByJsonBack(post(server.getUrl())).getStatus());

		// No context serves /missing, so the server answers 404.
		HttpReturnBean notFound = HttpUtil.httpPostByJsonBack(post(server.getUrl().replace("payRecord", "missing")));
		assertEquals("-100", notFound.getStatus());
		assertEquals("读取失败，请稍后再试", notFound.getMessage());

		// an error page or an empty body is a read failure
		for (String body : new String[] { "<html>error</html>", "" }) {
			HttpServer page = answering(body);
			HttpReturnBean notJson = HttpUtil.httpPostByJsonBack(post(url(page)));
			page.stop(0);
			assertEquals("-100", notJson.getStatus());
			assertEquals("读取失败，请稍后再试", notJson.getMessage());
		}

		// With nothing listening the connection fails, which gives the network message rather than
		// the read-failure one.
		server.stop();
		HttpReturnBean noServer = HttpUtil.httpPostByJsonBack(post(server.getUrl()));
		assertEquals("-100", noServer.getStatus());
		assertEquals("网络连接异常，请稍后再试", noServer.getMessage());
	}
}
