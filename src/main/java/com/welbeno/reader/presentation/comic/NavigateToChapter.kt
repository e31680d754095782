/*
 * Wraps navigation to one chapter as a () -> Unit, so it can be passed wherever a no-argument
 * click handler is expected.
 */
package com.welbeno.reader.presentation.comic

import androidx.navigation.NavController
import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.presentation.main.Screen

/**
 * 导航到指定章节的阅读页。
 *
 * 持有 `navController`/`comicId`/`chapter` 引用，
 * 通过 Screen 路由进行页面导航；不读写 UI 状态。
 */
internal class NavigateToChapter(
    private val navController: NavController,
    private val comicId: String,
    private val chapter: Chapter
) : () -> Unit {
    /**
     * Builds the route from comicId and chapter.id, then pushes a new destination on each call.
     */
    override fun invoke() = navController.navigate(
        Screen.ComicReader.createRoute(comicId, chapter.id)
    )
}
