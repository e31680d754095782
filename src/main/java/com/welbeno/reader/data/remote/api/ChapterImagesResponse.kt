/*
 * Chapter image list response holding HasCode's code and msg, the chapter name and its image
 * entries.
 */
package com.welbeno.reader.data.remote.api

import com.welbeno.reader.core.network.HasCode

data class ChapterImagesResponse(
    override val code: Int = 0,
    override val msg: String = "",
    val chapter_name: String = "",
    val list: List<ChapterImageItem> = emptyList()
) : HasCode
