package de.dravozo.transport.impl;

import de.dravozo.discovery.DiscoveryListener;
import de.dravozo.discovery.ServiceDescription;
import de.dravozo.discovery.impl.ServiceDescriptionFactory;
import de.dravozo.xml.XMLParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This class provides asynchronous discovery of dravoZo services by receiving
 * UDP datagrams with service descriptions on the port specified by
 * <code>SCHEME_SOCKET_DISCOVERY_PORT</code> and reporting them to a
 * <code>DiscoveryListener</code>.
 *
 */
public class DiscoveryJ2SESocket implements Runnable {

	/**
	 * This constant specifies the port
	 * where socket based service description multicasts
	 * are sent at the dravoZo server side and received
	 * at the client side. The default value is
	 * <code>28500</code>
	 */
	public static final int SCHEME_SOCKET_DISCOVERY_PORT = 28500;
	
	/**
	 * This constant specifies the interval
	 * in which socket based service descriptions MUST be sent
	 * at the dravoZo server side and received at the client side.
	 * The default value is <code>5000</code> milliseconds.
	 */
	public static final int SCHEME_SOCKET_DISCOVERY_INTERVAL = 5000;
	
	/**
	 * This constant specifies the timeout after that dravoZo client will consider
	 * a socket based service description is expired and is no longer valid if
	 * no new multicast has been received for the specified interval.
	 * The default value is <code>12500</code> milliseconds.
	 */
	public static final int SCHEME_SOCKET_DISCOVERY_TIMEOUT = 12500;

	/**
	 * @ToDo: check if 4096 is an appropriate buffer size
	 */
	private static final int SOCKET_DISCOVERY_RCV_BUFFER = 4096;

	private boolean isInDiscovery = false;
	
	// discovery listener
	private DiscoveryListener discoveryListener;
	private boolean oneTime;
	private String serviceNameOrID;
	private Hashtable discoveryResponses;
	private volatile boolean terminated;

	/**
	 * Cancel a started service discovery at the client side.
	 * The discovery process must stop immediately after this method
	 * has been called.
	 *
	 * @throws IOException if there is a network failure
	 * @see de.dravozo.transport.TransportConnector
	 */
	public synchronized void cancelDiscovery() throws IOException {
		// Setting terminated makes the loop exit at its next check. Closing the socket ends a
		// receive that would otherwise wait up to the 5000 ms timeout.
		isInDiscovery = false;
		terminated = true;

		try {
			// Before the first discovery the socket is null. The resulting exception is swallowed
			// by the empty catch.
			socket.close();
		} catch (Exception e) {}

		if (processorThread != null) {
			// kill Thread - wait until it is dead
			try {
				processorThread.interrupt();
				// join waits until run has called discoveryFinished and returned. The listener
				// therefore gets its finished callback before this method returns.
				processorThread.join();
				processorThread = null;
			} catch (InterruptedException e) {
				// ignore
			}
		}
	}

	/**
	 * Determines if the connector is currently performing
	 * service discovery through UDP datagram receives.
	 *
	 * @return <code>true</code> when the Discovery is currently receiving
	 * 	discovery datagram messages, <code>false</code> otherwise
	 */
	public boolean isPerformingDiscovery() {
		return isInDiscovery;
	}

	/**
	 * Start the detection for dravoZo servers. Found servers shall be sent
	 * to the discoveryListener via the appropriate
	 * DiscoveryListener.discoveryEvent() method.
	 * This method shall not block the calling thread.
	 *
	 * @param discoveryListener the listener that should receive the
	 *		results about the service discovery.
	 * @param serviceNameOrID the name of a service to be found, or <code>null</code>
	 *		to report all services.
	 * @param oneTime <code>true</code> when the discovery shall stop after
	 *		<code>SCHEME_SOCKET_DISCOVERY_TIMEOUT</code> milliseconds, <code>false</code>
	 * 		when it shall run until it is cancelled.
	 * @throws IOException when discovery can not be started
	 * @see de.dravozo.transport.TransportConnector
	 */
	public void discoverServices(DiscoveryListener discoveryListener, String serviceNameOrID, boolean oneTime) throws IOException {
		// A second start while one is active is rejected.
		if (isPerformingDiscovery()) {
			throw new IOException("Already engaged in a discovery");
		}

		this.discoveryListener = discoveryListener;
		this.serviceNameOrID = serviceNameOrID;
		this.oneTime = oneTime;
		
		// This stops a thread left from an earlier discovery, for example one that ended on its
		// own in oneTime mode. It also clears isInDiscovery, so the flag must be set after this
		// call.
		cancelDiscovery();
		isInDiscovery = true;
		// Cleared here, before the thread starts, so a cancel that comes before run() begins
		// still ends the loop.
		terminated = false;

		discoveryResponses = new Hashtable();

		try {
			socket = new DatagramSocket(null);
			// Address reuse must be enabled before bind to take effect, which is why the socket is
			// created unbound. It lets several receivers share the discovery port.
			socket.setReuseAddress(true);
			socket.bind(new InetSocketAddress(SCHEME_SOCKET_DISCOVERY_PORT));
			// receive returns at least every 5000 ms. This lets the loop expire stale services and
			// check the oneTime deadline even when no datagrams arrive.
			socket.setSoTimeout(SCHEME_SOCKET_DISCOVERY_INTERVAL);
		} catch (IOException e) {
			if (socket != null) {
				socket.close();
			}
			isInDiscovery = false;
			throw e;
		}

		processorThread = new Thread(this, "de.dravozo.transport.impl.DiscoveryJ2SESocket: Discover thread");
		processorThread.start();
	}
	private void discoveryEvent(int asyncEventType, ServiceDescription serviceDescription) {
		try {
			// Listener exceptions are caught here so they cannot end the discovery loop.
			this.discoveryListener.discoveryEvent(asyncEventType, serviceDescription);
		} catch (Exception e) {
			System.err.println("de.dravozo.transport.impl.SocketDiscoverySE: Got unexpected exception while notify listener. Root cause: " + e.getMessage());
		}
	}
	private DatagramSocket socket;
	private Thread processorThread;

	public void run() {
		// INITIALIZE /////////////////////////////////////////////
		// 1.) set timer value
		long startTime = System.currentTimeMillis();
		// 2.) wait until the datagram port is bound
		boolean discoveryFinishedSucessfully = true;
		try {
			byte[] buffer = new byte[SOCKET_DISCOVERY_RCV_BUFFER];

			int boundCnt = 0;
			// Waits at most 10 × 500 ms = 5 s for the bind. discoverServices binds before starting
			// this thread.
			while (!socket.isBound() && boundCnt < 10) {
				try {
					boundCnt++;
					Thread.sleep(500);
				} catch (Exception e) {
					// ignore
				}
			}

			// MAIN LOOP ////////////////////////////////////////////////
			while (!terminated) {
				// RECEIVE MULTICASTS in socket discovery mode /////////////////////
				DatagramPacket packet;
				try {
					packet = new DatagramPacket(buffer, buffer.length);
					socket.receive(packet);
				} catch (SocketTimeoutException e) {
					// Timeouts, interrupts and the socket being closed by cancelDiscovery all
					// count as no packet. The loop then rechecks terminated.
					packet = null;
				} catch (InterruptedIOException e) {
					packet = null;
				} catch (SocketException e) {
					// Interrupted
					packet = null;
				}

				if (packet != null && packet.getLength() > 0) {
					// Got datagram packet
					ByteArrayInputStream datagramStream = new ByteArrayInputStream(packet.getData(), packet.getOffset(), packet.getLength());
					XMLParser xmlp = new XMLParser();
					xmlp.setInput(datagramStream);

					try {
						// One datagram may carry several service records, and each pass parses
						// one.
						while (!xmlp.isEndDocumentEvent()) {
							xmlp.next();

							ServiceDescription currentServiceDescription = ServiceDescriptionFactory.createServiceRecord(xmlp);
							// A null filter accepts every service. Otherwise the service name must
							// match exactly.
							if (this.serviceNameOrID == null || currentServiceDescription.getServiceName().equals(this.serviceNameOrID)) {
								// Check if it is already in our discoveryResponses
								String serviceKey = currentServiceDescription.getAddress();
								if (!discoveryResponses.containsKey(serviceKey)) {
									discoveryResponses.put(serviceKey, currentServiceDescription);
									try {
										// 1 = service found
										discoveryEvent(1, currentServiceDescription);
									} catch (Exception e) {
										System.err.println("de.dravozo.transport.impl.DiscoveryJ2SESocket: Got unexpected exception from discoveryEvent() listener. Root cause: " + e.getMessage());
									}
								} else {
									ServiceDescription previousServiceDescription = (ServiceDescription) discoveryResponses.get(serviceKey);
									discoveryResponses.put(serviceKey, currentServiceDescription);
									if (!currentServiceDescription.equals(previousServiceDescription)) {
										try {
											// 0 = service changed
											discoveryEvent(0, currentServiceDescription);
										} catch (Exception e) {
											System.err.println("de.dravozo.transport.impl.DiscoveryJ2SESocket: Got unexpected exception from discoveryEvent() listener. Root cause: " + e.getMessage());
										}
									}
								}
							}

						}

						// A malformed datagram ends in the catch below, which drops its remaining
						// records but keeps discovery running.
						xmlp = null;
					} catch (Exception e) {
						// error: ignore service
					} finally {
						try {
							datagramStream.close();
						} catch (Exception e) {
							// ignore error
						}
						datagramStream = null;
					}
				}
				
				// CLIENT: timeout socket service discoveries /////////////////////
				Enumeration services = discoveryResponses.elements();
				long currentTime = System.currentTimeMillis();
				while (services.hasMoreElements()) {
					ServiceDescription service = (ServiceDescription) services.nextElement();
					// A record older than 12500 ms, i.e. 2.5 send intervals, is reported lost and
					// removed.
					if (service.getTimeStamp() + SCHEME_SOCKET_DISCOVERY_TIMEOUT < currentTime) {
						service.setStatus(0);
						// 2 = service lost
						discoveryEvent(2, service);
						discoveryResponses.remove(service.getAddress());
					}
				}
				
				// IF ONE TIME AND TIMER ELAPSED => STOP
				if( oneTime && System.currentTimeMillis() > ( startTime + SCHEME_SOCKET_DISCOVERY_TIMEOUT)) {
					// In oneTime mode the deadline is only checked after a receive returns. The
					// run can therefore last up to 12500 + 5000 = 17500 ms.
					terminated = true;
				}
			}
		} catch (Exception e) {
			// Any other exception ends the loop, and the listener is told the discovery failed.
			discoveryFinishedSucessfully = false;
		}
		
		// FINISH DISCOVERY ////////////////////////////////////////////////////////
		try {
			// Called on every exit path, including after cancelDiscovery.
			this.discoveryListener.discoveryFinished(discoveryFinishedSucessfully);
		} catch (Exception e) {
			System.err.println("de.dravozo.transport.impl.DiscoveryJ2seSocket: Got unexpected exception from discoveryFinished() listener. Root cause: " + e.getMessage());
		}
		isInDiscovery = false;

		// Disconnect
		if (socket != null) {
			try {
				socket.close();
				socket = null;
			} catch (Exception e) {
				// ignore
			}
		}
	}
}
