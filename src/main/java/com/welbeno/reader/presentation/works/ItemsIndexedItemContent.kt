/*
 * Produces the per-index cell for newly picked chapter images: an 80 dp rounded, cropped thumbnail
 * with an overlay that shows upload progress. Progress is matched by position, so entry i of
 * uploadedNewPaths is taken to belong to items[i]. A missing entry means the image is still
 * uploading, a null entry means the upload failed, and a non-null entry leaves the thumbnail bare.
 */
package com.welbeno.reader.presentation.works

import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

fun ItemsIndexedItemContent(
    items: List<Uri>,
    uiState: State<EditChapterUiState>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val newImage = items[index]
    Box(
        modifier = Modifier
            .size(80.dp)
            .clip(RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // The image fills the box, and any overlay drawn after it sits on top.
        AsyncImage(
            model = newImage,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // 上传进度覆盖
        val uiState = uiState.value
        // Reading uiState.value here recomputes the overlay whenever the state changes. Example:
        // with three items and uploadedNewPaths = [path, null], index 0 shows no overlay, index 1
        // shows the failure mark and index 2 shows the spinner.
        val uploaded = uiState.uploadedNewPaths
        // This check comes first, so the uploaded[index] lookup below never goes out of range.
        if (index >= uploaded.size) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.4f)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = Color.White,
                    strokeWidth = 2.dp
                )
            }
        } else if (uploaded[index] == null) {
            // 上传失败标记
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0x88FF0000)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "上传失败",
                    modifier = Modifier.size(20.dp),
                    tint = Color.White
                )
            }
        }
    }
}
