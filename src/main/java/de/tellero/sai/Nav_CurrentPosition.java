/*
 * Wraps a DataObject holding a position: three Double coordinates (Longitude, Latitude, Altitude)
 * and seven String address and description members, each read and written through a typed accessor
 * keyed by its member name. Construction either creates every member without a value or adopts a
 * caller's DataObject and renames its URL to OBJECT_URL. Each accessor looks its element up on
 * every call, tolerating a missing element, and equals, hashCode and toString all defer to the
 * wrapped object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Nav_CurrentPosition implements DataObjectAccess {
    /**
     * The member names are plain keys into the DataObject; Longitude, Latitude and Altitude use
     * the same strings as in Nav_GeoPosition and Nav_Altitude.
     */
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
    public static final String OBJECT_URL = "Nav_CurrentPosition";
    private DataObject dataObject;

    /**
    * Default Constructor.
    */
    public Nav_CurrentPosition() {
        initNoData();
    }

    /**
    * Extended Constructor.
    */
    public Nav_CurrentPosition(DataObject dataObject) {
        // Null falls back to the fully populated empty form. A non-null object is adopted by
        // reference, not copied, and is not checked for the ten members, so it may lack some of
        // them or hold others.
        if (dataObject == null) {
            initNoData();
        } else {
            this.dataObject = dataObject;
            // Rewrites the caller's URL, so handing one DataObject to several wrapper classes
            // leaves it with the URL of whichever ran last.
            this.dataObject.setUrl(OBJECT_URL);
        }
    }

    private void initNoData() {
        // members:
        dataObject = new DataObject(OBJECT_URL);
        // Coordinates are created as Double with 0 as the third argument and the address and
        // description members as String with 8; each setter repeats its member's pairing when it
        // has to add the element, so a change here must be made there too.
        dataObject.addElement(new DataElement(MEMBER_LONGITUDE, (Double) null, 0));
        dataObject.addElement(new DataElement(MEMBER_LATITUDE, (Double) null, 0));
        dataObject.addElement(new DataElement(MEMBER_ALTITUDE, (Double) null, 0));
        dataObject.addElement(new DataElement(MEMBER_COUNTRY, (String) null, 8));
        dataObject.addElement(new DataElement(MEMBER_STATE, (String) null, 8));
        dataObject.addElement(new DataElement(MEMBER_CITY, (String) null, 8));
        // PostalCode and Housenumber are stored as String, like the other address members, not as
        // numbers.
        dataObject.addElement(new DataElement(MEMBER_POSTALCODE, (String) null, 8));
        dataObject.addElement(new DataElement(MEMBER_STREET, (String) null, 8));
        dataObject.addElement(new DataElement(MEMBER_HOUSENUMBER, (String) null, 8));
        dataObject.addElement(new DataElement(MEMBER_DESCRIPTION, (String) null, 8));
    }

    @Override
    public DataObject getDataObject() {
        return dataObject;
    }

    /**
     * methods for setting and getting values.
     */
    public boolean isImmutable() {
        return dataObject.isImmutable();
    }

    public void lock() {
        dataObject.lock();
    }

    /**
     * Always the constant, not a read of dataObject's URL.
     */
    public String getUrl() {
        return OBJECT_URL;
    }

    /**
     * Checks presence and value together: an absent element and an unset one both give false, and
     * all ten has methods work this way.
     */
    public boolean hasLongitude() {
        DataElement elem = dataObject.getElement(MEMBER_LONGITUDE);
        return elem == null ? false : elem.hasValue();
    }

    public boolean hasLatitude() {
        DataElement elem = dataObject.getElement(MEMBER_LATITUDE);
        return elem == null ? false : elem.hasValue();
    }

    public boolean hasAltitude() {
        DataElement elem = dataObject.getElement(MEMBER_ALTITUDE);
        return elem == null ? false : elem.hasValue();
    }

    public boolean hasCountry() {
        DataElement elem = dataObject.getElement(MEMBER_COUNTRY);
        return elem == null ? false : elem.hasValue();
    }

    public boolean hasState() {
        DataElement elem = dataObject.getElement(MEMBER_STATE);
        return elem == null ? false : elem.hasValue();
    }

    public boolean hasCity() {
        DataElement elem = dataObject.getElement(MEMBER_CITY);
        return elem == null ? false : elem.hasValue();
    }

    public boolean hasPostalCode() {
        DataElement elem = dataObject.getElement(MEMBER_POSTALCODE);
        return elem == null ? false : elem.hasValue();
    }

    public boolean hasStreet() {
        DataElement elem = dataObject.getElement(MEMBER_STREET);
        return elem == null ? false : elem.hasValue();
    }

    public boolean hasHousenumber() {
        DataElement elem = dataObject.getElement(MEMBER_HOUSENUMBER);
        return elem == null ? false : elem.hasValue();
    }

    public boolean hasDescription() {
        DataElement elem = dataObject.getElement(MEMBER_DESCRIPTION);
        return elem == null ? false : elem.hasValue();
    }

    /**
     * Yields null for an absent or unset element, so a null here does not show which case applies;
     * unboxing it into a double throws NullPointerException.
     */
    public Double getLongitude() {
        DataElement elem = dataObject.getElement(MEMBER_LONGITUDE);
        return elem == null ? null : (elem.hasValue() ? elem.getValueAsDouble() : null);
    }

    public Double getLatitude() {
        DataElement elem = dataObject.getElement(MEMBER_LATITUDE);
        return elem == null ? null : (elem.hasValue() ? elem.getValueAsDouble() : null);
    }

    public Double getAltitude() {
        DataElement elem = dataObject.getElement(MEMBER_ALTITUDE);
        return elem == null ? null : (elem.hasValue() ? elem.getValueAsDouble() : null);
    }

    /**
     * String getters read through getValueAsString and, like the Double getters, give null when
     * the element is missing or empty.
     */
    public String getCountry() {
        DataElement elem = dataObject.getElement(MEMBER_COUNTRY);
        return elem == null ? null : (elem.hasValue() ? elem.getValueAsString() : null);
    }

    public String getState() {
        DataElement elem = dataObject.getElement(MEMBER_STATE);
        return elem == null ? null : (elem.hasValue() ? elem.getValueAsString() : null);
    }

    public String getCity() {
        DataElement elem = dataObject.getElement(MEMBER_CITY);
        return elem == null ? null : (elem.hasValue() ? elem.getValueAsString() : null);
    }

    public String getPostalCode() {
        DataElement elem = dataObject.getElement(MEMBER_POSTALCODE);
        return elem == null ? null : (elem.hasValue() ? elem.getValueAsString() : null);
    }

    public String getStreet() {
        DataElement elem = dataObject.getElement(MEMBER_STREET);
        return elem == null ? null : (elem.hasValue() ? elem.getValueAsString() : null);
    }

    public String getHousenumber() {
        DataElement elem = dataObject.getElement(MEMBER_HOUSENUMBER);
        return elem == null ? null : (elem.hasValue() ? elem.getValueAsString() : null);
    }

    public String getDescription() {
        DataElement elem = dataObject.getElement(MEMBER_DESCRIPTION);
        return elem == null ? null : (elem.hasValue() ? elem.getValueAsString() : null);
    }

    /**
     * When the element is missing it is added already holding the argument; otherwise only its
     * value changes. A null argument goes down the same path.
     */
    public void setLongitude(Double Longitude) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_LONGITUDE) == null) {
            dataObject.addElement(new DataElement(MEMBER_LONGITUDE, Longitude, 0));
        } else {
            dataObject.getElement(MEMBER_LONGITUDE).setValueByDouble(Longitude);
        }
    }

    public void setLatitude(Double Latitude) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_LATITUDE) == null) {
            dataObject.addElement(new DataElement(MEMBER_LATITUDE, Latitude, 0));
        } else {
            dataObject.getElement(MEMBER_LATITUDE).setValueByDouble(Latitude);
        }
    }

    public void setAltitude(Double Altitude) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_ALTITUDE) == null) {
            dataObject.addElement(new DataElement(MEMBER_ALTITUDE, Altitude, 0));
        } else {
            dataObject.getElement(MEMBER_ALTITUDE).setValueByDouble(Altitude);
        }
    }

    /**
     * Every String setter adds a missing element with 8 as the third argument, matching
     * initNoData.
     */
    public void setCountry(String Country) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_COUNTRY) == null) {
            dataObject.addElement(new DataElement(MEMBER_COUNTRY, Country, 8));
        } else {
            dataObject.getElement(MEMBER_COUNTRY).setValueByString(Country);
        }
    }

    public void setState(String State) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_STATE) == null) {
            dataObject.addElement(new DataElement(MEMBER_STATE, State, 8));
        } else {
            dataObject.getElement(MEMBER_STATE).setValueByString(State);
        }
    }

    public void setCity(String City) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_CITY) == null) {
            dataObject.addElement(new DataElement(MEMBER_CITY, City, 8));
        } else {
            dataObject.getElement(MEMBER_CITY).setValueByString(City);
        }
    }

    public void setPostalCode(String PostalCode) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_POSTALCODE) == null) {
            dataObject.addElement(new DataElement(MEMBER_POSTALCODE, PostalCode, 8));
        } else {
            dataObject.getElement(MEMBER_POSTALCODE).setValueByString(PostalCode);
        }
    }

    public void setStreet(String Street) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_STREET) == null) {
            dataObject.addElement(new DataElement(MEMBER_STREET, Street, 8));
        } else {
            dataObject.getElement(MEMBER_STREET).setValueByString(Street);
        }
    }

    public void setHousenumber(String Housenumber) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_HOUSENUMBER) == null) {
            dataObject.addElement(new DataElement(MEMBER_HOUSENUMBER, Housenumber, 8));
        } else {
            dataObject.getElement(MEMBER_HOUSENUMBER).setValueByString(Housenumber);
        }
    }

    public void setDescription(String Description) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_DESCRIPTION) == null) {
            dataObject.addElement(new DataElement(MEMBER_DESCRIPTION, Description, 8));
        } else {
            dataObject.getElement(MEMBER_DESCRIPTION).setValueByString(Description);
        }
    }

    /**
     * Shows the wrapped object's text, falling back to Object's form only if dataObject were null.
     */
    public String toString() {
        return (dataObject == null) ? super.toString() : dataObject.toString();
    }

    /**
     * Based solely on dataObject so that wrappers equal under equals hash alike; with a null
     * dataObject the result is just 31.
     */
    public int hashCode() {
        final int prime = 31;
        return prime + ((dataObject == null) ? 0 : dataObject.hashCode());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing exact classes means a Nav_GeoPosition or subclass never equals this type, even
        // where the member values match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Nav_CurrentPosition other = (Nav_CurrentPosition) obj;
        // Both null counts as equal; otherwise the comparison is left wholly to DataObject.equals.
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
