/*
 * Renders a header inside a lazy list item: a bold title with the number of image paths in the
 * edit-chapter state, a 4 dp gap, then a smaller hint line in the muted surface-variant colour.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.EditChapterImageCount(uiState: State<EditChapterUiState>) {
        // Because it reads uiState.value, the count updates on recomposition, and an empty list
        // shows (0).
        Text(
            text = "章节图片 (${uiState.value.allImagePaths.size})",
            style = MaterialTheme.typography.titleSmall,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = "点击图片右上角 × 可删除，点击下方按钮添加新图片",
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
