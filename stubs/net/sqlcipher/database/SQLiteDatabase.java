package net.sqlcipher.database;

import android.content.Context;

/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase. SQLCipher's native code is an
 * Android build that doesn't load on this host, so the database is Android's own SQLite (served by
 * the host): this class wraps it, and the file is not encrypted.
 */
public class SQLiteDatabase {
    private final android.database.sqlite.SQLiteDatabase database;

    public SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * SQLCipher loads its native libraries here; Android's SQLite needs none.
     */
    public static void loadLibs(Context context) {
    }

    public android.database.sqlite.SQLiteDatabase getDatabase() {
        return database;
    }
}
