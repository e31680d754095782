package com.welbeno.reader.presentation.community

// Default content type of the topic items: none
internal object CommunityItemsDefaultKey : Function1<Any?, Any?> {
    /**
     * Null for every item, so all items share one content type.
     */
    override fun invoke(item: Any?): Any? = null
}
