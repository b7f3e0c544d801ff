/*
 * Wraps a DataObject tagged "gearTransmissionMode" whose "mode" element stores a gear position as
 * a String, and translates it to and from the nested ModeEnumeration. getMode and setMode hold
 * mirror-image tables of fourteen string/constant pairs. A new enum constant needs entries in
 * both: without one, setMode throws for it and getMode throws on its stored string. Construction,
 * locking, equality and hashing delegate to the wrapped object like the other wrappers.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class GearTransmissionMode implements DataObjectAccess {

	private static final String MEMBER_MODE = "mode";
	public static final String OBJECT_URL = "gearTransmissionMode";
	private DataObject dataObject;

	public GearTransmissionMode() {
		initNoData();
	}

	public GearTransmissionMode(DataObject dataObject) {
		if (dataObject == null) {
			initNoData();
		} else {
			this.dataObject = dataObject;
			this.dataObject.setUrl(OBJECT_URL);
		}
	}

	private void initNoData() {
		dataObject = new DataObject(OBJECT_URL);

		DataElement mode = new DataElement(MEMBER_MODE, null, 4);
		dataObject.addElement(mode);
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

	public boolean hasMode() {
		DataElement elem = dataObject.getElement(MEMBER_MODE);
		if (elem != null) {
			return elem.hasValue();
		} else {
			return false;
		}
	}

	/**
	 * Returns null only when the element is missing or has no value. A stored string outside the
	 * table throws IllegalArgumentException instead of returning null.
	 */
	public ModeEnumeration getMode() {
		ModeEnumeration value = null;
		DataElement elem = dataObject.getElement(MEMBER_MODE);
		if (elem != null && elem.hasValue()) {
			String dravozoEnum = elem.getValueAsString();
			value = null;
			// A present element whose string is null skips the table, leaves value null and so
			// also reaches the throw below, with the message ending in "null".
			if (dravozoEnum != null) {
				if (dravozoEnum.equals("no_position")) {
					value = ModeEnumeration.NO_POSITION;
				} else if (dravozoEnum.equals("position_P")) {
					value = ModeEnumeration.POSITION_P;
				} else if (dravozoEnum.equals("position_R")) {
					value = ModeEnumeration.POSITION_R;
				} else if (dravozoEnum.equals("position_N")) {
					value = ModeEnumeration.POSITION_N;
				} else if (dravozoEnum.equals("position_D")) {
					value = ModeEnumeration.POSITION_D;
				} else if (dravozoEnum.equals("position_S")) {
					value = ModeEnumeration.POSITION_S;
				} else if (dravozoEnum.equals("position_M_tap")) {
					value = ModeEnumeration.POSITION_M_TAP;
				} else if (dravozoEnum.equals("position_M_brief")) {
					value = ModeEnumeration.POSITION_M_BRIEF;
				} else if (dravozoEnum.equals("position_E")) {
					value = ModeEnumeration.POSITION_E;
				} else if (dravozoEnum.equals("position_B")) {
					value = ModeEnumeration.POSITION_B;
				} else if (dravozoEnum.equals("position_MS")) {
					value = ModeEnumeration.POSITION_M_S;
				} else if (dravozoEnum.equals("position_S_plus")) {
					value = ModeEnumeration.POSITION_S_PLUS;
				} else if (dravozoEnum.equals("position_MS_plus")) {
					value = ModeEnumeration.POSITION_M_S_PLUS;
				} else if (dravozoEnum.equals("noData")) {
					value = ModeEnumeration.NO_DATA;
				} else {
					value = null;
				}
			}
			if (value == null) {
				throw new IllegalArgumentException(
						"Illegal enumeration value present: " + dravozoEnum);
			}

		}
		return value;
	}

	/**
	 * A null mode skips the switch and hands a null string to the element. Any non-null constant
	 * is translated with the table below.
	 */
	public void setMode(ModeEnumeration mode) throws IllegalArgumentException {
		String dravozoEnum = null;
		if (mode != null) {
			switch (mode) {
			case NO_POSITION:
				dravozoEnum = "no_position";
				break;
			case POSITION_P:
				dravozoEnum = "position_P";
				break;
			case POSITION_R:
				dravozoEnum = "position_R";
				break;
			case POSITION_N:
				dravozoEnum = "position_N";
				break;
			case POSITION_D:
				dravozoEnum = "position_D";
				break;
			case POSITION_S:
				dravozoEnum = "position_S";
				break;
			case POSITION_M_TAP:
				dravozoEnum = "position_M_tap";
				break;
			case POSITION_M_BRIEF:
				dravozoEnum = "position_M_brief";
				break;
			case POSITION_E:
				dravozoEnum = "position_E";
				break;
			case POSITION_B:
				dravozoEnum = "position_B";
				break;
			case POSITION_M_S:
				dravozoEnum = "position_MS";
				break;
			case POSITION_S_PLUS:
				dravozoEnum = "position_S_plus";
				break;
			case POSITION_M_S_PLUS:
				dravozoEnum = "position_MS_plus";
				break;
			case NO_DATA:
				dravozoEnum = "noData";
				break;
			// Reached only by a constant with no case above; each of the fourteen current
			// constants has one.
			default:
				throw new IllegalArgumentException(
						"Invalid enumeration value for mode");
			}
		}
		// The third argument 4 is the one initNoData uses, so an element added here matches one
		// built there.
		if (dataObject.getElement(MEMBER_MODE) == null) {
			dataObject.addElement(new DataElement(MEMBER_MODE, dravozoEnum,
					4));
		} else {
			dataObject.getElement(MEMBER_MODE).setValueByString(dravozoEnum);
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
		GearTransmissionMode other = (GearTransmissionMode) obj;
		if (dataObject == null) {
			if (other.dataObject != null)
				return false;
		} else if (!dataObject.equals(other.dataObject))
			return false;
		return true;
	}

	/**
	 * Each constant is paired with exactly one stored string in getMode and setMode; see those
	 * tables for the spelling, which differs from the constant name.
	 */
	public static enum ModeEnumeration {
		NO_POSITION, POSITION_P, POSITION_R, POSITION_N, POSITION_D, POSITION_S, POSITION_M_TAP, POSITION_M_BRIEF, POSITION_E, POSITION_B, POSITION_M_S, POSITION_S_PLUS, POSITION_M_S_PLUS, NO_DATA
	}
}
