/*
 * Stores driving tracks and their sampled points in two SQLite tables, "tracks" and
 * "track_points", through a writable database obtained from DatabaseHelper. The last constructed
 * instance is kept in a static field so other code can reach it through getInstance, and open must
 * be called before any query, insert, update or delete, because those use the m_database handle it
 * sets. A track row is inserted first, and its points then reference its _id through track_id.
 * Finishing a track derives its duration from the point with the highest id, and closeOpenTracks
 * finishes or deletes tracks left incomplete. Per-column AVG, MAX and MIN queries are bundled into
 * summary TrackPoint objects.
 */
package com.daldazo.performancecore.tracks;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.daldazo.performancecore.Helper.CQLog;

import java.util.ArrayList;

public class TrackManager {

    protected static final String TAG = TrackManager.class.getSimpleName();
    /**
     * Holds the most recently constructed instance; it stays null until the constructor runs, and
     * each later construction replaces it.
     */
    protected static TrackManager m_this = null;
    protected DatabaseHelper m_dbHelper;
    protected SQLiteDatabase m_database;

    /**
     * The column order fixes the indexes that cursorToTrack reads (0 is _id through 4 is
     * is_completed), so reordering requires changing both together.
     */
    protected String[] allTrackCollumns = {"_id",
            "track_name", "date_created",
            "duration", "is_completed"};

    /**
     * The column order fixes the indexes that cursorToTrackPoint reads; for example index 8 is
     * breakDuration and 11 and 12 are the lateral columns, so inserting a name here shifts every
     * later index.
     */
    protected String[] allTrackPointCollumns = {"_id",
            "track_id",
            "date_created",
            "vehicle_speed",
            "engine_speed",
            "longAccelerationPositive",
            "longAccelerationNegative",
            "pedalForce",
            "breakDuration",
            "longitude",
            "latitude",
            "lateralAccelerationPositive",
            "lateralAccelerationNegative"};

    public TrackManager(Context context) {
        m_dbHelper = new DatabaseHelper(context);
        // Because registration happens here, getInstance returns null until some caller has
        // constructed a manager.
        m_this = this;
    }

    public static TrackManager getInstance() {
        return m_this;
    }

    public void open() throws SQLException {
        // Must run before the query and write methods; until then m_database is null and they fail
        // on it.
        m_database = m_dbHelper.getWritableDatabase();
    }

    public void close() {
        // Closes the database through the helper; open must be called again before further
        // queries.
        m_dbHelper.close();
    }

    /**
     * Inserts the track and then reads the row back by its new _id, so the returned Track carries
     * the generated id that its points must use as track_id. Duration is always stored as 0 here
     * and is filled in later by finishTrack.
     */
    public Track createTrack(Track currTrack) {
        ContentValues values = new ContentValues();
        values.put("track_name", currTrack.getTrackName());
        values.put("date_created", currTrack.getStartTimeMs());
        values.put("duration", 0);
        values.put("is_completed", currTrack.getIsCompleted());

        long insertId = m_database.insert("tracks", null,
                values);
        Cursor cursor = m_database.query("tracks",
                allTrackCollumns, "_id = " + insertId, null,
                null, null, null);
        cursor.moveToFirst();
        Track newTrack = cursorToTrack(cursor);
        cursor.close();
        return newTrack;
    }

    /**
     * Maps the point's getters onto track_points columns; the value from getBreakingActuation goes
     * into breakDuration. When the database is not open the insert is skipped without any signal,
     * so points written after close are dropped.
     */
    public void createTrackPoint(TrackPoint currTrackPoint) {
        ContentValues values = new ContentValues();
        values.put("track_id", currTrackPoint.getTrackID());
        values.put("date_created", currTrackPoint.getTimeStamp());
        values.put("vehicle_speed", currTrackPoint.getVehicleSpeed());
        values.put("engine_speed", currTrackPoint.getEngineSpeed());
        values.put("breakDuration", currTrackPoint.getBreakingActuation());
        values.put("longAccelerationPositive", currTrackPoint.getLongAccelerationPositive());
        values.put("longAccelerationNegative", currTrackPoint.getLongAccelerationNegative());
        values.put("lateralAccelerationPositive", currTrackPoint.getLateralAccelerationPositive());
        values.put("lateralAccelerationNegative", currTrackPoint.getLateralAccelerationNegative());
        values.put("longAccelerationNegative", currTrackPoint.getLongAccelerationNegative());
        values.put("pedalForce", currTrackPoint.getPedalForce());
        values.put("longitude", currTrackPoint.getLongitude());
        values.put("latitude", currTrackPoint.getLatitude());

        if (m_database.isOpen()) {
            m_database.insert("track_points", null, values);
        }
    }

    /**
     * The highest _id is the most recently inserted point. A track without points yields null.
     */
    public TrackPoint getLastTrackPoint(long trackID) {
        TrackPoint trackPoint = null;
        // the point with the highest id of this track
        String where = "_id =  ( select MAX (_id) FROM track_points WHERE track_id = " + trackID + " )";
        // At most one row matches because _id is compared to a single MAX value; when the track
        // has no points the subquery yields NULL, nothing matches and null is returned.
        Cursor cursor = m_database.query("track_points", allTrackPointCollumns, where, null, null, null, null);
        if (cursor.moveToFirst()) {
            trackPoint = cursorToTrackPoint(cursor);
        }
        cursor.close();
        return trackPoint;
    }

    /**
     * Returns the points in insertion order by ascending _id, or an empty list, never null, when
     * the track has none.
     */
    public ArrayList<TrackPoint> getAllTrackPointsFromTrack(long trackID) {
        ArrayList<TrackPoint> trackPoints = new ArrayList<TrackPoint>();

        String where = "track_id = " + trackID;
        String orderBy = "_id ASC";

        Cursor cursor = m_database.query("track_points", allTrackPointCollumns, where, null, null, null, orderBy);
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop body
        // never runs.
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            TrackPoint trackPoint = cursorToTrackPoint(cursor);
            trackPoints.add(trackPoint);
            cursor.moveToNext();
        }
        cursor.close();
        return trackPoints;
    }

    public void deleteAllTrackPointsFromTrack(long trackID) {

        m_database.delete("track_points",
                                    "track_id = "
                + trackID, null);
    }

    /**
     * Marks a track completed and stores its duration as the last point's timestamp minus the
     * track's start time; for example a start of 1000 and a last point at 61000 give 60000.
     * Without points the duration is 0, and a null track is ignored.
     */
    public void finishTrack(Track currTrack) {

        if (currTrack != null) {

            ContentValues cv = new ContentValues();
            TrackPoint lastTrackPoint = getLastTrackPoint(currTrack.getId());
            cv.put("duration", lastTrackPoint != null ? (lastTrackPoint.getTimeStamp() - currTrack.getStartTimeMs()) : 0);
            cv.put("is_completed", 1);

            String where = "_id = " + currTrack.getId();

            m_database.update("tracks", cv, where, null);
        }
    }

    /**
     * The name is bound as a query argument while the id is concatenated into the statement text;
     * String.valueOf turns a null name into the text "null". Stepping the cursor with moveToFirst
     * is what runs the statement before the cursor is closed.
     */
    public void updateTrackName(Track currTrack) {
        if (currTrack != null) {
            String trackName = currTrack.getTrackName();
            String strTrackID = "" + currTrack.getId();
            String updateQuery = "UPDATE tracks SET track_name = ? WHERE _id = " + strTrackID;

            Cursor c = m_database.rawQuery(updateQuery, new String[]{String.valueOf(trackName)});

            c.moveToFirst();
            c.close();
        }
    }

    /**
     * Deletes the track row and then every point carrying its id; the id is read once so both
     * deletes use the same value. A null track throws on getId.
     */
    public void deleteTrack(Track track) {
        long   trackID = track.getId();
        CQLog.info(TAG, "Delete track with id: " + trackID);
        m_database.delete("tracks",
                "_id = "
                        + trackID, null);
        deleteAllTrackPointsFromTrack(trackID);
    }

    /**
     * Newest first, since ordering by _id DESC follows reverse insertion order.
     */
    public ArrayList<Track> getAllTracks() {

        ArrayList<Track> tracks = new ArrayList<Track>();

        String orderBy = "_id DESC";
        Cursor cursor = m_database.query("tracks", allTrackCollumns, null, null, null, null, orderBy);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            Track track = cursorToTrack(cursor);
            tracks.add(track);
            cursor.moveToNext();
        }
        cursor.close();
        return tracks;
    }

    /**
     * Builds a summary point of per-column extremes across the track, one query per column. The
     * negative acceleration fields come from MIN queries, giving the largest magnitude. The brake
     * field takes its final value from getMaxBrakeDuration, the last call made, which ignores zero
     * durations. The timestamp is the creation time from the constructor, not a track time.
     */
    public TrackPoint getMaxTrackPoint(long trackID){
        TrackPoint maxTrackPoint = new TrackPoint();
        maxTrackPoint.setVehicleSpeed(getMaxVehicleSpeed(trackID));
        maxTrackPoint.setEngineSpeed(getMaxEngineSpeed(trackID));
        maxTrackPoint.setBreakingActuation(getMaxBrakeActuation(trackID));
        maxTrackPoint.setLongAccelerationPositive(getMaxLongAccelerationPositive(trackID));
        maxTrackPoint.setLongAccelerationNegative(getMaxLongAccelerationNegative(trackID));
        maxTrackPoint.setLateralAccelerationPositive(getMaxLateralAccelerationPositive(trackID));
        maxTrackPoint.setLateralAccelerationNegative(getMaxLateralAccelerationNegative(trackID));
        maxTrackPoint.setPedalForce(getMaxPedalForce(trackID));
        maxTrackPoint.setBreakingActuation(getMaxBrakeDuration(trackID));
        return maxTrackPoint;
    }

    /**
     * Builds a summary point of per-column averages, one query per column. The brake field ends
     * with getAVGBrakeDuration, which skips zero rows; for example durations 0, 200 and 400
     * average to 300 rather than 200.
     */
    public TrackPoint getAverageTrackPoint(long trackID){
        TrackPoint avgTrackPoint = new TrackPoint();
        avgTrackPoint.setVehicleSpeed(getAVGVehicleSpeed(trackID));
        avgTrackPoint.setEngineSpeed(getAVGEngineSpeed(trackID));
        avgTrackPoint.setBreakingActuation(getAVGBrakeActuation(trackID));
        avgTrackPoint.setLongAccelerationPositive(getAVGLongAccelerationPositive(trackID));
        avgTrackPoint.setLongAccelerationNegative(getAVGLongAccelerationNegative(trackID));
        avgTrackPoint.setLateralAccelerationPositive(getAVGLateralAccelerationPositive(trackID));
        avgTrackPoint.setLateralAccelerationNegative(getAVGLateralAccelerationNegative(trackID));
        avgTrackPoint.setPedalForce(getAVGPedalForce(trackID));
        avgTrackPoint.setBreakingActuation(getAVGBrakeDuration(trackID));
        return avgTrackPoint;
    }

    /**
     * Incomplete tracks are those whose is_completed is 0; no order is requested, so the row order
     * is whatever SQLite returns.
     */
    public ArrayList<Track> getOpenTracks() {
        ArrayList<Track> tracks = new ArrayList<Track>();
        String where = "is_completed = 0";
        Cursor cursor = m_database.query("tracks", allTrackCollumns, where, null, null, null, null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            Track track = cursorToTrack(cursor);
            tracks.add(track);
            cursor.moveToNext();
        }
        cursor.close();
        return tracks;
    }

    /**
     * Cleans up tracks left open. Each open track whose last point has a positive timestamp later
     * than the track start is finished; every other open track, including one with no points, is
     * deleted together with its points. For example a start of 5000 and a last point at 5000 give
     * a duration of 0, so that track is deleted.
     */
    public void closeOpenTracks() {
        ArrayList<Track> tracks = getOpenTracks();
        for (int i = 0; i < tracks.size(); i++) {
            Track currTrack = tracks.get(i);
            TrackPoint lastTrackPoint = getLastTrackPoint(currTrack.getId());
            if ((lastTrackPoint != null) && (lastTrackPoint.getTimeStamp() > 0)) {
                long duration = lastTrackPoint.getTimeStamp() - tracks.get(i).getStartTimeMs();
                if (duration > 0) {
                    finishTrack(currTrack);
                } else {
                    deleteTrack(currTrack);
                }
            } else {
                deleteTrack(currTrack);
            }
        }
    }

    /**
     * Reads by position, so it depends on the order of allTrackCollumns; date_created becomes the
     * track's timestamp.
     */
    protected Track cursorToTrack(Cursor cursor) {
        Track track = new Track();
        track.setId(cursor.getLong(0));
        track.setTrackName(cursor.getString(1));
        track.setTimeStamp(cursor.getLong(2));
        track.setDuration(cursor.getInt(3));
        track.setIsCompleted(cursor.getInt(4));
        return track;
    }

    /**
     * An aggregate without GROUP BY returns exactly one row even for a track with no points, so
     * the value comes from that row and the initial 0 is only a fallback.
     */
    protected double getAVGVehicleSpeed(long trackID){
        double vehicleSpeed = 0;
        String avgQuery = "SELECT  AVG(vehicle_speed)  FROM track_points WHERE track_id = " + trackID;
        Cursor cursor = m_database.rawQuery(avgQuery, null);
        if (cursor.moveToFirst()) {
            vehicleSpeed = cursor.getDouble(0);
        }
        cursor.close();
        return vehicleSpeed;
    }

    /**
     * Same single-row aggregate pattern as getAVGVehicleSpeed, using MAX over the track's points.
     */
    protected double getMaxVehicleSpeed(long trackID){
        double vehicleSpeed = 0;
        String avgQuery = "SELECT  MAX(vehicle_speed)  FROM track_points WHERE track_id = " + trackID;
        Cursor cursor = m_database.rawQuery(avgQuery, null);
        if (cursor.moveToFirst()) {
            vehicleSpeed = cursor.getDouble(0);
        }
        cursor.close();
        return vehicleSpeed;
    }

    protected double getAVGEngineSpeed(long trackID){
        double engineSpeed = 0;
        String avgQuery = "SELECT  AVG(engine_speed)  FROM track_points WHERE track_id = " + trackID;
        Cursor cursor = m_database.rawQuery(avgQuery, null);
        if (cursor.moveToFirst()) {
            engineSpeed = cursor.getDouble(0);
        }
        cursor.close();
        return engineSpeed;
    }

    /**
     * Averages breakDuration over every point, zeros included, unlike getAVGBrakeDuration.
     */
    protected double getAVGBrakeActuation(long trackID){
        double brakeAct = 0;
        String avgQuery = "SELECT  AVG(breakDuration)  FROM track_points WHERE track_id = " + trackID;
        Cursor cursor = m_database.rawQuery(avgQuery, null);
        if (cursor.moveToFirst()) {
            brakeAct = cursor.getDouble(0);
        }
        cursor.close();
        return brakeAct;
    }

    protected double getMaxEngineSpeed(long trackID){
        double engineSpeed = 0;
        String avgQuery = "SELECT  MAX(engine_speed)  FROM track_points WHERE track_id = " + trackID;
        Cursor cursor = m_database.rawQuery(avgQuery, null);
        if (cursor.moveToFirst()) {
            engineSpeed = cursor.getDouble(0);
        }
        cursor.close();
        return engineSpeed;
    }

    protected double getMaxBrakeActuation(long trackID){
        double brakeAct = 0;
        String avgQuery = "SELECT  MAX(breakDuration)  FROM track_points WHERE track_id = " + trackID;
        Cursor cursor = m_database.rawQuery(avgQuery, null);
        if (cursor.moveToFirst()) {
            brakeAct = cursor.getDouble(0);
        }
        cursor.close();
        return brakeAct;
    }

    protected double getAVGLongAccelerationPositive(long trackID){
        double accelerationPositive = 0;
        String avgQuery = "SELECT  AVG(longAccelerationPositive)  FROM track_points WHERE track_id = " + trackID;
        Cursor cursor = m_database.rawQuery(avgQuery, null);
        if (cursor.moveToFirst()) {
            accelerationPositive = cursor.getDouble(0);
        }
        cursor.close();
        return accelerationPositive;
    }

    protected double getMaxLongAccelerationPositive(long trackID){
        double accelerationPositive = 0;
        String avgQuery = "SELECT  MAX(longAccelerationPositive)  FROM track_points WHERE track_id = " + trackID;
        Cursor cursor = m_database.rawQuery(avgQuery, null);
        if (cursor.moveToFirst()) {
            accelerationPositive = cursor.getDouble(0);
        }
        cursor.close();
        return accelerationPositive;
    }

    protected double getAVGLongAccelerationNegative(long trackID){
        double accelerationNegative = 0;
        String avgQuery = "SELECT  AVG(longAccelerationNegative)  FROM track_points WHERE track_id = " + trackID;
        Cursor cursor = m_database.rawQuery(avgQuery, null);
        if (cursor.moveToFirst()) {
            accelerationNegative = cursor.getDouble(0);
        }
        cursor.close();
        return accelerationNegative;
    }

    /**
     * Uses MIN because this column only receives values at or below zero from the TrackPoint
     * setter, so the minimum is the strongest deceleration; for example -2.5 and -4.0 yield -4.0.
     */
    protected double getMaxLongAccelerationNegative(long trackID){
        double accelerationNegative = 0;
        String avgQuery = "SELECT  MIN(longAccelerationNegative)  FROM track_points WHERE track_id = " + trackID;
        Cursor cursor = m_database.rawQuery(avgQuery, null);
        if (cursor.moveToFirst()) {
            accelerationNegative = cursor.getDouble(0);
        }
        cursor.close();
        return accelerationNegative;
    }

    protected double getAVGPedalForce(long trackID){
        double pedalForce = 0;
        String avgQuery = "SELECT  AVG(pedalForce)  FROM track_points WHERE track_id = " + trackID;
        Cursor cursor = m_database.rawQuery(avgQuery, null);
        if (cursor.moveToFirst()) {
            pedalForce = cursor.getDouble(0);
        }
        cursor.close();
        return pedalForce;
    }

    protected double getMaxPedalForce(long trackID){
        double pedalForce = 0;
        String avgQuery = "SELECT  MAX(pedalForce)  FROM track_points WHERE track_id = " + trackID;
        Cursor cursor = m_database.rawQuery(avgQuery, null);
        if (cursor.moveToFirst()) {
            pedalForce = cursor.getDouble(0);
        }
        cursor.close();
        return pedalForce;
    }

    /**
     * Excludes zero durations before averaging and reads the result with getLong, so a fractional
     * average such as 100.5 comes back as a whole number.
     */
    protected long getAVGBrakeDuration(long trackID){
        long breakDuration = 0;
        String avgQuery = "SELECT  AVG(breakDuration)  FROM track_points WHERE track_id = " + trackID + " AND breakDuration > 0";
        Cursor cursor = m_database.rawQuery(avgQuery, null);
        if (cursor.moveToFirst()) {
            breakDuration = cursor.getLong(0);
        }
        cursor.close();
        return breakDuration;
    }

    /**
     * Only positive durations count, so a track whose points all hold 0 matches no rows and its
     * MAX is NULL.
     */
    protected long getMaxBrakeDuration(long trackID){
        long breakDuration = 0;
        String avgQuery = "SELECT  MAX(breakDuration)  FROM track_points WHERE track_id = " + trackID + " AND breakDuration > 0";
        Cursor cursor = m_database.rawQuery(avgQuery, null);
        if (cursor.moveToFirst()) {
            breakDuration = cursor.getLong(0);
        }
        cursor.close();
        return breakDuration;
    }

    protected double getAVGLateralAccelerationPositive(long trackID){
        double accelerationPositive = 0;
        String avgQuery = "SELECT  AVG(lateralAccelerationPositive)  FROM track_points WHERE track_id = " + trackID;
        Cursor cursor = m_database.rawQuery(avgQuery, null);
        if (cursor.moveToFirst()) {
            accelerationPositive = cursor.getDouble(0);
        }
        cursor.close();
        return accelerationPositive;
    }

    protected double getMaxLateralAccelerationPositive(long trackID){
        double accelerationPositive = 0;
        String avgQuery = "SELECT  MAX(lateralAccelerationPositive)  FROM track_points WHERE track_id = " + trackID;
        Cursor cursor = m_database.rawQuery(avgQuery, null);
        if (cursor.moveToFirst()) {
            accelerationPositive = cursor.getDouble(0);
        }
        cursor.close();
        return accelerationPositive;
    }

    protected double getAVGLateralAccelerationNegative(long trackID){
        double accelerationNegative = 0;
        String avgQuery = "SELECT  AVG(lateralAccelerationNegative)  FROM track_points WHERE track_id = " + trackID;
        Cursor cursor = m_database.rawQuery(avgQuery, null);
        if (cursor.moveToFirst()) {
            accelerationNegative = cursor.getDouble(0);
        }
        cursor.close();
        return accelerationNegative;
    }

    /**
     * Uses MIN for the same reason as getMaxLongAccelerationNegative: the column only holds values
     * at or below zero, so the minimum has the largest sideways magnitude.
     */
    protected double getMaxLateralAccelerationNegative(long trackID){
        double accelerationNegative = 0;
        String avgQuery = "SELECT  MIN(lateralAccelerationNegative)  FROM track_points WHERE track_id = " + trackID;
        Cursor cursor = m_database.rawQuery(avgQuery, null);
        if (cursor.moveToFirst()) {
            accelerationNegative = cursor.getDouble(0);
        }
        cursor.close();
        return accelerationNegative;
    }

    /**
     * Reads by position using the order of allTrackPointCollumns; going through the acceleration
     * setters applies their sign clamping again to the stored values.
     */
    protected TrackPoint cursorToTrackPoint(Cursor cursor) {
        TrackPoint trackPoint = new TrackPoint();
        trackPoint.setId(cursor.getLong(0));
        trackPoint.setTrackID(cursor.getLong(1));
        trackPoint.setTimeStamp(cursor.getLong(2));
        trackPoint.setVehicleSpeed(cursor.getDouble(3));
        trackPoint.setEngineSpeed(cursor.getDouble(4));
        trackPoint.setLongAccelerationPositive(cursor.getDouble(5));
        trackPoint.setLongAccelerationNegative(cursor.getDouble(6));
        trackPoint.setPedalForce(cursor.getDouble(7));
        trackPoint.setBreakingActuation(cursor.getLong(8));
        trackPoint.setLongitude(cursor.getDouble(9));
        trackPoint.setLatitude(cursor.getDouble(10));
        trackPoint.setLateralAccelerationPositive(cursor.getDouble(11));
        trackPoint.setLateralAccelerationNegative(cursor.getDouble(12));

        return trackPoint;
    }
}
