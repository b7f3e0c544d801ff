package de.dravozo.util;

/**
 * A service on top of DRAVOZO that identifies itself by name and version.
 */
public interface DravozoService {

	/**
	 * @return the name of the service
	 */
	public String getServiceName();

	/**
	 * @return the major version of the service
	 */
	public int getServiceMajorVersion();

	/**
	 * @return the minor version of the service
	 */
	public int getServiceMinorVersion();
}
