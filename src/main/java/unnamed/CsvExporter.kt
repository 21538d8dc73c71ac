/*
 * Builds a UTF-8 CSV of every catch record, newest first, with species names looked up in the
 * catalog. It writes the CSV to an exports folder in the app cache and returns the file with the
 * record count, or null when there are no records. Before writing, it deletes the other CSV files
 * in that folder. createShareIntent then turns a written file into a content URI inside a send
 * intent.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File
import java.time.Clock
import java.util.Locale

class CsvExporter(
    private val context: Context,
    private val recordSource: CatchRepository,
    private val catchIndex: SpeciesCatalog,
    private val clock: Clock,
) {
    /**
     * With no records it returns null and writes nothing. Otherwise recordCount equals the number
     * of records fetched.
     */
    suspend fun exportCsv(): ExportResult? {
        val records = recordSource.getAllRecords()
        if (records.isEmpty()) {
            return null
        }

        val zoneId = TimeZones.zone
        val builder = StringBuilder()
        // Byte order mark so spreadsheet apps pick up the UTF-8 encoding
        builder.append("\ufeff")
        CsvFormats.appendRow(builder, CsvFormats.headers)
        for (record in records.sortedByDescending { it.caughtAt }) {
            val species = catchIndex.findSpecies(record.speciesId)
            // Records whose species is missing from the catalog get a fixed placeholder name.
            val speciesName = species?.displayName ?: "\u5f85\u8bc6\u522b"
            val alias = species?.aliases?.firstOrNull()
            val caughtAt = CsvFormats.timeFormat.format(record.caughtAt.atZone(zoneId))
            val length = record.length
            val lengthText = if (length != null && length.isFinite() && length > 0.0) {
                // Whole lengths drop the decimals, so 42.0 gives "42" and 42.26 gives "42.3".
                // Null, non-finite, zero or negative lengths leave the cell empty.
                if (length % 1.0 == 0.0) length.toInt().toString()
                else String.format(Locale.US, "%.1f", length)
            } else {
                ""
            }
            val weight = record.weight
            // Weight is stored in grams and exported in units of 500 g
            val weightText = if (weight != null && weight.isFinite() && weight > 0.0) {
                // For example, 1250 g gives "2.5", and 1000 g gives "2.0", which is trimmed to
                // "2".
                String.format(Locale.US, "%.1f", weight / 500.0).removeSuffix(".0")
            } else {
                ""
            }
            // releaseRecorded is checked before released, so the released flag is ignored when no
            // release was recorded.
            val releaseText = if (!record.releaseRecorded) {
                "\u672a\u8bb0\u5f55"
            } else if (record.released) {
                "\u653e\u6d41"
            } else {
                "\u5e26\u8d70"
            }
            CsvFormats.appendRow(
                builder,
                listOf(
                    speciesName,
                    alias ?: "",
                    caughtAt,
                    lengthText,
                    weightText,
                    record.location ?: "",
                    record.bait ?: "",
                    releaseText,
                    record.note ?: "",
                    record.id,
                )
            )
        }
        val csv = builder.toString()

        val exportDir = File(context.cacheDir, "exports").apply { mkdirs() }
        // The timestamp comes from the injected clock in the same zone. Two exports with the same
        // formatted time share a name, and the later one overwrites the earlier.
        val fileName = "\u6e14\u83b7\u56fe\u9274_\u5bfc\u51fa_" +
            CsvFormats.fileNameFormat.format(clock.instant().atZone(TimeZones.zone)) + ".csv"

        // Only files ending in .csv are removed. If listFiles returns null, nothing is deleted.
        exportDir.listFiles()
            ?.filter { it.isFile && it.name.substringAfterLast('.', "") == "csv" && it.name != fileName }
            ?.forEach { it.delete() }

        val output = File(exportDir, fileName)
        output.writeText(csv, Charsets.UTF_8)

        return ExportResult(file = output, recordCount = records.size)
    }

    fun createShareIntent(file: File): Intent {
        // The authority must match a FileProvider declared as the package name plus
        // ".fileprovider". The file must also lie within that provider's configured paths, or
        // getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            file
        )
        return Intent(Intent.ACTION_SEND).apply {
            type = "text/csv"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_SUBJECT, file.name)
            // Setting clipData along with the read flag lets receivers reached through a chooser
            // read the URI.
            clipData = ClipData.newRawUri(file.name, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    companion object
}
