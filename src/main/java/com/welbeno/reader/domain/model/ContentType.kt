/*
 * Pairs each of two content kinds with a fixed integer code.
 */
package com.welbeno.reader.domain.model

enum class ContentType(val value: Int) {
    COMIC(1),
    BOOK(2)
}
