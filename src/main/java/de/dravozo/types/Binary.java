package de.dravozo.types;

import de.dravozo.types.impl.AbstractType;

/**
 * The type for representing binary content such as files or images, sent
 * Base64 encoded.
 * 
 */
public final class Binary extends AbstractType {

	/**
	 * The MIME type of the content. It is stored as given and not checked.
	 */
	private final String contentType;

	/**
	 * A standard constructor with the content type given
	 * 
	 * @param elementName
	 *            The name of the type. This will be the element name when the
	 *            element is sent over the wire
	 * @param description
	 *            A description of the type
	 * @param required
	 *            defines if the element is required
	 * @param contentType
	 *            the MIME type of the content
	 */
	public Binary(String elementName, String description, boolean required, String contentType) {
		super(elementName, description, required, 3);
		this.contentType = contentType;
	}

	/**
	 * @return The MIME type of the content
	 */
	public String getContentType() {
		return contentType;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = result * 31 + (contentType == null ? 0 : contentType.hashCode());
		return result;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		//check identity
		if (this == obj) {return true;}
		//check values of super class
		boolean check = super.equals(obj);
		if (!check) return false;

		//check each element
		Binary other = (Binary) obj;
		if (contentType == null) {
			if (other.contentType != null) {
				return false;
			}
		} else if (!contentType.equals(other.contentType)) {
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
		return ("[Binary: name=" + getName()
				+ ((contentType == null) ? ""
						: ";contentType=" + contentType
				) + ";description=" + ((getDescription() == null) ?
						"<n.a.>" : getDescription())
				+ "]"
				);
	}

}
