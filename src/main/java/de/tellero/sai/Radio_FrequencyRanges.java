/*
 * Maps two stored string elements, AM and FM, to and from typed enums naming band variants. Both
 * constructors leave dataObject non-null; a fresh object starts with both elements present but
 * null. Each getter reads a code string and matches it against a fixed table, and each setter
 * writes the matching code back. The AM and FM tables differ, so only the codes listed for a band
 * round-trip through that band's accessors. Lock state, equality, hash and text delegate to the
 * wrapped object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Frequency ranges for the different radio bands.
 *
 */
public class Radio_FrequencyRanges implements DataObjectAccess
{

    public static final String OBJECT_URL = "Radio_FrequencyRanges";

    private static final String MEMBER_AM = "AM";

    private static final String MEMBER_FM = "FM";

    /**
     * Shared with callers through getDataObject rather than copied.
     */
    private DataObject dataObject;

    public Radio_FrequencyRanges()
    {
        initNoData();
    }

    /**
     * Adopts the caller's object by reference and overwrites its URL with setUrl. Null falls back
     * to the default with both bands unset.
     */
    public Radio_FrequencyRanges(DataObject dataObject)
    {
        if (dataObject == null)
        {
            initNoData();
        }
        else
        {
            this.dataObject = dataObject;
            this.dataObject.setUrl(OBJECT_URL);
        }
    }

    /**
     * Both elements are created with a null value and the third argument 4, the same one the
     * setters pass when they add a missing element. Until a setter runs, hasAM and hasFM depend on
     * how DataElement treats a null value.
     */
    private void initNoData()
    {
        dataObject = new DataObject(OBJECT_URL);
        dataObject.addElement(new DataElement(MEMBER_AM,
            null,
            4));
        dataObject.addElement(new DataElement(MEMBER_FM,
            null,
            4));
    }

    public DataObject getDataObject()
    {
        return dataObject;
    }

    public boolean isImmutable()
    {
        return dataObject.isImmutable();
    }

    public void lock()
    {
        dataObject.lock();
    }

    public String getUrl()
    {
        return OBJECT_URL;
    }

    public boolean hasAM()
    {
        DataElement elem = dataObject.getElement(MEMBER_AM);
        return elem != null && elem.hasValue();
    }

    public boolean hasFM()
    {
        DataElement elem = dataObject.getElement(MEMBER_FM);
        return elem != null && elem.hasValue();
    }

    /**
     * Returns null only when AM is absent or has no value. A present value must be one of the six
     * codes handled below, or the method throws. For example "JP" yields J_P, but "KOR", which is
     * valid only for FM, throws here.
     */
    public AMEnumeration getAM()
    {
        AMEnumeration retVal = null;
        DataElement elem = dataObject.getElement(MEMBER_AM);
        if (elem != null && elem.hasValue())
        {
            String dravozoEnum = elem.getValueAsString();
            if (dravozoEnum != null)
            {
                if (dravozoEnum.equals("EURDW"))
                {
                    retVal = AMEnumeration.E_U_R_D_W;
                }
                else if (dravozoEnum.equals("NAR"))
                {
                    retVal = AMEnumeration.N_A_R;
                }
                else if (dravozoEnum.equals("JP"))
                {
                    retVal = AMEnumeration.J_P;
                }
                else if (dravozoEnum.equals("AUS"))
                {
                    retVal = AMEnumeration.A_U_S;
                }
                else if (dravozoEnum.equals("EU"))
                {
                    retVal = AMEnumeration.E_U;
                }
                else if (dravozoEnum.equals("noData"))
                {
                    retVal = AMEnumeration.NO_DATA;
                }
            }
            // Reached both for an unknown code and for a null string from an element that reports
            // a value. Throwing keeps an unrecognised stored code from being mistaken for an unset
            // band.
            if (retVal == null)
            {
                throw new IllegalArgumentException(
                    "Illegal enumeration value present: " + dravozoEnum);
            }
        }
        return retVal;
    }

    /**
     * Same scheme as getAM, but with FM's table: "KOR" and "CN" are accepted here, while "AUS" and
     * "EU" throw.
     */
    public FMEnumeration getFM()
    {
        FMEnumeration retVal = null;
        DataElement elem = dataObject.getElement(MEMBER_FM);
        if (elem != null && elem.hasValue())
        {
            String dravozoEnum = elem.getValueAsString();
            if (dravozoEnum != null)
            {
                if (dravozoEnum.equals("EURDW"))
                {
                    retVal = FMEnumeration.E_U_R_D_W;
                }
                else if (dravozoEnum.equals("NAR"))
                {
                    retVal = FMEnumeration.N_A_R;
                }
                else if (dravozoEnum.equals("JP"))
                {
                    retVal = FMEnumeration.J_P;
                }
                else if (dravozoEnum.equals("KOR"))
                {
                    retVal = FMEnumeration.K_O_R;
                }
                else if (dravozoEnum.equals("CN"))
                {
                    retVal = FMEnumeration.C_N;
                }
                else if (dravozoEnum.equals("noData"))
                {
                    retVal = FMEnumeration.NO_DATA;
                }
            }
            if (retVal == null)
            {
                throw new IllegalArgumentException(
                    "Illegal enumeration value present: " + dravozoEnum);
            }
        }
        return retVal;
    }

    /**
     * Null stores a null value, which clears the band. Each constant maps to the exact code that
     * getAM recognises, so a value that is set and then read comes back unchanged.
     */
    public void setAM(AMEnumeration AM) throws IllegalArgumentException
    {
        String dravozoEnum = null;
        if (AM != null)
        {
            switch (AM)
            {
                case E_U_R_D_W:
                    dravozoEnum = "EURDW";
                    break;

                case N_A_R:
                    dravozoEnum = "NAR";
                    break;

                case J_P:
                    dravozoEnum = "JP";
                    break;

                case A_U_S:
                    dravozoEnum = "AUS";
                    break;

                case E_U:
                    dravozoEnum = "EU";
                    break;

                case NO_DATA:
                    dravozoEnum = "noData";
                    break;

                // Reached only for a constant with no case here, which keeps new enum values from
                // being stored without a code.
                default:
                    throw new IllegalArgumentException(
                        "Invalid enumeration value for AM");
            }
        }
        // An adopted object may lack AM, so the element is added when it is missing and updated in
        // place otherwise.
        if (dataObject.getElement(MEMBER_AM) == null)
        {
            dataObject.addElement(new DataElement(MEMBER_AM,
                    dravozoEnum,
                    4));
        }
        else
        {
            dataObject.getElement(MEMBER_AM).setValueByString(
                dravozoEnum);
        }
    }

    /**
     * Mirror of setAM for FM's own table. For example, K_O_R is stored as "KOR", which getFM maps
     * back to K_O_R.
     */
    public void setFM(FMEnumeration FM) throws IllegalArgumentException
    {
        String dravozoEnum = null;
        if (FM != null)
        {
            switch (FM)
            {
                case E_U_R_D_W:
                    dravozoEnum = "EURDW";
                    break;

                case N_A_R:
                    dravozoEnum = "NAR";
                    break;

                case J_P:
                    dravozoEnum = "JP";
                    break;

                case K_O_R:
                    dravozoEnum = "KOR";
                    break;

                case C_N:
                    dravozoEnum = "CN";
                    break;

                case NO_DATA:
                    dravozoEnum = "noData";
                    break;

                default:
                    throw new IllegalArgumentException(
                        "Invalid enumeration value for FM");
            }
        }
        if (dataObject.getElement(MEMBER_FM) == null)
        {
            dataObject.addElement(new DataElement(MEMBER_FM,
                    dravozoEnum,
                    4));
        }
        else
        {
            dataObject.getElement(MEMBER_FM).setValueByString(
                dravozoEnum);
        }
    }

    public String toString()
    {
        return (dataObject == null) ? super.toString() : dataObject.toString();
    }

    /**
     * Uses only dataObject: a wrapped hash of 5 gives 31 * 1 + 5 = 36.
     */
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result
            + ((dataObject == null) ? 0 : dataObject.hashCode());
        return result;
    }

    /**
     * Requires the exact same class and an equal wrapped object.
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        Radio_FrequencyRanges other = (Radio_FrequencyRanges) obj;
        if (dataObject == null)
        {
            if (other.dataObject != null)
            {
                return false;
            }
        }
        else
        if (!dataObject.equals(other.dataObject))
        {
            return false;
        }
        return true;
    }


    /**
     * FM band variants; each one's stored code is set only in setFM and read back only in getFM.
     */
    public enum FMEnumeration
    {
        E_U_R_D_W,
        N_A_R,
        J_P,
        K_O_R,
        C_N,
        NO_DATA;

    }


    /**
     * AM band variants, sharing three constant names with FMEnumeration but kept as a separate
     * type, so one band's value cannot be passed to the other's setter.
     */
    public enum AMEnumeration
    {
        E_U_R_D_W,
        N_A_R,
        J_P,
        A_U_S,
        E_U,
        NO_DATA;

    }

}
