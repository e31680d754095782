/*
 * Room database for the app, with seven entity tables at schema version 5 and one abstract DAO
 * getter per table that Room's generated subclass implements. The companion holds three Migration
 * objects that DatabaseModule registers, so a database at v2, v3 or v4 is moved forward one step
 * at a time until it reaches v5. Because exportSchema is false, no schema file is written at build
 * time.
 */
package com.welbeno.reader.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.welbeno.reader.data.local.dao.BookListDao
import com.welbeno.reader.data.local.dao.ChapterCacheDao
import com.welbeno.reader.data.local.dao.DownloadDao
import com.welbeno.reader.data.local.dao.FavoriteDao
import com.welbeno.reader.data.local.dao.ReadingRecordDao
import com.welbeno.reader.data.local.dao.SearchHistoryDao
import com.welbeno.reader.data.local.dao.UserDao
import com.welbeno.reader.data.local.entity.BookListEntity
import com.welbeno.reader.data.local.entity.ChapterCacheEntity
import com.welbeno.reader.data.local.entity.DownloadTaskEntity
import com.welbeno.reader.data.local.entity.FavoriteEntity
import com.welbeno.reader.data.local.entity.ReadingRecordEntity
import com.welbeno.reader.data.local.entity.SearchHistoryEntity
import com.welbeno.reader.data.local.entity.UserEntity

/**
 * 应用数据库 - Room 数据库主类。
 *
 * ## 数据库信息
 * - 名称：comic_reader_db
 * - 当前版本：5
 * - 实体表：7 张
 *
 * ## 数据库版本变更历史
 * - v2→v3：reading_records 表增加 contentName、cover 字段
 * - v3→v4：favorites 表增加 readName 字段
 * - v4→v5：重建 favorites 表，主键改为 (id, type)
 *
 * ## 访问方式
 * 通过抽象方法获取各 DAO 对象，通过 [Companion] 对外提供全部 Migration。
 */
@Database(
    entities = [
        UserEntity::class,
        FavoriteEntity::class,
        ReadingRecordEntity::class,
        BookListEntity::class,
        ChapterCacheEntity::class,
        DownloadTaskEntity::class,
        SearchHistoryEntity::class
    ],
    version = 5,
    exportSchema = false
)
/**
 * Raising the version above 5 without a matching Migration in DatabaseModule makes opening an
 * existing database throw, because destructive fallback is only enabled for downgrades.
 */
abstract class AppDatabase : RoomDatabase() {

    /** 获取用户数据访问对象 */
    abstract fun userDao(): UserDao

    /** 获取收藏数据访问对象 */
    abstract fun favoriteDao(): FavoriteDao

    /** 获取阅读记录数据访问对象 */
    abstract fun readingRecordDao(): ReadingRecordDao

    /** 获取书单数据访问对象 */
    abstract fun bookListDao(): BookListDao

    /** 获取章节缓存数据访问对象 */
    abstract fun chapterCacheDao(): ChapterCacheDao

    /** 获取下载管理数据访问对象 */
    abstract fun downloadDao(): DownloadDao

    /** 获取搜索历史数据访问对象 */
    abstract fun searchHistoryDao(): SearchHistoryDao

    /**
     * 数据库迁移管理类。
     * 持有 v2→v3、v3→v4、v4→v5 三个版本迁移，确保已有用户数据不丢失。
     */
    companion object {
        /**
         * 迁移 v2→v3：为 reading_records 表添加 contentName 和 cover 字段。
         */
        val MIGRATION_2_3 = object : Migration(2, 3) {
            // Room runs this when it opens a v2 database. The NOT NULL DEFAULT '' form lets SQLite
            // add the columns to a table that already has rows, and those rows then read as empty
            // strings.
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE reading_records ADD COLUMN contentName TEXT NOT NULL DEFAULT ''")
                db.execSQL("ALTER TABLE reading_records ADD COLUMN cover TEXT NOT NULL DEFAULT ''")
            }
        }

        /**
         * 迁移 v3→v4：为 favorites 表添加 readName 列。
         */
        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE favorites ADD COLUMN readName TEXT NOT NULL DEFAULT ''")
            }
        }

        /**
         * 迁移 v4→v5：以 (id, type) 为复合主键重建 favorites 表，并复制原有数据。
         */
        val MIGRATION_4_5 = object : Migration(4, 5) {
            // SQLite's ALTER TABLE cannot change a primary key, so the table is rebuilt: create a
            // copy, fill it, drop the old table and rename the copy. Room then checks the result
            // against FavoriteEntity, so these columns must match that entity.
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    """
                    CREATE TABLE favorites_new (
                        id TEXT NOT NULL,
                        type INTEGER NOT NULL,
                        name TEXT NOT NULL,
                        cover TEXT NOT NULL,
                        author TEXT NOT NULL,
                        latestChapter TEXT NOT NULL,
                        readName TEXT NOT NULL DEFAULT '',
                        favoriteTime INTEGER NOT NULL,
                        lastReadTime INTEGER NOT NULL,
                        hasUpdate INTEGER NOT NULL,
                        PRIMARY KEY(id, type)
                    )
                    """.trimIndent()
                )
                // Copies each row column by column. The readName column exists at this point
                // because the 3→4 step added it. If two old rows share the same id and type, they
                // break the new key, and this insert fails along with the migration.
                db.execSQL(
                    """
                    INSERT INTO favorites_new (id, type, name, cover, author, latestChapter, readName, favoriteTime, lastReadTime, hasUpdate)
                    SELECT id, type, name, cover, author, latestChapter, readName, favoriteTime, lastReadTime, hasUpdate FROM favorites
                    """.trimIndent()
                )
                // The drop comes only after the copy so that no rows are lost, and the rename can
                // only run once the old table name is free.
                db.execSQL("DROP TABLE favorites")
                db.execSQL("ALTER TABLE favorites_new RENAME TO favorites")
            }
        }
    }
}
