package com.welbeno.reader.core.network

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate gives one DataStore per process for "user_prefs", whichever Context reads it.
 */
internal val Context.userDataStore: DataStore<Preferences> by preferencesDataStore(name = "user_prefs")
