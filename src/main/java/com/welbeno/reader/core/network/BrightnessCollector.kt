package com.welbeno.reader.core.network

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class BrightnessCollector<T>(
  private val thisUnsafeFlow: FlowCollector<Any?>
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    val preferences = value as Preferences
    val brightness: String? = preferences.get(UserPreferences.KEY_COMIC_BRIGHTNESS)
    // Stored as text; falls back to 0.5 when missing or not a number
    val result = brightness?.toFloatOrNull() ?: 0.5f
    thisUnsafeFlow.emit(result)
  }
}
