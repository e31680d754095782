/*
 * Keeps the user's session and reading settings in one preferences DataStore and reads them back
 * as flows with fixed defaults. The constructor blocks once to load the user id and token into
 * volatile fields. A background IO coroutine then keeps those fields in step with every later
 * store change, so code outside coroutines can read them. Writes are suspend edit calls, each
 * applied as one change. Opacity, text size and brightness are kept as strings and parsed back
 * with fallbacks.
 */
package com.welbeno.reader.core.network

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The delegate yields one shared DataStore for the "user_prefs" file, which every flow and write
 * below goes through.
 */
internal val Context.userDataStore: DataStore<Preferences> by preferencesDataStore(name = "user_prefs")

/**
 * 用户偏好存储 — 基于 DataStore
 * 存储 Token、VIP状态等信息
 *
 * 支持两种使用方式：
 * 1. suspend fun / Flow（协程上下文，如 ViewModel、UI层）
 * 2. 内存缓存 cachedToken / cachedUserId（拦截器等非协程上下文，如 OkHttp interceptor）
 */
@Singleton
class UserPreferences @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private val dataStore = context.userDataStore

    // 内存缓存：确保拦截器能在第一时间拿到登录信息
    @Volatile
    var cachedToken: String? = null
        private set

    @Volatile
    var cachedUserId: String? = null
        private set

    companion object {
        internal val KEY_USER_ID = stringPreferencesKey("user_id")
        internal val KEY_TOKEN = stringPreferencesKey("token")
        internal val KEY_IS_VIP = booleanPreferencesKey("is_vip")
        internal val KEY_DANMU_ENABLED = booleanPreferencesKey("danmu_enabled")
        internal val KEY_DANMU_ALPHA = stringPreferencesKey("danmu_alpha")
        internal val KEY_DANMU_TEXT_SIZE = stringPreferencesKey("danmu_text_size")
        internal val KEY_DARK_MODE = booleanPreferencesKey("dark_mode")
        internal val KEY_EYE_CARE_MODE = booleanPreferencesKey("eye_care_mode")
        // 📖 阅读体验设置
        internal val KEY_COMIC_READING_MODE = stringPreferencesKey("comic_reading_mode")
        internal val KEY_COMIC_BRIGHTNESS = stringPreferencesKey("comic_brightness")  // Float stored as String
        internal val KEY_COMIC_DAY_MODE = booleanPreferencesKey("comic_day_mode")
    }

    // ====== Flow 响应式读取 ======

    val userId: Flow<String?> = dataStore.data.map { it[KEY_USER_ID] }
    val token: Flow<String?> = dataStore.data.map { it[KEY_TOKEN] }
    val isVip: Flow<Boolean> = dataStore.data.map { it[KEY_IS_VIP] ?: false }

    // 预加载初始值到内存缓存（必须保证首屏请求带有 Token）
    private val cacheScope = kotlinx.coroutines.CoroutineScope(
        kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.IO
    )

    // cacheScope is declared above this block, so it is already set when the launch below runs;
    // declared below, it would still be null here.
    init {
        // 同步阻塞读取，确保冷启动的第一批网络请求带有正确的 Header
        try {
            runBlocking {
                // first() reads just the current snapshot and then stops collecting, so the
                // blocking call ends after one read.
                val prefs = dataStore.data.first()
                cachedUserId = prefs[KEY_USER_ID]
                cachedToken = prefs[KEY_TOKEN]
            }
        } catch (_: Throwable) {
            // 读取失败时保持缓存为空，由下方订阅补齐
        }

        // 订阅变化，时刻保持内存缓存和数据库同步
        cacheScope.launch {
            // This collect does not finish on its own, so the coroutine lives as long as
            // cacheScope; it also replays the current snapshot first.
            dataStore.data.collect { prefs ->
                cachedUserId = prefs[KEY_USER_ID]
                // A removed key reads as null, so after clearSession both cached fields become
                // null too.
                cachedToken = prefs[KEY_TOKEN]
            }
        }
    }

    // ====== 弹幕设置 ======

    val danmuEnabled: Flow<Boolean> = dataStore.data.map { it[KEY_DANMU_ENABLED] ?: true }
    // A missing or unparsable stored text, such as "abc", falls back to 0.6.
    val danmuAlpha: Flow<Float> = dataStore.data.map { it[KEY_DANMU_ALPHA]?.toFloatOrNull() ?: 0.6f }
    val danmuTextSize: Flow<Float> = dataStore.data.map { it[KEY_DANMU_TEXT_SIZE]?.toFloatOrNull() ?: 4.5f }

    // ====== 阅读器设置 ======

    val isDarkMode: Flow<Boolean> = dataStore.data.map { it[KEY_DARK_MODE] ?: false }
    val isEyeCareMode: Flow<Boolean> = dataStore.data.map { it[KEY_EYE_CARE_MODE] ?: false }

    // ====== 写入 ======

    /**
     * 保存用户登录信息（供 ViewModel 调用）
     */
    suspend fun saveUserSession(userId: String, token: String, isVip: Boolean) {
        // All three keys change in one edit, so a collector never sees a new token paired with the
        // old user id.
        dataStore.edit { prefs ->
            prefs[KEY_USER_ID] = userId
            prefs[KEY_TOKEN] = token
            prefs[KEY_IS_VIP] = isVip
        }
    }

    suspend fun updateToken(token: String) {
        // The cached token is refreshed by the init subscription, not by this call.
        dataStore.edit { it[KEY_TOKEN] = token }
    }

    suspend fun updateVipStatus(isVip: Boolean) {
        dataStore.edit { it[KEY_IS_VIP] = isVip }
    }

    suspend fun clearSession() {
        // Only session keys are removed; danmu and reader settings stay.
        dataStore.edit { prefs ->
            prefs.remove(KEY_USER_ID)
            prefs.remove(KEY_TOKEN)
            prefs.remove(KEY_IS_VIP)
        }
    }

    suspend fun saveDanmuSettings(enabled: Boolean, alpha: Float, textSize: Float) {
        dataStore.edit { prefs ->
            prefs[KEY_DANMU_ENABLED] = enabled
            // toString turns 0.6f into "0.6", which danmuAlpha parses back.
            prefs[KEY_DANMU_ALPHA] = alpha.toString()
            prefs[KEY_DANMU_TEXT_SIZE] = textSize.toString()
        }
    }

    val comicReadingMode: Flow<String> = dataStore.data.map { it[KEY_COMIC_READING_MODE] ?: "vertical" }
    // Parsed like danmuAlpha; missing or bad text gives 0.7.
    val comicBrightness: Flow<Float> = dataStore.data.map { it[KEY_COMIC_BRIGHTNESS]?.toFloatOrNull() ?: 0.7f }
    val comicDayMode: Flow<Boolean> = dataStore.data.map { it[KEY_COMIC_DAY_MODE] ?: true }

    suspend fun setDarkMode(enabled: Boolean) {
        dataStore.edit { it[KEY_DARK_MODE] = enabled }
    }

    suspend fun setEyeCareMode(enabled: Boolean) {
        dataStore.edit { it[KEY_EYE_CARE_MODE] = enabled }
    }

    // The mode is stored as given, with no check against known modes.
    suspend fun setComicReadingMode(mode: String) {
        dataStore.edit { it[KEY_COMIC_READING_MODE] = mode }
    }

    suspend fun setComicBrightness(value: Float) {
        dataStore.edit { it[KEY_COMIC_BRIGHTNESS] = value.toString() }
    }

    suspend fun setComicDayMode(enabled: Boolean) {
        dataStore.edit { it[KEY_COMIC_DAY_MODE] = enabled }
    }
}
