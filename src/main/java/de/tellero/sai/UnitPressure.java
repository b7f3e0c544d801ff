/*
 * Exposes the single "pressureUnit" element of a DataObject at URL "unitPressure" as
 * PressureUnitEnumeration, stored as one of the strings "bar", "psi", "kpa" or "noData". One
 * backing object serves all reads and writes: it is either built with the element valueless or
 * adopted from the caller with its URL rewritten. Reading an unrecognised string throws, while an
 * absent or valueless element reads as null.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class UnitPressure implements DataObjectAccess {

    private static final String MEMBER_PRESSUREUNIT = "pressureUnit";

    public static final String OBJECT_URL = "unitPressure";

    private DataObject dataObject;

    public UnitPressure() {
        initNoData();
    }

    /**
     * The given object is kept by reference and its URL changed, which affects the caller's
     * object. A null argument builds a fresh object instead.
     */
    public UnitPressure(DataObject dataObject) {
        if (dataObject == null) {
            initNoData();
        } else {
            this.dataObject = dataObject;
            this.dataObject.setUrl(OBJECT_URL);
        }
    }

    private void initNoData() {
        this.dataObject = new DataObject(OBJECT_URL);
        // third argument is the element's type code
        dataObject.addElement(new DataElement(MEMBER_PRESSUREUNIT, null, 4));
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

    public boolean hasPressureUnit() {
        DataElement elem = dataObject.getElement(MEMBER_PRESSUREUNIT);
        return (elem != null) && (elem.hasValue());
    }

    public enum PressureUnitEnumeration {

        /**
         * A constant added here needs a case in both getPressureUnit and setPressureUnit, or
         * setPressureUnit throws from its default.
         */
        BAR, PSI, KPA, NO_DATA

    }


    /**
     * Matching is case-sensitive: "kpa" gives KPA, but "kPa" or a null string throws
     * IllegalArgumentException. Returns null only for an absent or valueless element.
     */
    public PressureUnitEnumeration getPressureUnit() {
        PressureUnitEnumeration enumeration = null;
        DataElement elem = dataObject.getElement(MEMBER_PRESSUREUNIT);
        if ((elem != null) && (elem.hasValue())) {
            String dravozoEnum = elem.getValueAsString();
            enumeration = null;
            if (dravozoEnum != null) {
                if (dravozoEnum.equals("bar")) {
                    enumeration = PressureUnitEnumeration.BAR;
                } else if (dravozoEnum.equals("psi")) {
                    enumeration = PressureUnitEnumeration.PSI;
                } else if (dravozoEnum.equals("kpa")) {
                    enumeration = PressureUnitEnumeration.KPA;
                } else if (dravozoEnum.equals("noData")) {
                    enumeration = PressureUnitEnumeration.NO_DATA;
                }
            }

            if (enumeration == null) {
                throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
            }
        }
        return enumeration;
    }



    /**
     * A null unit is still written, as a null string. Otherwise each constant becomes the string
     * that getPressureUnit accepts back.
     */
    public void setPressureUnit(PressureUnitEnumeration pressureUnit) throws IllegalArgumentException {
        String dravozoEnum = null;

        if (pressureUnit != null) {
            switch (pressureUnit) {
                case BAR:
                    dravozoEnum = "bar";
                    break;
                case PSI:
                    dravozoEnum = "psi";
                    break;
                case KPA:
                    dravozoEnum = "kpa";
                    break;
                case NO_DATA:
                    dravozoEnum = "noData";
                    break;

                default:
                    throw new IllegalArgumentException("Invalid enumeration value for pressureUnit");
            }
        }

        // Adds the element, with initNoData's type code, when an adopted object lacks it.
        if (dataObject.getElement(MEMBER_PRESSUREUNIT) == null) {
            dataObject.addElement(new DataElement(MEMBER_PRESSUREUNIT, dravozoEnum, 4));
        } else {
            dataObject.getElement(MEMBER_PRESSUREUNIT).setValueByString(dravozoEnum);
        }
    }

    @Override
    public String toString() {
        return dataObject == null ? super.toString() : dataObject.toString();
    }


    /**
     * Depends on nothing but the backing object, consistent with equals.
     */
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
        // Because classes must match exactly, an object of another wrapper class never equals
        // this, even with an equal data object.
        if (getClass() != obj.getClass())
            return false;
        UnitPressure other = (UnitPressure) obj;
        if (dataObject == null) {
            if (other.dataObject != null)
                return false;
        } else if (!dataObject.equals(other.dataObject))
            return false;
        return true;
    }
}
