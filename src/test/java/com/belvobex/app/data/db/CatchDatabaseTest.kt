package com.belvobex.app.data.db

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.BackgroundExecutors
import unnamed.DatabaseConfig
import unnamed.DbJournalMode
import unnamed.MigrationRegistry
import unnamed.OpenHelperFactory

/** belvobex.db opened the way AppContainer builds it, used through the app's DAOs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CatchDatabaseTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun clean() {
        app.deleteDatabase(AppDatabase.NAME)
    }

    private fun open(): AppDatabase {
        val migrations = MigrationRegistry(3)
        AppDatabase.MIGRATIONS.forEach(migrations::add)
        val config = DatabaseConfig(
            app, AppDatabase.NAME, OpenHelperFactory(15), migrations, ArrayList<Any>(), false,
            DbJournalMode.WRITE_AHEAD_LOGGING, BackgroundExecutors.IO, BackgroundExecutors.IO, null, true, false,
            LinkedHashSet<Int>(), null, null, null, ArrayList<Any>(), ArrayList<Any>(), false, null, null,
        )
        return AppDatabase_Impl().also { it.init(config) }
    }

    private fun catch(id: String, caughtAt: Long = 1_000L, nickname: String = "大鲤鱼") = CatchEntity(
        id, "carp", nickname, 52.5, true, null, false, "玉米", null, "", caughtAt, true,
        city = "杭州", photoPath = null, createdAtEpochMs = 5L, updatedAtEpochMs = 6L,
    )

    private fun pending(createdAt: Long, catchId: String? = null, retryCount: Int = 0) =
        PendingIdentifyEntity(photoPath = "/p/$createdAt.jpg", createdAtEpochMs = createdAt, retryCount = retryCount, catchId = catchId)

    @Test
    fun savesReadsAndReplacesACatch() = runBlocking {
        val dao = open().catchDao()
        dao.upsert(catch("c1"))
        assertEquals(catch("c1"), dao.getById("c1"))
        dao.upsert(catch("c1", nickname = "又一条"))
        assertEquals(listOf(catch("c1", nickname = "又一条")), dao.getAllOnce())
        dao.deleteById("c1")
        assertNull(dao.getById("c1"))
    }

    @Test
    fun flowOfAllCatchesEmitsAgainAfterASave() = runBlocking {
        val dao = open().catchDao()
        val seen = Channel<List<CatchEntity>>(Channel.UNLIMITED)
        val job = launch(Dispatchers.IO) { dao.observeAll().collect { seen.send(it) } }
        assertEquals(emptyList<CatchEntity>(), withTimeout(5_000) { seen.receive() })
        dao.upsert(catch("old", caughtAt = 1L))
        dao.upsert(catch("new", caughtAt = 2L))
        withTimeout(5_000) { while (seen.receive().size < 2) Unit }
        assertEquals(listOf("new", "old"), dao.observeAll().first().map { it.id })
        job.cancel()
    }

    @Test
    fun nextBatchTakesPendingRowsUnderTheTryLimitOldestFirst() = runBlocking {
        val dao = open().pendingIdentifyDao()
        val ids = listOf(50L, 10L, 40L, 20L).map { dao.insert(pending(it)) }
        dao.insert(pending(5L, retryCount = 5))
        assertEquals(4, ids.toSet().size)
        assertEquals(listOf(10L, 20L, 40L), dao.nextBatch().map { it.createdAtEpochMs })
        assertEquals(5, dao.countOnce())
    }

    @Test
    fun deletingByCatchRemovesEveryQueuedRowOfThatCatchOnly() = runBlocking {
        val dao = open().pendingIdentifyDao()
        dao.insert(pending(1L, catchId = "c1"))
        dao.insert(pending(2L, catchId = "c1"))
        val kept = dao.insert(pending(3L, catchId = "c2"))
        dao.deleteByCatchId("c1")
        assertEquals(1, dao.countOnce())
        assertEquals("c2", dao.getById(kept)?.catchId)
    }

    @Test
    fun aVersion1FileIsMigratedAndKeepsItsCatches() = runBlocking {
        app.getDatabasePath(AppDatabase.NAME).parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(AppDatabase.NAME), null).use { db ->
            db.execSQL("CREATE TABLE `catches` (`id` TEXT NOT NULL, `speciesId` TEXT NOT NULL, `nickname` TEXT NOT NULL, `lengthCm` REAL, `lengthMeasured` INTEGER NOT NULL, `weightG` REAL, `weightEstimated` INTEGER NOT NULL, `bait` TEXT, `spotType` TEXT, `note` TEXT NOT NULL, `caughtAtEpochMs` INTEGER NOT NULL, `released` INTEGER NOT NULL, `city` TEXT, `photoPath` TEXT, `createdAtEpochMs` INTEGER NOT NULL, `updatedAtEpochMs` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            db.execSQL("CREATE INDEX `index_catches_speciesId` ON `catches` (`speciesId`)")
            db.execSQL("CREATE INDEX `index_catches_caughtAtEpochMs` ON `catches` (`caughtAtEpochMs`)")
            db.execSQL("INSERT INTO catches VALUES ('c1','carp','大鲤鱼',52.5,1,NULL,0,'玉米',NULL,'',1000,1,'杭州',NULL,5,6)")
            db.version = 1
        }
        val database = open()
        assertEquals(catch("c1"), database.catchDao().getById("c1"))
        assertTrue(database.pendingIdentifyDao().nextBatch().isEmpty())
    }
}
