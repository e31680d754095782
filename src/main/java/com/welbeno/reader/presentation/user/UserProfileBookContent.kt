/*
 * Draws one book row: a cropped 60×80 dp cover, then a text column with the name and an optional
 * yid badge, a status and chapter-count line, and at most two lines of description. All values
 * come from the BookResponse given at construction. invoke is an extension on ColumnScope, so it
 * can only be called inside a Column's content.
 */
package com.welbeno.reader.presentation.user

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.welbeno.reader.data.remote.model.BookResponse
import com.welbeno.reader.presentation.main.theme.orangePrimary

internal class UserProfileBookContent(
    private val novel: BookResponse
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Row(modifier = Modifier.padding(12.dp),verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(model = novel.cover, contentDescription = null,
                modifier = Modifier.size(60.dp, 80.dp).clip(RoundedCornerShape(4.dp)), contentScale = ContentScale.Crop)
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the text column all the width left after the 60 dp cover and 12 dp
            // spacer, so long text wraps instead of widening the row.
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(novel.name, style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Bold)
                    // yid 0 shows neither spacer nor badge. Values 1 and 2 get a labelled badge.
                    // Any other value maps to an empty label that the check below drops, leaving
                    // only the 6 dp spacer.
                    if (novel.yid != 0) {
                        Spacer(Modifier.width(6.dp))
                        val (yidLabel, yidColor) = when (novel.yid) {
                            1 -> "待审核" to Color(0xFFFF9800)
                            2 -> "未通过" to MaterialTheme.colorScheme.error
                            else -> "" to Color.Transparent
                        }
                        if (yidLabel.isNotEmpty()) {
                            // The badge background is the label colour at 10% alpha, for example
                            // the theme error colour at 0.1 for yid 2.
                            Box(modifier = Modifier.background(yidColor.copy(alpha = 0.1f), RoundedCornerShape(4.dp)).padding(horizontal = 4.dp, vertical = 1.dp)) {
                                Text(yidLabel, style = MaterialTheme.typography.labelSmall, color = yidColor)
                            }
                        }
                    }
                }
                Spacer(Modifier.height(4.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Only a status equal to the literal compared below is drawn in orangePrimary;
                    // every other status uses onSurfaceVariant.
                    Text(novel.status, style = MaterialTheme.typography.labelSmall,
                        color = if (novel.status == "连载") orangePrimary else MaterialTheme.colorScheme.onSurfaceVariant)
                    Spacer(Modifier.width(8.dp))
                    Text("${novel.chapterCount}章", style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                // An empty description skips both the spacer and the text, so the row gains no
                // blank 4 dp gap.
                if (novel.description.isNotEmpty()) {
                    Spacer(Modifier.height(4.dp))
                    // Longer descriptions are cut after the second line.
                    Text(novel.description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 2)
                }
            }
        }
    }
}
