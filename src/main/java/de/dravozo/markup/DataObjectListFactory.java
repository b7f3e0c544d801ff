package de.dravozo.markup;

import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLWriter;
import de.dravozo.xml.XMLParserException;

import java.io.IOException;
import java.util.Vector;

/**
 * Parses and serializes a DataObjectList, written as a &lt;List&gt; element
 * with a mandatory "name" attribute and one &lt;Elem&gt; element per
 * contained DataObject.
 * 
 */
public class DataObjectListFactory {
	
	private static final String LIST_ATTRIBUTE_NAME = "name";
	private static final String ELEM_ELEMENT = "Elem";
	private static final String LIST_ELEMENT = "List";

	/**
	 * Creates a data object list from a parsed XMLParser object.
	 * @param xmlp XMLParser to get the data object list from
	 * @return DataObjectList
	 */
	public final static DataObjectList createObjectList(XMLParser xmlp)
		throws IllegalArgumentException, XMLParserException, IOException {
		// Expects the parser on <List> and leaves it on </List>. An empty list yields an empty
		// DataObjectList.
		DataObjectList objectList;
		Vector<DataObject> listElements = new Vector<DataObject>();
		
		if (xmlp == null) {
			throw new IllegalArgumentException("The parameter xmlp must not be null!");		
		}
		
		// verify that parser is at <List> element
		if (!xmlp.isStartTagEventAndNameEquals(LIST_ELEMENT)) {
			throw new IllegalArgumentException(
				"Opening tag for <" + LIST_ELEMENT + "> expected");
		}
		
		// verify mandatory "name" attribute
		if (xmlp.getAttribute(LIST_ATTRIBUTE_NAME) == null) {
			throw new IllegalArgumentException("Mandatory attribute name not existing");		
		}
		
		
		// check for data object / elements and parse them
		xmlp.nextTag();
		if (xmlp.isStartTagEventAndNameEquals(ELEM_ELEMENT)) {
		
			// Each createDataObject call leaves the parser on </Elem>, which nextTag then steps
			// over. Any other tag ends the loop and must be </List>.
			while (xmlp.isStartTagEventAndNameEquals(ELEM_ELEMENT) ||
				   xmlp.isEndTagEventAndNameEquals(ELEM_ELEMENT)) {
				if (xmlp.isStartTagEvent()) {
					// create a new data object
					DataObject newObject = 
						DataObjectFactory.createDataObject(xmlp);
					listElements.addElement(newObject);
				}					
				// continue
				xmlp.nextTag();
			}
		}
		
		// verify closing tag for <List>
		if (!xmlp.isEndTagEventAndNameEquals(LIST_ELEMENT)) {
			throw new IllegalArgumentException(
				"Closing tag for <" + LIST_ELEMENT + "> expected");
		}		
		
		// create the data object list element
		objectList = new DataObjectList(listElements);	
		return objectList;					
	}
	
	/**
	 * Writes a DataObjectList through XMLWriter into XML text
	 * @param writer
	 * @param dataObjectList
	 * @param memberName
	 */
	public final static void writeXML(XMLWriter writer, 
		                              DataObjectList dataObjectList,
                              		  String memberName)
		throws IOException {
		
		// A null dataObjectList gives an empty <List>. memberName is written as given.
		if (writer == null) {
			throw new IllegalArgumentException(
				"The parameter writer must not be null!");
		}

		// start <List>
		writer.appendOpenElement(LIST_ELEMENT);
		writer.appendAttribute(LIST_ATTRIBUTE_NAME, memberName);	
		
		if (dataObjectList != null) {	
			// Each object goes inside its own <Elem> without url or timestamp, since
			// createDataObject reads no attributes from an Elem envelope.
			for (int cnt = 0; cnt < dataObjectList.size(); cnt++) {	
				// start <Elem> 
				writer.appendOpenElement(ELEM_ELEMENT);
				
				// write data object				
				DataObjectFactory.writeXML(writer, dataObjectList.getObject(cnt));
				
				// end <Elem> 
				writer.appendCloseElement();
			}
		}
		
		// close <List>
		writer.appendCloseElement();
		
	}
}
