/*
 * State of a paged, filterable book list with search. Paging starts at page 1 with hasMore true,
 * so the first page is always requested, and selectedParentId stays null until a parent category
 * is chosen.
 */
package com.welbeno.reader.presentation.book

import com.welbeno.reader.domain.model.Book
import com.welbeno.reader.domain.model.BookCategory
import com.welbeno.reader.domain.model.BookFilter

data class BookListUiState(
    val books: List<Book> = emptyList(),
    val categories: List<BookCategory> = emptyList(),
    val selectedParentId: String? = null,
    val filter: BookFilter = BookFilter(),
    val isLoading: Boolean = false,
    val page: Int = 1,
    val hasMore: Boolean = true,
    val searchQuery: String = "",
    val isSearching: Boolean = false,
)
