package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Class representing the contents of the vehicleDate object.
 * 
 */
public class VehicleDate implements DataObjectAccess {
	
	/**
	 * This object's DRAVOZO URL.
	 */
	public static final String OBJECT_URL = "vehicleDate";
	
	/**
	 * Internal DataObject instance that holds this class' data.
	 */
	private DataObject dataObject;
	
	/**
	 * Member name for element "year".
	 */
	private static final String MEMBER_YEAR = "year";
	
	/**
	 * Member name for element "month".
	 */
	private static final String MEMBER_MONTH = "month";
	
	/**
	 * Member name for element "day".
	 */
	private static final String MEMBER_DAY = "day";
	
	/**
	 * Default constructor. Initializes a new empty DataObject and adds all
	 * available members with no value (noData).
	 */
	public VehicleDate() {
        initNoData();
	}
	
	/**
	 * Constructor that takes an existing DataObject and sets its URL to
	 * this object's URL.
	 * @param dataObject DataObject to use; if null, a new empty one is 
	 *     created with no data.
	 */
	public VehicleDate(DataObject dataObject) {
		if (dataObject == null) {
			initNoData();
		} else {
			// The caller's instance is shared, and its URL is overwritten. Year, month or day may
			// be missing from it. Getters then return null, and setters add the member.
			this.dataObject = dataObject;
			this.dataObject.setUrl(OBJECT_URL);
		}
	}
	
	/**
	 * Initializes a new empty DataObject and adds all
	 * available members with noData values.
	 */
	private void initNoData() {
		// All three members start without a value, so each getter returns null until its setter is
		// called.
		this.dataObject = new DataObject(OBJECT_URL);
        this.dataObject.addElement(new DataElement(
				MEMBER_YEAR,
				null,
				0));
        this.dataObject.addElement(new DataElement(
				MEMBER_MONTH,
				null,
				0));
        this.dataObject.addElement(new DataElement(
				MEMBER_DAY,
				null,
				0));
	}
	
	/**
	 * Provides the internal DataObject instance of this object.
	 */
	@Override
	public DataObject getDataObject() {
		return this.dataObject;
	}
	
	/**
	 * Returns whether the backing DataObject is immutable.
	 */
	public boolean isImmutable() {
		return this.dataObject.isImmutable();
	}
	
	/**
	 * Locks this object's backing DataObject.
	 */
	public void lock() {
		this.dataObject.lock();
	}
	
	/**
	 * Returns the data object's URL
	 * @return Data object URL
	 */
	public String getUrl() {
		return OBJECT_URL;
	}
	
	/**
	 * Returns true if contained element holds any value.
	 */
	public boolean hasYear() {
		DataElement elem = this.dataObject.getElement(MEMBER_YEAR);
		return (elem != null) && elem.hasValue();
	}
	
	/**
	 * Returns true if contained element holds any value.
	 */
	public boolean hasMonth() {
		DataElement elem = this.dataObject.getElement(MEMBER_MONTH);
		return (elem != null) && elem.hasValue();
	}
	
	/**
	 * Returns true if contained element holds any value.
	 */
	public boolean hasDay() {
		DataElement elem = this.dataObject.getElement(MEMBER_DAY);
		return (elem != null) && elem.hasValue();
	}
	
	/**
	 * @return Value of the integer field year.
	 */
	public Integer getYear() {
		DataElement elem = this.dataObject.getElement(MEMBER_YEAR);
        // Null, not 0, stands for an absent year, so unboxing the result without a check can throw
        // NullPointerException.
        return ((elem != null) && elem.hasValue()) ? elem.getValueAsInteger() : null;
	}
	
	/**
	 * @return Value of the integer field month.
	 */
	public Integer getMonth() {
		DataElement elem = this.dataObject.getElement(MEMBER_MONTH);
        return ((elem != null) && elem.hasValue()) ? elem.getValueAsInteger() : null;
	}
	
	/**
	 * @return Value of the integer field day.
	 */
	public Integer getDay() {
		DataElement elem = this.dataObject.getElement(MEMBER_DAY);
        return ((elem != null) && elem.hasValue()) ? elem.getValueAsInteger() : null;
	}
	
	/**
	 * Set a value for integer field year.
	 */
	public void setYear(Integer year) throws IllegalArgumentException {
        // No range check is made. Any Integer, null included, is passed to the element. A member
        // missing from a supplied DataObject is added with the same third argument, 0, as
        // initNoData.
        if (this.dataObject.getElement(MEMBER_YEAR) == null) {
        	this.dataObject.addElement(new DataElement(
        			MEMBER_YEAR, year,
        			0));
        } else {
        	this.dataObject.getElement(MEMBER_YEAR).setValueByInteger(year);
        }

	}
	
	/**
	 * Set a value for integer field month.
	 */
	public void setMonth(Integer month) throws IllegalArgumentException {
        // Months are stored as given. Nothing here limits them to a calendar range.
        if (this.dataObject.getElement(MEMBER_MONTH) == null) {
        	this.dataObject.addElement(new DataElement(
        			MEMBER_MONTH, month,
        			0));
        } else {
        	this.dataObject.getElement(MEMBER_MONTH).setValueByInteger(month);
        }

	}
	
	/**
	 * Set a value for integer field day.
	 */
	public void setDay(Integer day) throws IllegalArgumentException {
        // Days are not checked against the month or year. Each member is set on its own.
        if (this.dataObject.getElement(MEMBER_DAY) == null) {
        	this.dataObject.addElement(new DataElement(
        			MEMBER_DAY, day,
        			0));
        } else {
        	this.dataObject.getElement(MEMBER_DAY).setValueByInteger(day);
        }

	}
	
	/**
	 * Returns a string representation of this object
	 */
	public String toString() {
		if (this.dataObject == null) {
			return super.toString();
		} else {
			return this.dataObject.toString();
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The result is 31 + h for a DataObject hash h, so equality and hashing follow the shared
		// DataObject and can change when a member is set.
		result = prime * result + ((this.dataObject == null) ? 0
				: this.dataObject.hashCode());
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
		VehicleDate other = (VehicleDate) obj;
		// Two wrappers around the same DataObject instance are equal. Otherwise the decision rests
		// with DataObject.equals.
		if (this.dataObject == null) {
			if (other.dataObject != null)
				return false;
		} else if (!this.dataObject.equals(other.dataObject))
			return false;
		return true;
	}
}
