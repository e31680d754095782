/*
 * Draws the reader's top toolbar with a back button, the chapter title, and buttons for favorite,
 * comments, share and a more-options menu. Displayed values are read from uiState each time it
 * composes. Actions either call the view model, navigate with navController, start a share chooser
 * through context, or set the MutableState flags showComments, showMoreMenu and showSettings that
 * the caller passes in. The dropdown's expansion is driven only by showMoreMenu, so each fixed
 * menu item clears that flag before it acts.
 */
package com.welbeno.reader.presentation.reader

import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welbeno.reader.presentation.main.Screen
import com.welbeno.reader.presentation.main.theme.OrangePrimary
import kotlin.ranges.coerceAtMost

/** 阅读器顶部工具栏绘制内容。 */
internal class ComicReaderScreenAnimatedContent(
    private val navController: NavController,
    private val viewModel: ComicReaderViewModel,
    private val uiState: State<ComicReaderUiState>,
    private val context: Context,
    private val showComments: MutableState<Boolean>,
    private val showMoreMenu: MutableState<Boolean>,
    private val comicId: String,
    private val chapterId: String,
    private val showSettings: MutableState<Boolean>
) {

    /**
     * The background is applied before the status-bar inset padding, so ToolbarBg also fills the
     * strip behind the status bar while the row starts below it. Swapping the order would leave
     * that strip uncoloured.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Top Toolbar
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(ToolbarBg)
                .padding(WindowInsets.statusBars.asPaddingValues())
                .padding(horizontal = 4.dp, vertical = 4.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(
                    onClick = { navController.popBackStack() }
                ) {
                    Icon(
                        Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "返回",
                        tint = Color.White
                    )
                }

                // The title falls back to 阅读 while chapterName is empty. weight(1f) gives it all
                // the width left after the fixed-size icon buttons, which keeps those buttons
                // pinned to the right end.
                Text(
                    text = uiState.value.chapterName.ifEmpty { "阅读" },
                    color = Color.White,
                    style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold),
                    modifier = Modifier.weight(1f)
                )

                // 缓存按钮
                IconButton(onClick = { viewModel.toggleFavorite() }) {
                    // Both the icon and its tint follow isFavorite: filled and OrangePrimary when
                    // true, outlined and white when false. The click only calls toggleFavorite, so
                    // the icon changes once uiState is updated.
                    Icon(
                        imageVector = if (uiState.value.isFavorite) Icons.Default.Favorite else Icons.Default.FavoriteBorder,
                        contentDescription = "缓存",
                        tint = if (uiState.value.isFavorite) OrangePrimary else Color.White
                    )
                }

                // 评论数按钮
                Box {
                    // Raises the comments flag, then asks the view model to load comments. The
                    // 查看全部评论 menu item repeats the same two steps.
                    IconButton(
                        onClick = {
                            showComments.value = true
                            viewModel.loadComments()
                        }
                    ) {
                        Icon(
                            Icons.AutoMirrored.Filled.Chat,
                            contentDescription = "评论",
                            tint = Color.White
                        )
                    }
                    // The badge appears only for a positive count. It is overlaid on the top-end
                    // corner of the icon button because both share this Box.
                    if (uiState.value.commentCount > 0) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(top = 6.dp, end = 6.dp)
                                .size(16.dp)
                                .background(OrangePrimary, shape = CircleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            // Counts above 99 are capped so they fit the 16dp circle; for example,
                            // 250 shows as 99, with no plus sign.
                            Text(
                                text = "${uiState.value.commentCount.coerceAtMost(99)}",
                                color = Color.White,
                                fontSize = 9.sp
                            )
                        }
                    }
                }

                // 分享
                IconButton(
                    onClick = {
                        val shareTitle = uiState.value.comicName.ifEmpty { uiState.value.chapterName.ifEmpty { "漫画分享" } }
                        val sendIntent = Intent().apply {
                            // The share title falls back from comicName to chapterName to 漫画分享. A
                            // text/plain ACTION_SEND wrapped in createChooser shows the system
                            // picker on every tap.
                            action = Intent.ACTION_SEND
                            type = "text/plain"
                            putExtra(Intent.EXTRA_SUBJECT, shareTitle)
                            // The body is the title, a newline, then a fixed link. The same title
                            // also goes in as the subject.
                            putExtra(Intent.EXTRA_TEXT, "$shareTitle\nhttps://m.share.example/app.html")
                        }
                        context.startActivity(Intent.createChooser(sendIntent, "分享到"))
                    }
                ) {
                    Icon(
                        Icons.Default.Share,
                        contentDescription = "分享",
                        tint = Color.White
                    )
                }

                // More options
                Box {
                    // This only sets the flag; the DropdownMenu below expands because it reads
                    // showMoreMenu.
                    IconButton(onClick = { showMoreMenu.value = true }) {
                        Icon(
                            Icons.Default.MoreVert,
                            contentDescription = "更多",
                            tint = Color.White
                        )
                    }

                    // An outside tap or back press clears the flag, which collapses the menu.
                    DropdownMenu(
                        expanded = showMoreMenu.value,
                        onDismissRequest = { showMoreMenu.value = false }
                    ) {
                        DropdownMenuItem(
                            text = { Text("查看全部评论") },
                            onClick = { showMoreMenu.value = false ; showComments.value = true ; viewModel.loadComments() }
                        )
                        DropdownMenuItem(
                            text = { Text("回到漫画介绍页") },
                            onClick = { showMoreMenu.value = false ; navController.navigate(Screen.ComicDetail.createRoute(comicId)) }
                        )
                        // This item builds the same comic-detail route from comicId as the item
                        // above it.
                        DropdownMenuItem(
                            text = { Text("章节列表") },
                            onClick = { showMoreMenu.value = false ; navController.navigate(Screen.ComicDetail.createRoute(comicId)) }
                        )
                        DropdownMenuItem(
                            text = { Text("阅读设置") },
                            onClick = { showMoreMenu.value = false ; showSettings.value = true }
                        )
                        // Builds MoreMenuItems from the same state and calls it with this
                        // DropdownMenu's ColumnScope, so its entries render after the four fixed
                        // items.
                        MoreMenuItems(viewModel, navController, comicId, chapterId, showMoreMenu)(this)
                    }
                }
            }
        }
    }
}
