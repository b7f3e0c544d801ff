/*
 * Gives typed access to one DataObject that holds radio tuner state in fourteen named elements:
 * six integers, three booleans, one enumeration and four strings. Each instance wraps either a
 * fresh DataObject with every element created empty, or one passed in by the caller and relabeled
 * with OBJECT_URL. Each element has a has-method that reports whether a value is present, and a
 * getter that returns it typed or returns null. A setter writes the value, adding the element
 * first if it is missing. Band_Type is stored as text and translated both ways by two matching
 * string tables. lock, isImmutable, equals, hashCode and toString all pass through to the wrapped
 * DataObject.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Radio_Tuner implements DataObjectAccess
{

	/**
	 * Label put on every wrapped DataObject, both fresh ones and caller-supplied ones; getUrl
	 * returns this constant directly.
	 */
	public static final String OBJECT_URL = "Radio_Tuner";

	/**
	 * Element names inside the DataObject; each has/get/set trio finds its element by one of these
	 * strings, so editing a name changes which element the wrapper reads and writes.
	 */
	private static final String MEMBER_FREQUENCY = "Frequency";

	private static final String MEMBER_PICODE = "PICode";

	private static final String MEMBER_SERVICEID = "ServiceId";

	private static final String MEMBER_ENSEMBLEID = "EnsembleId";

	private static final String MEMBER_EXTENDEDCOUNTRYCODE = "ExtendedCountryCode";

	private static final String MEMBER_SERVICECOMPONENTID = "ServiceComponentId";

	private static final String MEMBER_RDS = "RDS";

	private static final String MEMBER_TP = "TP";

	private static final String MEMBER_FMLINKINGACTIVE = "FMLinkingActive";

	private static final String MEMBER_BAND_TYPE = "Band_Type";

	private static final String MEMBER_NAME = "Name";

	private static final String MEMBER_SHORTNAME = "ShortName";

	private static final String MEMBER_FREQUENCYLABEL = "FrequencyLabel";

	private static final String MEMBER_COVER = "Cover";

	/**
	 * The only state; every accessor goes through it, and both constructors leave it non-null.
	 */
	private DataObject dataObject;

	public Radio_Tuner()
	{
		initNoData();
	}

	/**
	 * A null argument falls back to the fresh layout. Otherwise the caller's DataObject is kept by
	 * reference and setUrl is called on it, so writes through this wrapper appear in the caller's
	 * object and the reverse. Nothing checks that the supplied object holds the expected elements;
	 * setters add any that are missing.
	 */
	public Radio_Tuner(DataObject dataObject)
	{
		if( dataObject == null )
			initNoData();
		else
		{
			this.dataObject = dataObject;
			this.dataObject.setUrl( OBJECT_URL );
		}
	}

	// Element type codes: 0 = integer, 1 = boolean, 4 = enumeration, 8 = string
	private void initNoData()
	{
		// Every element starts with a null value, and the type code given here must match the one
		// its setter uses when it creates the same element later.
		this.dataObject = new DataObject( OBJECT_URL );

		dataObject.addElement( new DataElement( MEMBER_FREQUENCY, null,
				0 ) );
		dataObject.addElement( new DataElement( MEMBER_PICODE, null,
				0 ) );
		dataObject.addElement( new DataElement( MEMBER_SERVICEID, null,
				0 ) );
		dataObject.addElement( new DataElement( MEMBER_ENSEMBLEID, null,
				0 ) );
		dataObject.addElement( new DataElement( MEMBER_EXTENDEDCOUNTRYCODE,
				null, 0 ) );
		dataObject.addElement( new DataElement( MEMBER_SERVICECOMPONENTID,
				null, 0 ) );
		dataObject.addElement( new DataElement( MEMBER_RDS, null,
				1 ) );
		dataObject.addElement( new DataElement( MEMBER_TP, null,
				1 ) );
		dataObject.addElement( new DataElement( MEMBER_FMLINKINGACTIVE, null,
				1 ) );
		dataObject.addElement( new DataElement( MEMBER_BAND_TYPE, null,
				4 ) );
		dataObject.addElement( new DataElement( MEMBER_NAME, null,
				8 ) );
		dataObject.addElement( new DataElement( MEMBER_SHORTNAME, null,
				8 ) );
		dataObject.addElement( new DataElement( MEMBER_FREQUENCYLABEL, null,
				8 ) );
		dataObject.addElement( new DataElement( MEMBER_COVER, null,
				8 ) );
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

	/**
	 * Returns the constant rather than reading the DataObject; the two agree after construction
	 * because both constructors set it.
	 */
	public String getUrl()
	{
		return OBJECT_URL;
	}

	/**
	 * Returns false both when the element is missing, as can happen with a caller-supplied
	 * DataObject, and when it exists without a value. Every other has-method applies the same rule
	 * to its own element.
	 */
	public boolean hasFrequency()
	{
		DataElement elem = dataObject.getElement( MEMBER_FREQUENCY );
		if( elem == null || !elem.hasValue() )
			return false;

		return true;
	}

	public boolean hasPICode()
	{
		DataElement elem = dataObject.getElement( MEMBER_PICODE );
		if( elem == null || !elem.hasValue() )
			return false;

		return true;
	}

	public boolean hasServiceId()
	{
		DataElement elem = dataObject.getElement( MEMBER_SERVICEID );
		if( elem == null || !elem.hasValue() )
			return false;

		return true;
	}

	public boolean hasEnsembleId()
	{
		DataElement elem = dataObject.getElement( MEMBER_ENSEMBLEID );
		if( elem == null || !elem.hasValue() )
			return false;

		return true;
	}

	public boolean hasExtendedCountryCode()
	{
		DataElement elem = dataObject.getElement( MEMBER_EXTENDEDCOUNTRYCODE );
		if( elem == null || !elem.hasValue() )
			return false;

		return true;
	}

	public boolean hasServiceComponentId()
	{
		DataElement elem = dataObject.getElement( MEMBER_SERVICECOMPONENTID );
		if( elem == null || !elem.hasValue() )
			return false;

		return true;
	}

	public boolean hasRDS()
	{
		DataElement elem = dataObject.getElement( MEMBER_RDS );
		if( elem == null || !elem.hasValue() )
			return false;

		return true;
	}

	public boolean hasTP()
	{
		DataElement elem = dataObject.getElement( MEMBER_TP );
		if( elem == null || !elem.hasValue() )
			return false;

		return true;
	}

	public boolean hasFMLinkingActive()
	{
		DataElement elem = dataObject.getElement( MEMBER_FMLINKINGACTIVE );
		if( elem == null || !elem.hasValue() )
			return false;

		return true;
	}

	public boolean hasBand_Type()
	{
		DataElement elem = dataObject.getElement( MEMBER_BAND_TYPE );
		if( elem == null || !elem.hasValue() )
			return false;

		return true;
	}

	public boolean hasName()
	{
		DataElement elem = dataObject.getElement( MEMBER_NAME );
		if( elem == null || !elem.hasValue() )
			return false;

		return true;
	}

	public boolean hasShortName()
	{
		DataElement elem = dataObject.getElement( MEMBER_SHORTNAME );
		if( elem == null || !elem.hasValue() )
			return false;

		return true;
	}

	public boolean hasFrequencyLabel()
	{
		DataElement elem = dataObject.getElement( MEMBER_FREQUENCYLABEL );
		if( elem == null || !elem.hasValue() )
			return false;

		return true;
	}

	public boolean hasCover()
	{
		DataElement elem = dataObject.getElement( MEMBER_COVER );
		if( elem == null || !elem.hasValue() )
			return false;

		return true;
	}

	/**
	 * Returns null under exactly the conditions where hasFrequency returns false. Callers can test
	 * first or null-check the result; the other integer and string getters follow the same
	 * pattern.
	 */
	public Integer getFrequency()
	{
		DataElement elem = dataObject.getElement( MEMBER_FREQUENCY );
		if( elem == null || !elem.hasValue() )
			return null;

		return (Integer)elem.getValueAsInteger();
	}

	public Integer getPICode()
	{
		DataElement elem = dataObject.getElement( MEMBER_PICODE );
		if( elem == null || !elem.hasValue() )
			return null;

		return (Integer)elem.getValueAsInteger();
	}

	public Integer getServiceId()
	{
		DataElement elem = dataObject.getElement( MEMBER_SERVICEID );
		if( elem == null || !elem.hasValue() )
			return null;

		return (Integer)elem.getValueAsInteger();
	}

	public Integer getEnsembleId()
	{
		DataElement elem = dataObject.getElement( MEMBER_ENSEMBLEID );
		if( elem == null || !elem.hasValue() )
			return null;

		return (Integer)elem.getValueAsInteger();
	}

	public Integer getExtendedCountryCode()
	{
		DataElement elem = dataObject.getElement( MEMBER_EXTENDEDCOUNTRYCODE );
		if( elem == null || !elem.hasValue() )
			return null;

		return (Integer)elem.getValueAsInteger();
	}

	public Integer getServiceComponentId()
	{
		DataElement elem = dataObject.getElement( MEMBER_SERVICECOMPONENTID );
		if( elem == null || !elem.hasValue() )
			return null;

		return (Integer)elem.getValueAsInteger();
	}

	/**
	 * The result is boxed, so assigning it to a primitive boolean throws NullPointerException when
	 * no value is stored; the same holds for getTP and getFMLinkingActive.
	 */
	public Boolean getRDS()
	{
		DataElement elem = dataObject.getElement( MEMBER_RDS );
		if( elem == null || !elem.hasValue() )
			return null;

		return (Boolean)elem.getValueAsBoolean();
	}

	public Boolean getTP()
	{
		DataElement elem = dataObject.getElement( MEMBER_TP );
		if( elem == null || !elem.hasValue() )
			return null;

		return (Boolean)elem.getValueAsBoolean();
	}

	public Boolean getFMLinkingActive()
	{
		DataElement elem = dataObject.getElement( MEMBER_FMLINKINGACTIVE );
		if( elem == null || !elem.hasValue() )
			return null;

		return (Boolean)elem.getValueAsBoolean();
	}

	/**
	 * Matching is exact and case-sensitive: a stored "FM" yields F_M, while "fm" or any text
	 * outside the six known strings throws IllegalArgumentException instead of returning null. An
	 * absent or empty element still returns null before any matching happens.
	 */
	public Band_TypeEnumeration getBand_Type()
	{
		DataElement elem = dataObject.getElement( MEMBER_BAND_TYPE );
		if( elem == null || !elem.hasValue() )
			return null;

		// If the element reports a value but its string form is null, no branch matches and the
		// exception below is thrown with "null" in its message.
		String dravozoEnum = (String)elem.getValueAsString();
		Band_TypeEnumeration enumeration = null;
		if( dravozoEnum != null )
		{
			if( dravozoEnum.equals( "AM" ) )
				enumeration = Band_TypeEnumeration.A_M;
			else if( dravozoEnum.equals( "FM" ) )
				enumeration = Band_TypeEnumeration.F_M;
			else if( dravozoEnum.equals( "DAB" ) )
				enumeration = Band_TypeEnumeration.D_A_B;
			else if( dravozoEnum.equals( "SDARS" ) )
				enumeration = Band_TypeEnumeration.S_D_A_R_S;
			else if( dravozoEnum.equals( "DMB" ) )
				enumeration = Band_TypeEnumeration.D_M_B;
			else if( dravozoEnum.equals( "noData" ) )
				enumeration = Band_TypeEnumeration.NO_DATA;
		}

		if( enumeration == null )
			throw new IllegalArgumentException( "Illegal enumeration value present: "
					+ dravozoEnum );
		else
			return enumeration;
	}

	public String getName()
	{
		DataElement elem = dataObject.getElement( MEMBER_NAME );
		if( elem == null || !elem.hasValue() )
			return null;

		return (String)elem.getValueAsString();
	}

	public String getShortName()
	{
		DataElement elem = dataObject.getElement( MEMBER_SHORTNAME );
		if( elem == null || !elem.hasValue() )
			return null;

		return (String)elem.getValueAsString();
	}

	public String getFrequencyLabel()
	{
		DataElement elem = dataObject.getElement( MEMBER_FREQUENCYLABEL );
		if( elem == null || !elem.hasValue() )
			return null;

		return (String)elem.getValueAsString();
	}

	public String getCover()
	{
		DataElement elem = dataObject.getElement( MEMBER_COVER );
		if( elem == null || !elem.hasValue() )
			return null;

		return (String)elem.getValueAsString();
	}

	/**
	 * If the element is missing, it is created with type code 0 and the given value; otherwise
	 * only the existing element's value is replaced. A null argument is passed on unchanged.
	 */
	public void setFrequency( Integer Frequency ) throws IllegalArgumentException
	{
		if( dataObject.getElement( MEMBER_FREQUENCY ) == null )
			dataObject.addElement( new DataElement( MEMBER_FREQUENCY, Frequency,
					0 ) );
		else
			dataObject.getElement( MEMBER_FREQUENCY )
					.setValueByInteger( Frequency );
	}

	public void setPICode( Integer PICode ) throws IllegalArgumentException
	{
		if( dataObject.getElement( MEMBER_PICODE ) == null )
			dataObject.addElement( new DataElement( MEMBER_PICODE, PICode,
					0 ) );
		else
			dataObject.getElement( MEMBER_PICODE ).setValueByInteger( PICode );
	}

	public void setServiceId( Integer ServiceId ) throws IllegalArgumentException
	{
		if( dataObject.getElement( MEMBER_SERVICEID ) == null )
			dataObject.addElement( new DataElement( MEMBER_SERVICEID, ServiceId,
					0 ) );
		else
			dataObject.getElement( MEMBER_SERVICEID )
					.setValueByInteger( ServiceId );
	}

	public void setEnsembleId( Integer EnsembleId ) throws IllegalArgumentException
	{
		if( dataObject.getElement( MEMBER_ENSEMBLEID ) == null )
			dataObject.addElement( new DataElement( MEMBER_ENSEMBLEID,
					EnsembleId, 0 ) );
		else
			dataObject.getElement( MEMBER_ENSEMBLEID )
					.setValueByInteger( EnsembleId );
	}

	public void setExtendedCountryCode( Integer ExtendedCountryCode ) throws IllegalArgumentException
	{
		if( dataObject.getElement( MEMBER_EXTENDEDCOUNTRYCODE ) == null )
			dataObject.addElement( new DataElement( MEMBER_EXTENDEDCOUNTRYCODE,
					ExtendedCountryCode, 0 ) );
		else
			dataObject.getElement( MEMBER_EXTENDEDCOUNTRYCODE )
					.setValueByInteger( ExtendedCountryCode );
	}

	public void setServiceComponentId( Integer ServiceComponentId ) throws IllegalArgumentException
	{
		if( dataObject.getElement( MEMBER_SERVICECOMPONENTID ) == null )
			dataObject.addElement( new DataElement( MEMBER_SERVICECOMPONENTID,
					ServiceComponentId, 0 ) );
		else
			dataObject.getElement( MEMBER_SERVICECOMPONENTID )
					.setValueByInteger( ServiceComponentId );
	}

	/**
	 * Creates the element with type code 1 when it is absent, the same code initNoData uses for
	 * RDS.
	 */
	public void setRDS( Boolean RDS ) throws IllegalArgumentException
	{
		if( dataObject.getElement( MEMBER_RDS ) == null )
			dataObject.addElement( new DataElement( MEMBER_RDS, RDS,
					1 ) );
		else
			dataObject.getElement( MEMBER_RDS ).setValueByBoolean( RDS );
	}

	public void setTP( Boolean TP ) throws IllegalArgumentException
	{
		if( dataObject.getElement( MEMBER_TP ) == null )
			dataObject.addElement( new DataElement( MEMBER_TP, TP,
					1 ) );
		else
			dataObject.getElement( MEMBER_TP ).setValueByBoolean( TP );
	}

	public void setFMLinkingActive( Boolean FMLinkingActive ) throws IllegalArgumentException
	{
		if( dataObject.getElement( MEMBER_FMLINKINGACTIVE ) == null )
			dataObject.addElement( new DataElement( MEMBER_FMLINKINGACTIVE,
					FMLinkingActive, 1 ) );
		else
			dataObject.getElement( MEMBER_FMLINKINGACTIVE )
					.setValueByBoolean( FMLinkingActive );
	}

	/**
	 * A null argument leaves dravozoEnum null, so a null value is stored rather than "noData".
	 * NO_DATA and null are therefore written differently.
	 */
	public void setBand_Type( Band_TypeEnumeration Band_Type ) throws IllegalArgumentException
	{
		String dravozoEnum = null;
		if( Band_Type != null )
		{
			// Each constant maps to the exact string getBand_Type matches on, so a set followed by
			// a get returns the same constant, for example D_A_B becomes "DAB" and then D_A_B
			// again. Keep both tables in step.
			switch (Band_Type)
			{
				case A_M:
					dravozoEnum = "AM";
					break;
				case F_M:
					dravozoEnum = "FM";
					break;
				case D_A_B:
					dravozoEnum = "DAB";
					break;
				case S_D_A_R_S:
					dravozoEnum = "SDARS";
					break;
				case D_M_B:
					dravozoEnum = "DMB";
					break;
				case NO_DATA:
					dravozoEnum = "noData";
					break;

				// Reached only by a constant added to Band_TypeEnumeration without a case here.
				// The throw happens before the DataObject is touched, so the stored value stays as
				// it was.
				default:
					throw new IllegalArgumentException( "Invalid enumeration value for Band_Type" );
			}
		}

		// When created here, the element gets type code 4, the same code initNoData uses for it.
		if( dataObject.getElement( MEMBER_BAND_TYPE ) == null )
			dataObject.addElement( new DataElement( MEMBER_BAND_TYPE,
					dravozoEnum, 4 ) );
		else
			dataObject.getElement( MEMBER_BAND_TYPE ).setValueByString(
					dravozoEnum );
	}

	/**
	 * String setters pass the text through as given; this class applies no length or format check.
	 */
	public void setName( String Name ) throws IllegalArgumentException
	{
		if( dataObject.getElement( MEMBER_NAME ) == null )
			dataObject.addElement( new DataElement( MEMBER_NAME, Name,
					8 ) );
		else
			dataObject.getElement( MEMBER_NAME ).setValueByString( Name );
	}

	public void setShortName( String ShortName ) throws IllegalArgumentException
	{
		if( dataObject.getElement( MEMBER_SHORTNAME ) == null )
			dataObject.addElement( new DataElement( MEMBER_SHORTNAME,
					ShortName, 8 ) );
		else
			dataObject.getElement( MEMBER_SHORTNAME ).setValueByString(
					ShortName );
	}

	public void setFrequencyLabel( String FrequencyLabel ) throws IllegalArgumentException
	{
		if( dataObject.getElement( MEMBER_FREQUENCYLABEL ) == null )
			dataObject.addElement( new DataElement( MEMBER_FREQUENCYLABEL,
					FrequencyLabel, 8 ) );
		else
			dataObject.getElement( MEMBER_FREQUENCYLABEL ).setValueByString(
					FrequencyLabel );
	}

	public void setCover( String Cover ) throws IllegalArgumentException
	{
		if( dataObject.getElement( MEMBER_COVER ) == null )
			dataObject.addElement( new DataElement( MEMBER_COVER, Cover,
					8 ) );
		else
			dataObject.getElement( MEMBER_COVER ).setValueByString( Cover );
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
	 * Equals 31 * 1 + dataObject.hashCode(), so it changes whenever the DataObject's hash changes,
	 * and it stays consistent with equals, which also looks only at dataObject.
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
	 * Requires the exact same runtime class, so a subclass instance is never equal, and then
	 * defers to DataObject.equals.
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
		Radio_Tuner other = (Radio_Tuner)obj;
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
	 * The stored strings come from the tables in getBand_Type and setBand_Type, not from these
	 * constant names.
	 */
	public enum Band_TypeEnumeration 
	{
		A_M, F_M, D_A_B, S_D_A_R_S, D_M_B, NO_DATA
	}

}
