/*
 * Wraps a dravozo DataObject under the URL "currentOutputPower" whose one numeric element is read
 * and written as a Double. A missing or valueless element reads as null, and the setter adds the
 * element if it is absent or otherwise updates it in place. Equality, hashing and text delegate to
 * the wrapped object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class CurrentOutputPower implements DataObjectAccess
{
	private final static String MEMBER_CURRENTOUTPUTPOWER = "currentOutputPower";

	public final static String OBJECT_URL = "currentOutputPower";
	
	private DataObject dataObject;
	
	public CurrentOutputPower()
	{
		initNoData();
	}
	
	public CurrentOutputPower( DataObject dataObject )
	{
		if( dataObject == null )
		{
			initNoData();
		}
		else
		{
			// Kept by reference, not copied, and its URL is overwritten with OBJECT_URL, so the
			// caller's object changes too.
			this.dataObject = dataObject;
			this.dataObject.setUrl(OBJECT_URL);
		}
	}
	
	private void initNoData()
	{
		this.dataObject = new DataObject(OBJECT_URL);
		// Created with null and third argument 0, the same number the setter uses when it has to
		// add the element.
		this.dataObject.addElement( new DataElement(MEMBER_CURRENTOUTPUTPOWER,null,0) );
	}
	
	@Override
	public DataObject getDataObject()
	{
		return dataObject;
	}
	
	public boolean isImmutable()
	{
		return dataObject.isImmutable();
	}	
	
	public void lock()
	{
		dataObject.lock();
	}
	
	public String getUrl()
	{
		return OBJECT_URL;
	}
	
	
	/**
	 *
	 * @return true if a value is received from the server, false otherwise
	 *
	 * @see getCurrentOutputPower()
	 */
	public boolean hasCurrentOutputPower()
	{
		DataElement elem =  dataObject.getElement( MEMBER_CURRENTOUTPUTPOWER );
		
		// Both an absent element and one without a value give false.
		return elem != null && elem.hasValue();
	}
	
	/**
	 *
	 * @return Double value as defined in dataObject Element “currentOutputPower”, null if no value is available.
	 */
	public Double getCurrentOutputPower() 
	{
		DataElement elem =  dataObject.getElement( MEMBER_CURRENTOUTPUTPOWER );
		
		// getValueAsDouble is called only after hasValue confirms a value; otherwise the result is
		// null.
		return (elem == null || !elem.hasValue()) ? null : elem.getValueAsDouble();
	}
	
	
	/**
	 *
	 * @see getCurrentOutputPower()
	 */
	public void setCurrentOutputPower( Double currentOutputPower ) throws IllegalArgumentException
	{
		// Adds the element when the wrapped object lacks it, otherwise updates it in place; a null
		// argument is passed through.
		if( dataObject.getElement(MEMBER_CURRENTOUTPUTPOWER) == null )
			dataObject.addElement( new DataElement(MEMBER_CURRENTOUTPUTPOWER,currentOutputPower,0) );
		else
			dataObject.getElement(MEMBER_CURRENTOUTPUTPOWER).setValueByDouble(currentOutputPower);
	}

	
	public String toString()
	{
		return dataObject == null ? super.toString() : dataObject.toString();
	}
	
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Gives 31 plus the wrapped object's hash, so wrappers around equal objects hash alike.
		result = prime * result + ((dataObject == null) ? 0 : dataObject.hashCode());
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
   		CurrentOutputPower other = (CurrentOutputPower) obj;
   		if (dataObject == null)
   		{
   			if (other.dataObject != null)
   			{
   				return false;
   			}
   		}
   		else if (!dataObject.equals(other.dataObject))
   		{
   			return false;
   		}
   		return true;
   	}

}
