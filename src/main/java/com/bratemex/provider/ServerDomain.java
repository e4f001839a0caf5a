/*
 * Resolves the base URL for a domain type, reading the system property on every call so that
 * setting it later still takes effect.
 */
package com.bratemex.provider;

/**
 * The base URL for a domain type: DomainConfig's, unless the system property
 * {@value #BASE_URL_PROPERTY} names another (a run or a test pointing the app at the local stand-in).
 */
public class ServerDomain {
    public static final String BASE_URL_PROPERTY = "bratemex.api.baseUrl";

    public static String get(ServerDomainType type) {
        String override = System.getProperty(BASE_URL_PROPERTY);
        // An empty property counts as unset; a value without a trailing slash gets one appended,
        // and one that has it is kept as is.
        if (override != null && !override.isEmpty()) {
            return override.endsWith("/") ? override : override + "/";
        }
        return DomainConfig.getDomain().get(type);
    }
}
