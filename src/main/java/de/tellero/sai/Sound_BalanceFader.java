/*
 * Wraps a generic DataObject and reads and writes its two integer members, Fader and Balance, each
 * kept as a named DataElement. Every accessor looks its member up by name on each call, so the
 * wrapper keeps no state besides the object reference, and any change it makes is seen by every
 * other holder of that object. An adopted object may lack a member, so getters then return null
 * and setters add it.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Sound_BalanceFader implements DataObjectAccess {

    private static final String MEMBER_BALANCE = "Balance";

    private static final String MEMBER_FADER = "Fader";

    public static final String OBJECT_URL = "Sound_BalanceFader";

    private DataObject dataObject;


    public Sound_BalanceFader() {
        initNoData();
    }
    /**
     * Adopts the given object as is, adds no default elements and overwrites its URL with
     * OBJECT_URL, so the caller's object changes too; null falls back to a fresh object.
     */
    public Sound_BalanceFader(DataObject dataObject) {
        if (dataObject == null)         
            initNoData();
        else {
            this.dataObject = dataObject;
            this.dataObject.setUrl(OBJECT_URL);
        }
    }
    private void initNoData() {
        dataObject = new DataObject(OBJECT_URL);
        dataObject.addElement(new DataElement(MEMBER_FADER, null, 0));
        dataObject.addElement(new DataElement(MEMBER_BALANCE, null, 0));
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
    public boolean hasFader() {
        DataElement elem = dataObject.getElement(MEMBER_FADER);
        return (elem != null && elem.hasValue());
    }

    public boolean hasBalance() {
        DataElement elem = dataObject.getElement(MEMBER_BALANCE);
        return (elem != null && elem.hasValue());
    }

        /**
         * Returns null both when the element is absent and when it has no value, the same test
         * hasFader makes.
         */
        public java.lang.Integer getFader() {
        java.lang.Integer value = null;
        DataElement elem = dataObject.getElement(MEMBER_FADER);
        if (elem != null && elem.hasValue())
            value = elem.getValueAsInteger();
        return value;
    }

    public java.lang.Integer getBalance() {
        java.lang.Integer value = null;
        DataElement elem = dataObject.getElement(MEMBER_BALANCE);
        if (elem != null && elem.hasValue())
            value = elem.getValueAsInteger();
        return value;
    }

    /**
     * Updates the element in place, or appends a new one when an adopted object lacks it; null is
     * stored as the value rather than removing the element.
     */
    public void setFader(java.lang.Integer value) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_FADER) == null)
            dataObject.addElement(new DataElement(MEMBER_FADER, value, 0));
        else
            dataObject.getElement(MEMBER_FADER).setValueByInteger(value);
    }

    public void setBalance(java.lang.Integer value) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_BALANCE) == null)
            dataObject.addElement(new DataElement(MEMBER_BALANCE, value, 0));
        else
            dataObject.getElement(MEMBER_BALANCE).setValueByInteger(value);
    }

    public String toString() {
        return (dataObject == null ? super.toString() : dataObject.toString());
    }

    @Override
    public int hashCode() {
        return 31 + (this.dataObject == null ? 0 : this.dataObject.hashCode());
    }

    /**
     * Requires the exact same class and wrapped objects that are equal per DataObject.equals,
     * matching hashCode, which is 31 plus the wrapped hash.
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
            Sound_BalanceFader other = (Sound_BalanceFader) obj;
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
