/*
 * Wraps a DataObject stored under the URL "Media_PlayerState" and exposes four typed members:
 * track position, playback state, media type and entry ID. Each getter looks up the named element
 * and returns null when the element is absent or holds no value. Each setter updates the existing
 * element, or adds one with the matching type code when a supplied DataObject lacks it. Both
 * enumerations are stored as fixed strings, so each setter's switch and the matching getter's
 * if-chain must map every constant to the same text. Equality and hashing delegate to the wrapped
 * DataObject.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Media_PlayerState implements DataObjectAccess {
	
	public enum StateEnumeration {
	
		PLAY,
	
		PAUSE,
	
		FAST_BACKWARD,
	
		FAST_FORWARD,
	
		NO_TRACK,
	
		LOADING;
	
	}
	
	private static final String MEMBER_STATE = "State";
	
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
	
		FAVORITE_FOLDER;
	
	}
	
	private static final String MEMBER_TYPE = "Type";
	public static final String OBJECT_URL = "Media_PlayerState";
	
	private static final String MEMBER_TRACKPOSITION = "TrackPosition";
	
	private static final String MEMBER_ENTRYID = "EntryID";
	/**
	 * Holds every member value. The constructor stores a supplied object by reference and
	 * getDataObject hands the same reference back, so anyone else holding it sees the changes made
	 * through this wrapper.
	 */
	private DataObject dataObject;
	
	public Media_PlayerState() {
		initNoData();
	}
	
	/**
	 * A supplied DataObject is adopted as it is, and its URL is overwritten with OBJECT_URL.
	 * Members it lacks are not added, which is why every accessor checks for a missing element. A
	 * null argument falls back to the empty layout of the no-argument constructor.
	 */
	public Media_PlayerState(DataObject dataObject) {
		if(dataObject == null) {
		initNoData();
		} else {
			this.dataObject = dataObject;		this.dataObject.setUrl(OBJECT_URL);
				}
	}
	
	/**
	 * Creates all four elements with null values, each tagged with the type code its setter uses
	 * later.
	 */
	private void initNoData() {
	dataObject = new DataObject(OBJECT_URL);
		// element type codes: 0 integer, 4 enumeration, 8 string
		dataObject.addElement(new DataElement(MEMBER_TRACKPOSITION, null, 0));
		dataObject.addElement(new DataElement(MEMBER_STATE, null, 4));
		dataObject.addElement(new DataElement(MEMBER_TYPE, null, 4));
		dataObject.addElement(new DataElement(MEMBER_ENTRYID, null, 8));
	}
	
	public DataObject getDataObject() {
		return dataObject;
	}
	
	public boolean isImmutable () {
		return dataObject.isImmutable();
	}
	
	/**
	 * Delegates to the DataObject; what a lock blocks is decided there.
	 */
	public void lock() {
		dataObject.lock();
	}
	
	/**
	 * Returns the constant rather than reading the DataObject's URL; both constructors set that
	 * URL to the same value, so the two agree.
	 */
	public String getUrl() {
		return OBJECT_URL;
	}
	
	public boolean hasTrackPosition() {
		DataElement elem = dataObject.getElement(MEMBER_TRACKPOSITION);
		return elem != null && elem.hasValue();
	}
	
	/**
	 * True only when the element exists and holds a value. The stored text is not checked, so
	 * getState can still throw when this returns true.
	 */
	public boolean hasState() {
		DataElement elem = dataObject.getElement(MEMBER_STATE);
		return elem != null && elem.hasValue();
	}
	
	public boolean hasType() {
		DataElement elem = dataObject.getElement(MEMBER_TYPE);
		return elem != null && elem.hasValue();
	}
	
	public boolean hasEntryID() {
		DataElement elem = dataObject.getElement(MEMBER_ENTRYID);
		return elem != null && elem.hasValue();
	}
	
	public Integer getTrackPosition() {
		DataElement elem = dataObject.getElement(MEMBER_TRACKPOSITION);
		return (elem != null && elem.hasValue()) ? elem.getValueAsInteger() : null;
	}
	
	/**
	 * Matches the stored text exactly and case-sensitively. For example, "Pause" gives PAUSE, but
	 * "pause" throws IllegalArgumentException. A missing element or an element without a value
	 * returns null.
	 */
	public StateEnumeration getState () {
		DataElement elem = dataObject.getElement(MEMBER_STATE);
		StateEnumeration retVal = null;
		if(elem != null && elem.hasValue()) {
	String strEnum = elem.getValueAsString();
		if(strEnum != null) {
					if(strEnum.equals("Play")) {
				retVal = StateEnumeration.PLAY;
			} else if(strEnum.equals("Pause")) {
				retVal = StateEnumeration.PAUSE;
			} else if(strEnum.equals("FastBackward")) {
				retVal = StateEnumeration.FAST_BACKWARD;
			} else if(strEnum.equals("FastForward")) {
				retVal = StateEnumeration.FAST_FORWARD;
			} else if(strEnum.equals("NoTrack")) {
				retVal = StateEnumeration.NO_TRACK;
			} else if(strEnum.equals("Loading")) {
				retVal = StateEnumeration.LOADING;
			}
	}
			// Reached for any text that matched no branch, including a null string, which produces
			// the message "...present: null".
			if(retVal == null){
	throw new IllegalArgumentException("Illegal enumeration value present: " + strEnum);
			}
		}
			return retVal;
	}
	
	/**
	 * Same rules as getState. For example, "PlaylistFolder" gives PLAYLIST_FOLDER, while
	 * "Playlist_Folder" throws.
	 */
	public TypeEnumeration getType () {
		DataElement elem = dataObject.getElement(MEMBER_TYPE);
		TypeEnumeration retVal = null;
		if(elem != null && elem.hasValue()) {
	String strEnum = elem.getValueAsString();
		if(strEnum != null) {
					if(strEnum.equals("Unknown")) {
				retVal = TypeEnumeration.UNKNOWN;
			} else if(strEnum.equals("Audio")) {
				retVal = TypeEnumeration.AUDIO;
			} else if(strEnum.equals("Video")) {
				retVal = TypeEnumeration.VIDEO;
			} else if(strEnum.equals("Image")) {
				retVal = TypeEnumeration.IMAGE;
			} else if(strEnum.equals("Folder")) {
				retVal = TypeEnumeration.FOLDER;
			} else if(strEnum.equals("Playlist")) {
				retVal = TypeEnumeration.PLAYLIST;
			} else if(strEnum.equals("PlaylistFolder")) {
				retVal = TypeEnumeration.PLAYLIST_FOLDER;
			} else if(strEnum.equals("AudioFolder")) {
				retVal = TypeEnumeration.AUDIO_FOLDER;
			} else if(strEnum.equals("VideoFolder")) {
				retVal = TypeEnumeration.VIDEO_FOLDER;
			} else if(strEnum.equals("ImageFolder")) {
				retVal = TypeEnumeration.IMAGE_FOLDER;
			} else if(strEnum.equals("ArtistFolder")) {
				retVal = TypeEnumeration.ARTIST_FOLDER;
			} else if(strEnum.equals("AlbumFolder")) {
				retVal = TypeEnumeration.ALBUM_FOLDER;
			} else if(strEnum.equals("TitleFolder")) {
				retVal = TypeEnumeration.TITLE_FOLDER;
			} else if(strEnum.equals("GenreFolder")) {
				retVal = TypeEnumeration.GENRE_FOLDER;
			} else if(strEnum.equals("FavoriteFolder")) {
				retVal = TypeEnumeration.FAVORITE_FOLDER;
			}
	}
			if(retVal == null){
	throw new IllegalArgumentException("Illegal enumeration value present: " + strEnum);
			}
		}
			return retVal;
	}
	
	public String getEntryID() {
		DataElement elem = dataObject.getElement(MEMBER_ENTRYID);
		return (elem != null && elem.hasValue()) ? elem.getValueAsString() : null;
	}
	
	/**
	 * A null position is passed straight to the element. Type code 0 matches the one initNoData
	 * uses for this member.
	 */
	public void setTrackPosition(Integer TrackPosition) throws IllegalArgumentException {
		if(dataObject.getElement(MEMBER_TRACKPOSITION) == null) {
		dataObject.addElement(new DataElement(MEMBER_TRACKPOSITION, TrackPosition, 0));
		} else {
			dataObject.getElement(MEMBER_TRACKPOSITION).setValueByInteger(TrackPosition);
		}
	}
	
	/**
	 * A null State skips the switch and stores a null string. The default branch cannot be reached
	 * with the current constants; a new constant without a case here would throw instead of being
	 * stored. Every string written here must match a branch in getState.
	 */
	public void setState(StateEnumeration State) throws IllegalArgumentException {
		String strEnum = null;
		if(State != null) {
		switch (State) {
			case PLAY: strEnum = "Play"; break;
			case PAUSE: strEnum = "Pause"; break;
			case FAST_BACKWARD: strEnum = "FastBackward"; break;
			case FAST_FORWARD: strEnum = "FastForward"; break;
			case NO_TRACK: strEnum = "NoTrack"; break;
			case LOADING: strEnum = "Loading"; break;
			default: throw new IllegalArgumentException("Invalid enumeration value for State");
		}
		}
		if(dataObject.getElement(MEMBER_STATE) == null) {
		dataObject.addElement(new DataElement(MEMBER_STATE, strEnum, 4));
		} else {
			dataObject.getElement(MEMBER_STATE).setValueByString(strEnum);
		}
	}
	
	/**
	 * Mirrors getType's table. Any change to a string must be made in both places, or values this
	 * method writes will later make getType throw.
	 */
	public void setType(TypeEnumeration Type) throws IllegalArgumentException {
		String strEnum = null;
		if(Type != null) {
		switch (Type) {
			case UNKNOWN: strEnum = "Unknown"; break;
			case AUDIO: strEnum = "Audio"; break;
			case VIDEO: strEnum = "Video"; break;
			case IMAGE: strEnum = "Image"; break;
			case FOLDER: strEnum = "Folder"; break;
			case PLAYLIST: strEnum = "Playlist"; break;
			case PLAYLIST_FOLDER: strEnum = "PlaylistFolder"; break;
			case AUDIO_FOLDER: strEnum = "AudioFolder"; break;
			case VIDEO_FOLDER: strEnum = "VideoFolder"; break;
			case IMAGE_FOLDER: strEnum = "ImageFolder"; break;
			case ARTIST_FOLDER: strEnum = "ArtistFolder"; break;
			case ALBUM_FOLDER: strEnum = "AlbumFolder"; break;
			case TITLE_FOLDER: strEnum = "TitleFolder"; break;
			case GENRE_FOLDER: strEnum = "GenreFolder"; break;
			case FAVORITE_FOLDER: strEnum = "FavoriteFolder"; break;
			default: throw new IllegalArgumentException("Invalid enumeration value for Type");
		}
		}
		if(dataObject.getElement(MEMBER_TYPE) == null) {
		dataObject.addElement(new DataElement(MEMBER_TYPE, strEnum, 4));
		} else {
			dataObject.getElement(MEMBER_TYPE).setValueByString(strEnum);
		}
	}
	
	public String toString () {
		return dataObject == null ? super.toString() : dataObject.toString();
	}
	
	/**
	 * Computes 31 + the DataObject's hash. For example, a hash of 5 gives 36, and a null
	 * DataObject gives 31.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataObject == null) ? 0 : dataObject.hashCode());
		return result;
	}
	
	/**
	 * Requires exactly the same class, so a subclass instance is never equal. Two wrappers are
	 * equal when their DataObjects are equal.
	 */
	public boolean equals(Object obj) {
		if (this == obj)return true;
		if (obj == null)return false;
		if (getClass() != obj.getClass())return false;
		Media_PlayerState other = (Media_PlayerState) obj;
		if (dataObject == null) {
			if (other.dataObject != null)return false;
		} else if (!dataObject.equals(other.dataObject))
			return false;
		return true;
	}
	
	/**
	 * Type code 8 matches initNoData. A null ID is written as the value rather than rejected.
	 */
	public void setEntryID(String EntryID) throws IllegalArgumentException {
		if(dataObject.getElement(MEMBER_ENTRYID) == null) {
			dataObject.addElement(new DataElement(MEMBER_ENTRYID, EntryID, 8));
			} else {
					dataObject.getElement(MEMBER_ENTRYID).setValueByString(EntryID);		}
	}
	
}
