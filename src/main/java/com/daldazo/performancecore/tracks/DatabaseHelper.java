/*
 * Defines the SQLite schema for two tables, recorded tracks and their points, and builds the local
 * database through the SQLiteOpenHelper lifecycle. The column-name constants are public so other
 * code can build queries against the same names the create statements use. A new install runs both
 * create statements. An existing database at a lower version goes through onUpgrade instead, which
 * only adds columns. Rows in track_points are tied to a track through track_id.
 */
package com.daldazo.performancecore.tracks;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    protected static final String TAG = DatabaseHelper.class.getSimpleName();

    // database version
    private static final int DATABASE_VERSION = 8;
    public static final String DATABASE_NAME = "racetrack.db";

    // table names
    public static final String TABLE_TRACKS = "tracks";
    public static final String TABLE_TRACK_POINTS = "track_points";

    // track column names
    public static final String TRACK_ID = "_id";
    public static final String TRACK_TRACK_NAME = "track_name";
    public static final String TRACK_DATE_CREATED = "date_created";
    public static final String TRACK_DURATION = "duration";
    public static final String TRACK_IS_COMPLETED = "is_completed";

    // track table create statements
    private static final String DATABASE_CREATE_TRACKS = "create table " + TABLE_TRACKS +
            "(" + TRACK_ID + " integer primary key autoincrement, "
            + TRACK_TRACK_NAME + " text not null, "
            + TRACK_DATE_CREATED + " real, "
            + TRACK_DURATION + " real, "
            + TRACK_IS_COMPLETED + " INTEGER DEFAULT 0 "
            + ");";

    // track_point column names
    public static final String TRACK_POINT_COLUMN_ID = "_id";
    /**
     * Holds the _id of the owning tracks row. The schema declares no foreign key, so only the code
     * that writes points keeps this link.
     */
    public static final String TRACK_POINT_TRACK_ID = "track_id";
    /**
     * Reuses the tracks column name, so both tables call this column "date_created".
     */
    public static final String TRACK_POINT_DATE_CREATED = TRACK_DATE_CREATED;
    public static final String TRACK_POINT_VEHICLE_SPEED = "vehicle_speed";
    public static final String TRACK_POINT_ENGINE_SPEED = "engine_speed";
    public static final String TRACK_POINT_LONG_ACCELERATION_POSITIVE = "longAccelerationPositive";
    public static final String TRACK_POINT_LONG_ACCELERATION_NEGATIVE = "longAccelerationNegative";
    public static final String TRACK_POINT_LATERAL_ACCELERATION_POSITIVE = "lateralAccelerationPositive";
    public static final String TRACK_POINT_LATERAL_ACCELERATION_NEGATIVE = "lateralAccelerationNegative";
    public static final String TRACK_POINT_PEDAL_FORCE = "pedalForce";
    public static final String TRACK_POINT_BREAK_DURATION = "breakDuration";
    public static final String TRACK_POINT_LONGITUDE = "longitude";
    public static final String TRACK_POINT_LATITUDE = "latitude";

    // track_point table create statements
    private static final String DATABASE_CREATE_TRACK_POINTS = "create table "
            + TABLE_TRACK_POINTS + "(" + TRACK_POINT_COLUMN_ID
            + " integer primary key autoincrement, "
            + TRACK_POINT_TRACK_ID + " integer, "
            + TRACK_POINT_DATE_CREATED + " real, "
            + TRACK_POINT_VEHICLE_SPEED + " real, "
            + TRACK_POINT_ENGINE_SPEED + " real, "
            + TRACK_POINT_LONG_ACCELERATION_POSITIVE + " real, "
            + TRACK_POINT_LONG_ACCELERATION_NEGATIVE + " real, "
            + TRACK_POINT_PEDAL_FORCE + " real, "
            + TRACK_POINT_BREAK_DURATION + " integer, "
            + TRACK_POINT_LONGITUDE + " real,"
            + TRACK_POINT_LATITUDE + " real,"
            + TRACK_POINT_LATERAL_ACCELERATION_POSITIVE + " real, "
            + TRACK_POINT_LATERAL_ACCELERATION_NEGATIVE + " real "
            + ");";

    public DatabaseHelper(Context context) {
        // The null factory means cursors of the default type are used. The file is opened or
        // created only when a readable or writable database is first requested.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when racetrack.db does not exist yet. It creates the full current schema
        // directly, so new installs never pass through onUpgrade.
        db.execSQL(DATABASE_CREATE_TRACKS);
        db.execSQL(DATABASE_CREATE_TRACK_POINTS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any upgrade from below 8 to 8 or later adds the lateral columns here; rows that already
        // exist get 0 in both new lateral columns.
        if (oldVersion < 8 && newVersion >= 8) {
            db.execSQL("ALTER TABLE " + TABLE_TRACK_POINTS + " ADD COLUMN " + TRACK_POINT_LATERAL_ACCELERATION_POSITIVE + " REAL DEFAULT 0");
            db.execSQL("ALTER TABLE " + TABLE_TRACK_POINTS + " ADD COLUMN " + TRACK_POINT_LATERAL_ACCELERATION_NEGATIVE + " REAL DEFAULT 0");
        }
    }
}
