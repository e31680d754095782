/*
 * Composable text for a tag group's toggle, reading the shared showAll flag to choose between the
 * collapse text and an all-tags text carrying the group's tag count.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.welbeno.reader.domain.model.TagGroupInfo

/**
 * 标签组“收起/全部”切换按钮的文字
 */
internal class EditableWorkInfoTagLabel(
    private val group: TagGroupInfo,
    private val showAll: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The count is the full group size, e.g. a group of 12 tags shows 全部(12) while showAll is
        // false.
        val text = if (EditableWorkInfoCardLambda.getShowAll(showAll)) "收起" else "全部(" + group.tags.size + ")"
        Text(text, style = MaterialTheme.typography.labelSmall)
    }
}
