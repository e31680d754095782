/*
 * Persists four optional address strings in a Preferences DataStore and exposes each one as a
 * Flow. Each save method writes one key in its own edit, and the matching Flow then emits the new
 * value. clearDomains removes all four keys. Every Flow emits null for a key that has never been
 * saved or has been cleared.
 */
package com.welbeno.reader.core.network

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class DomainPreferences @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val dataStore: DataStore<Preferences> = context.domainDataStore
    
    /**
     * These flows are mapped from the whole store without filtering, so each one re-emits whenever
     * any key changes, even if its own value did not.
     */
    val lastSuccessfulDomain: Flow<String?> = dataStore.data
        .map { it[KEY_LAST_SUCCESSFUL_DOMAIN] }
    
    val lastSuccessfulUpdateDomain: Flow<String?> = dataStore.data
        .map { it[KEY_LAST_SUCCESSFUL_UPDATE_DOMAIN] }
    
    val resourceBaseUrl: Flow<String?> = dataStore.data
        .map { it[KEY_RESOURCE_BASE_URL] }
    
    val dynamicDomains: Flow<String?> = dataStore.data
        .map { it[KEY_DYNAMIC_DOMAINS] }
    
    suspend fun saveSuccessfulDomain(domain: String) {
        dataStore.edit { it[KEY_LAST_SUCCESSFUL_DOMAIN] = domain }
    }
    
    suspend fun saveSuccessfulUpdateDomain(domain: String) {
        dataStore.edit { it[KEY_LAST_SUCCESSFUL_UPDATE_DOMAIN] = domain }
    }
    
    suspend fun saveResourceBaseUrl(url: String) {
        dataStore.edit { it[KEY_RESOURCE_BASE_URL] = url }
    }
    
    /**
     * A list such as ["a.com", "b.com"] is stored as "a.com,b.com". An empty list stores an empty
     * string and does not remove the key.
     */
    suspend fun saveDynamicDomains(domains: List<String>) {
        dataStore.edit { it[KEY_DYNAMIC_DOMAINS] = domains.joinToString(",") }
    }
    
    suspend fun clearDomains() {
        // All four removals run in one edit, so collectors see the keys cleared together and never
        // a partly cleared state.
        dataStore.edit { 
            it.remove(KEY_LAST_SUCCESSFUL_DOMAIN)
            it.remove(KEY_LAST_SUCCESSFUL_UPDATE_DOMAIN)
            it.remove(KEY_RESOURCE_BASE_URL)
            it.remove(KEY_DYNAMIC_DOMAINS)
        }
    }
    
    /**
     * These strings are the stored key names. Renaming one would orphan values that were saved
     * under the old name.
     */
    companion object {
        private val KEY_LAST_SUCCESSFUL_DOMAIN = stringPreferencesKey("last_successful_domain")
        private val KEY_LAST_SUCCESSFUL_UPDATE_DOMAIN = stringPreferencesKey("last_successful_update_domain")
        private val KEY_RESOURCE_BASE_URL = stringPreferencesKey("resource_base_url")
        private val KEY_DYNAMIC_DOMAINS = stringPreferencesKey("dynamic_domains")
    }
}
