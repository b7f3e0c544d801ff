/*
 * Wraps a DataObject tagged "fuelWarningPrimaryTank" holding a single Boolean element,
 * warningPrimaryTank. The no-arg constructor creates that element without a value. Passing an
 * object instead adopts it and overwrites its URL, so changes made through the setter show in the
 * caller's object too. Locking, equality, hashing and printing delegate to the wrapped object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class FuelWarningPrimaryTank implements DataObjectAccess {

	private static final String MEMBER_WARNINGPRIMARYTANK = "warningPrimaryTank";
	public static final String OBJECT_URL = "fuelWarningPrimaryTank";
	private DataObject dataObject;

	public FuelWarningPrimaryTank() {
		initNoData();
	}

	public FuelWarningPrimaryTank(DataObject dataObject) {
		if (dataObject == null) {
			initNoData();
		} else {
			this.dataObject = dataObject;
			this.dataObject.setUrl(OBJECT_URL);
		}
	}

	/**
	 * The element is created with a null value, so hasWarningPrimaryTank starts out false until
	 * the setter supplies a value, assuming hasValue treats null as no value.
	 */
	private void initNoData() {
		dataObject = new DataObject(OBJECT_URL);

		DataElement warningPrimaryTank = new DataElement(
				MEMBER_WARNINGPRIMARYTANK, null, 1);
		dataObject.addElement(warningPrimaryTank);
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

	public boolean hasWarningPrimaryTank() {
		DataElement elem = dataObject.getElement(MEMBER_WARNINGPRIMARYTANK);
		if (elem != null) {
			return elem.hasValue();
		} else {
			return false;
		}
	}

	/**
	 * Returns null when the element is missing or has no value; callers that unbox to boolean must
	 * check hasWarningPrimaryTank first.
	 */
	public Boolean getWarningPrimaryTank() {
		Boolean value = null;
		DataElement elem = dataObject.getElement(MEMBER_WARNINGPRIMARYTANK);
		if (elem != null && elem.hasValue()) {
			value = elem.getValueAsBoolean();
		}
		return value;
	}

	public void setWarningPrimaryTank(Boolean warningPrimaryTank)
			throws IllegalArgumentException {
		// The add branch uses the same third argument 1 as initNoData; it runs only when an
		// adopted object lacks the element.
		if (dataObject.getElement(MEMBER_WARNINGPRIMARYTANK) == null) {
			dataObject.addElement(new DataElement(MEMBER_WARNINGPRIMARYTANK,
					warningPrimaryTank, 1));
		} else {
			dataObject.getElement(MEMBER_WARNINGPRIMARYTANK)
			.setValueByBoolean(warningPrimaryTank);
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
		// The result is 31 plus the wrapped object's hash, for example 31 + 10 = 41.
		result = prime * result
				+ ((dataObject == null) ? 0 : dataObject.hashCode());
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
		FuelWarningPrimaryTank other = (FuelWarningPrimaryTank) obj;
		if (dataObject == null) {
			if (other.dataObject != null)
				return false;
		} else if (!dataObject.equals(other.dataObject))
			return false;
		return true;
	}

}
