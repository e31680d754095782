/*
 * Reports a null content type for every item, whatever is passed in.
 */
package com.welbeno.reader.presentation.user

object UserProfileNullContentType : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
