/*
 * Holds either an AudioBook or an AudioChapter as one type.
 */
package com.welbeno.reader.domain.audio

/**
 * Being sealed with two cases lets a when over it be exhaustive.
 */
sealed class UploadItem {
    data class Book(val book: AudioBook) : UploadItem()
    data class Chapter(val chapter: AudioChapter) : UploadItem()
}
