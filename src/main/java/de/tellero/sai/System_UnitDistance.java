package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Distance unit information
 */
public class System_UnitDistance implements DataObjectAccess {

	/*######################################
	# data members
	######################################*/
	private static final String MEMBER_UNIT = "Unit";

	/**
	 * Also stamped onto any DataObject given to the wrapping constructor, replacing its previous
	 * URL.
	 */
	public static final String OBJECT_URL = "System_UnitDistance";
	/**holds the DataObject which manages the data*/
	private DataObject dataObject;


	/*######################################
	# constructors
	######################################*/

	/**
	 * Create a new object of type System_UnitDistance
	 */
	public System_UnitDistance()
	{
		initNoData();
	}

	/**
	 * Wrap an existing DataObject into a System_UnitDistance
	 * or create a new object of type System_UnitDistance
	 */
	public System_UnitDistance(DataObject dob)
	{
		if (null==dob)
		{
			initNoData();
		}
		else
		{
			// Kept by reference, not copied, so setUnit writes into the caller's DataObject.
			this.dataObject = dob;
			this.dataObject.setUrl(OBJECT_URL);
		}
	}

	private void initNoData()
	{
		this.dataObject = new DataObject(OBJECT_URL);
		// Unit starts without a value, so getUnit returns null until setUnit runs. Type code 8
		// must match the one in setUnit.
		dataObject.addElement(
			new DataElement(
				MEMBER_UNIT,
				null,
				8 ));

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
	 * Check whether a value was written into element Unit
	 */
	public boolean hasUnit()
	{
		DataElement elem = dataObject.getElement(MEMBER_UNIT);
		return (null!=elem && elem.hasValue());
	}

	/**
	 * Read a value from element Unit as String
	 */
	public String getUnit()
	{		
		DataElement elem = dataObject.getElement(MEMBER_UNIT);
		// Returns null both when the element is missing and when it has no value.
		return (null!=elem && elem.hasValue()) ? elem.getValueAsString() : null;
	}

	/**
	 * Write a value to element Unit as String
	 * @param Unit the new value
	 */
	public void setUnit(String Unit) throws IllegalArgumentException
	{
		// Re-adds the element when a wrapped DataObject lacks it. The unit string, null included,
		// is stored as given with no check of allowed names.
		if (null==dataObject.getElement(MEMBER_UNIT))
		{
			dataObject.addElement(
				new DataElement(
					MEMBER_UNIT,
					(String)Unit,
					8 ));
		}
		else
		{
			dataObject.getElement(MEMBER_UNIT).setValueByString((String)Unit);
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
					
		// Needs an exact class match, so a subclass instance never equals this one even when both
		// wrap an equal DataObject.
		if (getClass() != obj.getClass())
		{
			return false;
		}
			
		final System_UnitDistance other = (System_UnitDistance) obj;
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
