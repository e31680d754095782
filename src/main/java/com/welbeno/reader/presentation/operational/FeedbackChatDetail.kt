/*
 * Shows the header of a feedback conversation: a title built from the detail's type and, once a
 * detail is present, a small colored status line. A null detail shows only the fallback title.
 */
package com.welbeno.reader.presentation.operational

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

import com.welbeno.reader.data.remote.api.FeedbackDetailResponse

@Composable
internal fun FeedbackChatDetail(detail: FeedbackDetailResponse?) {
    // A null detail or a null type falls back to the fixed title; otherwise the type is appended
    // to a fixed prefix.
    val title = detail?.type?.let { "反馈：$it" } ?: "对话详情"

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
        )
        if (detail != null) {
            // Only status 1 counts as completed; any other value gets the in-progress text and
            // color.
            val isCompleted = detail.status == 1
            val statusText = if (isCompleted) "已处理" else "处理中"

            Text(
                text = statusText,
                fontSize = 11.sp,
                color = if (isCompleted) Color(0xFF4CAF50) else Color(0xFFFF5722)
            )
        }
    }
}
