package de.dravozo.types;

import de.dravozo.types.impl.AbstractType;

import java.util.Vector;

/**
 * The Type for an alternative selection.
 * 
 */
public final class Alternative extends AbstractType {

	/** for storing names of alternative choices */
	private final Vector<String> choices;
	/** For storing the descriptions (optional additional info) of the choices */
	private final Vector<String> descriptions;

	/**
	 * Create an alternative choice element.
	 * 
	 * @param name
	 *            name of the element
	 * @param description
	 *            common description of the type
	 * @param required
	 *            defines if the element is required
	 */
	public Alternative(String name, String description, boolean required) {
		super(name, description, required, 2);
		choices = new Vector<String>();
		descriptions = new Vector<String>();
	}

	/**
	 * Create an alternative choice element and populate with some choices
	 * 
	 * @param name
	 *            name of the element
	 * @param description
	 *            common description of the type
	 * @param required
	 *            defines if the element is required
	 * @param choices
	 *            some alternatives for selection
	 */
	public Alternative(String name, String description, boolean required,
			String choices[]) {
		super(name, description, required, 2);

		if (choices == null) {
			throw new IllegalArgumentException(
					"The parameter choices must not be null!");
		}

		this.choices = new Vector<String>();
		this.descriptions = new Vector<String>();

		// copy the choices over (but check for null-values)
		for (int i = 0; i < choices.length; i++) {
			// Null entries are skipped silently, so size() can be smaller than choices.length and
			// later indexes shift.
			if (choices[i] != null) {
				addChoice(choices[i]);
			}
		}
	}

	/**
	 * Create an alternative choice element and populate with some choices
	 * 
	 * @param name
	 *            name of the element
	 * @param description
	 *            common description of the type
	 * @param required
	 *            defines if the element is required
	 * @param choicesWithDescription
	 *            some alternatives for selection, first dimension is the
	 *            choice's name (similar to options for the creation of
	 *            Enumeration), second dimension is the choice's description
	 */
	public Alternative(String name, String description, boolean required,
			String choicesWithDescription[][]) {
		super(name, description, required, 2);

		if (choicesWithDescription == null) {
			throw new IllegalArgumentException(
					"The parameter choicesWithDescription must not be null!");
		}

		// The outer array needs at least two rows, with names in row 0 and descriptions in row 1.
		// With fewer rows the length check below throws ArrayIndexOutOfBoundsException; extra rows
		// are ignored.
		this.choices = new Vector<String>();
		this.descriptions = new Vector<String>();

		// check if dimensions do match
		if (choicesWithDescription[0].length != choicesWithDescription[1].length) {
			throw new IllegalArgumentException(
					"The dimensions of the array arguments do not match");
		}

		// copy the new choices while checking for null-values for any of the
		// dimensions
		for (int i = 0; i < choicesWithDescription[0].length; i++) {
			// A pair is dropped when either its name or its description is null.
			if (choicesWithDescription[0][i] != null
					&& choicesWithDescription[1][i] != null) {
				addChoice(choicesWithDescription[0][i],
						choicesWithDescription[1][i]);
			}
		}
	}

	/**
	 * Add an alternative choice to this type
	 * 
	 * @param choiceName
	 *            the name of the alternative choice
	 */
	public void addChoice(String choiceName) {
		addChoice(choiceName, "");
	}

	/**
	 * Add an alternative choice to this type
	 * 
	 * @param choiceName
	 *            the name of the alternative choice
	 * @param description
	 *            the description (optional additional info) about the alternative
	 */
	public void addChoice(String choiceName, String description) {
		// Duplicates are accepted; lookups by name then see only the first.
		if (choiceName == null) {
			throw new IllegalArgumentException(
					"The parameter choiceName must not be null!");
		}

		choices.addElement(choiceName);
		// A null description is stored as "" so descriptions stays index-aligned with choices.
		// getChoiceDescription therefore returns "" for a choice without info and null only for an
		// unknown one.
		if (description == null) {
			descriptions.addElement("");
		} else {
			descriptions.addElement(description);
		}
	}
	/**
	 * @return the number of possible choice entries defined so far
	 */
	public int size() {
		return choices.size();
	}

	/**
	 * @return An enumeration over all the choices defined so far
	 */
	public java.util.Enumeration<String> choices() {
		return choices.elements();
	}
	/**
	 * A way to access any of the given choices.
	 * 
	 * @param choiceIndex
	 *            The index of the choice to be returned.
	 */
	public String getChoice(int choiceIndex) throws ArrayIndexOutOfBoundsException {
		return (String) choices.elementAt(choiceIndex);
	}
	/**
	 * Returns the optional additional info about a given choice
	 */
	public String getChoiceDescription(String choice) {
		for (int cnt = 0; cnt < choices.size(); cnt++) {
			// Stored names are never null, so a null argument simply finds no match. Comparison is
			// case-sensitive.
			if (choices.elementAt(cnt).equals(choice)) {
				return (String) descriptions.elementAt(cnt);
			}
		}
		return null;
	}

	/**
	 * Test if the alternative contains the given choice
	 * 
	 * @param choice
	 *            the choice to test for
	 * @return true if it contains the given option
	 */
	public boolean containsChoice(String choice) {
		for (int cnt = 0; cnt < choices.size(); cnt++) {
			if (choices.elementAt(cnt).equals(choice)) {
				return true;
			}
		}
		return false;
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
		// * 31 + eigene Komponente im Vector
		int result = super.hashCode();
		// Vector hashing and equality depend on order. The same choices added in another order
		// give a different hash and compare unequal.
		result = result * 31 + choices.hashCode();
		result = result * 31 + descriptions.hashCode();
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer(100);

		buf.append("[Alternative: name=" + getName() + ";size="
				+ choices.size() + ";" + "choices=");

		if (choices.size() > 0) {
			// All but the last entry get a '|' after them: choices a, b, c print as a|b|c.
			for (int i = 0; i < choices.size() - 1; i++) {
				buf.append(choices.elementAt(i).toString() + "|");
			}
			buf.append(choices.elementAt(choices.size() - 1).toString() + ")]");
		} else {
			buf.append("<none>)]");
		}

		return buf.toString();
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
		if (!check) return false;

		// check each element of vector
		Alternative other = (Alternative) obj;

		if (!choices.equals(other.choices)) {
			return false;
		} else if (!descriptions.equals(other.descriptions)) {
			return false;
		} else {
			return true;
		}
	}

}
