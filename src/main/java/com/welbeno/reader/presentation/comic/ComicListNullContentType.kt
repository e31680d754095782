/*
 * Content-type function that ignores its item and returns null; INSTANCE is one shared object,
 * exposed to Java as a static field.
 */
package com.welbeno.reader.presentation.comic

/** Returns null for every item. */
class ComicListNullContentType : (Any?) -> Nothing? {

    override fun invoke(item: Any?): Nothing? = null

    companion object {
        @JvmField
        val INSTANCE = ComicListNullContentType()
    }
}
