/*
 * Stand-in: Room's InvalidationTracker. Temporary triggers mark each changed table in
 * room_table_modification_log; after a write, refresh reads and resets the marks and
 * notifyInvalidated tells the observers of those tables. createFlow emits the observed tables at
 * once and again after each change to one of them.
 */
package unnamed

import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * shadowTablesMap and viewTables are ignored here, so a view name given to createFlow fails its
 * require, where Room maps views and shadow tables to their base tables.
 */
class InvalidationTracker(
    val database: RoomDatabase,
    shadowTablesMap: Map<String, String>,
    viewTables: Map<String, Set<String>>,
    vararg tableNames: String,
) {
    private val tables = tableNames.map { it.lowercase(Locale.US) }
    private val observers = CopyOnWriteArrayList<Observer>()

    private class Observer(val tables: Set<String>, val onInvalidated: (Set<String>) -> Unit)

    fun internalInit(connection: SqlConnection) {
        ComposeUiHelpers.executeSql(
            connection,
            "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)",
        )
        // Triggers are made for every table at once, while Room creates them only while a table is
        // observed and drops them afterwards.
        tables.forEachIndexed { id, table ->
            connection.prepare("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)").use {
                it.bindLong(1, id.toLong())
                it.step()
            }
            for (operation in listOf("INSERT", "UPDATE", "DELETE")) {
                ComposeUiHelpers.executeSql(
                    connection,
                    "CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_${table}_$operation` AFTER $operation ON `$table` " +
                        "BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = $id AND invalidated = 0; END",
                )
            }
        }
    }

    /** Returns the tables changed since the last refresh and clears their marks. */
    fun refresh(connection: SqlConnection): Set<String> {
        val ids = connection.prepare("SELECT table_id FROM room_table_modification_log WHERE invalidated = ?").use {
            it.bindLong(1, 1)
            buildList { while (it.step()) add(it.getLong(0).toInt()) }
        }
        if (ids.isNotEmpty()) {
            connection.prepare("UPDATE room_table_modification_log SET invalidated = ? WHERE invalidated = ?").use {
                it.bindLong(1, 0)
                it.bindLong(2, 1)
                it.step()
            }
        }
        return ids.mapTo(LinkedHashSet()) { tables[it] }
    }

    fun notifyInvalidated(changed: Set<String>) {
        for (observer in observers) {
            val hit = observer.tables.intersect(changed)
            if (hit.isNotEmpty()) observer.onInvalidated(hit)
        }
    }

    fun createFlow(vararg tableNames: String): Flow<Set<String>> = callbackFlow {
        val names = tableNames.mapTo(LinkedHashSet()) { it.lowercase(Locale.US) }
        names.forEach { require(it in tables) { "There is no table with name $it" } }
        val observer = Observer(names) { trySend(it) }
        observers.add(observer)
        send(names)
        awaitClose { observers.remove(observer) }
    }
}
