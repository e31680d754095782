/*
 * One class stands in for many one-argument callbacks, each fixed to a single branch by the
 * classId given at construction. The argument arrives untyped and is cast to what the chosen
 * target expects: a chapter, book, speaker, class item, comment or navigation options builder.
 */
package com.welbeno.reader.presentation.audio

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.welbeno.reader.domain.audio.AudioBook
import com.welbeno.reader.domain.audio.AudioChapter
import com.welbeno.reader.domain.audio.AudioClassItem
import com.welbeno.reader.domain.audio.AudioComment
import com.welbeno.reader.domain.audio.AudioSpeaker

/**
 * Single-argument lambda shared by several audio screens; [classId] selects the body.
 */
class AudioScreensKtExternalSyntheticLambda14(val classId: Int) : Function1<Any?, Any?> {
    /**
     * The target's return value is handed back unchanged as Any?, so callers expecting Unit
     * receive it untyped.
     */
    override fun invoke(p1: Any?): Any? {
        // Ids 0 to 12 each pick one target. Every other value, including negatives, falls to the
        // else branch, which treats the argument as an AudioBook; classId 13, for example, runs
        // that branch.
        return when (classId) {
            // A mismatched argument throws ClassCastException, so each caller must pair its
            // classId with the right item type; classId 0 given an AudioBook fails here.
            0 -> AudioScreensKt.`AudioHomeScreen$lambda$35$lambda$22$lambda$16$lambda$14`(p1 as AudioChapter)
            // Ids 1 and 3 configure a popUpTo block through PopUpToBuilder, while ids 2 and 4
            // configure the options of a navigate call through NavOptionsBuilder.
            1 -> `AudioScreensKt$AudioHomeScreen$1$3$1$1`.`AudioHomeScreen$lambda$35$lambda$22$lambda$17$lambda$15`(p1 as PopUpToBuilder)
            2 -> `AudioScreensKt$AudioHomeScreen$1$3$1$1`.`AudioHomeScreen$lambda$35$lambda$22$lambda$17$lambda$16`(p1 as NavOptionsBuilder)
            3 -> `AudioScreensKt$AudioHomeScreen$1$3$1$1`.`AudioHomeScreen$lambda$35$lambda$22$lambda$18$lambda$15`(p1 as PopUpToBuilder)
            4 -> `AudioScreensKt$AudioHomeScreen$1$3$1$1`.`AudioHomeScreen$lambda$35$lambda$22$lambda$18$lambda$16`(p1 as NavOptionsBuilder)
            5 -> `AudioScreensKt$AudioHomeScreen$1$3$1$3`.`AudioHomeScreen$lambda$35$lambda$57$lambda$56$lambda$54$lambda$53`(p1 as AudioClassItem)
            6 -> `AudioScreensKt$AudioHomeScreen$1$3$1$6`.`AudioHomeScreen$lambda$35$lambda$77$lambda$76$lambda$75$lambda$74`(p1 as AudioBook)
            7 -> `AudioScreensKt$AudioHomeScreen$1$3$1$9`.`AudioListContent$lambda$80$lambda$75$lambda$74$lambda$73`(p1 as AudioBook)
            8 -> `AudioScreensKt$AudioListScreen$3`.`AudioListScreen$lambda$93$lambda$92$lambda$86$lambda$84$lambda$83`(p1 as AudioBook)
            9 -> `AudioScreensKt$AudioSpeakerDetailScreen$3`.`AudioSpeakerDetailScreen$lambda$93$lambda$92$lambda$86$lambda$82`(p1 as AudioBook)
            10 -> `AudioScreensKt$AudioSpeakerListScreen$2`.`AudioSpeakerListScreen$lambda$87$lambda$86$lambda$82$lambda$80`(p1 as AudioSpeaker)
            11 -> `AudioScreensKt$MyUploadsScreen$2`.`AudioComicRelatedSection$lambda$99$lambda$98$lambda$97`(p1 as AudioBook)
            12 -> AudioScreensKt.audioCommentLambda(p1 as AudioComment)
            else -> AudioScreensKt.`AudioBookDetailContent$lambda$96$lambda$95`(p1 as AudioBook)
        }
    }
}
