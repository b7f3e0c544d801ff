/*
 * Wraps a DataObject labelled "MediaBrowser_ListState" holding PageSize, ListSize, ModCount and
 * State, and exposes them as typed has/get/set methods. The three integers are read and written
 * directly. State is stored as a string and mapped to and from StateEnumeration at the edge:
 * getState parses it and setState formats it. Elements are looked up by name on each call, so a
 * wrapper built around an existing DataObject sees any element that object already holds and adds
 * missing ones only when a setter runs.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class MediaBrowser_ListState implements DataObjectAccess {

    public static final String OBJECT_URL = "MediaBrowser_ListState";

    /**
     * The Java view of the stored State string; each constant has exactly one spelling in getState
     * and setState, and the two mappings must be kept in step.
     */
    public static enum StateEnumeration {
        READY, LOADING, NO_DATA
    };

    private static final String MEMBER_PAGESIZE = "PageSize";
    private static final String MEMBER_LISTSIZE = "ListSize";
    private static final String MEMBER_MODCOUNT = "ModCount";
    private static final String MEMBER_STATE = "State";

    /**
     * The only state; never null after construction, and shared with whoever passed it in.
     */
    private DataObject dataObject;

    public MediaBrowser_ListState() {
        initNoData();
    }

    /**
     * Adopts the given object without copying it and overwrites its URL; null builds a fresh
     * default object instead.
     */
    public MediaBrowser_ListState(DataObject dataObject) {
        if (dataObject == null) {
            initNoData();
        } else {
            this.dataObject = dataObject;
            this.dataObject.setUrl(OBJECT_URL);
        }
    }

    /**
     * All four members start with no value; State gets code 4, which setState reuses, while the
     * integers use 0.
     */
    private void initNoData() {
        dataObject = new DataObject(OBJECT_URL);
        dataObject.addElement(new DataElement(MEMBER_PAGESIZE, null, 0));
        dataObject.addElement(new DataElement(MEMBER_LISTSIZE, null, 0));
        dataObject.addElement(new DataElement(MEMBER_MODCOUNT, null, 0));
        dataObject.addElement(new DataElement(MEMBER_STATE, null, 4));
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

    public boolean hasPageSize() {
        DataElement elem = dataObject.getElement(MEMBER_PAGESIZE);
        return (elem != null) && elem.hasValue();
    }

    public boolean hasListSize() {
        DataElement elem = dataObject.getElement(MEMBER_LISTSIZE);
        return (elem != null) && elem.hasValue();
    }

    public boolean hasModCount() {
        DataElement elem = dataObject.getElement(MEMBER_MODCOUNT);
        return (elem != null) && elem.hasValue();
    }

    public boolean hasState() {
        DataElement elem = dataObject.getElement(MEMBER_STATE);
        return (elem != null) && elem.hasValue();
    }

    public Integer getPageSize() {
        DataElement elem = dataObject.getElement(MEMBER_PAGESIZE);
        return (elem != null) && elem.hasValue() ? elem.getValueAsInteger() : null;
    }

    public Integer getListSize() {
        DataElement elem = dataObject.getElement(MEMBER_LISTSIZE);
        return (elem != null) && elem.hasValue() ? elem.getValueAsInteger() : null;
    }

    public Integer getModCount() {
        DataElement elem = dataObject.getElement(MEMBER_MODCOUNT);
        return (elem != null) && elem.hasValue() ? elem.getValueAsInteger() : null;
    }

    /**
     * Returns null only when the element is absent or valueless; a stored value must match
     * "Ready", "Loading" or "NoData" exactly, so "loading" or an empty string throws
     * IllegalArgumentException naming the value, and "Loading" yields LOADING.
     */
    public MediaBrowser_ListState.StateEnumeration getState() {
        DataElement elem = dataObject.getElement(MEMBER_STATE);
        MediaBrowser_ListState.StateEnumeration enumeration = null;
        if ((elem != null) && elem.hasValue()) {
            String dravozoEnum = elem.getValueAsString();
            if (dravozoEnum != null) {
                if ("Ready".equals(dravozoEnum)) {
                    enumeration = MediaBrowser_ListState.StateEnumeration.READY;
                } else if ("Loading".equals(dravozoEnum)) {
                    enumeration = MediaBrowser_ListState.StateEnumeration.LOADING;
                } else if ("NoData".equals(dravozoEnum)) {
                    enumeration = MediaBrowser_ListState.StateEnumeration.NO_DATA;
                }
            }
            // Also reached when the element has a value but getValueAsString returns null, so the
            // message then ends in "null".
            if (enumeration == null) {
                throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
            }
        }
        return enumeration;
    }

    public void setPageSize(Integer PageSize) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_PAGESIZE) == null) {
            dataObject.addElement(new DataElement(MEMBER_PAGESIZE, PageSize, 0));
        } else {
            dataObject.getElement(MEMBER_PAGESIZE).setValueByInteger(PageSize);
        }
    }

    public void setListSize(Integer ListSize) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_LISTSIZE) == null) {
            dataObject.addElement(new DataElement(MEMBER_LISTSIZE, ListSize, 0));
        } else {
            dataObject.getElement(MEMBER_LISTSIZE).setValueByInteger(ListSize);
        }
    }

    public void setModCount(Integer ModCount) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_MODCOUNT) == null) {
            dataObject.addElement(new DataElement(MEMBER_MODCOUNT, ModCount, 0));
        } else {
            dataObject.getElement(MEMBER_MODCOUNT).setValueByInteger(ModCount);
        }
    }

    /**
     * Turns the constant into its stored spelling, e.g. NO_DATA becomes "NoData"; a null argument
     * stores null instead of throwing.
     */
    public void setState(MediaBrowser_ListState.StateEnumeration State) throws IllegalArgumentException {
        String dravozoEnum = null;
        if (State != null) {
            switch (State) {
            case READY:
                dravozoEnum = "Ready";
                break;
            case LOADING:
                dravozoEnum = "Loading";
                break;
            case NO_DATA:
                dravozoEnum = "NoData";
                break;
            default:
                // Can fire only if a constant is added to StateEnumeration without a matching case
                // here.
                throw new IllegalArgumentException("Invalid enumeration value for State");
            }
        }
        // Adds the element with code 4 if the wrapped object lacks it; otherwise overwrites the
        // existing string value.
        if (dataObject.getElement(MEMBER_STATE) == null) {
            dataObject.addElement(new DataElement(MEMBER_STATE, dravozoEnum, 4));
        } else {
            dataObject.getElement(MEMBER_STATE).setValueByString(dravozoEnum);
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
                final MediaBrowser_ListState other = (MediaBrowser_ListState) obj;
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

        // Hashes only the DataObject to stay consistent with equals; a DataObject hash of 7 gives
        // 31 + 7 = 38.
        result = (result * 31) + (dataObject == null ? 0 : dataObject.hashCode());

        return result;
    }

}
