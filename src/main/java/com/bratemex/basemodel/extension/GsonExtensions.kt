/*
 * Gson helpers. toJson always uses the default builder, so fields holding null are left out of its
 * output.
 */
package com.bratemex.basemodel.extension

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** A Gson; [serializeNulls] writes null fields too. */
fun gson(serializeNulls: Boolean = false): Gson =
    GsonBuilder().apply { if (serializeNulls) serializeNulls() }.create()

fun Any?.toJson(): String = gson().toJson(this)
