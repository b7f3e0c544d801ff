/*
 * Wraps a DataObject addressed by OBJECT_URL that holds one element, State, and converts between
 * its stored strings and StateEnumeration. getState and setState use the same three spellings, so
 * a value written by setState reads back as the same constant. A stored string matching none of
 * them makes getState throw. Equality, hashing, locking and text all delegate to the wrapped
 * DataObject.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * State global day/night mode
 */
public class System_DayNight implements DataObjectAccess {

	/*######################################
	# data members
	######################################*/
	private static final String MEMBER_STATE = "State";

	/**
	 * getUrl returns this constant even if the wrapped object's URL is changed elsewhere.
	 */
	public static final String OBJECT_URL = "System_DayNight";
	/**holds the DataObject which manages the data*/
	private DataObject dataObject;

	/*######################################
	# enums
	######################################*/

	/**Enum identifiers:<br/> DAY_MODE, NIGHT_MODE, NOT_ACTIVE<br/>*/
	public static enum StateEnumeration {
		DAY_MODE,
		NIGHT_MODE,
		NOT_ACTIVE
	}

	/*######################################
	# constructors
	######################################*/

	/**
	 * Create a new object of type System_DayNight
	 */
	public System_DayNight()
	{
		initNoData();
	}

	/**
	 * Wrap an existing DataObject into a System_DayNight
	 * or create a new object of type System_DayNight
	 */
	public System_DayNight(DataObject dob)
	{
		if (null==dob)
		{
			initNoData();
		}
		else
		{
			this.dataObject = dob;
			// Retags the caller's own DataObject, since only the reference is stored.
			this.dataObject.setUrl(OBJECT_URL);
		}
	}

	private void initNoData()
	{
		// Builds State with a null value and the same trailing 4 that setState passes when it has
		// to add the element.
		this.dataObject = new DataObject(OBJECT_URL);
		dataObject.addElement(
			new DataElement(
				MEMBER_STATE,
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
	 * Check whether a value was written into element State
	 */
	public boolean hasState()
	{
		DataElement elem = dataObject.getElement(MEMBER_STATE);
		return (null!=elem && elem.hasValue());
	}

	/**
	 * Read a value from element State as StateEnumeration
	 */
	public StateEnumeration getState()
	{		
		StateEnumeration enumeration = null;
		DataElement elem = dataObject.getElement(MEMBER_STATE);
		// An absent or valueless element yields null, so null means unset rather than an error.
		if (null!=elem && elem.hasValue())
		{
			String dravozoEnum = elem.getValueAsString();
			if (null!=dravozoEnum)
			{
				// Matching is exact and case-sensitive: "NightMode" gives NIGHT_MODE, while
				// "nightmode" matches nothing and reaches the throw below.
				if (dravozoEnum.equals("DayMode"))
					enumeration=StateEnumeration.DAY_MODE;
				else if (dravozoEnum.equals("NightMode"))
					enumeration=StateEnumeration.NIGHT_MODE;
				else if (dravozoEnum.equals("NotActive"))
					enumeration=StateEnumeration.NOT_ACTIVE;
			}
			// Also reached when the element has a value whose string form is null, giving a
			// message ending in "null".
			if (null==enumeration)
				throw new IllegalArgumentException("Illegal enumeration value present: "+dravozoEnum);
		}

		return enumeration;
	}

	/**
	 * Write a value to element State as StateEnumeration
	 * @param State the new value
	 */
	public void setState(StateEnumeration State) throws IllegalArgumentException
	{
		String dravozoEnum = null;

		// A null argument skips the mapping, so null is written into the element.
		if (null!=State)
		{
			switch (State)
			{
				case DAY_MODE:
					dravozoEnum="DayMode";
					break;
				case NIGHT_MODE:
					dravozoEnum="NightMode";
					break;
				case NOT_ACTIVE:
					dravozoEnum="NotActive";
					break;
				// Reached only if a constant is added to StateEnumeration without a case here.
				default:
					throw new IllegalArgumentException("Invalid enumeration value for State");
			}
		}
		// A wrapped DataObject may lack State, so the element is added rather than updated.
		if (null==dataObject.getElement(MEMBER_STATE))
		{
			dataObject.addElement(
				new DataElement(
					MEMBER_STATE,
					(String)dravozoEnum,
					4 ));
		}
		else
		{
			dataObject.getElement(MEMBER_STATE).setValueByString((String)dravozoEnum);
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
					
		// An exact class match is required, so a subclass instance never equals this type even
		// with equal data.
		if (getClass() != obj.getClass())
		{
			return false;
		}
			
		final System_DayNight other = (System_DayNight) obj;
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
