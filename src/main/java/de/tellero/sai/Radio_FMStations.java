/*
 * Turns a DataObject with one list element, Stations, into a typed list of Radio_Station wrappers
 * and back. Either constructor leaves dataObject set: a new object with an empty list, or the
 * caller's object renamed to OBJECT_URL. Reading rebuilds wrappers every time, and writing
 * replaces the stored list with a new one. Lock state, equality, hash and text are those of the
 * wrapped object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

import java.util.List;
import java.util.Vector;

public class Radio_FMStations implements DataObjectAccess
{

    public static final String OBJECT_URL = "Radio_FMStations";

    private static final String MEMBER_STATIONS = "Stations";

    /**
     * Same instance that getDataObject hands out, so changes made through it or through this class
     * meet in one place.
     */
    private DataObject dataObject;

    public Radio_FMStations()
    {
        initNoData();
    }

    /**
     * The given object is kept by reference and its URL is overwritten with setUrl. Null leads to
     * the empty default instead.
     */
    public Radio_FMStations(DataObject dataObject)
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
     * Sets up Stations as an empty DataObjectList, with third argument 5, the same value
     * setStations passes.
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
     * Null when Stations is absent or valueless. Otherwise the result is a new Vector, so changing
     * it leaves the stored data alone until setStations is called.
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
     * Null clears the stored value. Otherwise every wrapper's getDataObject is added in list
     * order, and a null entry throws a NullPointerException. The element is created when the
     * object lacks it and updated otherwise.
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
     * Result is 31 + dataObject.hashCode(); for a hash of 0 it is 31.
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
     * Exact class match is required, so a Radio_DABServices holding an equal object is not equal
     * to this.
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
        Radio_FMStations other = (Radio_FMStations) obj;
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
