/*
 * Drives IdentifyViewModel and CatchEntryViewModel over the app's container and the StandInServer
 * rule, with no screen. await idles the main looper and polls a state or probe every 20 ms until a
 * condition holds or ten seconds pass. It returns the last value either way, so a timeout shows up
 * as a failed assertion on what was reached. The tests cover a result with three candidates and a
 * weight recomputed for a typed length, the quota running out followed by a server failure, and
 * catches saved directly or before identification.
 */
package unnamed

import android.os.Looper
import com.belvobex.app.YuhuoApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The identify and save view models over the app's container, against the in-process stand-in server. */
@RunWith(RobolectricTestRunner::class)
class IdentifySaveTest {
    @get:Rule val server = StandInServer()
    private lateinit var container: AppContainer

    @Before
    fun start() {
        container = (RuntimeEnvironment.getApplication() as YuhuoApp).giveConsent()!!
    }

    /**
     * Casts the holder's value to the expected state type without a check. A wrong type fails only
     * where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> await(state: StateHolder, done: (T) -> Boolean): T = await({ state.value as T }, done)

    private fun <T> await(probe: () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = probe()
            if (done(value) || System.currentTimeMillis() > end) return value
            Thread.sleep(20)
        }
    }

    /**
     * Each file holds its own name as text, so each name gives distinct photo bytes.
     */
    private fun photo(text: String) = File(RuntimeEnvironment.getApplication().filesDir, "$text.jpg").apply { writeText(text) }.path

    @Test
    fun identifiesAPhotoAndPicksACandidate() {
        val model = IdentifyViewModel(photo("carp-1"), container)
        val state = await<ResultState>(model.uiState) { it.stage != IdentifyStage.LOADING }
        assertEquals(IdentifyStage.RESULT, state.stage)
        assertTrue(state.isFish)
        assertEquals(3, state.entries.size)
        // Before any pick, the selected candidate is the first entry.
        assertEquals(state.entries[0].species!!.name, state.selectedCandidate()!!.name)

        // Picks the second candidate with a 30 cm length. The estimate must equal that species'
        // weightFactor times 30 raised to its weightExponent, within 1e-6.
        val estimated = IdentifyViewModel.recompute(state.copy(selectedIndex = 1, manualLength = "30"))
        val species = state.entries[1].species!!
        assertEquals(species.weightFactor * Math.pow(30.0, species.weightExponent), estimated.weightEstimate!!.weight, 1e-6)
    }

    @Test
    fun quotaUsedUpThenServerGone() {
        val model = IdentifyViewModel(photo("q0"), container)
        // Round 1 waits for the request made on construction, and rounds 2 to 9 call identify
        // again. That makes nine requests, one past five trial plus three daily uses.
        for (i in 1..9) {
            if (i > 1) model.identify()
            await<ResultState>(model.uiState) { it.stage != IdentifyStage.LOADING }
        }
        val used = model.uiState.value as ResultState
        assertEquals(IdentifyStage.QUOTA_EXHAUSTED, used.stage)
        assertTrue(!used.unlimitedPlan && used.quotaResetAt != null)

        // With the server stopped, the next identify ends in ERROR instead of the quota stage.
        server.stop()
        model.identify()
        assertEquals(IdentifyStage.ERROR, await<ResultState>(model.uiState) { it.stage != IdentifyStage.LOADING }.stage)
    }

    @Test
    fun savesACatchAndQueuesOneForLater() {
        val form = CatchEntryViewModel(container, photo("c1"), "crucian_carp", "25", true, false)
        val start = form.uiState.value as SaveUiState
        // The last argument is 2^25 - 1 with bits 7, 9 and 12 cleared. Those are the positions of
        // the three non-null values passed: bait, note and city, which the saved record is then
        // expected to carry.
        val s = SaveUiState.copy(start, null, null, null, null, false, null, null, "蚯蚓", null, "晚上", null, null, "武汉",
            null, false, null, false, false, null, false, null, null, null, null, (1 shl 25) - 1 and (1 shl 7 or (1 shl 9) or (1 shl 12)).inv())
        // The copied state is written back into uiState before save reads it.
        form.uiState.value = s
        form.save()
        val saved = await<SaveUiState>(form.uiState) { it.saved != null }
        val record = runBlocking { container.catchRepository.findById(saved.saved!!.catchId) }!!
        assertEquals(listOf("crucian_carp", 25.0, true, "蚯蚓", "晚上", "武汉", false, true),
            listOf(record.speciesId, record.lengthCm, record.lengthMeasured, record.bait, record.note, record.city, record.released, record.weightEstimated))

        // The next form starts from the remembered city; saved before identifying, the queue gives it its species.
        val later = CatchEntryViewModel(container, photo("c3"), null, null, false, null)
        assertEquals("武汉", (later.uiState.value as SaveUiState).city)
        later.save()
        val id = await<SaveUiState>(later.uiState) { it.saved != null }.saved!!.catchId
        // Polls the repository, not a state, until the queued identification replaces the unknown
        // species.
        val identified = await({ runBlocking { container.catchRepository.findById(id)!!.speciesId } }) { it != CatchRecord.UNKNOWN_SPECIES }
        assertTrue(container.speciesCatalog.find(identified) != null)
    }
}
