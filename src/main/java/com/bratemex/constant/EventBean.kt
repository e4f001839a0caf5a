package com.bratemex.constant

/** An EventBus message: [code] is one of [EventConstant], [data] its payload. */
class EventBean<T>(val code: Int, val data: T? = null)
