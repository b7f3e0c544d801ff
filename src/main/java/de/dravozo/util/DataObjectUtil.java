package de.dravozo.util;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.markup.DataElementFactory;
import de.dravozo.markup.DataObjectFactory;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This class is aimed to simplify the XML (de)serialization process for {@link DataObject}s and {@link DataElement}s.
 */
public class DataObjectUtil {

	/**
	 * Creates a new {@link DataObject} from a well-formed {@link InputStream} with XDravoZo XML content.
	 * 
	 * @param inputStream
	 *            The {@link InputStream}. Must not be <code>null</code>.
	 * @return A {@link DataObject}, never <code>null</code>.
	 * @throws IOException
	 *             If there were problems with the stream.
	 * @throws IllegalArgumentException
	 *             If the input parameters were wrong or the stream does not contain valid XDravoZo XML.
	 */
	public static DataObject createDataObjectFromXML(InputStream inputStream) throws IOException, IllegalArgumentException {
		// Setup failures are reported as IOException and parse failures as
		// IllegalArgumentException, so callers can tell a broken stream from bad content.
		XMLParser parser;
		try {
			parser = new XMLParser();
			parser.setInput(inputStream);
		} catch (XMLParserException e) {
			throw new IOException("XML parser cound not be initialized with the given input stream. Root cause: "
					+ e.getMessage());
		}
		try {
			// The name is only read once a start tag is confirmed. Any root element other than
			// "Dat" is rejected before the factory sees it.
			if (parser.next() != XMLParser.START_TAG || !parser.getName().equals("Dat")) {
				throw new IllegalArgumentException("Input stream not positioned on an opening <Dat>");
			}
			return DataObjectFactory.createDataObject(parser);
		} catch (XMLParserException e) {
			throw new IllegalArgumentException("XML parsing error. Root cause: " + e.getMessage());
		}
	}

	/**
	 * Writes out the {@link DataObject} as XML on the specified {@link OutputStream}.
	 * 
	 * The output stream is not closed.
	 * 
	 * @param outputStream
	 *            The {@link OutputStream} where to write to. Must not be <code>null</code>.
	 * @param dataObject
	 *            The {@link DataObject}. Must not be <code>null</code>.
	 * @param formatPretty
	 *            If <code>true</code> the result will be well-formatted using whitespace.
	 * @throws IOException
	 *             If there were problems with the stream.
	 * @throws IllegalArgumentException
	 *             If the input parameters were wrong.
	 */
	public static void writeDataObjectToXML(OutputStream outputStream, DataObject dataObject, boolean formatPretty)
			throws IOException, IllegalArgumentException {
		if (dataObject == null) {
			throw new IllegalArgumentException("Null as argument for the data object not allowed");
		}
		// RAW adds no padding and no CR LF after the message. PRETTY indents the elements and ends
		// the message with CR LF.
		int envelope = XMLWriter.ENVELOPE_RAW;
		if (formatPretty) {
			envelope = XMLWriter.ENVELOPE_PRETTY;
		}
		XMLWriter xmlWriter = new XMLWriter(outputStream, envelope);
		// The writer is neither flushed nor closed here. Buffered output reaches the stream only
		// when XMLWriter flushes itself as the outermost element is closed, and the stream stays
		// open for the caller.
		DataObjectFactory.writeXML(xmlWriter, dataObject, true, 0, dataObject.getUrl());
	}

	/**
	 * Creates a new {@link DataElement} from a well-formed {@link InputStream} with XDravoZo XML content.
	 * 
	 * @param inputStream
	 *            The {@link InputStream}. Must not be <code>null</code>.
	 * @return A {@link DataElement}, never <code>null</code>.
	 * @throws IOException
	 *             If there were problems with the stream.
	 * @throws IllegalArgumentException
	 *             If the input parameters were wrong or the stream does not contain valid XDravoZo XML.
	 */
	public static DataElement createDataElementFromXML(InputStream inputStream) throws IOException, IllegalArgumentException {
		XMLParser parser;
		try {
			parser = new XMLParser();
			parser.setInput(inputStream);
		} catch (XMLParserException e) {
			throw new IOException("XML parser cound not be initialized with the given input stream. Root cause: "
					+ e.getMessage());
		}
		try {
			// Unlike the DataObject path, any element name is accepted as the root here.
			if (parser.next() != XMLParser.START_TAG) {
				throw new IllegalArgumentException("Input stream not positioned on an opening element.");
			}
			return DataElementFactory.createDataElement(parser);
		} catch (XMLParserException e) {
			throw new IllegalArgumentException("XML parsing error. Root cause: " + e.getMessage());
		}
	}

	/**
	 * Writes out the {@link DataElement} as XML on the specified {@link OutputStream}.
	 * 
	 * The output stream is closed afterwards.
	 * 
	 * @param outputStream
	 *            The {@link OutputStream} where to write to. Must not be <code>null</code>.
	 * @param dataElement
	 *            The {@link DataElement}. Must not be <code>null</code>.
	 * @param formatPretty
	 *            If <code>true</code> the result will be well-formatted using whitespace.
	 * @throws IOException
	 *             If there were problems with the stream.
	 * @throws IllegalArgumentException
	 *             If the input parameters were wrong.
	 */
	public static void writeDataElementToXML(OutputStream outputStream, DataElement dataElement, boolean formatPretty)
			throws IOException, IllegalArgumentException {
		if (dataElement == null) {
			throw new IllegalArgumentException("Null as argument for the data element not allowed");
		}
		int envelope = XMLWriter.ENVELOPE_RAW;
		if (formatPretty) {
			envelope = XMLWriter.ENVELOPE_PRETTY;
		}
		XMLWriter xmlWriter = new XMLWriter(outputStream, envelope);
		DataElementFactory.writeXML(xmlWriter, dataElement);
		// Closing the XMLWriter also closes the OutputStreamWriter around the caller's stream, so
		// the stream cannot be reused after this call.
		xmlWriter.close();
	}
}
