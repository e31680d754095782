/*
 * A single stateless function that returns null for every book, null included.
 */
package com.welbeno.reader.presentation.search

import com.welbeno.reader.domain.model.Book

internal object BookGridNullKey : (Book?) -> Nothing?{
    override operator fun invoke(item: Book?): Nothing? {
        return null
    }
}
