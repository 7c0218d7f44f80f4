package net.sqlcipher.database;

/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteException: the errors of the database
 * behind the stand-in SQLiteDatabase (Android's SQLite).
 */
public class SQLiteException extends android.database.sqlite.SQLiteException {
    public SQLiteException(String message) {
        super(message);
    }
}
