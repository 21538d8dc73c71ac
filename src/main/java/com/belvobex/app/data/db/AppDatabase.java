/*
 * Declares the database type with its file name, two Migration entries, and access to the catch
 * and pending-identify DAOs, which AppDatabase_Impl supplies.
 */
package com.belvobex.app.data.db;

import unnamed.AppDatabaseCompanion;
import unnamed.Migration;
import unnamed.RoomDatabase;
import unnamed.VersionMigration;

public abstract class AppDatabase extends RoomDatabase {
    public static final int $stable = 8;

    public static final AppDatabaseCompanion Companion = new AppDatabaseCompanion();

    public static final String NAME = "belvobex.db";

    public static final Migration[] MIGRATIONS = {new VersionMigration(1, 2, 0), new VersionMigration(2, 3, 1)};

    public abstract CatchDao catchDao();

    public abstract PendingIdentifyDao pendingIdentifyDao();
}
