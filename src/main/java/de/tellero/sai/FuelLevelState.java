/*
 * Wraps a DataObject tagged "fuelLevelState" with one Boolean element, levelSensorState, which is
 * read through the has- and get-methods and written through the setter. The no-arg constructor
 * builds the element without a value. The other constructor adopts and retags the caller's object,
 * which both then share. Equality, hashing and printing go to that object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class FuelLevelState implements DataObjectAccess {

	private static final String MEMBER_LEVELSENSORSTATE = "levelSensorState";
	public static final String OBJECT_URL = "fuelLevelState";
	private DataObject dataObject;

	public FuelLevelState() {
		initNoData();
	}

	public FuelLevelState(DataObject dataObject) {
		if (dataObject == null) {
			initNoData();
		} else {
			this.dataObject = dataObject;
			this.dataObject.setUrl(OBJECT_URL);
		}
	}

	private void initNoData() {
		dataObject = new DataObject(OBJECT_URL);

		DataElement levelSensorState = new DataElement(MEMBER_LEVELSENSORSTATE,
				null, 1);
		dataObject.addElement(levelSensorState);
	}

	public DataObject getDataObject() {
		return this.dataObject;
	}

	public boolean isImmutable() {
		return this.dataObject.isImmutable();
	}

	public void lock() {
		this.dataObject.lock();
	}

	public String getUrl() {
		return OBJECT_URL;
	}

	public boolean hasLevelSensorState() {
		DataElement elem = dataObject.getElement(MEMBER_LEVELSENSORSTATE);
		if (elem != null) {
			return elem.hasValue();
		} else {
			return false;
		}
	}

	/**
	 * Three results are possible: TRUE, FALSE, or null when the element is missing or unset.
	 * Unboxing the result into a boolean without checking can throw NullPointerException.
	 */
	public Boolean getLevelSensorState() {
		Boolean value = null;
		DataElement elem = dataObject.getElement(MEMBER_LEVELSENSORSTATE);
		if (elem != null && elem.hasValue()) {
			value = elem.getValueAsBoolean();
		}
		return value;
	}

	public void setLevelSensorState(Boolean levelSensorState)
			throws IllegalArgumentException {
		// The third argument 1 is the one initNoData passes, so an element added here matches one
		// built there.
		if (dataObject.getElement(MEMBER_LEVELSENSORSTATE) == null) {
			dataObject.addElement(new DataElement(MEMBER_LEVELSENSORSTATE,
					levelSensorState, 1));
		} else {
			dataObject.getElement(MEMBER_LEVELSENSORSTATE).setValueByBoolean(
					levelSensorState);
		}
	}

	public String toString() {
		return (this.dataObject == null ? super.toString() : this.dataObject
				.toString());
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((dataObject == null) ? 0 : dataObject.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// After the identity, null and exact-class checks, equality reduces to equality of the
		// wrapped objects.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		FuelLevelState other = (FuelLevelState) obj;
		if (dataObject == null) {
			if (other.dataObject != null)
				return false;
		} else if (!dataObject.equals(other.dataObject))
			return false;
		return true;
	}

}
