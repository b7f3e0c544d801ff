package de.dravozo;

import de.dravozo.command.CallCommand;
import de.dravozo.command.CommandProcessor;
import de.dravozo.command.DirCommand;
import de.dravozo.command.GetCommand;
import de.dravozo.command.InterfaceCommand;
import de.dravozo.command.SubscribeCommand;
import de.dravozo.command.UnsubscribeCommand;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;

/**
 * Asynchronous variant: commands go out via executeAsync() and return at once. Results arrive
 * through AsyncCallback, which this class also implements for calls that pass itself as the
 * callback.
 */
public class DravozoClientAsync extends DravozoClient implements AsyncCallback 
{

	/**
	 * Default constructor for subclasses.
	 */
	protected DravozoClientAsync() {
		
		// The implicit super() call has already built a processor with false. This replaces it
		// with one built with true.
		cmdProc = new CommandProcessor(true);
	}
	
    public DravozoClientAsync(String address) {
		
    	cmdProc = new CommandProcessor(true);
		cmdProc.setConnectionConfiguration(new ConnectionConfiguration(address));
	}
	
	/**
	 * Non public constructor using an existing connection configuration
	 * 
	 * @param connectionConfiguration the existing connection configuration
	 */
	protected DravozoClientAsync(ConnectionConfiguration connectionConfiguration) {
		
		cmdProc = new CommandProcessor(true);
		cmdProc.setConnectionConfiguration(connectionConfiguration);
	}

	/**
	 * The overrides here declare only IOException, not DravozoException, so callers of this class
	 * need not catch it.
	 */
	@Override
	public synchronized void subscribeObject(String url) throws IllegalArgumentException, IOException  {
		subscribeObject(url, 0);
	}
	

	@Override
	public synchronized void subscribeObject(String url, boolean useTimeStamp) throws IllegalArgumentException, IOException,
			DravozoException {

		subscribeObject(url, 0, useTimeStamp);
	}


	@Override
	public synchronized void subscribeObject(String url, int ival) throws IllegalArgumentException, IOException {
		subscribeObject(url, ival, false);
	}
	
	@Override
	public synchronized void subscribeObject(String url, int ival, boolean useTimeStamp) throws IllegalArgumentException,
			IOException {

		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);
		
		HashSet<DataListener> globalDataListeners = cmdProc.getGlobalDataListeners();
		// lock here, also necessary to send subscription
		synchronized(globalDataListeners) {
			// Same loop as the synchronous version, but each call below returns before the server
			// answers.
			for (DataListener dataListener : globalDataListeners) {
				subscribeObject(url, ival, dataListener, true, useTimeStamp);
			}
		}
		
	}

	@Override
	public synchronized void subscribeObject(String url, int ival, DataListener dataListener) throws IllegalArgumentException, IOException 
	{
		subscribeObject(url, ival, dataListener, false, false);
	}
	
	protected synchronized void subscribeObject(String url, int ival, DataListener dataListener, boolean global) throws IllegalArgumentException, IOException{
		subscribeObject(url, ival, dataListener, global, false);
	}
	
	/**
	 * Synchronized on this, so registration and sending share the lock used by connect() and
	 * shutdown().
	 */
	protected synchronized void subscribeObject(String url, int ival, DataListener dataListener, boolean global, boolean useTimeStamp) throws IllegalArgumentException, IOException 
	{
		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);
		
		boolean shallSubscribe = cmdProc.addDataListener(dataListener, url, ival, global);
		
		if(shallSubscribe){
			SubscribeCommand threadSaveCmd = new SubscribeCommand();
			// Passes null in the last argument, where other commands in this class pass an
			// AsyncCallback.
			threadSaveCmd.configure(url, ival, true, useTimeStamp, null);
			threadSaveCmd.executeAsync(cmdProc);
		}
		
	}
	
	/**
	 * Re-sends one subscribe per URL at the smallest interval among its subscriptions; for
	 * example, intervals 500 and 100 give 100. Starting from Integer.MAX_VALUE lets the first
	 * subscription always set the minimum. URLs with a null or empty list are skipped, and time
	 * stamps are not requested.
	 */
	public void resubscribe() throws IOException 
	{
		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);

		for (String url: cmdProc.getSubscriptions().keySet()) {
			List<Subscription> subscriptions = cmdProc.getSubscriptions().get(url);
			if (subscriptions != null && !subscriptions.isEmpty()) {
				int minInterval = Integer.MAX_VALUE;
				for(Subscription subscription : subscriptions){
					minInterval = Math.min(subscription.getInterval(), minInterval);
				}
				SubscribeCommand threadSaveCmd = new SubscribeCommand();
				threadSaveCmd.configure(url, minInterval, true, false, null);
				threadSaveCmd.executeAsync(cmdProc);
			}
		}
	}
	
	@Override
	public void unsubscribeObject(String url, boolean useTimeStamp) throws IllegalArgumentException, IOException {

		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);

		// A null result sends nothing. A negative value sends an unsubscribe, and zero or more
		// re-subscribes at that interval.
		Integer resubscribe = cmdProc.removeGlobalDataListener(url);

		if (resubscribe != null) {
			if(resubscribe < 0) {
				UnsubscribeCommand threadSaveCmd = new UnsubscribeCommand();
				threadSaveCmd.configure(url, null);
				threadSaveCmd.executeAsync(cmdProc);				
			} else {
				SubscribeCommand threadSaveCmd = new SubscribeCommand();
				threadSaveCmd.configure(url, resubscribe, true, useTimeStamp, null);
				threadSaveCmd.executeAsync(cmdProc);				
			}			
		}
	}
	
	@Override
	public synchronized void unsubscribeObject(String url) throws IllegalArgumentException, IOException  {
		unsubscribeObject(url, false);
	}

	
	@Override
	public synchronized void unsubscribeObject(String url, DataListener dataListener) throws IllegalArgumentException, IOException {
		
		if (cmdProc == null) 
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);
		
		Integer resubscribe = cmdProc.removeDataListener(url, dataListener);

		if (resubscribe != null) {
			if(resubscribe < 0) {
				UnsubscribeCommand threadSaveCmd = new UnsubscribeCommand();
				threadSaveCmd.configure(url, null);
				threadSaveCmd.executeAsync(cmdProc);				
			} else {
				SubscribeCommand threadSaveCmd = new SubscribeCommand();
				threadSaveCmd.configure(url, resubscribe, true, false, null);
				threadSaveCmd.executeAsync(cmdProc);				
			}			
		}
	}

	/**
	 * Asynchronously calls a function on the server: this method
	 * returns immediately. A DataObject result is passed on to the data listeners.
	 * 
	 * @param url the static URL the function should be called to
	 * 
	 * @param callParameter the parameter the function should be called with
	 * @return id of executed command
	 * @throws IllegalArgumentException If the url parameter is null or contains invalid characters
	 * @throws IOException If some connection problem occurs, e.g. the connection is closed or reset by the DRAVOZO server.
	 */
	public int callFunctionAsync(String url, DataObject callParameter) throws IllegalArgumentException, IOException 
	{ 
		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);
		
		CallCommand threadSaveCmd = new CallCommand();
		// Passes this client as callback, so a DataObject result goes through onSuccess() to the
		// data listeners.
		threadSaveCmd.configure(url, callParameter, this);
		return threadSaveCmd.executeAsync(cmdProc);
	}
	
	
	/**
	 * Does not wait and always returns null. The result arrives through onSuccess(), as with
	 * callFunctionAsync().
	 */
	@Override
	public DataObject callFunction(String url, DataObject callParameter) throws IllegalArgumentException, IOException 
	{ 
		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);

		CallCommand threadSaveCmd = new CallCommand();
		threadSaveCmd.configure(url, callParameter, this);
		threadSaveCmd.executeAsync(cmdProc);
		return null;
	}
	
	/**
	 * Initiates the retrieving of a DataObject
	 * 
	 * @param url The url to call: <hostname>:<port><protocol identifier>/<obj-url>
	 * @param listener The listener where the result should arrive
	 * @return id of executed command
	 * 
	 * @throws IllegalArgumentException If the url parameter is null or contains invalid characters
	 * @throws IOException If some connection problem occurs, e.g. the connection is closed or reset by the DRAVOZO server.
	 */
	public int getObject(String url, AsyncCallback listener) throws IllegalArgumentException, IOException 
	{ 
		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);
		
		GetCommand threadSaveCmd = new GetCommand();
		// The result goes to the given listener, not to this client's data listeners.
		threadSaveCmd.configure(url, listener);
		return threadSaveCmd.executeAsync(cmdProc);
	}

	/**
	 * Initiates the retrieving of an interface
	 * 
	 * @param url The url to call: <hostname>:<port><protocol identifier>/<obj-url>
	 * @param listener The listener where the result should arrive
	 * @return id of executed command
	 * 
	 * @throws IllegalArgumentException If the url parameter is null or contains invalid characters
	 * @throws IOException If some connection problem occurs, e.g. the connection is closed or reset by the DRAVOZO server.
	 */
	public int getInterface(String url, AsyncCallback listener) throws IllegalArgumentException, IOException 
	{ 
		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);
		
		InterfaceCommand threadSaveCmd = new InterfaceCommand();
		threadSaveCmd.configure(url, listener);
		return threadSaveCmd.executeAsync(cmdProc);
	}

	/**
	 * Initiates the retrieving of an directory listing
	 * 
	 * @param urlPattern A pattern which accurs in the returned URL list
	 * @param listener The listener where the result should arrive
	 * @return id of executed command
	 * 
	 * @throws IllegalArgumentException If the urlPattern parameter is null or contains invalid characters
	 * @throws IOException If some connection problem occurs, e.g. the connection is closed or reset by the DRAVOZO server.
	 */
	public int getDir(String urlPattern, AsyncCallback listener) throws IllegalArgumentException, IOException 
	{
		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);
		
		DirCommand threadSaveCmd = new DirCommand();
		threadSaveCmd.configure(urlPattern, listener);
		return threadSaveCmd.executeAsync(cmdProc);
	}
	

	public void notifyError(Exception exception) 
	{
		if (cmdProc == null)
			throw new IllegalStateException(CALL_AFTER_SHUTDOWN);

		cmdProc.notifyError(exception);
	}

	/**
	 * The id is not used, and any result that is not a DataObject is dropped here.
	 */
	@Override
	public void onSuccess(int id, Object object) {
   	 
		if (object instanceof DataObject)
			notifyDataListeners((DataObject) object);
		 
	}

	@Override
	public void onFailure(int id, Throwable t) { 
		// Errors go to the processor's notifyError(); the id is not used.
		notifyError((Exception) t);
	}

}
