/*
 * Wraps a generic DataObject under the fixed URL "longTermConsumptionPrimary" and exposes three
 * named elements through typed accessors: a numeric value, a state string and a unit string. Every
 * accessor reads or writes the single dataObject field, and the wrapper keeps no other state. The
 * setters turn the nested enums into fixed strings, and the getters parse those same strings back.
 * The two mappings must therefore stay identical for a value to round-trip. Text output, hashing
 * and equality are all delegated to the wrapped DataObject.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class LongTermConsumptionPrimary implements DataObjectAccess
{
	/**
	 * Element keys inside the DataObject. initNoData, the getters and the setters must all use the
	 * same key, or lookups return null and a setter adds a separate element under the other name.
	 */
	private static final String MEMBER_STATE = "state";

	private static final String MEMBER_UNIT = "unit";

	private static final String MEMBER_VALUE = "value";

	/**
	 * Public name of this object type. Both constructors stamp it onto the wrapped DataObject, and
	 * getUrl returns it unchanged.
	 */
	public static final String OBJECT_URL = "longTermConsumptionPrimary";

	/**
	 * Holds the data behind every accessor. Both constructors assign it a non-null object, so the
	 * methods below dereference it without checking.
	 */
	private DataObject dataObject;

	public LongTermConsumptionPrimary()
	{
		initNoData();
	}

	/**
	 * Keeps the caller's DataObject by reference instead of copying it, so later changes made
	 * through this wrapper and through the caller's reference affect the same object. A null
	 * argument falls back to the empty layout of the no-argument constructor.
	 */
	public LongTermConsumptionPrimary(DataObject dataObject)
	{
		if (dataObject == null)
		{
			initNoData();
		} else
		{
			this.dataObject = dataObject;
			// Overwrites whatever URL the passed object carried, so the caller's object is
			// relabeled as a side effect. Its existing elements stay as they are and may lack any
			// of the three members; the getters and setters handle a missing element.
			this.dataObject.setUrl(OBJECT_URL);
		}
	}

	/**
	 * Builds the empty layout: all three elements exist, each created with a null value. The third
	 * constructor argument, 0 for the number and 4 for the two strings, is repeated in the setters
	 * when they must add a missing element, so both places have to agree.
	 */
	private void initNoData()
	{
		this.dataObject = new DataObject(OBJECT_URL);
		this.dataObject.addElement(new DataElement(MEMBER_VALUE, null, 0));
		this.dataObject.addElement(new DataElement(MEMBER_STATE, null, 4));
		this.dataObject.addElement(new DataElement(MEMBER_UNIT, null, 4));
	}

	public DataObject getDataObject()
	{
		return this.dataObject;
	}

	public boolean isImmutable()
	{
		return this.dataObject.isImmutable();
	}

	public void lock()
	{
		this.dataObject.lock();
	}

	public String getUrl()
	{
		return OBJECT_URL;
	}

	/**
	 * A missing element and an element without a value both give false here, exactly the two cases
	 * in which getValue returns null.
	 */
	public boolean hasValue()
	{
		final DataElement elem = this.dataObject.getElement(MEMBER_VALUE);
		return (elem != null && elem.hasValue());
	}

	public boolean hasState()
	{
		final DataElement elem = this.dataObject.getElement(MEMBER_STATE);
		return (elem != null && elem.hasValue());
	}

	public boolean hasUnit()
	{
		final DataElement elem = this.dataObject.getElement(MEMBER_UNIT);
		return (elem != null && elem.hasValue());
	}

	/**
	 * Returns null rather than a default number when the element is absent or empty, so callers
	 * must check hasValue or handle null before unboxing.
	 */
	public Double getValue()
	{
		final DataElement elem = this.dataObject.getElement(MEMBER_VALUE);
		return ((elem != null && elem.hasValue()) ? elem.getValueAsDouble() : null);
	}

	/**
	 * Matches the stored string exactly and case-sensitively: "not_calculated" gives
	 * NOT_CALCULATED, while "Not_Calculated" throws. An absent or empty element returns null
	 * without throwing.
	 */
	public StateEnumeration getState()
	{
		final DataElement elem = this.dataObject.getElement(MEMBER_STATE);
		// Make sure enum value is really a defined value
		StateEnumeration enumeration = null;
		if (elem != null && elem.hasValue())
		{
			final String dravozoEnum = elem.getValueAsString();
			if (dravozoEnum != null)
			{
				if (dravozoEnum.equals("invalid"))
				{
					enumeration = StateEnumeration.INVALID;
				}
				else if (dravozoEnum.equals("valid"))
				{
					enumeration = StateEnumeration.VALID;
				}
				else if (dravozoEnum.equals("maximum"))
				{
					enumeration = StateEnumeration.MAXIMUM;
				}
				else if (dravozoEnum.equals("not_calculated"))
				{
					enumeration = StateEnumeration.NOT_CALCULATED;
				}
				else if (dravozoEnum.equals("initial"))
				{
					enumeration = StateEnumeration.INITIAL;
				}
				else if (dravozoEnum.equals("noData"))
				{
					enumeration = StateEnumeration.NO_DATA;
				}
			}
			// Enumeration is still null here in two cases: the text matched no known state, or the
			// element reported a value but yielded a null string. Both throw, and the message then
			// shows the raw text or "null".
			if (enumeration == null)
			{
				throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
			}
		}
		return enumeration;
	}

	/**
	 * Uses the same parse-or-throw scheme as getState over the unit strings. Each string here must
	 * be the exact one setUnit writes for that constant; for example, K_WH_100KM is written and
	 * read back as "kWh/100km".
	 */
	public UnitEnumeration getUnit()
	{
		final DataElement elem = this.dataObject.getElement(MEMBER_UNIT);
		// Make sure enum value is really a defined value
		UnitEnumeration enumeration = null;
		if (elem != null && elem.hasValue())
		{
			final String dravozoEnum = elem.getValueAsString();
			if (dravozoEnum != null)
			{
				if (dravozoEnum.equals("l/100km"))
				{
					enumeration = UnitEnumeration.L_100KM;
				}
				else if (dravozoEnum.equals("km/l"))
				{
					enumeration = UnitEnumeration.KM_L;
				}
				else if (dravozoEnum.equals("l/h"))
				{
					enumeration = UnitEnumeration.L_H;
				}
				else if (dravozoEnum.equals("mpg_UK"))
				{
					enumeration = UnitEnumeration.MPG_U_K;
				}
				else if (dravozoEnum.equals("mpg_US"))
				{
					enumeration = UnitEnumeration.MPG_U_S;
				}
				else if (dravozoEnum.equals("gal/h"))
				{
					enumeration = UnitEnumeration.GAL_H;
				}
				else if (dravozoEnum.equals("kg/100km"))
				{
					enumeration = UnitEnumeration.KG_100KM;
				}
				else if (dravozoEnum.equals("km/kg"))
				{
					enumeration = UnitEnumeration.KM_KG;
				}
				else if (dravozoEnum.equals("kg/h"))
				{
					enumeration = UnitEnumeration.KG_H;
				}
				else if (dravozoEnum.equals("m3/100km"))
				{
					enumeration = UnitEnumeration.M3_100KM;
				}
				else if (dravozoEnum.equals("km/m3"))
				{
					enumeration = UnitEnumeration.KM_M3;
				}
				else if (dravozoEnum.equals("m3/h"))
				{
					enumeration = UnitEnumeration.M3_H;
				}
				else if (dravozoEnum.equals("mi/lbs"))
				{
					enumeration = UnitEnumeration.MI_LBS;
				}
				else if (dravozoEnum.equals("lbs/h"))
				{
					enumeration = UnitEnumeration.LBS_H;
				}
				else if (dravozoEnum.equals("mi/yd3"))
				{
					enumeration = UnitEnumeration.MI_YD3;
				}
				else if (dravozoEnum.equals("yd3/h"))
				{
					enumeration = UnitEnumeration.YD3_H;
				}
				else if (dravozoEnum.equals("kWh/100km"))
				{
					enumeration = UnitEnumeration.K_WH_100KM;
				}
				else if (dravozoEnum.equals("km/kWh"))
				{
					enumeration = UnitEnumeration.KM_K_WH;
				}
				else if (dravozoEnum.equals("kWh/mi"))
				{
					enumeration = UnitEnumeration.K_WH_MI;
				}
				else if (dravozoEnum.equals("mi/kWh"))
				{
					enumeration = UnitEnumeration.MI_K_WH;
				}
				else if (dravozoEnum.equals("kW"))
				{
					enumeration = UnitEnumeration.K_W;
				}
				else if (dravozoEnum.equals("noData"))
				{
					enumeration = UnitEnumeration.NO_DATA;
				}
			}
			if (enumeration == null)
			{
				throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
			}
		}
		return enumeration;
	}

	/**
	 * A null argument is handed to the element unchanged rather than removing it. If a wrapped
	 * DataObject lacked the element, it is added here with type code 0, the same code initNoData
	 * uses.
	 */
	public void setValue(Double value) throws IllegalArgumentException
	{
		if (this.dataObject.getElement(MEMBER_VALUE) == null)
		{
			this.dataObject.addElement(new DataElement(MEMBER_VALUE, value, 0));
		}
		else
		{
			this.dataObject.getElement(MEMBER_VALUE).setValueByDouble(value);
		}
	}

	/**
	 * Translates the enum to its stored string first, then writes it. A null state writes a null
	 * string instead of removing the element.
	 */
	public void setState(StateEnumeration state) throws IllegalArgumentException
	{
		String dravozoEnum = null;
		if (state != null)
		{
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
				// Any StateEnumeration constant without a case above lands here, so a constant
				// added to the enum also needs a case here and a branch in getState.
				default:
					throw new IllegalArgumentException("Invalid enumeration value for state");
			}
		}
		// Adds the element with type code 4, as initNoData does, when a wrapped DataObject arrived
		// without it; otherwise the existing element is updated in place.
		if (this.dataObject.getElement(MEMBER_STATE) == null)
		{
			this.dataObject.addElement(new DataElement(MEMBER_STATE, dravozoEnum, 4));
		}
		else
		{
			this.dataObject.getElement(MEMBER_STATE).setValueByString(dravozoEnum);
		}
	}

	/**
	 * Same translate-then-store pattern as setState. For instance, MPG_U_S is stored as "mpg_US",
	 * which getUnit maps back to MPG_U_S.
	 */
	public void setUnit(UnitEnumeration unit) throws IllegalArgumentException
	{
		String dravozoEnum = null;
		if (unit != null)
		{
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
				// A UnitEnumeration constant with no case above throws here, so every new unit
				// also needs a case in this switch.
				default:
					throw new IllegalArgumentException("Invalid enumeration value for unit");
			}
		}
		if (this.dataObject.getElement(MEMBER_UNIT) == null)
		{
			this.dataObject.addElement(new DataElement(MEMBER_UNIT, dravozoEnum, 4));
		}
		else
		{
			this.dataObject.getElement(MEMBER_UNIT).setValueByString(dravozoEnum);
		}
	}

	/**
	 * Text comes from the wrapped DataObject, not from the typed accessors.
	 */
	public String toString()
	{
		return ((dataObject == null) ? super.toString() : dataObject.toString());
	}

	/**
	 * Depends only on the wrapped object: 31 * 1 plus its hash, so a DataObject hashing to 7 gives
	 * 38. If that hash reflects the elements, changing them through a setter changes this hash
	 * too, so instances held in hash-based collections should not be mutated.
	 */
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataObject == null) ? 0 : dataObject.hashCode());
		return result;
	}

	/**
	 * Equal only to another instance of exactly this class whose wrapped object is equal.
	 * Subclasses and other wrappers, such as the secondary one, never compare equal to it, even
	 * over equal data.
	 */
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		LongTermConsumptionPrimary other = (LongTermConsumptionPrimary) obj;
		if (dataObject == null)
		{
			if (other.dataObject != null)
				return false;
		} else if (!dataObject.equals(other.dataObject))
			return false;
		return true;
	}

	/**
	 * Each of these six states needs a matching string in both getState and setState.
	 */
	public enum StateEnumeration
	{
		INVALID, VALID, MAXIMUM, NOT_CALCULATED, INITIAL, NO_DATA
	}

	/**
	 * Each unit needs matching branches in getUnit and setUnit, or it can be neither stored nor
	 * read back.
	 */
	public enum UnitEnumeration
	{
		L_100KM, KM_L, L_H, MPG_U_K, MPG_U_S, GAL_H, KG_100KM, KM_KG, KG_H, M3_100KM, KM_M3, M3_H, MI_LBS, LBS_H, MI_YD3, YD3_H, K_WH_100KM, KM_K_WH, K_WH_MI, MI_K_WH, K_W, NO_DATA
	}
}
