package de.dravozo.command;

import de.dravozo.AbstractInterface;
import de.dravozo.AsyncCallback;
import de.dravozo.markup.InterfaceFactory;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;

import java.io.IOException;

/**
 * This class represents the dravozo <code>Interface</code> command to query the
 * interface of an object from the connection partner.
 */
public final class InterfaceCommand extends ClientCommand {
      
	private String url;
	private AbstractInterface interfaceDescription;
	private AsyncCallback resultListener;
	
	
    /**
     * Asynchronously execute command using the given option object.
     * As soon as execution of the command has neen completed, its result will be
     * delivered to the given result listener.
     * 
     * @param url The url of the dataobject to get the interface from 
     * @param listener The result listener to call once the request is answered
     * @throws IllegalArgumentException
     */
	public void configure(String url, AsyncCallback listener)
		throws IllegalArgumentException {
		// configure(String) resets the listener to null, so the listener has to be assigned after
		// that call.
		configure(url);
		resultListener= listener;
	}
	
	/**
	 * Command will synchronously be executed using the given option object.
	 * This method will return after the command has been sent and the answer has been received 
	 * and processed.
	 * 
	 * @param url The url of the dataobject to get the interface from 
	 * 
	 * @throws IllegalArgumentException
	 */
	public void configure(String url)
		throws IllegalArgumentException {
		// The url is stored before it is checked. A rejected url still replaces the previous one.
		this.url= url;
		checkUrl(url);
		this.resultListener= null;
		// The result of an earlier execution is dropped.
		this.interfaceDescription= null;	
		setConfigured( true );
	}
	
	/* (non-Javadoc)
	 * @see ClientCommand#extractDataFromEnvelopeBody(XMLParser)
	 */
	public void extractDataFromEnvelopeBody(XMLParser xmlp)
		throws IllegalArgumentException, XMLParserException, IOException {
		
        if (xmlp == null) {
			throw new IllegalArgumentException("The parameter xmlp must not be null!");
		}

		// Unlike Get and Dir, this does not call nextTag first. The factory receives the parser at
		// the position where it was handed in.
		interfaceDescription= InterfaceFactory.createInterfaceObject(xmlp);
	}
	
	/* (non-Javadoc)
	 * @see Command#writeXML(XMLWriter)
	 */
	public void writeXML(XMLWriter writer) throws IOException {
		
        if (writer == null) {
			throw new IllegalArgumentException("The parameter writer must not be null!");
		}

		String xmlMarkup;
		
		// Protocol 1.0 uses the markup ObjectInfo and every other version uses Interface. The
		// signature stays Interface either way.
		if(writer.getProtocolMajorVersion()==1 &&
		   writer.getProtocolMinorVersion()==0)    	
		{
			xmlMarkup = "ObjectInfo";			
		}
		else
		{
			xmlMarkup = "Interface";
		}
		writer.appendOpenElement( xmlMarkup );
		writer.appendAttribute( "url", url);
		writer.appendCloseElement();
	}
	
	/**
	 * Get the interface result.
	 * 
	 * @return The result
	 */
	public AbstractInterface 
	getInterface(){
		// Null until a reply has been parsed. Every configure clears it.
		return interfaceDescription;		
	}

	/* (non-Javadoc)
	 * @see ClientCommand#getCallback()
	 */
	public AsyncCallback 
    getCallback() 
    {
		return resultListener;
	}

	/* (non-Javadoc)
	 * @see Command#getSignature()
	 */
	public String 
    getSignature() 
    {
		return "Interface";
	}	
}
