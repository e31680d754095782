/*
 * A single callback type shared by several screens. classId picks one of nine bodies, and each
 * body casts first and second to the types it expects before forwarding to a screen function.
 * Whoever builds it must pair classId with values of matching types, or the casts throw
 * ClassCastException.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.FilterGroup

/**
 * Shared no-argument callback holding two captured values; [classId] selects which lambda body runs.
 */
class ComicListScreenKtExternalSyntheticLambda0(
    val classId: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        when (classId) {
            0 -> return listStateCallback(first as LazyListState, second as MutableState<*>)
            1 -> return BookshelfScreen2.applyFilter(first as FavoritesViewModel, second as FavoriteFilter)
            2 -> return ComicDetailScreen52.navigateTo(first as NavController, second as String)
            // Cases 3, 7 and the else branch pass second ahead of first to their targets.
            3 -> {
                val controller = first as NavController
                return ComicDetailScreen52.navigateWithState(second as State<*>, controller)
            }
            4 -> return ComicDetailScreen7.onComicAction(first as ComicDetailViewModel, second as String)
            5 -> return ComicListScreen3.selectFilterGroup(first as ComicListViewModel, second as FilterGroup)
            6 -> return FilterBottomSheet11111.toggleFilterGroup(first as SnapshotStateMap<*, *>, second as FilterGroup)
            7 -> {
                val text = first as String
                return FilterBottomSheet1112.selectOption(second as MutableState<*>, text)
            }
            else -> {
                // Every classId above 7, and any negative one, lands here.
                val function = first as Function1<*, *>
                return textCallback(second as String, function)
            }
        }
    }
}
