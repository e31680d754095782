/*
 * Provides the restart callback that Compose calls to run a composable again, for fifteen
 * composables across the app's screens. Each instance stores three of the composable's parameters
 * plus its changed and default bitmasks. When Compose invokes it with a Composer and an Int, the
 * branch chosen by classId casts the three values back to that composable's parameter types and
 * forwards them with both masks, unchanged.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.welbeno.reader.domain.audio.AudioBook
import com.welbeno.reader.domain.audio.AudioChapter
import com.welbeno.reader.presentation.book.BookDetailScreenKt
import com.welbeno.reader.presentation.book.BookDetailViewModel
import com.welbeno.reader.presentation.booklist.BookListDetailScreenKt
import com.welbeno.reader.presentation.booklist.BookListViewModel
import com.welbeno.reader.presentation.comic.ComicDetailScreenKt
import com.welbeno.reader.presentation.comic.ComicDetailViewModel
import com.welbeno.reader.presentation.comic.ComicHomeScreenKt
import com.welbeno.reader.presentation.common.AppCommonComponentsKt
import com.welbeno.reader.presentation.common.EmptyStateViewKt
import com.welbeno.reader.presentation.community.PostDetailScreenKt
import com.welbeno.reader.presentation.community.PostDetailViewModel
import com.welbeno.reader.presentation.community.TopicDetailScreenKt
import com.welbeno.reader.presentation.community.TopicViewModel
import com.welbeno.reader.presentation.download.BookDownloadScreenKt
import com.welbeno.reader.presentation.download.BookDownloadViewModel
import com.welbeno.reader.presentation.download.ComicDownloadScreenKt
import com.welbeno.reader.presentation.download.ComicDownloadViewModel
import com.welbeno.reader.presentation.user.SettingsViewModel
import com.welbeno.reader.presentation.user.UserCenterScreenKt
import com.welbeno.reader.presentation.user.UserCenterViewModel
import com.welbeno.reader.presentation.user.UserProfileScreenKt
import com.welbeno.reader.presentation.user.UserProfileViewModel

/**
 * Recomposition callback shared by several composables; [classId] selects which one is restarted.
 */
class AudioScreensKtExternalSyntheticLambda16(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val changedFlags: Int,
    val defaultFlags: Int,
    val classId: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Casts to generic function types cannot be checked at runtime, so a lambda of the wrong shape
     * passes here and only fails when the target calls it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Ids 0 to 13 select a composable, and every other value goes to the last one. The stored
        // values must follow the chosen target's parameter order; for classId 3, first is a
        // String, second a NavController and third a BookDetailViewModel.
        return when (classId) {
            // Only this branch casts a value to a nullable type (second as Int?), so null is
            // accepted here. In every other branch, a null first, second or third value makes its
            // cast fail with an exception.
            0 -> AudioScreensKt.`AudioDetailScreen$lambda$92`(first as NavHostController, second as Int?, third as AudioListViewModel, changedFlags, defaultFlags, p1 as Composer, p2 as Int)
            // Branches 1 and 2 forward the caller's Modifier and Function0 objects as they are, so
            // the restarted composable keeps the same click action.
            1 -> AudioComponentsKt.`AudioMiniPlayer$lambda$2`(first as AudioChapter, second as Modifier, third as Function0<Unit>, changedFlags, defaultFlags, p1 as Composer, p2 as Int)
            2 -> AudioComponentsKt.`AudioPlaylistCard$lambda$49`(first as AudioBook, second as Modifier, third as Function0<Unit>, changedFlags, defaultFlags, p1 as Composer, p2 as Int)
            3 -> BookDetailScreenKt.`BookDetailScreen$lambda$37`(first as String, second as NavController, third as BookDetailViewModel, changedFlags, defaultFlags, p1 as Composer, p2 as Int)
            4 -> BookListDetailScreenKt.`BookListDetailScreen$lambda$28`(first as String, second as NavController, third as BookListViewModel, changedFlags, defaultFlags, p1 as Composer, p2 as Int)
            5 -> ComicDetailScreenKt.`ComicDetailScreen$lambda$53`(first as String, second as NavController, third as ComicDetailViewModel, changedFlags, defaultFlags, p1 as Composer, p2 as Int)
            // Branches 6 and 7 carry lambdas; branch 7's third value is a composable slot of type
            // Function2<Composer, Int, Unit>, passed through uncalled.
            6 -> ComicHomeScreenKt.`SectionHeader$lambda$68`(first as String, second as String, third as Function0<Unit>, changedFlags, defaultFlags, p1 as Composer, p2 as Int)
            7 -> AppCommonComponentsKt.`AppSearchBar$lambda$3`(first as String, second as Function0<Unit>, third as Function2<Composer, Int, Unit>, changedFlags, defaultFlags, p1 as Composer, p2 as Int)
            // Unlike most branches, classId 8 stores no navigation controller or view model; its
            // values are a String, an ImageVector and a Modifier.
            8 -> EmptyStateViewKt.`EmptyStateView$lambda$3`(first as String, second as ImageVector, third as Modifier, changedFlags, defaultFlags, p1 as Composer, p2 as Int)
            9 -> PostDetailScreenKt.`PostDetailScreen$lambda$47`(first as String, second as NavController, third as PostDetailViewModel, changedFlags, defaultFlags, p1 as Composer, p2 as Int)
            10 -> TopicDetailScreenKt.`TopicDetailScreen$lambda$53`(first as String, second as NavController, third as TopicViewModel, changedFlags, defaultFlags, p1 as Composer, p2 as Int)
            11 -> BookDownloadScreenKt.`BookDownloadScreen$lambda$18`(first as String, second as NavController, third as BookDownloadViewModel, changedFlags, defaultFlags, p1 as Composer, p2 as Int)
            12 -> ComicDownloadScreenKt.`ComicDownloadScreen$lambda$18`(first as String, second as NavController, third as ComicDownloadViewModel, changedFlags, defaultFlags, p1 as Composer, p2 as Int)
            // Only branches 0 and 13 start with a navigation controller; this one is followed by
            // two view models rather than one.
            13 -> UserCenterScreenKt.`UserCenterScreen$lambda$66`(first as NavController, second as UserCenterViewModel, third as SettingsViewModel, changedFlags, defaultFlags, p1 as Composer, p2 as Int)
            else -> UserProfileScreenKt.`UserProfileScreen$lambda$43`(first as String, second as NavController, third as UserProfileViewModel, changedFlags, defaultFlags, p1 as Composer, p2 as Int)
        }
    }
}
