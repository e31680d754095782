package com.welbeno.reader.data.local

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.welbeno.reader.core.database.AppDatabase
import com.welbeno.reader.core.di.DatabaseModule_ProvideAppDatabaseFactory
import com.welbeno.reader.core.di.DatabaseModule_ProvideChapterCacheDaoFactory
import com.welbeno.reader.core.di.DatabaseModule_ProvideDownloadDaoFactory
import com.welbeno.reader.core.di.DatabaseModule_ProvideFavoriteDaoFactory
import com.welbeno.reader.core.di.DatabaseModule_ProvideReadingRecordDaoFactory
import com.welbeno.reader.core.di.DatabaseModule_ProvideSearchHistoryDaoFactory
import com.welbeno.reader.data.local.entity.ChapterCacheEntity
import com.welbeno.reader.data.local.entity.DownloadTaskEntity
import com.welbeno.reader.data.local.entity.FavoriteEntity
import com.welbeno.reader.data.local.entity.ReadingRecordEntity
import com.welbeno.reader.data.local.entity.SearchHistoryEntity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The database as DatabaseModule builds it (file comic_reader_db, migrations 2→5), one test per DAO. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDatabaseTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private var opened: AppDatabase? = null

    private fun db(): AppDatabase =
        DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(context).also { opened = it }

    @After
    fun close() {
        opened?.close()
    }

    private fun fav(id: String, type: Int, lastRead: Long) =
        FavoriteEntity(id, type, "n$id", "c", "a", "ch1", favoriteTime = 1, lastReadTime = lastRead, hasUpdate = false)

    private fun record(id: String, chapter: String, readTime: Long) =
        ReadingRecordEntity(id, id.substringBefore('_'), 1, chapter, "第${chapter}话", 3, 20, readTime, false)

    private fun task(id: String, status: Int, created: Long) =
        DownloadTaskEntity(id, "m1", 1, "漫画", "", "z$id", "第${id}话", status, 0, 100, 0, created, created, "/p/$id")

    @Test
    fun favoritesByTypeNewestReadFirstAndTheFlowFollowsChanges() = runBlocking {
        val dao = DatabaseModule_ProvideFavoriteDaoFactory.provideFavoriteDao(db())
        val seen = Channel<List<FavoriteEntity>>(Channel.UNLIMITED)
        val job = launch { dao.getByType(1).collect { seen.send(it) } }
        assertEquals(emptyList<FavoriteEntity>(), withTimeout(5_000) { seen.receive() })

        dao.insert(fav("7", 1, lastRead = 10))
        assertEquals(listOf("7"), withTimeout(5_000) { seen.receive() }.map { it.id })
        job.cancel()

        dao.insert(fav("8", 1, lastRead = 30))
        dao.insert(fav("7", 2, lastRead = 20)) // same id, other type: a separate favourite
        dao.updateChapterInfo("7", 1, "ch9", "第9话")
        assertEquals(listOf("8" to 1, "7" to 1), dao.getByType(1).first().map { it.id to it.type })
        assertEquals(listOf("8", "7", "7"), dao.getAll().first().map { it.id })
        assertEquals("ch9" to "第9话", dao.getById("7", 1)!!.let { it.latestChapter to it.readName })

        dao.deleteById("7", 1)
        assertFalse(dao.isFavorite("7", 1))
        assertTrue(dao.isFavorite("7", 2))
    }

    @Test
    fun readingRecordsUpsertByIdAndListLatestFirst() = runBlocking {
        val dao = DatabaseModule_ProvideReadingRecordDaoFactory.provideReadingRecordDao(db())
        dao.insert(record("m1_1", "c1", readTime = 100))
        dao.insert(record("m2_1", "c5", readTime = 200))
        dao.insert(record("m1_1", "c2", readTime = 300))

        assertEquals(listOf("m1_1" to "c2", "m2_1" to "c5"), dao.getAllOnce().map { it.id to it.chapterId })
        assertEquals("c2", dao.getByContent("m1", 1)!!.chapterId)
        assertNull(dao.getByContent("m1", 2))

        dao.markSynced("m1_1")
        assertEquals(listOf("m2_1"), dao.getUnsynced().map { it.id })
    }

    @Test
    fun downloadTasksByStatusAndPartialUpdates() = runBlocking {
        val dao = DatabaseModule_ProvideDownloadDaoFactory.provideDownloadDao(db())
        dao.insert(task("1", status = 0, created = 10))
        dao.insert(task("2", status = 1, created = 20))
        dao.insert(task("3", status = 0, created = 30))

        dao.updateProgress("1", 50, 50, 40)
        dao.updateStatus("3", 4, 50)
        assertEquals(listOf("1"), dao.getByStatus(0).first().map { it.taskId })
        assertEquals(listOf("3"), dao.getByStatus(4).first().map { it.taskId })
        assertEquals(listOf("3", "2", "1"), dao.getAll().first().map { it.taskId })
        val one = dao.getById("1")!!
        assertEquals("0 50 50 40", "${one.status} ${one.progress} ${one.downloadedSize} ${one.updateTime}")

        dao.deleteById("2")
        assertNull(dao.getById("2"))
    }

    @Test
    fun chapterCacheExpiresStrictlyBeforeTheCutoff() = runBlocking {
        val dao = DatabaseModule_ProvideChapterCacheDaoFactory.provideChapterCacheDao(db())
        for ((id, time) in listOf("c1" to 100L, "c2" to 200L, "c3" to 300L)) {
            dao.insert(ChapterCacheEntity(id, "b1", 2, "章${id}", "正文${id}", time, true))
        }

        dao.deleteExpiredCache(200)
        assertNull(dao.getByChapterId("c1"))
        assertEquals("正文c2", dao.getByChapterId("c2")!!.content)
        assertEquals(2, dao.getDownloadedChapterCount("b1"))
        assertEquals(listOf("c2", "c3"), dao.getByContentId("b1").map { it.chapterId })
    }

    @Test
    fun searchHistoryNewestFirstWithinTheLimit() = runBlocking {
        val dao = DatabaseModule_ProvideSearchHistoryDaoFactory.provideSearchHistoryDao(db())
        listOf("海贼" to 1L, "火影" to 3L, "柯南" to 2L).forEach { (k, t) -> dao.insert(SearchHistoryEntity(keyword = k, searchTime = t)) }

        assertEquals(listOf("火影", "柯南"), dao.getRecent(2).first().map { it.keyword })
        assertEquals(3, dao.getRecent().first().map { it.id }.toSet().size)
        dao.deleteByKeyword("火影")
        assertEquals(2, dao.getCount())
        dao.deleteAll()
        assertEquals(0, dao.getCount())
    }

    @Test
    fun aVersion3DatabaseKeepsItsFavoritesThroughTheMigrations() = runBlocking {
        db().favoriteDao().insert(fav("x", 1, 1))
        opened!!.close()
        val file = context.getDatabasePath("comic_reader_db")
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("DROP TABLE favorites")
            it.execSQL("CREATE TABLE favorites (id TEXT NOT NULL PRIMARY KEY, type INTEGER NOT NULL, name TEXT NOT NULL, cover TEXT NOT NULL, author TEXT NOT NULL, latestChapter TEXT NOT NULL, favoriteTime INTEGER NOT NULL, lastReadTime INTEGER NOT NULL, hasUpdate INTEGER NOT NULL)")
            it.execSQL("INSERT INTO favorites VALUES ('m9', 1, '旧收藏', 'c', 'a', 'ch3', 5, 6, 1)")
            it.version = 3
        }

        val dao = db().favoriteDao()
        dao.insert(fav("m9", 2, 7))
        assertEquals(listOf("m9" to 2, "m9" to 1), dao.getAll().first().map { it.id to it.type })
        val old = dao.getById("m9", 1)!!
        assertEquals(listOf("旧收藏", "", true), listOf(old.name, old.readName, old.hasUpdate))
    }
}
