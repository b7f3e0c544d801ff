/*
 * Wraps a generic DataObject whose single member, VolumeRanges, holds a DataObjectList, and
 * presents that list as Sound_VolumeInformation wrappers. Reading builds a fresh Vector of new
 * wrappers on every call, one per list entry. Writing collects each wrapper's DataObject into a
 * new DataObjectList that replaces the stored one.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

import java.util.List;
import java.util.Vector;

public class Sound_VolumeSetup implements DataObjectAccess {

    private static final String MEMBER_VOLUMERANGES = "VolumeRanges";

    public static final String OBJECT_URL = "Sound_VolumeSetup";

    private DataObject dataObject;


    public Sound_VolumeSetup() {
        initNoData();
    }
    public Sound_VolumeSetup(DataObject dataObject) {
        if (dataObject == null)         
            initNoData();
        else {
            this.dataObject = dataObject;
            this.dataObject.setUrl(OBJECT_URL);
        }
    }
    private void initNoData() {
        dataObject = new DataObject(OBJECT_URL);
        // Starts with an empty DataObjectList rather than null, so a default-built wrapper holds
        // an empty list in VolumeRanges.
        dataObject.addElement(new DataElement(MEMBER_VOLUMERANGES, new DataObjectList(), 5));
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

    public String getUrl(){
        return (OBJECT_URL);
    }
    public boolean hasVolumeRanges() {
        DataElement elem = dataObject.getElement(MEMBER_VOLUMERANGES);
        return (elem != null && elem.hasValue());
    }

        /**
         * Returns null when the element is absent, has no value or holds a null list, and
         * otherwise a new Vector of the same size. Wrapping each entry runs the
         * Sound_VolumeInformation constructor, which sets that entry's URL, so reading also
         * relabels the stored objects.
         */
        public List<de.tellero.sai.Sound_VolumeInformation> getVolumeRanges() {
        List<de.tellero.sai.Sound_VolumeInformation> list = null;
        DataElement elem = dataObject.getElement(MEMBER_VOLUMERANGES);
        if (elem != null && elem.hasValue()) {
            DataObjectList doList =  elem.getValueAsDataObjectList();
            if (doList != null) {
                list = new Vector<de.tellero.sai.Sound_VolumeInformation>();
                for (int cnt=0;cnt<doList.size();cnt++)
                    list.add(new de.tellero.sai.Sound_VolumeInformation(doList.getObject(cnt)));
            }
        }
        return list;
    }

    /**
     * A null list stores a null DataObjectList and an empty list stores an empty one, while a null
     * item in the list throws NullPointerException at getDataObject. The DataObjectList is built
     * before storing, so later additions to or removals from the passed List do not reach it.
     */
    public void setVolumeRanges(List<de.tellero.sai.Sound_VolumeInformation> list) throws IllegalArgumentException {
        DataObjectList doList = null;
        if (list != null) {
            doList = new DataObjectList();
            for (int cnt=0;cnt<list.size();cnt++)
                doList.addObject(list.get(cnt).getDataObject());
        }
        if (dataObject.getElement(MEMBER_VOLUMERANGES) == null)
            dataObject.addElement(new DataElement(MEMBER_VOLUMERANGES, doList, 5));
        else
            dataObject.getElement(MEMBER_VOLUMERANGES).setValueByDataObjectList(doList);
    }

    public String toString() {
        return (dataObject == null ? super.toString() : dataObject.toString());
    }

    @Override
    public int hashCode() {
        return 31 + (this.dataObject == null ? 0 : this.dataObject.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            equal = true;
        } else if (obj == null) {
            equal = false;
        } else if (getClass() != obj.getClass()) {
            equal = false;
        } else {
            equal = true;
            Sound_VolumeSetup other = (Sound_VolumeSetup) obj;
            if (this.dataObject == null) {
                if (other.dataObject != null) {
                    equal = false;
                }
            } else if (!this.dataObject.equals(other.dataObject)) {
                equal = false;
            }
        }
        return equal;
    }

}
