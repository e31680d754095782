/*
 * Keeps the announcement dialog's confirm label as a stored composable lambda that draws bold text
 * in the theme's orange primary color.
 */
package com.welbeno.reader.presentation.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.welbeno.reader.presentation.main.theme.orangePrimary

/**
 * The RowScope receiver matches a button's content slot, so the value can be passed straight in.
 */
object AnnouncementDialogComposables {
    // Label of the dialog's confirm TextButton
    internal val confirmLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "我知道了",
            color = orangePrimary,
            fontWeight = FontWeight.Bold
        )
    }
}
