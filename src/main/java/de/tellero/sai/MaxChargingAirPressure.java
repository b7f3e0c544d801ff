/*
 * Wraps a DataObject holding a single numeric member behind typed has, get and set methods. Both
 * constructors leave a non-null DataObject whose URL is OBJECT_URL, and every accessor looks the
 * member up by name on each call, so edits made through getDataObject() show here and the reverse.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class MaxChargingAirPressure implements DataObjectAccess {

    private static final String MEMBER_MAXCHARGINGAIRPRESSURE = "maxChargingAirPressure";
    public static final String OBJECT_URL = "maxChargingAirPressure";
    private DataObject dataObject;

    public MaxChargingAirPressure() {
        initNoData();
    }

    /**
     * Keeps the caller's object by reference and overwrites its URL; null falls back to the empty
     * object built by initNoData.
     */
    public MaxChargingAirPressure(DataObject dataObject) {
        if (dataObject == null) {
            initNoData();
        } else {
            this.dataObject = dataObject;
            this.dataObject.setUrl(OBJECT_URL);
        }
    }

    private void initNoData() {
        this.dataObject = new DataObject(OBJECT_URL);
        this.dataObject.addElement(new DataElement(MEMBER_MAXCHARGINGAIRPRESSURE, null, 0));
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

    public boolean hasMaxChargingAirPressure() {
        DataElement elem = this.dataObject.getElement(MEMBER_MAXCHARGINGAIRPRESSURE);
        return (elem != null && elem.hasValue());
    }

    /**
     * Returns null when the member is absent, as a supplied DataObject may lack it, or when it has
     * no value.
     */
    public Double getMaxChargingAirPressure() {
        DataElement elem = this.dataObject.getElement(MEMBER_MAXCHARGINGAIRPRESSURE);
        return (elem != null && elem.hasValue() ? elem.getValueAsDouble() : null);
    }

    public void setMaxChargingAirPressure(Double maxChargingAirPressure) throws IllegalArgumentException {
        // A missing member is added with the same third argument initNoData uses; an existing one
        // is updated in place.
        if (this.dataObject.getElement(MEMBER_MAXCHARGINGAIRPRESSURE) == null) {
            this.dataObject.addElement(new DataElement(MEMBER_MAXCHARGINGAIRPRESSURE, maxChargingAirPressure, 0));
        } else {
            this.dataObject.getElement(MEMBER_MAXCHARGINGAIRPRESSURE).setValueByDouble(maxChargingAirPressure);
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
        // Depends only on dataObject, as equals does; a DataObject hash of 5 gives 31 * 1 + 5 =
        // 36.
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
        // Exact class match, so a subclass instance never equals one of this class.
        if (getClass() != obj.getClass()) { 
        	return false;
        }
        MaxChargingAirPressure other = (MaxChargingAirPressure)obj;
        if (this.dataObject == null) {
            if (other.dataObject != null) { 
            	return false;
            }
        } else if (!this.dataObject.equals(other.dataObject))
        { return false; } return true;
    }
}
