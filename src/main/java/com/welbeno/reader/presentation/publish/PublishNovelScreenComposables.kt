package com.welbeno.reader.presentation.publish

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Keyed, untracked composable lambda instances shared by the novel publishing screen.
object PublishNovelScreenComposables {
    /**
     * Each field follows the same scheme as PublishComicScreenComposables: a fixed key, tracking
     * off, and one wrapped lambda.
     */
    internal val topBarTitle: Function2<Composer, Int, Any?> = composableLambdaInstance(-1727630366, false, PublishNovelTopBarTitle)
    /**
     * backArrowIcon wraps PublishNovelBackArrowIcon, the back arrow.
     */
    internal val backArrowIcon: Function2<Composer, Int, Any?> = composableLambdaInstance(-914467391, false, PublishNovelBackArrowIcon)
    internal val titleLabel: Function2<Composer, Int, Any?> = composableLambdaInstance(-50491871, false, PublishNovelTitleLabel)
    internal val authorLabel: Function2<Composer, Int, Any?> = composableLambdaInstance(243206744, false, PublishNovelAuthorLabel)
    internal val categoryLabel: Function2<Composer, Int, Any?> = composableLambdaInstance(463278503, false, PublishNovelCategoryLabel)
    internal val descriptionLabel: Function2<Composer, Int, Any?> = composableLambdaInstance(820402457, false, PublishNovelDescriptionLabel)
    internal val chapterNameLabel: Function2<Composer, Int, Any?> = composableLambdaInstance(1397598170, false, PublishNovelChapterNameLabel)
    internal val chapterContentLabel: Function2<Composer, Int, Any?> = composableLambdaInstance(1974793883, false, PublishNovelChapterContentLabel)
    internal val saveDraftButtonContent: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(789074005, false, PublishNovelSaveDraftButtonContent)
    /**
     * The last field wraps PublishNovelAddChapterButtonContent.
     */
    internal val addChapterButtonContent: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(-492732205, false, PublishNovelAddChapterButtonContent)
}
