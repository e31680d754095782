package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Button label, since the RowScope parameter matches a button's content slot.
 */
internal val StayOnPageText = composableLambdaInstance(
    key = -1897831368,
    tracked = false,
    block = @Composable { scope: RowScope ->
        Text(text = "留在此页")
    }
)
