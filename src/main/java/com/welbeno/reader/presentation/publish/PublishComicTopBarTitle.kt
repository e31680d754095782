/*
 * Renders the comic top bar title; the file also holds PublishListKeyDispatcher, which passes one
 * argument to a lambda chosen by classId.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val PublishComicTopBarTitle: @Composable () -> Unit = {
    Text(text = "发布漫画")
}

// Dispatches to one of several single-argument lambdas selected by classId.
class PublishListKeyDispatcher(
    private val classId: Int
) : Function1<Any?, Any?> {
    /**
     * Each branch casts first: 0 expects a ComicChapterDraft, 1 a String, and any other classId
     * goes to novelTitleLambda with a String; a wrong argument type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (classId) {
        0 -> chapterDraftLambda(p1 as ComicChapterDraft)
        1 -> chapterTitleLambda(p1 as String)
        else -> novelTitleLambda(p1 as String)
    }
}
