/*
 * Sends blocking HTTP GET and POST requests with HttpURLConnection and returns the status code and
 * body as a ConnectResult. Both paths build a query string from the parameter map with
 * RequestParamsBuilder. GET appends it to the URL after a question mark, and POST writes it as the
 * request body. The body is read only on status 200, and malformed URLs or I/O failures give code
 * -1 instead of an exception.
 */
package com.oo.sdk.utils.net;

import com.oo.sdk.utils.LogUtil;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

final public class HttpConnectionHelper {

	/**
	 * 用于分隔请求地址和参数
	 */
	private static final String SPLIT_POINT = "?";

	/**
	 * Convenience overloads send no extra headers and encode parameters as UTF-8.
	 */
	public static ConnectResult post(String urlString, Map<String, Object> params) {
		return post(urlString, params, null, "UTF-8");
	}

	public static ConnectResult post(String urlString,
									 Map<String, Object> params, Map<String, String> headers) {
		return post(urlString, params, headers, "UTF-8");
	}

	/**
	 * POST请求
	 */
	public static ConnectResult post(String urlString,
									 Map<String, Object> params, Map<String, String> headers,
									 String encode) {
		ConnectResult result;
		HttpURLConnection connection = null;
		DataOutputStream out = null;
		try {
			URL url = new URL(urlString);
			connection = (HttpURLConnection) url.openConnection();
			// Connect timeout is 5 seconds and read timeout is 8 seconds; a timeout comes back as
			// code -1.
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(8000);
			if (headers != null && headers.size() > 0) {
				for (Map.Entry<String, String> entry : headers.entrySet()) {
					connection.setRequestProperty(entry.getKey().toString(),
							entry.getValue().toString());
				}
			}

			// Null when params is null or empty, in which case no body bytes are written below.
			String requestParams = RequestParamsBuilder.buildRequestParams(params, encode);
			LogUtil.v(String.format("请求地址 %s ? %s", urlString, requestParams));

			//设为true,向服务器写数据
			connection.setDoOutput(true);
			//设为true,从服务器读数据
			connection.setDoInput(true);
			//post
			connection.setRequestMethod("POST");
			//写requestBody
			out = new DataOutputStream(connection.getOutputStream());
			if (requestParams != null) {
				// writeBytes writes the low byte of each char, which matches the text for the
				// ASCII output that URLEncoder gives for values.
				out.writeBytes(requestParams);
			}
			out.flush();

			// getResponseCode sends the request and waits for the status line, so connect and read
			// timeouts surface here as IOException.
			int code = connection.getResponseCode();
			if (code == HttpURLConnection.HTTP_OK) {
				InputStream in = connection.getInputStream();
				String received = StreamParser.parseStringFromInputStream(in);
				LogUtil.v("响应数据：" + received);
				result = new ConnectResult(code, received);
			} else {
				// Error responses keep their status code but carry no body; the error stream is
				// not read.
				result = new ConnectResult(code, "");
			}

		} catch (MalformedURLException e) {
			e.printStackTrace();
			// -1 marks a malformed URL or any I/O failure, including a timeout or a failure while
			// reading the body.
			result = new ConnectResult(-1, "");
		} catch (IOException e) {
			e.printStackTrace();
			result = new ConnectResult(-1, "");
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	/**
	 * Convenience overloads send no extra headers and use UTF-8; the one-argument form sends the
	 * URL with no parameters.
	 */
	public static ConnectResult get(String urlString, Map<String, Object> params) {
		return get(urlString, params, null, "UTF-8");
	}

	public static ConnectResult get(String urlString,
									Map<String, Object> params, Map<String, String> headers) {
		return get(urlString, params, headers, "UTF-8");
	}

	public static ConnectResult get(String urlString) {
		return get(urlString, null, null, "UTF-8");
	}

	/**
	 * GET请求
	 */
	public static ConnectResult get(String urlString,
									Map<String, Object> params, Map<String, String> headers,
									String encode) {
		ConnectResult result;
		StringBuilder urlBuilder = new StringBuilder(urlString);
		String requestParams = RequestParamsBuilder.buildRequestParams(params, encode);
		LogUtil.v(String.format("请求地址:%s?%s", urlString, requestParams));
		// Only a non-empty parameter string adds the question mark, so a call with no params
		// requests urlString exactly as given.
		if (requestParams != null && requestParams.length() > 0) {
			urlBuilder.append(SPLIT_POINT);
			urlBuilder.append(requestParams);
		}
		HttpURLConnection connection = null;
		try {
			URL url = new URL(urlBuilder.toString());
			connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod("GET");
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(8000);
			if (headers != null && headers.size() > 0) {
				for (Map.Entry<String, String> entry : headers.entrySet()) {
					connection.setRequestProperty(entry.getKey().toString(),
							entry.getValue().toString());
				}
			}
			int code = connection.getResponseCode();
			if (code == HttpURLConnection.HTTP_OK) {
				InputStream in = connection.getInputStream();
				String received = StreamParser.parseStringFromInputStream(in);
				LogUtil.v("响应数据：" + received);
				result = new ConnectResult(code, received);
			} else {
				result = new ConnectResult(code, "");
			}

		} catch (MalformedURLException e) {
			e.printStackTrace();
			result = new ConnectResult(-1, "");
		} catch (IOException e) {
			e.printStackTrace();
			result = new ConnectResult(-1, "");
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		return result;
	}

	/**
	 * Builds key=value pairs joined with &, URL-encoding only the values. For a=1 and b="x y" in
	 * UTF-8 it gives a=1&b=x+y, with pairs in the map's iteration order.
	 */
	private static class RequestParamsBuilder {

		private static String buildRequestParams(Map<String, Object> params,
												 String encode) {
			if (params == null || params.size() <= 0) {
				return null;
			}

			StringBuilder paramStringBuilder = new StringBuilder("");
			Set<Map.Entry<String, Object>> entries = params.entrySet();
			for (Map.Entry<String, Object> entry : entries) {
				paramStringBuilder.append(entry.getKey());
				paramStringBuilder.append("=");
				try {
					Object value = entry.getValue();
					paramStringBuilder.append(URLEncoder.encode(
							(value != null ? value.toString() : ""), encode));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				paramStringBuilder.append("&");
			}

			// 去掉最后一个&
			paramStringBuilder.deleteCharAt(paramStringBuilder.length() - 1);

			return paramStringBuilder.toString();
		}
	}

	/**
	 * Read-only holder of a status code, or -1 for a local failure, and the body text, which is
	 * empty unless the code was 200.
	 */
	public static class ConnectResult {
		private int responseCode;
		private String result;

		public int getResponseCode() {
			return responseCode;
		}

		public String getResult() {
			return result;
		}

		public ConnectResult(int responseCode, String result) {
			super();
			this.responseCode = responseCode;
			this.result = result;
		}

	}

}
