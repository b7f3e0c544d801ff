package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Typed view over one DataObject. Every member is read from and written to that object directly,
 * and this class keeps no copy of any value, so every other holder of the same DataObject sees
 * each change.
 */
public class ConsumptionShortTermGeneral implements DataObjectAccess {

	// Name of the data element members
	private static final String MEMBER_DISTANCEVALUE = "distanceValue";
	private static final String MEMBER_SPEEDVALUE = "speedValue";
	private static final String MEMBER_TIME = "time";
	private static final String MEMBER_DISTANCEVALUESTATE = "distanceValueState";
	private static final String MEMBER_DISTANCEUNIT = "distanceUnit";
	private static final String MEMBER_SPEEDVALUESTATE = "speedValueState";
	private static final String MEMBER_SPEEDUNIT = "speedUnit";

	public enum DistanceValueStateEnumeration {
		INVALID,
		VALID,
		MAXIMUM,
		NOT_CALCULATED,
		INITIAL,
		NO_DATA
	}

	public enum SpeedValueStateEnumeration {
		INVALID,
		VALID,
		MAXIMUM,
		NOT_CALCULATED,
		INITIAL,
		NO_DATA
	}

	public enum DistanceUnitEnumeration {
		KM,
		MI
	}

	public enum SpeedUnitEnumeration {
		KMH,
		MPH
	}

	public static final String OBJECT_URL = "consumptionShortTermGeneral";

	private DataObject dataObject;

	/**
	 * Constructor to create the object with empty data
	 */
	public ConsumptionShortTermGeneral() {
		//Create a new data object and initialize the data elements
		initNoData();
	}

	/**
	 * Adopts the given DataObject rather than copying it, and overwrites its URL with OBJECT_URL,
	 * so wrapping an object renames it for every holder. Null gives the same empty object as the
	 * no-argument constructor.
	 */
	public ConsumptionShortTermGeneral(DataObject dObject) {

		if (dObject == null) {
			//Create a new data object and initialize the data elements
			initNoData();
		} else {
			dataObject = dObject;
			dataObject.setUrl(OBJECT_URL);
		}
	}

	/**
	 * Every member starts present but with a null value. The literal name here repeats OBJECT_URL
	 * and must stay equal to it.
	 */
	private void initNoData () {
		dataObject = new DataObject("consumptionShortTermGeneral");

		//Add the data elements to the data object
		dataObject.addElement(new DataElement(MEMBER_DISTANCEVALUE, null,
				0));
		dataObject.addElement(new DataElement(MEMBER_SPEEDVALUE, null,
				0));
		dataObject.addElement(new DataElement(MEMBER_TIME, null,
				0));
		// The last argument is a per-member type code. Each setter passes the same code when it
		// has to recreate a missing element, so a change here must be made in the matching setter
		// too. The four enumerated members all use 4 and hold their value as a string.
		dataObject.addElement(new DataElement(MEMBER_DISTANCEVALUESTATE, null,
				4));
		dataObject.addElement(new DataElement(MEMBER_DISTANCEUNIT, null,
				4));
		dataObject.addElement(new DataElement(MEMBER_SPEEDVALUESTATE, null,
				4));
		dataObject.addElement(new DataElement(MEMBER_SPEEDUNIT, null,
				4));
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
	 * Method to check if the member distanceValue has a value
	 * @return true, the member has a value<br>false, no value set
	 */
	public boolean hasDistanceValue() {

		// False both when the member is missing from the DataObject, which can happen with an
		// adopted object, and when it is present without a value.
		DataElement elem = dataObject.getElement(MEMBER_DISTANCEVALUE);
		return (elem != null && elem.hasValue());
	}

	/**
	 * Method to check if the member speedValue has a value
	 * @return true, the member has a value<br>false, no value set
	 */
	public boolean hasSpeedValue() {

		DataElement elem = dataObject.getElement(MEMBER_SPEEDVALUE);
		return (elem != null && elem.hasValue());
	}

	/**
	 * Method to check if the member time has a value
	 * @return true, the member has a value<br>false, no value set
	 */
	public boolean hasTime() {

		DataElement elem = dataObject.getElement(MEMBER_TIME);
		return (elem != null && elem.hasValue());
	}

	/**
	 * Method to check if the member distanceValueState has a value
	 * @return true, the member has a value<br>false, no value set
	 */
	public boolean hasDistanceValueState() {

		DataElement elem = dataObject.getElement(MEMBER_DISTANCEVALUESTATE);
		return (elem != null && elem.hasValue());
	}

	/**
	 * Method to check if the member distanceUnit has a value
	 * @return true, the member has a value<br>false, no value set
	 */
	public boolean hasDistanceUnit() {

		DataElement elem = dataObject.getElement(MEMBER_DISTANCEUNIT);
		return (elem != null && elem.hasValue());
	}

	/**
	 * Method to check if the member speedValueState has a value
	 * @return true, the member has a value<br>false, no value set
	 */
	public boolean hasSpeedValueState() {

		DataElement elem = dataObject.getElement(MEMBER_SPEEDVALUESTATE);
		return (elem != null && elem.hasValue());
	}

	/**
	 * Method to check if the member speedUnit has a value
	 * @return true, the member has a value<br>false, no value set
	 */
	public boolean hasSpeedUnit() {

		DataElement elem = dataObject.getElement(MEMBER_SPEEDUNIT);
		return (elem != null && elem.hasValue());
	}

	/**
	 * Method to get the value of the member distanceValue
	 * @return the value<br>null, if the member has no value set
	 */
	public Double getDistanceValue() {

		// A missing member and an unset value both give null, so callers must check before
		// unboxing.
		DataElement elem = dataObject.getElement(MEMBER_DISTANCEVALUE);
		Double value = null;
		if (elem != null && elem.hasValue()) {
			value = elem.getValueAsDouble();
		}
		return value;
	}

	/**
	 * Method to get the value of the member speedValue
	 * @return the value<br>null, if the member has no value set
	 */
	public Double getSpeedValue() {

		DataElement elem = dataObject.getElement(MEMBER_SPEEDVALUE);
		Double value = null;
		if (elem != null && elem.hasValue()) {
			value = elem.getValueAsDouble();
		}
		return value;
	}

	/**
	 * Method to get the value of the member time
	 * @return the value<br>null, if the member has no value set
	 */
	public Integer getTime() {

		DataElement elem = dataObject.getElement(MEMBER_TIME);
		Integer value = null;
		if (elem != null && elem.hasValue()) {
			value = elem.getValueAsInteger();
		}
		return value;
	}

	/**
	 * Method to get the value of the member distanceValueState
	 * @return the value<br>null, if the member has no value set
	 */
	public DistanceValueStateEnumeration getDistanceValueState() {

		// Maps the stored string back to the enum. Matching is exact and case sensitive, so the
		// accepted spellings are only those written by setDistanceValueState, and the two lists
		// must change together.
		DataElement elem = dataObject.getElement(MEMBER_DISTANCEVALUESTATE);
		DistanceValueStateEnumeration enumeration = null;
		if (elem != null && elem.hasValue()) {
			String dravozoEnum = elem.getValueAsString();
			if (dravozoEnum != null) {
				if (dravozoEnum.equals("invalid")) { enumeration = DistanceValueStateEnumeration.INVALID; } else
				if (dravozoEnum.equals("valid")) { enumeration = DistanceValueStateEnumeration.VALID; } else
				if (dravozoEnum.equals("maximum")) { enumeration = DistanceValueStateEnumeration.MAXIMUM; } else
				if (dravozoEnum.equals("not_calculated")) { enumeration = DistanceValueStateEnumeration.NOT_CALCULATED; } else
				if (dravozoEnum.equals("initial")) { enumeration = DistanceValueStateEnumeration.INITIAL; } else
				if (dravozoEnum.equals("noData")) { enumeration = DistanceValueStateEnumeration.NO_DATA; }
			}
			// A set value that matches none of the strings, including a null string, throws
			// instead of returning null. Null from this getter therefore always means no value is
			// set. An adopted DataObject with other content can make this getter throw.
			if (enumeration == null) {
				throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
			}
		}
		return enumeration;
	}

	/**
	 * Method to get the value of the member distanceUnit
	 * @return the value<br>null, if the member has no value set
	 */
	public DistanceUnitEnumeration getDistanceUnit() {

		// Only lower-case "km" and "mi" are accepted. Anything else throws, as in
		// getDistanceValueState.
		DataElement elem = dataObject.getElement(MEMBER_DISTANCEUNIT);
		DistanceUnitEnumeration enumeration = null;
		if (elem != null && elem.hasValue()) {
			String dravozoEnum = elem.getValueAsString();
			if (dravozoEnum != null) {
				if (dravozoEnum.equals("km")) { enumeration = DistanceUnitEnumeration.KM; } else
				if (dravozoEnum.equals("mi")) { enumeration = DistanceUnitEnumeration.MI; }
			}
			if (enumeration == null) {
				throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
			}
		}
		return enumeration;
	}

	/**
	 * Method to get the value of the member speedValueState
	 * @return the value<br>null, if the member has no value set
	 */
	public SpeedValueStateEnumeration getSpeedValueState() {

		// Uses the same strings as the distance state but maps to its own enum. Each list must
		// stay in step with its own setter.
		DataElement elem = dataObject.getElement(MEMBER_SPEEDVALUESTATE);
		SpeedValueStateEnumeration enumeration = null;
		if (elem != null && elem.hasValue()) {
			String dravozoEnum = elem.getValueAsString();
			if (dravozoEnum != null) {
				if (dravozoEnum.equals("invalid")) { enumeration = SpeedValueStateEnumeration.INVALID; } else
				if (dravozoEnum.equals("valid")) { enumeration = SpeedValueStateEnumeration.VALID; } else
				if (dravozoEnum.equals("maximum")) { enumeration = SpeedValueStateEnumeration.MAXIMUM; } else
				if (dravozoEnum.equals("not_calculated")) { enumeration = SpeedValueStateEnumeration.NOT_CALCULATED; } else
				if (dravozoEnum.equals("initial")) { enumeration = SpeedValueStateEnumeration.INITIAL; } else
				if (dravozoEnum.equals("noData")) { enumeration = SpeedValueStateEnumeration.NO_DATA; }
			}
			if (enumeration == null) {
				throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
			}
		}
		return enumeration;
	}

	/**
	 * Method to get the value of the member speedUnit
	 * @return the value<br>null, if the member has no value set
	 */
	public SpeedUnitEnumeration getSpeedUnit() {

		// Only lower-case "kmh" and "mph" are accepted. Anything else throws.
		DataElement elem = dataObject.getElement(MEMBER_SPEEDUNIT);
		SpeedUnitEnumeration enumeration = null;
		if (elem != null && elem.hasValue()) {
			String dravozoEnum = elem.getValueAsString();
			if (dravozoEnum != null) {
				if (dravozoEnum.equals("kmh")) { enumeration = SpeedUnitEnumeration.KMH; } else
				if (dravozoEnum.equals("mph")) { enumeration = SpeedUnitEnumeration.MPH; }
			}
			if (enumeration == null) {
				throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
			}
		}
		return enumeration;
	}


	/**
	 * Method to set the value of the member distanceValue. If the value is not a valid value, 
	 * an IllegalArgumentException is thrown. 
	 * @param distanceValue value to set
	 * @throws IllegalArgumentException exception if set data is not a valid value
	 */
	public void setDistanceValue(Double distanceValue) throws IllegalArgumentException {

		// Creates the member with its initNoData type code if an adopted DataObject lacks it, and
		// otherwise updates it in place. Null is passed through, not rejected.
		if (dataObject.getElement(MEMBER_DISTANCEVALUE) == null) {
			dataObject.addElement(new DataElement(MEMBER_DISTANCEVALUE, distanceValue,
					0));
		} else {
			dataObject.getElement(MEMBER_DISTANCEVALUE).
			setValueByDouble(distanceValue);
		}
	}

	/**
	 * Method to set the value of the member speedValue. If the value is not a valid value, 
	 * an IllegalArgumentException is thrown. 
	 * @param speedValue value to set
	 * @throws IllegalArgumentException exception if set data is not a valid value
	 */
	public void setSpeedValue(Double speedValue) throws IllegalArgumentException {

		if (dataObject.getElement(MEMBER_SPEEDVALUE) == null) {
			dataObject.addElement(new DataElement(MEMBER_SPEEDVALUE, speedValue,
					0));
		} else {
			dataObject.getElement(MEMBER_SPEEDVALUE).
			setValueByDouble(speedValue);
		}
	}

	/**
	 * Method to set the value of the member time. If the value is not a valid value, 
	 * an IllegalArgumentException is thrown. 
	 * @param time value to set
	 * @throws IllegalArgumentException exception if set data is not a valid value
	 */
	public void setTime(Integer time) throws IllegalArgumentException {

		if (dataObject.getElement(MEMBER_TIME) == null) {
			dataObject.addElement(new DataElement(MEMBER_TIME, time,
					0));
		} else {
			dataObject.getElement(MEMBER_TIME).
			setValueByInteger(time);
		}
	}

	/**
	 * Method to set the value of the member distanceValueState. If the value is not a valid value, 
	 * an IllegalArgumentException is thrown. 
	 * @param distanceValueState value to set
	 * @throws IllegalArgumentException exception if set data is not a valid value
	 */
	public void setDistanceValueState(DistanceValueStateEnumeration distanceValueState) throws IllegalArgumentException {

		// A null argument skips the mapping and is stored as a null value instead of throwing.
		String dravozoEnum = null;
		if (distanceValueState != null) {
			switch (distanceValueState) {
				case INVALID:
					dravozoEnum = "invalid";
					break;
				case VALID:
					dravozoEnum = "valid";
					break;
				case MAXIMUM:
					dravozoEnum = "maximum";
					break;
				case NOT_CALCULATED:
					dravozoEnum = "not_calculated";
					break;
				case INITIAL:
					dravozoEnum = "initial";
					break;
				case NO_DATA:
					dravozoEnum = "noData";
					break;
				// Reached only by a constant added to the enum without a case here. The setter
				// then throws before anything is written. Note that "noData" is camel case while
				// "not_calculated" uses an underscore, exactly as the getter expects.
				default:
					throw new IllegalArgumentException("Invalid enumeration value for distanceValueState");
			}
		}
		if (dataObject.getElement(MEMBER_DISTANCEVALUESTATE) == null) {
			dataObject.addElement(new DataElement(MEMBER_DISTANCEVALUESTATE, dravozoEnum,
					4));
		} else {
			dataObject.getElement(MEMBER_DISTANCEVALUESTATE).
			setValueByString(dravozoEnum);
		}
	}

	/**
	 * Method to set the value of the member distanceUnit. If the value is not a valid value, 
	 * an IllegalArgumentException is thrown. 
	 * @param distanceUnit value to set
	 * @throws IllegalArgumentException exception if set data is not a valid value
	 */
	public void setDistanceUnit(DistanceUnitEnumeration distanceUnit) throws IllegalArgumentException {

		String dravozoEnum = null;
		if (distanceUnit != null) {
			switch (distanceUnit) {
				case KM:
					dravozoEnum = "km";
					break;
				case MI:
					dravozoEnum = "mi";
					break;
				default:
					throw new IllegalArgumentException("Invalid enumeration value for distanceUnit");
			}
		}
		if (dataObject.getElement(MEMBER_DISTANCEUNIT) == null) {
			dataObject.addElement(new DataElement(MEMBER_DISTANCEUNIT, dravozoEnum,
					4));
		} else {
			dataObject.getElement(MEMBER_DISTANCEUNIT).
			setValueByString(dravozoEnum);
		}
	}

	/**
	 * Method to set the value of the member speedValueState. If the value is not a valid value, 
	 * an IllegalArgumentException is thrown. 
	 * @param speedValueState value to set
	 * @throws IllegalArgumentException exception if set data is not a valid value
	 */
	public void setSpeedValueState(SpeedValueStateEnumeration speedValueState) throws IllegalArgumentException {

		String dravozoEnum = null;
		if (speedValueState != null) {
			switch (speedValueState) {
				case INVALID:
					dravozoEnum = "invalid";
					break;
				case VALID:
					dravozoEnum = "valid";
					break;
				case MAXIMUM:
					dravozoEnum = "maximum";
					break;
				case NOT_CALCULATED:
					dravozoEnum = "not_calculated";
					break;
				case INITIAL:
					dravozoEnum = "initial";
					break;
				case NO_DATA:
					dravozoEnum = "noData";
					break;
				default:
					throw new IllegalArgumentException("Invalid enumeration value for speedValueState");
			}
		}
		if (dataObject.getElement(MEMBER_SPEEDVALUESTATE) == null) {
			dataObject.addElement(new DataElement(MEMBER_SPEEDVALUESTATE, dravozoEnum,
					4));
		} else {
			dataObject.getElement(MEMBER_SPEEDVALUESTATE).
			setValueByString(dravozoEnum);
		}
	}

	/**
	 * Method to set the value of the member speedUnit. If the value is not a valid value, 
	 * an IllegalArgumentException is thrown. 
	 * @param speedUnit value to set
	 * @throws IllegalArgumentException exception if set data is not a valid value
	 */
	public void setSpeedUnit(SpeedUnitEnumeration speedUnit) throws IllegalArgumentException {

		String dravozoEnum = null;
		if (speedUnit != null) {
			switch (speedUnit) {
				case KMH:
					dravozoEnum = "kmh";
					break;
				case MPH:
					dravozoEnum = "mph";
					break;
				default:
					throw new IllegalArgumentException("Invalid enumeration value for speedUnit");
			}
		}
		if (dataObject.getElement(MEMBER_SPEEDUNIT) == null) {
			dataObject.addElement(new DataElement(MEMBER_SPEEDUNIT, dravozoEnum,
					4));
		} else {
			dataObject.getElement(MEMBER_SPEEDUNIT).
			setValueByString(dravozoEnum);
		}
	}


	@Override
	public String toString () {
		return (dataObject == null) ? super.toString () : dataObject.toString ();
	}

	/**
	 * Hash and equality depend only on the wrapped DataObject, so two wrappers around equal
	 * objects are equal. Setting a member changes the hash, so an instance must not be changed
	 * while it is a key in a hash-based collection.
	 */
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
		// Exact class comparison, so a subclass instance never equals a base-class instance, even
		// with the same data.
		if (getClass() != obj.getClass()) {
			return false;
		}
		ConsumptionShortTermGeneral other = (ConsumptionShortTermGeneral) obj;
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
