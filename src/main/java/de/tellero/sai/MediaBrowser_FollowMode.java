/*
 * Exposes one Boolean flag stored in a wrapped DataObject through has, get and set. The DataObject
 * is either built empty by initNoData or taken from the caller, and is the only state; each
 * accessor re-fetches the element by name, so the flag can be absent, present without value, or
 * hold true or false.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class MediaBrowser_FollowMode implements DataObjectAccess {

    private static final String MEMBER_FOLLOWMODE = "FollowMode";
    public static final String OBJECT_URL = "MediaBrowser_FollowMode";
    private DataObject dataObject;

    public MediaBrowser_FollowMode() {
        initNoData();
    }

    /**
     * Shares the passed object rather than copying it and renames its URL to OBJECT_URL, which the
     * caller will observe.
     */
    public MediaBrowser_FollowMode(DataObject dataObject) {
        if (dataObject == null) {
            initNoData();
        } else {
            this.dataObject = dataObject;
            this.dataObject.setUrl(OBJECT_URL);
        }
    }

    private void initNoData() {
        this.dataObject = new DataObject(OBJECT_URL);
        this.dataObject.addElement(new DataElement(MEMBER_FOLLOWMODE, null, 1));
    }

    @Override
    public DataObject getDataObject() {
        return dataObject;
    }

    public boolean isImmutable() {
        return this.dataObject.isImmutable();
    }

    public void lock() {
        this.dataObject.lock();
    }

    public String getUrl() {
        return OBJECT_URL;
    }

    public boolean hasFollowMode() {
        DataElement elem = this.dataObject.getElement(MEMBER_FOLLOWMODE);
        return (elem != null && elem.hasValue());
    }

    /**
     * Null here means the flag is missing or unset, which is distinct from false.
     */
    public Boolean getFollowMode() {
        DataElement elem = this.dataObject.getElement(MEMBER_FOLLOWMODE);
        return (elem != null && elem.hasValue() ? elem.getValueAsBoolean() : null);
    }

    public void setFollowMode(Boolean FollowMode) throws IllegalArgumentException {
        // Uses the same third argument, 1, as initNoData so an added element matches a freshly
        // built one.
        if (this.dataObject.getElement(MEMBER_FOLLOWMODE) == null) {
            this.dataObject.addElement(new DataElement(MEMBER_FOLLOWMODE, FollowMode, 1));
        } else {
            this.dataObject.getElement(MEMBER_FOLLOWMODE).setValueByBoolean(FollowMode);
        }
    }

    @Override
    public String toString() {
        return (this.dataObject == null ? super.toString() : this.dataObject.toString());
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int result = 1;
        result = prime * result + (this.dataObject == null ? 0 : this.dataObject.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-cut; otherwise two wrappers are equal exactly when their classes match
        // and their DataObjects are equal.
        if (this == obj) { 
        	return true;
        }
        if (obj == null) { 
        	return false;
        }
        if (getClass() != obj.getClass()) { 
        	return false;
        }
        MediaBrowser_FollowMode other = (MediaBrowser_FollowMode)obj;
        if (this.dataObject == null) {
            if (other.dataObject != null) { 
            	return false;
            }
        } else if (!this.dataObject.equals(other.dataObject))
        { return false; } return true;
    }
}
