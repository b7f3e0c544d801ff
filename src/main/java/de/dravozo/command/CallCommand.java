package de.dravozo.command;

import de.dravozo.AsyncCallback;
import de.dravozo.DataObject;
import de.dravozo.markup.DataObjectFactory;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;

import java.io.IOException;

/**
 * This class represents the dravozo <code>Call</code> command to query an url
 * from the connection partner.
 */
public final class CallCommand extends ClientCommand {

	private String          url;
	private DataObject      callParameter;
	private DataObject      callResult;
	private AsyncCallback   resultListener;

    /**
     * Asynchronously execute command using the given option object.
     * As soon as execution of the command has neen completed, its result will be
     * delivered to the given result listener.
     *
     * @param url The call url
     * @param callParameter The callParameter or null
     * @param listener The result listener to call once the request is answered
     * @throws IllegalArgumentException If a malformed url is provided
     */
	public void configure(String url, DataObject callParameter, AsyncCallback listener)
		throws IllegalArgumentException {
		// The two-argument configure resets resultListener to null, so the listener has to be
		// assigned after that call.
		configure(url, callParameter);
		resultListener= listener;
	}
	
	/**
	 * Command will synchronously be executed using the given option object.
	 * This method will return after the command has been sent and the answer has been received 
	 * and processed.
	 * 
	 * @param url The call url
	 * @param callParameter The callParameter or null
	 * @throws IllegalArgumentException If a malformed url is provided
	 */
	public void configure(String url, DataObject callParameter)
		throws IllegalArgumentException {
		// The old listener and result are dropped, so a reused command does not report data from
		// an earlier call.
		resultListener= null;
		this.url= url;
		// Only a null or empty url is rejected. When this throws, url and listener have already
		// been overwritten, but the configured flag keeps its previous value.
		checkUrl(url);
		callResult= null;
		this.callParameter= callParameter;
		setConfigured( true );		 
	}

    /*
     * (non-Javadoc)
     * 
     * @see de.dravozo.command.ClientCommand#extractDataFromEnvelopeBody(de.dravozo.xml.XMLParser)
     */
	public void extractDataFromEnvelopeBody(XMLParser xmlp)
		throws IllegalArgumentException, XMLParserException, IOException {

		if( xmlp == null ){
			throw new IllegalArgumentException("The given parameter xmlp must not be null!");
		}

		xmlp.nextTag();
		// The body must start with a Result element. The factory receives the parser positioned on
		// that start tag.
		if( !xmlp.isStartTagEvent() || ! xmlp.getName().equals( "Result" ) ){
			throw new IllegalArgumentException("Expected a <Result> element but found a <" + xmlp.getName() + "> element.");
		}
		
		callResult= DataObjectFactory.createDataObject( xmlp );
		// The result is tagged with this command's id. That id is null when the envelope had no
		// numeric id.
		callResult.setResponseId( getID() );
	}

    /*
     * (non-Javadoc)
     * 
     * @see de.dravozo.command.Command#writeXML(de.dravozo.xml.XMLWriter)
     */
	public void writeXML(XMLWriter writer) throws IOException {
		if (writer == null) {
			throw new IllegalArgumentException("The parameter writer must not be null!");
		}
		
		writer.appendOpenElement( "Call" );
		writer.appendAttribute( "url", url);
		// The parameter is optional. When it is null, only the url attribute is written.
		if( callParameter != null ){
			DataObjectFactory.writeXML( writer, callParameter );
		}
		writer.appendCloseElement();
	}
	
	/**
	 * Returns the result of this command
	 * 
	 * @return The result
	 */
	public DataObject getDataObject(){
		// This is null until a reply has been parsed, and every configure clears it.
		return callResult;		
	}
		
    public AsyncCallback
    getCallback() 
    {
        return resultListener;
    }

    /*
     * (non-Javadoc)
     * 
     * @see de.dravozo.command.Command#getSignature()
     */
	public String getSignature() {
		return "Call";
	}
}
