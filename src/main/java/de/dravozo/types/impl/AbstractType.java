package de.dravozo.types.impl;

import de.dravozo.types.DravozoType;

/**
 * Common base of all DRAVOZO types: name, description, required flag and type code.
 * 
 */
public abstract class AbstractType implements DravozoType {

	private final String name;

	private final String description;

	private final boolean required;

	private final int type;

	/**
	 * @param name
	 *            The name of the type. This will be the element name when the
	 *            element is sent over the wire
	 * @param description
	 *            A description of the type
	 * @param required
	 *            defines if the element is required
	 * @param type
	 *            The type code, one of the constants of <code>DravozoType</code>
	 */
	protected AbstractType(String name, String description, boolean required, int type) {
		this.name = name;
		this.description = description;
		this.required = required;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	/**
	 * @return A description of the type, or null
	 */
	public String getDescription() {
		return description;
	}

	public int getType() {
		return type;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		int result = (name == null ? 0 : name.hashCode());
		result = result * 31 + (description == null ? 0 : description.hashCode());
		result = result * 31 + (required ? 1 : 0);
		result = result * 31 + type;
		return result;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Subclasses cast right after this check, so another class is never equal.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		AbstractType other = (AbstractType) obj;
		if (name == null) {
			if (other.name != null) {
				return false;
			}
		} else if (!name.equals(other.name)) {
			return false;
		}
		if (description == null) {
			if (other.description != null) {
				return false;
			}
		} else if (!description.equals(other.description)) {
			return false;
		}
		return required == other.required && type == other.type;
	}

}
