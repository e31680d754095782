/*
 * Groups three book lists (banner, reco, news) with a list of class items.
 */
package com.welbeno.reader.domain.audio

data class AudioHome(
    val banner: List<AudioBook>,
    val reco: List<AudioBook>,
    val news: List<AudioBook>,
    val classes: List<AudioClassItem>,
)
