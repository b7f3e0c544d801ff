package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Class representing the contents of the vehicleTime object.
 * 
 */
public class VehicleTime implements DataObjectAccess {
	
	/**
	 * This object's DRAVOZO URL.
	 */
	public static final String OBJECT_URL = "vehicleTime";
	
	/**
	 * Internal DataObject instance that holds this class' data.
	 */
	private DataObject dataObject;
	
	/**
	 * Member name for element "hour".
	 */
	private static final String MEMBER_HOUR = "hour";
	
	/**
	 * Member name for element "minute".
	 */
	private static final String MEMBER_MINUTE = "minute";
	
	/**
	 * Default constructor. Initializes a new empty DataObject and adds all
	 * available members with no value (noData).
	 */
	public VehicleTime() {
        initNoData();
	}
	
	/**
	 * Constructor that takes an existing DataObject and sets its URL to
	 * this object's URL.
	 * @param dataObject DataObject to use; if null, a new empty one is 
	 *     created with no data.
	 */
	public VehicleTime(DataObject dataObject) {
		if (dataObject == null) {
			initNoData();
		} else {
			// The caller's DataObject is shared rather than copied, and its URL is overwritten. If
			// hour or minute is missing, the getter returns null and the setter adds the member.
			this.dataObject = dataObject;
			this.dataObject.setUrl(OBJECT_URL);
		}
	}
	
	/**
	 * Initializes a new empty DataObject and adds all
	 * available members with noData values.
	 */
	private void initNoData() {
		// Both members start without a value, so getHour and getMinute return null until set.
		this.dataObject = new DataObject(OBJECT_URL);
        this.dataObject.addElement(new DataElement(
				MEMBER_HOUR,
				null,
				0));
        this.dataObject.addElement(new DataElement(
				MEMBER_MINUTE,
				null,
				0));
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
	public boolean hasHour() {
		DataElement elem = this.dataObject.getElement(MEMBER_HOUR);
		return (elem != null) && elem.hasValue();
	}
	
	/**
	 * Returns true if contained element holds any value.
	 */
	public boolean hasMinute() {
		DataElement elem = this.dataObject.getElement(MEMBER_MINUTE);
		return (elem != null) && elem.hasValue();
	}
	
	/**
	 * @return Value of the integer field hour.
	 */
	public Integer getHour() {
		DataElement elem = this.dataObject.getElement(MEMBER_HOUR);
        // Null stands for absent, not midnight. Check hasHour() or test for null before unboxing.
        return ((elem != null) && elem.hasValue()) ? elem.getValueAsInteger() : null;
	}
	
	/**
	 * @return Value of the integer field minute.
	 */
	public Integer getMinute() {
		DataElement elem = this.dataObject.getElement(MEMBER_MINUTE);
        return ((elem != null) && elem.hasValue()) ? elem.getValueAsInteger() : null;
	}
	
	/**
	 * Set a value for integer field hour.
	 */
	public void setHour(Integer hour) throws IllegalArgumentException {
        // Hours are not range-checked here, and null is passed through. A missing member is added
        // with the same third argument, 0, as initNoData.
        if (this.dataObject.getElement(MEMBER_HOUR) == null) {
        	this.dataObject.addElement(new DataElement(
        			MEMBER_HOUR, hour,
        			0));
        } else {
        	this.dataObject.getElement(MEMBER_HOUR).setValueByInteger(hour);
        }

	}
	
	/**
	 * Set a value for integer field minute.
	 */
	public void setMinute(Integer minute) throws IllegalArgumentException {
        // Minutes are stored as given, with no range check and no tie to the hour.
        if (this.dataObject.getElement(MEMBER_MINUTE) == null) {
        	this.dataObject.addElement(new DataElement(
        			MEMBER_MINUTE, minute,
        			0));
        } else {
        	this.dataObject.getElement(MEMBER_MINUTE).setValueByInteger(minute);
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
		// The result is 31 + h for a DataObject hash h, so it follows the shared DataObject.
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
		VehicleTime other = (VehicleTime) obj;
		if (this.dataObject == null) {
			if (other.dataObject != null)
				return false;
		} else if (!this.dataObject.equals(other.dataObject))
			return false;
		return true;
	}
}
