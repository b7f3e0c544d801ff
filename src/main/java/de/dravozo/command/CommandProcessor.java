package de.dravozo.command;

import de.dravozo.Capabilities;
import de.dravozo.ConnectionConfiguration;
import de.dravozo.ConnectionListener;
import de.dravozo.DataListener;
import de.dravozo.DataObject;
import de.dravozo.DravozoConstants;
import de.dravozo.DravozoException;
import de.dravozo.Subscription;
import de.dravozo.markup.DataObjectFactory;
import de.dravozo.markup.StatusFactory;
import de.dravozo.transport.TransportConnection;
import de.dravozo.transport.TransportConnector;
import de.dravozo.transport.TransportManager;
import de.dravozo.transport.impl.TransportConnectionStream;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * DravoZo protocol engine. This class generates the DravoZo messages for the
 * communication with a server, sends them and translates the server responses
 * into data objects or exceptions. Depending on the {@link ConnectionConfiguration}
 * it reconnects if the connection is interrupted.<br>
 *  <br>Data got from subscriptions are protocol markup <em>Dat</em> elements and will be delivered to
 * {@link de.dravozo.DataListener}s. Commands sent with
 * {@link CommandProcessor#executeAsyncCommandRequest(ClientCommand)} report their result to the callback of the command.
 * Commands sent with {@link CommandProcessor#executeSyncCommandRequest(ClientCommand)} block until a response
 * or a timeout. The command implementation parses the response and translates it into Java objects.<br>
 * <br>
 * Additionally, there are connection lifecycle events (partly markup <em>Status</em> elements) that will be notified to
 * the registered {@link ConnectionListener}s.<br>
 * <br>
 * Data is delivered by the inbound worker thread, or by a separate dispatcher thread if asynchronous
 * data delivery is configured. A blocking {@link de.dravozo.DataListener} therefore blocks all data
 * dispatching to all {@link de.dravozo.DataListener}s registered with the same CommandProcessor.<br>
 * <br>
 * For logging this class works with a java.util.logging.Logger object.
 *
 */
public final class CommandProcessor implements Runnable {


	/**
	 * Each sync wait round and each async command gets this long to be answered.
	 */
	private static final int CMD_TIMEOUT_MS = 10000;
	/**
	 * Connection successful
	 */
	public final static int CONNECTION_SUCCESSFUL 					= 0;
	/**
	 * Connection closed locally.
	 */
	public final static int CONNECTION_CLOSED 						= 1;
	/**
	 * Connection closed gracefully on "Bye" from the server
	 */
	public final static int CONNECTION_CLOSED_BYE 					= 2;
	/**
	 * Connection closed on error (e.g. protocol exception)
	 */
	public final static int CONNECTION_CLOSEDONERROR 				= 3;
	/**
	 * Connection setup on start failed
	 */
	public final static int CONNECTION_FAILED 						= 4;
	/**
	 * Reconnect event
	 */
	public final static int CONNECTION_ONRECONNECT  				= 5;
	/**
	 * Reconnect successfully established
	 */
	public final static int CONNECTION_ONRECONNECT_SUCCESSFUL 		= 6;
	/**
	 * Connection closed after heartbeat timeout.
	 */
	public final static int CONNECTION_CLOSEDONKEEPALIVE_TIMEOUT 	= 7;
	/**
	 * The server notified that data loss is possible on this connection.
	 */
	public final static int CONNECTION_DATALOSS 					= 8;
		
	private boolean wasConnected;
	private boolean gotInitFromServer;
	
	private Thread inboundWorkerThread = null;
	private ConnectionMonitorThread monitorThread = null;
	
	private XMLWriter xmlWriter = null;
	private XMLParser xmlReader = null;
	private TransportConnection transportConnection = null;
	private TransportConnector transportConnector = null;
	
	private ConnectionConfiguration connectionConfiguration = null;
	
	private boolean isInConnectedMode = false;
	private boolean isConnected = false;
	/**
	 * Starts as true, so commands are rejected until run() starts on the worker thread. The
	 * worker, callers and the monitor thread all read and write it.
	 */
	private boolean terminateThread = true;
	private final boolean supportAsyncCommands;
	private boolean byeCommandSendOrReceived;
	private LogInputStreamManager logInputStreamManager;
	private final Hashtable<Integer,ClientCommand> commandTable;
	private final Vector<ConnectionListener> connectionListeners;
	private Map<String , List<Subscription>> subscriptions;
	private HashSet<DataListener> globalDataListeners;
	private DataDispatcherThread dataDispatcherThread;
	
	private static int uniqueIDCounter = 0;
	
	/**
	 * Creates a new command processor.
	 * @param supportAsyncCommands true if async commands will be supported. Their
	 * timeouts are then monitored by the connection monitor thread. Otherwise,
	 * {@link #executeAsyncCommandRequest(ClientCommand)} throws a RuntimeException.
	 */
	public CommandProcessor (boolean supportAsyncCommands)
	{
		this.supportAsyncCommands = supportAsyncCommands;
		this.byeCommandSendOrReceived = false;
		this.commandTable = new Hashtable<Integer,ClientCommand>();
		this.connectionListeners = new Vector<ConnectionListener>();
		this.subscriptions = new HashMap<String, List<Subscription>>();
		this.globalDataListeners = new HashSet<DataListener>();
		this.monitorThread = null;
		this.dataDispatcherThread = null;
	}
	
	/**
	 * Sets the {@link ConnectionConfiguration} for this CommandProcessor. Must
	 * be called in disconnected mode.
	 * The connection can be established after this call.
	 * @param configuration
	 * @throws IllegalArgumentException if configuration is null
	 * @throws IllegalStateException if the CommandProcessor is connected
	 */
	synchronized public void setConnectionConfiguration(ConnectionConfiguration configuration) throws IllegalStateException
	{
		if (configuration == null) {
			throw new IllegalArgumentException("The parameter configuration must not be null!");
		}
		
		if (isInConnectedMode())
			throw new IllegalStateException("Must be disconnected to set new connection configuration.");
		
		this.connectionConfiguration =  configuration;
		
		// if there is a ConnectionMonitorThread running stop it
		if (this.monitorThread != null) {
			this.monitorThread.close();
			this.monitorThread = null;
		}	
		// create new ConnectionMonitorThread
		this.monitorThread = new ConnectionMonitorThread(this,this.supportAsyncCommands);
		
		if (this.dataDispatcherThread != null) {
			this.dataDispatcherThread.close();
			this.dataDispatcherThread = null;
		}
		
		if (this.connectionConfiguration.isAsyncOnData()) {
			this.dataDispatcherThread = new DataDispatcherThread(this);
		}
	}
	
	/**
	 * Tries to connect to an DravoZo endpoint. In blocking mode this method will
	 * not return until the connection is established or failed. In non blocking
	 * mode the connection is established by the monitor thread. Reconnect settings in 
	 * {@link ConnectionConfiguration} will be used for connection re-tries.
	 * An existing connection is closed first. The ConnectionConfiguration
	 * must be set before calling this method.
	 * 
	 * @throws IllegalStateException if no connection configuration is set
	 */
	synchronized public void connect() throws IllegalStateException
	{
		if (this.connectionConfiguration == null)
			throw new IllegalStateException("No connection configuration set");
		
		// disconnect to provide a reconnect()
		if (isInConnectedMode()) disconnect();
		
		// The mode is set before connecting, so failures during initConnection() can lead to
		// reconnects; the monitor thread only reconnects while in connected mode.
		this.isInConnectedMode = true;
		
		if (this.connectionConfiguration.isBlockingConnect()) initConnection();
		else monitorThread.connect();
	}
	
	/**
	 * Sets the {@link ConnectionConfiguration} for this CommandProcessor
	 * and tries to connect to an DravoZo endpoint. In blocking mode this method 
	 * will not return until the connection is established or failed.
	 * In non blocking mode the connection is established by the monitor thread.
	 * Reconnect settings in ConnectionConfiguration will be used for
	 * connection re-tries.
	 * An existing connection is closed first.
	 * @param connectionConfiguration
	 */
	synchronized public void connect(ConnectionConfiguration connectionConfiguration)
	{		
		// disconnect to provide a reconnect()
		if (isInConnectedMode()) disconnect();
		
		setConnectionConfiguration(connectionConfiguration);
		
		this.isInConnectedMode = true;
		if (connectionConfiguration.isBlockingConnect()) initConnection();
		else monitorThread.connect();
	}
	
	/**
	 * Disconnects from communication peer. Sends a "Bye" to a
	 * connected peer and waits for a response, then closes the
	 * connection and waits for the inbound worker thread to end.
	 */
	public void disconnect()
	{
		// set my self in disconnect mode
		this.isInConnectedMode = false;
		
		if (isConnected()) {
			
			// create ByeCommand to send a "Bye" to sever
			ByeCommand byeCmd = new ByeCommand();
			byeCmd.configure();
			
			try {
				// suppresses close-on-error notifications while saying "Bye"
				byeCommandSendOrReceived = true;
				// The flag set just above stays true while the server answers "Bye" and closes.
				// Any error close the worker detects during that time then sends no
				// CONNECTION_CLOSEDONERROR to the listeners.
				byeCmd.executeSync(this);
			} catch (Exception e) {
				// nothing to do, the connection is closed anyway
			} finally {
				this.terminateConnection();
				notifyConnectionListeners(CommandProcessor.CONNECTION_CLOSED, null);				
			}
		} else {
			// The connection seem not to be established. Ensure closed connection.
			this.terminateConnection();			
		}
		
		// ensure inbound worker thread terminates before returning, unless called on that thread
		if (inboundWorkerThread != null && inboundWorkerThread != Thread.currentThread()) {
			try {
				// The worker has finished with the closed connection before this returns, so a
				// following connect() cannot run alongside the old worker.
				inboundWorkerThread.join();
				inboundWorkerThread = null;
			} catch (Exception e) {
				// nothing to do.
			}
		}
	}

	/**
	 * Stop and release all threads, {@link ConnectionListener}s and so on.
	 * This CommandProcessor is useless after shut down. Use with care.
	 */
	public void shutdown() {
		if (monitorThread != null) {
			this.monitorThread.close();
			this.monitorThread = null;
		}
		
		if (dataDispatcherThread != null) {
			dataDispatcherThread.close();
			dataDispatcherThread = null;
		}
		
		this.disconnect();
		// Subscriptions and listeners are removed only after disconnecting, so the close
		// notification still reaches the registered listeners.
		subscriptions.clear();
		removeAllConnectionListeners();
	}
	
	/**
	 * Returns true if the connection is successful established. Returns false 
	 * if there is no connection.
	 * @return true if connected
	 */
	public boolean isConnected()
	{
		return this.isConnected;
	}
	
	private boolean isInConnectedMode()
	{
		return this.isInConnectedMode;
	}
	
	private void initConnection()
	{
		this.gotInitFromServer = false;
		this.byeCommandSendOrReceived = false;
		
		// try to open the transport connection
		try {
			// The address "stream" selects the input and output streams from the configuration
			// instead of a transport looked up by protocol scheme.
			if (connectionConfiguration.getAddress().equals("stream")) {
				transportConnection = new TransportConnectionStream(this.connectionConfiguration.getInputStream(),
																	this.connectionConfiguration.getOutputStream());
			} else {
				transportConnector = TransportManager.getTransportConnector(TransportManager.extractProtocolScheme(connectionConfiguration.getAddress()));
				transportConnection = transportConnector.open(this.connectionConfiguration.getAddress(),
																					this.connectionConfiguration.getConnectTimeout());
			}
		} catch (Exception ioe) {
			// CONNECTION_FAILED lets the monitor thread schedule a reconnect if the configuration
			// asks for one.
			notifyConnectionListeners(CommandProcessor.CONNECTION_FAILED, ioe);
			return;
		}

		// open streams and start inbound worker thread to enable
		// the server to send data
		int waitInitCnt;
	
		try {
			// init xml reader und writer
			xmlReader = new XMLParser();
			logInputStreamManager = new LogInputStreamManager(transportConnection.getInputStream());
			// A reader, because setInput with a stream reads ahead and would block before the Init wait below.
			xmlReader.setInput(new java.io.InputStreamReader(logInputStreamManager.getInputStream(), "UTF-8"));
			xmlWriter = new XMLWriter(transportConnection,0);
			
			// start the inbound worker thread
			inboundWorkerThread = new Thread (this,"de.dravozo.command.CommandProcessor: Inbound worker thread for: " + connectionConfiguration.getAddress());
			inboundWorkerThread.start();
			
			// Now we wait for the server Status "init" message with timeout
			// of 10 seconds => 100x100ms
			waitInitCnt = 0;
		} catch (Exception e) {
			this.terminateConnection();
			notifyConnectionListeners(CommandProcessor.CONNECTION_FAILED, e);
			return;
		}
		
		while (!gotInitFromServer && waitInitCnt < 100) {
			waitInitCnt++;
			try {
				Thread.sleep(100);
			} catch (java.lang.InterruptedException ie) { /* nothing to do */ };
			
			// The first ten polls (about 1 s) give the inbound worker time to clear
			// terminateThread at the start of run(). After that, a set flag means the worker has
			// already ended the connection, so waiting longer for the init status is pointless.
			if ((waitInitCnt > 10) && terminateThread) break;
		}
		
		if (!gotInitFromServer) {
			if (!terminateThread) {
				// there is no init from server, but now the worker thread is running, so kill it
				this.terminateConnection();
				notifyConnectionListeners(CommandProcessor.CONNECTION_FAILED, new IOException("Got no status <Init/> within timeout."));
			}
		} else {		
			// The server sent <Init/>, now do the protocol handshake
			ProtocolCommand protCmd = new ProtocolCommand();
			protCmd.configure(1,true);

			try {
				protCmd.executeSync(this);
			} catch (DravozoException ee) {
				// When terminateThread is already set, the worker has closed the connection and
				// sent its own notification, so none is sent here.
				if (!terminateThread) {
					// the handshake failed, so kill the connection
					terminateConnection();
					notifyConnectionListeners(CommandProcessor.CONNECTION_FAILED, ee);
				}
				return;
			} catch (IOException ioe) {
				if (!terminateThread) {
					// the connection is closed on other site or error occured, so kill it
					this.terminateConnection();
					notifyConnectionListeners(CommandProcessor.CONNECTION_FAILED, ioe);
				}
				return;
			}
			

			// Call of protCmd.executeSync() should return with either an exception or 
			// the terminate thread. If getCapabilities() is valid all was OK.
			if (!terminateThread && protCmd.getCapabilities() != null) {
				// Indicate now the successful connection state.
				this.isConnected = true;
				
				// Set protocol version for outbound writes:
				xmlWriter.setProtocolMajorVersion(protCmd.getCapabilities().getProtocolMajorVersion());
				xmlWriter.setProtocolMinorVersion(protCmd.getCapabilities().getProtocolMinorVersion());
				
				// wasConnected is only ever set to true. After the first success, every later
				// handshake on this CommandProcessor is reported as
				// CONNECTION_ONRECONNECT_SUCCESSFUL.
				if (!wasConnected) {
					notifyConnectionListeners(CommandProcessor.CONNECTION_SUCCESSFUL, protCmd.getCapabilities());
				} else {
					notifyConnectionListeners(CommandProcessor.CONNECTION_ONRECONNECT_SUCCESSFUL, protCmd.getCapabilities());
				}
				wasConnected = true;
			}
		}
	}
	
	/**
	 * Ends the running connection and sets the isConnected flag to false
	 */
	private void terminateConnection()
	{
		// now kill the inbound worker thread
		this.isConnected = false;
		// Setting terminateThread makes the worker loop stop. It also makes every later error
		// handler in run() and initConnection() skip its listener notification, so each connection
		// loss is reported only once. Closing the transport unblocks the worker's pending read.
		this.terminateThread = true;
		
		// signal all command callsbacks that are currently active via command queue
		notifyAllCommandsInQueue();
		
		// close writer and transport connection
		if (xmlWriter != null) {
			try {
				xmlWriter.close();
				xmlWriter =  null;
			} catch (Exception e) {
			}
		}
		if (transportConnection != null) {
			try {
				transportConnection.close();
				transportConnection = null;
			} catch (Exception e) {
			}
		}
	}
	
	private static synchronized int getUniqueID()
	{
		// The counter is static and synchronized, so ids stay unique across all instances in the
		// JVM until the int wraps around.
		uniqueIDCounter++;
		return uniqueIDCounter;
	}
	
	public TransportConnector getTransport() {
		return transportConnector;
	}
	
	/**
	 * Adds a new connection listeners to the list of listeners. Does nothing if the connectionListener
	 * is already listnening.
	 * @param connectionListener
	 */
	public void addConnectionListener(ConnectionListener connectionListener)
	{
		synchronized (connectionListeners) {
			// remove it if it already is in queue (does nothing if it isn't)
			connectionListeners.removeElement(connectionListener);
			connectionListeners.addElement(connectionListener);
		}
	}
	
	/**
	 * Removes the given connection listener from the list of listeners. Does nothig if
	 * the connection listener isn't in the list.
	 * @param connectionListener
	 */
	public void removeConnectionListener(ConnectionListener connectionListener)
	{
		synchronized (connectionListeners) {
			// remove it if it already is in queue (does nothing if it isn't)
			connectionListeners.removeElement(connectionListener);
		}
	}
	
	private void removeAllConnectionListeners()
	{
		synchronized (connectionListeners) {
			if (!connectionListeners.isEmpty()) {				
				connectionListeners.removeAllElements();
			}
		}
	}
	
	/**
	 * Notifies all registred connection listeners synchronously of the
	 * given connection event.
	 * @param obj 
	 *
	 */
	public void notifyConnectionListeners(int connectionEvent, Object obj)
	{
		// first genereate a snapshot of the active listener
		synchronized (connectionListeners) {
			// Now call the defined callbacks
			ArrayList<ConnectionListener> listenerSnapsnot = new ArrayList<ConnectionListener>(connectionListeners);
			for (ConnectionListener connectionListener : listenerSnapsnot) {
				try {
					switch (connectionEvent) {
					case CONNECTION_FAILED:
						connectionListener.onConnectionFailed((Exception) obj);
						break;
					case CONNECTION_CLOSED:
						connectionListener.onConnectionClosed(false,null);
						break;
					case CONNECTION_CLOSEDONERROR:
						// Error closes are suppressed while a "Bye" is being sent or after one was
						// received.
						if (!byeCommandSendOrReceived) {
							connectionListener.onConnectionClosedOnError((Exception) obj);
						}
						break;
					case CONNECTION_CLOSED_BYE:
						String message = null;
						if (obj != null && obj instanceof Status) {
							message = ((Status)obj).getMsg();
						}
						connectionListener.onConnectionClosed(true,message);
					   	break;
					case CONNECTION_SUCCESSFUL:
						connectionListener.onConnectionSuccessful((Capabilities) obj);
						break;
					case CONNECTION_ONRECONNECT:
						connectionListener.onReconnect();
						break;
					case CONNECTION_ONRECONNECT_SUCCESSFUL:
						connectionListener.onReconnectSuccessful();
						break;
					case CONNECTION_DATALOSS:
						connectionListener.onDataloss();
						break;
					case CONNECTION_CLOSEDONKEEPALIVE_TIMEOUT:
						// The first listener closes the connection. Later listeners see
						// isConnected() false and only get the callback.
						if (isConnected()) terminateConnection();
						connectionListener.onConnectionClosedOnError((Exception) obj);
						break;
					}
				} catch (Exception e) {
					// an exception in a listener must not affect the other
					// listeners, so we only print a message to the console.
					System.err.println("de.dravozo.command.CommandProcessor: Got back exception from ConnectionListener.on....(). Event number: " + connectionEvent + ". Root cause: " + e.getMessage());
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Delivers the data object to the subscribed data listeners whose subscription
	 * needs an update. If there is no subscription for the url, the data object is
	 * delivered to the global data listeners.
	 * @param dataObject
	 */
	public void notifyDataListeners(DataObject dataObject) {
		try {
			Date lastUpdate = new Date();
			
			if (subscriptions.containsKey(dataObject.getUrl())) {
				// The iteration runs over a copy, so a listener may add or remove subscriptions
				// from within onData(). All subscriptions updated in one pass share the same
				// lastUpdate time.
				for (Subscription subscription : new ArrayList<Subscription>(subscriptions.get(dataObject.getUrl()))) {
					// needsUpdate() decides per subscription whether this object is delivered.
					// Subscriptions skipped here receive nothing for this object.
					if (subscription.needsUpdate()) {
						subscription.setLastUpdate(lastUpdate);
						deliverData(subscription.getDataListener(), dataObject);
					}
				}
			} else {
				for (DataListener dataListener : new ArrayList<DataListener>(globalDataListeners)) {
					boolean found = false;
					List<Subscription> subscriptionsForUrl = subscriptions.get(dataObject.getUrl());
					if (subscriptionsForUrl != null) {
						for (Subscription subscription : new ArrayList<Subscription>(subscriptionsForUrl)) {
							if (subscription.getDataListener().equals(dataListener)) {
								found = true;
								break;
							}
						}
					}
					
					if (!found) {
						deliverData(dataListener, dataObject);
					}
				}			
			}
		} catch (Exception e) {
			notifyError(e);
		}
	}
	
	/**
	 * Hands the data object to one listener. An exception in a listener must not keep the
	 * object from the other listeners, so it is only printed.
	 */
	private void deliverData(DataListener dataListener, DataObject dataObject) {
		try {
			dataListener.onData(dataObject);
		} catch (Exception e) {
			System.err.println("CommandProcessor: Got back exception from DataListener.onData(). Root cause: " + e.getMessage() + ", url: " + dataObject.getUrl());
			e.printStackTrace();
		}
	}
	
	private HashSet<DataListener> allDataListeners() {
		// A HashSet, so a listener registered both globally and for urls receives a single
		// onDataError().
		HashSet<DataListener> allDataListeners = new HashSet<DataListener>();
		
		allDataListeners.addAll(this.globalDataListeners);

		for (List<Subscription> subscriptions : new ArrayList<List<Subscription>>(subscriptions.values())) {
			for (Subscription subscription : subscriptions) {
				allDataListeners.add(subscription.getDataListener());
			}
		}
		
		return allDataListeners;
	}
	
	/**
	 * Notify all dataListener of an error (exception).
	 * @param exception
	 */
	public void notifyError(Exception exception) {
		for (DataListener dataListener : allDataListeners()) {
			try {
				// A wrapped DravozoException is unwrapped, so listeners see the protocol status
				// rather than the wrapper.
				dataListener.onDataError(exception.getCause() instanceof DravozoException ? (DravozoException)exception.getCause() : exception);				
			} catch (Exception e) {
				System.err.println("de.dravozo.command.CommandProcessor: Got back exception from DataListener.onDataError(). Root cause: " + e);
				e.printStackTrace();
			} 
		}		
	}
	
	/**
	 * Creates a global {@link Subscription} for the {@link DataListener} on all urls that have a global subscription.
	 * @param dataListener
	 */
	public synchronized void createGlobalSubscriptions(DataListener dataListener) {
		for (String url : subscriptions.keySet()) {
			List<Subscription> subscriptions = this.subscriptions.get(url);
			for (Subscription subscription : new ArrayList<Subscription>(subscriptions)) {
				// Only one subscription is added per url, using the interval of the first global
				// subscription found. Urls with no global subscription are left out.
				if (subscription.isGlobal()) {
					subscriptions.add(new Subscription(subscription.getUrl(), subscription.getInterval(), dataListener, true));
					break;
				}
			}
		}
	}
	
	/**
	 * Adds a data listener that listens to all urls. 
	 * @param dataListener
	 */
	public synchronized void addGlobalDataListener(DataListener dataListener) {
		if (!this.globalDataListeners.contains(dataListener)) {
			globalDataListeners.add(dataListener);
			createGlobalSubscriptions(dataListener);
		}
	}	
	
	/**
	 * Registers the {@link DataListener} for specific url. Creates a new {@link Subscription} or
	 * modifies an existent one.
	 * @param dataListener
	 * @param url
	 * @param ival
	 * @param global 
	 * @return true if no existing subscription for the url has an equal or lower interval, or if the url
	 * has only one subscription.
	 */
	public synchronized boolean addDataListener(DataListener dataListener, String url, int ival, boolean global) {
		boolean existingLowerInterval = false;
		Subscription theSubcription = null;
		
		List<Subscription> subscriptions = this.subscriptions.get(url);
		if (subscriptions == null) {
			subscriptions = new ArrayList<Subscription>();
			this.subscriptions.put(url, subscriptions);
		}
		for (Subscription subscription : subscriptions) {
			if (subscription.getInterval() <= ival) existingLowerInterval = true;
			if (subscription.getDataListener() == dataListener) { 
				if (subscription.isGlobal() != global) Logger.getLogger(getClass().getName()).log(Level.WARNING, "Mixing global DataListeners with subscription-bound DataListener is unrecommended.");
				theSubcription = subscription;
			}
		}
		if (theSubcription == null ) {
			theSubcription = new Subscription(url, ival, dataListener, global);
			subscriptions.add(theSubcription);
		} else {
			theSubcription.setInterval(ival);
		}
		
		// For example, if the url has a subscription with interval 500 and another listener adds
		// 1000, the result is false. Adding 200 instead gives true. The url's first subscription
		// always gives true. A listener's own earlier subscription also counts in this comparison.
		return !existingLowerInterval || subscriptions.size() < 2;
	}
	
	/**
	 * Removes a global {@link DataListener} that will no more be subscribed to any url.
	 * To unregister a data listener for a specific url use {@link #removeDataListener(String, DataListener)}.
	 * @param dataListener
	 */
	public synchronized void removeGlobalDataListener(DataListener dataListener) {
		globalDataListeners.remove(dataListener);
		Iterator<String> subscriptionsForUrlsIterator = subscriptions.keySet().iterator();
		while (subscriptionsForUrlsIterator.hasNext()) {
			String url = subscriptionsForUrlsIterator.next();
			List<Subscription> subscriptions = this.subscriptions.get(url);
			Iterator<Subscription> it = subscriptions.iterator();
			while (it.hasNext()) {
				Subscription subscription = it.next();
				// Url-bound subscriptions of the same listener stay in place; only a warning is
				// logged.
				if (subscription.getDataListener() == dataListener && subscription.isGlobal()) {
					it.remove();
				} else if (subscription.getDataListener() == dataListener && !subscription.isGlobal()) {
					Logger.getLogger(getClass().getSimpleName()).log(Level.WARNING, "It is not possible to unsubscribe an url-bound data listener: " + subscription.getUrl());
				}
			}
			
			// Removing through the iterator drops emptied url entries without a
			// ConcurrentModificationException.
			if (subscriptions.isEmpty()) subscriptionsForUrlsIterator.remove();
		}		
	}
	
	/**
	 * Removes a {@link DataListener} from a specific url
	 * @param url
	 * @param dataListener
	 * @return null if the minimal interval for the url is unchanged. The new minimal interval over all remaining
	 * subscriptions for the url if it increased. -1 if no remaining subscription for the url.
	 */
	public synchronized Integer removeDataListener(String url, DataListener dataListener) {
		Integer remainingMinInterval = null;
		Integer deletedInterval = null;
		
		List<Subscription> subscriptions = this.subscriptions.get(url);
		if (subscriptions != null) {
			Iterator<Subscription> it = subscriptions.iterator();
			while (it.hasNext()) {
				Subscription subscription = it.next();
				if (subscription.getDataListener() == dataListener) {
					deletedInterval = subscription.getInterval();
					it.remove();
				} else { 
					// This tracks the smallest interval among the subscriptions that stay.
					if (remainingMinInterval == null || remainingMinInterval > subscription.getInterval()) remainingMinInterval = subscription.getInterval();
				}
			}
			
			if (subscriptions.size() == 0) {
				this.subscriptions.remove(url);
				return -1;
			} else {
				if (deletedInterval == null) {
					return null;
				} else {
					if (remainingMinInterval == null) 
						return -1;
					else if (remainingMinInterval > deletedInterval)
						return remainingMinInterval;
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Removes the global {@link DataListener}s for a specific url. To unregister a global data listener
	 * for all urls, use {@link #removeGlobalDataListener(DataListener)}.
	 * @param url
	 * @return null if the minimal interval for the url is unchanged. The minimal interval over all remaining
	 * subscriptions for the url if it is not lower than the removed global one. -1 if no remaining url-bound
	 * subscription for the url.
	 */
	public synchronized Integer removeGlobalDataListener(String url) {

		Integer minGlobalInterval = null;
		Integer minSpecialInterval = null;
		
		List<Subscription> subscriptions = this.subscriptions.get(url);
		if (subscriptions != null) {
			Iterator<Subscription> it = subscriptions.iterator();
			while (it.hasNext()) {
				Subscription subscription = it.next();
				if (subscription.isGlobal()) {
					if (minGlobalInterval == null || minGlobalInterval > subscription.getInterval()) minGlobalInterval = subscription.getInterval();
					it.remove();
				} else { 
					if (minSpecialInterval == null || minSpecialInterval > subscription.getInterval()) minSpecialInterval = subscription.getInterval();
				}
			}
			
			if (subscriptions.size() == 0) {
				this.subscriptions.remove(url);
				return -1;
			} else {
				// This returns -1 when no url-bound subscription is left for the url.
				if (minSpecialInterval == null) { 
					return -1;
				} else if (minGlobalInterval != null && minSpecialInterval >= minGlobalInterval){
					return minSpecialInterval;
				}
			}
		}
				
		return null;
	}
	
	private void addCommandToQueue (ClientCommand cmd)
	{
		synchronized (commandTable) {
			// Only async commands need a send time, because the monitor thread uses it to time
			// them out. Sync commands time out inside wait().
			if (cmd.isAsync())	cmd.setTimeSend(java.lang.System.currentTimeMillis());
			commandTable.put(cmd.getID(),cmd);
		}
	}
	
	private ClientCommand takeCommandFromQueue(Integer id)
	{
		ClientCommand result;

		synchronized (commandTable) {
			result = commandTable.get(id);
			commandTable.remove(id);
		}
		
		return result;
	}
	
	private void notifyAllCommandsInQueue()
	{
		synchronized (commandTable) {
			Enumeration<ClientCommand> cmdEnum = commandTable.elements();			
			while (cmdEnum.hasMoreElements()) {
					ClientCommand cmd;
					cmd = cmdEnum.nextElement();
					try {
						// Only sync commands are woken. Async commands stay queued until the
						// monitor thread times them out.
						if (!cmd.isAsync()) {
							synchronized (cmd) {
								cmd.notify();
							}
						}
					}
					catch (Exception e) {
						// ignore errors for other commands in this call
						// an continue wake up all all commands.
					}
			}
		}
	}
	
	private synchronized void sendCommandRequest (ClientCommand cmd) throws IOException
	{
		// Nothing is written once the connection is terminated. A command queued before that ends
		// through its timeout.
		if (!terminateThread) {
			try {
				synchronized (xmlWriter) {
					xmlWriter.appendOpenElement("Req");
					xmlWriter.appendAttribute("id",cmd.getID().toString());
					cmd.writeXML(xmlWriter);
					xmlWriter.appendCloseElement();
					xmlWriter.flush();
				}
			} catch (IOException ioe) {
				ioe.printStackTrace();
				// Only the first failure while connected closes the connection and notifies
				// listeners. The IOException is always passed on to the caller.
				if (isConnected()) {
					terminateConnection();
					notifyConnectionListeners(CONNECTION_CLOSEDONERROR, new IOException("IO error while sending protocol data. Root cause: " + ioe.getMessage()));
				}
				throw ioe;
			}
		}
	}
	
	/**
	 * A synchronous request for sending commands and receive a command response.
	 * It blocks until the response is received or the connection is closed. If the
	 * command isn't finished after 10 s the method will finish with a {@link DravozoException}
	 * with a timeout status ({@link DravozoException#getStatus()}).
	 * If this command responded with an error status the method will finish with an {@link DravozoException}
	 * carrying the status and message of the response.
	 * @throws IOException If not connected or if IOExceptions occur while sending the command.
	 * @throws DravozoException In case of error responses, timeouts or data errors.
	 * @param cmd
	 */ 
	public void executeSyncCommandRequest(ClientCommand cmd) throws IOException, DravozoException
	{
		// this request must not be send if not connected
		if (terminateThread) {
			throw new IOException("Connection to the server already terminated");
		} else {
			// set the id and send it
			cmd.setID(new Integer(getUniqueID()));
			// the response must not notify the command before it is waiting
			synchronized (cmd) {
				addCommandToQueue(cmd);
				
				sendCommandRequest(cmd);
				
				// wakes up on response, on connection termination or after timeout (10sec)
				try {
					cmd.wait(CMD_TIMEOUT_MS);
				} catch (Exception wainterr) {
					// we ignore all errors in this place, except a
					// log to console.
					System.out.println(wainterr.getMessage());
				}
			}
			
			// A "no response yet" status (12) means the command is still pending,
			// so wait again for the final response.
			synchronized (cmd) {
				while (cmd.getStatus() == DravozoConstants.STATUS_PROCESSING) {
					// Status 1 is set before waiting again. If no further response arrives within the
					// timeout, the loop ends, the command is still queued, and it is turned into a
					// status 7 timeout below.
					cmd.setStatus(DravozoConstants.STATUS_ERROR);
					try {
						cmd.wait(CMD_TIMEOUT_MS);
					} catch (InterruptedException e) {
						// in case of early interrupt just do the while check
					}
				}
			}
			
			// timeout expired, but answer was not already delivered
			// so signal error 			
			if (takeCommandFromQueue(cmd.getID()) != null) {
				cmd.setMsg("No response within command timeout received (cmd: " + cmd.getSignature() + ", id: " + cmd.getID() + ")");
				cmd.setStatus(DravozoConstants.STATUS_TIMEOUT);
			}
			
			if (cmd.getStatus() != DravozoConstants.STATUS_OK) {
				// there is an error
				if (cmd.getMsg() != null && cmd.getMsg().length() != 0)
					throw new DravozoException(cmd.getStatus(), cmd.getMsg());
				else
					throw new DravozoException(cmd.getStatus());	
			}
		}
	}

	/**
	 * An asynchronous request for sending commands. The request is sent to the server
	 * and the command is kept until its response arrives. The result is reported to the
	 * callback of the command. If the CommandProcessor is created with the
	 * <em>supportAsyncCommands</em> flag, the monitor thread reports a timeout (10s)
	 * to the callback. Will fail if the CommandProcessor is created with
	 * <em>supportAsyncCommands = false</em>.
	 * @throws IOException If not connected or if IOExceptions occur while sending the command.
	 * This function does not throw a {@link DravozoException}. The result
	 * of the asynchronous execution is delivered to the call back functions. 
	 * @return The id of the command.
	 */
	public int executeAsyncCommandRequest (ClientCommand cmd) throws IOException	
	{
		if (supportAsyncCommands) {
			if (terminateThread) {
				throw new IOException("Connection to the server already terminated.");
			} else {
				// set the id and send it
				cmd.setID(new Integer(getUniqueID()));
				// the response must not be handled before the command is queued
				synchronized (cmd) {
					addCommandToQueue(cmd);
					sendCommandRequest(cmd);
				}
				// Ids come from a counter shared by all CommandProcessors and start at 1.
				return cmd.getID().intValue();
			}
		} else {
			throw new RuntimeException("Async command support not enabled while instanciation of this class.");
		}
	}


	/*
	 * Reports the result of an async command to its callback. Exceptions of the
	 * callback are only printed.
	 */
	private void notifyAsyncCommandListener (ClientCommand cmd)
	{
		try {
			if (cmd.getCallback() != null) {
				if (cmd.getStatus() == DravozoConstants.STATUS_OK) {
					// notifiy registered callback of success
					if (cmd instanceof SubscribeCommand) {
						cmd.getCallback().onSuccess(cmd.getID(),null);
					} else if (cmd instanceof UnsubscribeCommand) {
						cmd.getCallback().onSuccess(cmd.getID(),null);
					} else if (cmd instanceof CallCommand) {
						cmd.getCallback().onSuccess(cmd.getID(),((CallCommand)cmd).getDataObject());
					} else if (cmd instanceof DirCommand) {
						cmd.getCallback().onSuccess(cmd.getID(),((DirCommand)cmd).getUrlList());
					} else if (cmd instanceof GetCommand) {
						cmd.getCallback().onSuccess(cmd.getID(),((GetCommand)cmd).getDataObject());
					} else if (cmd instanceof InterfaceCommand) {
						cmd.getCallback().onSuccess(cmd.getID(),((InterfaceCommand)cmd).getInterface());
					}
				} else {
					// notifiy registered callback of failure
					Throwable t;
					if (cmd.getMsg() != null && cmd.getMsg().length() != 0) {
						t = new DravozoException(cmd.getStatus(),cmd.getMsg());
					} else {
						t = new DravozoException(cmd.getStatus());	
					}
					cmd.getCallback().onFailure(cmd.getID(),t);
				}
			}
		} catch (Exception e) {
			System.err.println("de.dravozo.command.CommandProcessor: Got back Exception from listener (async command notification). Root cause: " + e.getMessage());
			e.printStackTrace();
		}
	}
	
	/*
	 * Inbound worker: reads the protocol stream and dispatches data, command
	 * responses and status messages until the connection is terminated.
	 */
	public void run() {
		String elementName;
		int rspID;
		ClientCommand cmd;
		String rspStatus;
		String rspMsg;
		
		// Cleared here, on the worker thread itself. initConnection() polls this flag to tell
		// whether the worker is running.
		terminateThread = false;
		
		while (!terminateThread) {

			try {
				// 1: end of document
				if (xmlReader.next() == 1) {
					logInputStreamManager.flushToLogger();
					
					// If not terminated by close(), a END_DOCUMENT in xmlStream is regarded to be
					// the result of an EOF without Bye. The connection is
					// closed on other side now, so close it here.					
					if (!terminateThread) { 
						terminateConnection();
						notifyConnectionListeners(CONNECTION_CLOSEDONERROR, new IOException("Unexcpected END_DOCUMENT event in protocol input stream."));
					}
				} else if (xmlReader.isStartTagEvent()) {
					elementName = xmlReader.getName();
					
					if (elementName.equals("Dat")) {
						DataObject dataObject = DataObjectFactory.createDataObject(xmlReader);
						if (connectionConfiguration.isImmutableOnData()) {
							dataObject.lock();
						}
						if (dataDispatcherThread != null) {
							dataDispatcherThread.addDataObject(dataObject);
						} else {
							notifyDataListeners(dataObject);
						}
						logInputStreamManager.flushToLogger();
					} else if (elementName.equals("Rsp")) {
							
						// get all attributes from Rsp element
						// a non numeric id matches no queued command
						try {
							rspID = Integer.parseInt(xmlReader.getAttribute("id"));
						} catch (NumberFormatException nfe) {
							rspID = -1;
						}
						
						rspStatus = xmlReader.getAttribute("status");
						rspMsg = xmlReader.getAttribute("msg");

						// The command is removed before its response is processed, so the monitor
						// thread cannot time it out at the same moment. A response with an unknown
						// id, or one arriving after a timeout already dequeued the command, finds
						// nothing and is only logged.
						cmd = takeCommandFromQueue(new Integer(rspID));							
													
						if (cmd == null) {
							logInputStreamManager.flushToLogger();
						} else {
							// The status is written under the command lock, the same lock a waiting caller holds.
							synchronized (cmd) {
								cmd.setMsg(rspMsg);
								try {
									cmd.setResponseStatus(rspStatus);
								} catch (IllegalArgumentException iae) {
									cmd.setStatus(DravozoConstants.STATUS_ERROR);
									cmd.setMsg("Unknown status attribute value in protocol response: " + rspStatus);
								}
	
								// if there is no error, we try to parse the xml to have the information in the command
								if (cmd.getStatus() == DravozoConstants.STATUS_OK) {
									try {
										cmd.extractDataFromEnvelopeBody(xmlReader);
									} catch (IllegalArgumentException iae) {
										cmd.setStatus(DravozoConstants.STATUS_ERROR);
										cmd.setMsg("Illegal values, arguments or protocol structure in response. Root cause " + iae.getMessage());
									} catch (XMLParserException xpe) {
										cmd.setStatus(DravozoConstants.STATUS_ERROR);
										cmd.setMsg("XML parsing error on connection. Root cause: " + xpe.getMessage());
									}
								}
							}
							
							logInputStreamManager.flushToLogger();
							
							// a "no response yet" status (12) keeps the command pending
							if (cmd.getStatus() == DravozoConstants.STATUS_PROCESSING) {
								// Re-queuing an async command also resets its send time in
								// addCommandToQueue(), so each "no response yet" gives it a fresh
								// CMD_TIMEOUT_MS window before the monitor thread times it out.
								addCommandToQueue(cmd);
							}

							try {
								synchronized (cmd) {
									if (!cmd.isAsync()) {	
										// if this is a sync command
										cmd.notify();
									} else {
										// async commands are only notified on a final
										// status, not on "no response yet"
										if (cmd.getStatus() != DravozoConstants.STATUS_PROCESSING)
											notifyAsyncCommandListener(cmd);
									}
								}
							} catch (Exception e) {
								// ignore
							}
						}

						
					} else if (elementName.equals("Status")) {
						Status status = StatusFactory.createStatus(xmlReader);
												
						logInputStreamManager.flushToLogger();
						
						switch (status.getStatus()) {
						case Status.DATALOSS:
							// data loss
							notifyConnectionListeners(CONNECTION_DATALOSS,null);							
							break;
						case Status.BYE:
							// bye from server
							byeCommandSendOrReceived = true;
							if (isConnected()) {
								terminateConnection();
							}
							// with associated Status Message
							notifyConnectionListeners(CONNECTION_CLOSED_BYE,status);
							break;
						case Status.INIT:
							// init from server
							gotInitFromServer = true;
							break;
						case Status.ALIVE:
							// heartbeat
							if (monitorThread != null) monitorThread.onHeartbeat();
							break;
						}
						
					}
				}
			} 
			catch (IOException ioe) {
				// The inbound stream was interrupted.
				if (!terminateThread) { 
					terminateConnection();
					notifyConnectionListeners(CONNECTION_CLOSEDONERROR,new IOException("Connection termination without <Bye/>. Root cause: " + ioe.getMessage()));
				}
			} catch (XMLParserException xme) {
				// The inbound stream could not be parsed.
				if (!terminateThread) { 
					terminateConnection();					
					notifyConnectionListeners(CONNECTION_CLOSEDONERROR,new DravozoException(1,"XML parsing error on the connection. Root cause: " + xme.getMessage()));
				}
			} catch (IllegalArgumentException pe) {
				// Any parsing error that can be from external input.
				if (!terminateThread) {
					terminateConnection();					
					notifyConnectionListeners(CONNECTION_CLOSEDONERROR, new IllegalArgumentException("Illegal values in protocol data received. Root cause: " + pe.getMessage()));
				}
			}
			catch (Exception e) {
				// Default sink for all other exceptions, so that runtime exceptions
				// do not kill this thread. The connection is closed.
				if (!terminateThread) {
					terminateConnection();
					notifyConnectionListeners(CONNECTION_CLOSEDONERROR,new DravozoException(1,"Got unexpected Exception in main worker thread. Root cause: " + e.getMessage()));
				}
			}
		}
	}
		
	/**
	 * Runs the DataListener.onData() methods in its own thread if asynchronous
	 * data delivery is configured.
	 */
    private class DataDispatcherThread implements Runnable {
    	
    	private final CommandProcessor commandProcessor;
    	private boolean terminateThread;
    	private final Vector<DataObject> dataQueue;
    	private Thread workerThread;
    	
    	public DataDispatcherThread(CommandProcessor commandProcessor) {
    		this.commandProcessor = commandProcessor;
    		this.terminateThread = false;
    		this.dataQueue = new Vector<DataObject>();
    		this.workerThread = new Thread(this, "de.dravozo.command.CommandProcessor.DataDispatcherThread: data dispatcher thread for: " + connectionConfiguration.getAddress());
    		this.workerThread.start();
    	}
    	
    	public synchronized void close() {
			if (!terminateThread) {
				// Waking the queue and interrupting the thread makes run() see the flag without
				// waiting out its poll. join() returns only after run() has ended.
				synchronized (dataQueue) { dataQueue.notify(); }
				terminateThread = true;
				try {
					workerThread.interrupt();
					workerThread.join();
					workerThread = null;
				} catch (Exception e) {
					// nothing to do
				}
			}
		}
    	
    	public void run() {
    		while (!terminateThread) {
    			try {
    				
    				try {
    					synchronized (dataQueue) {
    						// The wait times out after 100 ms, so a notify() that arrives before
    						// the wait starts delays delivery by at most that much.
    						dataQueue.wait(100);
    					}
    				} catch (InterruptedException e) {
    					// nothing to do
    				}
    				
    				// Objects are delivered in arrival order. Objects still queued when the thread
    				// is closed are never delivered.
    				while (!terminateThread && !dataQueue.isEmpty()) {
    					DataObject dataObject = dataQueue.elementAt(0);
    					dataQueue.removeElementAt(0);
    					
    					commandProcessor.notifyDataListeners(dataObject);
    				}
    			} catch (Exception e) {
    				// The loop goes on after an exception, so one bad object does not stop later
    				// deliveries.
    				System.err.println("de.dravozo.command.CommandProcessor.DataDispatcherThread: Got unexpected exception in run(). Root cause: " + e.getMessage());
    			} 
    		}
    	}
    	
		public void addDataObject(DataObject dataObject) {
			synchronized (dataQueue) {
				dataQueue.addElement(dataObject);
				dataQueue.notify();
			}
		}
    }
	
	/**
	 * Monitors the timeouts of async commands, performs non-blocking connects and
	 * reconnects, and closes the connection if the heartbeat is missing.
	 */
	private class ConnectionMonitorThread implements Runnable, ConnectionListener { 
		
		private final boolean monitorAsyncTimeouts;
		private long lastHeartbeatTime;
		private final CommandProcessor commandProcessor;
		private boolean reconnectActive;
		private long reconnectTime;
		private boolean terminateThread;
		private boolean connectNow;
		private final Object waiter;
		private Thread workerThread;
		
		public ConnectionMonitorThread(CommandProcessor commandProcessor, boolean monitorAsyncTimeouts)
		{
			this.commandProcessor = commandProcessor;
			this.commandProcessor.addConnectionListener(this);
			this.monitorAsyncTimeouts = monitorAsyncTimeouts;
			this.reconnectActive = false;
			this.reconnectTime = 0L;
			this.lastHeartbeatTime = java.lang.System.currentTimeMillis();
			this.terminateThread = false;
			this.connectNow = false;
			this.waiter = new Object();
			this.workerThread = new Thread(this,"de.dravozo.command.CommandProcessor.ConnectionMonitorThread: Connection monitor thread for: " + connectionConfiguration.getAddress());
			this.workerThread.start();
		}
		
		public synchronized void close()
		{
			// The listener is removed even if the thread has already ended, so a closed monitor
			// never triggers reconnects.
			commandProcessor.removeConnectionListener(this);
			
			if (!terminateThread) {
				terminateThread = true;
				try {
					this.workerThread.interrupt();
					this.workerThread.join();
					this.workerThread = null;
				} catch (Exception e) {
					// nothing to do
				}
			}
		}
		
		public void run () {
			long currentTime;
			int cnt;
			Enumeration<ClientCommand> cmdEnum;
			ClientCommand cmd;
			
			Vector<ClientCommand> cmdNotifyList = new Vector<ClientCommand>();
						
			// check all commands here, and with a timeout of 10 seconds.
			while (!terminateThread) {
				try {
					try {
						synchronized (waiter) {
							// A connect() request or an interrupt from close() ends this wait
							// early. Otherwise the checks run about once per second.
							waiter.wait(1000);
						}
					} catch (InterruptedException ie) {
						// ignore it and do the usual work
						// This exception serves for the wakeup by the close() call.
					}
					
					currentTime = java.lang.System.currentTimeMillis();
					
					if (monitorAsyncTimeouts) {
						// remove the timed out async commands from the command table.
						// Note, the callback may not be called inside the lock of commandTable.
						synchronized (commandTable) {
							cmdNotifyList.removeAllElements();
							cmdEnum = commandTable.elements();
							while (cmdEnum.hasMoreElements() && !terminateThread) {
								cmd = cmdEnum.nextElement();
								// Async timeouts are checked once per loop, roughly every second.
								// A command sent at t = 0 is therefore failed somewhere between 10
								// s and about 11 s later.
								if ((cmd.isAsync()) && (terminateThread || (cmd.getTimeSend() + CMD_TIMEOUT_MS) < currentTime)) {
									commandTable.remove(cmd.getID());
									cmd.setMsg("No response within command timeout received");
									cmd.setStatus(DravozoConstants.STATUS_TIMEOUT);
									cmdNotifyList.addElement(cmd);
								}
							}
						}
						
						// now process the outdated commands without locking the command table 
						for (cnt = 0; cnt < cmdNotifyList.size(); cnt++) {
							// Callbacks run outside the commandTable lock, so a callback that
							// sends a new command cannot block on the table held by this thread.
							notifyAsyncCommandListener(cmdNotifyList.elementAt(cnt));
						}
					}
					
					if (connectNow) {
						connectNow = false;
						commandProcessor.initConnection();
					}
					
					if (reconnectActive && currentTime > reconnectTime  ) {
						reconnectActive = false;
						// A reconnect runs only if no disconnect() happened and no other connect
						// succeeded in the meantime.
						if (commandProcessor.isInConnectedMode() && !commandProcessor.isConnected()) {
							notifyConnectionListeners(CommandProcessor.CONNECTION_ONRECONNECT, null);
							commandProcessor.initConnection();
						}
					}
					
					// if this is a connection with heartbeat, and we are connected we terminate connection
					// if there is no heartbeat for a double heartbeat interval
					if (connectionConfiguration.isUseHeartbeat() && 
						commandProcessor.isConnected()                  &&
						currentTime > lastHeartbeatTime + connectionConfiguration.getHeartbeatInterval() * 2000L) {
						// set the status to error and signal waiting command
						commandProcessor.terminateConnection();
						// notify all listeners
						commandProcessor.notifyConnectionListeners(CONNECTION_CLOSEDONERROR,new DravozoException(1,"Did not receive an <Status/> heartbeat within the double timeout."));
					}
				} catch (Exception e) {
					System.err.println("de.dravozo.command.CommandProcessor.ConnectionMonitorThread: Got unexpected exception in run(). Root cause: " + e.getMessage());
				} 
			}
		}
		
		// Lets the monitor thread establish the connection (non-blocking connect).
		public void connect()
		{
			// The flag is set before notify(), so the woken loop sees the request. A notify that
			// arrives during the checks is picked up on the next round.
			connectNow = true;
			synchronized (waiter) {				
				waiter.notify();
			}
		}
		
		// Schedules a reconnect after the configured delay.
		private void triggerReconnect()
		{
			// For example, a reconnect delay of 3 schedules the attempt at now + 3000 ms. The cast
			// to long keeps large delays from overflowing int.
			reconnectTime = java.lang.System.currentTimeMillis() + ((long)connectionConfiguration.getReconnectDelay())*1000L;
			reconnectActive = true;
		}
		
		public void onConnectionClosed(boolean closedByServer, String message) {
			if (closedByServer && connectionConfiguration.isReconnectOnCloseByBye()) {
				triggerReconnect();
			}
		}

		public void onConnectionClosedOnError(Exception e) {
			if (connectionConfiguration.isReconnectOnCloseByError()) {
				triggerReconnect();
			}
		}

		public void onConnectionFailed(Exception e) {
			if (connectionConfiguration.isReconnectOnConnectionFailure()) {
				triggerReconnect();
			}
		}

		public void onConnectionSuccessful(Capabilities capabilities) {
			
			// enable heartbeat
			if (connectionConfiguration.isUseHeartbeat()) {				
				HeartbeatCommand protCmd = new HeartbeatCommand();
				protCmd.configure(connectionConfiguration.getHeartbeatInterval());
				try {
					protCmd.executeSync(this.commandProcessor);
					// The heartbeat timestamp is reset once heartbeats are enabled, so a stale
					// time from an earlier connection does not trigger an immediate heartbeat
					// timeout.
					this.lastHeartbeatTime = java.lang.System.currentTimeMillis();
				} catch (Exception e) {
					// heartbeat could not be enabled, so do not use it
					connectionConfiguration.setUseHeartbeat(false);
				}
			}			
		}

		public void onDataloss() {
		}

		public void onReconnect() {
		}

		public void onReconnectSuccessful() {
			onConnectionSuccessful(null);
		}
		
		public void onHeartbeat()
		{
			lastHeartbeatTime = java.lang.System.currentTimeMillis();
		}
	}

	/**
	 * Returns all {@link DataListener} that are globally registered
	 */
	public HashSet<DataListener> getGlobalDataListeners() {
		// This returns the internal set itself. Changes made through it affect data dispatch
		// directly.
		return globalDataListeners;
	}
	
	/**
	 * Returns subscriptions for all urls.
	 */
	public Map<String, List<Subscription>> getSubscriptions() {
		// This returns the internal map itself. Changes made through it affect data dispatch
		// directly.
		return subscriptions;
	}
}
