/*
 * Signs each request before it is sent. The call is classified as GET/DELETE, form POST or JSON
 * POST, and its query and body parameters are collected into a key-sorted map. One millisecond
 * timestamp is then injected into the URL or body, and an MD5 of the map's JSON plus a secret goes
 * out in a "sign" header. The timestamp is taken once, so the value sent always equals the value
 * signed. A text trace of each step is assembled in a StringBuilder as it goes.
 */
package com.bratemex.provider.interceptor;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonSyntaxException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.LinkedTreeMap;
import com.bratemex.util.UriUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.jetbrains.annotations.NotNull;

public class OpenApiInterceptor implements Interceptor {
	private static final String TAG = "OpenApiInterceptor";
	private static final String REQ_GET = "GET";
	private static final String REQ_POST_FORM="POST_FORM_URLENCODED";//表单
	private static final String REQ_POST_JSON="POST_RAW_JSON";//JSON

    private static final String AppSecret = "YOUR_APP_SECRET";

	/**
	 * Writes the body into an in-memory buffer and decodes it as UTF-8. A null body gives "",
	 * which intercept treats as an empty JSON object.
	 */
	public static String bodyToStr(final RequestBody body) throws IOException {
		if (body == null) {
			return "";
		}
		final Buffer buffer = new Buffer();
		body.writeTo(buffer);
		return buffer.readUtf8();
	}

	private void logFormBody(StringBuilder flog, FormBody formBody) {
		for (int i = 0; i < formBody.size(); i++) { // key,value参数
			flog.append("\n    ").append(formBody.encodedName(i))
					.append(":").append(formBody.encodedValue(i));
		}
	}

	@NotNull @Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		String url = request.url().toString();
		StringBuilder log = new StringBuilder();
		log.append("\n  \n  \n  \n");
		log.append("\n======= Start =======");
		log.append("\nUrl: ").append(url);
		String method = request.method();
		log.append("\nMethod: ").append(method);
		String reqType = ""; // GET POST_FORM_URLENCODED POST_RAW_JSON
		
		// A non-GET/DELETE call whose body is missing, or is neither a FormBody nor
		// application/json (text/plain, say), leaves reqType empty. No switch case then matches
		// and no timestamp is added to the URL or body, yet the sign header is still added.
		if (!method.equalsIgnoreCase("GET") && !method.equalsIgnoreCase("DELETE")) {//非GET/DELETE
			if(null!= request.body()){
				if(request.body() instanceof FormBody){
					reqType = REQ_POST_FORM;
				}else if(null != request.body().contentType()){
					MediaType contentType = request.body().contentType();
					if(contentType.type().equalsIgnoreCase("application") && contentType.subtype().equalsIgnoreCase("json")){
						reqType = REQ_POST_JSON;
					}
				}
			}
		} else {//GET/DELETE
			reqType = REQ_GET;
		}

		/*=========================================================
		 * 1.GET方式新组装一个map，根据url中的query组装的参数
		 *=========================================================*/
		Map<String, String> params = new TreeMap<>();
		Uri uri = Uri.parse(url);
		// Query parameters are gathered for every method, not only GET. Uri.getQueryParameter
		// keeps only the first value of a repeated key.
		for (String key : uri.getQueryParameterNames()) {
			// getQueryParameter has already decoded the value
			params.put(key, uri.getQueryParameter(key));
		}
		/*=========================================================
		 * 2.解析body的参数
		 *=========================================================*/
		LinkedTreeMap<String, Object> jsonMap = null;
		RequestBody requestBody = request.body();

		if (requestBody instanceof FormBody) {
			log.append("\nBody: x-www-form-urlencoded");
			FormBody formBody = (FormBody) requestBody;

			logFormBody(log, formBody);

			for (int i = 0; i < formBody.size(); i++) {
				if (formBody.value(i) != null) {
					params.put(formBody.name(i), formBody.value(i));
				}
			}
		} else {
			// Any non-form body is parsed as a JSON object, even on GET or DELETE, so its
			// top-level fields are signed too. A parse failure is caught below and leaves jsonMap
			// null.
			String bodyStr = bodyToStr(requestBody);
			try {
				if (TextUtils.isEmpty(bodyStr)) {
					jsonMap = new LinkedTreeMap<>();
				} else {
					log.append("\nBody: ").append(bodyStr);
					// Whole numbers are read as Long, so ids past the int range are sent back unchanged
					jsonMap = GsonUtils.getGson().newBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
							.create().fromJson(bodyStr, LinkedTreeMap.class);
				}
				if (jsonMap != null) {
					for (Map.Entry<String, Object> entry : jsonMap.entrySet()) {
						Object value = entry.getValue();
						if (value == null) {
							continue;
						} else if (value instanceof LinkedTreeMap || value instanceof List) {
							continue;
						} else if (value instanceof Double) {
							// 对gson将int转为double的问题特殊处理
							boolean isLess = (Double) value <= Integer.MAX_VALUE;
							boolean isGreater = (Double) value >= Integer.MIN_VALUE;
							if (isLess && isGreater) {
								int tempIntegerValue = ((Double) value).intValue();
								double tempDoubleValue = tempIntegerValue;
								if (tempDoubleValue == (Double) value) {
									value = tempIntegerValue;
									jsonMap.put(entry.getKey(), value);
								}
							}
						}
						params.put(entry.getKey(), String.valueOf(value));
					}
				}
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			}
		}

		/*=========================================================
		 * 3.根据不同的方式，处理不同的request
		 *=========================================================*/
		Request.Builder requestBuilder = request.newBuilder();

        long timestamp = System.currentTimeMillis();
        switch (reqType) {
			case REQ_GET:
				// DELETE also takes this case, so its timestamp goes into the query string just as
				// for GET.
				final String newUrl = UriUtils.appendQueryParameter(url, "timestamp", String.valueOf(timestamp));
				requestBuilder.url(newUrl);
				log.append("\nNew Url: ").append(newUrl);
				break;
			case REQ_POST_FORM:
				final FormBody.Builder formBuilder = new FormBody.Builder();
				FormBody formBody = (FormBody) request.body();
				// The form is rebuilt field by field because FormBody cannot be changed. Values
				// are decoded here and encoded again by FormBody.Builder.add.
				for (int i = 0; i < formBody.size(); i++) {
					formBuilder.add(formBody.name(i), formBody.value(i));
				}
				formBody = formBuilder.add("timestamp", String.valueOf(timestamp)).build();
				requestBuilder.method(request.method(), formBody);
				log.append("\nNew Body: x-www-form-urlencoded");
				logFormBody(log, formBody);
				break;
			case REQ_POST_JSON:
				// A body that is not a JSON object (an array, say) is sent as it is
				if (jsonMap == null) break;
                // The timestamp is stored as a string, matching the string form it has in the
                // signed map.
                jsonMap.put("timestamp", String.valueOf(timestamp));
                String bodyStr2 = GsonUtils.getGson().toJson(jsonMap);

				// The new body is typed plain application/json whatever the original content type
				// carried.
				RequestBody newRequestBody = RequestBody.create(MediaType.parse("application/json"), bodyStr2);
				requestBuilder.method(request.method(), newRequestBody);
				log.append("\nNew Body: ").append(bodyStr2);
				break;
		}

		/*=========================================================
		 * 4.处理sign
		 *=========================================================*/
		params.put("timestamp", String.valueOf(timestamp));
        // TreeMap keeps the keys sorted, so the JSON does not depend on parameter order. Query a=1
        // with form field b=2 becomes {"a":"1","b":"2","timestamp":"…"} followed by the secret,
        // and the header carries that string's MD5 as hex.
        String signOriginStr =  GsonUtils.getGson().toJson(params) + AppSecret;
        log.append("\nSign Origin: ").append(signOriginStr);
        String  sign  = EncryptUtils.encryptMD5ToString(signOriginStr);

        log.append("\nSign Result: ").append(sign);


        requestBuilder.addHeader("sign", sign);

        request = requestBuilder.build();

		log.append("\n=======  End  =======");
		log.append("\n  \n  \n");

		return chain.proceed(request);
	}

}
