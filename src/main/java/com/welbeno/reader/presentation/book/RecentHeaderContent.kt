/*
 * Shows the 最近更新 section header, whose more action opens the book list.
 */
package com.welbeno.reader.presentation.book

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.welbeno.reader.presentation.common.AppSectionHeader
import com.welbeno.reader.presentation.main.Screen

internal class RecentHeaderContent(
    private val navController: NavController
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        AppSectionHeader(
            title = "最近更新", subtitle = "新章持续上线",
            onMore = { navController.navigate(Screen.BookList.route) }
        )
    }
}
