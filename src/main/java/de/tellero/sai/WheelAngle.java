/*
 * Wraps a DataObject under the URL "wheelAngle" and exposes its single integer member
 * "wheelAngle". Each read and write looks the element up by name in the wrapped object, so the
 * wrapper keeps no copy of the value, and equality, hashing and text all delegate to that object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class WheelAngle implements DataObjectAccess {

	private static final String MEMBER_WHEELANGLE = "wheelAngle";

	public static final String OBJECT_URL = "wheelAngle";

	private DataObject dataObject;

	public WheelAngle() {
		super();
		initNoData();
	}

	/**
	 * A supplied object is kept by reference and its URL is overwritten with OBJECT_URL, so the
	 * caller's instance changes too; null falls back to the empty state of the no-argument
	 * constructor.
	 */
	public WheelAngle(DataObject dataObject) {
		if (dataObject == null) {
			initNoData();
		} else {
			this.dataObject = dataObject;
			this.dataObject.setUrl(OBJECT_URL);
		}
	}

	/**
	 * The member is created with a null value so the element exists from the start, while
	 * hasWheelAngle still reports false until a value is set.
	 */
	private void initNoData() {
		dataObject = new DataObject(OBJECT_URL);
		dataObject.addElement(new DataElement(MEMBER_WHEELANGLE, null, 0));
	}

	@Override
	public DataObject getDataObject() {
		return dataObject;
	}

	public boolean isImmutable() {
		return dataObject.isImmutable();
	}

	public void lock() {
		dataObject.lock();
	}

	public String getUrl() {
		return OBJECT_URL;
	}

	public boolean hasWheelAngle() {
		final DataElement elem = dataObject.getElement(MEMBER_WHEELANGLE);
		// A missing element and an element without a value both count as absent.
		return elem != null && elem.hasValue();
	}

	/**
	 * Gets the wheelAngle.
	 *
	 * @return Value of wheelAngle. {@code null} if no value exists for wheelAngle.
	 */
	public Integer getWheelAngle() {
		final DataElement elem = dataObject.getElement(MEMBER_WHEELANGLE);
		return (elem != null && elem.hasValue()) ? elem.getValueAsInteger() : null;
	}

	/**
	 * Sets the wheelAngle.
	 *
	 * @param wheelAngle Value of wheelAngle. {@code null} if no value.
	 *
	 */
	public void setWheelAngle(Integer wheelAngle) throws IllegalArgumentException {
		// Covers a supplied DataObject that lacks this member; otherwise the existing element is
		// updated in place.
		if (dataObject.getElement(MEMBER_WHEELANGLE) == null) {
			dataObject.addElement(new DataElement(MEMBER_WHEELANGLE, wheelAngle, 0));
		} else {
			dataObject.getElement(MEMBER_WHEELANGLE).setValueByInteger(wheelAngle);
		}
	}

	@Override
	public String toString() {
		if (dataObject == null) {
			return super.toString();
		}
		return dataObject.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataObject == null) ? 0 : dataObject.hashCode());
		return result;
	}

	/**
	 * Equality depends only on the wrapped DataObjects, matching hashCode, which also hashes only
	 * dataObject.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean equal = true;
		if (this == obj) {
			equal = true;
		} else if (obj == null) {
			equal = false;
		} else if (getClass() != obj.getClass()) {
			equal = false;
		} else {
			final WheelAngle other = (WheelAngle) obj;
			if (dataObject == null) {
				if (other.dataObject != null) {
					equal = false;
				}
			} else if (!dataObject.equals(other.dataObject)) {
				equal = false;
			}
		}
		return equal;
	}

}
