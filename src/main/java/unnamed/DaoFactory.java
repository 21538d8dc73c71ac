/*
 * The lazy DAO initializers of AppDatabase_Impl: variant 0 builds the catch DAO, 1 the
 * pending-identify DAO, each on the given database.
 */
package unnamed;

import com.belvobex.app.data.db.AppDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0<Object> {
    public final AppDatabase_Impl database;
    public final int variant;

    public DaoFactory(AppDatabase_Impl database, int variant) {
        this.database = database;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return variant == 0 ? AppDatabase_Impl.createCatchDao(database) : AppDatabase_Impl.createPendingIdentifyDao(database);
    }
}
