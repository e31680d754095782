/*
 * Draws the orange underline under whichever tab the shared UI state marks as selected, in the
 * shape a tab row accepts as its indicator; reading selectedTab during invoke moves the underline
 * whenever the selection changes.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.welbeno.reader.presentation.main.theme.OrangePrimary

internal class CommunityTabIndicator(
    private val uiState: State<CommunityUiState>
) : @Composable (List<TabPosition>) -> Unit {
    /**
     * Tab indicator under the selected tab
     */
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        // Boundary check to prevent IndexOutOfBoundsException
        if (uiState.value.selectedTab.ordinal < tabPositions.size) {
            // The enum ordinal is used directly as the index into tabPositions, so CommunityTab's
            // declaration order must match the order the tabs are laid out.
            val position = tabPositions[uiState.value.selectedTab.ordinal]
            TabRowDefaults.SecondaryIndicator(
                Modifier.tabIndicatorOffset(position),
                color = OrangePrimary
            )
        }
    }
}
