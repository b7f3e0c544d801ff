/*
 * Wraps a DataObject under the URL "longitudinalAcceleration" holding one numeric element, also
 * keyed "longitudinalAcceleration", which is read and written through typed accessors. The
 * constructors stamp the URL onto the wrapped object, and equality, hashing and text output come
 * from that object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class LongitudinalAcceleration implements DataObjectAccess
{
	private static final String MEMBER_LONGITUDINALACCELERATION = "longitudinalAcceleration";

	public static final String OBJECT_URL = "longitudinalAcceleration";

	private DataObject dataObject;

	public LongitudinalAcceleration()
	{
		initNoData();
	}

	/**
	 * Keeps the given object by reference and relabels it in place with this class's URL. A null
	 * argument builds the empty layout instead.
	 */
	public LongitudinalAcceleration(DataObject dataObject)
	{
		if (dataObject == null)
		{
			initNoData();
		} else
		{
			this.dataObject = dataObject;
			this.dataObject.setUrl(OBJECT_URL);
		}
	}

	/**
	 * Creates the single element with a null value and type code 0. The setter reuses that code
	 * when a wrapped object lacks the element.
	 */
	private void initNoData()
	{
		this.dataObject = new DataObject(OBJECT_URL);
		this.dataObject.addElement(new DataElement(MEMBER_LONGITUDINALACCELERATION, null, 0));
	}

	public DataObject getDataObject()
	{
		return this.dataObject;
	}

	public boolean isImmutable()
	{
		return this.dataObject.isImmutable();
	}

	public void lock()
	{
		this.dataObject.lock();
	}

	public String getUrl()
	{
		return OBJECT_URL;
	}

	/**
	 * Returns false both for a missing element and for one without a value.
	 */
	public boolean hasLongitudinalAcceleration()
	{
		final DataElement elem = this.dataObject.getElement(MEMBER_LONGITUDINALACCELERATION);
		return (elem != null && elem.hasValue());
	}

	/**
	 * Returns null, not zero, when hasLongitudinalAcceleration would be false.
	 */
	public Double getLongitudinalAcceleration()
	{
		final DataElement elem = this.dataObject.getElement(MEMBER_LONGITUDINALACCELERATION);
		return ((elem != null && elem.hasValue()) ? elem.getValueAsDouble() : null);
	}

	/**
	 * Adds the element when absent, otherwise updates it in place. A null argument is handed on as
	 * is.
	 */
	public void setLongitudinalAcceleration(Double longitudinalAcceleration) throws IllegalArgumentException
	{
		if (this.dataObject.getElement(MEMBER_LONGITUDINALACCELERATION) == null)
		{
			this.dataObject.addElement(new DataElement(MEMBER_LONGITUDINALACCELERATION, longitudinalAcceleration, 0));
		}
		else
		{
			this.dataObject.getElement(MEMBER_LONGITUDINALACCELERATION).setValueByDouble(longitudinalAcceleration);
		}
	}

	public String toString()
	{
		return ((dataObject == null) ? super.toString() : dataObject.toString());
	}

	/**
	 * Result equals 31 plus the DataObject's hash; for example, 5 gives 36.
	 */
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataObject == null) ? 0 : dataObject.hashCode());
		return result;
	}

	/**
	 * Only an instance of exactly this class with an equal wrapped object compares equal.
	 */
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		LongitudinalAcceleration other = (LongitudinalAcceleration) obj;
		if (dataObject == null)
		{
			if (other.dataObject != null)
				return false;
		} else if (!dataObject.equals(other.dataObject))
			return false;
		return true;
	}
}
