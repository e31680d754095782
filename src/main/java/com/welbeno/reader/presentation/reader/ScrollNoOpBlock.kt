/*
 * A scroll block that does nothing, but running it still goes through the state's scroll mutex.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.gestures.ScrollScope

/** 空滚动块。 */
internal class ScrollNoOpBlock : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        // 占位用的空滚动，不执行任何滚动动作。
    }
}
