/*
 * Gives typed access to a DataObject published under the URL "tankLevelSecondary", with the same
 * two elements as TankLevelPrimary. "state" is an enum kept as a lowercase string, and "level" is
 * a Double. A wrapper holds one backing object, either built by initNoData or supplied by the
 * caller and re-addressed to this URL. Reads return null when an element is missing or empty and
 * throw on an unrecognised state string. Writes create a missing element before storing.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class TankLevelSecondary implements DataObjectAccess {

    private static final String MEMBER_STATE = "state";
    private static final String MEMBER_LEVEL = "level";

    public static final String OBJECT_URL = "tankLevelSecondary";

    private DataObject dataObject;

    public TankLevelSecondary() {
        initNoData();
    }

    /**
     * Takes the given object by reference and overwrites its URL without adding elements, so an
     * object from elsewhere may lack "state" or "level". A null argument builds the default layout
     * instead.
     */
    public TankLevelSecondary(DataObject dataObject) {
        if (dataObject == null) {
            initNoData();
        } else {
            this.dataObject = dataObject;
            this.dataObject.setUrl(OBJECT_URL);
        }
    }

    /**
     * Registers both elements with null values so a later setter finds them and updates in place
     * rather than adding.
     */
    private void initNoData() {
        this.dataObject = new DataObject(OBJECT_URL);
        // third argument is the element's type code
        dataObject.addElement(new DataElement(MEMBER_STATE, null, 4));
        dataObject.addElement(new DataElement(MEMBER_LEVEL, null, 7));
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

    /**
     * Returns the constant rather than reading the backing object. The two can differ only if that
     * object's URL is changed through getDataObject.
     */
    public String getUrl() {
        return OBJECT_URL;
    }

    public boolean hasState() {
        DataElement elem = dataObject.getElement(MEMBER_STATE);
        return (elem != null) && (elem.hasValue());
    }

    public boolean hasLevel() {
        DataElement elem = dataObject.getElement(MEMBER_LEVEL);
        return (elem != null) && (elem.hasValue());
    }

    public enum StateEnumeration {

        INVALID, VALID, MAXIMUM, NOT_CALCULATED, INITIAL, NO_DATA

    }


    /**
     * Translates the stored string back by exact equality: "maximum" gives MAXIMUM and "noData"
     * gives NO_DATA. Anything else, including a null string, throws instead of returning null.
     * Null is returned only when the element is absent or has no value.
     */
    public StateEnumeration getState() {
        StateEnumeration enumeration = null;
        DataElement elem = dataObject.getElement(MEMBER_STATE);
        if ((elem != null) && (elem.hasValue())) {
            String dravozoEnum = elem.getValueAsString();
            enumeration = null;
            if (dravozoEnum != null) {
                if (dravozoEnum.equals("invalid")) {
                    enumeration = StateEnumeration.INVALID;
                } else if (dravozoEnum.equals("valid")) {
                    enumeration = StateEnumeration.VALID;
                } else if (dravozoEnum.equals("maximum")) {
                    enumeration = StateEnumeration.MAXIMUM;
                } else if (dravozoEnum.equals("not_calculated")) {
                    enumeration = StateEnumeration.NOT_CALCULATED;
                } else if (dravozoEnum.equals("initial")) {
                    enumeration = StateEnumeration.INITIAL;
                } else if (dravozoEnum.equals("noData")) {
                    enumeration = StateEnumeration.NO_DATA;
                }
            }

            if (enumeration == null) {
                throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
            }
        }
        return enumeration;
    }




	/**
	 * Does no conversion or range check here: returns null for a missing or valueless element,
	 * otherwise the element's Double.
	 */
	public Double getLevel() {
        Double val = null;
        DataElement elem = dataObject.getElement(MEMBER_LEVEL);
        if ((elem != null) && (elem.hasValue())) {
            val = elem.getValueAsDouble();
        }
        return val;
    }



    /**
     * Each constant becomes the string getState expects back. The default branch runs only for a
     * constant added without a case.
     */
    public void setState(StateEnumeration state) throws IllegalArgumentException {
        String dravozoEnum = null;

        if (state != null) {
            switch (state) {
                case INVALID:
                    dravozoEnum = "invalid";
                    break;
                case VALID:
                    dravozoEnum = "valid";
                    break;
                case MAXIMUM:
                    dravozoEnum = "maximum";
                    break;
                case NOT_CALCULATED:
                    dravozoEnum = "not_calculated";
                    break;
                case INITIAL:
                    dravozoEnum = "initial";
                    break;
                case NO_DATA:
                    dravozoEnum = "noData";
                    break;

                default:
                    throw new IllegalArgumentException("Invalid enumeration value for state");
            }
        }

        // Either branch writes, even when state is null, which then passes a null string.
        if (dataObject.getElement(MEMBER_STATE) == null) {
            dataObject.addElement(new DataElement(MEMBER_STATE, dravozoEnum, 4));
        } else {
            dataObject.getElement(MEMBER_STATE).setValueByString(dravozoEnum);
        }
    }



	public void setLevel(Double level) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_LEVEL) == null) {
            dataObject.addElement(new DataElement(MEMBER_LEVEL, level, 7));
        } else {
            dataObject.getElement(MEMBER_LEVEL).setValueByDouble(level);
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
        // Comparing exact classes keeps this from matching a TankLevelPrimary that wraps an equal
        // data object.
        if (getClass() != obj.getClass())
            return false;
        TankLevelSecondary other = (TankLevelSecondary) obj;
        if (dataObject == null) {
            if (other.dataObject != null)
                return false;
        } else if (!dataObject.equals(other.dataObject))
            return false;
        return true;
    }
}
