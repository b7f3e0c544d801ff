package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Class to represent the DravoZo variable Car_vehicleInformation.
 * 
 */
public class Car_vehicleInformation implements DataObjectAccess {

  /** URL of represented DravoZo variable. */
  public static final String OBJECT_URL = "Car_vehicleInformation";
  /** Key of the DravoZo element "StickerBits". */
  private static final String MEMBER_STICKERBITS = "StickerBits";
  /** Key of the DravoZo element "Type". */
  private static final String MEMBER_TYPE = "Type";

  /** Encapsulated data object. */
  private DataObject dataObject;

  /**
   * Constructor, no data.
   */
  public Car_vehicleInformation() {
    initNoData();
  }

  /**
   * Constructor for existing data.
   * 
   * @param dataObject
   *          data object with stored data
   */
  public Car_vehicleInformation(DataObject dataObject) {
    if (dataObject == null) {
      initNoData();
    } else {
      this.dataObject = dataObject;
      // The object is kept by reference and relabelled "Car_vehicleInformation". Any StickerBits
      // or Type elements it lacks are added later only by the setters.
      this.dataObject.setUrl(OBJECT_URL);
    }
  }

  /** Generates an empty object */
  private void initNoData() {
    dataObject = new DataObject(OBJECT_URL);
    // StickerBits and Type are created with different final arguments, 0 and 8. setStickerBits and
    // setType reuse exactly these numbers, so both places must change together.
    dataObject.addElement(new DataElement(MEMBER_STICKERBITS, null, 0));
    dataObject.addElement(new DataElement(MEMBER_TYPE, null, 8));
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
   * Checks if DravoZo element StickerBits has a value set.
   * 
   * @return <code>true</code> if a value is available; <code>false</code> otherwise.
   */
  public boolean hasStickerBits() {
    DataElement elem = dataObject.getElement(MEMBER_STICKERBITS);
    // A missing element reports false, the same as an element that holds no value.
    return elem == null ? false : elem.hasValue();
  }

  /**
   * Checks if DravoZo element Type has a value set.
   * 
   * @return <code>true</code> if a value is available; <code>false</code> otherwise.
   */
  public boolean hasType() {
    DataElement elem = dataObject.getElement(MEMBER_TYPE);
    return elem == null ? false : elem.hasValue();
  }

  /**
   * Gets the value for the DravoZo variable StickerBits.
   * 
   * @return the value for the DravoZo variable StickerBits
   */
  public Integer getStickerBits() {
    DataElement elem = dataObject.getElement(MEMBER_STICKERBITS);
    // Null means the element is missing or unset. Integer rather than int keeps that apart from a
    // stored 0.
    return elem == null || !elem.hasValue() ? null : elem.getValueAsInteger();
  }

  /**
   * Gets the value for the DravoZo variable Type.
   * 
   * @return the value for the DravoZo variable Type
   */
  public String getType() {
    DataElement elem = dataObject.getElement(MEMBER_TYPE);
    // Null means the element is missing or unset, so callers cannot tell these two cases apart
    // here.
    return elem == null || !elem.hasValue() ? null : elem.getValueAsString();
  }

  /**
   * Sets the value for the DravoZo variable StickerBits.
   * 
   * @param StickerBits
   *          the value to set for the DravoZo variable StickerBits (can be <code>null</code>)
   */
  public void setStickerBits(Integer StickerBits) throws IllegalArgumentException {
    // Re-creates the element with the same final argument as initNoData when a wrapped object
    // lacks it. Null is stored as the value.
    if (dataObject.getElement(MEMBER_STICKERBITS) == null) {
      dataObject.addElement(new DataElement(MEMBER_STICKERBITS, StickerBits,
          0));
    } else {
      dataObject.getElement(MEMBER_STICKERBITS).setValueByInteger(StickerBits);
    }
  }

  /**
   * Sets the value for the DravoZo variable Type.
   * 
   * @param Type
   *          the value to set for the DravoZo variable Type (can be <code>null</code>)
   */
  public void setType(String Type) throws IllegalArgumentException {
    if (dataObject.getElement(MEMBER_TYPE) == null) {
      // The number 8 must stay equal to the one used for Type in initNoData.
      dataObject.addElement(new DataElement(MEMBER_TYPE, Type, 8));
    } else {
      dataObject.getElement(MEMBER_TYPE).setValueByString(Type);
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
    // A wrapper around the same or an equal DataObject hashes alike, matching equals.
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
    Car_vehicleInformation other = (Car_vehicleInformation) obj;
    // Two wrappers are equal exactly when their DataObjects are equal, whatever fields were set
    // through this class.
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
