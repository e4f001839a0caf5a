package com.bratemex.provider.error

import java.io.IOException

/** No network is available for a request. */
class NoNetWorkException : IOException("网络不可用")
