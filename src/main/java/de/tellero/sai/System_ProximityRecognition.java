package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Proximity recognition: whether something is within range
 */
public class System_ProximityRecognition implements DataObjectAccess {

	/*######################################
	# data members
	######################################*/
	private static final String MEMBER_INRANGE = "InRange";

	/**
	 * Also stamped onto any DataObject given to the wrapping constructor, replacing its previous
	 * URL.
	 */
	public static final String OBJECT_URL = "System_ProximityRecognition";
	/**holds the DataObject which manages the data*/
	private DataObject dataObject;


	/*######################################
	# constructors
	######################################*/

	/**
	 * Create a new object of type System_ProximityRecognition
	 */
	public System_ProximityRecognition()
	{
		initNoData();
	}

	/**
	 * Wrap an existing DataObject into a System_ProximityRecognition
	 * or create a new object of type System_ProximityRecognition
	 */
	public System_ProximityRecognition(DataObject dob)
	{
		if (null==dob)
		{
			initNoData();
		}
		else
		{
			// Kept by reference, not copied, so setInRange writes into the caller's DataObject.
			this.dataObject = dob;
			this.dataObject.setUrl(OBJECT_URL);
		}
	}

	private void initNoData()
	{
		this.dataObject = new DataObject(OBJECT_URL);
		// InRange starts without a value. Type code 1 must match the one in setInRange.
		dataObject.addElement(
			new DataElement(
				MEMBER_INRANGE,
				null,
				1 ));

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
	 * Check whether a value was written into element InRange
	 */
	public boolean hasInRange()
	{
		DataElement elem = dataObject.getElement(MEMBER_INRANGE);
		return (null!=elem && elem.hasValue());
	}

	/**
	 * Read a value from element InRange as Boolean
	 */
	public Boolean getInRange()
	{		
		// Returns a Boolean, not a boolean. It is null when unset, so unboxing it directly throws
		// NullPointerException; check hasInRange first.
		DataElement elem = dataObject.getElement(MEMBER_INRANGE);
		return (null!=elem && elem.hasValue()) ? elem.getValueAsBoolean() : null;
	}

	/**
	 * Write a value to element InRange as Boolean
	 * @param InRange the new value
	 */
	public void setInRange(Boolean InRange) throws IllegalArgumentException
	{
		// Re-adds the element when a wrapped DataObject lacks it. A null InRange is passed on to
		// the element as is.
		if (null==dataObject.getElement(MEMBER_INRANGE))
		{
			dataObject.addElement(
				new DataElement(
					MEMBER_INRANGE,
					(Boolean)InRange,
					1 ));
		}
		else
		{
			dataObject.getElement(MEMBER_INRANGE).setValueByBoolean((Boolean)InRange);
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
		// Depends only on the wrapped DataObject, matching equals. The result is 31 * 1 plus its
		// hash, or 31 when none is held.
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
					
		if (getClass() != obj.getClass())
		{
			return false;
		}
			
		final System_ProximityRecognition other = (System_ProximityRecognition) obj;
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
