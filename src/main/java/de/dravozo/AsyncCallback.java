package de.dravozo;

/**
 * Receives the result of an asynchronously executed command. The id is the
 * request id the command was sent with.
 */
public interface AsyncCallback {

	/**
	 * Called when the command succeeded.
	 * 
	 * @param id
	 *            the request id of the command
	 * @param result
	 *            the result: null for Subscribe and Unsubscribe, a DataObject for
	 *            Call and Get, a UrlList for Dir and an AbstractInterface for
	 *            Interface
	 */
	public void onSuccess(int id, Object result);

	/**
	 * Called when the command failed.
	 * 
	 * @param id
	 *            the request id of the command
	 * @param t
	 *            the cause, a DravozoException carrying the status of the response
	 */
	public void onFailure(int id, Throwable t);

}
