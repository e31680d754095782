package com.welbeno.reader.presentation.publish

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Keyed, untracked composable lambda instances shared by the comic publishing screen.
object `ComposableSingletons$PublishComicScreenKt` {
    /**
     * Each field wraps one lambda as (key, tracked = false, block). Keys must stay unique within
     * this object. Field numbers do not follow file numbers: lambda_2 wraps
     * PublishComicScreenLambda7.
     */
    internal val lambda_1: Function2<Composer, Int, Any?> = composableLambdaInstance(-1316634941, false, PublishComicScreenLambda1)
    internal val lambda_2: Function2<Composer, Int, Any?> = composableLambdaInstance(-503471966, false, PublishComicScreenLambda7)
    internal val lambda_3: Function2<Composer, Int, Any?> = composableLambdaInstance(-1404387719, false, PublishComicScreenLambda8)
    internal val lambda_4: Function2<Composer, Int, Any?> = composableLambdaInstance(1667107056, false, PublishComicScreenLambda9)
    internal val lambda_5: Function2<Composer, Int, Any?> = composableLambdaInstance(-1592297345, false, PublishComicScreenLambda10)
    internal val lambda_6: Function2<Composer, Int, Any?> = composableLambdaInstance(-1993561231, false, PublishComicScreenLambda11)
    /**
     * This is the only field taking LazyItemScope as receiver, so only it fits a lazy-list item
     * slot.
     */
    internal val lambda_7: Function3<LazyItemScope, Composer, Int, Any?> = composableLambdaInstance(1506197154, false, PublishComicScreenLambda12)
    internal val lambda_8: Function2<Composer, Int, Any?> = composableLambdaInstance(-571766980, false, PublishComicScreenLambda13)
    internal val lambda_9: Function2<Composer, Int, Any?> = composableLambdaInstance(790033663, false, PublishComicScreenLambda14)
    /**
     * From here on, fields wrap PublishComicScreenLambda2 through 6 with RowScope or no receiver.
     * Look entries up by the wrapped value, not the field number.
     */
    internal val lambda_10: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(1605970838, false, PublishComicScreenLambda2)
    internal val lambda_11: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(-588401108, false, PublishComicScreenLambda3)
    internal val lambda_12: Function2<Composer, Int, Any?> = composableLambdaInstance(1764711665, false, PublishComicScreenLambda4)
    internal val lambda_13: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(1426708490, false, PublishComicScreenLambda5)
    internal val lambda_14: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(-1670593289, false, PublishComicScreenLambda6)
}
