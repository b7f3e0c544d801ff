/*
 * Wraps a DataObject under the URL "outsideTemperature" with typed access to a temperature, its
 * unit and a state. The element names, stored strings and conversion rules are the same as those
 * of the oil temperature wrapper, but the enumerations are separate nested types, so a unit or
 * state cannot be passed from one class to the other without converting it. Getters read through
 * to the shared DataObject on each call, and setters write into it.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/*
 * Outside temperature
 */
public class OutsideTemperature implements DataObjectAccess {
	
	private static final String MEMBER_STATE = "state";
	private static final String MEMBER_TEMPERATURE = "temperature";
	private static final String MEMBER_UNIT = "unit";
	
    public enum UnitEnumeration {
        _C,
        _F
    }

    public enum StateEnumeration {
        INITIAL,
        VALID,
        INVALID
    }
	public static final String OBJECT_URL = "outsideTemperature";
	/**
	 * Never null after construction; when a DataObject is passed in, that instance is kept and
	 * shared, not copied.
	 */
	private DataObject dataObject;
	
	public OutsideTemperature() {
		initNoData();
	}
	
	/**
	 * Replaces the URL on the caller's object; a null argument falls back to a fresh object.
	 */
	public OutsideTemperature(DataObject object) {
		if (object != null) {
			this.dataObject = object;
			this.dataObject.setUrl(OBJECT_URL);
        } else {
			initNoData();
		}
	}
	
	/**
	 * All three elements are created with null values so setters take the in-place update branch;
	 * the third DataElement argument must match what the setters use when adding: 0 for
	 * temperature, 4 for unit and state.
	 */
	private void initNoData() {
		dataObject = new DataObject(OBJECT_URL);
		dataObject.addElement(new DataElement(MEMBER_TEMPERATURE, null, 0));
		dataObject.addElement(new DataElement(MEMBER_UNIT, null, 4));
		dataObject.addElement(new DataElement(MEMBER_STATE, null, 4));
	}

	/**
	 * @see de.dravozo.util.DataObjectAccess#getDataObject()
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

	public String getUrl() {
		return OBJECT_URL;
	}

	/**
	 * Returns false for a missing element as well as for one without a value.
	 */
	public boolean hasTemperature() {
		DataElement element = dataObject.getElement(MEMBER_TEMPERATURE);
		return element != null && element.hasValue();
	}

	public boolean hasUnit() {
		DataElement element = dataObject.getElement(MEMBER_UNIT);
		return element != null && element.hasValue();
	}

	public boolean hasState() {
		DataElement element = dataObject.getElement(MEMBER_STATE);
		return element != null && element.hasValue();
	}

	/**
	 * Returns null when missing or empty; read getUnit to know whether the number is in Celsius or
	 * Fahrenheit.
	 */
	public Double getTemperature() {
		DataElement element = dataObject.getElement(MEMBER_TEMPERATURE);
			return (element == null || !element.hasValue()) ? null : element.getValueAsDouble();
    }

    /**
     * Only the exact strings "°C" and "°F" are accepted; anything else, such as "F", throws
     * IllegalArgumentException, and a missing or empty element gives null.
     */
    public UnitEnumeration getUnit() {
        final DataElement element = dataObject.getElement(MEMBER_UNIT);
        final UnitEnumeration val;
        if (element == null || !element.hasValue()) {
            val = null;
        } else {
            final String str = element.getValueAsString();
            if (str == null) {
                throw new IllegalArgumentException("Illegal enumeration value present: " + str);
            } else if (str.equals("°C")) {
                val = UnitEnumeration._C;
            } else if (str.equals("°F")) {
                val = UnitEnumeration._F;
            } else {
                throw new IllegalArgumentException("Illegal enumeration value present: " + str);
            }

        }
        return val;
    }

    /**
     * Case-sensitive match on "initial", "valid" and "invalid"; "INVALID" would throw.
     */
    public StateEnumeration getState() {
        final DataElement element = dataObject.getElement(MEMBER_STATE);
        final StateEnumeration val;
        if (element == null || !element.hasValue()) {
            val = null;
        } else {
            final String str = element.getValueAsString();
            if (str == null) {
                throw new IllegalArgumentException("Illegal enumeration value present: " + str);
            } else if (str.equals("initial")) {
                val = StateEnumeration.INITIAL;
            } else if (str.equals("valid")) {
                val = StateEnumeration.VALID;
            } else if (str.equals("invalid")) {
                val = StateEnumeration.INVALID;
            } else {
                throw new IllegalArgumentException("Illegal enumeration value present: " + str);
            }

        }
        return val;
    }

	/**
	 * Adds the element when absent, otherwise sets the new value; null is handed to DataElement as
	 * is.
	 */
	public void setTemperature(Double temperature) throws IllegalArgumentException {
		if (dataObject.getElement(MEMBER_TEMPERATURE) == null) {
			dataObject.addElement(new DataElement(MEMBER_TEMPERATURE, temperature, 0));
		} else {
			dataObject.getElement(MEMBER_TEMPERATURE).setValueByDouble(temperature);
		}
    }

    /**
     * Writes the exact strings getUnit expects, e.g. _F becomes "°F"; null stores a null string.
     */
    public void setUnit(UnitEnumeration unit) throws IllegalArgumentException {
        final String val;
        if (unit == null) {
            val = null;
        } else {
            switch (unit) {
            case _C:
                val = "°C";
                break;
            case _F:
                val = "°F";
                break;
            // Only reachable if a constant is added without a case here.
            default:
                throw new IllegalArgumentException("Invalid enumeration value for unit");
            }
        }
        if (dataObject.getElement(MEMBER_UNIT) == null) {
            dataObject.addElement(new DataElement(MEMBER_UNIT, val, 4));
        } else {
            dataObject.getElement(MEMBER_UNIT).setValueByString(val);
        }
    }

    /**
     * Inverse of getState; each added constant needs a case here and a branch there.
     */
    public void setState(StateEnumeration state) throws IllegalArgumentException {
        final String val;
        if (state == null) {
            val = null;
        } else {
            switch (state) {
            case INITIAL:
                val = "initial";
                break;
            case VALID:
                val = "valid";
                break;
            case INVALID:
                val = "invalid";
                break;
            default:
                throw new IllegalArgumentException("Invalid enumeration value for state");
            }
        }
        if (dataObject.getElement(MEMBER_STATE) == null) {
            dataObject.addElement(new DataElement(MEMBER_STATE, val, 4));
        } else {
            dataObject.getElement(MEMBER_STATE).setValueByString(val);
        }
    }

	@Override
	public String toString() {
		return (dataObject == null) ? super.toString() : dataObject.toString();
	}

	/**
	 * Hash and equality depend solely on the DataObject, so setter calls change the hash of a
	 * wrapper already held in a hash-based collection.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataObject == null) ? 0 : dataObject.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so an OilTemperature with the same data never equals an
		// OutsideTemperature.
		if (getClass() != obj.getClass())
			return false;
		OutsideTemperature other = (OutsideTemperature) obj;
		if (dataObject == null) {
			if (other.dataObject != null)
				return false;
		} else
			if (!dataObject.equals(other.dataObject))
			return false;
		return true;
	}

}
