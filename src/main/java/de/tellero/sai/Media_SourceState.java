/*
 * Wraps a DataObject stored under the URL "Media_SourceState" holding a DB_Sync flag, the source's
 * state, which source it is, and a nested capabilities object. Getters return null for a missing
 * or empty element. The enum getters throw on stored text they do not recognise; setters update
 * the element in place or add it when it is missing. Both enumerations are stored as fixed strings
 * shared between each setter's switch and the matching getter's if-chain. Capabilities is kept as
 * a nested DataObject and is wrapped in a new Media_Capabilities on every read.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Media_SourceState implements DataObjectAccess {
	
	private static final String MEMBER_STATE = "State";
	
	private static final String MEMBER_DB_SYNC = "DB_Sync";
	
	public enum SourceEnumeration {
	
		C_D_D_V_D_INTERNAL,
	
		S_D_CARD,
	
		A_U_X,
	
		C_D_D_V_D_CHANGER,
	
		H_D_D,
	
		B_T_AUDIO,
	
		U_S_B,
	
		S_D_CARD2,
	
		W_L_A_N,
	
		U_S_B2,
	
		U_S_B3,
	
		U_S_B4,
	
		U_S_B1_PART2,
	
		U_S_B2_PART2,
	
		U_S_B3_PART2,
	
		U_S_B4_PART2,
	
		UNKNOWN_SOURCE;
	
	}
	
	public static final String OBJECT_URL = "Media_SourceState";
	
	private static final String MEMBER_SOURCE = "Source";
	
	public enum StateEnumeration {
	
		LOADING,
	
		READY,
	
		ACTIVE,
	
		NO_PLAYABLE_FILE,
	
		NO_MEDIA_INSERTED,
	
		ERROR,
	
		UNAVAILABLE;
	
	}
	
	private static final String MEMBER_CAPABILITIES = "Capabilities";
	/**
	 * Sole store for all members. It is shared by reference with whoever supplied it or fetched it
	 * through getDataObject.
	 */
	private DataObject dataObject;
	
	public Media_SourceState() {
		initNoData();
	}
	
	/**
	 * Adopts a supplied object and relabels its URL to OBJECT_URL without adding missing members;
	 * null falls back to initNoData.
	 */
	public Media_SourceState(DataObject dataObject) {
		if(dataObject == null) {
		initNoData();
		} else {
			this.dataObject = dataObject;		this.dataObject.setUrl(OBJECT_URL);
				}
	}
	
	/**
	 * Unlike the other three members, Capabilities starts with a value: the DataObject of a
	 * freshly built Media_Capabilities.
	 */
	private void initNoData() {
	dataObject = new DataObject(OBJECT_URL);
		// element type codes: 1 boolean, 4 enumeration, 6 nested object
		dataObject.addElement(new DataElement(MEMBER_DB_SYNC, null, 1));
		dataObject.addElement(new DataElement(MEMBER_STATE, null, 4));
		dataObject.addElement(new DataElement(MEMBER_SOURCE, null, 4));
		dataObject.addElement(new DataElement(MEMBER_CAPABILITIES, new Media_Capabilities().getDataObject(), 6));
	}
	
	public DataObject getDataObject() {
		return dataObject;
	}
	
	public boolean isImmutable () {
		return dataObject.isImmutable();
	}
	
	public void lock() {
		dataObject.lock();
	}
	
	public String getUrl() {
		return OBJECT_URL;
	}
	
	public boolean hasDB_Sync() {
		DataElement elem = dataObject.getElement(MEMBER_DB_SYNC);
		return elem != null && elem.hasValue();
	}
	
	public boolean hasState() {
		DataElement elem = dataObject.getElement(MEMBER_STATE);
		return elem != null && elem.hasValue();
	}
	
	public boolean hasSource() {
		DataElement elem = dataObject.getElement(MEMBER_SOURCE);
		return elem != null && elem.hasValue();
	}
	
	/**
	 * Needs the element to exist and hold a value; the nested object itself is not inspected.
	 */
	public boolean hasCapabilities() {
		DataElement elem = dataObject.getElement(MEMBER_CAPABILITIES);
		return elem != null && elem.hasValue();
	}
	
	/**
	 * Returns the Boolean object, so callers must handle null when the flag is unset.
	 */
	public Boolean getDB_Sync() {
		DataElement elem = dataObject.getElement(MEMBER_DB_SYNC);
		return (elem != null && elem.hasValue()) ? elem.getValueAsBoolean() : null;
	}
	
	/**
	 * Matches the stored text exactly. For example, "NoMediaInserted" gives NO_MEDIA_INSERTED;
	 * unknown text or a null string throws IllegalArgumentException, while a missing or empty
	 * element returns null.
	 */
	public StateEnumeration getState () {
		DataElement elem = dataObject.getElement(MEMBER_STATE);
		StateEnumeration retVal = null;
		if(elem != null && elem.hasValue()) {
	String strEnum = elem.getValueAsString();
		if(strEnum != null) {
					if(strEnum.equals("Loading")) {
				retVal = StateEnumeration.LOADING;
			} else if(strEnum.equals("Ready")) {
				retVal = StateEnumeration.READY;
			} else if(strEnum.equals("Active")) {
				retVal = StateEnumeration.ACTIVE;
			} else if(strEnum.equals("NoPlayableFile")) {
				retVal = StateEnumeration.NO_PLAYABLE_FILE;
			} else if(strEnum.equals("NoMediaInserted")) {
				retVal = StateEnumeration.NO_MEDIA_INSERTED;
			} else if(strEnum.equals("Error")) {
				retVal = StateEnumeration.ERROR;
			} else if(strEnum.equals("Unavailable")) {
				retVal = StateEnumeration.UNAVAILABLE;
			}
	}
			if(retVal == null){
	throw new IllegalArgumentException("Illegal enumeration value present: " + strEnum);
			}
		}
			return retVal;
	}
	
	/**
	 * Note that "unknownSource" starts with a lowercase letter while every other value starts with
	 * an uppercase one. Since matching is exact, "UnknownSource" throws rather than giving
	 * UNKNOWN_SOURCE.
	 */
	public SourceEnumeration getSource () {
		DataElement elem = dataObject.getElement(MEMBER_SOURCE);
		SourceEnumeration retVal = null;
		if(elem != null && elem.hasValue()) {
	String strEnum = elem.getValueAsString();
		if(strEnum != null) {
					if(strEnum.equals("CDDVDInternal")) {
				retVal = SourceEnumeration.C_D_D_V_D_INTERNAL;
			} else if(strEnum.equals("SDCard")) {
				retVal = SourceEnumeration.S_D_CARD;
			} else if(strEnum.equals("AUX")) {
				retVal = SourceEnumeration.A_U_X;
			} else if(strEnum.equals("CDDVDChanger")) {
				retVal = SourceEnumeration.C_D_D_V_D_CHANGER;
			} else if(strEnum.equals("HDD")) {
				retVal = SourceEnumeration.H_D_D;
			} else if(strEnum.equals("BTAudio")) {
				retVal = SourceEnumeration.B_T_AUDIO;
			} else if(strEnum.equals("USB")) {
				retVal = SourceEnumeration.U_S_B;
			} else if(strEnum.equals("SDCard2")) {
				retVal = SourceEnumeration.S_D_CARD2;
			} else if(strEnum.equals("WLAN")) {
				retVal = SourceEnumeration.W_L_A_N;
			} else if(strEnum.equals("USB2")) {
				retVal = SourceEnumeration.U_S_B2;
			} else if(strEnum.equals("USB3")) {
				retVal = SourceEnumeration.U_S_B3;
			} else if(strEnum.equals("USB4")) {
				retVal = SourceEnumeration.U_S_B4;
			} else if(strEnum.equals("USB1Part2")) {
				retVal = SourceEnumeration.U_S_B1_PART2;
			} else if(strEnum.equals("USB2Part2")) {
				retVal = SourceEnumeration.U_S_B2_PART2;
			} else if(strEnum.equals("USB3Part2")) {
				retVal = SourceEnumeration.U_S_B3_PART2;
			} else if(strEnum.equals("USB4Part2")) {
				retVal = SourceEnumeration.U_S_B4_PART2;
			} else if(strEnum.equals("unknownSource")) {
				retVal = SourceEnumeration.UNKNOWN_SOURCE;
			}
	}
			if(retVal == null){
	throw new IllegalArgumentException("Illegal enumeration value present: " + strEnum);
			}
		}
			return retVal;
	}
	
	/**
	 * Builds a new Media_Capabilities around the nested DataObject on every call, so two calls
	 * return distinct wrapper objects.
	 */
	public Media_Capabilities getCapabilities() {
		DataElement elem = dataObject.getElement(MEMBER_CAPABILITIES);
		return (elem != null && elem.hasValue()) ? new Media_Capabilities(elem.getValueAsDataObject()) : null;
	}
	
	/**
	 * Type code 1 matches initNoData; a null flag is written as it is.
	 */
	public void setDB_Sync(Boolean DB_Sync) throws IllegalArgumentException {
		if(dataObject.getElement(MEMBER_DB_SYNC) == null) {
			dataObject.addElement(new DataElement(MEMBER_DB_SYNC, DB_Sync, 1));
			} else {
					dataObject.getElement(MEMBER_DB_SYNC).setValueByBoolean(DB_Sync);		}
	}
	
	/**
	 * A null State stores a null string. The strings here must stay in step with getState's chain,
	 * or stored values will later make getState throw.
	 */
	public void setState(StateEnumeration State) throws IllegalArgumentException {
		String strEnum = null;
		if(State != null) {
		switch (State) {
			case LOADING: strEnum = "Loading"; break;
			case READY: strEnum = "Ready"; break;
			case ACTIVE: strEnum = "Active"; break;
			case NO_PLAYABLE_FILE: strEnum = "NoPlayableFile"; break;
			case NO_MEDIA_INSERTED: strEnum = "NoMediaInserted"; break;
			case ERROR: strEnum = "Error"; break;
			case UNAVAILABLE: strEnum = "Unavailable"; break;
			default: throw new IllegalArgumentException("Invalid enumeration value for State");
		}
		}
		if(dataObject.getElement(MEMBER_STATE) == null) {
		dataObject.addElement(new DataElement(MEMBER_STATE, strEnum, 4));
		} else {
			dataObject.getElement(MEMBER_STATE).setValueByString(strEnum);
		}
	}
	
	/**
	 * Inverse of getSource's chain. For example, U_S_B1_PART2 is written as "USB1Part2" and
	 * UNKNOWN_SOURCE as "unknownSource". The default branch cannot be reached with the current
	 * constants.
	 */
	public void setSource(SourceEnumeration Source) throws IllegalArgumentException {
		String strEnum = null;
		if(Source != null) {
		switch (Source) {
			case C_D_D_V_D_INTERNAL: strEnum = "CDDVDInternal"; break;
			case S_D_CARD: strEnum = "SDCard"; break;
			case A_U_X: strEnum = "AUX"; break;
			case C_D_D_V_D_CHANGER: strEnum = "CDDVDChanger"; break;
			case H_D_D: strEnum = "HDD"; break;
			case B_T_AUDIO: strEnum = "BTAudio"; break;
			case U_S_B: strEnum = "USB"; break;
			case S_D_CARD2: strEnum = "SDCard2"; break;
			case W_L_A_N: strEnum = "WLAN"; break;
			case U_S_B2: strEnum = "USB2"; break;
			case U_S_B3: strEnum = "USB3"; break;
			case U_S_B4: strEnum = "USB4"; break;
			case U_S_B1_PART2: strEnum = "USB1Part2"; break;
			case U_S_B2_PART2: strEnum = "USB2Part2"; break;
			case U_S_B3_PART2: strEnum = "USB3Part2"; break;
			case U_S_B4_PART2: strEnum = "USB4Part2"; break;
			case UNKNOWN_SOURCE: strEnum = "unknownSource"; break;
			default: throw new IllegalArgumentException("Invalid enumeration value for Source");
		}
		}
		if(dataObject.getElement(MEMBER_SOURCE) == null) {
		dataObject.addElement(new DataElement(MEMBER_SOURCE, strEnum, 4));
		} else {
			dataObject.getElement(MEMBER_SOURCE).setValueByString(strEnum);
		}
	}
	
	/**
	 * Capabilities must be non-null, because getDataObject is called on it directly in both
	 * branches and a null argument throws NullPointerException.
	 */
	public void setCapabilities(Media_Capabilities Capabilities) throws IllegalArgumentException {
		if(dataObject.getElement(MEMBER_CAPABILITIES) == null) {
			dataObject.addElement(new DataElement(MEMBER_CAPABILITIES, Capabilities.getDataObject(), 6));
			} else {
					dataObject.getElement(MEMBER_CAPABILITIES).setValueByDataObject(Capabilities.getDataObject());		}
	}
	
	public String toString () {
		return dataObject == null ? super.toString() : dataObject.toString();
	}
	
	/**
	 * Computes 31 + the DataObject's hash. For example, a hash of 10 gives 41, and a null
	 * DataObject gives 31.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataObject == null) ? 0 : dataObject.hashCode());
		return result;
	}
	
	/**
	 * Equal only for exactly the same class with equal wrapped DataObjects; a null DataObject
	 * equals only another null one.
	 */
	public boolean equals(Object obj) {
		if (this == obj)return true;
		if (obj == null)return false;
		if (getClass() != obj.getClass())return false;
		Media_SourceState other = (Media_SourceState) obj;
		if (dataObject == null) {
			if (other.dataObject != null)return false;
		} else if (!dataObject.equals(other.dataObject))
			return false;
		return true;
	}
	
}
