/*
 * Describes a callable interface by its url and two ordered lists of DravozoType entries, one for
 * inputs and one for outputs. Callers append entries with addIn and addOut, then read them back by
 * zero-based position, by name or by enumeration. Equality and hashing extend the inherited ones
 * with both lists, and toString prints each entry on its own indented line.
 */
package de.dravozo;

import de.dravozo.types.DravozoType;

import java.util.Enumeration;
import java.util.Vector;

public class FunctionInterface extends AbstractInterface {

	/**
	 * Never null after construction: the basic constructor creates empty vectors, and the full
	 * constructor replaces them only with non-null arguments.
	 */
	private Vector<DravozoType> inElements = null;
	private Vector<DravozoType> outElements = null;
	
	
	public FunctionInterface(String url, boolean required) {
		this.url = url;
		this.required = required;
		this.description = null;

		this.inElements = new Vector<DravozoType>();
		this.outElements = new Vector<DravozoType>();
	}
	
	/**
	 * Delegates url and required to the basic constructor, then adopts the given vectors by
	 * reference, so later changes made through the caller's vectors show up here. A null list
	 * keeps the empty one, and a null description keeps the null set by the basic constructor.
	 */
	public FunctionInterface(String url, boolean required, String description, Vector<DravozoType> inElements, Vector<DravozoType> outElements) {
		this(url, required);
		
		if ( inElements != null )
			this.inElements = inElements;		

		if ( outElements != null )
			this.outElements = outElements;
		
		if ( description != null )
			this.description = description;
		
	}
	
	/**
	 * Kind code 0; ObjectInterface returns 1 and TypeInterface 2.
	 */
	public int getInterfaceType() {
		return 0;
	}
	
	public void addIn(DravozoType et) {
		this.inElements.addElement(et);
	}
	
	public Enumeration<DravozoType> elementsIn() {
		return this.inElements.elements();
	}
	
	/**
	 * An index outside 0..sizeIn()-1 throws ArrayIndexOutOfBoundsException from Vector.elementAt.
	 */
	public DravozoType getIn(int typeNr) throws ArrayIndexOutOfBoundsException {
		return this.inElements.elementAt(typeNr);
	}

	/**
	 * Linear scan in insertion order that returns the first entry whose getName equals typeName,
	 * or null when none does; a later entry with a duplicate name is never returned.
	 */
	public DravozoType getIn(String typeName) {
		
		int inElems = this.inElements.size();
		for ( int cnt = 0; cnt < inElems; cnt++ )
			if ( getIn(cnt).getName().equals(typeName) )
				return getIn(cnt);

		return null;
	}

	public int sizeIn() {
		return this.inElements.size();
	}
	
	public void addOut(DravozoType et) {
		this.outElements.addElement(et);
	}
	
	public DravozoType getOut(int typeNr) throws ArrayIndexOutOfBoundsException {
		return this.outElements.elementAt(typeNr);
	}
	
	/**
	 * Same first-match scan as getIn(String), over the output list.
	 */
	public DravozoType getOut(String typeName) {
		
		int outElems = this.outElements.size();
		for ( int cnt = 0; cnt < outElems; cnt++ )
			if ( getOut(cnt).getName().equals(typeName) )
				return getOut(cnt);
		
		return null;
	}

	public Enumeration<DravozoType> elementsOut() {
		return this.outElements.elements();
	}

	public int sizeOut() {
		return this.outElements.size();
	}

	/**
	 * Vector hashes depend on order, so the same entries in another order give a different hash,
	 * in line with the order-sensitive list comparison in equals.
	 */
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + this.inElements.hashCode();
		result = 31 * result + this.outElements.hashCode();
		return result;
	}

	public boolean equals(Object o) {
		
		if (this == o)
			return true;
		if (!super.equals(o))
			return false;
		
		final FunctionInterface other = (FunctionInterface) o;

		// Lists compare element by element in order, so identical inputs listed in a different
		// order make the interfaces unequal.
		if (!this.inElements.equals(other.inElements))
			return false;

		if (!this.outElements.equals(other.outElements))
			return false;

		return true;
	}	
	
	public String toString() {
		
		// With url "a", no description, one input and no outputs, the result spans four lines,
		// ending in "]\n  [outElements:]]".
		StringBuffer buf = new StringBuffer(200);
		buf.append("[FunctionInterface: url=" + this.url);
		buf.append("\n  [description:" + this.description);
		buf.append("\n  [inElements:");
		
		Enumeration<DravozoType> ie = this.inElements.elements();
		while ( ie.hasMoreElements() )
			buf.append("\n    " + ie.nextElement().toString());		

		buf.append("]\n  [outElements:");
		
		Enumeration<DravozoType> oe = this.outElements.elements();
		while ( oe.hasMoreElements() )
			buf.append("\n    " + oe.nextElement().toString());		
		
		buf.append("]]");
		
		return buf.toString();
	}
	
}
