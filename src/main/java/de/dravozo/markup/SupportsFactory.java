package de.dravozo.markup;

import de.dravozo.extra.CapabilitiesOfVersion;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;

/**
 * Creates {@link CapabilitiesOfVersion} elements and objects.
  */
public class SupportsFactory {
	
	/* attributes */
	
	/** The capabilities class's attribute's name for interface command supports.*/
	protected static final String CAPABILITIES_ATTRIBUTE_INTERFACE = "interface";


	/** The capabilities class's attribute's name for authentication command supports.*/
	protected static final String CAPABILITIES_ATTRIBUTE_AUTHENTICATE = "authenticate";

	/** The capabilities class's attribute's name for data time stamping supports.*/
	protected static final String CAPABILITIES_ATTRIBUTE_DATTIMESTAMP = "datTimeStamp";
	
	/** The capabilities class's attribute's name for heartbeat supports.*/
	protected static final String CAPABILITIES_ATTRIBUTE_HEARTBEAT = "heartbeat";
	
	/** The capabilities class's attribute's name for the protocol version.*/
	protected static final String CAPABILITIES_ATTRIBUTE_PROTOCOL = "protocol";

	/** The capabilities class's attribute's value for a supported command. */
	protected static final String CAPABILITIES_ATTRIBUTE_VALUE_TRUE = "true";

	/** The capabilities class's attribute's value for an unsupported command. */
	protected static final String CAPABILITIES_ATTRIBUTE_VALUE_FALSE = "false";


	/* methods */
	
	/**
	 * Creates a new {@link CapabilitiesOfVersion} object. The
	 * parameter xmlp must point to the {@link CapabilitiesOfVersion} tag
	 * of the SLAP Document. The parser must point to exactly this tag.
	 * @param xmlp parsing SLAP Document
	 * @return a Capabilities object with the protocol version and the supported commands
	 * @throws IllegalArgumentException if argument <code>xmlp</code> is <code>null</code>
	 * or the protocol attribute is missing or invalid
	 * @throws XMLParserException if an error occurs while parsing the SLAP document
	 */
	public static final CapabilitiesOfVersion createSupports (XMLParser xmlp) throws IllegalArgumentException, XMLParserException{
		
		if (xmlp == null) {
			throw new IllegalArgumentException("The parameter xmlp must not be null!");
		}
		
		// These attributes use "true" as the supported value, and there is no fallback attribute
		// as there is for <Implements>.
		boolean interfaceCmdSupported = checkSupported (xmlp, CAPABILITIES_ATTRIBUTE_INTERFACE);
		boolean authCmdSupported = checkSupported (xmlp, CAPABILITIES_ATTRIBUTE_AUTHENTICATE);
		boolean timeStampingDatSupported = checkSupported (xmlp, CAPABILITIES_ATTRIBUTE_DATTIMESTAMP);
		boolean heartbeatCmdSupported = checkSupported (xmlp, CAPABILITIES_ATTRIBUTE_HEARTBEAT);

		int protocolVersionMajor, protocolVersionMinor;
		String protocol = xmlp.getAttribute(CAPABILITIES_ATTRIBUTE_PROTOCOL);
		// protocol is mandatory; an empty value is treated as missing.
		if (protocol == null || protocol.length() <= 0) {
			throw new IllegalArgumentException ("Mandatory attribute '"+ CAPABILITIES_ATTRIBUTE_PROTOCOL + "' is missing");
		}
		int posDot = protocol.indexOf(".");
		// No dot (-1) or a leading dot (0) is rejected, so the major part is never empty.
		if (posDot <= 0) {
			throw new IllegalArgumentException ("Illegal protocol version information in protocol attribute: " + protocol);
		}
		
		// Example: "1.2" gives posDot 1, major 1, minor 2. An empty or non-numeric part, as in
		// "1." or "1.2.3", throws NumberFormatException, which is an IllegalArgumentException.
		protocolVersionMajor = Integer.valueOf(protocol.substring(0, posDot));
		protocolVersionMinor = Integer.valueOf(protocol.substring(posDot+1));
		
		return new CapabilitiesOfVersion (protocolVersionMajor, protocolVersionMinor, 
										  interfaceCmdSupported, authCmdSupported, timeStampingDatSupported, heartbeatCmdSupported);
	}
	
    /**
     * Only the exact value "true" gives true. An absent attribute, "false" or anything else, such
     * as "TRUE" or "yes", gives false without an exception.
     */
    private static final boolean checkSupported (XMLParser xmlp, String forAttribute) throws XMLParserException {
    	String supported = xmlp.getAttribute(forAttribute);

    	if (supported != null 
    			&&
    		supported.equals(CAPABILITIES_ATTRIBUTE_VALUE_TRUE)
    	   )
    		return true;
    	else
    		return false;
    }

	
}
