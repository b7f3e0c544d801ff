/*
 * Builds a FunctionInterface from a <Function> element on which the parser must already stand. It
 * reads the mandatory url and the optional required attribute, then walks the children until
 * </Function>. A <Description> supplies the description only when none was passed in, while <In>
 * and <Out> hold parameter type elements that DravozoElementFactory.createElement turns into the
 * input and output lists. Before each parameter an @param comment is read and handed to
 * createElement, which uses it only when its first word matches the parameter name.
 */
package de.dravozo.markup;

import de.dravozo.AbstractInterface;
import de.dravozo.FunctionInterface;
import de.dravozo.types.DravozoType;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;

import java.io.IOException;
import java.util.Vector;

/**
 * Factory class to create function interfaces
 * 
 * @see FunctionInterface
 */
public class FunctionInterfaceFactory
{
	protected static final String COMMENT_PARAM_TAG
		= "@param";
	protected static final String FUNCTION_ATTRIBUTE_REQUIRED
		= "required";
	protected static final String FUNCTION_ATTRIBUTE_REQUIRED_VALUE_FALSE
		= "false";
	protected static final String FUNCTION_ATTRIBUTE_REQUIRED_VALUE_TRUE
		= "true";
	protected static final String FUNCTION_ATTRIBUTE_URL
		= "url";
	protected static final String FUNCTION_DESCRIPTION_ELEMENT
		= "Description";
	protected static final String FUNCTION_ELEMENT
		= "Function";
	protected static final String FUNCTION_IN_ELEMENT
		= "In";
	protected static final String FUNCTION_OUT_ELEMENT
		= "Out";
	
	/**
	 * Creates a <em>function interface</em> starting at the current parser
	 * position.
	 * 
	 * @param xmlp The used parser
	 * @param functionDescription Description (from generic interface, e.g.)
	 * 
	 * @return A function interface
	 * 
	 * @throws IllegalArgumentException An element is misplaced or missing
	 * @throws XMLParserException The markup could not be parsed
	 * @throws IOException The markup could not be read
	 */
	public static final AbstractInterface createFunctionInterface (
		XMLParser xmlp,
		String functionDescription
	)
		throws IllegalArgumentException, XMLParserException, IOException
	{
		if (xmlp == null)
		{
			throw new IllegalArgumentException(
				"The parameter xmlp must not be null!"
			);
		}
		
		Vector<DravozoType>
			inElements = new Vector<DravozoType>();
		Vector<DravozoType>
			outElements = new Vector<DravozoType>();
		String
			description = functionDescription;
		// A function is optional unless required="true" is given. A parameter in
		// DravozoElementFactory defaults to required instead.
		boolean
			required = false;

		// This is checked before any attribute is read, so the caller must already have moved the
		// parser onto the opening tag.
		if (!xmlp.isStartTagEventAndNameEquals(FUNCTION_ELEMENT))
		{
			throw new IllegalArgumentException(
				"Opening tag for <" + FUNCTION_ELEMENT + "> expected."
			);
		}
		
		String
			attrURL = xmlp.getAttribute(FUNCTION_ATTRIBUTE_URL),
			attrRequired = xmlp.getAttribute(FUNCTION_ATTRIBUTE_REQUIRED);
		
		if (attrURL == null)
		{
			throw new IllegalArgumentException(
				"Attribute \"" + FUNCTION_ATTRIBUTE_URL + "\"" +
				" for <" + FUNCTION_ELEMENT + "> expected"
			);
		}
		// Only the exact strings "true" and "false" are accepted; any other value throws, and an
		// absent attribute keeps the default false.
		if (attrRequired != null)
		{
			if (attrRequired.equals(FUNCTION_ATTRIBUTE_REQUIRED_VALUE_TRUE))
			{
				required = true;
			}
			else if (
				attrRequired.equals(FUNCTION_ATTRIBUTE_REQUIRED_VALUE_FALSE)
			)
			{
				required = false;
			}
			else
			{
				throw new IllegalArgumentException(
					"Illegal value \"" + attrRequired + "\"" +
					" for attribute \"" + FUNCTION_ATTRIBUTE_REQUIRED + "\"" +
					" in" +
					" <" + FUNCTION_ELEMENT + ">!"
				);
			}
		}
		// Moves past the <Function> start tag, so the loop begins at the first child; if the next
		// tag is </Function>, both parameter lists stay empty.
		xmlp.nextTag();
		//Scanning for descriptions, interface parameters et al...
		while (!xmlp.isEndTagEventAndNameEquals(FUNCTION_ELEMENT))
		{
			if (xmlp.isStartTagEventAndNameEquals(FUNCTION_DESCRIPTION_ELEMENT))
			{
				String descriptionElemValue =
					InterfaceDescriptionFactory.createDescriptionElement(xmlp);
				if (description == null)
				{
					//a given description takes precedence over <Description>
					description = descriptionElemValue;
				}
			}
			else if (xmlp.isStartTagEventAndNameEquals(FUNCTION_IN_ELEMENT))
			{
				// The comment before the first parameter is read here, and each later one after a
				// parameter is built, so every comment applies to the parameter that follows it.
				String paramDescription =
					InterfaceFactory.extractParamComment(xmlp, COMMENT_PARAM_TAG);
				while (!xmlp.isEndTagEventAndNameEquals(FUNCTION_IN_ELEMENT))
				{
					// Events other than start tags are skipped; createElement consumes a parameter
					// through its own closing tag.
					if (xmlp.isStartTagEvent())
					{
						inElements.addElement(
							DravozoElementFactory.createElement(xmlp, paramDescription)
						);
					}
					paramDescription =
						InterfaceFactory.extractParamComment(xmlp, COMMENT_PARAM_TAG);
				}
			}
			else if (xmlp.isStartTagEventAndNameEquals(FUNCTION_OUT_ELEMENT))
			{
				String paramDescription =
					InterfaceFactory.extractParamComment(xmlp, COMMENT_PARAM_TAG);
				while (!xmlp.isEndTagEventAndNameEquals(FUNCTION_OUT_ELEMENT))
				{
					if (xmlp.isStartTagEvent())
					{
						outElements.addElement(
							DravozoElementFactory.createElement(xmlp, paramDescription)
						);
					}
					paramDescription =
						InterfaceFactory.extractParamComment(xmlp, COMMENT_PARAM_TAG);
				}
			}
			else
			{
				// Any other child element aborts parsing; unlike the parameter errors, this
				// message carries the function url rather than the parser position.
				throw new IllegalArgumentException(
					"Member type or description in" +
					" <" + FUNCTION_ELEMENT + ">" +
					" element for function with" +
					" url='" + attrURL + "'" +
					" expected."
				);
			}
			// The In and Out loops stop on their closing tag, so this step moves on to the next
			// sibling or to </Function>.
			xmlp.nextTag();
		}
		return new FunctionInterface(
			attrURL, required, description, inElements, outElements
		);
	}
}
