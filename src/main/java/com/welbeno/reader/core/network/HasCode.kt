package com.welbeno.reader.core.network

/**
 * 错误码辅助接口。
 *
 * 对外暴露 [code]（错误码）与 [msg]（消息），便于上层统一处理。
 */
interface HasCode {
    val code: Int
    val msg: String
}
