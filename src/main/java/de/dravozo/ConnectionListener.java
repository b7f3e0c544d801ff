package de.dravozo;

/**
 * A listener for connection status events.
 * 
 * @see ConnectionAdapter
 */
public interface ConnectionListener {

    /**
     * This method will be called if the connection was successfully established.
     * 
     * @param capabilities
     *            the capabilities of the remote service
     */
    public void onConnectionSuccessful(Capabilities capabilities);

    /**
     * This method will be called if the connection was closed. The reason is given as argument.
     * 
     * @param closedByServer
     *            Flag if the connection was closed by the server.
     * @param reason
     *            the reason for the connection close
     */
    public void onConnectionClosed(boolean closedByServer, String reason);

    /**
     * This method will be called if the connection was closed due to an error.
     * 
     * @param exp
     *            the exception that caused the connection close
     */
    public void onConnectionClosedOnError(Exception exp);

    /**
     * This method will be called if opening the connection failed.
     * 
     * @param exp
     *            the exception that was received
     */
    public void onConnectionFailed(Exception exp);

    /**
     * This method will be called when a data loss occured.
     */
    public void onDataloss();

    /**
     * This method will be called if the connection is reestablished.
     */
    public void onReconnect();

    /**
     * This method will be called if the reconnect was successful.
     */
    public void onReconnectSuccessful();
}
