/*
 * Query criteria for listing books; category, status and sort all default to null when omitted.
 */
package com.welbeno.reader.domain.model

data class BookFilter(
    val category: String? = null,
    val status: Int? = null,
    val sort: String? = null       // 排序方式
)
