/*
 * Wraps a data object under the URL "ExAc_GetTokenResult" that holds an Integer token and a
 * Boolean gotToken flag, each read and written on its own through has, get and set calls. With no
 * object given, both members start empty; a given object is kept and relabelled with the URL. The
 * code never links the two members: setting the flag leaves the token as it is, and the reverse
 * also holds.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Holds no state besides the backing object, so two wrappers around one object see each other's
 * writes.
 */
public class ExAc_GetTokenResult implements DataObjectAccess {

    // == members =============================================
    
    private static final String MEMBER_TOKEN = "token";
    private static final String MEMBER_GOTTOKEN = "gotToken";

    public static final String OBJECT_URL = "ExAc_GetTokenResult";
    private DataObject dataObject;

    // == init methods ========================================

    public ExAc_GetTokenResult() {
        initNoData();
    }
    public ExAc_GetTokenResult(DataObject dataObject) {
        if(dataObject == null) {
            initNoData();
        } else {
            this.dataObject = dataObject;
            // Relabels the caller's own object rather than a copy.
            this.dataObject.setUrl("ExAc_GetTokenResult");
        }
    }

    private void initNoData() {
        this.dataObject = new DataObject("ExAc_GetTokenResult");
        this.dataObject.addElement(new DataElement(MEMBER_TOKEN, null, 0));
        // The two members get different type codes, and each setter reuses its member's code when
        // it must add the element.
        this.dataObject.addElement(new DataElement(MEMBER_GOTTOKEN, null, 1));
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

    public boolean hasToken() {
        DataElement elem = this.dataObject.getElement(MEMBER_TOKEN);
        return elem != null && elem.hasValue();
    }
        
    public boolean hasGotToken() {
        DataElement elem = this.dataObject.getElement(MEMBER_GOTTOKEN);
        return elem != null && elem.hasValue();
    }
        
    public Integer getToken() {
        DataElement elem = this.dataObject.getElement(MEMBER_TOKEN); 
        // A null result stands for a missing or valueless token; use hasToken to check for a
        // stored value.
        return (elem != null && elem.hasValue()) ? elem.getValueAsInteger() : null;
    }    
        
    public Boolean getGotToken() {
        DataElement elem = this.dataObject.getElement(MEMBER_GOTTOKEN); 
        // A null result means unset or missing, not false; use hasGotToken to tell an unset flag
        // from a stored value.
        return (elem != null && elem.hasValue()) ? elem.getValueAsBoolean() : null;
    }    
        
    public void setToken(Integer token) throws IllegalArgumentException {
        // The add branch covers a wrapped object built without this member; otherwise the existing
        // element is updated in place.
        if(this.dataObject.getElement(MEMBER_TOKEN) == null) {
            this.dataObject.addElement(new DataElement(MEMBER_TOKEN, token, 0));
        } else {
            this.dataObject.getElement(MEMBER_TOKEN).setValueByInteger(token);
        }
    }
        
    public void setGotToken(Boolean gotToken) throws IllegalArgumentException {
        if(this.dataObject.getElement(MEMBER_GOTTOKEN) == null) {
            // Adds with the flag's own type code from initNoData, which differs from the token's.
            this.dataObject.addElement(new DataElement(MEMBER_GOTTOKEN, gotToken, 1));
        } else {
            this.dataObject.getElement(MEMBER_GOTTOKEN).setValueByBoolean(gotToken);
        }
    }
    
    // == override methods ====================================

    public String toString() {
        return this.dataObject == null ? super.toString() : this.dataObject.toString();
    }

    public int hashCode() {
        // Only the backing object feeds the hash: an object hash of 4 gives 35.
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
        ExAc_GetTokenResult other = (ExAc_GetTokenResult) obj;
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
