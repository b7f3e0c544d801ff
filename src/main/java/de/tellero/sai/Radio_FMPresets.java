/*
 * Wraps a DataObject whose single Stations element holds a list of Radio_Preset data and converts
 * it to and from a typed list. Both constructors guarantee a non-null dataObject, either a fresh
 * one with an empty list or the caller's object. getStations and setStations translate between
 * wrappers and the stored DataObjectList. Lock state, equality, hash and text delegate to the
 * wrapped object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

import java.util.List;
import java.util.Vector;

public class Radio_FMPresets implements DataObjectAccess
{

    public static final String OBJECT_URL = "Radio_FMPresets";

    private static final String MEMBER_STATIONS = "Stations";

    /**
     * Returned as is by getDataObject, so outside code and this wrapper share and alter one
     * object.
     */
    private DataObject dataObject;

    public Radio_FMPresets()
    {
        initNoData();
    }

    /**
     * Uses the passed object itself, not a copy, and renames it with setUrl, which the caller can
     * observe. A null argument builds the default empty object instead.
     */
    public Radio_FMPresets(DataObject dataObject)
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
     * Starts Stations as an empty DataObjectList, passing 5 as the third argument just as
     * setStations does when it adds the element.
     */
    private void initNoData()
    {
        dataObject = new DataObject(OBJECT_URL);
        dataObject.addElement(new DataElement(MEMBER_STATIONS,
            new DataObjectList(),
            5));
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

    public boolean hasStations()
    {
        DataElement elem = dataObject.getElement(MEMBER_STATIONS);
        return elem != null && elem.hasValue();
    }

    /**
     * Despite the element name, each entry is wrapped as a Radio_Preset. Returns null when no
     * value is stored; otherwise returns a new Vector in stored order, so edits to it must be
     * written back with setStations.
     */
    public List<Radio_Preset> getStations()
    {
        List<Radio_Preset> vector = null;
        DataElement elem = dataObject.getElement(MEMBER_STATIONS);
        if (elem != null && elem.hasValue())
        {
            DataObjectList doList =
                elem.getValueAsDataObjectList();
            if (doList != null)
            {
                vector = new Vector<Radio_Preset>();
                for (int cnt = 0; cnt < doList.size(); cnt++)
                {
                    vector.add(new Radio_Preset(doList.getObject(cnt)));
                }
            }
        }
        return vector;
    }

    /**
     * Null stores a null value, making hasStations false and getStations null. Entries are
     * unwrapped in order through DataObjectAccess, and a null entry throws a NullPointerException.
     * An existing element is updated; a missing one is added.
     */
    public void setStations(List<Radio_Preset> Stations)
        throws IllegalArgumentException
    {
        DataObjectList doList = null;
        if (Stations != null)
        {
            doList = new DataObjectList();
            for (int cnt = 0; cnt < Stations.size(); cnt++)
            {
                doList.addObject(((DataObjectAccess) Stations.get(cnt))
                    .getDataObject());
            }
        }
        if (dataObject.getElement(MEMBER_STATIONS) == null)
        {
            dataObject.addElement(new DataElement(MEMBER_STATIONS,
                doList,
                5));
        }
        else
        {
            dataObject.getElement(MEMBER_STATIONS).setValueByDataObjectList(
                doList);
        }
    }

    public String toString()
    {
        return (dataObject == null) ? super.toString() : dataObject.toString();
    }

    /**
     * Only dataObject feeds the result: a wrapped hash of 12 gives 31 * 1 + 12 = 43.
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
     * Equal only to an object of exactly this class wrapping an equal DataObject.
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
        Radio_FMPresets other = (Radio_FMPresets) obj;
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
