/*
 * Implements AppDatabase by creating each DAO through a lazily held factory when it is first
 * requested. It also tells the base RoomDatabase which tables exist, how to open the schema, and
 * which auto-migrations, migration specs and type converters apply. The two table names catches
 * and pending_identifies appear both in clearAllTables and in the invalidation tracker, and the
 * two lists must be kept the same.
 */
package com.belvobex.app.data.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.CatchDaoImpl;
import unnamed.CatchDbOpenCallback;
import unnamed.DaoFactory;
import unnamed.EmptyList;
import unnamed.InvalidationTracker;
import unnamed.KClass;
import unnamed.KClassReference;
import unnamed.Lazy;
import unnamed.Migration;
import unnamed.PendingIdentifyDaoImpl;
import unnamed.Reflection;
import unnamed.RoomOpenDelegate;
import unnamed.SynchronizedLazy;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int $stable = AppDatabase.$stable;
    private final Lazy _catchDao;
    private final Lazy _pendingIdentifyDao;

    public AppDatabase_Impl() {
        // Each DAO sits behind its own SynchronizedLazy, built from a DaoFactory bound to this
        // database. The second argument, 0 or 1, is the only thing that tells the two factories
        // apart.
        DaoFactory catchDaoFactory = new DaoFactory(this, 0);
        this._catchDao = new SynchronizedLazy(catchDaoFactory);
        DaoFactory pendingIdentifyDaoFactory = new DaoFactory(this, 1);
        this._pendingIdentifyDao = new SynchronizedLazy(pendingIdentifyDaoFactory);
    }

    private static final CatchDaoImpl _catchDao$lambda$0(AppDatabase_Impl database) {
        return new CatchDaoImpl(database);
    }

    private static final PendingIdentifyDaoImpl _pendingIdentifyDao$lambda$0(AppDatabase_Impl database) {
        return new PendingIdentifyDaoImpl(database);
    }

    /**
     * Each call builds a new PendingIdentifyDaoImpl on the given database. The pendingIdentifyDao
     * accessor goes through the lazy field rather than calling this method directly.
     */
    public static PendingIdentifyDaoImpl createPendingIdentifyDao(AppDatabase_Impl database) {
        return _pendingIdentifyDao$lambda$0(database);
    }

    public static CatchDaoImpl createCatchDao(AppDatabase_Impl database) {
        return _catchDao$lambda$0(database);
    }

    @Override // com.belvobex.app.data.db.AppDatabase
    public CatchDao catchDao() {
        return (CatchDao) this._catchDao.getValue();
    }

    public void clearAllTables() {
        performClear(false, "catches", "pending_identifies");
    }

    @Override // unnamed.RoomDatabase
    public List<Migration> createAutoMigrations(Map<KClass, Object> autoMigrationSpecs) {
        // Returns a new empty list, so the given specs never produce automatic migrations.
        return new ArrayList<>();
    }

    @Override // unnamed.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        LinkedHashMap map = new LinkedHashMap<>();
        LinkedHashMap map2 = new LinkedHashMap<>();
        return new InvalidationTracker(this, map, map2, "catches", "pending_identifies");
    }

    @Override // unnamed.RoomDatabase
    public RoomOpenDelegate createOpenDelegate() {
        return new CatchDbOpenCallback(this);
    }

    @Override // unnamed.RoomDatabase
    public Set<KClass> getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    @Override // unnamed.RoomDatabase
    public Map<KClass, List<KClass>> getRequiredTypeConverterClasses() {
        // Maps each DAO class to the same empty list, so neither DAO declares a type converter.
        // The LinkedHashMap keeps the entries in insertion order.
        Map hashMap = new LinkedHashMap<>();
        KClassReference catchDaoClass = Reflection.a(CatchDao.class);
        EmptyList converters = EmptyList.e;
        hashMap.put(catchDaoClass, converters);
        KClassReference pendingIdentifyDaoClass = Reflection.a(PendingIdentifyDao.class);
        hashMap.put(pendingIdentifyDaoClass, converters);
        return hashMap;
    }

    @Override // com.belvobex.app.data.db.AppDatabase
    public PendingIdentifyDao pendingIdentifyDao() {
        return (PendingIdentifyDao) this._pendingIdentifyDao.getValue();
    }
}
