package com.welbeno.reader.presentation.booklist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Holds the button labels, title and field labels of the create book list dialog.
object CreateBookListDialogComposables {

    /**
     * Takes a RowScope because button content slots run inside a row. A plain composable lambda:
     * wrapped again in composableLambdaInstance, the runtime's cast to a three-argument function fails.
     */
    internal val createButtonLabel: @Composable (RowScope) -> Unit = { _: RowScope ->
        androidx.compose.material3.Text(text = "创建")
    }

    /**
     * Cancel label; takes the same RowScope shape as the confirm label.
     */
    internal val cancelButtonLabel: @Composable (RowScope) -> Unit = { _: RowScope -> androidx.compose.material3.Text(text = "取消") }

    /**
     * Dialog title, a plain Composer lambda because title slots have no receiver.
     */
    @Suppress("UNCHECKED_CAST")
    internal val titleText: Function2<Composer, Int, Unit> =
        androidx.compose.runtime.internal.composableLambdaInstance(
            2140547539,
            false,
            @Composable { androidx.compose.material3.Text(text = "创建书单") }
        ) as Function2<Composer, Int, Unit>

    /**
     * Label of the name field.
     */
    @Suppress("UNCHECKED_CAST")
    internal val nameLabel: Function2<Composer, Int, Unit> =
        androidx.compose.runtime.internal.composableLambdaInstance(
            -300794206,
            false,
            @Composable { androidx.compose.material3.Text(text = "书单名称") }
        ) as Function2<Composer, Int, Unit>

    /**
     * Label of the description field, built the same way as the name label.
     */
    @Suppress("UNCHECKED_CAST")
    internal val descriptionLabel: Function2<Composer, Int, Unit> =
        androidx.compose.runtime.internal.composableLambdaInstance(
            2043577163,
            false,
            @Composable { androidx.compose.material3.Text(text = "书单描述") }
        ) as Function2<Composer, Int, Unit>
}
