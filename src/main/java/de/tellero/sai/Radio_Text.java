/*
 * Wraps a DataObject as a typed record of radio text and track data: one boolean ImageAvailable
 * and five strings (Text, Artist, Album, Title, Image). Every accessor looks up its element by
 * name in the single wrapped object, so all state lives there and this class adds no checks
 * between fields. A new instance builds an object whose six elements all hold null, whereas a
 * wrapped object may lack elements, which the setters then add.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

@SuppressWarnings({"UnusedDeclaration", "SimplifiableIfStatement"})
public class Radio_Text implements DataObjectAccess
{   
    
    
    // These names are used both for the default object and for every lookup, so changing one
    // changes which element of a wrapped object is read and written.
    private static final String MEMBER_IMAGEAVAILABLE = "ImageAvailable";
    private static final String MEMBER_TEXT = "Text";
    private static final String MEMBER_ARTIST = "Artist";
    private static final String MEMBER_ALBUM = "Album";
    private static final String MEMBER_TITLE = "Title";
    private static final String MEMBER_IMAGE = "Image";
    public static final String OBJECT_URL = "Radio_Text";
    
    
    // The only state; both constructors leave it non-null.
    private DataObject dataObject = null;
    
    
    public Radio_Text()
    {
        initNoData();
    }
    
    
    // A null argument falls back to the empty record; otherwise the given object is kept as is, so
    // its later changes are seen here too.
    public Radio_Text(DataObject dataObject)
    {
        if (dataObject == null) {
            initNoData();
        }
        else {
            this.dataObject = dataObject;
            // Changes the URL on the caller's own object, since no copy is made.
            this.dataObject.setUrl(OBJECT_URL);
        }
    }

    
    // element type codes: 1 boolean, 8 string
    private void initNoData()
    {
        // All six elements start with null values, using the type codes the setters repeat when
        // they must add one.
        dataObject = new DataObject(OBJECT_URL);
        dataObject.addElement(new DataElement(MEMBER_IMAGEAVAILABLE, null, 1));
        dataObject.addElement(new DataElement(MEMBER_TEXT, null, 8));
        dataObject.addElement(new DataElement(MEMBER_ARTIST, null, 8));
        dataObject.addElement(new DataElement(MEMBER_ALBUM, null, 8));
        dataObject.addElement(new DataElement(MEMBER_TITLE, null, 8));
        dataObject.addElement(new DataElement(MEMBER_IMAGE, null, 8));
    }


    /**
     * @see de.dravozo.util.DataObjectAccess#getDataObject()
     */
    @Override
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
    
    
    public boolean hasImageAvailable()
    {
        // Reports only whether this element holds a value; it is not compared with hasImage, so
        // nothing here keeps the flag and the Image string consistent.
        DataElement elem = dataObject.getElement(MEMBER_IMAGEAVAILABLE);
        return (elem != null && elem.hasValue());
    }

    public boolean hasText()
    {
        DataElement elem = dataObject.getElement(MEMBER_TEXT);
        return (elem != null && elem.hasValue());
    }

    public boolean hasArtist()
    {
        DataElement elem = dataObject.getElement(MEMBER_ARTIST);
        return (elem != null && elem.hasValue());
    }

    public boolean hasAlbum()
    {
        DataElement elem = dataObject.getElement(MEMBER_ALBUM);
        return (elem != null && elem.hasValue());
    }

    public boolean hasTitle()
    {
        DataElement elem = dataObject.getElement(MEMBER_TITLE);
        return (elem != null && elem.hasValue());
    }

    public boolean hasImage()
    {
        DataElement elem = dataObject.getElement(MEMBER_IMAGE);
        return (elem != null && elem.hasValue());
    }

    
    // Returns null for an absent or valueless element, which callers must test for before unboxing
    // to a primitive boolean.
    public Boolean getImageAvailable()
    {
        DataElement elem = dataObject.getElement(MEMBER_IMAGEAVAILABLE);
        return ((elem != null && elem.hasValue()) ? elem.getValueAsBoolean() : null);
    }

    // String getters return null for both an absent and a valueless element, so callers need the
    // has methods or the raw object to learn more.
    public String getText()
    {
        DataElement elem = dataObject.getElement(MEMBER_TEXT);
        return ((elem != null && elem.hasValue()) ? elem.getValueAsString() : null);
    }

    public String getArtist()
    {
        DataElement elem = dataObject.getElement(MEMBER_ARTIST);
        return ((elem != null && elem.hasValue()) ? elem.getValueAsString() : null);
    }

    public String getAlbum()
    {
        DataElement elem = dataObject.getElement(MEMBER_ALBUM);
        return ((elem != null && elem.hasValue()) ? elem.getValueAsString() : null);
    }

    public String getTitle()
    {
        DataElement elem = dataObject.getElement(MEMBER_TITLE);
        return ((elem != null && elem.hasValue()) ? elem.getValueAsString() : null);
    }

    public String getImage()
    {
        DataElement elem = dataObject.getElement(MEMBER_IMAGE);
        return ((elem != null && elem.hasValue()) ? elem.getValueAsString() : null);
    }

    
    public void setImageAvailable(final Boolean ImageAvailable) throws IllegalArgumentException
    {
        // Adds the element with type code 1 if a wrapped object lacks it; otherwise updates it in
        // place, and a null argument is passed through unchanged.
        if (dataObject.getElement(MEMBER_IMAGEAVAILABLE) == null) {
            dataObject.addElement(new DataElement(MEMBER_IMAGEAVAILABLE, ImageAvailable, 1));
        }
        else {
            dataObject.getElement(MEMBER_IMAGEAVAILABLE).setValueByBoolean(ImageAvailable);
        }
    }

    public void setText(final String Text) throws IllegalArgumentException
    {
        // Add-or-update with type code 8; the same pattern repeats for Artist, Album, Title and
        // Image below.
        if (dataObject.getElement(MEMBER_TEXT) == null) {
            dataObject.addElement(new DataElement(MEMBER_TEXT, Text, 8));
        }
        else {
            dataObject.getElement(MEMBER_TEXT).setValueByString(Text);
        }
    }

    public void setArtist(final String Artist) throws IllegalArgumentException
    {
        if (dataObject.getElement(MEMBER_ARTIST) == null) {
            dataObject.addElement(new DataElement(MEMBER_ARTIST, Artist, 8));
        }
        else {
            dataObject.getElement(MEMBER_ARTIST).setValueByString(Artist);
        }
    }

    public void setAlbum(final String Album) throws IllegalArgumentException
    {
        if (dataObject.getElement(MEMBER_ALBUM) == null) {
            dataObject.addElement(new DataElement(MEMBER_ALBUM, Album, 8));
        }
        else {
            dataObject.getElement(MEMBER_ALBUM).setValueByString(Album);
        }
    }

    public void setTitle(final String Title) throws IllegalArgumentException
    {
        if (dataObject.getElement(MEMBER_TITLE) == null) {
            dataObject.addElement(new DataElement(MEMBER_TITLE, Title, 8));
        }
        else {
            dataObject.getElement(MEMBER_TITLE).setValueByString(Title);
        }
    }

    public void setImage(final String Image) throws IllegalArgumentException
    {
        // Setting Image does not touch ImageAvailable; callers that rely on the flag have to set
        // both.
        if (dataObject.getElement(MEMBER_IMAGE) == null) {
            dataObject.addElement(new DataElement(MEMBER_IMAGE, Image, 8));
        }
        else {
            dataObject.getElement(MEMBER_IMAGE).setValueByString(Image);
        }
    }

    
    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Delegates to the wrapped object's text form.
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
        // Based only on the wrapped object's hash, for example 31 * 1 + 12 = 43, in step with
        // equals.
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
        // Requires the exact same class, so only two Radio_Text wrappers whose wrapped objects are
        // equal compare as equal.
        if (getClass() != obj.getClass())
            return false;
        Radio_Text other = (Radio_Text) obj;
        if (dataObject == null) {
            if (other.dataObject != null)
                return false;
        }
        else if (!dataObject.equals(other.dataObject))
            return false;
        return true;
    }
}
