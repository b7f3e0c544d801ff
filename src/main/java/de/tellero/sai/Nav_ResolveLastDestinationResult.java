/*
 * Gives typed access to a DataObject describing a resolved last destination: three Double
 * coordinates and seven String address parts, each stored as a DataElement under a fixed member
 * name. The wrapper keeps no copies; every has-, get- and set-method reaches into the single
 * DataObject by name, so anything written through getDataObject() shows up here at once. Absent
 * elements read as no value, and setters add them on demand, which lets a partially filled
 * DataObject from elsewhere be wrapped safely for reading and completing.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Nav_ResolveLastDestinationResult implements DataObjectAccess {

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
   * Both constructors stamp this value onto the DataObject as its URL; getUrl answers with the
   * constant itself.
   */
  public static final String OBJECT_URL = "Nav_ResolveLastDestinationResult";

  /**
   * The only state, shared by reference with whoever called getDataObject or passed it into the
   * constructor; equality, hashing and text output all come from it.
   */
  private DataObject dataObject;

  /**
   * Builds an empty record: every member element exists with a null value, so each has-check
   * starts out false.
   */
  public Nav_ResolveLastDestinationResult() {
    initNoData();
  }

  /**
   * Stores the caller's DataObject itself rather than a copy; a null argument produces the same
   * empty layout as the default constructor.
   */
  public Nav_ResolveLastDestinationResult(final DataObject dataObject) {
    if (dataObject == null) {
      initNoData();
    } else {
      this.dataObject = dataObject;
      // Relabels the shared instance with OBJECT_URL, discarding any URL it had before.
      this.dataObject.setUrl(OBJECT_URL);
    }
  }

  /**
   * Creates the ten members in order, coordinates before address parts, each with a null value;
   * type code 0 goes to the Double members and 8 to the String members, matching what the setters
   * use when an element is absent.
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
   * Locking acts on the DataObject, so it is visible both here through isImmutable and to anyone
   * holding the same DataObject.
   */
  public void lock() {
    this.dataObject.lock();
  }

  public String getUrl() {
    return OBJECT_URL;
  }
  
  /**
   * An element counts as present only if it exists and hasValue() is true; an adopted DataObject
   * lacking the element yields false, never an exception, and each has-method below behaves the
   * same way.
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
   * Shares its guard with hasLongitude, so a null result means the same as hasLongitude() being
   * false. Example: an empty wrapper gives null here until setLongitude is called.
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
   * String members use getValueAsString behind the same guard, returning null for an absent or
   * empty element.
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
   * Creates the element with type code 0 when it is missing, otherwise updates the existing one in
   * place. Example: wrapping a DataObject that holds only Street and calling setLongitude(8.5)
   * adds a Longitude element alongside it.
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
   * Mirrors the Double setters but creates elements with type code 8 and updates through
   * setValueByString; a null value on creation gives an element shaped like those from initNoData.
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
   * Text output comes from the DataObject, with Object's default form used when no backing object
   * is set.
   */
  public String toString() {
    if (this.dataObject == null) {
      return super.toString();
    }
  
    return this.dataObject.toString();
  }
  
  /**
   * Depends only on the backing DataObject, consistent with equals; a null backing object would
   * give 31 * 1 + 0 = 31.
   */
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result
        + ((this.dataObject == null) ? 0 : this.dataObject.hashCode());
    return result;
  }

  /**
   * Two instances are equal only when both are of exactly this class and their DataObjects are
   * equal, so an instance of any other class holding the same members still compares unequal.
   */
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    final Nav_ResolveLastDestinationResult other = (Nav_ResolveLastDestinationResult) obj;
    if (this.dataObject == null) {
      if (other.dataObject != null)
        return false;
    } else if (!this.dataObject.equals(other.dataObject))
      return false;
    return true;
  }  
}
