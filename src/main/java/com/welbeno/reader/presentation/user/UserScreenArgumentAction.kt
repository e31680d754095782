/*
 * Gives user screens one-argument callbacks: classId picks a handler, and p1 is cast to the type
 * that handler takes, which is a navigation options builder, a pop-up builder or a list item to
 * derive a key from. A p1 of the wrong type for the id throws ClassCastException.
 */
package com.welbeno.reader.presentation.user

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

import com.welbeno.reader.data.remote.model.BookResponse
import com.welbeno.reader.data.remote.model.BookmarkItem
import com.welbeno.reader.data.remote.model.ComicResponse
import com.welbeno.reader.domain.model.Post

class UserScreenArgumentAction(
    private val classId: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (classId) {
        0 -> userCenterPopUpSaveState(p1 as PopUpToBuilder)
        1 -> bookmarkItemKey(p1 as BookmarkItem)
        2 -> forgotPasswordLoginNavOptions(p1 as NavOptionsBuilder)
        3 -> forgotPasswordPopUpInclusive(p1 as PopUpToBuilder)
        4 -> loginRegisterNavOptions(p1 as NavOptionsBuilder)
        5 -> loginPopUpInclusive(p1 as PopUpToBuilder)
        6 -> profileEditLoginNavOptions(p1 as NavOptionsBuilder)
        7 -> profileEditPopUpInclusive(p1 as PopUpToBuilder)
        8 -> registerPopUpInclusive(p1 as PopUpToBuilder)
        9 -> registerLoginNavOptions(p1 as NavOptionsBuilder)
        10 -> settingsLogoutNavOptions(p1 as NavOptionsBuilder)
        11 -> settingsPopUpInclusive(p1 as PopUpToBuilder)
        // 12-15: clear the whole back stack when navigating home after logout
        12 -> {
            (p1 as PopUpToBuilder).inclusive = true
            // An assignment is not an expression in Kotlin, so Unit gives this when branch its
            // value.
            Unit
        }
        // Ids 13 and 14 configure identical options.
        13 -> (p1 as NavOptionsBuilder).popUpTo(0) { inclusive = true }
        14 -> (p1 as NavOptionsBuilder).popUpTo(0) { inclusive = true }
        15 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }
        // Every id above 17, and every negative id, is treated as a book item key.
        16 -> userProfilePostItemKey(p1 as Post)
        17 -> userProfileComicItemKey(p1 as ComicResponse)
        else -> userProfileBookItemKey(p1 as BookResponse)
    }
}
