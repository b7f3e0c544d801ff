/*
 * Presents a DataObject as a typed holder for one list element, Stations, which is read and
 * written as Radio_Station wrappers. Both constructors leave dataObject non-null: it is either a
 * fresh object with an empty list or the caller's own object. getStations wraps the stored entries
 * anew on each call, and setStations unwraps them back. Locking, equality, hashing and text all
 * delegate to the wrapped object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

import java.util.List;
import java.util.Vector;

public class Radio_DABServiceComponent implements DataObjectAccess
{

    public static final String OBJECT_URL = "Radio_DABServiceComponent";

    private static final String MEMBER_STATIONS = "Stations";

    /**
     * Shared backing store: getDataObject returns this same reference, so a change made through
     * either side is seen by both.
     */
    private DataObject dataObject;

    public Radio_DABServiceComponent()
    {
        initNoData();
    }

    /**
     * Keeps the caller's object rather than a copy and renames it in place with setUrl, so the
     * caller sees the new URL. A null argument falls back to the empty default.
     */
    public Radio_DABServiceComponent(DataObject dataObject)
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
     * Default shape is a Stations element holding an empty DataObjectList. It is added with the
     * same third argument, 5, that setStations uses.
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
     * Returns null, not an empty list, when Stations is absent or has no value. Otherwise it
     * returns a new Vector whose entry i wraps stored entry i, so order is kept.
     */
    public List<Radio_Station> getStations()
    {
        List<Radio_Station> vector = null;
        DataElement elem = dataObject.getElement(MEMBER_STATIONS);
        if (elem != null && elem.hasValue())
        {
            DataObjectList doList =
                elem.getValueAsDataObjectList();
            if (doList != null)
            {
                vector = new Vector<Radio_Station>();
                for (int cnt = 0; cnt < doList.size(); cnt++)
                {
                    vector.add(new Radio_Station(doList.getObject(cnt)));
                }
            }
        }
        return vector;
    }

    /**
     * Null stores a null value, after which hasStations is false. A null entry fails with a
     * NullPointerException at getDataObject before anything is stored. The element is added when
     * it is missing, as it can be in a caller's object, and updated in place otherwise.
     */
    public void setStations(List<Radio_Station> Stations)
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
     * Depends only on dataObject: a wrapped hash of 7 gives 31 * 1 + 7 = 38, which keeps it
     * consistent with equals.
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
     * Requires exactly this class and an equal wrapped object, so a Radio_DABServices with the
     * same contents is not equal.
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
        Radio_DABServiceComponent other = (Radio_DABServiceComponent) obj;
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
