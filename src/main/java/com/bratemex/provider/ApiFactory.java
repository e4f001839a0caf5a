/*
 * Creates Retrofit service proxies and caches one per interface class for reuse.
 */
package com.bratemex.provider;

import com.bratemex.provider.api.API;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiFactory {
    private static <T> T create(ServerDomainType domainType, Class<T> clz){
        // The first request for a class builds the proxy; later requests return the cached one.
        // Two threads that both miss may each create a proxy, and the later put replaces the
        // earlier one.
        T api = (T) APIHolder.apis.get(clz);
        if (api == null) {
            api = RetrofitFactory.getRetrofit(domainType).create(clz);
            APIHolder.apis.put(clz, api);
        }
        return api;
    }

    public static API getApi() {
        return create(ServerDomainType.API, API.class);
    }

    private static class APIHolder {
        private static final Map<Class, Object> apis = new ConcurrentHashMap<>();
    }
}
