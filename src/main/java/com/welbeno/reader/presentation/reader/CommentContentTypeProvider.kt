/*
 * Gives every comment row a null content type.
 */
package com.welbeno.reader.presentation.reader

import com.welbeno.reader.data.remote.model.ComicCommentItem

/** 中文注释：提供评论列表项目的内容类型（始终为 null）。 */
class CommentContentTypeProvider(
    private val items: List<ComicCommentItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside the list still throws here before null is returned.
        items[index]
        return null
    }
}
