package de.dravozo.command;

import de.dravozo.AsyncCallback;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;

import java.io.IOException;

/**
 * This class represents the dravozo Heartbeat command to initialy start and finish
 * heartbeats. During the heartbeat process the server will periodically send
 * <code>Alive</code> request to the client. This commands interval is configured
 * by the heartbeat command.
 */
public final class HeartbeatCommand extends ClientCommand {

	private int ival;
	
	/**
	 * Configures the heartbeat command. Using an ivall of 0 magnitudes to shutdown/stop 
	 * an existing heartbeatprocess, this 1 for the minimial possible interval length.
	 * @param ival The interval length in seconds. Valid range is 0 (heartbeat off) to 60.
	 */
	public void configure(int ival) 
		throws IllegalArgumentException{
		// The value is stored before the range check. A rejected value stays in the field, but the
		// configured flag is not set.
		this.ival = ival;
		// 0 switches the heartbeat off, and 1 to 60 gives the interval in seconds. For example, -1
		// or 61 throws.
		if (ival < 0 || ival > 60) {
			throw new IllegalArgumentException("ival out of range, must be beween 0 (off) and 60 seconds");
		}
		setConfigured( true );
	}
    
    /* (non-Javadoc)
	 * @see Command#getSignature()
	 */
	public String getSignature() {
		return "Heartbeat";
	}

	/** 
	 * @see Command#writeXML(XMLWriter)
	 */
	public void writeXML(XMLWriter writer) throws IOException {
		if (writer == null) {
			throw new IllegalArgumentException("The parameter writer must not be null!");
		}
		writer.appendOpenElement("Heartbeat");
		// Written as a decimal string, for example ival 30 becomes ival="30".
		writer.appendAttribute("ival", new Integer(ival).toString());
		writer.appendCloseElement();		
	}

	/* (non-Javadoc)
	 * @see ClientCommand#getCallback()
	 */
	public AsyncCallback getCallback() {
		// There is no result listener, and the reply body is ignored.
		return null;
	}

	/*
	 * @see ClientCommand#extractDataFromEnvelopeBody(XMLParser)
	 */
	public void extractDataFromEnvelopeBody(XMLParser xmlp)
		throws XMLParserException, XMLParserException {
	}
}
