/*
 * Maps each Preferences snapshot to the stored user id and forwards it downstream.
 */
package com.welbeno.reader.core.network

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class UserIdCollector<T>(
  private val thisUnsafeFlow: FlowCollector<Any?>
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    val preferences = value as Preferences
    val id = preferences.get(UserPreferences.KEY_USER_ID)
    // Emits null when no user id is stored.
    thisUnsafeFlow.emit(id)
  }
}
