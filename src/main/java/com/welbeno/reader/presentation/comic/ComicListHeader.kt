/*
 * Renders a section header inside a lazy list item whose "more" action navigates to the full comic
 * list route.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.welbeno.reader.presentation.common.AppSectionHeader
import com.welbeno.reader.presentation.main.Screen

@Composable
internal fun LazyItemScope.ComicListHeader(
    navController: NavController
) {
    // Title and subtitle are fixed strings; only the "more" action depends on the passed
    // controller.
    AppSectionHeader(
        title = "精选人气来袭",
        subtitle = "持续更新中",
        onMore = { navController.navigate(Screen.ComicList.route) }
    )
}
