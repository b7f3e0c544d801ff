/*
 * Wraps a generic DataObject under the fixed URL "tankLevelPrimary" and exposes its "state" and
 * "level" elements as an enum and a Double. Both constructors end with one backing object: either
 * a fresh one holding both elements without values, or the caller's object with its URL rewritten.
 * Getters read through it and yield null for an absent or valueless element. Setters add a missing
 * element or update the existing one. State travels as a lowercase string, so getState and
 * setState must keep the same string table.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class TankLevelPrimary implements DataObjectAccess {

    private static final String MEMBER_STATE = "state";
    private static final String MEMBER_LEVEL = "level";

    public static final String OBJECT_URL = "tankLevelPrimary";

    private DataObject dataObject;

    public TankLevelPrimary() {
        initNoData();
    }

    /**
     * Stores the caller's object itself and rewrites its URL, so that object changes too. Elements
     * it lacks are not added, which is why every getter and has-method checks for a missing
     * element. A null argument falls back to the empty layout.
     */
    public TankLevelPrimary(DataObject dataObject) {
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

        /**
         * Each constant maps to one stored string in getState and setState. A new constant needs a
         * case in both, or setState reaches its default and throws.
         */
        INVALID, VALID, MAXIMUM, NOT_CALCULATED, INITIAL, NO_DATA

    }


    /**
     * Returns null when the element is absent or valueless. Otherwise the match is exact and
     * case-sensitive: "not_calculated" gives NOT_CALCULATED, while "Not_Calculated" or a null
     * string throws IllegalArgumentException.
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




	public Double getLevel() {
        Double val = null;
        DataElement elem = dataObject.getElement(MEMBER_LEVEL);
        if ((elem != null) && (elem.hasValue())) {
            val = elem.getValueAsDouble();
        }
        return val;
    }



    /**
     * A null state is not skipped: it still writes, handing a null string to the element.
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

        // Covers a wrapped object that lacks the element by adding it with the same type code
        // initNoData uses.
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


    /**
     * The hash follows only the backing object, in step with equals, so the wrapper's hash is only
     * as stable as that object's.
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
        // Because classes must match exactly, a TankLevelSecondary holding an equal data object
        // never equals this.
        if (getClass() != obj.getClass())
            return false;
        TankLevelPrimary other = (TankLevelPrimary) obj;
        if (dataObject == null) {
            if (other.dataObject != null)
                return false;
        } else if (!dataObject.equals(other.dataObject))
            return false;
        return true;
    }
}
