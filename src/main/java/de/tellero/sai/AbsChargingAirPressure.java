/*
 * Wraps a DataObject with url "absChargingAirPressure" holding one element of the same name and
 * exposes that element as a nullable Double. Both constructors leave dataObject set. The has and
 * get methods look the element up by name, and the setter adds it or updates it in place.
 * Equality, hashing and text all delegate to the wrapped DataObject.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class AbsChargingAirPressure implements DataObjectAccess {

	public static final String OBJECT_URL = "absChargingAirPressure";

	private DataObject dataObject;

	private static final String MEMBER_ABSCHARGINGAIRPRESSURE = "absChargingAirPressure";


	public AbsChargingAirPressure() {
		initNoData();
	}

	/**
	 * A non-null argument is kept by reference, so changes made through this wrapper show up in
	 * the caller's object too; its url is overwritten with OBJECT_URL whatever it held before.
	 */
	public AbsChargingAirPressure(DataObject dataObject) {
		if (dataObject == null) {
			initNoData();
		} else {
			this.dataObject = dataObject; 
			this.dataObject.setUrl(OBJECT_URL);
		}
	}

	/**
	 * Builds a fresh object with one element under the member name, holding a null value with
	 * third argument 0.
	 */
	private void initNoData() {
		this.dataObject = new DataObject(OBJECT_URL);
		this.dataObject.addElement(new DataElement(MEMBER_ABSCHARGINGAIRPRESSURE, null, 0));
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

	public boolean hasAbsChargingAirPressure() {

		DataElement elem = this.dataObject.getElement(MEMBER_ABSCHARGINGAIRPRESSURE);

		return elem != null && elem.hasValue();
	}

	/**
	 * Returns null both when the element is absent and when it holds no value, the same condition
	 * hasAbsChargingAirPressure tests.
	 */
	public Double getAbsChargingAirPressure() {

		DataElement elem = this.dataObject.getElement(MEMBER_ABSCHARGINGAIRPRESSURE);
		if (elem != null && elem.hasValue()) {
			return elem.getValueAsDouble();
		}

		return null;
	}

	/**
	 * A DataObject passed in without this element gets it created here with the new value;
	 * otherwise the existing element is updated, so repeated calls never add a second element.
	 */
	public void setAbsChargingAirPressure(Double absChargingAirPressure) throws IllegalArgumentException {

		if (dataObject.getElement(MEMBER_ABSCHARGINGAIRPRESSURE) == null) {
			dataObject.addElement(new DataElement(MEMBER_ABSCHARGINGAIRPRESSURE, absChargingAirPressure, 0));
		} else {
			this.dataObject.getElement(MEMBER_ABSCHARGINGAIRPRESSURE).setValueByDouble(absChargingAirPressure);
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

	@Override
	public boolean equals(Object obj) {

		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;

		AbsChargingAirPressure other = (AbsChargingAirPressure) obj;
		if (this.dataObject == null) {
			if (other.dataObject != null)
				return false;
		} else if (!this.dataObject.equals(other.dataObject))
			return false;

		return true;
	}

}
