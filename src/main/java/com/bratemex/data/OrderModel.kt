/*
 * Holds one order's type, Float amount, time text and info; compares by identity.
 */
package com.bratemex.data

class OrderModel (
    val orderType: String,
    val orderMoney: Float,
    val orderTime: String,
    val orderInfo: String
)
