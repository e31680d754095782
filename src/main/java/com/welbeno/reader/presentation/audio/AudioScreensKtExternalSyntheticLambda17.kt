/*
 * One class serves two restart callbacks, chosen by which constructor builds it. The first
 * constructor takes an AudioBook and three actions, the second a FilterGroup, a text and a
 * one-argument callback. Both fill the same seven fields, reusing target, extra and callback with
 * different types, and invoke casts them back by classId before forwarding them with the Composer
 * and Int.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.runtime.Composer
import com.welbeno.reader.domain.audio.AudioBook
import com.welbeno.reader.domain.model.FilterGroup
import com.welbeno.reader.presentation.comic.ComicListScreenKt

/**
 * Recomposition callback for the audio recommend row (classId 0) or the comic tag filter sheet (classId 1).
 */
class AudioScreensKtExternalSyntheticLambda17 : Function2<Any?, Any?, Any?> {
    val classId: Int
    val target: Any?
    val flag: Boolean
    val action: Function0<Unit>
    /**
     * Holds a Function0 when classId is 0 and a String when it is 1; invoke's casts rely on this
     * pairing.
     */
    val extra: Any?
    val callback: Function<*>
    /**
     * Only one bitmask is kept; neither target receives a default mask.
     */
    val changedFlags: Int

    constructor(
        book: AudioBook,
        flag: Boolean,
        action: Function0<Unit>,
        secondAction: Function0<Unit>,
        thirdAction: Function0<Unit>,
        changedFlags: Int
    ) {
        // classId 0 routes invoke to the audio branch, which casts target to AudioBook.
        classId = 0
        target = book
        this.flag = flag
        this.action = action
        extra = secondAction
        callback = thirdAction
        this.changedFlags = changedFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId) {
            // The target receives book, flag, the first action, then extra and callback as two
            // further actions, in this order.
            0 -> AudioScreensKt.`AudioSubPage$lambda$149$lambda$107$lambda$124$lambda$123`(
                target as AudioBook, flag, action, extra as Function0<Unit>, callback as Function0<Unit>,
                changedFlags, p1 as Composer, p2 as Int
            )
            else -> ComicListScreenKt.`ComicSubPage$lambda$36$lambda$35$lambda$34$lambda$33`(
                target as FilterGroup, extra as String, flag, action, callback as Function1<Any?, Unit>,
                changedFlags, p1 as Composer, p2 as Int
            )
        }
    }

    constructor(
        group: FilterGroup,
        text: String,
        flag: Boolean,
        action: Function0<Unit>,
        callback: Function1<Any?, Unit>,
        changedFlags: Int
    ) {
        // Any classId other than 0 reaches the else branch, which expects target to be a
        // FilterGroup and extra a String.
        classId = 1
        target = group
        extra = text
        this.flag = flag
        this.action = action
        this.callback = callback
        this.changedFlags = changedFlags
    }
}
