package de.dravozo;

import de.dravozo.markup.DravozoElementFactory;
import de.dravozo.util.DateTZ;
import de.dravozo.xml.Base64;
import de.dravozo.xml.XSDate;

import java.util.Date;
import java.util.TimeZone;

/**
 * This class represents a data element, which is possible part of a
 * data object. A data element consists of the data and some meta data
 * informations. The data is represented as java object. The allowed
 * java types depends on the dravozo element type (e.g. for dravozo type
 * absolute the value is stored as Double).
 * If you set the java value it will be parsed by the data element
 * and if there is a transformation possible (like from a Long to a
 * Double for a absolute) this transformation is done.
 */
public class DataElement{
    /**
     * The state of this element is Error, it means the value of this
     * element is invalid
     */
    public final static int STATE_ERROR=-1;

    /**
     * The state of this element is NoData, it means the value of this
     * element is null
     */
    public final static int STATE_NODATA=0;

    /**
     * The state of this element is OK, it means the value of this
     * element is valid
     */
    public final static int STATE_OK=1;

    /**
     * The msg of this element (optional)
     */
    private String msg;

    /**
     * The name of this element
     */
    private String name;

    /**
     * The data of this class, mapped from dravozo type to java type
     */
    private Object value;

    /**
     * The state of this element, valid valued are: <code>STATE_ERROR</code>,
     * <code> STATE_NODATA</code> and <code>STATE_OK</code>
     */
    private int state;

    /**
     * The DRAVOZO type code of this element
     */
    private final int eType;

    /**
     * Immutable flag
     */
    private boolean isImmutable = false;

    /**
     * Creates a deep clone of the given element.
     *
     * @param element The element which should be cloned
     *
     * @throws IllegalArgumentException if the given element is null
     */
    public DataElement(DataElement element) {
        // The copy always starts unlocked, because isImmutable is never set here, even when the
        // source element is locked.
        if(element==null){
            throw new IllegalArgumentException("The parameter element must not be null!");
        }
        this.name=element.getName()!=null ?new String(element.getName()) :null;
        this.msg=element.getMsg()!=null ?new String(element.getMsg()) :null;
        this.eType=element.getType();
        // The state is taken over as is, not derived from the value, so an ERROR element holding a
        // value, or an OK element holding null, is copied with that same pairing.
        this.state=element.getState();
        Object val=element.getValue();
        // Only non-null values are checked against the type code; a null value is copied for any
        // type code.
        if(val!=null){
            // Each branch builds a new instance, so the copy shares no value object with the
            // source. A value whose class does not fit the type code fails here with
            // ClassCastException.
            switch (element.getType()){
                case 0 : // absolute
                case 7 : // relative
                    this.value=new Double(((Double)val).doubleValue());
                break;
                case 1 : // activity
                    this.value=new Boolean(((Boolean)val).booleanValue());
                break;
                case 6 : // object entity
                // Types 6 and 2 both hold a DataObject, which is copied deeply through its own
                // copy constructor.
                case 2 : // alternative
                    this.value=new DataObject((DataObject)val);
                break;
                // The bytes are copied into a new array, so later writes to either array do not
                // show in the other.
                case 3 : // base64 entity
                    int length=((byte[])val).length;
                    byte[] newVal=new byte[length];
                    System.arraycopy(val, 0, newVal, 0, length);
                    this.value=newVal;
                break;
                // Types 4 and 8 both hold a String.
                case 4 :
                case 8 :
                    this.value=new String((String)val);
                break;
                // The list copy constructor copies each contained DataObject in turn.
                case 5 : // list entity
                    this.value=new DataObjectList((DataObjectList)val);
                break;
                case 9 : // time
                    // Time and offset are copied separately into a new DateTZ.
                    this.value=new DateTZ((((DateTZ)val).getTime()), ((DateTZ)val).getOffset());
                break;
                default :{
                    // An unknown type code stops the copy only when the value is non-null.
                    throw new RuntimeException("Illegal DRAVOZO type");
                }
            }
        }else{
            this.value=null;
        }
    }

    /**
     * Creates a data element with the given parameter. The msg is null.
     *
     * @param name     The name of the member
     * @param value    The value for the given member
     * @param dravozoTyp The DRAVOZO type code for this data element
     */
    public DataElement(String name, Object value, int dravozoTyp){
        // eType must be assigned before setValue runs, because setValue chooses the conversion by
        // eType.
        this.name=name;
        this.eType=dravozoTyp;
        this.msg=null;
        setValue(value);
    }

    /**
     * Creates a data element with the given parameter. The given state
     * overrides the state set by the value.
     *
     * @param name      The name of the member
     * @param value     The value for the given member
     * @param dravozoTyp  The DRAVOZO type code for this data element
     * @param state     The state of the value
     * @param msg_      The msg to the given data element
     */
    public DataElement(String name, Object value, int dravozoTyp, int state, String msg_){
        this.name=name;
        this.eType=dravozoTyp;
        this.msg=msg_;
        // setValue sets the state from the value, and the next line overrides it, so the two must
        // stay in this order. A null value with STATE_OK, or a value with STATE_ERROR, is kept as
        // given.
        setValue(value);
        this.state=state;
    }

    /**
     * Creates a data element with the given parameter.
     *
     * @param name      The name of the member
     * @param value     The value for the given member
     * @param dravozoTyp  The DRAVOZO type code for this data element
     * @param msg_      The msg to the given data element
     */
     public DataElement(String name, Object value, int dravozoTyp, String msg_){
        this.name=name;
        this.eType=dravozoTyp;
        this.msg=msg_;
        setValue(value);
    }

   /**
    * Locks (makes immutable) this data element and, if exists,
    * it's sub data element.
    */
    public final void lock() {
        isImmutable=true;
        // Only types 6, 2 and 5 hold nested containers, and locking recurses through them into the
        // whole tree. Other values, byte arrays included, are guarded only by this element's
        // setValue.
        if(value==null){
            return;
        }
        if(getType()==6 ||
           getType()==2){
            ((DataObject)value).lock();
        } else if(getType()==5 ){
            ((DataObjectList)value).lock();
        }
    }

    /**
     * To get if this data element/or and sub elements are locked (is immutable)
     *
     * @return If this data element/or and sub elements are locked (if it is not null)
     */
    public final boolean isImmutable() {
        return isImmutable;
    }

    /**
     * To get the name of this data element
     *
     * @return The name of the data element
     */
    public final String getName(){
        return name;
    }

    /**
     * To get the msg of this data element
     *
     * @return The msg of the data element
     */
    public final String getMsg(){
        return msg;
    }

    /**
     * To get the value of this data element. Maybe the contained object is
     * directly the java type (like <code>java.lang.String</code>
     * or <code>java.lang.Double</code>) or some special list types
     * like {@link DataObject} or {@link DataObjectList}
     *
     * @return The value of the data element
     */
    public final Object getValue(){
        return value;
    }

    /**
     * To get the state of this data element.
     *
     * @return The state of the data element. Valid values are:
     * <code>STATE_ERROR</code>, <code> STATE_NODATA</code> and
     * <code>STATE_OK</code>
     */
    public final int getState(){
        return state;
    }

    /**
     * To set or overwrite the value of this data element. The given value
     * must be a valid java instance for the dravozo type set for the element.
     *
     * The state of the data element will be set to <code>DataElement.STATE_OK</code>
     * if the value parameter is not null, otherwise to <code>DataElement.STATE_NODATA</code>.
     *
     * @param value The value for this data element.
     */
    public final void setValue(Object value) throws IllegalArgumentException{
        // The lock check comes first, so a refused write leaves both value and state unchanged.
        if(isImmutable){
            throw new IllegalArgumentException("The data element is locked (immutable).");
        }
        // Null clears the value for every type code, including an unknown one.
        if(value==null){
            this.value=null;
            state=STATE_NODATA;
        }else{
            try{
                switch (eType){
                    // Absolute values are always held as Double. Integer and Long are widened on
                    // entry.
                    case 0:{ // absolute
                        if(value instanceof Double){
                            this.value=value;
                        }else if(value instanceof Integer){
                            this.value=new Double(((Integer)value).doubleValue());
                        }else if(value instanceof Long){
                            // The conversion from long to double can round. For example,
                            // 9007199254740993 is stored as 9007199254740992.0.
                            this.value=new Double(((Long)value).doubleValue());
                        }else{
                            // This is not a ClassCastException, so the catch below does not run.
                            // The previous value and state stay.
                            throw new IllegalArgumentException(
                                "The given Java type does not match the DRAVOZO type of this element.");
                        }
                    }
                    break;
                    // A plain Date gets the default time zone's offset at that very instant, so
                    // daylight saving time is included. getValueAsDate subtracts the same offset,
                    // so it returns the original Date while the default zone is unchanged.
                    case 9:{ // time
                        if(value instanceof Date){
                            this.value=new DateTZ(
                                ((Date)value).getTime(),
                                TimeZone.getDefault().getOffset(((Date)value).getTime()));
                        }else{
                            // Anything other than a Date, a DateTZ included, is stored
                            // unconverted.
                            this.value=value;
                        }
                    }
                    break;
                    // Relative values are held as Double. Integer and Long are widened on entry.
                    case 7:{ // relative
                        if(value instanceof Integer){
                            this.value=new Double(((Integer)value).doubleValue());
                        }else if(value instanceof Long){
                            this.value=new Double(((Long)value).doubleValue());
                        }else{
                            this.value=value;
                        }
                    }
                    break;
                    // These type codes are stored without any class check. A mismatched object is
                    // found only when a getValueAs method casts it.
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 8: {
                        this.value=value;
                    }
                    break;
                    // An unknown type code leaves value and state untouched.
                    default :
                        throw new RuntimeException("Illegal member type");
                }
                // This line is reached only after one of the branches has stored the value.
                state=STATE_OK;
            }catch (ClassCastException ce){
                // The element is marked ERROR before the rethrow, so hasValue() turns false.
                state=STATE_ERROR;
                throw new IllegalArgumentException(
                    "The given Java type does not match the DRAVOZO type of this element. Root cause: "+ce.getMessage());
            }
        }
    }

    /**
     *  If the value is null or the state is not OK a NullPointerexception
     *  is thrown.
     *
     *  @throws NullPointerException Thrown, if value is invalid
     */
    private void checkForValue() throws NullPointerException {
        // Every getter relies on this check. When no usable value is held, they throw
        // NullPointerException, not ClassCastException.
        if (!hasValue()) {
            throw new NullPointerException("Can't access value, since value is null ".concat(
                "or its state is 'nodata' or 'error'"));
        }
    }

    /**
     * If the value of this data element it's state is OK this operation
     * returns the value of this data element as String. This method can be
     * used to get the value of enumeration types and string type as string.
     *
     * @throws ClassCastException The state is not OK or the value is null or
     * the dravozo type is not suitable for this cast.
     *
     * @return The value of this data element
     */
    public final String getValueAsString() throws ClassCastException {
        checkForValue();
        String result;
        // The string form depends on the type code. Types 2, 5 and 6 have no string form and reach
        // the default branch.
        switch(getType()){// Value of the element, depends on the DRAVOZO type
            case 4:
            case 8:{
                        result=(String)value;
            }break;
            case 0:
            case 7:{
                        // Double.toString keeps the decimal part, so for example 12 is returned as
                        // "12.0".
                        result=((Double)value).toString();
            }break;
            case 1:{
                        result=((Boolean)value).toString();
            }break;
            case 9:{
                        // The time is formatted together with its stored offset.
                        result=XSDate.dateTZToXs((DateTZ)value,3);
            }break;
             case 3:{
                        // Binary content is returned Base64-encoded.
                        result=Base64.byteArrayToBase64((byte[])value);
            }break;
            default :{
                throw new ClassCastException("Type can not be represented as string");
            }
        }
        return result;
    }

    /**
     * If the value of this data element it's state is OK this operation
     * returns the value of this data element. The value from the data element
     * is of type Double. This method can be used to get the value of absolute
     * or relative type as a double.
     *
     * @throws ClassCastException The state is not OK or the value is null or
     * the dravozo type is not suitable for this cast.
     *
     * @return The value of this data element
     */
    public final Double getValueAsDouble() throws ClassCastException {
        checkForValue();
        Double result;
        // Absolute and relative types share the Double representation.
        if(getType()==0){
             result=(Double)value;
        }else if (getType()==7){
             result=(Double)value;
        }else{
            throw new ClassCastException("Value is not an Absolute or Relative");
        }
        return result;
    }

    /**
     * If the value of this data element it's state is OK this operation
     * returns the value of this data element, rounded to an Integer. This
     * method can be used to get the value of absolute type as an integer.
     *
     * @throws ClassCastException The state is not OK or the value is null or
     * the dravozo type is not suitable for this cast.
     *
     * @return The value of this data element
     */
    public final Integer getValueAsInteger() throws ClassCastException {
        checkForValue();
        Integer result;
        // Only absolute (0) is accepted here, not relative (7).
        if(getType()==0){
            Double tmp=(Double)value;
            // This rounds half away from zero by shifting 0.5 toward the sign and truncating: 2.5
            // gives 3, -2.5 gives -3, and 2.4 gives 2. Values outside the int range come out as
            // Integer.MAX_VALUE or Integer.MIN_VALUE, and NaN comes out as 0.
            if (tmp<0){    result=new Integer(new Double(tmp-0.5).intValue());    }
            else      {    result=new Integer(new Double(tmp+0.5).intValue());    }
        }else{
            throw new ClassCastException("Value is not an Absolute");
        }
        return result;
    }

    /**
     * If the value of this data element it's state is OK this operation
     * returns the value of this data element, rounded to a Long. This
     * method can be used to get the value of absolute type as a long.
     *
     * @throws ClassCastException The state is not OK or the value is null or
     * the dravozo type is not suitable for this cast.
     *
     * @return The value of this data element
     */
    public final Long getValueAsLong() throws ClassCastException {
        checkForValue();
        Long result;
        if(getType()==0){
            Double tmp=(Double)value;
            // The rounding is the same as in getValueAsInteger, over the long range: 7.5 gives 8
            // and -7.5 gives -8. Values out of range clamp to Long.MAX_VALUE or Long.MIN_VALUE.
            if (tmp<0){    result=new Long(new Double(tmp-0.5).longValue());    }
            else      {    result=new Long(new Double(tmp+0.5).longValue());    }
        }else{
            throw new ClassCastException("Value is not an Absolute");
        }
        return result;
    }

    /**
     * Tests if a data element has useful content or not.
     *
     * @return <code>true</code>, if the element has valid or useful content, which
     * could be safely readed with the get methods of the DE.
     */
    public final boolean hasValue(){
        // Both conditions are needed, because the explicit-state constructor can pair STATE_OK
        // with null, or a value with another state.
        return !(this.value==null || getState()!=DataElement.STATE_OK);
    }

    /**
     * If the value of this data element it's state is OK this operation
     * returns the value of this data element. The value from the data element
     * is of type Date. This method can be used to get the value of time
     * type as an date.
     *
     * @throws ClassCastException The state is not OK or the value is null or
     * the dravozo type is not suitable for this cast.
     *
     * @return The value of this data element
     */
    public final Date getValueAsDate() throws ClassCastException {
        checkForValue();
        Date result;
        if(getType()==9){
            // The local offset is taken at the stored instant, which matches how setValue derives
            // the offset from a Date.
            int localOffset=TimeZone.getDefault().getOffset(((DateTZ)value).getTime());
            int timeStampOffset=((DateTZ)value).getOffset();
            // For example, time 0 with stored offset 3600000 and local offset 7200000 gives new
            // Date(3600000). When both offsets are equal, the stored time is returned as is.
            result=new Date(((DateTZ)value).getTime()+localOffset-timeStampOffset);
        }else{
            throw new ClassCastException("Value is not a Time");
        }
        return result;
    }

    /**
     * If the value of this data element it's state is OK this operation
     * returns the value of this data element. The value from the data element
     * is of type DateTZ. Unless getValueAsDate(), this method returns a
     * DateTZ which includes time and timezone offset.
     *
     * @throws ClassCastException The state is not OK or the value is null or
     * the dravozo type is not suitable for this cast.
     *
     * @return The value of this data element
     */
     public final DateTZ getValueAsDateTZ() throws ClassCastException {
        checkForValue();
        DateTZ result;
        if(getType()==9){
            // The stored DateTZ itself is returned, not a copy.
            result=(DateTZ)value;
        }else{
            throw new ClassCastException("Value is not a Time");
        }
        return result;
    }

    /**
     * If the value of this data element it's state is OK this operation
     * returns the value of this data element. The value from the data element
     * is of type Boolean. This method can be used to get the value of
     * activity type.
     *
     * @throws ClassCastException The state is not OK or the value is null or
     * the dravozo type is not suitable for this cast.
     *
     * @return The value of this data element
     */
    public final Boolean getValueAsBoolean() throws ClassCastException {
        checkForValue();
        Boolean result;
        if(getType() ==1){
             result=(Boolean)value;
        }else{
            throw new ClassCastException("Value is not an Activity");
        }
        return result;
    }

    /**
     * If the value of this data element it's state is OK this operation
     * returns the value of this data element. The value from the data element
     * is of type DataObject. This method can be used to get the value of
     * object entity and alternative type as a data object.
     *
     * @throws ClassCastException The state is not OK or the value is null or
     * the dravozo type is not suitable for this cast.
     *
     * @return The value of this data element
     */
    public final DataObject getValueAsDataObject() throws ClassCastException {
        checkForValue();
        DataObject result;
        if(getType() ==6 ||
           getType() == 2){
            // The stored DataObject itself is returned, so changing it changes this element unless
            // it has been locked.
            result=(DataObject)value;
        }else{
            throw new ClassCastException("Value is not an ObjectEntity or Alternative");
        }
        return result;
    }

     /**
     * If the value of this data element it's state is OK this operation
     * returns the value of this data element. The value from the data element
     * is of type DataObjectList. This method can be used to get the value of
     * list entity type as a data object list.
     *
     * @throws ClassCastException The state is not OK or the value is null or
     * the dravozo type is not suitable for this cast.
     *
     * @return The value of this data element
     */
    public final DataObjectList getValueAsDataObjectList() throws ClassCastException {
        checkForValue();
        DataObjectList result;
        if(getType() ==5){
            result=(DataObjectList)value;
        }else{
            throw new ClassCastException("Value is not an ListEntity");
        }
        return result;
    }

    /**
     * If the value of this data element it's state is OK this operation
     * returns the value of this data element. The value from the data element
     * is of type byte[]. This method can be used to get the value of
     * base64 entity as a byte array.
     *
     * @throws ClassCastException The state is not OK or the value is null or
     * the dravozo type is not suitable for this cast.
     *
     * @return The value of this data element
     */
    public final byte[] getValueAsByteArray() throws ClassCastException {
        checkForValue();
        byte[] result;
        if(getType() ==3){
            // The stored array itself is returned, and lock() does not stop writes to its
            // contents.
            result=(byte[])value;
        }else{
            throw new ClassCastException("Value is not an ListEntity");
        }
        return result;
    }

    /**
     * To set or overwrite the value of this data element. The given value
     * must be a string and is used directly without any transformation as
     * the content of the this data element. This operation can be used to set
     * the value of enumeration type or string type element.
     *
     * @param value The value for this data element.
     *
     * @throws IllegalArgumentException If an transformation from string to
     * the type which is expressed by the DRAVOZO type is not possible
     */
    public final void setValueByString(String value) throws IllegalArgumentException{
        // No parsing happens here. The String goes to setValue unchanged and is stored as is for
        // type codes 1 to 8.
        setValue(value);
    }

    /**
     * To set or overwrite the value of this data element. The given value
     * must be a integer which is transformed into a double used as
     * the content of the this data element. This operation can be used to set
     * the value of absolute type element.
     *
     * @param value The value for this data element.
     *
     * @throws IllegalArgumentException If an transformation from integer to
     * the type which is expressed by the DRAVOZO type is not possible
     */
    public final void setValueByInteger(Integer value) throws IllegalArgumentException{
        // The conversion to Double for an absolute element happens in setValue.
        setValue(value);
    }

    /**
     * To set or overwrite the value of this data element. The given value
     * must be a boolean and is used directly without any transformation as
     * the content of the this data element. This operation can be used to
     * set the value of activity type element.
     *
     * @param value The value for this data element.
     *
     * @throws IllegalArgumentException If an transformation from Boolean to
     * the type which is expressed by the DRAVOZO type is not possible
     */
    public final void setValueByBoolean(Boolean value) throws IllegalArgumentException{
        setValue(value);
    }

    /**
     * To set or overwrite the value of this data element. The given value
     * must be a long which is transformed into a double used as
     * the content of the this data element. This operation can be used to
     * set the value of absolute type element.
     *
     * @param value The value for this data element.
     *
     * @throws IllegalArgumentException If an transformation from Long to
     * the type which is expressed by the DRAVOZO type is not possible
     */
    public final void setValueByLong(Long value) throws IllegalArgumentException{
        setValue(value);
    }

    /**
     * To set or overwrite the value of this data element. The given value
     * must be a double and is used directly without any transformation as
     * the content of the this data element. This operation can be used to
     * set the value of absolute type element.
     *
     * @param value The value for this data element.
     *
     * @throws IllegalArgumentException If an transformation from Double to
     * the type which is expressed by the DRAVOZO type is not possible
     */
    public final void setValueByDouble(Double value) throws IllegalArgumentException{
        setValue(value);
    }

    /**
     * To set or overwrite the value of this data element. For a time element
     * the given Date is transformed into a DateTZ with the local timezone offset.
     *
     * @param value The value for this data element.
     *
     * @throws IllegalArgumentException If an transformation from Date to
     * the type which is expressed by the DRAVOZO type is not possible
     */
    public final void setValueByDate(Date value) throws IllegalArgumentException{
        // The conversion to DateTZ happens in setValue, and only for type 9.
        setValue(value);
    }

    /**
     * To set or overwrite the value of this data element. The given value
     * must be a DateTZ and is used directly without any transformation as
     * the content of the this data element.
     *
     * @param value The value for this data element.
     *
     * @throws IllegalArgumentException If an transformation from DateTZ to
     * the type which is expressed by the DRAVOZO type is not possible
     */
    public final void setValueByDateTZ(DateTZ value) throws IllegalArgumentException{
        setValue(value);
    }

    /**
     * To set or overwrite the value of this data element. The given value
     * must be a data object and is used directly without any transformation as
     * the content of the this data element.
     *
     * @param value The value for this data element.
     *
     * @throws IllegalArgumentException If an transformation from DataObject to
     * the type which is expressed by the DRAVOZO type is not possible
     */
    public final void setValueByDataObject(DataObject value) throws IllegalArgumentException{
        setValue(value);
    }

    /**
     * To set or overwrite the value of this data element. The given value
     * must be a data object list and is used directly without any transformation as
     * the content of the this data element.
     *
     * @param value The value for this data element.
     *
     * @throws IllegalArgumentException If an transformation from DataObjectList to
     * the type which is expressed by the DRAVOZO type is not possible
     */
    public final void setValueByDataObjectList(DataObjectList value) throws IllegalArgumentException{
        setValue(value);
    }

    /**
     * To set or overwrite the value of this data element. The given value
     * must be a byte array and is used directly without any transformation as
     * the content of the this data element. This operation is a shortcut for setValue(byte[] value)
     *
     *  @param value The value for this data element.
     *
     * @throws IllegalArgumentException If an transformation from byte[] to
     * the type which is expressed by the DRAVOZO type is not possible
     */
    public final void setValueByByteArray(byte[] value) throws IllegalArgumentException{
        setValue(value);
    }

    /**
     * To get the dravozo type of this data element.
     *
     * @return The DRAVOZO type code of this data element
     */
    public final int getType(){
        return eType;
    }

     /**
     * {@inheritDoc}
     */
    @Override
    public final String toString(){
        StringBuffer result=new StringBuffer(100);
        result.append("[Element: name=");
        result.append(getName());
        result.append(", state=");
        // A state outside the three constants appends nothing after "state=".
        switch(getState()){
            case DataElement.STATE_ERROR :{
                    result.append("error");
            }break;
            case DataElement.STATE_NODATA:{
                    result.append("nodata");
            }break;
            case DataElement.STATE_OK:{
                    result.append("ok");
            }break;
        }
        result.append(", dravozoType=");
        result.append(DravozoElementFactory.getDravozoTypeAsString(getType()));
        result.append(", val=");
        // A value is printed only for STATE_OK. Nested types print through their own toString, and
        // every other type through getValueAsString.
        if(value!=null && getState()==DataElement.STATE_OK ){
            if(eType==5){
                result.append(((DataObjectList)value).toString());
            }else if (eType==6 || eType==2){
                result.append(((DataObject)value).toString());
            }else{
                result.append(getValueAsString());
            }
        }else{
            result.append("N.A.");
        }
        result.append("]");
        return result.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // The hash uses the same three fields that equals compares: name, state and value. eType,
        // msg and the lock flag take part in neither.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + state;
        // For byte array values, hashCode and equals use array identity, so two elements holding
        // equal bytes in different arrays are not equal.
        result = prime * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        DataElement other = (DataElement) obj;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        if (state != other.state)
            return false;
        // Double values compare with Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
        if (value == null) {
            if (other.value != null)
                return false;
        } else if (!value.equals(other.value))
            return false;

        return true;
    }

    /**
     * Note: The getString operation is a shortcut for getValueAsString(). To get the full API from this data element please se
     * through all get* and set* methods.
     *
     * @see #getValueAsString()
     *
     * @throws ClassCastException The state is not OK or the value is null or the dravozo type is not suitable for this cast.
     * @return The value of this data element
     */
    public final String getString() throws ClassCastException {
        return getValueAsString();
    }


        /**
     * Note: The getDouble operation is a shortcut for getValueAsDouble(). To get the full API from this data element please se
     * through all get* and set* methods.
     *
     * @see #getValueAsDouble()
     *
     * @throws ClassCastException The state is not OK or the value is null or the dravozo type is not suitable for this cast.
     * @return The value of this data element
     */
     public final Double getDouble() throws ClassCastException {
        return getValueAsDouble();
    }

     /**
     * Note: The getDate operation is a shortcut for getValueAsDate(). To get the full API from this data element please se
     * through all get* and set* methods.
     *
     * @see #getValueAsDate()
     *
     * @throws ClassCastException The state is not OK or the value is null or the dravozo type is not suitable for this cast.
     * @return The value of this data element
     */
     public final Date getDate() throws ClassCastException {
        return getValueAsDate();
    }

      /**
     * Note: The getBoolean operation is a shortcut for getValueAsBoolean(). To get the full API from this data element please se
     * through all get* and set* methods.
     *
     * @see #getValueAsBoolean()
     *
     * @throws ClassCastException The state is not OK or the value is null or the dravozo type is not suitable for this cast.
     * @return The value of this data element
     */
     public final boolean getBoolean() throws ClassCastException {
        // The Boolean is auto-unboxed here. getValueAsBoolean never returns null, because
        // checkForValue rejects a null value first.
        return getValueAsBoolean();
    }

      /**
     * Note: The getDataObject operation is a shortcut for getValueAsDataObject(). To get the full API from this data element please se
     * through all get* and set* methods.
     *
     * @see #getValueAsDataObject()
     *
     * @throws ClassCastException The state is not OK or the value is null or the dravozo type is not suitable for this cast.
     * @return The value of this data element
     */
     public final DataObject getDataObject() throws ClassCastException {
        return getValueAsDataObject();
    }

     /**
     * Note: The getDataObjectList operation is a shortcut for getValueAsDataObjectList(). To get the full API from this data element please se
     * through all get* and set* methods.
     *
     * @see #getValueAsDataObjectList()
     *
     * @throws ClassCastException The state is not OK or the value is null or the dravozo type is not suitable for this cast.
     * @return The value of this data element
     */
     public final DataObjectList getDataObjectList() throws ClassCastException {
        return getValueAsDataObjectList();
    }

}
