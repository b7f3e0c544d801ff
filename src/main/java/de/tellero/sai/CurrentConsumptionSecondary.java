/*
 * Wraps a dravozo DataObject under the URL "currentConsumptionSecondary" and exposes its three
 * elements as typed Java values: a numeric value, a state and a unit. Both constructors leave the
 * wrapper holding a DataObject. The no-argument constructor builds a fresh object whose three
 * elements hold null, and the other adopts the caller's object and renames its URL. Getters return
 * null when an element is absent or has no value, and they translate stored strings into the
 * nested enums; setters translate back and either update the element in place or add it. Equality,
 * hashing and text output all delegate to the wrapped object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class CurrentConsumptionSecondary implements DataObjectAccess
{
	/**
	 * Element names are lookup keys in the DataObject, and getters and setters must use the same
	 * key or values written cannot be read back.
	 */
	private final static String MEMBER_VALUE = "value";
	private final static String MEMBER_STATE = "state";
	private final static String MEMBER_UNIT = "unit";
	
	/**
	 * Fixed URL given to every wrapped DataObject; getUrl returns this constant rather than
	 * reading the object's own URL.
	 */
	public final static String OBJECT_URL = "currentConsumptionSecondary";
	
	/**
	 * The getter and setter translate these states to and from strings such as "not_calculated";
	 * NO_DATA maps to "noData" with a capital D.
	 */
	public enum StateEnumeration
	{
		INVALID,
		VALID,
		MAXIMUM,
		NOT_CALCULATED,
		INITIAL,
		NO_DATA
	}
	
	/**
	 * Each constant has exactly one string in getUnit and the matching string in setUnit, such as
	 * "l/100km" or "kWh/mi".
	 */
	public enum UnitEnumeration
	{
		L_100KM,
		KM_L,
		L_H,
		MPG_U_K,
		MPG_U_S,
		GAL_H,
		KG_100KM,
		KM_KG,
		KG_H,
		M3_100KM,
		KM_M3,
		M3_H,
		MI_LBS,
		LBS_H,
		MI_YD3,
		YD3_H,
		K_WH_100KM,
		KM_K_WH,
		K_WH_MI,
		MI_K_WH,
		K_W,
		NO_DATA
	}
	
	/**
	 * Assigned only by the constructors, directly or through initNoData, so the getters and
	 * setters dereference it without a null check.
	 */
	private DataObject dataObject;
	
	public CurrentConsumptionSecondary()
	{
		initNoData();
	}
	
	public CurrentConsumptionSecondary( DataObject dataObject )
	{
		// A null argument falls back to the same object the no-argument constructor builds.
		if( dataObject == null )
		{
			initNoData();
		}
		else
		{
			// The caller's object is kept by reference, not copied, so later setters change the
			// caller's instance too, and its URL is overwritten with OBJECT_URL.
			this.dataObject = dataObject;
			this.dataObject.setUrl(OBJECT_URL);
		}
	}
	
	private void initNoData()
	{
		// Creates all three elements with null, so later setters find them and update them in
		// place. The numeric element gets third argument 0 and the two enum elements get 4, and
		// the setters reuse these numbers when they must add a missing element.
		this.dataObject = new DataObject(OBJECT_URL);
		this.dataObject.addElement( new DataElement(MEMBER_VALUE,null,0) );
		this.dataObject.addElement( new DataElement(MEMBER_STATE,null,4) );
		this.dataObject.addElement( new DataElement(MEMBER_UNIT,null,4) );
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
	
	/**
	 * Stays "currentConsumptionSecondary" even if the URL is changed on the object returned by
	 * getDataObject.
	 */
	public String getUrl()
	{
		return OBJECT_URL;
	}
	
	
	/**
	 *
	 * @return true if a value is received from the server, false otherwise
	 *
	 * @see getValue()
	 */
	public boolean hasValue()
	{
		DataElement elem =  dataObject.getElement( MEMBER_VALUE );
		
		// A missing element and an element without a value both give false.
		return elem != null && elem.hasValue();
	}
	
	
	/**
	 *
	 * @return true if a value is received from the server, false otherwise
	 *
	 * @see getState()
	 */
	public boolean hasState()
	{
		DataElement elem =  dataObject.getElement( MEMBER_STATE );
		
		return elem != null && elem.hasValue();
	}
	
	
	/**
	 *
	 * @return true if a value is received from the server, false otherwise
	 *
	 * @see getUnit()
	 */
	public boolean hasUnit()
	{
		DataElement elem =  dataObject.getElement( MEMBER_UNIT );
		
		return elem != null && elem.hasValue();
	}
	
	/**
	 *
	 * @return Double value as defined in dataObject Element “value”, null if no value is available.
	 */
	public Double getValue() 
	{
		DataElement elem =  dataObject.getElement( MEMBER_VALUE );
		
		// hasValue is checked first, so getValueAsDouble is called only on an element that holds a
		// value; otherwise the result is null.
		return (elem == null || !elem.hasValue()) ? null : elem.getValueAsDouble();
	}
	
	/**
	 *
	 * @return StateEnumeration as defined in dataObject Element “state”, null if no value is available.
	 */
	public StateEnumeration getState()
	{
		DataElement elem = dataObject.getElement( MEMBER_STATE );
		StateEnumeration enumeration = null;
		if( elem != null && elem.hasValue() ) 
		{
			String dravozoEnum = elem.getValueAsString();
			if( dravozoEnum != null )
			{ 
				// Matching is exact and case-sensitive: "valid" gives VALID, while "Valid" or any
				// unlisted string leaves enumeration null.
				if( dravozoEnum.equals("invalid") ){ enumeration = StateEnumeration.INVALID; } 
				else if( dravozoEnum.equals("valid") ){ enumeration = StateEnumeration.VALID; } 
				else if( dravozoEnum.equals("maximum") ){ enumeration = StateEnumeration.MAXIMUM; } 
				else if( dravozoEnum.equals("not_calculated") ){ enumeration = StateEnumeration.NOT_CALCULATED; } 
				else if( dravozoEnum.equals("initial") ){ enumeration = StateEnumeration.INITIAL; } 
				else if( dravozoEnum.equals("noData") ){ enumeration = StateEnumeration.NO_DATA; } 
			}
			// An element that has a value but matches no listed string, including a null string,
			// throws rather than returning null. A null result from this getter therefore only
			// means the element is absent or empty.
			if( enumeration == null )
			{ 
				throw new IllegalArgumentException( "Illegal enumeration value present: " + dravozoEnum); 
			}
		}
		return enumeration;
	}
	
	/**
	 *
	 * @return UnitEnumeration as defined in dataObject Element “unit”, null if no value is available.
	 */
	public UnitEnumeration getUnit()
	{
		DataElement elem = dataObject.getElement( MEMBER_UNIT );
		UnitEnumeration enumeration = null;
		if( elem != null && elem.hasValue() ) 
		{
			String dravozoEnum = elem.getValueAsString();
			if( dravozoEnum != null )
			{ 
				// Same exact matching as getState: "kWh/100km" yields K_WH_100KM, while
				// "kwh/100km" matches nothing and throws below.
				if( dravozoEnum.equals("l/100km") ){ enumeration = UnitEnumeration.L_100KM; } 
				else if( dravozoEnum.equals("km/l") ){ enumeration = UnitEnumeration.KM_L; } 
				else if( dravozoEnum.equals("l/h") ){ enumeration = UnitEnumeration.L_H; } 
				else if( dravozoEnum.equals("mpg_UK") ){ enumeration = UnitEnumeration.MPG_U_K; } 
				else if( dravozoEnum.equals("mpg_US") ){ enumeration = UnitEnumeration.MPG_U_S; } 
				else if( dravozoEnum.equals("gal/h") ){ enumeration = UnitEnumeration.GAL_H; } 
				else if( dravozoEnum.equals("kg/100km") ){ enumeration = UnitEnumeration.KG_100KM; } 
				else if( dravozoEnum.equals("km/kg") ){ enumeration = UnitEnumeration.KM_KG; } 
				else if( dravozoEnum.equals("kg/h") ){ enumeration = UnitEnumeration.KG_H; } 
				else if( dravozoEnum.equals("m3/100km") ){ enumeration = UnitEnumeration.M3_100KM; } 
				else if( dravozoEnum.equals("km/m3") ){ enumeration = UnitEnumeration.KM_M3; } 
				else if( dravozoEnum.equals("m3/h") ){ enumeration = UnitEnumeration.M3_H; } 
				else if( dravozoEnum.equals("mi/lbs") ){ enumeration = UnitEnumeration.MI_LBS; } 
				else if( dravozoEnum.equals("lbs/h") ){ enumeration = UnitEnumeration.LBS_H; } 
				else if( dravozoEnum.equals("mi/yd3") ){ enumeration = UnitEnumeration.MI_YD3; } 
				else if( dravozoEnum.equals("yd3/h") ){ enumeration = UnitEnumeration.YD3_H; } 
				else if( dravozoEnum.equals("kWh/100km") ){ enumeration = UnitEnumeration.K_WH_100KM; } 
				else if( dravozoEnum.equals("km/kWh") ){ enumeration = UnitEnumeration.KM_K_WH; } 
				else if( dravozoEnum.equals("kWh/mi") ){ enumeration = UnitEnumeration.K_WH_MI; } 
				else if( dravozoEnum.equals("mi/kWh") ){ enumeration = UnitEnumeration.MI_K_WH; } 
				else if( dravozoEnum.equals("kW") ){ enumeration = UnitEnumeration.K_W; } 
				else if( dravozoEnum.equals("noData") ){ enumeration = UnitEnumeration.NO_DATA; } 
			}
			if( enumeration == null )
			{ 
				throw new IllegalArgumentException( "Illegal enumeration value present: " + dravozoEnum); 
			}
		}
		return enumeration;
	}
	
	/**
	 *
	 * @see getValue()
	 */
	public void setValue( Double value ) throws IllegalArgumentException
	{
		// If the wrapped object lacks the element, as an adopted object might, a new one is added
		// holding the given value; otherwise the existing element is updated in place. A null
		// value is passed through as it is.
		if( dataObject.getElement(MEMBER_VALUE) == null )
			dataObject.addElement( new DataElement(MEMBER_VALUE,value,0) );
		else
			dataObject.getElement(MEMBER_VALUE).setValueByDouble(value);
	}
	
	/**
	 *
	 * @see getState()
	 */
	public void setState( StateEnumeration state ) throws IllegalArgumentException
	{
		// Stays null when state is null, so passing null hands a null string to the element
		// instead of throwing.
		String dravozoEnum = null;
		if( state != null )
		{
			// Each string here must equal the one getState matches. For example, INITIAL writes
			// "initial", which reads back as INITIAL; a mismatch would make the getter throw.
			switch (state)
			{
				case INVALID:
					dravozoEnum = "invalid";
					break;
				case VALID:
					dravozoEnum = "valid";
					break;
				case MAXIMUM:
					dravozoEnum = "maximum";
					break;
				case NOT_CALCULATED:
					dravozoEnum = "not_calculated";
					break;
				case INITIAL:
					dravozoEnum = "initial";
					break;
				case NO_DATA:
					dravozoEnum = "noData";
					break;
				default:
					throw new IllegalArgumentException("Invalid enumeration value for state");
	        }
		}
		
		// Same add-or-update rule as setValue, using the enum elements' third argument 4.
		if( dataObject.getElement( MEMBER_STATE ) == null )
			dataObject.addElement( new DataElement(MEMBER_STATE,dravozoEnum,4) );
		else
			dataObject.getElement(MEMBER_STATE).setValueByString(dravozoEnum);
	}
	
	/**
	 *
	 * @see getUnit()
	 */
	public void setUnit( UnitEnumeration unit ) throws IllegalArgumentException
	{
		String dravozoEnum = null;
		if( unit != null )
		{
			// Strings mirror getUnit exactly, so a new constant needs a case here and a branch
			// there, or its value cannot round-trip.
			switch (unit)
			{
				case L_100KM:
					dravozoEnum = "l/100km";
					break;
				case KM_L:
					dravozoEnum = "km/l";
					break;
				case L_H:
					dravozoEnum = "l/h";
					break;
				case MPG_U_K:
					dravozoEnum = "mpg_UK";
					break;
				case MPG_U_S:
					dravozoEnum = "mpg_US";
					break;
				case GAL_H:
					dravozoEnum = "gal/h";
					break;
				case KG_100KM:
					dravozoEnum = "kg/100km";
					break;
				case KM_KG:
					dravozoEnum = "km/kg";
					break;
				case KG_H:
					dravozoEnum = "kg/h";
					break;
				case M3_100KM:
					dravozoEnum = "m3/100km";
					break;
				case KM_M3:
					dravozoEnum = "km/m3";
					break;
				case M3_H:
					dravozoEnum = "m3/h";
					break;
				case MI_LBS:
					dravozoEnum = "mi/lbs";
					break;
				case LBS_H:
					dravozoEnum = "lbs/h";
					break;
				case MI_YD3:
					dravozoEnum = "mi/yd3";
					break;
				case YD3_H:
					dravozoEnum = "yd3/h";
					break;
				case K_WH_100KM:
					dravozoEnum = "kWh/100km";
					break;
				case KM_K_WH:
					dravozoEnum = "km/kWh";
					break;
				case K_WH_MI:
					dravozoEnum = "kWh/mi";
					break;
				case MI_K_WH:
					dravozoEnum = "mi/kWh";
					break;
				case K_W:
					dravozoEnum = "kW";
					break;
				case NO_DATA:
					dravozoEnum = "noData";
					break;
				default:
					throw new IllegalArgumentException("Invalid enumeration value for unit");
	        }
		}
		
		if( dataObject.getElement( MEMBER_UNIT ) == null )
			dataObject.addElement( new DataElement(MEMBER_UNIT,dravozoEnum,4) );
		else
			dataObject.getElement(MEMBER_UNIT).setValueByString(dravozoEnum);
	}

	
	public String toString()
	{
		// Delegates to the wrapped object's text.
		return dataObject == null ? super.toString() : dataObject.toString();
	}
	
	public int hashCode()
	{
		// The result is 31 plus the wrapped object's hash, so a hash of 5 gives 36, and wrappers
		// around equal objects hash alike.
		final int prime = 31;
		int result = 1;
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
   		// Comparing getClass means an instance of a subclass never equals an instance of this
   		// class.
   		if (getClass() != obj.getClass())
   		{
   			return false;
   		}
   		CurrentConsumptionSecondary other = (CurrentConsumptionSecondary) obj;
   		// Equality rests only on the wrapped objects, which keeps it consistent with hashCode.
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
