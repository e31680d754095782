/*
 * Immutable snapshot of the book-list screen: the fetched lists, the opened detail, the current
 * sort key and a loading flag.
 */
package com.welbeno.reader.presentation.booklist

import com.welbeno.reader.domain.model.BookListDetail
import com.welbeno.reader.domain.model.BookListInfo

data class BookListUiState(
    val bookLists: List<BookListInfo> = emptyList(),
    val selectedDetail: BookListDetail? = null,
    val sort: String = "hot",
    val isLoading: Boolean = false
)
