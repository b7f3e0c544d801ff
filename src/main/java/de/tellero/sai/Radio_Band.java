package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Radio_Band class
 *
 * Radio band.
 */
public class Radio_Band implements DataObjectAccess {
   
   /** Initial object URL */
   public static final String OBJECT_URL		= "Radio_Band";

	/** 
	 * Member 'Band_Type' of type 'Band_TypeEnumeration'
	 */
	private static final String MEMBER_BAND_TYPE	= "Band_Type";

   /**
    * All state lives in this DataObject; equality and hashing follow it.
    */
   private DataObject dataObject;
   
   /**
    * Constructs an empty Radio_Band object.
    */
   public Radio_Band() {
      super();

      this.initNoData();
   }
   
   /**
    * Constructs a Radio_Band object for an available DataObject.
    */
   public Radio_Band(final DataObject dataObject) {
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
				// default value of Band_Type (type code 4: enumeration, stored as string)
				final DataElement elemBand_Type =
					new DataElement(MEMBER_BAND_TYPE, null, 4);
				dataObject.addElement(elemBand_Type);

      }
   }
	/**
	 * Returns the DataObject of the Radio_Band object.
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
    * @return the initial object URL ("Radio_Band")
    */
   public String getUrl() {
      return OBJECT_URL;
   }

	/**
	 * Returns true if and only if element 'Band_Type' has a value
	 *
	 * @return true if and only if element 'Band_Type' has a value
	 */
	public boolean hasBand_Type() {
		final DataElement elem = dataObject.getElement(MEMBER_BAND_TYPE);
		return elem != null && elem.hasValue();
	}

	/**
	 * Returns the value of the 'Band_Type' property.
	 *
	 * @return the value of the 'Band_Type' property
	 *
	 * @throws IllegalArgumentException if the stored value is no known enumeration value
	 *
	 * Type of the property is 'Band_TypeEnumeration'.
	 */
	public Band_TypeEnumeration getBand_Type() {
		Band_TypeEnumeration ret = null;
		final DataElement elem = dataObject.getElement(MEMBER_BAND_TYPE);
		// A missing element or one without a value gives null. A present value that is none of the
		// six strings, including null text, throws.
		if (elem != null && elem.hasValue()) {
			final String dravozoEnum = elem.getValueAsString();
			if (dravozoEnum != null) {
				// Matching is case-sensitive and must mirror the switch in setBand_Type(). For
				// example, "noData" maps to NO_DATA both ways, while "NODATA" would throw here.
				if (dravozoEnum.equals("AM")) {
					ret = Band_TypeEnumeration.A_M;
				}
				else if (dravozoEnum.equals("FM")) {
					ret = Band_TypeEnumeration.F_M;
				}
				else if (dravozoEnum.equals("DAB")) {
					ret = Band_TypeEnumeration.D_A_B;
				}
				else if (dravozoEnum.equals("SDARS")) {
					ret = Band_TypeEnumeration.S_D_A_R_S;
				}
				else if (dravozoEnum.equals("DMB")) {
					ret = Band_TypeEnumeration.D_M_B;
				}
				else if (dravozoEnum.equals("noData")) {
					ret = Band_TypeEnumeration.NO_DATA;
				}
			}
			if (ret == null) {
				throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
			}
		}
		return ret;
	}

	/**
	 * Sets the value of the 'Band_Type' property.
	 *
	 * @param Band_Type the Band_TypeEnumeration value to set
	 *
	 * @throws IllegalArgumentException if some parameter contains an invalid object or out-of-bounds value
	 *
	 * Type of the property is 'Band_TypeEnumeration'.
	 */
	public void setBand_Type(final Band_TypeEnumeration Band_Type)
				throws IllegalArgumentException {
		String dravozoEnum = null;
		// A null argument stores a null string instead of throwing.
		if (Band_Type != null) {
			// All six constants are covered, so the default branch only fires if a constant is
			// added to the enum without a string.
			switch (Band_Type) {
				case A_M:
					dravozoEnum = "AM";
					break;
				case F_M:
					dravozoEnum = "FM";
					break;
				case D_A_B:
					dravozoEnum = "DAB";
					break;
				case S_D_A_R_S:
					dravozoEnum = "SDARS";
					break;
				case D_M_B:
					dravozoEnum = "DMB";
					break;
				case NO_DATA:
					dravozoEnum = "noData";
					break;
				default:
					throw new IllegalArgumentException("Invalid enumeration value for Band_Type");
			}
		}
		// An object passed in from outside may lack the element; it is then added with type code
		// 4, as in initNoData().
		if (dataObject.getElement(MEMBER_BAND_TYPE) == null) {
			final DataElement elem =
				new DataElement(MEMBER_BAND_TYPE, dravozoEnum, 4);
			dataObject.addElement(elem);
		}
		else {
			dataObject.getElement(MEMBER_BAND_TYPE).setValueByString(dravozoEnum);
		}
	}

   /**
    * Returns a String representation of this Radio_Band object.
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
      Radio_Band other = (Radio_Band) obj;
      if (dataObject == null) {
         if (other.dataObject != null)
            return false;
      } else if (!dataObject.equals(other.dataObject))
         return false;
      return true;
   }

	/**
	 * Enumeration of values of the 'Band_Type' property.
	 *
	 * A_M 	"AM"
	 * F_M 	"FM"
	 * D_A_B 	"DAB"
	 * S_D_A_R_S 	"SDARS"
	 * D_M_B 	"DMB"
	 * NO_DATA 	"noData"
	 *
	 */
	public enum Band_TypeEnumeration {
		/**
		 * The exchanged value is the string, not the constant name or position. Adding a constant
		 * needs both getBand_Type() and setBand_Type() extended, or reading it back throws.
		 */
		A_M,
		F_M,
		D_A_B,
		S_D_A_R_S,
		D_M_B,
		NO_DATA
	}
}
