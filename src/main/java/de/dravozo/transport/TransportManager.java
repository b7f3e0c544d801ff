package de.dravozo.transport;

import de.dravozo.discovery.ServiceDescription;
import de.dravozo.discovery.impl.DiscoveryUtil;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This class provides static methods
 * for instantiating the appropriate <code>TransportConnector</code> out of a protocol scheme.
 * It also offers a simple discovery convenience method.
 *
 * <code>TransportConnector</code>s are instantiated through this class
 * and are implemented by external adapters in the
 * package <code>de.dravozo.transport.impl</code>.
 *
 */
public class TransportManager {

	/**
	 * Each class is loaded by name, so connectors absent from the classpath are skipped silently.
	 * If two connectors report the same scheme, the later one in this list wins.
	 */
	private static final String[] listOfTransports = {
		"de.dravozo.transport.impl.TransportConnectorJSR82",
		"de.dravozo.transport.impl.TransportConnectorMESocket",
		"de.dravozo.transport.impl.TransportConnectorJ2SESocket",
		"de.dravozo.transport.impl.TransportConnectorPush",
		"de.dravozo.transport.impl.TransportConnectorAndroidBluetooth",
		"de.dravozo.transport.impl.TransportConnectorWebSocketSE",
	};

	/**
	 * Created lazily by getInstance on first use.
	 */
	private static volatile TransportManager instance = null;

	private final Hashtable<String, Class<? extends TransportConnector>> transports;

	// singleton: registers all transport connectors available on the classpath
	private TransportManager() {
		transports = new Hashtable<String, Class<? extends TransportConnector>>();
		for (int i = 0; i < listOfTransports.length; i++) {
			// Errors are caught as well as exceptions, because a connector whose platform classes
			// are missing fails with an Error such as NoClassDefFoundError.
			try {
				// asSubclass throws ClassCastException for a class that does not implement
				// TransportConnector, and that class is then skipped.
				Class<? extends TransportConnector> classReference = Class.forName(listOfTransports[i]).asSubclass(TransportConnector.class);

				// check if instantiation of class works
				TransportConnector instance = classReference.newInstance();
				// An instance is needed because the scheme is only available from an instance
				// method. The table stores the class, not this instance.
				transports.put(instance.getProtocolScheme(), classReference);
			} catch (Error | Exception e) {
				// ignore error, when impl could not be instantiated,
				// e.g. no exception must be raised
			}
		}
	}

	private Hashtable<String, Class<? extends TransportConnector>> getTransportsTable() {
		return transports;
	}

	private static TransportManager getInstance() {
		if (instance == null)
			instance = new TransportManager();
		return instance;
	}

	/**
	 * Return the protocol scheme of an already established connection.
	 * In fact it extracts it from a URL String which has been used
	 * to establish a connection. It is up to the caller to make
	 * sure that a valid URL is passed that has been successfully used
	 * before to open a connection.
	 *
	 * @param URL a URL used to make a connection
	 * @return the protocol scheme included in the URL
	 * @throws IllegalArgumentException in case the URL is invalid or no protocol
	 *		scheme is included.
	 */
	public static String extractProtocolScheme(String URL) throws IllegalArgumentException {
		if (URL != null && URL.length() > 5) {
			int collonIndex = URL.indexOf(':');
			if (collonIndex > 0) {
				return URL.substring(0, collonIndex);
			}
		}
		throw new IllegalArgumentException("Invalid address - protocol scheme could not be extracted.");
	}

	/**
	 * Creates a new <code>TransportConnector</code> object for a protocol scheme
	 * that is supported by the configuration or the
	 * platform. Valid protocol schemes are the one defined by the
	 * implementations in the package <code>de.dravozo.transport.impl</code>.
	 *
	 * As protocol scheme the string must be specified without the trailing ":" or ";".
	 * For example socket.
	 *
	 * @param protocolScheme the protocol scheme of the address which should be opened
	 * @return a new appropriate <code>TransportConnector</code>
	 * @throws IOException the the specified protocol scheme is not supported,
	 *		this might indicate that the appropriate transport connector
	 *		has not been included in the current configuration or platform.
	 */
	public static TransportConnector getTransportConnector(String protocolScheme) throws IOException {
		if (protocolScheme == null) {
			// A null scheme gives IllegalArgumentException, while an unsupported scheme gives
			// IOException.
			throw new IllegalArgumentException("The parameter protocolScheme must not be null.");
		}

		if (!getInstance().getTransportsTable().containsKey(protocolScheme)) {
			throw new IOException("Protocol scheme: " + protocolScheme + " not supported by current configuration or platform. Please make shure that you have the appropriate jexlap-client-socket-* or other jexlap-client-* packages in your classpath.");
		}

		try {
			// Every call returns a new connector, since each instance belongs to a single
			// listener, detector or client.
			return getInstance().getTransportsTable().get(protocolScheme).newInstance();
		} catch (Exception e) {
			throw new IOException("Error while instanciating transport adapter for scheme: " +
					protocolScheme + ". Root error:" + e.getMessage());
		}
	}

	/**
	 * Returns the information whether the specified protocol scheme
	 * has a registered transport connector on this Java platform.
	 *
	 * @param protocolScheme the protocol scheme of the URL of a
	 *		target to be opened later
	 * @return true if the specified protocol scheme has an adaptor
	 *		that is included in the current configuration.
	 */
	public static boolean isProtocolSchemeSupported(String protocolScheme) {
		return getInstance().getTransportsTable().containsKey(protocolScheme);
	}

	/**
	 * Returns the complete list of the supported protocol schemes
	 * as set of strings.
	 * Only the protocol scheme string without any trailing
	 * characters is returned.
	 *
	 * @return the array of supported protocol schemes
	 */
	public static String[] getSupportedProtocolSchemes() {
		// Two passes: the first counts the entries to size the array, the second fills it.
		Enumeration<Class<? extends TransportConnector>> urlSchemes = getInstance().getTransportsTable().elements();

		int urlCnt = 0;
		while (urlSchemes.hasMoreElements()) {
			urlSchemes.nextElement();
			urlCnt++;
		}

		String result[] = new String[urlCnt];
		urlSchemes = getInstance().getTransportsTable().elements();
		urlCnt = 0;
		while (urlSchemes.hasMoreElements()) {
			Class<? extends TransportConnector> urlScheme = urlSchemes.nextElement();
			try {
				// Schemes are read from fresh instances rather than the table keys. A failure here
				// surfaces as RuntimeException.
				result[urlCnt] = urlScheme.newInstance().getProtocolScheme();
				urlCnt++;
			} catch (Exception e) {
				throw new RuntimeException("Could not instantiate TransportConnection: " + urlScheme.getName());
			}
		}

		return result;
	}

	/**
	 * This is a static convenience method which provides simple
	 * and synchronous discovery. It performs a blocking service
	 * discovery using the transport connector of the given scheme.
	 *
	 * @param urlScheme the protocol scheme whose transport connector
	 *		is used to find the service
	 * @param serviceNameOrID optional: a service name or a service ID
	 * @return an array with all service descriptions that have been found.
	 * @throws IOException in case of an error with the scheme discovery
	 *		or when the scheme is not supported
	 * @throws IllegalArgumentException when the urlScheme is null
	 */
	public static ServiceDescription[] doSimpleDiscovery(String urlScheme, String serviceNameOrID) throws IOException {
		DiscoveryUtil disco = new DiscoveryUtil();
		// An unsupported or null scheme fails here, before any discovery starts.
		return disco.doSimpleDiscovery(TransportManager.getTransportConnector(urlScheme), serviceNameOrID);
	}
}
