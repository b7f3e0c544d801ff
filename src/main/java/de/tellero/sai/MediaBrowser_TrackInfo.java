/*
 * Wraps a DataObject labelled "MediaBrowser_TrackInfo" and exposes six optional fields: two
 * integers, Length and Number, and four strings, Cover, Title, Artist and Album. Each getter looks
 * its element up by name and returns null when the element is absent or has no value. Each setter
 * adds the element when the wrapped object lacks it, which can happen for an object passed to the
 * constructor, and otherwise overwrites the existing value. Because nothing is cached, changes
 * made directly to the shared DataObject show through every getter.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class MediaBrowser_TrackInfo implements DataObjectAccess {

    public static final String OBJECT_URL = "MediaBrowser_TrackInfo";

    private static final String MEMBER_LENGTH = "Length";
    private static final String MEMBER_NUMBER = "Number";
    private static final String MEMBER_COVER = "Cover";
    private static final String MEMBER_TITLE = "Title";
    private static final String MEMBER_ARTIST = "Artist";
    private static final String MEMBER_ALBUM = "Album";

    /**
     * Sole state; both constructors leave it non-null, and it may be shared with the caller.
     */
    private DataObject dataObject;

    public MediaBrowser_TrackInfo() {
        initNoData();
    }

    /**
     * Keeps the caller's object rather than copying it and overwrites its URL; null builds the
     * default shape instead.
     */
    public MediaBrowser_TrackInfo(DataObject dataObject) {
        if (dataObject == null) {
            initNoData();
        } else {
            this.dataObject = dataObject;
            this.dataObject.setUrl(OBJECT_URL);
        }
    }

    /**
     * Every field starts with no value; the integer members use code 0 and the string members code
     * 8, and each setter passes the same code when it must add its element.
     */
    private void initNoData() {
        dataObject = new DataObject(OBJECT_URL);
        dataObject.addElement(new DataElement(MEMBER_LENGTH, null, 0));
        dataObject.addElement(new DataElement(MEMBER_NUMBER, null, 0));
        dataObject.addElement(new DataElement(MEMBER_COVER, null, 8));
        dataObject.addElement(new DataElement(MEMBER_TITLE, null, 8));
        dataObject.addElement(new DataElement(MEMBER_ARTIST, null, 8));
        dataObject.addElement(new DataElement(MEMBER_ALBUM, null, 8));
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

    public String getUrl() {
        return OBJECT_URL;
    }

    public boolean hasLength() {
        DataElement elem = dataObject.getElement(MEMBER_LENGTH);
        return (elem != null) && elem.hasValue();
    }

    public boolean hasNumber() {
        DataElement elem = dataObject.getElement(MEMBER_NUMBER);
        return (elem != null) && elem.hasValue();
    }

    public boolean hasCover() {
        DataElement elem = dataObject.getElement(MEMBER_COVER);
        return (elem != null) && elem.hasValue();
    }

    public boolean hasTitle() {
        DataElement elem = dataObject.getElement(MEMBER_TITLE);
        return (elem != null) && elem.hasValue();
    }

    public boolean hasArtist() {
        DataElement elem = dataObject.getElement(MEMBER_ARTIST);
        return (elem != null) && elem.hasValue();
    }

    public boolean hasAlbum() {
        DataElement elem = dataObject.getElement(MEMBER_ALBUM);
        return (elem != null) && elem.hasValue();
    }

    /**
     * Null means absent or unset, so a missing length cannot be told apart from a missing element
     * without hasLength.
     */
    public Integer getLength() {
        DataElement elem = dataObject.getElement(MEMBER_LENGTH);
        return (elem != null) && elem.hasValue() ? elem.getValueAsInteger() : null;
    }

    public Integer getNumber() {
        DataElement elem = dataObject.getElement(MEMBER_NUMBER);
        return (elem != null) && elem.hasValue() ? elem.getValueAsInteger() : null;
    }

    /**
     * Returns the stored string or null; whether a field is unset or was set to null cannot be
     * told apart here, while hasCover reports only whether the element holds a value.
     */
    public String getCover() {
        DataElement elem = dataObject.getElement(MEMBER_COVER);
        return (elem != null) && elem.hasValue() ? elem.getValueAsString() : null;
    }

    public String getTitle() {
        DataElement elem = dataObject.getElement(MEMBER_TITLE);
        return (elem != null) && elem.hasValue() ? elem.getValueAsString() : null;
    }

    public String getArtist() {
        DataElement elem = dataObject.getElement(MEMBER_ARTIST);
        return (elem != null) && elem.hasValue() ? elem.getValueAsString() : null;
    }

    public String getAlbum() {
        DataElement elem = dataObject.getElement(MEMBER_ALBUM);
        return (elem != null) && elem.hasValue() ? elem.getValueAsString() : null;
    }

    /**
     * Adds the element with code 0 if missing, else updates its integer value; passing null is
     * forwarded as it is.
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

    /**
     * String setters follow the same add-or-update rule with code 8, and setTitle, setArtist and
     * setAlbum below work the same way.
     */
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
        return dataObject == null ? super.toString() : dataObject.toString();
    }

    /**
     * Delegates entirely to DataObject.equals after an exact class check, so two track infos with
     * the same values in differently built DataObjects compare as DataObject.equals decides.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = true;

        if (this != obj) {
            if (obj == null) {
                result = false;
            } else if (getClass() != obj.getClass()) {
                result = false;
            } else {
                final MediaBrowser_TrackInfo other = (MediaBrowser_TrackInfo) obj;
                if (dataObject == null) {
                    if (other.dataObject != null) {
                        result = false;
                    }
                } else {
                    if (!dataObject.equals(other.dataObject)) {
                        result = false;
                    }
                }
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        int result = 1;

        // Only the DataObject feeds the hash, as in equals; a DataObject hash of 5 gives 31 + 5 =
        // 36.
        result = (result * 31) + (dataObject == null ? 0 : dataObject.hashCode());

        return result;
    }

}
