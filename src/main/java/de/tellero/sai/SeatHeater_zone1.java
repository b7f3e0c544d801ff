package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Structure SeatHeater_zone1.
 * Seat heater zone 1 data.
 */
public class SeatHeater_zone1 implements DataObjectAccess {

	/**
	 * Member identifier.
	 */
	private static final String MEMBER_LEVEL = "level";

	/**
	 * Base URL of this structure.
	 */
	public static final String OBJECT_URL = "seatHeater_zone1";

	/**
	 * Encapsulated DataObject.
	 */
	private DataObject dataObject;


	/** 
     * Constructor, initializes members with no data.
	 */
	public SeatHeater_zone1() {

		// Starts with a single "level" member holding a null value.
		initNoData();
	}

	/**
	 * Constructor, wraps the given DataObject. If it is <code>null</code>
	 * members are initialized with no data.
	 * 
	 * @param p_dataObject
	 *            Initial DataObject
	 */
	public SeatHeater_zone1(DataObject p_dataObject) {

		if (p_dataObject == null) {
			initNoData();
		} else {
			this.dataObject = p_dataObject;
			// Overwrites the URL with "seatHeater_zone1". Wrapping an object built for another
			// zone retags it as zone 1.
			this.dataObject.setUrl(OBJECT_URL);
		}
	}

	/**
	 * Initialize with no data.
	 */
	private void initNoData() {

		this.dataObject = new DataObject(OBJECT_URL);
		// The third argument here must match the one in setLevel, so an element added by either
		// path is built alike.
		dataObject.addElement(new DataElement(MEMBER_LEVEL, null, 0));
	}

	/**
	 * Returns the encapsulated DataObject.
	 * 
	 * @return DataObject
	 */
	@Override
	public DataObject getDataObject() {

		return this.dataObject;
	}

	/**
	 * @return true if this DataObject became immutable
	 */
	public boolean isImmutable() {

		return this.dataObject.isImmutable();
	}

	/**
	 * Locks the encapsulated DataObject and makes it immutable.
	 *
	 */
	public void lock() {

		this.dataObject.lock();
	}

	/**
	 * Returns the base URL of this structure.
	 * 
	 * @return complete URL
	 */
	public String getUrl() {

		return OBJECT_URL;
	}

	/**
	 * Checks if member <code>level</code> has a value.
	 * @return <code>true</code> if there is a value for the member, 
	 * <code>false</code> otherwise
	 * 
	 */
	public boolean hasLevel() {

		DataElement elem = dataObject.getElement(MEMBER_LEVEL);
		return (elem != null) && (elem.hasValue());
	}

	/**
	 * Returns the <code>level</code> value.
	 * @return value of member <code>level</code> or <code>null</code>.
	 * 
	 */
	public Integer getLevel() {

		DataElement elem = dataObject.getElement(MEMBER_LEVEL);
		if ((elem != null) && (elem.hasValue())) {
			// Null only when the member is missing or empty. No range is applied to the returned
			// level.
			return elem.getValueAsInteger();
		} else {
			return null;
		}
	}

	/**
	 * Sets the <code>level</code> value.
	 * @param p_level
	 *            Integer, new value for member <code>level</code>
	 * 
	 * @throws IllegalArgumentException if value is out of range.
	 */
	public void setLevel(Integer p_level) throws IllegalArgumentException {

		// A wrapped DataObject may lack "level", so the first set adds it. A null argument stores
		// a null value.
		if(dataObject.getElement(MEMBER_LEVEL) == null) {
			dataObject.addElement(new DataElement(MEMBER_LEVEL, p_level, 0));
		} else {
			dataObject.getElement(MEMBER_LEVEL).setValueByInteger(p_level);
		}
	}

	/**
	 * Provides the String representation of the encapsulated DataObject.
	 * 
	 * @return String representation
	 */
	@Override
	public String toString() {

		if (dataObject == null) {
			return super.toString();
		} else {
			return dataObject.toString();
		}
	}

	/**
	 * Computes a hashcode for this object.
	 * 
	 * @return hash code
	 */
	@Override
	public int hashCode() {

		final int prime = 31;
		int result = 1;
		// Hash depends only on the wrapped DataObject, consistent with equals.
		result = prime * result + ((dataObject == null) ? 0 : dataObject.hashCode());
		return result;
	}

	/**
	 * Checks if two objects are equal.
	 * 
	 * @return true/false if objects are equal/unequal
	 */
	@Override
	public boolean equals(Object obj) {

		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// SeatHeater_zone2 has the same layout, but this exact-class check keeps the two zones
		// from ever comparing equal.
		if (getClass() != obj.getClass()) {
			return false;
		}
		SeatHeater_zone1 other = (SeatHeater_zone1) obj;
		if (dataObject == null) {
			if (other.dataObject != null) {
				return false;
			}
		} else if (!dataObject.equals(other.dataObject)) {
			return false;
		}
		return true;
	}

}
