package de.dravozo.markup;

import de.dravozo.AbstractInterface;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;

import java.io.IOException;

/**
 * Creates {@link AbstractInterface} objects.
 * 
 */
public class InterfaceFactory {
	
	/* attributes */ 
	
	/** The Interface/Object/Type/Function class's element name. */
	public static final String OBJECT_ELEMENT = "Object";
		
	/** The Interface/Object/Type/Function class's element name. */
	public static final String FUNCTION_ELEMENT = "Function";

	/** The Interface/Object/Type/Function class's element name. */
	public static final String TYPE_ELEMENT = "Type";
	
	/** Constant of a tag to search for in descriptions: <code>@description</code>.
	 *  This tag is used to overwrite the &lt;Description&gt; element.
	 * Also this tag is used if no general available interface description 
	 * is present and a per command description is needed.
	 * */
	public static final String COMMENT_DESCRIPTION_TAG = "@description";

	
	/* methods */
	
	/**
	 * Creates a new {@link AbstractInterface} object. It may return
	 * an <code>ObjectInterface</code> object if the
	 * XML document is a public available SLAP interface,
	 * a <code>TypeInterface</code> object if
	 * the XML document is meant to be a type similar to an
	 * <code>ObjectInterface</code>, or a function interface.
	 * The parser must point to the opening tag of
	 * an <code>&lt;Object&gt;</code> Element,
	 * a <code>&lt;Type&gt;</code> Element or a <code>&lt;Function&gt;</code>,
	 * or before it, where a comment with an <code>@description</code> tag,
	 * followed by the element's url and its description, may precede it.
	 * @param xmlp parsing SLAP Document
	 * @return an Object, Function or Type description object
	 * @throws IllegalArgumentException if argument <code>xmlp</code> is <code>null</code>
	 * or none of the expected opening tags is found
	 * @throws XMLParserException if an error occurs while parsing the XML document
	 * @throws IOException if reading the document fails
	 */
	public static final AbstractInterface createInterfaceObject (XMLParser xmlp) throws IllegalArgumentException, XMLParserException, IOException{
		String descriptionRaw;
		String description = null;
		
		if (xmlp == null) {
			throw new IllegalArgumentException("The parameter xmlp must not be null!");
		}

		// The parser is not yet on an element tag, so a comment may come first. It is read with
		// the @description tag: "@description myUrl Some text" yields "myUrl Some text", and the
		// parser moves on to the following tag.
		if (!xmlp.isStartTagEventAndNameEquals(OBJECT_ELEMENT)
			&&
			!xmlp.isStartTagEventAndNameEquals(FUNCTION_ELEMENT)
			&&
			!xmlp.isStartTagEventAndNameEquals(TYPE_ELEMENT)) {
			
			// In this case, opening tag of url is coming up next...
			descriptionRaw = extractParamComment(xmlp, COMMENT_DESCRIPTION_TAG);
			
			// Only a start tag carries the url attribute. At an end tag or document end no
			// description is taken, and the dispatch below throws.
			if (xmlp.isStartTagEvent()) {
				// Check, if we have per command description for the current
				// Object or Function url, although there is no general description
				// available from the <Description> element
				String url = xmlp.getAttribute(ObjectInterfaceFactory.OBJECT_ATTRIBUTE_URL);

				if (descriptionRaw != null) {
					// We have to check, if the per command description is for current url
					int delimeterPos = descriptionRaw.indexOf(" ");
					// The first space splits the url from the text. For "myUrl Some text" the name
					// is "myUrl" and the description "Some text". With no space, or a space at
					// position 0, no description is taken.
					if (delimeterPos > 0) {
						String descriptionName = descriptionRaw.substring(0, delimeterPos);
						
						// A comment naming another url is dropped, so description stays null and
						// the <Description> element is used instead.
						if (descriptionName.equals(url)) {						
							description = descriptionRaw.substring(delimeterPos).trim();
						}
					}
				}
			}
		}
				
		
		AbstractInterface iface;
		
		// Dispatch on the tag the parser now points to. Each factory receives description, which
		// is null if no comment matched.
		if (xmlp.isStartTagEventAndNameEquals(OBJECT_ELEMENT)) {
			iface = ObjectInterfaceFactory.createObjectInterface(xmlp, description);
		} else if (xmlp.isStartTagEventAndNameEquals(FUNCTION_ELEMENT)){
			iface = FunctionInterfaceFactory.createFunctionInterface(xmlp, description);
		} else if (xmlp.isStartTagEventAndNameEquals(TYPE_ELEMENT)) {
			iface = TypeInterfaceFactory.createTypeInterface(xmlp, description);
		} else {
			throw new IllegalArgumentException("Opening tag  <Object>, <Type> or <Function> expected!");			
		}
		
		return iface;
	}
	
	/**
	 * Moves to the next comment, start tag, end tag or document end.
	 * If a comment is found, its text is returned, cut after <code>paramTag</code>
	 * if the tag occurs in it, and the parser is moved
	 * past the following comments and text.
	 * @return the comment text or <code>null</code> if no comment was found
	 */
	public static String extractParamComment (XMLParser xmlp, String paramTag) throws XMLParserException, IOException{
		int token;
		String param = null;

		// If the parser is already on a comment, it is read without advancing. Otherwise the
		// parser moves at least once, so a start tag it sits on is left behind. Callers rely on
		// this to step past <Object> or <Type>.
		token = xmlp.getEventType();

		// 9: comment, 2: start tag, 3: end tag, 1: end of document
		if (token != 9) {
			do {
				token = xmlp.nextToken();
			}  while (token != 9 
						&&
					token != 2
						&&
					token != 3
						&&
					token != 1);

		}

		if (token == 9) {
			// Check, if we have to extract the param comment or the description comment
			param = xmlp.getText();
			
			int paramIndex = param.indexOf(paramTag);
			
			// An index of -1 keeps the whole comment text. A tag anywhere in it cuts it,
			// so "x @param speed" becomes "speed".
			if (paramIndex >= 0) {
				param = param.substring(paramIndex + paramTag.length()).trim();				
			}

			// skip further comments (9) and text (4)
			do {
				// Only the first comment's text is returned. Later comments and text are skipped,
				// and the parser stops on the first event that is neither.
				token = xmlp.nextToken();
			} while ((token == 9
						||
					  token == 4)
						&&
					 token != 1) ;

		} 
			
		// null when no comment lay between the start position and the next tag or the document
		// end.
		return param;
	}

	
}
