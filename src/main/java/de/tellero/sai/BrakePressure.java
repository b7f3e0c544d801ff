package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Class to represent the DravoZo variable brakePressure.
 * 
 */
public class BrakePressure implements DataObjectAccess {

  /** URL of represented DravoZo variable. */
  public static final String OBJECT_URL = "brakePressure";
  /** Key of the DravoZo element "brakePressure". */
  private static final String MEMBER_BRAKEPRESSURE = "brakePressure";

  /** Encapsulated data object. */
  private DataObject dataObject;

  /**
   * Constructor, no data.
   */
  public BrakePressure() {
    initNoData();
  }

  /**
   * Constructor for existing data.
   * 
   * @param dataObject
   *          data object with stored data
   */
  public BrakePressure(DataObject dataObject) {
    // A null argument falls back to the empty layout, so the shown constructors always leave
    // dataObject non-null.
    if (dataObject == null) {
      initNoData();
    } else {
      this.dataObject = dataObject;
      // The passed object is kept by reference, not copied, and its URL is overwritten, so the
      // caller's object is relabelled "brakePressure" and later setters change it as well.
      this.dataObject.setUrl(OBJECT_URL);
    }
  }

  /** Generates an empty object */
  private void initNoData() {
    dataObject = new DataObject(OBJECT_URL);
    // The element starts with a null value. The final argument must match the one in
    // setBrakePressure, so an element re-added there has the same form.
    dataObject.addElement(new DataElement(MEMBER_BRAKEPRESSURE, null, 0));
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
   * Checks if DravoZo element brakePressure has a value set.
   * 
   * @return <code>true</code> if a value is available; <code>false</code> otherwise.
   */
  public boolean hasBrakePressure() {
    DataElement elem = dataObject.getElement(MEMBER_BRAKEPRESSURE);
    // A wrapped object may lack this element. That counts as no value, not an error.
    return elem == null ? false : elem.hasValue();
  }

  /**
   * Gets the value for the DravoZo variable brakePressure.
   * 
   * @return the value for the DravoZo variable brakePressure
   */
  public Double getBrakePressure() {
    DataElement elem = dataObject.getElement(MEMBER_BRAKEPRESSURE);
    // Null covers both a missing element and an element without a value. Returning a Double keeps
    // that apart from 0.0.
    return elem == null || !elem.hasValue() ? null : elem.getValueAsDouble();
  }

  /**
   * Sets the value for the DravoZo variable brakePressure.
   * 
   * @param brakePressure
   *          the value to set for the DravoZo variable brakePressure (can be <code>null</code>)
   */
  public void setBrakePressure(Double brakePressure) throws IllegalArgumentException {
    // Adds the element when a wrapped object lacks it, otherwise updates it in place. A null
    // argument is stored as the new value.
    if (dataObject.getElement(MEMBER_BRAKEPRESSURE) == null) {
      dataObject.addElement(new DataElement(MEMBER_BRAKEPRESSURE, brakePressure,
          0));
    } else {
      dataObject.getElement(MEMBER_BRAKEPRESSURE).setValueByDouble(brakePressure);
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
    // Depends only on the wrapped object, in step with equals. For example, a wrapped hash of 5
    // gives 36.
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
    // Uses getClass rather than instanceof, so a subclass instance never equals this class.
    if (getClass() != obj.getClass()) {
      return false;
    }
    BrakePressure other = (BrakePressure) obj;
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
