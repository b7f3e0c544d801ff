package de.dravozo.markup;

import de.dravozo.command.Status;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;

import java.io.IOException;

/**
 * Creates {@link Status} elements and objects.
 * 
 */
public class StatusFactory {
	
	/* attributes */
	
	/** The Status class's attribute name for msg. */
	protected static final String STATUS_ATTRIBUTE_MSG = "msg";

	/** The Status class's element name. */
	protected static final String STATUS_ELEMENT = "Status";
	
	/** The Status class's element name for initialisation. */
	protected static final String STATUS_ELEMENT_CONNECTIONINIT = "Init";

	/** The Status class's element name for data loss. */
	protected static final String STATUS_ELEMENT_DATALOSS = "Dataloss";

	/** The Status class's element name for alive. */
	protected static final String STATUS_ELEMENT_ALIVE = "Alive";

	/** The Status class's element name for bye. */
	protected static final String STATUS_ELEMENT_BYE = "Bye";	

	
	
	/* methods */
	
	/**
	 * Creates a new {@link Status} object. 
	 * The parameter xmlp must point to the {@link Status} tag
	 * of the SLAP Document. The parser must point to exactly this tag.
	 * @param xmlp parsing SLAP Document
	 * @return an status object with all its members (XML element <code>Status</code>)
	 * @throws IllegalArgumentException if argument <code>xmlp</code> is <code>null</code>
	 * or the element is malformed or unknown
	 * @throws XMLParserException if an error occurs while parsing the SLAP document
	 * @throws IOException if reading the document fails
	 */
	public static final Status createStatus (XMLParser xmlp) throws IllegalArgumentException, XMLParserException, IOException{
		String statusName;
		int  status;
		
		if (xmlp == null) {
			throw new IllegalArgumentException("The parameter xmlp must not be null!");
		}
		
		if (!xmlp.isStartTagEventAndNameEquals(STATUS_ELEMENT)) {
			throw new IllegalArgumentException ("Opening element-tag <Status> expected");
		}

		// msg belongs to <Status>, so it is read before nextTag() leaves that tag. It may be null.
		String msg = xmlp.getAttribute(STATUS_ATTRIBUTE_MSG);
		// Expected shape: <Status msg="..."><Init/></Status>, with exactly one concrete child.
		xmlp.nextTag();
		if (!xmlp.isStartTagEvent()) {
			throw new IllegalArgumentException ("Opening concrete status element-tag expected");
		}
		
		// The child name maps to a code: Init 1, Dataloss 2, Alive 3, Bye 4. Any other name
		// throws.
		statusName = xmlp.getName();
		
		// 1: connection init, 2: data loss, 3: alive, 4: bye
		if (statusName.equals(STATUS_ELEMENT_CONNECTIONINIT)) {
			status = 1;
		} else if (statusName.equals(STATUS_ELEMENT_DATALOSS)) {
			status = 2;
		} else if (statusName.equals(STATUS_ELEMENT_ALIVE)) {
			status = 3;
		} else if (statusName.equals(STATUS_ELEMENT_BYE)) {
			status = 4;
		} else {
			throw new IllegalArgumentException ("Unknown <Status> value/element name");
		}
		
		xmlp.nextTag();
		// Only the event type is checked here, not the name. A child with content of its own fails
		// at this point.
		if (!xmlp.isEndTagEvent()) {
			throw new IllegalArgumentException ("Closing <"+statusName+"> element expected");			
		}
		
		xmlp.nextTag();
		// On success the parser is left on </Status>.
		if (!xmlp.isEndTagEventAndNameEquals(STATUS_ELEMENT)) {
			throw new IllegalArgumentException ("Closing <Status> element expected");
		}
		
		return new Status (status, msg);
	}
	
	
}
