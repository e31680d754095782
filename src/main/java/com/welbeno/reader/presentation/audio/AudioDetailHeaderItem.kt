/*
 * Renders the header row above the chapter list: on the left, the book's serialize value plus the
 * chapter count; on the right, a sort-order toggle. The two MutableState flags belong to the
 * caller, and this class only flips them on click. Because composition reads state.value,
 * rangeExpanded.value and sortAsc.value, any change to them recomposes the row with new text and
 * icons.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbeno.reader.domain.audio.AudioBook

/**
 * 详情页 LazyColumn · 章节列表头部:
 *  左侧 集数范围标签 (可切换时点击展开/收起区段) + 右侧 正/倒序切换.
 */
internal class AudioDetailHeaderItem(
    private val canToggleRanges: Boolean,
    private val rangeExpanded: MutableState<Boolean>,
    private val book: AudioBook,
    private val state: State<AudioDetailUiState>,
    private val sortAsc: MutableState<Boolean>
) {
    /**
     * Invoked like a function, so the holder of an instance emits one full-width header row by
     * calling it with the item scope.
     */
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 集数范围标签 (canToggleRanges 时点击展开/收起)
            Row(
                Modifier
                    .weight(1f)
                    .let { base ->
                        if (canToggleRanges)
                            // Negating the current value lets one tap both open and close the
                            // ranges. When canToggleRanges is false, the label gets no click
                            // handler at all.
                            base.clickable { rangeExpanded.value = !rangeExpanded.value }
                        else base
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The count comes from the chapters list in the current UI state, not from the
                // book. With 120 chapters it reads "共120集" and follows that list as it changes.
                Text(
                    "${book.serialize} 共${state.value.chapters.size}集",
                    color = AudioDesign.textSecondary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
                if (canToggleRanges) {
                    Spacer(Modifier.width(6.dp))
                    // The arrow points up while expanded and down while collapsed. Its content
                    // description switches with it, naming the action the next tap performs.
                    Icon(
                        if (rangeExpanded.value) Icons.Filled.KeyboardArrowUp
                        else Icons.Filled.KeyboardArrowDown,
                        contentDescription = if (rangeExpanded.value) "收起区段" else "展开全部区段",
                        tint = AudioDesign.textSecondary,
                        modifier = Modifier.size(18.dp)
                    )
                }
            }
            // clip comes before clickable so the press ripple stays within the 12dp rounded shape.
            // padding comes after it so the padded area is part of the touch target.
            Row(
                Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .clickable { sortAsc.value = !sortAsc.value }
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    Icons.Filled.SwapVert,
                    contentDescription = null,
                    tint = AudioDesign.textSecondary,
                    modifier = Modifier.size(14.dp)
                )
                Spacer(Modifier.width(4.dp))
                // true shows "正序" and false shows "倒序", so the label always names the order
                // currently in effect.
                Text(
                    if (sortAsc.value) "正序" else "倒序",
                    color = AudioDesign.textSecondary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
