package de.dravozo.transport;

import de.dravozo.ContentStream;
import de.dravozo.discovery.DiscoveryListener;

import java.io.IOException;

/**
 *
 * TransportConnector is an interface for classes that establish
 * socket like connections to clients or services at communication
 * peers. It also allows to detect communication
 * services in a communication network.
 * Example implementation of this interface are for TCP/IP sockets or
 * Bluetooth RFCOMM or Push Message socket adapters.
 *
 * TransportConnectors are instantiated through
 * <code>TransportManager.getTransportConnector(String protocolScheme)</code>
 * or automatically instantiated by the client or server runtime
 * as reaction to a protocol scheme in a specified URL.
 *
 * Each transport connector's instance belongs to one Listener, ServiceDetector
 * or Client instance. Therefore you can assume your transport instances are not used concurrently
 * for multiple connections.
 * However you have to take care for the case when the listener isn't running anymore, but
 * there are still connections of the listener open.
 * In addition the a TransportConnector instance has to take care that
 * a discovery started with <code>discoverServices()</code> is cancelled correctly at the server.
 *
 * @see de.dravozo.transport.TransportManager
 *
 */
public interface TransportConnector {
	
	/**
	 * This constant specifies the port
	 * where socket based service description multicasts
	 * are sent at the dravoZo server side and received
	 * at the client side. The default value is
	 * <code>28500</code>
	 */
	int SCHEME_SOCKET_DISCOVERY_PORT = 28500;

	/**
	 * This constant specifies the interval
	 * in which socket based service descriptions MUST be sent
	 * at the dravoZo server side and received at the client side.
	 * The default value is <code>5000</code> milliseconds.
	 */
	int SCHEME_SOCKET_DISCOVERY_INTERVAL = 5000;
	
	/**
	 * This constant specifies the timeout after that dravoZo client will consider
	 * a socket based service description is expired and is no longer valid if
	 * no new multicast has been received for the specified interval.
	 * The default value is <code>12500</code> milliseconds.
	 */
	int SCHEME_SOCKET_DISCOVERY_TIMEOUT = 12500;
	
	/**
	 * This method starts a (synchronous) open connection to a network peer.
	 * Once the open connection has been successfully established, the
	 * communication peers may use the <code>TransportConnection</code> object to read
	 * and write data.
	 *
	 * The URL may contain additional parameters that may be used instead of the timeout
	 * parameter.
	 *
	 * @param URL A String containing the URL to open a connection to. The String includes the protocol scheme.
	 * @param timeout A timeout in milliseconds to wait while connecting before giving up.
	 * @return a new <code>TransportConnection</code> Object for reading/writing to the URL
	 * @throws IOException in case of any transport related error or timeout.
	 * @throws IllegalArgumentException in case of invalid URL format
	 * @see TransportConnection
	 */
	TransportConnection open(String URL, int timeout) throws IOException, IllegalArgumentException;
	
	/**
	 * This function returns the protocol scheme for
	 * which this transport connector is responsible.
	 *
	 * @return a String with the protocol scheme.
	 */
	String getProtocolScheme();
	
	/**
	 * Returns a boolean that specifies whether content
	 * streaming is supported as a (synchronous) feature of this
	 * transport connector. If it is, the methods <code>getFile</code> and
	 * <code>putFile</code> will be supported.
	 *
	 * @return true if the transport connector
	 *	supports <code>getFile</code> and <code>putFile</code>
	 */
	boolean isContentStreamTransportSupported();

	/**
	 * Start retrieving a file through a standard transport connection.
	 *
	 * This call imports a file from the remote address to which
	 * the <code>TransportConnector</code> was connected to.
	 * The <code>TransportConnector<code> has to ensure
	 * that the <code>ContentStream</code> holds the appropriate content.
	 *
	 * @param reference a reference to retrieve the file from.
	 * @param overwrite the overwrite flag passed to the transport
	 * @return the <code>ContentStream</code> holding the retrieved content
	 * @throws IllegalArgumentException in case of an invalid reference
	 * to the file
	 * @throws IOException when the file could not be retrieved or
	 *		when the TransportConnector does not support
	 *		this method.
	 */
	ContentStream getFile(String reference, boolean overwrite) throws IOException, IllegalArgumentException;

	/**
	 * Start sending or writing a file through a standard transport connection.
	 *
	 * This call exports a file to the remote address to which the
	 * <code>TransportConnector</code> was connected to.
	 *
	 * @param reference a reference to write the file to.
	 * @param content the content to be written.
	 * @throws IllegalArgumentException in case of an invalid reference
	 *		to the file
	 * @throws IOException when the file could not be written or
	 *		when the TransportConnector does not support this
	 *		method.
	 */
	void putFile(String reference, ContentStream content) throws IOException, IllegalArgumentException;

	/**
	 * Identifies whether this Connector supports discovering
	 * other dravoZo Servers.
	 *
	 * @return true if the Connector can discover other dravoZo Servers
	 */
	boolean isDiscoverySupported();

	/**
	 * Start the detection for dravoZo servers. When a server
	 * is detected, the discovery listener shall receive the appropriate
	 * discoveryEvent(). This method shall not block the calling thread.
	 *
	 * @param discoveryListener the listener that should receive the
	 *		results about the service discovery.
	 * @param serviceNameOrID the name of a service or a pool to be found as described in
	 *		<code>doSimpleDiscovery</code>.
	 * @param oneTime discovers for a service name or pool only one time
	 * @throws IOException if discovery is already ongoing
	 */
	void discoverServices(DiscoveryListener discoveryListener, String serviceNameOrID, boolean oneTime) throws IOException;

	/**
	 * Cancel a started service discovery at the client side.
	 * The discovery process must stop immediately after this method
	 * has been called.
	 *
	 * @throws IOException if there is a network failure
	 */
	void cancelDiscovery() throws IOException;
}
