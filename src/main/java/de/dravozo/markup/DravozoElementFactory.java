/*
 * Turns one DRAVOZO parameter-type element read by an XMLParser into the matching AbstractType
 * subclass. createElement reads the shared name and required attributes and picks a description
 * from an optional parameter comment. It then dispatches on the element name to one private create
 * method per type. Each create method reads its own attributes or child elements and must end with
 * the parser on the element's own closing tag, which assertClosingElement checks; a caller such as
 * FunctionInterfaceFactory then moves on from there. Malformed markup is reported as
 * IllegalArgumentException, mostly with the parser position appended.
 */
package de.dravozo.markup;

import de.dravozo.types.Absolute;
import de.dravozo.types.Activity;
import de.dravozo.types.Alternative;
import de.dravozo.types.Binary;
import de.dravozo.types.Enumeration;
import de.dravozo.types.ListEntity;
import de.dravozo.types.ObjectEntity;
import de.dravozo.types.Relative;
import de.dravozo.types.Text;
import de.dravozo.types.Time;
import de.dravozo.types.impl.AbstractType;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;

import java.io.IOException;

/**
 * A factory class to create <em>parameter types</em> that are part of
 * an DRAVOZO function interface
 * 
 * @see AbstractType
 */
public class DravozoElementFactory
{
	/**
	 * Tags passed to InterfaceFactory.extractParamComment to pick up the comments that describe
	 * Enumeration members and Alternative choices.
	 */
	protected static final String COMMENT_CHOICE_TAG
		= "@choice";
	protected static final String COMMENT_ENUM_TAG
		= "@enum";
	protected static final String TYPE_ATTRIBUTE_CONTENTTYPE
		= "contentType";
	protected static final String TYPE_ATTRIBUTE_ID
		= "id";
	protected static final String TYPE_ATTRIBUTE_ISLOCALTIME
		= "isLocalTime";
	protected static final String TYPE_ATTRIBUTE_MAX
		= "max";
	protected static final String TYPE_ATTRIBUTE_MAXLABEL
		= "maxLabel";
	protected static final String TYPE_ATTRIBUTE_MIN
		= "min";
	protected static final String TYPE_ATTRIBUTE_MINLABEL
		= "minLabel";
	protected static final String TYPE_ATTRIBUTE_NAME
		= "name";
	protected static final String TYPE_ATTRIBUTE_REGEXP
		= "regExp";
	protected static final String TYPE_ATTRIBUTE_REQUIRED
		= "required";
	/**
	 * Only these two exact strings are accepted for required; any other spelling or case is
	 * rejected in createElement.
	 */
	protected static final String TYPE_ATTRIBUTE_REQUIRED_VALUE_FALSE
		= "false";
	protected static final String TYPE_ATTRIBUTE_REQUIRED_VALUE_TRUE
		= "true";
	protected static final String TYPE_ATTRIBUTE_RES
		= "resolution";
	protected static final String TYPE_ATTRIBUTE_TYPEREF
		= "typeRef";
	protected static final String TYPE_ATTRIBUTE_UNIT
		= "unit";
	protected static final String TYPE_ELEMENT_CHOICE
		= "Choice";
	protected static final String TYPE_ELEMENT_MEMBER
		= "Member";
	// Element names, indexed by DRAVOZO type number
	private static final String[] TYPE_ELEMENT_STRING = {
		"Absolute",
		"Activity",
		"Alternative",
		"Binary",
		"Enumeration",
		"ListEntity",
		"ObjectEntity",
		"Relative",
		"Text",
		"Time"
	};

	/**
	 * Converts the Dravozo type (defined by a constant in <code>DravozoType</code>
	 * to the Dravozo type element name used to describe the type inside the
	 * DRAVOZO XML markup.
	 * @param dravozoType The Dravozo type that is to be converted
	 * @return The type of the Dravozo element
	 * @see de.dravozo.types.DravozoType
	 */
	public static final String getDravozoTypeAsString (
		int dravozoType
	)
	{
		// dravozoType must lie between 0 and 9, or the array access throws
		// ArrayIndexOutOfBoundsException; for example 4 yields "Enumeration" and 7 yields
		// "Relative". createElement's dispatch and assertClosingElement use the same indices.
		return TYPE_ELEMENT_STRING[dravozoType];
	}

	/**
	 * Creates an Dravozo type inside the <em>function interface</em>.
	 * 
	 * @param xmlp Markup parser pointing to the interesting type element
	 * @return The parameter type required by the markup parser
	 * 
	 * @throws IllegalArgumentException Required attributes or elements are
	 * missing
	 */
	public static final AbstractType createElement (
		XMLParser xmlp,
		String paramDescription
	)
		throws
			IllegalArgumentException,
			XMLParserException,
			IOException
	{
		// Checked first because every later step reads from the parser.
		if (xmlp == null)
		{
			throw new IllegalArgumentException(
				"The parameter xmlp must not be null!"
			);
		}

		// typeStr is the name of the current element, so the parser must already stand on the
		// start tag of a type element; this value selects the create method below.
		String
			typeStr = xmlp.getName(),
			name = xmlp.getAttribute(TYPE_ATTRIBUTE_NAME);

		// name is mandatory for every type, and a parameter comment must begin with it to be used
		// as the description.
		if (name == null)
		{
			throw new IllegalArgumentException(
				"Attribute "
				+ "\""
					+ TYPE_ATTRIBUTE_NAME
				+ "\""
				+ " for "
				+ "<" + typeStr + ">"
				+ " expected. Position: " + xmlp.getPositionDescription()
			);
		}

		String str = xmlp.getAttribute(TYPE_ATTRIBUTE_REQUIRED);
		// A parameter is required unless required="false" is given; a missing attribute keeps the
		// default true, and any value other than the exact strings "true" or "false" throws.
		boolean required = true;
		if (str != null)
		{
			if (str.equals(TYPE_ATTRIBUTE_REQUIRED_VALUE_FALSE))
			{
				required = false;
			}
			else if (!str.equals(TYPE_ATTRIBUTE_REQUIRED_VALUE_TRUE))
			{
				throw new IllegalArgumentException(
					"Illegal value " + "\"" + str + "\""
					+ " in "
					+ "\"" + TYPE_ATTRIBUTE_NAME + "\"" + " detected. "
					+ "Position: " + xmlp.getPositionDescription()
				);
			}
		}

		//Check whether a valid attributeDescription was given...
		String description = null;
		if (paramDescription != null)
		{
			// The parameter comment is split at its first blank: the leading word must equal the
			// parameter name and the rest becomes the description. For name "speed" and
			// paramDescription "speed Current speed", the description is "Current speed". With no
			// blank, a blank at position 0, or a different leading word, description stays null.
			int delimeterPos
				= paramDescription.indexOf(" ");
			if (delimeterPos > 0)
			{
				String descriptionName = paramDescription
					.substring(0, delimeterPos);
				if (descriptionName.equals(name))
				{
					description = paramDescription.substring(delimeterPos)
						.trim(); // cut delimeter out, trim blanks
				}
			}
		}
		
		AbstractType newElement;
		// Names are compared case-sensitively against TYPE_ELEMENT_STRING. The index chosen here
		// is also the one each create method passes to assertClosingElement, so both must stay in
		// line with the array order.
		if (typeStr.equals(TYPE_ELEMENT_STRING[0]))
		{
			newElement = createAbsolute(
				xmlp, name, description, required
			);
		}
		else if (typeStr.equals(TYPE_ELEMENT_STRING[7]))
		{
			newElement = createRelative(
				xmlp, name, description, required
			);
		}
		else if (
			typeStr.equals(TYPE_ELEMENT_STRING[1])
		)
		{
			newElement = createActivity(
				xmlp, name, description, required
			);
		}
		else if (typeStr.equals(TYPE_ELEMENT_STRING[4]))
		{
			newElement = createEnumeration(
				xmlp, name, description, required
			);
		}
		else if (typeStr.equals(TYPE_ELEMENT_STRING[9]))
		{
			newElement = createTime(
				xmlp, name, description, required
			);
		}
		else if (typeStr.equals(TYPE_ELEMENT_STRING[8]))
		{
			newElement = createText(
				xmlp, name, description, required
			);
		}
		else if (typeStr.equals(TYPE_ELEMENT_STRING[3]))
		{
			newElement = createBinary(
				xmlp, name, description, required
			);
		}
		else if (typeStr.equals(TYPE_ELEMENT_STRING[6]))
		{
			newElement = createObjectEntity(
				xmlp, name, description, required
			);
		}
		else if (typeStr.equals(TYPE_ELEMENT_STRING[5]))
		{
			newElement = createListEntity(
				xmlp, name, description, required
			);
		}
		else if (
			typeStr.equals(TYPE_ELEMENT_STRING[2])
		)
		{
			newElement = createAlternative(
				xmlp, name, description, required
			);
		}
		else
		{
			// An element matching none of the ten type names is rejected rather than skipped.
			throw new IllegalArgumentException(
				"Illegal DRAVOZO type element <" + typeStr + "> expected. "
				+ "Position: " + xmlp.getPositionDescription()
			);
		}

		return newElement;
	}

	private static final Absolute createAbsolute (
		XMLParser xmlp, String name, String description, boolean required
	)
		throws
			IllegalArgumentException,
			XMLParserException,
			IOException
	{
		// unit is the only mandatory attribute of Absolute. min, max and resolution stay null when
		// absent, and getAttributeAsDouble is only called for attributes that are present.
		String unit = xmlp.getAttribute(TYPE_ATTRIBUTE_UNIT);

		if (unit == null)
		{
			throw new IllegalArgumentException(
				"Attribute "
				+ "\"" + TYPE_ATTRIBUTE_UNIT + "\""
				+ " for "
				+ "<" + TYPE_ELEMENT_STRING[0] + ">"
					+ " expected. Position: " + xmlp.getPositionDescription()
			);
		}

		//Min val is optional
		Double min = null;
		if (xmlp.isAttributeThere(TYPE_ATTRIBUTE_MIN))
		{
			min = xmlp.getAttributeAsDouble(TYPE_ATTRIBUTE_MIN);
		}

		//Max val is optional
		Double max = null;
		if (xmlp.isAttributeThere(TYPE_ATTRIBUTE_MAX))
		{
			max = xmlp.getAttributeAsDouble(TYPE_ATTRIBUTE_MAX);
		}

		Double res = null;
		if (xmlp.isAttributeThere(TYPE_ATTRIBUTE_RES))
		{
			res = xmlp.getAttributeAsDouble(TYPE_ATTRIBUTE_RES);
		}

		// Absolute has no children, so the very next tag must be its own closing tag; a nested
		// element fails the check. The other attribute-only types follow the same pattern.
		xmlp.nextTag();
		assertClosingElement(xmlp, 0);

		return
			new Absolute(name, description, required, unit, min, max, res);
	}

	private static final Relative createRelative (
		XMLParser xmlp, String name, String description, boolean required
	)
		throws
			IllegalArgumentException,
			XMLParserException,
			IOException
	{
		//Min val is optional
		Double min = null;
		if (xmlp.isAttributeThere(TYPE_ATTRIBUTE_MIN))
		{
			min = xmlp.getAttributeAsDouble(TYPE_ATTRIBUTE_MIN);
		}

		//Max val is optional
		Double max = null;
		if (xmlp.isAttributeThere(TYPE_ATTRIBUTE_MAX))
		{
			max = xmlp.getAttributeAsDouble(TYPE_ATTRIBUTE_MAX);
		}
		
		// Both labels are optional and are passed on as null when absent.
		String
			minLabel = xmlp.getAttribute(TYPE_ATTRIBUTE_MINLABEL),
			maxLabel = xmlp.getAttribute(TYPE_ATTRIBUTE_MAXLABEL);

		Double res = null;
		if (xmlp.isAttributeThere(TYPE_ATTRIBUTE_RES))
		{
			res = xmlp.getAttributeAsDouble(TYPE_ATTRIBUTE_RES);
		}
		xmlp.nextTag();
		assertClosingElement(xmlp, 7);

		return
			new Relative(
				name, description, required,
				min, max, minLabel, maxLabel, res
			);
	}

	private static final AbstractType createActivity (
		XMLParser xmlp, String name, String description, boolean required
	)
		throws
			IllegalArgumentException,
			XMLParserException,
			IOException
	{
		// Activity carries only the shared name, description and required flag; the element must
		// be empty.
		xmlp.nextTag();
		assertClosingElement(xmlp, 1);
		return new Activity(name, description, required);
	}

	private static final AbstractType createEnumeration (
		XMLParser xmlp, String name, String description, boolean required
	)
		throws
			IllegalArgumentException,
			XMLParserException,
			IOException
	{
		Enumeration
			newEnum = new Enumeration(name, description, required);
		
		// The comment before the first Member is read here. Inside the loop, the next comment is
		// read after each Member's closing tag, so every comment belongs to the Member that
		// follows it.
		String enumDescription =
			InterfaceFactory.extractParamComment(xmlp, COMMENT_ENUM_TAG);
		while (xmlp.isStartTagEventAndNameEquals(TYPE_ELEMENT_MEMBER))
		{
			String memberName = xmlp.getAttribute(TYPE_ATTRIBUTE_ID);
			if (memberName == null)
			{
				throw new IllegalArgumentException(
					"A Member element must have a " +
					"'" + TYPE_ATTRIBUTE_ID + "'" +
					" attribute. Position: " + xmlp.getPositionDescription()
				);
			}
			// The comment is expected to start with the member id. Only the id's length is used to
			// cut that prefix off before trimming: for id "red" and text "red Signal colour" the
			// member description is "Signal colour". A text shorter than the id makes substring
			// throw, which is reported as a format error.
			if (enumDescription != null)
			{
				try
				{
					enumDescription = enumDescription
						.substring(memberName.length()).trim();
				}
				catch (Exception e)
				{
					throw new IllegalArgumentException(
						"Illegal @enum description format. The format:" +
						" '" + COMMENT_ENUM_TAG + " <enum-name> <description>'" +
						" is expected." +
						" Position: " + xmlp.getPositionDescription()
					);
				}
			}
			// A member with no preceding comment gets a null description.
			newEnum.addMember(memberName, enumDescription);

			// Member must be empty: the tag after its start tag must be its own end tag.
			xmlp.nextTag();
			if (!xmlp.isEndTagEventAndNameEquals(TYPE_ELEMENT_MEMBER))
			{
				throw new IllegalArgumentException(
					"Closing tag for <" + TYPE_ELEMENT_MEMBER + ">" +
					" expected. Position: " + xmlp.getPositionDescription()
				);
			}
			enumDescription =
				InterfaceFactory.extractParamComment(xmlp, COMMENT_ENUM_TAG);
		}
		// An Enumeration without any Member is rejected.
		if (newEnum.size() < 1)
		{
			throw new IllegalArgumentException(
				"An <Enumeration> must have at least one <" +
				TYPE_ELEMENT_MEMBER + "> elements. " +
				"Position: " + xmlp.getPositionDescription()
			);
		}
		// The loop stops on the first event that is not a Member start tag. That event must be the
		// Enumeration's closing tag, which is why no nextTag call comes before this check.
		assertClosingElement(xmlp, 4);
		return newEnum;
	}

	private static final AbstractType createAlternative (
		XMLParser xmlp, String name, String description, boolean required
	)
		throws
			IllegalArgumentException,
			XMLParserException,
			IOException
	{
		Alternative
			newAlt = new Alternative(name, description, required);

		// Choices follow the same comment pattern as Enumeration members, with the prefix cut by
		// the length of typeRef instead of an id.
		String choiceDescription =
			InterfaceFactory.extractParamComment(xmlp, COMMENT_CHOICE_TAG);
		while (xmlp.isStartTagEventAndNameEquals(TYPE_ELEMENT_CHOICE))
		{
			String typeRef = xmlp.getAttribute(TYPE_ATTRIBUTE_TYPEREF);
			// Unlike a Member id, an empty typeRef is rejected as well as a missing one.
			if (typeRef == null || typeRef.length() == 0)
			{
				throw new IllegalArgumentException(
					"A <" + TYPE_ELEMENT_CHOICE + "> element" +
					" must have a " +
					"'" + TYPE_ATTRIBUTE_TYPEREF + "'" +
					" attribute. Position: " + xmlp.getPositionDescription()
				);
			}
			if (choiceDescription != null)
			{
				try
				{
					choiceDescription = choiceDescription
						.substring(typeRef.length()).trim();
				}
				catch (Exception e)
				{
					throw new IllegalArgumentException(
						"Illegal @enum description format." +
						" The format:" +
						" '" + COMMENT_CHOICE_TAG + " <choice-name> <description>'" +
						" is expected." +
						" Position: " + xmlp.getPositionDescription()
					);
				}
			}
			newAlt.addChoice(typeRef, choiceDescription);

			xmlp.nextTag();
			if (!xmlp.isEndTagEventAndNameEquals(TYPE_ELEMENT_CHOICE))
			{
				throw new IllegalArgumentException(
					"Closing tag for <" + TYPE_ELEMENT_CHOICE + ">" +
					" expected. Position: " + xmlp.getPositionDescription()
				);
			}
			choiceDescription =
				InterfaceFactory.extractParamComment(xmlp, COMMENT_CHOICE_TAG);
		}
		// At least two choices are required, so a single Choice throws.
		if (newAlt.size() < 2)
		{
			throw new IllegalArgumentException(
				"An <" + TYPE_ELEMENT_STRING[2] +
				"> must have at least two <" + TYPE_ELEMENT_CHOICE + ">" +
				" elements. " +
				"Position: " + xmlp.getPositionDescription()
			);
		}
		assertClosingElement(xmlp, 2);
		return newAlt;
	}

	private static final AbstractType createTime (
		XMLParser xmlp, String name, String description, boolean required
	)
		throws IllegalArgumentException, XMLParserException, IOException
	{
		// isLocalTime defaults to false when the attribute is absent.
		boolean isLocalTime = false;
		
		if (xmlp.isAttributeThere(TYPE_ATTRIBUTE_ISLOCALTIME))
		{
			isLocalTime = xmlp.getAttributeAsBool(TYPE_ATTRIBUTE_ISLOCALTIME);
		}
		xmlp.nextTag();
		assertClosingElement(xmlp, 9);
		return new Time(name, description, required, isLocalTime);
	}

	private static final AbstractType createText (
		XMLParser xmlp, String name, String description, boolean required
	)
		throws IllegalArgumentException, XMLParserException, IOException
	{
		// regExp is optional and is passed on as null when absent.
		String regExp = xmlp.getAttribute(TYPE_ATTRIBUTE_REGEXP);
		xmlp.nextTag();
		assertClosingElement(xmlp, 8);
		return new Text(name, description, required, regExp);
	}

	private static final AbstractType createObjectEntity (
		XMLParser xmlp, String name, String description, boolean required
	)
		throws IllegalArgumentException, XMLParserException, IOException
	{
		// typeRef is mandatory; both a missing and an empty attribute are rejected.
		String typeRef = xmlp.getAttribute(TYPE_ATTRIBUTE_TYPEREF);
		if (typeRef == null || typeRef.length() == 0)
		{
			throw new IllegalArgumentException(
				"'" + TYPE_ATTRIBUTE_TYPEREF + "'" +
				" attribute is missing for " +
				"<" + TYPE_ELEMENT_STRING[6] + ">." +
				" Position: " + xmlp.getPositionDescription()
			);
		}
		xmlp.nextTag();
		assertClosingElement(xmlp, 6);
		return new ObjectEntity(name, description, required, typeRef);
	}

	private static final AbstractType createListEntity (
		XMLParser xmlp, String name, String description, boolean required
	)
		throws IllegalArgumentException, XMLParserException, IOException
	{
		// Same rule as ObjectEntity: a non-empty typeRef is required.
		String typeRef = xmlp.getAttribute(TYPE_ATTRIBUTE_TYPEREF);
		if (typeRef == null || typeRef.length() == 0)
		{
			throw new IllegalArgumentException(
				"'" + TYPE_ATTRIBUTE_TYPEREF + "'" +
				" attribute is missing for " +
				"<" + TYPE_ELEMENT_STRING[5] + ">." +
				" Position: " + xmlp.getPositionDescription()
			);
		}
		xmlp.nextTag();
		assertClosingElement(xmlp, 5);
		return new ListEntity(name, description, required, typeRef);
	}

	private static final AbstractType createBinary (
		XMLParser xmlp, String name, String description, boolean required
	)
		throws IllegalArgumentException, XMLParserException, IOException
	{
		// contentType must be present and non-empty.
		String contentType = xmlp.getAttribute(TYPE_ATTRIBUTE_CONTENTTYPE);
		if (contentType == null || contentType.length() == 0)
		{
			throw new IllegalArgumentException(
				"'" + TYPE_ATTRIBUTE_CONTENTTYPE + "'" +
				" attribute is missing for " +
				"<" + TYPE_ELEMENT_STRING[3] + ">." +
				" Position: " + xmlp.getPositionDescription()
			);
		}
		xmlp.nextTag();
		assertClosingElement(xmlp, 3);
		return new Binary(name, description, required, contentType);
	}

	private static void assertClosingElement (
		XMLParser xmlp,
		int forDravozoType
	)
		throws XMLParserException, IllegalArgumentException, IOException
	{
		// This checks only the current event and never advances the parser, so callers move it
		// first. forDravozoType is an index into TYPE_ELEMENT_STRING.
		if (!xmlp.isEndTagEventAndNameEquals(
				TYPE_ELEMENT_STRING[forDravozoType]
		     ))
		{
			throw new IllegalArgumentException(
				"Closing tag for "
				+ "<" + TYPE_ELEMENT_STRING[forDravozoType] + ">"
				+ " expected. Position: " + xmlp.getPositionDescription()
			);
		}
	}

}
