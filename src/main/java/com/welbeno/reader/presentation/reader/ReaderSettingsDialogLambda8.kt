/*
 * Binds an index to one deferred action chosen by kind: 0 selects an option through a stored
 * callback, and other kinds scroll a LazyListState through a book or comic scrollbar helper.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.lazy.LazyListState

/** Index-bound action: selects an option or scrolls a list, depending on [kind]. */
class ReaderSettingsDialogIndexAction private constructor(
    @JvmField val kind: Int,
    @JvmField val index: Int,
    @JvmField val target: Any,
) : Function0<Any?> {

    constructor(index: Int, state: LazyListState, kind: Int) : this(kind, index, state)

    /**
     * This constructor always sets kind 0, so target is the selection callback.
     */
    constructor(index: Int, onSelect: Function1<*, *>) : this(0, index, onSelect)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val onSelect = target as Function1<*, *>
            selectOption(index, onSelect)
        }
        // Any kind other than 0 or 1, such as 2, reaches the comic helper.
        1 -> `BookReaderScreenKt$FastScrollbar$3`.scrollToIndex(index, target as LazyListState)
        else -> `ComicReaderScreenKt$ComicFastScrollbar$3`.scrollToIndex(index, target as LazyListState)
    }
}
