package com.welbeno.reader.presentation.community

import com.welbeno.reader.domain.model.Topic

// Key of the topic at the given index
internal class CommunityItemsKey(
    private val key: (Topic) -> Any,
    private val items: List<Topic>
) : Function1<Int, Any> {
    /**
     * Index must lie within items, and the lazy list rejects duplicate keys.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
