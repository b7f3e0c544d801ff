/*
 * Holds application-wide state in static fields: display size, the current track with its points,
 * the max and average points, a position index and the chosen speed unit. Each member is a plain
 * static setter or getter with no checks. Values therefore outlive any DataPool instance, and
 * every caller sees the last value set.
 */
package com.daldazo.performancecore;

import com.daldazo.performancecore.tracks.Track;
import com.daldazo.performancecore.tracks.TrackPoint;

import java.util.List;

public class DataPool {

	public enum ESpeedUnit {
		KM, MIL
	}
	
	protected static final String TAG = DataPool.class.getSimpleName();
	
	/**
	 * Both stay -1 until set; MainActivity.onCreate stores the longer screen side as length and
	 * the shorter as height, whatever the orientation.
	 */
	protected static int m_displayHeight = -1;
	protected static int m_displayLength = -1;

	protected static Track m_currentTrack = null;
	protected static List<TrackPoint> m_currentTrackPoints = null;
	protected static TrackPoint m_currentMax = null;
	protected static TrackPoint m_currentAverage = null;

	/**
	 * Read and written by getCurrentTrackIndex and setCurrentTrackIndex; starts at 0.
	 */
	protected static int m_currentTrackPos = 0;

	/**
	 * Stays KM until setSpeedUnit is called.
	 */
	protected static ESpeedUnit m_speedUnit = ESpeedUnit.KM;

	public DataPool() {

	}

	public static void setDisplayHeight(int height) {
		DataPool.m_displayHeight = height;
	}

	public static void setDisplayLength(int length) {
		DataPool.m_displayLength = length;
	}

	public static void setCurrentTrack(Track track) {
		DataPool.m_currentTrack = track;
	}

	public static void setCurrentTrackIndex(int index) {
		DataPool.m_currentTrackPos = index;
	}
	public static void setCurrentTrackPoints(List<TrackPoint> points) {
		DataPool.m_currentTrackPoints = points;
	}

	public static void setCurrentMax(TrackPoint max) {
		DataPool.m_currentMax = max;
	}

	public static void setCurrentAverage(TrackPoint average) {
		DataPool.m_currentAverage = average;
	}

	public static void setSpeedUnit(ESpeedUnit speedUnit) {
		DataPool.m_speedUnit = speedUnit;
	}

	public static int getDisplayHeight() {
		return m_displayHeight;
	}

	public static int getDisplayLength() {
		return m_displayLength;
	}

	public static Track getCurrentTrack() {
		return DataPool.m_currentTrack;
	}

	public static int getCurrentTrackIndex() {
		return DataPool.m_currentTrackPos;
	}

	public static List<TrackPoint> getCurrentTrackPoints() {
		return DataPool.m_currentTrackPoints;
	}

	public static TrackPoint getCurrentMax() {
		return DataPool.m_currentMax;
	}

	public static TrackPoint getCurrentAverage() {
		return DataPool.m_currentAverage;
	}

	public static ESpeedUnit getSpeedUnit() {
		return m_speedUnit;
	}

}
