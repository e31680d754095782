/*
 * Declares the "domain_prefs" Preferences DataStore as a Context extension; the delegate keeps one
 * instance per process.
 */
package com.welbeno.reader.core.network

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.domainDataStore: DataStore<Preferences> by preferencesDataStore(name = "domain_prefs")
