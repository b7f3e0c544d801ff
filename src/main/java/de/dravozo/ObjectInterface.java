/*
 * Adds a characteristic (static, dynamic or event), a context (global or session) and an update
 * interval to the member list of TypeInterface. The required flag comes from the caller, replacing
 * the true that the TypeInterface constructor sets. toString turns characteristic and context into
 * text by indexing arrays in ObjectInterfaceFactory, so both fields must be valid indexes into
 * those arrays.
 */
package de.dravozo;

import de.dravozo.markup.ObjectInterfaceFactory;
import de.dravozo.types.DravozoType;

import java.util.Enumeration;
import java.util.Vector;

public class ObjectInterface extends TypeInterface {

	/**
	 * These codes serve directly as array indexes in toString.
	 */
	public static final int CHARACTERISTIC_STATIC = 0;
	public static final int CHARACTERISTIC_DYNAMIC = 1;
	public static final int CHARACTERISTIC_EVENT = 2;

	public static final int CONTEXT_GLOBAL = 0;
	public static final int CONTEXT_SESSION = 1;
	
	private int context = CONTEXT_GLOBAL;
	/**
	 * Zero unless the full constructor supplies a value; the class has no setter for it.
	 */
	private int interval;
	private final int characteristic;
	
	
	/**
	 * super(url) leaves required true and an empty member list; the required argument then
	 * overwrites the flag.
	 */
	public ObjectInterface(String url, boolean required, int characteristic, int context) {
		super(url);
		
		this.required = required;
		this.characteristic = characteristic;
		this.interval = 0;
		this.context = context;
	}
	
	/**
	 * A null objMember keeps the empty list from TypeInterface; a non-null one is adopted by
	 * reference.
	 */
	public ObjectInterface(String url, boolean required, int characteristic, int context, int interval, 
									String description, Vector<DravozoType> objMember) {
		this(url, required, characteristic, context);
		
		this.interval = interval;
		
		if ( description != null )
			this.description = description;

		if ( objMember != null )
			this.objMembers = objMember;
	}
	
	public int getInterfaceType() {
		return 1;
	}

	public int getContext() {
		return this.context;
	}

	public int getInterval() {
		return this.interval;
	}

	public int getCharacteristic() {
		return this.characteristic;
	}
	
	public String toString() {
		
		StringBuffer buf = new StringBuffer(200);

		buf.append("[ObjectInterface: url=" + this.url + 
				", context=" + ObjectInterfaceFactory.OBJECT_ATTRIBUTE_CONTEXT_VALUE[this.context] + 
				", interval=" + this.getInterval() + 
				", characteristic=" + ObjectInterfaceFactory.OBJECT_ATTRIBUTE_CHARACTERISTIC_VALUE[this.characteristic] +
				", description=" + this.description);
		buf.append("\n  [memberElements:");

		Enumeration<DravozoType> ie = this.objMembers.elements();
		while ( ie.hasMoreElements() )
			buf.append("\n    " + ie.nextElement().toString());		

		buf.append("]]");
		
		return buf.toString();
	}

	/**
	 * Adds characteristic, context and interval to the TypeInterface hash, matching equals, which
	 * compares the same three fields after super.equals has compared the members.
	 */
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + this.characteristic;
		result = 31 * result + this.context;				
		result = 31 * result + this.interval;		
		result = 31 * result + this.objMembers.hashCode();		
		return result;
	}

	public boolean equals(Object o) {
		
		if (this == o)
			return true;
		if (!super.equals(o))
			return false;
		
		final ObjectInterface other = (ObjectInterface) o;

		if ( this.characteristic != other.characteristic )
			return false;

		if ( this.context != other.context )
			return false;

		if ( this.interval != other.interval )
			return false;

		return true;
	}	
	
}
