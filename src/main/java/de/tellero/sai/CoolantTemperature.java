/*
 * Wraps a DataObject whose URL is "coolantTemperature" and gives typed access to three of its
 * elements: a Double temperature, plus a unit and a state that are both stored as strings. Readers
 * look an element up by name and return null when it is absent or has no value. The enum readers
 * turn the stored string into a constant, and the setters turn a constant back into a string. A
 * setter updates the element in place, or adds it with its type code if it is missing. The wrapped
 * object is the only state, and equality, hashing and toString all delegate to it.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class CoolantTemperature implements DataObjectAccess {
	private static final String MEMBER_STATE = "state";
	private static final String MEMBER_TEMPERATURE = "temperature";
	private static final String MEMBER_UNIT = "unit";
	public static final String OBJECT_URL = "coolantTemperature";

	/**
	 * Every constructor path assigns this, so the accessors use it without a null check;
	 * getDataObject hands out this same instance.
	 */
	private DataObject dataObject;
	
	public CoolantTemperature() {
		this.initNoData();
	}
	
	/**
	 * A non-null argument is kept by reference and its URL is overwritten with OBJECT_URL, so the
	 * caller's object changes too; null falls back to the default layout.
	 */
	public CoolantTemperature( DataObject dataObject) {
		if( dataObject == null)
			this.initNoData();
		else {
			this.dataObject = dataObject;
			this.dataObject.setUrl( OBJECT_URL);
		}
	}

	/**
	 * Creates all three elements up front with null contents, so later setters take the update
	 * branch instead of adding elements.
	 */
	private void initNoData() {
			// element type codes: 0 for double values, 4 for string values
			this.dataObject = new DataObject( OBJECT_URL);
			this.dataObject.addElement( new DataElement( MEMBER_TEMPERATURE, null, 0));
			this.dataObject.addElement( new DataElement( MEMBER_UNIT, null, 4));
			this.dataObject.addElement( new DataElement( MEMBER_STATE, null, 4));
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
	 * Needs both the element and its value; an adopted object that lacks the member gives false
	 * rather than an exception.
	 */
	public boolean hasTemperature() {
		DataElement elem = this.dataObject.getElement( MEMBER_TEMPERATURE);
		return ( elem != null) && elem.hasValue();
	}

	public boolean hasUnit() {
		DataElement elem = this.dataObject.getElement( MEMBER_UNIT);
		return ( elem != null) && elem.hasValue();
	}

	public boolean hasState() {
		DataElement elem = this.dataObject.getElement( MEMBER_STATE);
		return ( elem != null) && elem.hasValue();
	}

	public Double getTemperature() {
		DataElement elem = this.dataObject.getElement( MEMBER_TEMPERATURE);
		if( ( ( elem != null) && elem.hasValue()))
			return elem.getValueAsDouble();
		return null;
	}
	
	public UnitEnumeration getUnit() {
		DataElement elem = this.dataObject.getElement( MEMBER_UNIT);
		if( ( elem != null) && elem.hasValue()) {
			String dravozoEnum = elem.getValueAsString();
			UnitEnumeration enumeration = null;
			if( dravozoEnum != null) {
				if( dravozoEnum.equals( "\u00B0C"))
					enumeration = UnitEnumeration._C;
				else if( dravozoEnum.equals( "\u00B0F"))
					enumeration = UnitEnumeration._F;
			}
			if( enumeration == null)
				throw new IllegalArgumentException( "Illegal enumeration value present: " + dravozoEnum);
			return enumeration;
		}
		return null;
	}
	
	/**
	 * Uses the same scheme with exact, case-sensitive matches on "initial", "valid" and "invalid",
	 * so "Valid" throws.
	 */
	public StateEnumeration getState() {
		DataElement elem = this.dataObject.getElement( MEMBER_STATE);
		if( ( elem != null) && elem.hasValue()) {
			String dravozoEnum = elem.getValueAsString();
			StateEnumeration enumeration = null;
			if( dravozoEnum != null) {
				if( dravozoEnum.equals( "initial"))
					enumeration = StateEnumeration.INITIAL;
				else if( dravozoEnum.equals( "valid"))
					enumeration = StateEnumeration.VALID;
				else if( dravozoEnum.equals( "invalid"))
					enumeration = StateEnumeration.INVALID;
			}
			if( enumeration == null)
				throw new IllegalArgumentException( "Illegal enumeration value present: " + dravozoEnum);
			return enumeration;
		}
		return null;
	}
	
	/**
	 * Adds the element with type code 0 when an adopted object lacks it, otherwise replaces the
	 * value; null is passed through unchanged.
	 */
	public void setTemperature( Double temperature) throws IllegalArgumentException {
		if( this.dataObject.getElement( MEMBER_TEMPERATURE) == null)
			this.dataObject.addElement( new DataElement( MEMBER_TEMPERATURE, temperature, 0));
		else
			this.dataObject.getElement( MEMBER_TEMPERATURE).setValueByDouble( temperature);
	}
	
	public void setUnit( UnitEnumeration unit) throws IllegalArgumentException {
		String dravozoEnum = null;
		if( unit != null) { 
			switch( unit) {
				case _C:
					dravozoEnum = "\u00B0C";
					break;
				case _F:
					dravozoEnum = "\u00B0F";
					break;
				// Reached only by a constant added to UnitEnumeration without a matching case
				// here.
				default:
					throw new IllegalArgumentException( "Invalid enumeration value for unit");
			}
		}
		if( this.dataObject.getElement( MEMBER_UNIT) == null)
			this.dataObject.addElement( new DataElement( MEMBER_UNIT, dravozoEnum, 4));
		else
			this.dataObject.getElement( MEMBER_UNIT).setValueByString( dravozoEnum);
	}
	
	public void setState( StateEnumeration state) throws IllegalArgumentException {
		String dravozoEnum = null;
		if( state != null) { 
			switch( state) {
				case INITIAL:
					dravozoEnum = "initial";
					break;
				case VALID:
					dravozoEnum = "valid";
					break;
				case INVALID:
					dravozoEnum = "invalid";
					break;
				default:
					throw new IllegalArgumentException( "Invalid enumeration value for state");
			}
		}
		if( this.dataObject.getElement( MEMBER_STATE) == null)
			this.dataObject.addElement( new DataElement( MEMBER_STATE, dravozoEnum, 4));
		else
			this.dataObject.getElement( MEMBER_STATE).setValueByString( dravozoEnum);
	}

	public enum UnitEnumeration {
		_C, _F;
	}

	public enum StateEnumeration {
		INITIAL, VALID, INVALID;
	}

	public String toString() {
		return ( this.dataObject == null) ? super.toString() : this.dataObject.toString();
	}

	/**
	 * Hash comes only from the wrapped object: a wrapped hash of 5 gives 31 * 1 + 5 = 36, and a
	 * null object would give 31.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ( ( this.dataObject == null) ? 0 : this.dataObject.hashCode());
		return result;
	}

	/**
	 * Equal only for the same concrete class wrapping equal DataObjects, which keeps it consistent
	 * with hashCode.
	 */
	public boolean equals( Object obj) {
		if( this == obj) return true;
		if( obj == null) return false;
		if( getClass() != obj.getClass()) return false;
		CoolantTemperature other = (CoolantTemperature) obj;
		if( this.dataObject == null) {
			if( other.dataObject != null) return false;
		} else if( !this.dataObject.equals( other.dataObject))
			return false;
		return true;
	}

}
