package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * LateralAcceleration
 * To create the underlying data object use the default constructor, to create a data object class for an existing DataObject pass this object to the constructor.
 */
public class LateralAcceleration implements DataObjectAccess {
    /**
     * The object URL and the single member name are the same string but separate constants. One
     * labels the object and the other names its element, so changing one leaves the other
     * unchanged.
     */
    public final static String OBJECT_URL = "lateralAcceleration";

    private static final String MEMBER_LATERALACCELERATION = "lateralAcceleration";

    private DataObject dataObject;

    /**
     * Creates LateralAcceleration
     * This constructor creates an empty DataObjectAccess representation.
     */
    public LateralAcceleration() {
        initNoData();
    }

    /**
     * Creates LateralAcceleration
     * Constructor for a given DataObject
     * @param dataObject the DataObject the representation is for
     */
    public LateralAcceleration(DataObject dataObject) {
        // A null argument falls back to the empty layout, so no constructor leaves dataObject
        // null.
        if(dataObject == null) {
            initNoData();
        }
        else {
            this.dataObject = dataObject;
            // The passed object is kept by reference and relabelled, so the caller's object is
            // changed too.
            this.dataObject.setUrl(OBJECT_URL);
        }
    }

    private void initNoData() {
        this.dataObject = new DataObject(OBJECT_URL);
        // The value starts as null, so hasLateralAcceleration is false until it is set. Type code
        // 0 must match the setter's.
        this.dataObject.addElement(new DataElement(MEMBER_LATERALACCELERATION, null, 0));
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }

    public boolean isImmutable() {
        return dataObject.isImmutable();
    }

    public void lock() {
        dataObject.lock();
    }

    public String getUrl() {
        return OBJECT_URL;
    }

    public boolean hasLateralAcceleration() {
        DataElement elem = dataObject.getElement(MEMBER_LATERALACCELERATION);
        return ((elem == null) || (!elem.hasValue())) ? false : true;
    }

    public Double getLateralAcceleration() {
        DataElement elem = dataObject.getElement(MEMBER_LATERALACCELERATION);
        // Returns null when no value is present. Unboxing the result to a double in that case
        // throws NullPointerException.
        return ((elem == null) || (!elem.hasValue())) ? null : elem.getValueAsDouble();
    }

    public void setLateralAcceleration(Double lateralAcceleration) throws IllegalArgumentException {
        // Adds the element when a passed-in object lacks it, and otherwise updates it in place.
        if(dataObject.getElement(MEMBER_LATERALACCELERATION) == null) {
            dataObject.addElement(new DataElement(MEMBER_LATERALACCELERATION, lateralAcceleration, 0));
        }
        else {
            dataObject.getElement(MEMBER_LATERALACCELERATION).setValueByDouble(lateralAcceleration);
        }
    }

    /**
     * toString
     * @return the dataObject.toString or the super.toString if dataObject is null.
     */
    @Override
    public String toString() {
        return (this.dataObject==null) ? super.toString() : this.dataObject.toString();
    }
    
    /**
     * hashCode
     * @return the dataObject.hashCode plus 31, or 31 if dataObject is null.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Computes 31 * 1 + h, so a dataObject hash of 100 gives 131.
        result = prime * result + ((this.dataObject == null) ? 0 : this.dataObject.hashCode());
        return result;
    }
    
    /**
     * equals
     * Compares the given object to this object. If the other object is of the same class the dataObject are compared, otherwise nothing is compared.
     * @return true if the other object is the same (or dataObject equals when of the same class) or false if this and the other object are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        LateralAcceleration other = (LateralAcceleration) obj;
        if (this.dataObject == null) {
            if (other.dataObject != null) return false;
            }
        else if (!this.dataObject.equals(other.dataObject)) return false;
        return true;
    }

}
