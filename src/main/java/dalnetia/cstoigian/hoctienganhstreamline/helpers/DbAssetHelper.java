/*
 * Opens an SQLite database that ships as an app asset, using SQLiteAssetHelper with forced upgrade
 * turned on. If getting the writable database throws, the database file is deleted and the open is
 * tried once more, so the asset copy can be set up afresh. A second failure propagates to the
 * caller.
 */
package dalnetia.cstoigian.hoctienganhstreamline.helpers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DbAssetHelper extends SQLiteAssetHelper {

    private final Context context;
    private final String dbName;
    private final String TAG = getClass().getSimpleName();

    public DbAssetHelper(Context context, String dbName, int dbVersion) {
        super(context, dbName, null, dbVersion);

        this.dbName = dbName;
        this.context = context;

        setForcedUpgrade();
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase db;
        try {
            db = super.getWritableDatabase();
        } catch (Exception e) {
            String errorMsg = String.format("Error happening when getting writable database: %s", e.getMessage());
            Log.e(TAG, errorMsg);
            context.deleteDatabase(dbName);
            Log.e(TAG, String.format("%s has been deleted", dbName));
            db = super.getWritableDatabase();
        }
        return db;
    }

}
