package de.dravozo.util;

import de.dravozo.DataObject;

/**
 * A typed wrapper that gives access to the {@link DataObject} it is built on.
 */
public interface DataObjectAccess {

	/**
	 * @return the wrapped {@link DataObject}
	 */
	public DataObject getDataObject();
}
