/*
 * Draws one tag's text in the primary color at 11sp with medium weight. The padding of 10dp
 * horizontally and 4dp vertically sits on the text itself, so this text sets the space around the
 * tag label.
 */
package com.welbeno.reader.presentation.book

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbeno.reader.presentation.main.theme.AppDesign

/**
 * 单个标签的文字内容。
 */
internal class BookDetailTagText(
    private val tag: String
) {
    @Composable
    operator fun invoke() {
        // The tag string is shown exactly as given, with no line limit or overflow rule.
        Text(
            text = tag,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            color = AppDesign.primary,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
