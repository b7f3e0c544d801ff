package de.dravozo.types;

/**
 * A type of the DRAVOZO interface description. The type code returned by
 * {@link #getType()} is one of the constants below; it is also the index of the
 * type element name in the markup.
 * 
 */
public interface DravozoType {

	public static final int ABSOLUTE = 0;
	public static final int ACTIVITY = 1;
	public static final int ALTERNATIVE = 2;
	public static final int BINARY = 3;
	public static final int ENUMERATION = 4;
	public static final int LISTENTITY = 5;
	public static final int OBJECTENTITY = 6;
	public static final int RELATIVE = 7;
	public static final int TEXT = 8;
	public static final int TIME = 9;

	/**
	 * @return The name of the type. This is the element name when the element is
	 *         sent over the wire
	 */
	public String getName();

	/**
	 * @return The type code, one of the constants of this interface
	 */
	public int getType();

}
