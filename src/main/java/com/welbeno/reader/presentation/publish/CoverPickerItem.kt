/*
 * Draws the cover section of the publish form: a title, a tappable cover tile and a status text
 * beside it, all read from the shared publish UI state. Tapping the tile hands the supplied
 * launcher to launchCoverPicker. The tile keys on cover, while the side text keys on coverPath and
 * isUploadingCover, so the two can show different stages.
 */
package com.welbeno.reader.presentation.publish

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * 发布页 LazyColumn 中的封面选择 item。
 */
@Composable
internal fun LazyItemScope.CoverPickerItem(
    coverPicker: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    uiState: State<PublishComicUiState>,
) {
    Text("封面", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
    Spacer(Modifier.height(8.dp))
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The 90×120 dp tile is a 3:4 box, the ratio the hint text suggests; clip comes before
        // border and clickable so the image and the touch ripple follow the same rounded corners.
        Box(
            modifier = Modifier
                .size(90.dp, 120.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(8.dp))
                .clickable { launchCoverPicker(coverPicker) },
            contentAlignment = Alignment.Center
        ) {
            // Any non-null cover is shown cropped to fill the tile; with no cover the placeholder
            // icon and label appear instead.
            if (uiState.value.cover != null) {
                AsyncImage(
                    model = uiState.value.cover,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // The dimmed spinner overlay is drawn only on top of an existing cover image, so
                // an upload flag with no cover shows just the placeholder.
                if (uiState.value.isUploadingCover) {
                    Box(
                        modifier = Modifier.fillMaxSize()
                            .background(Color.Black.copy(alpha = 0.4f), RectangleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // A 24 dp white spinner with a 2 dp stroke stays visible against the 40%
                        // black dim.
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = Color.White,
                            strokeWidth = 2.dp
                        )
                    }
                }
            } else {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(Icons.Default.Image, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
                    Text("上传封面", style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
        Spacer(Modifier.width(12.dp))
        // Branch order sets precedence: a non-empty coverPath shows the uploaded text in primary
        // color even if isUploadingCover is still true; only with an empty coverPath does the
        // uploading text appear, and otherwise the pick hint with the 3:4 ratio.
        Text(
            text = if (uiState.value.coverPath.isNotEmpty()) {
                "封面已上传 ✓"
            } else if (uiState.value.isUploadingCover) {
                "上传中..."
            } else {
                "点击选择封面图片\n建议比例 3:4"
            },
            style = MaterialTheme.typography.bodySmall,
            color = if (uiState.value.coverPath.isNotEmpty()) MaterialTheme.colorScheme.primary
                    else MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
