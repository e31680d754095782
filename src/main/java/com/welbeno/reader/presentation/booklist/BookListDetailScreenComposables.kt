/*
 * Creates one composable, once, that draws the auto-mirrored back arrow for the detail screen's
 * app bar, so the same lambda instance is reused across recompositions.
 */
package com.welbeno.reader.presentation.booklist

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Holds the app bar's back icon for the book list detail screen.
object BookListDetailScreenComposables {

    /**
     * The false argument leaves the block untracked, since it captures nothing that can change,
     * and the cast gives the runtime shape of a no-argument composable, which takes a Composer and
     * an Int.
     */
    @Suppress("UNCHECKED_CAST")
    internal val backIcon: Function2<Composer, Int, Unit> =
        androidx.compose.runtime.internal.composableLambdaInstance(
            -283259950,
            false,
            @Composable { androidx.compose.material3.Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
        ) as Function2<Composer, Int, Unit>
}
