package com.welbeno.reader.presentation.booklist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Holds the button labels, title and field labels of the create book list dialog.
object `ComposableSingletons$CreateBookListDialogKt` {

    /**
     * Typed with a RowScope receiver because button content slots run inside a row; the cast only
     * fixes the function shape.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function3<RowScope, Composer, Int, Unit> =
        androidx.compose.runtime.internal.composableLambdaInstance(
            415592634,
            false,
            @Composable { _: RowScope ->
                androidx.compose.material3.Text(text = "创建")
            }
        ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Cancel label; takes the same RowScope shape as the confirm label.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_2: Function3<RowScope, Composer, Int, Unit> =
        androidx.compose.runtime.internal.composableLambdaInstance(
            826203000,
            false,
            @Composable { _: RowScope -> androidx.compose.material3.Text(text = "取消") }
        ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Dialog title, a plain Composer lambda because title slots have no receiver.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_3: Function2<Composer, Int, Unit> =
        androidx.compose.runtime.internal.composableLambdaInstance(
            2140547539,
            false,
            @Composable { androidx.compose.material3.Text(text = "创建书单") }
        ) as Function2<Composer, Int, Unit>

    /**
     * Label of the name field.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_4: Function2<Composer, Int, Unit> =
        androidx.compose.runtime.internal.composableLambdaInstance(
            -300794206,
            false,
            @Composable { androidx.compose.material3.Text(text = "书单名称") }
        ) as Function2<Composer, Int, Unit>

    /**
     * Label of the description field, built the same way as the name label.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_5: Function2<Composer, Int, Unit> =
        androidx.compose.runtime.internal.composableLambdaInstance(
            2043577163,
            false,
            @Composable { androidx.compose.material3.Text(text = "书单描述") }
        ) as Function2<Composer, Int, Unit>
}
