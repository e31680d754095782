/*
 * Draws the header of the chapter list: a bold title with the current chapter count, and an orange
 * publish button on the right. The button routes by work type. It opens the comic publish screen
 * only for the exact value "comic", and the novel publish screen for any other type. The count is
 * read from uiState on each composition, so it follows state changes.
 */
package com.welbeno.reader.presentation.works

import com.welbeno.reader.domain.model.WorkDetailUiState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Upload
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.welbeno.reader.presentation.main.Screen
import com.welbeno.reader.presentation.main.theme.OrangePrimary

internal class ChapterListHeader(
    private val workType: String,
    private val navController: NavController,
    private val uiState: State<WorkDetailUiState>,
) {
    /**
     * As a member extension on LazyItemScope, it can only be called with this header in scope,
     * from inside a lazy list item block.
     */
    @Composable
    fun LazyItemScope.Content() {
        // 标题行
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 1f weight lets the title fill whatever space the button leaves, so the button
            // sits at the row's far end even with Arrangement.Start.
            Text(
                text = "章节列表 (${uiState.value.chapters.size})",
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall
            )

            // 发布按钮
            Button(
                onClick = {
                    if (workType == "comic") {
                        navController.navigate(Screen.PublishComic.route)
                    } else {
                        navController.navigate(Screen.PublishNovel.route)
                    }
                },
                colors = ButtonDefaults.buttonColors(
                    containerColor = OrangePrimary
                ),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp)
            ) {
                // The icon is kept at 14dp with a 4dp gap so it fits the button's reduced 6dp
                // vertical padding.
                Icon(
                    imageVector = Icons.Default.Upload,
                    contentDescription = "发布",
                    modifier = Modifier.size(14.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text("发布", style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}
