package de.dravozo.markup;

import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;

import java.io.IOException;

/**
 * Creates the String of an interface's &lt;Description&gt; element:
 * <pre>
 * *      &lt;Interface&gt;
 * *       [&lt;Description&gt;](0..1)
 * *          [&lt;description of interface&gt;]
 * *       &lt;/Description&gt;
 * *              
 * *       &lt;Function&gt;(1..n)
 * *          [&lt;function definition&gt;]
 * *       &lt;/Function&gt;
 * *      &lt;/Interface&gt;
 * </pre>
 * A description may also be given as a prepending 
 * comment for the <code>&lt;Function&gt;</code> and <code>&lt;Object&gt;</code> 
 * elements, see {@link InterfaceFactory}. Such a per command description
 * takes precedence; the &lt;Description&gt; element's value is used
 * only where no per command description was set.
 */
public class InterfaceDescriptionFactory {
	
	/* attributes */
	
	/** The Description class's element name. */
	protected static final String INTERFACE_DESCRIPTION_ELEMENT = "Description";

	/** The Description class's attribute name for language. */
	protected static final String INTERFACE_ATTRIBUTE_LANG = "language";

	
	/* methods */
	
	/**
	 * Creates a description of the interface has it is present
	 * on the &lt;Description&gt; element. 
	 * The parameter xmlp must point to the <code>&lt;Description&gt;</code> tag
	 * of the SLAP Document. The parser must point to exactly this tag.
	 * @param xmlp parsing SLAP Document
	 * @return the description String, empty if the element has no text
	 * @throws IllegalArgumentException if argument <code>xmlp</code> is <code>null</code>
	 * or the closing tag is missing
	 * @throws XMLParserException if an error occurs while parsing the XML document
	 * @throws IOException if reading the document fails
	 */
	public static final String createDescriptionElement (XMLParser xmlp) throws IllegalArgumentException, XMLParserException, IOException{
		String description;
		
		if (xmlp == null) {
			throw new IllegalArgumentException("The parameter xmlp must not be null!");
		}

		// Get description string
		xmlp.next();
		// next() steps from the <Description> start tag to its content. Text is trimmed, and
		// nextTag() then moves on to the following tag. If next() lands on anything other than
		// text, such as the end tag of an empty <Description/>, the result is "".
		if (xmlp.isTextEvent()) {
			description = xmlp.getText().trim();
			xmlp.nextTag();
		} else {
			description = "";
		}
		
		// On success the parser is left on </Description>. A child element or any other event here
		// throws.
		if (!xmlp.isEndTagEventAndNameEquals(INTERFACE_DESCRIPTION_ELEMENT)) {
			throw new IllegalArgumentException ("Closing tag for <Description> expected");
		}
		
		return description;
	}
	
}
