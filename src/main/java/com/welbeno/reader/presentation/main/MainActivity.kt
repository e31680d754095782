package com.welbeno.reader.presentation.main

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.welbeno.reader.presentation.main.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The app's single activity after the splash: MainScreen in the app theme, dark or light as the
 * user's setting says.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private val themeViewModel: ThemeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val darkMode by themeViewModel.isDarkMode.collectAsState()
            AppTheme(darkTheme = darkMode) {
                MainScreen()
            }
        }
    }
}
