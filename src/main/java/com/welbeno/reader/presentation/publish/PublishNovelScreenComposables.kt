package com.welbeno.reader.presentation.publish

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Keyed, untracked composable lambda instances shared by the novel publishing screen.
object `ComposableSingletons$PublishNovelScreenKt` {
    /**
     * Each field follows the same scheme as the comic singletons: a fixed key, tracking off, and
     * one wrapped lambda.
     */
    internal val lambda_1: Function2<Composer, Int, Any?> = composableLambdaInstance(-1727630366, false, PublishNovelScreenLambda1)
    /**
     * lambda_2 wraps PublishNovelScreenLambda3, the back arrow, so field and file numbers are
     * offset by one.
     */
    internal val lambda_2: Function2<Composer, Int, Any?> = composableLambdaInstance(-914467391, false, PublishNovelScreenLambda3)
    internal val lambda_3: Function2<Composer, Int, Any?> = composableLambdaInstance(-50491871, false, PublishNovelScreenLambda4)
    internal val lambda_4: Function2<Composer, Int, Any?> = composableLambdaInstance(243206744, false, PublishNovelScreenLambda5)
    internal val lambda_5: Function2<Composer, Int, Any?> = composableLambdaInstance(463278503, false, PublishNovelScreenLambda6)
    internal val lambda_6: Function2<Composer, Int, Any?> = composableLambdaInstance(820402457, false, PublishNovelScreenLambda7)
    internal val lambda_7: Function2<Composer, Int, Any?> = composableLambdaInstance(1397598170, false, PublishNovelScreenLambda8)
    internal val lambda_8: Function2<Composer, Int, Any?> = composableLambdaInstance(1974793883, false, PublishNovelScreenLambda9)
    internal val lambda_9: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(789074005, false, PublishNovelScreenLambda10)
    /**
     * The last field wraps PublishNovelScreenLambda2, so order here does not follow file
     * numbering.
     */
    internal val lambda_10: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(-492732205, false, PublishNovelScreenLambda2)
}
