/*
 * Gives typed access to a DataObject with URL "currentConsumptionPrimary" that holds a Double
 * value plus a state and a unit, both stored as strings. Each getter looks its element up by name
 * and returns null when the element is absent or has no value. getState and getUnit translate the
 * stored string through a fixed table into an enum constant and throw IllegalArgumentException for
 * anything outside that table. setState and setUnit apply the inverse table. Setters update an
 * existing element, or add it with type code 0 or 4 when it is missing. All state lives in the
 * wrapped object, to which equality, hashing and toString delegate.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class CurrentConsumptionPrimary implements DataObjectAccess {
	private static final String MEMBER_STATE = "state";
	private static final String MEMBER_UNIT = "unit";
	private static final String MEMBER_VALUE = "value";
	public static final String OBJECT_URL = "currentConsumptionPrimary";

	/**
	 * Both constructors leave this non-null; callers share it through getDataObject.
	 */
	private DataObject dataObject;
	
	public CurrentConsumptionPrimary() {
		this.initNoData();
	}
	
	/**
	 * Keeps the given object itself and overwrites its URL with OBJECT_URL whatever it was before.
	 * Its elements are not checked, so a getter may later find a member missing or holding a
	 * string it does not know.
	 */
	public CurrentConsumptionPrimary( DataObject dataObject) {
		if( dataObject == null)
			this.initNoData();
		else {
			this.dataObject = dataObject;
			this.dataObject.setUrl( OBJECT_URL);
		}
	}

	/**
	 * Lays out value, state and unit with null contents, so a default-built instance already has
	 * every element and the setters update rather than add.
	 */
	private void initNoData() {
			// element type codes: 0 for double values, 4 for string values
			this.dataObject = new DataObject( OBJECT_URL);
			this.dataObject.addElement( new DataElement( MEMBER_VALUE, null, 0));
			this.dataObject.addElement( new DataElement( MEMBER_STATE, null, 4));
			this.dataObject.addElement( new DataElement( MEMBER_UNIT, null, 4));
	}

	public DataObject getDataObject() {
		return this.dataObject;
	}
	
	public boolean isImmutable() {
		return this.dataObject.isImmutable();
	}
	
	public void lock() {
		this.dataObject.lock();
	}
	
	public String getUrl() {
		return OBJECT_URL;
	}
	
	/**
	 * Each has* check needs both the element and its value; an adopted object without the member
	 * yields false.
	 */
	public boolean hasValue() {
		DataElement elem = this.dataObject.getElement( MEMBER_VALUE);
		return ( elem != null) && elem.hasValue();
	}

	public boolean hasState() {
		DataElement elem = this.dataObject.getElement( MEMBER_STATE);
		return ( elem != null) && elem.hasValue();
	}

	public boolean hasUnit() {
		DataElement elem = this.dataObject.getElement( MEMBER_UNIT);
		return ( elem != null) && elem.hasValue();
	}

	/**
	 * Returns the element's double boxed, or null when unset, so callers must test for null before
	 * unboxing.
	 */
	public Double getValue() {
		DataElement elem = this.dataObject.getElement( MEMBER_VALUE);
		if( ( ( elem != null) && elem.hasValue()))
			return elem.getValueAsDouble();
		return null;
	}
	
	/**
	 * Matches the string exactly against six fixed spellings that mix styles, "noData" next to
	 * "not_calculated". A variant such as "NoData" or "not-calculated" throws
	 * IllegalArgumentException carrying the offending text.
	 */
	public StateEnumeration getState() {
		DataElement elem = this.dataObject.getElement( MEMBER_STATE);
		if( ( elem != null) && elem.hasValue()) {
			String dravozoEnum = elem.getValueAsString();
			StateEnumeration enumeration = null;
			if( dravozoEnum != null) {
				if( dravozoEnum.equals( "invalid"))
					enumeration = StateEnumeration.INVALID;
				else if( dravozoEnum.equals( "valid"))
					enumeration = StateEnumeration.VALID;
				else if( dravozoEnum.equals( "maximum"))
					enumeration = StateEnumeration.MAXIMUM;
				else if( dravozoEnum.equals( "not_calculated"))
					enumeration = StateEnumeration.NOT_CALCULATED;
				else if( dravozoEnum.equals( "initial"))
					enumeration = StateEnumeration.INITIAL;
				else if( dravozoEnum.equals( "noData"))
					enumeration = StateEnumeration.NO_DATA;
			}
			if( enumeration == null)
				throw new IllegalArgumentException( "Illegal enumeration value present: " + dravozoEnum);
			return enumeration;
		}
		return null;
	}
	
	/**
	 * Translates one of 22 spellings; for example "l/100km" gives L_100KM, "mpg_UK" gives MPG_U_K
	 * and "kWh/100km" gives K_WH_100KM. This table must stay the exact inverse of setUnit, or a
	 * value written there would fail to read back. An unlisted text such as "L/100km" throws.
	 */
	public UnitEnumeration getUnit() {
		DataElement elem = this.dataObject.getElement( MEMBER_UNIT);
		if( ( elem != null) && elem.hasValue()) {
			String dravozoEnum = elem.getValueAsString();
			UnitEnumeration enumeration = null;
			if( dravozoEnum != null) {
				if( dravozoEnum.equals( "l/100km"))
					enumeration = UnitEnumeration.L_100KM;
				else if( dravozoEnum.equals( "km/l"))
					enumeration = UnitEnumeration.KM_L;
				else if( dravozoEnum.equals( "l/h"))
					enumeration = UnitEnumeration.L_H;
				else if( dravozoEnum.equals( "mpg_UK"))
					enumeration = UnitEnumeration.MPG_U_K;
				else if( dravozoEnum.equals( "mpg_US"))
					enumeration = UnitEnumeration.MPG_U_S;
				else if( dravozoEnum.equals( "gal/h"))
					enumeration = UnitEnumeration.GAL_H;
				else if( dravozoEnum.equals( "kg/100km"))
					enumeration = UnitEnumeration.KG_100KM;
				else if( dravozoEnum.equals( "km/kg"))
					enumeration = UnitEnumeration.KM_KG;
				else if( dravozoEnum.equals( "kg/h"))
					enumeration = UnitEnumeration.KG_H;
				else if( dravozoEnum.equals( "m3/100km"))
					enumeration = UnitEnumeration.M3_100KM;
				else if( dravozoEnum.equals( "km/m3"))
					enumeration = UnitEnumeration.KM_M3;
				else if( dravozoEnum.equals( "m3/h"))
					enumeration = UnitEnumeration.M3_H;
				else if( dravozoEnum.equals( "mi/lbs"))
					enumeration = UnitEnumeration.MI_LBS;
				else if( dravozoEnum.equals( "lbs/h"))
					enumeration = UnitEnumeration.LBS_H;
				else if( dravozoEnum.equals( "mi/yd3"))
					enumeration = UnitEnumeration.MI_YD3;
				else if( dravozoEnum.equals( "yd3/h"))
					enumeration = UnitEnumeration.YD3_H;
				else if( dravozoEnum.equals( "kWh/100km"))
					enumeration = UnitEnumeration.K_WH_100KM;
				else if( dravozoEnum.equals( "km/kWh"))
					enumeration = UnitEnumeration.KM_K_WH;
				else if( dravozoEnum.equals( "kWh/mi"))
					enumeration = UnitEnumeration.K_WH_MI;
				else if( dravozoEnum.equals( "mi/kWh"))
					enumeration = UnitEnumeration.MI_K_WH;
				else if( dravozoEnum.equals( "kW"))
					enumeration = UnitEnumeration.K_W;
				else if( dravozoEnum.equals( "noData"))
					enumeration = UnitEnumeration.NO_DATA;
			}
			// Reached with a non-null string that matched none of the spellings, or with a null
			// string on an element that reports a value.
			if( enumeration == null)
				throw new IllegalArgumentException( "Illegal enumeration value present: " + dravozoEnum);
			return enumeration;
		}
		return null;
	}
	
	/**
	 * An adopted object without the member gets a new element of type code 0; otherwise the value,
	 * possibly null, replaces the current one.
	 */
	public void setValue( Double value) throws IllegalArgumentException {
		if( this.dataObject.getElement( MEMBER_VALUE) == null)
			this.dataObject.addElement( new DataElement( MEMBER_VALUE, value, 0));
		else
			this.dataObject.getElement( MEMBER_VALUE).setValueByDouble( value);
	}
	
	/**
	 * Writes the spelling getState expects, so NOT_CALCULATED becomes "not_calculated"; a null
	 * state is stored as a null string instead of being rejected.
	 */
	public void setState( StateEnumeration state) throws IllegalArgumentException {
		String dravozoEnum = null;
		if( state != null) { 
			switch( state) {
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
				// Only a constant added to StateEnumeration without a case here lands in this
				// branch.
				default:
					throw new IllegalArgumentException( "Invalid enumeration value for state");
			}
		}
		if( this.dataObject.getElement( MEMBER_STATE) == null)
			this.dataObject.addElement( new DataElement( MEMBER_STATE, dravozoEnum, 4));
		else
			this.dataObject.getElement( MEMBER_STATE).setValueByString( dravozoEnum);
	}
	
	/**
	 * Inverse of getUnit's table; for instance KM_K_WH is written as "km/kWh" and NO_DATA as
	 * "noData". Null is allowed and writes a null string, and a missing element is added with type
	 * code 4.
	 */
	public void setUnit( UnitEnumeration unit) throws IllegalArgumentException {
		String dravozoEnum = null;
		if( unit != null) { 
			switch( unit) {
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
					throw new IllegalArgumentException( "Invalid enumeration value for unit");
			}
		}
		if( this.dataObject.getElement( MEMBER_UNIT) == null)
			this.dataObject.addElement( new DataElement( MEMBER_UNIT, dravozoEnum, 4));
		else
			this.dataObject.getElement( MEMBER_UNIT).setValueByString( dravozoEnum);
	}

	/**
	 * The stored text comes only from the switch tables in getUnit and setUnit, never from name(),
	 * so renaming a constant means changing both tables.
	 */
	public enum UnitEnumeration {
		L_100KM, KM_L, L_H, MPG_U_K, MPG_U_S, GAL_H, KG_100KM, KM_KG, KG_H, M3_100KM, KM_M3, M3_H, MI_LBS, LBS_H, MI_YD3, YD3_H, K_WH_100KM, KM_K_WH, K_WH_MI, MI_K_WH, K_W, NO_DATA;
	}

	public enum StateEnumeration {
		INVALID, VALID, MAXIMUM, NOT_CALCULATED, INITIAL, NO_DATA;
	}

	/**
	 * Shows the wrapped object's text; Object's default form is used only if dataObject were null.
	 */
	public String toString() {
		return ( this.dataObject == null) ? super.toString() : this.dataObject.toString();
	}

	/**
	 * Derived only from the wrapped object, matching equals; a wrapped hash of 7 gives 31 * 1 + 7
	 * = 38.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ( ( this.dataObject == null) ? 0 : this.dataObject.hashCode());
		return result;
	}

	/**
	 * Requires the same concrete class, so a CoolantTemperature around an equal DataObject never
	 * equals this wrapper.
	 */
	public boolean equals( Object obj) {
		if( this == obj) return true;
		if( obj == null) return false;
		if( getClass() != obj.getClass()) return false;
		CurrentConsumptionPrimary other = (CurrentConsumptionPrimary) obj;
		if( this.dataObject == null) {
			if( other.dataObject != null) return false;
		} else if( !this.dataObject.equals( other.dataObject))
			return false;
		return true;
	}
}
