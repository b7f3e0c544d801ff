/*
 * Wraps a DataObject as a typed traffic-announcement record with three elements: an integer
 * Frequency, a boolean Active and a StationName string. Every has, get and set method looks up its
 * element by name in the single wrapped object, so all state lives there. The constructors either
 * build a fresh object with all three elements holding null or adopt a given one and set its URL,
 * and the setters add any element a wrapped object lacks.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

@SuppressWarnings({"UnusedDeclaration", "SimplifiableIfStatement"})
public class Radio_TA implements DataObjectAccess
{   
    
    
    // These names are used to build the default object and for every lookup, so they must match
    // the element names inside any object passed in.
    private static final String MEMBER_FREQUENCY = "Frequency";
    private static final String MEMBER_ACTIVE = "Active";
    private static final String MEMBER_STATIONNAME = "StationName";
    public static final String OBJECT_URL = "Radio_TA";
    
    
    // The sole state; both constructors leave it non-null, and toString, hashCode and equals
    // depend only on it.
    private DataObject dataObject = null;
    
    
    public Radio_TA()
    {
        initNoData();
    }
    
    
    public Radio_TA(DataObject dataObject)
    {
        if (dataObject == null) {
            initNoData();
        }
        else {
            // The caller's object is kept rather than copied, and the next line changes its URL to
            // OBJECT_URL.
            this.dataObject = dataObject;
            this.dataObject.setUrl(OBJECT_URL);
        }
    }

    
    // element type codes: 0 integer, 1 boolean, 8 string
    private void initNoData()
    {
        // Each element starts with a null value, using type codes 0, 1 and 8 that the setters
        // reuse when adding a missing element.
        dataObject = new DataObject(OBJECT_URL);
        dataObject.addElement(new DataElement(MEMBER_FREQUENCY, null, 0));
        dataObject.addElement(new DataElement(MEMBER_ACTIVE, null, 1));
        dataObject.addElement(new DataElement(MEMBER_STATIONNAME, null, 8));
    }


    /**
     * @see de.dravozo.util.DataObjectAccess#getDataObject()
     */
    @Override
    public DataObject getDataObject()
    {
        return dataObject;
    }
    
    
    public boolean isImmutable()
    {
        return dataObject.isImmutable();
    }
    
    
    public void lock()
    {
        dataObject.lock();
    }
    
    
    public String getUrl()
    {
        return OBJECT_URL;
    }
    
    
    public boolean hasFrequency()
    {
        // Returns false rather than failing when a wrapped object has no element by this name or
        // the element has no value.
        DataElement elem = dataObject.getElement(MEMBER_FREQUENCY);
        return (elem != null && elem.hasValue());
    }

    public boolean hasActive()
    {
        DataElement elem = dataObject.getElement(MEMBER_ACTIVE);
        return (elem != null && elem.hasValue());
    }

    public boolean hasStationName()
    {
        DataElement elem = dataObject.getElement(MEMBER_STATIONNAME);
        return (elem != null && elem.hasValue());
    }

    
    public Integer getFrequency()
    {
        DataElement elem = dataObject.getElement(MEMBER_FREQUENCY);
        return ((elem != null && elem.hasValue()) ? elem.getValueAsInteger() : null);
    }

    public Boolean getActive()
    {
        // Boxed result: null means unset, and unboxing it into a primitive boolean throws a
        // NullPointerException.
        DataElement elem = dataObject.getElement(MEMBER_ACTIVE);
        return ((elem != null && elem.hasValue()) ? elem.getValueAsBoolean() : null);
    }

    public String getStationName()
    {
        DataElement elem = dataObject.getElement(MEMBER_STATIONNAME);
        return ((elem != null && elem.hasValue()) ? elem.getValueAsString() : null);
    }

    
    public void setFrequency(final Integer Frequency) throws IllegalArgumentException
    {
        // Adds the element with type code 0 if absent; otherwise updates the existing one in
        // place, passing a null argument through unchanged.
        if (dataObject.getElement(MEMBER_FREQUENCY) == null) {
            dataObject.addElement(new DataElement(MEMBER_FREQUENCY, Frequency, 0));
        }
        else {
            dataObject.getElement(MEMBER_FREQUENCY).setValueByInteger(Frequency);
        }
    }

    public void setActive(final Boolean Active) throws IllegalArgumentException
    {
        if (dataObject.getElement(MEMBER_ACTIVE) == null) {
            dataObject.addElement(new DataElement(MEMBER_ACTIVE, Active, 1));
        }
        else {
            dataObject.getElement(MEMBER_ACTIVE).setValueByBoolean(Active);
        }
    }

    public void setStationName(final String StationName) throws IllegalArgumentException
    {
        if (dataObject.getElement(MEMBER_STATIONNAME) == null) {
            dataObject.addElement(new DataElement(MEMBER_STATIONNAME, StationName, 8));
        }
        else {
            dataObject.getElement(MEMBER_STATIONNAME).setValueByString(StationName);
        }
    }

    
    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Prints whatever the wrapped object's toString produces.
        return (dataObject == null ? super.toString() : dataObject.toString());
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Only the wrapped object's hash is mixed in, for example 31 * 1 + 7 = 38, which keeps
        // this consistent with equals.
        result = prime * result + ((dataObject == null) ? 0 : dataObject.hashCode());
        return result;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class match, so an equal wrapped object inside another wrapper type does not make
        // the two equal.
        if (getClass() != obj.getClass())
            return false;
        Radio_TA other = (Radio_TA) obj;
        if (dataObject == null) {
            if (other.dataObject != null)
                return false;
        }
        else if (!dataObject.equals(other.dataObject))
            return false;
        return true;
    }
}
