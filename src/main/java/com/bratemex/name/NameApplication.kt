/*
 * Runs once per process start and wires shared services in sequence: the utility library receives
 * the application, the HTTP factory gets its interceptors, screen adaptation is set up, and
 * UMConfigure is pre-initialised with the app key and channel name. The consent-gated SDKs start
 * here only when PrivacySdkManager already reports agreement; without recorded consent this method
 * leaves them off.
 */
package com.bratemex.name

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.bratemex.provider.RetrofitFactory
import com.bratemex.provider.interceptor.CacheInterceptor
import com.bratemex.provider.interceptor.HeaderInterceptor
import com.bratemex.provider.interceptor.OpenApiInterceptor
import com.bratemex.provider.interceptor.ResetTimeoutInterceptor
import com.bratemex.util.AppConfig
import com.bratemex.util.ChannelUtils
import com.bratemex.util.PrivacySdkManager
import com.bratemex.util.ScreenAdapter
import com.umeng.commonsdk.UMConfigure

class NameApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        // The cache runs before signing, so its key holds no timestamp; LogInterceptor comes last.
        RetrofitFactory.init(
            true,
            HeaderInterceptor(),
            CacheInterceptor(),
            OpenApiInterceptor(),
            ResetTimeoutInterceptor()
        )
        ScreenAdapter.init(this)
        // Pre-init collects nothing; the SDKs start only once consent is recorded.
        UMConfigure.preInit(this, AppConfig.umengAppKey, ChannelUtils.getChannel().channelName)
        if (PrivacySdkManager.isAgree()) PrivacySdkManager.initSdk()
    }
}
