/*
 * Checks the rows selectBestCandidates builds for the visible catalog in number order. A
 * ScanResult naming two species gives one row per visible species, a collected flag on both
 * scanned species, and latest only on the one with the later instant.
 */
package unnamed

import com.belvobex.app.YuhuoApp
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DexRowsTest {
    @Test
    fun rowsMarkCollectedLatestAndEveryFifth() {
        val catalog = (RuntimeEnvironment.getApplication() as YuhuoApp).giveConsent()!!.speciesCatalog
        val visible = catalog.entries.filter { !it.isHidden() }.sortedBy { it.number }
        val a = visible[0].id; val b = visible[6].id
        val scan = ScanResult(listOf(CandidateInfo(a, Instant.ofEpochSecond(10)), CandidateInfo(b, Instant.ofEpochSecond(20))), setOf(a, b))
        val rows = FishingUiUtils.selectBestCandidates(catalog, scan).map { it as CandidateRow }
        assertEquals(visible.size, rows.size)
        assertEquals(listOf(true, false, true, false), listOf(rows[0].collected, rows[0].latest, rows[6].collected && rows[6].latest, rows[1].collected))
        // Indices are zero-based, so row 4 is the fifth and row 9 the tenth. The tenth row is
        // marked tenth and not fifth.
        assertEquals(listOf(true, false, false, true), listOf(rows[4].fifth, rows[4].tenth, rows[9].fifth, rows[9].tenth))
    }
}
