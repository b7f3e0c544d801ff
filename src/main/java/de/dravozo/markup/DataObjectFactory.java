package de.dravozo.markup;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DateTZ;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;
import de.dravozo.xml.XSDate;

import java.io.IOException;

/**
 * Parses and serializes data objects. A data object contains a URL and a set
 * of data elements.
 * 
 * During XML serialization the data object can be wrapped into one of the
 * following envelope elements:
 * <ul>
 * <li>OBJECT_ENVELOPE_DAT: &lt;Dat&gt;</li>
 * <li>OBJECT_ENVELOPE_OBJECTDATA: &lt;ObjectData&gt;</li>
 * <li>OBJECT_ENVELOPE_ELEM: &lt;Elem&gt;</li>
 * <li>OBJECT_ENVELOPE_OBJ: &lt;Obj&gt;</li>
 * <li>OBJECT_ENVELOPE_RESULT: &lt;Result&gt;</li>
 * <li>OBJECT_ENVELOPE_CALL: &lt;Call&gt;</li>
 * <li>OBJECT_ENVELOPE_ALTERNATIVE: &lt;Alt&gt;</li>
 * </ul>
 * 
 * @see {@link DataObject}
 *
 */
public class DataObjectFactory {

	/**
	 * These values index OBJECT_ELEMENT, so they must stay within 0..6 and match its order.
	 */
	public final static int OBJECT_ENVELOPE_OBJ = 3;
	public final static int OBJECT_ENVELOPE_DAT = 0;
	public final static int OBJECT_ENVELOPE_ELEM = 2;
	public final static int OBJECT_ENVELOPE_OBJECTDATA = 1;
	public final static int OBJECT_ENVELOPE_RESULT = 4;
	public final static int OBJECT_ENVELOPE_CALL = 5;
	public final static int OBJECT_ENVELOPE_ALTERNATIVE = 6;
	
	/**
	 * Membership is tested with indexOf, so any tag name that occurs within this string counts as
	 * a member element.
	 */
	private final static String OBJECT_MEMBER_ELEMENT_ALL = "Abs|Act|Alt|Bin|Enm|List|Obj|Rel|Tim|Txt";
	
	// indexed by the OBJECT_ENVELOPE_* constants
	private final static String[] OBJECT_ELEMENT = new String[] {
			"Dat", "ObjectData", "Elem", "Obj", "Result", "Call", "Alt"
	};

	private final static String OBJECT_ATTRIBUTE_NAME = "name";
	private final static String OBJECT_ATTRIBUTE_URL = "url";
	private final static String OBJECT_ATTRIBUTE_TYPE = "type";

	private static final String DAT_ATTRIBUTE_TIMESTAMP = "timeStamp";

	/**
	 * Maps the current tag name, start or end, to its OBJECT_ENVELOPE_* value. Any other name
	 * throws IllegalArgumentException, so -1 is never returned.
	 */
	private final static int extractEnvelopeType(XMLParser xmlp)
			throws XMLParserException, IllegalArgumentException, IOException {
		int envelopeType = -1;
		String envelopeElement;
		// is envelope element at current XMLParser position ?
		envelopeElement = xmlp.getName();
		if (envelopeElement.equals(OBJECT_ELEMENT[OBJECT_ENVELOPE_DAT])) {
			envelopeType = OBJECT_ENVELOPE_DAT;
		} else if (envelopeElement
				.equals(OBJECT_ELEMENT[OBJECT_ENVELOPE_ELEM])) {
			envelopeType = OBJECT_ENVELOPE_ELEM;
		} else if (envelopeElement
				.equals(OBJECT_ELEMENT[OBJECT_ENVELOPE_OBJ])) {
			envelopeType = OBJECT_ENVELOPE_OBJ;
		} else if (envelopeElement
				.equals(OBJECT_ELEMENT[OBJECT_ENVELOPE_OBJECTDATA])) {
			envelopeType = OBJECT_ENVELOPE_OBJECTDATA;
		} else if (envelopeElement
				.equals(OBJECT_ELEMENT[OBJECT_ENVELOPE_RESULT])) {
			envelopeType = OBJECT_ENVELOPE_RESULT;
		}else if (envelopeElement
				.equals(OBJECT_ELEMENT[OBJECT_ENVELOPE_CALL])) {
			envelopeType = OBJECT_ENVELOPE_CALL;
		}else if (envelopeElement
				.equals(OBJECT_ELEMENT[OBJECT_ENVELOPE_ALTERNATIVE])) {
			envelopeType = OBJECT_ENVELOPE_ALTERNATIVE;
		}
		else {
			throw new IllegalArgumentException(
					"Data object parsing error: Valid opening tag for data object expected (e.g. <Alt>, <Dat>, <ObjectData>, <Obj>, <Result>, <Elem>, <Call>), but was:"
							+ xmlp.getName());
		}
		return envelopeType;
	}

	/**
	 * Creates a DataObject from an XML source
	 * @param xmlp And already parsed XMLParser which contains the
	 * objects markup source.
	 * @return DataObject
	 */
	public final static DataObject createDataObject(XMLParser xmlp)
			throws IllegalArgumentException, XMLParserException, IOException {
		// Expects the parser on the envelope start tag and leaves it on the matching end tag. Obj
		// and Elem envelopes carry no url and give a DataObject without one.
		DataObject newObject;
		DateTZ timeStamp = null;
		int envelopeType = -1;

		if (xmlp == null) {
			throw new IllegalArgumentException(
					"The parameter xmlp must not be null!");
		}

		if (xmlp.isStartTagEvent()) {
			envelopeType = extractEnvelopeType(xmlp);
		}

		if (envelopeType == OBJECT_ENVELOPE_DAT
				|| envelopeType == OBJECT_ENVELOPE_OBJECTDATA
				|| envelopeType == OBJECT_ENVELOPE_RESULT
				|| envelopeType == OBJECT_ENVELOPE_CALL
				|| envelopeType == OBJECT_ENVELOPE_ALTERNATIVE) {

			// read attributes of DataObject, e.g. URL
			String url = null;
			int attrs = xmlp.getAttributeCount();
			for (int attributeCnt = 0; attributeCnt < attrs; attributeCnt++) {
				String currentAttribute = xmlp.getAttributeName(attributeCnt);
				// For <Alt> the object URL comes from the type attribute. Its name attribute is
				// read by DataElementFactory.
				if (envelopeType == OBJECT_ENVELOPE_ALTERNATIVE) {
					if (currentAttribute.equals(OBJECT_ATTRIBUTE_TYPE)) {
						url = xmlp.getAttributeValue(attributeCnt);
					}
				} else {
					if (currentAttribute.equals(OBJECT_ATTRIBUTE_URL)) {
						url = xmlp.getAttributeValue(attributeCnt);
					}
					// only for <Dat> element
					else if (envelopeType == OBJECT_ENVELOPE_DAT
							&& currentAttribute
									.equals(DAT_ATTRIBUTE_TIMESTAMP)) {
						timeStamp = XSDate.xsToDateTZ(xmlp
								.getAttributeValue(attributeCnt),
								3);
					}
				}
			}
			// Dat, ObjectData, Result and Call need a non-empty url; Alt needs a non-empty type.
			if (url == null || url.length() == 0) {
				String attrName = OBJECT_ATTRIBUTE_URL;
				if (envelopeType == OBJECT_ENVELOPE_ALTERNATIVE) {
					attrName = OBJECT_ATTRIBUTE_TYPE;
				}
				throw new IllegalArgumentException(
						"Data object parsing error: '" + attrName
								+ "' attribute required, but not present!");
			}

			newObject = new DataObject(url);
			// timeStamp stays null unless a <Dat> envelope carried one.
			newObject.setTimeStampTZ(timeStamp);

		} else {
			newObject = new DataObject();
		}

		// add data object elements to data object, if opening tag
		// of data object was used or continue
		xmlp.nextTag();
		// An empty envelope goes straight to the closing check below.
		if (xmlp.isStartTagEvent()) {
			// Scalar elements leave the parser on their start tag, so their end tag is met here
			// and skipped. Containers are consumed by the recursive call.
			while (OBJECT_MEMBER_ELEMENT_ALL.indexOf(xmlp.getName()) >= 0) {
				if (xmlp.isStartTagEvent()) {
					DataElement data = DataElementFactory.createDataElement(xmlp);
					newObject.addElement(
							data);
				} else if (xmlp.isEndTagEvent()) {
					// Obj and Alt share names with member elements, so their own end tag would
					// keep the loop running; it is stopped here. Other envelopes end the loop
					// because their names are not members.
					if ((envelopeType == OBJECT_ENVELOPE_OBJ || envelopeType == OBJECT_ENVELOPE_ALTERNATIVE) &&
							(xmlp.getName().equals(OBJECT_ELEMENT[OBJECT_ENVELOPE_OBJ]) || 
							xmlp.getName().equals(OBJECT_ELEMENT[OBJECT_ENVELOPE_ALTERNATIVE]))){
						break;
					}
				} else {
					throw new IllegalArgumentException(
							"Data object parsing error: Closing element tag for <Abs|Rel..> expected, but was: "
									+ xmlp.getName());
				}
				xmlp.nextTag();
			}
		}
		// closing tag must be given
		int envelopeType2 = extractEnvelopeType(xmlp);
		if (!xmlp.isEndTagEvent() || (envelopeType >= 0 && envelopeType2 != envelopeType)) {
			throw new IllegalArgumentException(
					"Data object parsing error: Opening tag for <Abs|Rel..> or closing tag for <Dat>, <DataObject>, <Obj>, <Elem> or <Result> expected, but was: "
							+ xmlp.getName());
		}

		return newObject;
	}
	

	/**
	 * Converts a DataObject to an XML document which is written by the XMLWriter.
	 * 
	 * @param writer
	 * The XMLWriter to write the XML data 
	 * @param dataObject
	 * The data object to serialize.
	 */
	public final static void writeXML(XMLWriter writer, DataObject dataObject)
	throws IOException {
		// Writes only the elements, with no envelope, url or timestamp.
		DataObjectFactory.writeXML(writer, dataObject, false,
				DataObjectFactory.OBJECT_ENVELOPE_DAT, null);
	}
	
	/**
	 * Converts a DataObject to an XML document which is written by the XMLWriter.
	 * Depending on the parameters an envelope element can be written around
	 * the data elements of the object.
	 * 
	 * @param writer
	 * The XMLWriter to write the XML data 
	 * @param dataObject
	 * The data object to serialize.
	 * @param createEnvelope
	 * Decides wether an envelope should be constructed
	 * @param envelopeType
	 * Type of the envelope which shall be constructed (only if createEnvelope == true).
	 * See the constants for this parameter:
	 * <ul> 
	 * <li>{@link DataObjectFactory#OBJECT_ENVELOPE_OBJECTDATA}</li>
	 * <li>{@link DataObjectFactory#OBJECT_ENVELOPE_DAT}</li>
	 * <li>{@link DataObjectFactory#OBJECT_ENVELOPE_ELEM}</li>
	 * <li>{@link DataObjectFactory#OBJECT_ENVELOPE_RESULT}</li>
	 * <li>{@link DataObjectFactory#OBJECT_ENVELOPE_CALL}</li>
	 * <li>{@link DataObjectFactory#OBJECT_ENVELOPE_ALTERNATIVE}</li>
	 * <li>{@link DataObjectFactory#OBJECT_ENVELOPE_OBJ}</li>
	 * </ul>
	 * @param objectUrlOrName
	 * <p>
	 * Name or url of the envelope, may be null.
	 * <ul>
	 * <li>For &lt;Obj&gt; and &lt;Alt&gt; envelopes it is written as the
	 * "name" attribute; an &lt;Alt&gt; envelope additionally gets the URL of
	 * the data object as "type" attribute.
	 * <li>For all other envelopes it is written as the "url" attribute.
	 * </ul>
	 * </p>
	 * 
	 * @throws IOException...
	 * ...of the writer.
	 * @throws IllegalArgumentException
	 * Object or writer was null
	 */
	public final static void writeXML(XMLWriter writer, DataObject dataObject,
			boolean createEnvelope, int envelopeType, String objectUrlOrName)
			throws IOException {

		// Only null is checked. envelopeType must be a valid OBJECT_ENVELOPE_* index, otherwise
		// the array access throws.
		if (writer == null || dataObject == null) {
			throw new IllegalArgumentException(
					"The parameters writer and dataObject must not be null!");
		}

		if (createEnvelope) {
			writer.appendOpenElement(OBJECT_ELEMENT[envelopeType]);
			// With a null objectUrlOrName, no name, url or type attribute is written.
			if (objectUrlOrName != null) {
				if (envelopeType == OBJECT_ENVELOPE_OBJ || envelopeType == OBJECT_ENVELOPE_ALTERNATIVE)
				{
					writer.appendAttribute(OBJECT_ATTRIBUTE_NAME, objectUrlOrName);
					if (envelopeType == OBJECT_ENVELOPE_ALTERNATIVE) {
						writer.appendAttribute(OBJECT_ATTRIBUTE_TYPE, dataObject.getUrl());
					}
				} else {
					writer.appendAttribute(OBJECT_ATTRIBUTE_URL, objectUrlOrName);
				}
				
			}
			// Uses the same second argument, 3, as the xsToDateTZ call in createDataObject.
			if (envelopeType == OBJECT_ENVELOPE_DAT
					&& dataObject.getTimeStampTZ() != null) {
						writer.appendAttribute(DAT_ATTRIBUTE_TIMESTAMP,
								XSDate.dateTZToXs(dataObject.getTimeStampTZ(),
										3));
			}
		}
		
		if (dataObject != null) {
			for (int cnt = 0; cnt < dataObject.size(); cnt++) {
				de.dravozo.markup.DataElementFactory.writeXML(writer, dataObject
						.getElement(cnt));
			}
		}

		if (createEnvelope) {
			writer.appendCloseElement();
		}
	}
}
