package de.dravozo;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The DataObjectList represents a list of any type of data objects. It is only
 * a wrapper for a <code>Vector</code> which contains <code>DataObjects</code>.
 *
 * @see DataObject
 */
public class DataObjectList {

    /**
     * Immutable flag
     */
    private boolean isImmutable = false;

    /**
     * Contains the <code>DataObjects</code> of the list.
     */
    private final Vector<DataObject> dataObjects;


    /**
     * Creates an empty data object list.
     */
    public DataObjectList() throws IllegalArgumentException {
        this.dataObjects = new Vector<DataObject>();
    }

    /**
     * Creates a deep clone of the given list.
     *
     * @param list The list which should be cloned
     *
     * @throws IllegalArgumentException if the list parameter is null
     */
    public DataObjectList(DataObjectList list) {
        if (list == null) {
            throw new IllegalArgumentException("The parameter list must not be null!");
        }
        this.dataObjects = new Vector<DataObject>();
        // Each object is deep-copied, so the new list shares no DataObject with the source. The
        // copy starts unlocked.
        for (int cnt = 0; cnt < list.size(); cnt++) {
            addObject(new DataObject(list.getObject(cnt)));
        }
    }


    /**
     * Creates a data object list with a given vector of DataObjects. The
     * vector is not cloned, but used directly as the content of this list.
     *
     * @param dataObjects Contains the <code>DataObjects</code> of the list.
     *
     * @throws IllegalArgumentException if the dataObjects parameter is null
     */
    public DataObjectList(Vector<DataObject> dataObjects) throws IllegalArgumentException {
        if (dataObjects == null) {
            throw new IllegalArgumentException("Null argument for dataObjects not allowed");
        }
        // The caller's Vector is used as is, so adding to it afterwards changes this list, even
        // after lock().
        this.dataObjects = dataObjects;
    }

    /**
     * Locks (makes immutable) this and all child data objects.
     */
    public void lock() {
        this.isImmutable = true;
        // lock all data objects
        for (int cnt = 0; cnt < this.size(); cnt++) {
            // Every contained object is locked, and through them all nested elements.
            this.getObject(cnt).lock();
        }
    }

    public boolean isImmutable() {
        return this.isImmutable;
    }

    /**
     * The number of containing data objects.
     *
     * @return The number of containing data objects
     */
    public int size() {
        return this.dataObjects.size();
    }

    /**
     * To get all data objects contained in this list
     *
     * @return The enumeration of all data objects contained in the list
     */
    public Enumeration<DataObject> elements() {
        return this.dataObjects.elements();
    }

    /**
     * Gets the data object with the given number. The number must be between 0 and size()-1.
     *
     * @param elementNumber The data object number, with is a value between 0 and <code>size()-1</code>.
     *
     * @throws ArrayIndexOutOfBoundsException If an invalid data element number is given.
     * @return The data object with the given number.
     */
    public DataObject getObject(int elementNumber) throws ArrayIndexOutOfBoundsException {
        return this.dataObjects.elementAt(elementNumber);
    }

    /**
     * Adds a data object to the list.
     *
     * @param dataObject The data object to be added into the list
     */
    public void addObject(DataObject dataObject) {
        // Check immutable
        if(this.isImmutable){
            throw new IllegalArgumentException("The data object list is locked (immutable).");
        }
        // Objects are kept in insertion order, and no duplicate check is made.
        this.dataObjects.addElement(dataObject);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash is order-sensitive like equals, so the same objects in another order give a
        // different list.
        result = prime * result + ((this.dataObjects == null) ? 0 : this.dataObjects.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final DataObjectList other = (DataObjectList) obj;
        // Vector.equals compares position by position, so order matters.
        if (this.dataObjects == null) {
            if (other.dataObjects != null)
                return false;
        } else if (!this.dataObjects.equals(other.dataObjects))
            return false;
        return true;
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {

        StringBuffer result = new StringBuffer(100);
        result.append("[List: ");

        for (int cnt = 0; cnt < this.size(); cnt++) {
            // Items are separated by a carriage return only, with no line feed.
            result.append("\r  [Item " + cnt + ":");
            result.append(this.getObject(cnt).toString());
            result.append("]");
        }
        result.append("]");
        return result.toString();
    }

}
