package de.dravozo.command;

import de.dravozo.AsyncCallback;
import de.dravozo.Capabilities;
import de.dravozo.markup.CapabilitiesFactory;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;

import java.io.IOException;

/**
 * This class represents the dravozo <code>Capabilities</code> command which is send
 * to obtain a list of the capabilities of the server.
 * 
 * In dravozo protocol 1.0 the command was called <code>ServerInfo</code>. Using this 
 * CapabilitiesCommand with an dravozo 1.0 server still works.
 * 
 * @see de.dravozo.Capabilities
 */
public final class CapabilitiesCommand extends ClientCommand {
    
    private Capabilities remoteCapabilities= null;
	
    /**
     * Returns the capabilities received from the server.
     * 
     * <br>To obtain the appropiate result, you should call this method
     * right after the command has executed.
     * With protocol version 1.0 the command is sent as <code>ServerInfo</code>,
     * otherwise it is sent as <code>Capabilities</code>.
     * 
     * @return The received capabilities or null
     */
    public Capabilities
    getCapabilities()
    {
    	return remoteCapabilities;    	
    }

    /**
     * Configures this command. In this configure the version is not given, because the Capability
     * Command was designed to run with Version 1 als well as with later versions.
     */
    public void 
    configure() 
    {
        // The old capabilities are cleared, so getCapabilities returns null until the new reply is
        // parsed.
        remoteCapabilities = null;
        setConfigured( true );
    }

    /* (non-Javadoc)
     * @see de.dravozo.command.ClientCommand#extractDataFromEnvelopeBody(de.dravozo.xml.XMLParser)
     */
    public void extractDataFromEnvelopeBody( XMLParser xmlp ) 
        throws XMLParserException, IOException 
    {
    	if( xmlp == null ){
    		throw new IllegalArgumentException("The parameter xmlp must not be null!");
    	}

    	// Steps to the first tag inside the body before the factory reads it.
    	xmlp.nextTag();
    	remoteCapabilities = CapabilitiesFactory.createServerInfoList(xmlp);
    }

    /* (non-Javadoc)
     * @see de.dravozo.command.Command#writeXML(de.dravozo.xml.XMLWriter)
     */
    public void 
    writeXML( XMLWriter writer ) 
        throws java.io.IOException 
    {
    	if (writer == null) {
    		throw new IllegalArgumentException("The parameter writer must not be null!");
    	}
    	
        // Protocol 1.0 names this request ServerInfo. Every other version, including 1.1 and any
        // other major version, uses Capabilities.
        if(writer.getProtocolMajorVersion()==1 &&
           writer.getProtocolMinorVersion()==0)
        {
        	writer.appendOpenElement( "ServerInfo" );
    	}
        else
        {
        	writer.appendOpenElement( "Capabilities" );
        }
    	writer.appendCloseElement();		
    }
					
    /* (non-Javadoc)
     * @see de.dravozo.command.ClientCommand#getCallback()
     */
    public AsyncCallback 
    getCallback() 
    {
        return null;
    }

    /* (non-Javadoc)
     * @see de.dravozo.command.Command#getSignature()
     */
    public String 
    getSignature()
    {
        // The signature stays Capabilities even when the 1.0 markup ServerInfo is written.
        return "Capabilities";
    }

}
