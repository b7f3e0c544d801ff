/*
 * Wraps a DataObject holding one enumeration element, the recommended gear, and converts it
 * between RecommendedGearEnumeration constants and the strings stored in the element.
 * Construction, the has-check, lock, equals, hashCode and toString follow the same pattern as the
 * tuner wrapper. The getter returns null when the element is missing or empty, and the setter adds
 * the element when it is absent.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class RecommendedGear implements DataObjectAccess
{

	/**
	 * The object URL and the element name are the same text but live in two constants; editing one
	 * leaves the other unchanged.
	 */
	public static final String OBJECT_URL = "recommendedGear";

	private static final String MEMBER_RECOMMENDEDGEAR = "recommendedGear";

	private DataObject dataObject;

	public RecommendedGear()
	{
		initNoData();
	}

	/**
	 * The caller's DataObject is kept by reference and relabeled, so the caller sees every write
	 * made through this wrapper.
	 */
	public RecommendedGear(DataObject dataObject)
	{
		if( dataObject == null )
			initNoData();
		else
		{
			this.dataObject = dataObject;
			this.dataObject.setUrl( OBJECT_URL );
		}
	}

	// Element type code 4 = enumeration
	private void initNoData()
	{
		this.dataObject = new DataObject( OBJECT_URL );

		dataObject.addElement( new DataElement( MEMBER_RECOMMENDEDGEAR, null,
				4 ) );
	}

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

	public boolean hasRecommendedGear()
	{
		DataElement elem = dataObject.getElement( MEMBER_RECOMMENDEDGEAR );
		if( elem == null || !elem.hasValue() )
			return false;

		return true;
	}

	/**
	 * Matching is exact and case-sensitive: "Gear3" yields GEAR3, but "gear3" or "Gear10" throws
	 * IllegalArgumentException. NO_RECOMMENDATION and NO_DATA are distinct stored strings, and
	 * both differ from the null returned for an empty element.
	 */
	public RecommendedGearEnumeration getRecommendedGear()
	{
		DataElement elem = dataObject.getElement( MEMBER_RECOMMENDEDGEAR );
		if( elem == null || !elem.hasValue() )
			return null;

		String dravozoEnum = (String)elem.getValueAsString();
		RecommendedGearEnumeration enumeration = null;
		if( dravozoEnum != null )
		{
			if( dravozoEnum.equals( "Gear1" ) )
				enumeration = RecommendedGearEnumeration.GEAR1;
			else if( dravozoEnum.equals( "Gear2" ) )
				enumeration = RecommendedGearEnumeration.GEAR2;
			else if( dravozoEnum.equals( "Gear3" ) )
				enumeration = RecommendedGearEnumeration.GEAR3;
			else if( dravozoEnum.equals( "Gear4" ) )
				enumeration = RecommendedGearEnumeration.GEAR4;
			else if( dravozoEnum.equals( "Gear5" ) )
				enumeration = RecommendedGearEnumeration.GEAR5;
			else if( dravozoEnum.equals( "Gear6" ) )
				enumeration = RecommendedGearEnumeration.GEAR6;
			else if( dravozoEnum.equals( "Gear7" ) )
				enumeration = RecommendedGearEnumeration.GEAR7;
			else if( dravozoEnum.equals( "Gear8" ) )
				enumeration = RecommendedGearEnumeration.GEAR8;
			else if( dravozoEnum.equals( "Gear9" ) )
				enumeration = RecommendedGearEnumeration.GEAR9;
			else if( dravozoEnum.equals( "NoRecommendation" ) )
				enumeration = RecommendedGearEnumeration.NO_RECOMMENDATION;
			else if( dravozoEnum.equals( "noData" ) )
				enumeration = RecommendedGearEnumeration.NO_DATA;
		}

		if( enumeration == null )
			throw new IllegalArgumentException( "Illegal enumeration value present: "
					+ dravozoEnum );
		else
			return enumeration;
	}

	/**
	 * A null argument skips the switch and is stored as a null value. Every constant maps to the
	 * string getRecommendedGear expects, so set then get returns the same constant.
	 */
	public void setRecommendedGear( RecommendedGearEnumeration recommendedGear ) throws IllegalArgumentException
	{
		String dravozoEnum = null;
		if( recommendedGear != null )
		{
			switch (recommendedGear)
			{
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
				case NO_RECOMMENDATION:
					dravozoEnum = "NoRecommendation";
					break;
				case NO_DATA:
					dravozoEnum = "noData";
					break;

				// Reached only by a constant added to the enum without a case here; the throw
				// comes before any write.
				default:
					throw new IllegalArgumentException( "Invalid enumeration value for recommendedGear" );
			}
		}

		if( dataObject.getElement( MEMBER_RECOMMENDEDGEAR ) == null )
			dataObject.addElement( new DataElement( MEMBER_RECOMMENDEDGEAR,
					dravozoEnum, 4 ) );
		else
			dataObject.getElement( MEMBER_RECOMMENDEDGEAR ).setValueByString(
					dravozoEnum );
	}

	@Override
	public String toString()
	{
		if( dataObject == null )
			return super.toString();
		else
			return dataObject.toString();
	}

	/**
	 * Equals 31 + dataObject.hashCode(), tied only to the wrapped object, just like equals.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((dataObject == null) ? 0 : dataObject.hashCode());
		return result;
	}

	/**
	 * Exact class match, then DataObject.equals decides.
	 */
	@Override
	public boolean equals( Object obj )
	{
		if( this == obj )
			return true;
		if( obj == null )
			return false;
		if( getClass() != obj.getClass() )
			return false;
		RecommendedGear other = (RecommendedGear)obj;
		if( dataObject == null )
		{
			if( other.dataObject != null )
				return false;
		}
		else if( !dataObject.equals( other.dataObject ) )
			return false;
		return true;
	}

	public enum RecommendedGearEnumeration 
	{
		GEAR1, GEAR2, GEAR3, GEAR4, GEAR5, GEAR6, GEAR7, GEAR8, GEAR9, NO_RECOMMENDATION, NO_DATA
	}

}
