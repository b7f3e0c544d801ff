package de.dravozo.command;

import de.dravozo.AsyncCallback;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;

import java.io.IOException;

/**
 * This class represents the dravozo <code>Alive</code> command which is send by
 * an dravozo client to respond to a server heartbeat. 
 */
public final class AliveCommand extends ClientCommand {
	
	/**
	 * Marks the command as configured.
	 */
	public void configure() {
		// Takes no parameters. Setting the flag is what lets checkPreconditions accept the
		// command, and every execute clears it again, so configure must be called before each
		// send.
		setConfigured( true );
	}
	
	/* (non-Javadoc)
	 * @see Command#getSignature()
	 */
	public String getSignature() {
		return "Alive";
	}

	/* (non-Javadoc)
	 * @see Command#writeXML(XMLWriter)
	 */
	public void writeXML(XMLWriter writer) throws IOException {
		if (writer == null) {
			throw new IllegalArgumentException("The parameter writer must not be null!");
		}
		writer.appendOpenElement("Alive");
		writer.appendCloseElement();		
	}

	/* (non-Javadoc)
	 * @see ClientCommand#getCallback()
	 */
	public AsyncCallback getCallback() {
		// There is no result listener, and the reply body is not parsed.
		return null;
	}

	/**
	 * This empty method will be invoked by the command processor and is used to parse the body of the envelope contained
	 * in a processed message.
	 * 
	 * @param xmlp
	 * @throws XMLParserException
	 */
	public void extractDataFromEnvelopeBody(XMLParser xmlp)
		throws XMLParserException {
	}

}
