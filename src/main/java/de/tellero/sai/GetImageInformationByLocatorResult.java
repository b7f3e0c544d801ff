/*
 * Wraps a DataObject whose URL is "GetImageInformationByLocatorResult" and exposes five named
 * elements: file size, horizontal and vertical pixel counts and hash as numbers, and a MIME type
 * as a string code. Each has, get and set method looks its element up by name in the single shared
 * dataObject field, so nothing is cached and writes are seen by anyone else holding the same
 * DataObject. The three counts are read and written as Integer, the hash as Double. The MIME type
 * is converted between MimeTypeEnumeration and a string code on every access. Equality and hashing
 * depend only on the wrapped DataObject.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * GetImageInformationByLocatorResult
 * To create the underlying data object use the default constructor, to create a data object class for an existing DataObject pass this object to the constructor.
 */
public class GetImageInformationByLocatorResult implements DataObjectAccess {
    /**
     * Both constructors stamp this URL onto the wrapped DataObject, and getUrl returns it
     * unchanged.
     */
    public final static String OBJECT_URL = "GetImageInformationByLocatorResult";

    /**
     * Element names used for every lookup. They are case-sensitive ("filesize" and "pixelX" as
     * written here), so a DataObject using other spellings reads as empty, and its setters add new
     * elements alongside.
     */
    private static final String MEMBER_FILESIZE = "filesize";
    private static final String MEMBER_PIXELX = "pixelX";
    private static final String MEMBER_PIXELY = "pixelY";
    private static final String MEMBER_HASH = "hash";
    private static final String MEMBER_MIMETYPE = "MimeType";

    /**
     * The only state: every accessor goes through this object.
     */
    private DataObject dataObject;

    /**
     * Creates GetImageInformationByLocatorResult
     * This constructor creates an empty DataObjectAccess representation.
     */
    public GetImageInformationByLocatorResult() {
        initNoData();
    }

    /**
     * Creates GetImageInformationByLocatorResult
     * Constructor for a given DataObject
     * @param dataObject the DataObject the representation is for
     */
    public GetImageInformationByLocatorResult(DataObject dataObject) {
        if(dataObject == null) {
            initNoData();
        }
        else {
            this.dataObject = dataObject;
            // The caller's DataObject is adopted, not copied, and its URL is overwritten. Its
            // elements are left as they were, so any of the five may be absent, which is why
            // getters test for null and setters can add the element.
            this.dataObject.setUrl(OBJECT_URL);
        }
    }

    /**
     * Creates all five elements with null values. Type code 0 is used for the four numeric
     * elements and 4 for the MIME type, and each setter repeats the same code when it has to add
     * its element, so both paths build identical elements.
     */
    private void initNoData() {
        this.dataObject = new DataObject(OBJECT_URL);
        this.dataObject.addElement(new DataElement(MEMBER_FILESIZE, null, 0));
        this.dataObject.addElement(new DataElement(MEMBER_PIXELX, null, 0));
        this.dataObject.addElement(new DataElement(MEMBER_PIXELY, null, 0));
        this.dataObject.addElement(new DataElement(MEMBER_HASH, null, 0));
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

    public boolean hasFilesize() {
        DataElement elem = dataObject.getElement(MEMBER_FILESIZE);
        // False when the element is missing or holds no value, which is the same condition under
        // which getFilesize returns null.
        return ((elem == null) || (!elem.hasValue())) ? false : true;
    }

    public boolean hasPixelX() {
        DataElement elem = dataObject.getElement(MEMBER_PIXELX);
        return ((elem == null) || (!elem.hasValue())) ? false : true;
    }

    public boolean hasPixelY() {
        DataElement elem = dataObject.getElement(MEMBER_PIXELY);
        return ((elem == null) || (!elem.hasValue())) ? false : true;
    }

    public boolean hasHash() {
        DataElement elem = dataObject.getElement(MEMBER_HASH);
        return ((elem == null) || (!elem.hasValue())) ? false : true;
    }

    public boolean hasMimeType() {
        DataElement elem = dataObject.getElement(MEMBER_MIMETYPE);
        return ((elem == null) || (!elem.hasValue())) ? false : true;
    }

    public Integer getFilesize() {
        DataElement elem = dataObject.getElement(MEMBER_FILESIZE);
        // Read as Integer through getValueAsInteger; an absent or empty element yields null, never
        // 0.
        return ((elem == null) || (!elem.hasValue())) ? null : elem.getValueAsInteger();
    }

    public Integer getPixelX() {
        DataElement elem = dataObject.getElement(MEMBER_PIXELX);
        return ((elem == null) || (!elem.hasValue())) ? null : elem.getValueAsInteger();
    }

    public Integer getPixelY() {
        DataElement elem = dataObject.getElement(MEMBER_PIXELY);
        return ((elem == null) || (!elem.hasValue())) ? null : elem.getValueAsInteger();
    }

    /**
     * The hash is read as a Double, unlike the Integer counts, so setHash must be used to write
     * it.
     */
    public Double getHash() {
        DataElement elem = dataObject.getElement(MEMBER_HASH);
        // Returns null instead of throwing when the element is absent or empty.
        return ((elem == null) || (!elem.hasValue())) ? null : elem.getValueAsDouble();
    }

    /**
     * Matches the stored string exactly against the eight codes; for example, "image_gif" yields
     * IMAGE_GIF. A missing or empty element returns null, while an unmatched string such as
     * "image_GIF" throws IllegalArgumentException on read.
     */
    public GetImageInformationByLocatorResult.MimeTypeEnumeration getMimeType() {
        DataElement elem = dataObject.getElement(MEMBER_MIMETYPE);
        if ((elem == null) || (!elem.hasValue())) {
            return null;
        }
        else {
            GetImageInformationByLocatorResult.MimeTypeEnumeration result = null;
            String dravozoEnum = elem.getValueAsString();
            if (dravozoEnum != null) {
                if (dravozoEnum.equals("image_png")) {
                    result = GetImageInformationByLocatorResult.MimeTypeEnumeration.IMAGE_PNG;
                }
                else if (dravozoEnum.equals("image_jpg")) {
                    result = GetImageInformationByLocatorResult.MimeTypeEnumeration.IMAGE_JPG;
                }
                else if (dravozoEnum.equals("image_bmp")) {
                    result = GetImageInformationByLocatorResult.MimeTypeEnumeration.IMAGE_BMP;
                }
                else if (dravozoEnum.equals("image_gif")) {
                    result = GetImageInformationByLocatorResult.MimeTypeEnumeration.IMAGE_GIF;
                }
                else if (dravozoEnum.equals("image_R4G4B4A4")) {
                    result = GetImageInformationByLocatorResult.MimeTypeEnumeration.IMAGE_R4_G4_B4_A4;
                }
                else if (dravozoEnum.equals("image_R8G8B8A8")) {
                    result = GetImageInformationByLocatorResult.MimeTypeEnumeration.IMAGE_R8_G8_B8_A8;
                }
                else if (dravozoEnum.equals("image_R8G8B8")) {
                    result = GetImageInformationByLocatorResult.MimeTypeEnumeration.IMAGE_R8_G8_B8;
                }
                else if (dravozoEnum.equals("unknown")) {
                    result = GetImageInformationByLocatorResult.MimeTypeEnumeration.UNKNOWN;
                }
            }
            // Hit both for an unmatched code and for a null string from getValueAsString; the
            // exception message includes the offending value.
            if (result == null) {
                throw new IllegalArgumentException("Illegal enumeration value present: "+dravozoEnum);
            }
            return result;
        }
    }

    /**
     * Adds the element with type code 0 when the DataObject lacks it, otherwise overwrites it
     * through setValueByInteger. A null argument is passed on as the value.
     */
    public void setFilesize(Integer filesize) throws IllegalArgumentException {
        if(dataObject.getElement(MEMBER_FILESIZE) == null) {
            dataObject.addElement(new DataElement(MEMBER_FILESIZE, filesize, 0));
        }
        else {
            dataObject.getElement(MEMBER_FILESIZE).setValueByInteger(filesize);
        }
    }

    /**
     * Same add-or-overwrite pattern as setFilesize, for the horizontal pixel count.
     */
    public void setPixelX(Integer pixelX) throws IllegalArgumentException {
        if(dataObject.getElement(MEMBER_PIXELX) == null) {
            dataObject.addElement(new DataElement(MEMBER_PIXELX, pixelX, 0));
        }
        else {
            dataObject.getElement(MEMBER_PIXELX).setValueByInteger(pixelX);
        }
    }

    /**
     * Same add-or-overwrite pattern, for the vertical pixel count.
     */
    public void setPixelY(Integer pixelY) throws IllegalArgumentException {
        if(dataObject.getElement(MEMBER_PIXELY) == null) {
            dataObject.addElement(new DataElement(MEMBER_PIXELY, pixelY, 0));
        }
        else {
            dataObject.getElement(MEMBER_PIXELY).setValueByInteger(pixelY);
        }
    }

    /**
     * Writes through setValueByDouble, mirroring getHash's getValueAsDouble, so the hash element
     * stays double-valued.
     */
    public void setHash(Double hash) throws IllegalArgumentException {
        if(dataObject.getElement(MEMBER_HASH) == null) {
            dataObject.addElement(new DataElement(MEMBER_HASH, hash, 0));
        }
        else {
            dataObject.getElement(MEMBER_HASH).setValueByDouble(hash);
        }
    }

    /**
     * Produces the string code that getMimeType parses back, so any change to one mapping must be
     * copied to the other. A null argument writes a null string.
     */
    public void setMimeType(GetImageInformationByLocatorResult.MimeTypeEnumeration MimeType) throws IllegalArgumentException {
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
                // Cannot be reached with the eight declared constants; it throws if a constant is
                // added to the enum without a case here.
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
     * A separate type from GetImageByLocatorResult.MimeTypeEnumeration even though the constants
     * and codes are the same, so values must be converted by name between the two classes.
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
        // For a DataObject hash of 10, result is 31 * 1 + 10 = 41. The value changes whenever the
        // DataObject's own hash does, which matters if an instance sits in a hash-based collection
        // while being modified.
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
        // Exact class match is required, so subclasses never compare equal to this class.
        if (getClass() != obj.getClass()) return false;
        GetImageInformationByLocatorResult other = (GetImageInformationByLocatorResult) obj;
        if (this.dataObject == null) {
            if (other.dataObject != null) return false;
            }
        else if (!this.dataObject.equals(other.dataObject)) return false;
        return true;
    }

}
