/*
 * Wraps a DataObject at URL "totalDistance" that carries an Integer "distanceValue" and a "unit"
 * string, read and written as the KM/MI enum. The backing object is either created with both
 * elements valueless or taken from the caller, whose URL is then rewritten. Getters return null
 * for a missing or empty element. Setters add the element first if the wrapped object lacks it.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class TotalDistance implements DataObjectAccess {

    private static final String MEMBER_DISTANCEVALUE = "distanceValue";
    private static final String MEMBER_UNIT = "unit";

    public static final String OBJECT_URL = "totalDistance";

    private DataObject dataObject;

    public TotalDistance() {
        initNoData();
    }

    /**
     * The caller's object is kept, not copied, and its URL is changed in place. Missing elements
     * are added only later, by a setter.
     */
    public TotalDistance(DataObject dataObject) {
        if (dataObject == null) {
            initNoData();
        } else {
            this.dataObject = dataObject;
            this.dataObject.setUrl(OBJECT_URL);
        }
    }

    /**
     * The type codes here are the same ones the setters pass when they add a missing element.
     */
    private void initNoData() {
        this.dataObject = new DataObject(OBJECT_URL);
        // third argument is the element's type code
        dataObject.addElement(new DataElement(MEMBER_DISTANCEVALUE, null, 0));
        dataObject.addElement(new DataElement(MEMBER_UNIT, null, 4));
    }

    @Override
    public DataObject getDataObject() {
        return dataObject;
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

    public boolean hasDistanceValue() {
        DataElement elem = dataObject.getElement(MEMBER_DISTANCEVALUE);
        return (elem != null) && (elem.hasValue());
    }

    public boolean hasUnit() {
        DataElement elem = dataObject.getElement(MEMBER_UNIT);
        return (elem != null) && (elem.hasValue());
    }

	/**
	 * Returns null rather than 0 for a missing or valueless element, so callers can tell no
	 * reading from a zero distance.
	 */
	public Integer getDistanceValue() {
        Integer val = null;
        DataElement elem = dataObject.getElement(MEMBER_DISTANCEVALUE);
        if ((elem != null) && (elem.hasValue())) {
            val = elem.getValueAsInteger();
        }
        return val;
    }

    public enum UnitEnumeration {

        KM, MI

    }


    /**
     * Maps only the lowercase strings "km" and "mi". "KM", an empty string or a null string throws
     * IllegalArgumentException. Null comes back only when the element is absent or has no value.
     */
    public UnitEnumeration getUnit() {
        UnitEnumeration enumeration = null;
        DataElement elem = dataObject.getElement(MEMBER_UNIT);
        if ((elem != null) && (elem.hasValue())) {
            String dravozoEnum = elem.getValueAsString();
            enumeration = null;
            if (dravozoEnum != null) {
                if (dravozoEnum.equals("km")) {
                    enumeration = UnitEnumeration.KM;
                } else if (dravozoEnum.equals("mi")) {
                    enumeration = UnitEnumeration.MI;
                }
            }

            if (enumeration == null) {
                throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
            }
        }
        return enumeration;
    }



	/**
	 * Passes the Integer through unchanged, null included, either as a new element or via
	 * setValueByInteger.
	 */
	public void setDistanceValue(Integer distanceValue) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_DISTANCEVALUE) == null) {
            dataObject.addElement(new DataElement(MEMBER_DISTANCEVALUE, distanceValue, 0));
        } else {
            dataObject.getElement(MEMBER_DISTANCEVALUE).setValueByInteger(distanceValue);
        }
    }

    /**
     * A null unit still writes, passing a null string. The default branch throws only for an enum
     * constant with no case above.
     */
    public void setUnit(UnitEnumeration unit) throws IllegalArgumentException {
        String dravozoEnum = null;

        if (unit != null) {
            switch (unit) {
                case KM:
                    dravozoEnum = "km";
                    break;
                case MI:
                    dravozoEnum = "mi";
                    break;

                default:
                    throw new IllegalArgumentException("Invalid enumeration value for unit");
            }
        }

        if (dataObject.getElement(MEMBER_UNIT) == null) {
            dataObject.addElement(new DataElement(MEMBER_UNIT, dravozoEnum, 4));
        } else {
            dataObject.getElement(MEMBER_UNIT).setValueByString(dravozoEnum);
        }
    }

    @Override
    public String toString() {
        return dataObject == null ? super.toString() : dataObject.toString();
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((dataObject == null) ? 0 : dataObject.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Because classes must match exactly, equality rests on DataObject.equals between two
        // TotalDistance wrappers.
        if (getClass() != obj.getClass())
            return false;
        TotalDistance other = (TotalDistance) obj;
        if (dataObject == null) {
            if (other.dataObject != null)
                return false;
        } else if (!dataObject.equals(other.dataObject))
            return false;
        return true;
    }

}
