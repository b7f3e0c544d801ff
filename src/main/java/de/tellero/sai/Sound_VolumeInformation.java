/*
 * Wraps a generic DataObject holding MinVolume and MaxVolume integers and a Source stored as text
 * and exposed through the nested SourceEnumeration. Source values are translated between the
 * strings Entertainment, TA, Navigation, Phone and SDS and the constants, and any other stored
 * text is rejected on read. Sound_VolumeSetup builds one of these wrappers for each entry of its
 * VolumeRanges list, so objects can arrive here from that list as well as from callers.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Sound_VolumeInformation implements DataObjectAccess {

    private static final String MEMBER_MAXVOLUME = "MaxVolume";

    private static final String MEMBER_MINVOLUME = "MinVolume";

    private static final String MEMBER_SOURCE = "Source";

    public static final String OBJECT_URL = "Sound_VolumeInformation";

    /**
     * The only state; it is shared with the caller when one was passed in and is read by name on
     * every access.
     */
    private DataObject dataObject;


    public Sound_VolumeInformation() {
        initNoData();
    }
    /**
     * Relabels the given object with OBJECT_URL, which changes it for every other holder, and adds
     * no default members, so the getters here must cope with missing elements.
     */
    public Sound_VolumeInformation(DataObject dataObject) {
        if (dataObject == null)         
            initNoData();
        else {
            this.dataObject = dataObject;
            this.dataObject.setUrl(OBJECT_URL);
        }
    }
    private void initNoData() {
        dataObject = new DataObject(OBJECT_URL);
        dataObject.addElement(new DataElement(MEMBER_MINVOLUME, null, 0));
        dataObject.addElement(new DataElement(MEMBER_MAXVOLUME, null, 0));
        dataObject.addElement(new DataElement(MEMBER_SOURCE, null, 4));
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
    public boolean hasMinVolume() {
        DataElement elem = dataObject.getElement(MEMBER_MINVOLUME);
        return (elem != null && elem.hasValue());
    }

    public boolean hasMaxVolume() {
        DataElement elem = dataObject.getElement(MEMBER_MAXVOLUME);
        return (elem != null && elem.hasValue());
    }

    public boolean hasSource() {
        DataElement elem = dataObject.getElement(MEMBER_SOURCE);
        return (elem != null && elem.hasValue());
    }

        /**
         * The setters do not compare MinVolume with MaxVolume, so both getters return whatever was
         * stored, or null when the element is absent or has no value.
         */
        public java.lang.Integer getMinVolume() {
        java.lang.Integer value = null;
        DataElement elem = dataObject.getElement(MEMBER_MINVOLUME);
        if (elem != null && elem.hasValue())
            value = elem.getValueAsInteger();
        return value;
    }

    public java.lang.Integer getMaxVolume() {
        java.lang.Integer value = null;
        DataElement elem = dataObject.getElement(MEMBER_MAXVOLUME);
        if (elem != null && elem.hasValue())
            value = elem.getValueAsInteger();
        return value;
    }

    /**
     * Matches the stored text exactly and case-sensitively; for example, "Navigation" gives
     * NAVIGATION while "navigation" throws. An absent or valueless element returns null instead.
     */
    public SourceEnumeration getSource() {
        SourceEnumeration javaEnum = null;
        DataElement elem = dataObject.getElement(MEMBER_SOURCE);
        if (elem != null && elem.hasValue()) {
            String dravozoEnum = elem.getValueAsString();
            if (dravozoEnum != null) {
                if (dravozoEnum.equals("Entertainment"))
                    javaEnum = SourceEnumeration.ENTERTAINMENT;
                else if (dravozoEnum.equals("TA"))
                    javaEnum = SourceEnumeration.T_A;
                else if (dravozoEnum.equals("Navigation"))
                    javaEnum = SourceEnumeration.NAVIGATION;
                else if (dravozoEnum.equals("Phone"))
                    javaEnum = SourceEnumeration.PHONE;
                else if (dravozoEnum.equals("SDS"))
                    javaEnum = SourceEnumeration.S_D_S;
            }
            // A null stored string also lands here, and the message then ends in "null".
            if (javaEnum == null)
                throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
        }
        return javaEnum;
    }

    public void setMinVolume(java.lang.Integer value) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_MINVOLUME) == null)
            dataObject.addElement(new DataElement(MEMBER_MINVOLUME, value, 0));
        else
            dataObject.getElement(MEMBER_MINVOLUME).setValueByInteger(value);
    }

    public void setMaxVolume(java.lang.Integer value) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_MAXVOLUME) == null)
            dataObject.addElement(new DataElement(MEMBER_MAXVOLUME, value, 0));
        else
            dataObject.getElement(MEMBER_MAXVOLUME).setValueByInteger(value);
    }

    /**
     * Inverse of getSource: S_D_S is stored as "SDS" and reads back as S_D_S; a null argument is
     * stored as a null string.
     */
    public void setSource(SourceEnumeration javaEnum) throws IllegalArgumentException {
        String dravozoEnum = null;
        if (javaEnum != null) {
            switch (javaEnum) {
                case ENTERTAINMENT: dravozoEnum = "Entertainment"; break;
                case T_A: dravozoEnum = "TA"; break;
                case NAVIGATION: dravozoEnum = "Navigation"; break;
                case PHONE: dravozoEnum = "Phone"; break;
                case S_D_S: dravozoEnum = "SDS"; break;
                // Throws for any constant without a case above, which keeps this switch and the
                // chain in getSource in step.
                default: throw new IllegalArgumentException("Invalid enumeration value for Source");
            }
        }
        if (dataObject.getElement(MEMBER_SOURCE) == null)
            dataObject.addElement(new DataElement(MEMBER_SOURCE, dravozoEnum, 4));
        else
            dataObject.getElement(MEMBER_SOURCE).setValueByString(dravozoEnum);
    }

    /**
     * A distinct type from Sound_Volume.SourceEnumeration despite the equal constants, so values
     * cannot be passed between the two classes without mapping.
     */
    public enum SourceEnumeration {
        ENTERTAINMENT,
        T_A,
        NAVIGATION,
        PHONE,
        S_D_S
    }

    public String toString() {
        return (dataObject == null ? super.toString() : dataObject.toString());
    }

    /**
     * Derived only from the wrapped object, consistent with equals; for example, a wrapped hash of
     * 10 gives 41.
     */
    @Override
    public int hashCode() {
        return 31 + (this.dataObject == null ? 0 : this.dataObject.hashCode());
    }

    /**
     * Equal only for the exact same class with wrapped objects that are equal per
     * DataObject.equals.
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
            Sound_VolumeInformation other = (Sound_VolumeInformation) obj;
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
