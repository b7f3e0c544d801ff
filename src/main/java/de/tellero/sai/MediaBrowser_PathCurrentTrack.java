/*
 * Wraps a DataObject labelled "MediaBrowser_PathCurrentTrack" holding one list element, Path, and
 * reads and writes it as a java.util.List of MediaBrowser_Entry. Reading wraps each stored
 * DataObject in a new entry, and writing stores each entry's DataObject in a new DataObjectList.
 * Nothing is cached, so every call goes back to the shared DataObject. The URL label keeps it
 * apart from MediaBrowser_Path, whose element has the same shape.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

import java.util.Vector;

public class MediaBrowser_PathCurrentTrack implements DataObjectAccess {

    public static final String OBJECT_URL = "MediaBrowser_PathCurrentTrack";

    private static final String MEMBER_PATH = "Path";

    private DataObject dataObject;

    public MediaBrowser_PathCurrentTrack() {
        initNoData();
    }

    /**
     * The given object is shared, not copied, and its URL is overwritten with this class's label;
     * null builds a default.
     */
    public MediaBrowser_PathCurrentTrack(DataObject dataObject) {
        if (dataObject == null) {
            initNoData();
        } else {
            this.dataObject = dataObject;
            this.dataObject.setUrl(OBJECT_URL);
        }
    }

    private void initNoData() {
        dataObject = new DataObject(OBJECT_URL);
        // Path starts as an empty DataObjectList under code 5, which setPath reuses.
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
     * Builds a fresh Vector each time, so editing it does not touch the stored list; null means no
     * element, no value or no list.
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
     * Order is kept; passing null stores null rather than an empty list, and any null entry throws
     * NullPointerException before the element is changed.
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

    @Override
    public boolean equals(Object obj) {
        boolean result = true;

        if (this != obj) {
            if (obj == null) {
                result = false;
            } else if (getClass() != obj.getClass()) {
                result = false;
            } else {
                final MediaBrowser_PathCurrentTrack other = (MediaBrowser_PathCurrentTrack) obj;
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

        // Depends only on the DataObject, as equals does; a DataObject hash of 0 gives 31.
        result = (result * 31) + (dataObject == null ? 0 : dataObject.hashCode());

        return result;
    }

}
