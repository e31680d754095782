/*
 * Draws one tab's label: orange and bold when the shared state's selected tab is this tab, and
 * otherwise the theme's on-surface-variant colour at normal weight. selectedTab is read inside
 * invoke, so a selection change recomposes the labels and only the matching one stays highlighted.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontWeight
import com.welbeno.reader.presentation.main.theme.OrangePrimary

internal class TabLabel(
    private val tab: CommunityTab,
    private val uiState: State<CommunityUiState>
) : @Composable () -> Unit {
    /**
     * Tab label composable
     * Used in Tab text parameter
     */
    @Composable
    override fun invoke() {
        Text(
            text = tab.label,
            color = if (uiState.value.selectedTab == tab) {
                OrangePrimary
            } else {
                MaterialTheme.colorScheme.onSurfaceVariant
            },
            fontWeight = if (uiState.value.selectedTab == tab) {
                FontWeight.Bold
            } else {
                FontWeight.Normal
            }
        )
    }
}
