package de.dravozo.markup;

import de.dravozo.extra.CapabilitiesOfVersion;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;

/**
 * Creates {@link CapabilitiesOfVersion} elements and objects
 * from the <code>&lt;Implements&gt;</code> element of SLAP v1.1.
 */
public class ImplementsFactory {
	
	/* attributes */
	
	/** The capabilities class's attribute's name for interface command supports. SLAP version 1.1.*/
	protected static final String CAPABILITIES_ATTRIBUTE_INTERFACECMD_SLAPV1_1 = "interfaceCmd";
	
	/** The capabilities class's attribute's name for object info command supports. SLAP version 1.1.*/
	protected static final String CAPABILITIES_ATTRIBUTE_OBJECTINFOCMD_SLAPV1_1 = "objectInfoCmd";


	/** The capabilities class's attribute's name for authentication command supports. SLAP version 1.1.*/
	protected static final String CAPABILITIES_ATTRIBUTE_AUTHCMD_SLAPV1_1 = "authCmd";

	/** The capabilities class's attribute's name for data time stamping supports. SLAP version 1.1.*/
	protected static final String CAPABILITIES_ATTRIBUTE_TIMESTAMPINGDAT_SLAPV1_1 = "timeStampingDat";

	/** The capabilities class's attribute's name for heartbeat command supports. SLAP version 1.1.*/
	protected static final String CAPABILITIES_ATTRIBUTE_HEARTBEATCMD_SLAPV1_1 = "heartbeatCmd";
	
	/** The capabilities class's attribute's name for the protocol version. SLAP version 1.1.*/
	protected static final String CAPABILITIES_ATTRIBUTE_PROTOCOL_SLAPV1_1 = "protocol";
	
	/** The capabilities class's attribute's value for a supported command. SLAP version 1.1.*/
	protected static final String CAPABILITIES_ATTRIBUTE_VALUE_SUPPORTED_SLAPV1_1 = "supported";

	/** The capabilities class's attribute's value for an unsupported command. SLAP version 1.1.*/
	protected static final String CAPABILITIES_ATTRIBUTE_VALUE_NOTSUPPORTED_SLAPV1_1 = "notSupported";


	/* methods */
	
	/**
	 * Creates a new {@link CapabilitiesOfVersion} object. The
	 * parameter xmlp must point to the {@link CapabilitiesOfVersion} tag
	 * of the SLAP Document. The parser must point to exactly this tag.
	 * @param xmlp parsing SLAP Document
	 * @return a Capabilities object with the protocol version and the supported commands
	 * @throws IllegalArgumentException if argument <code>xmlp</code> is <code>null</code> or there
	 * was an attribute error
	 * @throws XMLParserException if an error occurs while parsing the SLAP document
	 */
	public static final CapabilitiesOfVersion createImplements (XMLParser xmlp) throws IllegalArgumentException, XMLParserException{
		
		// Validation order: null parser, then capability flags, then the mandatory protocol
		// attribute.
		if (xmlp == null) {
			throw new IllegalArgumentException("The parameter xmlp must not be null!");
		}
		
		boolean interfaceCmdSupported = checkSupported (xmlp, CAPABILITIES_ATTRIBUTE_INTERFACECMD_SLAPV1_1);
		// Fall back to the objectInfoCmd attribute
		if (!interfaceCmdSupported) {
			// If interfaceCmd is missing or not "supported", objectInfoCmd decides instead, so
			// either attribute alone can enable interface support.
			interfaceCmdSupported = checkSupported (xmlp, CAPABILITIES_ATTRIBUTE_OBJECTINFOCMD_SLAPV1_1);
		}
		
		boolean authCmdSupported = checkSupported (xmlp, CAPABILITIES_ATTRIBUTE_AUTHCMD_SLAPV1_1);
		boolean timeStampingDatSupported = checkSupported (xmlp, CAPABILITIES_ATTRIBUTE_TIMESTAMPINGDAT_SLAPV1_1);
		boolean heartbeatCmdSupported = checkSupported (xmlp, CAPABILITIES_ATTRIBUTE_HEARTBEATCMD_SLAPV1_1);

		int protocolVersionMajor, protocolVersionMinor;
		String protocol = xmlp.getAttribute(CAPABILITIES_ATTRIBUTE_PROTOCOL_SLAPV1_1);
		// protocol is mandatory and must have the form major.minor; an empty value counts as
		// missing.
		if (protocol == null || protocol.length() <= 0) {
			throw new IllegalArgumentException ("Mandatory attribute protocol is missing");
		}
		int posDot = protocol.indexOf(".");
		// -1 means there is no dot and 0 means a leading dot, as in ".1". Both are rejected, so
		// the major part is never empty.
		if (posDot <= 0) {
			throw new IllegalArgumentException ("Illegal protocol version information in protocol attribute: " + protocol);
		}
		
		// Example: "1.1" gives posDot 1, major 1, minor 1, and "1.10" gives minor 10. An empty or
		// non-numeric part, as in "1." or "1.2.3", makes Integer.valueOf throw
		// NumberFormatException, which is itself an IllegalArgumentException.
		protocolVersionMajor = Integer.valueOf(protocol.substring(0, posDot));
		protocolVersionMinor = Integer.valueOf(protocol.substring(posDot+1));
		
		return new CapabilitiesOfVersion (protocolVersionMajor, protocolVersionMinor, 
										  interfaceCmdSupported, authCmdSupported, timeStampingDatSupported, heartbeatCmdSupported);
	}
	
    /**
     * Returns true only for the exact, case-sensitive value "supported". A missing attribute,
     * "notSupported" or any other value gives false and never throws.
     */
    private static final boolean checkSupported (XMLParser xmlp, String forAttribute) throws XMLParserException {
    	String supported = xmlp.getAttribute(forAttribute);

    	if (supported != null 
    			&&
    		supported.equals(CAPABILITIES_ATTRIBUTE_VALUE_SUPPORTED_SLAPV1_1)
    	   )
    		return true;
    	else
    		return false;
    }

	
}
