/*
 * Decides whether a rewarded-ad unlock may be offered and records each one, using an in-memory
 * config plus a daily count and last-unlock time kept in SharedPreferences. setConfig must run
 * before canShowAdUnlock can return true.
 */
package com.welbeno.reader.presentation.ad

import android.content.Context
import android.content.SharedPreferences
import com.welbeno.reader.domain.model.AdUnlockConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdUnlockManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val prefs: SharedPreferences = context.getSharedPreferences("ad_unlock", 0)
    /**
     * This is held only in memory, so checks fail until setConfig runs again in each new process.
     */
    private var adUnlockConfig: AdUnlockConfig? = null

    fun canShowAdUnlock(): Boolean {
        val config = adUnlockConfig ?: return false
        if (!config.enabled) return false

        // This counts whole days since the epoch in UTC, so the daily count resets at UTC
        // midnight.
        val today = System.currentTimeMillis() / 86400000
        val lastDay = prefs.getLong("last_day", 0)
        val dailyCount = if (lastDay == today) prefs.getInt("daily_count", 0) else 0
        if (dailyCount >= config.dailyLimit) return false

        val lastUnlockTime = prefs.getLong("last_unlock_time", 0)
        // If no unlock has been recorded, the time reads as 0 and the cooldown passes. With
        // cooldownSeconds of 30, another unlock is allowed 30000 ms after the last one.
        return System.currentTimeMillis() - lastUnlockTime >= config.cooldownSeconds * 1000L
    }

    fun getDailyCount(): Int {
        val today = System.currentTimeMillis() / 86400000
        val lastDay = prefs.getLong("last_day", 0)
        return if (lastDay == today) prefs.getInt("daily_count", 0) else 0
    }

    fun recordAdUnlock() {
        val today = System.currentTimeMillis() / 86400000
        val lastDay = prefs.getLong("last_day", 0)
        // When the stored day is not today, the count restarts at 1.
        val count = if (lastDay == today) prefs.getInt("daily_count", 0) + 1 else 1
        prefs.edit()
            .putLong("last_day", today)
            .putInt("daily_count", count)
            .putLong("last_unlock_time", System.currentTimeMillis())
            .apply()
    }

    fun setConfig(config: AdUnlockConfig) {
        this.adUnlockConfig = config
    }
}
