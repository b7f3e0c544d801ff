package de.dravozo.markup;

import de.dravozo.Url;
import de.dravozo.UrlList;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;

import java.io.IOException;
import java.util.Vector;

/**
 * Creates {@link UrlList} elements and objects.
 * 
 */
public class UrlListFactory {

	/* attributes */

	/** The UrlList class's element name. */
	protected static final String URLLIST_ELEMENT = "UrlList";

	/** The element name of the <code>&lt;Match&gt;</code> entries within <code>&lt;UrlList&gt;</code>. */
	public static final String URLLIST_MATCH_ELEMENT = "Match";

	
	/* methods */
	
	/**
	 * Creates a new {@link UrlList} object. 
	 * The parameter xmlp must point to the {@link UrlList} tag
	 * of the SLAP Document. The parser must point to exactly this tag.
	 * @param xmlp parsing SLAP Document
	 * @return a UrlList object with all its <code>&lt;Match&gt;</code> entries
	 * @throws IllegalArgumentException if argument <code>xmlp</code> is <code>null</code>
	 * or the element is malformed
	 * @throws XMLParserException if an error occurs while parsing the XML document
	 * @throws IOException if reading the document fails
	 */
	public static final UrlList createUrlList (XMLParser xmlp) throws IllegalArgumentException, XMLParserException, IOException{
		Vector<Url> directoryElements = new Vector<Url>();
		
		if (xmlp == null) {
			throw new IllegalArgumentException("The parameter xmlp must not be null!");
		}
		
		if (!xmlp.isStartTagEventAndNameEquals(URLLIST_ELEMENT)) {
			throw new IllegalArgumentException("Opening tag for <UrlList> expected");
		}
		
		// UrlList has <Match>(0..n) sub elements
		xmlp.nextTag();
		
		// Zero <Match> elements are allowed; in that case the parser is already on </UrlList>.
		if (xmlp.isStartTagEventAndNameEquals(URLLIST_MATCH_ELEMENT)) {
			
			// Get all <Match> elements, skipping their end tags
			while (xmlp.isStartTagEventAndNameEquals(URLLIST_MATCH_ELEMENT)
					||
				   xmlp.isEndTagEventAndNameEquals(URLLIST_MATCH_ELEMENT)) {

				// createUrl leaves the parser on the <Match> start tag. nextTag() below then
				// reaches its end tag, which the loop condition accepts and skips.
				if (xmlp.isStartTagEvent()) {
					directoryElements.addElement (UrlFactory.createUrl (xmlp));
				}
				xmlp.nextTag();
			} 		
		}
		
		// A <Match> with child content, or any other element, ends the loop and throws here.
		if (!xmlp.isEndTagEventAndNameEquals(URLLIST_ELEMENT)){
			throw new IllegalArgumentException ("Closing tag for <UrlList> expected");
		}
		
		return new UrlList (directoryElements);
	}	
	

	
}
