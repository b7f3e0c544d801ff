/*
 * Maps a media browser entry, held as five named members of a wrapped DataObject, to typed
 * accessors. Two members are enumerations stored as strings: the getters translate the stored text
 * to enum constants and throw on unknown text, and the setters translate back, so the two string
 * tables must stay in step. The track info member holds a nested DataObject that getTrackInfo
 * wraps in a MediaBrowser_TrackInfo. Every accessor looks its member up by name on each call, and
 * elements missing from a supplied DataObject are added by the setters.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class MediaBrowser_Entry implements DataObjectAccess {

    private static final String MEMBER_TYPE = "Type";
    private static final String MEMBER_PLAYABLE = "Playable";
    private static final String MEMBER_TRACKINFO = "TrackInfo";
    private static final String MEMBER_TEXT = "Text";
    private static final String MEMBER_IDENTIFIER = "Identifier";
    public static final String OBJECT_URL = "MediaBrowser_Entry";
    /**
     * Non-null after either constructor; it is the only state, so an equal wrapper can be rebuilt
     * at any time from getDataObject().
     */
    private DataObject dataObject;

    public MediaBrowser_Entry() {
        initNoData();
    }

    /**
     * The given object is kept by reference and its URL is replaced with OBJECT_URL; a null
     * argument yields the empty entry.
     */
    public MediaBrowser_Entry(DataObject dataObject) {
        if (dataObject == null) {
            initNoData();
        } else {
            this.dataObject = dataObject;
            this.dataObject.setUrl(OBJECT_URL);
        }
    }

    /**
     * Each member is added with its own third argument, which the setters repeat when they add a
     * missing element; changing one here means changing the matching setter too.
     */
    private void initNoData() {
        this.dataObject = new DataObject(OBJECT_URL);
        this.dataObject.addElement(new DataElement(MEMBER_TYPE, null, 4));
        this.dataObject.addElement(new DataElement(MEMBER_PLAYABLE, null, 4));
        // Unlike the other members, track info starts with a freshly built nested
        // MediaBrowser_TrackInfo object instead of null.
        this.dataObject.addElement(new DataElement(MEMBER_TRACKINFO, (new MediaBrowser_TrackInfo()).getDataObject(), 6));

        this.dataObject.addElement(new DataElement(MEMBER_TEXT, null, 8));
        this.dataObject.addElement(new DataElement(MEMBER_IDENTIFIER, null, 8));
    }

    @Override
    public DataObject getDataObject() {
        return dataObject;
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

    /**
     * Each has method checks only that the element exists and holds a value; it does not validate
     * enum text, so hasType() can be true while getType() throws.
     */
    public boolean hasType() {
        DataElement elem = this.dataObject.getElement(MEMBER_TYPE);
        return (elem != null && elem.hasValue());
    }

    public boolean hasPlayable() {
        DataElement elem = this.dataObject.getElement(MEMBER_PLAYABLE);
        return (elem != null && elem.hasValue());
    }

    public boolean hasTrackInfo() {
        DataElement elem = this.dataObject.getElement(MEMBER_TRACKINFO);
        return (elem != null && elem.hasValue());
    }

    public boolean hasText() {
        DataElement elem = this.dataObject.getElement(MEMBER_TEXT);
        return (elem != null && elem.hasValue());
    }

    public boolean hasIdentifier() {
        DataElement elem = this.dataObject.getElement(MEMBER_IDENTIFIER);
        return (elem != null && elem.hasValue());
    }

    /**
     * Returns null when the member is missing or has no value; a value whose text matches none of
     * the listed names, or reads as null, throws IllegalArgumentException. For example stored
     * "Folder" gives FOLDER, while "folder" throws because matching is case-sensitive.
     */
    public TypeEnumeration getType() {
        DataElement elem = this.dataObject.getElement(MEMBER_TYPE);
        TypeEnumeration enumeration = null;
        if (elem != null && elem.hasValue()) {
            String dravozoEnum = elem.getValueAsString();
          
        // Compares against the exact strings written by setType; any new constant needs an entry
        // both here and in the setter's switch.
        if (dravozoEnum != null) {
            if (dravozoEnum.equals("Unknown")) enumeration = TypeEnumeration.UNKNOWN; else 
            if (dravozoEnum.equals("Audio")) enumeration = TypeEnumeration.AUDIO; else 
            if (dravozoEnum.equals("Video")) enumeration = TypeEnumeration.VIDEO; else 
            if (dravozoEnum.equals("Image")) enumeration = TypeEnumeration.IMAGE; else 
            if (dravozoEnum.equals("Folder")) enumeration = TypeEnumeration.FOLDER; else 
            if (dravozoEnum.equals("Playlist")) enumeration = TypeEnumeration.PLAYLIST; else 
            if (dravozoEnum.equals("PlaylistFolder")) enumeration = TypeEnumeration.PLAYLIST_FOLDER; else 
            if (dravozoEnum.equals("AudioFolder")) enumeration = TypeEnumeration.AUDIO_FOLDER; else 
            if (dravozoEnum.equals("VideoFolder")) enumeration = TypeEnumeration.VIDEO_FOLDER; else 
            if (dravozoEnum.equals("ImageFolder")) enumeration = TypeEnumeration.IMAGE_FOLDER; else 
            if (dravozoEnum.equals("ArtistFolder")) enumeration = TypeEnumeration.ARTIST_FOLDER; else 
            if (dravozoEnum.equals("AlbumFolder")) enumeration = TypeEnumeration.ALBUM_FOLDER; else 
            if (dravozoEnum.equals("TitleFolder")) enumeration = TypeEnumeration.TITLE_FOLDER; else 
            if (dravozoEnum.equals("GenreFolder")) enumeration = TypeEnumeration.GENRE_FOLDER; else 
            if (dravozoEnum.equals("FavoriteFolder")) enumeration = TypeEnumeration.FAVORITE_FOLDER; else 
            if (dravozoEnum.equals("RawBrowsingRoot")) enumeration = TypeEnumeration.RAW_BROWSING_ROOT; else 
            if (dravozoEnum.equals("DatabaseBrowsingRoot")) enumeration = TypeEnumeration.DATABASE_BROWSING_ROOT;
        }
            // Reached only when a value was present, so an empty member never throws.
            if (enumeration == null) throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
        }
      
        return enumeration;
    }

    /**
     * Same contract as getType: stored "DRM_Restriction" gives D_R_M_RESTRICTION and stored
     * "noData", with its lower-case start, gives NO_DATA; any other text throws.
     */
    public PlayableEnumeration getPlayable() {
        DataElement elem = this.dataObject.getElement(MEMBER_PLAYABLE);
        PlayableEnumeration enumeration = null;
        if (elem != null && elem.hasValue()) {
            String dravozoEnum = elem.getValueAsString();
          
        if (dravozoEnum != null) {
            if (dravozoEnum.equals("Playable")) enumeration = PlayableEnumeration.PLAYABLE; else 
            if (dravozoEnum.equals("DRM_Restriction")) enumeration = PlayableEnumeration.D_R_M_RESTRICTION; else 
            if (dravozoEnum.equals("Corrupt")) enumeration = PlayableEnumeration.CORRUPT; else 
            if (dravozoEnum.equals("Deadlink")) enumeration = PlayableEnumeration.DEADLINK; else 
            if (dravozoEnum.equals("ImportRunning")) enumeration = PlayableEnumeration.IMPORT_RUNNING; else 
            if (dravozoEnum.equals("noData")) enumeration = PlayableEnumeration.NO_DATA;
        }
            if (enumeration == null) throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
        }
      
        return enumeration;
    }

    /**
     * Wraps the nested DataObject in a new MediaBrowser_TrackInfo on each call, so two calls
     * return distinct wrapper objects.
     */
    public MediaBrowser_TrackInfo getTrackInfo() {
        DataElement elem = this.dataObject.getElement(MEMBER_TRACKINFO);
        return (elem != null && elem.hasValue() ? new MediaBrowser_TrackInfo(elem.getValueAsDataObject()) : null);
    }

    /**
     * Text and identifier are plain strings returned as stored, or null when missing or unset.
     */
    public String getText() {
        DataElement elem = this.dataObject.getElement(MEMBER_TEXT);
        return (elem != null && elem.hasValue() ? elem.getValueAsString() : null);
    }

    public String getIdentifier() {
        DataElement elem = this.dataObject.getElement(MEMBER_IDENTIFIER);
        return (elem != null && elem.hasValue() ? elem.getValueAsString() : null);
    }

    /**
     * Translates the constant to the string getType parses back, so a value round-trips, for
     * example AUDIO_FOLDER to "AudioFolder" and back; null skips the switch and passes null on.
     */
    public void setType(TypeEnumeration Type) throws IllegalArgumentException {
        String dravozoEnum = null;
        if (Type != null) {
            switch (Type) {
            case UNKNOWN: 
            	dravozoEnum = "Unknown"; 
            	break;
            case AUDIO: 
            	dravozoEnum = "Audio"; 
            	break;
            case VIDEO: 
            	dravozoEnum = "Video"; 
            	break;
            case IMAGE: 
            	dravozoEnum = "Image"; 
            	break;
            case FOLDER: 
            	dravozoEnum = "Folder"; 
            	break;
            case PLAYLIST: 
            	dravozoEnum = "Playlist"; 
            	break;
            case PLAYLIST_FOLDER: 
            	dravozoEnum = "PlaylistFolder"; 
            	break;
            case AUDIO_FOLDER: 
            	dravozoEnum = "AudioFolder"; 
            	break;
            case VIDEO_FOLDER: 
            	dravozoEnum = "VideoFolder"; 
            	break;
            case IMAGE_FOLDER: 
            	dravozoEnum = "ImageFolder"; 
            	break;
            case ARTIST_FOLDER: 
            	dravozoEnum = "ArtistFolder"; 
            	break;
            case ALBUM_FOLDER: 
            	dravozoEnum = "AlbumFolder"; 
            	break;
            case TITLE_FOLDER: 
            	dravozoEnum = "TitleFolder"; 
            	break;
            case GENRE_FOLDER: 
            	dravozoEnum = "GenreFolder"; 
            	break;
            case FAVORITE_FOLDER: 
            	dravozoEnum = "FavoriteFolder"; 
            	break;
            case RAW_BROWSING_ROOT: 
            	dravozoEnum = "RawBrowsingRoot"; 
            	break;
            case DATABASE_BROWSING_ROOT: 
            	dravozoEnum = "DatabaseBrowsingRoot"; 
            	break;
            // Every current constant has a case, so this is reached only by a constant added to
            // the enum without one here.
            default: throw new IllegalArgumentException("Invalid enumeration value for Type");
            }
        }
        // As with the other setters, a member missing from a supplied DataObject is added with the
        // same third argument initNoData uses, else the existing element is changed in place.
        if (this.dataObject.getElement(MEMBER_TYPE) == null) {
            this.dataObject.addElement(new DataElement(MEMBER_TYPE, dravozoEnum, 4));
        } else {
            this.dataObject.getElement(MEMBER_TYPE).setValueByString(dravozoEnum);
        }
    }

    /**
     * Same pattern as setType: null passes through unswitched, and the element is added or updated
     * like the other members.
     */
    public void setPlayable(PlayableEnumeration Playable) throws IllegalArgumentException {
        String dravozoEnum = null;
        if (Playable != null) {
            switch (Playable) {
            case PLAYABLE: 
            	dravozoEnum = "Playable"; 
            	break;
            case D_R_M_RESTRICTION: 
            	dravozoEnum = "DRM_Restriction"; 
            	break;
            case CORRUPT: 
            	dravozoEnum = "Corrupt"; 
            	break;
            case DEADLINK: 
            	dravozoEnum = "Deadlink"; 
            	break;
            case IMPORT_RUNNING: 
            	dravozoEnum = "ImportRunning"; 
            	break;
            case NO_DATA: 
            	dravozoEnum = "noData"; 
            	break;
            default: throw new IllegalArgumentException("Invalid enumeration value for Playable");
            }
        }
        if (this.dataObject.getElement(MEMBER_PLAYABLE) == null) {
            this.dataObject.addElement(new DataElement(MEMBER_PLAYABLE, dravozoEnum, 4));
        } else {
            this.dataObject.getElement(MEMBER_PLAYABLE).setValueByString(dravozoEnum);
        }
    }

    /**
     * Unlike the other setters, a null argument fails with NullPointerException, because
     * getDataObject() is called on it before any check.
     */
    public void setTrackInfo(MediaBrowser_TrackInfo TrackInfo) throws IllegalArgumentException {
        if (this.dataObject.getElement(MEMBER_TRACKINFO) == null) {
            this.dataObject.addElement(new DataElement(MEMBER_TRACKINFO, TrackInfo.getDataObject(), 6));
        } else {
            this.dataObject.getElement(MEMBER_TRACKINFO).setValueByDataObject(TrackInfo.getDataObject());
        }
    }

    /**
     * Stores the string as given; no length or format check is made here.
     */
    public void setText(String Text) throws IllegalArgumentException {
        if (this.dataObject.getElement(MEMBER_TEXT) == null) {
            this.dataObject.addElement(new DataElement(MEMBER_TEXT, Text, 8));
        } else {
            this.dataObject.getElement(MEMBER_TEXT).setValueByString(Text);
        }
    }

    public void setIdentifier(String Identifier) throws IllegalArgumentException {
        if (this.dataObject.getElement(MEMBER_IDENTIFIER) == null) {
            this.dataObject.addElement(new DataElement(MEMBER_IDENTIFIER, Identifier, 8));
        } else {
            this.dataObject.getElement(MEMBER_IDENTIFIER).setValueByString(Identifier);
        }
    }

    @Override
    public String toString() {
        return (this.dataObject == null ? super.toString() : this.dataObject.toString());
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int result = 1;
        // Hash is 31 plus the DataObject's hash, so two entries built from equal DataObjects hash
        // alike, as equals requires.
        result = prime * result + (this.dataObject == null ? 0 : this.dataObject.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) { 
        	return true;
        }
        if (obj == null) { 
        	return false;
        }
        // getClass rather than instanceof, so subclasses are never equal to a plain entry.
        if (getClass() != obj.getClass()) { 
        	return false;
        }
        MediaBrowser_Entry other = (MediaBrowser_Entry)obj;
        if (this.dataObject == null) {
            if (other.dataObject != null) { 
            	return false;
            }
        } else if (!this.dataObject.equals(other.dataObject))
        { return false; } return true;
    }

    /**
     * Constants map one to one to the stored strings in getType and setType; their declaration
     * order plays no part in the stored form.
     */
    public enum TypeEnumeration {
        UNKNOWN,
        AUDIO,
        VIDEO,
        IMAGE,
        FOLDER,
        PLAYLIST,
        PLAYLIST_FOLDER,
        AUDIO_FOLDER,
        VIDEO_FOLDER,
        IMAGE_FOLDER,
        ARTIST_FOLDER,
        ALBUM_FOLDER,
        TITLE_FOLDER,
        GENRE_FOLDER,
        FAVORITE_FOLDER,
        RAW_BROWSING_ROOT,
        DATABASE_BROWSING_ROOT;
    }

    /**
     * Stored forms differ from names for two constants: D_R_M_RESTRICTION as "DRM_Restriction" and
     * NO_DATA as "noData".
     */
    public enum PlayableEnumeration {
        PLAYABLE,
        D_R_M_RESTRICTION,
        CORRUPT,
        DEADLINK,
        IMPORT_RUNNING,
        NO_DATA;
    }
}
