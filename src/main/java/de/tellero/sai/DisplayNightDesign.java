/*
 * Typed wrapper around a DataObject filed under the URL displayNightDesign that exposes one
 * nullable Boolean element, nightDesign. Construction either creates that element with a null
 * value or adopts a caller's object by reference, and equality and hashing come from the wrapped
 * object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class DisplayNightDesign implements DataObjectAccess {
	
	private static final String MEMBER_NIGHTDESIGN = "nightDesign";
	
	public static final String OBJECT_URL = "displayNightDesign";
	
	private DataObject dataObject;
		
	public DisplayNightDesign() {
		initNoData();
	}
		
	/**
	 * A non-null argument is kept by reference and given OBJECT_URL through setUrl; null yields a
	 * new object.
	 */
	public DisplayNightDesign(DataObject dataObject) {
		if (null == dataObject) {
			initNoData();
		} else {
			this.dataObject = dataObject;
			this.dataObject.setUrl(OBJECT_URL);
		}
	}
	
	private void initNoData() {
		dataObject = new DataObject(OBJECT_URL);
		
		// element type 1 = boolean
		dataObject.addElement(new DataElement(MEMBER_NIGHTDESIGN, null, 1));
	}

	/*
	 * DataObject-Access
	 */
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
	
	/*
	 * Data element access
	 */
	public boolean hasNightDesign() {
		DataElement elem = dataObject.getElement(MEMBER_NIGHTDESIGN);
		
		return (null == elem ? false : elem.hasValue());
	}

	/**
	 * Returns null for a missing element and for one without a value, so auto-unboxing the result
	 * without a check throws a NullPointerException.
	 */
	public Boolean getNightDesign() {
		Boolean result = null;
		DataElement elem = dataObject.getElement(MEMBER_NIGHTDESIGN);
		
		if ((null != elem) && (elem.hasValue())) {
			result = elem.getValueAsBoolean();
		}
		
		return result;
	}

	/**
	 * A missing element is added with type code 1; otherwise the existing one is updated, and null
	 * is passed through.
	 */
	public void setNightDesign(Boolean nightDesign) throws IllegalArgumentException {
	 	if (null == dataObject.getElement(MEMBER_NIGHTDESIGN)) {
			dataObject.addElement(new DataElement(MEMBER_NIGHTDESIGN, nightDesign, 1));
		} else {
			dataObject.getElement(MEMBER_NIGHTDESIGN).setValueByBoolean(nightDesign);
		}
	}

	/*
	 * toString(), hashCode(), equals()
	 */
	public String toString() {
		return (null == dataObject ? super.toString() : dataObject.toString());
	}

	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataObject == null) ? 0 : dataObject.hashCode());
		return result;
	}

	/**
	 * Requires the same class, then compares the wrapped DataObjects.
	 */
	public boolean equals(Object obj) {
		boolean result = true;
		if (this == obj) {
			result = true;
		} else if (obj == null) {
			result = false;
		} else if (getClass() != obj.getClass()) {
			result = false;
		} else {
			DisplayNightDesign other = (DisplayNightDesign) obj;
			if (dataObject == null) {
				if (other.dataObject != null) {
					result = false;
				}
			} else if (!dataObject.equals(other.dataObject)) {
				result = false;
			}
		}
		return result;
	}
}
