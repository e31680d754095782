/*
 * Gathers the user profile screen's title, back icon, follow-state button texts and four
 * empty-list messages as composable lambdas in one object. The follow labels fit button rows, and
 * the empty messages fit lazy list items.
 */
package com.welbeno.reader.presentation.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.welbeno.reader.presentation.common.EmptyStateView
import com.welbeno.reader.presentation.main.theme.orangePrimary

internal object UserProfileScreenComposables {

    val title: @Composable () -> Unit = @Composable {
        Text("用户主页")
    }

    val backIcon: @Composable () -> Unit = @Composable {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回")
    }

    val followedLabel: @Composable RowScope.() -> Unit = @Composable {
        Text("已关注")
    }

    /**
     * Only this label sets a color. followedLabel takes the content color of wherever it is
     * placed, so the two follow states look different.
     */
    val followLabel: @Composable RowScope.() -> Unit = @Composable {
        Text("关注", color = orangePrimary)
    }

    /**
     * The LazyItemScope receiver matches the content parameter of LazyListScope.item, so each
     * empty-state lambda can be passed directly as a single list item. Its message is handed to
     * EmptyStateView.
     */
    val emptyPosts: @Composable LazyItemScope.() -> Unit = @Composable {
        EmptyStateView("暂无动态")
    }

    val emptyComics: @Composable LazyItemScope.() -> Unit = @Composable {
        EmptyStateView("暂无追番")
    }

    val emptyPublishedComics: @Composable LazyItemScope.() -> Unit = @Composable {
        EmptyStateView("暂无发布的漫画")
    }

    val emptyPublishedNovels: @Composable LazyItemScope.() -> Unit = @Composable {
        EmptyStateView("暂无发布的小说")
    }
}
