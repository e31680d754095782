/*
 * Gives every Context one shared preferences DataStore file, audio_progress, which
 * AudioProgressDataStore reads and edits.
 */
package com.welbeno.reader.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.audioProgressStore: DataStore<Preferences> by preferencesDataStore(name = "audio_progress")
