package de.dravozo.markup;

import de.dravozo.AbstractInterface;
import de.dravozo.ObjectInterface;
import de.dravozo.TypeInterface;
import de.dravozo.types.DravozoType;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;

import java.io.IOException;
import java.util.Vector;

/**
 * Creates {@link ObjectInterface} elements and objects.
 * A <code>&lt;Object&gt;</code> element is the general interface description
 * of a SLAP or Object Interface Description file. 
 * It contains those descriptions of interface members whose functions
 * are called asynchronously.
 */
public class ObjectInterfaceFactory {
	
	/* attributes */	

	/** Constant of a tag to search for in descriptions: <code>@param</code>.
	 *  Is used to extract the comment after the param tag which is
	 *  needed as an additional description. Awaited format is: /-comment ... @param [paramText] ...-/ */
	protected static final String COMMENT_PARAM_TAG = "@param";
	
	/** The Object XML tag's element name. */
	protected static final String OBJECT_ELEMENT = "Object";

	/** The Object class's element name. */
	protected static final String OBJECT_DESCRIPTION_ELEMENT = "Description";

	/** The Object class's attribute name for url. */
	protected static final String OBJECT_ATTRIBUTE_URL = "url";

	/** The Object class's attribute name for context. */
	protected static final String OBJECT_ATTRIBUTE_CONTEXT = "context";
	
	/** The Object class's attribute values for context. */
	public static final String[]  OBJECT_ATTRIBUTE_CONTEXT_VALUE = {"global", "session"};
	
	/** The Object class's attribute name for required. */
	protected static final String OBJECT_ATTRIBUTE_REQUIRED = "required";

	/** The Object class's attribute values for required. */
	protected static final String OBJECT_ATTRIBUTE_REQUIRED_VALUE_TRUE = "true";

	/** The Object class's attribute values for required. */
	protected static final String OBJECT_ATTRIBUTE_REQUIRED_VALUE_FALSE = "false";
	
	/** The Object class's attribute name for access. Deprecated.*/
	protected static final String OBJECT_ATTRIBUTE_ACCESS_DEPRECATED = "access";
	
	/** The Object class's attribute values for subscribable. Deprecated. */
	protected static final String OBJECT_ATTRIBUTE_SUBSCRIBEABLE_VALUE_TRUE = "true";

	/** The Object class's attribute values for subscribable. Deprecated.*/
	protected static final String OBJECT_ATTRIBUTE_SUBSCRIBEABLE_VALUE_FALSE = "false";

	/** The Object class's attribute name for characteristic. */
	protected static final String OBJECT_ATTRIBUTE_CHARACTERISTIC = "characteristic";
	
	/** The Object class's attribute values for characteristic. */
	public static final String[]  OBJECT_ATTRIBUTE_CHARACTERISTIC_VALUE = {"static", "dynamic", "event"};
	
	/** The Object class's attribute name for interval. */
	protected static final String OBJECT_ATTRIBUTE_INTERVAL = "interval";
	

	/* methods */
	
	/**
	 * Creates a new {@link ObjectInterface} object. 
	 * The parameter xmlp must point to the {@link ObjectInterface} tag
	 * of the SLAP Document. The parser must point to exactly this tag.
	 * @param xmlp parsing SLAP Document
	 * @param description per command description, or <code>null</code> to use
	 * the value of the &lt;Description&gt; element
	 * @return an ObjectInterface with all its members, or a TypeInterface
	 * if the object is not subscribable
	 * @throws IllegalArgumentException if argument <code>xmlp</code> is <code>null</code>
	 * or the element or its attributes are invalid
	 * @throws XMLParserException if an error occurs while parsing the XML document
	 * @throws IOException if reading the document fails
	 */
	public static final AbstractInterface createObjectInterface (XMLParser xmlp, String description) throws IllegalArgumentException, XMLParserException, IOException{
		String attrURL = null;
		String attrAccess = null;
		String attrChar = null;
		String attrInterval = null;
		String attrRequired = null;
		String attrContext = null;
		
		// Defaults for absent attributes: not required, global context, subscribable, interval 0.
		boolean required = false;
		// 0: global, 1: session
		int context = 0;
		boolean subscribable = true;
		int meanIval = 0;
		// 0: static, 1: dynamic, 2: event
		int characteristic = 0;
		String paramDescription;
		DravozoType newDravozoType;
		int numAttrs;
		Vector<DravozoType> memberElements = new Vector<DravozoType>();
		
		if (xmlp == null) {
			throw new IllegalArgumentException("The parameter xmlp must not be null!");
		}

		if (!xmlp.isStartTagEventAndNameEquals(OBJECT_ELEMENT)) {
			throw new IllegalArgumentException("Opening tag for <Object> expected!");
		}
					
		// Attributes are matched by exact name; unknown names are ignored.
		numAttrs = xmlp.getAttributeCount();
		// read attributes of <Object>
		for (int attrIdx=0; attrIdx<numAttrs; attrIdx++) {
			String attrName = xmlp.getAttributeName(attrIdx);
			
			if (attrName.equals(OBJECT_ATTRIBUTE_REQUIRED)) {
				attrRequired = xmlp.getAttributeValue(attrIdx);
			} else if(attrName.equals(OBJECT_ATTRIBUTE_URL)){
				attrURL = xmlp.getAttributeValue(attrIdx);
			} else if(attrName.equals(OBJECT_ATTRIBUTE_ACCESS_DEPRECATED)){
				attrAccess = xmlp.getAttributeValue(attrIdx);
			} else if(attrName.equals(OBJECT_ATTRIBUTE_CHARACTERISTIC)){
				attrChar = xmlp.getAttributeValue(attrIdx);
			} else if(attrName.equals(OBJECT_ATTRIBUTE_INTERVAL)){
				attrInterval = xmlp.getAttributeValue(attrIdx);
			} else if(attrName.equals(OBJECT_ATTRIBUTE_CONTEXT)){
				attrContext = xmlp.getAttributeValue(attrIdx);
			}
		}
		
		// Attribute analysis
		if (attrURL == null || attrURL.length() == 0) {
			// url must be present and non-empty.
			throw new IllegalArgumentException ("Attribute \"url\" for <Object> expected");
		} 
		
		// Only the exact strings "true" and "false" are accepted; anything else throws.
		if (attrRequired != null) {
			if (attrRequired.equals(OBJECT_ATTRIBUTE_REQUIRED_VALUE_TRUE)) {
				required = true;
			} else if (attrRequired.equals(OBJECT_ATTRIBUTE_REQUIRED_VALUE_FALSE)) {
				required = false;
			} else {
				throw new IllegalArgumentException ("Illegal value \"" + attrRequired +"\" for attribute \"required\" in <Object>!");
			}
		}
		
		if (attrContext != null) {
			// The codes equal the index in OBJECT_ATTRIBUTE_CONTEXT_VALUE: "global" is 0 and
			// "session" is 1.
			if (attrContext.equals(OBJECT_ATTRIBUTE_CONTEXT_VALUE[1])) {
				context = 1;
			} else if (attrContext.equals(OBJECT_ATTRIBUTE_CONTEXT_VALUE[0])) {
				context = 0;
			} else {
				throw new IllegalArgumentException ("Illegal value \"" + attrContext +"\" for attribute \"context\" in <Object>!");
			}
		}
		
		// The deprecated access attribute decides the result type. "read" or "readwrite" keeps an
		// ObjectInterface, while "write" or "none" produces a TypeInterface.
		if (attrAccess != null) {
			if (attrAccess.equals("read") 
					||
				attrAccess.equals("readwrite")) {
				subscribable = true;
			} else if (attrAccess.equals("write")
						||
					   attrAccess.equals("none")) {
				subscribable = false;
			} else {
				throw new IllegalArgumentException ("Illegal value \"" + attrAccess +"\" for attribute \"access\" in <Object>!");
			}
		}
		
		if (attrInterval != null) {
			try {
				// Any integer text is taken as is: "500" gives 500 and "-5" gives -5. Non-numeric
				// text throws.
				meanIval = Integer.parseInt(attrInterval);
			} catch (NumberFormatException e) {
				throw new IllegalArgumentException ("Attribute \"" + OBJECT_ATTRIBUTE_INTERVAL + "\" contains invalid content \""+
													(attrInterval == null ? "<null>" : attrInterval) + "\"!");
			}
		}
		
		// characteristic is only checked for subscribable objects. For a TypeInterface it is
		// ignored, even if its value is invalid.
		if (subscribable) {
			if (attrChar == null) {
				// An absent characteristic means dynamic (1), not the initial value 0 (static).
				characteristic = 1;
			} else if (attrChar.equals(OBJECT_ATTRIBUTE_CHARACTERISTIC_VALUE[0])) {
				characteristic = 0;
			} else if (attrChar.equals(OBJECT_ATTRIBUTE_CHARACTERISTIC_VALUE[1])) {
				characteristic = 1;
			} else if (attrChar.equals(OBJECT_ATTRIBUTE_CHARACTERISTIC_VALUE[2])) {
				characteristic = 2;
			} else {
				throw new IllegalArgumentException ("Illegal value \"" + attrChar +"\" for attribute \"characteristic\" in <Object>!");
			}			
		}
		
		// Get all values
		paramDescription = InterfaceFactory.extractParamComment(xmlp, COMMENT_PARAM_TAG);

		// The extract call above stepped off the <Object> start tag and kept any @param comment
		// found before the first child. Each pass handles one child, then steps on again, so every
		// comment goes to the member it precedes.
		do {		
			if (xmlp.isEndTagEventAndNameEquals(OBJECT_ELEMENT)) {
				break;
			} else if (xmlp.isStartTagEventAndNameEquals(OBJECT_DESCRIPTION_ELEMENT)) {
				String descriptionElemValue = InterfaceDescriptionFactory.createDescriptionElement(xmlp);

				if (description == null) {
					// use <Description> element value only it no per command
					// description has been set.
					description = descriptionElemValue;
				}
			} else if(xmlp.isStartTagEvent()){  // only create a member Object if this is a start tag event
				// paramDescription is the comment read just before this member, or null.
				newDravozoType = DravozoElementFactory.createElement(xmlp, paramDescription);			
				memberElements.addElement(newDravozoType);
			} else {
				// Text, document end or any end tag other than </Object> at this point means the
				// element is malformed.
				throw new IllegalArgumentException ("Member type or Description start tag in <Object> expected!");
			}
			
			paramDescription = InterfaceFactory.extractParamComment(xmlp, COMMENT_PARAM_TAG);
		} while (true); 


		// description may still be null here. The TypeInterface branch keeps only url, description
		// and members; required, context, interval and characteristic are dropped.
		return (subscribable ?
					// only if function supports commands, it is an ObjectInterface
					new ObjectInterface(attrURL, required, characteristic, context, meanIval, description, memberElements)
										 :
					// Otherwise this Object/Service only makes sense as a TypeInterface
					new TypeInterface(attrURL, description, memberElements) );
	}	
}
