/*
 * Shows the comments section title, with the detail's comment count as its subtitle.
 */
package com.welbeno.reader.presentation.book

import androidx.compose.runtime.Composable

import com.welbeno.reader.domain.model.BookDetail
import com.welbeno.reader.presentation.common.AppSectionHeader

@Composable
internal fun CommentsHeader(detail: BookDetail) {
    AppSectionHeader(title = "评论", subtitle = "${detail.comments.size}条")
}
