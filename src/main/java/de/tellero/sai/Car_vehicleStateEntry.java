package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Class to represent the DravoZo variable Car_vehicleStateEntry.
 * 
 */
public class Car_vehicleStateEntry implements DataObjectAccess {

  /** URL of represented DravoZo variable. */
  public static final String OBJECT_URL = "Car_vehicleStateEntry";
  /** Key of the DravoZo element "WarnID". */
  private static final String MEMBER_WARNID = "WarnID";
  /** Key of the DravoZo element "dynamicValue". */
  private static final String MEMBER_DYNAMICVALUE = "dynamicValue";

  /** Encapsulated data object. */
  private DataObject dataObject;

  /**
   * Constructor, no data.
   */
  public Car_vehicleStateEntry() {
    initNoData();
  }

  /**
   * Constructor for existing data.
   * 
   * @param dataObject
   *          data object with stored data
   */
  public Car_vehicleStateEntry(DataObject dataObject) {
    if (dataObject == null) {
      initNoData();
    } else {
      this.dataObject = dataObject;
      // Car_vehicleState.getWarning wraps each list item through this constructor, so those stored
      // objects receive this URL on every read.
      this.dataObject.setUrl(OBJECT_URL);
    }
  }

  /** Generates an empty object */
  private void initNoData() {
    dataObject = new DataObject(OBJECT_URL);
    // WarnID and dynamicValue are created with final arguments 0 and 8. setWarnID and
    // setDynamicValue must pass the same numbers.
    dataObject.addElement(new DataElement(MEMBER_WARNID, null, 0));
    dataObject.addElement(new DataElement(MEMBER_DYNAMICVALUE, null, 8));
  }

  /** {@inheritDoc} */
  @Override
  public DataObject getDataObject() {
    return dataObject;
  }

  /** Checks if the encapsulated data object is immutable. */
  public boolean isImmutable() {
    return dataObject.isImmutable();
  }

  /** Locks the encapsulated data object. */
  public void lock() {
    dataObject.lock();
  }

  /** Returns the URL of the represented DravoZo variable. */
  public String getUrl() {
    return OBJECT_URL;
  }

  /**
   * Checks if DravoZo element WarnID has a value set.
   * 
   * @return <code>true</code> if a value is available; <code>false</code> otherwise.
   */
  public boolean hasWarnID() {
    DataElement elem = dataObject.getElement(MEMBER_WARNID);
    // A missing element reports false, the same as an element that holds no value.
    return elem == null ? false : elem.hasValue();
  }

  /**
   * Checks if DravoZo element dynamicValue has a value set.
   * 
   * @return <code>true</code> if a value is available; <code>false</code> otherwise.
   */
  public boolean hasDynamicValue() {
    DataElement elem = dataObject.getElement(MEMBER_DYNAMICVALUE);
    // Same rule as hasWarnID: absence and an unset value both give false.
    return elem == null ? false : elem.hasValue();
  }

  /**
   * Gets the value for the DravoZo variable WarnID.
   * 
   * @return the value for the DravoZo variable WarnID
   */
  public Integer getWarnID() {
    DataElement elem = dataObject.getElement(MEMBER_WARNID);
    // Null means missing or unset, distinct from a stored 0.
    return elem == null || !elem.hasValue() ? null : elem.getValueAsInteger();
  }

  /**
   * Gets the value for the DravoZo variable dynamicValue.
   * 
   * @return the value for the DravoZo variable dynamicValue
   */
  public String getDynamicValue() {
    DataElement elem = dataObject.getElement(MEMBER_DYNAMICVALUE);
    // Null means missing or unset. A stored empty string is still returned as a value.
    return elem == null || !elem.hasValue() ? null : elem.getValueAsString();
  }

  /**
   * Sets the value for the DravoZo variable WarnID.
   * 
   * @param WarnID
   *          the value to set for the DravoZo variable WarnID (can be <code>null</code>)
   */
  public void setWarnID(Integer WarnID) throws IllegalArgumentException {
    // Adds the element when a wrapped object lacks it, otherwise updates it in place. Null is
    // stored as given.
    if (dataObject.getElement(MEMBER_WARNID) == null) {
      dataObject.addElement(new DataElement(MEMBER_WARNID, WarnID, 0));
    } else {
      dataObject.getElement(MEMBER_WARNID).setValueByInteger(WarnID);
    }
  }

  /**
   * Sets the value for the DravoZo variable dynamicValue.
   * 
   * @param dynamicValue
   *          the value to set for the DravoZo variable dynamicValue (can be <code>null</code>)
   */
  public void setDynamicValue(String dynamicValue) throws IllegalArgumentException {
    if (dataObject.getElement(MEMBER_DYNAMICVALUE) == null) {
      // The number 8 must stay equal to the one used for dynamicValue in initNoData.
      dataObject.addElement(new DataElement(MEMBER_DYNAMICVALUE, dynamicValue,
          8));
    } else {
      dataObject.getElement(MEMBER_DYNAMICVALUE).setValueByString(dynamicValue);
    }
  }

  /** {@inheritDoc} */
  @Override
  public String toString() {
    return (dataObject == null) ? super.toString() : dataObject.toString();
  }

  /** {@inheritDoc} */
  @Override
  public int hashCode() {
    final int prime = 31;
    // Depends only on the wrapped object, matching equals. For example, a wrapped hash of 0 gives
    // 31.
    return prime + ((dataObject == null) ? 0 : dataObject.hashCode());
  }

  /** {@inheritDoc} */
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
    Car_vehicleStateEntry other = (Car_vehicleStateEntry) obj;
    // Entries wrapping equal DataObjects compare equal even when they are separate wrapper
    // instances.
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
