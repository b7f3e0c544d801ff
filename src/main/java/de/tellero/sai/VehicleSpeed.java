package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Class representing the contents of the vehicleSpeed object.
 * 
 */
public class VehicleSpeed implements DataObjectAccess {
	
	/**
	 * This object's DRAVOZO URL.
	 */
	public static final String OBJECT_URL = "vehicleSpeed";
	
	/**
	 * Internal DataObject instance that holds this class' data.
	 */
	private DataObject dataObject;
	
	/**
	 * Member name for element "speed".
	 */
	private static final String MEMBER_SPEED = "speed";
	
	/**
	 * Member name for element "unit".
	 */
	private static final String MEMBER_UNIT = "unit";
	
	/**
	 * Member name for element "state".
	 */
	private static final String MEMBER_STATE = "state";
	
	/**
	 * The possible proprietary enumeration values for member unit.
	 */
	public static enum UnitEnumeration {
		KMH,
		MPH,
		
	}
	
	/**
	 * The possible proprietary enumeration values for member state.
	 */
	public static enum StateEnumeration {
		INVALID,
		VALID,
		MAXIMUM,
		NOT_CALCULATED,
		INITIAL,
		
	}
	
	/**
	 * Default constructor. Initializes a new empty DataObject and adds all
	 * available members with no value (noData).
	 */
	public VehicleSpeed() {
        initNoData();
	}
	
	/**
	 * Constructor that takes an existing DataObject and sets its URL to
	 * this object's URL.
	 * @param dataObject DataObject to use; if null, a new empty one is 
	 *     created with no data.
	 */
	public VehicleSpeed(DataObject dataObject) {
		if (dataObject == null) {
			initNoData();
		} else {
			// The caller's DataObject is shared, and its URL is overwritten. Speed, unit or state
			// may be missing from it. Getters then return null, and setters add the missing
			// member.
			this.dataObject = dataObject;
			this.dataObject.setUrl(OBJECT_URL);
		}
	}
	
	/**
	 * Initializes a new empty DataObject and adds all
	 * available members with noData values.
	 */
	private void initNoData() {
		this.dataObject = new DataObject(OBJECT_URL);
        // Speed uses third argument 0, while the two enumeration members use 4. The setters must
        // use the same values when they add a member.
        this.dataObject.addElement(new DataElement(
				MEMBER_SPEED,
				null,
				0));
        this.dataObject.addElement(new DataElement(
				MEMBER_UNIT,
				null,
				4));
        this.dataObject.addElement(new DataElement(
				MEMBER_STATE,
				null,
				4));
	}
	
	/**
	 * Provides the internal DataObject instance of this object.
	 */
	@Override
	public DataObject getDataObject() {
		return this.dataObject;
	}
	
	/**
	 * Returns whether the backing DataObject is immutable.
	 */
	public boolean isImmutable() {
		return this.dataObject.isImmutable();
	}
	
	/**
	 * Locks this object's backing DataObject.
	 */
	public void lock() {
		this.dataObject.lock();
	}
	
	/**
	 * Returns the data object's URL
	 * @return Data object URL
	 */
	public String getUrl() {
		return OBJECT_URL;
	}
	
	/**
	 * Returns true if contained element holds any value.
	 */
	public boolean hasSpeed() {
		DataElement elem = this.dataObject.getElement(MEMBER_SPEED);
		return (elem != null) && elem.hasValue();
	}
	
	/**
	 * Returns true if contained element holds any value.
	 */
	public boolean hasUnit() {
		DataElement elem = this.dataObject.getElement(MEMBER_UNIT);
		return (elem != null) && elem.hasValue();
	}
	
	/**
	 * Returns true if contained element holds any value.
	 */
	public boolean hasState() {
		DataElement elem = this.dataObject.getElement(MEMBER_STATE);
		return (elem != null) && elem.hasValue();
	}
	
	/**
	 * @return Value of the floating-point field speed.
	 */
	public Double getSpeed() {
		DataElement elem = this.dataObject.getElement(MEMBER_SPEED);
        // Null stands for an absent speed. The number is not checked against state or unit here,
        // so a caller needing a usable speed must read getState and getUnit separately.
        return ((elem != null) && elem.hasValue()) ? elem.getValueAsDouble() : null;
	}
	
	/**
	 * @return Proprietary enumeration value for unit.
	 */
	public UnitEnumeration getUnit() {

		DataElement elem = this.dataObject.getElement(MEMBER_UNIT);
		if ((elem == null) || !elem.hasValue()) return null;
		
		String dravozoEnum = elem.getValueAsString();
        UnitEnumeration enumeration = null;
        if (dravozoEnum != null) {
            
        	// Exact, case-sensitive match. These strings must stay identical to the ones setUnit
        	// writes.
        	if (dravozoEnum.equals("kmh")) {
                enumeration = UnitEnumeration.KMH;
            } else
            if (dravozoEnum.equals("mph")) {
                enumeration = UnitEnumeration.MPH;
            }
        	
        }
 
        // An unknown unit string, or a null string on an element reporting a value, throws instead
        // of returning null.
        if (enumeration == null) {
            throw new IllegalArgumentException(
                    "Illegal enumeration value present: " + dravozoEnum);
        }
        
        return enumeration;
	}
	
	/**
	 * @return Proprietary enumeration value for state.
	 */
	public StateEnumeration getState() {

		// Null is returned when the state element is missing or has no value, as with hasState().
		DataElement elem = this.dataObject.getElement(MEMBER_STATE);
		if ((elem == null) || !elem.hasValue()) return null;
		
		String dravozoEnum = elem.getValueAsString();
        StateEnumeration enumeration = null;
        if (dravozoEnum != null) {
            
        	// Each string must equal what setState writes for the same constant. For example,
        	// not_calculated keeps its underscore and lower case.
        	if (dravozoEnum.equals("invalid")) {
                enumeration = StateEnumeration.INVALID;
            } else
            if (dravozoEnum.equals("valid")) {
                enumeration = StateEnumeration.VALID;
            } else
            if (dravozoEnum.equals("maximum")) {
                enumeration = StateEnumeration.MAXIMUM;
            } else
            if (dravozoEnum.equals("not_calculated")) {
                enumeration = StateEnumeration.NOT_CALCULATED;
            } else
            if (dravozoEnum.equals("initial")) {
                enumeration = StateEnumeration.INITIAL;
            }
        	
        }
 
        // An unrecognised state string throws. Adding a state means updating this chain, setState
        // and StateEnumeration together.
        if (enumeration == null) {
            throw new IllegalArgumentException(
                    "Illegal enumeration value present: " + dravozoEnum);
        }
        
        return enumeration;
	}
	
	/**
	 * Set a value for floating-point field speed.
	 */
	public void setSpeed(Double speed) throws IllegalArgumentException {
        // A speed member missing from a supplied DataObject is added with third argument 0. A null
        // argument is passed through unchanged.
        if (this.dataObject.getElement(MEMBER_SPEED) == null) {
        	this.dataObject.addElement(new DataElement(
        			MEMBER_SPEED, speed,
        			0));
        } else {
        	this.dataObject.getElement(MEMBER_SPEED).setValueByDouble(speed);
        }

	}
	
	/**
	 * Set a value for proprietary enumeration field unit.
	 */
	public void setUnit(UnitEnumeration unit) throws IllegalArgumentException {
		String dravozoEnum = null;
        // A null unit is stored as a null string.
        if (unit != null) {
            
            switch (unit) {
                case KMH:
                    dravozoEnum = "kmh";
                    break;
                case MPH:
                    dravozoEnum = "mph";
                    break;
                // Reached only if UnitEnumeration gains a constant that has no case here.
                default:
                    throw new IllegalArgumentException(
                            "Invalid enumeration value for "
                            + MEMBER_UNIT);
            }
            
        }
        
        // The member is created lazily with third argument 4, matching initNoData.
        if (this.dataObject.getElement(MEMBER_UNIT) == null) {
        	this.dataObject.addElement(new DataElement(
        			MEMBER_UNIT, dravozoEnum,
        			4));
        } else {
        	this.dataObject.getElement(MEMBER_UNIT).setValueByString(dravozoEnum);
        }

	}
	
	/**
	 * Set a value for proprietary enumeration field state.
	 */
	public void setState(StateEnumeration state) throws IllegalArgumentException {
		String dravozoEnum = null;
        // A null state is passed on as a null string.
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
                // Reached only if StateEnumeration gains a constant without a case.
                default:
                    throw new IllegalArgumentException(
                            "Invalid enumeration value for "
                            + MEMBER_STATE);
            }
            
        }
        
        // Added lazily with third argument 4, as in initNoData.
        if (this.dataObject.getElement(MEMBER_STATE) == null) {
        	this.dataObject.addElement(new DataElement(
        			MEMBER_STATE, dravozoEnum,
        			4));
        } else {
        	this.dataObject.getElement(MEMBER_STATE).setValueByString(dravozoEnum);
        }

	}
	
	/**
	 * Returns a string representation of this object
	 */
	public String toString() {
		if (this.dataObject == null) {
			return super.toString();
		} else {
			return this.dataObject.toString();
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The result is 31 + h for a DataObject hash h.
		result = prime * result + ((this.dataObject == null) ? 0
				: this.dataObject.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		VehicleSpeed other = (VehicleSpeed) obj;
		// Wrappers sharing one DataObject are equal. Otherwise the decision rests with
		// DataObject.equals.
		if (this.dataObject == null) {
			if (other.dataObject != null)
				return false;
		} else if (!this.dataObject.equals(other.dataObject))
			return false;
		return true;
	}
}
