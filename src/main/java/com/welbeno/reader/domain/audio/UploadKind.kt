/*
 * Gives the book and chapter kinds each a lowercase string value.
 */
package com.welbeno.reader.domain.audio

enum class UploadKind(val value: String) {
    BOOK("book"),
    CHAPTER("chapter"),
}
