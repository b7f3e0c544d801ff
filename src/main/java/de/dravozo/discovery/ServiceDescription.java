package de.dravozo.discovery;

import java.util.Random;

/**
 * ServiceDescription represent an object which contains a detailed description
 * for a specific service. Services are visible through "advertising" with
 * beacons. They are possible to be visible on every type of connection. If
 * services were found, they are displayed to the client with these "service
 * records" and the client is able to connect to.<br>
 * <br>
 * The following attributes where defined: <br>
 * <ul>
 * <li>address: The URL of the DRAVOZO socket where this service is running at.
 * This is the only mandatory attribute.</li>
 * <li>id: Optional identificator for the service. When identical Service is
 * reloaded, the ID always remains the same</li>
 * <li>serviceName Class-name/type of user service. Accepts all
 * char-combinations as long as no error occurs in the protocol io.</li>
 * <li>description: Optional example description</li>
 * <li>serviceVersionMajor: For specifying a version of service. (major)</li>
 * <li>serviceVersionMinor: For specifying a version of service (minor)</li>
 * <li>remoteManagementAddress: Address where the remote-management can be run
 * on this service</li>
 * <li>status: The status lets you see the current state of the service. A
 * service can be "active", "unavailable", "offline"</li>
 * <li>timeStamp: To enable maintenance of services, each service gets time-stamp
 * to his creation (current system time)</li>
 * </ul>
 * Each attribute can be read and most of them can be set again <br>
 */
public class ServiceDescription
{
	/**
	 * 62 characters. nextInt(62) in getRandomString yields an index from 0 to 61.
	 */
	private static final String RANDOM_CHARSET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

	/**
	 * Status of ServiceRecord which means "service is available".
	 */
	public static final int STATUS_ACTIVE = 1;

	/**
	 * Status of ServiceRecord which means "service is unavailable".
	 */
	public static final int STATUS_UNAVAILABLE = 2;
	
	/**
	 * Status of ServiceRecord which means the beacon signals an offline service.
	 */
	public static final int STATUS_OFFLINE = 0;
	
	private String address;
	private String id;
	private String serviceName;
	private String description;
	private int serviceMajorVersion;
	private int serviceMinorVersion;
	private String remoteManagementAddress;
	private int status;
	private long timeStamp;

	/**
	 * Normal constructor for "minimalized" service records, which guaranties only the address
	 * always set.
	 * 
	 * @param address The full-address of the service.
	 * @throws IllegalArgumentException If address was <code>null</code> or has an illegal format.
	 */
	public ServiceDescription(final String address) throws IllegalArgumentException {
		// Defaults: active status, version 1.0, a random 32-character id and no remote-management
		// address.
		init(address, null, null, null, STATUS_ACTIVE, 1, 0, null);
	}
	
	/**
	 * Normal constructor for "minimalized" service records, which guaranties only the address
	 * always set.
	 * 
	 * @param address The full-address of the service.
	 * @param beaconId The record-id.
	 * @param description The record-description
	 * @throws IllegalArgumentException If address was <code>null</code> or has an illegal format.
	 */
	public ServiceDescription(final String address, final String beaconId, final String description) throws IllegalArgumentException {
		// Same defaults as the address-only constructor. A null beaconId still gets a random
		// 32-character id.
		init(address, beaconId, description, null, STATUS_ACTIVE, 1, 0, null);
	}
	
	/**
	 * Main constructor. Guaranties the address is always set. The
	 * remote-management address is built from the host part of the given
	 * address and the given port.
	 * 
	 * @param address
	 *            Address on the network in the form
	 *            <code>&lt;protocol&gt;://&lt;host&gt;:&lt;port&gt;</code>. This parameter
	 *            is mandatory.
	 * @param id
	 *            Unique ID given by the service. If passed
	 *            <code>null</code>, a random ID is used.
	 * @param description
	 *            Description of the service.
	 * @param serviceName
	 *            ClassName of user service.
	 * @param status
	 *            Current status of the service.
	 * @param serviceVersionMajor
	 *            Major-part of version for specifying a version of the service.
	 * @param serviceVersionMinor
	 *            Minor-part of version for specifying a version of the service.
	 * @param remoteManagementPort
	 *            The remote-management port on the host of the given address.
	 * @throws IllegalArgumentException
	 *             If <code>address</code> was <code>null</code> or has an
	 *             illegal format.
	 */
	public ServiceDescription(final String address, final String id, final String description, final String serviceName, final int status, final int serviceVersionMajor, final int serviceVersionMinor, final int remoteManagementPort) throws IllegalArgumentException {
		// Checked here and not only in init, because the substring below runs before init is
		// called.
		if (address == null){
			throw new IllegalArgumentException("The parameter address must not be null!");
		}
		if (address.lastIndexOf(':') < 0){
			throw new IllegalArgumentException("Illegal address format. Must contain <protocol>://<host>:<port>");
		}
		
		init(address, id, description, serviceName, status, serviceVersionMajor, serviceVersionMinor, 
				address.substring(0, address.lastIndexOf(":")) + ":" + remoteManagementPort);
	}
	
	/**
	 * Main constructor. Guaranties the address is always set.
	 * 
	 * @param address
	 *            Address on the network in the form
	 *            <code>&lt;protocol&gt;://&lt;host&gt;:&lt;port&gt;</code>. This parameter
	 *            is mandatory.
	 * @param id
	 *            Unique ID given by the service. If passed
	 *            <code>null</code>, a random ID is used.
	 * @param description
	 *            Description of the service.
	 * @param serviceName
	 *            ClassName of user service.
	 * @param status
	 *            Current status of the service.
	 * @param serviceVersionMajor
	 *            Major-part of version for specifying a version of the service.
	 * @param serviceVersionMinor
	 *            Minor-part of version for specifying a version of the service.
	 * @param remoteManagementAddress
	 *            The remote-management address, may be <code>null</code>.
	 * @throws IllegalArgumentException
	 *             If <code>address</code> was <code>null</code> or has an
	 *             illegal format.
	 */
	public ServiceDescription(final String address, final String id, final String description, final String serviceName, final int status, final int serviceVersionMajor, final int serviceVersionMinor, final String remoteManagementAddress) throws IllegalArgumentException {
		init(address, id, description, serviceName, status, serviceVersionMajor, serviceVersionMinor, remoteManagementAddress);
	}
	
	/**
	 * Does all the stuff from passed constructors.
	 * 
	 * @param address
	 *            Address on the network in the form
	 *            <code>&lt;protocol&gt;://&lt;host&gt;:&lt;port&gt;</code>. This parameter
	 *            is mandatory.
	 * @param id
	 *            Unique ID given by the service. If passed
	 *            <code>null</code>, a random ID is used.
	 * @param description
	 *            Description of the service.
	 * @param serviceName
	 *            ClassName of user service.
	 * @param status
	 *            Current status of the service.
	 * @param serviceVersionMajor
	 *            Major-part of version for specifying a version of the service.
	 * @param serviceVersionMinor
	 *            Minor-part of version for specifying a version of the service.
	 * @param remoteManagementAddress
	 *            The remote-management address, may be <code>null</code>.
	 * @throws IllegalArgumentException
	 *             If <code>address</code> was <code>null</code> or has an
	 *             illegal format.
	 */
	private void init(final String address, final String id, final String description, final String serviceName, final int status, final int serviceVersionMajor, final int serviceVersionMinor, final String remoteManagementAddress) throws IllegalArgumentException {
		if (address == null){
			throw new IllegalArgumentException("The parameter address must not be null!");
		}
		
		// needs a protocol before "://" and a second ':' for the port
		if (address.indexOf("://") < 2 || address.indexOf(':') == address.lastIndexOf(':')){
			throw new IllegalArgumentException("Illegal address format. Must contain <protocol>://<host>:<port>");
		}
		
		this.address = address;
		this.description = description;
		
		if (id == null){
			// Only null triggers a random id. An empty string is kept as the id.
			this.id = getRandomString(32);
		}else{
			this.id = id;
		}
		this.serviceName = serviceName;
		this.status = status;
		this.serviceMajorVersion = serviceVersionMajor;
		this.serviceMinorVersion = serviceVersionMinor;
		// Creation time in ms. It is not part of equals or hashCode.
		this.timeStamp = System.currentTimeMillis();
		this.remoteManagementAddress = remoteManagementAddress;
	}
	
	/**
	 * Creates a random-string which is needed if no ID was specified for the
	 * service(no ID-attribute in beacon).
	 * 
	 * @param length
	 *            Length of random string.
	 * @return A random string built based on CharSet
	 *         {@link #RANDOM_CHARSET RANDOM_CHARSET}
	 */
	public static String getRandomString(final int length) {
		Random rand = new Random();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < length; i++) {
			// Each character is drawn on its own, so a length of 0 or less returns an empty
			// string.
			final int pos = rand.nextInt(RANDOM_CHARSET.length());
			sb.append(RANDOM_CHARSET.charAt(pos));
		}
		return sb.toString();
	}

	/**
	 * To enable maintenance of services, each service gets a time-stamp on his
	 * creation (current system time in ms).
	 * 
	 * @return Creation time of this object
	 */
	public long getTimeStamp() {
		return timeStamp;
	}

	/**
	 * Major part of version-identificator of the service.
	 * 
	 * @return Major version
	 */
	public int getVersionMajor() {
		return serviceMajorVersion;
	}

	/**
	 * Can be used to set the major-part of version.
	 * 
	 * @param versionMajor
	 *            Major part of version
	 */
	public void setVersionMajor(final int versionMajor) {
		this.serviceMajorVersion = versionMajor;
	}

	/**
	 * Minor part of version-identificator of the service.
	 * 
	 * @return Minor version
	 */
	public int getVersionMinor() {
		return serviceMinorVersion;
	}

	/**
	 * Can be used to set the minor-part of version.
	 * 
	 * @param versionMinor
	 *            Minor part of version
	 */
	public void setVersionMinor(final int versionMinor) {
		this.serviceMinorVersion = versionMinor;
	}

	/**
	 * Port where the remote-management can be run on this service.
	 * 
	 * @return Port of the remote-management address, or -1 if none is set
	 */
	public int getRemoteManagementPort() {
		return remoteManagementAddress == null ? -1 : Integer.parseInt(remoteManagementAddress.substring(remoteManagementAddress.lastIndexOf(':')+1));
	}

	/**
	 * Set the address of the remote-management service.
	 * 
	 * @param remoteManagementAddress
	 *            Address of remote-management service
	 * @see #getRemotemanagementAddress()
	 */
	public void setRemoteManagementAddress(final String remoteManagementAddress) {
		this.remoteManagementAddress = remoteManagementAddress;
	}

	/**
	 * Returns the service-name. Here it could be
	 * tested to see if the service in charge is of the expected class.
	 * @return ServiceName (any identifier) 
	 */
	public String getServiceName() {
		return serviceName;
	}

	/**
	 * Set service-name.
	 * 
	 * @param serviceName ServiceName (any identifier)
	 */
	public void setServiceName(final String serviceName) {
		this.serviceName = serviceName;
	}

	/**
	 * Current-status of the service.
	 * 
	 * @return Status of the service (STATUS_ACTIVE, STATUS_UNAVAILABLE or STATUS_OFFLINE)
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * Set the status for service (STATUS_ACTIVE, STATUS_UNAVAILABLE or STATUS_OFFLINE).
	 * @param status Service status
	 */
	public void setStatus(final int status) {
		this.status = status;
	}

	/**
	 * Only an exemplary description of this service.
	 * 
	 * @return Description of the service, an empty string if none is set
	 */
	public String getDescription() {
		// Returns "" for null, while toString prints "n/a" for the same case.
		return description == null ? "" : description;
	}

	/**
	 * Set the description of the service
	 * 
	 * @param description
	 *            Description of the service
	 */
	public void setDescription(final String description) {
		this.description = description;
	}

	/**
	 * Optional identificator for the service. When identical Service is
	 * reloaded, the ID always remains the same.
	 * 
	 * @return The identifier of the service
	 */
	public String getId() {
		// Returns "" for null, while toString prints "n/a" for the same case.
		return id == null ? "" : id;
	}

	/**
	 * Set the identificator of the service.
	 * @param serviceID Unique identifier of service
	 */
	public void setId(final String serviceID) {
		this.id = serviceID;
	}

	/**
	 * Get the address of this service.
	 * 
	 * @return The address of the service
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * Can set the address of the service.
	 * @param address The URI to the service
	 */
	public void setAddress(final String address) {
		this.address = address;
	}

	/**
	 * The address of the remote-management service.
	 * 
	 * @return Address of the Remotemanagement service
	 */
	public String getRemotemanagementAddress() {
		return remoteManagementAddress;
	}

	/**
	 * Generates a string from the important values of the object.
	 * 
	 * @return String representation of the service
	 */
	public String toString() {
		String statusStr = "illegal";

		// Any value other than the three STATUS_ constants is shown as "illegal".
		switch (status) {
			case STATUS_OFFLINE:
				statusStr = "offline";
				break;
			case STATUS_ACTIVE:
				statusStr = "active";
				break;
			case STATUS_UNAVAILABLE:
				statusStr = "unavailable";
				break;
		}

		StringBuffer buf = new StringBuffer(100);
		buf.append("[ServiceBeacon: address=" + address + ", id=");

		if (id != null) {
			buf.append(id);
		} else {
			buf.append("n/a");
		}

		buf.append(", status=" + statusStr + ", impl=");

		if (serviceName != null) {
			buf.append(serviceName);
		} else {
			buf.append("n/a");
		}

		buf.append(", remoteManagementAddress=");

		if (getRemotemanagementAddress() != null) {
			buf.append(getRemotemanagementAddress());
		} else {
			buf.append("n/a");
		}

		buf.append(", serviceVersion=" + serviceMajorVersion + "."
				+ serviceMinorVersion + " , desc=");

		if (description != null) {
			buf.append(description);
		} else {
			buf.append("n/a");
		}

		buf.append("]");

		return buf.toString();
	}

	/**
	 * Covers the same fields as equals: description, id, serviceName, status, address and both
	 * version parts. timeStamp and remoteManagementAddress are left out, so both methods must
	 * change together.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((description == null) ? 0 : description.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result
				+ ((serviceName == null) ? 0 : serviceName.hashCode());
		result = prime * result + status;
		result = prime * result + ((address != null) ? address.hashCode() : 0);
		result = prime * result + serviceMajorVersion;
		result = prime * result + serviceMinorVersion;
		return result;
	}

	/**
	 * Two descriptions that differ only in creation time or remote-management address are equal.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ServiceDescription other = (ServiceDescription) obj;
		if (description == null) {
			if (other.description != null)
				return false;
		} else if (!description.equals(other.description))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (serviceName == null) {
			if (other.serviceName != null)
				return false;
		} else if (!serviceName.equals(other.serviceName))
			return false;
		if (status != other.status)
			return false;
		if (address == null) {
			if (other.address != null)
				return false;
		} else if (!address.equals(other.address))
			return false;
		if (serviceMajorVersion != other.serviceMajorVersion)
			return false;
		if (serviceMinorVersion != other.serviceMinorVersion)
			return false;
		return true;
	}
}
