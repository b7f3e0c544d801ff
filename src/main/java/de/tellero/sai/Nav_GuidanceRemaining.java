package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Class implementation for data object Nav_GuidanceRemaining.
 */
public class Nav_GuidanceRemaining implements DataObjectAccess {
    /**
     * The url of this data object.
     */
    public static final String OBJECT_URL = "Nav_GuidanceRemaining";

    /**
     * Both names are matched exactly, case included, and both elements hold Integer values.
     */
    private static final String MEMBER_DTD = "DTD";
    private static final String MEMBER_RTT = "RTT";
    /**
     * The dataobject instance.
     */
    private DataObject dataObject = null;

    /**
     * Constructs a new Instance giving data as null.
     */
    public Nav_GuidanceRemaining() {
        super();
        initNoData();
    }

    /**
     * Constructs a new Instance giving data as object.
     */
    public Nav_GuidanceRemaining(DataObject dataObj) {
        // A null argument gives a fresh empty object. Otherwise the passed object is shared, and
        // its url is overwritten.
        if (dataObj == null) {
            initNoData();
        } else {
            dataObject = dataObj;
            dataObject.setUrl(OBJECT_URL);
        }
    }

    /**
     * Private method to init dataObject without data.
     */
    private void initNoData() {
        dataObject = new DataObject(Nav_GuidanceRemaining.OBJECT_URL);

        // Both elements start empty with third argument 0. setDTD and setRTT pass the same value
        // when they have to add a missing element.
        dataObject.addElement(new DataElement(MEMBER_DTD, null, 0));
        dataObject.addElement(new DataElement(MEMBER_RTT, null, 0));
    }

    /**
     * Returns the underlaying dataobject to access dravozo api.
     * @return data object which contains all data of this instance.
     */
    public DataObject getDataObject() {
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
        dataObject.lock();
    }

    /**
     * Returns the object url.
     * @return The url of this object.
     */
    public String getUrl() {
        return OBJECT_URL;
    }

    /**
     * False for a missing element and for one without a value.
     */
    public boolean hasDTD() {
        DataElement elem = dataObject.getElement(MEMBER_DTD);
        if (elem != null) {
            return elem.hasValue();
        }
        return false;
    }

    public boolean hasRTT() {
        DataElement elem = dataObject.getElement(MEMBER_RTT);
        if (elem != null) {
            return elem.hasValue();
        }
        return false;
    }

    /**
     * Returns the value of the dataElement DTD.
     * @return The content of dataElement DTD.
     */
    public Integer getDTD() {
        // Null when the element is missing or empty. Unboxing the result into an int without a
        // check throws NullPointerException.
        DataElement elem = dataObject.getElement(MEMBER_DTD);
        if (elem != null) {
            if (elem.hasValue()) {
                return elem.getValueAsInteger();
            }
        }
        return null;
    }

    /**
     * Returns the value of the dataElement RTT.
     * @return The content of dataElement RTT.
     */
    public Integer getRTT() {
        DataElement elem = dataObject.getElement(MEMBER_RTT);
        if (elem != null) {
            if (elem.hasValue()) {
                return elem.getValueAsInteger();
            }
        }
        return null;
    }

    /**
     * Sets the value for dataElement DTD. If element not exists it's created.
     * @param DTD A <code>Integer</code> DTD of this object.
     * @throws IllegalArgumentException If the value cannot be set.
     */
    public void setDTD(Integer DTD) throws IllegalArgumentException {
        // An object wrapped from elsewhere may lack this element, so the element is added here
        // instead of updated.
        if (dataObject.getElement(MEMBER_DTD) == null) {
            dataObject.addElement(new DataElement(MEMBER_DTD, DTD, 0));
        } else {
            dataObject.getElement(MEMBER_DTD).setValueByInteger(DTD);
        }
    }

    /**
     * Sets the value for dataElement RTT. If element not exists it's created.
     * @param RTT A <code>Integer</code> RTT of this object.
     * @throws IllegalArgumentException If the value cannot be set.
     */
    public void setRTT(Integer RTT) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_RTT) == null) {
            dataObject.addElement(new DataElement(MEMBER_RTT, RTT, 0));
        } else {
            dataObject.getElement(MEMBER_RTT).setValueByInteger(RTT);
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
        final int prime = 31;
        int result = 1;
        // The result is 31 plus the data object's hash. For example, a hash of 100 gives 131.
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
        // Only another Nav_GuidanceRemaining of exactly this class can be equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Nav_GuidanceRemaining other = (Nav_GuidanceRemaining) obj;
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
