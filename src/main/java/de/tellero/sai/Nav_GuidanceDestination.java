package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Class implementation for data object Nav_GuidanceDestination.
 */
public class Nav_GuidanceDestination implements DataObjectAccess {
    /**
     * The url of this data object.
     */
    public static final String OBJECT_URL = "Nav_GuidanceDestination";

    /**
     * Each name is matched exactly by getElement, case included. If a spelling here differs from
     * the element name in the data object, the has, get and set methods for that member find no
     * element.
     */
    private static final String MEMBER_LONGITUDE = "Longitude";
    private static final String MEMBER_LATITUDE = "Latitude";
    private static final String MEMBER_ALTITUDE = "Altitude";
    private static final String MEMBER_COUNTRY = "Country";
    private static final String MEMBER_STATE = "State";
    private static final String MEMBER_CITY = "City";
    private static final String MEMBER_POSTALCODE = "PostalCode";
    private static final String MEMBER_STREET = "Street";
    private static final String MEMBER_HOUSENUMBER = "Housenumber";
    private static final String MEMBER_DESCRIPTION = "Description";
    /**
     * The dataobject instance.
     */
    private DataObject dataObject = null;

    /**
     * Constructs a new Instance giving data as null.
     */
    public Nav_GuidanceDestination() {
        super();
        // Starts from a fresh object with all ten elements present and empty, so every has method
        // returns false until a setter runs.
        initNoData();
    }

    /**
     * Constructs a new Instance giving data as object.
     */
    public Nav_GuidanceDestination(DataObject dataObj) {
        // A null argument is handled like the no-argument constructor, so dataObject is never null
        // after either constructor.
        if (dataObj == null) {
            initNoData();
        } else {
            // The passed object is kept by reference. setUrl below overwrites that object's url,
            // and later setters change it for every holder of the reference.
            dataObject = dataObj;
            dataObject.setUrl(OBJECT_URL);
        }
    }

    /**
     * Private method to init dataObject without data.
     */
    private void initNoData() {
        dataObject = new DataObject(Nav_GuidanceDestination.OBJECT_URL);

        // The three coordinates get third argument 0 and the seven text members get 8. A setter
        // that adds a missing element passes the same value, so both places must change together.
        dataObject.addElement(new DataElement(MEMBER_LONGITUDE, null, 0));
        dataObject.addElement(new DataElement(MEMBER_LATITUDE, null, 0));
        dataObject.addElement(new DataElement(MEMBER_ALTITUDE, null, 0));
        dataObject.addElement(new DataElement(MEMBER_COUNTRY, null, 8));
        dataObject.addElement(new DataElement(MEMBER_STATE, null, 8));
        dataObject.addElement(new DataElement(MEMBER_CITY, null, 8));
        dataObject.addElement(new DataElement(MEMBER_POSTALCODE, null, 8));
        dataObject.addElement(new DataElement(MEMBER_STREET, null, 8));
        dataObject.addElement(new DataElement(MEMBER_HOUSENUMBER, null, 8));
        dataObject.addElement(new DataElement(MEMBER_DESCRIPTION, null, 8));
    }

    /**
     * Returns the underlaying dataobject to access dravozo api.
     * @return data object which contains all data of this instance.
     */
    public DataObject getDataObject() {
        // Returns the wrapped object itself, so changes made through it show up in this wrapper's
        // getters.
        return dataObject;
    }

    /**
     * True - if dataObject is immutable. False - dataObject is NOT immutable.
     */
    public boolean isImmutable() {
        return dataObject.isImmutable();
    }

    /**
     * Lock the dataObject. The dataObject become immutable.
     */
    public void lock() {
        // The setters here never check isImmutable, so what happens to a set after lock is decided
        // by DataObject alone.
        dataObject.lock();
    }

    /**
     * Returns the object url.
     * @return The url of this object.
     */
    public String getUrl() {
        // Returns the constant, not the url held by dataObject. Both constructors keep the two
        // equal, either through setUrl or by creating the object with this url.
        return OBJECT_URL;
    }

    /**
     * False both when the element is missing and when it exists without a value. An element can be
     * missing in an object passed to the constructor.
     */
    public boolean hasLongitude() {
        DataElement elem = dataObject.getElement(MEMBER_LONGITUDE);
        if (elem != null) {
            return elem.hasValue();
        }
        return false;
    }

    public boolean hasLatitude() {
        DataElement elem = dataObject.getElement(MEMBER_LATITUDE);
        if (elem != null) {
            return elem.hasValue();
        }
        return false;
    }

    public boolean hasAltitude() {
        DataElement elem = dataObject.getElement(MEMBER_ALTITUDE);
        if (elem != null) {
            return elem.hasValue();
        }
        return false;
    }

    public boolean hasCountry() {
        DataElement elem = dataObject.getElement(MEMBER_COUNTRY);
        if (elem != null) {
            return elem.hasValue();
        }
        return false;
    }

    public boolean hasState() {
        DataElement elem = dataObject.getElement(MEMBER_STATE);
        if (elem != null) {
            return elem.hasValue();
        }
        return false;
    }

    public boolean hasCity() {
        DataElement elem = dataObject.getElement(MEMBER_CITY);
        if (elem != null) {
            return elem.hasValue();
        }
        return false;
    }

    public boolean hasPostalCode() {
        DataElement elem = dataObject.getElement(MEMBER_POSTALCODE);
        if (elem != null) {
            return elem.hasValue();
        }
        return false;
    }

    public boolean hasStreet() {
        DataElement elem = dataObject.getElement(MEMBER_STREET);
        if (elem != null) {
            return elem.hasValue();
        }
        return false;
    }

    public boolean hasHousenumber() {
        DataElement elem = dataObject.getElement(MEMBER_HOUSENUMBER);
        if (elem != null) {
            return elem.hasValue();
        }
        return false;
    }

    public boolean hasDescription() {
        DataElement elem = dataObject.getElement(MEMBER_DESCRIPTION);
        if (elem != null) {
            return elem.hasValue();
        }
        return false;
    }

    /**
     * Returns the value of the dataElement Longitude.
     * @return The content of dataElement Longitude.
     */
    public Double getLongitude() {
        // Returns null rather than throwing when the element is missing or has no value. Callers
        // must check for null before unboxing to double.
        DataElement elem = dataObject.getElement(MEMBER_LONGITUDE);
        if (elem != null) {
            if (elem.hasValue()) {
                return elem.getValueAsDouble();
            }
        }
        return null;
    }

    /**
     * Returns the value of the dataElement Latitude.
     * @return The content of dataElement Latitude.
     */
    public Double getLatitude() {
        DataElement elem = dataObject.getElement(MEMBER_LATITUDE);
        if (elem != null) {
            if (elem.hasValue()) {
                return elem.getValueAsDouble();
            }
        }
        return null;
    }

    /**
     * Returns the value of the dataElement Altitude.
     * @return The content of dataElement Altitude.
     */
    public Double getAltitude() {
        DataElement elem = dataObject.getElement(MEMBER_ALTITUDE);
        if (elem != null) {
            if (elem.hasValue()) {
                return elem.getValueAsDouble();
            }
        }
        return null;
    }

    /**
     * Returns the value of the dataElement Country.
     * @return The content of dataElement Country.
     */
    public String getCountry() {
        DataElement elem = dataObject.getElement(MEMBER_COUNTRY);
        if (elem != null) {
            if (elem.hasValue()) {
                return elem.getValueAsString();
            }
        }
        return null;
    }

    /**
     * Returns the value of the dataElement State.
     * @return The content of dataElement State.
     */
    public String getState() {
        DataElement elem = dataObject.getElement(MEMBER_STATE);
        if (elem != null) {
            if (elem.hasValue()) {
                return elem.getValueAsString();
            }
        }
        return null;
    }

    /**
     * Returns the value of the dataElement City.
     * @return The content of dataElement City.
     */
    public String getCity() {
        DataElement elem = dataObject.getElement(MEMBER_CITY);
        if (elem != null) {
            if (elem.hasValue()) {
                return elem.getValueAsString();
            }
        }
        return null;
    }

    /**
     * Returns the value of the dataElement PostalCode.
     * @return The content of dataElement PostalCode.
     */
    public String getPostalCode() {
        // Postal codes are kept as text, so a value such as "01067" keeps its leading zero.
        DataElement elem = dataObject.getElement(MEMBER_POSTALCODE);
        if (elem != null) {
            if (elem.hasValue()) {
                return elem.getValueAsString();
            }
        }
        return null;
    }

    /**
     * Returns the value of the dataElement Street.
     * @return The content of dataElement Street.
     */
    public String getStreet() {
        DataElement elem = dataObject.getElement(MEMBER_STREET);
        if (elem != null) {
            if (elem.hasValue()) {
                return elem.getValueAsString();
            }
        }
        return null;
    }

    /**
     * Returns the value of the dataElement Housenumber.
     * @return The content of dataElement Housenumber.
     */
    public String getHousenumber() {
        // House numbers are text, so values such as "12a" fit.
        DataElement elem = dataObject.getElement(MEMBER_HOUSENUMBER);
        if (elem != null) {
            if (elem.hasValue()) {
                return elem.getValueAsString();
            }
        }
        return null;
    }

    /**
     * Returns the value of the dataElement Description.
     * @return The content of dataElement Description.
     */
    public String getDescription() {
        DataElement elem = dataObject.getElement(MEMBER_DESCRIPTION);
        if (elem != null) {
            if (elem.hasValue()) {
                return elem.getValueAsString();
            }
        }
        return null;
    }

    /**
     * Sets the value for dataElement Longitude. If element not exists it's created.
     * @param Longitude A <code>Double</code> Longitude of this object.
     * @throws IllegalArgumentException If the value cannot be set.
     */
    public void setLongitude(Double Longitude) throws IllegalArgumentException {
        // The element is missing only when the wrapped object came from outside without it. It is
        // then added with 0, as in initNoData. A null Longitude is passed on unchanged in both
        // branches.
        if (dataObject.getElement(MEMBER_LONGITUDE) == null) {
            dataObject.addElement(new DataElement(MEMBER_LONGITUDE, Longitude, 0));
        } else {
            dataObject.getElement(MEMBER_LONGITUDE).setValueByDouble(Longitude);
        }
    }

    /**
     * Sets the value for dataElement Latitude. If element not exists it's created.
     * @param Latitude A <code>Double</code> Latitude of this object.
     * @throws IllegalArgumentException If the value cannot be set.
     */
    public void setLatitude(Double Latitude) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_LATITUDE) == null) {
            dataObject.addElement(new DataElement(MEMBER_LATITUDE, Latitude, 0));
        } else {
            dataObject.getElement(MEMBER_LATITUDE).setValueByDouble(Latitude);
        }
    }

    /**
     * Sets the value for dataElement Altitude. If element not exists it's created.
     * @param Altitude A <code>Double</code> Altitude of this object.
     * @throws IllegalArgumentException If the value cannot be set.
     */
    public void setAltitude(Double Altitude) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_ALTITUDE) == null) {
            dataObject.addElement(new DataElement(MEMBER_ALTITUDE, Altitude, 0));
        } else {
            dataObject.getElement(MEMBER_ALTITUDE).setValueByDouble(Altitude);
        }
    }

    /**
     * Sets the value for dataElement Country. If element not exists it's created.
     * @param Country A <code>String</code> Country of this object.
     * @throws IllegalArgumentException If the value cannot be set.
     */
    public void setCountry(String Country) throws IllegalArgumentException {
        // Text members are added with 8, matching initNoData, so an element added here looks the
        // same as one created at construction.
        if (dataObject.getElement(MEMBER_COUNTRY) == null) {
            dataObject.addElement(new DataElement(MEMBER_COUNTRY, Country, 8));
        } else {
            dataObject.getElement(MEMBER_COUNTRY).setValueByString(Country);
        }
    }

    /**
     * Sets the value for dataElement State. If element not exists it's created.
     * @param State A <code>String</code> State of this object.
     * @throws IllegalArgumentException If the value cannot be set.
     */
    public void setState(String State) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_STATE) == null) {
            dataObject.addElement(new DataElement(MEMBER_STATE, State, 8));
        } else {
            dataObject.getElement(MEMBER_STATE).setValueByString(State);
        }
    }

    /**
     * Sets the value for dataElement City. If element not exists it's created.
     * @param City A <code>String</code> City of this object.
     * @throws IllegalArgumentException If the value cannot be set.
     */
    public void setCity(String City) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_CITY) == null) {
            dataObject.addElement(new DataElement(MEMBER_CITY, City, 8));
        } else {
            dataObject.getElement(MEMBER_CITY).setValueByString(City);
        }
    }

    /**
     * Sets the value for dataElement PostalCode. If element not exists it's created.
     * @param PostalCode A <code>String</code> PostalCode of this object.
     * @throws IllegalArgumentException If the value cannot be set.
     */
    public void setPostalCode(String PostalCode) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_POSTALCODE) == null) {
            dataObject.addElement(new DataElement(MEMBER_POSTALCODE, PostalCode, 8));
        } else {
            dataObject.getElement(MEMBER_POSTALCODE).setValueByString(PostalCode);
        }
    }

    /**
     * Sets the value for dataElement Street. If element not exists it's created.
     * @param Street A <code>String</code> Street of this object.
     * @throws IllegalArgumentException If the value cannot be set.
     */
    public void setStreet(String Street) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_STREET) == null) {
            dataObject.addElement(new DataElement(MEMBER_STREET, Street, 8));
        } else {
            dataObject.getElement(MEMBER_STREET).setValueByString(Street);
        }
    }

    /**
     * Sets the value for dataElement Housenumber. If element not exists it's created.
     * @param Housenumber A <code>String</code> Housenumber of this object.
     * @throws IllegalArgumentException If the value cannot be set.
     */
    public void setHousenumber(String Housenumber) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_HOUSENUMBER) == null) {
            dataObject.addElement(new DataElement(MEMBER_HOUSENUMBER, Housenumber, 8));
        } else {
            dataObject.getElement(MEMBER_HOUSENUMBER).setValueByString(Housenumber);
        }
    }

    /**
     * Sets the value for dataElement Description. If element not exists it's created.
     * @param Description A <code>String</code> Description of this object.
     * @throws IllegalArgumentException If the value cannot be set.
     */
    public void setDescription(String Description) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_DESCRIPTION) == null) {
            dataObject.addElement(new DataElement(MEMBER_DESCRIPTION, Description, 8));
        } else {
            dataObject.getElement(MEMBER_DESCRIPTION).setValueByString(Description);
        }
    }

    /**
     * Returns String representation of this object.
     * @return String representation of this object.
     */
    public String toString() {
        return dataObject == null ? super.toString() : dataObject.toString();
    }

    /**
     * Returns the hash code for this object.
     * @return The hash code for this object.
     */
    public int hashCode() {
        // With prime 31 and start 1, the result is 31 plus the data object's hash. For example, a
        // hash of 5 gives 36. Equal wrappers hash alike as long as DataObject keeps equals and
        // hashCode consistent.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((dataObject == null) ? 0 : dataObject.hashCode());
        return result;
    }

    /**
     * Compare this object with given one.
     * @param obj The object to compare with.
     * @return true - if the object is the same as the obj argument; false otherwise.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // instance, even over the same data.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Nav_GuidanceDestination other = (Nav_GuidanceDestination) obj;
        // Two wrappers are equal exactly when their data objects are equal. The url constant is
        // not compared on its own.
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
