/*
 * Wraps a DataObject under the URL "oilLevel" and gives typed access to six named elements: refill
 * volume, level, system availability, bar-graph flag, refill volume unit and warnings. Every
 * has-method and getter looks its element up by name on each call, so the wrapper keeps no state
 * besides the DataObject; setters write straight into it. Enumerated members are stored as fixed
 * strings and converted by a getter/setter pair that must stay in step, because a stored string
 * the getter does not know makes that getter throw. A caller either wraps an existing DataObject
 * or starts from a fresh one holding all six elements.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/*
 * Level of oil in the engine, with refill volume, its unit and the current
 * oil warning.
 */
public class OilLevel implements DataObjectAccess {
	
	/**
	 * Element names inside the DataObject; the has-, get- and set-method of one member all use the
	 * same constant, so changing one value renames that member for all three.
	 */
	private static final String MEMBER_LEVEL = "level";
	private static final String MEMBER_REFILLVOLUME = "refillVolume";
	private static final String MEMBER_REFILLVOLUMEUNIT = "refillVolumeUnit";
	private static final String MEMBER_SHOWBARGRAPH = "showBargraph";
	private static final String MEMBER_SYSTEMAVAILABLE = "systemAvailable";
	private static final String MEMBER_WARNINGS = "warnings";
	
    /**
     * Warning states; each constant pairs with exactly one stored string in getWarnings and
     * setWarnings, e.g. OIL_O_K with "oil_OK" and NO_DATA with "noData".
     */
    public enum WarningsEnumeration {
        OIL_MINIMUM,
        OIL_UNDERFILL,
        OIL_OVERFILL,
        OIL_SENSOR_ERROR,
        OIL_O_K,
        OIL_CHECK_OIL,
        OIL_TILT,
        OIL_NOT_UNDER_HOT_RUNNING_CONDITIONS,
        OIL_RUNNING_ENGINE,
        OIL_WARNING_NOT_DEFINED,
        OIL_LEVEL_NOT_AVAILABLE,
        OIL_SYSTEM_ERROR,
        NO_DATA
    }

    /**
     * Units of the refill volume, stored as "liter", "gallon_UK" or "gallon_US".
     */
    public enum RefillVolumeUnitEnumeration {
        LITER,
        GALLON_U_K,
        GALLON_U_S        
    }
	/**
	 * Stamped on every wrapped DataObject by the constructors and returned unchanged by getUrl.
	 */
	public static final String OBJECT_URL = "oilLevel";
	/**
	 * All reads and writes go through this one object, which is shared with whoever passed it in
	 * or calls getDataObject; both constructors leave it non-null.
	 */
	private DataObject dataObject;
	
	public OilLevel() {
		initNoData();
	}
	
	/**
	 * Keeps the given instance itself, not a copy, and overwrites its URL, so the caller's object
	 * is changed and later setter calls show up in it; a null argument falls back to a fresh
	 * object as in the no-argument constructor.
	 */
	public OilLevel(DataObject object) {
		if (object != null) {
			this.dataObject = object;
			this.dataObject.setUrl(OBJECT_URL);
        } else {
			initNoData();
		}
	}
	
	/**
	 * Creates all six elements with null values so that later setters find them and update in
	 * place instead of adding. The third DataElement argument here must equal the one each setter
	 * passes when it adds the element: 0 for refill volume and level, 1 for the two flags, 4 for
	 * unit and warnings.
	 */
	private void initNoData() {
		dataObject = new DataObject(OBJECT_URL);
		dataObject.addElement(new DataElement(MEMBER_REFILLVOLUME, null, 0));
		dataObject.addElement(new DataElement(MEMBER_LEVEL, null, 0));
		dataObject.addElement(new DataElement(MEMBER_SYSTEMAVAILABLE, null, 1));
		dataObject.addElement(new DataElement(MEMBER_SHOWBARGRAPH, null, 1));
		dataObject.addElement(new DataElement(MEMBER_REFILLVOLUMEUNIT, null, 4));
		dataObject.addElement(new DataElement(MEMBER_WARNINGS, null, 4));
	}

	/**
	 * @see de.dravozo.util.DataObjectAccess#getDataObject()
	 */
	@Override
	public DataObject getDataObject() {
		return dataObject;
	}

	/**
	 * Both delegate to the backing DataObject; the setters below do not check isImmutable
	 * themselves.
	 */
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
	 * Each has-method returns false both when the element is missing and when it exists without a
	 * value, so callers cannot tell these two cases apart.
	 */
	public boolean hasRefillVolume() {
		DataElement element = dataObject.getElement(MEMBER_REFILLVOLUME);
		return element != null && element.hasValue();
	}

	public boolean hasLevel() {
		DataElement element = dataObject.getElement(MEMBER_LEVEL);
		return element != null && element.hasValue();
	}

	public boolean hasSystemAvailable() {
		DataElement element = dataObject.getElement(MEMBER_SYSTEMAVAILABLE);
		return element != null && element.hasValue();
	}

	public boolean hasShowBargraph() {
		DataElement element = dataObject.getElement(MEMBER_SHOWBARGRAPH);
		return element != null && element.hasValue();
	}

	public boolean hasRefillVolumeUnit() {
		DataElement element = dataObject.getElement(MEMBER_REFILLVOLUMEUNIT);
		return element != null && element.hasValue();
	}

	public boolean hasWarnings() {
		DataElement element = dataObject.getElement(MEMBER_WARNINGS);
		return element != null && element.hasValue();
	}

	/**
	 * The scalar getters return null instead of throwing when the element is missing or empty; any
	 * conversion of a present value is left to DataElement's getValueAs methods.
	 */
	public Double getRefillVolume() {
		DataElement element = dataObject.getElement(MEMBER_REFILLVOLUME);
			return (element == null || !element.hasValue()) ? null : element.getValueAsDouble();
    }

	public Integer getLevel() {
		DataElement element = dataObject.getElement(MEMBER_LEVEL);
			return (element == null || !element.hasValue()) ? null : element.getValueAsInteger();
    }

	public Boolean getSystemAvailable() {
		DataElement element = dataObject.getElement(MEMBER_SYSTEMAVAILABLE);
			return (element == null || !element.hasValue()) ? null : element.getValueAsBoolean();
    }

	public Boolean getShowBargraph() {
		DataElement element = dataObject.getElement(MEMBER_SHOWBARGRAPH);
			return (element == null || !element.hasValue()) ? null : element.getValueAsBoolean();
    }

    /**
     * Maps the stored string back by exact, case-sensitive match: "gallon_UK" gives GALLON_U_K,
     * while "Gallon_UK" or "liter " throws IllegalArgumentException. A missing or empty element
     * yields null.
     */
    public RefillVolumeUnitEnumeration getRefillVolumeUnit() {
        final DataElement element = dataObject.getElement(MEMBER_REFILLVOLUMEUNIT);
        final RefillVolumeUnitEnumeration val;
        if (element == null || !element.hasValue()) {
            val = null;
        } else {
            final String str = element.getValueAsString();
            // Reached when the element reports a value but its string form is null; the message
            // then ends in "null".
            if (str == null) {
                throw new IllegalArgumentException("Illegal enumeration value present: " + str);
            } else if (str.equals("liter")) {
                val = RefillVolumeUnitEnumeration.LITER;
            } else if (str.equals("gallon_UK")) {
                val = RefillVolumeUnitEnumeration.GALLON_U_K;
            } else if (str.equals("gallon_US")) {
                val = RefillVolumeUnitEnumeration.GALLON_U_S;
            } else {
                throw new IllegalArgumentException("Illegal enumeration value present: " + str);
            }

        }
        return val;
    }

    /**
     * Same lookup as getRefillVolumeUnit over thirteen strings, e.g. "oil_tilt" gives OIL_TILT.
     * The mixed spellings "oil_OK" and "noData" must match setWarnings character for character.
     */
    public WarningsEnumeration getWarnings() {
        final DataElement element = dataObject.getElement(MEMBER_WARNINGS);
        final WarningsEnumeration val;
        if (element == null || !element.hasValue()) {
            val = null;
        } else {
            final String str = element.getValueAsString();
            if (str == null) {
                throw new IllegalArgumentException("Illegal enumeration value present: " + str);
            } else if (str.equals("oil_minimum")) {
                val = WarningsEnumeration.OIL_MINIMUM;
            } else if (str.equals("oil_underfill")) {
                val = WarningsEnumeration.OIL_UNDERFILL;
            } else if (str.equals("oil_overfill")) {
                val = WarningsEnumeration.OIL_OVERFILL;
            } else if (str.equals("oil_sensor_error")) {
                val = WarningsEnumeration.OIL_SENSOR_ERROR;
            } else if (str.equals("oil_OK")) {
                val = WarningsEnumeration.OIL_O_K;
            } else if (str.equals("oil_check_oil")) {
                val = WarningsEnumeration.OIL_CHECK_OIL;
            } else if (str.equals("oil_tilt")) {
                val = WarningsEnumeration.OIL_TILT;
            } else if (str.equals("oil_not_under_hot_running_conditions")) {
                val = WarningsEnumeration.OIL_NOT_UNDER_HOT_RUNNING_CONDITIONS;
            } else if (str.equals("oil_running_engine")) {
                val = WarningsEnumeration.OIL_RUNNING_ENGINE;
            } else if (str.equals("oil_warning_not_defined")) {
                val = WarningsEnumeration.OIL_WARNING_NOT_DEFINED;
            } else if (str.equals("oil_level_not_available")) {
                val = WarningsEnumeration.OIL_LEVEL_NOT_AVAILABLE;
            } else if (str.equals("oil_system_error")) {
                val = WarningsEnumeration.OIL_SYSTEM_ERROR;
            } else if (str.equals("noData")) {
                val = WarningsEnumeration.NO_DATA;
            } else {
                throw new IllegalArgumentException("Illegal enumeration value present: " + str);
            }

        }
        return val;
    }

	/**
	 * Each scalar setter adds the element with its type code when absent and otherwise replaces
	 * the value in place; a null argument is handed on to DataElement unchanged.
	 */
	public void setRefillVolume(Double refillVolume) throws IllegalArgumentException {
		if (dataObject.getElement(MEMBER_REFILLVOLUME) == null) {
			dataObject.addElement(new DataElement(MEMBER_REFILLVOLUME, refillVolume, 0));
		} else {
			dataObject.getElement(MEMBER_REFILLVOLUME).setValueByDouble(refillVolume);
		}
    }

	public void setLevel(Integer level) throws IllegalArgumentException {
		if (dataObject.getElement(MEMBER_LEVEL) == null) {
			dataObject.addElement(new DataElement(MEMBER_LEVEL, level, 0));
		} else {
			dataObject.getElement(MEMBER_LEVEL).setValueByInteger(level);
		}
    }

	public void setSystemAvailable(Boolean systemAvailable) throws IllegalArgumentException {
		if (dataObject.getElement(MEMBER_SYSTEMAVAILABLE) == null) {
			dataObject.addElement(new DataElement(MEMBER_SYSTEMAVAILABLE, systemAvailable, 1));
		} else {
			dataObject.getElement(MEMBER_SYSTEMAVAILABLE).setValueByBoolean(systemAvailable);
		}
    }

	public void setShowBargraph(Boolean showBargraph) throws IllegalArgumentException {
		if (dataObject.getElement(MEMBER_SHOWBARGRAPH) == null) {
			dataObject.addElement(new DataElement(MEMBER_SHOWBARGRAPH, showBargraph, 1));
		} else {
			dataObject.getElement(MEMBER_SHOWBARGRAPH).setValueByBoolean(showBargraph);
		}
    }

    /**
     * Exact inverse of getRefillVolumeUnit, e.g. GALLON_U_S is stored as "gallon_US"; a null
     * argument stores a null string.
     */
    public void setRefillVolumeUnit(RefillVolumeUnitEnumeration refillVolumeUnit) throws IllegalArgumentException {
        final String val;
        if (refillVolumeUnit == null) {
            val = null;
        } else {
            switch (refillVolumeUnit) {
            case LITER:
                val = "liter";
                break;
            case GALLON_U_K:
                val = "gallon_UK";
                break;
            case GALLON_U_S:
                val = "gallon_US";
                break;
            // Only reachable if a constant is added to the enumeration without a case here.
            default:
                throw new IllegalArgumentException("Invalid enumeration value for refillVolumeUnit");
            }
        }
        // Adds the element with code 4 when absent so it matches the element initNoData creates.
        if (dataObject.getElement(MEMBER_REFILLVOLUMEUNIT) == null) {
            dataObject.addElement(new DataElement(MEMBER_REFILLVOLUMEUNIT, val, 4));
        } else {
            dataObject.getElement(MEMBER_REFILLVOLUMEUNIT).setValueByString(val);
        }
    }

    /**
     * Inverse of getWarnings, e.g. OIL_NOT_UNDER_HOT_RUNNING_CONDITIONS is stored as
     * "oil_not_under_hot_running_conditions". A new constant needs a case here and a branch in
     * getWarnings, or it throws on write or on read.
     */
    public void setWarnings(WarningsEnumeration warnings) throws IllegalArgumentException {
        final String val;
        if (warnings == null) {
            val = null;
        } else {
            switch (warnings) {
            case OIL_MINIMUM:
                val = "oil_minimum";
                break;
            case OIL_UNDERFILL:
                val = "oil_underfill";
                break;
            case OIL_OVERFILL:
                val = "oil_overfill";
                break;
            case OIL_SENSOR_ERROR:
                val = "oil_sensor_error";
                break;
            case OIL_O_K:
                val = "oil_OK";
                break;
            case OIL_CHECK_OIL:
                val = "oil_check_oil";
                break;
            case OIL_TILT:
                val = "oil_tilt";
                break;
            case OIL_NOT_UNDER_HOT_RUNNING_CONDITIONS:
                val = "oil_not_under_hot_running_conditions";
                break;
            case OIL_RUNNING_ENGINE:
                val = "oil_running_engine";
                break;
            case OIL_WARNING_NOT_DEFINED:
                val = "oil_warning_not_defined";
                break;
            case OIL_LEVEL_NOT_AVAILABLE:
                val = "oil_level_not_available";
                break;
            case OIL_SYSTEM_ERROR:
                val = "oil_system_error";
                break;
            case NO_DATA:
                val = "noData";
                break;
            default:
                throw new IllegalArgumentException("Invalid enumeration value for warnings");
            }
        }
        if (dataObject.getElement(MEMBER_WARNINGS) == null) {
            dataObject.addElement(new DataElement(MEMBER_WARNINGS, val, 4));
        } else {
            dataObject.getElement(MEMBER_WARNINGS).setValueByString(val);
        }
    }

	/**
	 * Delegates to the DataObject so the text shows the element values.
	 */
	@Override
	public String toString() {
		return (dataObject == null) ? super.toString() : dataObject.toString();
	}

	/**
	 * Hash and equality depend only on the backing DataObject, so two wrappers over equal objects
	 * are equal, and a setter call changes the hash of a wrapper already stored in a hash-based
	 * collection.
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
		// Exact class comparison, so a subclass instance is never equal to an OilLevel.
		if (getClass() != obj.getClass())
			return false;
		OilLevel other = (OilLevel) obj;
		if (dataObject == null) {
			if (other.dataObject != null)
				return false;
		} else
			if (!dataObject.equals(other.dataObject))
			return false;
		return true;
	}

}
