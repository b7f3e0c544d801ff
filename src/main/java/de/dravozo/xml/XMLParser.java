package de.dravozo.xml;

import de.dravozo.util.DateTZ;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * This class implements an XML pull parser. You may move through the XML
 * document using <code>nextTag</code>, just as in the <a
 * href="http://www.xmlpull.org">original xmlpull parser</a>, but you can
 * access data through convenience methods, instead of checking types, casting,
 * catching exceptions and such other boring and error-prone stuff.
 */
public final class XMLParser {

	/** An occasion code describing the document's start. */
	public static final int START_DOCUMENT = XmlPullParser.START_DOCUMENT;

	/** An occasion code describing the document's end. */
	public static final int END_DOCUMENT = XmlPullParser.END_DOCUMENT;

	/** An occasion code describing an opening tag event. */
	public static final int START_TAG = XmlPullParser.START_TAG;

	/** An occasion code describing an closing tag event. */
	public static final int END_TAG = XmlPullParser.END_TAG;

	/** An occasion code describing a text event. */
	public static final int TEXT = XmlPullParser.TEXT;

	/** An occasion code describing a comment event. */
	public static final int COMMENT = XmlPullParser.COMMENT;

	/** The encapsulated parser. */
	private final XmlPullParser xpp;

	/**
	 * Creates a new xmlpull parser instance.
	 * 
	 * @throws XMLParserException
	 *             If no implementation was set up.
	 */
	public XMLParser() throws XMLParserException {
		// Any failure to obtain an implementation from the xmlpull factory is reported as
		// XMLParserException. Only the message of the cause is kept.
		try {
			this.xpp = XmlPullParserFactory.newInstance().newPullParser();
		} catch (Exception e) {
			throw new XMLParserException("Error while creating new XML Parser. Root cause: " + e.getMessage());
		}

		try {
			// With namespace processing off, element and attribute names keep any prefix and are
			// matched literally.
			this.xpp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
			// Both features are set in one try block, so if the first call throws, "relaxed" is
			// never attempted.
			this.xpp.setFeature("relaxed", true);
		} catch (Exception e) {
			// Features the parser implementation does not support are ignored.
		}
	}

	/**
	 * Returns the string value of the <code>attributeName</code> on the
	 * current element (start or end tag) at the current parsing position.
	 * 
	 * @param name
	 *            The name of the attribute to be returned, must not be
	 *            <code>null<code>.
	 * @return The string value of the attribute, or <code>null</code> if such
	 *         an attribute does not exist. Note that this attribute may not
	 *         have been set to <code>null</code>.
	 * @throws XMLParserException
	 *             Thrown if an implementation specific parser exception occurs.
	 */
	public String getAttribute(String name) throws XMLParserException {
		// A null namespace is what XmlPullParser expects when namespace processing is off. Null is
		// returned when the attribute is absent.
		return this.xpp.getAttributeValue(null, name);
	}

	/**
	 * This is the wrapped parser's human-readable description of the current position, meant for
	 * error messages.
	 */
	public String getPositionDescription() {
		return this.xpp.getPositionDescription();
	}

	/**
	 * Returns the value of the <code>attributeName</code> on the current
	 * element (start or end tag) at the current parsing position.
	 * 
	 * @param attribute
	 *            The name of the attribute to be returned, must not be
	 *            <code>null<code>.
	 * @return The attribute value (casted as boolean) denoted by the given
	 *         attribute name.
	 * @throws XMLParserException
	 *             Thrown if the attribute has a string value which can't be
	 *             converted to a <code>boolean</code> primitive, or an
	 *             implementation specific parser exception occurs.
	 */
	public boolean getAttributeAsBool(String attribute) throws XMLParserException {
		// Only the exact lowercase strings "true" and "false" are accepted. Other spellings, or
		// surrounding whitespace, raise XMLParserException.
		final boolean value;
		final String bool = this.getAttribute(attribute);
		if ("true".equals(bool)) {
			value = true;
		} else {
			if ("false".equals(bool)) {
				value = false;
			} else {
				throw new XMLParserException("Content is not of type " + "xs:boolean");
			}
		}
		return value;
	}

	/**
	 * Checks if the <code>attributeName</code> on the current element (start
	 * or end tag) at the current parsing position is present.
	 * 
	 * @param attributeName
	 *            The name of the attribute to be checked, must not be
	 *            <code>null<code>.
	 * @return <code>true</code> if the attribute exists <emph>and</emph> is
	 *         not <code>null</code>, <code>false</code> otherwise.
	 * @throws XMLParserException
	 *             Thrown if an implementation specific parser exception occurs.
	 */
	public boolean isAttributeThere(String attributeName) throws XMLParserException {
		return this.getAttribute(attributeName) != null;
	}

	/**
	 * Returns the <code>byte[]</code> array decoded from the base64
	 * representation of the <code>attribute</code> of the current element
	 * (start or end tag) at the current parsing position.
	 * 
	 * @param attribute
	 *            The name of the attribute to be returned, must not be
	 *            <code>null<code>.
	 * @return The <code>byte[]</code> array decoded from the attribute value.
	 * @throws XMLParserException
	 *             Thrown if the attribute has a string value which can't be
	 *             converted to a <code>byte[]</code> array, or an
	 *             implementation specific parser exception occurs.
	 */
	public byte[] getAttributeAsByteArray(String attribute) throws XMLParserException {
		byte[] content = null;
		try {
			// Any IllegalArgumentException from decoding is reported as an xs:base64Binary type
			// error, and its message is dropped.
			content = Base64.base64ToByteArray(this.getAttribute(attribute));
		} catch (IllegalArgumentException e) {
			throw new XMLParserException("Content is not of type " + "xs:base64Binary");
		}
		return content;
	}

	/**
	 * Returns a {@link DateTZ} instance representing the value of the
	 * <code>attributeName</code> on the current element (start or end tag) at
	 * the current parsing position.
	 * 
	 * @param attribute
	 *            The name of the attribute to be returned, must not be
	 *            <code>null<code>.
	 * @return The {@link DateTZ} instance for the attribute.
	 * @throws XMLParserException
	 *             Thrown if the attribute has a string value which can't be
	 *             converted to a <code>DateTZ</code>, or an implementation
	 *             specific parser exception occurs.
	 */
	public DateTZ getAttributeAsDateTZ(String attribute) throws XMLParserException {
		DateTZ dat = null;
		try {
			// Any IllegalArgumentException from the conversion is reported as an xs:date type
			// error, and its message is dropped.
			dat = XSDate.xsToDateTZ(this.getAttribute(attribute), 3);
		} catch (IllegalArgumentException e) {
			throw new XMLParserException("Content is not of type " + "xs:date");
		}
		return dat;
	}

	/**
	 * Returns the Double converted value of the <code>attributeName</code> on
	 * the current element (start or end tag) at the current parsing position
	 * (namespaces are ignored).
	 * 
	 * @param attribute
	 *            The name of the attribute to be returned, must not be
	 *            <code>null<code>.
	 * @return The Double value denoted by the attribute name.
	 * @throws XMLParserException
	 *             Thrown if the attribute has a string value which can't be
	 *             converted as <code>java.lang.Double</code>, or an
	 *             implementation specific parser exception occurs.
	 */
	public Double getAttributeAsDouble(String attribute) throws XMLParserException {
		Double d;
		try {
			d = new Double(Double.parseDouble(String.valueOf(this.getAttribute(attribute))));
		} catch (NumberFormatException e) {
			// Double.parseDouble rejects the XML Schema spellings "INF" and "-INF", so the raw
			// value is read again and matched exactly. For example, "INF" becomes
			// Double.POSITIVE_INFINITY.
			String number = this.getAttribute(attribute);
			if ("INF".equals(number)) {
				d = new Double(Double.POSITIVE_INFINITY);
			} else if ("-INF".equals(number)) {
				d = new Double(Double.NEGATIVE_INFINITY);
			} else if ("NaN".equals(number)) {
				d = new Double(Double.NaN);
			} else {
				throw new XMLParserException("Content is not of type " + "xs:double");
			}
		}
		return d;
	}

	/**
	 * Returns the integer value of the <code>attributeName</code> on the
	 * current element (start or end tag) at the current parsing position.
	 * 
	 * @param attribute
	 *            The name of the attribute to be returned, must not be
	 *            <code>null<code>.
	 * @return The <code>integer</code> value for the attribute.
	 * @throws XMLParserException
	 *             Thrown if the attribute has a string value which can't be
	 *             converted as <code>integer</code>, or an implementation
	 *             specific parser exception occurs.
	 */
	public int getAttributeAsInt(String attribute) throws XMLParserException {
		int retval;
		try {
			// Values outside the int range fail here as well. For example, "2147483648" throws
			// NumberFormatException and is reported as an xs:integer error.
			retval = Integer.parseInt(this.getAttribute(attribute));
		} catch (NumberFormatException e) {
			throw new XMLParserException("Content is not of type " + "xs:integer");
		}
		return retval;
	}

	/**
	 * Returns the current <code>eventType</code> at the current parsing
	 * position. Possible values are: <code>START_DOCUMENT</code>,
	 * <code>END_DOCUMENT</code>, <code>START_TAG</code>,
	 * <code>END_TAG</code>, <code>TEXT</code>, <code>COMMENT<code>.
	 * 
	 * @throws XMLParserException
	 *             Thrown if an implementation specific parser exception occurs.
	 */
	public int getEventType() throws XMLParserException {
		try {
			return this.xpp.getEventType();
		} catch (XmlPullParserException e) {
			throw new XMLParserException(e.getMessage());
		}
	}

	/**
	 * Returns the label denoting the current element (start or end tag) at the
	 * current parsing position.
	 */
	public String getName() {
		return this.xpp.getName();
	}

	/**
	 * Returns the text of the current element at the current parsing position.
	 */
	public String getText() {
		return this.xpp.getText();
	}

	/**
	 * Returns <code>true</code> if the current <code>eventType</code> at the
	 * current parsing position is an end of document event, i.e.
	 * <code>event == END_DOCUMENT</code> evaluates <code>true<code> for all the
	 * events generated while parsing the document.
	 * 
	 * @throws XMLParserException
	 *             Thrown if an implementation specific parser exception occurs.
	 */
	public boolean isEndDocumentEvent() throws XMLParserException {
		try {
			return this.xpp.getEventType() == XmlPullParser.END_DOCUMENT;
		} catch (XmlPullParserException e) {
			throw new XMLParserException(e.getMessage());
		}
	}

	/**
	 * Returns <code>true</code> if the current <code>eventType</code> at the
	 * current parsing position is an end tag event, i.e.
	 * <code>event == END_TAG</code> evaluates <code>true<code> for all the
	 * events generated while parsing the document.
	 * 
	 * @throws XMLParserException
	 *             Thrown if an implementation specific parser exception occurs.
	 */
	public boolean isEndTagEvent() throws XMLParserException {
		try {
			return this.xpp.getEventType() == XmlPullParser.END_TAG;
		} catch (XmlPullParserException e) {
			throw new XMLParserException(e.getMessage());
		}
	}

	/**
	 * Returns <code>true</code> if the current <code>eventType</code> at the
	 * current parsing position is an end tag event and the <code>name</code>
	 * of the current element equals the provided <code>name<code>.
	 * 
	 * @param name
	 *            The element name to evaluate <code>isEndTagEvent</code>
	 *            against, must not be <code>null<code>.
	 * @return <code>true</code> if this is an end tag event and the name of
	 *         the current element equals the provided <code>name<code>,
	 *         <code>false</code> otherwise.
	 * 
	 * @throws XMLParserException
	 *             Thrown if an implementation specific parser exception occurs.
	 */
	public boolean isEndTagEventAndNameEquals(String name) throws XMLParserException {
		try {
			// The event type is tested first, so getName() is only compared when a tag is current.
			// For text events the name may be null.
			return this.xpp.getEventType() == XmlPullParser.END_TAG && this.xpp.getName().equals(name);
		} catch (XmlPullParserException e) {
			throw new XMLParserException(e.getMessage());
		}
	}

	/**
	 * Returns <code>true</code> if the current <code>eventType</code> at the
	 * current parsing position is an start tag event, i.e.
	 * <code>event == START_TAG</code> evaluates <code>true<code> for all the
	 * events generated while parsing the document.
	 * 
	 * @throws XMLParserException
	 *             Thrown if an implementation specific parser exception occurs.
	 */
	public boolean isStartTagEvent() throws XMLParserException {
		try {
			return this.xpp.getEventType() == XmlPullParser.START_TAG;
		} catch (XmlPullParserException e) {
			throw new XMLParserException(e.getMessage());
		}
	}

	/**
	 * Returns <code>true</code> if the current <code>eventType</code> at the
	 * current parsing position is an start tag event and the <code>name</code>
	 * of the current element equals the provided <code>name<code>.
	 * 
	 * @param name
	 *            The element name to evaluate <code>isStartTagEvent</code>
	 *            against, must not be <code>null<code>.
	 * @return <code>true</code> if this is an start tag event and the name of
	 *         the current element equals the provided <code>name<code>,
	 *         <code>false</code> otherwise.
	 * 
	 * @throws XMLParserException
	 *             Thrown if an implementation specific parser exception occurs.
	 */
	public boolean isStartTagEventAndNameEquals(String name) throws XMLParserException {
		try {
			// The same short-circuit as the end-tag check keeps equals() from running on a null
			// name for non-tag events.
			return this.xpp.getEventType() == XmlPullParser.START_TAG && this.xpp.getName().equals(name);
		} catch (XmlPullParserException e) {
			throw new XMLParserException(e.getMessage());
		}
	}

	/**
	 * Returns <code>true</code> if the current <code>eventType</code> at the
	 * current parsing position is a text event, i.e.
	 * <code>event == TEXT</code> evaluates <code>true<code> for all text nodes,
	 * like CDATA or other text data.
	 * 
	 * @throws XMLParserException
	 *             Thrown if an implementation specific parser exception occurs.
	 */
	public boolean isTextEvent() throws XMLParserException {
		try {
			return this.xpp.getEventType() == XmlPullParser.TEXT;
		} catch (XmlPullParserException e) {
			throw new XMLParserException(e.getMessage());
		}
	}

	/**
	 * Identical to the <code>next</code> method of XmlPullParser: gets the next parsing event.
	 * 
	 * @throws XMLParserException
	 *             Thrown if an implementation specific parser exception occurs.
	 * 
	 * @throws IOException
	 *             Thrown if an IO exception occurs.
	 */
	public int next() throws XMLParserException, IOException {
		try {
			// next() never reports comments. COMMENT events only appear through nextToken().
			return this.xpp.next();
		} catch (XmlPullParserException e) {
			throw new XMLParserException(e.getMessage());
		}
	}

	/**
	 * Identical to the <code>nextTag</code> method of XmlPullParser:
	 * Call next() and return event if it is START_TAG or END_TAG otherwise throw an exception.
	 * 
	 * @throws XMLParserException
	 *             Thrown if an implementation specific parser exception occurs.
	 * 
	 * @throws IOException
	 *             Thrown if an IO exception occurs.
	 */
	public int nextTag() throws XMLParserException, IOException {
		try {
			// nextTag() skips whitespace-only text. It fails if it meets any other text before the
			// next tag.
			return this.xpp.nextTag();
		} catch (XmlPullParserException e) {
			throw new XMLParserException(e.getMessage());
		}
	}

	/**
	 * This is identical to the <code>nextToken()</code> method of XmlPullParser:
	 * gets the next parsing event, including lower level tokens such as comments.
	 * 
	 * @throws XMLParserException
	 *             Thrown if an implementation specific parser exception occurs.
	 * 
	 * @throws IOException
	 *             Thrown if an IO exception occurs.
	 */
	public int nextToken() throws XMLParserException, IOException {
		try {
			return this.xpp.nextToken();
		} catch (XmlPullParserException e) {
			throw new XMLParserException(e.getMessage());
		}
	}

	/**
	 * Sets the UTF-8 encoded input stream to parse.
	 * 
	 * @exception XMLParserException
	 *                Thrown if an implementation specific parser exception
	 *                occurs.
	 */
	public void setInput(InputStream in) throws XMLParserException {
		try {
			// The encoding is fixed to UTF-8 rather than detected from the stream.
			this.xpp.setInput(in, "UTF-8");
		} catch (XmlPullParserException e) {
			throw new XMLParserException(e.getMessage());
		}
	}

	/**
	 * Sets the reader to parse.
	 * 
	 * @exception XMLParserException
	 *                Thrown if an implementation specific parser exception
	 *                occurs.
	 */
	public void setInput(Reader in) throws XMLParserException {
		try {
			this.xpp.setInput(in);
		} catch (XmlPullParserException e) {
			throw new XMLParserException(e.getMessage());
		}
	}

	/**
	 * Returns the number of attributes of the current element.
	 */
	public int getAttributeCount() {
		return this.xpp.getAttributeCount();
	}

	/**
	 * Returns the value of the attribute with the specified <code>index</code>
	 * of the current element.
	 */
	public String getAttributeValue(int index) {
		return this.xpp.getAttributeValue(index);
	}

	/**
	 * Returns the name of the attribute with the specified <code>index</code>
	 * of the current element.
	 */
	public String getAttributeName(int index) {
		return this.xpp.getAttributeName(index);
	}
}
