package com.welbeno.reader.presentation.operational

/** Maps a list index to the content type of the item at that index. */
internal class FeedbackItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
        /**
         * An index outside items throws IndexOutOfBoundsException.
         */
        override fun invoke(index: Int): Any? = contentType(items[index])
    }
