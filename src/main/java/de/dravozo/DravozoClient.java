package de.dravozo;

import de.dravozo.command.AliveCommand;
import de.dravozo.command.AuthCommand;
import de.dravozo.command.CallCommand;
import de.dravozo.command.CommandProcessor;
import de.dravozo.command.DirCommand;
import de.dravozo.command.GetCommand;
import de.dravozo.command.InterfaceCommand;
import de.dravozo.command.SubscribeCommand;
import de.dravozo.command.UnsubscribeCommand;

import java.io.IOException;
import java.util.HashSet;
import java.util.concurrent.ScheduledFuture;

/**
 * The DravozoClient class offers methods to connect to an DRAVOZO server.
 */
public class DravozoClient {

	/**
	 * Shared by every guard that finds cmdProc null. After shutdown() that is the permanent state,
	 * so subclasses reuse the same text.
	 */
	protected static final String CALL_AFTER_SHUTDOWN = "It is not allowed to call this method after calling shutdown() " +
			"or when using the default constructor without prior connection.";

	protected ScheduledFuture<?> scheduledFuture;

	/**
	 * The single processor that all commands run through. It is set in every constructor and
	 * nulled only by shutdown(). A null value therefore means the client is shut down, and every
	 * guarded method throws IllegalStateException.
	 */
	protected CommandProcessor cmdProc;

	
	/**
	 * Default constructor, ONLY TO BE USED BY ASYNC SUBCLASS !!!
	 */
	protected DravozoClient() {
		// Unlike the public constructors, this sets no connection configuration on the processor.
		// The synchronous client passes false here, and DravozoClientAsync builds its processor with
		// true.
		cmdProc = new CommandProcessor(false);
	}

	/**
	 * Construct an Dravozo client without data arrived listener and with preset connection data
	 * 
	 * @param address DRAVOZO host address in format host:port
	 */
	public DravozoClient(String address) {

		// The address string is handed unparsed to ConnectionConfiguration.
		cmdProc = new CommandProcessor(false);
		cmdProc.setConnectionConfiguration(new ConnectionConfiguration(address));
	}

	/**
	 * Non public constructor using an existing connection configuration
	 * 
	 * @param connectionConfiguration the existing connection configuration
	 */
	protected DravozoClient(ConnectionConfiguration connectionConfiguration) {

		cmdProc = new CommandProcessor(false);
		cmdProc.setConnectionConfiguration(connectionConfiguration);
	}

	/**
	 * Initiates the connection to the DRAVOZO server.
	 * Before calling this method a host name and a port number have to be set by the corresponding setter.
	 * Most communication methods need an established connection and will throw an IOException if no connection could be built.
	 * 
	 * @throws IllegalStateException If this method is called after calling shutdown(), this exception is thrown, because of
	 *           lot of resources now not longer available.
	 */
	public synchronized void connect() {

		// Guard first. After shutdown() cmdProc is null, and the call would otherwise fail with a
		// NullPointerException.
		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);

		// Synchronized on this, so connect, disconnect and shutdown cannot interleave on the same
		// processor.
		cmdProc.connect();
	}

	/**
	 * Initiates the connection using the given configuration. This method is equivalent to setConnectionConfiguration().connect();
	 * 
	 * @param connectionConfiguration configuration object specifying how to connect
	 * 
	 * @throws IllegalStateException If this method is called after calling shutdown(), this exception is thrown, because of
	 *           lot of resources now not longer available.
	 */
	public synchronized void connect(ConnectionConfiguration connectionConfiguration) {

		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);

		// The new configuration goes to the processor together with the connect request, under
		// this object's lock.
		cmdProc.connect(connectionConfiguration);
	}

	/**
	 * Check whether there is an open connection between this client and the DRAVOZO server.
	 * 
	 * @return true if there is an open and established connection to the DRAVOZO server.
	 */
	public boolean isConnected() {

		// Unlike the other methods, this does not throw after shutdown(). It reports false
		// instead.
		return cmdProc != null ? cmdProc.isConnected() : false;
	}

	/**
	 * Disconnect from the DRAVOZO server. The session is closed but resources are not released. Later it is possible to call connect()
	 * again.
	 * 
	 * @throws IllegalStateException If this method is called after calling shutdown(), this exception is thrown, because of
	 *           lot of resources now not longer available.
	 */
	public synchronized void disconnect() {

		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);

		// Keeps cmdProc, so connect() may be called again later. Only shutdown() clears it.
		cmdProc.disconnect();
	}

	/**
	 * Disconnects from the DRAVOZO server and frees all resources.
	 * After calling that method it is not possible to use the DravozoClient object any more.
	 * It is recommended to call that method if the object is not needed any longer
	 * to avoid wasting resources.
	 */
	public synchronized void shutdown() {

		// A second call, or the call from finalize(), finds cmdProc null and does nothing.
		if (cmdProc != null) {
			cmdProc.shutdown();
			// Nulling the field is what makes all later calls fail with CALL_AFTER_SHUTDOWN. The
			// processor must be shut down before its reference is dropped.
			cmdProc = null;
		}
	}

	/**
	 * Add a connection listener to the client object. The connection listener is notified about any
	 * connection establishment, connection loss or connection errors.
	 * 
	 * @param connectionListener the connection listener object
	 * 
	 * @throws IllegalStateException If this method is called after calling shutdown(), this exception is thrown, because of
	 *           lot of resources now not longer available.
	 */
	public void addConnectionListener(ConnectionListener connectionListener) {

		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);

		cmdProc.addConnectionListener(connectionListener);
	}

	/**
	 * Removes the given connection listener from the client object.
	 * 
	 * @param connectionListener the connection listener object
	 * 
	 * @throws IllegalStateException If this method is called after calling shutdown(), this exception is thrown, because of
	 *           lot of resources now not longer available.
	 */
	public void removeConnectionListener(ConnectionListener connectionListener) {

		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);

		cmdProc.removeConnectionListener(connectionListener);
	}

	/**
	 * Adds a data listener "globally". Global data listeners are used by the
	 * subscribe methods that take no specific data listener.
	 * 
	 * @param dataListener the data listener object to add
	 */
	public void addDataListener(DataListener dataListener) {

		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);

		// Global listeners are the ones used by the subscribeObject overloads that take no
		// listener. Without any global listener, such a subscribe sends nothing.
		cmdProc.addGlobalDataListener(dataListener);
	}

	/**
	 * This method itself sends no unsubscribe command; unsubscribeObject(String) does that.
	 */
	public void removeDataListener(DataListener dataListener) {

		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);

		cmdProc.removeGlobalDataListener(dataListener);
	}

	/**
	 * DravozoClientAsync.onSuccess forwards DataObject results through this method.
	 */
	public void notifyDataListeners(DataObject dataObject) {

		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);

		cmdProc.notifyDataListeners(dataObject);
	}

	/**
	 * The event value is passed to the processor unchecked.
	 */
	public void notifyConnectionListeners(int connectionEvent, Object obj) {

		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);

		cmdProc.notifyConnectionListeners(connectionEvent, obj);
	}

	// ***************************************************************************************
	// *** following methods are public for providing alive, authentication, dir & subscription functionality
	
	/**
	 * Executes the alive command synchronously for the current connection.
	 * 
	 * @throws IOException If some connection problem occurs, e.g. the connection is closed or reset by the DRAVOZO server.
	 */
	public void alive() throws IOException, DravozoException {

		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);

		// A fresh command object per call, so concurrent calls on this client share no command
		// state. configure() has to run before executeSync().
		AliveCommand threadSaveCmd = new AliveCommand();
		threadSaveCmd.configure();
		// Blocks until the server answers. Failures come back as IOException or DravozoException.
		threadSaveCmd.executeSync(cmdProc);
	}

	/**
	 * Executes the authentication command synchronously for the current connection.
	 * 
	 * @param username the username to present the DRAVOZO server
	 * @param password the password to present the DRAVOZO server
	 * 
	 * @throws IllegalArgumentException Thrown when the user or password argument is null or the
	 *           user argument is a String with zero length.
	 * @throws IOException If some connection problem occurs, e.g. the connection is closed or reset by the DRAVOZO server.
	 * @throws DravozoException If some dravozo error occurs, e.g. the username or password is invalid
	 */
	public void authenticate(String username, String password) throws IllegalArgumentException, IOException, DravozoException {

		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);

		AuthCommand threadSaveCmd = new AuthCommand();
		// The credentials only reach the server through executeSync(), and configure() must come
		// before it.
		threadSaveCmd.configure(username, password);
		threadSaveCmd.executeSync(cmdProc);
	}

	/**
	 * This method will not return until the URL listing is available or an Dravozo error occurs.
	 * 
	 * @param urlPattern A pattern which accurs in the returned URL list
	 * @return An UrlList object with the result of the command
	 * 
	 * @throws IllegalArgumentException If the urlPattern parameter is null or contains invalid characters
	 * @throws IOException If some connection problem occurs, e.g. the connection is closed or reset by the DRAVOZO server.
	 * @throws DravozoException If some dravozo error occurs
	 */
	public UrlList getDir(String urlPattern) throws IllegalArgumentException, IOException, DravozoException {

		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);

		DirCommand threadSaveCmd = new DirCommand();
		threadSaveCmd.configure(urlPattern);
		threadSaveCmd.executeSync(cmdProc);
		// The list is read from the same command object once executeSync() has returned.
		return threadSaveCmd.getUrlList();
	}

	/**
	 * This method will not return until the URL listing is available or an Dravozo error occurs.
	 * 
	 * @param urlPattern A pattern which accrues in the returned URL list
	 * @param fromEntry The first entry to return
	 * @param numOfEntries The number of results shall be returned.
	 * @return An UrlList object with the result of the command
	 * 
	 * @throws IllegalArgumentException If the urlPattern parameter is null or contains invalid characters
	 * @throws IOException If some connection problem occurs, e.g. the connection is closed or reset by the DRAVOZO server.
	 * @throws DravozoException If some dravozo error occurs
	 */
	public UrlList getDir(String urlPattern, int fromEntry, int numOfEntries) throws IllegalArgumentException, IOException,
			DravozoException {

		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);

		DirCommand threadSaveCmd = new DirCommand();
		// fromEntry and numOfEntries are passed to the command without any check here.
		threadSaveCmd.configure(urlPattern, fromEntry, numOfEntries);
		threadSaveCmd.executeSync(cmdProc);
		return threadSaveCmd.getUrlList();
	}

	/**
	 * Subscribe an object to the DataListeners added globally via
	 * {@link #addDataListener(DataListener)}
	 * <p/>
	 * Note: subscribing to the same URL another time, without unsubscribing again before, consumes
	 * no subscription of the subscription limit!
	 * 
	 * @param url the url to subscribe
	 * @param ival the desired update interval in ms (the update interval must be set with this call explicitly)
	 * @param useTimeStamp flag indicating whether server should add a time stamp to every DataObject notification
	 * 
	 * @throws IllegalArgumentException If the url parameter is null or contains invalid characters
	 * @throws IOException If some connection problem occurs, e.g. the connection is closed or reset by the DRAVOZO server.
	 * @throws DravozoException If some dravozo error occurs, e.g. there is problem with the URL String or the update interval
	 */
	public void subscribeObject(String url, int ival, boolean useTimeStamp) throws IllegalArgumentException, IOException,
			DravozoException {

		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);

		// The set stays locked for the whole loop, including the server round trips, so code that
		// synchronizes on it cannot change it mid-iteration. With no global listeners the loop
		// sends nothing.
		HashSet<DataListener> globalDataListeners = cmdProc.getGlobalDataListeners();
		// lock here, also needed to send subscription
		synchronized (globalDataListeners) {
			for (DataListener dataListener : globalDataListeners) {
				// global=true marks these as global-listener registrations. Only this path carries
				// the caller's useTimeStamp.
				subscribeObject(url, ival, dataListener, true, useTimeStamp);
			}
		}

	}

	/**
	 * Subscribe an object to the DataListeners added globally via
	 * {@link #addDataListener(DataListener)}.
	 * Note: subscribing to the same URL another time, without unsubscribing again before, consumes
	 * no subscription of the subscription limit!
	 * 
	 * @param url the url to subscribe
	 * @param ival the desired update interval in ms (the update interval must be set with this call explicitly)
	 * 
	 * @throws IllegalArgumentException If the url parameter is null or contains invalid characters
	 * @throws IOException If some connection problem occurs, e.g. the connection is closed or reset by the DRAVOZO server.
	 * @throws DravozoException If some dravozo error occurs, e.g. there is problem with the URL String or the update interval
	 */
	public void subscribeObject(String url, int ival) throws IllegalArgumentException, IOException, DravozoException {

		subscribeObject(url, ival, false);
	}

	/**
	 * Subscribe an object with a DataListener object
	 * Note: subscribing to the same URL another time, without unsubscribing again before, consumes
	 * no subscription of the subscription limit!
	 * 
	 * @param url the url to subscribe
	 * @param ival the desired update interval in ms (the update interval must be set with this call explicitly)
	 * @param dataListener the data listener object to subscribe, the same object can be used several times
	 * 
	 * @throws IllegalArgumentException If the url parameter is null or contains invalid characters
	 * @throws IOException If some connection problem occurs, e.g. the connection is closed or reset by the DRAVOZO server.
	 * @throws DravozoException If some dravozo error occurs, e.g. there is problem with the URL String or the update interval
	 */
	public void subscribeObject(String url, int ival, DataListener dataListener) throws IllegalArgumentException, IOException,
			DravozoException {

		// The per-listener overload never requests time stamps.
		subscribeObject(url, ival, dataListener, false, false);
	}

	/**
	 * Subscribe an object with a DataListener object
	 * 
	 * @param url the url to subscribe
	 * @param ival the desired update interval in ms (the update interval must be set with this call explicitly)
	 * @param dataListener the data listener object to subscribe, the same object can be used several times
	 * @param global subscribe only on URL, not for specified DataListener
	 * 
	 * @throws IllegalArgumentException If the url parameter is null or contains invalid characters
	 * @throws IOException If some connection problem occurs, e.g. the connection is closed or reset by the DRAVOZO server.
	 * @throws DravozoException If some dravozo error occurs, e.g. there is problem with the URL String or the update interval
	 */
	private void subscribeObject(String url, int ival, DataListener dataListener, boolean global, boolean useTimeStamp)
			throws IllegalArgumentException, IOException, DravozoException {

		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);

		// The listener is registered first. A subscribe command is sent only when the processor
		// returns true.
		boolean shallSubscribe = cmdProc.addDataListener(dataListener, url, ival, global);

		if (shallSubscribe) {
			SubscribeCommand threadSaveCmd = new SubscribeCommand();
			threadSaveCmd.configure(url, ival, true, useTimeStamp);
			// The processor was already updated above, and a failure here does not undo that.
			threadSaveCmd.executeSync(cmdProc);
		}
	}

	/**
	 * Subscribe an object to the DataListeners added globally via
	 * {@link #addDataListener(DataListener)}
	 * <p/>
	 * Note: subscribing to the same URL another time, without unsubscribing again before, consumes
	 * no subscription of the subscription limit!
	 * 
	 * @param url the url to subscribe
	 * 
	 * @param useTimeStamp flag indicating whether server should add a time stamp to every DataObject notification
	 * 
	 * @throws IllegalArgumentException If the url parameter is null or contains invalid characters
	 * @throws IOException If some connection problem occurs, e.g. the connection is closed or reset by the DRAVOZO server.
	 * @throws DravozoException If some dravozo error occurs, e.g. there is problem with the URL String or the update interval
	 */
	public void subscribeObject(String url, boolean useTimeStamp) throws IllegalArgumentException, IOException, DravozoException {

		// An interval of 0 is passed when the caller gives none.
		subscribeObject(url, 0, useTimeStamp);
	}

	/**
	 * Subscribe an object to the DataListeners added globally via addDataListener()
	 * <p/>
	 * Note: subscribing to the same URL another time, without unsubscribing again before, consumes
	 * no subscription of the subscription limit!
	 * 
	 * @param url the url to subscribe
	 * 
	 * @throws IllegalArgumentException If the url parameter is null or contains invalid characters
	 * @throws IOException If some connection problem occurs, e.g. the connection is closed or reset by the DRAVOZO server.
	 * @throws DravozoException If some dravozo error occurs, e.g. there is problem with the URL String or the update interval
	 */
	public void subscribeObject(String url) throws IllegalArgumentException, IOException, DravozoException {

		subscribeObject(url, 0);
	}
	
	/**
	 * Unsubscribe an object to an DataListener added globally.
	 * 
	 * @param url the url to unsubscribe completely from all listeners
	 * @param useTimeStamp flag indicating whether server should add a time stamp to every DataObject notification
	 * 
	 * @throws IllegalArgumentException If the url parameter is null or contains invalid characters
	 * @throws IOException If some connection problem occurs, e.g. the connection is closed or reset by the DRAVOZO server.
	 * @throws DravozoException If some dravozo error occurs, e.g. there is problem with the URL String or the update interval
	 */
	public void unsubscribeObject(String url, boolean useTimeStamp) throws IllegalArgumentException, IOException, DravozoException {

		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);

		// A null result sends nothing. A negative value sends an unsubscribe, and zero or more
		// re-sends the subscription with that value as interval.
		Integer resubscribe = cmdProc.removeGlobalDataListener(url);

		if (resubscribe != null) {
			if(resubscribe < 0) {
				UnsubscribeCommand threadSaveCmd = new UnsubscribeCommand();
				threadSaveCmd.configure(url);
				threadSaveCmd.executeSync(cmdProc);				
			} else {
				SubscribeCommand threadSaveCmd = new SubscribeCommand();
				// Keeps the URL subscribed at the returned interval, applying the caller's
				// useTimeStamp.
				threadSaveCmd.configure(url, resubscribe, true, useTimeStamp);
				threadSaveCmd.executeSync(cmdProc);				
			}			
		}
	}
	
	/**
	 * Unsubscribe an object to an DataListener added globally.
	 * 
	 * @param url the url to unsubscribe completely from all listeners
	 * 
	 * @throws IllegalArgumentException If the url parameter is null or contains invalid characters
	 * @throws IOException If some connection problem occurs, e.g. the connection is closed or reset by the DRAVOZO server.
	 * @throws DravozoException If some dravozo error occurs, e.g. there is problem with the URL String or the update interval
	 */
	public void unsubscribeObject(String url) throws IllegalArgumentException, IOException, DravozoException {

		unsubscribeObject(url, false);
	}

	/**
	 * Unsubscribe an object from a specific DataListener object
	 * 
	 * @param url the url to unsubscribe
	 * @param dataListener the data listener object to unsubscribe
	 * 
	 * @throws IllegalArgumentException If the url parameter is null or contains invalid characters
	 * @throws IOException If some connection problem occurs, e.g. the connection is closed or reset by the DRAVOZO server.
	 * @throws DravozoException If some dravozo error occurs, e.g. there is problem with the URL String or the update interval
	 */
	public void unsubscribeObject(String url, DataListener dataListener) throws IllegalArgumentException, IOException,
			DravozoException {

		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);

		// Same result contract as removeGlobalDataListener(url), but only the given listener is
		// removed.
		Integer resubscribe = cmdProc.removeDataListener(url, dataListener);

		if (resubscribe != null) {
			if(resubscribe < 0) {
				UnsubscribeCommand threadSaveCmd = new UnsubscribeCommand();
				threadSaveCmd.configure(url);
				threadSaveCmd.executeSync(cmdProc);				
			} else {
				SubscribeCommand threadSaveCmd = new SubscribeCommand();
				// Time stamps are never requested on this re-subscribe, whatever the earlier
				// subscribe asked for.
				threadSaveCmd.configure(url, resubscribe, true, false);
				threadSaveCmd.executeSync(cmdProc);				
			}			
		}
	}

	// ***************************************************************************************
	// *** following methods are public for providing get & call functionality
	
	/**
	 * Synchronesly calls a function on the server. This method
	 * will not return until the function returned the result or an error received.
	 * 
	 * @param url the static URL this function should be called
	 * @param callParameter the parameter the function should be called with
	 * 
	 * @return the result DataObject of the dynamic URL this function has been called with
	 * 
	 * @throws IllegalArgumentException If the url parameter is null
	 * @throws IOException If some connection problem occurs, e.g. the connection is closed or reset by the DRAVOZO server.
	 * @throws DravozoException If some dravozo error occurs, e.g. there is problem with the URL String or an invalid call parameter
	 */
	public DataObject callFunction(String url, DataObject callParameter) throws IllegalArgumentException, IOException,
			DravozoException {

		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);

		CallCommand threadSaveCmd = new CallCommand();
		threadSaveCmd.configure(url, callParameter);
		threadSaveCmd.executeSync(cmdProc);
		// Blocks until the result arrives. It returns whatever the command holds after
		// executeSync().
		return threadSaveCmd.getDataObject();
	}

	/**
	 * This method will not return until the data object is available or an Dravozo error occurs.
	 * 
	 * @param url the url to subscribe
	 * @return The requested DataObject
	 * 
	 * @throws IllegalArgumentException If the urlPattern parameter is null or contains invalid characters
	 * @throws IOException If some connection problem occurs, e.g. the connection is closed or reset by the DRAVOZO server.
	 * @throws DravozoException If some dravozo error occurs, e.g. the requested URL doesn't exist
	 */
	public DataObject getObject(String url) throws IllegalArgumentException, IOException, DravozoException {

		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);

		GetCommand threadSaveCmd = new GetCommand();
		threadSaveCmd.configure(url);
		threadSaveCmd.executeSync(cmdProc);
		return threadSaveCmd.getDataObject();
	}

	/**
	 * This method will not return until the interface is available or an Dravozo error occurs.
	 * 
	 * @param url the url to subscribe
	 * @return The interface
	 * @throws IllegalArgumentException If the urlPattern parameter is null or contains invalid characters
	 * @throws IOException If some connection problem occurs, e.g. the connection is closed or reset by the DRAVOZO server.
	 * @throws DravozoException If some dravozo error occurs, e.g. the requested URL doesn't exist
	 */
	public AbstractInterface getInterface(String url) throws IllegalArgumentException, IOException, DravozoException {

		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);

		InterfaceCommand threadSaveCmd = new InterfaceCommand();
		threadSaveCmd.configure(url);
		threadSaveCmd.executeSync(cmdProc);
		return threadSaveCmd.getInterface();
	}

	/**
	 * Get file stream from DRAVOZO server.
	 * @param address
	 *            address of the resource on the DRAVOZO server
	 * @param allowStream
	 * 			allow a streamed response
	 * @return first ContentStream used to access desired resource
	 */
	public ContentStream getContentStream(String address, boolean allowStream) throws IOException, IllegalArgumentException {

		if (cmdProc == null){
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);
		}

		// File transfer bypasses the command objects and uses the transport directly. A missing
		// transport is therefore reported as "not connected" instead of failing with a
		// NullPointerException.
		if (cmdProc.getTransport() == null){
			throw new IllegalStateException("There client is not connected to the server.");
		}

		// allowStream is passed through to the transport unchanged.
		return cmdProc.getTransport().getFile(address, allowStream);
	}

	/**
	 * Put file stream to DRAVOZO server.
	 *
	 * @param address
	 *            address of the resource on the DRAVOZO server
	 * @param content
	 *            content to init input stream to put on DRAVOZO server
	 */
	public void putContentStream(String address, ContentStream content) throws IOException, IllegalArgumentException {

		if (cmdProc == null){
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);
		}

		if (cmdProc.getTransport() == null){
			throw new IllegalStateException("There client is not connected to the server.");
		}

		cmdProc.getTransport().putFile(address, content);
	}

	/**
	 * Last-resort cleanup if the client is collected without shutdown(), relying on shutdown()
	 * doing nothing the second time. super.finalize() runs in finally, so it is reached even if
	 * shutdown() throws.
	 */
	@Override
	protected void finalize() throws Throwable {

		try {
			shutdown();
		} finally {
			super.finalize();
		}
	}

}
