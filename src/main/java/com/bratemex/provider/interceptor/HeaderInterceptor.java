/*
 * Adds a fixed set of identifying headers to every outgoing OkHttp request: a bearer token from
 * UserSession plus app version, package name, channel, SDK version and device identifiers. The
 * values are read on each call, so a change in session or channel applies to the next request.
 */
package com.bratemex.provider.interceptor;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.bratemex.util.ChannelUtils;
import com.bratemex.util.DeviceInfoUtils;
import com.bratemex.util.UserSession;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
  @NonNull @Override public Response intercept(@NonNull Chain chain) throws IOException {
    Request originalRequest = chain.request();

    // The token is read per request rather than cached, so a login or logout takes effect without
    // rebuilding the client. OkHttp's addHeader rejects null or non-ASCII values, so every getter
    // below must return plain text. It also appends, so a header the caller already set is sent
    // twice rather than replaced.
    final String token = UserSession.getToken();
    return chain.proceed(
        originalRequest.newBuilder()
            .addHeader("Authorization", "Bearer " + token)
            .addHeader("joy-Version", String.valueOf(AppUtils.getAppVersionCode()))
            .addHeader("joy-ua", DeviceInfoUtils.getUa())
            .addHeader("joy-VersionName", AppUtils.getAppVersionName())
            .addHeader("joy-manufacturer", DeviceUtils.getManufacturer())
            .addHeader("joy-Channel", ChannelUtils.getChannel().getChannelName())
            .addHeader("joy-Model", DeviceInfoUtils.getModel())
            .addHeader("joy-Oaid", DeviceInfoUtils.getOaid())
            .addHeader("joy-mac", DeviceInfoUtils.getMac())
            .addHeader("joy-Android-Id", DeviceInfoUtils.getAndroidId())
            .addHeader("joy-Uuid", DeviceInfoUtils.getUniqueDeviceId())
            .addHeader("joy-Imei", DeviceInfoUtils.getImei())
            .addHeader("joy-packageName", AppUtils.getAppPackageName())
            .addHeader("joy-SDK_VersionName", DeviceUtils.getSDKVersionName())
            .build());
  }
}
