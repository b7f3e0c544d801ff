package de.dravozo.markup;

import de.dravozo.AbstractInterface;
import de.dravozo.TypeInterface;
import de.dravozo.types.DravozoType;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;

import java.io.IOException;
import java.util.Vector;

/**
 * Creates {@link TypeInterface} elements and objects.
 * 
 */
public class TypeInterfaceFactory {
	
	/* attributes */
	
	/** Constant of a tag to search for in descriptions: <code>@param</code>.
	 *  Is used to extract the comment after the param tag which is
	 *  needed as an additional description. Awaited format is: /-comment ... @param [paramText] ...-/ */
	protected static final String COMMENT_PARAM_TAG = "@param";

	/** The Type (Object XML tag's) element name. */
	protected static final String TYPE_ELEMENT = "Type";

	/** The Type class's element name. */
	protected static final String TYPE_DESCRIPTION_ELEMENT = "Description";

	/** The Type class's attribute name for url. */
	protected static final String TYPE_ATTRIBUTE_URL = "url";

	
	/* methods */
	
	/**
	 * Creates a new {@link TypeInterface} object. 
	 * The parameter xmlp must point to the {@link TypeInterface} tag
	 * of the SLAP Document. The parser must point to exactly this tag.
	 * @param xmlp parsing SLAP Document
	 * @param description per command description, or <code>null</code> to use
	 * the value of the &lt;Description&gt; element
	 * @return a TypeInterface object with all its members
	 * @throws IllegalArgumentException if argument <code>xmlp</code> is <code>null</code>
	 * or the element is invalid
	 * @throws XMLParserException if an error occurs while parsing the XML document
	 * @throws IOException if reading the document fails
	 */
	public static final AbstractInterface createTypeInterface (XMLParser xmlp, String description) throws IllegalArgumentException, XMLParserException, IOException{
		String paramDescription;
		DravozoType newDravozoType;
		
		if (xmlp == null) {
			throw new IllegalArgumentException("The parameter xmlp must not be null!");
		}
		
		if (!xmlp.isStartTagEventAndNameEquals(TYPE_ELEMENT)) {
			throw new IllegalArgumentException("Opening tag for <Type> expected!");
		}
		
		// url is read from the <Type> start tag before extractParamComment moves the parser off
		// it.
		String attrURL = xmlp.getAttribute(TYPE_ATTRIBUTE_URL);
		Vector<DravozoType> memberElements = new Vector<DravozoType>();
		
		// Attribute analysis
		if (attrURL == null) {
			// Only a missing url throws; an empty value passes this check.
			throw new IllegalArgumentException ("Attribute \"url\" for <Type> expected");
		}				
		
		// Get all values
		paramDescription = InterfaceFactory.extractParamComment(xmlp, COMMENT_PARAM_TAG);

		// The call above left the parser on the first child, or on </Type> for an empty type, with
		// any @param comment before that child in paramDescription.
		do {		
			if (xmlp.isEndTagEventAndNameEquals(TYPE_ELEMENT)) {
				break;
			} else if (xmlp.isStartTagEventAndNameEquals(TYPE_DESCRIPTION_ELEMENT)) {
				String descriptionElemValue = InterfaceDescriptionFactory.createDescriptionElement(xmlp);

				if (description == null) {
					// use <Description> element value only it no per command
					// description has been set.
					description = descriptionElemValue;
				}
			} else if(xmlp.isStartTagEvent()){  // only create a member Object if this is a start tag event
				// Each member gets the @param comment read just before it, or null.
				newDravozoType = DravozoElementFactory.createElement(xmlp, paramDescription);			
				memberElements.addElement(newDravozoType);
			} else {
				// Text, document end or an end tag other than </Type> at this point throws.
				throw new IllegalArgumentException ("Member type or Description start tag for <Type> expected!");
			}
			
			paramDescription = InterfaceFactory.extractParamComment(xmlp, COMMENT_PARAM_TAG);
		} while (true); 

		// description stays null when neither a per command description nor a <Description>
		// element was given.
		return new TypeInterface(attrURL, description, memberElements);
	}	

	
}
