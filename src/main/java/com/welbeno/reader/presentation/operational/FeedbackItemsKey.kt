package com.welbeno.reader.presentation.operational

/** Maps a list index to the key of the item at that index. */
internal class FeedbackItemsKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any? {
        /**
         * An index outside items throws IndexOutOfBoundsException.
         */
        override fun invoke(index: Int): Any? = key(items[index])
    }
