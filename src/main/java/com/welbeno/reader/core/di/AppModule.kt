package com.welbeno.reader.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * 应用级 DataStore。
 * 通过 Context 扩展委托提供基于 Preferences DataStore 的应用配置存储（文件名 app_prefs）。
 */
internal val Context.appDataStore: DataStore<Preferences> by preferencesDataStore("app_prefs")
