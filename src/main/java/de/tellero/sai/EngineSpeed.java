/*
 * Keeps a data object under the fixed URL "engineSpeed" with a single Integer member and exposes
 * it through has, get and set calls. An object that is passed in is kept and relabelled. Otherwise
 * a fresh object with an empty member is built, so the backing object is set after either
 * constructor.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wraps an dravozo data object holding a single Integer member for engine speed.
 */
public class EngineSpeed implements DataObjectAccess {

    // == members =============================================
    
    private static final String MEMBER_ENGINESPEED = "engineSpeed";

    public static final String OBJECT_URL = "engineSpeed";
    /**
     * The only state, shared by reference with the caller that supplied or fetched it.
     */
    private DataObject dataObject;

    // == init methods ========================================

    public EngineSpeed() {
        initNoData();
    }
    public EngineSpeed(DataObject dataObject) {
        if(dataObject == null) {
            initNoData();
        } else {
            this.dataObject = dataObject;
            // Uses a literal equal to OBJECT_URL, so getUrl and the object's own URL agree; change
            // both together.
            this.dataObject.setUrl("engineSpeed");
        }
    }

    private void initNoData() {
        this.dataObject = new DataObject("engineSpeed");
        this.dataObject.addElement(new DataElement(MEMBER_ENGINESPEED, null, 0));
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

    public boolean hasEngineSpeed() {
        DataElement elem = this.dataObject.getElement(MEMBER_ENGINESPEED);
        return elem != null && elem.hasValue();
    }
        
    public Integer getEngineSpeed() {
        DataElement elem = this.dataObject.getElement(MEMBER_ENGINESPEED); 
        // Returns null both for a missing element and for one without a value.
        return (elem != null && elem.hasValue()) ? elem.getValueAsInteger() : null;
    }    
        
    public void setEngineSpeed(Integer engineSpeed) throws IllegalArgumentException {
        // Adds the element with the type code from initNoData when a wrapped object lacks it;
        // otherwise updates it in place.
        if(this.dataObject.getElement(MEMBER_ENGINESPEED) == null) {
            this.dataObject.addElement(new DataElement(MEMBER_ENGINESPEED, engineSpeed, 0));
        } else {
            this.dataObject.getElement(MEMBER_ENGINESPEED).setValueByInteger(engineSpeed);
        }
    }
    
    // == override methods ====================================

    public String toString() {
        return this.dataObject == null ? super.toString() : this.dataObject.toString();
    }

    public int hashCode() {
        // Only the backing object feeds the hash: an object hash of 3 gives 34.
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
        EngineSpeed other = (EngineSpeed) obj;
        if (this.dataObject == null) {
            if (other.dataObject != null) {
                return false;
            }
        } else if (!this.dataObject.equals(other.dataObject)) {
            // Equality rests entirely on the backing objects' own equals.
            return false;
        }
        return true;
    }
}
