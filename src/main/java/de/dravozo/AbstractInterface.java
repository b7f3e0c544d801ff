package de.dravozo;

/**
 * Common base of the interface descriptions a DRAVOZO service offers: a function
 * (FunctionInterface), an object (ObjectInterface) or a type (TypeInterface).
 * Subclasses set the fields directly in their constructors.
 */
public abstract class AbstractInterface {

	protected String url;
	protected boolean required;
	protected String description;

	/**
	 * @return 0 for a function, 1 for an object and 2 for a type interface
	 */
	public abstract int getInterfaceType();

	/**
	 * @return The url that uniquely identifies this interface
	 */
	public String getUrl() {
		return url;
	}

	public int hashCode() {
		int result = (url == null ? 0 : url.hashCode());
		result = 31 * result + (required ? 1 : 0);
		result = 31 * result + (description == null ? 0 : description.hashCode());
		return result;
	}

	public boolean equals(Object o) {

		if (this == o)
			return true;
		// Subclasses cast right after this check, so another class is never equal.
		if (o == null || getClass() != o.getClass())
			return false;

		final AbstractInterface other = (AbstractInterface) o;

		if (url == null ? other.url != null : !url.equals(other.url))
			return false;
		if (required != other.required)
			return false;
		if (description == null ? other.description != null : !description.equals(other.description))
			return false;

		return true;
	}

}
