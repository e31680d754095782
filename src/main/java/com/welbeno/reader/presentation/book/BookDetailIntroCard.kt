/*
 * Shows the book description in a card that the user taps to switch between a three-line preview
 * and the full text. The expand flag is kept with remember, so it lives through recomposition but
 * starts collapsed again when the item leaves and re-enters composition. The whole surface takes
 * the tap. The 展开/收起 label is only a visual hint and appears only for descriptions longer than 80
 * characters.
 */
package com.welbeno.reader.presentation.book

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbeno.reader.domain.model.Book
import com.welbeno.reader.presentation.main.theme.AppDesign

/**
 * 简介卡片：点击切换展开；超过 80 字时显示收起/展开。
 */
internal class BookDetailIntroCard(
    private val book: Book
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Starts as false (collapsed), and each tap on the surface flips it.
        var expand by remember { mutableStateOf(value = false) }
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 6.dp)
                .clickable { expand = !expand },
            shape = AppDesign.shapeCardL,
            color = AppDesign.bgCard
        ) {
            Column(
                modifier = Modifier.padding(14.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "简介",
                    color = AppDesign.textPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(6.dp))
                // When collapsed, the text is capped at 3 lines and cut with an ellipsis. When
                // expanded, the cap is Integer.MAX_VALUE, so in practice there is no line limit.
                Text(
                    text = book.description,
                    color = AppDesign.textPrimary,
                    fontSize = 13.sp,
                    lineHeight = 20.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (expand) Integer.MAX_VALUE else 3
                )
                // The check counts characters, not rendered lines. A 60-character description that
                // wraps past three lines still gets no label, while an 81-character one always
                // gets it.
                if (book.description.length > 80) {
                    Spacer(modifier = Modifier.height(4.dp))
                    // Has no click handler of its own, so a tap here reaches the surface's
                    // clickable and toggles the card.
                    Text(
                        text = if (expand) "收起" else "展开",
                        color = AppDesign.primary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}
