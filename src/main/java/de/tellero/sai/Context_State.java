package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Typed view over a DataObject holding a state enum and a free-text name. Like the other wrappers,
 * it shares the DataObject rather than copying it.
 */
public class Context_State implements DataObjectAccess {

	// Name of the data element members
	private static final String MEMBER_STATE = "State";
	private static final String MEMBER_NAME = "Name";

	public enum StateEnumeration {
		UNAVAILABLE,
		INIT,
		READY,
		TMP_UNAVAILABLE,
		ERROR,
		SUSPEND
	}

	public static final String OBJECT_URL = "Context_State";

	private DataObject dataObject;

	/**
	 * Constructor to create the object with empty data
	 */
	public Context_State() {
		//Create a new data object and initialize the data elements
		initNoData();
	}

	/**
	 * Adopting sets the given object's URL to "Context_State". Context_States.getContexts passes
	 * every list entry through here, so reading that list renames each stored entry.
	 */
	public Context_State(DataObject dObject) {

		if (dObject == null) {
			//Create a new data object and initialize the data elements
			initNoData();
		} else {
			dataObject = dObject;
			dataObject.setUrl(OBJECT_URL);
		}
	}

	private void initNoData () {
		dataObject = new DataObject("Context_State");

		//Add the data elements to the data object
		dataObject.addElement(new DataElement(MEMBER_STATE, null,
				4));
		// Name uses type code 8, unlike the enumerated State with 4. setName must keep passing 8
		// when it recreates the element.
		dataObject.addElement(new DataElement(MEMBER_NAME, null,
				8));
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
	 * Method to check if the member State has a value
	 * @return true, the member has a value<br>false, no value set
	 */
	public boolean hasState() {

		DataElement elem = dataObject.getElement(MEMBER_STATE);
		return (elem != null && elem.hasValue());
	}

	/**
	 * Method to check if the member Name has a value
	 * @return true, the member has a value<br>false, no value set
	 */
	public boolean hasName() {

		DataElement elem = dataObject.getElement(MEMBER_NAME);
		return (elem != null && elem.hasValue());
	}

	/**
	 * Method to get the value of the member State
	 * @return the value<br>null, if the member has no value set
	 */
	public StateEnumeration getState() {

		DataElement elem = dataObject.getElement(MEMBER_STATE);
		StateEnumeration enumeration = null;
		if (elem != null && elem.hasValue()) {
			String dravozoEnum = elem.getValueAsString();
			if (dravozoEnum != null) {
				// These strings are capitalised camel case ("TmpUnavailable"), unlike the
				// lower-case ones in ConsumptionShortTermGeneral. Matching is exact and must
				// mirror setState.
				if (dravozoEnum.equals("Unavailable")) { enumeration = StateEnumeration.UNAVAILABLE; } else
				if (dravozoEnum.equals("Init")) { enumeration = StateEnumeration.INIT; } else
				if (dravozoEnum.equals("Ready")) { enumeration = StateEnumeration.READY; } else
				if (dravozoEnum.equals("TmpUnavailable")) { enumeration = StateEnumeration.TMP_UNAVAILABLE; } else
				if (dravozoEnum.equals("Error")) { enumeration = StateEnumeration.ERROR; } else
				if (dravozoEnum.equals("Suspend")) { enumeration = StateEnumeration.SUSPEND; }
			}
			// A set but unrecognised value, or a null string, throws. Null from this getter
			// therefore always means no value is set.
			if (enumeration == null) {
				throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
			}
		}
		return enumeration;
	}

	/**
	 * Method to get the value of the member Name
	 * @return the value<br>null, if the member has no value set
	 */
	public String getName() {

		DataElement elem = dataObject.getElement(MEMBER_NAME);
		String value = null;
		if (elem != null && elem.hasValue()) {
			value = elem.getValueAsString();
		}
		return value;
	}


	/**
	 * Method to set the value of the member State. If the value is not a valid value, 
	 * an IllegalArgumentException is thrown. 
	 * @param state value to set
	 * @throws IllegalArgumentException exception if set data is not a valid value
	 */
	public void setState(StateEnumeration state) throws IllegalArgumentException {

		String dravozoEnum = null;
		if (state != null) {
			switch (state) {
				case UNAVAILABLE:
					dravozoEnum = "Unavailable";
					break;
				case INIT:
					dravozoEnum = "Init";
					break;
				case READY:
					dravozoEnum = "Ready";
					break;
				case TMP_UNAVAILABLE:
					dravozoEnum = "TmpUnavailable";
					break;
				case ERROR:
					dravozoEnum = "Error";
					break;
				case SUSPEND:
					dravozoEnum = "Suspend";
					break;
				default:
					throw new IllegalArgumentException("Invalid enumeration value for State");
			}
		}
		if (dataObject.getElement(MEMBER_STATE) == null) {
			dataObject.addElement(new DataElement(MEMBER_STATE, dravozoEnum,
					4));
		} else {
			dataObject.getElement(MEMBER_STATE).
			setValueByString(dravozoEnum);
		}
	}

	/**
	 * Method to set the value of the member Name. If the value is not a valid value, 
	 * an IllegalArgumentException is thrown. 
	 * @param name value to set
	 * @throws IllegalArgumentException exception if set data is not a valid value
	 */
	public void setName(String name) throws IllegalArgumentException {

		// Unlike setState, the name is stored without any check, and null is passed through.
		if (dataObject.getElement(MEMBER_NAME) == null) {
			dataObject.addElement(new DataElement(MEMBER_NAME, name,
					8));
		} else {
			dataObject.getElement(MEMBER_NAME).
			setValueByString(name);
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
		Context_State other = (Context_State) obj;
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
