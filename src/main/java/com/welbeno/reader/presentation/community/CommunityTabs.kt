/*
 * Builds the tab row's content from every CommunityTab entry, reading selection from the shared
 * state and sending clicks to the view model.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * One Tab per CommunityTab; clicking a tab selects it in the view model
 */
internal class CommunityTabs(
    private val viewModel: CommunityViewModel,
    private val uiState: State<CommunityUiState>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Tabs are emitted in entries order, so each tab's position equals its ordinal, which is
        // what the indicator indexes by.
        CommunityTab.entries.forEach { tab ->
            val isSelected = uiState.value.selectedTab == tab
            Tab(
                selected = isSelected,
                onClick = { viewModel.selectTab(tab) },
                text = { TabLabel(tab, uiState)() }
            )
        }
    }
}
