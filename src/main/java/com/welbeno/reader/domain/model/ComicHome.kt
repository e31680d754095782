/*
 * Immutable grouping of banners, hot comics and recent updates, plus categories that default to an
 * empty list.
 */
package com.welbeno.reader.domain.model

data class ComicHome(
    val banners: List<Banner>,
    val hotComics: List<Comic>,
    val recentUpdates: List<Comic>,
    val categories: List<ComicCategory> = emptyList()
)
