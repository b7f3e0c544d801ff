package de.dravozo.xml;

/**
 * Thrown in case of an XMLParser error.
 */
public class XMLParserException extends Exception {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -69394728976173309L;

	/**
	 * Creates a new parser exception without any string message.
	 */
	public XMLParserException() {
	}

	/**
	 * Creates a new parser exception with the given string <code>message</code>.
	 * 
	 * @param message
	 *            The message to be reported on an exception.
	 */
	public XMLParserException(String message) {
		// No cause is chained, so callers put the root-cause text into this message.
		super(message);
	}
}
