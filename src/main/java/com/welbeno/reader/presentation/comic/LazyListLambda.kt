/*
 * Wraps a LazyListScope builder in a function object that uses classId to add either chapter items
 * or related-comic items from the same list.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.welbeno.reader.domain.model.Chapter
import com.welbeno.reader.domain.model.Comic

/** LazyList 构建 (items) → LazyListScope.() -> Unit 回调 */
private class LazyListLambda(
    private val classId: Int,
    private val items: List<Chapter?>,
    private val navController: NavController,
    private val comicId: String,
    private val target: Any?
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        when (classId) {
            // Only classId 0 selects chapters, with target cast to MutableState<Boolean>. Any
            // other classId casts target to Comic, and a target of the wrong class fails the cast.
            0 -> with(lazyListScope) { addChapterItems(items, navController, comicId, target as MutableState<Boolean>) }
            else -> {
                with(lazyListScope) { addRelatedComicItems(items, navController, comicId, target as Comic) }
            }
        }
    }
}
