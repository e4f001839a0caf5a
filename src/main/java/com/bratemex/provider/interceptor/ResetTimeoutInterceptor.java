/*
 * Lets a single request override the client's connect, read and write timeouts. A
 * "ResetConnectTimeout" header holding whole seconds is applied to all three for that call, and
 * requests without the header proceed unchanged.
 */
package com.bratemex.provider.interceptor;

import anet.channel.util.StringUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class ResetTimeoutInterceptor implements Interceptor {
    static public String RESET_CONNECT_TIMEOUT = "ResetConnectTimeout";
    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        // 获取request
        Request request = chain.request();
        String newTimeout = request.header(RESET_CONNECT_TIMEOUT);
        Chain newChain = null;
        if(StringUtils.isNotBlank(newTimeout)){
            // A value of "15" gives 15 seconds for each timeout, and a non-integer value makes
            // parseInt throw NumberFormatException. OkHttp allows these with* calls only in an
            // application interceptor.
            newChain = chain.withConnectTimeout(Integer.parseInt(newTimeout), TimeUnit.SECONDS)
                            .withReadTimeout(Integer.parseInt(newTimeout), TimeUnit.SECONDS)
                            .withWriteTimeout(Integer.parseInt(newTimeout), TimeUnit.SECONDS);
        }else{
            newChain = chain;
        }
        return newChain.proceed(request);
    }
}
