/*
 * Builds list keys: the raw id as it is, or a type-prefixed string such as "post_42".
 */
package com.welbeno.reader.core.util

object StableIdHelper {
    fun keyFor(id: Any): Any = id

    fun keyFor(type: String, id: Any): String = "${type}_$id"
}
