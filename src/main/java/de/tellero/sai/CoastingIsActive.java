package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Class to represent the DravoZo variable coastingIsActive.
 * 
 */
public class CoastingIsActive implements DataObjectAccess {

  /** URL of represented DravoZo variable. */
  public static final String OBJECT_URL = "coastingIsActive";
  /** Key of the DravoZo element "coastingIsActive". */
  private static final String MEMBER_COASTINGISACTIVE = "coastingIsActive";

  /** Encapsulated data object. */
  private DataObject dataObject;

  /**
   * Constructor, no data.
   */
  public CoastingIsActive() {
    initNoData();
  }

  /**
   * Constructor for existing data.
   * 
   * @param dataObject
   *          data object with stored data
   */
  public CoastingIsActive(DataObject dataObject) {
    if (dataObject == null) {
      initNoData();
    } else {
      this.dataObject = dataObject;
      // The object is kept by reference and relabelled "coastingIsActive". Later setters write
      // into the caller's object.
      this.dataObject.setUrl(OBJECT_URL);
    }
  }

  /** Generates an empty object */
  private void initNoData() {
    dataObject = new DataObject(OBJECT_URL);
    // The element starts with a null value and final argument 1, which setCoastingIsActive reuses.
    dataObject
        .addElement(new DataElement(MEMBER_COASTINGISACTIVE, null, 1));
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
   * Checks if DravoZo element coastingIsActive has a value set.
   * 
   * @return <code>true</code> if a value is available; <code>false</code> otherwise.
   */
  public boolean hasCoastingIsActive() {
    DataElement elem = dataObject.getElement(MEMBER_COASTINGISACTIVE);
    // A missing element reports false rather than throwing.
    return elem == null ? false : elem.hasValue();
  }

  /**
   * Gets the value for the DravoZo variable coastingIsActive.
   * 
   * @return the value for the DravoZo variable coastingIsActive
   */
  public Boolean getCoastingIsActive() {
    DataElement elem = dataObject.getElement(MEMBER_COASTINGISACTIVE);
    // The result has three states: null for missing or unset, and otherwise true or false.
    // Unboxing it without a check throws on null.
    return elem == null || !elem.hasValue() ? null : elem.getValueAsBoolean();
  }

  /**
   * Sets the value for the DravoZo variable coastingIsActive.
   * 
   * @param coastingIsActive
   *          the value to set for the DravoZo variable coastingIsActive (can be
   *          <code>null</code>)
   */
  public void setCoastingIsActive(Boolean coastingIsActive) throws IllegalArgumentException {
    // Adds the element when a wrapped object lacks it, otherwise updates it in place. Null is
    // stored as given.
    if (dataObject.getElement(MEMBER_COASTINGISACTIVE) == null) {
      dataObject.addElement(new DataElement(MEMBER_COASTINGISACTIVE, coastingIsActive,
          1));
    } else {
      dataObject.getElement(MEMBER_COASTINGISACTIVE).setValueByBoolean(coastingIsActive);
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
    // Depends only on the wrapped object, matching equals. For example, a wrapped hash of 10 gives
    // 41.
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
      // Uses getClass rather than instanceof, so only exact CoastingIsActive instances can be
      // equal.
      return false;
    }
    CoastingIsActive other = (CoastingIsActive) obj;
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
