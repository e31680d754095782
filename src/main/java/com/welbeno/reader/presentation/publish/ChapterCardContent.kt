/*
 * Renders one editable chapter card in a comic publishing form, built from a ComicChapterDraft.
 * The card has a name field with a delete button, a one-line upload status with an add-images
 * button, and a horizontal strip of thumbnails. Name edits and deletion go back to the caller
 * through callbacks. Both the status line and the per-thumbnail overlays read the draft's image
 * list together with its uploadedPaths, so the two must stay aligned by position.
 */
package com.welbeno.reader.presentation.publish

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * Holds no state of its own, so every change to the name or images must come back through the
 * caller's draft. The picker launcher is owned by the caller and is only passed on when the add
 * button is tapped.
 */
@Composable
internal fun ChapterCardContent(
    chapter: ComicChapterDraft,
    onNameChange: (String) -> Unit,
    onDelete: () -> Unit,
    imagePicker: ManagedActivityResultLauncher<PickVisualMediaRequest, List<@JvmSuppressWildcards Uri>>,
) {
    Column(modifier = Modifier.padding(12.dp)) {
        // Row 1: chapter name + delete
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) makes the field take the width the delete button leaves, so the button
            // keeps its natural size.
            OutlinedTextField(
                value = chapter.name,
                onValueChange = onNameChange,
                label = { Text("章节名称") },
                modifier = Modifier.weight(1f),
                singleLine = true,
            )
            IconButton(onClick = onDelete) {
                Icon(Icons.Default.Delete, "删除章节")
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Row 2: image status + add button
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The counts are taken from different draft members and are not derived from each
            // other here.
            val totalCount = chapter.images.size
            val successCount = chapter.successPaths.size
            val failCount = chapter.failedCount
            // This counts every filled entry in uploadedPaths, including failed (null) ones. So
            // while uploading it measures how many images have finished either way.
            val uploadingCount = chapter.uploadedPaths.size

            // Branch order matters: the empty case comes first, then the still-uploading case, and
            // only after that are failures reported. For example, 5 images with 3 entries in
            // uploadedPaths and isUploadDone false shows 3/5, even if one of those 3 failed.
            val statusText = when {
                totalCount == 0 -> "未添加图片"
                !chapter.isUploadDone -> "上传中 ${uploadingCount}/$totalCount 张..."
                failCount > 0 -> "已上传 ${successCount} 张，${failCount} 张失败"
                else -> "已上传 ${successCount} 张图片 ✓"
            }
            // The colour branches repeat the same conditions in the same order as the status text,
            // so each message keeps its matching colour.
            Text(
                statusText,
                style = androidx.compose.material3.MaterialTheme.typography.bodySmall,
                color = when {
                    totalCount == 0 -> androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant
                    !chapter.isUploadDone -> androidx.compose.material3.MaterialTheme.colorScheme.tertiary
                    failCount > 0 -> androidx.compose.material3.MaterialTheme.colorScheme.error
                    else -> androidx.compose.material3.MaterialTheme.colorScheme.primary
                },
                modifier = Modifier.weight(1f),
            )
            // The launcher is handed to launchChapterPicker instead of being launched directly
            // here.
            androidx.compose.material3.TextButton(onClick = { launchChapterPicker(imagePicker) }) {
                Text("添加图片")
            }
        }

        // Row 3: image thumbnails
        if (chapter.images.isNotEmpty()) {
            // The spacer is placed inside the condition so a chapter with no images gets no empty
            // gap.
            Spacer(modifier = Modifier.height(8.dp))
            androidx.compose.foundation.lazy.LazyRow(
                contentPadding = PaddingValues(horizontal = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // The index is needed because upload results are looked up by position in
                // uploadedPaths, not by uri.
                itemsIndexed(chapter.images) { idx, uri ->
                    Box(
                        modifier = Modifier
                            .size(72.dp)
                            .clip(RoundedCornerShape(6.dp)),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // A decorative thumbnail: it is cropped to fill the 72dp clipped box and
                        // carries no content description.
                        AsyncImage(
                            model = uri,
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.fillMaxSize(),
                        )
                        // Upload state overlay
                        when {
                            // Any image whose position is past the end of uploadedPaths is treated
                            // as still uploading. This check must come before the next branch, or
                            // indexing uploadedPaths would go out of bounds.
                            idx >= chapter.uploadedPaths.size -> {
                                // 还在上传
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(Color.Black.copy(alpha = 0.4f)),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(20.dp),
                                        strokeWidth = 2.dp,
                                        color = Color.White,
                                    )
                                }
                            }
                            // A null entry marks a failed upload and gets a tinted overlay with a
                            // close icon. A non-null entry falls through and shows the plain
                            // thumbnail.
                            chapter.uploadedPaths[idx] == null -> {
                                // 上传失败
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(Color(0x88FF0000)),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    Icon(
                                        Icons.Default.Close,
                                        contentDescription = "上传失败",
                                        tint = Color.White,
                                        modifier = Modifier.size(20.dp),
                                    )
                                }
                            }
                            // else: 上传成功，不显示遮罩
                        }
                    }
                }
            }
        }
    }
}
