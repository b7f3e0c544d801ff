package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

import java.util.List;
import java.util.Vector;

/**
 * Radio_AvailableBands class
 *
 * Holds a list of available radio bands.
 */
public class Radio_AvailableBands implements DataObjectAccess {
   
   /** Initial object URL */
   public static final String OBJECT_URL		= "Radio_AvailableBands";

	/** 
	 * Member 'Bands' of type 'Radio_Band'
	 */
	private static final String MEMBER_BANDS	= "Bands";

   /**
    * All state lives in this DataObject; equality and hashing follow it.
    */
   private DataObject dataObject;
   
   /**
    * Constructs an empty Radio_AvailableBands object.
    */
   public Radio_AvailableBands() {
      super();

      this.initNoData();
   }
   
   /**
    * Constructs a Radio_AvailableBands object for an available DataObject.
    */
   public Radio_AvailableBands(final DataObject dataObject) {
      super();

      if (dataObject == null) {
         this.initNoData();
      } else {
         this.dataObject = dataObject;
         // The given object is wrapped, not copied, and its URL is set to OBJECT_URL, which
         // changes the caller's object too.
         this.dataObject.setUrl(OBJECT_URL);
      }
   }
   
   /**
    * Initializes the corresponding DataObject for the case the reference was null.
    */
   private void initNoData() {
      dataObject = new DataObject(OBJECT_URL);

			{
				// default value of Bands: empty list (type code 5: data object list)
				final DataElement elem =
					new DataElement(MEMBER_BANDS, new DataObjectList(), 5);
				// The element exists from the start, so setBands() on a new object always updates
				// it in place.
				dataObject.addElement(elem);

      }
   }
	/**
	 * Returns the DataObject of the Radio_AvailableBands object.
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
    * @return the initial object URL ("Radio_AvailableBands")
    */
   public String getUrl() {
      return OBJECT_URL;
   }

	/**
	 * Returns true if and only if element 'Bands' has a value
	 *
	 * @return true if and only if element 'Bands' has a value
	 */
	public boolean hasBands() {
		final DataElement elem = dataObject.getElement(MEMBER_BANDS);
		return elem != null && elem.hasValue();
	}

	/**
	 * Returns the value of the 'Bands' property.
	 *
	 * @return the value of the 'Bands' property
	 *
	 * Type of the property is 'Radio_Band'.
	 */
	public List<Radio_Band> getBands() {
		List<Radio_Band> ret = null;
		final DataElement elem = dataObject.getElement(MEMBER_BANDS);
		// Null means the element is missing or has no value. Otherwise a new Vector is built on
		// each call, so editing it leaves the stored list unchanged until setBands() is called.
		if (elem != null && elem.hasValue()) {
			final DataObjectList doList = elem.getValueAsDataObjectList();
			if (doList != null) {
				ret = new Vector<Radio_Band>();
				// Entries keep the order of the stored list.
				for (int cnt = 0; cnt < doList.size(); cnt++) {
					ret.add(new Radio_Band(doList.getObject(cnt)));
				}
			}
		}
		return ret;
	}

	/**
	 * Sets the value of the 'Bands' property.
	 *
	 * @param Bands the List<Radio_Band> value to set
	 *
	 * @throws IllegalArgumentException if some parameter contains an invalid object or out-of-bounds value
	 *
	 * Type of the property is 'Radio_Band'.
	 */
	public void setBands(final List<Radio_Band> Bands)
				throws IllegalArgumentException {
		DataObjectList doList = null;
		// A null list stores null. An empty list stores an empty DataObjectList, so callers can
		// tell the two apart.
		if (Bands != null) {
			doList = new DataObjectList();
			for (int cnt = 0; cnt < Bands.size(); cnt++) {
				// Each entry must be non-null, or a NullPointerException is thrown. The element is
				// written only after the loop, so a failure leaves its old value in place.
				doList.addObject(Bands.get(cnt).getDataObject());
			}		
		}
		// An object passed in from outside may lack the element; it is then added with type code
		// 5, as in initNoData().
		if (dataObject.getElement(MEMBER_BANDS) == null) {
			final DataElement elem =
				new DataElement(MEMBER_BANDS, doList, 5);
			dataObject.addElement(elem);
		}
		else {
			dataObject.getElement(MEMBER_BANDS).setValueByDataObjectList(doList);
		}
	}

   /**
    * Returns a String representation of this Radio_AvailableBands object.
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
      // The classes must match exactly, so another wrapper class around the same DataObject is
      // never equal to this one.
      if (getClass() != obj.getClass())
         return false;
      Radio_AvailableBands other = (Radio_AvailableBands) obj;
      if (dataObject == null) {
         if (other.dataObject != null)
            return false;
      } else if (!dataObject.equals(other.dataObject))
         return false;
      return true;
   }
}
