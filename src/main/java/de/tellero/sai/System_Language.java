package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Language used on HMI
 */
public class System_Language implements DataObjectAccess {

	/*######################################
	# data members
	######################################*/
	private static final String MEMBER_LANGUAGE = "Language";

	/**
	 * Also stamped onto any DataObject given to the wrapping constructor, replacing its previous
	 * URL.
	 */
	public static final String OBJECT_URL = "System_Language";
	/**holds the DataObject which manages the data*/
	private DataObject dataObject;


	/*######################################
	# constructors
	######################################*/

	/**
	 * Create a new object of type System_Language
	 */
	public System_Language()
	{
		initNoData();
	}

	/**
	 * Wrap an existing DataObject into a System_Language
	 * or create a new object of type System_Language
	 */
	public System_Language(DataObject dob)
	{
		if (null==dob)
		{
			initNoData();
		}
		else
		{
			// Kept by reference, not copied, so setLanguage changes the caller's DataObject as
			// well.
			this.dataObject = dob;
			this.dataObject.setUrl(OBJECT_URL);
		}
	}

	private void initNoData()
	{
		this.dataObject = new DataObject(OBJECT_URL);
		// Language starts without a value, so hasLanguage is false and getLanguage returns null
		// until set. Type code 8 must match the one in setLanguage.
		dataObject.addElement(
			new DataElement(
				MEMBER_LANGUAGE,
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
	 * Check whether a value was written into element Language
	 */
	public boolean hasLanguage()
	{
		DataElement elem = dataObject.getElement(MEMBER_LANGUAGE);
		return (null!=elem && elem.hasValue());
	}

	/**
	 * Read a value from element Language as String
	 */
	public String getLanguage()
	{		
		DataElement elem = dataObject.getElement(MEMBER_LANGUAGE);
		return (null!=elem && elem.hasValue()) ? elem.getValueAsString() : null;
	}

	/**
	 * Write a value to element Language as String
	 * @param Language the new value
	 */
	public void setLanguage(String Language) throws IllegalArgumentException
	{
		// Re-adds the element when a wrapped DataObject lacks it. Any string, null included, is
		// stored unchecked.
		if (null==dataObject.getElement(MEMBER_LANGUAGE))
		{
			dataObject.addElement(
				new DataElement(
					MEMBER_LANGUAGE,
					(String)Language,
					8 ));
		}
		else
		{
			dataObject.getElement(MEMBER_LANGUAGE).setValueByString((String)Language);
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
			
		final System_Language other = (System_Language) obj;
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
