/*
 * Wraps a data object under the URL "EcoHMI_Event" that carries a String description and a Date
 * time stamp, and reads or writes both through paired has, get and set calls. When no object is
 * given, both members start empty; an object that is passed in is kept as it is and relabelled
 * with the URL. The two members are independent: setting one never touches the other. Each access
 * looks its element up again in the backing object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

import java.util.Date;

/**
 * This class holds all information that is transferred with each EcoHMI event.
 */
public class EcoHMI_Event implements DataObjectAccess {

    // == members =============================================
    
    private static final String MEMBER_DESCRIPTION = "description";
    private static final String MEMBER_EVENTTIME = "eventTime";

    public static final String OBJECT_URL = "EcoHMI_Event";
    /**
     * The only state, shared by reference with the caller that supplied or fetched it.
     */
    private DataObject dataObject;

    // == init methods ========================================

    public EcoHMI_Event() {
        initNoData();
    }
    public EcoHMI_Event(DataObject dataObject) {
        if(dataObject == null) {
            initNoData();
        } else {
            this.dataObject = dataObject;
            // Relabels the caller's own object rather than a copy.
            this.dataObject.setUrl(OBJECT_URL);
        }
    }

    private void initNoData() {
        this.dataObject = new DataObject(OBJECT_URL);
        this.dataObject.addElement(new DataElement(MEMBER_DESCRIPTION, null, 8));
        // Each member gets its own type code here, and the setters reuse the same code when they
        // must add a missing element.
        this.dataObject.addElement(new DataElement(MEMBER_EVENTTIME, null, 9));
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

    public boolean hasDescription() {
        DataElement elem = this.dataObject.getElement(MEMBER_DESCRIPTION);
        return elem != null && elem.hasValue();
    }
        
    public boolean hasEventTime() {
        DataElement elem = this.dataObject.getElement(MEMBER_EVENTTIME);
        return elem != null && elem.hasValue();
    }
        
    public String getDescription() {
        DataElement elem = this.dataObject.getElement(MEMBER_DESCRIPTION); 
        // Yields null when the element is missing or holds no value, just as getEventTime does for
        // its member.
        return (elem != null && elem.hasValue()) ? elem.getValueAsString() : null;
    }    
        
    public Date getEventTime() {
        DataElement elem = this.dataObject.getElement(MEMBER_EVENTTIME); 
        return (elem != null && elem.hasValue()) ? elem.getValueAsDate() : null;
    }    
        
    public void setDescription(String description) throws IllegalArgumentException {
        // The add branch covers a wrapped object built without this member; otherwise the existing
        // element is updated in place.
        if(this.dataObject.getElement(MEMBER_DESCRIPTION) == null) {
            this.dataObject.addElement(new DataElement(MEMBER_DESCRIPTION, description, 8));
        } else {
            this.dataObject.getElement(MEMBER_DESCRIPTION).setValueByString(description);
        }
    }
        
    public void setEventTime(Date eventTime) throws IllegalArgumentException {
        if(this.dataObject.getElement(MEMBER_EVENTTIME) == null) {
            this.dataObject.addElement(new DataElement(MEMBER_EVENTTIME, eventTime, 9));
        } else {
            this.dataObject.getElement(MEMBER_EVENTTIME).setValueByDate(eventTime);
        }
    }
    
    // == override methods ====================================

    public String toString() {
        return this.dataObject == null ? super.toString() : this.dataObject.toString();
    }

    public int hashCode() {
        // Uses only the backing object's hash, so two wrappers over equal objects hash alike: an
        // object hash of 7 gives 38.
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
        // Requires an exact class match, so a subclass instance is never equal to this one, even
        // over the same data.
        if (getClass() != obj.getClass()) {
            return false;
        }
        EcoHMI_Event other = (EcoHMI_Event) obj;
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
