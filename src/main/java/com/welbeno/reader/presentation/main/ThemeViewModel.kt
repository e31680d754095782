/*
 * Exposes the dark-mode setting stored in UserPreferences as a StateFlow for the UI and lets it be
 * flipped. The init collector copies each stored value into _isDarkMode. toggleDarkMode only
 * writes to the preferences, and the new value then reaches isDarkMode through that collector.
 */
package com.welbeno.reader.presentation.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbeno.reader.core.network.UserPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ThemeViewModel @Inject constructor(
    private val userPreferences: UserPreferences
) : ViewModel() {

    /**
     * Holds false until the preference flow emits its first value.
     */
    private val _isDarkMode = MutableStateFlow(false)
    val isDarkMode: StateFlow<Boolean> = _isDarkMode.asStateFlow()

    init {
        viewModelScope.launch {
            userPreferences.isDarkMode.collect { darkMode ->
                _isDarkMode.value = darkMode
            }
        }
    }

    fun toggleDarkMode() {
        viewModelScope.launch {
            userPreferences.setDarkMode(!_isDarkMode.value)
        }
    }
}
