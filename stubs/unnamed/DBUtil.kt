/*
 * Stand-in: Room's DBUtil.performSuspending and FlowUtil.createFlow: a block run on the database's
 * connection on its query executor, and a query flow that runs the block again whenever one of its
 * tables changes.
 */
package unnamed

import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

object DBUtil {
    @JvmStatic
    suspend fun <R> performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (DbConnection) -> R): R =
        withContext(db.queryExecutor.asCoroutineDispatcher()) { db.runOnConnection(!isReadOnly, block) }

    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: (DbConnection) -> R): ResultCallback<R> {
        val flow = db.invalidationTracker.createFlow(*tableNames).map { performSuspending(db, true, inTransaction, block) }
        return object : ResultCallback<R> {
            override suspend fun collect(collector: FlowCollector<R>) = flow.collect(collector)
        }
    }
}
