/*
 * Renders a tag item's name as text in the theme's labelSmall typography.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun TagChipLabel(tag: TagItem) {
    Text(tag.name, style = MaterialTheme.typography.labelSmall)
}
