/*
 * Content-type function that gives every item a null type.
 */
package com.welbeno.reader.presentation.community

object DefaultItemContentType : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
