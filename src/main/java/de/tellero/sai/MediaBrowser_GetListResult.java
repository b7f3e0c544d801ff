/*
 * Wraps a DataObject labelled "MediaBrowser_GetListResult" and gives typed has/get/set access to
 * its ModCount, Offset and List elements. Every accessor looks its element up by name on each call
 * and caches nothing, so changes made straight to the shared DataObject show at once. Getters
 * return null when the element is absent or has no value. Setters add a missing element or else
 * overwrite the existing one. List is converted both ways between MediaBrowser_Entry wrappers and
 * a DataObjectList.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

import java.util.Vector;

public class MediaBrowser_GetListResult implements DataObjectAccess {

    public static final String OBJECT_URL = "MediaBrowser_GetListResult";

    private static final String MEMBER_MODCOUNT = "ModCount";
    private static final String MEMBER_OFFSET = "Offset";
    private static final String MEMBER_LIST = "List";

    /**
     * The only state; every accessor reads and writes through it, and both constructors leave it
     * non-null.
     */
    private DataObject dataObject;

    public MediaBrowser_GetListResult() {
        initNoData();
    }

    /**
     * Adopts the given object without copying it and overwrites its URL, so the caller's
     * DataObject is changed and stays shared with this wrapper; null falls back to a fresh default
     * object.
     */
    public MediaBrowser_GetListResult(DataObject dataObject) {
        if (dataObject == null) {
            initNoData();
        } else {
            this.dataObject = dataObject;
            this.dataObject.setUrl(OBJECT_URL);
        }
    }

    /**
     * Default shape: both integers start with no value and List starts as an empty DataObjectList,
     * using the same type codes the setters pass.
     */
    private void initNoData() {
        dataObject = new DataObject(OBJECT_URL);
        dataObject.addElement(new DataElement(MEMBER_MODCOUNT, null, 0));
        dataObject.addElement(new DataElement(MEMBER_OFFSET, null, 0));
        dataObject.addElement(new DataElement(MEMBER_LIST, new DataObjectList(), 5));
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

    public boolean hasModCount() {
        DataElement elem = dataObject.getElement(MEMBER_MODCOUNT);
        return (elem != null) && elem.hasValue();
    }

    public boolean hasOffset() {
        DataElement elem = dataObject.getElement(MEMBER_OFFSET);
        return (elem != null) && elem.hasValue();
    }

    public boolean hasList() {
        DataElement elem = dataObject.getElement(MEMBER_LIST);
        return (elem != null) && elem.hasValue();
    }

    public Integer getModCount() {
        DataElement elem = dataObject.getElement(MEMBER_MODCOUNT);
        return (elem != null) && elem.hasValue() ? elem.getValueAsInteger() : null;
    }

    public Integer getOffset() {
        DataElement elem = dataObject.getElement(MEMBER_OFFSET);
        return (elem != null) && elem.hasValue() ? elem.getValueAsInteger() : null;
    }

    /**
     * Builds a new Vector on each call, wrapping each stored DataObject in a new
     * MediaBrowser_Entry in list order; adding to or removing from the returned Vector leaves the
     * stored list unchanged, so use setList to store changes.
     */
    public java.util.List<MediaBrowser_Entry> getList() {
        DataElement elem = dataObject.getElement(MEMBER_LIST);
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
     * The add branch covers a DataObject passed to the constructor that lacks this element;
     * otherwise the existing element is updated in place.
     */
    public void setModCount(Integer ModCount) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_MODCOUNT) == null) {
            dataObject.addElement(new DataElement(MEMBER_MODCOUNT, ModCount, 0));
        } else {
            dataObject.getElement(MEMBER_MODCOUNT).setValueByInteger(ModCount);
        }
    }

    public void setOffset(Integer Offset) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_OFFSET) == null) {
            dataObject.addElement(new DataElement(MEMBER_OFFSET, Offset, 0));
        } else {
            dataObject.getElement(MEMBER_OFFSET).setValueByInteger(Offset);
        }
    }

    /**
     * A null list is passed on as null, not as an empty list; a null entry throws
     * NullPointerException at getDataObject before anything is stored.
     */
    public void setList(java.util.List<MediaBrowser_Entry> list) throws IllegalArgumentException {
        DataObjectList doList = null;
        if (list != null) {
            doList = new DataObjectList();
            for (int cnt = 0; cnt < list.size(); cnt++) {
                doList.addObject(list.get(cnt).getDataObject());
            }
        }
        if (dataObject.getElement(MEMBER_LIST) == null) {
            dataObject.addElement(new DataElement(MEMBER_LIST, doList, 5));
        } else {
            dataObject.getElement(MEMBER_LIST).setValueByDataObjectList(doList);
        }
    }

    public String toString() {
        return dataObject == null ? super.toString() : dataObject.toString();
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;

        if (this != obj) {
            if (obj == null) {
                result = false;
            } else if (getClass() != obj.getClass()) {
                result = false;
            } else {
                final MediaBrowser_GetListResult other = (MediaBrowser_GetListResult) obj;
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

        // Hashes only the DataObject, matching equals; a DataObject hash of 10 gives 31 + 10 = 41.
        result = (result * 31) + (dataObject == null ? 0 : dataObject.hashCode());

        return result;
    }

}
