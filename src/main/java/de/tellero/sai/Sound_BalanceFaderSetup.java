/*
 * Wraps a generic DataObject and reads and writes four integer members, BalanceLeft, BalanceRight,
 * FaderFront and FaderRear, each kept as a named DataElement. The wrapper holds only the object
 * reference and looks each member up by name on every call, so edits made through it and through
 * any other holder of the same object see each other. Objects built here start with all four
 * elements, while adopted ones may lack some, which is why every getter tolerates a missing
 * element and every setter can add one.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Sound_BalanceFaderSetup implements DataObjectAccess {

    private static final String MEMBER_BALANCELEFT = "BalanceLeft";

    private static final String MEMBER_BALANCERIGHT = "BalanceRight";

    private static final String MEMBER_FADERFRONT = "FaderFront";

    private static final String MEMBER_FADERREAR = "FaderRear";

    public static final String OBJECT_URL = "Sound_BalanceFaderSetup";

    /**
     * The only state; set by both constructors and shared with the caller whenever one was passed
     * in.
     */
    private DataObject dataObject;


    public Sound_BalanceFaderSetup() {
        initNoData();
    }
    /**
     * Keeps the caller's object rather than copying it into a new one and relabels it with
     * OBJECT_URL, so the argument itself is modified; missing members are not filled in here.
     */
    public Sound_BalanceFaderSetup(DataObject dataObject) {
        if (dataObject == null)         
            initNoData();
        else {
            this.dataObject = dataObject;
            this.dataObject.setUrl(OBJECT_URL);
        }
    }
    /**
     * Adds all four members up front, so on a default-built wrapper each setter takes its update
     * branch rather than appending.
     */
    private void initNoData() {
        dataObject = new DataObject(OBJECT_URL);
        dataObject.addElement(new DataElement(MEMBER_BALANCELEFT, null, 0));
        dataObject.addElement(new DataElement(MEMBER_BALANCERIGHT, null, 0));
        dataObject.addElement(new DataElement(MEMBER_FADERREAR, null, 0));
        dataObject.addElement(new DataElement(MEMBER_FADERFRONT, null, 0));
    }

    public DataObject getDataObject() {
        return dataObject;
    }

    public boolean isImmutable() {
        return dataObject.isImmutable();
    }

    public void lock() {
        dataObject.lock();
    }

    public String getUrl(){
        return (OBJECT_URL);
    }
    public boolean hasBalanceLeft() {
        DataElement elem = dataObject.getElement(MEMBER_BALANCELEFT);
        return (elem != null && elem.hasValue());
    }

    public boolean hasBalanceRight() {
        DataElement elem = dataObject.getElement(MEMBER_BALANCERIGHT);
        return (elem != null && elem.hasValue());
    }

    public boolean hasFaderRear() {
        DataElement elem = dataObject.getElement(MEMBER_FADERREAR);
        return (elem != null && elem.hasValue());
    }

    public boolean hasFaderFront() {
        DataElement elem = dataObject.getElement(MEMBER_FADERFRONT);
        return (elem != null && elem.hasValue());
    }

        /**
         * Returns null unless the element exists and reports a value, the same condition
         * hasBalanceLeft checks; the other three getters work alike.
         */
        public java.lang.Integer getBalanceLeft() {
        java.lang.Integer value = null;
        DataElement elem = dataObject.getElement(MEMBER_BALANCELEFT);
        if (elem != null && elem.hasValue())
            value = elem.getValueAsInteger();
        return value;
    }

    public java.lang.Integer getBalanceRight() {
        java.lang.Integer value = null;
        DataElement elem = dataObject.getElement(MEMBER_BALANCERIGHT);
        if (elem != null && elem.hasValue())
            value = elem.getValueAsInteger();
        return value;
    }

    public java.lang.Integer getFaderRear() {
        java.lang.Integer value = null;
        DataElement elem = dataObject.getElement(MEMBER_FADERREAR);
        if (elem != null && elem.hasValue())
            value = elem.getValueAsInteger();
        return value;
    }

    public java.lang.Integer getFaderFront() {
        java.lang.Integer value = null;
        DataElement elem = dataObject.getElement(MEMBER_FADERFRONT);
        if (elem != null && elem.hasValue())
            value = elem.getValueAsInteger();
        return value;
    }

    /**
     * Replaces the value of an existing element or appends a new element holding the value, so
     * calling it with 5 and then with 7 leaves one element holding 7, not two elements.
     */
    public void setBalanceLeft(java.lang.Integer value) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_BALANCELEFT) == null)
            dataObject.addElement(new DataElement(MEMBER_BALANCELEFT, value, 0));
        else
            dataObject.getElement(MEMBER_BALANCELEFT).setValueByInteger(value);
    }

    public void setBalanceRight(java.lang.Integer value) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_BALANCERIGHT) == null)
            dataObject.addElement(new DataElement(MEMBER_BALANCERIGHT, value, 0));
        else
            dataObject.getElement(MEMBER_BALANCERIGHT).setValueByInteger(value);
    }

    public void setFaderRear(java.lang.Integer value) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_FADERREAR) == null)
            dataObject.addElement(new DataElement(MEMBER_FADERREAR, value, 0));
        else
            dataObject.getElement(MEMBER_FADERREAR).setValueByInteger(value);
    }

    public void setFaderFront(java.lang.Integer value) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_FADERFRONT) == null)
            dataObject.addElement(new DataElement(MEMBER_FADERFRONT, value, 0));
        else
            dataObject.getElement(MEMBER_FADERFRONT).setValueByInteger(value);
    }

    public String toString() {
        return (dataObject == null ? super.toString() : dataObject.toString());
    }

    /**
     * The hash depends only on the wrapped object, in step with equals; for example, a wrapped
     * hash of 10 gives 41.
     */
    @Override
    public int hashCode() {
        return 31 + (this.dataObject == null ? 0 : this.dataObject.hashCode());
    }

    /**
     * Two wrappers are equal only if they have the same runtime class and equal wrapped objects,
     * so a Sound_BalanceFader holding equal data still compares unequal.
     */
    @Override
    public boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            equal = true;
        } else if (obj == null) {
            equal = false;
        } else if (getClass() != obj.getClass()) {
            equal = false;
        } else {
            equal = true;
            Sound_BalanceFaderSetup other = (Sound_BalanceFaderSetup) obj;
            if (this.dataObject == null) {
                if (other.dataObject != null) {
                    equal = false;
                }
            } else if (!this.dataObject.equals(other.dataObject)) {
                equal = false;
            }
        }
        return equal;
    }

}
