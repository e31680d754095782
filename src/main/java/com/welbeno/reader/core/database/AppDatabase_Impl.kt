/*
 * Defines the Room database for a reader app: eight tables (favorites, download tasks, reading
 * records, cached chapters, user info, search history, book lists and their items) at schema
 * version 5, plus one DAO accessor per feature. createOpenHelper wires a RoomOpenHelper delegate
 * that creates, drops, opens and validates the tables, and hands it to the SQLite helper factory
 * from the DatabaseConfiguration. Opening a connection turns on foreign keys and starts the
 * invalidation tracker. That tracker watches the same eight table names, so DAO queries on them
 * can be re-run after writes. The table list is repeated in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, and these copies must change
 * together.
 */
package com.welbeno.reader.core.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.welbeno.reader.data.local.dao.BookListDao
import com.welbeno.reader.data.local.dao.BookListDao_Impl
import com.welbeno.reader.data.local.dao.ChapterCacheDao
import com.welbeno.reader.data.local.dao.ChapterCacheDao_Impl
import com.welbeno.reader.data.local.dao.DownloadDao
import com.welbeno.reader.data.local.dao.DownloadDao_Impl
import com.welbeno.reader.data.local.dao.FavoriteDao
import com.welbeno.reader.data.local.dao.FavoriteDao_Impl
import com.welbeno.reader.data.local.dao.ReadingRecordDao
import com.welbeno.reader.data.local.dao.ReadingRecordDao_Impl
import com.welbeno.reader.data.local.dao.SearchHistoryDao
import com.welbeno.reader.data.local.dao.SearchHistoryDao_Impl
import com.welbeno.reader.data.local.dao.UserDao
import com.welbeno.reader.data.local.dao.UserDao_Impl

/**
 * The Room implementation of AppDatabase. Each DAO is created lazily with this instance as its
 * database, and the open helper built in createOpenHelper decides how the underlying SQLite file
 * is created, migrated and checked.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so the DAO is built at most once even if several
   * threads call favoriteDao() at the same time. Every later call returns that same instance, and
   * the same holds for the six other DAO fields below.
   */
  private val _favoriteDao: Lazy<FavoriteDao> = lazy {
    FavoriteDao_Impl(this)
  }

  private val _downloadDao: Lazy<DownloadDao> = lazy {
    DownloadDao_Impl(this)
  }

  private val _readingRecordDao: Lazy<ReadingRecordDao> = lazy {
    ReadingRecordDao_Impl(this)
  }

  private val _chapterCacheDao: Lazy<ChapterCacheDao> = lazy {
    ChapterCacheDao_Impl(this)
  }

  private val _userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  private val _searchHistoryDao: Lazy<SearchHistoryDao> = lazy {
    SearchHistoryDao_Impl(this)
  }

  private val _bookListDao: Lazy<BookListDao> = lazy {
    BookListDao_Impl(this)
  }

  /**
   * Room calls this once while it builds the database. The returned helper opens the file only
   * when a readable or writable database is first requested, and the delegate callbacks below run
   * at that point.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate is constructed with schema version 5. On open, RoomOpenHelper compares the hash
    // stored in room_master_table with the first string passed after the delegate. If the two
    // differ, the schema changed without a version change and the open fails instead of using
    // mismatched tables.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(5) {
      // Runs only when the database file has no schema yet, or after dropAllTables during a
      // destructive migration. Every statement uses IF NOT EXISTS, so a table that is already
      // present is left untouched rather than raising an error.
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // The primary key is the pair (id, type). For example, id "a1" with type 1 and id "a1"
        // with type 2 are two separate rows, while inserting "a1"/1 twice hits the key constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `cover` TEXT NOT NULL, `author` TEXT NOT NULL, `latestChapter` TEXT NOT NULL, `readName` TEXT NOT NULL, `favoriteTime` INTEGER NOT NULL, `lastReadTime` INTEGER NOT NULL, `hasUpdate` INTEGER NOT NULL, PRIMARY KEY(`id`, `type`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `download_tasks` (`taskId` TEXT NOT NULL, `contentId` TEXT NOT NULL, `contentType` INTEGER NOT NULL, `contentName` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `chapterName` TEXT NOT NULL, `status` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `totalSize` INTEGER NOT NULL, `downloadedSize` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `savePath` TEXT NOT NULL, PRIMARY KEY(`taskId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `reading_records` (`id` TEXT NOT NULL, `contentId` TEXT NOT NULL, `contentType` INTEGER NOT NULL, `chapterId` TEXT NOT NULL, `chapterName` TEXT NOT NULL, `page` INTEGER NOT NULL, `totalPages` INTEGER NOT NULL, `readTime` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `contentName` TEXT NOT NULL, `cover` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `chapter_cache` (`chapterId` TEXT NOT NULL, `contentId` TEXT NOT NULL, `contentType` INTEGER NOT NULL, `chapterName` TEXT NOT NULL, `content` TEXT NOT NULL, `cacheTime` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, PRIMARY KEY(`chapterId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`userId` TEXT NOT NULL, `phone` TEXT NOT NULL, `nickname` TEXT NOT NULL, `avatar` TEXT NOT NULL, `gender` INTEGER NOT NULL, `birthday` TEXT NOT NULL, `signature` TEXT NOT NULL, `level` INTEGER NOT NULL, `points` INTEGER NOT NULL, `isVip` INTEGER NOT NULL, `token` TEXT NOT NULL, `loginTime` INTEGER NOT NULL, PRIMARY KEY(`userId`))")
        // AUTOINCREMENT makes SQLite hand out ids larger than any id ever used in the table. Ids
        // of deleted history rows are therefore not reused.
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL, `searchTime` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `booklists` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `cover` TEXT NOT NULL, `itemCount` INTEGER NOT NULL, `followCount` INTEGER NOT NULL, `isPublic` INTEGER NOT NULL, `isOwner` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // ON DELETE CASCADE removes a list's items when its booklists row is deleted. SQLite
        // enforces this only when foreign_keys is ON, which onOpen sets. `order` is quoted because
        // it is an SQL keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS `booklist_items` (`id` TEXT NOT NULL, `booklistId` TEXT NOT NULL, `contentId` TEXT NOT NULL, `contentType` INTEGER NOT NULL, `name` TEXT NOT NULL, `cover` TEXT NOT NULL, `author` TEXT NOT NULL, `addTime` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`booklistId`) REFERENCES `booklists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Without this index, fetching a list's items or running the cascade delete would scan all
        // of booklist_items. Validation at 293 expects exactly this name, column and ascending
        // order.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_booklist_items_booklistId` ON `booklist_items` (`booklistId`)")
        // room_master_table stores the identity hash that later opens compare against.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id keeps a single row, so rewriting it after a
        // destructive migration replaces the hash instead of adding a second row. The literal must
        // equal the first hash string passed to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1fe4fba9ce31f3048e6c7332ea0b07f8')")
      }

      // Used when Room falls back to destructive migration: it drops every entity table before
      // createAllTables rebuilds them, so all stored data is lost. A table missing from this list
      // would survive with its old layout and then fail validation.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `favorites`")
        db.execSQL("DROP TABLE IF EXISTS `download_tasks`")
        db.execSQL("DROP TABLE IF EXISTS `reading_records`")
        db.execSQL("DROP TABLE IF EXISTS `chapter_cache`")
        db.execSQL("DROP TABLE IF EXISTS `user_info`")
        db.execSQL("DROP TABLE IF EXISTS `search_history`")
        db.execSQL("DROP TABLE IF EXISTS `booklists`")
        db.execSQL("DROP TABLE IF EXISTS `booklist_items`")
        // mCallbacks is null when no RoomDatabase.Callback was added to the builder. Copying it
        // into a local lets the null check and the loop see the same list.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks) {
            _i.onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables on a newly created file, so registered callbacks can assume
      // every table already exists, for example to insert seed rows.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks) {
            _i.onCreate(db)
          }
        }
      }

      // Runs on every open, after any creation or migration. mDatabase is assigned before
      // callbacks run so that code they trigger sees an open database.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        // SQLite leaves foreign-key enforcement off on every new connection, so it is turned on
        // here each time. Without it the cascade on booklist_items would never fire.
        db.execSQL("PRAGMA foreign_keys = ON")
        // Prepares the invalidation tracker on this connection, so that writes to the tables named
        // in createInvalidationTracker can be reported to observers.
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks) {
            _i.onOpen(db)
          }
        }
      }

      // Runs before any migration step and removes Room's FTS sync triggers from the file. None of
      // the tables created here are FTS tables.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Runs after migrations, and when an existing file has no stored hash to compare. It checks
      // the eight tables in a fixed order and returns at the first one whose actual layout
      // differs, so a failure names only that table. A false result makes Room refuse to use the
      // database.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The map keys are column names. TableInfo equality compares maps, so the order of the
        // puts does not matter, but every column must be listed.
        val _columnsFavorites: HashMap<String, TableInfo.Column> = HashMap(10)
        // Column arguments: name, declared type, NOT NULL, position in the primary key (0 means
        // not part of it), default value. id at 1 and type at 2 mirror PRIMARY KEY(`id`, `type`)
        // at 63; swapping them would fail validation.
        _columnsFavorites.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("type", TableInfo.Column("type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("cover", TableInfo.Column("cover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("author", TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("latestChapter", TableInfo.Column("latestChapter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("readName", TableInfo.Column("readName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("favoriteTime", TableInfo.Column("favoriteTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("lastReadTime", TableInfo.Column("lastReadTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("hasUpdate", TableInfo.Column("hasUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty sets mean favorites must have no foreign keys and no indices. An index added to
        // the file by hand or by a migration would make the comparison fail.
        val _foreignKeysFavorites: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesFavorites: HashSet<TableInfo.Index> = HashSet(0)
        val _infoFavorites: TableInfo = TableInfo("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites)
        // Reads the table's real columns, foreign keys and indices from the open file, so the
        // comparison is against what is actually stored, not against the CREATE statement.
        val _existingFavorites: TableInfo = TableInfo.read(db, "favorites")
        if (!_infoFavorites.equals(_existingFavorites)) {
          // The message gives the table with its entity class, then the expected and found
          // TableInfo, so a failed migration shows which columns or constraints differ.
          return RoomOpenHelper.ValidationResult(false, """
              |favorites(com.welbeno.reader.data.local.entity.FavoriteEntity).
              | Expected:
              |""".trimMargin() + _infoFavorites + "\n" + """
              | Found:
              |""".trimMargin() + _existingFavorites)
        }
        val _columnsDownloadTasks: HashMap<String, TableInfo.Column> = HashMap(14)
        _columnsDownloadTasks.put("taskId", TableInfo.Column("taskId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTasks.put("contentId", TableInfo.Column("contentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTasks.put("contentType", TableInfo.Column("contentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTasks.put("contentName", TableInfo.Column("contentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTasks.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTasks.put("chapterId", TableInfo.Column("chapterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTasks.put("chapterName", TableInfo.Column("chapterName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTasks.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTasks.put("progress", TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTasks.put("totalSize", TableInfo.Column("totalSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTasks.put("downloadedSize", TableInfo.Column("downloadedSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTasks.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTasks.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadTasks.put("savePath", TableInfo.Column("savePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDownloadTasks: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesDownloadTasks: HashSet<TableInfo.Index> = HashSet(0)
        val _infoDownloadTasks: TableInfo = TableInfo("download_tasks", _columnsDownloadTasks, _foreignKeysDownloadTasks, _indicesDownloadTasks)
        val _existingDownloadTasks: TableInfo = TableInfo.read(db, "download_tasks")
        if (!_infoDownloadTasks.equals(_existingDownloadTasks)) {
          return RoomOpenHelper.ValidationResult(false, """
              |download_tasks(com.welbeno.reader.data.local.entity.DownloadTaskEntity).
              | Expected:
              |""".trimMargin() + _infoDownloadTasks + "\n" + """
              | Found:
              |""".trimMargin() + _existingDownloadTasks)
        }
        // reading_records: 11 columns keyed on id alone. Other ids stored in this table, such as
        // contentId and chapterId, have no foreign keys or indices here.
        val _columnsReadingRecords: HashMap<String, TableInfo.Column> = HashMap(11)
        _columnsReadingRecords.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReadingRecords.put("contentId", TableInfo.Column("contentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReadingRecords.put("contentType", TableInfo.Column("contentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReadingRecords.put("chapterId", TableInfo.Column("chapterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReadingRecords.put("chapterName", TableInfo.Column("chapterName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReadingRecords.put("page", TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReadingRecords.put("totalPages", TableInfo.Column("totalPages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReadingRecords.put("readTime", TableInfo.Column("readTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReadingRecords.put("isSynced", TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReadingRecords.put("contentName", TableInfo.Column("contentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReadingRecords.put("cover", TableInfo.Column("cover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReadingRecords: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesReadingRecords: HashSet<TableInfo.Index> = HashSet(0)
        val _infoReadingRecords: TableInfo = TableInfo("reading_records", _columnsReadingRecords, _foreignKeysReadingRecords, _indicesReadingRecords)
        val _existingReadingRecords: TableInfo = TableInfo.read(db, "reading_records")
        if (!_infoReadingRecords.equals(_existingReadingRecords)) {
          return RoomOpenHelper.ValidationResult(false, """
              |reading_records(com.welbeno.reader.data.local.entity.ReadingRecordEntity).
              | Expected:
              |""".trimMargin() + _infoReadingRecords + "\n" + """
              | Found:
              |""".trimMargin() + _existingReadingRecords)
        }
        // chapter_cache is keyed only by chapterId. Caching the same chapterId for two different
        // contents therefore competes for one row.
        val _columnsChapterCache: HashMap<String, TableInfo.Column> = HashMap(7)
        _columnsChapterCache.put("chapterId", TableInfo.Column("chapterId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChapterCache.put("contentId", TableInfo.Column("contentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChapterCache.put("contentType", TableInfo.Column("contentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChapterCache.put("chapterName", TableInfo.Column("chapterName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChapterCache.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChapterCache.put("cacheTime", TableInfo.Column("cacheTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChapterCache.put("isDownloaded", TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChapterCache: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesChapterCache: HashSet<TableInfo.Index> = HashSet(0)
        val _infoChapterCache: TableInfo = TableInfo("chapter_cache", _columnsChapterCache, _foreignKeysChapterCache, _indicesChapterCache)
        val _existingChapterCache: TableInfo = TableInfo.read(db, "chapter_cache")
        if (!_infoChapterCache.equals(_existingChapterCache)) {
          return RoomOpenHelper.ValidationResult(false, """
              |chapter_cache(com.welbeno.reader.data.local.entity.ChapterCacheEntity).
              | Expected:
              |""".trimMargin() + _infoChapterCache + "\n" + """
              | Found:
              |""".trimMargin() + _existingChapterCache)
        }
        // user_info has 12 columns keyed on userId. Every column is NOT NULL, so a migration that
        // leaves any of them nullable fails this check.
        val _columnsUserInfo: HashMap<String, TableInfo.Column> = HashMap(12)
        _columnsUserInfo.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("phone", TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("nickname", TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("avatar", TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("gender", TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("birthday", TableInfo.Column("birthday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("signature", TableInfo.Column("signature", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("level", TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("points", TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("isVip", TableInfo.Column("isVip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("token", TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("loginTime", TableInfo.Column("loginTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserInfo: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesUserInfo: HashSet<TableInfo.Index> = HashSet(0)
        val _infoUserInfo: TableInfo = TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo)
        val _existingUserInfo: TableInfo = TableInfo.read(db, "user_info")
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          return RoomOpenHelper.ValidationResult(false, """
              |user_info(com.welbeno.reader.data.local.entity.UserEntity).
              | Expected:
              |""".trimMargin() + _infoUserInfo + "\n" + """
              | Found:
              |""".trimMargin() + _existingUserInfo)
        }
        // search_history's id is an INTEGER primary key at position 1. The other two columns carry
        // the keyword and its time.
        val _columnsSearchHistory: HashMap<String, TableInfo.Column> = HashMap(3)
        _columnsSearchHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchHistory.put("keyword", TableInfo.Column("keyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchHistory.put("searchTime", TableInfo.Column("searchTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSearchHistory: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesSearchHistory: HashSet<TableInfo.Index> = HashSet(0)
        val _infoSearchHistory: TableInfo = TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory)
        val _existingSearchHistory: TableInfo = TableInfo.read(db, "search_history")
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return RoomOpenHelper.ValidationResult(false, """
              |search_history(com.welbeno.reader.data.local.entity.SearchHistoryEntity).
              | Expected:
              |""".trimMargin() + _infoSearchHistory + "\n" + """
              | Found:
              |""".trimMargin() + _existingSearchHistory)
        }
        // booklists is checked before booklist_items, but the two checks are independent, and
        // either one can end validation with false.
        val _columnsBooklists: HashMap<String, TableInfo.Column> = HashMap(10)
        _columnsBooklists.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooklists.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooklists.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooklists.put("cover", TableInfo.Column("cover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooklists.put("itemCount", TableInfo.Column("itemCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooklists.put("followCount", TableInfo.Column("followCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooklists.put("isPublic", TableInfo.Column("isPublic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooklists.put("isOwner", TableInfo.Column("isOwner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooklists.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooklists.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBooklists: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesBooklists: HashSet<TableInfo.Index> = HashSet(0)
        val _infoBooklists: TableInfo = TableInfo("booklists", _columnsBooklists, _foreignKeysBooklists, _indicesBooklists)
        val _existingBooklists: TableInfo = TableInfo.read(db, "booklists")
        if (!_infoBooklists.equals(_existingBooklists)) {
          return RoomOpenHelper.ValidationResult(false, """
              |booklists(com.welbeno.reader.data.local.entity.BookListEntity).
              | Expected:
              |""".trimMargin() + _infoBooklists + "\n" + """
              | Found:
              |""".trimMargin() + _existingBooklists)
        }
        val _columnsBooklistItems: HashMap<String, TableInfo.Column> = HashMap(9)
        _columnsBooklistItems.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooklistItems.put("booklistId", TableInfo.Column("booklistId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooklistItems.put("contentId", TableInfo.Column("contentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooklistItems.put("contentType", TableInfo.Column("contentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooklistItems.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooklistItems.put("cover", TableInfo.Column("cover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooklistItems.put("author", TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooklistItems.put("addTime", TableInfo.Column("addTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The map key and column name are plain order. Only the SQL text at 70 needs the
        // backquotes.
        _columnsBooklistItems.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBooklistItems: HashSet<TableInfo.ForeignKey> = HashSet(1)
        // ForeignKey arguments: referenced table, on-delete action, on-update action, local
        // columns, referenced columns. They must match the FOREIGN KEY clause at 70 exactly,
        // including CASCADE and NO ACTION.
        _foreignKeysBooklistItems.add(TableInfo.ForeignKey("booklists", "CASCADE", "NO ACTION", listOf("booklistId"), listOf("id")))
        val _indicesBooklistItems: HashSet<TableInfo.Index> = HashSet(1)
        // The false argument means the index is not unique, so one list can hold many items. The
        // name must equal the one created at 71.
        _indicesBooklistItems.add(TableInfo.Index("index_booklist_items_booklistId", false, listOf("booklistId"), listOf("ASC")))
        val _infoBooklistItems: TableInfo = TableInfo("booklist_items", _columnsBooklistItems, _foreignKeysBooklistItems, _indicesBooklistItems)
        val _existingBooklistItems: TableInfo = TableInfo.read(db, "booklist_items")
        if (!_infoBooklistItems.equals(_existingBooklistItems)) {
          return RoomOpenHelper.ValidationResult(false, """
              |booklist_items(com.welbeno.reader.data.local.entity.BookListItemEntity).
              | Expected:
              |""".trimMargin() + _infoBooklistItems + "\n" + """
              | Found:
              |""".trimMargin() + _existingBooklistItems)
        }
        // Reached only when all eight tables matched. The null means there is no error message.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "1fe4fba9ce31f3048e6c7332ea0b07f8", "1f6f38c1c4433581b71b33d729796789")
    // The file name comes from the Room builder. SupportSQLiteOpenHelper treats a null name as an
    // in-memory database that is lost when closed.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory in the configuration creates the concrete SQLite helper, and the RoomOpenHelper
    // callback above drives its create, upgrade and open events.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * The tracker watches the eight entity tables by name. Both maps are empty because the schema
   * has no FTS shadow tables and no views. A table left out here would never notify observers of
   * its changes.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorites", "download_tasks", "reading_records", "chapter_cache", "user_info", "search_history", "booklists", "booklist_items")
  }

  /**
   * Deletes every row from every table but keeps the schema and the room_master_table hash, so the
   * next open passes the hash check without recreating anything.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Defers foreign-key checks until commit. Rows can then be deleted in any order, including
      // booklists before booklist_items, without failing partway, and by commit both tables are
      // empty.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `favorites`")
      _db.execSQL("DELETE FROM `download_tasks`")
      _db.execSQL("DELETE FROM `reading_records`")
      _db.execSQL("DELETE FROM `chapter_cache`")
      _db.execSQL("DELETE FROM `user_info`")
      _db.execSQL("DELETE FROM `search_history`")
      _db.execSQL("DELETE FROM `booklists`")
      _db.execSQL("DELETE FROM `booklist_items`")
      // Marks the transaction successful. If any DELETE throws, this is skipped and endTransaction
      // rolls every table back.
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A FULL checkpoint copies pages from the write-ahead log back into the main file. The
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM fails inside a transaction. If clearAllTables was called within an outer
      // transaction, the file is not compacted, but the deletions still take effect when the outer
      // transaction commits.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the type-converter classes its implementation asks for. Room uses
   * the map to check that every needed converter was supplied to the builder before a DAO can use
   * it.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(FavoriteDao::class.java, FavoriteDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DownloadDao::class.java, DownloadDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ReadingRecordDao::class.java, ReadingRecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChapterCacheDao::class.java, ChapterCacheDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserDao::class.java, UserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SearchHistoryDao::class.java, SearchHistoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BookListDao::class.java, BookListDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are required, so the set is empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * The list is empty, so upgrades to version 5 rely only on migrations given to the builder or on
   * destructive fallback.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns its lazily built instance, so the first call builds the DAO and every
   * later call returns that same object.
   */
  public override fun favoriteDao(): FavoriteDao = _favoriteDao.value

  public override fun downloadDao(): DownloadDao = _downloadDao.value

  public override fun readingRecordDao(): ReadingRecordDao = _readingRecordDao.value

  public override fun chapterCacheDao(): ChapterCacheDao = _chapterCacheDao.value

  public override fun userDao(): UserDao = _userDao.value

  public override fun searchHistoryDao(): SearchHistoryDao = _searchHistoryDao.value

  public override fun bookListDao(): BookListDao = _bookListDao.value
}
