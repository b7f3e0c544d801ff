package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Object representing "Media_Capabilities" type.
 *
 */
public class Media_Capabilities implements DataObjectAccess {
	
	/* Internal data object */
	private DataObject dataObject;
	
	/* Class members */
	private static final String MEMBER_COVERART = "CoverArt";
	/**
	 * Each constant must equal the literal used for the same element in initNoData. Those literals
	 * are not tied to these constants, so renaming one side alone makes the has, get and set
	 * methods address a different element than the one created by default.
	 */
	private static final String MEMBER_DB_BROWSING = "DB_Browsing";
	private static final String MEMBER_DETAILINFO = "DetailInfo";
	private static final String MEMBER_ELAPSEDTIME = "ElapsedTime";
	private static final String MEMBER_FASTBACKWARD = "FastBackward";
	private static final String MEMBER_FASTFORWARD = "FastForward";
	private static final String MEMBER_PAUSE = "Pause";
	private static final String MEMBER_PLAY = "Play";
	private static final String MEMBER_PLAYBACKMODES = "PlaybackModes";
	private static final String MEMBER_PMLTMODE = "PMLTMode";
	private static final String MEMBER_RAWBROWSEMODE = "RawBrowseMode";
	private static final String MEMBER_SETTIMEPOS = "SetTimePos";
	private static final String MEMBER_SKIPBACKWARD = "SkipBackward";
	private static final String MEMBER_SKIPFORWARD = "SkipForward";
	private static final String MEMBER_TOTALTRACKTIME = "TotalTrackTime";

	/* Object URL */
	public static final String OBJECT_URL = "Media_Capabilities";

	/**
	 * Constructor.
	 * Creates a new Media_Capabilities object with empty internal data object.
	 */
	public Media_Capabilities() {
		initNoData();
	}

	/**
	 * Constructor.
	 * Creates a new Media_Capabilities object with given data object as content and sets the object URL. 
	 * Please be aware, that the given data object will be used as internal data object without any checks. Use at 
	 * your own risk!
	 *
	 * @param dataObject data object to be used as internal data object.
	 */
	public Media_Capabilities(DataObject dataObject) {
		// A null argument falls back to the default layout, so dataObject is never null after
		// either constructor.
		if (dataObject == null) {
			initNoData();
		} else {
			this.dataObject = dataObject;
			// The caller's object is kept by reference, not copied, and its URL is overwritten;
			// changes through either reference are seen by both.
			this.dataObject.setUrl(OBJECT_URL);
		}
	}
	
	private void initNoData() {
		// Creates all fifteen flags as boolean elements of type 1 with a null value. The setters
		// reuse type 1 when they have to add a missing element. Lookups are by name, so the
		// insertion order here does not affect the accessors.
		this.dataObject = new DataObject(OBJECT_URL);
		/* element type 1: boolean */
		this.dataObject.addElement(new DataElement("CoverArt", null, 1));
		this.dataObject.addElement(new DataElement("DB_Browsing", null, 1));
		this.dataObject.addElement(new DataElement("DetailInfo", null, 1));
		this.dataObject.addElement(new DataElement("ElapsedTime", null, 1));
		this.dataObject.addElement(new DataElement("FastBackward", null, 1));
		this.dataObject.addElement(new DataElement("FastForward", null, 1));
		this.dataObject.addElement(new DataElement("Pause", null, 1));
		this.dataObject.addElement(new DataElement("Play", null, 1));
		this.dataObject.addElement(new DataElement("PlaybackModes", null, 1));
		this.dataObject.addElement(new DataElement("TotalTrackTime", null, 1));
		this.dataObject.addElement(new DataElement("PMLTMode", null, 1));
		this.dataObject.addElement(new DataElement("RawBrowseMode", null, 1));
		this.dataObject.addElement(new DataElement("SetTimePos", null, 1));
		this.dataObject.addElement(new DataElement("SkipBackward", null, 1));
		this.dataObject.addElement(new DataElement("SkipForward", null, 1));
	}
	
	/**
	 * Returns the internal data object. This method is used for functional addressing purposes only. Normal client 
	 * code should never use it. It is provided for tool support and experienced users only.
	 *
	 * @return internal data object.
	 */
	public DataObject getDataObject() {
		return this.dataObject;
	}
	
	/**
	 * Indicates whether the object is immutable or not. For more information see description of 
	 * {@link DataObject#isImmutable() isImmutable} in {@link DataObject}.
	 *
	 * @return true, if the object is immutable, otherwise false
	 */
	public boolean isImmutable() {
		return this.dataObject.isImmutable();
	}

	/**
	 * Locks the object. For more information see description of 
	 * {@link DataObject#lock() lock} in {@link DataObject}.
	 */
	public void lock() {
		this.dataObject.lock();
	}

	/**
	 * Returns unique identifier for application data type.
	 *
	 * @return URL of data type, never null
	 */
	public String getUrl() {
		return OBJECT_URL;
	}
	
	/**
	 * Checks, whether the member "CoverArt" has a valid value or not.
	 *
	 * @return true, if the value is valid, otherwise false
	 */
	public boolean hasCoverArt() {
		// False when the element is missing, which can happen for a wrapped external object, or
		// when it holds no value.
		DataElement elem = this.dataObject.getElement(MEMBER_COVERART);
		return (elem != null) && (elem.hasValue());
	}
	
	/**
	 * Checks, whether the member "DB_Browsing" has a valid value or not.
	 *
	 * @return true, if the value is valid, otherwise false
	 */
	public boolean hasDB_Browsing() {
		// Same rule as hasCoverArt.
		DataElement elem = this.dataObject.getElement(MEMBER_DB_BROWSING);
		return (elem != null) && (elem.hasValue());
	}
	
	/**
	 * Checks, whether the member "DetailInfo" has a valid value or not.
	 *
	 * @return true, if the value is valid, otherwise false
	 */
	public boolean hasDetailInfo() {
		// Same rule as hasCoverArt.
		DataElement elem = this.dataObject.getElement(MEMBER_DETAILINFO);
		return (elem != null) && (elem.hasValue());
	}
	
	/**
	 * Checks, whether the member "ElapsedTime" has a valid value or not.
	 *
	 * @return true, if the value is valid, otherwise false
	 */
	public boolean hasElapsedTime() {
		// Same rule as hasCoverArt.
		DataElement elem = this.dataObject.getElement(MEMBER_ELAPSEDTIME);
		return (elem != null) && (elem.hasValue());
	}
	
	/**
	 * Checks, whether the member "FastBackward" has a valid value or not.
	 *
	 * @return true, if the value is valid, otherwise false
	 */
	public boolean hasFastBackward() {
		// Same rule as hasCoverArt.
		DataElement elem = this.dataObject.getElement(MEMBER_FASTBACKWARD);
		return (elem != null) && (elem.hasValue());
	}
	
	/**
	 * Checks, whether the member "FastForward" has a valid value or not.
	 *
	 * @return true, if the value is valid, otherwise false
	 */
	public boolean hasFastForward() {
		// Same rule as hasCoverArt.
		DataElement elem = this.dataObject.getElement(MEMBER_FASTFORWARD);
		return (elem != null) && (elem.hasValue());
	}
	
	/**
	 * Checks, whether the member "Pause" has a valid value or not.
	 *
	 * @return true, if the value is valid, otherwise false
	 */
	public boolean hasPause() {
		// Same rule as hasCoverArt.
		DataElement elem = this.dataObject.getElement(MEMBER_PAUSE);
		return (elem != null) && (elem.hasValue());
	}
	
	/**
	 * Checks, whether the member "Play" has a valid value or not.
	 *
	 * @return true, if the value is valid, otherwise false
	 */
	public boolean hasPlay() {
		// Same rule as hasCoverArt.
		DataElement elem = this.dataObject.getElement(MEMBER_PLAY);
		return (elem != null) && (elem.hasValue());
	}
	
	/**
	 * Checks, whether the member "PlaybackModes" has a valid value or not.
	 *
	 * @return true, if the value is valid, otherwise false
	 */
	public boolean hasPlaybackModes() {
		// Same rule as hasCoverArt.
		DataElement elem = this.dataObject.getElement(MEMBER_PLAYBACKMODES);
		return (elem != null) && (elem.hasValue());
	}
	
	/**
	 * Checks, whether the member "TotalTrackTime" has a valid value or not.
	 *
	 * @return true, if the value is valid, otherwise false
	 */
	public boolean hasTotalTrackTime() {
		// Same rule as hasCoverArt.
		DataElement elem = this.dataObject.getElement(MEMBER_TOTALTRACKTIME);
		return (elem != null) && (elem.hasValue());
	}
	
	/**
	 * Checks, whether the member "PMLTMode" has a valid value or not.
	 *
	 * @return true, if the value is valid, otherwise false
	 */
	public boolean hasPMLTMode() {
		// Same rule as hasCoverArt.
		DataElement elem = this.dataObject.getElement(MEMBER_PMLTMODE);
		return (elem != null) && (elem.hasValue());
	}
	
	/**
	 * Checks, whether the member "RawBrowseMode" has a valid value or not.
	 *
	 * @return true, if the value is valid, otherwise false
	 */
	public boolean hasRawBrowseMode() {
		// Same rule as hasCoverArt.
		DataElement elem = this.dataObject.getElement(MEMBER_RAWBROWSEMODE);
		return (elem != null) && (elem.hasValue());
	}
	
	/**
	 * Checks, whether the member "SetTimePos" has a valid value or not.
	 *
	 * @return true, if the value is valid, otherwise false
	 */
	public boolean hasSetTimePos() {
		// Same rule as hasCoverArt.
		DataElement elem = this.dataObject.getElement(MEMBER_SETTIMEPOS);
		return (elem != null) && (elem.hasValue());
	}
	
	/**
	 * Checks, whether the member "SkipBackward" has a valid value or not.
	 *
	 * @return true, if the value is valid, otherwise false
	 */
	public boolean hasSkipBackward() {
		// Same rule as hasCoverArt.
		DataElement elem = this.dataObject.getElement(MEMBER_SKIPBACKWARD);
		return (elem != null) && (elem.hasValue());
	}
	
	/**
	 * Checks, whether the member "SkipForward" has a valid value or not.
	 *
	 * @return true, if the value is valid, otherwise false
	 */
	public boolean hasSkipForward() {
		// Same rule as hasCoverArt.
		DataElement elem = this.dataObject.getElement(MEMBER_SKIPFORWARD);
		return (elem != null) && (elem.hasValue());
	}
	
	/**
	 * Returns member "CoverArt".
	 *
	 * @return member value if present, otherwise null
	 */
	public Boolean getCoverArt() {
		// Null means missing or unset, not FALSE. Assigning the result to a primitive boolean
		// without a check throws NullPointerException.
		Boolean CoverArt = null;
		
		DataElement elem = this.dataObject.getElement(MEMBER_COVERART);
		if ((elem != null) && (elem.hasValue())) {
			CoverArt = elem.getValueAsBoolean();
		}
		
		return CoverArt;
	}
	
	/**
	 * Returns member "DB_Browsing".
	 *
	 * @return member value if present, otherwise null
	 */
	public Boolean getDB_Browsing() {
		// Null when unset, not FALSE; check before unboxing.
		Boolean DB_Browsing = null;
		
		DataElement elem = this.dataObject.getElement(MEMBER_DB_BROWSING);
		if ((elem != null) && (elem.hasValue())) {
			DB_Browsing = elem.getValueAsBoolean();
		}
		
		return DB_Browsing;
	}
	
	/**
	 * Returns member "DetailInfo".
	 *
	 * @return member value if present, otherwise null
	 */
	public Boolean getDetailInfo() {
		// Null when unset, not FALSE; check before unboxing.
		Boolean DetailInfo = null;
		
		DataElement elem = this.dataObject.getElement(MEMBER_DETAILINFO);
		if ((elem != null) && (elem.hasValue())) {
			DetailInfo = elem.getValueAsBoolean();
		}
		
		return DetailInfo;
	}
	
	/**
	 * Returns member "ElapsedTime".
	 *
	 * @return member value if present, otherwise null
	 */
	public Boolean getElapsedTime() {
		// Null when unset, not FALSE; check before unboxing.
		Boolean ElapsedTime = null;
		
		DataElement elem = this.dataObject.getElement(MEMBER_ELAPSEDTIME);
		if ((elem != null) && (elem.hasValue())) {
			ElapsedTime = elem.getValueAsBoolean();
		}
		
		return ElapsedTime;
	}
	
	/**
	 * Returns member "FastBackward".
	 *
	 * @return member value if present, otherwise null
	 */
	public Boolean getFastBackward() {
		// Null when unset, not FALSE; check before unboxing.
		Boolean FastBackward = null;
		
		DataElement elem = this.dataObject.getElement(MEMBER_FASTBACKWARD);
		if ((elem != null) && (elem.hasValue())) {
			FastBackward = elem.getValueAsBoolean();
		}
		
		return FastBackward;
	}
	
	/**
	 * Returns member "FastForward".
	 *
	 * @return member value if present, otherwise null
	 */
	public Boolean getFastForward() {
		// Null when unset, not FALSE; check before unboxing.
		Boolean FastForward = null;
		
		DataElement elem = this.dataObject.getElement(MEMBER_FASTFORWARD);
		if ((elem != null) && (elem.hasValue())) {
			FastForward = elem.getValueAsBoolean();
		}
		
		return FastForward;
	}
	
	/**
	 * Returns member "Pause".
	 *
	 * @return member value if present, otherwise null
	 */
	public Boolean getPause() {
		// Null when unset, not FALSE; check before unboxing.
		Boolean Pause = null;
		
		DataElement elem = this.dataObject.getElement(MEMBER_PAUSE);
		if ((elem != null) && (elem.hasValue())) {
			Pause = elem.getValueAsBoolean();
		}
		
		return Pause;
	}
	
	/**
	 * Returns member "Play".
	 *
	 * @return member value if present, otherwise null
	 */
	public Boolean getPlay() {
		// Null when unset, not FALSE; check before unboxing.
		Boolean Play = null;
		
		DataElement elem = this.dataObject.getElement(MEMBER_PLAY);
		if ((elem != null) && (elem.hasValue())) {
			Play = elem.getValueAsBoolean();
		}
		
		return Play;
	}
	
	/**
	 * Returns member "PlaybackModes".
	 *
	 * @return member value if present, otherwise null
	 */
	public Boolean getPlaybackModes() {
		// Null when unset, not FALSE; check before unboxing.
		Boolean PlaybackModes = null;
		
		DataElement elem = this.dataObject.getElement(MEMBER_PLAYBACKMODES);
		if ((elem != null) && (elem.hasValue())) {
			PlaybackModes = elem.getValueAsBoolean();
		}
		
		return PlaybackModes;
	}
	
	/**
	 * Returns member "TotalTrackTime".
	 *
	 * @return member value if present, otherwise null
	 */
	public Boolean getTotalTrackTime() {
		// Null when unset, not FALSE; check before unboxing.
		Boolean TotalTrackTime = null;
		
		DataElement elem = this.dataObject.getElement(MEMBER_TOTALTRACKTIME);
		if ((elem != null) && (elem.hasValue())) {
			TotalTrackTime = elem.getValueAsBoolean();
		}
		
		return TotalTrackTime;
	}
	
	/**
	 * Returns member "PMLTMode".
	 *
	 * @return member value if present, otherwise null
	 */
	public Boolean getPMLTMode() {
		// Null when unset, not FALSE; check before unboxing.
		Boolean PMLTMode = null;
		
		DataElement elem = this.dataObject.getElement(MEMBER_PMLTMODE);
		if ((elem != null) && (elem.hasValue())) {
			PMLTMode = elem.getValueAsBoolean();
		}
		
		return PMLTMode;
	}
	
	/**
	 * Returns member "RawBrowseMode".
	 *
	 * @return member value if present, otherwise null
	 */
	public Boolean getRawBrowseMode() {
		// Null when unset, not FALSE; check before unboxing.
		Boolean RawBrowseMode = null;
		
		DataElement elem = this.dataObject.getElement(MEMBER_RAWBROWSEMODE);
		if ((elem != null) && (elem.hasValue())) {
			RawBrowseMode = elem.getValueAsBoolean();
		}
		
		return RawBrowseMode;
	}
	
	/**
	 * Returns member "SetTimePos".
	 *
	 * @return member value if present, otherwise null
	 */
	public Boolean getSetTimePos() {
		// Null when unset, not FALSE; check before unboxing.
		Boolean SetTimePos = null;
		
		DataElement elem = this.dataObject.getElement(MEMBER_SETTIMEPOS);
		if ((elem != null) && (elem.hasValue())) {
			SetTimePos = elem.getValueAsBoolean();
		}
		
		return SetTimePos;
	}
	
	/**
	 * Returns member "SkipBackward".
	 *
	 * @return member value if present, otherwise null
	 */
	public Boolean getSkipBackward() {
		// Null when unset, not FALSE; check before unboxing.
		Boolean SkipBackward = null;
		
		DataElement elem = this.dataObject.getElement(MEMBER_SKIPBACKWARD);
		if ((elem != null) && (elem.hasValue())) {
			SkipBackward = elem.getValueAsBoolean();
		}
		
		return SkipBackward;
	}
	
	/**
	 * Returns member "SkipForward".
	 *
	 * @return member value if present, otherwise null
	 */
	public Boolean getSkipForward() {
		// Null when unset, not FALSE; check before unboxing.
		Boolean SkipForward = null;
		
		DataElement elem = this.dataObject.getElement(MEMBER_SKIPFORWARD);
		if ((elem != null) && (elem.hasValue())) {
			SkipForward = elem.getValueAsBoolean();
		}
		
		return SkipForward;
	}
	
	/**
	 * Sets member "CoverArt" to given value.
	 *
	 * @param CoverArt value to be set
	 *
	 * @throws IllegalArgumentException if an invalid value is given
	 */
	public void setCoverArt(Boolean CoverArt) throws IllegalArgumentException {
		// A wrapped external object may lack the element, so it is added with boolean type 1,
		// matching initNoData. A null argument is passed through to the element unchanged.
		if (this.dataObject.getElement(MEMBER_COVERART) == null) {
			this.dataObject.addElement(
				new DataElement(MEMBER_COVERART, CoverArt, 1));
		} else {
			this.dataObject.getElement(MEMBER_COVERART).setValueByBoolean(CoverArt);
		}
	}
	
	/**
	 * Sets member "DB_Browsing" to given value.
	 *
	 * @param DB_Browsing value to be set
	 *
	 * @throws IllegalArgumentException if an invalid value is given
	 */
	public void setDB_Browsing(Boolean DB_Browsing) throws IllegalArgumentException {
		// Adds the element with type 1 if missing, as in setCoverArt.
		if (this.dataObject.getElement(MEMBER_DB_BROWSING) == null) {
			this.dataObject.addElement(
				new DataElement(MEMBER_DB_BROWSING, DB_Browsing, 1));
		} else {
			this.dataObject.getElement(MEMBER_DB_BROWSING).setValueByBoolean(DB_Browsing);
		}
	}
	
	/**
	 * Sets member "DetailInfo" to given value.
	 *
	 * @param DetailInfo value to be set
	 *
	 * @throws IllegalArgumentException if an invalid value is given
	 */
	public void setDetailInfo(Boolean DetailInfo) throws IllegalArgumentException {
		// Adds the element with type 1 if missing, as in setCoverArt.
		if (this.dataObject.getElement(MEMBER_DETAILINFO) == null) {
			this.dataObject.addElement(
				new DataElement(MEMBER_DETAILINFO, DetailInfo, 1));
		} else {
			this.dataObject.getElement(MEMBER_DETAILINFO).setValueByBoolean(DetailInfo);
		}
	}
	
	/**
	 * Sets member "ElapsedTime" to given value.
	 *
	 * @param ElapsedTime value to be set
	 *
	 * @throws IllegalArgumentException if an invalid value is given
	 */
	public void setElapsedTime(Boolean ElapsedTime) throws IllegalArgumentException {
		// Adds the element with type 1 if missing, as in setCoverArt.
		if (this.dataObject.getElement(MEMBER_ELAPSEDTIME) == null) {
			this.dataObject.addElement(
				new DataElement(MEMBER_ELAPSEDTIME, ElapsedTime, 1));
		} else {
			this.dataObject.getElement(MEMBER_ELAPSEDTIME).setValueByBoolean(ElapsedTime);
		}
	}
	
	/**
	 * Sets member "FastBackward" to given value.
	 *
	 * @param FastBackward value to be set
	 *
	 * @throws IllegalArgumentException if an invalid value is given
	 */
	public void setFastBackward(Boolean FastBackward) throws IllegalArgumentException {
		// Adds the element with type 1 if missing, as in setCoverArt.
		if (this.dataObject.getElement(MEMBER_FASTBACKWARD) == null) {
			this.dataObject.addElement(
				new DataElement(MEMBER_FASTBACKWARD, FastBackward, 1));
		} else {
			this.dataObject.getElement(MEMBER_FASTBACKWARD).setValueByBoolean(FastBackward);
		}
	}
	
	/**
	 * Sets member "FastForward" to given value.
	 *
	 * @param FastForward value to be set
	 *
	 * @throws IllegalArgumentException if an invalid value is given
	 */
	public void setFastForward(Boolean FastForward) throws IllegalArgumentException {
		// Adds the element with type 1 if missing, as in setCoverArt.
		if (this.dataObject.getElement(MEMBER_FASTFORWARD) == null) {
			this.dataObject.addElement(
				new DataElement(MEMBER_FASTFORWARD, FastForward, 1));
		} else {
			this.dataObject.getElement(MEMBER_FASTFORWARD).setValueByBoolean(FastForward);
		}
	}
	
	/**
	 * Sets member "Pause" to given value.
	 *
	 * @param Pause value to be set
	 *
	 * @throws IllegalArgumentException if an invalid value is given
	 */
	public void setPause(Boolean Pause) throws IllegalArgumentException {
		// Adds the element with type 1 if missing, as in setCoverArt.
		if (this.dataObject.getElement(MEMBER_PAUSE) == null) {
			this.dataObject.addElement(
				new DataElement(MEMBER_PAUSE, Pause, 1));
		} else {
			this.dataObject.getElement(MEMBER_PAUSE).setValueByBoolean(Pause);
		}
	}
	
	/**
	 * Sets member "Play" to given value.
	 *
	 * @param Play value to be set
	 *
	 * @throws IllegalArgumentException if an invalid value is given
	 */
	public void setPlay(Boolean Play) throws IllegalArgumentException {
		// Adds the element with type 1 if missing, as in setCoverArt.
		if (this.dataObject.getElement(MEMBER_PLAY) == null) {
			this.dataObject.addElement(
				new DataElement(MEMBER_PLAY, Play, 1));
		} else {
			this.dataObject.getElement(MEMBER_PLAY).setValueByBoolean(Play);
		}
	}
	
	/**
	 * Sets member "PlaybackModes" to given value.
	 *
	 * @param PlaybackModes value to be set
	 *
	 * @throws IllegalArgumentException if an invalid value is given
	 */
	public void setPlaybackModes(Boolean PlaybackModes) throws IllegalArgumentException {
		// Adds the element with type 1 if missing, as in setCoverArt.
		if (this.dataObject.getElement(MEMBER_PLAYBACKMODES) == null) {
			this.dataObject.addElement(
				new DataElement(MEMBER_PLAYBACKMODES, PlaybackModes, 1));
		} else {
			this.dataObject.getElement(MEMBER_PLAYBACKMODES).setValueByBoolean(PlaybackModes);
		}
	}
	
	/**
	 * Sets member "TotalTrackTime" to given value.
	 *
	 * @param TotalTrackTime value to be set
	 *
	 * @throws IllegalArgumentException if an invalid value is given
	 */
	public void setTotalTrackTime(Boolean TotalTrackTime) throws IllegalArgumentException {
		// Adds the element with type 1 if missing, as in setCoverArt.
		if (this.dataObject.getElement(MEMBER_TOTALTRACKTIME) == null) {
			this.dataObject.addElement(
				new DataElement(MEMBER_TOTALTRACKTIME, TotalTrackTime, 1));
		} else {
			this.dataObject.getElement(MEMBER_TOTALTRACKTIME).setValueByBoolean(TotalTrackTime);
		}
	}
	
	/**
	 * Sets member "PMLTMode" to given value.
	 *
	 * @param PMLTMode value to be set
	 *
	 * @throws IllegalArgumentException if an invalid value is given
	 */
	public void setPMLTMode(Boolean PMLTMode) throws IllegalArgumentException {
		// Adds the element with type 1 if missing, as in setCoverArt.
		if (this.dataObject.getElement(MEMBER_PMLTMODE) == null) {
			this.dataObject.addElement(
				new DataElement(MEMBER_PMLTMODE, PMLTMode, 1));
		} else {
			this.dataObject.getElement(MEMBER_PMLTMODE).setValueByBoolean(PMLTMode);
		}
	}
	
	/**
	 * Sets member "RawBrowseMode" to given value.
	 *
	 * @param RawBrowseMode value to be set
	 *
	 * @throws IllegalArgumentException if an invalid value is given
	 */
	public void setRawBrowseMode(Boolean RawBrowseMode) throws IllegalArgumentException {
		// Adds the element with type 1 if missing, as in setCoverArt.
		if (this.dataObject.getElement(MEMBER_RAWBROWSEMODE) == null) {
			this.dataObject.addElement(
				new DataElement(MEMBER_RAWBROWSEMODE, RawBrowseMode, 1));
		} else {
			this.dataObject.getElement(MEMBER_RAWBROWSEMODE).setValueByBoolean(RawBrowseMode);
		}
	}
	
	/**
	 * Sets member "SetTimePos" to given value.
	 *
	 * @param SetTimePos value to be set
	 *
	 * @throws IllegalArgumentException if an invalid value is given
	 */
	public void setSetTimePos(Boolean SetTimePos) throws IllegalArgumentException {
		// Adds the element with type 1 if missing, as in setCoverArt.
		if (this.dataObject.getElement(MEMBER_SETTIMEPOS) == null) {
			this.dataObject.addElement(
				new DataElement(MEMBER_SETTIMEPOS, SetTimePos, 1));
		} else {
			this.dataObject.getElement(MEMBER_SETTIMEPOS).setValueByBoolean(SetTimePos);
		}
	}
	
	/**
	 * Sets member "SkipBackward" to given value.
	 *
	 * @param SkipBackward value to be set
	 *
	 * @throws IllegalArgumentException if an invalid value is given
	 */
	public void setSkipBackward(Boolean SkipBackward) throws IllegalArgumentException {
		// Adds the element with type 1 if missing, as in setCoverArt.
		if (this.dataObject.getElement(MEMBER_SKIPBACKWARD) == null) {
			this.dataObject.addElement(
				new DataElement(MEMBER_SKIPBACKWARD, SkipBackward, 1));
		} else {
			this.dataObject.getElement(MEMBER_SKIPBACKWARD).setValueByBoolean(SkipBackward);
		}
	}
	
	/**
	 * Sets member "SkipForward" to given value.
	 *
	 * @param SkipForward value to be set
	 *
	 * @throws IllegalArgumentException if an invalid value is given
	 */
	public void setSkipForward(Boolean SkipForward) throws IllegalArgumentException {
		// Adds the element with type 1 if missing, as in setCoverArt.
		if (this.dataObject.getElement(MEMBER_SKIPFORWARD) == null) {
			this.dataObject.addElement(
				new DataElement(MEMBER_SKIPFORWARD, SkipForward, 1));
		} else {
			this.dataObject.getElement(MEMBER_SKIPFORWARD).setValueByBoolean(SkipForward);
		}
	}
	
	/**
	 * Returns String representation of the internal data object.
	 *
	 * @return string representation
	 */
	public String toString() {
		return (this.dataObject == null) ? super.toString() : this.dataObject.toString();
	}

	/**
	 * Returns hash code corresponding to this object.
	 *
	 * @return hash code
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// 31 * 1 + dataObject.hashCode(); e.g. a data object hash of 10 gives 41. Only dataObject
		// is used, matching equals.
		result = prime * result + ((this.dataObject == null) ? 0 : this.dataObject.hashCode());
		return result;
	}

	/**
	 * Compares two objects for equality.
	 *
	 * @param obj other object, may be <tt>null</tt>
	 *
	 * @return <tt>true</tt> if obj points at an content equal object; <tt>false</tt> else
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class match, so a subclass instance never equals this one.
		if (getClass() != obj.getClass()) {
			return false;
		}
		Media_Capabilities other = (Media_Capabilities) obj;
		if (this.dataObject == null) {
			if (other.dataObject != null) {
				return false;
			}
		} else if (!this.dataObject.equals(other.dataObject)) {
			return false;
		}
		return true;
	}

}
