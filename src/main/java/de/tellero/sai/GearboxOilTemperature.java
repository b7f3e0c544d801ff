/*
 * Wraps a DataObject tagged "gearboxOilTemperature" with one Integer element, gearboxOilTemp. The
 * no-arg constructor builds that element without a value. The other constructor adopts and retags
 * a caller-supplied object, falling back to the empty one on null. The has-method and getter
 * agree, with false and null in the same cases. The setter writes in place or re-adds the element,
 * and equality and hashing depend only on the wrapped object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class GearboxOilTemperature implements DataObjectAccess {

  private static final String MEMBER_GEARBOXOILTEMP = "gearboxOilTemp";
  public static final String OBJECT_URL = "gearboxOilTemperature";
  private DataObject dataObject;
  
  public GearboxOilTemperature() {
    initNoData();
  }
  
  public GearboxOilTemperature(DataObject dataObject) {
    if (dataObject == null) {
      initNoData();
    } else {
      this.dataObject = dataObject;
      this.dataObject.setUrl(OBJECT_URL);
    }
  }
  
  private void initNoData() {
    dataObject = new DataObject(OBJECT_URL);
    
    DataElement gearboxOilTemp = new DataElement(MEMBER_GEARBOXOILTEMP, null, 0);
    dataObject.addElement(gearboxOilTemp);
  }
  
  public DataObject getDataObject() {
    return this.dataObject;
  }

  public boolean isImmutable() {
    return this.dataObject.isImmutable();
  }

  public void lock() {
    this.dataObject.lock();
  }

  public String getUrl() {
    return OBJECT_URL;
  }
  
  public boolean hasGearboxOilTemp() {
    DataElement elem = dataObject.getElement(MEMBER_GEARBOXOILTEMP);
    if (elem != null) {
      return elem.hasValue();
    } else {
      return false;
    }
  }
  
  /**
   * Returns null when the element is missing or unset, so a reading of zero and no reading are
   * told apart by null rather than by value.
   */
  public Integer getGearboxOilTemp() {
    Integer value = null;
    DataElement elem = dataObject.getElement(MEMBER_GEARBOXOILTEMP);
    if (elem != null && elem.hasValue()) {
      value = elem.getValueAsInteger();
    }
    return value;
  }
  
  /**
   * Adds the element with the same third argument 0 as initNoData when it is missing, else
   * overwrites the stored value.
   */
  public void setGearboxOilTemp(Integer gearboxOilTemp) throws IllegalArgumentException {
    if (dataObject.getElement(MEMBER_GEARBOXOILTEMP) == null) {
      dataObject.addElement(new DataElement(MEMBER_GEARBOXOILTEMP, gearboxOilTemp, 0));
    } else {
      dataObject.getElement(MEMBER_GEARBOXOILTEMP).setValueByInteger(gearboxOilTemp);
    }
  }
  
  public String toString() {
    return (this.dataObject == null ? super.toString() : this.dataObject.toString());
  }

@Override
public int hashCode() {
	// The result is 31 * 1 + the wrapped object's hash; a wrapped hash of 100 gives 131.
	final int prime = 31;
	int result = 1;
	result = prime * result
			+ ((dataObject == null) ? 0 : dataObject.hashCode());
	return result;
}

@Override
public boolean equals(Object obj) {
	if (this == obj)
		return true;
	if (obj == null)
		return false;
	// The exact-class check keeps subclass instances unequal even when their wrapped data matches.
	if (getClass() != obj.getClass())
		return false;
	GearboxOilTemperature other = (GearboxOilTemperature) obj;
	if (dataObject == null) {
		if (other.dataObject != null)
			return false;
	} else if (!dataObject.equals(other.dataObject))
		return false;
	return true;
}
  
}
