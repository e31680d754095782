/*
 * Stores the back-navigation arrow as a reusable composable lambda, tinted with the theme's
 * primary text color.
 */
package com.welbeno.reader.presentation.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.welbeno.reader.presentation.main.theme.AppDesign

/**
 * The AutoMirrored arrow flips in right-to-left layouts, and accessibility services read out its
 * content description.
 */
object AppCommonComponentsComposables {
    // Back navigation icon
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "返回",
            tint = AppDesign.textPrimary
        )
    }
}
