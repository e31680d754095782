/*
 * Builds the book lists screen's top-bar slots: a title, a back arrow and an add icon. Each is
 * created once when the object initialises, so its lambda instance stays the same across
 * recompositions. None of them reads state, so each is passed false for tracking.
 */
package com.welbeno.reader.presentation.booklist

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material.icons.filled.Add

// Holds the app bar's title, back icon and "create" action icon for the book lists screen.
object BookListsScreenComposables {

    /**
     * Its integer key differs from the other two keys in this object, so each lambda gets its own
     * group key.
     */
    @Suppress("UNCHECKED_CAST")
    internal val titleText: Function2<Composer, Int, Unit> =
        androidx.compose.runtime.internal.composableLambdaInstance(
            707283046,
            false,
            @Composable {
                // No style is passed, so the text takes its style from the enclosing slot's
                // defaults.
                androidx.compose.material3.Text(text = "书单")
            }
        ) as Function2<Composer, Int, Unit>

    /**
     * This draws the same icon as the detail screen's back icon, but it is a separate instance
     * with a different key.
     */
    @Suppress("UNCHECKED_CAST")
    internal val backIcon: Function2<Composer, Int, Unit> =
        androidx.compose.runtime.internal.composableLambdaInstance(
            -2003566681,
            false,
            @Composable { androidx.compose.material3.Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
        ) as Function2<Composer, Int, Unit>

    /**
     * Icons.Default aliases Icons.Filled, so this draws the filled Add glyph, and screen readers
     * announce its content description.
     */
    @Suppress("UNCHECKED_CAST")
    internal val createIcon: Function2<Composer, Int, Unit> =
        androidx.compose.runtime.internal.composableLambdaInstance(
            1546719087,
            false,
            @Composable { androidx.compose.material3.Icon(imageVector = Icons.Default.Add, contentDescription = "创建书单") }
        ) as Function2<Composer, Int, Unit>
}
