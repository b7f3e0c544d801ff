package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Class implementation for data object Nav_Heading.
 */
public class Nav_Heading implements DataObjectAccess {
    /**
     * The url of this data object.
     */
    public static final String OBJECT_URL = "Nav_Heading";

    /**
     * Matched exactly by getElement, case included.
     */
    private static final String MEMBER_HEADING = "Heading";
    /**
     * The dataobject instance.
     */
    private DataObject dataObject = null;

    /**
     * Constructs a new Instance giving data as null.
     */
    public Nav_Heading() {
        super();
        initNoData();
    }

    /**
     * Constructs a new Instance giving data as object.
     */
    public Nav_Heading(DataObject dataObj) {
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
        dataObject = new DataObject(Nav_Heading.OBJECT_URL);

        // Starts empty with third argument 0, the same value setHeading uses when adding the
        // element.
        dataObject.addElement(new DataElement(MEMBER_HEADING, null, 0));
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
    public boolean hasHeading() {
        DataElement elem = dataObject.getElement(MEMBER_HEADING);
        if (elem != null) {
            return elem.hasValue();
        }
        return false;
    }

    /**
     * Returns the value of the dataElement Heading.
     * @return The content of dataElement Heading.
     */
    public Integer getHeading() {
        // Null when the element is missing or empty. No range check is applied, so any stored
        // integer is returned as is.
        DataElement elem = dataObject.getElement(MEMBER_HEADING);
        if (elem != null) {
            if (elem.hasValue()) {
                return elem.getValueAsInteger();
            }
        }
        return null;
    }

    /**
     * Sets the value for dataElement Heading. If element not exists it's created.
     * @param Heading A <code>Integer</code> Heading of this object.
     * @throws IllegalArgumentException If the value cannot be set.
     */
    public void setHeading(Integer Heading) throws IllegalArgumentException {
        // No range check is made. Any Integer, including null, goes straight to the element.
        if (dataObject.getElement(MEMBER_HEADING) == null) {
            dataObject.addElement(new DataElement(MEMBER_HEADING, Heading, 0));
        } else {
            dataObject.getElement(MEMBER_HEADING).setValueByInteger(Heading);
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
        // The result is 31 plus the data object's hash. For example, a hash of 7 gives 38.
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
        // Only another Nav_Heading of exactly this class can be equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Nav_Heading other = (Nav_Heading) obj;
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
