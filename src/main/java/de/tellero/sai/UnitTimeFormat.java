package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Class representing the contents of the unitTimeFormat object.
 * 
 */
public class UnitTimeFormat implements DataObjectAccess {
	
	/**
	 * This object's DRAVOZO URL.
	 */
	public static final String OBJECT_URL = "unitTimeFormat";
	
	/**
	 * Internal DataObject instance that holds this class' data.
	 */
	private DataObject dataObject;
	
	/**
	 * Member name for element "clockFormat".
	 */
	private static final String MEMBER_CLOCKFORMAT = "clockFormat";
	
	/**
	 * The possible proprietary enumeration values for member clockFormat.
	 */
	public static enum ClockFormatEnumeration {
		FORMAT_24H,
		FORMAT_12_A_M_P_M,
		
	}
	
	/**
	 * Default constructor. Initializes a new empty DataObject and adds all
	 * available members with no value (noData).
	 */
	public UnitTimeFormat() {
        initNoData();
	}
	
	/**
	 * Constructor that takes an existing DataObject and sets its URL to
	 * this object's URL.
	 * @param dataObject DataObject to use; if null, a new empty one is 
	 *     created with no data.
	 */
	public UnitTimeFormat(DataObject dataObject) {
		if (dataObject == null) {
			initNoData();
		} else {
			// The caller's DataObject is shared, not copied, and its URL is overwritten. Members
			// it lacks are not added: getClockFormat then returns null, and setClockFormat adds
			// the member when first called.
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
				MEMBER_CLOCKFORMAT,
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
	public boolean hasClockFormat() {
		DataElement elem = this.dataObject.getElement(MEMBER_CLOCKFORMAT);
		return (elem != null) && elem.hasValue();
	}
	
	/**
	 * @return Proprietary enumeration value for clockFormat.
	 */
	public ClockFormatEnumeration getClockFormat() {

		DataElement elem = this.dataObject.getElement(MEMBER_CLOCKFORMAT);
		// Null here means the element is absent or has no value, the same case in which
		// hasClockFormat() returns false.
		if ((elem == null) || !elem.hasValue()) return null;
		
		String dravozoEnum = elem.getValueAsString();
        ClockFormatEnumeration enumeration = null;
        if (dravozoEnum != null) {
            
        	// Exact, case-sensitive comparison. These strings must stay in step with the ones
        	// setClockFormat writes.
        	if (dravozoEnum.equals("format_24h")) {
                enumeration = ClockFormatEnumeration.FORMAT_24H;
            } else
            if (dravozoEnum.equals("format_12AMPM")) {
                // There is no noData entry here, so a stored noData string makes this getter
                // throw.
                enumeration = ClockFormatEnumeration.FORMAT_12_A_M_P_M;
            }
        	
        }
 
        // An unknown string, or a null string on an element reporting a value, throws rather than
        // giving null.
        if (enumeration == null) {
            throw new IllegalArgumentException(
                    "Illegal enumeration value present: " + dravozoEnum);
        }
        
        return enumeration;
	}
	
	/**
	 * Set a value for proprietary enumeration field clockFormat.
	 */
	public void setClockFormat(ClockFormatEnumeration clockFormat) throws IllegalArgumentException {
		String dravozoEnum = null;
        // A null argument is passed on as a null string.
        if (clockFormat != null) {
            
            switch (clockFormat) {
                case FORMAT_24H:
                    dravozoEnum = "format_24h";
                    break;
                case FORMAT_12_A_M_P_M:
                    dravozoEnum = "format_12AMPM";
                    break;
                // Reached only if ClockFormatEnumeration gains a constant without a case here.
                default:
                    throw new IllegalArgumentException(
                            "Invalid enumeration value for "
                            + MEMBER_CLOCKFORMAT);
            }
            
        }
        
        // The member is added lazily for a supplied DataObject that lacks it, using the same third
        // argument, 4, as initNoData.
        if (this.dataObject.getElement(MEMBER_CLOCKFORMAT) == null) {
        	this.dataObject.addElement(new DataElement(
        			MEMBER_CLOCKFORMAT, dravozoEnum,
        			4));
        } else {
        	this.dataObject.getElement(MEMBER_CLOCKFORMAT).setValueByString(dravozoEnum);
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
		// The result is 31 + h for a DataObject hash h, so equality and hashing follow DataObject.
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
		UnitTimeFormat other = (UnitTimeFormat) obj;
		if (this.dataObject == null) {
			if (other.dataObject != null)
				return false;
		} else if (!this.dataObject.equals(other.dataObject))
			return false;
		return true;
	}
}
