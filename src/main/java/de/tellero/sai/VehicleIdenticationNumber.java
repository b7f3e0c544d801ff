package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Class representing the contents of the vehicleIdenticationNumber object.
 * 
 */
public class VehicleIdenticationNumber implements DataObjectAccess {
	
	/**
	 * This object's DRAVOZO URL.
	 */
	public static final String OBJECT_URL = "vehicleIdenticationNumber";
	
	/**
	 * Internal DataObject instance that holds this class' data.
	 */
	private DataObject dataObject;
	
	/**
	 * Member name for element "VIN".
	 */
	private static final String MEMBER_VIN = "VIN";
	
	/**
	 * Default constructor. Initializes a new empty DataObject and adds all
	 * available members with no value (noData).
	 */
	public VehicleIdenticationNumber() {
        initNoData();
	}
	
	/**
	 * Constructor that takes an existing DataObject and sets its URL to
	 * this object's URL.
	 * @param dataObject DataObject to use; if null, a new empty one is 
	 *     created with no data.
	 */
	public VehicleIdenticationNumber(DataObject dataObject) {
		if (dataObject == null) {
			initNoData();
		} else {
			// The supplied DataObject is shared rather than copied, and its URL is replaced. If it
			// lacks a VIN member, getVIN returns null and setVIN adds one.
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
        // The VIN starts without a value. Its third argument, 8, must match the one in setVIN.
        this.dataObject.addElement(new DataElement(
				MEMBER_VIN,
				null,
				8));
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
	public boolean hasVIN() {
		DataElement elem = this.dataObject.getElement(MEMBER_VIN);
		return (elem != null) && elem.hasValue();
	}
	
	/**
	 * @return Value of the plain string field VIN.
	 */
	public String getVIN() {
		DataElement elem = this.dataObject.getElement(MEMBER_VIN);
        // Null means absent or valueless, the same case as hasVIN() returning false.
        return ((elem != null) && elem.hasValue()) ? elem.getValueAsString() : null;
	}
	
	/**
	 * Set a value for plain string field VIN.
	 */
	public void setVIN(String VIN) throws IllegalArgumentException {
        // No length or format check is made. Any String, null included, is stored as given.
        if (this.dataObject.getElement(MEMBER_VIN) == null) {
        	this.dataObject.addElement(new DataElement(
        			MEMBER_VIN, VIN,
        			8));
        } else {
        	this.dataObject.getElement(MEMBER_VIN).setValueByString(VIN);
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
		// The result is 31 + h, where h is the DataObject's hash.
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
		VehicleIdenticationNumber other = (VehicleIdenticationNumber) obj;
		if (this.dataObject == null) {
			if (other.dataObject != null)
				return false;
		} else if (!this.dataObject.equals(other.dataObject))
			return false;
		return true;
	}
}
