/*
 * Keeps a single-element data object under the fixed URL "driverIsBraking" and exposes its one
 * Boolean member through has, get and set calls. Either constructor leaves the wrapper with a data
 * object, so callers can use the accessors right away. Each access looks the element up again, so
 * the wrapper keeps no separate copy of the value.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wraps one dravozo data object holding a single Boolean member; every getter and setter reads or
 * writes that object directly.
 */
public class DriverIsBraking implements DataObjectAccess {

    // == members =============================================
    
    private static final String MEMBER_DRIVERISBRAKING = "driverIsBraking";

    public static final String OBJECT_URL = "driverIsBraking";
    /**
     * The one backing object. Every accessor, lock and equality check goes to it, and it is shared
     * by reference with whoever passed it in or fetched it.
     */
    private DataObject dataObject;

    // == init methods ========================================

    public DriverIsBraking() {
        initNoData();
    }
    public DriverIsBraking(DataObject dataObject) {
        if(dataObject == null) {
            initNoData();
        } else {
            this.dataObject = dataObject;
            // Overwrites the URL on the caller's own object, not on a copy, so the passed object
            // is relabelled too.
            this.dataObject.setUrl("driverIsBraking");
        }
    }

    private void initNoData() {
        this.dataObject = new DataObject("driverIsBraking");
        // Starts the member with no value, so hasDriverIsBraking reports false until a setter
        // runs.
        this.dataObject.addElement(new DataElement(MEMBER_DRIVERISBRAKING, null, 1));
    }

    // == access methods ======================================

    public DataObject getDataObject() {
        return this.dataObject;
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

    
    // == member access methods ===============================

    public boolean hasDriverIsBraking() {
        DataElement elem = this.dataObject.getElement(MEMBER_DRIVERISBRAKING);
        // A wrapped object may lack the element entirely; that case yields false rather than an
        // exception.
        return elem != null && elem.hasValue();
    }
        
    public Boolean getDriverIsBraking() {
        DataElement elem = this.dataObject.getElement(MEMBER_DRIVERISBRAKING); 
        // A null result means the element is missing or holds no value; these two cases look the
        // same here.
        return (elem != null && elem.hasValue()) ? elem.getValueAsBoolean() : null;
    }    
        
    public void setDriverIsBraking(Boolean driverIsBraking) throws IllegalArgumentException {
        // Adds the element, with the same type code as initNoData, when a wrapped object lacks it;
        // otherwise updates the existing element in place.
        if(this.dataObject.getElement(MEMBER_DRIVERISBRAKING) == null) {
            this.dataObject.addElement(new DataElement(MEMBER_DRIVERISBRAKING, driverIsBraking, 1));
        } else {
            this.dataObject.getElement(MEMBER_DRIVERISBRAKING).setValueByBoolean(driverIsBraking);
        }
    }
    
    // == override methods ====================================

    public String toString() {
        return this.dataObject == null ? super.toString() : this.dataObject.toString();
    }

    public int hashCode() {
        // Only the backing object feeds the hash: an object hash of 5 gives 36.
        final int result = 31 + (this.dataObject == null ? 0 : this.dataObject.hashCode());
        return result;
    }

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
        DriverIsBraking other = (DriverIsBraking) obj;
        if (this.dataObject == null) {
            if (other.dataObject != null) {
                return false;
            }
        } else if (!this.dataObject.equals(other.dataObject)) {
            return false;
        }
        return true;
    }
}
