/*
 * Holds the error view's retry label as a composable lambda whose RowScope receiver fits a
 * Button's content slot.
 */
package com.welbeno.reader.presentation.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ErrorViewComposables {
    // Label of the retry Button
    internal val retryLabel: @Composable RowScope.() -> Unit = {
        Text(text = "重试")
    }
}
