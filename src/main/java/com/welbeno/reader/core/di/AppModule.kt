/*
 * Hilt module installed in the singleton component, so each provider below runs once per app
 * process and every injection point shares its result. All of them are built from the application
 * Context.
 */
package com.welbeno.reader.core.di

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * 应用级 DataStore。
 * 通过 Context 扩展委托提供基于 Preferences DataStore 的应用配置存储（文件名 app_prefs）。
 */
internal val Context.appDataStore: DataStore<Preferences> by preferencesDataStore("app_prefs")

/**
 * 应用级依赖注入模块：提供 Context、DataStore、SharedPreferences 与 WorkManager。
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideContext(@ApplicationContext context: Context): Context = context

    // Returns the property-delegated DataStore, which keeps one instance per process for
    // app_prefs. A second DataStore opened on the same file would conflict with it.
    @Provides
    @Singleton
    fun provideDataStore(@ApplicationContext context: Context): DataStore<Preferences> = context.appDataStore

    // Also uses the name app_prefs, but this is a separate SharedPreferences file, not the
    // DataStore file.
    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideWorkManager(@ApplicationContext context: Context): WorkManager = WorkManager.getInstance(context)
}
