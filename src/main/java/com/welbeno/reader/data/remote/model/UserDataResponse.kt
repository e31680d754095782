package com.welbeno.reader.data.remote.model

import com.google.gson.annotations.SerializedName

/** 用户数据响应 */
data class UserDataResponse(
    val id: String = "",
    val name: String = "",
    val nichen: String = "", // 昵称
    val tel: String = "", // 手机号
    val pic: String = "", // 头像
    val vip: String = "0",
    val viptime: String = "", // VIP时间
    val vipday: Int = 0, // VIP天数
    val cion: String = "0", // 金币
    val ticket: String = "0",
    val rmb: String = "0", // 人民币
    val sex: String = "0", // 性别
    val birthday: String = "",
    val text: String = "",
    val regtime: String = "",
    @SerializedName("cion_name")
    val coinName: String = "", // 货币名称
    @SerializedName("tel_code")
    val telCode: Int = 0,
    val inviteid: String = "" // 邀请ID
)
