package com.welbeno.reader.presentation.book

/**
 * 按 id 分派的回调，由 R8 合并多个页面中的 lambda 而成。
 */
internal class ReloadBookDetail(
    private val viewModel: BookDetailViewModel,
    private val bookId: String,
    private val id: Int
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        // Id 0 runs the detail callback. Every other id runs the chapter-list callback with the
        // same view model and book id; both reload the book.
        return when (id) {
            0 -> viewModel.loadDetail(bookId)
            else -> viewModel.loadDetail(bookId)
        }
    }
}
