/*
 * Holds a restart callback for either of two composables, picked by the constructor. The form with
 * four strings sets classId 1; the form with a nullable Int, two actions and a Modifier sets
 * classId 0. Fields are shared between the two shapes, so secondValue, otherValue and lastValue
 * hold different types per classId, and invoke casts them back.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.welbeno.reader.presentation.reader.BookReaderScreenKt

/**
 * Recomposition callback for the TTS settings panel (classId 0) or a reader settings item (classId 1).
 */
class AudioScreensKtExternalSyntheticLambda24 : Function2<Any?, Any?, Any?> {
    val classId: Int
    val text: String
    /**
     * Holds an Int? (possibly null) when classId is 0 and a String when it is 1.
     */
    val secondValue: Any?
    val otherValue: Any?
    val number: Int
    val flag: Boolean
    val lastValue: Any?
    val action: Function0<Unit>
    val flags: Int

    constructor(
        text: String,
        secondText: String,
        thirdText: String,
        number: Int,
        flag: Boolean,
        fourthText: String,
        action: Function0<Unit>,
        flags: Int
    ) {
        classId = 1
        this.text = text
        secondValue = secondText
        otherValue = thirdText
        this.number = number
        this.flag = flag
        lastValue = fourthText
        this.action = action
        this.flags = flags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId) {
            // The target's parameter order differs from the fields: flag comes first, then the
            // nullable Int in secondValue, then text, the two actions and the Modifier.
            0 -> AudioScreensKt.`ReaderTtsSettingsPanel$lambda$160`(
                flag, secondValue as Int?, text, action, otherValue as Function0<Unit>, lastValue as Modifier,
                number, flags, p1 as Composer, p2 as Int
            )
            else -> BookReaderScreenKt.`ReaderSettingsContent$lambda$157$lambda$114$lambda$144$lambda$136$lambda$135$lambda$130$lambda$129$lambda$128$lambda$127`(
                text, secondValue as String, otherValue as String, number, flag, lastValue as String, action,
                flags, p1 as Composer, p2 as Int
            )
        }
    }

    constructor(
        flag: Boolean,
        number: Int?,
        text: String,
        action: Function0<Unit>,
        secondAction: Function0<Unit>,
        modifier: Modifier,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        classId = 0
        this.flag = flag
        secondValue = number
        this.text = text
        this.action = action
        otherValue = secondAction
        lastValue = modifier
        // For classId 0, number holds the changed mask and flags the default mask, and both reach
        // the target as its mask arguments. For classId 1, number is an ordinary Int parameter and
        // flags is the only mask.
        this.number = changedFlags
        flags = defaultFlags
    }
}
