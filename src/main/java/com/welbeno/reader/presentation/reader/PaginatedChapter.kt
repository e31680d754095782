/*
 * A data class holding a list of styled Compose text pages and a chapter name; the generated
 * equality compares both fields.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.ui.text.AnnotatedString

data class PaginatedChapter(
    val pages: List<AnnotatedString>,
    val chapterName: String
)
