package de.dravozo.discovery.impl;

import de.dravozo.discovery.DiscoveryListener;
import de.dravozo.discovery.ServiceDescription;
import de.dravozo.transport.TransportConnector;

import java.io.IOException;
import java.util.Vector;

/**
 * Transport independent class for 
 * discovering DRAVOZO services in all implementations.
 * This class wait in a call of doSimpleDiscovery() until
 * the transport-specific discovery mechanism finished or a timeout
 * occurred. After that, an array with the ServiceDescriptions
 * of all found services is returned. 
 */
public class DiscoveryUtil implements DiscoveryListener {

	private final Object syncObject = new Object();
	/** Set when the transport signals the end of the current discovery run. */
	private volatile boolean discoveryDone = false;
	/**
	 * Vector is synchronized, so adding from discoveryEvent and reading in doSimpleDiscovery each
	 * lock per call.
	 */
	private final Vector<ServiceDescription> discoveryResult = new Vector<ServiceDescription>();
	
	/**
	 * Starts a one-time discovery and waits until the transport signals
	 * that the discovery finished or 60 seconds passed. Pass
	 * <code>null</code> as serviceNameOrID to get all services.
	 * 
	 * @param transport The transport connector for the protocol where we need 
	 * the beacons on.
	 * @param serviceNameOrID Name or ID of the expected service, or null for all services.
	 * @return The found services, or null if none was found. 
	 * @throws IOException If no discovery is supported or if
	 * a network error is occured.
	 * @throws NullPointerException If transport is null!
	 */
	public ServiceDescription[] doSimpleDiscovery(final TransportConnector transport, final String serviceNameOrID) throws IOException {
		if (transport == null){
			throw new NullPointerException();
		}
		
		if (!transport.isDiscoverySupported()){
			throw new IOException("Discovery not supported for this protocol");
		}
		
		// Cleared so that reusing this instance returns only services found in the current run.
		discoveryResult.clear();
		discoveryDone = false;
		
		// The true flag requests a one-time discovery. The end is signalled through
		// discoveryFinished, which releases the wait below.
		transport.discoverServices(this, serviceNameOrID, true);
		
		// the wait implementation is transport-independent
		synchronized(syncObject){
			try{
				// Waits at most 60000 ms (60 s). An interrupt is swallowed and the services
				// collected so far are returned.
				if (!discoveryDone){
					syncObject.wait(60000);
				}
			}catch (InterruptedException ire) {
			}
		}
		
		// convert vector to array to match the method descriptor
		ServiceDescription result[] = null;
		// An empty result gives null, not an empty array, so callers must check for null.
		if (discoveryResult.size() > 0){
			result = new ServiceDescription[discoveryResult.size()];
			
			for (int cnt = 0; cnt < result.length; cnt++){
				result[cnt] = discoveryResult.get(cnt);
			}
		}
		
		return result;
	}
	
	public void discoveryEvent(final int statusCode, final ServiceDescription service) {
		if (service == null){
			throw new IllegalArgumentException("The parameter service must not be null!");
		}
		
		// status code 1: a service was found
		if (statusCode == 1) {
			discoveryResult.add(service);
		}
	}

	public void discoveryFinished(final boolean discoverySuccessfull) {
		synchronized (syncObject) {
			// Wakes the thread waiting in doSimpleDiscovery. The success flag is not used.
			discoveryDone = true;
			syncObject.notify();
		}
	}
}
