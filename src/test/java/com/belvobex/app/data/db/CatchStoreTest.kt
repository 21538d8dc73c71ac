/*
 * Drives the catch repository and the pending-identify queue that giveConsent builds over the
 * app's database, on Robolectric's SQLite. A second save of the same id replaces the row but keeps
 * its first createdAtEpochMs. Deleting a catch clears its queue rows and removes a photo under
 * filesDir/photos, while a file outside that directory stays. The other tests cover observeAll
 * emitting again after a save, which rows loadPending returns and in what order, and opening a
 * version-1 database file that must be migrated to the current schema.
 */
package com.belvobex.app.data.db

import android.database.sqlite.SQLiteDatabase
import com.belvobex.app.YuhuoApp
import java.io.File
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CatchLocation
import unnamed.CatchRecord
import unnamed.PendingIdentifyStatus

/** The catch store and the pending queue as the app builds them, on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner::class)
class CatchStoreTest {
    private val app = RuntimeEnvironment.getApplication() as YuhuoApp

    /**
     * Every field is fixed apart from id, photo and nickname, so records differ only where a test
     * needs them; caughtAt 1000 ms, the bait and the city match the row written in the version-1
     * test.
     */
    private fun record(id: String, photo: String? = null, nickname: String = "大鲤鱼") = CatchRecord(
        id, "common_carp", nickname, 52.5, true, null, false, "玉米", CatchLocation.WILD, "", Instant.ofEpochMilli(1_000L),
        true, true, "杭州", photo,
    )

    @Test
    fun savesUpdatesAndDeletesACatchWithItsQueueAndOnlyItsOwnPhoto() = runBlocking {
        val container = app.giveConsent()!!
        val store = container.catchRepository
        val dao = store.dao as CatchDao
        val photo = File(app.filesDir, "photos/c1.jpg").apply { writeText("x") }
        val outside = File(app.filesDir, "c2.jpg").apply { writeText("x") }

        store.save(record("c1", photo.path))
        val created = dao.getById("c1")!!.createdAtEpochMs
        // The 5 ms pause moves the clock between the two saves, so an unchanged createdAtEpochMs
        // shows that the first value was kept and not merely re-read at the same instant.
        Thread.sleep(5)
        store.save(record("c1", photo.path, nickname = "又一条"))
        assertEquals("又一条", store.findById("c1")!!.nickname)
        assertEquals(created, dao.getById("c1")!!.createdAtEpochMs)

        val queue = store.dao2 as PendingIdentifyDao
        // This queue row points at c1, so deleteOne("c1") must remove it, and countOnce is 0
        // afterwards.
        queue.insert(PendingIdentifyEntity(photoPath = photo.path, createdAtEpochMs = 1L, catchId = "c1"))
        store.save(record("c2", outside.path))
        store.deleteOne("c1")
        store.deleteOne("c2")
        assertNull(store.findById("c1"))
        assertEquals(0, queue.countOnce())
        assertFalse(photo.exists())
        assertTrue(outside.exists())
    }

    @Test
    fun allCatchesFlowEmitsAgainAfterASave() = runBlocking {
        val store = app.giveConsent()!!.catchRepository
        val seen = Channel<List<CatchRecord>>(Channel.UNLIMITED)
        // Collects on IO into an unbounded channel so that sending never holds up the flow; the
        // first receive is the empty list from before any save, and withTimeout fails the test
        // instead of hanging if nothing comes.
        val job = launch(Dispatchers.IO) { store.observeAll().collect { seen.send(it) } }
        assertEquals(emptyList<CatchRecord>(), withTimeout(5_000) { seen.receive() })
        store.save(record("c1"))
        assertEquals(listOf("c1"), withTimeout(5_000) { seen.receive() }.map { it.id })
        job.cancel()
    }

    @Test
    fun pendingQueueGivesPendingRowsUnderTheTryLimitOldestFirstAtMostTheLimit() = runBlocking {
        val pending = app.giveConsent()!!.pendingRepository
        val dao = pending.dao as PendingIdentifyDao
        // Trace: six rows are inserted. "tried" has retryCount 5 and "failed" has status FAILED,
        // so both drop out although they are the oldest. Of 10, 20, 40 and 50 ordered by
        // createdAtEpochMs, the limit of 3 keeps 10, 20 and 40.
        listOf(50L, 10L, 40L, 20L).forEach { dao.insert(PendingIdentifyEntity(photoPath = "/p/$it.jpg", createdAtEpochMs = it)) }
        dao.insert(PendingIdentifyEntity(photoPath = "/p/tried.jpg", createdAtEpochMs = 1L, retryCount = 5))
        dao.insert(PendingIdentifyEntity(photoPath = "/p/failed.jpg", createdAtEpochMs = 2L, status = PendingIdentifyStatus.FAILED))
        assertEquals(listOf(10L, 20L, 40L), pending.loadPending(3).map { it.createdAtEpochMs })
    }

    @Test
    fun aVersion1FileIsMigratedAndKeepsItsCatches() = runBlocking {
        app.getDatabasePath(AppDatabase.NAME).parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(AppDatabase.NAME), null).use { db ->
            db.execSQL("CREATE TABLE `catches` (`id` TEXT NOT NULL, `speciesId` TEXT NOT NULL, `nickname` TEXT NOT NULL, `lengthCm` REAL, `lengthMeasured` INTEGER NOT NULL, `weightG` REAL, `weightEstimated` INTEGER NOT NULL, `bait` TEXT, `spotType` TEXT, `note` TEXT NOT NULL, `caughtAtEpochMs` INTEGER NOT NULL, `released` INTEGER NOT NULL, `city` TEXT, `photoPath` TEXT, `createdAtEpochMs` INTEGER NOT NULL, `updatedAtEpochMs` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            db.execSQL("CREATE INDEX `index_catches_speciesId` ON `catches` (`speciesId`)")
            db.execSQL("CREATE INDEX `index_catches_caughtAtEpochMs` ON `catches` (`caughtAtEpochMs`)")
            db.execSQL("INSERT INTO catches VALUES ('c1','common_carp','大鲤鱼',52.5,1,NULL,0,'玉米','wild','',1000,1,'杭州',NULL,5,6)")
            db.version = 1
        }
        val store = app.giveConsent()!!.catchRepository
        // spotType 'wild' reads back as CatchLocation.WILD, and the row's created and updated
        // times (5 and 6) are not arguments of CatchRecord, so they do not enter this equality.
        assertEquals(record("c1"), store.findById("c1"))
    }
}
