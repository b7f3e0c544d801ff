/*
 * Holds connection options for a client as plain mutable fields with defaults: every flag is off,
 * both the heartbeat interval and the keep-alive timeout are 10, and retries are 1. The
 * convenience constructors override only the reconnect and keep-alive flags, and the keep-alive
 * timeout setter is the only one that validates its input.
 */
package de.tellero.sai.client;

public class SAIConfiguration {

	private boolean autoReconnect = false;
	private boolean waitForBestConnection = false;
	private boolean useHeartBeat = false;
	private int heartBeatInterval = 10;
	private boolean useKeepAlive = false;
	private int keepAliveTimeout = 10;
	private int keepAliveRetries = 1;

	public SAIConfiguration() {
		super();
	}

	public SAIConfiguration(boolean autoReconnect) {
		this();
		this.autoReconnect = autoReconnect;
	}

	/**
	 * Chaining to this() first keeps the remaining fields at their declared defaults.
	 */
	public SAIConfiguration(boolean autoReconnect, boolean useKeepAlive) {
		this();
		this.autoReconnect = autoReconnect;
		this.useKeepAlive = useKeepAlive;
	}

	public boolean isAutoReconnect() {
		return autoReconnect;
	}

	public void setAutoReconnect(boolean autoReconnect) {
		this.autoReconnect = autoReconnect;
	}

	public boolean isWaitForBestConnection() {
		return waitForBestConnection;
	}

	public void setWaitForBestConnection(boolean waitForBestConnection) {
		this.waitForBestConnection = waitForBestConnection;
	}

	public boolean isUseHeartBeat() {
		return useHeartBeat;
	}

	public void setUseHeartBeat(boolean useHeartBeat) {
		this.useHeartBeat = useHeartBeat;
	}

	public int getHeartBeatInterval() {
		return heartBeatInterval;
	}

	public void setHeartBeatInterval(int heartBeatInterval) {
		this.heartBeatInterval = heartBeatInterval;
	}

	public boolean isUseKeepAlive() {
		return useKeepAlive;
	}

	public void setUseKeepAlive(boolean useKeepAlive) {
		this.useKeepAlive = useKeepAlive;
	}

	public int getKeepAliveTimeout() {
		return keepAliveTimeout;
	}

	public void setKeepAliveTimeout(int keepAliveTimeout) {
		// Accepted range is greater than 0 and at most 10: 10 passes, while 0 or 11 throws and
		// leaves the stored value unchanged.
		if (keepAliveTimeout > 10 || keepAliveTimeout <= 0) {
			throw new IllegalArgumentException("SAIConfiguration#setKeepAliveTimeout: keepAliveTimeout must have value ]0; 10]");
		}
		this.keepAliveTimeout = keepAliveTimeout;
	}

	public int getKeepAliveRetries() {
		return keepAliveRetries;
	}

	/**
	 * No bounds check here, so zero or negative retry counts are stored as given.
	 */
	public void setKeepAliveRetries(int keepAliveRetries) {
		this.keepAliveRetries = keepAliveRetries;
	}

}
