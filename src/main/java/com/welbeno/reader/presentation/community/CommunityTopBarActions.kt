/*
 * Supplies the community top bar's action icons: a search button and a notifications button whose
 * badge shows the unread count held in the UI state.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welbeno.reader.presentation.main.Screen

@Composable
internal fun RowScope.CommunityTopBarActions(
    navController: NavController,
    uiState: State<CommunityUiState>
) {
    IconButton(onClick = { navController.navigate(Screen.Search.createRoute(3)) }) {
        Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = "搜索"
        )
    }
    IconButton(onClick = { navController.navigate(Screen.Notifications.route) }) {
        // The count is read inside the badge lambda, so it is taken from the state each time the
        // badge is composed.
        BadgedBox(
            badge = {
                val unreadCount = uiState.value.unreadCount
                if (unreadCount > 0) {
                    // When the unread count is zero or negative, no badge is drawn and only the
                    // bare icon shows.
                    Badge {
                        // Counts above 99 are capped in the text, so 150 shows as "99+" while 99
                        // shows as "99".
                        Text(
                            if (unreadCount > 99) "99+" else "$unreadCount",
                            fontSize = 10.sp
                        )
                    }
                }
            }
        ) {
            Icon(
                imageVector = Icons.Filled.Notifications,
                contentDescription = "消息"
            )
        }
    }
}
