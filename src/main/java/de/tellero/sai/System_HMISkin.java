package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Currently used HMI skin name
 */
public class System_HMISkin implements DataObjectAccess {

	/*######################################
	# data members
	######################################*/
	private static final String MEMBER_SKIN = "Skin";

	/**
	 * Also stamped onto any DataObject given to the wrapping constructor, replacing its previous
	 * URL.
	 */
	public static final String OBJECT_URL = "System_HMISkin";
	/**holds the DataObject which manages the data*/
	private DataObject dataObject;


	/*######################################
	# constructors
	######################################*/

	/**
	 * Create a new object of type System_HMISkin
	 */
	public System_HMISkin()
	{
		initNoData();
	}

	/**
	 * Wrap an existing DataObject into a System_HMISkin
	 * or create a new object of type System_HMISkin
	 */
	public System_HMISkin(DataObject dob)
	{
		if (null==dob)
		{
			initNoData();
		}
		else
		{
			// Kept by reference, not copied, so setSkin writes into the caller's DataObject.
			this.dataObject = dob;
			this.dataObject.setUrl(OBJECT_URL);
		}
	}

	private void initNoData()
	{
		this.dataObject = new DataObject(OBJECT_URL);
		// Skin starts without a value, so getSkin returns null until setSkin runs. Type code 8
		// must match the one in setSkin.
		dataObject.addElement(
			new DataElement(
				MEMBER_SKIN,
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
	 * Check whether a value was written into element Skin
	 */
	public boolean hasSkin()
	{
		DataElement elem = dataObject.getElement(MEMBER_SKIN);
		return (null!=elem && elem.hasValue());
	}

	/**
	 * Read a value from element Skin as String
	 */
	public String getSkin()
	{		
		DataElement elem = dataObject.getElement(MEMBER_SKIN);
		return (null!=elem && elem.hasValue()) ? elem.getValueAsString() : null;
	}

	/**
	 * Write a value to element Skin as String
	 * @param Skin the new value
	 */
	public void setSkin(String Skin) throws IllegalArgumentException
	{
		// Re-adds the element when a wrapped DataObject lacks it. A null Skin is passed on as is,
		// and the content is not checked.
		if (null==dataObject.getElement(MEMBER_SKIN))
		{
			dataObject.addElement(
				new DataElement(
					MEMBER_SKIN,
					(String)Skin,
					8 ));
		}
		else
		{
			dataObject.getElement(MEMBER_SKIN).setValueByString((String)Skin);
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
		// Depends only on the wrapped DataObject, matching equals. The result is 31 * 1 plus its
		// hash, or 31 when none is held.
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
					
		if (getClass() != obj.getClass())
		{
			return false;
		}
			
		final System_HMISkin other = (System_HMISkin) obj;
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
