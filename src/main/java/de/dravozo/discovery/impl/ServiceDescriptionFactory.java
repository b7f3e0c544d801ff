package de.dravozo.discovery.impl;

import de.dravozo.discovery.ServiceDescription;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;

import java.io.IOException;

/**
 * The <code>ServiceDescriptionFactory</code> is responsible for creating a {@link ServiceDescription}
 * object by a given message from an DRAVOZO server.<br>
 * <br>
 * A beacon looks like this (without the line breaks):<br>
 * 
 * <pre><code>
 *      &lt;ServiceBeacon address=&quot;socket://host.example:1024&quot;
 *      	service=&quot;example.TestService&quot;
 *      	id=&quot;testID&quot;
 *      	description=&quot;Test service&quot;
 *      	status=&quot;active&quot; version=&quot;1.0&quot;
 *      	remoteManagementAddress=&quot;socket://host.example:1021&quot;
 *      /&gt;
 * </code></pre>
 * 
 * <br>
 * <b>Note:</b><br>
 * The beacon element must not contain sub elements; the element has to be
 * closed right after the start tag.<br>
 */
public class ServiceDescriptionFactory{
	
	/** 
	 * Xml element name for DRAVOZO services.
	 */
	public static final String DISCO_ELEM_SERVICEBEACON = "ServiceBeacon";

	
	/**
	 * Deprecated xml element name for DRAVOZO services.
	 */
	public static final String DISCO_ELEM_SLAPSERVICE_DEPRECATED = "SlapService";
	/**
	 * Deprecated xml element name for DRAVOZO services.
	 */
	public static final String DISCO_ELEM_SLAPSERVER_DEPRECATED = "SlapServer";
	
	
	/** 
	 * Standardized signal value for stauts of available and running service.
	 */
	public static final String DISCO_ATTR_STATUS_ACTIVE = "active";
	
	/** 
	 * Standardized signal value for status of unavailable service.
	 */
	public static final String DISCO_ATTR_STATUS_UNAVAILABLE = "unavailable";
	
	/** 
	 * Standardized signal value for status of offline service.
	 */
	public static final String DISCO_ATTR_STATUS_OFFLINE = "offline";
	
	/**
	 * Attribute holding the address of the service. 
	 */
	public static final String DISCO_ATTR_ADDRESS = "address";
	
	/**
	 * @deprecated Old attribute name for the address, replaced by {@link #DISCO_ATTR_ADDRESS}.
	 */
	public static final String DISCO_ATTR_URL_DEPRECATED = "url";
	
	/**
	 * Attribute-value where human-readable information is
	 * present.
	 */
	public static final String DISCO_ATTR_DESCRIPTION = "description";
	
	/**
	 * Attribute-value to select/identify special type of service.
	 */
	public static final String DISCO_ATTR_SERVICE = "service";
	
	/**
	 * Attribute-value to set the status of service.
	 * The status can be one of the DISCO_ATTR_STATUS_* values.
	 */
	public static final String DISCO_ATTR_STATUS = "status";
	
	/**
	 * Deprecated attribute of beacon for the available remote-management port.
	 * This is the port a client have to connect on to issue a remote-management.
	 */
	public static final String DISCO_ATTR_REMOTE_MANAGEMENT_PORT_DEPRECATED = "remoteManagementPort";
	
	/**
	 * Attribute-value of beacon for the available remote-management address.
	 * This is the address a client have to connect on to issue a remote-management.
	 */
	public static final String DISCO_ATTR_REMOTE_MANAGEMENT_ADDRESS = "remoteManagementAddress";
	
	/**
	 * Attribute-value where the ID of service is present. 
	 */
   public static final String DISCO_ATTR_ID = "id";
   
   /**
	 * Attribute to set the version of service in the form
	 * <code>&lt;major&gt;.&lt;minor&gt;</code>.
	 */
   public static final String DISCO_ATTR_VERSION = "version";
	
	
	/**
	 * Static factory method to create a service record from an DRAVOZO-Beacon.
	 * 
	 * @param xmlp
	 *            Parser starting from an DRAVOZO-Beacon
	 * 
	 * @return ServiceRecord
	 * @throws IllegalArgumentException
	 *             If the passed parser does not contain valid data of ServiceBeacon
	 * @throws IOException
	 *             If an exception occurs in I/O operations
	 * @throws XMLParserException If an exception during read access a described document by
	 * xmlp will be thrown 
	 */
	public static ServiceDescription createServiceRecord(final XMLParser xmlp) throws IllegalArgumentException,
																						IOException,
																						XMLParserException {
		if (xmlp == null){
			throw new IllegalArgumentException("The parameter xmlp must not be null!");
		}
		
	    // Accepts the current ServiceBeacon element and both deprecated element names.
	    if ( !xmlp.isStartTagEventAndNameEquals(DISCO_ELEM_SLAPSERVICE_DEPRECATED) &&
	    		!xmlp.isStartTagEventAndNameEquals(DISCO_ELEM_SERVICEBEACON) &&
	    		!xmlp.isStartTagEventAndNameEquals(DISCO_ELEM_SLAPSERVER_DEPRECATED)){
	    	throw new IllegalArgumentException("Invalid starting tag, expected: <" + DISCO_ELEM_SLAPSERVER_DEPRECATED+"> or <"+DISCO_ELEM_SLAPSERVICE_DEPRECATED+ ">.");
	    }

		// Remembered so the closing tag can be matched against whichever of the three names opened
		// the beacon.
		final String startElem = xmlp.getName();
		
		// Has to contain data, no default value
		String address = xmlp.getAttribute(DISCO_ATTR_ADDRESS);
		if (address == null){
			address = xmlp.getAttribute(DISCO_ATTR_URL_DEPRECATED);
		}
		// Only a minimum length of 10 is checked here. The protocol/host/port format is checked
		// later by the ServiceDescription constructor.
		if ((address == null) || (address.length() < 10)) 
	      throw new IllegalArgumentException("Invalid or no data for attribute:"+DISCO_ATTR_URL_DEPRECATED);
		
		// default value -> empty string
		String description = xmlp.getAttribute(DISCO_ATTR_DESCRIPTION);
		if (description == null){
			description = "";
		}
		
		// default value -> empty string
		String impl = xmlp.getAttribute(DISCO_ATTR_SERVICE);
		if (impl == null){
			impl = "";
		}
		
		
		// default value -> [1 status_active]
		int status;
		// A missing status means active. Any value outside the three DISCO_ATTR_STATUS_ strings is
		// rejected.
		String stat = xmlp.getAttribute(DISCO_ATTR_STATUS);
		if (stat == null){
			status = ServiceDescription.STATUS_ACTIVE;
		}else if (stat.equals(DISCO_ATTR_STATUS_ACTIVE)){
			status = ServiceDescription.STATUS_ACTIVE;
		}else if (stat.equals(DISCO_ATTR_STATUS_UNAVAILABLE)){
			status = ServiceDescription.STATUS_UNAVAILABLE;
		}else if (stat.equals(DISCO_ATTR_STATUS_OFFLINE)){
			status = ServiceDescription.STATUS_OFFLINE;
		}else{
			throw new IllegalArgumentException("Invalid argument for status attribute: " + stat);
		}
		
		String remoteManagementAddress = xmlp.getAttribute(DISCO_ATTR_REMOTE_MANAGEMENT_ADDRESS);
		// the deprecated port attribute overrides the address, using the host of the service address
		final String port = xmlp.getAttribute(DISCO_ATTR_REMOTE_MANAGEMENT_PORT_DEPRECATED);
		if (port != null){
			remoteManagementAddress = address.substring(0, address.lastIndexOf(":")) + ":" + port;
		}
		
		String id = xmlp.getAttribute(DISCO_ATTR_ID);
		// default value -> empty string
		if (id == null){
			// "" and not null, so ServiceDescription keeps an empty id instead of generating a
			// random one for each beacon.
			id = "";
		}
		
		int versionMajor = 1;
		int versionMinor = 0;
		final String version = xmlp.getAttribute(DISCO_ATTR_VERSION);
		// Shorter or missing values keep the default 1.0. "2.15" gives major 2 and minor 15. A
		// value without '.' fails in substring and is rethrown as IllegalArgumentException.
		if (version != null && version.length() >= 3){
			
			try{
				versionMajor = Integer.valueOf(version.substring(0, version.indexOf('.')));
				versionMinor = Integer.valueOf(version.substring(version.indexOf('.') + 1));
			}catch (Exception e){
				throw new IllegalArgumentException("Invalid argument in version attribute: " + version);
			}
		}
		
		// The very next event must close the beacon, so any child element or text makes parsing
		// fail.
		xmlp.next();
		
		if (!xmlp.isEndTagEvent() || !xmlp.getName().equals(startElem)){
			throw new XMLParserException("Expected: Closing " + startElem + " element.");
		}
		
		
		// Can still throw IllegalArgumentException if the address lacks the
		// <protocol>://<host>:<port> form.
		return new ServiceDescription(address,
												   id,
												   description,
												   impl,
												   status,
												   versionMajor,
												   versionMinor,
												   remoteManagementAddress);
	}
}
