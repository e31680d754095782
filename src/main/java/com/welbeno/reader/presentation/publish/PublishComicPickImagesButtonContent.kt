/*
 * Supplies the row content for the comic pick-images button: an add icon shrunk to 16 dp, a 4 dp
 * gap, then fixed text.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add

/**
 * This icon and gap are smaller than in PublishComicAddChapterButtonContent, which keeps the
 * default icon size and an 8 dp gap; the null contentDescription leaves the text as the button's
 * only label.
 */
internal val PublishComicPickImagesButtonContent: @Composable RowScope.() -> Unit = {
    Icon(imageVector = Icons.Default.Add, contentDescription = null, modifier = Modifier.size(16.dp))
    Spacer(modifier = Modifier.width(4.dp))
    Text(text = "选择图片")
}
