package de.dravozo.discovery;

import de.dravozo.transport.TransportConnector;
import de.dravozo.transport.TransportManager;

import java.io.IOException;

/**
 * The <code>DiscoveryManager</code> class provides functionality to discover available DRAVOZO-Server through listening for
 * beacons. This class should be used for discovering services on the network.<br>
 * <br>
 * The transport mechanism is selected by the given protocol scheme through the
 * {@link de.dravozo.transport.TransportManager TransportManager}; transport specific
 * implementations derive from {@link de.dravozo.transport.TransportConnector TransportConnector}.<br>
 * <br>
 * Discovering an DRAVOZO-server means, that "beacons" were send from
 * the server to the clients (to this class). We support two ways for receiving those beacons.<br>
 * The first is linked to a {@link de.dravozo.discovery.DiscoveryListener DiscoveryListener} object
 * and all received beacons in this session are fired through this listener
 * and beacons are <b>not</b> stored!<br>
 * The second, <code>doSimpleDiscovery()</code>, blocks until the discovery
 * finished or timed out, collects all received beacons in this time period
 * and returns them.<br>
 * <br>
 */

public class DiscoveryManager
{
	/**
	 * Chosen once in the constructor. discoverServices, cancelDiscovery and isDiscoverySupported
	 * always act on this connector.
	 */
	private final TransportConnector transport;

	/** 
	 * Socket protocol scheme
	 */
	public static final String SCHEME_SOCKET = "socket";
	
	/**
	 * Bluetooth protocol scheme
	 */
	public static final String SCHEME_BTSPP = "btspp";
	
	/**
	 * Constructor for this class, only the protocol scheme is relevant for the discovery.<br>
	 * <br>
	 * For example:<br>
	 * To discover beacons via Bluetooth, submit {@link #SCHEME_BTSPP} (btspp)<br>
	 * To discover beacons on a WLAN, give {@link #SCHEME_SOCKET} (socket)<br> 
	 * 
	 * @param protocolScheme  Protocol scheme where the discovery (listening)
	 * takes place.
	 * @throws IOException If the given scheme is not valid or error on
	 * initializing the transport mechanism occur.
	 * @see #SCHEME_SOCKET
	 * @see #SCHEME_BTSPP
	 */
	public DiscoveryManager(String protocolScheme) throws IOException {
		// Any failure from TransportManager surfaces here, so a DiscoveryManager instance always
		// has a transport.
		this.transport = TransportManager.getTransportConnector(protocolScheme);
	}
	
	/**
	 * You can check the availability of a protocol scheme.
	 * @param  protocolScheme Protocol scheme which has to be checked
	 * @return true, if the given protocol scheme is supported
	 */
	public static boolean isProtocolSchemeSupported(String protocolScheme) {
		// Static and independent of any instance, so a scheme can be checked before the
		// constructor is called.
		return TransportManager.isProtocolSchemeSupported(protocolScheme);
	}
	
	/**
	 * You can read all available protocol shorts. See description of
	 * {@link #DiscoveryManager(String) DiscoveryManager}
	 * @return Array of protocol schemes
	 */
	public static String[] getSupportedProtocolSchemes() {
		return TransportManager.getSupportedProtocolSchemes();
	}
	
	/**
	 * Blocks until the discovery finished or timed out and returns the
	 * beacons which match the given service name or ID. Pass
	 * <code>null</code> to get all services.
	 * 
	 * @param protocolScheme Specify the protocol where the beacons are received.
	 * @param serviceNameOrID Name or ID of the service, which you want to discover
	 * @return The method directly returns an array of all valid services found during the discovery
	 * @throws IOException Signals an error on transport mechanism
	 */
	public static ServiceDescription[] doSimpleDiscovery(String protocolScheme, String serviceNameOrID) throws IOException
	{
		// Static: it goes through TransportManager with the given scheme and does not use the
		// transport of any DiscoveryManager instance.
		return TransportManager.doSimpleDiscovery(protocolScheme, serviceNameOrID);
	}

	/**
	 * Method for starting the discovery process. If you want to listen just for
	 * a period of time, call {@link #cancelDiscovery()} after the period of time.
	 * 
	 * @param listener Entity that will serve by notifies if found beacons.
	 * @param serviceNameOrID Name or ID of the service to be discovered.
	 * @param oneTime Passed to the transport connector to run a one-time discovery.
	 * @throws IOException Signals an error on transport mechanism.
	 */
	public void discoverServices(DiscoveryListener listener, String serviceNameOrID, boolean oneTime) throws IOException{
		// Results go to the listener as they arrive and nothing is kept here. Stop the discovery
		// with cancelDiscovery on the same instance.
		transport.discoverServices(listener, serviceNameOrID, oneTime);
	}

	/**
	 * Cancel an existing discovery process.
	 * @throws IOException If exception occur on cancel discovery in transport mechanism
	 */
	public void cancelDiscovery() throws IOException{
		// Cancels on the transport chosen at construction, so it must be called on the instance
		// that started the discovery.
		transport.cancelDiscovery();
	}
	
	/**
	 * Checks whether the transport mechanism of this manager supports discovery.
	 * @param protocolScheme Not used, the transport of this manager is checked
	 * @return true if discovery is supported
	 * @throws IOException Signals an error on transport mechanism.
	 */
	public boolean isDiscoverySupported(String protocolScheme) 
			throws IOException {
		// The protocolScheme argument is ignored. The answer is always for the scheme given to the
		// constructor.
		return transport.isDiscoverySupported();
	}
}
