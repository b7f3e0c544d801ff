package de.dravozo;

import de.dravozo.types.DravozoType;
import de.dravozo.types.ObjectEntity;
import de.dravozo.util.DateTZ;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.TimeZone;
import java.util.Vector;

/**
 * A data object combines more than one data element. A Data Object is
 * identified with its URL and carries an optional timestamp and a
 * response id.
 *
 * @see AbstractInterface
 * @see DataObjectList
 */
public class DataObject {

    /**
     * Immutable flag
     */
    private boolean isImmutable = false;

    /**
     * The url of this data object. It is the unique
     * identifier inside a function context
     */
    private String url;

    /**
     * The timestamp of this data object, with its timezone offset.
     */
    private DateTZ timeStamp;

    /**
     * The vector with all data elements of the data object.
     */
    private Vector<DataElement> dataElements;


    /**
     * The response id of this data object.
     */
    private int responseId;

    /**
     * Creates an empty data object. The url of the data object is unset
     * and the timestamp will be set to null.
     */
    public DataObject() {
        this.url = null;
        this.timeStamp = null;
        this.dataElements = new Vector<DataElement>();
    }

    /**
     * Creates a deep copy of the given data object.
     *
     * @param dataObject The data object which should be cloned
     */
    public DataObject(DataObject dataObject) {
        // A null argument fails with NullPointerException on its first access.
        this.dataElements = new Vector<DataElement>();

        // Timestamp and url are copied into new instances. The response id is not taken over and
        // stays 0, and the copy starts unlocked.
        this.timeStamp=dataObject.getTimeStampTZ()!=null ?new DateTZ(dataObject.getTimeStampTZ().getTime(), dataObject.getTimeStampTZ().getOffset()) :null;
        this.url=dataObject.getUrl()!=null ?new String(dataObject.getUrl()) :null;

        // Each element is deep-copied. addElement replaces same-named entries, so two source
        // elements sharing a name become one element at the first position, holding the later one.
        for (int cnt = 0; cnt < dataObject.size(); cnt++) {
            addElement(new DataElement(dataObject.getElement(cnt)));
        }
    }

    /**
     * Creates an data object which represent an object entity,
     * alternative or a list entity. The data object is initialized
     * with empty content .
     *
     * @param url Uniquely identifies the  object entity,
     * alternative or a list entity
     *
     * @throws IllegalArgumentException if the url is null
     */
    public DataObject(String url) throws IllegalArgumentException {
        // init rejects a null url.
        init(url);
    }

      /**
     * Creates an empty data object for an object entity, alternative or a
     * list entity with a given url.
     * The data elements of the data object are filled with the entity members
     * provided by the interfaces.
     *
     * @param url        Uniquely identifies the object entity, alternative
     *                   or a list entity
     * @param interfaces A hashtable of AbstractInterfaces
     *
     * @throws IllegalArgumentException thrown in cases if the given interfaces
     *                                  does not contain a type interface for
     *                                  the url
     */
    public DataObject(String url, Hashtable<?,?> interfaces) throws IllegalArgumentException {
        // For a top-level entity, the url also serves as the key of its type interface.
        this.initDataObject(url, url, interfaces);
    }

     /**
      * For internal usage only. Creates a data object with the given url,
      * whose members are taken from the type interface named by typeRef.
      *
      * @param url        The url of the new data object
      * @param interfaces A hashtable of AbstractInterfaces
      * @param typeRef    The key of the type interface in the interfaces
      * @throws IllegalArgumentException if the type interface does not exist
      */
    private DataObject(String url, Hashtable<?,?> interfaces, String typeRef) throws IllegalArgumentException {
        // This is used for nested object entities. Their url is derived from the parent, but their
        // members come from the referenced type.
        initDataObject(url, typeRef, interfaces);
    }

     /**
     * Creates an empty data object for function with the given URL.
     * The data elements of the data object are filled with the function
     * members (for input or output some part) provided by the interfaces.
     * The role parameter decides which part (in or out) is used
     * to create the data elements.
     *
     * @param funcUrl    The url of the function for which the DO should be created
     * @param interfaces A hashtable of AbstractInterfaces
     * @param isInput    Boolean flag: if <code>true</code> the data object will contain parameter
     *                   elements for the input parameter (in Part) of the function or <code>false</code>
     *                   if the data object will contain parameter elements for the
     *                   output parameters (out Part) of the function.
     *
     * @throws IllegalArgumentException thrown in cases if the given interfaces
     *                                  does not contain the function interface for
     *                                  the func
     */
    public DataObject(String funcUrl, Hashtable<?,?> interfaces, boolean isInput)throws IllegalArgumentException {
       Enumeration<?> ifaceMembers=null;
       // init runs before the null check, so a null funcUrl is reported ahead of a null interfaces
       // table.
       this.init(funcUrl);
       //Check if interfaces parameter is valid
       if(interfaces==null){
            throw new IllegalArgumentException("The parameter interfaces must not be null!");
       }else{
            // The interface is looked up by the function url itself. A missing entry and an
            // interface of another type raise the same exception.
            AbstractInterface iface= (AbstractInterface) interfaces.get(funcUrl);
            // interface type 0: function interface
            if(iface!=null &&
               iface.getInterfaceType()==0 ){
               if(isInput){//Input elements like for the in part of the function
                    ifaceMembers=((FunctionInterface)iface).elementsIn();
               }
               else       {//Output elements like for the out part of the function
                    ifaceMembers=((FunctionInterface)iface).elementsOut();
               }
            }else{
                throw new IllegalArgumentException("The interface for function: "+
                                                funcUrl+" does not exist in the given interfaces");
            }
       }
       // This line is reached only when a function interface was found; every other path has
       // thrown.
       initDataObjectMembers(funcUrl, interfaces, ifaceMembers);
    }

    /**
     * Sets the url and resets the timestamp and the data elements.
     *
     * @param url Uniquely identifies the  object entity,
     * alternative or a list entity
     *
     * @throws IllegalArgumentException if the url is null
     */
    private void init(String url) throws IllegalArgumentException {
        // Every constructor that goes through init gets a non-null url, but setUrl can still clear
        // it later.
        if(url==null){
            throw new IllegalArgumentException("Url parameter can not be null");
        }
        this.url = url;
        this.timeStamp = null;
        // Any previously held elements are discarded.
        this.dataElements = new Vector<DataElement>();
    }

    /**
     * Creates an empty data object for an object entity, alternative or a
     * list entity with a given url.
     * The data elements of the data object are filled with the entity members
     * provided by the interfaces.
     *
     * @param url Uniquely identifies the  object entity, alternative
     *            or a list entity
     * @param typeRef The key of the type interface in the interfaces
     * @param interfaces A hashtable of AbstractInterfaces
     *
     * @throws IllegalArgumentException thrown in cases if the given interfaces
     *                                  does not contain a type interface for
     *                                  typeRef
     */
    private void initDataObject(String url, String typeRef, Hashtable<?,?>interfaces) throws IllegalArgumentException {
        Enumeration<?> ifaceMembers=null;
        this.init(url);
        //Check if interfaces parameter is valid
        if(interfaces==null){
            throw new IllegalArgumentException("The parameter interfaces must not be null!");
        }else{
          // The lookup uses typeRef, which differs from url for nested object entities.
          AbstractInterface iface= (AbstractInterface) interfaces.get(typeRef);
            // interface types 1 and 2: type interfaces
            if(iface!=null &&
              (iface.getInterfaceType()==1
               || iface.getInterfaceType()==2)){
                // Only type interfaces 1 and 2 provide members. Any other interface type is
                // rejected the same way as a missing one.
                ifaceMembers=((TypeInterface)iface).elementsMember();
              }else{
                  throw new IllegalArgumentException("The data object interface url: "+
                                                typeRef+" does not exist in the given interfaces");
              }
          }
          initDataObjectMembers(url, interfaces, ifaceMembers);
    }

     /**
     * Generates the DataObject elements from the members found in an
     * entity . The member types and names are taken over in the DataObject.
     *
     * @param url  Uniquely identifies the  object entity, alternative
     *             or a list entity
     * @param interfaces A hashtable of AbstractInterfaces
     * @param enumMembers the enumeration with the members (DravozoType instances) from
     *        the entity for which the data object should be initialized.
     */
    private void initDataObjectMembers(String url, Hashtable<?,?> interfaces, Enumeration<?> enumMembers) {
        int type; // The dravozo type of the current member
        String name; // The name of the current member
        // Elements are appended directly, not through addElement, so members sharing a name are
        // all kept.
        while (enumMembers.hasMoreElements()) {//Run through all members
            // Every member must be an DravozoType, and a type 6 member must also be an ObjectEntity.
            DravozoType member = (DravozoType) enumMembers.nextElement();
            type = member.getType();
            name = member.getName();
            if (type == 5) {// list entity
                // A list member starts with an empty list in STATE_OK, so hasValue() is true
                // before any object is added.
                this.dataElements.addElement(new DataElement(name, new DataObjectList(), type,DataElement.STATE_OK, null));
            }else if (type == 6) {// object entity
                    // The nested url is the parent url, a dot and the member name, for example
                    // "a.b" for member b of url a. Its members come from the member's type
                    // reference.
                    this.dataElements.addElement(new DataElement(name,new DataObject(url + "." + name, interfaces,((ObjectEntity) member).getTypeRef()), type,DataElement.STATE_OK, null));
            } else {
                    // Plain members start without a value, in STATE_NODATA.
                    this.dataElements.addElement(new DataElement(name,null, type,DataElement.STATE_NODATA, null));
            }
        }
    }


    /**
     * Locks (makes immutable) this and all child data objects.
     */
    public void lock() {
        // The flag is set first, then each element is locked. DataElement.lock() recurses into
        // nested objects and lists.
        this.isImmutable = true;
        // lock all DE's
        for (int cnt = 0; cnt < this.size(); cnt++) {
            this.getElement(cnt).lock();
        }
    }

    /**
     * Gets the isImmutable status of this data object.
     *
     * @return If this data object is locked (immutable)
     */
    public boolean isImmutable() {
        return this.isImmutable;
    }

    /**
     * The number of containing data elements.
     *
     * @return The number of containing data elements
     */
    public int size() {
        return this.dataElements.size();
    }

    /**
     * To get all data elements contained in this data object
     *
     * @return All data elements contained in the data object (not null)
     */
    public Enumeration<DataElement> elements() {
        return this.dataElements.elements();
    }

    /**
     * Gets the element with the given number. The number must be between 0 and size()-1.
     *
     * @param elementNumber The element number with is a value between 0 and <code>size()-1</code>.
     *
     * @throws ArrayIndexOutOfBoundsException If an invalid element number is given.
     * @return The data element with the given number.
     */
    public DataElement getElement(int elementNumber) throws ArrayIndexOutOfBoundsException {
        // Vector.elementAt throws ArrayIndexOutOfBoundsException for an index below 0 or at size()
        // or above.
        return this.dataElements.elementAt(elementNumber);
    }

    /**
     * Gets the element with the given name.
     *
     * @param elementName The name of the element which should be returned.
     * @return The data element with the given name or null if the data object does not contain such a data element.
     */
    public DataElement getElement(String elementName) {
        int dataElems = this.dataElements.size();
        for (int cnt = 0; cnt < dataElems; cnt++) {
            // The first match wins. Stored element names must be non-null, and a null elementName
            // finds nothing.
            if (this.getElement(cnt).getName().equals(elementName)) {
                return this.getElement(cnt);
            }
        }
        return null;
    }

    /**
     * Adds a data element to the data object. If a data element with the same name exists,
     * it will be overwritten.
     *
     * @param dataElement The data element to be added into the data object (not null).
     */
    public void addElement(DataElement dataElement) {
        // Check immutable
        if(this.isImmutable){
            throw new IllegalArgumentException("The data object is locked (immutable).");
        }

        // Search for a data element with the same name
        int dataElems = this.dataElements.size();
        // A same-named element is replaced in place and keeps its position. Otherwise the new
        // element goes to the end.
        for (int cnt = 0; cnt < dataElems; cnt++) {
            if (this.getElement(cnt).getName().equals(dataElement.getName())) {
                this.dataElements.setElementAt(dataElement, cnt);
                return;
            }
        }
        this.dataElements.addElement(dataElement);
    }

    /**
     * Returns the url of the data object. The url specifies the data object in the interfaces.
     *
     * @return The url of the data object. It is the unique identifier inside a function context
     */
    public String getUrl() {
        return this.url;
    }

    /**
     * Sets the url of the data object.
     *
     * @param url The url of the data object. It is the unique identifier inside a function context.
     */
    public void setUrl(String url) {
        // Check immutable
        if(this.isImmutable){
            throw new IllegalArgumentException("The data object is locked (immutable).");
        }

        // Unlike init, this accepts a null url.
        this.url = url;
    }

    /**
     * Getting the timestamp of this data object, shifted to the local timezone.
     *
     * @return The timestamp of this data object.
     */
     public Date getTimeStamp() {
        Date result;
        if(timeStamp!=null){
            // This is the same shift as in DataElement.getValueAsDate: stored time plus local
            // offset minus stored offset, with the local offset taken at the stored instant.
            int localOffset=TimeZone.getDefault().getOffset(timeStamp.getTime());
            int timeStampOffset=timeStamp.getOffset();
            result=new Date(timeStamp.getTime()+localOffset-timeStampOffset);
        }else{
            result=null;
        }
        return result;
    }
     
    /**
     * Getting the timestamp with timezone of this data object.
     *
     * @return The timestamp with timezone of this data object.
     */
    public DateTZ getTimeStampTZ(){
        return this.timeStamp;
    }

    /**
     * Sets the timestamp of this data object to now.
     */
    public void setTimeStamp() {
        // Check immutable
        if(this.isImmutable){
            throw new IllegalArgumentException("The data object is locked (immutable).");
        }

        this.timeStamp = new DateTZ();
    }

    /**
     * Sets the timestamp of this data object to the given time.
     *
     * @param time The new timestamp for this data object.
     */
    public void setTimeStamp(Date time) {
        // Check immutable
        if(this.isImmutable){
            throw new IllegalArgumentException("The data object is locked (immutable).");
        }

        // The offset is that of the default time zone at the given instant. A null time throws
        // NullPointerException.
        this.timeStamp = new DateTZ(time.getTime(), TimeZone.getDefault().getOffset(time.getTime()));
    }

    /**
     * Sets the timestamp of this data object to the given time.
     *
     * @param time The new timestamp for this data object.
     */
    public void setTimeStampTZ(DateTZ time) {
        // Check immutable
        if(this.isImmutable){
            throw new IllegalArgumentException("The data object is locked (immutable).");
        }

        // The given instance itself is stored, and null clears the timestamp.
        this.timeStamp = time;
    }
    /**
     * Returns the response id of the data object.
     *
     * @return The responseId of the data object
     */
    public int getResponseId() {
        return this.responseId;
    }

    /**
     * Sets the response id of the data object.
     *
     * @param responseId The responseId of the data object
     */
    public void setResponseId(int responseId) {
        // There is no lock check here, so the response id can change after lock(). It also takes
        // no part in equals, hashCode or the copy constructor.
        this.responseId = responseId;
    }

    /**
     * Tests if the element with the given name is contained in this data object or not.
     *
     * @param elementName The name of the element which should be tested.
     * @return true if the element exists, otherwise false.
     */
    public boolean containsElement(String elementName) {
        return this.getElement(elementName) != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Vector.hashCode depends on element order, so the same elements in another order usually
        // hash differently.
        result = prime * result + ((this.dataElements == null) ? 0 : this.dataElements.hashCode());
        result = prime * result + ((this.timeStamp == null) ? 0 : this.timeStamp.hashCode());
        result = prime * result + (url != null ? url.hashCode() : 0);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final DataObject other = (DataObject) obj;
        // Element order matters, because Vector.equals compares position by position.
        if (this.dataElements == null
               ? other.dataElements != null
               : !this.dataElements.equals(other.dataElements))
            return false;
        if (this.timeStamp == null) {
            if (other.timeStamp != null)
                return false;
        } else if (!this.timeStamp.equals(other.timeStamp))
            return false;
        if (url == null) {
            if (other.url != null)
                return false;
        } else if (!url.equals(other.url))
            return false;
        return true;
    }

    /**
     * Returns a readable representation of this data object and its elements.
     *
     * @return The String representation.
     */
    @Override
    public String toString() {

        StringBuffer result = new StringBuffer(100);
        result.append("[DataObject: url=");
        result.append(this.getUrl());
        // The check goes through getTimeStamp, but the stored DateTZ is printed with its own
        // offset.
        if(this.getTimeStamp()!=null){
            result.append(", timeStamp=");
            result.append(this.getTimeStampTZ().toString());
        }
        if (this.size() == 0) {
            result.append(", no data elements!");
        } else {

            for (int cnt = 0; cnt < this.size(); cnt++) {
                result.append("\n  ");
                result.append(this.getElement(cnt).toString());
            }
        }
        result.append("]");
        return result.toString();
    }
}
