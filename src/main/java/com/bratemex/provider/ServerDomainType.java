/*
 * Keys identifying which server base URL a Retrofit instance uses.
 */
package com.bratemex.provider;

public enum ServerDomainType {
	API,
	WEB_BASE;
}
