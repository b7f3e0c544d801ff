/*
 * Wraps a dravozo DataObject under the URL "currentGear" that holds one enum element recording the
 * gear. Constructors either build an object whose element holds null or adopt the caller's object
 * and set its URL. getCurrentGear maps strings such as "Gear3" to CurrentGearEnumeration, and
 * setCurrentGear maps them back, adding the element if it is absent. Equality, hashing and text
 * come from the wrapped object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class CurrentGear implements DataObjectAccess
{
	/**
	 * The element key has the same text as OBJECT_URL, but one names the element and the other
	 * names the object.
	 */
	private final static String MEMBER_CURRENTGEAR = "currentGear";

	public final static String OBJECT_URL = "currentGear";
	
	/**
	 * NO_GEAR maps to "NoGear" with a capital N, while NO_DATA maps to "noData" with a lower-case
	 * n.
	 */
	public enum CurrentGearEnumeration
	{
		NO_GEAR,
		GEAR1,
		GEAR2,
		GEAR3,
		GEAR4,
		GEAR5,
		GEAR6,
		GEAR7,
		GEAR8,
		GEAR9,
		NO_DATA
	}
	
	private DataObject dataObject;
	
	public CurrentGear()
	{
		initNoData();
	}
	
	public CurrentGear( DataObject dataObject )
	{
		if( dataObject == null )
		{
			initNoData();
		}
		else
		{
			// Kept by reference and renamed, so the caller's object sees later changes.
			this.dataObject = dataObject;
			this.dataObject.setUrl(OBJECT_URL);
		}
	}
	
	private void initNoData()
	{
		this.dataObject = new DataObject(OBJECT_URL);
		// Created with null and third argument 4, the same number setCurrentGear uses when it must
		// add the element.
		this.dataObject.addElement( new DataElement(MEMBER_CURRENTGEAR,null,4) );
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
		// Returns the constant, whatever URL the wrapped object currently carries.
		return OBJECT_URL;
	}
	
	
	/**
	 *
	 * @return true if a value is received from the server, false otherwise
	 *
	 * @see getCurrentGear()
	 */
	public boolean hasCurrentGear()
	{
		DataElement elem =  dataObject.getElement( MEMBER_CURRENTGEAR );
		
		// An absent element and an element without a value both give false.
		return elem != null && elem.hasValue();
	}
	
	/**
	 *
	 * @return CurrentGearEnumeration as defined in dataObject Element “currentGear”, null if no value is available.
	 */
	public CurrentGearEnumeration getCurrentGear()
	{
		DataElement elem = dataObject.getElement( MEMBER_CURRENTGEAR );
		CurrentGearEnumeration enumeration = null;
		if( elem != null && elem.hasValue() ) 
		{
			String dravozoEnum = elem.getValueAsString();
			if( dravozoEnum != null )
			{ 
				// Exact, case-sensitive match: "Gear9" gives GEAR9, while "gear9" or "Gear10"
				// matches nothing and throws below.
				if( dravozoEnum.equals("NoGear") ){ enumeration = CurrentGearEnumeration.NO_GEAR; } 
				else if( dravozoEnum.equals("Gear1") ){ enumeration = CurrentGearEnumeration.GEAR1; } 
				else if( dravozoEnum.equals("Gear2") ){ enumeration = CurrentGearEnumeration.GEAR2; } 
				else if( dravozoEnum.equals("Gear3") ){ enumeration = CurrentGearEnumeration.GEAR3; } 
				else if( dravozoEnum.equals("Gear4") ){ enumeration = CurrentGearEnumeration.GEAR4; } 
				else if( dravozoEnum.equals("Gear5") ){ enumeration = CurrentGearEnumeration.GEAR5; } 
				else if( dravozoEnum.equals("Gear6") ){ enumeration = CurrentGearEnumeration.GEAR6; } 
				else if( dravozoEnum.equals("Gear7") ){ enumeration = CurrentGearEnumeration.GEAR7; } 
				else if( dravozoEnum.equals("Gear8") ){ enumeration = CurrentGearEnumeration.GEAR8; } 
				else if( dravozoEnum.equals("Gear9") ){ enumeration = CurrentGearEnumeration.GEAR9; } 
				else if( dravozoEnum.equals("noData") ){ enumeration = CurrentGearEnumeration.NO_DATA; } 
			}
			// Throws when a value exists but is unlisted or null, so a null return only means the
			// element is absent or empty.
			if( enumeration == null )
			{ 
				throw new IllegalArgumentException( "Illegal enumeration value present: " + dravozoEnum); 
			}
		}
		return enumeration;
	}

	
	/**
	 *
	 * @see getCurrentGear()
	 */
	public void setCurrentGear( CurrentGearEnumeration currentGear ) throws IllegalArgumentException
	{
		String dravozoEnum = null;
		// A null gear skips the switch and hands a null string to the element.
		if( currentGear != null )
		{
			switch (currentGear)
			{
				// Strings must match the getter's, so GEAR1 writes "Gear1", which reads back as
				// GEAR1.
				case NO_GEAR:
					dravozoEnum = "NoGear";
					break;
				case GEAR1:
					dravozoEnum = "Gear1";
					break;
				case GEAR2:
					dravozoEnum = "Gear2";
					break;
				case GEAR3:
					dravozoEnum = "Gear3";
					break;
				case GEAR4:
					dravozoEnum = "Gear4";
					break;
				case GEAR5:
					dravozoEnum = "Gear5";
					break;
				case GEAR6:
					dravozoEnum = "Gear6";
					break;
				case GEAR7:
					dravozoEnum = "Gear7";
					break;
				case GEAR8:
					dravozoEnum = "Gear8";
					break;
				case GEAR9:
					dravozoEnum = "Gear9";
					break;
				case NO_DATA:
					dravozoEnum = "noData";
					break;
				default:
					throw new IllegalArgumentException("Invalid enumeration value for currentGear");
	        }
		}
		
		// Adds the element when the wrapped object lacks it; otherwise updates it in place.
		if( dataObject.getElement( MEMBER_CURRENTGEAR ) == null )
			dataObject.addElement( new DataElement(MEMBER_CURRENTGEAR,dravozoEnum,4) );
		else
			dataObject.getElement(MEMBER_CURRENTGEAR).setValueByString(dravozoEnum);
	}
	
	public String toString()
	{
		return dataObject == null ? super.toString() : dataObject.toString();
	}
	
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Gives 31 plus the wrapped object's hash, consistent with equals comparing only the
		// wrapped objects.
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
   		// Instances of a subclass are never equal to instances of this class.
   		if (getClass() != obj.getClass())
   		{
   			return false;
   		}
   		CurrentGear other = (CurrentGear) obj;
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
