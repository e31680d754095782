/*
 * Maps each Preferences snapshot to the stored token and forwards it downstream.
 */
package com.welbeno.reader.core.network

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class TokenCollector<T>(
  private val thisUnsafeFlow: FlowCollector<Any?>
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    val preferences = value as Preferences
    val token = preferences.get(UserPreferences.KEY_TOKEN)
    // Emits null when no token is stored.
    thisUnsafeFlow.emit(token)
  }
}
