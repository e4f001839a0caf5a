/*
 * Carries a numeric error code and message, given directly or taken from an ERROR entry.
 */
package com.bratemex.provider.error

class ApiException(val errCode: Int, val errMsg: String?, cause: Throwable? = null) : Exception(errMsg, cause) {
    constructor(error: ERROR, cause: Throwable? = null) : this(error.code, error.msg, cause)
}
