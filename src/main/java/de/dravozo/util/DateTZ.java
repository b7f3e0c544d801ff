package de.dravozo.util;

import java.util.Date;
import java.util.TimeZone;

/**
 * This class extends the regular {@link Date} class to include a timezone offset.
 */
public class DateTZ extends Date {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 4194607758267831147L;

	/**
	 * Holds the timezone offset for this date in milliseconds.
	 */
	private final int offset;

	/**
	 * Creates a new <code>DateTZ</code> instance with the current time and the default system timezone offset.
	 */
	public DateTZ() {
		super();
		// The offset is the default zone's offset at the current instant, so it includes daylight
		// saving time when that applies now.
		this.offset = TimeZone.getDefault().getOffset(getTime());
	}

	/**
	 * Creates a new <code>DateTZ</code> instance from the given time and the default system's timezone offset.
	 * 
	 * @param date
	 *            The time of the new date's representation.
	 */
	public DateTZ(long date) {
		super(date);
		// The offset is taken at the given instant, not at the current time. Two instants in the
		// same zone can therefore get offsets that differ by the daylight saving shift.
		this.offset = TimeZone.getDefault().getOffset(date);
	}

	/**
	 * Creates a new <code>DateTZ</code> instance from the given time and the given timezone offset.
	 * 
	 * @param date
	 *            The time of the new date's representation.
	 * @param offset
	 *            The timezone offset to set.
	 */
	public DateTZ(long date, int offset) {
		super(date);
		// The offset is stored unchecked, in milliseconds. For example, UTC+02:00 is 7200000.
		this.offset = offset;
	}

	/**
	 * Returns the timezone offset for this date in milliseconds.
	 * 
	 * @return the timezone offset for this date in milliseconds.
	 */
	public int getOffset() {
		return this.offset;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + this.offset;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Equality needs both the same instant and the same offset. The same moment stored with
		// offset 0 and with offset 3600000 gives unequal objects with different hashes.
		boolean equal = true;
		if (this != obj) {
			if (!super.equals(obj) || !(obj instanceof DateTZ)) {
				equal = false;
			} else {
				final DateTZ other = (DateTZ) obj;
				if (this.offset != other.offset) {
					equal = false;
				}
			}
		}
		return equal;
	}
}
