/*
 * Groups the sharing fields; every property has a default, so the class can be built with no
 * arguments.
 */
package com.welbeno.reader.data.remote.model

data class ShareData(
    val inviteid: Int = 0,
    val share_txt: String = "",
    val share_url: String = "",
    val znums: Int = 0,
    val daynums: Int = 0,
    val qrcode: String = ""
)
