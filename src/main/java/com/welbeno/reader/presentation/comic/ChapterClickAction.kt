/*
 * A no-argument click callback that hides the chapter sheet, then opens the reader screen for one
 * comic and chapter.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.presentation.main.Screen

/** 选择章节点击跳转 ComicReaderScreen */
internal class ChapterClickAction(
    private val navController: NavController,
    private val comicId: String,
    private val chapter: Chapter,
    private val showChapterSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Clearing the shared flag first keeps the sheet from staying open behind the reader
        // screen.
        showChapterSheet.value = false
        navController.navigate(Screen.ComicReader.createRoute(comicId, chapter.id))
    }
}
