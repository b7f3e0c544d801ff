package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Typed view over a DataObject with URL "shortTermConsumptionPrimary" and three members: a numeric
 * value, a state and a unit. State and unit are stored as strings.
 */
public class ShortTermConsumptionPrimary implements DataObjectAccess {

	private static final String MEMBER_STATE = "state";
	private static final String MEMBER_UNIT = "unit";
	private static final String MEMBER_VALUE = "value";
	public static final String OBJECT_URL = "shortTermConsumptionPrimary";
	
	public static enum StateEnumeration {
		INVALID,
		VALID,
		MAXIMUM,
		NOT_CALCULATED,
		INITIAL,
		NO_DATA;
	}
	
	public static enum UnitEnumeration {
		L_100KM,
		KM_L,
		L_H,
		MPG_U_K,
		MPG_U_S,
		GAL_H,
		KG_100KM,
		KM_KG,
		KG_H,
		M3_100KM,
		KM_M3,
		M3_H,
		MI_LBS,
		LBS_H,
		MI_YD3,
		YD3_H,
		K_WH_100KM,
		KM_K_WH,
		K_WH_MI,
		MI_K_WH,
		K_W,
		NO_DATA;
	}

	private DataObject dataObject;
	
	/**
	 * Constructor for empty ShortTermConsumptionPrimary entry.
	 */
	public ShortTermConsumptionPrimary() {
		// Every member starts present but empty, so the has methods return false and the getters
		// return null.
		initNoData();
	}
	
	/**
	 * Constructor for ShortTermConsumptionPrimary entry.
	 * Use with data object from dravozo stream.
	 * @param dataObject dataObject to create from.
	 */
	public ShortTermConsumptionPrimary(DataObject dataObject) {
		// A null argument gives the same empty entry as the no-argument constructor, so dataObject
		// is never null afterwards.
		if (dataObject == null) {
			initNoData();
		}
		else {
			// The caller's object is kept, not copied. Changes made through the setters show up in
			// it, and its URL is overwritten here.
			this.dataObject = dataObject;
			this.dataObject.setUrl(OBJECT_URL);
		}
	}
	
	private void initNoData() {
		this.dataObject = new DataObject(OBJECT_URL);
		// Each member's third argument must match what the setters pass when they add a missing
		// element: 0 for value, 4 for state and unit.
		this.dataObject.addElement(new DataElement(MEMBER_VALUE, null, 0));
		this.dataObject.addElement(new DataElement(MEMBER_STATE, null, 4));
		this.dataObject.addElement(new DataElement(MEMBER_UNIT, null, 4));
	}
	
	@Override
	public DataObject getDataObject() {
		return dataObject;
	}

	public boolean isImmutable() {
		return dataObject.isImmutable();
	}

	public void lock() {
		dataObject.lock();
	}

	/**
	 * Returns the constant rather than reading the DataObject. The constructors set the same URL
	 * on it, so both agree unless it is changed elsewhere.
	 */
	public String getUrl() {
		return OBJECT_URL;
	}

	/**
	 * Returns whether this entry contains a value.
	 * @return {@code true} if a value is present.
	 */
	public boolean hasValue() {
    	// An object taken from the stream may lack the member entirely, hence the null check
    	// before hasValue.
    	return (dataObject.getElement(MEMBER_VALUE) != null) && dataObject.getElement(MEMBER_VALUE).hasValue();
	}
	
	/**
	 * Returns whether this entry contains a value.
	 * @return {@code true} if a value is present.
	 */
	public boolean hasState() {
    	return (dataObject.getElement(MEMBER_STATE) != null) && dataObject.getElement(MEMBER_STATE).hasValue();
	}
	
	/**
	 * Returns whether this entry contains a value.
	 * @return {@code true} if a value is present.
	 */
	public boolean hasUnit() {
    	return (dataObject.getElement(MEMBER_UNIT) != null) && dataObject.getElement(MEMBER_UNIT).hasValue();
	}
	
	/**
	 * Contains the value of type float.
	 * @return Returns the value of {@code null} if no value has been specified.
	 */
	public Double getValue() {
		Double value = null;
		DataElement element = dataObject.getElement(MEMBER_VALUE);
		if ((element != null) && element.hasValue()) {
			value = element.getValueAsDouble();
		}
		return value;
	}
	
	/**
	 * The state of consumption value. 
<br>
	 * @return Returns the value of {@code null} if no value has been specified.
	 */
	public StateEnumeration getState() {
		StateEnumeration enumValue = null;
		DataElement element = dataObject.getElement(MEMBER_STATE);
		if ((element != null) && element.hasValue()) {
			String dravozoEnum = element.getValueAsString();
			if (dravozoEnum != null) {
				if (dravozoEnum.equals("invalid")) {
					enumValue = StateEnumeration.INVALID;
				}
				else if (dravozoEnum.equals("valid")) {
					enumValue = StateEnumeration.VALID;
				}
				else if (dravozoEnum.equals("maximum")) {
					enumValue = StateEnumeration.MAXIMUM;
				}
				else if (dravozoEnum.equals("not_calculated")) {
					enumValue = StateEnumeration.NOT_CALCULATED;
				}
				else if (dravozoEnum.equals("initial")) {
					enumValue = StateEnumeration.INITIAL;
				}
				else if (dravozoEnum.equals("noData")) {
					enumValue = StateEnumeration.NO_DATA;
				}
			}
			// Null is returned only when the member is absent or empty. A present string outside
			// the list throws instead, even one that differs only in case.
			if (enumValue == null) {
				throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
			}
		}
		return enumValue;
	}
	
	/**
	 * The unit value. 
<br>
	 * @return Returns the value of {@code null} if no value has been specified.
	 */
	public UnitEnumeration getUnit() {
		UnitEnumeration enumValue = null;
		DataElement element = dataObject.getElement(MEMBER_UNIT);
		if ((element != null) && element.hasValue()) {
			String dravozoEnum = element.getValueAsString();
			if (dravozoEnum != null) {
				if (dravozoEnum.equals("l/100km")) {
					enumValue = UnitEnumeration.L_100KM;
				}
				else if (dravozoEnum.equals("km/l")) {
					enumValue = UnitEnumeration.KM_L;
				}
				else if (dravozoEnum.equals("l/h")) {
					enumValue = UnitEnumeration.L_H;
				}
				else if (dravozoEnum.equals("mpg_UK")) {
					enumValue = UnitEnumeration.MPG_U_K;
				}
				else if (dravozoEnum.equals("mpg_US")) {
					enumValue = UnitEnumeration.MPG_U_S;
				}
				else if (dravozoEnum.equals("gal/h")) {
					enumValue = UnitEnumeration.GAL_H;
				}
				else if (dravozoEnum.equals("kg/100km")) {
					enumValue = UnitEnumeration.KG_100KM;
				}
				else if (dravozoEnum.equals("km/kg")) {
					enumValue = UnitEnumeration.KM_KG;
				}
				else if (dravozoEnum.equals("kg/h")) {
					enumValue = UnitEnumeration.KG_H;
				}
				else if (dravozoEnum.equals("m3/100km")) {
					enumValue = UnitEnumeration.M3_100KM;
				}
				else if (dravozoEnum.equals("km/m3")) {
					enumValue = UnitEnumeration.KM_M3;
				}
				else if (dravozoEnum.equals("m3/h")) {
					enumValue = UnitEnumeration.M3_H;
				}
				else if (dravozoEnum.equals("mi/lbs")) {
					enumValue = UnitEnumeration.MI_LBS;
				}
				else if (dravozoEnum.equals("lbs/h")) {
					enumValue = UnitEnumeration.LBS_H;
				}
				else if (dravozoEnum.equals("mi/yd3")) {
					enumValue = UnitEnumeration.MI_YD3;
				}
				else if (dravozoEnum.equals("yd3/h")) {
					enumValue = UnitEnumeration.YD3_H;
				}
				else if (dravozoEnum.equals("kWh/100km")) {
					enumValue = UnitEnumeration.K_WH_100KM;
				}
				else if (dravozoEnum.equals("km/kWh")) {
					enumValue = UnitEnumeration.KM_K_WH;
				}
				else if (dravozoEnum.equals("kWh/mi")) {
					enumValue = UnitEnumeration.K_WH_MI;
				}
				else if (dravozoEnum.equals("mi/kWh")) {
					enumValue = UnitEnumeration.MI_K_WH;
				}
				else if (dravozoEnum.equals("kW")) {
					enumValue = UnitEnumeration.K_W;
				}
				else if (dravozoEnum.equals("noData")) {
					enumValue = UnitEnumeration.NO_DATA;
				}
			}
			// Same rule as for state: for example, "L/100km" is not "l/100km" and throws.
			if (enumValue == null) {
				throw new IllegalArgumentException("Illegal enumeration value present: " + dravozoEnum);
			}
		}
		return enumValue;
	}
	
	/**
	 * Contains the value of type float.
	 * @param value New value to set (can be null)
	 * @throws IllegalArgumentException Is thrown if input value does not correspond to specification.
	 */
	public void setValue(Double value) throws IllegalArgumentException {
		// Adds the element when a supplied object lacks it, otherwise updates it in place. Null is
		// passed on as the new value.
		if (dataObject.getElement(MEMBER_VALUE) == null) {
			this.dataObject.addElement(new DataElement(MEMBER_VALUE, value, 0));
		}
		else {
			dataObject.getElement(MEMBER_VALUE).setValueByDouble(value);
		}
	}
	
	/**
	 * The state of consumption value. 
<br>
	 * @param state New value to set (can be null)
	 * @throws IllegalArgumentException Is thrown if input value does not correspond to specification.
	 */
	public void setState(StateEnumeration state) throws IllegalArgumentException {
		// A null state stays null and is written as such, clearing the member.
		String dravozoEnum = null;
		if (state != null) {
			// These strings must mirror getState exactly, or a value written here throws when read
			// back. The default branch is reached only by a constant that has no case.
			switch (state) {
				case INVALID:
					dravozoEnum = "invalid";
					break;
				case VALID:
					dravozoEnum = "valid";
					break;
				case MAXIMUM:
					dravozoEnum = "maximum";
					break;
				case NOT_CALCULATED:
					dravozoEnum = "not_calculated";
					break;
				case INITIAL:
					dravozoEnum = "initial";
					break;
				case NO_DATA:
					dravozoEnum = "noData";
					break;
				default:
					throw new IllegalArgumentException("Invalid enumeration value for state");
			}
		}
		if (dataObject.getElement(MEMBER_STATE) == null) {
			this.dataObject.addElement(new DataElement(MEMBER_STATE, dravozoEnum, 4));
		}
		else {
			dataObject.getElement(MEMBER_STATE).setValueByString(dravozoEnum);
		}
	}
	
	/**
	 * The unit value. 
<br>
	 * @param unit New value to set (can be null)
	 * @throws IllegalArgumentException Is thrown if input value does not correspond to specification.
	 */
	public void setUnit(UnitEnumeration unit) throws IllegalArgumentException {
		String dravozoEnum = null;
		if (unit != null) {
			// The same pairing applies to getUnit. A constant added to the enum needs a case here
			// and a matching branch there.
			switch (unit) {
				case L_100KM:
					dravozoEnum = "l/100km";
					break;
				case KM_L:
					dravozoEnum = "km/l";
					break;
				case L_H:
					dravozoEnum = "l/h";
					break;
				case MPG_U_K:
					dravozoEnum = "mpg_UK";
					break;
				case MPG_U_S:
					dravozoEnum = "mpg_US";
					break;
				case GAL_H:
					dravozoEnum = "gal/h";
					break;
				case KG_100KM:
					dravozoEnum = "kg/100km";
					break;
				case KM_KG:
					dravozoEnum = "km/kg";
					break;
				case KG_H:
					dravozoEnum = "kg/h";
					break;
				case M3_100KM:
					dravozoEnum = "m3/100km";
					break;
				case KM_M3:
					dravozoEnum = "km/m3";
					break;
				case M3_H:
					dravozoEnum = "m3/h";
					break;
				case MI_LBS:
					dravozoEnum = "mi/lbs";
					break;
				case LBS_H:
					dravozoEnum = "lbs/h";
					break;
				case MI_YD3:
					dravozoEnum = "mi/yd3";
					break;
				case YD3_H:
					dravozoEnum = "yd3/h";
					break;
				case K_WH_100KM:
					dravozoEnum = "kWh/100km";
					break;
				case KM_K_WH:
					dravozoEnum = "km/kWh";
					break;
				case K_WH_MI:
					dravozoEnum = "kWh/mi";
					break;
				case MI_K_WH:
					dravozoEnum = "mi/kWh";
					break;
				case K_W:
					dravozoEnum = "kW";
					break;
				case NO_DATA:
					dravozoEnum = "noData";
					break;
				default:
					throw new IllegalArgumentException("Invalid enumeration value for unit");
			}
		}
		if (dataObject.getElement(MEMBER_UNIT) == null) {
			this.dataObject.addElement(new DataElement(MEMBER_UNIT, dravozoEnum, 4));
		}
		else {
			dataObject.getElement(MEMBER_UNIT).setValueByString(dravozoEnum);
		}
	}
	
	@Override
	public String toString() {
		return (dataObject == null) ? super.toString() : dataObject.toString();
	}

	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Depends only on the wrapped object: with data hash h the result is 31 + h. A setter may
		// change it, so an entry should not be altered while it serves as a hash key.
		result = prime * result + ((dataObject == null) ? 0 : dataObject.hashCode());
		return result;
	}

	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires the exact class, so a Secondary entry never equals a Primary one, even over
		// equal data.
		if (getClass() != obj.getClass()) {
			return false;
		}
		ShortTermConsumptionPrimary other = (ShortTermConsumptionPrimary) obj;
		if (dataObject == null) {
			if (other.dataObject != null) {
				return false;
			}
		} else if (!dataObject.equals(other.dataObject)) {
			return false;
		}
		return true;
	}

}
