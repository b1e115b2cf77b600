/*
 * Keeps one shared helper for the "cache.db" SQLite database, opened through DbAssetHelper at
 * version 2. Each public call opens the writable database, runs its query and closes the database
 * again in a finally block, so no connection outlives a call. Reads look up a key in a table the
 * caller names, such as e2v_index or e2e_index, and return "" when nothing is found. setValue
 * writes key/value pairs into the cache table, inserting a new row or updating an existing one.
 */
package dalnetia.cstoigian.hoctienganhstreamline.helpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class CacheDbHelper {

    /**
     * Reassigned by every openDatabase and closed by closeDatabase, so it only holds a usable
     * handle during a single operation.
     */
    private SQLiteDatabase db;
    private final String DB_NAME = "cache.db";
    private final int DB_VERSION = 2;
    private final SQLiteOpenHelper openHelper;

    private static CacheDbHelper instance;

    private CacheDbHelper(Context context) {
        openHelper = new DbAssetHelper(context, DB_NAME, DB_VERSION);
    }

    /**
     * Lazily creates the one helper; the context from the first call is kept, and contexts passed
     * later are ignored.
     */
    public static CacheDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CacheDbHelper(context);
        }
        return instance;
    }

    private void openDatabase() {
        db = openHelper.getWritableDatabase();
    }

    private void closeDatabase() {
        if (db != null) {
            db.close();
        }
    }

    public String getE2vWord(String key) {
        return getValue("e2v_index", key);
    }

    public String getE2eWord(String key) {
        return getValue("e2e_index", key);
    }

    /**
     * lang is formatted into the SQL as the table name while key is a bound parameter, so lang
     * must name an existing table that has a key column.
     */
    public String getValue(String lang, String key) {
        openDatabase();

        Cursor cursor = null;
        try {
            String sql = String.format("SELECT * FROM %s WHERE key=?", lang);
            cursor = db.rawQuery(sql, new String[] {key});
            if (cursor.moveToFirst()) {
                // Only the first matching row is used, and its third column (index 2) is the
                // result.
                return cursor.getString(2);
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "getValue: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            closeDatabase();
        }

        // Reached both when no row matches and when the query threw, so callers get "" in either
        // case.
        return "";
    }

    private void insertValue(String key, String value) {
        openDatabase();

        try {
            ContentValues values = new ContentValues();
            values.put("key", key);
            values.put("value", value);

            db.insert("cache", null, values);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "insertValue: " + e.getMessage());
        } finally {
            closeDatabase();
        }
    }

    private void updateValue(String key, String value) {
        openDatabase();

        try {
            ContentValues values = new ContentValues();
            values.put("value", value);

            db.update("cache", values, "key=?", new String[] {key});
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "updateValue: " + e.getMessage());
        } finally {
            closeDatabase();
        }
    }

    private boolean isExisted(String key) {
        openDatabase();

        Cursor cursor = null;
        try {
            String sql = String.format("SELECT * FROM cache WHERE key=?", key);
            cursor = db.rawQuery(sql, new String[] {key});
            if (cursor.moveToFirst()) {
                return true;
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "isExisted: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            closeDatabase();
        }

        return false;
    }

    /**
     * Chooses between insert and update by first checking the cache table for the key.
     */
    public void setValue(String key, String value) {
        openDatabase();

        try {
            if (!isExisted(key)) {
                insertValue(key, value);
            } else {
                updateValue(key, value);
            }
        } catch (Exception e) {
            Log.e(getClass().getName(), "setValue: " + e.getMessage());
        } finally {
            closeDatabase();
        }
    }
}
