/*
 * Chapter image entry in which xid defaults to "0" while id and img default to empty.
 */
package com.welbeno.reader.data.remote.api

data class ChapterImageItem(
    val id: String = "",
    val img: String = "",
    val xid: String = "0"
)
