/*
 * Wraps a generic DataObject and exposes three members: an integer Volume, a boolean
 * EntertainmentMuted, and Source, which is stored as a string and presented through the nested
 * SourceEnumeration. The getters and setters translate between the stored strings Entertainment,
 * TA, Navigation, Phone and SDS and the enum constants, and reject any other stored text on read.
 * The wrapper keeps only the object reference and looks members up by name on every call, so
 * adopted objects that lack a member still work.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Sound_Volume implements DataObjectAccess {

    private static final String MEMBER_ENTERTAINMENTMUTED = "EntertainmentMuted";

    private static final String MEMBER_SOURCE = "Source";

    private static final String MEMBER_VOLUME = "Volume";

    public static final String OBJECT_URL = "Sound_Volume";

    private DataObject dataObject;


    public Sound_Volume() {
        initNoData();
    }
    /**
     * Adopts the caller's object and sets its URL to OBJECT_URL, so the argument is changed in
     * place and no default members are added; null yields a fresh object.
     */
    public Sound_Volume(DataObject dataObject) {
        if (dataObject == null)         
            initNoData();
        else {
            this.dataObject = dataObject;
            this.dataObject.setUrl(OBJECT_URL);
        }
    }
    private void initNoData() {
        dataObject = new DataObject(OBJECT_URL);
        dataObject.addElement(new DataElement(MEMBER_VOLUME, null, 0));
        dataObject.addElement(new DataElement(MEMBER_ENTERTAINMENTMUTED, null, 1));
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
    public boolean hasVolume() {
        DataElement elem = dataObject.getElement(MEMBER_VOLUME);
        return (elem != null && elem.hasValue());
    }

    public boolean hasEntertainmentMuted() {
        DataElement elem = dataObject.getElement(MEMBER_ENTERTAINMENTMUTED);
        return (elem != null && elem.hasValue());
    }

    public boolean hasSource() {
        DataElement elem = dataObject.getElement(MEMBER_SOURCE);
        return (elem != null && elem.hasValue());
    }

        public java.lang.Integer getVolume() {
        java.lang.Integer value = null;
        DataElement elem = dataObject.getElement(MEMBER_VOLUME);
        if (elem != null && elem.hasValue())
            value = elem.getValueAsInteger();
        return value;
    }

    /**
     * Uses the element's boolean conversion, unlike the integer getters; returns null when the
     * element is absent or has no value.
     */
    public java.lang.Boolean getEntertainmentMuted() {
        java.lang.Boolean value = null;
        DataElement elem = dataObject.getElement(MEMBER_ENTERTAINMENTMUTED);
        if (elem != null && elem.hasValue())
            value = elem.getValueAsBoolean();
        return value;
    }

    /**
     * Maps the stored text to a constant by exact, case-sensitive comparison; for example, "TA"
     * gives T_A, while "ta" or "Radio" makes it throw. An absent or valueless element returns null
     * without throwing.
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
            // Reached with javaEnum still null when the stored text is null or matches none of the
            // five strings, so a value written without setSource can make this getter fail.
            if (javaEnum == null)
                throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
        }
        return javaEnum;
    }

    public void setVolume(java.lang.Integer value) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_VOLUME) == null)
            dataObject.addElement(new DataElement(MEMBER_VOLUME, value, 0));
        else
            dataObject.getElement(MEMBER_VOLUME).setValueByInteger(value);
    }

    public void setEntertainmentMuted(java.lang.Boolean value) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_ENTERTAINMENTMUTED) == null)
            dataObject.addElement(new DataElement(MEMBER_ENTERTAINMENTMUTED, value, 1));
        else
            dataObject.getElement(MEMBER_ENTERTAINMENTMUTED).setValueByBoolean(value);
    }

    /**
     * Converts the constant to its stored text, the reverse of getSource, so setSource(PHONE)
     * stores "Phone", which reads back as PHONE; a null argument stores null.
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
                // Throws for any constant without a case above, so a new constant needs a case
                // here and a matching branch in getSource.
                default: throw new IllegalArgumentException("Invalid enumeration value for Source");
            }
        }
        if (dataObject.getElement(MEMBER_SOURCE) == null)
            dataObject.addElement(new DataElement(MEMBER_SOURCE, dravozoEnum, 4));
        else
            dataObject.getElement(MEMBER_SOURCE).setValueByString(dravozoEnum);
    }

    /**
     * Separate from Sound_VolumeInformation.SourceEnumeration; the two are distinct types with the
     * same constants and cannot be passed in place of each other.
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

    @Override
    public int hashCode() {
        return 31 + (this.dataObject == null ? 0 : this.dataObject.hashCode());
    }

    /**
     * Equality needs the same runtime class and equal wrapped objects, the same basis hashCode
     * uses.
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
            Sound_Volume other = (Sound_Volume) obj;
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
