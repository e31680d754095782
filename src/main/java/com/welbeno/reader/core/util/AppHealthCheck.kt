/*
 * Runs three independent probes (database directory, connectivity service, shared preferences) and
 * returns one readable message for each probe that fails. An empty list means every probe passed.
 * Each probe turns any exception into a failure, so the check itself does not throw from these
 * probes.
 */
package com.welbeno.reader.core.util

import android.content.Context
import android.net.ConnectivityManager

object AppHealthCheck {
    fun checkDependencies(context: Context): List<String> {
        val issues = mutableListOf<String>()

        if (!isDatabaseAccessible(context)) {
            issues.add("Database is not accessible")
        }

        if (!isNetworkConfigured(context)) {
            issues.add("Network (ConnectivityManager) is not available")
        }

        if (!isPreferencesAccessible(context)) {
            issues.add("SharedPreferences are not accessible")
        }

        return issues
    }

    private fun isDatabaseAccessible(context: Context): Boolean {
        return try {
            val dbFile = context.getDatabasePath("comic_reader_db")
            val parent = dbFile.parentFile
            // This is true when the parent directory exists and also when there is no parent at
            // all; it is false only for a parent that is missing.
            parent?.exists() != false
        } catch (_: Exception) {
            false
        }
    }

    private fun isNetworkConfigured(context: Context): Boolean {
        return try {
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager != null
        } catch (_: Exception) {
            false
        }
    }

    private fun isPreferencesAccessible(context: Context): Boolean {
        return try {
            // apply() writes asynchronously, so this only proves that the preferences file and its
            // editor could be obtained and edited without throwing.
            context.getSharedPreferences("health_check_probe", Context.MODE_PRIVATE).edit().putBoolean("probe", true).apply()
            true
        } catch (_: Exception) {
            false
        }
    }
}
