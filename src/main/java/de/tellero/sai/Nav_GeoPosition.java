/*
 * Holds a latitude and longitude pair as two Double members of a wrapped DataObject, created empty
 * or adopted from the caller with its URL set to OBJECT_URL. Typed has, get and set methods look
 * each member up by name on every call, and equals, hashCode and toString rest only on the wrapped
 * object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Nav_GeoPosition implements DataObjectAccess {
    private static final String MEMBER_LATITUDE = "Latitude";
    private static final String MEMBER_LONGITUDE = "Longitude";
    public static final String OBJECT_URL = "Nav_GeoPosition";
    private DataObject dataObject;

    /**
    * Default Constructor.
    */
    public Nav_GeoPosition() {
        initNoData();
    }

    /**
    * Extended Constructor.
    */
    public Nav_GeoPosition(DataObject dataObject) {
        // With null the two members are created unset; otherwise the caller's object is used by
        // reference and may lack either member.
        if (dataObject == null) {
            initNoData();
        } else {
            this.dataObject = dataObject;
            this.dataObject.setUrl(OBJECT_URL);
        }
    }

    private void initNoData() {
        // members:
        dataObject = new DataObject(OBJECT_URL);
        // Both members start unset with 0 as the third argument, the value each setter also uses
        // when it must add the element.
        dataObject.addElement(new DataElement(MEMBER_LONGITUDE, (Double) null, 0));
        dataObject.addElement(new DataElement(MEMBER_LATITUDE, (Double) null, 0));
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

    public String getUrl() {
        return OBJECT_URL;
    }

    /**
     * An absent element and one without a value both report false.
     */
    public boolean hasLongitude() {
        DataElement elem = dataObject.getElement(MEMBER_LONGITUDE);
        return elem == null ? false : elem.hasValue();
    }

    public boolean hasLatitude() {
        DataElement elem = dataObject.getElement(MEMBER_LATITUDE);
        return elem == null ? false : elem.hasValue();
    }

    /**
     * Null when the member is absent or unset; callers should check hasLongitude or test for null
     * before unboxing.
     */
    public Double getLongitude() {
        DataElement elem = dataObject.getElement(MEMBER_LONGITUDE);
        return elem == null ? null : (elem.hasValue() ? elem.getValueAsDouble() : null);
    }

    public Double getLatitude() {
        DataElement elem = dataObject.getElement(MEMBER_LATITUDE);
        return elem == null ? null : (elem.hasValue() ? elem.getValueAsDouble() : null);
    }

    /**
     * Adds the member when a wrapped DataObject lacks it, otherwise overwrites the value in place;
     * setLatitude works the same way.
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

    public String toString() {
        return (dataObject == null) ? super.toString() : dataObject.toString();
    }

    /**
     * Only dataObject enters the hash, keeping it consistent with equals.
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
        // Requires the exact same class, so a Nav_CurrentPosition holding the same coordinates is
        // never equal to this.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Nav_GeoPosition other = (Nav_GeoPosition) obj;
        // Both null counts as equal; otherwise DataObject.equals decides.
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
