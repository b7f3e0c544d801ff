/*
 * Wraps a DataObject whose URL is "GetImageByLocatorResult" and exposes two elements: a byte
 * payload under "ResourceData" and a MIME-type code under "MimeType". Every accessor looks its
 * element up by name in the shared dataObject field and caches nothing, so a value written here is
 * seen by anyone else holding the same DataObject, and the other way round. The MIME type is
 * stored as a string code and converted to and from MimeTypeEnumeration on each get and set.
 * Equality and hashing depend only on the wrapped DataObject.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * GetImageByLocatorResult
 * To create the underlying data object use the default constructor, to create a data object class for an existing DataObject pass this object to the constructor.
 */
public class GetImageByLocatorResult implements DataObjectAccess {
    /**
     * Both constructors stamp this URL onto the wrapped DataObject, including one built elsewhere,
     * and getUrl returns it.
     */
    public final static String OBJECT_URL = "GetImageByLocatorResult";

    /**
     * The lookup names must match the element names in the DataObject exactly; otherwise the has
     * methods report false, the getters return null and the setters add a fresh element under this
     * name.
     */
    private static final String MEMBER_RESOURCEDATA = "ResourceData";
    private static final String MEMBER_MIMETYPE = "MimeType";

    private DataObject dataObject;

    /**
     * Creates GetImageByLocatorResult
     * This constructor creates an empty DataObjectAccess representation.
     */
    public GetImageByLocatorResult() {
        initNoData();
    }

    /**
     * Creates GetImageByLocatorResult
     * Constructor for a given DataObject
     * @param dataObject the DataObject the representation is for
     */
    public GetImageByLocatorResult(DataObject dataObject) {
        if(dataObject == null) {
            initNoData();
        }
        else {
            this.dataObject = dataObject;
            // The passed object is adopted, not copied, and its URL is overwritten. It keeps
            // whatever elements it had, so an element may be missing, which is why each getter
            // checks for null and each setter can add the element.
            this.dataObject.setUrl(OBJECT_URL);
        }
    }

    /**
     * Builds a fresh DataObject holding both elements with null values. The third DataElement
     * argument (3 for the byte data, 4 for the MIME type) is repeated in the matching setter, so
     * an element added later matches one created here.
     */
    private void initNoData() {
        this.dataObject = new DataObject(OBJECT_URL);
        this.dataObject.addElement(new DataElement(MEMBER_RESOURCEDATA, null, 3));
        this.dataObject.addElement(new DataElement(MEMBER_MIMETYPE, null, 4));
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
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

    public boolean hasResourceData() {
        DataElement elem = dataObject.getElement(MEMBER_RESOURCEDATA);
        // Reports false both when the element is missing and when it holds no value, which is the
        // same test getResourceData applies before reading.
        return ((elem == null) || (!elem.hasValue())) ? false : true;
    }

    public boolean hasMimeType() {
        DataElement elem = dataObject.getElement(MEMBER_MIMETYPE);
        return ((elem == null) || (!elem.hasValue())) ? false : true;
    }

    public byte[] getResourceData() {
        DataElement elem = dataObject.getElement(MEMBER_RESOURCEDATA);
        // Returns null rather than throwing when the element is absent or empty; otherwise it
        // returns whatever getValueAsByteArray yields.
        return ((elem == null) || (!elem.hasValue())) ? null : elem.getValueAsByteArray();
    }

    /**
     * Maps the stored string back to a constant by exact, case-sensitive comparison. For example,
     * "image_R8G8B8" yields IMAGE_R8_G8_B8, while "image_PNG" matches nothing and throws
     * IllegalArgumentException. A missing or empty element gives null without throwing.
     */
    public GetImageByLocatorResult.MimeTypeEnumeration getMimeType() {
        DataElement elem = dataObject.getElement(MEMBER_MIMETYPE);
        if ((elem == null) || (!elem.hasValue())) {
            return null;
        }
        else {
            GetImageByLocatorResult.MimeTypeEnumeration result = null;
            String dravozoEnum = elem.getValueAsString();
            if (dravozoEnum != null) {
                if (dravozoEnum.equals("image_png")) {
                    result = GetImageByLocatorResult.MimeTypeEnumeration.IMAGE_PNG;
                }
                else if (dravozoEnum.equals("image_jpg")) {
                    result = GetImageByLocatorResult.MimeTypeEnumeration.IMAGE_JPG;
                }
                else if (dravozoEnum.equals("image_bmp")) {
                    result = GetImageByLocatorResult.MimeTypeEnumeration.IMAGE_BMP;
                }
                else if (dravozoEnum.equals("image_gif")) {
                    result = GetImageByLocatorResult.MimeTypeEnumeration.IMAGE_GIF;
                }
                else if (dravozoEnum.equals("image_R4G4B4A4")) {
                    result = GetImageByLocatorResult.MimeTypeEnumeration.IMAGE_R4_G4_B4_A4;
                }
                else if (dravozoEnum.equals("image_R8G8B8A8")) {
                    result = GetImageByLocatorResult.MimeTypeEnumeration.IMAGE_R8_G8_B8_A8;
                }
                else if (dravozoEnum.equals("image_R8G8B8")) {
                    result = GetImageByLocatorResult.MimeTypeEnumeration.IMAGE_R8_G8_B8;
                }
                else if (dravozoEnum.equals("unknown")) {
                    result = GetImageByLocatorResult.MimeTypeEnumeration.UNKNOWN;
                }
            }
            // Reached with null when the stored string is none of the eight codes, or when
            // getValueAsString returned null, in which case the message ends in "null".
            if (result == null) {
                throw new IllegalArgumentException("Illegal enumeration value present: "+dravozoEnum);
            }
            return result;
        }
    }

    /**
     * Adds the element with type code 3 if the wrapped DataObject lacks it; otherwise it
     * overwrites the existing value, and a null array is passed through as it is.
     */
    public void setResourceData(byte[] ResourceData) throws IllegalArgumentException {
        if(dataObject.getElement(MEMBER_RESOURCEDATA) == null) {
            dataObject.addElement(new DataElement(MEMBER_RESOURCEDATA, ResourceData, 3));
        }
        else {
            dataObject.getElement(MEMBER_RESOURCEDATA).setValueByByteArray(ResourceData);
        }
    }

    /**
     * Translates the constant into the same string code that getMimeType parses, so the two
     * mappings must change together. A null argument skips the switch and writes a null string.
     */
    public void setMimeType(GetImageByLocatorResult.MimeTypeEnumeration MimeType) throws IllegalArgumentException {
        String dravozoEnum = null;
        if (MimeType != null) {
            switch(MimeType) {
                case IMAGE_PNG :
                    dravozoEnum = "image_png";
                    break;
                case IMAGE_JPG :
                    dravozoEnum = "image_jpg";
                    break;
                case IMAGE_BMP :
                    dravozoEnum = "image_bmp";
                    break;
                case IMAGE_GIF :
                    dravozoEnum = "image_gif";
                    break;
                case IMAGE_R4_G4_B4_A4 :
                    dravozoEnum = "image_R4G4B4A4";
                    break;
                case IMAGE_R8_G8_B8_A8 :
                    dravozoEnum = "image_R8G8B8A8";
                    break;
                case IMAGE_R8_G8_B8 :
                    dravozoEnum = "image_R8G8B8";
                    break;
                case UNKNOWN :
                    dravozoEnum = "unknown";
                    break;
                // Cannot be reached with the eight constants declared below; it throws if a
                // constant is added to MimeTypeEnumeration without a case here.
                default :
                    throw new IllegalArgumentException("Invalid enumeration value for MimeType");
            }
        }
        if (dataObject.getElement(MEMBER_MIMETYPE) == null) {
            dataObject.addElement(new DataElement(MEMBER_MIMETYPE, dravozoEnum, 4));
        }
        else {
            dataObject.getElement(MEMBER_MIMETYPE).setValueByString(dravozoEnum);
        }
    }

    /**
     * Each constant has exactly one string code, and that code is the same in setMimeType and
     * getMimeType.
     */
    public enum MimeTypeEnumeration {
        IMAGE_PNG,
        IMAGE_JPG,
        IMAGE_BMP,
        IMAGE_GIF,
        IMAGE_R4_G4_B4_A4,
        IMAGE_R8_G8_B8_A8,
        IMAGE_R8_G8_B8,
        UNKNOWN,
    }    

    /**
     * toString
     * @return the dataObject.toString or the super.toString if dataObject is null.
     */
    @Override
    public String toString() {
        return (this.dataObject==null) ? super.toString() : this.dataObject.toString();
    }
    
    /**
     * hashCode
     * @return the dataObject.hashCode plus 31, or 31 if dataObject is null.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // For a wrapped DataObject whose hash is 5, result is 31 * 1 + 5 = 36. Only dataObject
        // feeds in, matching what equals compares.
        result = prime * result + ((this.dataObject == null) ? 0 : this.dataObject.hashCode());
        return result;
    }
    
    /**
     * equals
     * Compares the given object to this object. If the other object is of the same class the dataObject are compared, otherwise nothing is compared.
     * @return true if the other object is the same (or dataObject equals when of the same class) or false if this and the other object are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Requires the exact same class, so an instance of a subclass never equals this one, even
        // with an equal DataObject.
        if (getClass() != obj.getClass()) return false;
        GetImageByLocatorResult other = (GetImageByLocatorResult) obj;
        if (this.dataObject == null) {
            if (other.dataObject != null) return false;
            }
        else if (!this.dataObject.equals(other.dataObject)) return false;
        return true;
    }

}
