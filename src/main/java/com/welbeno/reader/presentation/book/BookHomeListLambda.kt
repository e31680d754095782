/*
 * Chooses by classId: 0 casts value to a list for bookHomeSections, and any other id casts it to
 * BookListViewModel.
 */
package com.welbeno.reader.presentation.book

class BookHomeListLambda(
    private val value: Any,
    private val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (classId) {
        0 -> bookHomeSections(value as List<*>)
        else -> BookListScreen_3_1_4.invokeLambda(value as BookListViewModel)
    }
}
