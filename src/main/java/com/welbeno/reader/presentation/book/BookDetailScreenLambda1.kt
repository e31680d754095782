package com.welbeno.reader.presentation.book

/**
 * 按 id 分派的无参回调，由 R8 合并多个页面中的 lambda 而成。
 */
internal class BookDetailScreenLambda1(private val `$id`: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        // Any id other than 0 runs the home-screen callback.
        return when (`$id`) {
            0 -> bookDetailScreenCallback()
            else -> bookHomeScreenCallback()
        }
    }
}
