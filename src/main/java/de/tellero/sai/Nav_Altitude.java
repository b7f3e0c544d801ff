/*
 * Gives typed access to a single Double member named Altitude stored in a wrapped DataObject,
 * which is either created empty or taken from the caller with its URL set to OBJECT_URL. Reads and
 * writes go straight to that object, and equality and hashing depend on it alone.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Nav_Altitude implements DataObjectAccess {
    private static final String MEMBER_ALTITUDE = "Altitude";
    public static final String OBJECT_URL = "Nav_Altitude";
    private DataObject dataObject;

    /**
    * Default Constructor.
    */
    public Nav_Altitude() {
        initNoData();
    }

    /**
    * Extended Constructor.
    */
    public Nav_Altitude(DataObject dataObject) {
        // The caller's object is kept by reference and its URL rewritten, so a DataObject passed
        // here afterwards carries this class's URL even where other code still holds it.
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
        dataObject.addElement(new DataElement(MEMBER_ALTITUDE, (Double) null, 0));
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
     * False when the member is missing as well as when it has no value.
     */
    public boolean hasAltitude() {
        DataElement elem = dataObject.getElement(MEMBER_ALTITUDE);
        return elem == null ? false : elem.hasValue();
    }

    /**
     * Returns a boxed value that is null when unset, so unboxing it straight into a double throws
     * NullPointerException.
     */
    public Double getAltitude() {
        DataElement elem = dataObject.getElement(MEMBER_ALTITUDE);
        return elem == null ? null : (elem.hasValue() ? elem.getValueAsDouble() : null);
    }

    /**
     * Adds the member with the same third argument as initNoData when absent; otherwise overwrites
     * the value in place.
     */
    public void setAltitude(Double Altitude) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_ALTITUDE) == null) {
            dataObject.addElement(new DataElement(MEMBER_ALTITUDE, Altitude, 0));
        } else {
            dataObject.getElement(MEMBER_ALTITUDE).setValueByDouble(Altitude);
        }
    }

    public String toString() {
        return (dataObject == null) ? super.toString() : dataObject.toString();
    }

    /**
     * Equal wrappers share an equal DataObject and so hash alike, for example 31 plus its hash.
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
        if (getClass() != obj.getClass()) {
            return false;
        }
        Nav_Altitude other = (Nav_Altitude) obj;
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
