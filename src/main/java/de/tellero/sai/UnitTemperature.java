package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Class representing the contents of the unitTemperature object.
 * 
 */
public class UnitTemperature implements DataObjectAccess {
	
	/**
	 * This object's DRAVOZO URL.
	 */
	public static final String OBJECT_URL = "unitTemperature";
	
	/**
	 * Internal DataObject instance that holds this class' data.
	 */
	private DataObject dataObject;
	
	/**
	 * Member name for element "temperatureUnit".
	 */
	private static final String MEMBER_TEMPERATUREUNIT = "temperatureUnit";
	
	/**
	 * The possible proprietary enumeration values for member temperatureUnit.
	 */
	public static enum TemperatureUnitEnumeration {
		CELSIUS,
		FAHRENHEIT,
		NO_DATA,
		
	}
	
	/**
	 * Default constructor. Initializes a new empty DataObject and adds all
	 * available members with no value (noData).
	 */
	public UnitTemperature() {
        initNoData();
	}
	
	/**
	 * Constructor that takes an existing DataObject and sets its URL to
	 * this object's URL.
	 * @param dataObject DataObject to use; if null, a new empty one is 
	 *     created with no data.
	 */
	public UnitTemperature(DataObject dataObject) {
		if (dataObject == null) {
			initNoData();
		} else {
			// The caller's DataObject is adopted, not copied, so the URL change below and every
			// later set are visible to anyone else holding that instance. Members it lacks are not
			// added here. Getters then return null, and setters add the member on first use.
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
        this.dataObject.addElement(new DataElement(
				MEMBER_TEMPERATUREUNIT,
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
	public boolean hasTemperatureUnit() {
		DataElement elem = this.dataObject.getElement(MEMBER_TEMPERATUREUNIT);
		return (elem != null) && elem.hasValue();
	}
	
	/**
	 * @return Proprietary enumeration value for temperatureUnit.
	 */
	public TemperatureUnitEnumeration getTemperatureUnit() {

		DataElement elem = this.dataObject.getElement(MEMBER_TEMPERATUREUNIT);
		// A missing element and an element without a value both give null, so a null result here
		// matches hasTemperatureUnit() returning false.
		if ((elem == null) || !elem.hasValue()) return null;
		
		String dravozoEnum = elem.getValueAsString();
        TemperatureUnitEnumeration enumeration = null;
        if (dravozoEnum != null) {
            
        	// Matching is exact and case sensitive. These strings must stay identical to the ones
        	// setTemperatureUnit writes, or a stored value cannot be read back.
        	if (dravozoEnum.equals("celsius")) {
                enumeration = TemperatureUnitEnumeration.CELSIUS;
            } else
            if (dravozoEnum.equals("fahrenheit")) {
                enumeration = TemperatureUnitEnumeration.FAHRENHEIT;
            } else
            if (dravozoEnum.equals("noData")) {
                // The stored string noData has its own constant, separate from the null returned
                // when no value is present at all.
                enumeration = TemperatureUnitEnumeration.NO_DATA;
            }
        	
        }
 
        // Any other string, or a null string on an element that reports a value, throws here
        // rather than returning null.
        if (enumeration == null) {
            throw new IllegalArgumentException(
                    "Illegal enumeration value present: " + dravozoEnum);
        }
        
        return enumeration;
	}
	
	/**
	 * Set a value for proprietary enumeration field temperatureUnit.
	 */
	public void setTemperatureUnit(TemperatureUnitEnumeration temperatureUnit) throws IllegalArgumentException {
		String dravozoEnum = null;
        // A null argument skips the mapping and hands null to the element.
        if (temperatureUnit != null) {
            
            switch (temperatureUnit) {
                case CELSIUS:
                    dravozoEnum = "celsius";
                    break;
                case FAHRENHEIT:
                    dravozoEnum = "fahrenheit";
                    break;
                case NO_DATA:
                    dravozoEnum = "noData";
                    break;
                // Reached only if a constant is added to TemperatureUnitEnumeration without a
                // matching case here.
                default:
                    throw new IllegalArgumentException(
                            "Invalid enumeration value for "
                            + MEMBER_TEMPERATUREUNIT);
            }
            
        }
        
        // A DataObject passed to the constructor may lack this member, so it is created on first
        // set. The third argument, 4, must match the one in initNoData.
        if (this.dataObject.getElement(MEMBER_TEMPERATUREUNIT) == null) {
        	this.dataObject.addElement(new DataElement(
        			MEMBER_TEMPERATUREUNIT, dravozoEnum,
        			4));
        } else {
        	this.dataObject.getElement(MEMBER_TEMPERATUREUNIT).setValueByString(dravozoEnum);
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
		// If the DataObject hashes to h, the result is 31 + h. A null dataObject gives 31.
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
		UnitTemperature other = (UnitTemperature) obj;
		if (this.dataObject == null) {
			if (other.dataObject != null)
				return false;
		} else if (!this.dataObject.equals(other.dataObject))
			return false;
		return true;
	}
}
