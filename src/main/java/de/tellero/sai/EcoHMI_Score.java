/*
 * Wraps a data object under the URL "EcoHMI_Score" that holds two Integer members, one for the
 * short scope and one for the trip, each read and written separately through paired has, get and
 * set calls. Without a given object, both members start empty; with one, the wrapper keeps that
 * object and relabels it with the URL. Nothing ties the two values together: the code checks no
 * range and no order between them.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Average ECO scores over a short scope and over the trip.
 */
public class EcoHMI_Score implements DataObjectAccess {

    // == members =============================================
    
    private static final String MEMBER_AVGSHORT = "AvgShort";
    private static final String MEMBER_AVGTRIP = "AvgTrip";

    public static final String OBJECT_URL = "EcoHMI_Score";
    /**
     * The only state, shared by reference with the caller that supplied or fetched it.
     */
    private DataObject dataObject;

    // == init methods ========================================

    public EcoHMI_Score() {
        initNoData();
    }
    public EcoHMI_Score(DataObject dataObject) {
        if(dataObject == null) {
            initNoData();
        } else {
            this.dataObject = dataObject;
            this.dataObject.setUrl(OBJECT_URL);
        }
    }

    private void initNoData() {
        this.dataObject = new DataObject(OBJECT_URL);
        this.dataObject.addElement(new DataElement(MEMBER_AVGSHORT, null, 0));
        // Both members use the same type code, which the setters repeat when they must add a
        // missing element.
        this.dataObject.addElement(new DataElement(MEMBER_AVGTRIP, null, 0));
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

    /**
    *    The average ECO score for the shorter scope.
    */
    public boolean hasAvgShort() {
        DataElement elem = this.dataObject.getElement(MEMBER_AVGSHORT);
        // False both when a wrapped object lacks this element and when the element holds no value.
        return elem != null && elem.hasValue();
    }
        
    /**
    *    The average ECO score for the trip.
    */
    public boolean hasAvgTrip() {
        DataElement elem = this.dataObject.getElement(MEMBER_AVGTRIP);
        return elem != null && elem.hasValue();
    }
        
    /**
    *    The average ECO score for the shorter scope.
    */
    public Integer getAvgShort() {
        DataElement elem = this.dataObject.getElement(MEMBER_AVGSHORT); 
        // A null result cannot be told apart from a missing element; call hasAvgShort first when
        // that matters.
        return (elem != null && elem.hasValue()) ? elem.getValueAsInteger() : null;
    }    
        
    /**
    *    The average ECO score for the trip.
    */
    public Integer getAvgTrip() {
        DataElement elem = this.dataObject.getElement(MEMBER_AVGTRIP); 
        return (elem != null && elem.hasValue()) ? elem.getValueAsInteger() : null;
    }    
        
    /**
    *    The average ECO score for the shorter scope.
    */    
    public void setAvgShort(Integer AvgShort) throws IllegalArgumentException {
        // The add branch covers wrapped objects built without this member; later calls update the
        // element in place.
        if(this.dataObject.getElement(MEMBER_AVGSHORT) == null) {
            this.dataObject.addElement(new DataElement(MEMBER_AVGSHORT, AvgShort, 0));
        } else {
            this.dataObject.getElement(MEMBER_AVGSHORT).setValueByInteger(AvgShort);
        }
    }
        
    /**
    *    The average ECO score for the trip.
    */    
    public void setAvgTrip(Integer AvgTrip) throws IllegalArgumentException {
        if(this.dataObject.getElement(MEMBER_AVGTRIP) == null) {
            // Same add-or-update path as setAvgShort, so neither member depends on the other's
            // state.
            this.dataObject.addElement(new DataElement(MEMBER_AVGTRIP, AvgTrip, 0));
        } else {
            this.dataObject.getElement(MEMBER_AVGTRIP).setValueByInteger(AvgTrip);
        }
    }
    
    // == override methods ====================================

    public String toString() {
        return this.dataObject == null ? super.toString() : this.dataObject.toString();
    }

    public int hashCode() {
        // Only the backing object feeds the hash: an object hash of 10 gives 41.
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
        EcoHMI_Score other = (EcoHMI_Score) obj;
        // Wrappers compare by their backing objects, so two distinct wrappers around equal objects
        // are equal.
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
