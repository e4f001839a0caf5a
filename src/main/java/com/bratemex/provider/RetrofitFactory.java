/*
 * Builds the shared OkHttp client and Retrofit instances for each server domain. init must run
 * first: it stores the app interceptors and builds the client into a holder. getRetrofit then
 * combines the domain's base URL from ServerDomain, that client and a Gson converter. Without
 * init, getOkHttpClient returns null.
 */
package com.bratemex.provider;

import com.blankj.utilcode.util.Utils;
import com.bratemex.provider.interceptor.LogInterceptor;

import java.io.File;
import java.net.Proxy;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes for the OkHttp disk cache.
     */
    private static final long DATA_DISK_CACHE_MAX_SIZE = 10 * 1024 * 1024; // 10M 缓存目录
    /**
     * Set by init and read only while building the client, so later changes do not affect a client
     * that is already built.
     */
    private static Interceptor[] appInterceptors;

    private static Retrofit.Builder getBuilder(ServerDomainType domainType) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ServerDomain.get(domainType));
        // Every Retrofit instance shares the single client, so they share one connection pool, one
        // cache and one set of interceptors.
        builder.client(getOkHttpClient());
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder;
    }

    public static Retrofit getRetrofit(ServerDomainType domainType) {
        Retrofit.Builder builder = getBuilder(domainType);
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder.build();
    }

    /**
     * Builds a socket factory backed by the platform's default trust managers.
     */
    public static SSLSocketFactory getSSLSocketFactory() throws GeneralSecurityException {
        // 使用系统默认的证书校验
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the system's default trusted certificates.
        trustManagerFactory.init((KeyStore) null);
        final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        SSLContext sslContext = SSLContext.getInstance("SSL");
        sslContext.init(null, trustManagers, new SecureRandom());
        return sslContext.getSocketFactory();
    }

    /**
     * The interceptors are stored before the client is built because initOkHttpClient reads them;
     * calling init again replaces the client.
     */
    public static void init(boolean addLogInterceptor, Interceptor... interceptors) {
        appInterceptors = interceptors;
        initOkHttpClient(addLogInterceptor);
    }

    private static void initOkHttpClient(boolean addLogInterceptor) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

        okHttpClientBuilder.proxy(Proxy.NO_PROXY); // 禁用代理
        okHttpClientBuilder.retryOnConnectionFailure(true); // 错误重连
        okHttpClientBuilder.connectTimeout(10, TimeUnit.SECONDS); // 连接超时时间
        okHttpClientBuilder.readTimeout(10, TimeUnit.SECONDS); // 读取超时时间

        File cacheFile = new File(Utils.getApp().getCacheDir(), "api-cache");
        Cache cache = new Cache(cacheFile, DATA_DISK_CACHE_MAX_SIZE);
        okHttpClientBuilder.cache(cache);

        // App interceptors are added in array order, before the log interceptor, so logging shows
        // requests after the app interceptors have changed them.
        if (appInterceptors != null) {
            for (Interceptor it : appInterceptors) {
                okHttpClientBuilder.addInterceptor(it);
            }
        }

        if (addLogInterceptor) {
            okHttpClientBuilder.addInterceptor(new LogInterceptor());
        }

        // Replaces any earlier client; Retrofit instances built before this keep the old one.
        OkhttpClientHolder.INSTANCE = okHttpClientBuilder.build();
    }

    private RetrofitFactory() {

    }

    public static OkHttpClient getOkHttpClient() {
        return OkhttpClientHolder.INSTANCE;
    }

    private static class OkhttpClientHolder {
        private static OkHttpClient INSTANCE;
    }

}
