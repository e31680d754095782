/*
 * One snapshot of the search screen: the typed query, a result list for each content type, recent
 * query history and a loading flag, all empty or false by default.
 */
package com.welbeno.reader.presentation.search

import com.welbeno.reader.domain.audio.AudioBook
import com.welbeno.reader.domain.model.Book
import com.welbeno.reader.domain.model.Comic
import com.welbeno.reader.domain.model.Post

data class SearchUiState(
    val query: String = "",
    val comics: List<Comic> = emptyList(),
    val books: List<Book> = emptyList(),
    val audios: List<AudioBook> = emptyList(),
    val posts: List<Post> = emptyList(),
    val history: List<String> = emptyList(),
    val isLoading: Boolean = false
)
