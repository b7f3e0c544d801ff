package de.dravozo.discovery;

/**
 * A listener for the events of a running discovery.
 * 
 * @see DiscoveryManager
 */
public interface DiscoveryListener
{
	/**
	 * Called for each change in the set of discovered services.
	 * 
	 * @param statusCode 1 if the service was found, 0 if its description
	 * changed, 2 if it was lost
	 * @param serviceDescription The description of the service
	 */
	public void discoveryEvent(int statusCode, ServiceDescription serviceDescription);

	/**
	 * Called once when the discovery has ended, by itself or because it was
	 * cancelled.
	 * 
	 * @param discoverySuccessfull false if the discovery ended on an error
	 */
	public void discoveryFinished(boolean discoverySuccessfull);
}
