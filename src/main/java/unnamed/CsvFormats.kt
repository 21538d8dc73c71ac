/*
 * The CSV layout of the catch export: the header row (in the order CsvExporter writes its cells;
 * weight in jin, 500 g), the time formats in Beijing time and RFC 4180 quoting.
 */
package unnamed

import java.time.format.DateTimeFormatter

object CsvFormats {
    @JvmField
    val headers: List<String> = listOf("鱼种", "俗名", "时间", "体长(cm)", "重量(斤)", "钓点", "饵料", "放流", "备注", "编号")

    @JvmField
    val timeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    @JvmField
    val fileNameFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss")

    /** Appends one row; a cell holding a comma, a quote or a line break is quoted, its quotes doubled. */
    @JvmStatic
    fun appendRow(builder: StringBuilder, cells: List<Any?>) {
        cells.forEachIndexed { index, cell ->
            if (index > 0) builder.append(',')
            val text = cell?.toString() ?: ""
            if (text.any { it == ',' || it == '"' || it == '\n' || it == '\r' }) {
                builder.append('"').append(text.replace("\"", "\"\"")).append('"')
            } else {
                builder.append(text)
            }
        }
        builder.append("\r\n")
    }
}

/** A written export: the file and how many catches it holds. */
data class ExportResult(val file: java.io.File, val recordCount: Int)
