/*
 * Exposes the SourceContext element of a DataObject at OBJECT_URL as SourceContextEnumeration. The
 * stored spellings differ from the constant names: lower-case "none", "radio" and "media",
 * "SPI_smartPhone" for S_P_I_SMART_PHONE, "TV" for T_V and "noData" for NO_DATA. setSourceContext
 * writes these strings and getSourceContext maps them back, throwing on any other text. All other
 * behaviour, including lock state and equality, comes from the wrapped DataObject.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Currently active source context
 */
public class System_activeSource implements DataObjectAccess {

	/*######################################
	# data members
	######################################*/
	private static final String MEMBER_SOURCECONTEXT = "SourceContext";

	/**
	 * getUrl reports this fixed string, not whatever URL the DataObject currently carries.
	 */
	public static final String OBJECT_URL = "System_activeSource";
	/**holds the DataObject which manages the data*/
	private DataObject dataObject;

	/*######################################
	# enums
	######################################*/

	/**Enum identifiers:<br/> NONE, RADIO, MEDIA, S_P_I_SMART_PHONE, T_V, NO_DATA<br/>*/
	public static enum SourceContextEnumeration {
		NONE,
		RADIO,
		MEDIA,
		S_P_I_SMART_PHONE,
		T_V,
		NO_DATA
	}

	/*######################################
	# constructors
	######################################*/

	/**
	 * Create a new object of type System_activeSource
	 */
	public System_activeSource()
	{
		initNoData();
	}

	/**
	 * Wrap an existing DataObject into a System_activeSource
	 * or create a new object of type System_activeSource
	 */
	public System_activeSource(DataObject dob)
	{
		if (null==dob)
		{
			initNoData();
		}
		else
		{
			this.dataObject = dob;
			// Changes the URL on the caller's object itself.
			this.dataObject.setUrl(OBJECT_URL);
		}
	}

	private void initNoData()
	{
		this.dataObject = new DataObject(OBJECT_URL);
		// A new wrapper starts with SourceContext present but null, created with the same 4 the
		// setter uses.
		dataObject.addElement(
			new DataElement(
				MEMBER_SOURCECONTEXT,
				null,
				4 ));

	}

	public DataObject getDataObject()
	{
		return this.dataObject;
	}

	public boolean isImmutable()
	{
		return this.dataObject.isImmutable();
	}
	public void lock()
	{
		this.dataObject.lock();
	}
	public String getUrl()
	{
		return OBJECT_URL;
	}

	/*######################################
	# accessor methods
	######################################*/

	/**
	 * Check whether a value was written into element SourceContext
	 */
	public boolean hasSourceContext()
	{
		DataElement elem = dataObject.getElement(MEMBER_SOURCECONTEXT);
		return (null!=elem && elem.hasValue());
	}

	/**
	 * Read a value from element SourceContext as SourceContextEnumeration
	 */
	public SourceContextEnumeration getSourceContext()
	{		
		SourceContextEnumeration enumeration = null;
		DataElement elem = dataObject.getElement(MEMBER_SOURCECONTEXT);
		// An absent or valueless element returns null, distinct from NONE or NO_DATA, which are
		// real stored values.
		if (null!=elem && elem.hasValue())
		{
			String dravozoEnum = elem.getValueAsString();
			if (null!=dravozoEnum)
			{
				// Exact, case-sensitive matches: "TV" gives T_V, while "tv" or "Radio" match
				// nothing and reach the throw below.
				if (dravozoEnum.equals("none"))
					enumeration=SourceContextEnumeration.NONE;
				else if (dravozoEnum.equals("radio"))
					enumeration=SourceContextEnumeration.RADIO;
				else if (dravozoEnum.equals("media"))
					enumeration=SourceContextEnumeration.MEDIA;
				else if (dravozoEnum.equals("SPI_smartPhone"))
					enumeration=SourceContextEnumeration.S_P_I_SMART_PHONE;
				else if (dravozoEnum.equals("TV"))
					enumeration=SourceContextEnumeration.T_V;
				else if (dravozoEnum.equals("noData"))
					enumeration=SourceContextEnumeration.NO_DATA;
			}
			// Thrown for unknown text and for a value whose string form is null.
			if (null==enumeration)
				throw new IllegalArgumentException("Illegal enumeration value present: "+dravozoEnum);
		}

		return enumeration;
	}

	/**
	 * Write a value to element SourceContext as SourceContextEnumeration
	 * @param SourceContext the new value
	 */
	public void setSourceContext(SourceContextEnumeration SourceContext) throws IllegalArgumentException
	{
		String dravozoEnum = null;

		// A null argument leaves the string null, and that null is what gets written.
		if (null!=SourceContext)
		{
			switch (SourceContext)
			{
				case NONE:
					dravozoEnum="none";
					break;
				case RADIO:
					dravozoEnum="radio";
					break;
				case MEDIA:
					dravozoEnum="media";
					break;
				// These two constants are stored under spellings not derived from their names, so
				// the strings here and in getSourceContext must be changed together.
				case S_P_I_SMART_PHONE:
					dravozoEnum="SPI_smartPhone";
					break;
				case T_V:
					dravozoEnum="TV";
					break;
				case NO_DATA:
					dravozoEnum="noData";
					break;
				// Only reachable if a constant is added to SourceContextEnumeration without a
				// matching case.
				default:
					throw new IllegalArgumentException("Invalid enumeration value for SourceContext");
			}
		}
		// A wrapped DataObject may not contain SourceContext, so it is created on first write.
		if (null==dataObject.getElement(MEMBER_SOURCECONTEXT))
		{
			dataObject.addElement(
				new DataElement(
					MEMBER_SOURCECONTEXT,
					(String)dravozoEnum,
					4 ));
		}
		else
		{
			// Replaces the element's value in place, so every holder of this DataObject sees the
			// change.
			dataObject.getElement(MEMBER_SOURCECONTEXT).setValueByString((String)dravozoEnum);
		}

	}

	/*######################################
	# methods from class Object
	######################################*/

	public String toString()
	{
		if (this.dataObject == null)
		{
			return super.toString();
		}
		else
		{
			return this.dataObject.toString();
		}
	}

	public int hashCode() 
	{
		final int prime = 31;
		int result = 1;
		// With a null dataObject the hash is 31, though the constructors always assign one.
		result = prime * result + ((this.dataObject == null) ? 0 : this.dataObject.hashCode());
		return result;
	}
	
	public boolean equals(Object obj) 
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
					
		// An exact class check rejects subclasses even when their data is equal.
		if (getClass() != obj.getClass())
		{
			return false;
		}
			
		final System_activeSource other = (System_activeSource) obj;
		// Null-tolerant comparison, so two wrappers are equal exactly when their DataObjects are
		// equal.
		if (this.dataObject == null) {
			if (other.dataObject != null)
			{
				return false;
			}
		} else if (!this.dataObject.equals(other.dataObject)) {
			return false;
		}
		return true;
	}
}
