package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

import java.util.List;
import java.util.Vector;

/**
 * Object representing "Media_AvailableSources" type.
 *
 */
public class Media_AvailableSources implements DataObjectAccess {
	
	/* Internal data object */
	private DataObject dataObject;
	
	/* Class members */
	private static final String MEMBER_SOURCES = "Sources";

	/* Object URL */
	public static final String OBJECT_URL = "Media_AvailableSources";

	/**
	 * Constructor.
	 * Creates a new Media_AvailableSources object with empty internal data object.
	 */
	public Media_AvailableSources() {
		initNoData();
	}

	/**
	 * Constructor.
	 * Creates a new Media_AvailableSources object with given data object as content and sets the object URL. 
	 * Please be aware, that the given data object will be used as internal data object without any checks. Use at 
	 * your own risk!
	 *
	 * @param dataObject data object to be used as internal data object.
	 */
	public Media_AvailableSources(DataObject dataObject) {
		// A null argument falls back to the default layout, so dataObject is never null after
		// either constructor.
		if (dataObject == null) {
			initNoData();
		} else {
			this.dataObject = dataObject;
			// The caller's object is kept by reference, not copied, and its URL is overwritten;
			// later changes through either reference are seen by both.
			this.dataObject.setUrl(OBJECT_URL);
		}
	}
	
	private void initNoData() {
		// The default holds a single "Sources" element of type 5 with an empty list. setSources
		// uses the same type code when it has to add the element.
		this.dataObject = new DataObject(OBJECT_URL);
		/* element type 5: data object list */
		this.dataObject.addElement(new DataElement("Sources", new DataObjectList(), 5));
	}
	
	/**
	 * Returns the internal data object. This method is used for functional addressing purposes only. Normal client 
	 * code should never use it. It is provided for tool support and experienced users only.
	 *
	 * @return internal data object.
	 */
	public DataObject getDataObject() {
		return this.dataObject;
	}
	
	/**
	 * Indicates whether the object is immutable or not. For more information see description of 
	 * {@link DataObject#isImmutable() isImmutable} in {@link DataObject}.
	 *
	 * @return true, if the object is immutable, otherwise false
	 */
	public boolean isImmutable() {
		return this.dataObject.isImmutable();
	}

	/**
	 * Locks the object. For more information see description of 
	 * {@link DataObject#lock() lock} in {@link DataObject}.
	 */
	public void lock() {
		this.dataObject.lock();
	}

	/**
	 * Returns unique identifier for application data type.
	 *
	 * @return URL of data type, never null
	 */
	public String getUrl() {
		return OBJECT_URL;
	}
	
	/**
	 * Checks, whether the member "Sources" has a valid value or not.
	 *
	 * @return true, if the value is valid, otherwise false
	 */
	public boolean hasSources() {
		DataElement elem = this.dataObject.getElement(MEMBER_SOURCES);
		return (elem != null) && (elem.hasValue());
	}
	
	/**
	 * Returns member "Sources".
	 *
	 * @return member value if present, otherwise null
	 */
	public List<Media_SourceState> getSources() {
		// Returns null when the element is missing or has no value. Otherwise a new Vector is
		// built on every call, in list order, so adding or removing entries in it does not change
		// this object; pass the list back to setSources.
		List<Media_SourceState> Sources = null;
		
		DataElement elem = this.dataObject.getElement(MEMBER_SOURCES);
		if ((elem != null) && (elem.hasValue())) {
			DataObjectList doList = elem.getValueAsDataObjectList();
			if (doList != null) {
				Sources = new Vector<Media_SourceState>();
				for (int cnt = 0; cnt < doList.size(); cnt++) {
					Sources.add(new Media_SourceState(doList.getObject(cnt)));
				}
			}
		}
		
		return Sources;
	}
	
	/**
	 * Sets member "Sources" to given value.
	 *
	 * @param Sources value to be set
	 *
	 * @throws IllegalArgumentException if an invalid value is given
	 */
	public void setSources(List<Media_SourceState> Sources) throws IllegalArgumentException {
		DataObjectList doList = null;
		// A null list stores null as the value. A null entry inside the list throws
		// NullPointerException at getDataObject before anything is stored.
		if (Sources != null) {
			doList = new DataObjectList();
			for (int cnt = 0; cnt < Sources.size(); cnt++) {
				doList.addObject(Sources.get(cnt).getDataObject());
			}
		}
		
		// A wrapped external object may lack the element, so it is added instead of updated.
		if (this.dataObject.getElement(MEMBER_SOURCES) == null) {
			this.dataObject.addElement(
				new DataElement(MEMBER_SOURCES, doList, 5));
		} else {
			this.dataObject.getElement(MEMBER_SOURCES).setValueByDataObjectList(doList);
		}
	}
	
	/**
	 * Returns String representation of the internal data object.
	 *
	 * @return string representation
	 */
	public String toString() {
		return (this.dataObject == null) ? super.toString() : this.dataObject.toString();
	}

	/**
	 * Returns hash code corresponding to this object.
	 *
	 * @return hash code
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// 31 * 1 + dataObject.hashCode(); e.g. a data object hash of 10 gives 41. Only dataObject
		// is used, matching equals.
		result = prime * result + ((this.dataObject == null) ? 0 : this.dataObject.hashCode());
		return result;
	}

	/**
	 * Compares two objects for equality.
	 *
	 * @param obj other object, may be <tt>null</tt>
	 *
	 * @return <tt>true</tt> if obj points at an content equal object; <tt>false</tt> else
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class match, so a subclass instance never equals this one.
		if (getClass() != obj.getClass()) {
			return false;
		}
		Media_AvailableSources other = (Media_AvailableSources) obj;
		if (this.dataObject == null) {
			if (other.dataObject != null) {
				return false;
			}
		} else if (!this.dataObject.equals(other.dataObject)) {
			return false;
		}
		return true;
	}

}
