/*
 * Supplies the row content for the comic add-chapter button: an add icon with no content
 * description, an 8 dp gap, then fixed text.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add

/**
 * The RowScope receiver limits this to Row-based slots such as button content;
 * PublishComicScreenComposables wraps it as addChapterButtonContent.
 */
internal val PublishComicAddChapterButtonContent: @Composable RowScope.() -> Unit = {
    Icon(imageVector = Icons.Default.Add, contentDescription = null)
    Spacer(modifier = Modifier.width(8.dp))
    Text(text = "添加章节")
}
