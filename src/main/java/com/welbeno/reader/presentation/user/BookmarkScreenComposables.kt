/*
 * Keeps the bookmark screen's title, back icon and delete icon as composable lambdas in singleton
 * vals, so every caller gets the same instance rather than a new lambda each recomposition.
 */
package com.welbeno.reader.presentation.user

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object BookmarkScreenComposables {

    val title: @Composable () -> Unit = @Composable {
        Text("我的书签")
    }

    /**
     * Uses the non-mirrored Filled arrow, so it points left even in right-to-left layouts.
     */
    val backIcon: @Composable () -> Unit = @Composable {
        Icon(Icons.Filled.ArrowBack, "返回")
    }

    val deleteIcon: @Composable () -> Unit = @Composable {
        // The tint is read from MaterialTheme when the lambda runs, so it follows whatever color
        // scheme is active at the call site.
        Icon(Icons.Default.Delete, "删除", tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
