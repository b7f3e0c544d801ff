/*
 * Holds one recorded drive as a plain model: database id, start time in ms, a display name,
 * duration and a completion flag, plus list-row state such as selection, position and pressed. A
 * new instance takes the current time as its start and builds its name from that time. Its points
 * are not kept in the object; getTrackPoints asks the TrackManager singleton for them by id on
 * each call. Static helpers format times and durations and estimate distance from a list of
 * points, converting to miles when DataPool's speed unit is MIL. Equality and hashing use only the
 * id.
 */
package com.daldazo.performancecore.tracks;

import com.daldazo.performancecore.DataPool;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class Track {
    /**
     * setTrackName cuts any longer name down to this many characters.
     */
    protected static final int DATA_TRACK_TITLE_LENGTH_MAX = 20;
    protected static final String DATE_TIME_FORMAT_TRACK_NAME = "yyy-MM-dd_HH-mm";

    private long m_id;
    private long m_timeStamp;
    private String m_trackName;
    private long m_duration;
    private int m_isCompleted;
    private boolean m_selected;
    private int m_listNumber;
    private boolean m_pressed;

    public Track() {
        m_id = 0;
        m_timeStamp = 0;
        m_duration = 0;
        m_isCompleted = 0;
        m_selected = false;
        m_listNumber = 0;
        m_pressed = false;
        // The timestamp is set before the name because the default name formats getStartTimeMs.
        setTimeStamp(System.currentTimeMillis());
        setTrackName(getFormattedDateTime(getStartTimeMs()));
    }

    public long getId() {
        return m_id;
    }

    public List<TrackPoint> getTrackPoints() {
        // Runs a fresh lookup on every call and keeps nothing. A track still at id 0 queries with
        // 0.
        return TrackManager.getInstance().getAllTrackPointsFromTrack(m_id);
    }

    public String getTrackName() {
        return m_trackName;
    }

    public long getStartTimeMs() {
        return m_timeStamp;
    }

    public long getDurationMs() {
        return m_duration;
    }

    public int getIsCompleted() {
        return m_isCompleted;
    }

    public void setId(long currID) {
        m_id = currID;
    }

    public void setTrackName(String currTrackName) {
        m_trackName = currTrackName;
        // A null name throws NullPointerException at this check. A 25-character name keeps its
        // first 20 characters.
        if (currTrackName.length() > DATA_TRACK_TITLE_LENGTH_MAX) {
            m_trackName = m_trackName.substring(0, DATA_TRACK_TITLE_LENGTH_MAX);
        }
    }

    public void setTimeStamp(long currTimeStamp) {
        m_timeStamp = currTimeStamp;
    }

    public void setDuration(long currDuration) {
        m_duration = currDuration;
    }

    public void setIsCompleted(int currIsCompleted) {
        // Only 1 is stored as given; any other value, for example 2 or -1, is stored as 0.
        if (currIsCompleted == 1) {
            m_isCompleted = currIsCompleted;
        } else {
            m_isCompleted = 0;
        }
    }

    public String getFormattedDateTime(long currTimeStamp) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // calls; the class is not thread-safe.
        return new SimpleDateFormat(DATE_TIME_FORMAT_TRACK_NAME, Locale.getDefault()).format(currTimeStamp);
    }

    public String getDurationInMin() {
        return getDurationInMin(m_duration);
    }

    /**
     * The long duration is widened to float, and the cast back truncates, so 1,999 ms gives
     * "00:01".
     */
    protected static String getDurationInMin(float ms) {
        // Minutes go on past 60, seconds have two digits: 90,000 ms gives "01:30", 3,930,000 ms "65:30".
        long seconds = (long) ms / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    public boolean isSelected() {
        return m_selected;
    }

    public void setSelected(boolean selected) {
        this.m_selected = selected;
    }

    public void setListNumber(int position) {
        this.m_listNumber = position;
    }

    public int getListNumber() {
        return m_listNumber;
    }

    public String getDateFormatted() {
        return new SimpleDateFormat("dd.MM.yy", Locale.getDefault()).format(getStartTimeMs());
    }

    public static String getTimeFromToFormatted(TrackPoint from, TrackPoint to) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(from.getTimeStamp()) + " - " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(to.getTimeStamp());
    }

    public static float getDistance(List<TrackPoint> trackPoints) {
        // Needs at least one point; an empty list throws IndexOutOfBoundsException. The span runs
        // from the first point to the last, so the list must be in time order for the span to be
        // positive.
        float drivenTime = trackPoints.get(trackPoints.size() - 1).getTimeStamp() - trackPoints.get(0).getTimeStamp();

        float sumSpeed = 0;
        for (int i = 0; i < trackPoints.size(); i++) {
            sumSpeed += trackPoints.get(i).getVehicleSpeed();
        }
        // A plain mean over all points, not weighted by the time gaps between them.
        float avgSpeed = sumSpeed / trackPoints.size();

        // Dividing the ms span by 1000, 60 and 60 turns it into hours. For example, an average of
        // 60 over 1,800,000 ms gives 30, which becomes about 18.64 under MIL.
        double distance = (avgSpeed * drivenTime) / 1000 / 60 / 60;
        if (DataPool.getSpeedUnit().equals(DataPool.ESpeedUnit.MIL)) {
            distance = distance * 0.6213711;
        }
        return (float) distance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Track track = (Track) o;

        // Only the id is compared, so two unsaved tracks both at id 0 count as equal.
        return m_id == track.m_id;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits the same way Long.hashCode does, which keeps it
        // consistent with equals.
        return (int) (m_id ^ (m_id >>> 32));
    }

    @Override
    public String toString() {
        return "Track{" +
                "id=" + m_id +
                ", m_listNumber=" + m_listNumber +
                ", trackName='" + m_trackName + '\'' +
                '}';
    }

    public void setPressed(boolean pressed) {
        this.m_pressed = pressed;
    }

    public boolean isPressed() {
        return m_pressed;
    }
}
