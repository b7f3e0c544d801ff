package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

import java.util.List;
import java.util.Vector;

/**
 * Radio_AMStations class
 *
 * Holds a list of AM stations.
 */
public class Radio_AMStations implements DataObjectAccess {
   
   /** Initial object URL */
   public static final String OBJECT_URL		= "Radio_AMStations";

	/** 
	 * Member 'Stations' of type 'Radio_Station'
	 */
	private static final String MEMBER_STATIONS	= "Stations";

   /**
    * All state lives in this DataObject; equality and hashing follow it.
    */
   private DataObject dataObject;
   
   /**
    * Constructs an empty Radio_AMStations object.
    */
   public Radio_AMStations() {
      super();

      this.initNoData();
   }
   
   /**
    * Constructs a Radio_AMStations object for an available DataObject.
    */
   public Radio_AMStations(final DataObject dataObject) {
      super();

      if (dataObject == null) {
         this.initNoData();
      } else {
         this.dataObject = dataObject;
         // The given object is wrapped, not copied, and its URL is replaced by OBJECT_URL, so the
         // caller's object is changed as well.
         this.dataObject.setUrl(OBJECT_URL);
      }
   }
   
   /**
    * Initializes the corresponding DataObject for the case the reference was null.
    */
   private void initNoData() {
      dataObject = new DataObject(OBJECT_URL);

			{
				// default value of Stations: empty list (type code 5: data object list)
				final DataElement elem =
					new DataElement(MEMBER_STATIONS, new DataObjectList(), 5);
				// The element exists from the start, so setStations() on a new object always
				// updates it in place.
				dataObject.addElement(elem);

      }
   }
	/**
	 * Returns the DataObject of the Radio_AMStations object.
	 *
	 * @return the DataObject
	 */
	@Override
	public DataObject getDataObject() {
		return dataObject;
	}
   
   /**
    * Returns the immutable state.
    * 
    * @return true if the DataObject is locked (which means that no changes are possible any more), else false.
    */
   public boolean isImmutable() {
      return dataObject.isImmutable();
   }
   
   /**
    * Locks the corresponding DataObject.
    */
   public void lock() {
      dataObject.lock();
   }
   
   /**
    * Returns the initial object URL.
    * 
    * @return the initial object URL ("Radio_AMStations")
    */
   public String getUrl() {
      return OBJECT_URL;
   }

	/**
	 * Returns true if and only if element 'Stations' has a value
	 *
	 * @return true if and only if element 'Stations' has a value
	 */
	public boolean hasStations() {
		final DataElement elem = dataObject.getElement(MEMBER_STATIONS);
		return elem != null && elem.hasValue();
	}

	/**
	 * Returns the value of the 'Stations' property.
	 *
	 * @return the value of the 'Stations' property
	 *
	 * Type of the property is 'Radio_Station'.
	 */
	public List<Radio_Station> getStations() {
		List<Radio_Station> ret = null;
		final DataElement elem = dataObject.getElement(MEMBER_STATIONS);
		// Gives null when the element is missing or has no value, and a fresh Vector on each call
		// otherwise. Changing that Vector's size or order does not alter the stored list;
		// setStations() must be called to store it.
		if (elem != null && elem.hasValue()) {
			final DataObjectList doList = elem.getValueAsDataObjectList();
			if (doList != null) {
				ret = new Vector<Radio_Station>();
				// Entries keep the order of the stored list.
				for (int cnt = 0; cnt < doList.size(); cnt++) {
					ret.add(new Radio_Station(doList.getObject(cnt)));
				}
			}
		}
		return ret;
	}

	/**
	 * Sets the value of the 'Stations' property.
	 *
	 * @param Stations the List<Radio_Station> value to set
	 *
	 * @throws IllegalArgumentException if some parameter contains an invalid object or out-of-bounds value
	 *
	 * Type of the property is 'Radio_Station'.
	 */
	public void setStations(final List<Radio_Station> Stations)
				throws IllegalArgumentException {
		DataObjectList doList = null;
		// A null list stores null, while an empty list stores an empty DataObjectList; the two
		// cases are kept apart.
		if (Stations != null) {
			doList = new DataObjectList();
			for (int cnt = 0; cnt < Stations.size(); cnt++) {
				// No entry may be null, or a NullPointerException is thrown. The element is only
				// written after the loop, so it then keeps its previous value.
				doList.addObject(Stations.get(cnt).getDataObject());
			}		
		}
		// An object passed in from outside may lack the element; it is then added with type code
		// 5, matching initNoData().
		if (dataObject.getElement(MEMBER_STATIONS) == null) {
			final DataElement elem =
				new DataElement(MEMBER_STATIONS, doList, 5);
			dataObject.addElement(elem);
		}
		else {
			dataObject.getElement(MEMBER_STATIONS).setValueByDataObjectList(doList);
		}
	}

   /**
    * Returns a String representation of this Radio_AMStations object.
    * 
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      return (dataObject == null) ? super.toString() : dataObject.toString();
   }
   
   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // The hash depends only on the wrapped object: 31 * 1 + h, e.g. h = 10 gives 41.
      result = prime * result + ((dataObject == null) ? 0 : dataObject.hashCode());
      return result;
   }
   
   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      // The classes must match exactly, so a different wrapper class around the same DataObject
      // never compares equal.
      if (getClass() != obj.getClass())
         return false;
      Radio_AMStations other = (Radio_AMStations) obj;
      if (dataObject == null) {
         if (other.dataObject != null)
            return false;
      } else if (!dataObject.equals(other.dataObject))
         return false;
      return true;
   }
}
