/*
 * Checks that the CSV export writes a header and then one line per saved catch, newest first. It
 * also checks that the share intent serves the same file through the app's file provider. The
 * export returns null before any catch is saved.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.belvobex.app.YuhuoApp
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CsvExportTest {
    private val app = RuntimeEnvironment.getApplication() as YuhuoApp

    @Test
    fun exportsTwoCatchesNewestFirstAndSharesTheFile() = runBlocking {
        val container = app.giveConsent()!!
        val exporter = container.identifyManager
        assertNull(exporter.exportCsv())
        container.catchRepository.save(
            CatchRecord("a", "common_carp", "", 42.0, true, 1250.0, false, "玉米", CatchLocation.WILD, "早上, 起雾",
                Instant.parse("2026-05-01T00:30:00Z"), true, true, "杭州", null)
        )
        container.catchRepository.save(
            CatchRecord("b", "nope", "", null, false, null, false, null, null, "", Instant.parse("2026-05-02T00:00:00Z"),
                false, false, null, null)
        )
        val result = exporter.exportCsv()!!
        assertEquals(2, result.recordCount)
        // The file begins with a byte order mark, which is stripped before splitting. Three lines
        // are the header and two records.
        val lines = result.file.readText().removePrefix("\ufeff").trimEnd().lines()
        assertEquals(3, lines.size)
        // Record b has an unknown species id, so its name column shows the waiting label. Missing
        // length, weight and location leave empty columns. Its midnight UTC time reads 08:00,
        // eight hours ahead.
        assertEquals("待识别,,2026-05-02 08:00,,,,,未记录,,b", lines[1])
        // The 1250 g weight is written as 2.5, that is 1250 / 500. The note contains a comma, so
        // it is quoted.
        assertEquals("鲤鱼,鲤拐子,2026-05-01 08:30,42,2.5,野钓,玉米,放流,\"早上, 起雾\",a", lines[2])

        val share = exporter.createShareIntent(result.file)
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The URI is built from the file provider authority, the exports path and the encoded file
        // name. Reading it back yields the file's text.
        assertEquals("content://com.belvobex.app.fileprovider/exports/" + Uri.encode(result.file.name), uri.toString())
        assertEquals(result.file.readText(), app.contentResolver.openInputStream(uri)!!.reader().readText())
    }
}
