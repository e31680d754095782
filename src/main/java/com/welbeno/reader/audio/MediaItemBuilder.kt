/*
 * Turns book and chapter data into a Media3 MediaItem. The chapter supplies the title, disc
 * number, URI and ids, and the book supplies the album, artist and artwork.
 */
package com.welbeno.reader.audio

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

/**
 * Converts book and chapter data into a [MediaItem] with its [MediaMetadata].
 */
object MediaItemBuilder {

    fun build(book: BookMeta, chapter: ChapterMeta): MediaItem {
        // The speaker is used as the artist, and the author is used only when the speaker is
        // empty.
        val author = book.speaker.takeIf { it.isNotEmpty() } ?: book.author
        // An empty coverUrl leaves the artwork URI null.
        val metadata = MediaMetadata.Builder()
            .setTitle(chapter.name)
            .setArtist(author)
            .setAlbumTitle(book.name)
            .setAlbumArtist(book.speaker)
            .setArtworkUri(book.coverUrl.takeIf { it.length > 0 }?.let { Uri.parse(it) })
            .setMediaType(2)
            .setDiscNumber(chapter.xid)
            .build()

        // For example, bid 12 and chapter id 345 give the media id "audio:12:345".
        return MediaItem.Builder()
            .setMediaId("audio:${chapter.bid}:${chapter.id}")
            .setUri(chapter.url)
            .setMediaMetadata(metadata)
            .build()
    }
}
