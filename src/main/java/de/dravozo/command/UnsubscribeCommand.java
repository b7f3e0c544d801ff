package de.dravozo.command;

import de.dravozo.AsyncCallback;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;

import java.io.IOException;

/**
 * Class, which represents a unsubscribe command.<br>
 * <br>
 * <b>Note:</b><br>
 * If {@link de.dravozo.xml.XMLParser} will be used with a {@link UnsubscribeCommand}
 * object, please note:<br>
 * {@link UnsubscribeCommand} doesn't support sub elements, so
 * {@link #extractDataFromEnvelopeBody(XMLParser)} reads nothing.<br>
 */
public final class UnsubscribeCommand extends ClientCommand{

	private String url;
	private AsyncCallback resultListener;
	
	/**
	 * Configuration method for the async mode.
	 * 
	 * @param url The url argument.
	 * @param listener The callback.
	 * @see #configure(String)
	 * @throws IllegalArgumentException If conditions are not fulfilled.
	 */
	public void configure(String url, AsyncCallback listener) throws IllegalArgumentException{
		// configure(url) clears resultListener, so the listener must be assigned after it.
		configure(url);
		resultListener = listener;
	}
	
	/**
	 * Configuration method for the sync mode.
	 * 
	 * @param url The url argument.
	 * @see #configure(String, AsyncCallback)
	 * @throws IllegalArgumentException If conditions are not fulfilled.
	 */
	public void configure(String url) throws IllegalArgumentException{
		// Dropped so that a sync reconfigure does not keep a listener from an earlier async
		// configure.
		resultListener = null;
		this.url = url;
		// Validation happens before the configured flag, so a rejected url never marks the command
		// as configured.
		checkUrl(url);
		setConfigured(true);
	}
	
	/**
	 * No functionality, {@link UnsubscribeCommand} does not support sub elements.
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
		
		writer.appendOpenElement("Unsubscribe");
		// Unsubscribe carries only the url. Interval, content and timestamp settings of the
		// matching subscribe are not repeated.
		writer.appendAttribute("url", url);
		writer.appendCloseElement();
	}

	public AsyncCallback getCallback() {
		return resultListener;
	}

	public String getSignature() {
		return "Unsubscribe";
	}
}
