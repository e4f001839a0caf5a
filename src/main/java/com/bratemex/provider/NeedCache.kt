package com.bratemex.provider

/**
 * 用来标识需要缓存数据
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class NeedCache
