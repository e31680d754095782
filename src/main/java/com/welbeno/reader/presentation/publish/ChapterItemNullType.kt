/*
 * Content-type function that returns null for every item, whatever it is.
 */
package com.welbeno.reader.presentation.publish

private object ChapterItemNullType : (Any) -> Any? {

    override fun invoke(item: Any): Any? {
        return null
    }
}
