package de.dravozo.markup;

import de.dravozo.Url;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;

/**
 * Creates {@link Url} elements and objects.
 * 
 */
public class UrlFactory {

	/* attributes */
	
	/** The Url class's attribute name for url. */
	protected static final String URL_ATTRIBUTE_URL = "url";
	
	/** The Url class's attribute name for type. */
	protected static final String URL_ATTRIBUTE_TYPE = "type";

	/** The Url class's attribute name for isSubscribed. */
	protected static final String URL_ATTRIBUTE_ISSUBSCRIBED = "isSubscribed";
	
	/** The Url class's attribute values for isSubscribed. */
	protected static final String URL_ATTRIBUTE_ISSUBSCRIBED_TRUE = "true";
	
	/** The Url class's attribute values for isSubscribed. */
	protected static final String URL_ATTRIBUTE_ISSUBSCRIBED_FALSE = "false";

	/** The Url class's attribute values for type. */
	protected static final String URL_ATTRIBUTE_TYPE_OBJECT = "object";

	/** The Url class's attribute values for type. */
	protected static final String URL_ATTRIBUTE_TYPE_FUNCTION = "function";

	/** attribute <code>subscription</code>. */
	protected static final String URL_ATTRIBUTE_SUBSCRIBTION = "subscription";
	
	/** <code>subscription</code> attribute's value <code>withContent</code>. */
	protected static final String URL_ATTRIBUTE_SUBSCRIBTION_WITHCONTENT = "withContent";

	/** <code>subscription</code> attribute's value <code>withoutContent</code>. */
	protected static final String URL_ATTRIBUTE_SUBSCRIBTION_WITHOUTCONTENT = "withoutContent";

	
	/* methods */
	
	/**
	 * Creates a new {@link Url} object. 
	 * The parameter xmlp must point to the {@link Url} tag
	 * of the SLAP Document. The parser must point to exactly this tag.
	 * @param xmlp parsing SLAP Document
	 * @return an url object with all its members (attribute <code>&lt;Url url="&s;" &lt;/&gt;</code>)
	 * @throws IllegalArgumentException if argument <code>xmlp</code> is <code>null</code>
	 * or an attribute is missing or invalid
	 * @throws XMLParserException if an error occurs while parsing the SLAP document
	 */
	public static final Url createUrl (XMLParser xmlp) throws XMLParserException, IllegalArgumentException{
		
		// Only attributes of the current tag are read. No step method is called and the tag name
		// is not checked, so the caller keeps its position.
		if (xmlp == null) {
			throw new IllegalArgumentException("The parameter xmlp must not be null!");
		}
		
		// url is mandatory and must be non-empty; the two checks give distinct messages.
		if (xmlp.getAttribute(URL_ATTRIBUTE_URL) == null) {
			throw new IllegalArgumentException("url attribute expected");
		}
		
		String url = xmlp.getAttribute(URL_ATTRIBUTE_URL);
		if (url.isEmpty()) {
			throw new IllegalArgumentException("Illegal argument in url attribute: empty");
		}
		// Defaults: not subscribed, and type object (1).
		boolean isSubscribed = false;
		// 0: function, 1: object
		int type = 1;
		
		// type accepts only "function" (0) or "object" (1); any other value throws.
		String temp = xmlp.getAttribute(URL_ATTRIBUTE_TYPE);
		if (temp != null) {
			if (temp.equals(URL_ATTRIBUTE_TYPE_FUNCTION)) {
				type = 0;
			}
			else if (temp.equals(URL_ATTRIBUTE_TYPE_OBJECT)) {
				type = 1;
			}
			else {
				throw new IllegalArgumentException("Illegal argument in type attribute: " + temp);
			}
		}
		
		// isSubscribed accepts only the exact strings "true" or "false".
		temp = xmlp.getAttribute(URL_ATTRIBUTE_ISSUBSCRIBED);
		if (temp != null) {
			if (temp.equals(URL_ATTRIBUTE_ISSUBSCRIBED_TRUE)) {
				isSubscribed = true;
			}
			else if (temp.equals(URL_ATTRIBUTE_ISSUBSCRIBED_FALSE)) {
				isSubscribed = false;
			}
			else {
				throw new IllegalArgumentException("Illegal argument in isSubscribed attribute:" + temp);
			}
		}
			
		return new Url (url, type, isSubscribed);
	}


	
}
