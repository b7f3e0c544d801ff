/*
 * Wraps a generic DataObject as a typed record of a resolved address, with three Double
 * coordinates (longitude, latitude, altitude) and seven String address parts, each kept as a
 * DataElement named by a MEMBER_ constant. Every accessor looks its element up by name on each
 * call, so the DataObject is the only state and the wrapper caches nothing. Getters and has-checks
 * tolerate absent elements, and setters create a missing element before writing, so a DataObject
 * built elsewhere with only some members can still be wrapped and filled.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Nav_ResolveAddressResult implements DataObjectAccess {

  private static final String MEMBER_ALTITUDE = "Altitude";
  private static final String MEMBER_CITY = "City";
  private static final String MEMBER_COUNTRY = "Country";
  private static final String MEMBER_DESCRIPTION = "Description";
  private static final String MEMBER_HOUSENUMBER = "Housenumber";
  private static final String MEMBER_LATITUDE = "Latitude";
  private static final String MEMBER_LONGITUDE = "Longitude";
  private static final String MEMBER_POSTALCODE = "PostalCode";
  private static final String MEMBER_STATE = "State";
  private static final String MEMBER_STREET = "Street";
  /**
   * Written into the wrapped DataObject as its URL by both constructors; getUrl returns this
   * constant without reading the DataObject back.
   */
  public static final String OBJECT_URL = "Nav_ResolveAddressResult";

  /**
   * Backing store shared with callers: getDataObject hands out this same instance, and equals,
   * hashCode and toString all delegate to it.
   */
  private DataObject dataObject;

  /**
   * Starts from a fresh DataObject in which all ten members exist but hold no value, so every
   * has-check returns false until a setter runs.
   */
  public Nav_ResolveAddressResult() {
    initNoData();
  }

  /**
   * Adopts the caller's DataObject by reference, so later edits from either side are seen by both;
   * a null argument falls back to the same empty layout as the no-argument constructor.
   */
  public Nav_ResolveAddressResult(final DataObject dataObject) {
    if (dataObject == null) {
      initNoData();
    } else {
      this.dataObject = dataObject;
      // The supplied object's URL is replaced with OBJECT_URL, so whatever label it carried before
      // is lost from that shared instance.
      this.dataObject.setUrl(OBJECT_URL);
    }
  }

  /**
   * Adds the members in a fixed order, coordinates first, each with a null value; the Double
   * members get type code 0 and the String members 8, the same codes the setters pass when they
   * must create an element.
   */
  private void initNoData() {
    this.dataObject = new DataObject(OBJECT_URL);
    this.dataObject.addElement(new DataElement(MEMBER_LONGITUDE, null, 0));
    this.dataObject.addElement(new DataElement(MEMBER_LATITUDE, null, 0));
    this.dataObject.addElement(new DataElement(MEMBER_ALTITUDE, null, 0));
    this.dataObject.addElement(new DataElement(MEMBER_COUNTRY, null, 8));
    this.dataObject.addElement(new DataElement(MEMBER_STATE, null, 8));
    this.dataObject.addElement(new DataElement(MEMBER_CITY, null, 8));
    this.dataObject.addElement(new DataElement(MEMBER_POSTALCODE, null, 8));
    this.dataObject.addElement(new DataElement(MEMBER_STREET, null, 8));
    this.dataObject.addElement(new DataElement(MEMBER_HOUSENUMBER, null, 8));
    this.dataObject.addElement(new DataElement(MEMBER_DESCRIPTION, null, 8));
  }

  public DataObject getDataObject() {
    return this.dataObject;
  }

  public boolean isImmutable() {
    return this.dataObject.isImmutable();
  }

  /**
   * Lock state lives in the DataObject, so locking here or through getDataObject() has the same
   * effect, and isImmutable reports either.
   */
  public void lock() {
    this.dataObject.lock();
  }

  public String getUrl() {
    return OBJECT_URL;
  }
  
  /**
   * True only when the element exists and holds a value; a DataObject adopted by the second
   * constructor may lack the element entirely, which gives false rather than an exception. The
   * other has-methods follow this pattern.
   */
  public boolean hasLongitude() {
    DataElement elem = this.dataObject.getElement(MEMBER_LONGITUDE);
    return (elem != null && elem.hasValue());
  }

  public boolean hasLatitude() {
    DataElement elem = this.dataObject.getElement(MEMBER_LATITUDE);
    return (elem != null && elem.hasValue());
  }

  public boolean hasAltitude() {
    DataElement elem = this.dataObject.getElement(MEMBER_ALTITUDE);
    return (elem != null && elem.hasValue());
  }

  public boolean hasCountry() {
    DataElement elem = this.dataObject.getElement(MEMBER_COUNTRY);
    return (elem != null && elem.hasValue());
  }

  public boolean hasState() {
    DataElement elem = this.dataObject.getElement(MEMBER_STATE);
    return (elem != null && elem.hasValue());
  }

  public boolean hasCity() {
    DataElement elem = this.dataObject.getElement(MEMBER_CITY);
    return (elem != null && elem.hasValue());
  }

  public boolean hasPostalCode() {
    DataElement elem = this.dataObject.getElement(MEMBER_POSTALCODE);
    return (elem != null && elem.hasValue());
  }

  public boolean hasStreet() {
    DataElement elem = this.dataObject.getElement(MEMBER_STREET);
    return (elem != null && elem.hasValue());
  }

  public boolean hasHousenumber() {
    DataElement elem = this.dataObject.getElement(MEMBER_HOUSENUMBER);
    return (elem != null && elem.hasValue());
  }

  public boolean hasDescription() {
    DataElement elem = this.dataObject.getElement(MEMBER_DESCRIPTION);
    return (elem != null && elem.hasValue());
  }

  /**
   * Runs the same existence and hasValue test as hasLongitude, so this returns null whenever
   * hasLongitude() is false. Example: wrapping a DataObject that holds only City gives
   * hasLongitude() false and getLongitude() null.
   */
  public Double getLongitude() {
    DataElement elem = this.dataObject.getElement(MEMBER_LONGITUDE);
    return (elem != null && elem.hasValue()) ? elem.getValueAsDouble() : null;
  }

  public Double getLatitude() {
    DataElement elem = this.dataObject.getElement(MEMBER_LATITUDE);
    return (elem != null && elem.hasValue()) ? elem.getValueAsDouble() : null;
  }

  public Double getAltitude() {
    DataElement elem = this.dataObject.getElement(MEMBER_ALTITUDE);
    return (elem != null && elem.hasValue()) ? elem.getValueAsDouble() : null;
  }

  /**
   * String members read through getValueAsString with the same guard; an element that exists
   * without a value gives null.
   */
  public String getCountry() {
    DataElement elem = this.dataObject.getElement(MEMBER_COUNTRY);
    return (elem != null && elem.hasValue()) ? elem.getValueAsString() : null;
  }

  public String getState() {
    DataElement elem = this.dataObject.getElement(MEMBER_STATE);
    return (elem != null && elem.hasValue()) ? elem.getValueAsString() : null;
  }

  public String getCity() {
    DataElement elem = this.dataObject.getElement(MEMBER_CITY);
    return (elem != null && elem.hasValue()) ? elem.getValueAsString() : null;
  }

  public String getPostalCode() {
    DataElement elem = this.dataObject.getElement(MEMBER_POSTALCODE);
    return (elem != null && elem.hasValue()) ? elem.getValueAsString() : null;
  }

  public String getStreet() {
    DataElement elem = this.dataObject.getElement(MEMBER_STREET);
    return (elem != null && elem.hasValue()) ? elem.getValueAsString() : null;
  }

  public String getHousenumber() {
    DataElement elem = this.dataObject.getElement(MEMBER_HOUSENUMBER);
    return (elem != null && elem.hasValue()) ? elem.getValueAsString() : null;
  }

  public String getDescription() {
    DataElement elem = this.dataObject.getElement(MEMBER_DESCRIPTION);
    return (elem != null && elem.hasValue()) ? elem.getValueAsString() : null;
  }

  /**
   * Add-or-update: if the element is missing, a new one is added carrying the value and type code
   * 0; otherwise the existing element is changed in place. Example: wrapping a DataObject with
   * only City and calling setLongitude(8.5) adds a Longitude element.
   */
  public void setLongitude(Double Longitude) throws IllegalArgumentException {
    if (this.dataObject.getElement(MEMBER_LONGITUDE) == null) {
      this.dataObject.addElement(new DataElement(MEMBER_LONGITUDE, Longitude, 0));
    } else {
      this.dataObject.getElement(MEMBER_LONGITUDE).setValueByDouble(Longitude);
    }
  }

  public void setLatitude(Double Latitude) throws IllegalArgumentException {
    if (this.dataObject.getElement(MEMBER_LATITUDE) == null) {
      this.dataObject.addElement(new DataElement(MEMBER_LATITUDE, Latitude, 0));
    } else {
      this.dataObject.getElement(MEMBER_LATITUDE).setValueByDouble(Latitude);
    }
  }

  public void setAltitude(Double Altitude) throws IllegalArgumentException {
    if (this.dataObject.getElement(MEMBER_ALTITUDE) == null) {
      this.dataObject.addElement(new DataElement(MEMBER_ALTITUDE, Altitude, 0));
    } else {
      this.dataObject.getElement(MEMBER_ALTITUDE).setValueByDouble(Altitude);
    }
  }

  /**
   * Same add-or-update pattern with type code 8 on creation and setValueByString for an existing
   * element; passing null on creation yields an element like those initNoData builds.
   */
  public void setCountry(String Country) throws IllegalArgumentException {
    if (this.dataObject.getElement(MEMBER_COUNTRY) == null) {
      this.dataObject.addElement(new DataElement(MEMBER_COUNTRY, Country, 8));
    } else {
      this.dataObject.getElement(MEMBER_COUNTRY).setValueByString(Country);
    }
  }

  public void setState(String State) throws IllegalArgumentException {
    if (this.dataObject.getElement(MEMBER_STATE) == null) {
      this.dataObject.addElement(new DataElement(MEMBER_STATE, State, 8));
    } else {
      this.dataObject.getElement(MEMBER_STATE).setValueByString(State);
    }
  }

  public void setCity(String City) throws IllegalArgumentException {
    if (this.dataObject.getElement(MEMBER_CITY) == null) {
      this.dataObject.addElement(new DataElement(MEMBER_CITY, City, 8));
    } else {
      this.dataObject.getElement(MEMBER_CITY).setValueByString(City);
    }
  }

  public void setPostalCode(String PostalCode) throws IllegalArgumentException {
    if (this.dataObject.getElement(MEMBER_POSTALCODE) == null) {
      this.dataObject.addElement(new DataElement(MEMBER_POSTALCODE, PostalCode, 8));
    } else {
      this.dataObject.getElement(MEMBER_POSTALCODE).setValueByString(PostalCode);
    }
  }

  public void setStreet(String Street) throws IllegalArgumentException {
    if (this.dataObject.getElement(MEMBER_STREET) == null) {
      this.dataObject.addElement(new DataElement(MEMBER_STREET, Street, 8));
    } else {
      this.dataObject.getElement(MEMBER_STREET).setValueByString(Street);
    }
  }

  public void setHousenumber(String Housenumber) throws IllegalArgumentException {
    if (this.dataObject.getElement(MEMBER_HOUSENUMBER) == null) {
      this.dataObject.addElement(new DataElement(MEMBER_HOUSENUMBER, Housenumber, 8));
    } else {
      this.dataObject.getElement(MEMBER_HOUSENUMBER).setValueByString(Housenumber);
    }
  }

  public void setDescription(String Description) throws IllegalArgumentException {
    if (this.dataObject.getElement(MEMBER_DESCRIPTION) == null) {
      this.dataObject.addElement(new DataElement(MEMBER_DESCRIPTION, Description, 8));
    } else {
      this.dataObject.getElement(MEMBER_DESCRIPTION).setValueByString(Description);
    }
  }

  /**
   * Delegates to the DataObject's text form, with Object's default representation as the fallback
   * when no backing object is set.
   */
  public String toString() {
    if (this.dataObject == null) {
      return super.toString();
    }
  
    return this.dataObject.toString();
  }
  
  /**
   * Hashes only the backing object, matching equals, so wrappers around equal DataObjects hash
   * alike; with no backing object the result is 31 * 1 + 0 = 31.
   */
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result
        + ((this.dataObject == null) ? 0 : this.dataObject.hashCode());
    return result;
  }

  /**
   * Equality rests on the backing DataObjects alone, and the getClass() test keeps instances of
   * any other class unequal even when they hold the same members.
   */
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    final Nav_ResolveAddressResult other = (Nav_ResolveAddressResult) obj;
    if (this.dataObject == null) {
      if (other.dataObject != null)
        return false;
    } else if (!this.dataObject.equals(other.dataObject))
      return false;
    return true;
  }  
}
