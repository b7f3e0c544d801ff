/*
 * Wraps a DataObject with two elements: Station, a nested DataObject exposed as a Radio_Station,
 * and Cover, a string. A fresh object starts with a default station and a null Cover. The caller's
 * object is adopted by reference when one is given. Getters wrap or read the stored values, and
 * setters write them back, adding an element when it is missing. Lock state, equality, hash and
 * text delegate to the wrapped object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Radio_Preset implements DataObjectAccess
{

    public static final String OBJECT_URL = "Radio_Preset";

    private static final String MEMBER_STATION = "Station";

    private static final String MEMBER_COVER = "Cover";

    private DataObject dataObject;

    public Radio_Preset()
    {
        initNoData();
    }

    /**
     * The passed object is kept rather than copied, and setUrl renames it in place. Null yields
     * the default shape instead.
     */
    public Radio_Preset(DataObject dataObject)
    {
        if (dataObject == null)
        {
            initNoData();
        }
        else
        {
            this.dataObject = dataObject;
            this.dataObject.setUrl(OBJECT_URL);
        }
    }

    /**
     * Station starts as a default Radio_Station's DataObject with third argument 6, and Cover
     * starts null with 8. The setters pass these same values when they add a missing element.
     */
    private void initNoData()
    {
        dataObject = new DataObject(OBJECT_URL);
        dataObject.addElement(new DataElement(MEMBER_STATION,
            new Radio_Station().getDataObject(),
            6));
        dataObject.addElement(new DataElement(MEMBER_COVER,
            null,
            8));
    }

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

    public boolean hasStation()
    {
        DataElement elem = dataObject.getElement(MEMBER_STATION);
        return elem != null && elem.hasValue();
    }

    public boolean hasCover()
    {
        DataElement elem = dataObject.getElement(MEMBER_COVER);
        return elem != null && elem.hasValue();
    }

    /**
     * Returns a new Radio_Station on each call around the stored nested object. Returns null when
     * Station is absent or has no value.
     */
    public Radio_Station getStation()
    {
        DataElement elem = dataObject.getElement(MEMBER_STATION);
        return elem != null && elem.hasValue()
                ? new Radio_Station(elem.getValueAsDataObject())
                : null;
    }

    public String getCover()
    {
        DataElement elem = dataObject.getElement(MEMBER_COVER);
        return elem != null && elem.hasValue()
                ? elem.getValueAsString()
                : null;
    }

    /**
     * Station must not be null: getDataObject is called on it in both branches, so null throws a
     * NullPointerException. The element is added if the object lacks it and replaced in place
     * otherwise.
     */
    public void setStation(Radio_Station Station)
        throws IllegalArgumentException
    {
        if (dataObject.getElement(MEMBER_STATION) == null)
        {
            dataObject.addElement(new DataElement(MEMBER_STATION,
                Station.getDataObject(),
                6));
        }
        else
        {
            dataObject.getElement(MEMBER_STATION).setValueByDataObject(
                Station.getDataObject());
        }
    }

    /**
     * Null is passed through to the element, which clears Cover. A missing element is added first.
     */
    public void setCover(String Cover) throws IllegalArgumentException
    {
        if (dataObject.getElement(MEMBER_COVER) == null)
        {
            dataObject.addElement(new DataElement(MEMBER_COVER,
                Cover,
                8));
        }
        else
        {
            dataObject.getElement(MEMBER_COVER).setValueByString(
                Cover);
        }
    }

    public String toString()
    {
        return (dataObject == null) ? super.toString() : dataObject.toString();
    }

    /**
     * Depends only on dataObject: a wrapped hash of 3 gives 31 * 1 + 3 = 34.
     */
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result
            + ((dataObject == null) ? 0 : dataObject.hashCode());
        return result;
    }

    /**
     * Equal only to an instance of exactly this class whose wrapped object is equal.
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        Radio_Preset other = (Radio_Preset) obj;
        if (dataObject == null)
        {
            if (other.dataObject != null)
            {
                return false;
            }
        }
        else
        if (!dataObject.equals(other.dataObject))
        {
            return false;
        }
        return true;
    }

}
