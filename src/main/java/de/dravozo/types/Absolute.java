package de.dravozo.types;

import de.dravozo.types.impl.AbstractType;

/**
 * The type for representing numeric values with absolute measures and scaling,
 * such as temperatures, pressures or length.
 * 
 */
public final class Absolute extends AbstractType {

	private final String unit;

	/**
	 * min, max and resolution may be null when not given; toString shows them as <n.a.>.
	 */
	private final Double min;

	private final Double max;

	private final Double resolution;

	/**
	 * A standard constructor with all details specified
	 * 
	 * @param elementName
	 *            The name of the type. This will be the element name when the
	 *            element is sent over the wire
	 * @param description
	 *            A description of the type
	 * @param required
	 *            defines if the element is required
	 * @param unit
	 *            The human readable label for the unit of measure (such as 'bar'
	 *            or 'L/s')
	 * @param min
	 *            The minimum value for absolute measures
	 * @param max
	 *            The maximum of the value for absolute measures
	 * @param res
	 *            The smallest quantum the interface can control
	 */
	public Absolute(String elementName, String description, boolean required,
			String unit, Double min, Double max, Double res) {
		super(elementName, description, required, 0);
		this.unit = unit;
		this.min = min;
		this.max = max;
		this.resolution = res;
	}

	/**
	 * @return The unit of measure (such as 'bar' or 'L/s')
	 */
	public String getUnit() {
		return unit;
	}

	/**
	 * @return The minimum value for absolute measures
	 */
	public Double getMin() {
		return min;
	}

	/**
	 * @return The maximum of the value for absolute measures
	 */
	public Double getMax() {
		return max;
	}

	/**
	 * @return The smallest quantum the interface can control
	 */
	public Double getResolution() {
		return resolution;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// zur Berechnung des HashCode das Java-Primzahlenverfahren verwenden:
		// Hashcode = Ableitung hashCode von Superklasse * 31 (Primzahl)
		// * 31 + eigene Komponente
		int result = super.hashCode();
		// A null field adds 0. The same four fields that equals compares are mixed in, so equal
		// objects hash alike. With all four null the result is super.hashCode() * 923521 (31^4).
		result = result * 31 + (max == null ? 0 : max.hashCode());
		result = result * 31 + (min == null ? 0 : min.hashCode());
		result = result * 31 + (resolution == null ? 0 : resolution.hashCode());
		result = result * 31 + (unit != null ? unit.hashCode() : 0);
		return result;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// check identity
		if (this == obj) {
			return true;
		}
		// check values of super class
		boolean check = super.equals(obj);
		// The cast below assumes super.equals has already returned false for objects that are not
		// Absolute.
		if (!check) return false;

		// check each value of all components
		Absolute other = (Absolute) obj;

		// Double.equals compares bit patterns: NaN equals NaN, while 0.0 and -0.0 differ.
		if (max == null) {
			if (other.max != null) {
				return false;
			}
		} else if (!max.equals(other.max)) {
			return false;
		}
		if (min == null) {
			if (other.min != null) {
				return false;
			}
		} else if (!min.equals(other.min)) {
			return false;
		}
		if (resolution == null) {
			if (other.resolution != null) {
				return false;
			}
		} else if (!resolution.equals(other.resolution)) {
			return false;
		}
		if (unit == null) {
			if (other.unit != null) {
				return false;
			}
		} else if (!unit.equals(other.unit)) {
			return false;
		}

		return true;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		String text = "[Absolute: name="
				+ getName()
				+ ";unit="
				+ ((unit == null) ? "<n.a.>" : unit)
				+ ";min="
				+ ((min == null) ? "<n.a.>" : min.toString())
				+ ";max="
				+ ((max == null) ? "<n.a.>" : max.toString())
				+ ";resolution="
				+ ((resolution == null) ? "<n.a.>" : resolution.toString())
				+ ";description="
				+ ((getDescription() == null) ? "<n.a.>" : getDescription())
				+ "]";
		return text;
	}

}
