/*
 * Wraps a generic DataObject as a typed radio-station record and exposes thirteen named elements
 * (integers, booleans, strings and one band type) through has, get and set methods. Each accessor
 * looks up its element by a fixed name in the single wrapped dataObject field, so all state lives
 * in that object and nothing is cached here. A new instance builds the object with every element
 * present and holding null, while a wrapped object may lack elements, which the setters then add.
 * Band types are stored as short strings and translated to and from Band_TypeEnumeration on every
 * get and set.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

@SuppressWarnings({"UnusedDeclaration", "SimplifiableIfStatement"})
public class Radio_Station implements DataObjectAccess
{   
    // Each constant matches exactly one stored string, for example D_A_B with "DAB"; getBand_Type
    // and setBand_Type hold the two directions of that mapping, so a new constant needs a branch
    // in both. NO_DATA is a real stored value ("noData") and differs from null, which getBand_Type
    // returns when the element is absent or has no value.
    public enum Band_TypeEnumeration
    {
        A_M,
        F_M,
        D_A_B,
        S_D_A_R_S,
        D_M_B,
        NO_DATA
    }
    
    
    // These strings are the element names used both when building the default object and on every
    // lookup, so changing one changes which element of a wrapped object the matching has, get and
    // set methods reach.
    private static final String MEMBER_FREQUENCY = "Frequency";
    private static final String MEMBER_PICODE = "PICode";
    private static final String MEMBER_SERVICEID = "ServiceId";
    private static final String MEMBER_ENSEMBLEID = "EnsembleId";
    private static final String MEMBER_EXTENDEDCOUNTRYCODE = "ExtendedCountryCode";
    private static final String MEMBER_SERVICECOMPONENTID = "ServiceComponentId";
    private static final String MEMBER_RDS = "RDS";
    private static final String MEMBER_TP = "TP";
    private static final String MEMBER_BAND_TYPE = "Band_Type";
    private static final String MEMBER_NAME = "Name";
    private static final String MEMBER_SHORTNAME = "ShortName";
    private static final String MEMBER_FREQUENCYLABEL = "FrequencyLabel";
    private static final String MEMBER_COVER = "Cover";
    // Every wrapped object gets this value as its URL in the constructors, and getUrl returns it
    // directly.
    public static final String OBJECT_URL = "Radio_Station";
    
    
    // The only state of the class; both constructors leave it non-null, and every accessor,
    // toString, hashCode and equals go through it.
    private DataObject dataObject = null;
    
    
    // Starts from an empty record in which every element exists with a null value.
    public Radio_Station()
    {
        initNoData();
    }
    
    
    // Adopts an existing object, for example one received from elsewhere, instead of building a
    // new one.
    public Radio_Station(DataObject dataObject)
    {
        // A null argument gives the same empty record as the no-argument constructor rather than a
        // wrapper around nothing.
        if (dataObject == null) {
            initNoData();
        }
        else {
            // The reference is kept as is, so the caller's object and this wrapper share state,
            // and later changes through either side are visible to the other.
            this.dataObject = dataObject;
            // This call is made on the caller's object itself, so the URL it carried before is
            // replaced by OBJECT_URL.
            this.dataObject.setUrl(OBJECT_URL);
        }
    }

    
    // element type codes: 0 integer, 1 boolean, 4 enumeration, 8 string
    private void initNoData()
    {
        // The type code passed with each element here is the same one the matching setter uses
        // when it has to add a missing element, so the two places must stay in step.
        dataObject = new DataObject(OBJECT_URL);
        dataObject.addElement(new DataElement(MEMBER_FREQUENCY, null, 0));
        dataObject.addElement(new DataElement(MEMBER_PICODE, null, 0));
        dataObject.addElement(new DataElement(MEMBER_SERVICEID, null, 0));
        dataObject.addElement(new DataElement(MEMBER_ENSEMBLEID, null, 0));
        dataObject.addElement(new DataElement(MEMBER_EXTENDEDCOUNTRYCODE, null, 0));
        dataObject.addElement(new DataElement(MEMBER_SERVICECOMPONENTID, null, 0));
        dataObject.addElement(new DataElement(MEMBER_RDS, null, 1));
        dataObject.addElement(new DataElement(MEMBER_TP, null, 1));
        dataObject.addElement(new DataElement(MEMBER_BAND_TYPE, null, 4));
        dataObject.addElement(new DataElement(MEMBER_NAME, null, 8));
        dataObject.addElement(new DataElement(MEMBER_SHORTNAME, null, 8));
        dataObject.addElement(new DataElement(MEMBER_FREQUENCYLABEL, null, 8));
        dataObject.addElement(new DataElement(MEMBER_COVER, null, 8));
    }


    /**
     * @see de.dravozo.util.DataObjectAccess#getDataObject()
     */
    @Override
    public DataObject getDataObject()
    {
        // Returns the live wrapped object rather than a copy, so changes made through it show up
        // in this wrapper's has and get methods.
        return dataObject;
    }
    
    
    public boolean isImmutable()
    {
        // Only reports the wrapped object's state; nothing in this class reads it before writing.
        return dataObject.isImmutable();
    }
    
    
    public void lock()
    {
        // The setters below do not call isImmutable themselves, so whatever happens on a write
        // after locking is decided by the DataObject and DataElement calls they make.
        dataObject.lock();
    }
    
    
    public String getUrl()
    {
        // Returns the constant and does not read the URL back from the wrapped object; the
        // constructors set that URL to this same value.
        return OBJECT_URL;
    }
    
    
    public boolean hasFrequency()
    {
        // A name that is not in a wrapped object yields null here, and the null check turns that
        // into false instead of an exception; the same two-part test guards every has and get
        // method below.
        DataElement elem = dataObject.getElement(MEMBER_FREQUENCY);
        return (elem != null && elem.hasValue());
    }

    public boolean hasPICode()
    {
        DataElement elem = dataObject.getElement(MEMBER_PICODE);
        return (elem != null && elem.hasValue());
    }

    public boolean hasServiceId()
    {
        DataElement elem = dataObject.getElement(MEMBER_SERVICEID);
        return (elem != null && elem.hasValue());
    }

    public boolean hasEnsembleId()
    {
        DataElement elem = dataObject.getElement(MEMBER_ENSEMBLEID);
        return (elem != null && elem.hasValue());
    }

    public boolean hasExtendedCountryCode()
    {
        DataElement elem = dataObject.getElement(MEMBER_EXTENDEDCOUNTRYCODE);
        return (elem != null && elem.hasValue());
    }

    public boolean hasServiceComponentId()
    {
        DataElement elem = dataObject.getElement(MEMBER_SERVICECOMPONENTID);
        return (elem != null && elem.hasValue());
    }

    public boolean hasRDS()
    {
        DataElement elem = dataObject.getElement(MEMBER_RDS);
        return (elem != null && elem.hasValue());
    }

    public boolean hasTP()
    {
        DataElement elem = dataObject.getElement(MEMBER_TP);
        return (elem != null && elem.hasValue());
    }

    public boolean hasBand_Type()
    {
        // True whenever any value is stored, even a string that getBand_Type cannot map, so true
        // here does not mean getBand_Type will succeed.
        DataElement elem = dataObject.getElement(MEMBER_BAND_TYPE);
        return (elem != null && elem.hasValue());
    }

    public boolean hasName()
    {
        DataElement elem = dataObject.getElement(MEMBER_NAME);
        return (elem != null && elem.hasValue());
    }

    public boolean hasShortName()
    {
        DataElement elem = dataObject.getElement(MEMBER_SHORTNAME);
        return (elem != null && elem.hasValue());
    }

    public boolean hasFrequencyLabel()
    {
        DataElement elem = dataObject.getElement(MEMBER_FREQUENCYLABEL);
        return (elem != null && elem.hasValue());
    }

    public boolean hasCover()
    {
        DataElement elem = dataObject.getElement(MEMBER_COVER);
        return (elem != null && elem.hasValue());
    }

    
    /**
     * @return "Radio_Station.Frequency"
     */
    public Integer getFrequency()
    {
        // Null comes back both when the element is absent and when it holds no value, so this
        // getter cannot tell those cases apart; the has method gives the same answer for both.
        DataElement elem = dataObject.getElement(MEMBER_FREQUENCY);
        return ((elem != null && elem.hasValue()) ? elem.getValueAsInteger() : null);
    }

    /**
     * @return "Radio_Station.PICode"
     */
    public Integer getPICode()
    {
        DataElement elem = dataObject.getElement(MEMBER_PICODE);
        return ((elem != null && elem.hasValue()) ? elem.getValueAsInteger() : null);
    }

    /**
     * @return "Radio_Station.ServiceId"
     */
    public Integer getServiceId()
    {
        DataElement elem = dataObject.getElement(MEMBER_SERVICEID);
        return ((elem != null && elem.hasValue()) ? elem.getValueAsInteger() : null);
    }

    /**
     * @return "Radio_Station.EnsembleId"
     */
    public Integer getEnsembleId()
    {
        DataElement elem = dataObject.getElement(MEMBER_ENSEMBLEID);
        return ((elem != null && elem.hasValue()) ? elem.getValueAsInteger() : null);
    }

    /**
     * @return "Radio_Station.ExtendedCountryCode"
     */
    public Integer getExtendedCountryCode()
    {
        DataElement elem = dataObject.getElement(MEMBER_EXTENDEDCOUNTRYCODE);
        return ((elem != null && elem.hasValue()) ? elem.getValueAsInteger() : null);
    }

    /**
     * @return "Radio_Station.ServiceComponentId"
     */
    public Integer getServiceComponentId()
    {
        DataElement elem = dataObject.getElement(MEMBER_SERVICECOMPONENTID);
        return ((elem != null && elem.hasValue()) ? elem.getValueAsInteger() : null);
    }

    /**
     * @return "Radio_Station.RDS"
     */
    public Boolean getRDS()
    {
        // The result is boxed so that null can mean unset instead of false; assigning it straight
        // to a primitive boolean throws a NullPointerException when it is null.
        DataElement elem = dataObject.getElement(MEMBER_RDS);
        return ((elem != null && elem.hasValue()) ? elem.getValueAsBoolean() : null);
    }

    /**
     * @return "Radio_Station.TP"
     */
    public Boolean getTP()
    {
        DataElement elem = dataObject.getElement(MEMBER_TP);
        return ((elem != null && elem.hasValue()) ? elem.getValueAsBoolean() : null);
    }

    /**
     * @return "Radio_Station.Band_Type"
     */
    public Band_TypeEnumeration getBand_Type()
    {
        // Stays null when the element is absent or has no value, so those cases return null
        // without reaching the check below.
        Band_TypeEnumeration retval = null;
        DataElement elem = dataObject.getElement(MEMBER_BAND_TYPE);
        if (elem != null && elem.hasValue()) {
            // Matching is exact and case-sensitive, so "DAB" gives D_A_B while "dab" matches
            // nothing.
            String dravozoEnum = elem.getValueAsString();
            if (dravozoEnum != null) {
                if (dravozoEnum.equals("AM")) {
                    retval = Band_TypeEnumeration.A_M;
                }
                else if (dravozoEnum.equals("FM")) {
                    retval = Band_TypeEnumeration.F_M;
                }
                else if (dravozoEnum.equals("DAB")) {
                    retval = Band_TypeEnumeration.D_A_B;
                }
                else if (dravozoEnum.equals("SDARS")) {
                    retval = Band_TypeEnumeration.S_D_A_R_S;
                }
                else if (dravozoEnum.equals("DMB")) {
                    retval = Band_TypeEnumeration.D_M_B;
                }
                else if (dravozoEnum.equals("noData")) {
                    retval = Band_TypeEnumeration.NO_DATA;
                }
            }

            // Reached with retval still null for any string not listed above and for a null
            // string, so a stored value of "fm" or null throws with that value in the message.
            if (retval == null)
            {
                throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
            }
        }
        
        return retval;
    }

    /**
     * @return "Radio_Station.Name"
     */
    public String getName()
    {
        // String elements are returned as getValueAsString gives them, with no trimming or other
        // change made here.
        DataElement elem = dataObject.getElement(MEMBER_NAME);
        return ((elem != null && elem.hasValue()) ? elem.getValueAsString() : null);
    }

    /**
     * @return "Radio_Station.ShortName"
     */
    public String getShortName()
    {
        DataElement elem = dataObject.getElement(MEMBER_SHORTNAME);
        return ((elem != null && elem.hasValue()) ? elem.getValueAsString() : null);
    }

    /**
     * @return "Radio_Station.FrequencyLabel"
     */
    public String getFrequencyLabel()
    {
        DataElement elem = dataObject.getElement(MEMBER_FREQUENCYLABEL);
        return ((elem != null && elem.hasValue()) ? elem.getValueAsString() : null);
    }

    /**
     * @return "Radio_Station.Cover"
     */
    public String getCover()
    {
        DataElement elem = dataObject.getElement(MEMBER_COVER);
        return ((elem != null && elem.hasValue()) ? elem.getValueAsString() : null);
    }

    
    public void setFrequency(final Integer Frequency) throws IllegalArgumentException
    {
        // A wrapped object may lack this element, so it is added with type code 0 on first use;
        // otherwise the existing element is updated in place and its type is left as it was.
        if (dataObject.getElement(MEMBER_FREQUENCY) == null) {
            dataObject.addElement(new DataElement(MEMBER_FREQUENCY, Frequency, 0));
        }
        else {
            // A null argument is handed on unchanged in both branches, to the new element or to
            // the existing one.
            dataObject.getElement(MEMBER_FREQUENCY).setValueByInteger(Frequency);
        }
    }

    public void setPICode(final Integer PICode) throws IllegalArgumentException
    {
        if (dataObject.getElement(MEMBER_PICODE) == null) {
            dataObject.addElement(new DataElement(MEMBER_PICODE, PICode, 0));
        }
        else {
            dataObject.getElement(MEMBER_PICODE).setValueByInteger(PICode);
        }
    }

    public void setServiceId(final Integer ServiceId) throws IllegalArgumentException
    {
        if (dataObject.getElement(MEMBER_SERVICEID) == null) {
            dataObject.addElement(new DataElement(MEMBER_SERVICEID, ServiceId, 0));
        }
        else {
            dataObject.getElement(MEMBER_SERVICEID).setValueByInteger(ServiceId);
        }
    }

    public void setEnsembleId(final Integer EnsembleId) throws IllegalArgumentException
    {
        if (dataObject.getElement(MEMBER_ENSEMBLEID) == null) {
            dataObject.addElement(new DataElement(MEMBER_ENSEMBLEID, EnsembleId, 0));
        }
        else {
            dataObject.getElement(MEMBER_ENSEMBLEID).setValueByInteger(EnsembleId);
        }
    }

    public void setExtendedCountryCode(final Integer ExtendedCountryCode) throws IllegalArgumentException
    {
        if (dataObject.getElement(MEMBER_EXTENDEDCOUNTRYCODE) == null) {
            dataObject.addElement(new DataElement(MEMBER_EXTENDEDCOUNTRYCODE, ExtendedCountryCode, 0));
        }
        else {
            dataObject.getElement(MEMBER_EXTENDEDCOUNTRYCODE).setValueByInteger(ExtendedCountryCode);
        }
    }

    public void setServiceComponentId(final Integer ServiceComponentId) throws IllegalArgumentException
    {
        if (dataObject.getElement(MEMBER_SERVICECOMPONENTID) == null) {
            dataObject.addElement(new DataElement(MEMBER_SERVICECOMPONENTID, ServiceComponentId, 0));
        }
        else {
            dataObject.getElement(MEMBER_SERVICECOMPONENTID).setValueByInteger(ServiceComponentId);
        }
    }

    public void setRDS(final Boolean RDS) throws IllegalArgumentException
    {
        // Same add-or-update pattern as the integer setters, using type code 1 and
        // setValueByBoolean.
        if (dataObject.getElement(MEMBER_RDS) == null) {
            dataObject.addElement(new DataElement(MEMBER_RDS, RDS, 1));
        }
        else {
            dataObject.getElement(MEMBER_RDS).setValueByBoolean(RDS);
        }
    }

    public void setTP(final Boolean TP) throws IllegalArgumentException
    {
        if (dataObject.getElement(MEMBER_TP) == null) {
            dataObject.addElement(new DataElement(MEMBER_TP, TP, 1));
        }
        else {
            dataObject.getElement(MEMBER_TP).setValueByBoolean(TP);
        }
    }

    public void setBand_Type(final Band_TypeEnumeration Band_Type) throws IllegalArgumentException
    {
        String dravozoEnum = null;
        // A null argument skips the mapping and leaves dravozoEnum null, which is then stored as
        // given; for example setBand_Type(F_M) stores "FM", and getBand_Type later returns F_M
        // again.
        if (Band_Type != null)
        {
            switch (Band_Type)
            {
            case A_M:
                dravozoEnum = "AM";
                break;
            case F_M:
                dravozoEnum = "FM";
                break;
            case D_A_B:
                dravozoEnum = "DAB";
                break;
            case S_D_A_R_S:
                dravozoEnum = "SDARS";
                break;
            case D_M_B:
                dravozoEnum = "DMB";
                break;
            case NO_DATA:
                dravozoEnum = "noData";
                break;
            // Raises the declared exception for any constant not named in the cases above, before
            // the element is touched.
            default:
                throw new IllegalArgumentException("Invalid enumeration value for Band_Type");
            }
        }

        // The enumeration is stored with type code 4 but written through setValueByString, the
        // same string form getBand_Type reads back.
        if (dataObject.getElement(MEMBER_BAND_TYPE) == null) {
            dataObject.addElement(new DataElement(MEMBER_BAND_TYPE, dravozoEnum, 4));
        }
        else {
            dataObject.getElement(MEMBER_BAND_TYPE).setValueByString(dravozoEnum);
        }
    }

    public void setName(final String Name) throws IllegalArgumentException
    {
        // String setters add a missing element with type code 8 and otherwise replace the existing
        // value; an empty string is stored as given, with no special handling here.
        if (dataObject.getElement(MEMBER_NAME) == null) {
            dataObject.addElement(new DataElement(MEMBER_NAME, Name, 8));
        }
        else {
            dataObject.getElement(MEMBER_NAME).setValueByString(Name);
        }
    }

    public void setShortName(final String ShortName) throws IllegalArgumentException
    {
        if (dataObject.getElement(MEMBER_SHORTNAME) == null) {
            dataObject.addElement(new DataElement(MEMBER_SHORTNAME, ShortName, 8));
        }
        else {
            dataObject.getElement(MEMBER_SHORTNAME).setValueByString(ShortName);
        }
    }

    public void setFrequencyLabel(final String FrequencyLabel) throws IllegalArgumentException
    {
        if (dataObject.getElement(MEMBER_FREQUENCYLABEL) == null) {
            dataObject.addElement(new DataElement(MEMBER_FREQUENCYLABEL, FrequencyLabel, 8));
        }
        else {
            dataObject.getElement(MEMBER_FREQUENCYLABEL).setValueByString(FrequencyLabel);
        }
    }

    public void setCover(final String Cover) throws IllegalArgumentException
    {
        if (dataObject.getElement(MEMBER_COVER) == null) {
            dataObject.addElement(new DataElement(MEMBER_COVER, Cover, 8));
        }
        else {
            dataObject.getElement(MEMBER_COVER).setValueByString(Cover);
        }
    }

    
    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Delegates to the wrapped object, so two wrappers around equal objects print the same
        // text.
        return (dataObject == null ? super.toString() : dataObject.toString());
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Depends only on the wrapped object, matching equals; for example a wrapped hash of 5
        // gives 31 * 1 + 5 = 36, and larger values wrap around in int arithmetic.
        result = prime * result + ((dataObject == null) ? 0 : dataObject.hashCode());
        return result;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires exactly the same class, so a Radio_Station never equals a Radio_TA or a
        // subclass instance, even if the wrapped objects are equal.
        if (getClass() != obj.getClass())
            return false;
        Radio_Station other = (Radio_Station) obj;
        // Two wrappers are equal exactly when their wrapped objects are, so the outcome rests on
        // DataObject.equals.
        if (dataObject == null) {
            if (other.dataObject != null)
                return false;
        }
        else if (!dataObject.equals(other.dataObject))
            return false;
        return true;
    }
}
