/*
 * Holds a shared composable lambda with a RowScope receiver, so it can be passed directly as
 * button content, rendering one bold text label.
 */
package com.welbeno.reader.presentation.splash

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal object SplashActivityComposables {
  // Content of the "update now" button
  internal val updateButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "立即更新",
        fontWeight = FontWeight.Bold,
    )
  }

}
