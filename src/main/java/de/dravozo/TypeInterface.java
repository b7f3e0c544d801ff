/*
 * Describes a data type as a url plus an ordered list of DravozoType members, which
 * ObjectInterface inherits and extends. Members are appended with addMember and read back by
 * position, by name or by enumeration. Equality and hashing add the member list to the inherited
 * comparison.
 */
package de.dravozo;

import de.dravozo.types.DravozoType;

import java.util.Enumeration;
import java.util.Vector;

public class TypeInterface extends AbstractInterface {

	/**
	 * Protected so ObjectInterface can replace and print it; construction never leaves it null.
	 */
	protected Vector<DravozoType> objMembers = null;
	
	
	/**
	 * Always marks the type as required and starts with no description and an empty member list.
	 */
	public TypeInterface(String url) {
		this.url = url;
		this.required = true;
		this.description = null;
		this.objMembers = new Vector<DravozoType>();
	}
	
	/**
	 * A null description or member list keeps the default; a non-null list is adopted by
	 * reference, not copied.
	 */
	public TypeInterface(String url, String description, Vector<DravozoType> objMember) {
		this(url);
		
		if ( description != null )
			this.description = description;

		if ( objMember != null )
			this.objMembers = objMember;
	}
	
		
	/**
	 * Kind code 2; the subclass ObjectInterface overrides it with 1.
	 */
	public int getInterfaceType() {
		return 2;
	}

	public void addMember(DravozoType et) {
		this.objMembers.addElement(et);
	}
	
	public DravozoType getMember(int typeNr) throws ArrayIndexOutOfBoundsException {
		return this.objMembers.elementAt(typeNr);
	}

	/**
	 * Scans in insertion order and returns the first member whose getName equals typeName, or null
	 * when none does.
	 */
	public DravozoType getMember(String typeName) {
		
		int elems = this.objMembers.size();
		for ( int cnt = 0; cnt < elems; cnt++ )
			if ( getMember(cnt).getName().equals(typeName) )
				return getMember(cnt);

		return null;
	}

	public Enumeration<DravozoType> elementsMember() {
		return this.objMembers.elements();
	}

	public int sizeMember() {
		return this.objMembers.size();
	}

	public String toString() {
		
		StringBuffer buf = new StringBuffer(200);

		buf.append("[TypeInterface: url=" + this.url + 
				", description=" + this.description);
		buf.append("\n  [memberElements:");

		Enumeration<DravozoType> ie = this.objMembers.elements();
		while ( ie.hasMoreElements() )
			buf.append("\n    " + ie.nextElement().toString());		

		buf.append("]]");
		
		return buf.toString();
	}

	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + this.objMembers.hashCode();		
		return result;
	}

	public boolean equals(Object o) {
		
		if (this == o)
			return true;
		if (!super.equals(o))
			return false;
		
		final TypeInterface other = (TypeInterface) o;

		// Vector equality is order-sensitive, so the same members in another order make the types
		// unequal.
		if ( ! this.objMembers.equals(other.objMembers) )
			return false;

		return true;
	}	
	
}
