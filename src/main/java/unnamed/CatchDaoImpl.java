/*
 * The generated CatchDao over the catches table. Writes run in a write transaction, reads in a read
 * one, and the observe methods return flows that query again whenever catches changes. The
 * whole-table reads and deleteAll are AppActionHandler's cases 19, 21 and 20; upsert does what
 * SwitchLambda channel 13 does (that class doesn't compile yet); the other reads bind their
 * arguments and map the rows the same way.
 */
package unnamed;

import com.belvobex.app.data.db.AppDatabase_Impl;
import com.belvobex.app.data.db.CatchDao;
import com.belvobex.app.data.db.CatchEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Reads and writes rows of the catches table. Each DAO method builds a function of a DbConnection
 * and passes it to DBUtil. DBUtil either runs that function once for a suspending call or wraps it
 * in a flow for the observe methods. The select helper prepares a statement, binds its arguments
 * by position and turns each result row into a CatchEntity. first narrows that list to its first
 * row or null, and execute runs one statement with at most one text argument. Upsert binds through
 * the shared insert adapter, and each statement prepared here is closed in a finally block after
 * stepping.
 */
public final class CatchDaoImpl implements CatchDao {
    /**
     * These are the tables whose changes make the flows from createFlow query again; only catches
     * is listed because each query here reads just that table.
     */
    private static final String[] TABLES = {"catches"};
    public final AppDatabase_Impl db;
    /**
     * The adapter keeps no per-row state, so one instance serves every upsert.
     */
    public final CatchInsertAdapter insertAdapter = new CatchInsertAdapter();

    public CatchDaoImpl(AppDatabase_Impl db) {
        this.db = db;
    }

    /** Runs sql with its text or integer arguments bound in order and maps every row to a CatchEntity. */
    private static Function1<DbConnection, List<CatchEntity>> select(String sql, Object... args) {
        // Nothing runs until DBUtil invokes the function with a connection. The SQL and arguments
        // are captured here and bound again on each run, which happens again after each change for
        // an observed flow.
        return connection -> {
            DbStatement statement = connection.prepare(sql);
            try {
                // Placeholders are 1-based, so args[0] fills the first ?. Any argument that is not
                // a String is bound as a long, so observeRecent(20) binds the Integer 20 as 20L.
                for (int i = 0; i < args.length; i++) {
                    if (args[i] instanceof String) {
                        statement.bindText(i + 1, (String) args[i]);
                    } else {
                        statement.bindLong(i + 1, ((Number) args[i]).longValue());
                    }
                }
                // Indices are looked up by column name once per run, before stepping, so the
                // mapping does not depend on the column order that SELECT * returns.
                int idColumn = StatementColumns.indexOf(statement, "id");
                int speciesIdColumn = StatementColumns.indexOf(statement, "speciesId");
                int nicknameColumn = StatementColumns.indexOf(statement, "nickname");
                int lengthCmColumn = StatementColumns.indexOf(statement, "lengthCm");
                int lengthMeasuredColumn = StatementColumns.indexOf(statement, "lengthMeasured");
                int weightGColumn = StatementColumns.indexOf(statement, "weightG");
                int weightEstimatedColumn = StatementColumns.indexOf(statement, "weightEstimated");
                int baitColumn = StatementColumns.indexOf(statement, "bait");
                int spotTypeColumn = StatementColumns.indexOf(statement, "spotType");
                int noteColumn = StatementColumns.indexOf(statement, "note");
                int caughtAtColumn = StatementColumns.indexOf(statement, "caughtAtEpochMs");
                int releasedColumn = StatementColumns.indexOf(statement, "released");
                int releasedKnownColumn = StatementColumns.indexOf(statement, "releasedKnown");
                int cityColumn = StatementColumns.indexOf(statement, "city");
                int photoPathColumn = StatementColumns.indexOf(statement, "photoPath");
                int createdAtColumn = StatementColumns.indexOf(statement, "createdAtEpochMs");
                int updatedAtColumn = StatementColumns.indexOf(statement, "updatedAtEpochMs");
                List<CatchEntity> rows = new ArrayList<>();
                // step advances one row at a time until the result is used up. A query with no
                // matches returns an empty list, not null.
                while (statement.step()) {
                    // Columns the entity allows to be null are tested with isNull and mapped to
                    // null; id, speciesId, nickname and note are read without that test. Flag
                    // columns hold integers, so 1 reads as true and 0 as false.
                    rows.add(new CatchEntity(statement.getText(idColumn), statement.getText(speciesIdColumn),
                            statement.getText(nicknameColumn),
                            statement.isNull(lengthCmColumn) ? null : statement.getDouble(lengthCmColumn),
                            ((int) statement.getLong(lengthMeasuredColumn)) != 0,
                            statement.isNull(weightGColumn) ? null : statement.getDouble(weightGColumn),
                            ((int) statement.getLong(weightEstimatedColumn)) != 0,
                            statement.isNull(baitColumn) ? null : statement.getText(baitColumn),
                            statement.isNull(spotTypeColumn) ? null : statement.getText(spotTypeColumn),
                            statement.getText(noteColumn), statement.getLong(caughtAtColumn),
                            ((int) statement.getLong(releasedColumn)) != 0,
                            ((int) statement.getLong(releasedKnownColumn)) != 0,
                            statement.isNull(cityColumn) ? null : statement.getText(cityColumn),
                            statement.isNull(photoPathColumn) ? null : statement.getText(photoPathColumn),
                            statement.getLong(createdAtColumn), statement.getLong(updatedAtColumn)));
                }
                return rows;
            } finally {
                // Closing in finally releases the statement even when a bind or getter throws
                // partway through the rows.
                statement.close();
            }
        };
    }

    /**
     * Reuses a full list query and keeps only its first row. An empty result gives null, which
     * getById and observeById hand on as no such catch.
     */
    private static Function1<DbConnection, CatchEntity> first(Function1<DbConnection, List<CatchEntity>> select) {
        return connection -> {
            List<CatchEntity> rows = select.invoke(connection);
            return rows.isEmpty() ? null : rows.get(0);
        };
    }

    /**
     * The text argument is bound to placeholder 1 only when it is non-null, so passing null runs a
     * statement without placeholders.
     */
    private static Function1<DbConnection, Unit> execute(String sql, String arg) {
        return connection -> {
            DbStatement statement = connection.prepare(sql);
            try {
                if (arg != null) {
                    statement.bindText(1, arg);
                }
                // One step executes the DELETE; it has no rows to read back.
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        };
    }

    @Override
    public Object upsert(CatchEntity catchEntity, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(db, false, true, connection -> {
            // A null entity is skipped and the call still completes with Unit, so nothing is
            // written.
            if (catchEntity != null) {
                // INSERT OR REPLACE overwrites a row whose key already exists, so saving an edited
                // catch under its old id replaces the row instead of failing. This column list
                // must stay in the same order as the adapter's indices 1 to 17.
                DbStatement statement = connection.prepare("INSERT OR REPLACE INTO `catches` (`id`,`speciesId`,`nickname`,`lengthCm`,`lengthMeasured`,`weightG`,`weightEstimated`,`bait`,`spotType`,`note`,`caughtAtEpochMs`,`released`,`releasedKnown`,`city`,`photoPath`,`createdAtEpochMs`,`updatedAtEpochMs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                try {
                    insertAdapter.bind(statement, catchEntity);
                    statement.step();
                } finally {
                    statement.close();
                }
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public ResultCallback<List<CatchEntity>> observeAll() {
        return DBUtil.createFlow(db, false, TABLES, (Function1) new AppActionHandler(19));
    }

    @Override
    public ResultCallback<CatchEntity> observeById(String id) {
        // The flow emits null while no row has this id and queries again on each change to
        // catches, so deleting the catch turns the emitted value into null.
        return DBUtil.createFlow(db, false, TABLES, first(select("SELECT * FROM catches WHERE id = ?", id)));
    }

    @Override
    public ResultCallback<List<CatchEntity>> observeBySpecies(String species) {
        // Newest first: rows are ordered by caughtAtEpochMs descending.
        return DBUtil.createFlow(db, false, TABLES, select("SELECT * FROM catches WHERE speciesId = ? ORDER BY caughtAtEpochMs DESC", species));
    }

    @Override
    public ResultCallback<List<CatchEntity>> observeRecent(int limit) {
        // LIMIT 5 gives the five most recently caught catches, or fewer if the table holds fewer
        // rows.
        return DBUtil.createFlow(db, false, TABLES, select("SELECT * FROM catches ORDER BY caughtAtEpochMs DESC LIMIT ?", limit));
    }

    @Override
    public Object getById(String id, Continuation<? super CatchEntity> continuation) {
        // This is the same query as observeById run once: the continuation receives the entity, or
        // null when the id has no row.
        return DBUtil.performSuspending(db, true, false, first(select("SELECT * FROM catches WHERE id = ?", id)), continuation);
    }

    @Override
    public Object getAllOnce(Continuation<? super List<CatchEntity>> continuation) {
        return DBUtil.performSuspending(db, true, false, (Function1) new AppActionHandler(21), continuation);
    }

    @Override
    public Object getBySpeciesOnce(String species, Continuation<? super List<CatchEntity>> continuation) {
        // Same SQL text as observeBySpecies; if the ordering of one changes, change the other so
        // the one-shot and observed lists agree.
        return DBUtil.performSuspending(db, true, false, select("SELECT * FROM catches WHERE speciesId = ? ORDER BY caughtAtEpochMs DESC", species), continuation);
    }

    @Override
    public Object latest(int limit, Continuation<? super List<CatchEntity>> continuation) {
        return DBUtil.performSuspending(db, true, false, select("SELECT * FROM catches ORDER BY caughtAtEpochMs DESC LIMIT ?", limit), continuation);
    }

    @Override
    public Object deleteById(String id, Continuation<? super Unit> continuation) {
        // Deleting an id that has no row changes nothing and still completes with Unit.
        return DBUtil.performSuspending(db, false, true, execute("DELETE FROM catches WHERE id = ?", id), continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(db, false, true, (Function1) new AppActionHandler(20), continuation);
    }
}
