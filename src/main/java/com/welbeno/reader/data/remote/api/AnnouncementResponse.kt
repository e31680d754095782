/*
 * Announcement payload whose integer enabled flag defaults to 0, with every string empty.
 */
package com.welbeno.reader.data.remote.api

data class AnnouncementResponse(
    val enabled: Int = 0,
    val title: String = "",
    val content: String = "",
    val link_text: String = "",
    val link_url: String = "",
    val image: String = "",
)
