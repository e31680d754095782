/*
 * A single stateless function that returns null for every comic, null included.
 */
package com.welbeno.reader.presentation.search

import com.welbeno.reader.domain.model.Comic

internal object ComicGridNullKey : (Comic?) -> Nothing?{
    override operator fun invoke(item: Comic?): Nothing? {
        return null
    }
}
