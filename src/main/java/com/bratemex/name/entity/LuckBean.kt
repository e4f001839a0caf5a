/*
 * Holds a time label, three text fields and two optional string lists. It can also hold optional
 * calendar DaYun, LiuNian and LiuYue objects, and those last three stay reassignable.
 */
package com.bratemex.name.entity

import com.nlf.calendar.eightchar.DaYun
import com.nlf.calendar.eightchar.LiuNian
import com.nlf.calendar.eightchar.LiuYue

class LuckBean(
    val time: String,
    val data1: String,
    val data2: String,
    val data3: String,
    val jiShen: MutableList<String>? = null,
    val xiongSha: MutableList<String>? = null,
    var daYun: DaYun? = null,
    var liuNian: LiuNian? = null,
    var liuYue: LiuYue? = null
) {
}
