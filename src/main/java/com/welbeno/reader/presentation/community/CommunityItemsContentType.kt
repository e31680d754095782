package com.welbeno.reader.presentation.community

import com.welbeno.reader.domain.model.Topic

// Content type of the topic at the given index
internal class CommunityItemsContentType(
    private val contentType: (Topic) -> Any?,
    private val items: List<Topic>
) : Function1<Int, Any?> {
    /**
     * Index must lie within items, or IndexOutOfBoundsException is thrown.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
