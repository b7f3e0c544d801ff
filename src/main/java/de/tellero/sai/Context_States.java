package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

import java.util.List;
import java.util.Vector;

/**
 * Wraps a DataObject whose single member is a list of Context_State objects.
 */
public class Context_States implements DataObjectAccess {

	// Name of the data element members
	private static final String MEMBER_CONTEXTS = "Contexts";

	public static final String OBJECT_URL = "Context_States";

	private DataObject dataObject;

	/**
	 * Constructor to create the object with empty data
	 */
	public Context_States() {
		//Create a new data object and initialize the data elements
		initNoData();
	}

	public Context_States(DataObject dObject) {

		if (dObject == null) {
			//Create a new data object and initialize the data elements
			initNoData();
		} else {
			dataObject = dObject;
			dataObject.setUrl(OBJECT_URL);
		}
	}

	/**
	 * The list member starts as an empty list, where the members of the other wrappers start as
	 * null.
	 */
	private void initNoData () {
		dataObject = new DataObject("Context_States");

		//Add the data elements to the data object
		dataObject.addElement(new DataElement(MEMBER_CONTEXTS, new DataObjectList(),
				5));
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


	/**
	 * Method to check if the member Contexts has a value
	 * @return true, the member has a value<br>false, no value set
	 */
	public boolean hasContexts() {

		DataElement elem = dataObject.getElement(MEMBER_CONTEXTS);
		return (elem != null && elem.hasValue());
	}

	/**
	 * Method to get the value of the member Contexts
	 * @return the value<br>null, if the member has no value set
	 */
	public List<Context_State> getContexts() {

		// Builds a new Vector on every call, so changes to the returned list never reach the
		// stored list. Each entry, though, wraps the stored DataObject itself. An empty stored
		// list gives an empty Vector, not null.
		DataElement elem = dataObject.getElement(MEMBER_CONTEXTS);
		List<Context_State> vector = null;
		if (elem != null && elem.hasValue()) {
			DataObjectList doList = elem.getValueAsDataObjectList();
			if (doList != null) {
				vector = new Vector<Context_State> ();
				for (int cnt = 0; cnt < doList.size(); cnt++) {
					vector.add(new Context_State(doList.getObject(cnt)));
				}
			}
		}
		return vector;
	}


	/**
	 * Method to set the value of the member Contexts. If the value is not a valid value, 
	 * an IllegalArgumentException is thrown. 
	 * @param contexts value to set
	 * @throws IllegalArgumentException exception if set data is not a valid value
	 */
	public void setContexts(List<Context_State> contexts) throws IllegalArgumentException {

		// Only the list is new. The DataObjects of the given wrappers are added as they are, so
		// later changes through those wrappers show here. A null entry throws NullPointerException
		// before anything is stored, and a null list stores a null list.
		DataObjectList doList = null;
		if (contexts != null) {
			doList = new DataObjectList();
			for (int cnt = 0; cnt < contexts.size(); cnt++) {
				doList.addObject(contexts.get(cnt).
						getDataObject());
			}
		}
		if (dataObject.getElement(MEMBER_CONTEXTS) == null) {
			dataObject.addElement(new DataElement(MEMBER_CONTEXTS, doList,
					5));
		} else {
			dataObject.getElement(MEMBER_CONTEXTS).
			setValueByDataObjectList(doList);
		}
	}


	@Override
	public String toString () {
		return (dataObject == null) ? super.toString () : dataObject.toString ();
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

		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		Context_States other = (Context_States) obj;
		if (dataObject == null) {
			if (other.dataObject != null) {
				return false;
			}
		} else if (!dataObject.equals(other.dataObject)) {
			return false;
		}
		return true;
	}

}
