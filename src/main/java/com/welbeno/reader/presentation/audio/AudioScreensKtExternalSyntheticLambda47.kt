/*
 * Captures one untyped value and a changed-flags int, and forwards them with the call's Composer
 * and int to one of three composables: the audio top bar, a comment sheet or a tag selector. The
 * class id decides how the value is cast.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

import com.welbeno.reader.domain.model.Comment
import com.welbeno.reader.presentation.book.BookDetailScreenKt
import com.welbeno.reader.presentation.publish.PublishComicScreenKt

// Shared composable restart class: $r8$classId selects the target body.
class `AudioScreensKt$$ExternalSyntheticLambda47`(value: Any?, changed: Int, classId: Int) :
        Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: Any? = value
    /**
     * Passed to the target next to the changed int from the current call, which is cast from p2
     * before the branch.
     */
    @JvmField val `f$1`: Int = changed

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val classId = `$r8$classId`
        // Both arguments are cast before dispatch, so a null or non-Int p2 throws for every class
        // id.
        val composer = p1 as Composer?
        val changed = p2 as Int
        return when (classId) {
            // Class id 0 needs a NavHostController in the value, 1 a Comment, and any other id a
            // one-argument callback.
            0 -> AudioScreensKt.`AudioTopBar$lambda$38`(`f$0` as NavHostController?, `f$1`, composer, changed)
            1 -> BookDetailScreenKt.`CommentSheet$lambda$154`(`f$0` as Comment?, `f$1`, composer, changed)
            else -> PublishComicScreenKt.`TagSelector$lambda$26`(`f$0` as Function1<*, *>?, `f$1`, composer,
                    changed)
        }
    }
}
