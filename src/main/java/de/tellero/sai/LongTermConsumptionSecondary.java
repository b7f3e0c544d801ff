/*
 * Mirrors the primary long-term consumption wrapper for a second object URL,
 * "longTermConsumptionSecondary". It carries the same three elements (numeric value, state string,
 * unit string) in one wrapped DataObject, and every method goes through that single field. Setters
 * convert the nested enums to fixed strings and getters convert them back, throwing on unknown
 * text. Its nested enums are separate types from the primary class's, so constants from one cannot
 * be passed to the other.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class LongTermConsumptionSecondary implements DataObjectAccess {

	/**
	 * Keys under which the three elements live in the DataObject. The same literal must be used by
	 * initNoData, the getters and the setters.
	 */
	private static final String MEMBER_STATE = "state";

	private static final String MEMBER_UNIT = "unit";

	private static final String MEMBER_VALUE = "value";

	/**
	 * Written onto every wrapped DataObject by the constructors and reported by getUrl.
	 */
	public static final String OBJECT_URL = "longTermConsumptionSecondary";

	/**
	 * Never null once a constructor has run, since both paths assign it. All accessors rely on
	 * that.
	 */
	private DataObject dataObject;

	public LongTermConsumptionSecondary() {
		this.initNoData();
	}

	/**
	 * Adopts the given DataObject by reference, so this wrapper and the caller share it. Null
	 * falls back to initNoData.
	 */
	public LongTermConsumptionSecondary(DataObject dataObject) {
		if (dataObject == null) {
			this.initNoData();
		} else {
			this.dataObject = dataObject;
			// Relabels the caller's object in place with this class's URL, whatever it was before.
			// Elements already present are left untouched, and any of the three may be missing.
			this.dataObject.setUrl(LongTermConsumptionSecondary.OBJECT_URL);
		}
	}

	/**
	 * Creates all three elements with null values. Type code 0 for the number and 4 for the state
	 * and unit strings must match what the setters use when they add a missing element.
	 */
	private void initNoData() {
		this.dataObject = new DataObject(LongTermConsumptionSecondary.OBJECT_URL);
		this.dataObject.addElement(new DataElement(LongTermConsumptionSecondary.MEMBER_VALUE, null, 0));
		this.dataObject.addElement(new DataElement(LongTermConsumptionSecondary.MEMBER_STATE, null, 4));
		this.dataObject.addElement(new DataElement(LongTermConsumptionSecondary.MEMBER_UNIT, null, 4));
	}

	/**
	 * Exposes the live wrapped object, not a copy. Edits made through it are seen by this
	 * wrapper's getters.
	 */
	@Override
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
		return LongTermConsumptionSecondary.OBJECT_URL;
	}

	/**
	 * False both when the element is absent and when it has no value, the same two cases that make
	 * getValue return null.
	 */
	public boolean hasValue() {
		final DataElement elem = this.dataObject.getElement(LongTermConsumptionSecondary.MEMBER_VALUE);
		return (elem != null && elem.hasValue());
	}

	public boolean hasState() {
		final DataElement elem = this.dataObject.getElement(LongTermConsumptionSecondary.MEMBER_STATE);
		return (elem != null && elem.hasValue());
	}

	public boolean hasUnit() {
		final DataElement elem = this.dataObject.getElement(LongTermConsumptionSecondary.MEMBER_UNIT);
		return (elem != null && elem.hasValue());
	}

	/**
	 * Returns null instead of zero when there is no value, so unboxing the result directly can
	 * throw a NullPointerException.
	 */
	public Double getValue() {
		final DataElement elem = this.dataObject.getElement(LongTermConsumptionSecondary.MEMBER_VALUE);
		return ((elem != null && elem.hasValue()) ? elem.getValueAsDouble() : null);
	}

	/**
	 * Compares the stored text exactly against six literals; "valid" gives VALID, while "VALID" or
	 * "Valid" falls through and throws below. An absent or empty element returns null.
	 */
	public StateEnumeration getState() {
		final DataElement elem = this.dataObject.getElement(LongTermConsumptionSecondary.MEMBER_STATE);
		// Make sure enum value is really a defined value
		StateEnumeration enumeration = null;
		if (elem != null && elem.hasValue()) {
			final String dravozoEnum = elem.getValueAsString();
			if (dravozoEnum != null) {
				if (dravozoEnum.equals("invalid")) {
					enumeration = StateEnumeration.INVALID;
				} else if (dravozoEnum.equals("valid")) {
					enumeration = StateEnumeration.VALID;
				} else if (dravozoEnum.equals("maximum")) {
					enumeration = StateEnumeration.MAXIMUM;
				} else if (dravozoEnum.equals("not_calculated")) {
					enumeration = StateEnumeration.NOT_CALCULATED;
				} else if (dravozoEnum.equals("initial")) {
					enumeration = StateEnumeration.INITIAL;
				} else if (dravozoEnum.equals("noData")) {
					enumeration = StateEnumeration.NO_DATA;
				}
			}
			// Covers both unknown text and an element that claims a value yet returns a null
			// string. Either way an IllegalArgumentException carries the raw text, or "null", in
			// its message.
			if (enumeration == null) {
				throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
			}
		}
		return enumeration;
	}

	/**
	 * Parses the unit string with the same exact-match-or-throw rule as getState. The literals
	 * must equal those written in setUnit; for example, "mi/kWh" maps to MI_K_WH and back.
	 */
	public UnitEnumeration getUnit() {
		final DataElement elem = this.dataObject.getElement(LongTermConsumptionSecondary.MEMBER_UNIT);
		// Make sure enum value is really a defined value
		UnitEnumeration enumeration = null;
		if (elem != null && elem.hasValue()) {
			final String dravozoEnum = elem.getValueAsString();
			if (dravozoEnum != null) {
				if (dravozoEnum.equals("l/100km")) {
					enumeration = UnitEnumeration.L_100KM;
				} else if (dravozoEnum.equals("km/l")) {
					enumeration = UnitEnumeration.KM_L;
				} else if (dravozoEnum.equals("l/h")) {
					enumeration = UnitEnumeration.L_H;
				} else if (dravozoEnum.equals("mpg_UK")) {
					enumeration = UnitEnumeration.MPG_U_K;
				} else if (dravozoEnum.equals("mpg_US")) {
					enumeration = UnitEnumeration.MPG_U_S;
				} else if (dravozoEnum.equals("gal/h")) {
					enumeration = UnitEnumeration.GAL_H;
				} else if (dravozoEnum.equals("kg/100km")) {
					enumeration = UnitEnumeration.KG_100KM;
				} else if (dravozoEnum.equals("km/kg")) {
					enumeration = UnitEnumeration.KM_KG;
				} else if (dravozoEnum.equals("kg/h")) {
					enumeration = UnitEnumeration.KG_H;
				} else if (dravozoEnum.equals("m3/100km")) {
					enumeration = UnitEnumeration.M3_100KM;
				} else if (dravozoEnum.equals("km/m3")) {
					enumeration = UnitEnumeration.KM_M3;
				} else if (dravozoEnum.equals("m3/h")) {
					enumeration = UnitEnumeration.M3_H;
				} else if (dravozoEnum.equals("mi/lbs")) {
					enumeration = UnitEnumeration.MI_LBS;
				} else if (dravozoEnum.equals("lbs/h")) {
					enumeration = UnitEnumeration.LBS_H;
				} else if (dravozoEnum.equals("mi/yd3")) {
					enumeration = UnitEnumeration.MI_YD3;
				} else if (dravozoEnum.equals("yd3/h")) {
					enumeration = UnitEnumeration.YD3_H;
				} else if (dravozoEnum.equals("kWh/100km")) {
					enumeration = UnitEnumeration.K_WH_100KM;
				} else if (dravozoEnum.equals("km/kWh")) {
					enumeration = UnitEnumeration.KM_K_WH;
				} else if (dravozoEnum.equals("kWh/mi")) {
					enumeration = UnitEnumeration.K_WH_MI;
				} else if (dravozoEnum.equals("mi/kWh")) {
					enumeration = UnitEnumeration.MI_K_WH;
				} else if (dravozoEnum.equals("kW")) {
					enumeration = UnitEnumeration.K_W;
				} else if (dravozoEnum.equals("noData")) {
					enumeration = UnitEnumeration.NO_DATA;
				}
			}
			if (enumeration == null) {
				throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
			}
		}
		return enumeration;
	}

	/**
	 * Updates the existing element in place. When a wrapped DataObject lacks it, a new element is
	 * created with type code 0, as in initNoData. A null value is passed through rather than
	 * removing the element.
	 */
	public void setValue(Double value) throws IllegalArgumentException {
		if (this.dataObject.getElement(LongTermConsumptionSecondary.MEMBER_VALUE) == null) {
			this.dataObject.addElement(new DataElement(LongTermConsumptionSecondary.MEMBER_VALUE, value, 0));
		} else {
			this.dataObject.getElement(LongTermConsumptionSecondary.MEMBER_VALUE).setValueByDouble(value);
		}
	}

	/**
	 * Converts the enum to its stored literal before touching the DataObject, so a missing mapping
	 * throws without changing anything. A null argument stores a null string.
	 */
	public void setState(StateEnumeration state) throws IllegalArgumentException {
		String dravozoEnum = null;
		if (state != null) {
			switch (state) {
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
			// Hit only by a StateEnumeration constant without a case above. Adding a state
			// therefore needs a case here and a branch in getState.
			default:
				throw new IllegalArgumentException("Invalid enumeration value for state");
			}
		}
		// Adds the element with type code 4 when a wrapped object arrived without it; otherwise
		// the existing element is overwritten.
		if (this.dataObject.getElement(LongTermConsumptionSecondary.MEMBER_STATE) == null) {
			this.dataObject.addElement(new DataElement(LongTermConsumptionSecondary.MEMBER_STATE, dravozoEnum, 4));
		} else {
			this.dataObject.getElement(LongTermConsumptionSecondary.MEMBER_STATE).setValueByString(dravozoEnum);
		}
	}

	/**
	 * Stores the unit as its literal text, for example KG_H as "kg/h", and adds the element with
	 * type code 4 when it is missing. A null unit stores a null string.
	 */
	public void setUnit(UnitEnumeration unit) throws IllegalArgumentException {
		String dravozoEnum = null;
		if (unit != null) {
			switch (unit) {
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
			// Reached only by a UnitEnumeration constant that has no case above, so each new unit
			// needs one here and a branch in getUnit.
			default:
				throw new IllegalArgumentException("Invalid enumeration value for unit");
			}
		}
		if (this.dataObject.getElement(LongTermConsumptionSecondary.MEMBER_UNIT) == null) {
			this.dataObject.addElement(new DataElement(LongTermConsumptionSecondary.MEMBER_UNIT, dravozoEnum, 4));
		} else {
			this.dataObject.getElement(LongTermConsumptionSecondary.MEMBER_UNIT).setValueByString(dravozoEnum);
		}
	}

	/**
	 * Output mirrors the wrapped DataObject's own string form.
	 */
	@Override
	public String toString() {
		return ((this.dataObject == null) ? super.toString() : this.dataObject.toString());
	}

	/**
	 * Result is 31 plus the wrapped object's hash; for example, a hash of 10 gives 41. It follows
	 * the DataObject, so mutating a stored instance can move it within a hash-based collection.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.dataObject == null) ? 0 : this.dataObject.hashCode());
		return result;
	}

	/**
	 * The exact-class test keeps subclasses and the primary wrapper from ever matching this class.
	 * Otherwise equality is that of the two wrapped DataObjects.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		LongTermConsumptionSecondary other = (LongTermConsumptionSecondary) obj;
		if (this.dataObject == null) {
			if (other.dataObject != null) {
				return false;
			}
		} else if (!this.dataObject.equals(other.dataObject)) {
			return false;
		}
		return true;
	}

	/**
	 * Distinct from the primary class's StateEnumeration despite identical constants. Each
	 * constant needs a literal in both getState and setState.
	 */
	public enum StateEnumeration {
		INVALID, VALID, MAXIMUM, NOT_CALCULATED, INITIAL, NO_DATA
	}

	/**
	 * Each unit here requires a matching literal in getUnit and setUnit, or it cannot round-trip.
	 */
	public enum UnitEnumeration {
		L_100KM, KM_L, L_H, MPG_U_K, MPG_U_S, GAL_H, KG_100KM, KM_KG, KG_H, M3_100KM, KM_M3, M3_H, MI_LBS, LBS_H, MI_YD3, YD3_H, K_WH_100KM, KM_K_WH, K_WH_MI, MI_K_WH, K_W, NO_DATA
	}
}
