package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.gestures.ScrollScope

// Empty scroll block: performs no scrolling of its own.
internal suspend fun ScrollScope.comicReaderScrollAction() {}
