/*
 * Wraps a DataObject whose URL is "consumptionLongTermGeneral" and gives typed access to seven
 * named elements: a distance and a speed stored as doubles, a time stored as an integer, and four
 * enumerations stored as lowercase strings. The constructors either adopt a supplied DataObject
 * and stamp its URL, or build one with all seven elements created with null values. The has and
 * get methods look an element up by name and yield false or null when it is missing or has no
 * value; the enum getters turn the stored string back into a constant. The setters write into the
 * existing element or add one if it is missing, first turning enum constants into their strings.
 * equals, hashCode and toString all delegate to the single wrapped DataObject.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class ConsumptionLongTermGeneral implements DataObjectAccess
{
	/**
	String representation for enumeration [distanceValueStateEnumeration, [{invalid valid maximum not_calculated initial noData}]]
	**/
	public enum DistanceValueStateEnumeration { INVALID, VALID, MAXIMUM, NOT_CALCULATED, INITIAL, NO_DATA };

	/**
	String representation for enumeration [distanceUnitEnumeration, [{km mi}]]
	**/
	public enum DistanceUnitEnumeration { KM, MI };

	/**
	String representation for enumeration [speedValueStateEnumeration, [{invalid valid maximum not_calculated initial noData}]]
	**/
	public enum SpeedValueStateEnumeration { INVALID, VALID, MAXIMUM, NOT_CALCULATED, INITIAL, NO_DATA };

	/**
	String representation for enumeration [speedUnitEnumeration, [{kmh mph}]]
	**/
	public enum SpeedUnitEnumeration { KMH, MPH };

	/**
	Empty bracket constructor
	**/
	public ConsumptionLongTermGeneral()
	{
		// Creating all seven elements up front means the setters later take their update branch
		// rather than adding elements.
		initNoData();
	}

	/**
	Generate a consumptionLongTermGeneral representation based on the provided dataObject
	**/
	public ConsumptionLongTermGeneral(DataObject dataObject)
	{
		// A null argument falls back to the same empty shape as the no-argument constructor, so
		// dataObject is never left null by either constructor.
		if (dataObject == null)
		{
			initNoData();
		}
		else
		{
			// The caller's object is kept by reference, so writes through this wrapper are visible
			// to the caller's reference and the other way round.
			this.dataObject = dataObject;
			// This overwrites whatever URL the object arrived with. Its elements are not checked:
			// a missing member makes has and get report null or false, and the matching setter
			// adds it.
			this.dataObject.setUrl(OBJECT_URL);
		}
	}

	/**
	Generate a consumptionLongTermGeneral representation with no data
	**/
	private void initNoData()
	{
		// The third DataElement argument is 0 for the three numeric members and 4 for the four
		// enumeration members. The setters pass the same numbers when they add an element, so an
		// element added later matches one created here.
		dataObject = new DataObject(OBJECT_URL);
		dataObject.addElement(new DataElement(MEMBER_DISTANCEVALUE, null, 0));
		dataObject.addElement(new DataElement(MEMBER_SPEEDVALUE, null, 0));
		dataObject.addElement(new DataElement(MEMBER_TIME, null, 0));
		dataObject.addElement(new DataElement(MEMBER_DISTANCEVALUESTATE, null, 4));
		dataObject.addElement(new DataElement(MEMBER_DISTANCEUNIT, null, 4));
		dataObject.addElement(new DataElement(MEMBER_SPEEDVALUESTATE, null, 4));
		dataObject.addElement(new DataElement(MEMBER_SPEEDUNIT, null, 4));
	}

	/**
	 * Returns the live wrapped object, so changes made through it show up in this wrapper's
	 * getters.
	 */
	@Override public DataObject getDataObject()
	{
		return dataObject;
	}

	/**
	Indicates if the object is already declared as immutable and thus can only be modified
	as a whole.
	**/
	public boolean isImmutable()
	{
		return dataObject.isImmutable();
	}
	
	/**
	Locks the object on root level and leads to a standard immutable DataObject.
	**/
	public void lock()
	{
		// None of the setters here consult isImmutable. What a write does after lock is left to
		// DataObject and DataElement.
		dataObject.lock();
	}

	public String getUrl()
	{
		// Returns the constant, not the wrapped object's URL. The two match after construction,
		// because both constructors set the URL to this constant.
		return OBJECT_URL;
	}

	/**
	Returns true if distanceValue has value
	**/
	public boolean hasDistanceValue()
	{
		// The null check covers a DataObject that was passed in without this member.
		DataElement elem = dataObject.getElement(MEMBER_DISTANCEVALUE);
		return (elem != null && elem.hasValue());
	}

	/**
	Returns true if speedValue has value
	**/
	public boolean hasSpeedValue()
	{
		DataElement elem = dataObject.getElement(MEMBER_SPEEDVALUE);
		return (elem != null && elem.hasValue());
	}

	/**
	Returns true if time has value
	**/
	public boolean hasTime()
	{
		DataElement elem = dataObject.getElement(MEMBER_TIME);
		return (elem != null && elem.hasValue());
	}

	/**
	Returns true if distanceValueState has value
	**/
	public boolean hasDistanceValueState()
	{
		DataElement elem = dataObject.getElement(MEMBER_DISTANCEVALUESTATE);
		return (elem != null && elem.hasValue());
	}

	/**
	Returns true if distanceUnit has value
	**/
	public boolean hasDistanceUnit()
	{
		DataElement elem = dataObject.getElement(MEMBER_DISTANCEUNIT);
		return (elem != null && elem.hasValue());
	}

	/**
	Returns true if speedValueState has value
	**/
	public boolean hasSpeedValueState()
	{
		DataElement elem = dataObject.getElement(MEMBER_SPEEDVALUESTATE);
		return (elem != null && elem.hasValue());
	}

	/**
	Returns true if speedUnit has value
	**/
	public boolean hasSpeedUnit()
	{
		DataElement elem = dataObject.getElement(MEMBER_SPEEDUNIT);
		return (elem != null && elem.hasValue());
	}

	/**
	Returns the value for distanceValue
	**/
	public Double getDistanceValue()
	{
		// A null result means either that the element is missing or that it has no value; the two
		// cases are not told apart.
		DataElement elem = dataObject.getElement(MEMBER_DISTANCEVALUE);
		return (elem != null && elem.hasValue()) ? elem.getValueAsDouble() : null;
	}

	/**
	Returns the value for speedValue
	**/
	public Double getSpeedValue()
	{
		DataElement elem = dataObject.getElement(MEMBER_SPEEDVALUE);
		return (elem != null && elem.hasValue()) ? elem.getValueAsDouble() : null;
	}

	/**
	Returns the value for time
	**/
	public Integer getTime()
	{
		// time is read as an integer, unlike the two double-valued members.
		DataElement elem = dataObject.getElement(MEMBER_TIME);
		return (elem != null && elem.hasValue()) ? elem.getValueAsInteger() : null;
	}

	/**
	Returns the enumeration value for distanceValueState
	**/
	public DistanceValueStateEnumeration getDistanceValueState()
	{
		DataElement elem = dataObject.getElement(MEMBER_DISTANCEVALUESTATE);
		if (elem != null && elem.hasValue())
		{
			// The match is exact and case-sensitive: "noData" yields NO_DATA, while "nodata" or
			// "NO_DATA" matches nothing and ends in the exception below.
			String dravozoEnum = elem.getValueAsString();
			DistanceValueStateEnumeration enumeration = null;
			if (dravozoEnum != null)
			{
				if (dravozoEnum.equals("invalid"))
				{
					enumeration = DistanceValueStateEnumeration.INVALID;
				}
				else if (dravozoEnum.equals("valid"))
				{
					enumeration = DistanceValueStateEnumeration.VALID;
				}
				else if (dravozoEnum.equals("maximum"))
				{
					enumeration = DistanceValueStateEnumeration.MAXIMUM;
				}
				else if (dravozoEnum.equals("not_calculated"))
				{
					enumeration = DistanceValueStateEnumeration.NOT_CALCULATED;
				}
				else if (dravozoEnum.equals("initial"))
				{
					enumeration = DistanceValueStateEnumeration.INITIAL;
				}
				else if (dravozoEnum.equals("noData"))
				{
					enumeration = DistanceValueStateEnumeration.NO_DATA;
				}
			}
			// enumeration stays null for an unrecognized string and also when getValueAsString
			// returns null. Both cases throw rather than return null, so a read can fail on stored
			// data.
			if (enumeration != null)
			{
				return enumeration;
			}
			else
			{
				throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
			}
		}
		else
		{
			return null;
		}
	}

	/**
	Returns the enumeration value for distanceUnit
	**/
	public DistanceUnitEnumeration getDistanceUnit()
	{
		DataElement elem = dataObject.getElement(MEMBER_DISTANCEUNIT);
		if (elem != null && elem.hasValue())
		{
			String dravozoEnum = elem.getValueAsString();
			DistanceUnitEnumeration enumeration = null;
			if (dravozoEnum != null)
			{
				// Only the exact strings "km" and "mi" are accepted; for example, "KM" throws.
				if (dravozoEnum.equals("km"))
				{
					enumeration = DistanceUnitEnumeration.KM;
				}
				else if (dravozoEnum.equals("mi"))
				{
					enumeration = DistanceUnitEnumeration.MI;
				}
			}
			if (enumeration != null)
			{
				return enumeration;
			}
			else
			{
				throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
			}
		}
		else
		{
			return null;
		}
	}

	/**
	Returns the enumeration value for speedValueState
	**/
	public SpeedValueStateEnumeration getSpeedValueState()
	{
		DataElement elem = dataObject.getElement(MEMBER_SPEEDVALUESTATE);
		if (elem != null && elem.hasValue())
		{
			String dravozoEnum = elem.getValueAsString();
			SpeedValueStateEnumeration enumeration = null;
			if (dravozoEnum != null)
			{
				// These strings duplicate those in getDistanceValueState, but each enum type has
				// its own mapping, so a change must be made in both places.
				if (dravozoEnum.equals("invalid"))
				{
					enumeration = SpeedValueStateEnumeration.INVALID;
				}
				else if (dravozoEnum.equals("valid"))
				{
					enumeration = SpeedValueStateEnumeration.VALID;
				}
				else if (dravozoEnum.equals("maximum"))
				{
					enumeration = SpeedValueStateEnumeration.MAXIMUM;
				}
				else if (dravozoEnum.equals("not_calculated"))
				{
					enumeration = SpeedValueStateEnumeration.NOT_CALCULATED;
				}
				else if (dravozoEnum.equals("initial"))
				{
					enumeration = SpeedValueStateEnumeration.INITIAL;
				}
				else if (dravozoEnum.equals("noData"))
				{
					enumeration = SpeedValueStateEnumeration.NO_DATA;
				}
			}
			if (enumeration != null)
			{
				return enumeration;
			}
			else
			{
				throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
			}
		}
		else
		{
			return null;
		}
	}

	/**
	Returns the enumeration value for speedUnit
	**/
	public SpeedUnitEnumeration getSpeedUnit()
	{
		DataElement elem = dataObject.getElement(MEMBER_SPEEDUNIT);
		if (elem != null && elem.hasValue())
		{
			String dravozoEnum = elem.getValueAsString();
			SpeedUnitEnumeration enumeration = null;
			if (dravozoEnum != null)
			{
				// Only "kmh" and "mph" are accepted, matching what setSpeedUnit writes.
				if (dravozoEnum.equals("kmh"))
				{
					enumeration = SpeedUnitEnumeration.KMH;
				}
				else if (dravozoEnum.equals("mph"))
				{
					enumeration = SpeedUnitEnumeration.MPH;
				}
			}
			if (enumeration != null)
			{
				return enumeration;
			}
			else
			{
				throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
			}
		}
		else
		{
			return null;
		}
	}

	/**
	Sets the value for distanceValue
	**/
	public void setDistanceValue(Double distanceValue) throws IllegalArgumentException
	{
		// The element can be missing when the wrapper was built around a supplied DataObject. In
		// that case it is added with the same third argument as in initNoData; otherwise the
		// existing element is updated in place. A null argument is passed through unchanged.
		if (dataObject.getElement(MEMBER_DISTANCEVALUE) == null)
		{
			dataObject.addElement(new DataElement(MEMBER_DISTANCEVALUE, distanceValue, 0));
		}
		else
		{
			dataObject.getElement(MEMBER_DISTANCEVALUE).setValueByDouble(distanceValue);
		}
	}

	/**
	Sets the value for speedValue
	**/
	public void setSpeedValue(Double speedValue) throws IllegalArgumentException
	{
		if (dataObject.getElement(MEMBER_SPEEDVALUE) == null)
		{
			dataObject.addElement(new DataElement(MEMBER_SPEEDVALUE, speedValue, 0));
		}
		else
		{
			dataObject.getElement(MEMBER_SPEEDVALUE).setValueByDouble(speedValue);
		}
	}

	/**
	Sets the value for time
	**/
	public void setTime(Integer time) throws IllegalArgumentException
	{
		// Same add-or-update pattern as setDistanceValue, but the value is written through the
		// integer setter.
		if (dataObject.getElement(MEMBER_TIME) == null)
		{
			dataObject.addElement(new DataElement(MEMBER_TIME, time, 0));
		}
		else
		{
			dataObject.getElement(MEMBER_TIME).setValueByInteger(time);
		}
	}

	/**
	Sets the value for distanceValueState
	**/
	public void setDistanceValueState(DistanceValueStateEnumeration distanceValueState) throws IllegalArgumentException
	{
		// A null argument skips the switch and writes null as the string value.
		String dravozoEnum = null;
		if (distanceValueState != null)
		{
			// Each string here must equal the one getDistanceValueState compares against. If
			// NO_DATA wrote "nodata", a later getDistanceValueState call would throw
			// IllegalArgumentException.
			switch (distanceValueState)
			{
				case INVALID:
				{
					dravozoEnum = "invalid";
					break;
				}
				case VALID:
				{
					dravozoEnum = "valid";
					break;
				}
				case MAXIMUM:
				{
					dravozoEnum = "maximum";
					break;
				}
				case NOT_CALCULATED:
				{
					dravozoEnum = "not_calculated";
					break;
				}
				case INITIAL:
				{
					dravozoEnum = "initial";
					break;
				}
				case NO_DATA:
				{
					dravozoEnum = "noData";
					break;
				}
				// Every current constant has a case, so this branch runs only if a constant is
				// added to the enum without a case here.
				default:
				{
					throw new IllegalArgumentException("Invalid enumeration value for distanceValueState");
				}
			}
		}
		// Add-or-update as in setDistanceValue, with the third argument 4 used for enumeration
		// members in initNoData.
		if (dataObject.getElement(MEMBER_DISTANCEVALUESTATE) == null)
		{
			dataObject.addElement(new DataElement(MEMBER_DISTANCEVALUESTATE, dravozoEnum, 4));
		}
		else
		{
			dataObject.getElement(MEMBER_DISTANCEVALUESTATE).setValueByString(dravozoEnum);
		}
	}

	/**
	Sets the value for distanceUnit
	**/
	public void setDistanceUnit(DistanceUnitEnumeration distanceUnit) throws IllegalArgumentException
	{
		String dravozoEnum = null;
		if (distanceUnit != null)
		{
			// "km" and "mi" must match the strings getDistanceUnit accepts.
			switch (distanceUnit)
			{
				case KM:
				{
					dravozoEnum = "km";
					break;
				}
				case MI:
				{
					dravozoEnum = "mi";
					break;
				}
				default:
				{
					throw new IllegalArgumentException("Invalid enumeration value for distanceUnit");
				}
			}
		}
		if (dataObject.getElement(MEMBER_DISTANCEUNIT) == null)
		{
			dataObject.addElement(new DataElement(MEMBER_DISTANCEUNIT, dravozoEnum, 4));
		}
		else
		{
			dataObject.getElement(MEMBER_DISTANCEUNIT).setValueByString(dravozoEnum);
		}
	}

	/**
	Sets the value for speedValueState
	**/
	public void setSpeedValueState(SpeedValueStateEnumeration speedValueState) throws IllegalArgumentException
	{
		String dravozoEnum = null;
		if (speedValueState != null)
		{
			// These strings are the inverse of the comparisons in getSpeedValueState and must stay
			// identical to them.
			switch (speedValueState)
			{
				case INVALID:
				{
					dravozoEnum = "invalid";
					break;
				}
				case VALID:
				{
					dravozoEnum = "valid";
					break;
				}
				case MAXIMUM:
				{
					dravozoEnum = "maximum";
					break;
				}
				case NOT_CALCULATED:
				{
					dravozoEnum = "not_calculated";
					break;
				}
				case INITIAL:
				{
					dravozoEnum = "initial";
					break;
				}
				case NO_DATA:
				{
					dravozoEnum = "noData";
					break;
				}
				// As in setDistanceValueState, this branch is reached only by a constant without a
				// case.
				default:
				{
					throw new IllegalArgumentException("Invalid enumeration value for speedValueState");
				}
			}
		}
		if (dataObject.getElement(MEMBER_SPEEDVALUESTATE) == null)
		{
			dataObject.addElement(new DataElement(MEMBER_SPEEDVALUESTATE, dravozoEnum, 4));
		}
		else
		{
			dataObject.getElement(MEMBER_SPEEDVALUESTATE).setValueByString(dravozoEnum);
		}
	}

	/**
	Sets the value for speedUnit
	**/
	public void setSpeedUnit(SpeedUnitEnumeration speedUnit) throws IllegalArgumentException
	{
		String dravozoEnum = null;
		if (speedUnit != null)
		{
			// "kmh" and "mph" must match what getSpeedUnit accepts, or reading the value back
			// throws.
			switch (speedUnit)
			{
				case KMH:
				{
					dravozoEnum = "kmh";
					break;
				}
				case MPH:
				{
					dravozoEnum = "mph";
					break;
				}
				default:
				{
					throw new IllegalArgumentException("Invalid enumeration value for speedUnit");
				}
			}
		}
		if (dataObject.getElement(MEMBER_SPEEDUNIT) == null)
		{
			dataObject.addElement(new DataElement(MEMBER_SPEEDUNIT, dravozoEnum, 4));
		}
		else
		{
			dataObject.getElement(MEMBER_SPEEDUNIT).setValueByString(dravozoEnum);
		}
	}

	@Override public String toString()
	{
		// Both constructors set dataObject, so in practice this returns DataObject's own text.
		return (dataObject == null) ? super.toString() : dataObject.toString();
	}

	@Override
	public int hashCode()
	{
		// Only dataObject feeds the hash, so the result is 31 + h, where h is dataObject's hash
		// code. Wrappers around equal data objects therefore hash alike, consistent with equals.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataObject == null) ? 0 : dataObject.hashCode());
		return result;
	}

	@Override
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
		// Comparing getClass rather than using instanceof means an instance of a subclass is never
		// equal to a plain ConsumptionLongTermGeneral.
		if (getClass() != obj.getClass())
		{
			return false;
		}
		ConsumptionLongTermGeneral other = (ConsumptionLongTermGeneral) obj;
		// Equality is decided entirely by the wrapped DataObject, so two wrappers sharing one
		// DataObject, or holding equal ones, are equal.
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

	/**
	 * Only the object URL is public. The member names stay private, so other code reaches the
	 * elements through these accessors or through getDataObject.
	 */
	public static final String OBJECT_URL = "consumptionLongTermGeneral";
	private static final String MEMBER_DISTANCEVALUE = "distanceValue";
	private static final String MEMBER_SPEEDVALUE = "speedValue";
	private static final String MEMBER_TIME = "time";
	private static final String MEMBER_DISTANCEVALUESTATE = "distanceValueState";
	private static final String MEMBER_DISTANCEUNIT = "distanceUnit";
	private static final String MEMBER_SPEEDVALUESTATE = "speedValueState";
	private static final String MEMBER_SPEEDUNIT = "speedUnit";

	/**
	 * This is the only instance state, and every accessor reads or writes through it.
	 */
	private DataObject dataObject;
}
