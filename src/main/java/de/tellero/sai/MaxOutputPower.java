/*
 * Gives typed Integer access to the one member of a wrapped DataObject, stored under the same name
 * as the object URL. The wrapped object is created empty or adopted from the caller, and has, get
 * and set resolve the member by name on every call, so the wrapper keeps no copy of the value.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class MaxOutputPower implements DataObjectAccess {

    private static final String MEMBER_MAXOUTPUTPOWER = "maxOutputPower";
    public static final String OBJECT_URL = "maxOutputPower";
    private DataObject dataObject;

    public MaxOutputPower() {
        initNoData();
    }

    /**
     * An adopted object is shared, not copied, and gets its URL reset to OBJECT_URL even if it
     * carried another.
     */
    public MaxOutputPower(DataObject dataObject) {
        if (dataObject == null) {
            initNoData();
        } else {
            this.dataObject = dataObject;
            this.dataObject.setUrl(OBJECT_URL);
        }
    }

    private void initNoData() {
        this.dataObject = new DataObject(OBJECT_URL);
        // Starts without a value, so hasMaxOutputPower() reports false until the setter runs.
        this.dataObject.addElement(new DataElement(MEMBER_MAXOUTPUTPOWER, null, 0));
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

    /**
     * Returns the constant without consulting the DataObject, whose URL the constructors set to
     * the same value.
     */
    public String getUrl() {
        return OBJECT_URL;
    }

    public boolean hasMaxOutputPower() {
        DataElement elem = this.dataObject.getElement(MEMBER_MAXOUTPUTPOWER);
        return (elem != null && elem.hasValue());
    }

    public Integer getMaxOutputPower() {
        DataElement elem = this.dataObject.getElement(MEMBER_MAXOUTPUTPOWER);
        return (elem != null && elem.hasValue() ? elem.getValueAsInteger() : null);
    }

    public void setMaxOutputPower(Integer maxOutputPower) throws IllegalArgumentException {
        // Adds the member when the wrapped object lacks it, else changes the existing element
        // rather than adding a second one.
        if (this.dataObject.getElement(MEMBER_MAXOUTPUTPOWER) == null) {
            this.dataObject.addElement(new DataElement(MEMBER_MAXOUTPUTPOWER, maxOutputPower, 0));
        } else {
            this.dataObject.getElement(MEMBER_MAXOUTPUTPOWER).setValueByInteger(maxOutputPower);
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
        // Equal wrappers share an equal dataObject and so the same hash, 31 plus the DataObject's
        // hash.
        result = prime * result + (this.dataObject == null ? 0 : this.dataObject.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) { 
        	return true;
        }
        if (obj == null) { 
        	return false;
        }
        if (getClass() != obj.getClass()) { 
        	return false;
        }
        MaxOutputPower other = (MaxOutputPower)obj;
        if (this.dataObject == null) {
            if (other.dataObject != null) { 
            	return false;
            }
        } else if (!this.dataObject.equals(other.dataObject))
        { return false; } return true;
    }
}
