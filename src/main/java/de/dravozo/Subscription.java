/*
 * Records a url to fetch, a refresh interval in milliseconds, the listener to notify, a global
 * flag and the time of the last update. needsUpdate compares that time with the current clock to
 * decide whether a fetch is due. No method here advances lastUpdate; it changes only through
 * setLastUpdate.
 */
package de.dravozo;

import java.util.Calendar;
import java.util.Date;

public class Subscription {

	/**
	 * Milliseconds subtracted from the interval, so a subscription counts as due slightly early.
	 */
	private static final long LATENCY = 150;
	private String url;
	private int interval;
	private boolean global;
	private DataListener dataListener;
	private Date lastUpdate;
	
	
	@SuppressWarnings("unused")
	private Subscription() { }

	
	public Subscription(String url, int interval, DataListener dataListener, boolean global) {
		super();
		this.url = url;
		this.interval = interval;
		this.global = global;
		this.dataListener = dataListener;
		Calendar cal = Calendar.getInstance();
		// Backdates lastUpdate by two intervals so that needsUpdate is true at once. With interval
		// 1000, lastUpdate is now-2000, and the due time of now-1150 has already passed.
		cal.setTimeInMillis(cal.getTimeInMillis() - (interval * 2));
		this.lastUpdate = cal.getTime();
	}

	public boolean needsUpdate() {
		Calendar c = Calendar.getInstance();
		// Due once the clock is strictly after lastUpdate+interval-150. With interval 1000 and the
		// last update at t, this holds after t+850 ms.
		c.setTimeInMillis(this.lastUpdate.getTime()+this.interval-LATENCY);
		Date now = new Date();
		return now.after(c.getTime());
	}
	
	
	public String getUrl() {
		return url;
	}


	public void setUrl(String url) {
		this.url = url;
	}


	public int getInterval() {
		return interval;
	}


	public void setInterval(int interval) {
		this.interval = interval;
	}


	public Date getLastUpdate() {
		return lastUpdate;
	}


	public void setLastUpdate(Date lastUpdate) {
		this.lastUpdate = lastUpdate;
	}


	public DataListener getDataListener() {
		return dataListener;
	}


	public void setDataListener(DataListener dataListener) {
		this.dataListener = dataListener;
	}


	public boolean isGlobal() {
		return global;
	}


	public void setGlobal(boolean global) {
		this.global = global;
	}
	
	
	
	
}
