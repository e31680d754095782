/*
 * Holds app-wide limits and keys shared by other code: network timeouts in seconds, the database
 * name, image cache sizes, length and count limits for posts and danmu, and preference keys.
 */
package com.welbeno.reader.core.util

object Constants {
    const val CONNECT_TIMEOUT_SECONDS = 10L
    const val DATABASE_NAME = "comic_reader_db"
    const val IMAGE_DISK_CACHE_SIZE_MB = 500L
    /**
     * This is a fraction of available memory, not a byte count; 0.25 means a quarter.
     */
    const val IMAGE_MEMORY_CACHE_PERCENT = 0.25
    const val MAX_CONCURRENT_DOWNLOADS = 3
    const val MAX_DANMU_LENGTH = 50
    const val MAX_POST_IMAGES = 9
    const val MAX_POST_LENGTH = 500
    const val PREF_KEY_DOMAIN = "active_domain"
    const val PREF_KEY_THEME = "app_theme"
    const val PREF_KEY_USER_ID = "user_id"
    const val PREF_KEY_USER_TOKEN = "user_token"
    const val READ_TIMEOUT_SECONDS = 20L
    const val WRITE_TIMEOUT_SECONDS = 20L
}
