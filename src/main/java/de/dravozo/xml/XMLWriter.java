package de.dravozo.xml;

import de.dravozo.transport.TransportConnection;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class implements an XMLWriter. It is used recursively by building up a StringBuffer that contains the
 * full message.
 */
public final class XMLWriter {

	/** The OutputStream to which the output is written. */
	private final OutputStream outputStream;

	/** The writer to which the output is written. */
	private Writer writer;

	/**
	 * This is set only by the transport constructor. It is told after every flushed message.
	 */
	private final TransportConnection transportConnection;

	/** Auxiliary variable, remembers if element is empty yet. */
	private boolean elementEmpty = true;

	/**
	 * Auxiliary variable, remembers if element is closed yet. At the beginning, require that no start element was written yet.
	 */
	private boolean elementClosed = true;

	/**
	 * A stack of Strings. Pushing the name of the current element whenever appending an opening elements, for
	 * being able to know the names of elements that are to be closed before the corresponding close elements
	 * functions are called. At the beginning, it is empty.
	 */
	private Stack<String> elementStack = null;

	/** String buffer for accumulating the output incrementally */
	private StringBuffer buf = null;

	/** Currently produced majorversion representing spec major version. */
	private int protocolMajorVersion = 1;

	/** Currently produced minorversion representing spec minor version. */
	private int protocolMinorVersion = 3;

	/** Envelope type. */
	private int envelopeType;

	/** String to close an opening tag. */
	private static final String XML_CLOSE = ">";

	/** String to close an empty tag. */
	private static final String XML_DASHCLOSE = "/>";

	/** String to begin an opening tag. */
	private static final String XML_OPEN = "<";

	/** String to begin a closing tag. */
	private static final String XML_OPENDASH = "</";

	/** String to open a comment. */
	private static final String XML_COMMENTOPEN = "<!-- ";

	/** String to close a comment. */
	private static final String XML_COMMENTCLOSE = " -->";

	/** Envelope without carriage controls inside the message; CR LF is written after each message. */
	public static final int ENVELOPE_PLAIN = 0;

	/** Envelope without carriage controls, the outermost element is followed by padding spaces. */
	public static final int ENVELOPE_PADDED = 1;

	/** Carriage controls and indentation are inserted to make the result look better. */
	public static final int ENVELOPE_PRETTY = 2;

	/** Envelope without carriage controls and without padding. */
	public static final int ENVELOPE_RAW = 3;

	/**
	 * This caches the last indentation string and is rebuilt whenever a different width is
	 * requested.
	 */
	private String currentWhitespaces;

	/**
	 * Creates a new XMLWriter, sets the envelope type and the writer and initializes other variables.
	 * 
	 * @param transportConnection
	 *            The Transport Connection used by the writer.
	 * @param envelopeType
	 *            The Integer type of the envelope to be used for wrapping messages.
	 * @throws IOException
	 *             Thrown if an IO exception occurs.
	 */
	public XMLWriter(TransportConnection transportConnection, int envelopeType) throws IOException {
		init(transportConnection.getOutputStream(), envelopeType);
		// The writer wraps the connection's stream, but outputStream stays null for
		// transport-based writers.
		this.outputStream = null;
		this.transportConnection = transportConnection;
	}

	/**
	 * Creates a new XMLWriter, sets the envelope type and the writer and initializes other variables.
	 * 
	 * @param outputStream The OutputStream that is used by the writer.
	 * @param envelopeType The Integer type of the envelope to be used for wrapping messages.
	 * @throws IOException Thrown if an IO exception occurs.
	 */
	public XMLWriter(OutputStream outputStream, int envelopeType) throws IOException {
		init(outputStream, envelopeType);
		this.outputStream = outputStream;
		this.transportConnection = null;
	}

	/**
	 * Creates a new XMLWriter, sets the envelope type and the writer and the protocol version resp. 
	 * the output APVersion of this Protocol and initializes the other variables.
	 * 
	 * @param outputStream The OutputStream to write to.
	 * @param envelopeType The type of the envelope, see the ENVELOPE constants for detailed information.
	 * @param protocolMajorVersion The major version to use in the DAT element.
	 * @param protocolMinorVersion The minor version to use in the DAT element.
	 * @throws IOException Thrown if an IO exception occurs.
	 */
	public XMLWriter(OutputStream outputStream, int envelopeType, int protocolMajorVersion, int protocolMinorVersion)
			throws IOException {
		init(outputStream, envelopeType);
		this.outputStream = outputStream;
		this.transportConnection = null;
		this.protocolMajorVersion = protocolMajorVersion;
		this.protocolMinorVersion = protocolMinorVersion;
	}

	/**
	 * Initializes the envelopeType and the writer, StringBuffer and element stack.
	 * 
	 * @param outputStream The OutputStream to write to and to use for initializing the writer.
	 * @param envelopeType The type of the envelope, see the ENVELOPE constants for detailed information.
	 * @throws IOException Thrown if an IO exception occurs.
	 */
	private void init(OutputStream outputStream, int envelopeType) throws IOException {
		// With a null stream there is no writer, so flush() and write() do nothing and output
		// stays in the buffer. It is reachable only through toString().
		if (outputStream != null) {
			try {
				this.writer = new OutputStreamWriter(outputStream, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				throw new IOException("Error creating the writer. Root cause: " + e.getMessage());
			}
		} else {
			this.writer = null;
		}
		this.envelopeType = envelopeType;
		this.buf = new StringBuffer(128);
		this.elementStack = new Stack<String>();
	}

	/**
	 * Returns the currently used majorversion representing spec major version.
	 * 
	 * @return The currently used majorversion representing spec major version.
	 */
	public int getProtocolMajorVersion() {
		return this.protocolMajorVersion;
	}

	/**
	 * Returns the currently used minorversion representing spec minor version.
	 * 
	 * @return The currently used minorversion representing spec minor version.
	 */
	public int getProtocolMinorVersion() {
		return this.protocolMinorVersion;
	}

	/**
	 * Sets the majorversion representing spec major version.
	 * 
	 * @param majorVersion
	 *            The majorversion representing spec major version.
	 */
	public void setProtocolMajorVersion(int majorVersion) {
		this.protocolMajorVersion = majorVersion;
	}

	/**
	 * Sets the minorversion representing spec minor version.
	 * 
	 * @param protocolMinorVersion
	 *            The minorversion representing spec minor version.
	 */
	public void setProtocolMinorVersion(int protocolMinorVersion) {
		this.protocolMinorVersion = protocolMinorVersion;
	}

	/**
	 * Appends an attribute with the given name and its value to the current XML element.
	 * 
	 * @param attributeName The name of the attribute to be appended.
	 * @param value The value of the attribute to be appended.
	 * @throws IOException Thrown if there is an error writing the attribute value.
	 */
	public void appendAttribute(String attributeName, String value) throws IOException {
		if (this.elementClosed) {
			throw new IOException("Cant write attribute to XML stream, no open element!");
		}
		this.buf.append(' ');
		this.buf.append(attributeName);
		this.buf.append("=\"");
		// The value is written verbatim. It must not contain a double quote, '<' or '&'; otherwise
		// use appendAttributeProtected.
		this.buf.append(value);
		this.buf.append('"');
	}

	/**
	 * Appends an attribute with the given name and its protected value to the current XML element.
	 * Every character outside printable US-ASCII is replaced by its decimal numeric character reference,
	 * the XML special characters by their entities.
	 * 
	 * @param attributeName The name of the attribute to be appended.
	 * @param value The value of the attribute to be appended.
	 * @throws IOException Thrown if there is an error writing the attribute value.
	 */
	public void appendAttributeProtected(String attributeName, String value) throws IOException {
		if (this.elementClosed) {
			throw new IOException("Cant write attribute to XML stream, no open element!");
		}
		this.buf.append(' ');
		this.buf.append(attributeName);
		this.buf.append("=\"");
		this.buf.append(protectSpecialCharacters(value));
		this.buf.append('"');
	}

	/**
	 * Writes the given string, <code>comment</code>, to the buffer as an (XML) comment (&#60;!-- like so --&#62;).
	 * 
	 * @param comment The string to be written to the buffer as an XML comment.
	 */
	public void appendComment(String comment) {
		// The parent's pending start tag is finished, and the parent is marked non-empty so it
		// ends with an explicit closing tag instead of "/>".
		if (!this.elementClosed) {
			this.buf.append(XML_CLOSE);
			if (this.envelopeType == ENVELOPE_PRETTY) {
				this.buf.append("\r\n");
			}
			this.elementClosed = true;
			this.elementEmpty = false;
		}

		if (this.envelopeType == ENVELOPE_PRETTY && this.elementStack.size() > 1) {
			// The indent is two spaces per open element. For example, with two elements open the
			// comment gets four spaces.
			this.buf.append(getWhitespace(this.elementStack.size() * 2));
		}
		this.buf.append(XML_COMMENTOPEN);
		this.buf.append(comment);
		this.buf.append(XML_COMMENTCLOSE);
		if (this.envelopeType == ENVELOPE_PRETTY) {
			this.buf.append("\r\n");
		}
	}

	/**
	 * Writes the given unprotected <code>value</code> as text of an XML element to the buffer.
	 * 
	 * @param value The text to be written as text nodes of an XML element.
	 * @throws IOException Thrown if there is an error writing the attribute value.
	 */
	public void appendText(String value) throws IOException {
		// Text is allowed only right after the start tag and its attributes, and only once. The
		// tag's '>' is written here, together with the text.
		if (this.elementClosed || !this.elementEmpty) {
			throw new IOException("Cant write attribute to XML stream, element no empty or not open!");
		}
		this.buf.append(XML_CLOSE);
		this.buf.append(value);
		this.elementEmpty = false;
	}

	/**
	 * Writes the given protected <code>value</code> as text of an XML element to the buffer.
	 * Every character outside printable US-ASCII is replaced by its decimal numeric character reference,
	 * the XML special characters by their entities.
	 * 
	 * @param value The text to be written as text nodes of an XML element.
	 * @throws IOException Thrown if there is an error writing the attribute value.
	 */
	public void appendTextProtected(String value) throws IOException {
		if (this.elementClosed || !this.elementEmpty) {
			throw new IOException("Cant write attribute to XML stream, element no empty or not open!");
		}
		this.buf.append(XML_CLOSE);
		this.buf.append(protectSpecialCharacters(value));
		this.elementEmpty = false;
	}

	/**
	 * Returns a string with the desired number of whitespaces ' ' stored in the <code>currentWhitespaces</code> string.
	 * 
	 * @param numOfSpaces The number of spaces (whitespace character ' ') to be returned.
	 * @return A string with the desired number of whitespaces ' ' stored in the <code>currentWhitespaces</code> string.
	 */
	private String getWhitespace(int numOfSpaces) {
		int cnt;
		char[] buffer;
		// A repeated width reuses the cached string. For example, asking for 4 and then 4 builds
		// it once, while asking for 4 and then 6 rebuilds it.
		if (this.currentWhitespaces == null || numOfSpaces != this.currentWhitespaces.length()) {
			buffer = new char[numOfSpaces];
			for (cnt = 0; cnt < numOfSpaces; cnt++) {
				buffer[cnt] = ' ';
			}
			this.currentWhitespaces = new String(buffer);

		}
		return this.currentWhitespaces;
	}

	/**
	 * Appends an open element tag with the given <code>name</code> to the buffer, sets <code>elementEmpty</code> to true
	 * and <code>elementClosed</code> to false and pushes <code>name</code> to the <code>elementStack</code>.
	 * 
	 * @param elementName The name of the element to be referenced by the open element tag.
	 * @throws IOException Thrown if there is an error writing the element.
	 */
	public void appendOpenElement(String elementName) throws IOException {
		// The name is pushed first, so the stack size already counts the new element when the
		// indent is computed.
		this.elementStack.push(elementName);
		if (!this.elementClosed) {
			this.buf.append(XML_CLOSE);
			if (this.envelopeType == ENVELOPE_PRETTY) {
				this.buf.append("\r\n");
			}
		}
		if (this.envelopeType == ENVELOPE_PRETTY && this.elementStack.size() > 1) {
			// For example, an element at depth 3 (stack size 3) is indented (3 - 1) * 2 = 4
			// spaces. The root gets none.
			this.buf.append(getWhitespace((this.elementStack.size() - 1) * 2));
		}
		this.buf.append(XML_OPEN);
		this.buf.append(elementName);
		this.elementClosed = false;
		this.elementEmpty = true;
	}

	/**
	 * Writes a closing element to the buffer. The name of the element to be closed is
	 * obtained by popping the next element from <code>elementStack</code> and used to build
	 * the closing element string. If <code>elementEmpty</code> is true a dashclose will
	 * be used, else a closing element tag will be written. If the stack is
	 * empty after closing, the buffer will be flushed to the writer.
	 * 
	 * @throws IOException Thrown if there is an error writing the element.
	 */
	public void appendCloseElement() throws IOException {
		if (this.elementStack.empty()) {
			throw new IOException("No XML elements to close, already at root level!");
		}
		String elementName = this.elementStack.pop();
		// An element with no text, comment or child ends with "/>". elementEmpty is cleared
		// afterwards so the parent gets an explicit closing tag.
		if (this.elementEmpty) {
			this.buf.append(XML_DASHCLOSE);
		} else {
			if (this.envelopeType == ENVELOPE_PRETTY && this.elementStack.size() > 0
					&& this.buf.length() > 0 && this.buf.charAt(this.buf.length() - 1) == '\n') {
				// After the pop, size * 2 equals the indent of the matching open tag. For example,
				// an element opened at size 3 with 4 spaces closes at size 2 with 4 spaces.
				this.buf.append(getWhitespace(this.elementStack.size() * 2));
			}
			this.buf.append(XML_OPENDASH);
			this.buf.append(elementName);
			this.buf.append(XML_CLOSE);
		}
		this.elementEmpty = false;
		this.elementClosed = true;
		// Closing the outermost element ends the message, and the buffer is flushed. Each
		// top-level element therefore reaches the writer as one unit.
		if (this.elementStack.isEmpty()) {
			if (this.envelopeType == ENVELOPE_PADDED) {
				// Padding is only added after the outermost element.
				this.buf.append("                                                                ");
			}
			this.flush();
		} else {
			if (this.envelopeType == ENVELOPE_PRETTY) {
				this.buf.append("\r\n");
			}
		}
	}

	/**
	 * Protects special characters before writing to stream.
	 * 
	 * This standalone static function can be used to convert a string
	 * that contains _special_ characters to a string that is ok for inclusion in
	 * XML. It removes at least the big 5.
	 * 
	 * @param originalUnprotectedString
	 *            The string to protect
	 * @return A protected version of the string
	 */
	private static final String protectSpecialCharacters(String originalUnprotectedString) {
		String originalprotectedString;
		char ch;
		int i;
		boolean anyCharactersProtected = false;
		StringBuffer stringBuffer;

		if (originalUnprotectedString == null) {
			originalprotectedString = null;
		} else {
			stringBuffer = new StringBuffer();
			for (i = 0; i < originalUnprotectedString.length(); ++i) {
				ch = originalUnprotectedString.charAt(i);

				// Characters are checked one code point at a time. For example, 'é' becomes
				// "&#233;" and a tab becomes "&#9;".
				if (ch < 32 || ch > 126) { // all characters out of range are
					// replaced by number
					int codePoint = originalUnprotectedString.codePointAt(i);
					stringBuffer.append("&#" + codePoint + ";");
					i += Character.charCount(codePoint) - 1;
					anyCharactersProtected = true;
				} else {
					switch (ch) {
						case '<':
							stringBuffer.append("&lt;");
							anyCharactersProtected = true;
							break;
						case '>':
							stringBuffer.append("&gt;");
							anyCharactersProtected = true;
							break;
						case '&':
							stringBuffer.append("&amp;");
							anyCharactersProtected = true;
							break;
						case '\'':
							stringBuffer.append("&apos;");
							anyCharactersProtected = true;
							break;
						case '"':
							stringBuffer.append("&quot;");
							anyCharactersProtected = true;
							break;
						default:
							stringBuffer.append(ch);
					}
				}

			}

			// When nothing was replaced, the same string instance is returned. Null input returns
			// null.
			if (anyCharactersProtected == true) {
				originalprotectedString = stringBuffer.toString();
			} else {
				originalprotectedString = originalUnprotectedString;
			}
		}
		return originalprotectedString;
	}

	/**
	 * Returns the current buffer's string representation.
	 */
	@Override
	public String toString() {
		// Only the not-yet-flushed part is returned. After the outermost element closes, the
		// buffer is empty.
		return new String(this.buf.toString());
	}

	/**
	 * Closes the contained writer instance after flushing the buffer (<code>flush()</code> is called)
	 * and sets the writer to <code>null</code>.
	 * 
	 * @throws IOException Thrown if an IO exception occurs.
	 */
	public void close() throws IOException {
		if (this.writer != null) {
			// Pending output is flushed before the writer is closed. A second close() does nothing
			// because the writer is then null.
			flush();
			this.writer.close();
			this.writer = null;
		}
	}

	/**
	 * Flushes the buffer to the writer, logs the output and sets the <code>buf</code> StringBuffer's length to 0.
	 * For plain and pretty envelopes 0x0D and 0x0A are written to the writer afterwards and flushed again.
	 * In case the attribute <code>transportConnection</code> is set, also the transport
	 * connections <code>messageCompleted()</code> is called.
	 * 
	 * @throws IOException Thrown if an IO exception occurs.
	 */
	public void flush() throws IOException {
		// An empty buffer writes nothing. No lone CR LF is sent and messageCompleted() is not
		// called.
		if (this.writer != null && this.buf.length() > 0) {
			final String output = this.buf.toString();
			this.writer.write(output);
			Logger.getLogger(this.getClass().getName()).log(Level.FINE, output);
			this.writer.flush();
			this.buf.setLength(0);
			// CR LF goes out after the message only for PLAIN and PRETTY. PADDED and RAW get
			// nothing after the message.
			if (this.envelopeType == ENVELOPE_PLAIN || this.envelopeType == ENVELOPE_PRETTY) {
				this.writer.write(0x0D);
				this.writer.write(0x0A);
				this.writer.flush();
			}
			if (this.transportConnection != null) {
				// The connection is notified only after the message and any CR LF have been
				// written and flushed.
				this.transportConnection.messageCompleted();
			}
		}
	}

	/**
	 * Writes the given character array to the contained writer instance.
	 * 
	 * @param cbuf The character array to be written to the writer instance.
	 * @param off The offset to be used for the array.
	 * @param len The length of the array.
	 * @throws IOException Thrown if an IO exception occurs.
	 */
	public void write(char[] cbuf, int off, int len) throws IOException {
		if (this.writer != null) {
			// This bypasses the buffer. Buffered content that has not been flushed yet will reach
			// the stream after these characters.
			this.writer.write(cbuf, off, len);
		}
	}
}
