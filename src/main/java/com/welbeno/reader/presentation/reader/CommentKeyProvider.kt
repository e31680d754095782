/*
 * Turns a key function over index and comment into the index-only key lambda a lazy list takes.
 */
package com.welbeno.reader.presentation.reader

import com.welbeno.reader.data.remote.model.ComicCommentItem

/** 中文注释：提供评论列表项目的稳定 key。 */
class CommentKeyProvider(
    private val key: (Int, ComicCommentItem) -> Any,
    private val items: List<ComicCommentItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
