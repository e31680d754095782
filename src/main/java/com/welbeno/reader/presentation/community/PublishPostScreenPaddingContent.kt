/*
 * Builds the post-publishing form as one scrolling column: a text field with a length counter, a
 * picked-image grid with an add cell, hot-topic chips and a linked-comic row, plus an optional
 * comic picker dialog. Every value it shows is read from the shared uiState, and every edit goes
 * back through a viewModel method, so the screen holds no state of its own besides the scroll
 * position. The two image launchers are only started from the add cell, while their results are
 * handled by whoever created them. Reading uiState.value during composition subscribes this screen
 * to recomposition when the state changes.
 */
package com.welbeno.reader.presentation.community

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.welbeno.reader.presentation.main.theme.OrangePrimary

internal class PublishPostScreenPaddingContent(
    private val viewModel: PublishPostViewModel,
    private val uiState: State<PublishPostUiState>,
    private val multiImagePicker: ManagedActivityResultLauncher<String, *>,
    private val singleImagePicker: ManagedActivityResultLauncher<String, *>
) {
    /**
     * FlowRow (topics) and FilterChip are marked experimental in the libraries used, so both
     * opt-ins are needed for this function to compile.
     */
    @OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(padding: PaddingValues) {
        val innerPadding = padding
        // The text is read once here for the TextField, while the counter and every later section
        // read uiState.value again. All of them still see the state of the same recomposition.
        val content = (uiState.value as PublishPostUiState).content
        // The padding passed in is applied before verticalScroll, so the scrolling area sits
        // inside it. The whole form, including the grid, scrolls as one unit rather than the grid
        // scrolling on its own.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState()),
            content = {
                TextField(value = content, onValueChange = viewModel::onContentChange, modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp)
                    .padding(
                        horizontal = 4.dp,
                    ), textStyle = MaterialTheme.typography.bodyLarge, placeholder = {
                        Text(text = "分享你的想法...")
                    }, colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                    ))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                    content = {
                        // Character counter turns orange near the 500 limit
                        Text(text = "${(uiState.value as PublishPostUiState).content.length}" + "/500", color = if ((uiState.value as PublishPostUiState).content.length > 450) OrangePrimary else MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                    },
                )
                HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = MaterialTheme.colorScheme.outline.copy(alpha = 0.3f))
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    horizontalAlignment = Alignment.Start,
                    content = {
                        Row(verticalAlignment = Alignment.CenterVertically, content = {
                            Icon(imageVector = Icons.Default.Image, contentDescription = null, modifier = Modifier.size(18.dp), tint = OrangePrimary)
                            Spacer(modifier = Modifier.width(6.dp))
                            Text(text = "图片 (${(uiState.value as PublishPostUiState).images.size}/9)", color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.labelLarge)
                        })
                        Spacer(modifier = Modifier.height(8.dp))
                        val canAddMore = (uiState.value as PublishPostUiState).images.size < 9
                        // A trailing "add_button" cell is shown while fewer than 9 images are picked
                        val gridItems = (uiState.value as PublishPostUiState).images.toMutableList<Any>().apply {
                            // Only Uri items count as images, so the grid holds at most 9 images
                            // plus one add cell. For example, with 4 images the list has 5 items,
                            // chunked(3) yields rows of 3 and 2, and the add cell lands last in
                            // the second row.
                            if (canAddMore) {
                                // The string only has to be something other than a Uri, since
                                // cells are chosen by the `is Uri` check below and never by
                                // comparing this value.
                                add("add_button")
                            }
                        }
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            content = {
                                gridItems.chunked(3).forEach { row ->
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                                        verticalAlignment = Alignment.Top,
                                        content = {
                                            row.forEach { item ->
                                                if (item is Uri) {
                                                    // Image cell: weight(1f) inside the Row plus
                                                    // aspectRatio(1f) makes a square a third of the row
                                                    // wide, and clip rounds the cropped image. The close
                                                    // badge overrides the box's TopStart alignment with
                                                    // TopEnd and passes this exact Uri to removeImage,
                                                    // so the view model decides which entry to drop.
                                                    Box(
                                                        modifier = Modifier
                                                            .weight(1f)
                                                            .aspectRatio(1f)
                                                            .clip(RoundedCornerShape(8.dp)),
                                                        contentAlignment = Alignment.TopStart,
                                                        content = {
                                                            AsyncImage(model = item, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                                                            Box(
                                                                modifier = Modifier
                                                                    .align(Alignment.TopEnd)
                                                                    .padding(4.dp)
                                                                    .size(22.dp)
                                                                    .background(Color.Black.copy(alpha = 0.5f), CircleShape)
                                                                    .clickable { viewModel.removeImage(item) },
                                                                contentAlignment = Alignment.Center,
                                                                content = {
                                                                    Icon(
                                                                        imageVector = Icons.Default.Close,
                                                                        contentDescription = "删除",
                                                                        modifier = Modifier.size(14.dp),
                                                                        tint = Color.White
                                                                    )
                                                                },
                                                            )
                                                        },
                                                    )
                                                } else {
                                                    // Add cell, reached for any non-Uri item, which in
                                                    // practice is only the marker string. The border
                                                    // uses the same rounded shape as the clip so the
                                                    // outline follows the rounded corners. This cell
                                                    // disappears once 9 images are picked, so neither
                                                    // picker can be started from here at the limit.
                                                    Box(
                                                        modifier = Modifier
                                                            .weight(1f)
                                                            .aspectRatio(1f)
                                                            .clip(RoundedCornerShape(8.dp))
                                                            .border(1.5.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.4f), RoundedCornerShape(8.dp))
                                                            .clickable {
                                                                // Fall back to the single-image picker if the multi picker fails to launch
                                                                try {
                                                                    // Both launchers take the "image/*" type. An exception
                                                                    // thrown while starting the multi picker falls
                                                                    // through to the single picker instead of reaching
                                                                    // the click handler.
                                                                    multiImagePicker.launch("image/*")
                                                                } catch (_: Exception) {
                                                                    // Only the multi launcher sits inside the try block.
                                                                    // An exception thrown by this single-picker launch
                                                                    // is not caught here and reaches the click handler.
                                                                    singleImagePicker.launch("image/*")
                                                                }
                                                            },
                                                        contentAlignment = Alignment.Center,
                                                        content = {
                                                            Column(horizontalAlignment = Alignment.CenterHorizontally, content = {
                                                                Icon(imageVector = Icons.Default.Add, contentDescription = "添加图片", modifier = Modifier.size(28.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
                                                                Text(text = "添加", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
                                                            })
                                                        },
                                                    )
                                                }
                                            }
                                            // Pad short rows so every cell keeps a third of the width
                                            for (i in 0 until 3 - row.size) {
                                                // The loop runs 3 - row.size times: 0 for a full
                                                // row, 1 for a row of two, 2 for a row of one. With
                                                // no images at all the only row is the add cell plus
                                                // two spacers, so the add cell stays a third wide
                                                // instead of stretching across.
                                                Spacer(modifier = Modifier.weight(1f))
                                            }
                                        },
                                    )
                                }
                            },
                        )
                    },
                )
                Spacer(modifier = Modifier.height(16.dp))
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    content = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            content = {
                                Text(text = "# ", color = OrangePrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                                Text(text = "选择话题", color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.labelLarge)
                                if ((uiState.value as PublishPostUiState).selectedTopicName != null) {
                                    // The "selected" label appears only while selectedTopicName is
                                    // non-null. Without a topic the header shows just the "#" mark
                                    // and title.
                                    Spacer(modifier = Modifier.width(8.dp))
                                    // The null check above guards this template, so the name is
                                    // printed and never the word "null".
                                    Text(text = "已选: ${(uiState.value as PublishPostUiState).selectedTopicName}", color = OrangePrimary, style = MaterialTheme.typography.labelSmall)
                                }
                            },
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        if ((uiState.value as PublishPostUiState).hotTopics.isNotEmpty()) {
                            // FlowRow wraps the chips onto new lines when they exceed the width. A
                            // chip counts as selected by comparing names, not ids, so two hot
                            // topics sharing a name would both show as selected, while onClick
                            // hands both id and name to selectTopic.
                            FlowRow(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalArrangement = Arrangement.spacedBy(6.dp),
                                content = {
                                    (uiState.value as PublishPostUiState).hotTopics.forEach { topic ->
                                        FilterChip(
                                            selected = (uiState.value as PublishPostUiState).selectedTopicName == topic.name,
                                            onClick = { viewModel.selectTopic(topic.id, topic.name) },
                                            label = { Text(text = topic.name) },
                                        )
                                    }
                                },
                            )
                        } else {
                            // Shown whenever hotTopics is empty. The state read here has no
                            // loading flag for topics, so a list that has not arrived yet looks
                            // the same as one that is truly empty.
                            Text(text = "暂无热门话题", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                        }
                    },
                )
                Spacer(modifier = Modifier.height(16.dp))
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    content = {
                        Row(verticalAlignment = Alignment.CenterVertically, content = {
                            Text(text = "📖 ", fontSize = 16.sp)
                            Text(text = "关联漫画", color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.labelLarge)
                            Spacer(modifier = Modifier.weight(1f))
                            if ((uiState.value as PublishPostUiState).selectedComicName == null) {
                                // The pick link is shown only while no comic name is set. Once one
                                // is set, the card below with its close icon takes its place, so
                                // only one of the two controls is visible at a time.
                                Text(text = "+ 选择漫画", modifier = Modifier.clickable { viewModel.showComicPicker() }, color = OrangePrimary, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                            }
                        })
                        if ((uiState.value as PublishPostUiState).selectedComicName != null) {
                            // The card appears under the same non-null condition on
                            // selectedComicName that hides the pick link above.
                            Spacer(modifier = Modifier.height(8.dp))
                            // The `!!` on the name below depends on the enclosing null check. The
                            // weighted name Text takes the spare width and pushes the clear icon
                            // to the row's end, and the icon calls clearComic, which is the only
                            // way to unlink from this screen.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(OrangePrimary.copy(alpha = 0.1f), RoundedCornerShape(8.dp))
                                    .padding(12.dp),
                                verticalAlignment = Alignment.CenterVertically,
                                content = {
                                    Text(text = "📖 ", fontSize = 14.sp)
                                    Text(text = (uiState.value as PublishPostUiState).selectedComicName!!, modifier = Modifier.weight(1f), color = OrangePrimary, style = MaterialTheme.typography.bodySmall, fontWeight = FontWeight.Medium)
                                    Icon(
                                        imageVector = Icons.Default.Close,
                                        contentDescription = "取消关联",
                                        modifier = Modifier
                                            .size(18.dp)
                                            .clickable { viewModel.clearComic() },
                                        tint = OrangePrimary
                                    )
                                },
                            )
                        }
                    },
                )
                HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp), color = MaterialTheme.colorScheme.outline.copy(alpha = 0.2f))
                Text(text = "发布内容请遵守社区规范，禁止发布违规内容", modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                Spacer(modifier = Modifier.height(32.dp))
            },
        )
        // The dialog is emitted after the scrolling Column, outside it, so it does not scroll with
        // the form. Whether it shows depends only on the showComicPicker flag in the state; the
        // link above calls showComicPicker, and the dialog's dismiss calls hideComicPicker.
        if ((uiState.value as PublishPostUiState).showComicPicker) {
            // The query, results and loading flag all come from the state, and typing, selecting
            // and dismissing go back to searchComic, selectComic and hideComicPicker. The dialog
            // itself therefore keeps none of this data between recompositions.
            ComicPickerDialog(query = (uiState.value as PublishPostUiState).comicSearchQuery, comics = (uiState.value as PublishPostUiState).comicSearchResults, loading = (uiState.value as PublishPostUiState).isSearchingComic, onQueryChange = viewModel::searchComic, onComicSelected = viewModel::selectComic, onDismiss = viewModel::hideComicPicker)
        }
    }
}
