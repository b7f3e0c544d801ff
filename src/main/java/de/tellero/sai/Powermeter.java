package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Powermeter class
 */
public class Powermeter implements DataObjectAccess {
   
   /** Initial object URL */
   public static final String OBJECT_URL		= "powermeter";

	/** 
	 * Member 'powermeter'
	 */
	private static final String MEMBER_POWERMETER	= "powermeter";

   /**
    * All state lives in this DataObject; the wrapper keeps nothing else, so toString(), hashCode()
    * and equals() all follow it.
    */
   private DataObject dataObject;
   
   /**
    * Constructs an empty Powermeter object.
    */
   public Powermeter() {
      super();

      // The 'powermeter' element exists from the start, so setPowermeter() on a new object always
      // takes the update path.
      this.initNoData();
   }
   
   /**
    * Constructs a Powermeter object for an available DataObject.
    */
   public Powermeter(final DataObject dataObject) {
      super();

      if (dataObject == null) {
         this.initNoData();
      } else {
         this.dataObject = dataObject;
         // The given object is wrapped, not copied, and its URL is overwritten with OBJECT_URL, so
         // the caller's object changes too.
         this.dataObject.setUrl(OBJECT_URL);
      }
   }
   
   /**
    * Initializes the corresponding DataObject for the case the reference was null.
    */
   private void initNoData() {
      dataObject = new DataObject(OBJECT_URL);

			{
				// default value of powermeter (type code 0: double value)
				final DataElement elemPowermeter =
					new DataElement(MEMBER_POWERMETER, null, 0);
				dataObject.addElement(elemPowermeter);

      }
   }
	/**
	 * Returns the DataObject of the Powermeter object.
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
    * @return the initial object URL ("powermeter")
    */
   public String getUrl() {
      return OBJECT_URL;
   }

	/**
	 * Returns true if and only if element 'powermeter' has a value
	 *
	 * @return true if and only if element 'powermeter' has a value
	 */
	public boolean hasPowermeter() {
		final DataElement elem = dataObject.getElement(MEMBER_POWERMETER);
		return elem != null && elem.hasValue();
	}

	/**
	 * Returns the value of the 'powermeter' property.
	 *
	 * @return the value of the 'powermeter' property, or null if it has no value
	 */
	public Double getPowermeter() {
		Double ret = null;
		final DataElement elem = dataObject.getElement(MEMBER_POWERMETER);
		// Null stands for both a missing element and an element without a value.
		if (elem != null && elem.hasValue()) {
			ret = elem.getValueAsDouble();
		}
		return ret;
	}

	/**
	 * Sets the value of the 'powermeter' property.
	 *
	 * @param powermeter the double value to set
	 *
	 * @throws IllegalArgumentException if some parameter contains an invalid object or out-of-bounds value
	 */
	public void setPowermeter(final Double powermeter)
				throws IllegalArgumentException {
		// An object passed in from outside may lack the element. It is then added with the same
		// type code 0 as in initNoData(). A null argument is passed on as given.
		if (dataObject.getElement(MEMBER_POWERMETER) == null) {
			final DataElement elem =
				new DataElement(MEMBER_POWERMETER, powermeter, 0);
			dataObject.addElement(elem);
		}
		else {
			dataObject.getElement(MEMBER_POWERMETER).setValueByDouble(powermeter);
		}
	}

   /**
    * Returns a String representation of this Powermeter object.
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
      Powermeter other = (Powermeter) obj;
      if (dataObject == null) {
         if (other.dataObject != null)
            return false;
      } else if (!dataObject.equals(other.dataObject))
         return false;
      return true;
   }
}
