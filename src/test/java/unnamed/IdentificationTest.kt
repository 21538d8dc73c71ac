/*
 * Runs identification through the app's container against the StandInServer rule and reads the
 * quota counters straight from the app's preferences. fishPhoto writes fresh bytes on each call,
 * so every request is a new photo that the server's rule treats as a fish. The tests cover the
 * free quota, a member's daily count, and the pending queue that runIdentify drains. That includes
 * the case where the quota stops the queue and the catch keeps its unknown species.
 */
package unnamed

import com.belvobex.app.YuhuoApp
import com.belvobex.app.data.db.PendingIdentifyDao
import com.belvobex.app.data.db.PendingIdentifyEntity
import java.io.File
import java.security.MessageDigest
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Identification through the app's container against the stand-in API server. */
@RunWith(RobolectricTestRunner::class)
class IdentificationTest {
    @get:Rule val server = StandInServer()
    private val app = RuntimeEnvironment.getApplication() as YuhuoApp
    /**
     * Shared by all photos in one test. It also supplies the createdAtEpochMs of queued rows.
     */
    private var next = 0

    @Before
    fun start() {
    }

    /** A photo file that the stand-in's model takes for a fish (its rule: the hash's first byte is not a multiple of 6). */
    private fun fishPhoto(): String {
        // Tries photo-0, photo-1 and so on until the digest's first byte, read unsigned, is not a
        // multiple of 6. For example a first byte of 12 is skipped and 13 is accepted. next has
        // already advanced when the file is named, so the bytes photo-0 go to p1.jpg.
        while (true) {
            val bytes = "photo-${next++}".toByteArray()
            if ((MessageDigest.getInstance("SHA-256").digest(bytes)[0].toInt() and 0xff) % 6 != 0) {
                return File(app.filesDir, "photos/p$next.jpg").apply { writeBytes(bytes) }.path
            }
        }
    }

    @Test
    fun countsFiveTrialUsesThenThreeADayAndRefusesTheNext() = runBlocking {
        val container = app.giveConsent()!!
        // The eight accepted photos are counted as five trial uses and then three daily uses.
        repeat(8) { assertTrue(container.identifyPipeline.identify(fishPhoto()).hits.isNotEmpty()) }
        val prefs = container.appStorage.prefs
        assertEquals(5, prefs.getInt("quota_trial_used", 0))
        assertEquals(3, prefs.getInt("quota_daily_used", 0))
        assertThrows(RetryableException::class.java) { runBlocking { container.identifyPipeline.identify(fishPhoto()) } }
        Unit
    }

    @Test
    fun aMemberCountsUpToAHundredADayInsteadOfTheTrial() = runBlocking {
        val container = app.giveConsent()!!
        val today = AppTime.localDate(Instant.now()).toString()
        // commit writes synchronously, so the counters are stored before identify reads them. The
        // daily date is today by AppTime.localDate, the same day the calls run.
        container.appStorage.prefs.edit().putInt("quota_trial_used", 2).putInt("quota_daily_used", 99).putString("quota_daily_date", today).commit()
        // Membership.policy is global. The finally restores FreeMembership so later tests do not
        // run as a member.
        Membership.policy = object : MembershipPolicy { override fun isActiveAt(now: Instant) = true }
        try {
            repeat(2) { container.identifyPipeline.identify(fishPhoto()) }
        } finally {
            Membership.policy = FreeMembership
        }
        assertEquals(2, container.appStorage.prefs.getInt("quota_trial_used", 0))
        assertEquals(100, container.appStorage.prefs.getInt("quota_daily_used", 0))
    }

    @Test
    fun queuedPhotoIsIdentifiedAndItsCatchGetsTheSpeciesUnlessTheQuotaIsUsedUp() = runBlocking {
        val container = app.giveConsent()!!
        // Cast to the concrete DAO to reach insert and countOnce.
        val queue = container.pendingRepository.dao as PendingIdentifyDao
        // Saves a catch with the unknown species and the photo, then queues a pending row that
        // names the catch's id. After runIdentify the test expects that catch to carry the
        // species.
        fun queued(id: String): String {
            val photo = fishPhoto()
            runBlocking {
                container.catchRepository.save(
                    CatchRecord(id, CatchRecord.UNKNOWN_SPECIES, "", 40.0, true, null, false, null, null, "",
                        Instant.now(), false, false, null, photo)
                )
                queue.insert(PendingIdentifyEntity(photoPath = photo, createdAtEpochMs = next.toLong(), catchId = id))
            }
            return id
        }

        // An empty queue yields no successes.
        val batch = container.reviewService.runIdentify(3)
        assertTrue(batch.successIds.isEmpty())
        queued("c1")
        assertEquals(1, container.reviewService.runIdentify(3).successIds.size)
        val identified = container.catchRepository.findById("c1")!!
        assertNotEquals(CatchRecord.UNKNOWN_SPECIES, identified.speciesId)
        // The identified catch also gets a positive weight flagged as estimated.
        assertTrue(identified.weightG!! > 0 && identified.weightEstimated)
        assertEquals(0, queue.countOnce())

        // c1 already used one fish photo, so seven more make eight, the whole free quota. The next
        // queued identify is refused, reported as hasRetry, and its row stays queued.
        repeat(7) { container.identifyPipeline.identify(fishPhoto()) }
        queued("c2")
        assertTrue(container.reviewService.runIdentify(3).hasRetry)
        assertEquals(1, queue.countOnce())
        assertEquals(CatchRecord.UNKNOWN_SPECIES, container.catchRepository.findById("c2")!!.speciesId)
    }
}
