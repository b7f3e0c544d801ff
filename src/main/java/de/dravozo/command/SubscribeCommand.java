package de.dravozo.command;

import de.dravozo.AsyncCallback;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;

import java.io.IOException;

/**
 * Class, which represents a subscribe command. <br>
 * <br>
 * <b>Note:</b><br>
 * If {@link de.dravozo.xml.XMLParser} will be used with a {@link SubscribeCommand}
 * object, please note:<br>
 * {@link SubscribeCommand} doesn't support sub elements, so
 * {@link #extractDataFromEnvelopeBody(XMLParser)} reads nothing.<br>
 */
public final class SubscribeCommand extends ClientCommand{
	
	private String url;
	private int ival;
	private boolean content;
	private AsyncCallback resultListener;
	private boolean timeStamp;
	
	/**
	 * Configure method for async mode.
	 * 
	 * @param url The argument url.
	 * @param ival The argument ival.
	 * @param content The argument content.
	 * @param timeStamp The argument timestamp.
	 * @param listener The callback.
	 * @see #configure(String, int, boolean, boolean)
	 * @throws IllegalArgumentException If conditions are not fulfilled.
	 */
	public void configure(String url, int ival, boolean content, boolean timeStamp, AsyncCallback listener) throws IllegalArgumentException{
		// The overload below resets resultListener to null, so the listener can only be stored
		// after that call returns.
		configure(url, ival, content, timeStamp);
		resultListener = listener;
	}
	
	/**
	 * Configure method for sync mode.
	 * 
	 * @param url The argument url.
	 * @param ival The argument ival.
	 * @param content The argument content.
	 * @param timeStamp The argument timestamp.
	 * @throws IllegalArgumentException If conditions are not fulfilled.
	 * @see #configure(String, int, boolean, boolean, AsyncCallback)
	 */
	public void configure(String url, int ival, boolean content, boolean timeStamp) throws IllegalArgumentException{
		// Cleared so that a sync reconfigure drops any listener left from an earlier async
		// configure on the same object.
		resultListener = null;
		this.url = url;
		this.timeStamp = timeStamp;
		this.ival = ival;
		this.content = content;
		
		// The configured flag is set only after both this check and the ival range check pass.
		checkUrl(url);
		
		// Inclusive range 0..60000. A value of 0 is accepted but is not written as an attribute by
		// writeXML.
		if (ival < 0 || ival > 60000){
			throw new IllegalArgumentException("The parameter ival must between 0 and 60000!");
		}  
		
		setConfigured(true);
	}

	/**
	 * No functionality, {@link SubscribeCommand} does not support sub elements.
	 */
	public void extractDataFromEnvelopeBody(XMLParser xmlp)
			throws XMLParserException {
	}

	/**
	 * Writes the XML data to server.
	 */
	public void writeXML(XMLWriter writer) throws IOException {
		if (writer == null){
			throw new IllegalArgumentException("The parameter writer must not be null!");
		}
		
		//<Subscribe url="regsitry:/example1/gyroscope.xml" ival="100"/>
		writer.appendOpenElement("Subscribe");
		
		writer.appendAttribute("url", url);
		
		// A zero interval leaves the ival attribute out entirely.
		if (ival != 0){
			writer.appendAttribute("ival", new Integer(ival).toString());
		}
		
		// protocol versions below 1.3 get an explicit notification mode
		if (writer.getProtocolMajorVersion() == 1 && writer.getProtocolMinorVersion() == 0){
			writer.appendAttribute("notification", "onChange");
		}else if (writer.getProtocolMajorVersion() == 1 && writer.getProtocolMinorVersion() < 3){
			writer.appendAttribute("notification", "onUpdate");
		}
		
		// content is written only when it is false; true is expressed by leaving the attribute
		// out.
		if (content != true){
			writer.appendAttribute("content", "false");
		}
		
		if (timeStamp == true){
			// Version 1.0 expects the value "enable"; every other version gets "true".
			if (writer.getProtocolMajorVersion() == 1 && writer.getProtocolMinorVersion() == 0){
				writer.appendAttribute("timeStamp", "enable");
			}else{
				writer.appendAttribute("timeStamp", "true");
			}
		}
		
		writer.appendCloseElement();
	}

	public AsyncCallback getCallback() {
		return resultListener;
	}

	public String getSignature() {
		return "Subscribe";
	}
}
