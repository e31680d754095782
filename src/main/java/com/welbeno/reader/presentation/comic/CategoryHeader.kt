/*
 * Renders a comic category's name as a section heading through the shared AppSectionHeader.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.runtime.Composable
import com.welbeno.reader.domain.model.ComicCategory
import com.welbeno.reader.presentation.common.AppSectionHeader

// 分类标题
@Composable
internal fun CategoryHeader(
    category: ComicCategory
) {
    AppSectionHeader(title = category.name)
}
