/*
 * Wraps a DataObject holding one enumeration element, the recuperation level, and converts it
 * between RecupLevelEnumeration constants and stored strings. Construction, has-check, getter and
 * setter follow the same pattern as the other wrappers. A missing or empty element reads as null,
 * and the setter adds the element when it is absent.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class RecuperationLevel implements DataObjectAccess
{

	/**
	 * The object URL "recuperationLevel" differs from the element name "recupLevel": the
	 * DataObject carries the first as its label, while the value is stored under the second.
	 */
	public static final String OBJECT_URL = "recuperationLevel";

	private static final String MEMBER_RECUPLEVEL = "recupLevel";

	private DataObject dataObject;

	public RecuperationLevel()
	{
		initNoData();
	}

	public RecuperationLevel(DataObject dataObject)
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

		dataObject.addElement( new DataElement( MEMBER_RECUPLEVEL, null,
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

	public boolean hasRecupLevel()
	{
		DataElement elem = dataObject.getElement( MEMBER_RECUPLEVEL );
		if( elem == null || !elem.hasValue() )
			return false;

		return true;
	}

	/**
	 * Matching is exact: "3" yields _3, while "0", "6" or " 3" throw IllegalArgumentException.
	 * NO_PRESENTATION is stored as "no_presentation" with an underscore, and NO_DATA as "noData".
	 */
	public RecupLevelEnumeration getRecupLevel()
	{
		DataElement elem = dataObject.getElement( MEMBER_RECUPLEVEL );
		if( elem == null || !elem.hasValue() )
			return null;

		String dravozoEnum = (String)elem.getValueAsString();
		RecupLevelEnumeration enumeration = null;
		if( dravozoEnum != null )
		{
			if( dravozoEnum.equals( "no_presentation" ) )
				enumeration = RecupLevelEnumeration.NO_PRESENTATION;
			else if( dravozoEnum.equals( "1" ) )
				enumeration = RecupLevelEnumeration._1;
			else if( dravozoEnum.equals( "2" ) )
				enumeration = RecupLevelEnumeration._2;
			else if( dravozoEnum.equals( "3" ) )
				enumeration = RecupLevelEnumeration._3;
			else if( dravozoEnum.equals( "4" ) )
				enumeration = RecupLevelEnumeration._4;
			else if( dravozoEnum.equals( "5" ) )
				enumeration = RecupLevelEnumeration._5;
			else if( dravozoEnum.equals( "noData" ) )
				enumeration = RecupLevelEnumeration.NO_DATA;
		}

		if( enumeration == null )
			throw new IllegalArgumentException( "Illegal enumeration value present: "
					+ dravozoEnum );
		else
			return enumeration;
	}

	/**
	 * Constants _1 to _5 carry a leading underscore only because Java names cannot start with a
	 * digit; the stored strings are the bare digits "1" to "5". Null is stored as a null value.
	 */
	public void setRecupLevel( RecupLevelEnumeration recupLevel ) throws IllegalArgumentException
	{
		String dravozoEnum = null;
		if( recupLevel != null )
		{
			switch (recupLevel)
			{
				case NO_PRESENTATION:
					dravozoEnum = "no_presentation";
					break;
				case _1:
					dravozoEnum = "1";
					break;
				case _2:
					dravozoEnum = "2";
					break;
				case _3:
					dravozoEnum = "3";
					break;
				case _4:
					dravozoEnum = "4";
					break;
				case _5:
					dravozoEnum = "5";
					break;
				case NO_DATA:
					dravozoEnum = "noData";
					break;

				// Reached only by a constant added without a case here; the stored value is left
				// untouched.
				default:
					throw new IllegalArgumentException( "Invalid enumeration value for recupLevel" );
			}
		}

		if( dataObject.getElement( MEMBER_RECUPLEVEL ) == null )
			dataObject.addElement( new DataElement( MEMBER_RECUPLEVEL,
					dravozoEnum, 4 ) );
		else
			dataObject.getElement( MEMBER_RECUPLEVEL ).setValueByString(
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

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((dataObject == null) ? 0 : dataObject.hashCode());
		return result;
	}

	@Override
	public boolean equals( Object obj )
	{
		if( this == obj )
			return true;
		if( obj == null )
			return false;
		if( getClass() != obj.getClass() )
			return false;
		RecuperationLevel other = (RecuperationLevel)obj;
		if( dataObject == null )
		{
			if( other.dataObject != null )
				return false;
		}
		else if( !dataObject.equals( other.dataObject ) )
			return false;
		return true;
	}

	/**
	 * ordinal() of _1 to _5 equals their level, because NO_PRESENTATION is 0 and NO_DATA is 6. The
	 * stored value is the string, not the ordinal.
	 */
	public enum RecupLevelEnumeration 
	{
		NO_PRESENTATION, _1, _2, _3, _4, _5, NO_DATA
	}

}
