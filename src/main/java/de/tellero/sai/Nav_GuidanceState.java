package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Class implementation for data object Nav_GuidanceState.
 */
public class Nav_GuidanceState implements DataObjectAccess {
    /**
     * The name is lower-case "state", unlike the capitalised member names of the other objects.
     * getElement needs this exact spelling.
     */
    private static final String MEMBER_STATE = "state";
    /**
     * The url of this data object.
     */
    public static final String OBJECT_URL = "Nav_GuidanceState";
    /**
     * The dataobject instance.
     */
    private DataObject dataObject = null;

    /**
     * Constructs a new Instance giving data as null.
     */
    public Nav_GuidanceState() {
        super();
        initNoData();
    }

    /**
     * Constructs a new Instance giving data as object.
     */
    public Nav_GuidanceState(DataObject dataObj) {
        if (dataObj == null) {
            initNoData();
        } else {
            dataObject = dataObj;
            dataObject.setUrl(OBJECT_URL);
        }
    }

    /**
     * Private method to init dataObject without data.
     */
    private void initNoData() {
        dataObject = new DataObject(Nav_GuidanceState.OBJECT_URL);

        // Starts empty with third argument 4, which setState also passes when it has to add the
        // element.
        dataObject.addElement(new DataElement(MEMBER_STATE, null, 4));
    }

    /**
     * Returns the underlaying dataobject to access dravozo api.
     * @return data object which contains all data of this instance.
     */
    public DataObject getDataObject() {
        return dataObject;
    }

    /**
     * True - if dataObject is immutable. False - dataObject is NOT immutable.
     */
    public boolean isImmutable() {
        return dataObject.isImmutable();
    }

    /**
     * Lock the dataObject. The dataObject become immutable.
     */
    public void lock() {
        dataObject.lock();
    }

    /**
     * Returns the object url.
     * @return The url of this object.
     */
    public String getUrl() {
        return OBJECT_URL;
    }

    public boolean hasState() {
        DataElement elem = dataObject.getElement(MEMBER_STATE);
        if (elem != null) {
            return elem.hasValue();
        }
        return false;
    }

    /**
     * Returns the value of the dataElement state.
     * @return The content of dataElement state.
     * @throws IllegalArgumentException If a value is present that maps to no enumeration constant.
     */
    public StateEnumeration getState() {
        // There are three outcomes. A missing or empty element gives null, a known string gives
        // its constant, and any other string throws IllegalArgumentException.
        DataElement elem = dataObject.getElement(MEMBER_STATE);
        StateEnumeration value = null;
        if (elem != null) {
            if (elem.hasValue()) {
                String dravozoEnum = elem.getValueAsString();
                if (dravozoEnum != null) {
                    // Matching is exact and case-sensitive, and the stored strings mix styles:
                    // "destination_reached" uses an underscore while "Active" and "NotActive" use
                    // camel case. A stored "active" throws below.
                    if (dravozoEnum.equals("destination_reached")) {
                        value = StateEnumeration.DESTINATION_REACHED;
                    } else
                    if (dravozoEnum.equals("Active")) {
                        value = StateEnumeration.ACTIVE;
                    } else
                    if (dravozoEnum.equals("NotActive")) {
                        value = StateEnumeration.NOT_ACTIVE;
                    }
                }
                // A present value that reads back as a null string also ends here. It throws with
                // "null" in the message.
                if (value == null) {
                    throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
                }
            }
        }
        return value;
    }

    /**
     * Sets the value for dataElement state. If element not exists it's created.
     * @param state A <code>StateEnumeration</code> state of this object.
     * @throws IllegalArgumentException If the value cannot be set.
     */
    public void setState(StateEnumeration state) throws IllegalArgumentException {
        // A null state leaves dravozoEnum null. That null is passed on to the element instead of
        // throwing.
        String dravozoEnum = null;
        if (state != null) {
            // These strings must stay the exact inverse of the mapping in getState, or a written
            // value fails to read back.
            switch (state) {
                case DESTINATION_REACHED:
                    dravozoEnum = "destination_reached";
                    break;
                case ACTIVE:
                    dravozoEnum = "Active";
                    break;
                case NOT_ACTIVE:
                    dravozoEnum = "NotActive";
                    break;
            // Unreachable with the three current constants. A constant added to StateEnumeration
            // without a case here throws, and getState then needs the matching string as well.
            default:
                throw new IllegalArgumentException("Invalid enumeration value for state");
            }
        }
        if (dataObject.getElement(MEMBER_STATE) == null) {
            dataObject.addElement(new DataElement(MEMBER_STATE, dravozoEnum, 4));
        } else {
            dataObject.getElement(MEMBER_STATE).setValueByString(dravozoEnum);
        }
    }
    
    /**
     * The constant names differ from the stored strings. Only getState and setState translate
     * between them, so name() cannot stand in for the stored value.
     */
    public enum StateEnumeration {
        DESTINATION_REACHED, ACTIVE, NOT_ACTIVE;
    };

    /**
     * Returns String representation of this object.
     * @return String representation of this object.
     */
    public String toString() {
        return dataObject == null ? super.toString() : dataObject.toString();
    }

    /**
     * Returns the hash code for this object.
     * @return The hash code for this object.
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((dataObject == null) ? 0 : dataObject.hashCode());
        return result;
    }

    /**
     * Compare this object with given one.
     * @param obj The object to compare with.
     * @return true - if the object is the same as the obj argument; false otherwise.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Nav_GuidanceState other = (Nav_GuidanceState) obj;
        if (dataObject == null) {
            if (other.dataObject != null) {
                return false;
            }
        } else if (!dataObject.equals(other.dataObject)) {
            return false;
        }
        return true;
    }
}
