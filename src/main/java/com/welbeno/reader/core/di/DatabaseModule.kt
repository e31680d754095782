package com.welbeno.reader.core.di

import android.content.Context
import androidx.room.Room
import com.welbeno.reader.core.database.AppDatabase
import com.welbeno.reader.data.local.dao.BookListDao
import com.welbeno.reader.data.local.dao.ChapterCacheDao
import com.welbeno.reader.data.local.dao.DownloadDao
import com.welbeno.reader.data.local.dao.FavoriteDao
import com.welbeno.reader.data.local.dao.ReadingRecordDao
import com.welbeno.reader.data.local.dao.SearchHistoryDao
import com.welbeno.reader.data.local.dao.UserDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * 数据库 Hilt 依赖注入模块。
 * 职责：
 *   - 提供 Room 数据库实例（单例）
 *   - 提供各 DAO 实例（单例），供 Repository 层数据访问使用
 * 数据库迁移策略：v2→v3 添加 reading_records 字段，v3→v4 添加 favorites.readName 字段，
 * v4→v5 重建 favorites 表。
 * 升级时不使用破坏性兜底，必须有对应 Migration。
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * Room 数据库构建器。
     * 迁移规则：
     *   - v2→v3：为 reading_records 添加 contentName(TEXT DEFAULT '') 和 cover(TEXT DEFAULT '')
     *   - v3→v4：为 favorites 添加 readName(TEXT DEFAULT '')
     *   - v4→v5：以 (id, type) 为复合主键重建 favorites
     * 仅在降级时允许销毁重建。
     */
    @Provides
    @Singleton
    fun provideAppDatabase(
        @ApplicationContext context: Context
    ): AppDatabase {
        // The file name comic_reader_db must stay the same, because a new name opens an empty
        // database and leaves the old one untouched. Room chains the migrations by version, so a
        // v2 database runs 2→3, 3→4 and 4→5 in turn on first open. Each new schema version needs
        // its own Migration here, because no destructive fallback is set for upgrades.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "comic_reader_db"
        )
        .addMigrations(
            AppDatabase.MIGRATION_2_3,
            AppDatabase.MIGRATION_3_4,
            AppDatabase.MIGRATION_4_5   // v4→v5: 重建 favorites 表，主键改为 (id, type)
        )
        // 降级安全网：如果用户因回退安装了旧版本，允许销毁重建（这是唯一保留的 destructive 场景）
        .fallbackToDestructiveMigrationOnDowngrade()
        .build()
    }

    /** 提供 UserDao 实例 */
    @Provides
    @Singleton
    fun provideUserDao(db: AppDatabase): UserDao = db.userDao()

    /** 提供 FavoriteDao 实例（收藏数据访问） */
    @Provides
    @Singleton
    fun provideFavoriteDao(db: AppDatabase): FavoriteDao = db.favoriteDao()

    /** 提供 ReadingRecordDao 实例（阅读进度记录数据访问） */
    @Provides
    @Singleton
    fun provideReadingRecordDao(db: AppDatabase): ReadingRecordDao = db.readingRecordDao()

    /** 提供 DownloadDao 实例（下载任务数据访问） */
    @Provides
    @Singleton
    fun provideDownloadDao(db: AppDatabase): DownloadDao = db.downloadDao()

    /** 提供 BookListDao 实例（书单数据访问） */
    @Provides
    @Singleton
    fun provideBookListDao(db: AppDatabase): BookListDao = db.bookListDao()

    /** 提供 ChapterCacheDao 实例（章节缓存元数据访问） */
    @Provides
    @Singleton
    fun provideChapterCacheDao(db: AppDatabase): ChapterCacheDao = db.chapterCacheDao()

    /** 提供 SearchHistoryDao 实例（搜索历史记录访问） */
    @Provides
    @Singleton
    fun provideSearchHistoryDao(db: AppDatabase): SearchHistoryDao = db.searchHistoryDao()
}
