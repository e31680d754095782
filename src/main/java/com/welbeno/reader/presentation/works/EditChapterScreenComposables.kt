/*
 * Holds fixed pieces of the chapter-editing screen's UI as stored composable lambdas: the top-bar
 * title, the back icon, a full-width loading bar, the chapter-name label, the add-images button
 * body, the content placeholder and a bottom spacer. Each piece is created once in the object, so
 * every caller passes the same lambda instance into Compose slots.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object EditChapterScreenComposables {
    @JvmField
    val topBarTitle: @Composable () -> Unit = { Text(text = "编辑章节") }

    @JvmField
    val backArrowIcon: @Composable () -> Unit = { Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "返回") }

    /**
     * The LazyItemScope receiver means this can only be used as item content in a lazy list.
     * fillMaxWidth stretches the bar across that item's width.
     */
    @JvmField
    val loadingIndicatorItem: @Composable LazyItemScope.() -> Unit = { LinearProgressIndicator(modifier = Modifier.fillMaxWidth()) }

    @JvmField
    val chapterNameLabel: @Composable () -> Unit = { Text(text = "章节名称") }

    /**
     * The RowScope receiver matches a Button's content slot. The icon has no contentDescription
     * because the Text beside it already labels the button; the 18dp icon is followed by an 8dp
     * gap.
     */
    @JvmField
    val addImagesButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text("添加图片")
    }

    @JvmField
    val contentPlaceholder: @Composable () -> Unit = { Text(text = "请输入章节内容...") }

    /**
     * Used as the last list item, it leaves 32dp of empty space below the final row.
     */
    @JvmField
    val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(32.dp)) }
}
