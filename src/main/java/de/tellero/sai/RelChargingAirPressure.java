package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Structure relChargingAirPressure.
 */
public class RelChargingAirPressure implements DataObjectAccess {

	/**
	 * Member identifier.
	 */
	private static final String MEMBER_RELCHARGINGAIRPRESSURE = "relChargingAirPressure";

	/**
	 * Base URL of this structure.
	 */
	public static final String OBJECT_URL = "relChargingAirPressure";

	/**
	 * Encapsulated DataObject.
	 */
	private DataObject dataObject;


	/** 
     * Constructor, initializes members with no data.
	 */
	public RelChargingAirPressure() {

		initNoData();
	}

	/**
	 * Constructor, wraps the given DataObject. If it is <code>null</code>
	 * members are initialized with no data.
	 * 
	 * @param p_dataObject
	 *            Initial DataObject
	 */
	public RelChargingAirPressure(DataObject p_dataObject) {

		// The caller's DataObject is kept by reference, not copied, so later changes through
		// either reference show up in both.
		if (p_dataObject == null) {
			initNoData();
		} else {
			this.dataObject = p_dataObject;
			// The URL is overwritten whatever the incoming object carried, so getUrl() and the
			// wrapped object's URL always agree after construction.
			this.dataObject.setUrl(OBJECT_URL);
		}
	}

	/**
	 * Initialize with no data.
	 */
	private void initNoData() {

		// The member is registered with a null value, so a later setter takes the update branch
		// instead of adding a second element.
		this.dataObject = new DataObject(OBJECT_URL);
		dataObject.addElement(new DataElement(MEMBER_RELCHARGINGAIRPRESSURE, null, 7));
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
	 * Checks if member <code>relChargingAirPressure</code> has a value.
	 * @return <code>true</code> if there is a value for the member, 
	 * <code>false</code> otherwise
	 * 
	 */
	public boolean hasRelChargingAirPressure() {

		// False both when a wrapped DataObject lacks the member entirely and when it is present
		// without a value.
		DataElement elem = dataObject.getElement(MEMBER_RELCHARGINGAIRPRESSURE);
		return (elem != null) && (elem.hasValue());
	}


	/**
	 * Returns the <code>relChargingAirPressure</code> value.
	 * @return value of member <code>relChargingAirPressure</code> or <code>null</code>.
	 * 
	 */
	public Double getRelChargingAirPressure() {

		// Null means the same two cases as hasRelChargingAirPressure(), so callers cannot tell a
		// missing member from an empty one.
		DataElement elem = dataObject.getElement(MEMBER_RELCHARGINGAIRPRESSURE);
		if ((elem != null) && (elem.hasValue())) {
			return elem.getValueAsDouble();
		} else {
			return null;
		}
	}

	/**
	 * Sets the <code>relChargingAirPressure</code> value.
	 * @param p_relChargingAirPressure
	 *            Double, new value for member <code>relChargingAirPressure</code>
	 * 
	 * @throws IllegalArgumentException if value is out of range.
	 */
	public void setRelChargingAirPressure(Double p_relChargingAirPressure) throws IllegalArgumentException {

		// A DataObject passed to the constructor may lack this member, so the first set adds it.
		// The third argument matches initNoData so both paths build the element alike. A null
		// argument stores a null value rather than removing the element.
		if(dataObject.getElement(MEMBER_RELCHARGINGAIRPRESSURE) == null) {
			dataObject.addElement(new DataElement(MEMBER_RELCHARGINGAIRPRESSURE, p_relChargingAirPressure, 7));
		} else {
			dataObject.getElement(MEMBER_RELCHARGINGAIRPRESSURE).setValueByDouble(p_relChargingAirPressure);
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

		// Hash depends only on the wrapped DataObject, matching equals.
		final int prime = 31;
		int result = 1;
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
		// Exact class match, so another structure wrapping equal data is never equal to this one.
		if (getClass() != obj.getClass()) {
			return false;
		}
		RelChargingAirPressure other = (RelChargingAirPressure) obj;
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
