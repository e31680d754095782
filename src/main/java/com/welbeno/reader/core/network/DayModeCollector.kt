/*
 * Maps each Preferences snapshot to the comic day mode flag and forwards it downstream.
 */
package com.welbeno.reader.core.network

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class DayModeCollector<T>(
  private val thisUnsafeFlow: FlowCollector<Any?>
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    val preferences = value as Preferences
    val b: Boolean? = preferences.get(UserPreferences.KEY_COMIC_DAY_MODE)
    // An absent key reads as day mode off.
    val result = b ?: false
    thisUnsafeFlow.emit(result)
  }
}
