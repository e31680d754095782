package com.welbeno.reader.presentation.publish

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Keyed, untracked composable lambda instances shared by the comic publishing screen.
object PublishComicScreenComposables {
    /**
     * Each field wraps one lambda as (key, tracked = false, block). Keys must stay unique within
     * this object. Each field is named after the value it wraps, e.g. backArrowIcon wraps
     * PublishComicBackArrowIcon.
     */
    internal val topBarTitle: Function2<Composer, Int, Any?> = composableLambdaInstance(-1316634941, false, PublishComicTopBarTitle)
    internal val backArrowIcon: Function2<Composer, Int, Any?> = composableLambdaInstance(-503471966, false, PublishComicBackArrowIcon)
    internal val titleLabel: Function2<Composer, Int, Any?> = composableLambdaInstance(-1404387719, false, PublishComicTitleLabel)
    internal val authorLabel: Function2<Composer, Int, Any?> = composableLambdaInstance(1667107056, false, PublishComicAuthorLabel)
    internal val categoryLabel: Function2<Composer, Int, Any?> = composableLambdaInstance(-1592297345, false, PublishComicCategoryLabel)
    internal val descriptionLabel: Function2<Composer, Int, Any?> = composableLambdaInstance(-1993561231, false, PublishComicDescriptionLabel)
    /**
     * This is the only field taking LazyItemScope as receiver, so only it fits a lazy-list item
     * slot.
     */
    internal val spacerItem: Function3<LazyItemScope, Composer, Int, Any?> = composableLambdaInstance(1506197154, false, PublishComicSpacerItem)
    internal val chapterNameLabel: Function2<Composer, Int, Any?> = composableLambdaInstance(-571766980, false, PublishComicChapterNameLabel)
    internal val deleteChapterIcon: Function2<Composer, Int, Any?> = composableLambdaInstance(790033663, false, PublishComicDeleteChapterIcon)
    /**
     * From here on, fields wrap PublishComicPickImagesButtonContent through
     * PublishComicConfirmButtonContent with RowScope or no receiver.
     */
    internal val pickImagesButtonContent: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(1605970838, false, PublishComicPickImagesButtonContent)
    internal val addChapterButtonContent: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(-588401108, false, PublishComicAddChapterButtonContent)
    internal val newChapterNameLabel: Function2<Composer, Int, Any?> = composableLambdaInstance(1764711665, false, PublishComicNewChapterNameLabel)
    internal val cancelButtonContent: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(1426708490, false, PublishComicCancelButtonContent)
    internal val confirmButtonContent: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(-1670593289, false, PublishComicConfirmButtonContent)
}
