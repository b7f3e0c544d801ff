package de.dravozo.command;

import de.dravozo.AsyncCallback;
import de.dravozo.DataObject;
import de.dravozo.markup.DataObjectFactory;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;

import java.io.IOException;

/**
 * This class represents the dravozo <code>Get</code> command to query an url
 * from the connection partner.
 */
public final class GetCommand extends ClientCommand {

	private String          url;
	private DataObject      dataObject;
	private AsyncCallback   resultListener;

    /**
     * Asynchronously execute command using the given option object.
     * As soon as execution of the command has neen completed, its result will be
     * delivered to the given result listener.
     * 
     * @param url The url to get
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
	 * @param url The url to get
	 * 
	 * @throws IllegalArgumentException
	 */
	public void configure(String url)
		throws IllegalArgumentException {
		// The url is stored before it is checked. A rejected url still replaces the previous one,
		// while the configured flag keeps its value.
		this.url= url;
		checkUrl(url);
        
		// The old result and listener are cleared, so a synchronous call never reports to an
		// earlier listener.
		dataObject= null;
		resultListener= null;
		setConfigured( true );
	}
	
    /* (non-Javadoc)
     * @see de.dravozo.command.ClientCommand#extractDataFromEnvelopeBody(de.dravozo.xml.XMLParser)
     */
	public void extractDataFromEnvelopeBody(XMLParser xmlp)
		throws IllegalArgumentException, XMLParserException, IOException {

        if (xmlp == null) {
			throw new IllegalArgumentException("The parameter xmlp must not be null!");
		}

        // Steps to the first tag inside the body before the data object factory reads it.
        xmlp.nextTag();
		dataObject= DataObjectFactory.createDataObject(xmlp);
	}

    /* (non-Javadoc)
     * @see de.dravozo.command.Command#writeXML(de.dravozo.xml.XMLWriter)
     */
	public void writeXML(XMLWriter writer) throws IOException {
		
		if (writer == null) {
			throw new IllegalArgumentException("The parameter writer must not be null!");
		}
		
		writer.appendOpenElement( "Get" );
		writer.appendAttribute( "url", url);
		writer.appendCloseElement();
	}
	
	/**
	 * Get the dataObject result.
	 * 
	 * @return The result
	 */
	public DataObject 
    getDataObject(){
		// Null until a reply has been parsed. Every configure clears it.
		return dataObject;		
	}

    /* (non-Javadoc)
     * @see de.dravozo.command.ClientCommand#getCallback()
     */
	public AsyncCallback 
    getCallback() 
    {
		return resultListener;
	}

    /* (non-Javadoc)
     * @see de.dravozo.command.Command#getSignature()
     */
	public String 
    getSignature() 
    {
		return "Get";
	}
}
