/*
 * Keeps two engine kinds, primary and secondary, as plain strings in a data object under the URL
 * "engineTypes", and converts between those strings and two nested enums on each read and write.
 * The getters turn the stored string into an enum constant and throw IllegalArgumentException for
 * any string outside the known set. The setters map each constant to its string and pass null
 * through as a null string. The getter chains and the setter switches must list the same string
 * for each constant, or a stored value will not read back.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Stores two engine kinds as dravozo enumeration strings and maps them to the nested Java enums on
 * every read and write.
 */
public class EngineTypes implements DataObjectAccess {

    // == members =============================================
    
    private static final String MEMBER_PRIMARYENGINE = "primaryEngine";
    private static final String MEMBER_SECONDARYENGINE = "secondaryEngine";

    public static final String OBJECT_URL = "engineTypes";
    /**
     * The only state, shared by reference with the caller that supplied or fetched it.
     */
    private DataObject dataObject;

    // == init methods ========================================

    public EngineTypes() {
        initNoData();
    }
    public EngineTypes(DataObject dataObject) {
        if(dataObject == null) {
            initNoData();
        } else {
            this.dataObject = dataObject;
            // The literal equals OBJECT_URL, so the object's URL and getUrl agree; change both
            // together.
            this.dataObject.setUrl("engineTypes");
        }
    }

    private void initNoData() {
        this.dataObject = new DataObject("engineTypes");
        this.dataObject.addElement(new DataElement(MEMBER_PRIMARYENGINE, null, 4));
        // Both members share one type code, which the setters repeat when adding a missing
        // element. The members start empty, so the getters return null until a value is set.
        this.dataObject.addElement(new DataElement(MEMBER_SECONDARYENGINE, null, 4));
    }

    // == access methods ======================================

    public DataObject getDataObject() {
        return this.dataObject;
    }

    public boolean isImmutable() {
        return this.dataObject.isImmutable();
    }

    public void lock() {
        this.dataObject.lock();
    }

    public String getUrl() {
        return OBJECT_URL;
    }

    
    // == member access methods ===============================

    public boolean hasPrimaryEngine() {
        DataElement elem = this.dataObject.getElement(MEMBER_PRIMARYENGINE);
        // False when the element is missing or holds no value, which are the cases where
        // getPrimaryEngine returns null.
        return elem != null && elem.hasValue();
    }
        
    public boolean hasSecondaryEngine() {
        DataElement elem = this.dataObject.getElement(MEMBER_SECONDARYENGINE);
        return elem != null && elem.hasValue();
    }
        
    public PrimaryEngineEnumeration getPrimaryEngine() {
        DataElement elem = this.dataObject.getElement(MEMBER_PRIMARYENGINE); 
        // Only a present value is mapped; a missing or valueless element yields null rather than
        // an exception.
        if(elem != null && elem.hasValue()) {
            String e = elem.getValueAsString();
            PrimaryEngineEnumeration val = null;
            if(e != null){
            // The match is exact and case-sensitive: "gas_CNG" gives GAS_C_N_G, while "gas_cng" or
            // "GAS" matches nothing and leaves val null.
            if(e.equals("not_installed")) { val = PrimaryEngineEnumeration.NOT_INSTALLED; } else
            if(e.equals("petrol")) { val = PrimaryEngineEnumeration.PETROL; } else
            if(e.equals("gas")) { val = PrimaryEngineEnumeration.GAS; } else
            if(e.equals("electric")) { val = PrimaryEngineEnumeration.ELECTRIC; } else
            if(e.equals("unknown")) { val = PrimaryEngineEnumeration.UNKNOWN; } else
            if(e.equals("not_supported")) { val = PrimaryEngineEnumeration.NOT_SUPPORTED; } else
            if(e.equals("petrol_diesel")) { val = PrimaryEngineEnumeration.PETROL_DIESEL; } else
            if(e.equals("petrol_gasoline")) { val = PrimaryEngineEnumeration.PETROL_GASOLINE; } else
            if(e.equals("gas_CNG")) { val = PrimaryEngineEnumeration.GAS_C_N_G; } else
            if(e.equals("gas_LPG")) { val = PrimaryEngineEnumeration.GAS_L_P_G; } else
            if(e.equals("noData")) { val = PrimaryEngineEnumeration.NO_DATA; }
            }
            // Every unmatched string ends here, and so does a null string from getValueAsString;
            // in that last case the message reads "Illegal enumeration value present: null".
            if(val == null) {
                throw new IllegalArgumentException("Illegal enumeration value present: " + e);
            }
            return val;
        } else {
            return null;
        }
    }
    
    public SecondaryEngineEnumeration getSecondaryEngine() {
        DataElement elem = this.dataObject.getElement(MEMBER_SECONDARYENGINE); 
        if(elem != null && elem.hasValue()) {
            String e = elem.getValueAsString();
            SecondaryEngineEnumeration val = null;
            if(e != null){
            // Same table as for the primary engine, but it yields the separate secondary enum
            // type.
            if(e.equals("not_installed")) { val = SecondaryEngineEnumeration.NOT_INSTALLED; } else
            if(e.equals("petrol")) { val = SecondaryEngineEnumeration.PETROL; } else
            if(e.equals("gas")) { val = SecondaryEngineEnumeration.GAS; } else
            if(e.equals("electric")) { val = SecondaryEngineEnumeration.ELECTRIC; } else
            if(e.equals("unknown")) { val = SecondaryEngineEnumeration.UNKNOWN; } else
            if(e.equals("not_supported")) { val = SecondaryEngineEnumeration.NOT_SUPPORTED; } else
            if(e.equals("petrol_diesel")) { val = SecondaryEngineEnumeration.PETROL_DIESEL; } else
            if(e.equals("petrol_gasoline")) { val = SecondaryEngineEnumeration.PETROL_GASOLINE; } else
            if(e.equals("gas_CNG")) { val = SecondaryEngineEnumeration.GAS_C_N_G; } else
            if(e.equals("gas_LPG")) { val = SecondaryEngineEnumeration.GAS_L_P_G; } else
            if(e.equals("noData")) { val = SecondaryEngineEnumeration.NO_DATA; }
            }
            // As for the primary engine, an unknown stored string throws instead of returning
            // null.
            if(val == null) {
                throw new IllegalArgumentException("Illegal enumeration value present: " + e);
            }
            return val;
        } else {
            return null;
        }
    }
        
    public void setPrimaryEngine(PrimaryEngineEnumeration primaryEngine) throws IllegalArgumentException {
        String dravozoEnum = null;
        // A null argument skips the switch and passes a null string on to the element.
        if(primaryEngine != null) {
            switch (primaryEngine) {
                case NOT_INSTALLED: dravozoEnum = "not_installed"; break;
                case PETROL: dravozoEnum = "petrol"; break;
                case GAS: dravozoEnum = "gas"; break;
                case ELECTRIC: dravozoEnum = "electric"; break;
                case UNKNOWN: dravozoEnum = "unknown"; break;
                case NOT_SUPPORTED: dravozoEnum = "not_supported"; break;
                case PETROL_DIESEL: dravozoEnum = "petrol_diesel"; break;
                case PETROL_GASOLINE: dravozoEnum = "petrol_gasoline"; break;
                case GAS_C_N_G: dravozoEnum = "gas_CNG"; break;
                case GAS_L_P_G: dravozoEnum = "gas_LPG"; break;
                case NO_DATA: dravozoEnum = "noData"; break;
                // Reached only by a constant that has no case above, such as one added to the enum
                // without a matching string.
                default:
                    throw new IllegalArgumentException("Invalid enumeration value for primaryEngine");
            }
        }
        // Adding covers wrapped objects built without this member; otherwise the string is written
        // to the existing element.
        if(this.dataObject.getElement(MEMBER_PRIMARYENGINE) == null) {
            this.dataObject.addElement(new DataElement(MEMBER_PRIMARYENGINE, dravozoEnum, 4));
        } else {
            this.dataObject.getElement(MEMBER_PRIMARYENGINE).setValueByString(dravozoEnum);
        }
    }

    public void setSecondaryEngine(SecondaryEngineEnumeration secondaryEngine) throws IllegalArgumentException {
        String dravozoEnum = null;
        // Same mapping as setPrimaryEngine, kept separate because the two enum types are distinct.
        if(secondaryEngine != null) {
            switch (secondaryEngine) {
                case NOT_INSTALLED: dravozoEnum = "not_installed"; break;
                case PETROL: dravozoEnum = "petrol"; break;
                case GAS: dravozoEnum = "gas"; break;
                case ELECTRIC: dravozoEnum = "electric"; break;
                case UNKNOWN: dravozoEnum = "unknown"; break;
                case NOT_SUPPORTED: dravozoEnum = "not_supported"; break;
                case PETROL_DIESEL: dravozoEnum = "petrol_diesel"; break;
                case PETROL_GASOLINE: dravozoEnum = "petrol_gasoline"; break;
                case GAS_C_N_G: dravozoEnum = "gas_CNG"; break;
                case GAS_L_P_G: dravozoEnum = "gas_LPG"; break;
                case NO_DATA: dravozoEnum = "noData"; break;
                default:
                    throw new IllegalArgumentException("Invalid enumeration value for secondaryEngine");
            }
        }
        if(this.dataObject.getElement(MEMBER_SECONDARYENGINE) == null) {
            // Same add-or-update path as for the primary engine, using the shared type code.
            this.dataObject.addElement(new DataElement(MEMBER_SECONDARYENGINE, dravozoEnum, 4));
        } else {
            this.dataObject.getElement(MEMBER_SECONDARYENGINE).setValueByString(dravozoEnum);
        }
    }
    
    // == override methods ====================================

    public String toString() {
        return this.dataObject == null ? super.toString() : this.dataObject.toString();
    }

    public int hashCode() {
        // Only the backing object feeds the hash: an object hash of 2 gives 33.
        final int result = 31 + (this.dataObject == null ? 0 : this.dataObject.hashCode());
        return result;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so a subclass never equals this wrapper.
        if (getClass() != obj.getClass()) {
            return false;
        }
        EngineTypes other = (EngineTypes) obj;
        if (this.dataObject == null) {
            if (other.dataObject != null) {
                return false;
            }
        } else if (!this.dataObject.equals(other.dataObject)) {
            return false;
        }
        return true;
    }

    /**
     * The constants map one-to-one to stored strings, such as PETROL_DIESEL to "petrol_diesel" and
     * NO_DATA to "noData". The underscores in GAS_C_N_G and GAS_L_P_G do not appear in the stored
     * "gas_CNG" and "gas_LPG".
     */
    public enum PrimaryEngineEnumeration {
        NOT_INSTALLED,
        PETROL,
        GAS,
        ELECTRIC,
        UNKNOWN,
        NOT_SUPPORTED,
        PETROL_DIESEL,
        PETROL_GASOLINE,
        GAS_C_N_G,
        GAS_L_P_G,
        NO_DATA
    }
    
    /**
     * Same constants as PrimaryEngineEnumeration, yet a separate type, so a value of one cannot be
     * passed to the other's setter.
     */
    public enum SecondaryEngineEnumeration {
        NOT_INSTALLED,
        PETROL,
        GAS,
        ELECTRIC,
        UNKNOWN,
        NOT_SUPPORTED,
        PETROL_DIESEL,
        PETROL_GASOLINE,
        GAS_C_N_G,
        GAS_L_P_G,
        NO_DATA
    }

}
