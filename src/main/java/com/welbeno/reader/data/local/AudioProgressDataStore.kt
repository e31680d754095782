/*
 * Keeps a queue of audio playback positions waiting to be reported, stored as one JSON array
 * string in a preferences DataStore. put replaces any entry for the same bid and zid with a new
 * one stamped with the current time, pending reads the queue, and ack removes one entry. Each call
 * decodes the whole array through readList.
 */
package com.welbeno.reader.data.local

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.welbeno.reader.domain.audio.AudioProgress
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 音频播放进度 DataStore。
 *
 * 待上报的进度以 JSON 数组形式存在 "pending_progress" 下，每个 bid/zid 只保留一条。
 */
@Singleton
class AudioProgressDataStore @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private val gson = Gson()
    private val pendingKey = stringPreferencesKey("pending_progress")

    suspend fun put(bid: Int, zid: Int, positionMs: Long, durationMs: Long) {
        val now = System.currentTimeMillis()
        context.audioProgressStore.edit { p ->
            val list = readList(p[pendingKey]).filterNot { it.bid == bid && it.zid == zid }
            // Appending after the filter moves a re-put entry to the end, so list order follows
            // the time of each entry's latest put.
            val updated = list + AudioProgress(bid, zid, positionMs, durationMs, now)
            p[pendingKey] = gson.toJson(updated)
        }
    }

    suspend fun pending(): List<AudioProgress> {
        val p = context.audioProgressStore.data.first()
        return readList(p[pendingKey])
    }

    suspend fun ack(bid: Int, zid: Int) {
        context.audioProgressStore.edit { p ->
            val list = readList(p[pendingKey]).filterNot { it.bid == bid && it.zid == zid }
            p[pendingKey] = gson.toJson(list)
        }
    }

    /**
     * A missing, empty or unparseable value reads as an empty list, so the next put or ack
     * overwrites unreadable data.
     */
    private fun readList(raw: String?): List<AudioProgress> {
        if (raw.isNullOrEmpty()) return emptyList()
        return try {
            gson.fromJson(raw, Array<AudioProgress>::class.java).toList()
        } catch (_: Exception) { emptyList() }
    }
}
