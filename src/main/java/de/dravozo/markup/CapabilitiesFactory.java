package de.dravozo.markup;

import de.dravozo.Capabilities;
import de.dravozo.extra.CapabilitiesOfVersion;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;

import java.io.IOException;
import java.util.Vector;

/**
 * Creates {@link Capabilities} objects from the <code>&lt;Capabilities&gt;</code>
 * element (or the <code>&lt;ServerInfo&gt;</code> element of SLAP v1.0). Its
 * children are one <code>&lt;Supports&gt;</code> or <code>&lt;Implements&gt;</code>
 * element (SLAP v1.1) per protocol version, read by {@link SupportsFactory} and
 * {@link ImplementsFactory}.
 */
public class CapabilitiesFactory {

	/* attributes */

	/** The Capabilities class's element name. */
	protected static final String CAPABILITIES_ELEMENT = "Capabilities";

	/** The element name for the capabilities in SLAP version 1.0. */
	protected static final String SERVERINFO_ELEMENT = "ServerInfo";

	/** The element name of the per version entries. */
	protected static final String SUPPORTS_ELEMENT = "Supports";

	/** The element name of the per version entries. SLAP version 1.1. */
	protected static final String IMPLEMENTS_ELEMENT_SLAPV1_1 = "Implements";

	/** The attribute's name for the description of the service. */
	protected static final String CAPABILITIES_ATTRIBUTE_DESCRIPTION = "description";

	/** The attribute's name for the name of the service. */
	protected static final String CAPABILITIES_ATTRIBUTE_SERVICE = "service";

	/** The attribute's name for the id of the service. */
	protected static final String CAPABILITIES_ATTRIBUTE_ID = "id";

	/** The attribute's name for the service version in the form <code>&lt;major&gt;.&lt;minor&gt;</code>. */
	protected static final String CAPABILITIES_ATTRIBUTE_VERSION = "version";

	/** The attribute's name for the port of the remote management web interface. */
	protected static final String CAPABILITIES_ATTRIBUTE_REMOTE_MANAGEMENT_PORT = "remoteManagementPort";

	/** The attribute's name for the address of the remote management web interface. */
	protected static final String CAPABILITIES_ATTRIBUTE_REMOTE_MANAGEMENT_ADDRESS = "remoteManagementAddress";


	/* methods */

	/**
	 * Creates a new {@link Capabilities} object.
	 * The parameter xmlp must point to the <code>&lt;Capabilities&gt;</code> tag
	 * of the SLAP Document. The parser ends on its closing tag.
	 * @param xmlp parsing SLAP Document
	 * @return a Capabilities object with one entry per protocol version
	 * @throws IllegalArgumentException if argument <code>xmlp</code> is <code>null</code>
	 * or the element is malformed
	 * @throws XMLParserException if an error occurs while parsing the XML document
	 * @throws IOException if reading the document fails
	 */
	public static final Capabilities createCapabilities (XMLParser xmlp) throws IllegalArgumentException, XMLParserException, IOException {
		return create(xmlp, CAPABILITIES_ELEMENT);
	}

	/**
	 * Creates a new {@link Capabilities} object from the reply to the SLAP v1.0
	 * request of the same name.
	 * The parameter xmlp must point to the <code>&lt;ServerInfo&gt;</code> tag
	 * of the SLAP Document. The parser ends on its closing tag.
	 * @param xmlp parsing SLAP Document
	 * @return a Capabilities object with one entry per protocol version
	 * @throws IllegalArgumentException if argument <code>xmlp</code> is <code>null</code>
	 * or the element is malformed
	 * @throws XMLParserException if an error occurs while parsing the XML document
	 * @throws IOException if reading the document fails
	 */
	public static final Capabilities createServerInfoList (XMLParser xmlp) throws IllegalArgumentException, XMLParserException, IOException {
		return create(xmlp, SERVERINFO_ELEMENT);
	}

	private static final Capabilities create (XMLParser xmlp, String element) throws IllegalArgumentException, XMLParserException, IOException {
		Vector<CapabilitiesOfVersion> capabilities = new Vector<CapabilitiesOfVersion>();

		if (xmlp == null) {
			throw new IllegalArgumentException("The parameter xmlp must not be null!");
		}

		if (!xmlp.isStartTagEventAndNameEquals(element)) {
			throw new IllegalArgumentException("Opening tag for <" + element + "> expected");
		}

		String description = xmlp.getAttribute(CAPABILITIES_ATTRIBUTE_DESCRIPTION);
		String serviceName = xmlp.getAttribute(CAPABILITIES_ATTRIBUTE_SERVICE);
		String id = xmlp.getAttribute(CAPABILITIES_ATTRIBUTE_ID);
		String remoteManagementAddress = xmlp.getAttribute(CAPABILITIES_ATTRIBUTE_REMOTE_MANAGEMENT_ADDRESS);
		String remoteManagementPort = xmlp.getAttribute(CAPABILITIES_ATTRIBUTE_REMOTE_MANAGEMENT_PORT);

		// A missing version means 1.0, as in the service beacon.
		int versionMajor = 1;
		int versionMinor = 0;
		String version = xmlp.getAttribute(CAPABILITIES_ATTRIBUTE_VERSION);
		if (version != null) {
			int posDot = version.indexOf(".");
			if (posDot <= 0) {
				throw new IllegalArgumentException ("Illegal service version information in version attribute: " + version);
			}
			// NumberFormatException is an IllegalArgumentException.
			versionMajor = Integer.valueOf(version.substring(0, posDot));
			versionMinor = Integer.valueOf(version.substring(posDot+1));
		}

		// The element has <Supports> or <Implements> (0..n) sub elements
		xmlp.nextTag();

		while (xmlp.isStartTagEventAndNameEquals(SUPPORTS_ELEMENT)
				||
			   xmlp.isStartTagEventAndNameEquals(IMPLEMENTS_ELEMENT_SLAPV1_1)) {

			// The factories leave the parser on the start tag; the sub element must be empty.
			String subElement = xmlp.getName();
			if (subElement.equals(SUPPORTS_ELEMENT)) {
				capabilities.addElement(SupportsFactory.createSupports(xmlp));
			} else {
				capabilities.addElement(ImplementsFactory.createImplements(xmlp));
			}
			xmlp.nextTag();
			if (!xmlp.isEndTagEventAndNameEquals(subElement)) {
				throw new IllegalArgumentException ("Closing tag for <" + subElement + "> expected");
			}
			xmlp.nextTag();
		}

		if (!xmlp.isEndTagEventAndNameEquals(element)) {
			throw new IllegalArgumentException ("Closing tag for <" + element + "> expected");
		}

		if (serviceName == null) {
			return new Capabilities(description, capabilities);
		}
		if (remoteManagementPort != null) {
			return new Capabilities(capabilities, id, description, serviceName,
									versionMajor, versionMinor, Integer.parseInt(remoteManagementPort));
		}
		return new Capabilities(capabilities, id, description, serviceName,
								versionMajor, versionMinor, remoteManagementAddress);
	}

}
