package com.bratemex.data

/**
 * Data class, so equals, hashCode and copy cover all fourteen fields; none accepts null.
 */
data class NameCustomizeBean(
    val avoidedChars: String, // 需要避开的字
    val birthDate: String, // 出生日期
    val birthPlace: String, // 出生地点
    val gender: String, // 性别
    val meaning: String, // 名字寓意
    val packageId: Int, // 套餐ID
    val paymentMethod: String, // 支付方式
    val phone: String, // 手机号码
    val preferredChars: String, // 喜用字
    val remark: String, // 备注
    val surname: String, // 姓氏
    val wechat: String, // 微信号
    val fatherSurname: String,
    val motherSurname: String
)
