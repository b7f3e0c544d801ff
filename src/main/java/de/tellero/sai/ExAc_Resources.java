/*
 * Wraps a DataObject tagged "ExAc_Resources" whose one "resources" element holds a list of item
 * objects, and converts between that list and ExAc_resourceListItem wrappers. Both constructors
 * leave dataObject non-null. The no-arg one builds a fresh object with an empty list; the other
 * adopts the caller's object, so caller and wrapper share one instance. getResources wraps each
 * stored entry in a new item and setResources unwraps items into a new list. Locking, equality,
 * hashing and printing all delegate to the wrapped object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

import java.util.List;
import java.util.Vector;

public class ExAc_Resources implements DataObjectAccess {

	private static final String MEMBER_RESOURCES = "resources";
	public static final String OBJECT_URL = "ExAc_Resources";
	private DataObject dataObject;

	public ExAc_Resources() {
		initNoData();
	}

	public ExAc_Resources(DataObject dataObject) {
		if (dataObject == null) {
			initNoData();
		} else {
			this.dataObject = dataObject;
			// The passed object is changed in place: its URL is overwritten, so it reads as this
			// type whatever it was tagged before.
			this.dataObject.setUrl(OBJECT_URL);
		}
	}

	private void initNoData() {
		dataObject = new DataObject(OBJECT_URL);

		DataElement resources = new DataElement(MEMBER_RESOURCES,
				new DataObjectList(), 5);
		dataObject.addElement(resources);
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

	public boolean hasResources() {
		DataElement elem = dataObject.getElement(MEMBER_RESOURCES);
		if (elem != null) {
			return elem.hasValue();
		} else {
			return false;
		}
	}

	/**
	 * Returns null, not an empty list, when the element is missing, has no value or yields no
	 * list. Otherwise it returns a new Vector, so adding to or removing from it does not change
	 * the stored list.
	 */
	public List<ExAc_resourceListItem> getResources() {
		List<ExAc_resourceListItem> vector = null;
		DataElement elem = dataObject.getElement(MEMBER_RESOURCES);
		if (elem != null && elem.hasValue()) {
			DataObjectList doList = elem.getValueAsDataObjectList();
			if (doList != null) {
				vector = new Vector<ExAc_resourceListItem>();
				for (int cnt = 0; cnt < doList.size(); cnt++) {
					vector.add(new ExAc_resourceListItem(doList.getObject(cnt)));
				}
			}
		}
		return vector;
	}

	public void setResources(List<ExAc_resourceListItem> resources)
			throws IllegalArgumentException {
		DataObjectList doList = null;
		if (resources != null) {
			doList = new DataObjectList();
			for (int cnt = 0; cnt < resources.size(); cnt++) {
				// A null entry in the argument throws NullPointerException here, before the
				// element is touched, so the stored list stays as it was.
				doList.addObject(resources.get(cnt).getDataObject());
			}
		}
		// The add branch runs only when the wrapped object lacks the element, such as one passed
		// in without it; a null argument stores a null list.
		if (dataObject.getElement(MEMBER_RESOURCES) == null) {
			dataObject.addElement(new DataElement(MEMBER_RESOURCES, doList,
					5));
		} else {
			dataObject.getElement(MEMBER_RESOURCES).setValueByDataObjectList(
					doList);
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
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ExAc_Resources other = (ExAc_Resources) obj;
		if (dataObject == null) {
			if (other.dataObject != null)
				return false;
		} else if (!dataObject.equals(other.dataObject))
			return false;
		return true;
	}

}
