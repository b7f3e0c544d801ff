package de.dravozo.types;

import de.dravozo.types.impl.AbstractType;

/**
 * Datatype for XML Schema type <code>xs:time</code>. Timezone is not supported by XDravoZo, but is defined by an an
 * <code>isLocalTime</code> flag.
 */
public final class Time extends AbstractType {

	/**
	 * A flag specifying if it is a local time without a timezone.
	 */
	private final boolean localtime;

	/**
	 * Creates a new <code>Time</code> instance for storing and transmitting a time.
	 * 
	 * @param elementName
	 *            The name of the (JavaBean) field the Time data is bound to.
	 * @param description
	 *            A short informal description. Setting this may be omitted (by supplying <code>null</code>).
	 * @param required
	 *            Indicates whether the data belonging to this type is required.
	 * @param isLocalTime
	 *            A flag specifying if it is a local time without a timezone.
	 */
	public Time(String elementName, String description, boolean required, boolean isLocalTime) {
		super(elementName, description, required, 9);
		this.localtime = isLocalTime;
	}

	/**
	 * Returns <code>true</code> if it is a local time without a timezone.
	 * 
	 * @return <code>true</code> if it is a local time without a timezone.
	 */
	public boolean isLocalTime() {
		return this.localtime;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// 1231 and 1237 are the values Boolean.hashCode uses, so the flag mixes into the hash the
		// same way a Boolean field would.
		result = prime * result + (this.localtime ? 1231 : 1237);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Two Time instances are equal only when the inherited state matches and both have the
		// same local-time flag.
		boolean equal = true;
		if (this != obj) {
			if (!super.equals(obj)) {
				equal = false;
			} else {
				final Time other = (Time) obj;
				if (this.localtime != other.localtime) {
					equal = false;
				}
			}
		}
		return equal;
	}

	@Override
	public String toString() {
		// A null description is printed as "<n.a.>", so toString never shows the text "null" for
		// it.
		return new StringBuilder().append("[Time: name=").append(getName()).append(";isLocalTime=").append(
				this.localtime ? "true" : "false").append(";description=").append(
				getDescription() == null ? "<n.a.>" : getDescription()).append("]").toString();
	}
}
