/*
 * Wraps a DataObject with url "acceleratorPosition" holding one element of the same name and
 * exposes it as a nullable Double. Both constructors leave dataObject set. The has, get and set
 * methods reach the element by name, and equality, hashing and text are delegated to the wrapped
 * object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class AcceleratorPosition implements DataObjectAccess {

	public static final String OBJECT_URL = "acceleratorPosition";

	private DataObject dataObject;

	private static final String MEMBER_ACCELERATORPOSITION = "acceleratorPosition";


	public AcceleratorPosition() {
		initNoData();
	}

	/**
	 * The given object is shared by reference and its url is replaced with OBJECT_URL.
	 */
	public AcceleratorPosition(DataObject dataObject) {
		if (dataObject == null) {
			initNoData();
		} else {
			this.dataObject = dataObject; 
			this.dataObject.setUrl(OBJECT_URL);
		}
	}

	/**
	 * The default element starts with a null value and third argument 7.
	 */
	private void initNoData() {
		this.dataObject = new DataObject(OBJECT_URL);
		this.dataObject.addElement(new DataElement(MEMBER_ACCELERATORPOSITION, null, 7));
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

	public boolean hasAcceleratorPosition() {

		DataElement elem = this.dataObject.getElement(MEMBER_ACCELERATORPOSITION);

		return elem != null && elem.hasValue();
	}

	/**
	 * Null is returned both for a missing element and for one without a value, matching
	 * hasAcceleratorPosition.
	 */
	public Double getAcceleratorPosition() {

		DataElement elem = this.dataObject.getElement(MEMBER_ACCELERATORPOSITION);
		if (elem != null && elem.hasValue()) {
			return elem.getValueAsDouble();
		}

		return null;
	}

	/**
	 * If a passed-in DataObject lacked the element it is added with this value; otherwise the
	 * existing one is updated, so no duplicate element is created.
	 */
	public void setAcceleratorPosition(Double acceleratorPosition) throws IllegalArgumentException {

		if (dataObject.getElement(MEMBER_ACCELERATORPOSITION) == null) {
			dataObject.addElement(new DataElement(MEMBER_ACCELERATORPOSITION, acceleratorPosition, 7));
		} else {
			this.dataObject.getElement(MEMBER_ACCELERATORPOSITION).setValueByDouble(acceleratorPosition);
		}
	}

	/**
	 * Delegates to the wrapped object, so two wrappers over the same data print the same text.
	 */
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

	@Override
	public boolean equals(Object obj) {

		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;

		AcceleratorPosition other = (AcceleratorPosition) obj;
		if (this.dataObject == null) {
			if (other.dataObject != null)
				return false;
		} else if (!this.dataObject.equals(other.dataObject))
			return false;

		return true;
	}

}
