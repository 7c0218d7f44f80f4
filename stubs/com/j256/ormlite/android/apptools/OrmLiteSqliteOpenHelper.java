package com.j256.ormlite.android.apptools;

import android.content.Context;

import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.android.AndroidDatabaseConnection;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.support.DatabaseConnection;

import net.sqlcipher.database.SQLiteDatabase;

import java.sql.SQLException;

/*
 * Stand-in for the SQLCipher build of OrmLite's helper (ormlite-sqlcipher, not served): the same
 * class name as ormlite-android's, with the SQLCipher database in onCreate/onUpgrade and the
 * password asked through getPassword(). It runs over Android's own SQLite through the served
 * ormlite-android connection source; SQLite here has no cipher, so the password opens nothing.
 */
public abstract class OrmLiteSqliteOpenHelper extends android.database.sqlite.SQLiteOpenHelper {
    protected final AndroidConnectionSource connectionSource = new AndroidConnectionSource(this);

    public OrmLiteSqliteOpenHelper(Context context, String databaseName,
                                   android.database.sqlite.SQLiteDatabase.CursorFactory factory, int databaseVersion) {
        super(context, databaseName, factory, databaseVersion);
    }

    /**
     * The key SQLCipher would open the file with.
     */
    protected abstract String getPassword();

    public abstract void onCreate(SQLiteDatabase database, ConnectionSource connectionSource);

    public abstract void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion);

    public ConnectionSource getConnectionSource() {
        return connectionSource;
    }

    @Override
    public android.database.sqlite.SQLiteDatabase getWritableDatabase() {
        // Asked on every open, as SQLCipher's helper does, so a missing key fails the open.
        getPassword();
        return super.getWritableDatabase();
    }

    @Override
    public android.database.sqlite.SQLiteDatabase getReadableDatabase() {
        getPassword();
        return super.getReadableDatabase();
    }

    @Override
    public final void onCreate(android.database.sqlite.SQLiteDatabase db) {
        DatabaseConnection conn = useDatabase(db);
        try {
            onCreate(new SQLiteDatabase(db), connectionSource);
        } finally {
            connectionSource.clearSpecialConnection(conn);
        }
    }

    @Override
    public final void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
        DatabaseConnection conn = useDatabase(db);
        try {
            onUpgrade(new SQLiteDatabase(db), connectionSource, oldVersion, newVersion);
        } finally {
            connectionSource.clearSpecialConnection(conn);
        }
    }

    /**
     * While the database is being created or upgraded, DAOs must use the database being opened:
     * asking the helper for it again would recurse.
     */
    private DatabaseConnection useDatabase(android.database.sqlite.SQLiteDatabase db) {
        DatabaseConnection conn = new AndroidDatabaseConnection(db, true);
        try {
            connectionSource.saveSpecialConnection(conn);
        } catch (SQLException e) {
            throw new IllegalStateException("Could not save special connection", e);
        }
        return conn;
    }

    @Override
    public void close() {
        super.close();
        connectionSource.close();
    }

    public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) throws SQLException {
        return DaoManager.createDao(getConnectionSource(), clazz);
    }
}
