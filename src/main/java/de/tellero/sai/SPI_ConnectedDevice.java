package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Structure SPI_ConnectedDevice.
 */
public class SPI_ConnectedDevice implements DataObjectAccess {

	/**
	 * Member identifier.
	 */
	private static final String MEMBER_SPI_AVAILABLE = "SPI_available";

	/**
	 * Member identifier.
	 */
	private static final String MEMBER_AUDIOPLAYBACK = "AudioPlayback";

	/**
	 * Member identifier.
	 */
	private static final String MEMBER_SPI_TYPE = "SPI_Type";

	/**
	 * Member identifier.
	 */
	private static final String MEMBER_SPI_DEVICE = "SPI_Device";

	/**
	 * Base URL of this structure.
	 */
	public static final String OBJECT_URL = "SPI_ConnectedDevice";

	/**
	 * Encapsulated DataObject.
	 */
	private DataObject dataObject;


	/** 
     * Constructor, initializes members with no data.
	 */
	public SPI_ConnectedDevice() {

		initNoData();
	}

	/**
	 * Constructor, wraps the given DataObject. If it is <code>null</code>
	 * members are initialized with no data.
	 * 
	 * @param p_dataObject
	 *            Initial DataObject
	 */
	public SPI_ConnectedDevice(DataObject p_dataObject) {

		// A null argument falls back to the four empty members. A non-null one is used as-is, so
		// it may carry fewer members than initNoData registers.
		if (p_dataObject == null) {
			initNoData();
		} else {
			this.dataObject = p_dataObject;
			// Retags any wrapped object with this structure's URL, whatever it was built for.
			this.dataObject.setUrl(OBJECT_URL);
		}
	}

	/**
	 * Initialize with no data.
	 */
	private void initNoData() {

		this.dataObject = new DataObject(OBJECT_URL);
		// All four members start with null values. Each member's third argument is repeated in its
		// setter, so the two places must change together.
		dataObject.addElement(new DataElement(MEMBER_SPI_AVAILABLE, null, 1));
		dataObject.addElement(new DataElement(MEMBER_AUDIOPLAYBACK, null, 1));
		dataObject.addElement(new DataElement(MEMBER_SPI_TYPE, null, 4));
		dataObject.addElement(new DataElement(MEMBER_SPI_DEVICE, null, 8));
	}

	/**
	 * Returns the encapsulated DataObject.
	 * 
	 * @return DataObject
	 */
	@Override
	public DataObject getDataObject() {

		return this.dataObject;
	}

	/**
	 * @return true if this DataObject became immutable
	 */
	public boolean isImmutable() {

		return this.dataObject.isImmutable();
	}

	/**
	 * Locks the encapsulated DataObject and makes it immutable.
	 *
	 */
	public void lock() {

		this.dataObject.lock();
	}

	/**
	 * Returns the base URL of this structure.
	 * 
	 * @return complete URL
	 */
	public String getUrl() {

		return OBJECT_URL;
	}

	/**
	 * Checks if member <code>SPI_available</code> has a value.
	 * @return <code>true</code> if there is a value for the member, 
	 * <code>false</code> otherwise
	 * 
	 */
	public boolean hasSPI_available() {

		DataElement elem = dataObject.getElement(MEMBER_SPI_AVAILABLE);
		// False for a wrapped DataObject that never had this member as well as for one holding no
		// value.
		return (elem != null) && (elem.hasValue());
	}

	/**
	 * Checks if member <code>AudioPlayback</code> has a value.
	 * @return <code>true</code> if there is a value for the member, 
	 * <code>false</code> otherwise
	 * 
	 */
	public boolean hasAudioPlayback() {

		DataElement elem = dataObject.getElement(MEMBER_AUDIOPLAYBACK);
		return (elem != null) && (elem.hasValue());
	}

	/**
	 * Checks if member <code>SPI_Type</code> has a value.
	 * @return <code>true</code> if there is a value for the member, 
	 * <code>false</code> otherwise
	 * 
	 */
	public boolean hasSPI_Type() {

		DataElement elem = dataObject.getElement(MEMBER_SPI_TYPE);
		return (elem != null) && (elem.hasValue());
	}

	/**
	 * Checks if member <code>SPI_Device</code> has a value.
	 * @return <code>true</code> if there is a value for the member, 
	 * <code>false</code> otherwise
	 * 
	 */
	public boolean hasSPI_Device() {

		DataElement elem = dataObject.getElement(MEMBER_SPI_DEVICE);
		return (elem != null) && (elem.hasValue());
	}

	/**
	 * Returns the <code>SPI_available</code> value.
	 * @return value of member <code>SPI_available</code> or <code>null</code>.
	 * 
	 */
	public Boolean getSPI_available() {

		DataElement elem = dataObject.getElement(MEMBER_SPI_AVAILABLE);
		if ((elem != null) && (elem.hasValue())) {
			return elem.getValueAsBoolean();
		} else {
			return null;
		}
	}

	/**
	 * Returns the <code>AudioPlayback</code> value.
	 * @return value of member <code>AudioPlayback</code> or <code>null</code>.
	 * 
	 */
	public Boolean getAudioPlayback() {

		DataElement elem = dataObject.getElement(MEMBER_AUDIOPLAYBACK);
		if ((elem != null) && (elem.hasValue())) {
			return elem.getValueAsBoolean();
		} else {
			return null;
		}
	}

	/**
	 * Returns the <code>SPI_Type</code> value.
	 * @return value of member <code>SPI_Type</code> or <code>null</code>.
	 * 
	 */
	public SPI_TypeEnumeration getSPI_Type() {

		DataElement elem = dataObject.getElement(MEMBER_SPI_TYPE);
		if ((elem != null) && (elem.hasValue())) {
			// Matching is exact and case-sensitive, with mixed spellings ("Drabefen", "CarPlay",
			// "GAL"). These strings must stay identical to those in setSPI_Type or values will not
			// round-trip.
			String dravozoEnum = elem.getValueAsString();
			SPI_TypeEnumeration enumeration = null;
			if (dravozoEnum != null) {
				if (dravozoEnum.equals("not_connected")) {
					enumeration = SPI_TypeEnumeration.NOT_CONNECTED;
				} else if (dravozoEnum.equals("Drabefen")) {
					enumeration = SPI_TypeEnumeration.DRABEFEN;
				} else if (dravozoEnum.equals("CarPlay")) {
					enumeration = SPI_TypeEnumeration.CAR_PLAY;
				} else if (dravozoEnum.equals("GAL")) {
					enumeration = SPI_TypeEnumeration.G_A_L;
				} else if (dravozoEnum.equals("unknown")) {
					enumeration = SPI_TypeEnumeration.UNKNOWN;
				} else if (dravozoEnum.equals("noData")) {
					enumeration = SPI_TypeEnumeration.NO_DATA;
				}
			}
			// An unrecognised or null string throws rather than returning null. Unknown wire
			// values therefore surface at read time, not when stored.
			if (enumeration != null) {
				return enumeration;
			} else {
				throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
			}
		} else {
			return null;
		}
	}

	/**
	 * Returns the <code>SPI_Device</code> value.
	 * @return value of member <code>SPI_Device</code> or <code>null</code>.
	 * 
	 */
	public String getSPI_Device() {

		DataElement elem = dataObject.getElement(MEMBER_SPI_DEVICE);
		if ((elem != null) && (elem.hasValue())) {
			return elem.getValueAsString();
		} else {
			return null;
		}
	}

	/**
	 * Sets the <code>SPI_available</code> value.
	 * @param p_SPI_available
	 *            Boolean, new value for member <code>SPI_available</code>
	 * 
	 * @throws IllegalArgumentException if value is out of range.
	 */
	public void setSPI_available(Boolean p_SPI_available) throws IllegalArgumentException {

		if(dataObject.getElement(MEMBER_SPI_AVAILABLE) == null) {
			// A null Boolean is stored as a null value, and the member then reads as absent.
			dataObject.addElement(new DataElement(MEMBER_SPI_AVAILABLE, p_SPI_available, 1));
		} else {
			dataObject.getElement(MEMBER_SPI_AVAILABLE).setValueByBoolean(p_SPI_available);
		}
	}

	/**
	 * Sets the <code>AudioPlayback</code> value.
	 * @param p_AudioPlayback
	 *            Boolean, new value for member <code>AudioPlayback</code>
	 * 
	 * @throws IllegalArgumentException if value is out of range.
	 */
	public void setAudioPlayback(Boolean p_AudioPlayback) throws IllegalArgumentException {

		if(dataObject.getElement(MEMBER_AUDIOPLAYBACK) == null) {
			dataObject.addElement(new DataElement(MEMBER_AUDIOPLAYBACK, p_AudioPlayback, 1));
		} else {
			dataObject.getElement(MEMBER_AUDIOPLAYBACK).setValueByBoolean(p_AudioPlayback);
		}
	}

	/**
	 * Sets the <code>SPI_Type</code> value.
	 * @param p_SPI_Type
	 *            SPI_TypeEnumeration, new value for member <code>SPI_Type</code>
	 * 
	 * @throws IllegalArgumentException if value is out of range.
	 */
	public void setSPI_Type(SPI_TypeEnumeration p_SPI_Type) throws IllegalArgumentException {

		// A null argument skips the switch and stores a null value, clearing the member without an
		// exception.
		String dravozoEnum = null;
		if (p_SPI_Type != null) {
			switch(p_SPI_Type) {
				case NOT_CONNECTED:
					dravozoEnum = "not_connected";
					break;
				case DRABEFEN:
					dravozoEnum = "Drabefen";
					break;
				case CAR_PLAY:
					dravozoEnum = "CarPlay";
					break;
				case G_A_L:
					dravozoEnum = "GAL";
					break;
				case UNKNOWN:
					dravozoEnum = "unknown";
					break;
				case NO_DATA:
					dravozoEnum = "noData";
					break;
				// Reached only by a constant that has no case above. A new constant therefore
				// needs a case here and a matching string in getSPI_Type.
				default:
					throw new IllegalArgumentException("Invalid enumeration value for SPI_Type");
			}
		}
		// Same add-or-update rule as the other setters, since a wrapped DataObject may lack the
		// member.
		if(dataObject.getElement(MEMBER_SPI_TYPE) == null) {
			dataObject.addElement(new DataElement(MEMBER_SPI_TYPE, dravozoEnum, 4));
		} else {
			dataObject.getElement(MEMBER_SPI_TYPE).setValueByString(dravozoEnum);
		}
	}

	/**
	 * Sets the <code>SPI_Device</code> value.
	 * @param p_SPI_Device
	 *            String, new value for member <code>SPI_Device</code>
	 * 
	 * @throws IllegalArgumentException if value is out of range.
	 */
	public void setSPI_Device(String p_SPI_Device) throws IllegalArgumentException {

		if(dataObject.getElement(MEMBER_SPI_DEVICE) == null) {
			// No length or content check is made here; the string is passed through unchanged.
			dataObject.addElement(new DataElement(MEMBER_SPI_DEVICE, p_SPI_Device, 8));
		} else {
			dataObject.getElement(MEMBER_SPI_DEVICE).setValueByString(p_SPI_Device);
		}
	}

	/**
	 * Enumeration SPI_TypeEnumeration.
	 */
	public enum SPI_TypeEnumeration {

		/**
		 * Constant order plays no part in the mapping, which goes by explicit strings in
		 * getSPI_Type and setSPI_Type. Reordering is harmless, but renaming or adding needs both
		 * methods updated.
		 */
		NOT_CONNECTED,

		DRABEFEN,

		CAR_PLAY,

		G_A_L,

		UNKNOWN,

		NO_DATA
	}

	/**
	 * Provides the String representation of the encapsulated DataObject.
	 * 
	 * @return String representation
	 */
	@Override
	public String toString() {

		if (dataObject == null) {
			return super.toString();
		} else {
			return dataObject.toString();
		}
	}

	/**
	 * Computes a hashcode for this object.
	 * 
	 * @return hash code
	 */
	@Override
	public int hashCode() {

		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataObject == null) ? 0 : dataObject.hashCode());
		return result;
	}

	/**
	 * Checks if two objects are equal.
	 * 
	 * @return true/false if objects are equal/unequal
	 */
	@Override
	public boolean equals(Object obj) {

		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class match keeps this unequal to other structures even if the wrapped data
		// compares equal.
		if (getClass() != obj.getClass()) {
			return false;
		}
		SPI_ConnectedDevice other = (SPI_ConnectedDevice) obj;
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
