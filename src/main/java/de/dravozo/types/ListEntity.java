package de.dravozo.types;

import de.dravozo.types.impl.AbstractType;

/**
 * Type for collecting/grouping different elements together. This is similar to
 * classes/arrays in propramming and elements of this type hold different
 * elements of other other types. E.g. the type will hold the definitions of a
 * circle: {diameter:int,x:int,y:int}
 * 
 */
public final class ListEntity extends AbstractType {

	/**
	 * Name of the referenced type. It may be null; equals treats null as a value of its own and
	 * toString omits it.
	 */
	private String typeRef = null;

	/**
	 * Creates a ListEntity with the given name and using the referenced type
	 * 
	 * @param elementName
	 *            the name of the element
	 * @param description
	 *            common description of the type
	 * @param required
	 *            defines if the element is required
	 * @param typeRef
	 *            the name of the type being assembled by this ListEntity
	 */
	public ListEntity(String elementName, String description, boolean required,
			String typeRef) {
		super(elementName, description, required, 5);
		this.typeRef = typeRef;
	}

	/**
	 * @return the type being referenced at defines the type of this
	 *         ListEntity
	 */
	public String getTypeRef() {
		return typeRef;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// zur Berechnung des HashCode das Java-Primzahlenverfahren verwenden:
		// Hashcode = Ableitung hashCode von Superklasse * 31 (Primzahl)
		// * 31 + eigene Komponente
		int result = super.hashCode();
		// A null typeRef contributes 0, matching equals, where two null references compare equal.
		result = result * 31 + (typeRef == null ? 0 : typeRef.hashCode());
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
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
		// The cast below assumes super.equals already returned false for objects that are not
		// ListEntity.
		if (!check) return false;

		// check the referenced type
		ListEntity other = (ListEntity) obj;

		if (typeRef == null) {
			if (other.typeRef != null) {
				return false;
			}
		} else if (!typeRef.equals(other.typeRef)) {
			return false;
		}

		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The typeRef part is left out entirely when null, while a null description still prints
		// <n.a.>.
		return ("[ListEntity: name=" + getName()
				+ (typeRef == null ? "" : ";typeRef=" + typeRef)
				+ ";description=" + ((getDescription() == null) ? "<n.a.>"
				: getDescription()) + "]");
	}

}
