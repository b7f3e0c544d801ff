/*
 * Wraps a DataObject with url "blinkingState" whose single element of the same name stores the
 * blink state as lowercase text: "off", "left", "right" or "left_right". The getter turns that
 * text into the nested enum and the setter turns the enum back into text. Like the other
 * accessors, it looks the element up by name on each call and delegates equality, hashing and text
 * to the wrapped object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class BlinkingState implements DataObjectAccess {

	public static final String OBJECT_URL = "blinkingState";

	private DataObject dataObject;

	private static final String MEMBER_BLINKINGSTATE = "blinkingState";


	/**
	 * Each constant pairs with exactly one stored string; a new constant has to be added to both
	 * the getter's comparisons and the setter's switch, or the setter throws through its default
	 * case and the getter rejects the stored text.
	 */
	public enum BlinkingStateEnumeration {
		OFF,
		LEFT,
		RIGHT,
		LEFT_RIGHT
	}


	public BlinkingState() {
		initNoData();
	}

	public BlinkingState(DataObject dataObject) {
		if (dataObject == null) {
			initNoData();
		} else {
			this.dataObject = dataObject; 
			this.dataObject.setUrl(OBJECT_URL);
		}
	}

	/**
	 * Starts with a null value and third argument 4.
	 */
	private void initNoData() {
		this.dataObject = new DataObject(OBJECT_URL);
		this.dataObject.addElement(new DataElement(MEMBER_BLINKINGSTATE, null, 4));
	}

	@Override
	public DataObject getDataObject() {

		return this.dataObject;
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

	public boolean hasBlinkingState() {

		DataElement elem = this.dataObject.getElement(MEMBER_BLINKINGSTATE);

		return elem != null && elem.hasValue();
	}

	/**
	 * Returns null only when there is no element or no value. Any other stored string, or a null
	 * string from an element that reports a value, throws IllegalArgumentException; for example
	 * "Left" fails because the comparison is case-sensitive.
	 */
	public BlinkingStateEnumeration getBlinkingState() {

		DataElement elem = this.dataObject.getElement(MEMBER_BLINKINGSTATE);
		if (elem != null && elem.hasValue()) {
			String dravozoEnum = elem.getValueAsString();
			BlinkingStateEnumeration enumeration = null;
			if (dravozoEnum != null) {
				if (dravozoEnum.equals("off")) {
					enumeration = BlinkingStateEnumeration.OFF;
				} else if (dravozoEnum.equals("left")) {
					enumeration = BlinkingStateEnumeration.LEFT;
				} else if (dravozoEnum.equals("right")) {
					enumeration = BlinkingStateEnumeration.RIGHT;
				} else if (dravozoEnum.equals("left_right")) {
					enumeration = BlinkingStateEnumeration.LEFT_RIGHT;
				}
			}
			if (enumeration == null) {
				throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
			}

			return enumeration;
		}

		return null;
	}

	/**
	 * For example, LEFT_RIGHT is stored as "left_right", and a null argument stores a null string.
	 */
	public void setBlinkingState(BlinkingStateEnumeration blinkingState) throws IllegalArgumentException {

		String dravozoEnum;
		if(blinkingState != null)	{
			switch (blinkingState) {
				case OFF:
					dravozoEnum = "off";
					break;
				case LEFT:
					dravozoEnum = "left";
					break;
				case RIGHT:
					dravozoEnum = "right";
					break;
				case LEFT_RIGHT:
					dravozoEnum = "left_right";
					break;
				default:
					throw new IllegalArgumentException("Invalid enumeration value for blinkingState");
			}
		}
		else
			dravozoEnum = null;

		// Adds the element when it is missing, otherwise updates its text in place.
		if (dataObject.getElement(MEMBER_BLINKINGSTATE) == null) {
			dataObject.addElement(new DataElement(MEMBER_BLINKINGSTATE, dravozoEnum, 4));
		} else {
			this.dataObject.getElement(MEMBER_BLINKINGSTATE).setValueByString(dravozoEnum);
		}
	}

	@Override
	public String toString() {

		return this.dataObject == null ? super.toString() : this.dataObject.toString();
	}

	@Override
	public int hashCode() {

		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.dataObject == null) ? 0 : this.dataObject.hashCode());

		return result;
	}

	/**
	 * Two instances are equal only when they are the same class and their wrapped DataObjects are
	 * equal.
	 */
	@Override
	public boolean equals(Object obj) {

		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;

		BlinkingState other = (BlinkingState) obj;
		if (this.dataObject == null) {
			if (other.dataObject != null)
				return false;
		} else if (!this.dataObject.equals(other.dataObject))
			return false;

		return true;
	}

}
