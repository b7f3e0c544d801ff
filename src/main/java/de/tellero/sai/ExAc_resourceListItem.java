/*
 * Wraps a DataObject tagged "ExAc_resourceListItem" with three named elements: remainingTime and
 * token are read and written as Integer, resourceID as String. ExAc_Resources uses these objects
 * for its list entries. The no-arg constructor creates all three elements without values; the
 * other constructor adopts and retags the caller's object. Each has-method is false exactly when
 * the matching getter returns null, and each setter updates the element in place or adds it when
 * absent. Equality and hashing depend only on the wrapped object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class ExAc_resourceListItem implements DataObjectAccess {

	private static final String MEMBER_REMAININGTIME = "remainingTime";
	private static final String MEMBER_TOKEN = "token";
	private static final String MEMBER_RESOURCEID = "resourceID";
	public static final String OBJECT_URL = "ExAc_resourceListItem";
	private DataObject dataObject;

	public ExAc_resourceListItem() {
		initNoData();
	}

	public ExAc_resourceListItem(DataObject dataObject) {
		// A null argument gives the same three-element empty object as the no-arg constructor
		// instead of failing.
		if (dataObject == null) {
			initNoData();
		} else {
			this.dataObject = dataObject;
			this.dataObject.setUrl(OBJECT_URL);
		}
	}

	private void initNoData() {
		dataObject = new DataObject(OBJECT_URL);

		DataElement remainingTime = new DataElement(MEMBER_REMAININGTIME, null,
				0);
		dataObject.addElement(remainingTime);
		DataElement token = new DataElement(MEMBER_TOKEN, null, 0);
		dataObject.addElement(token);
		DataElement resourceID = new DataElement(MEMBER_RESOURCEID, null,
				8);
		dataObject.addElement(resourceID);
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

	/**
	 * False both when the element is absent and when it exists without a value; getRemainingTime
	 * returns null in exactly these two cases.
	 */
	public boolean hasRemainingTime() {
		DataElement elem = dataObject.getElement(MEMBER_REMAININGTIME);
		if (elem != null) {
			return elem.hasValue();
		} else {
			return false;
		}
	}

	public boolean hasToken() {
		DataElement elem = dataObject.getElement(MEMBER_TOKEN);
		if (elem != null) {
			return elem.hasValue();
		} else {
			return false;
		}
	}

	public boolean hasResourceID() {
		DataElement elem = dataObject.getElement(MEMBER_RESOURCEID);
		if (elem != null) {
			return elem.hasValue();
		} else {
			return false;
		}
	}

	public Integer getRemainingTime() {
		Integer value = null;
		DataElement elem = dataObject.getElement(MEMBER_REMAININGTIME);
		if (elem != null && elem.hasValue()) {
			value = elem.getValueAsInteger();
		}
		return value;
	}

	public Integer getToken() {
		Integer value = null;
		DataElement elem = dataObject.getElement(MEMBER_TOKEN);
		if (elem != null && elem.hasValue()) {
			value = elem.getValueAsInteger();
		}
		return value;
	}

	public String getResourceID() {
		String value = null;
		DataElement elem = dataObject.getElement(MEMBER_RESOURCEID);
		if (elem != null && elem.hasValue()) {
			value = elem.getValueAsString();
		}
		return value;
	}

	/**
	 * The add branch runs only when the element is missing, such as for an object passed in
	 * without it; a null argument is handed to the element unchanged.
	 */
	public void setRemainingTime(Integer remainingTime)
			throws IllegalArgumentException {
		if (dataObject.getElement(MEMBER_REMAININGTIME) == null) {
			dataObject.addElement(new DataElement(MEMBER_REMAININGTIME,
					remainingTime, 0));
		} else {
			dataObject.getElement(MEMBER_REMAININGTIME).setValueByInteger(
					remainingTime);
		}
	}

	public void setToken(Integer token) throws IllegalArgumentException {
		if (dataObject.getElement(MEMBER_TOKEN) == null) {
			dataObject.addElement(new DataElement(MEMBER_TOKEN, token,
					0));
		} else {
			dataObject.getElement(MEMBER_TOKEN).setValueByInteger(token);
		}
	}

	public void setResourceID(String resourceID)
			throws IllegalArgumentException {
		if (dataObject.getElement(MEMBER_RESOURCEID) == null) {
			// The third argument 8 is the one initNoData uses for resourceID, while the two
			// Integer fields use 0, so an element added here matches one built there.
			dataObject.addElement(new DataElement(MEMBER_RESOURCEID,
					resourceID, 8));
		} else {
			dataObject.getElement(MEMBER_RESOURCEID).setValueByString(
					resourceID);
		}
	}

	public String toString() {
		return (this.dataObject == null ? super.toString() : this.dataObject
				.toString());
	}

	@Override
	public int hashCode() {
		// The result is 31 * 1 plus the wrapped object's hash; a wrapped hash of 5 gives 36, so
		// two items hash alike exactly when their wrapped objects do.
		final int prime = 31;
		int result = 1;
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
		// Comparing getClass means a subclass instance never equals an instance of this class,
		// even when the wrapped data is equal.
		if (getClass() != obj.getClass())
			return false;
		ExAc_resourceListItem other = (ExAc_resourceListItem) obj;
		if (dataObject == null) {
			if (other.dataObject != null)
				return false;
		} else if (!dataObject.equals(other.dataObject))
			return false;
		return true;
	}

}
