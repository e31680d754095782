/*
 * Shows one resume hint row: a headphone icon, the last-listened episode number taken from
 * resumeXid, and a trailing "继续 >" label, all in the primary accent colour. The row reads no state
 * other than the number fixed at construction, so showing a different episode needs a new
 * instance.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Headphones
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** 详情页 LazyColumn · "上次听到 第 N 集 · 继续 >" */
internal class AudioDetailResumeRow(private val resumeXid: Int?) {
    @Composable
    operator fun invoke() {
        Row(
            Modifier
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                Icons.Filled.Headphones,
                contentDescription = null,
                tint = AudioDesign.primary,
                modifier = Modifier.size(14.dp)
            )
            Spacer(Modifier.width(6.dp))
            // weight(1f) gives this text all the width left after the icon, the spacer and "继续 >",
            // which pushes that label to the trailing edge. With resumeXid = 12 it reads "上次听到
            // 第12集".
            Text(
                "上次听到 第${resumeXid}集",
                color = AudioDesign.primary,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.weight(1f)
            )
            Text(
                "继续 >",
                color = AudioDesign.primary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
