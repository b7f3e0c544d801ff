/*
 * Wraps a DataObject labelled "MediaBrowser_Path" whose one element, Path, holds an ordered
 * DataObjectList of entries. getPath and setPath convert between that list and a java.util.List of
 * MediaBrowser_Entry wrappers, so the entry order is kept both ways. The element is looked up by
 * name on each call, so changes made directly to the shared DataObject are seen at once.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

import java.util.Vector;

public class MediaBrowser_Path implements DataObjectAccess {

    public static final String OBJECT_URL = "MediaBrowser_Path";

    private static final String MEMBER_PATH = "Path";

    private DataObject dataObject;

    public MediaBrowser_Path() {
        initNoData();
    }

    /**
     * Takes the caller's DataObject by reference and relabels its URL, so both sides see later
     * changes; null gives an empty default.
     */
    public MediaBrowser_Path(DataObject dataObject) {
        if (dataObject == null) {
            initNoData();
        } else {
            this.dataObject = dataObject;
            this.dataObject.setUrl(OBJECT_URL);
        }
    }

    private void initNoData() {
        dataObject = new DataObject(OBJECT_URL);
        // Starts Path as an empty list with code 5, the same code setPath passes when it has to
        // add the element.
        dataObject.addElement(new DataElement(MEMBER_PATH, new DataObjectList(), 5));
    }

    public DataObject getDataObject() {
        return dataObject;
    }

    public boolean isImmutable() {
        return dataObject.isImmutable();
    }

    public void lock() {
        dataObject.lock();
    }

    public String getUrl() {
        return OBJECT_URL;
    }

    public boolean hasPath() {
        DataElement elem = dataObject.getElement(MEMBER_PATH);
        return (elem != null) && elem.hasValue();
    }

    /**
     * Returns a new Vector each call, with entries in stored order; null when the element is
     * missing, valueless or holds no list.
     */
    public java.util.List<MediaBrowser_Entry> getPath() {
        DataElement elem = dataObject.getElement(MEMBER_PATH);
        java.util.List<MediaBrowser_Entry> vector = null;
        if ((elem != null) && elem.hasValue()) {
            DataObjectList doList = elem.getValueAsDataObjectList();
            if (doList != null) {
                vector = new Vector<MediaBrowser_Entry>();
                for (int cnt = 0; cnt < doList.size(); cnt++) {
                    vector.add(new MediaBrowser_Entry(doList.getObject(cnt)));
                }
            }
        }
        return vector;
    }

    /**
     * Copies each entry's DataObject into a new DataObjectList in order; null clears the value
     * instead of storing an empty list, and a null entry throws NullPointerException.
     */
    public void setPath(java.util.List<MediaBrowser_Entry> Path) throws IllegalArgumentException {
        DataObjectList doList = null;
        if (Path != null) {
            doList = new DataObjectList();
            for (int cnt = 0; cnt < Path.size(); cnt++) {
                doList.addObject(Path.get(cnt).getDataObject());
            }
        }
        if (dataObject.getElement(MEMBER_PATH) == null) {
            dataObject.addElement(new DataElement(MEMBER_PATH, doList, 5));
        } else {
            dataObject.getElement(MEMBER_PATH).setValueByDataObjectList(doList);
        }
    }

    public String toString() {
        return dataObject == null ? super.toString() : dataObject.toString();
    }

    /**
     * Equal only for the exact same class with equal DataObjects; a subclass instance is never
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = true;

        if (this != obj) {
            if (obj == null) {
                result = false;
            } else if (getClass() != obj.getClass()) {
                result = false;
            } else {
                final MediaBrowser_Path other = (MediaBrowser_Path) obj;
                if (dataObject == null) {
                    if (other.dataObject != null) {
                        result = false;
                    }
                } else {
                    if (!dataObject.equals(other.dataObject)) {
                        result = false;
                    }
                }
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        int result = 1;

        result = (result * 31) + (dataObject == null ? 0 : dataObject.hashCode());

        return result;
    }

}
