/*
 * Temporary: holds only executeSql, readForeignKeys and readIndexInfo (Room's schema helpers) of the
 * first commit's ComposeUiHelpers.kt, copied unchanged, and a FlowRow in place of its ContentPanelDefault (the save form's custom baits), until
 * that file compiles; then it is deleted.
 */
package unnamed

abstract class ComposeUiHelpers {
    companion object {
        /** Compose UI's invalidateMeasurement: nodes are never attached here, so there is no layout to redo. */
        @JvmStatic
        fun invalidateMeasurement(node: ModifierNode) {}
        /** Until the first commit's TextChip comes in with the file: a selectable chip. */
        @JvmStatic
        fun TextChip(s: String, z: Boolean, weight: Any?, aq: Content, composer: Any, changed: Int) = StartRows.chip(s, z, aq, composer)

        /** Temporary, until the first commit's ComposeUiHelpers.kt compiles: its FlowRow defaults (content in a row). */
        @JvmStatic
        fun ContentPanelDefault(m: Any?, h: Any?, v: Any?, a: Any?, i: Int, i2: Int, content: Any?, composer: Any, changed: Int) {
            val c = composer as ComposeState
            c.emit("row", { n -> n.measurePolicy = RowMeasurePolicy(null, Alignments.CenterVertically); n.modifier = m }) {
                Lambdas.call(content!!, WeightModifierFactory.INSTANCE, c, 0)
            }
        }

        @JvmStatic
        fun executeSql(db: SqlDatabase, sql: String) {
            db.query(sql).use { it.moveToNext() }
        }

        @JvmStatic
        fun readForeignKeys(gb: SqlCursor): List<ForeignKeyInfo> {
            val idIndex = SharedUtils.columnIndex(gb, "id")
            val seqIndex = SharedUtils.columnIndex(gb, "seq")
            val fromIndex = SharedUtils.columnIndex(gb, "from")
            val toIndex = SharedUtils.columnIndex(gb, "to")
            val list = buildList {
                while (true) {
                    val hasNext = gb.moveToNext()
                    if (!hasNext)
                        break
                    val id = gb.getLong(idIndex).toInt()
                    val seq = gb.getLong(seqIndex).toInt()
                    val from = gb.readText(fromIndex)
                    val to = gb.readText(toIndex)
                    add(ForeignKeyInfo(id, seq, from, to))
                }
            }
            return list.sorted()
        }

        @JvmStatic
        fun readIndexInfo(eb: SqlDatabase, name: String, unique: Boolean): IndexInfo? {
            val cursor = eb.query("PRAGMA index_xinfo(`$name`)")
            return cursor.use { c ->
                val seqIndex = SharedUtils.columnIndex(c, "seqno")
                val cidIndex = SharedUtils.columnIndex(c, "cid")
                val nameIndex = SharedUtils.columnIndex(c, "name")
                val descIndex = SharedUtils.columnIndex(c, "desc")

                if (seqIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1)
                    return@use null

                val columnsMap = mutableMapOf<Int, String>()
                val orderingsMap = mutableMapOf<Int, String>()
                while (c.moveToNext()) {
                    val cid = c.getLong(cidIndex).toInt()
                    if (cid < 0) continue

                    val seq = c.getLong(seqIndex).toInt()
                    val col = c.readText(nameIndex)
                    val ord = if (c.getLong(descIndex) > 0L) "DESC" else "ASC"
                    columnsMap[seq] = col
                    orderingsMap[seq] = ord
                }
                IndexInfo(
                    name,
                    unique,
                    columnsMap.entries.sortedBy { it.key }.map { it.value }.toList(),
                    orderingsMap.entries.sortedBy { it.key }.map { it.value }.toList()
                )
            }
        }
    }
}
