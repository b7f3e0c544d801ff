/*
 * Wraps a DataObject with url "acceleratorKickDown" holding a single element of the same name,
 * read and written as a nullable Boolean. Construction always leaves dataObject set. Every
 * accessor looks the element up by name each time, and comparison, hashing and text come from the
 * wrapped object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class AcceleratorKickDown implements DataObjectAccess {

	public static final String OBJECT_URL = "acceleratorKickDown";

	private DataObject dataObject;

	private static final String MEMBER_ACCELERATORKICKDOWN = "acceleratorKickDown";


	public AcceleratorKickDown() {
		initNoData();
	}

	/**
	 * Keeps the caller's DataObject itself, not a copy, and renames its url to OBJECT_URL.
	 */
	public AcceleratorKickDown(DataObject dataObject) {
		if (dataObject == null) {
			initNoData();
		} else {
			this.dataObject = dataObject; 
			this.dataObject.setUrl(OBJECT_URL);
		}
	}

	/**
	 * Seeds one element under the member name with a null value and third argument 1.
	 */
	private void initNoData() {
		this.dataObject = new DataObject(OBJECT_URL);
		this.dataObject.addElement(new DataElement(MEMBER_ACCELERATORKICKDOWN, null, 1));
	}

	@Override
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

	public boolean hasAcceleratorKickDown() {

		DataElement elem = this.dataObject.getElement(MEMBER_ACCELERATORKICKDOWN);

		return elem != null && elem.hasValue();
	}

	/**
	 * Returns null when the element is missing or has no value, the same test
	 * hasAcceleratorKickDown uses.
	 */
	public Boolean getAcceleratorKickDown() {

		DataElement elem = this.dataObject.getElement(MEMBER_ACCELERATORKICKDOWN);
		if (elem != null && elem.hasValue()) {
			return elem.getValueAsBoolean();
		}

		return null;
	}

	/**
	 * Adds the element with this value when a passed-in DataObject lacked it, otherwise updates
	 * the existing element in place.
	 */
	public void setAcceleratorKickDown(Boolean acceleratorKickDown) throws IllegalArgumentException {

		if (dataObject.getElement(MEMBER_ACCELERATORKICKDOWN) == null) {
			dataObject.addElement(new DataElement(MEMBER_ACCELERATORKICKDOWN, acceleratorKickDown, 1));
		} else {
			this.dataObject.getElement(MEMBER_ACCELERATORKICKDOWN).setValueByBoolean(acceleratorKickDown);
		}
	}

	@Override
	public String toString() {

		return this.dataObject == null ? super.toString() : this.dataObject.toString();
	}

	@Override
	public int hashCode() {

		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.dataObject == null) ? 0 : this.dataObject.hashCode());

		return result;
	}

	/**
	 * Because classes are compared with getClass, a subclass instance never equals an instance of
	 * this class, even when both hold equal data.
	 */
	@Override
	public boolean equals(Object obj) {

		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;

		AcceleratorKickDown other = (AcceleratorKickDown) obj;
		if (this.dataObject == null) {
			if (other.dataObject != null)
				return false;
		} else if (!this.dataObject.equals(other.dataObject))
			return false;

		return true;
	}

}
