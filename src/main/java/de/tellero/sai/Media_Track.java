/*
 * Wraps a generic DataObject so that a media track's six fields, two Integer and four String, can
 * be read and written through typed accessors keyed by fixed member names. A track starts either
 * empty, with every member created without a value, or around an existing DataObject whose URL is
 * overwritten with OBJECT_URL. All state lives in that one DataObject: each has, get and set call
 * looks up the named element afresh, and equality, hashing and text form delegate to it.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Media_Track implements DataObjectAccess {
    private static final String MEMBER_ALBUM = "Album";
    private static final String MEMBER_ARTIST = "Artist";
    private static final String MEMBER_COVER = "Cover";
    private static final String MEMBER_LENGTH = "Length";
    private static final String MEMBER_NUMBER = "Number";
    private static final String MEMBER_TITLE = "Title";
    public static final String OBJECT_URL = "Media_Track";
    /**
     * The only state, left non-null by both constructors; it is shared with whoever passed it in
     * or fetched it through getDataObject, so changes made there show up here.
     */
    private DataObject dataObject;

    /**
    * Default Constructor.
    */
    public Media_Track() {
        initNoData();
    }

    /**
    * Extended Constructor.
    */
    public Media_Track(DataObject dataObject) {
        // A null argument gives the same empty track as the default constructor. Otherwise the
        // object is used as is, not copied, and its elements are not checked, so members may be
        // missing, which is why every accessor tolerates an absent element.
        if (dataObject == null) {
            initNoData();
        } else {
            this.dataObject = dataObject;
            this.dataObject.setUrl(OBJECT_URL);
        }
    }

    private void initNoData() {
        // members:
        dataObject = new DataObject(OBJECT_URL);
        // Each member starts with no value, so has methods return false and getters null until
        // set; Integer members take 0 and String members 8 as the third argument, the same values
        // the setters pass when they add a missing element.
        dataObject.addElement(new DataElement(MEMBER_LENGTH, (Integer) null, 0));
        dataObject.addElement(new DataElement(MEMBER_NUMBER, (Integer) null, 0));
        dataObject.addElement(new DataElement(MEMBER_COVER, (String) null, 8));
        dataObject.addElement(new DataElement(MEMBER_TITLE, (String) null, 8));
        dataObject.addElement(new DataElement(MEMBER_ARTIST, (String) null, 8));
        dataObject.addElement(new DataElement(MEMBER_ALBUM, (String) null, 8));
    }

    @Override
    public DataObject getDataObject() {
        return dataObject;
    }

    /**
     * methods for setting and getting values.
     */
    public boolean isImmutable() {
        return dataObject.isImmutable();
    }

    public void lock() {
        dataObject.lock();
    }

    /**
     * Returns the constant rather than reading the wrapped object, so it matches that object's URL
     * only while nothing changes it after construction.
     */
    public String getUrl() {
        return OBJECT_URL;
    }

    /**
     * False both when the element is absent and when it exists without a value; the other has
     * methods follow the same rule.
     */
    public boolean hasLength() {
        DataElement elem = dataObject.getElement(MEMBER_LENGTH);
        return elem == null ? false : elem.hasValue();
    }

    public boolean hasNumber() {
        DataElement elem = dataObject.getElement(MEMBER_NUMBER);
        return elem == null ? false : elem.hasValue();
    }

    public boolean hasCover() {
        DataElement elem = dataObject.getElement(MEMBER_COVER);
        return elem == null ? false : elem.hasValue();
    }

    public boolean hasTitle() {
        DataElement elem = dataObject.getElement(MEMBER_TITLE);
        return elem == null ? false : elem.hasValue();
    }

    public boolean hasArtist() {
        DataElement elem = dataObject.getElement(MEMBER_ARTIST);
        return elem == null ? false : elem.hasValue();
    }

    public boolean hasAlbum() {
        DataElement elem = dataObject.getElement(MEMBER_ALBUM);
        return elem == null ? false : elem.hasValue();
    }

    /**
     * Null for an absent element and for one without a value alike, so the result cannot tell
     * these apart; the other getters behave the same.
     */
    public Integer getLength() {
        DataElement elem = dataObject.getElement(MEMBER_LENGTH);
        return elem == null ? null : (elem.hasValue() ? elem.getValueAsInteger() : null);
    }

    public Integer getNumber() {
        DataElement elem = dataObject.getElement(MEMBER_NUMBER);
        return elem == null ? null : (elem.hasValue() ? elem.getValueAsInteger() : null);
    }

    public String getCover() {
        DataElement elem = dataObject.getElement(MEMBER_COVER);
        return elem == null ? null : (elem.hasValue() ? elem.getValueAsString() : null);
    }

    public String getTitle() {
        DataElement elem = dataObject.getElement(MEMBER_TITLE);
        return elem == null ? null : (elem.hasValue() ? elem.getValueAsString() : null);
    }

    public String getArtist() {
        DataElement elem = dataObject.getElement(MEMBER_ARTIST);
        return elem == null ? null : (elem.hasValue() ? elem.getValueAsString() : null);
    }

    public String getAlbum() {
        DataElement elem = dataObject.getElement(MEMBER_ALBUM);
        return elem == null ? null : (elem.hasValue() ? elem.getValueAsString() : null);
    }

    /**
     * Updates the existing element in place, or adds a new one when a wrapped DataObject lacks it,
     * so the setter works whether or not the member exists yet; the other setters follow this
     * pattern.
     */
    public void setLength(Integer Length) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_LENGTH) == null) {
            dataObject.addElement(new DataElement(MEMBER_LENGTH, Length, 0));
        } else {
            dataObject.getElement(MEMBER_LENGTH).setValueByInteger(Length);
        }
    }

    public void setNumber(Integer Number) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_NUMBER) == null) {
            dataObject.addElement(new DataElement(MEMBER_NUMBER, Number, 0));
        } else {
            dataObject.getElement(MEMBER_NUMBER).setValueByInteger(Number);
        }
    }

    public void setCover(String Cover) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_COVER) == null) {
            dataObject.addElement(new DataElement(MEMBER_COVER, Cover, 8));
        } else {
            dataObject.getElement(MEMBER_COVER).setValueByString(Cover);
        }
    }

    public void setTitle(String Title) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_TITLE) == null) {
            dataObject.addElement(new DataElement(MEMBER_TITLE, Title, 8));
        } else {
            dataObject.getElement(MEMBER_TITLE).setValueByString(Title);
        }
    }

    public void setArtist(String Artist) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_ARTIST) == null) {
            dataObject.addElement(new DataElement(MEMBER_ARTIST, Artist, 8));
        } else {
            dataObject.getElement(MEMBER_ARTIST).setValueByString(Artist);
        }
    }

    public void setAlbum(String Album) throws IllegalArgumentException {
        if (dataObject.getElement(MEMBER_ALBUM) == null) {
            dataObject.addElement(new DataElement(MEMBER_ALBUM, Album, 8));
        } else {
            dataObject.getElement(MEMBER_ALBUM).setValueByString(Album);
        }
    }

    public String toString() {
        return (dataObject == null) ? super.toString() : dataObject.toString();
    }

    /**
     * Depends only on dataObject, matching equals; a wrapped hash of 100 gives 131.
     */
    public int hashCode() {
        final int prime = 31;
        return prime + ((dataObject == null) ? 0 : dataObject.hashCode());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so a subclass instance never equals a Media_Track even with
        // equal data.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Media_Track other = (Media_Track) obj;
        // Null on both sides counts as equal; otherwise DataObject.equals decides.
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
