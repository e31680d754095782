/*
 * State of the book home screen: the loaded data, a loading flag and an error message, all empty
 * by default.
 */
package com.welbeno.reader.presentation.book

import com.welbeno.reader.domain.model.BookHome

data class BookHomeUiState(
    val homeData: BookHome? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
)
