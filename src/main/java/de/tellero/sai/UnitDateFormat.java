/*
 * Adapts a DataObject at URL "unitDateFormat" with one element, "dateFormat", which holds a
 * date-order choice as a lowercase string. getDateFormat and setDateFormat translate between that
 * string and DateFormatEnumeration, so their two string tables must stay in step. The wrapper
 * either builds the object with the element valueless or adopts the caller's object and renames
 * its URL.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class UnitDateFormat implements DataObjectAccess {

    private static final String MEMBER_DATEFORMAT = "dateFormat";

    public static final String OBJECT_URL = "unitDateFormat";

    private DataObject dataObject;

    public UnitDateFormat() {
        initNoData();
    }

    /**
     * Adopts the caller's object by reference and renames it in place. A passed object without
     * "dateFormat" gets the element only when setDateFormat runs.
     */
    public UnitDateFormat(DataObject dataObject) {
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
        dataObject.addElement(new DataElement(MEMBER_DATEFORMAT, null, 4));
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

    public boolean hasDateFormat() {
        DataElement elem = dataObject.getElement(MEMBER_DATEFORMAT);
        return (elem != null) && (elem.hasValue());
    }

    public enum DateFormatEnumeration {

        /**
         * NO_DATA is an ordinary stored value, "noData", distinct from the null that getDateFormat
         * returns when nothing is stored.
         */
        DAY_MONTH_YEAR, MONTH_DAY_YEAR, YEAR_MONTH_DAY, NO_DATA

    }


    /**
     * Uses an exact string match: "year_month_day" gives YEAR_MONTH_DAY, while "yyyy-mm-dd" or a
     * null string throws IllegalArgumentException. Null is returned when the element is absent or
     * valueless.
     */
    public DateFormatEnumeration getDateFormat() {
        DateFormatEnumeration enumeration = null;
        DataElement elem = dataObject.getElement(MEMBER_DATEFORMAT);
        if ((elem != null) && (elem.hasValue())) {
            String dravozoEnum = elem.getValueAsString();
            enumeration = null;
            if (dravozoEnum != null) {
                if (dravozoEnum.equals("day_month_year")) {
                    enumeration = DateFormatEnumeration.DAY_MONTH_YEAR;
                } else if (dravozoEnum.equals("month_day_year")) {
                    enumeration = DateFormatEnumeration.MONTH_DAY_YEAR;
                } else if (dravozoEnum.equals("year_month_day")) {
                    enumeration = DateFormatEnumeration.YEAR_MONTH_DAY;
                } else if (dravozoEnum.equals("noData")) {
                    enumeration = DateFormatEnumeration.NO_DATA;
                }
            }

            if (enumeration == null) {
                throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
            }
        }
        return enumeration;
    }



    /**
     * Translates the constant to its stored string, then adds or updates the element. A null
     * argument is still written, as a null string.
     */
    public void setDateFormat(DateFormatEnumeration dateFormat) throws IllegalArgumentException {
        String dravozoEnum = null;

        if (dateFormat != null) {
            switch (dateFormat) {
                case DAY_MONTH_YEAR:
                    dravozoEnum = "day_month_year";
                    break;
                case MONTH_DAY_YEAR:
                    dravozoEnum = "month_day_year";
                    break;
                case YEAR_MONTH_DAY:
                    dravozoEnum = "year_month_day";
                    break;
                case NO_DATA:
                    dravozoEnum = "noData";
                    break;

                default:
                    throw new IllegalArgumentException("Invalid enumeration value for dateFormat");
            }
        }

        // Reached when a wrapped object lacks the element, which is then added with the same type
        // code initNoData uses.
        if (dataObject.getElement(MEMBER_DATEFORMAT) == null) {
            dataObject.addElement(new DataElement(MEMBER_DATEFORMAT, dravozoEnum, 4));
        } else {
            dataObject.getElement(MEMBER_DATEFORMAT).setValueByString(dravozoEnum);
        }
    }

    @Override
    public String toString() {
        return dataObject == null ? super.toString() : dataObject.toString();
    }


    /**
     * Derived only from the backing object, consistent with equals.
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
        // Requires the exact class, so only two UnitDateFormat wrappers can compare equal.
        if (getClass() != obj.getClass())
            return false;
        UnitDateFormat other = (UnitDateFormat) obj;
        if (dataObject == null) {
            if (other.dataObject != null)
                return false;
        } else if (!dataObject.equals(other.dataObject))
            return false;
        return true;
    }
}
