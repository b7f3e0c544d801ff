/*
 * Converts DRAVOZO data elements between XML and DataElement values in both directions.
 * createDataElement must be called with the parser on the element's start tag. It maps the tag
 * name to a type number and reads the name, val, state and msg attributes. For Alt, List and Obj
 * it hands the same start tag to DataObjectListFactory or DataObjectFactory, which consume the
 * nested content. writeXML either writes one element whose data sits in attributes, or hands Alt,
 * List and Obj to those factories, using the name-to-number mappings in the private helpers.
 */
package de.dravozo.markup;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.xml.Base64;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;

import java.io.IOException;

/**
 * 
 * Parses DRAVOZO data elements (&lt;Abs&gt;, &lt;Txt&gt;, &lt;List&gt;, ...)
 * into de.dravozo.DataElement instances and serializes them back to XML.
 * 
 * Element types: 0 = Abs, 1 = Act, 2 = Alt, 3 = Bin, 4 = Enm, 5 = List,
 * 6 = Obj, 7 = Rel, 8 = Txt, 9 = Tim.
 * States: 1 = ok, 0 = nodata, -1 = error.
 * 
 */
public class DataElementFactory {

	private static final String MEMBER_ATTRIBUTE_VAL = "val";

	private static final String MEMBER_ATTRIBUTE_MSG = "msg";
	
	private static final String MEMBER_ATTRIBUTE_STATE = "state";
	private static final String MEMBER_ATTRIBUTE_STATE_ERROR = "error";
	private static final String MEMBER_ATTRIBUTE_STATE_NODATA = "nodata";
	private static final String MEMBER_ATTRIBUTE_STATE_OK = "ok";

	private static final String MEMBER_ATTRIBUTE_NAME = "name";

	
	private static final String MEMBER_ELEMENT_TXT = "Txt";

	private static final String MEMBER_ELEMENT_BIN = "Bin";

	private static final String MEMBER_ELEMENT_ENM = "Enm";

	private static final String MEMBER_ELEMENT_TIM = "Tim";
	
	private static final String MEMBER_ELEMENT_REL = "Rel";

	private static final String MEMBER_ELEMENT_OBJ = "Obj";

	private static final String MEMBER_ELEMENT_LIST = "List";

	private static final String MEMBER_ELEMENT_ALT = "Alt";

	private static final String MEMBER_ELEMENT_ACT = "Act";

	private static final String MEMBER_ELEMENT_ABS = "Abs";

	/**
	 * Creates a DataElement from a proviously parsed XMLParser.
	 * @param xmlp XMLParser representing the DataElemet
	 * @return DataElement
	 */
	public final static DataElement createDataElement(XMLParser xmlp)
			throws IllegalArgumentException, XMLParserException, IOException {
		DataElement newElement;
		String name = null;
		Object elementValue = null;
		int eType;
		// ok
		int state = 1;
		String msg = null;

		if (xmlp == null) {
			throw new IllegalArgumentException(
					"The parameter xmlp must not be null!");
		}

		// select element type
		String typeName = xmlp.getName();
		// The type is fixed before the attribute loop, so the val attribute is decoded correctly
		// whatever its position among the attributes; an unknown tag name throws here.
		eType = getDravozoTypeByShortName(typeName);

		// get attributes of type element
		int attrs = xmlp.getAttributeCount();
		// Attributes other than name, val, state and msg are ignored.
		for (int attributeCnt = 0; attributeCnt < attrs; attributeCnt++) {
			String currentAttribute = xmlp.getAttributeName(attributeCnt);
			if (currentAttribute.equals(MEMBER_ATTRIBUTE_NAME)) {
				name = xmlp.getAttributeValue(attributeCnt);
			} else if (currentAttribute.equals(MEMBER_ATTRIBUTE_VAL)) {
				// For Act only the exact string "true" gives TRUE; "TRUE" or "1" yield FALSE.
				if (eType == 1) {
					// Act
					elementValue = xmlp.getAttributeValue(attributeCnt).equals(
							"true") ? Boolean.TRUE : Boolean.FALSE;
				} else if (eType == 0
						|| eType == 7) {
					// Abs or Rel
					try {
						// Double.parseDouble accepts forms like "1.5" or "1e3" directly, but not
						// the XML Schema spellings handled in the catch block.
						elementValue = new Double(Double.parseDouble(xmlp
								.getAttributeValue(attributeCnt)));
					} catch (NumberFormatException e) {
						// XML Schema writes infinities as "INF" and "-INF", which parseDouble
						// rejects, so they are mapped by hand; any other unparsable text aborts
						// with XMLParserException.
						String number = xmlp.getAttributeValue(attributeCnt);
						if (number.equals("INF")) {
							elementValue = new Double(Double.POSITIVE_INFINITY);
						} else if (number.equals("-INF")) {
							elementValue = new Double(
									Double.NEGATIVE_INFINITY);
						} else if (number.equals("NaN")) {
							elementValue = new Double(Double.NaN);
						} else {
							throw new XMLParserException(
									"Data element pasing error: <"
											+ MEMBER_ELEMENT_ABS + "> or <"
											+ MEMBER_ELEMENT_REL
											+ "> with given value of '"
											+ xmlp.getAttributeValue(attributeCnt)
											+ "'content is not of type xs:double.");
						}
					}
				} else if (eType == 8) {
					// Txt
					elementValue = xmlp.getAttributeValue(attributeCnt);
				} else if (eType == 9) {
					// Tim
					elementValue = xmlp
							.getAttributeAsDateTZ(MEMBER_ATTRIBUTE_VAL);
				} else if (eType == 3) {
					// Bin
					elementValue = Base64.base64ToByteArray(xmlp.getAttributeValue(attributeCnt));
				} else if (eType == 4) {
					// Enm
					elementValue = xmlp.getAttributeValue(attributeCnt);
				} else {
					// A val attribute on Alt, List or Obj (types 2, 5, 6) falls through to here
					// and fails the parse.
					throw new XMLParserException(
							"Data element parsing error: Unknown DRAVOZO type mapping format.");
				}
			} else if (currentAttribute.equals(MEMBER_ATTRIBUTE_STATE)) {
				String valueState = xmlp.getAttributeValue(attributeCnt);
				// Matching is exact and case-sensitive, so state="OK" throws
				// IllegalArgumentException from the helper.
				state = getStateByStringValue(valueState);
			} else if (currentAttribute.equals(MEMBER_ATTRIBUTE_MSG)) {
				msg = xmlp.getAttributeValue(attributeCnt);
			}
		}
		// For containers the name is read again by attribute name, and the nested factory starts
		// on this same start tag and reads on to the closing tag. If the name is absent, no value
		// is built, and the name check below rejects the element.
		if (state == 1) {
			if (eType == 5) {
				name = xmlp.getAttribute(MEMBER_ATTRIBUTE_NAME);
				if (name != null) {
					DataObjectList value = DataObjectListFactory
							.createObjectList(xmlp);
					elementValue = value;
				}
			} else if (eType == 6) {
				name = xmlp.getAttribute(MEMBER_ATTRIBUTE_NAME);
				if (name != null) {
					DataObject value = DataObjectFactory
							.createDataObject(xmlp);
					elementValue = value;
				}
			} else if (eType == 2) {
				name = xmlp.getAttribute(MEMBER_ATTRIBUTE_NAME);
				if (name != null) {
					DataObject value = DataObjectFactory
							.createDataObject(xmlp);
					elementValue = value;
				}
			}
		}
		// if the states is "nodata" or "error" and the type is obj, alt or
		// list, we need to consume the tag
		// <List></List> or <Obj></Obj>...
		else if (eType == 5
				|| eType == 6
				|| eType == 2) {
			// A container in nodata or error state must be empty, so the next tag must be its own
			// end tag; this leaves the parser on the end tag, where the ok branch's factories also
			// leave it.
			xmlp.nextTag();
			if (!xmlp.isEndTagEvent()) {
				throw new IllegalArgumentException(
						"Data element parsing error: No sub elements allowed in <"
								+ MEMBER_ELEMENT_ALT + ">, <"
								+ MEMBER_ELEMENT_LIST + "> or <"
								+ MEMBER_ELEMENT_OBJ + "> when their state is '"
								+ MEMBER_ATTRIBUTE_STATE_NODATA + "' or '"
								+ MEMBER_ATTRIBUTE_STATE_ERROR + "'");
			}
		}

		// Every type needs a non-empty name; name="" is rejected like a missing one.
		if (name == null || name.length() == 0) {
			throw new IllegalArgumentException(
					"Data element parsing error: \"name\" attribute in data element <"
							+ MEMBER_ELEMENT_ABS + "|" + MEMBER_ELEMENT_REL
							+ "....> expected");
		}

		// In ok state a value is mandatory: <Txt name="a"/> fails, while <Txt name="a"
		// state="nodata"/> builds an element with a null value. Txt val="" passes, since the empty
		// string is not null.
		if ((state == 1) && (elementValue == null)) {
			throw new IllegalArgumentException(
					"Data element parsing error: \"val\" attribute in data element <"
							+ MEMBER_ELEMENT_ABS + "|" + MEMBER_ELEMENT_REL
							+ "....> expected since state is '"
							+ MEMBER_ATTRIBUTE_STATE_OK + "'");
		}
		// msg stays null when the attribute is absent.
		newElement = new DataElement(name, elementValue, eType, state, msg);
		return newElement;
	}

	/**
	 * Maps "ok", "nodata" and "error" to 1, 0 and -1; any other text throws.
	 */
	private static final int getStateByStringValue(String valueState) {
		int state;
		if (valueState.equals(MEMBER_ATTRIBUTE_STATE_OK)) {
			state = 1;
		} else if (valueState.equals(MEMBER_ATTRIBUTE_STATE_NODATA)) {
			state = 0;
		} else if (valueState.equals(MEMBER_ATTRIBUTE_STATE_ERROR)) {
			state = -1;
		} else {
			throw new IllegalArgumentException("Unexpected value state: "
					+ valueState);
		}
		return state;
	}

	/**
	 * Inverse of getDravozoTypeByShortName; both must follow the numbering in the class comment.
	 * Types outside 0..9 throw.
	 */
	private static final String getShortNameByDravozoType(int dravozoType) {
		String sTypeString;
		switch (dravozoType) {
		case 0: {
			sTypeString = MEMBER_ELEMENT_ABS;
			break;
		}
		case 1: {
			sTypeString = MEMBER_ELEMENT_ACT;
			break;
		}
		case 2: {
			sTypeString = MEMBER_ELEMENT_ALT;
			break;
		}
		case 3: {
			sTypeString = MEMBER_ELEMENT_BIN;
			break;
		}
		case 4: {
			sTypeString = MEMBER_ELEMENT_ENM;
			break;
		}
		case 5: {
			sTypeString = MEMBER_ELEMENT_LIST;
			break;
		}
		case 6: {
			sTypeString = MEMBER_ELEMENT_OBJ;
			break;
		}
		case 7: {
			sTypeString = MEMBER_ELEMENT_REL;
			break;
		}
		case 8: {
			sTypeString = MEMBER_ELEMENT_TXT;
			break;
		}
		case 9: {
			sTypeString = MEMBER_ELEMENT_TIM;
			break;
		}

		// Reached only when a DataElement carries a type outside 0..9.
		default:
			throw new RuntimeException(
					"Illegal DRAVOZO type, programming error.");
		}
		return sTypeString;
	}

	/**
	 * Each tag name matches exactly and case-sensitively; the numbers must agree with
	 * getShortNameByDravozoType so that parsed elements write back under the same tag.
	 */
	private static final int getDravozoTypeByShortName(String typeName) {
		int sType;
		if (typeName.equals(MEMBER_ELEMENT_ABS)) {
			sType = 0;
		} else if (typeName.equals(MEMBER_ELEMENT_TXT)) {
			sType = 8;
		} else if (typeName.equals(MEMBER_ELEMENT_REL)) {
			sType = 7;
		} else if (typeName.equals(MEMBER_ELEMENT_ACT)) {
			sType = 1;
		} else if (typeName.equals(MEMBER_ELEMENT_ENM)) {
			sType = 4;
		} else if (typeName.equals(MEMBER_ELEMENT_TIM)) {
			sType = 9;
		} else if (typeName.equals(MEMBER_ELEMENT_BIN)) {
			sType = 3;
		} else if (typeName.equals(MEMBER_ELEMENT_LIST)) {
			sType = 5;
		} else if (typeName.equals(MEMBER_ELEMENT_OBJ)) {
			sType = 6;
		} else if (typeName.equals(MEMBER_ELEMENT_ALT)) {
			sType = 2;
		} else {
			throw new IllegalArgumentException(
					"Unexpected DRAVOZO element type '" + typeName + "' in <Dat>");
		}

		if ((sType < 0)
				|| (sType > 9)) {
			throw new IllegalArgumentException(
					"The DRAVOZO type value is illegal");
		}
		return sType;
	}

	/**
	 * Serializes a Data element to XML data via XMLWriter.
	 * 
	 * @param writer
	 * @param dataElement
	 * @throws IOException
	 */
	public final static void writeXML(XMLWriter writer, DataElement dataElement)
			throws IOException {
		
		if (writer == null || dataElement == null) {
			throw new IllegalArgumentException(
					"The parameters writer and dataElement must not be null!");
		}

		// Non-container types always take the first branch. Containers take it only when their
		// state is not ok and the writer's protocol is not 1.0 or 1.1. Example: an Obj in nodata
		// state under protocol 2.0 is written as one element with state="nodata", but under
		// protocol 1.1 it goes to DataObjectFactory.
		if ((dataElement.getState() != 1 &&
			(writer.getProtocolMajorVersion() != 1 || writer.getProtocolMinorVersion() > 1)) || 
			 (dataElement.getType() != 5 && 
			 dataElement.getType() != 6 && 
			 dataElement.getType() != 2)) {
			
			// The type number maps back to the tag name; a type outside 0..9 throws before
			// anything is written.
			writer.appendOpenElement(getShortNameByDravozoType(dataElement
					.getType()));
			writer.appendAttribute(MEMBER_ATTRIBUTE_NAME, dataElement.getName());

			// The ok state writes no state attribute, because the parser defaults to state 1 when
			// the attribute is absent.
			switch (dataElement.getState()) {
			case -1: {
				writer.appendAttribute(MEMBER_ATTRIBUTE_STATE,
						MEMBER_ATTRIBUTE_STATE_ERROR);
				break;
			}
			case 0: {
				writer.appendAttribute(MEMBER_ATTRIBUTE_STATE,
						MEMBER_ATTRIBUTE_STATE_NODATA);
				break;
			}
			case 1: {
				// Values come from getValueAsString, so parsing them back relies on that text
				// matching the forms createDataElement accepts, such as xs:double for Abs and Rel.
				if (dataElement.hasValue()) {
					// @val of a Txt element is written protected
					if (dataElement.getType() == 8) {
						// Txt values and every msg go through appendAttributeProtected; all other
						// vals use appendAttribute.
						writer.appendAttributeProtected(
								MEMBER_ATTRIBUTE_VAL, dataElement
										.getValueAsString());
					} else {
						writer.appendAttribute(MEMBER_ATTRIBUTE_VAL,
								dataElement.getValueAsString());
					}
				}
				break;
			}
			}

			if (dataElement.getMsg() != null) {
				writer.appendAttributeProtected(MEMBER_ATTRIBUTE_MSG, dataElement.getMsg());
			}

			writer.appendCloseElement();
		} else {
			// Container values are written by the nested factories under the element's name. For
			// Alt, DataObjectFactory also writes the object's URL as the type attribute, which
			// createDataObject reads back as the URL.
			if (dataElement.getType() == 5) {
				DataObjectList dataObjectList = null;
				if (dataElement.hasValue()) {
					dataObjectList = dataElement.getValueAsDataObjectList();
				}
				DataObjectListFactory.writeXML(writer, dataObjectList, dataElement.getName());
			} 
			else if (dataElement.getType() == 6) {
				DataObject dataObject = null;
				if (dataElement.hasValue()) {
					dataObject = dataElement.getValueAsDataObject();
				}
				DataObjectFactory.writeXML(writer, dataObject, true,
						DataObjectFactory.OBJECT_ENVELOPE_OBJ, dataElement.getName());
			} 
			else if (dataElement.getType() == 2) {
				DataObject dataObject = null;
				if (dataElement.hasValue()) {
					dataObject = dataElement.getValueAsDataObject();
				}
				DataObjectFactory.writeXML(writer, dataObject, true,
						DataObjectFactory.OBJECT_ENVELOPE_ALTERNATIVE, dataElement.getName());
			}
		}
	}
}
