package com.welbeno.reader.presentation.download

// Returns null for every item.
object BookDownloadScreenNullKey : (Any?) -> Any? {
    /**
     * Every item gets the same null, so items are not told apart.
     */
    override fun invoke(item: Any?): Any? {
        return null
    }
}
