package de.dravozo;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Settings for one client connection, made either from an address or from a fixed pair of streams.
 * Stream connections carry the address "stream".
 */
public class ConnectionConfiguration {

	private final String address;
	
	
    
	/**
	 * If we get disconnected due to an error
	 */
	private boolean reconnectOnCloseByError;
	
	/**
	 * The delay between each connection attempt in seconds.
	 */
	private int reconnectDelay;

	/**
	 * If we should reconnect if the server disconnects us due a BYE
	 */
	private boolean reconnectOnCloseByBye;
	
    /**
     * If we should reconnect if we get a connection error on trying to connect.
     */
	private boolean reconnectOnConnectionFailure;
	
	
	/**
	 * True if the heartbeat should be used.
	 */
	private boolean useHeartbeat;
	
	/**
	 * Heartbeat interval in seconds.
	 */
	private int heartbeatInterval;

	/**
	 * If the connect should block.
	 */
	private boolean blockingConnect;
	
	/**
	 * Measured in milliseconds.
	 */
	private int connectTimeout;
	
	
	private final InputStream inputStream;
	private final OutputStream outputStream;

   /**
	 * Indicates that the client application wants to receive onData notifications
	 * in a separate thread.
	 */
	private boolean asyncOnData;

	
	
	/**
	 * Indicates that onData notifications should deliver immutable data.
	 */
	private boolean immutableOnData = false;

	

    /**
     * Creates a new ConnectionConfiguration with a given address and the default values.
     * @param address The address for the connection to be established
     */
	public ConnectionConfiguration(String address) {
		// Only the address form rejects null; the stream form accepts null streams.
		if (address == null) {
			throw new IllegalArgumentException("The parameter address must not be null!");
		}
		this.address = address;
    
      //Defaults  
        this.reconnectOnCloseByError = false;
        this.reconnectDelay = 10;
        this.reconnectOnCloseByBye = false;  
        this.reconnectOnConnectionFailure = false;
        this.useHeartbeat = false;
        this.heartbeatInterval = 10;
        // Defaults are a blocking connect, no reconnects and no heartbeat. The 10 s reconnect
        // delay and 10 s heartbeat interval matter only once the matching option is enabled.
        this.blockingConnect = true;
        this.connectTimeout = 0;
        this.inputStream = null;
        this.outputStream = null;

        this.asyncOnData = true;
		this.immutableOnData = false;
	}

	/**
	 * Creates a new ConnectionConfiguration with a coonection that can only be established with the given streams.
	 * @param inputStream to read from
	 * @param outputStream to write to
	 */
	public ConnectionConfiguration(final InputStream inputStream, final OutputStream outputStream) {
		// The reconnect setters test for this literal address. An address-based configuration
		// created with "stream" is treated the same way.
		this.address = "stream";
		this.inputStream = inputStream;
		this.outputStream = outputStream;
		  //Defaults  
        this.reconnectOnCloseByError = false;
        this.reconnectDelay = 10;
        this.reconnectOnCloseByBye = false;  
        this.reconnectOnConnectionFailure = false;
        this.useHeartbeat = false;
        this.heartbeatInterval = 10;
        this.blockingConnect = true;
        this.connectTimeout = 0;
        
        this.asyncOnData = true;
		this.immutableOnData = false;
	}
	
	public InputStream getInputStream() {
		return inputStream;
	}
	
	public OutputStream getOutputStream() {
		return outputStream;
	}
	
	public int getConnectTimeout() {
		return connectTimeout;
	}

	public void setConnectTimeout(int connectTimeout) {
		this.connectTimeout = connectTimeout;
	}
	
	public boolean isImmutableOnData() {
		return immutableOnData;
	}

	public void setImmutableOnData(boolean notifications) {
		this.immutableOnData = notifications;
	}

	public boolean isBlockingConnect() {
		return blockingConnect;
	}

	public void setBlockingConnect(boolean blockingConnect) {
		this.blockingConnect = blockingConnect;
	}

	public String getAddress() {
		return address;
	}

	public boolean isReconnectOnCloseByError() {
		return reconnectOnCloseByError;
	}

	public void setReconnectOnCloseByError(boolean reconnect) {
		//Do not set a reconnect value for stream connections
		if (!this.address.equals("stream")) {		
			this.reconnectOnCloseByError = reconnect;
		}
	}

	public int getReconnectDelay() {
		return reconnectDelay;
	}

	public void setReconnectDelay(int reconnectDelay) {
		// Not range-checked, unlike the heartbeat interval.
		this.reconnectDelay = reconnectDelay;
	}

	public boolean isReconnectOnCloseByBye() {
		return reconnectOnCloseByBye;
	}

	public void setReconnectOnCloseByBye(boolean reconnectOnCloseByBye) {
		//Do not set a reconnect value for stream connections
		if (!this.address.equals("stream")) {		
		this.reconnectOnCloseByBye = reconnectOnCloseByBye;
		}
	}

	public boolean isUseHeartbeat() {
		return useHeartbeat;
	}

	public void setUseHeartbeat(boolean useHeartbeat) {
		this.useHeartbeat = useHeartbeat;
	}

	public int getHeartbeatInterval() {
		return heartbeatInterval;
	}

	public void setHeartbeatInterval(int heartbeatInterval) {
		
		// Accepts 1 to 60 inclusive, e.g. 60 is stored and 61 throws.
		if (heartbeatInterval < 1 || heartbeatInterval > 60) {
			throw new IllegalArgumentException("The heartbeat interval has to be between [1, 60] seconds.");
		}

		this.heartbeatInterval = heartbeatInterval;
	}

	public boolean isReconnectOnConnectionFailure() {
		return reconnectOnConnectionFailure;
	}

	public void setReconnectOnConnectionFailure(boolean reconnectOnConnectionFailure) {
		//Do not set a reconnect value for stream connections
		if (!this.address.equals("stream")) {		
		this.reconnectOnConnectionFailure = reconnectOnConnectionFailure;
	}
	}

	public boolean isAsyncOnData() {
		return asyncOnData;
	}

	public void setAsyncOnData(boolean asyncOnData) {
		this.asyncOnData = asyncOnData;
	}

    @Override
    public String toString(){
        // The reconnect flags are not printed, and the later values follow their labels directly,
        // e.g. "heartbeatInterval10".
        return ("[ConnectionConfiguration to address: " + address +
        		"\nreconnectDelay: "  + getReconnectDelay() +
        		"\nheartbeatInterval" + getHeartbeatInterval() +
        		"\nconnectTimeout" + getConnectTimeout() +
        		"\nblockingConnect" + isBlockingConnect() +
        		"\nUseHeartbeat" + isUseHeartbeat() + "]"
        );
        
    }

}
