package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Object representing "Media_PlayMode" type.
 *
 */
public class Media_PlayMode implements DataObjectAccess {
	
	/* Internal data object */
	private DataObject dataObject;
	
	/* Class members */
	private static final String MEMBER_MIXMODE = "MixMode";
	private static final String MEMBER_PMLTMODE = "PMLTMode";
	private static final String MEMBER_MODE = "Mode";

	/* Object URL */
	public static final String OBJECT_URL = "Media_PlayMode";

	/**
	 * Constructor.
	 * Creates a new Media_PlayMode object with empty internal data object.
	 */
	public Media_PlayMode() {
		initNoData();
	}

	/**
	 * Constructor.
	 * Creates a new Media_PlayMode object with given data object as content and sets the object URL. 
	 * Please be aware, that the given data object will be used as internal data object without any checks. Use at 
	 * your own risk!
	 *
	 * @param dataObject data object to be used as internal data object.
	 */
	public Media_PlayMode(DataObject dataObject) {
		// A null argument falls back to the default layout, so dataObject is never null after
		// either constructor.
		if (dataObject == null) {
			initNoData();
		} else {
			this.dataObject = dataObject;
			// The caller's object is kept by reference, not copied, and its URL is overwritten.
			this.dataObject.setUrl(OBJECT_URL);
		}
	}
	
	private void initNoData() {
		// MixMode and PMLTMode are booleans of type 1. Mode is an enumeration string of type 4,
		// the code setMode reuses when it has to add the element.
		this.dataObject = new DataObject(OBJECT_URL);
		/* element types: 1 boolean, 4 enumeration string */
		this.dataObject.addElement(new DataElement("MixMode", null, 1));
		this.dataObject.addElement(new DataElement("PMLTMode", null, 1));
		this.dataObject.addElement(new DataElement("Mode", null, 4));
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
	 * Checks, whether the member "MixMode" has a valid value or not.
	 *
	 * @return true, if the value is valid, otherwise false
	 */
	public boolean hasMixMode() {
		// False when the element is missing or holds no value.
		DataElement elem = this.dataObject.getElement(MEMBER_MIXMODE);
		return (elem != null) && (elem.hasValue());
	}
	
	/**
	 * Checks, whether the member "PMLTMode" has a valid value or not.
	 *
	 * @return true, if the value is valid, otherwise false
	 */
	public boolean hasPMLTMode() {
		DataElement elem = this.dataObject.getElement(MEMBER_PMLTMODE);
		return (elem != null) && (elem.hasValue());
	}
	
	/**
	 * Checks, whether the member "Mode" has a valid value or not.
	 *
	 * @return true, if the value is valid, otherwise false
	 */
	public boolean hasMode() {
		DataElement elem = this.dataObject.getElement(MEMBER_MODE);
		return (elem != null) && (elem.hasValue());
	}
	
	/**
	 * Returns member "MixMode".
	 *
	 * @return member value if present, otherwise null
	 */
	public Boolean getMixMode() {
		// Null when unset, not FALSE; check before unboxing.
		Boolean MixMode = null;
		
		DataElement elem = this.dataObject.getElement(MEMBER_MIXMODE);
		if ((elem != null) && (elem.hasValue())) {
			MixMode = elem.getValueAsBoolean();
		}
		
		return MixMode;
	}
	
	/**
	 * Returns member "PMLTMode".
	 *
	 * @return member value if present, otherwise null
	 */
	public Boolean getPMLTMode() {
		// Null when unset, not FALSE; check before unboxing.
		Boolean PMLTMode = null;
		
		DataElement elem = this.dataObject.getElement(MEMBER_PMLTMODE);
		if ((elem != null) && (elem.hasValue())) {
			PMLTMode = elem.getValueAsBoolean();
		}
		
		return PMLTMode;
	}
	
	/**
	 * Returns member "Mode".
	 *
	 * @return member value if present, otherwise null
	 */
	public ModeEnumeration getMode() {
		// Unlike the boolean getters, this one can throw. A stored value other than the three
		// exact, case-sensitive strings below, e.g. "off", raises IllegalArgumentException, as
		// does a null string while hasValue is true. Returns null only when the element is missing
		// or has no value.
		ModeEnumeration Mode = null;
		
		DataElement elem = this.dataObject.getElement(MEMBER_MODE);
		if ((elem != null) && (elem.hasValue())) {
			String dravozoEnum = elem.getValueAsString();
			if (dravozoEnum != null) {
				// These strings must match the ones written by setMode. The enum constant names
				// themselves are never stored, so renaming a constant does not change the stored
				// value.
				if (dravozoEnum.equals("Off")) {
					Mode = ModeEnumeration.OFF;
				} else if (dravozoEnum.equals("RepeatTrack")) {
					Mode = ModeEnumeration.REPEAT_TRACK;
				} else if (dravozoEnum.equals("RepeatFolder")) {
					Mode = ModeEnumeration.REPEAT_FOLDER;
				}
			}
			if (Mode == null) {
				throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
			}
		}
		
		return Mode;
	}
	
	/**
	 * Sets member "MixMode" to given value.
	 *
	 * @param MixMode value to be set
	 *
	 * @throws IllegalArgumentException if an invalid value is given
	 */
	public void setMixMode(Boolean MixMode) throws IllegalArgumentException {
		// Adds the element with type 1 if missing; a null argument is passed through unchanged.
		if (this.dataObject.getElement(MEMBER_MIXMODE) == null) {
			this.dataObject.addElement(
				new DataElement(MEMBER_MIXMODE, MixMode, 1));
		} else {
			this.dataObject.getElement(MEMBER_MIXMODE).setValueByBoolean(MixMode);
		}
	}
	
	/**
	 * Sets member "PMLTMode" to given value.
	 *
	 * @param PMLTMode value to be set
	 *
	 * @throws IllegalArgumentException if an invalid value is given
	 */
	public void setPMLTMode(Boolean PMLTMode) throws IllegalArgumentException {
		if (this.dataObject.getElement(MEMBER_PMLTMODE) == null) {
			this.dataObject.addElement(
				new DataElement(MEMBER_PMLTMODE, PMLTMode, 1));
		} else {
			this.dataObject.getElement(MEMBER_PMLTMODE).setValueByBoolean(PMLTMode);
		}
	}
	
	/**
	 * Sets member "Mode" to given value.
	 *
	 * @param Mode value to be set
	 *
	 * @throws IllegalArgumentException if an invalid value is given
	 */
	public void setMode(ModeEnumeration Mode) throws IllegalArgumentException {
		String dravozoEnum = null;
		// Null skips the mapping and stores a null string.
		if (Mode != null) {
			switch (Mode) {
				case OFF:
					dravozoEnum = "Off";
					break;
				case REPEAT_TRACK:
					dravozoEnum = "RepeatTrack";
					break;
				case REPEAT_FOLDER:
					dravozoEnum = "RepeatFolder";
					break;
				// Reached only by a constant added to ModeEnumeration without a case here. Such a
				// constant also needs a branch in getMode, or reading it back throws.
				default:
					throw new IllegalArgumentException("Invalid enumeration value for Mode");
			}
		}
		// A wrapped external object may lack the element, so it is added with type 4, matching
		// initNoData.
		if (this.dataObject.getElement(MEMBER_MODE) == null) {
			this.dataObject.addElement(
				new DataElement(MEMBER_MODE, dravozoEnum, 4));
		} else {
			this.dataObject.getElement(MEMBER_MODE).setValueByString(dravozoEnum);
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
		Media_PlayMode other = (Media_PlayMode) obj;
		if (this.dataObject == null) {
			if (other.dataObject != null) {
				return false;
			}
		} else if (!this.dataObject.equals(other.dataObject)) {
			return false;
		}
		return true;
	}

	/**
	 * Enumeration of "Mode" members
	 */
	public enum ModeEnumeration {	
		/** Off */
		OFF,
		/** Repeat Track */
		REPEAT_TRACK,
		/** Repeat Folder */
		REPEAT_FOLDER
	}
}
