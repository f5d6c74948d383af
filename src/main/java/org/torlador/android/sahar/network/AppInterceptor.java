/*
 * Rewrites each OkHttp request and its response as an Interceptor. intercept takes the text after
 * the last '/' of the URL as a method name, and that name decides multipart handling, token
 * refresh and which headers are set. The request body is rebuilt by the addParams* helpers, which
 * merge the map from getAppParams into a JSON or multipart body. Headers, including a Bearer
 * Authorization, are chosen from UserCache state before the request is sent. The whole response
 * body is then read so a JSON code of 401 can reset the cached auth time, and a new body with the
 * same text is returned. URL and timing are logged through Logger.
 */
package org.torlador.android.sahar.network;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import cc.velledex.android.basicuse.util.PreferencesUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.torlador.android.sahar.common.user.UserCache;

public class AppInterceptor implements Interceptor {
	private static final String TAG = "AppInterceptor";

	/**
	 * Default charset for a raw body whose Content-Type names none.
	 */
	private static final Charset UTF8 = Charset.forName("UTF-8");

	/**
	 * Always returns a new empty map, so the merging done by the addParams* helpers adds no extra
	 * keys by itself; the token lookup gets proceed, which is false only for the login-renew
	 * method.
	 */
	private Map<String, String> getAppParams(boolean proceed) {
		Map<String, String> map = new HashMap<>();

		TextUtils.isEmpty(UserCache.getToken(proceed));
		return map;
	}

	/**
	 * Standalone check of the split used in intercept: for "123/456/aaa", lastIndexOf gives 7,
	 * first is "aaa", second is "123/456/", and it prints "aaa-123/456/".
	 */
	public static void main(String[] args) {
		String ss = "123/456/aaa";
		int i = ss.lastIndexOf('/');
		String first = ss.substring(i + 1);
		String second = ss.substring(0, i + 1);
		System.out.println(first + "-" + second);
	}

	@Override
	public Response intercept(@NonNull Chain chain) throws IOException {

		Request request = chain.request();

		RequestBody body = request.body();

		boolean multipart = false;//是否有文件上传，改变contentType类型

		String ss = request.url().toString();
		// method is the text after the last '/', e.g. ".../Rest/upload" gives "upload"; a query
		// string stays attached, so ".../UploadFiles?Content-Type=multipart/form-data" gives
		// "form-data".
		int i = ss.lastIndexOf('/');
		String method = ss.substring(i + 1);

		//有文件上传
		if ("upload".equals(method) || "operaterecordattrs".equals(method)) {
			// Only these two names switch the Content-type header to multipart/form-data; the body
			// type itself is decided separately below.
			multipart = true;
		}

		//特殊处理
		String spe = "http://203.0.113.10:5008/Rest/UploadFiles?Content-Type=multipart/form-data";
		// Only that exact fixed upload URL is redirected, and only when a debugUrl preference
		// exists: ss becomes the stored base plus the same path and query, and the request URL is
		// rebuilt from ss below.
		String debugUrl = PreferencesUtil.getString("debugUrl", null);
		if (spe.equals(ss) && debugUrl != null) {
			ss = debugUrl + "/Rest/UploadFiles?Content-Type=multipart/form-data";
		}


		boolean proceed = !("ousu.salarypay.user.loginrenew".equals(method));//refresh_token请求不进行accesstoken刷新

		Map<String, String> mapParams = getAppParams(proceed);

		StringBuilder sbParams = new StringBuilder();
		StringBuilder sbJsonParams = new StringBuilder();
		// Null bodies, such as those of GET requests, pass through unchanged; form bodies become
		// JSON, multipart bodies stay multipart with the parameters placed first, and any other
		// body is read as JSON text.
		if (body != null) {
			if (body instanceof FormBody) {
				body = addParamsToJsonBody((FormBody) body, mapParams, sbParams, sbJsonParams);
			} else if (body instanceof MultipartBody) {
				body = addParamsToMultipartBody((MultipartBody) body, mapParams, sbParams);
			} else {
				// contentLength is -1 when the length is unknown, so bodies of unknown length and
				// empty bodies both take the else branch and are replaced by a JSON object holding
				// only the parameters.
				long len = body.contentLength();//计算RawBody大小
				if (len > 0) {
					Buffer buffer = new Buffer();
					body.writeTo(buffer);

					Charset charset = UTF8;
					MediaType contentType = body.contentType();
					if (contentType != null) {
						charset = contentType.charset(UTF8);
					}
					String json = buffer.readString(charset);

					body = addParamsToJsonBody(json, mapParams, sbParams, sbJsonParams);
				} else {
					body = addParamsToJsonBody((FormBody) null, mapParams, sbParams, sbJsonParams);
				}
			}
		}

		Logger.e("请求\nurl=%s", ss);
		// HttpUrl.newBuilder(String) resolves ss against the current URL and returns null when it
		// can't be parsed, hence the fallbacks to request.url() below.
		HttpUrl.Builder builder = request.url().newBuilder(ss);
		if (method.equals("listWorkType")) {
			Request request1 = request.newBuilder()
					.url(builder != null ? builder.build() : request.url())
					.method(request.method(), body)
					.build();
		}
		// Authorization is added only when the user is not in toLogin state, the method is not
		// updatePassword1, listWorkType, heartbeat or an SMS-code call, does not contain
		// listJurisdiction, and the token is non-empty. The listJurisdiction and listWorkType
		// branches keep the original headers; every other branch sets Content-type and Accept.
		Request request1 = UserCache.toLogin
				? request.newBuilder()//未登录状态
				.header("Content-type", multipart ? "multipart/form-data" : "application/json;charset=UTF-8")
				.header("Accept", "application/json;charset=UTF-8")
				.url(builder != null ? builder.build() : request.url())
				.method(request.method(), body)
				.build()
				: method.equals("updatePassword1")
				? request.newBuilder()
				.header("Content-type", multipart ? "multipart/form-data" : "application/json;charset=UTF-8")
				.header("Accept", "application/json;charset=UTF-8")
				.url(builder != null ? builder.build() : request.url())
				.method(request.method(), body)
				.build() :
				method.contains("listJurisdiction") ? request.newBuilder()
						.url(builder != null ? builder.build() : request.url())
						.method(request.method(), body)
						.build()
						: !UserCache.getToken().isEmpty() && !method.equals("heartbeat")
						? method.equals("listWorkType") ? request.newBuilder()
						.url(builder != null ? builder.build() : request.url())
						.method(request.method(), body)
						.build()
						: method.contains("sendSmsVerificationCode")
						|| method.contains("checkSmsVerificationCode") ?
						request.newBuilder()
								.header("Content-type", multipart ? "multipart/form-data" : "application/json;charset=UTF-8")
								.header("Accept", "application/json;charset=UTF-8")
								.url(builder != null ? builder.build() : request.url())
								.method(request.method(), body)
								.build() : request.newBuilder()
						.header("Content-type", multipart ? "multipart/form-data" : "application/json;charset=UTF-8")
						.header("Accept", "application/json;charset=UTF-8")
						.header("Authorization", "Bearer " + UserCache.getToken())
						.url(builder != null ? builder.build() : request.url())
						.method(request.method(), body)
						.build()
						: request.newBuilder()
						.header("Content-type", multipart ? "multipart/form-data" : "application/json;charset=UTF-8")
						.header("Accept", "application/json;charset=UTF-8")
						.url(builder != null ? builder.build() : request.url())
						.method(request.method(), body)
						.build();
		// ct covers only the time spent in chain.proceed and is reported in the response log.
		long ct = System.currentTimeMillis();
		Response response = chain.proceed(request1);
		ct = System.currentTimeMillis() - ct;

		MediaType contentType = response.body().contentType();
		// string() consumes the body, which can be read only once, so the content type is captured
		// first and both are used at the end to build a new body.
		String json = response.body().string();

		// The 401 is the JSON code field, not the HTTP status. Bodies that are not a JSON object
		// or lack a numeric code throw, and json is left as received.
		if (proceed) try {
			JsonObject jobj = new JsonParser().parse(json).getAsJsonObject();
			if (jobj.has("code") && jobj.get("code").getAsInt() == 401) {
				jobj.addProperty("code", 401);
				json = jobj.toString();

				//重置认证时间
				try {
					UserCache.setAuthTime(0L);
				} catch (Exception e) {
				}
			}
		} catch (Exception e) {
		}

		Logger.e("响应 时间:%dms\nurl=%s\ncode=%d", ct, ss, response.code());
		// The status and headers come from the original response; the body is json, which may have
		// been reserialized by Gson.
		return response.newBuilder().body(ResponseBody.create(contentType, json)).build();
	}

	/**
	 * getFormatParam("type", "1") gives "type=1\n"; a null value gives "type=null\n".
	 */
	private String getFormatParam(String key, String value) {
		return key + "=" + value + "\n";
	}

	/**
	 * The rebuilt body is always of type FORM; parameters come before the original parts, and a
	 * null value is left out of the body but still logged. The log records each part's content
	 * type, not its content.
	 */
	private MultipartBody addParamsToMultipartBody(MultipartBody oldbody, Map<String, String> params, StringBuilder sbParams) {
		MultipartBody.Builder builder = new MultipartBody.Builder();
		builder.setType(MultipartBody.FORM);

		for (String key : params.keySet()) {
			String value = params.get(key);
			if (value != null) builder.addFormDataPart(key, value);

			sbParams.append(getFormatParam(key, value));
		}

		for (int i = 0; i < oldbody.size(); i++) {
			MultipartBody.Part part = oldbody.part(i);
			builder.addPart(part);

			sbParams.append(part.body().contentType());
			sbParams.append("\n");
		}
		return builder.build();
	}

	private FormBody addParamsToFormBody(FormBody oldbody, Map<String, String> params, StringBuilder sbParams) {
		FormBody.Builder builder = new FormBody.Builder();
		for (String key : params.keySet()) {
			String value = params.get(key);
			if (value != null) builder.add(key, value);

			sbParams.append(getFormatParam(key, value));
		}
		for (int i = 0; i < oldbody.size(); i++) {
			builder.addEncoded(oldbody.encodedName(i), oldbody.encodedValue(i));

			sbParams.append(getFormatParam(oldbody.name(i), oldbody.value(i)));
		}
		return builder.build();
	}

	/**
	 * Parameters are written first and form fields after, so a form field with the same key
	 * replaces a parameter. name(i) and value(i) are the decoded strings. An exception stops the
	 * filling, but the object built so far is still sent.
	 */
	private RequestBody addParamsToJsonBody(final FormBody oldbody, Map<String, String> params, StringBuilder sbParams, StringBuilder sbJsonParams) {
		final JSONObject jbody = new JSONObject();
		try {
			for (String key : params.keySet()) {
				String value = params.get(key);
				jbody.put(key, value);

				sbParams.append(getFormatParam(key, value));
			}

			if (oldbody != null) {
				for (int i = 0; i < oldbody.size(); i++) {
					String key = oldbody.name(i);
					String val = oldbody.value(i);

					// A non-array value with the same prefix as a ".list" key is replaced by a new
					// array.
					int j = key.indexOf(".list");
					// The prefix is the text before the first ".list": fields "ids.list"="1" and
					// "ids.list"="2" give "ids":["1","2"].
					if (j != -1) {//数组参数
						String key1 = key.substring(0, j);
						if (jbody.optJSONArray(key1) != null) {
							jbody.getJSONArray(key1).put(val);
						} else {
							JSONArray jary = new JSONArray();
							jary.put(val);
							jbody.put(key1, jary);
						}
					} else {
						jbody.put(key, val);
					}
					sbParams.append(getFormatParam(key, val));
				}
			}
		} catch (Exception e) {
		}

		String json = jbody.toString();
		// sbJsonParams may be null; when it is given, it receives the final JSON text.
		if (sbJsonParams != null) sbJsonParams.append(json);
		return RequestBody.create(MediaType.parse("application/json"), json);
	}

	/**
	 * Parameters overwrite keys of the same name in the body. If oldbody is not a JSON object, for
	 * example array text, the exception leaves json as "{}" and the original content is dropped.
	 */
	private RequestBody addParamsToJsonBody(String oldbody, Map<String, String> params, StringBuilder sbParams, StringBuilder sbJsonParams) {
		String json = "{}";
		try {
			JSONObject jbody = new JSONObject(oldbody);
			for (String key : params.keySet()) {
				String value = params.get(key);
				jbody.put(key, value);

				sbParams.append(getFormatParam(key, value));
			}

			json = jbody.toString();
			if (sbJsonParams != null) sbJsonParams.append(json);
		} catch (Exception e) {
		}

		return RequestBody.create(MediaType.parse("application/json"), json);
	}
}
