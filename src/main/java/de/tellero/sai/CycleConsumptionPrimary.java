/*
 * Typed wrapper around a generic DataObject filed under the URL cycleConsumptionPrimary. It holds
 * a numeric value plus a state and a unit, and the state and unit are stored as fixed strings. A
 * caller either starts from a new object whose three elements exist but were created with a null
 * value, or wraps an existing DataObject, which is kept by reference rather than copied. Getters
 * translate stored strings into the nested enums and throw on unknown text; setters translate the
 * other way and add an element when it is missing. Equality, hashing and text output all come from
 * the wrapped DataObject.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class CycleConsumptionPrimary implements DataObjectAccess {
	
	private static final String MEMBER_VALUE = "value";
	private static final String MEMBER_STATE = "state";
	private static final String MEMBER_UNIT = "unit";
	
	/**
	 * Both constructors put this name on the DataObject; the wrapping constructor does so through
	 * setUrl on the caller's object.
	 */
	public static final String OBJECT_URL = "cycleConsumptionPrimary";
	
	/**
	 * Enum for member unit
	 */
	public static enum UnitEnumeration { 
		/**
		 * Each constant pairs one-to-one with a stored string in getUnit and setUnit, for example
		 * MPG_U_K with mpg_UK and K_WH_100KM with kWh/100km. A constant added here needs a branch
		 * in both of those methods.
		 */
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
		NO_DATA,
		;
	}
	
	
	
	
	/**
	 * Enum for member state
	 */
	public static enum StateEnumeration { 
		/**
		 * setState stores these in lowercase, so NOT_CALCULATED becomes not_calculated, while
		 * NO_DATA is stored as noData, the same spelling the unit uses for its NO_DATA.
		 */
		INVALID,
		VALID,
		MAXIMUM,
		NOT_CALCULATED,
		INITIAL,
		NO_DATA,
		;
	}
	

	/**
	 * Every accessor reads and writes through this object, and it is non-null after either
	 * constructor.
	 */
	private DataObject dataObject;
		
	/**
	 * Builds a new object with all three elements present, each created with a null value.
	 */
	public CycleConsumptionPrimary() {
		initNoData();
	}
		
	/**
	 * A null argument falls back to the same new object as the no-argument constructor. Otherwise
	 * the given object is kept by reference, so later setters change the caller's object too.
	 */
	public CycleConsumptionPrimary(DataObject dataObject) {
		if (null == dataObject) {
			initNoData();
		} else {
			this.dataObject = dataObject;
			this.dataObject.setUrl(OBJECT_URL);
		}
	}
	
	/**
	 * Creating all three elements up front means setters on a newly built instance take the update
	 * branch instead of adding elements.
	 */
	private void initNoData() {
		dataObject = new DataObject(OBJECT_URL);
		
		// element types: 0 = double, 4 = string
		dataObject.addElement(new DataElement(MEMBER_VALUE, null, 0));
		dataObject.addElement(new DataElement(MEMBER_STATE, null, 4));
		dataObject.addElement(new DataElement(MEMBER_UNIT, null, 4));
	}

	/*
	 * DataObject-Access
	 */
	@Override
	public DataObject getDataObject() {
		return dataObject;
	}

	public boolean isImmutable() {
		return dataObject.isImmutable();
	}

	public void lock() {
		dataObject.lock();
	}

	/**
	 * Returns the constant rather than asking the DataObject, so the result stays the same even if
	 * the wrapped object's URL is changed elsewhere.
	 */
	public String getUrl() {
		return OBJECT_URL;
	}
	
	/*
	 * Data element access
	 */
	public boolean hasValue() {
		DataElement elem = dataObject.getElement(MEMBER_VALUE);
		
		// Returns false both when the element is absent, which a wrapped object may allow, and
		// when it exists without a value.
		return (null == elem ? false : elem.hasValue());
	}

	public boolean hasState() {
		DataElement elem = dataObject.getElement(MEMBER_STATE);
		
		return (null == elem ? false : elem.hasValue());
	}

	public boolean hasUnit() {
		DataElement elem = dataObject.getElement(MEMBER_UNIT);
		
		return (null == elem ? false : elem.hasValue());
	}

	/**
	 * Returns null both for a missing element and for one without a value, so callers cannot tell
	 * these two cases apart through this method.
	 */
	public Double getValue() {
		Double result = null;
		DataElement elem = dataObject.getElement(MEMBER_VALUE);
		
		if ((null != elem) && (elem.hasValue())) {
			result = elem.getValueAsDouble();
		}
		
		return result;
	}
	
	public StateEnumeration getState() {
		StateEnumeration result = null;
		DataElement elem = dataObject.getElement(MEMBER_STATE);
		
		if ((null != elem) && (elem.hasValue())) {
			String dravozoEnum = ((String)elem.getValueAsString());
			
			if (null != dravozoEnum) {
				// Matching is exact and case-sensitive: the text valid gives VALID, but Valid
				// falls through to the final branch.
				if (dravozoEnum.equals("invalid")) {
					result = StateEnumeration.INVALID;
				} else if (dravozoEnum.equals("valid")) {
					result = StateEnumeration.VALID;
				} else if (dravozoEnum.equals("maximum")) {
					result = StateEnumeration.MAXIMUM;
				} else if (dravozoEnum.equals("not_calculated")) {
					result = StateEnumeration.NOT_CALCULATED;
				} else if (dravozoEnum.equals("initial")) {
					result = StateEnumeration.INITIAL;
				} else if (dravozoEnum.equals("noData")) {
					result = StateEnumeration.NO_DATA;
				} else {
					result = null; 
				}
			}
			
			// result is null here when the stored text matches none of the six names or when
			// getValueAsString returned null. A present but unrecognised value therefore throws
			// instead of reading as absent, while an element without a value still returns null.
			if (null == result) {
			    throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum ); 
			}
		}
		
		return result;
	}
	
	public UnitEnumeration getUnit() {
		UnitEnumeration result = null;
		DataElement elem = dataObject.getElement(MEMBER_UNIT);
		
		if ((null != elem) && (elem.hasValue())) {
			String dravozoEnum = ((String)elem.getValueAsString());
			
			if (null != dravozoEnum) {
				// Uses the same exact-match scheme as getState, over 22 strings; for example
				// km/kWh yields KM_K_WH, while KM/kWh ends in the exception below.
				if (dravozoEnum.equals("l/100km")) {
					result = UnitEnumeration.L_100KM;
				} else if (dravozoEnum.equals("km/l")) {
					result = UnitEnumeration.KM_L;
				} else if (dravozoEnum.equals("l/h")) {
					result = UnitEnumeration.L_H;
				} else if (dravozoEnum.equals("mpg_UK")) {
					result = UnitEnumeration.MPG_U_K;
				} else if (dravozoEnum.equals("mpg_US")) {
					result = UnitEnumeration.MPG_U_S;
				} else if (dravozoEnum.equals("gal/h")) {
					result = UnitEnumeration.GAL_H;
				} else if (dravozoEnum.equals("kg/100km")) {
					result = UnitEnumeration.KG_100KM;
				} else if (dravozoEnum.equals("km/kg")) {
					result = UnitEnumeration.KM_KG;
				} else if (dravozoEnum.equals("kg/h")) {
					result = UnitEnumeration.KG_H;
				} else if (dravozoEnum.equals("m3/100km")) {
					result = UnitEnumeration.M3_100KM;
				} else if (dravozoEnum.equals("km/m3")) {
					result = UnitEnumeration.KM_M3;
				} else if (dravozoEnum.equals("m3/h")) {
					result = UnitEnumeration.M3_H;
				} else if (dravozoEnum.equals("mi/lbs")) {
					result = UnitEnumeration.MI_LBS;
				} else if (dravozoEnum.equals("lbs/h")) {
					result = UnitEnumeration.LBS_H;
				} else if (dravozoEnum.equals("mi/yd3")) {
					result = UnitEnumeration.MI_YD3;
				} else if (dravozoEnum.equals("yd3/h")) {
					result = UnitEnumeration.YD3_H;
				} else if (dravozoEnum.equals("kWh/100km")) {
					result = UnitEnumeration.K_WH_100KM;
				} else if (dravozoEnum.equals("km/kWh")) {
					result = UnitEnumeration.KM_K_WH;
				} else if (dravozoEnum.equals("kWh/mi")) {
					result = UnitEnumeration.K_WH_MI;
				} else if (dravozoEnum.equals("mi/kWh")) {
					result = UnitEnumeration.MI_K_WH;
				} else if (dravozoEnum.equals("kW")) {
					result = UnitEnumeration.K_W;
				} else if (dravozoEnum.equals("noData")) {
					result = UnitEnumeration.NO_DATA;
				} else {
					result = null; 
				}
			}
			// Thrown only for a present but unrecognised value, and the message carries the raw
			// stored text.
			if (null == result) {
			    throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum ); 
			}
		}
		
		return result;
	}

	/**
	 * When a wrapped object lacks the element, it is added with type code 0; otherwise the
	 * existing element is updated in place. A null value is passed through unchanged.
	 */
	public void setValue(Double value) throws IllegalArgumentException {
	 	if (null == dataObject.getElement(MEMBER_VALUE)) {
			dataObject.addElement(new DataElement(MEMBER_VALUE, value, 0));
		} else {
			dataObject.getElement(MEMBER_VALUE).setValueByDouble(value);
		}
	}
	
	public void setState(StateEnumeration state) throws IllegalArgumentException {
		String dravozoEnum = null;
		
		// A null state skips the switch and leaves dravozoEnum null, and that null is then written
		// to the element.
		if (null != state) {
			switch (state) {
				case INVALID: dravozoEnum = "invalid"; break;
				case VALID: dravozoEnum = "valid"; break;
				case MAXIMUM: dravozoEnum = "maximum"; break;
				case NOT_CALCULATED: dravozoEnum = "not_calculated"; break;
				case INITIAL: dravozoEnum = "initial"; break;
				case NO_DATA: dravozoEnum = "noData"; break;
				// Reachable only if a constant is added to StateEnumeration without a matching
				// case here.
				default: throw new IllegalArgumentException("Invalid enumeration value for state");
			}
		}
		
	 	// The same add-or-update step as setValue, with type code 4 for the string.
	 	if (null == dataObject.getElement(MEMBER_STATE)) {
			dataObject.addElement(new DataElement(MEMBER_STATE, dravozoEnum, 4));
		} else {
			dataObject.getElement(MEMBER_STATE).setValueByString(dravozoEnum);
		}
	}
	
	public void setUnit(UnitEnumeration unit) throws IllegalArgumentException {
		String dravozoEnum = null;
		
		if (null != unit) {
			switch (unit) {
				// The exact inverse of the mapping in getUnit, so setUnit(MPG_U_S) followed by
				// getUnit returns MPG_U_S through the stored string mpg_US.
				case L_100KM: dravozoEnum = "l/100km"; break;
				case KM_L: dravozoEnum = "km/l"; break;
				case L_H: dravozoEnum = "l/h"; break;
				case MPG_U_K: dravozoEnum = "mpg_UK"; break;
				case MPG_U_S: dravozoEnum = "mpg_US"; break;
				case GAL_H: dravozoEnum = "gal/h"; break;
				case KG_100KM: dravozoEnum = "kg/100km"; break;
				case KM_KG: dravozoEnum = "km/kg"; break;
				case KG_H: dravozoEnum = "kg/h"; break;
				case M3_100KM: dravozoEnum = "m3/100km"; break;
				case KM_M3: dravozoEnum = "km/m3"; break;
				case M3_H: dravozoEnum = "m3/h"; break;
				case MI_LBS: dravozoEnum = "mi/lbs"; break;
				case LBS_H: dravozoEnum = "lbs/h"; break;
				case MI_YD3: dravozoEnum = "mi/yd3"; break;
				case YD3_H: dravozoEnum = "yd3/h"; break;
				case K_WH_100KM: dravozoEnum = "kWh/100km"; break;
				case KM_K_WH: dravozoEnum = "km/kWh"; break;
				case K_WH_MI: dravozoEnum = "kWh/mi"; break;
				case MI_K_WH: dravozoEnum = "mi/kWh"; break;
				case K_W: dravozoEnum = "kW"; break;
				case NO_DATA: dravozoEnum = "noData"; break;
				// Reachable only if a constant is added to UnitEnumeration without a matching case
				// here.
				default: throw new IllegalArgumentException("Invalid enumeration value for unit");
			}
		}
		
	 	if (null == dataObject.getElement(MEMBER_UNIT)) {
			dataObject.addElement(new DataElement(MEMBER_UNIT, dravozoEnum, 4));
		} else {
			dataObject.getElement(MEMBER_UNIT).setValueByString(dravozoEnum);
		}
	}

	/*
	 * toString(), hashCode(), equals()
	 */
	public String toString() {
		// The fallback to Object's form applies only when dataObject is null, and neither
		// constructor leaves it null.
		return (null == dataObject ? super.toString() : dataObject.toString());
	}

	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With the seed of 1, the hash is 31 + dataObject.hashCode(), so two wrappers hash alike
		// whenever their DataObjects do, which keeps hashCode consistent with equals.
		result = prime * result + ((dataObject == null) ? 0 : dataObject.hashCode());
		return result;
	}

	/**
	 * Requires exactly the same class, so a CycleConsumptionSecondary is never equal to this one
	 * even with the same contents. After that check, the comparison defers to DataObject.equals.
	 */
	public boolean equals(Object obj) {
		boolean result = true;
		if (this == obj) {
			result = true;
		} else if (obj == null) {
			result = false;
		} else if (getClass() != obj.getClass()) {
			result = false;
		} else {
			CycleConsumptionPrimary other = (CycleConsumptionPrimary) obj;
			if (dataObject == null) {
				if (other.dataObject != null) {
					result = false;
				}
			} else if (!dataObject.equals(other.dataObject)) {
				result = false;
			}
		}
		return result;
	}
}
