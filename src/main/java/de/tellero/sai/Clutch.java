package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Class to represent the DravoZo variable clutch.
 * 
 */
public class Clutch implements DataObjectAccess {

  /** URL of represented DravoZo variable. */
  public static final String OBJECT_URL = "clutch";
  /** Key of the DravoZo element "clutch". */
  private static final String MEMBER_CLUTCH = "clutch";

  /** Enumeration for the DravoZo element clutch. */
  public enum ClutchEnumeration {
    /** Value not_clutchedIn */
    NOT_CLUTCHED_IN,
    /** Value clutchedIn */
    CLUTCHED_IN,
    /** Value noData */
    NO_DATA
  }

  /** Encapsulated data object. */
  private DataObject dataObject;

  /**
   * Constructor, no data.
   */
  public Clutch() {
    initNoData();
  }

  /**
   * Constructor for existing data.
   * 
   * @param dataObject
   *          data object with stored data
   */
  public Clutch(DataObject dataObject) {
    if (dataObject == null) {
      initNoData();
    } else {
      this.dataObject = dataObject;
      // The object is kept by reference and relabelled "clutch".
      this.dataObject.setUrl(OBJECT_URL);
    }
  }

  /** Generates an empty object */
  private void initNoData() {
    dataObject = new DataObject(OBJECT_URL);
    // The final argument 4 is repeated in setClutch, and the two must stay equal.
    dataObject.addElement(new DataElement(MEMBER_CLUTCH, null, 4));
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
   * Checks if DravoZo element clutch has a value set.
   * 
   * @return <code>true</code> if a value is available; <code>false</code> otherwise.
   */
  public boolean hasClutch() {
    DataElement elem = dataObject.getElement(MEMBER_CLUTCH);
    return elem == null ? false : elem.hasValue();
  }

  /**
   * Gets the value for the DravoZo variable clutch.
   * 
   * @return the value for the DravoZo variable clutch
   * @throws IllegalArgumentException
   *           if an illegal enumeration value is set
   */
  public ClutchEnumeration getClutch() {
    ClutchEnumeration enumeration = null;
    DataElement elem = dataObject.getElement(MEMBER_CLUTCH);
    // Null here means missing or unset, which is distinct from NO_DATA, a real transmitted value.
    if (elem == null || !elem.hasValue()) {
      return enumeration;
    } else {
      String dravozoEnum = elem.getValueAsString();
      enumeration = null;
      // Matching is exact and case-sensitive. These strings must stay identical to the ones
      // written in setClutch, or a value this class stored could not be read back.
      if (dravozoEnum != null) {
        if (dravozoEnum.equals("not_clutchedIn")) {
          enumeration = ClutchEnumeration.NOT_CLUTCHED_IN;
        } else if (dravozoEnum.equals("clutchedIn")) {
          enumeration = ClutchEnumeration.CLUTCHED_IN;
        } else if (dravozoEnum.equals("noData")) {
          enumeration = ClutchEnumeration.NO_DATA;
        }
      }
      if (enumeration == null) {
        // Any other string, or a null string on an element reported as having a value, throws
        // instead of returning null.
        throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
      } else {
        return enumeration;
      }
    }
  }

  /**
   * Sets the value for the DravoZo variable clutch.
   * 
   * @param clutch
   *          the value to set for the DravoZo variable clutch (can be <code>null</code>)
   * @throws IllegalArgumentException
   *           if an invalid value is set
   */
  public void setClutch(ClutchEnumeration clutch) throws IllegalArgumentException {
    String dravozoEnum = null;
    // A null argument skips the mapping and stores a null value.
    if (clutch != null) {
      switch (clutch) {
      case NOT_CLUTCHED_IN:
        dravozoEnum = "not_clutchedIn";
        break;
      case CLUTCHED_IN:
        dravozoEnum = "clutchedIn";
        break;
      case NO_DATA:
        dravozoEnum = "noData";
        break;
      // Reached only if a constant is added to ClutchEnumeration without a matching case here.
      default:
        throw new IllegalArgumentException("Invalid enumeration value for clutch");
      }
    }
    // Re-creates the element with the same final argument as initNoData when a wrapped object
    // lacks it.
    if (dataObject.getElement(MEMBER_CLUTCH) == null) {
      dataObject.addElement(new DataElement(MEMBER_CLUTCH, dravozoEnum, 4));
    } else {
      dataObject.getElement(MEMBER_CLUTCH).setValueByString(dravozoEnum);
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
    // Depends only on the wrapped object, in step with equals.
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
    // Equality follows the stored strings, so two objects holding the same clutch text are equal.
    Clutch other = (Clutch) obj;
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
