package de.dravozo.types;

import de.dravozo.types.impl.AbstractType;

import java.util.Vector;

/**
 * The types for representing elements that can have discrete states like 'off'
 * and 'on'.
 * 
 */
public final class Enumeration extends AbstractType {

	/** For storing the names of discrete values to be chosen from */
	private final Vector<String> members;
	/**
	 * For storing the descriptions (optional additional info) of the discrete
	 * values to be chosen from
	 */
	private final Vector<String> descriptions;

	/**
	 * Creates a Enumeration element without any members added
	 * 
	 * @param name
	 *            name of the element
	 * @param description
	 *            common description of the type
	 * @param required
	 *            defines if the element is required
	 */
	public Enumeration(String name, String description, boolean required) {
		super(name, description, required, 4);
		members = new Vector<String>();
		descriptions = new Vector<String>();
	}

	/**
	 * Creates a Enumeration element with some members added
	 * 
	 * @param name
	 *            name of the element
	 * @param description
	 *            common description of the type
	 * @param required
	 *            defines if the element is required
	 * @param members
	 *            a array of Strings holding the discrete values for selection
	 */
	public Enumeration(String name, String description, boolean required,
			String members[]) {
		super(name, description, required, 4);

		if (members == null) {
			throw new IllegalArgumentException(
					"The parameter memebrs must not be null!");
		}

		this.members = new Vector<String>();
		this.descriptions = new Vector<String>();

		// copy the choices over (but check for null-values)
		for (int i = 0; i < members.length; i++) {
			// Null entries are skipped without error, so size() can be below members.length.
			if (members[i] != null) {
				addMember(members[i]);
			}
		}
	}

	/**
	 * Creates a Enumeration element with some members added and with additional
	 * info about these members
	 * 
	 * @param name
	 *            name of the element
	 * @param description
	 *            common description of the type
	 * @param required
	 *            defines if the element is required
	 * @param membersWithDescription
	 *            some members, first dimension is the members's name, second
	 *            dimension is the choice's description
	 */
	public Enumeration(String name, String description, boolean required,
			String membersWithDescription[][]) {
		super(name, description, required, 4);

		if (membersWithDescription == null) {
			throw new IllegalArgumentException(
					"The parameter membersWithDescription must not be null!");
		}

		// membersWithDescription must have at least two rows, with names in [0] and descriptions
		// in [1]. With fewer, the length check below throws ArrayIndexOutOfBoundsException;
		// further rows are never read.
		this.members = new Vector<String>();
		this.descriptions = new Vector<String>();

		// check if dimensions do match
		if (membersWithDescription[0].length != membersWithDescription[1].length) {
			throw new IllegalArgumentException(
					"The dimensions of the array arguments do not match");
		}

		// copy the new members while checking for null-values for any of the
		// dimensions
		for (int i = 0; i < membersWithDescription[0].length; i++) {
			// A member is added only when both its name and its description are non-null; skipped
			// pairs shift later indexes.
			if (membersWithDescription[0][i] != null
					&& membersWithDescription[1][i] != null) {
				addMember(membersWithDescription[0][i],
						membersWithDescription[1][i]);
			}
		}
	}

	/**
	 * Add an discrete value for this type before transmission
	 * 
	 * @param memberName
	 *            the name of the member
	 */
	public void addMember(String memberName) {
		addMember(memberName, "");
	}

	/**
	 * Add an discrete value for this type before transmission
	 * 
	 * @param memberName
	 *            the name of the member
	 * @param description
	 *            the description (optional additional info) about the member
	 */
	public void addMember(String memberName, String description) {
		// Duplicate names are not rejected; getMemberDescription and containsMember stop at the
		// first.
		if (memberName == null) {
			throw new IllegalArgumentException(
					"The parameter memberName must not be null!");
		}

		members.addElement(memberName);
		// null becomes "" to keep descriptions the same length and order as members, which the
		// index lookup in getMemberDescription relies on.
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
		return members.size();
	}

	/**
	 * @return An enumeration over all the choices defined so far
	 */
	public java.util.Enumeration<String> members() {
		return members.elements();
	}

	/**
	 * A way to access any of the discrete values.
	 * @param memberIndex
	 *            The index of the choice to be returned.
	 */
	public String getMember(int memberIndex) throws ArrayIndexOutOfBoundsException {
		return (String) members.elementAt(memberIndex);
	}

	/**
	 * @param member
	 *            the member to be tested for
	 * @return the additional info associated with this member, or null if the
	 *         member isn't part of this Enumeration
	 */
	public String getMemberDescription(String member) {
		for (int cnt = 0; cnt < members.size(); cnt++) {
			// Stored names are never null, so a null argument yields no match rather than an
			// exception. Matching is case-sensitive.
			if (members.elementAt(cnt).equals(member)) {
				return (String) descriptions.elementAt(cnt);
			}
		}
		return null;
	}

	/**
	 * Test if the Enumeration contains the given member
	 * 
	 * @param member
	 *            the member to test for
	 * @return true if it contains the given member
	 */
	public boolean containsMember(String member) {
		for (int cnt = 0; cnt < members.size(); cnt++) {
			if (members.elementAt(cnt).equals(member)) {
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
		// Order-sensitive: members given in a different order hash differently and equals reports
		// them unequal. Descriptions are mixed in before members here, the reverse of Alternative.
		result = result * 31 + descriptions.hashCode();
		result = result * 31 + members.hashCode();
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
		if (!check) return false;

		// check each element of vector
		Enumeration other = (Enumeration) obj;

		if (!descriptions.equals(other.descriptions)) {
			return false;
		} else if (!members.equals(other.members)) {
			return false;
		} else {
			return true;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer(100);

		buf.append("[Enumeration: name=" + getName() + ";size="
				+ members.size() + ";" + "members=");

		if (members.size() > 0) {
			// Entries are joined with '|': off, on prints as off|on.
			for (int i = 0; i < members.size() - 1; i++) {
				buf.append(members.elementAt(i).toString() + "|");
			}
			buf.append(members.elementAt(members.size() - 1).toString() + ")]");
		} else {
			buf.append("<none>)]");
		}

		return buf.toString();
	}

}
