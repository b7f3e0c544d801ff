/*
 * Adapts a DataObject at OBJECT_URL with a single Mode element, translating between its text form
 * and ModeEnumeration. setMode writes "Standard", "Chauffeur" or "ChildLock", and getMode maps
 * exactly those strings back. Any other stored text makes getMode throw IllegalArgumentException.
 * The wrapper keeps no state besides the DataObject, to which locking, equality, hashing and
 * toString are handed.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Restriction mode
 */
public class System_RestrictionMode implements DataObjectAccess {

	/*######################################
	# data members
	######################################*/
	private static final String MEMBER_MODE = "Mode";

	/**
	 * Used by both constructors to tag the DataObject, and returned as is by getUrl.
	 */
	public static final String OBJECT_URL = "System_RestrictionMode";
	/**holds the DataObject which manages the data*/
	private DataObject dataObject;

	/*######################################
	# enums
	######################################*/

	/**Enum identifiers:<br/> STANDARD, CHAUFFEUR, CHILD_LOCK<br/>*/
	public static enum ModeEnumeration {
		STANDARD,
		CHAUFFEUR,
		CHILD_LOCK
	}

	/*######################################
	# constructors
	######################################*/

	/**
	 * Create a new object of type System_RestrictionMode
	 */
	public System_RestrictionMode()
	{
		initNoData();
	}

	/**
	 * Wrap an existing DataObject into a System_RestrictionMode
	 * or create a new object of type System_RestrictionMode
	 */
	public System_RestrictionMode(DataObject dob)
	{
		if (null==dob)
		{
			initNoData();
		}
		else
		{
			this.dataObject = dob;
			// The passed object is modified in place, so its previous URL is lost for every holder
			// of that reference.
			this.dataObject.setUrl(OBJECT_URL);
		}
	}

	private void initNoData()
	{
		// Gives a fresh wrapper the Mode element up front, with no value and the same 4 setMode
		// uses.
		this.dataObject = new DataObject(OBJECT_URL);
		dataObject.addElement(
			new DataElement(
				MEMBER_MODE,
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
	 * Check whether a value was written into element Mode
	 */
	public boolean hasMode()
	{
		DataElement elem = dataObject.getElement(MEMBER_MODE);
		return (null!=elem && elem.hasValue());
	}

	/**
	 * Read a value from element Mode as ModeEnumeration
	 */
	public ModeEnumeration getMode()
	{		
		ModeEnumeration enumeration = null;
		DataElement elem = dataObject.getElement(MEMBER_MODE);
		// Without a stored value the method returns null instead of throwing.
		if (null!=elem && elem.hasValue())
		{
			String dravozoEnum = elem.getValueAsString();
			if (null!=dravozoEnum)
			{
				// Comparison is case-sensitive: "ChildLock" maps to CHILD_LOCK, but "childlock"
				// falls through.
				if (dravozoEnum.equals("Standard"))
					enumeration=ModeEnumeration.STANDARD;
				else if (dravozoEnum.equals("Chauffeur"))
					enumeration=ModeEnumeration.CHAUFFEUR;
				else if (dravozoEnum.equals("ChildLock"))
					enumeration=ModeEnumeration.CHILD_LOCK;
			}
			// Covers both an unknown string and a null string form.
			if (null==enumeration)
				throw new IllegalArgumentException("Illegal enumeration value present: "+dravozoEnum);
		}

		return enumeration;
	}

	/**
	 * Write a value to element Mode as ModeEnumeration
	 * @param Mode the new value
	 */
	public void setMode(ModeEnumeration Mode) throws IllegalArgumentException
	{
		String dravozoEnum = null;

		// Passing null writes null into the element instead of a mode string.
		if (null!=Mode)
		{
			switch (Mode)
			{
				case STANDARD:
					dravozoEnum="Standard";
					break;
				case CHAUFFEUR:
					dravozoEnum="Chauffeur";
					break;
				case CHILD_LOCK:
					dravozoEnum="ChildLock";
					break;
				// Only hit if ModeEnumeration gains a constant that lacks a case above.
				default:
					throw new IllegalArgumentException("Invalid enumeration value for Mode");
			}
		}
		// Handles a wrapped DataObject that never had a Mode element.
		if (null==dataObject.getElement(MEMBER_MODE))
		{
			dataObject.addElement(
				new DataElement(
					MEMBER_MODE,
					(String)dravozoEnum,
					4 ));
		}
		else
		{
			dataObject.getElement(MEMBER_MODE).setValueByString((String)dravozoEnum);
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
		// Hashes only the wrapped DataObject, matching equals, which compares only that object.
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
					
		// Requires the exact class, so subclass instances compare unequal.
		if (getClass() != obj.getClass())
		{
			return false;
		}
			
		final System_RestrictionMode other = (System_RestrictionMode) obj;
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
