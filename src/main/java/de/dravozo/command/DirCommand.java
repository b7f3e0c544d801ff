package de.dravozo.command;

import de.dravozo.AsyncCallback;
import de.dravozo.UrlList;
import de.dravozo.markup.UrlListFactory;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;

import java.io.IOException;

/**
 * This class represents the dravozo <code>Dir</code> command to query a list
 * of all objects in a given context from the connection partner.
 */
public final class DirCommand extends ClientCommand {
      
	private String        urlPattern; 
	private int           fromEntry;
	private int           numOfEntries;
	private AsyncCallback resultListener;
    private UrlList directoryData = null;

	/**
	 * Inclusive lower bound for both fromEntry and numOfEntries.
	 */
	private static final int DIR_FIRSTENTRY = 1;
	/**
	 * Inclusive upper bound for both values. configure(String) also uses it as the count that asks
	 * for all entries.
	 */
	private static final int DIR_MAXENTRIES = 999999999;
	
    /**
     * Get UrlList result object for this command.
     *  
     * @return The result of this command
     */
    public UrlList 
	getUrlList(){
    	// Null until a reply has been parsed. Every configure clears it.
    	return directoryData;
    }

    /**
     * Asynchronously execute command using the given option object.
     * Executed dir command will return all entries from the connection partner that are available and match the url-pattern.
     * As soon as execution of the command has neen completed, its result will be
     * delivered to the given result listener.
     * Uses view parameter default values
     * 
     * @param urlPattern The wildcard for the Dir commandto be executed
     * @param listener The result listener to call once the request is answered
     * @throws IllegalArgumentException If a malformed url is provided
     */
	public void configure(String urlPattern, AsyncCallback listener)
		throws IllegalArgumentException {
		
		// The listener is assigned only after configuration succeeds. If configure throws, the
		// listener is not set.
		configure(urlPattern);
		resultListener= listener;
	}
	
	/**
	 * Asynchronously execute command using the given option object.
	 * Executed dir command will return all entries from the connection partner that are available and match the url-pattern.
	 * As soon as execution of the command has neen completed, its result will be
	 * delivered to the given result listener. 
	 * 
	 * @param urlPattern The wildcard for the Dir commandto be executed
	 * @param fromEntry The first entry which should be returned (normally 1)
	 * @param numOfEntries The number of entries which should be returned
	 * 
	 * @throws IllegalArgumentException If a malformed url is provided 
	 */
	public void configure(String urlPattern, int fromEntry, int numOfEntries) 
		throws IllegalArgumentException {
		// The previous result is dropped before validation, so it is gone even when the arguments
		// are rejected.
		directoryData = null; 
		this.fromEntry= fromEntry;
		this.numOfEntries= numOfEntries;
		this.urlPattern= urlPattern;
		checkUrl(urlPattern);
		
		// Both values must lie between 1 and 999999999, so a fromEntry or numOfEntries of 0
		// throws. The fields already hold the rejected values, and the configured flag is not
		// changed.
		if( fromEntry < DIR_FIRSTENTRY || numOfEntries > DIR_MAXENTRIES || fromEntry > DIR_MAXENTRIES || numOfEntries < DIR_FIRSTENTRY ){
			throw new IllegalArgumentException("FromEntry or numOfEntries out of range (1-" +DIR_MAXENTRIES +")");
		} 		
		setConfigured( true );		
	}
	
	/**
	 * Command will synchronously be executed using the given option object.
	 * Executed dir command will return all entries from the connection partner that are available and match the url-pattern.
	 * This method return directly, after the command has been sent and the answer has been received 
	 * and processed. Uses view parameters default values. 
	 * 
	 * @param urlPattern The wildcard for the Dir commandto be executed
	 * 
	 * @throws IllegalArgumentException If a malformed url is provided
	 */
	public void configure(String urlPattern)
		throws IllegalArgumentException {
		// Requests everything, starting at entry 1 with the maximum count.
		directoryData = null;
		resultListener = null;
		configure(urlPattern, DIR_FIRSTENTRY, DIR_MAXENTRIES);
	}

    /*
     *  (non-Javadoc)
     * @see de.dravozo.command.ClientCommand#extractDataFromEnvelopeBody(de.dravozo.xml.XMLParser)
     */
	public void extractDataFromEnvelopeBody(XMLParser xmlp)
		throws IllegalArgumentException, XMLParserException, IOException {

		if( xmlp == null ){
			throw new IllegalArgumentException("The parameter xmlp must not be null!");
		}

		// Steps to the first tag inside the body before the url list factory reads it.
		xmlp.nextTag();
		directoryData = UrlListFactory.createUrlList( xmlp );
	}

    /*
     * (non-Javadoc)
     * @see de.dravozo.command.Command#writeXML(de.dravozo.xml.XMLWriter)
     */
	public void writeXML(XMLWriter writer) throws IOException {
		
		if (writer == null) {
			throw new IllegalArgumentException("The parameter writer must not be null!");
		}

		writer.appendOpenElement( "Dir" );
		writer.appendAttribute( "urlPattern", urlPattern );
		// Both counts are written as decimal strings, for example fromEntry 1 becomes
		// fromEntry="1".
		writer.appendAttribute( "fromEntry", new Integer(fromEntry).toString() );
		writer.appendAttribute( "numOfEntries", new Integer(numOfEntries).toString() );
        
        // Versions 1.0 and 1.1 also get typeFilter="none". From 1.2 on, and for any other major
        // version, the attribute is left out.
        if(writer.getProtocolMajorVersion()==1 &&
           writer.getProtocolMinorVersion()<=1){
        	writer.appendAttribute( "typeFilter", "none" );        	
        }

		writer.appendCloseElement();		
	}
	
    /*
     * (non-Javadoc)
     * @see de.dravozo.command.ClientCommand#getCallback()
     */
	public AsyncCallback
    getCallback() 
    {
        return resultListener;
    }

    /*
     * (non-Javadoc)
     * @see de.dravozo.command.Command#getSignature()
     */
	public String 
    getSignature() 
    {
		return "Dir";
	}
}
