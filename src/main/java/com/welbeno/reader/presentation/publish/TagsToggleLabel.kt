/*
 * Picks the toggle label from the shared expanded flag: 收起 when expanded, else 展开全部 with the
 * group's tag count.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun RowScope.TagsToggleLabel(tagsGroup: TagGroup, tagsExpanded: MutableState<Boolean>) {
    // With five tags and the group collapsed, this reads 展开全部(5).
    Text(if (tagsExpanded.value) "收起" else "展开全部(${tagsGroup.tags.size})")
}
