/*
 * Wraps a DataObject with url "accIsActive" holding one element of the same name and exposes it as
 * a nullable Boolean. The has, get and set methods all find that element by name; equals, hashCode
 * and toString delegate to the wrapped object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class AccIsActive implements DataObjectAccess {

	public static final String OBJECT_URL = "accIsActive";

	private DataObject dataObject;

	private static final String MEMBER_ACCISACTIVE = "accIsActive";


	public AccIsActive() {
		initNoData();
	}

	/**
	 * A non-null argument is shared rather than rebuilt, and its url is forced to OBJECT_URL.
	 */
	public AccIsActive(DataObject dataObject) {
		if (dataObject == null) {
			initNoData();
		} else {
			this.dataObject = dataObject; 
			this.dataObject.setUrl(OBJECT_URL);
		}
	}

	/**
	 * The default element starts with a null value and third argument 1.
	 */
	private void initNoData() {
		this.dataObject = new DataObject(OBJECT_URL);
		this.dataObject.addElement(new DataElement(MEMBER_ACCISACTIVE, null, 1));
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

	public boolean hasAccIsActive() {

		DataElement elem = this.dataObject.getElement(MEMBER_ACCISACTIVE);

		return elem != null && elem.hasValue();
	}

	/**
	 * Null means either no element or an element without a value; call hasAccIsActive first if the
	 * two must be told apart from a stored value.
	 */
	public Boolean getAccIsActive() {

		DataElement elem = this.dataObject.getElement(MEMBER_ACCISACTIVE);
		if (elem != null && elem.hasValue()) {
			return elem.getValueAsBoolean();
		}

		return null;
	}

	/**
	 * Creates the element with the given value if it is missing, else updates the existing one.
	 */
	public void setAccIsActive(Boolean accIsActive) throws IllegalArgumentException {

		if (dataObject.getElement(MEMBER_ACCISACTIVE) == null) {
			dataObject.addElement(new DataElement(MEMBER_ACCISACTIVE, accIsActive, 1));
		} else {
			this.dataObject.getElement(MEMBER_ACCISACTIVE).setValueByBoolean(accIsActive);
		}
	}

	@Override
	public String toString() {

		return this.dataObject == null ? super.toString() : this.dataObject.toString();
	}

	/**
	 * With the wrapped hash h the result is 31 + h, for example 36 when h is 5, so it agrees with
	 * equals as long as DataObject's own equals and hashCode agree.
	 */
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

		AccIsActive other = (AccIsActive) obj;
		if (this.dataObject == null) {
			if (other.dataObject != null)
				return false;
		} else if (!this.dataObject.equals(other.dataObject))
			return false;

		return true;
	}

}
