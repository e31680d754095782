package com.welbeno.reader.presentation.download

import androidx.compose.foundation.lazy.LazyListState

/**
 * Nhảy đến đầu danh sách chapter ngay lập tức (không animation).
 * Dùng scrollToItem để đảm bảo tức thì.
 */
internal suspend fun scrollToTop(listState: LazyListState) {
    // This suspends, so the caller must run it in a coroutine.
    listState.scrollToItem(0)
}
