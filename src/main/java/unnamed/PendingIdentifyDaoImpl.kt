/*
 * The generated PendingIdentifyDao over the pending_identifies table, with the DAO's own queries;
 * the status is stored as the enum's name.
 */
package unnamed

import com.belvobex.app.data.db.AppDatabase_Impl
import com.belvobex.app.data.db.PendingIdentifyDao
import com.belvobex.app.data.db.PendingIdentifyEntity

/**
 * Writes and reads both go through DBUtil.performSuspending on db; observeCount instead builds a
 * flow watching the pending_identifies table.
 */
class PendingIdentifyDaoImpl(private val db: AppDatabase_Impl) : PendingIdentifyDao {
    /**
     * Positions 1 to 7 follow the column order of the INSERT and UPDATE statements; status is
     * bound as the enum's name, retryCount is widened to Long, and a null catchId or lastError
     * binds SQL NULL.
     */
    private fun bind(statement: DbStatement, entity: PendingIdentifyEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.photoPath)
        statement.bindLong(3, entity.createdAtEpochMs)
        statement.bindText(4, entity.status.name)
        statement.bindLong(5, entity.retryCount.toLong())
        entity.catchId?.let { statement.bindText(6, it) } ?: statement.bindNull(6)
        entity.lastError?.let { statement.bindText(7, it) } ?: statement.bindNull(7)
    }

    /**
     * Arguments bind in order: Strings as text, anything else cast to Number and bound as a long.
     * Columns are found by name, so the column order of SELECT * does not matter. A status name
     * with no matching enum constant makes valueOf throw.
     */
    private fun select(connection: DbConnection, sql: String, vararg args: Any): List<PendingIdentifyEntity> =
        connection.prepare(sql).use { s ->
            args.forEachIndexed { i, arg -> if (arg is String) s.bindText(i + 1, arg) else s.bindLong(i + 1, (arg as Number).toLong()) }
            val id = StatementColumns.indexOf(s, "id")
            val photoPath = StatementColumns.indexOf(s, "photoPath")
            val createdAt = StatementColumns.indexOf(s, "createdAtEpochMs")
            val status = StatementColumns.indexOf(s, "status")
            val retryCount = StatementColumns.indexOf(s, "retryCount")
            val catchId = StatementColumns.indexOf(s, "catchId")
            val lastError = StatementColumns.indexOf(s, "lastError")
            buildList {
                while (s.step()) {
                    add(
                        PendingIdentifyEntity(
                            s.getLong(id), s.getText(photoPath), s.getLong(createdAt),
                            PendingIdentifyStatus.valueOf(s.getText(status)), s.getLong(retryCount).toInt(),
                            if (s.isNull(catchId)) null else s.getText(catchId),
                            if (s.isNull(lastError)) null else s.getText(lastError),
                        ),
                    )
                }
            }
        }

    /**
     * Takes at most one argument: a String or Long binds to the first placeholder, and null binds
     * nothing, which deleteAll relies on.
     */
    private suspend fun execute(sql: String, arg: Any?) =
        DBUtil.performSuspending(db, false, true) { connection ->
            connection.prepare(sql).use { s ->
                if (arg is String) s.bindText(1, arg) else if (arg is Long) s.bindLong(1, arg)
                s.step()
            }
            Unit
        }

    /**
     * nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new rowid, which
     * last_insert_rowid then returns on the same connection; a nonzero id is kept, and one already
     * in the table aborts the insert.
     */
    override suspend fun insert(entity: PendingIdentifyEntity): Long =
        DBUtil.performSuspending(db, false, true) { connection ->
            connection.prepare(
                "INSERT OR ABORT INTO `pending_identifies` (`id`,`photoPath`,`createdAtEpochMs`,`status`,`retryCount`,`catchId`,`lastError`) VALUES (nullif(?, 0),?,?,?,?,?,?)",
            ).use { bind(it, entity); it.step() }
            connection.prepare("SELECT last_insert_rowid()").use { it.step(); it.getLong(0) }
        }

    /**
     * Placeholders 1 to 7 carry the new values (id is set to itself) and placeholder 8 is the
     * WHERE key; an id with no row changes nothing.
     */
    override suspend fun update(entity: PendingIdentifyEntity) =
        DBUtil.performSuspending(db, false, true) { connection ->
            connection.prepare(
                "UPDATE OR ABORT `pending_identifies` SET `id` = ?,`photoPath` = ?,`createdAtEpochMs` = ?,`status` = ?,`retryCount` = ?,`catchId` = ?,`lastError` = ? WHERE `id` = ?",
            ).use { bind(it, entity); it.bindLong(8, entity.id); it.step() }
            Unit
        }

    /**
     * The flow runs count again whenever pending_identifies changes.
     */
    override fun observeCount(): ResultCallback<Int> =
        DBUtil.createFlow(db, false, arrayOf("pending_identifies")) { connection -> count(connection) }

    override suspend fun countOnce(): Int = DBUtil.performSuspending(db, true, false) { connection -> count(connection) }

    /**
     * Only rows whose status is PENDING are counted; an empty table gives 0.
     */
    private fun count(connection: DbConnection): Int =
        connection.prepare("SELECT COUNT(*) FROM pending_identifies WHERE status = 'PENDING'").use { if (it.step()) it.getLong(0).toInt() else 0 }

    /**
     * Oldest first: with limit 5 and maxAttempts 3, up to five PENDING rows whose retryCount is 0,
     * 1 or 2 are returned.
     */
    override suspend fun nextBatch(limit: Int, maxAttempts: Int): List<PendingIdentifyEntity> =
        DBUtil.performSuspending(db, true, false) { connection ->
            select(
                connection,
                "SELECT * FROM pending_identifies WHERE status = 'PENDING' AND retryCount < ? ORDER BY createdAtEpochMs ASC LIMIT ?",
                maxAttempts, limit,
            )
        }

    override suspend fun deleteByCatchId(catchId: String) = execute("DELETE FROM pending_identifies WHERE catchId = ?", catchId)

    override suspend fun deleteById(id: Long) = execute("DELETE FROM pending_identifies WHERE id = ?", id)

    override suspend fun deleteAll() = execute("DELETE FROM pending_identifies", null)

    /**
     * Null when no row has this id.
     */
    override suspend fun getById(id: Long): PendingIdentifyEntity? =
        DBUtil.performSuspending(db, true, false) { connection ->
            select(connection, "SELECT * FROM pending_identifies WHERE id = ?", id).firstOrNull()
        }
}
