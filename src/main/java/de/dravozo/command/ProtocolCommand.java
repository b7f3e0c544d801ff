package de.dravozo.command;

import de.dravozo.AsyncCallback;
import de.dravozo.Capabilities;
import de.dravozo.markup.CapabilitiesFactory;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;

import java.io.IOException;

/**
 * This class represents the dravozo <code>Protocol</code> command which is send by
 * an dravozo client to initiate the dravozo protocol. 
 */
public final class ProtocolCommand extends ClientCommand {
    
    /**
     * Null until a reply containing capabilities has been parsed.
     */
    private Capabilities remoteCapabilities = null;
	private int majorVersion;
	private boolean returnCapabilities;
    
    /**
     * Obtain a reference to the server capabilities retrieved by the command. 
     * This will be null if the command has not been executed or the command failed. 
     * 
     * @return reference to the server capabilities
     */
    public Capabilities getCapabilities(){return remoteCapabilities;}

    /**
     * Sets the protocol version that should be used on the connection to the server.
     *
     * @param majorVersion the major dravozo version number
     * @param returnCapabilities indicates if the server should return its capabilities
     * @throws IllegalArgumentException
     */
	public void configure(int majorVersion, boolean returnCapabilities) 
        throws IllegalArgumentException {
		// No range check is done, so any int is accepted as the major version.
		this.majorVersion = majorVersion;
		this.returnCapabilities = returnCapabilities;
		setConfigured( true );
	}
	
	/*
	 * @see Command#getSignature()
	 */
	public String getSignature() {
		return "Protocol";
	}
	
	/** 
	 * @see Command#writeXML(XMLWriter)
	 */
	public void writeXML(XMLWriter writer) throws java.io.IOException {
		if (writer == null) {
			throw new IllegalArgumentException("The parameter writer must not be null!");
		}
		writer.appendOpenElement("Protocol");
		// Only the major version is sent, as a decimal string, for example 2 becomes version="2".
		writer.appendAttribute("version", new Integer(this.majorVersion).toString());
		// When the flag is false, the attribute is left out rather than written as "false".
		if(returnCapabilities){
	        writer.appendAttribute("returnCapabilities", "true");
		}
		writer.appendCloseElement();		
	}
	
	/* (non-Javadoc)
	 * @see ClientCommand#getCallback()
	 */
	public AsyncCallback getCallback() {
		return null;
	}

	/*
	 * @see ClientCommand#extractDataFromEnvelopeBody(XMLParser)
	 */
	public void extractDataFromEnvelopeBody(XMLParser xmlp)
		throws XMLParserException, IOException {
        
      if( xmlp == null ){
    	  throw new IllegalArgumentException("The parameter xmlp must not be null!");
      }


      xmlp.nextTag();
      
      // The body is optional. Capabilities are parsed only when a start tag follows, and otherwise
      // remoteCapabilities keeps its previous value.
      if( xmlp.isStartTagEvent() ){
          remoteCapabilities = CapabilitiesFactory.createCapabilities(xmlp);
      }
	}

}
