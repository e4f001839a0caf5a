/*
 * Chooses the base-URL table by build type: the TEST map for debuggable apps, otherwise PRODUCT.
 */
package com.bratemex.provider;

import com.blankj.utilcode.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class DomainConfig {
	public static final Map<ServerDomainType, String> PRODUCT = new HashMap<ServerDomainType,String>() {
		{
			put(ServerDomainType.API, "https://app.example/beName/");
		}
	};
	public static final Map<ServerDomainType, String> TEST = new HashMap<ServerDomainType,String>() {
		{
			put(ServerDomainType.API, "https://app.example/beName/");
		}
	};
	public static Map<ServerDomainType, String> getDomain() {
		// The debug flag is read on each call, so callers always get one of these two maps.
		return AppUtils.isAppDebug() ? TEST : PRODUCT;
	}
}
