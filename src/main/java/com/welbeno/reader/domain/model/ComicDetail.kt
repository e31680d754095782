/*
 * Immutable value grouping one comic with its chapters, recommendations, latest comments, optional
 * reading position (no chapter, page 0 by default) and share text.
 */
package com.welbeno.reader.domain.model

data class ComicDetail(
    val comic: Comic,
    val chapters: List<Chapter>,
    val recommendations: List<Comic>,
    val latestComments: List<Comment>,
    val lastReadChapterId: String? = null,
    val lastReadPage: Int = 0,
    val shareUrl: String = "",
    val shareText: String = ""
)
