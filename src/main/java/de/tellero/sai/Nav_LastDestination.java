package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Class implementation for data object Nav_LastDestination.
 */
public class Nav_LastDestination implements DataObjectAccess {
    /**
     * The url of this data object.
     */
    public static final String OBJECT_URL = "Nav_LastDestination";

    /**
     * "id" is lower case while "Descriptor" is capitalised. Both must match the element names
     * exactly.
     */
    private static final String MEMBER_ID = "id";
    private static final String MEMBER_DESCRIPTOR = "Descriptor";
    /**
     * The dataobject instance.
     */
    private DataObject dataObject = null;

    /**
     * Constructs a new Instance giving data as null.
     */
    public Nav_LastDestination() {
        super();
        initNoData();
    }

    /**
     * Constructs a new Instance giving data as object.
     */
    public Nav_LastDestination(DataObject dataObj) {
        // Nav_LastDestinations.getDestinations also calls this constructor for every list entry. A
        // null entry there yields an empty destination rather than an exception.
        if (dataObj == null) {
            initNoData();
        } else {
            // The passed object is shared, not copied. setUrl renames it to this class's url.
            dataObject = dataObj;
            dataObject.setUrl(OBJECT_URL);
        }
    }

    /**
     * Private method to init dataObject without data.
     */
    private void initNoData() {
        dataObject = new DataObject(Nav_LastDestination.OBJECT_URL);

        // id gets 0 and Descriptor gets 8, the same values their setters pass when adding a
        // missing element.
        dataObject.addElement(new DataElement(MEMBER_ID, null, 0));
        dataObject.addElement(new DataElement(MEMBER_DESCRIPTOR, null, 8));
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
    public boolean hasId() {
        DataElement elem = dataObject.getElement(MEMBER_ID);
        if (elem != null) {
            return elem.hasValue();
        }
        return false;
    }

    public boolean hasDescriptor() {
        DataElement elem = dataObject.getElement(MEMBER_DESCRIPTOR);
        if (elem != null) {
            return elem.hasValue();
        }
        return false;
    }

    /**
     * Returns the value of the dataElement id.
     * @return The content of dataElement id.
     */
    public Integer getId() {
        // Null when the element is missing or empty. Check before unboxing to int.
        DataElement elem = dataObject.getElement(MEMBER_ID);
        if (elem != null) {
            if (elem.hasValue()) {
                return elem.getValueAsInteger();
            }
        }
        return null;
    }

    /**
     * Returns the value of the dataElement Descriptor.
     * @return The content of dataElement Descriptor.
     */
    public String getDescriptor() {
        DataElement elem = dataObject.getElement(MEMBER_DESCRIPTOR);
        if (elem != null) {
            if (elem.hasValue()) {
                return elem.getValueAsString();
            }
        }
        return null;
    }

    /**
     * Sets the value for dataElement id. If element not exists it's created.
     * @param id A <code>Integer</code> id of this object.
     * @throws IllegalArgumentException If the value cannot be set.
     */
    public void setId(Integer id) throws IllegalArgumentException {
        // An object wrapped from elsewhere may lack this element, so it is added instead of
        // updated.
        if (dataObject.getElement(MEMBER_ID) == null) {
            dataObject.addElement(new DataElement(MEMBER_ID, id, 0));
        } else {
            dataObject.getElement(MEMBER_ID).setValueByInteger(id);
        }
    }

    /**
     * Sets the value for dataElement Descriptor. If element not exists it's created.
     * @param Descriptor A <code>String</code> Descriptor of this object.
     * @throws IllegalArgumentException If the value cannot be set.
     */
    public void setDescriptor(String Descriptor) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_DESCRIPTOR) == null) {
            dataObject.addElement(new DataElement(MEMBER_DESCRIPTOR, Descriptor, 8));
        } else {
            dataObject.getElement(MEMBER_DESCRIPTOR).setValueByString(Descriptor);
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
        // The result is 31 plus the data object's hash. For example, a hash of 2 gives 33.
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
        // Only another Nav_LastDestination of exactly this class can be equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Nav_LastDestination other = (Nav_LastDestination) obj;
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
