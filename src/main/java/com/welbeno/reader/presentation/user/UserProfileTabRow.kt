/*
 * Draws a three-tab row inside a lazy list item, reading the selected index from uiState and
 * sending taps to viewModel.selectTab with the tab index and userId. The highlighted tab changes
 * only after the view model updates selectedTab in the state. Tab positions follow the order of
 * the tabs list.
 */
package com.welbeno.reader.presentation.user

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

/** Tab 切换 */
internal class UserProfileTabRow(
    private val uiState: State<UserProfileUiState>,
    private val viewModel: UserProfileViewModel,
    private val userId: String
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        val tabs = listOf("动态", "追番", "作品")
        TabRow(selectedTabIndex = uiState.value.selectedTab) {
            tabs.forEachIndexed { index, title ->
                val onClick = remember(viewModel, index, userId) {
                    { viewModel.selectTab(index, userId) }
                }
                Tab(
                    selected = uiState.value.selectedTab == index,
                    onClick = onClick,
                    text = { Text(title) }
                )
            }
        }
    }
}
