package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

import java.util.List;
import java.util.Vector;

/**
 * Class implementation for data object Nav_LastDestinations.
 */
public class Nav_LastDestinations implements DataObjectAccess {
    /**
     * The url of this data object.
     */
    public static final String OBJECT_URL = "Nav_LastDestinations";

    /**
     * Matched exactly by getElement, case included.
     */
    private static final String MEMBER_DESTINATIONS = "Destinations";
    /**
     * The dataobject instance.
     */
    private DataObject dataObject = null;

    /**
     * Constructs a new Instance giving data as null.
     */
    public Nav_LastDestinations() {
        super();
        initNoData();
    }

    /**
     * Constructs a new Instance giving data as object.
     */
    public Nav_LastDestinations(DataObject dataObj) {
        // A null argument gives a fresh object with an empty list. Otherwise the passed object is
        // shared, and its url is overwritten.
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
        dataObject = new DataObject(Nav_LastDestinations.OBJECT_URL);

        // Unlike the other objects, this element starts with an empty list instead of null. It
        // uses third argument 5, which setDestinations also passes.
        dataObject.addElement(new DataElement(MEMBER_DESTINATIONS, new DataObjectList(), 5));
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

    public boolean hasDestinations() {
        DataElement elem = dataObject.getElement(MEMBER_DESTINATIONS);
        if (elem != null) {
            return elem.hasValue();
        }
        return false;
    }

    /**
     * Returns the value of the dataElement Destinations.
     * @return The content of dataElement Destinations.
     */
    public List<Nav_LastDestination> getDestinations() {
        // Each call builds a new Vector, so adding or removing entries in the result does not
        // change the stored list. Use setDestinations to write changes back.
        DataElement elem = dataObject.getElement(MEMBER_DESTINATIONS);
        List<Nav_LastDestination> value = null;
        if (elem != null) {
            if (elem.hasValue()) {
                DataObjectList doList = elem.getValueAsDataObjectList();
                if (doList != null) {
                    value = new Vector<Nav_LastDestination>();
                    for (int cnt = 0; cnt < doList.size(); cnt++) {
                        // Each entry goes through the Nav_LastDestination constructor, which sets
                        // that entry's url to "Nav_LastDestination" as a side effect of reading.
                        value.add(new Nav_LastDestination(doList.getObject(cnt)));
                    }
                }
            }
        }
        // Null when the element is missing, has no value or holds a null list. Otherwise the
        // result has the same size as the stored list, possibly zero.
        return value;
    }

    /**
     * Sets the value for dataElement Destinations. If element not exists it's created.
     * @param Destinations A <code>List</code> Destinations of this object.
     * @throws IllegalArgumentException If the value cannot be set.
     */
    public void setDestinations(List<Nav_LastDestination> Destinations) throws IllegalArgumentException {
        // A null argument passes a null list on, while an empty argument stores an empty
        // DataObjectList.
        DataObjectList doList = null;
        if (Destinations != null) {
            doList = new DataObjectList();
            for (int cnt = 0; cnt < Destinations.size(); cnt++) {
                // The cast always holds for Nav_LastDestination, which implements
                // DataObjectAccess. A null entry throws NullPointerException here, before the
                // element is touched.
                doList.addObject(((DataObjectAccess) Destinations.get(cnt)).getDataObject());
            }
        }
        // An object wrapped from elsewhere may lack this element. It is then added with 5, as in
        // initNoData.
        if (dataObject.getElement(MEMBER_DESTINATIONS) == null) {
            dataObject.addElement(new DataElement(MEMBER_DESTINATIONS, doList, 5));
        } else {
            dataObject.getElement(MEMBER_DESTINATIONS).setValueByDataObjectList(doList);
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
        // The result is 31 plus the data object's hash. For example, a hash of 10 gives 41.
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
        // Only another Nav_LastDestinations of exactly this class can be equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Nav_LastDestinations other = (Nav_LastDestinations) obj;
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
