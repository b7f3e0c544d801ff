package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

import java.util.List;
import java.util.Vector;

/**
 * Class to represent the DravoZo variable Car_vehicleState.
 * 
 */
public class Car_vehicleState implements DataObjectAccess {

  /** URL of represented DravoZo variable. */
  public static final String OBJECT_URL = "Car_vehicleState";
  /** Key of the DravoZo element "Warning". */
  private static final String MEMBER_WARNING = "Warning";

  /** Encapsulated data object. */
  private DataObject dataObject;

  /**
   * Constructor, no data.
   */
  public Car_vehicleState() {
    initNoData();
  }

  /**
   * Constructor for existing data.
   * 
   * @param dataObject
   *          data object with stored data
   */
  public Car_vehicleState(DataObject dataObject) {
    if (dataObject == null) {
      initNoData();
    } else {
      this.dataObject = dataObject;
      // The object is kept by reference and relabelled. It need not already contain a Warning
      // element.
      this.dataObject.setUrl(OBJECT_URL);
    }
  }

  /** Generates an empty object */
  private void initNoData() {
    dataObject = new DataObject(OBJECT_URL);
    // Unlike the scalar wrappers, Warning starts as an empty list rather than null, and setWarning
    // reuses the final argument 5.
    dataObject.addElement(new DataElement(MEMBER_WARNING, new DataObjectList(),
        5));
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
   * Checks if DravoZo element Warning has a value set.
   * 
   * @return <code>true</code> if a value is available; <code>false</code> otherwise.
   */
  public boolean hasWarning() {
    DataElement elem = dataObject.getElement(MEMBER_WARNING);
    return elem == null ? false : elem.hasValue();
  }

  /**
   * Gets the value for the DravoZo variable Warning.
   * 
   * @return the value for the DravoZo variable Warning
   */
  public List<Car_vehicleStateEntry> getWarning() {
    // Stays null when the element is missing, has no value, or holds a null list. Callers must
    // treat null separately from an empty list.
    List<Car_vehicleStateEntry> entries = null;
    DataElement elem = dataObject.getElement(MEMBER_WARNING);
    if (elem != null && elem.hasValue()) {
      DataObjectList doList = elem.getValueAsDataObjectList();
      if (doList != null) {
          // A new Vector is built on every call, so adding or removing items does not change the
          // stored list. Each entry still wraps a stored DataObject itself.
          entries = new Vector<>();
          for (int cnt = 0; cnt < doList.size(); cnt++) {
            // The Car_vehicleStateEntry constructor resets the URL of each stored object, so
            // reading changes the stored items. A null item becomes a fresh empty entry.
            entries.add(new Car_vehicleStateEntry(doList.getObject(cnt)));
          }
      }
    }
    return entries;
  }

  /**
   * Sets the value for the DravoZo variable Warning.
   * 
   * @param Warning
   *          the value to set for the DravoZo variable Warning (can be <code>null</code>)
   */
  public void setWarning(List<Car_vehicleStateEntry> Warning) throws IllegalArgumentException {
    // A null argument stores null rather than an empty list.
    DataObjectList doList = null;
    if (Warning != null) {
      doList = new DataObjectList();
      for (int cnt = 0; cnt < Warning.size(); cnt++) {
        // A null item in the argument throws NullPointerException. Order is kept, and the entries'
        // own DataObjects are added, with no copy made here.
        doList.addObject(Warning.get(cnt).getDataObject());
      }
    }
    if (dataObject.getElement(MEMBER_WARNING) == null) {
      dataObject.addElement(new DataElement(MEMBER_WARNING, doList, 5));
    } else {
      dataObject.getElement(MEMBER_WARNING).setValueByDataObjectList(doList);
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
    Car_vehicleState other = (Car_vehicleState) obj;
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
