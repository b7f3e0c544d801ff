/*
 * Wraps a vector of Url entries with lookup by position and by name, and containsUrl is built on
 * the name lookup. Equality and hashing delegate to the vector, so two lists with the same entries
 * in another order differ.
 */
package de.dravozo;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This class stores a list of URLs.
 * 
 */
public class UrlList {
    
	private Vector<Url> directoryElements = null;


	/**
	 * A null argument yields an empty list; otherwise the caller's vector is kept by reference, so
	 * later changes made through it show up here.
	 */
	public UrlList(Vector<Url> directoryElements) {
		super();
		
		if ( directoryElements == null )
			this.directoryElements = new Vector<Url>();
		else
			this.directoryElements = directoryElements;
	}

	public int size() {
		return this.directoryElements.size();
	}
	
	public Url getElement(int elementNr) throws ArrayIndexOutOfBoundsException {
		return this.directoryElements.elementAt(elementNr);
	}

	/**
	 * Compares urlName with each entry's getName in order and returns the first hit, or null when
	 * none matches.
	 */
	public Url getElement(String urlName) {
		
		int dirElems = this.directoryElements.size();
		for ( int cnt = 0; cnt < dirElems; cnt++ )
			if ( getElement(cnt).getName().equals(urlName) )
				return getElement(cnt);
			
			return null;
	}

	public Enumeration<Url> elements() {
		return this.directoryElements.elements();
	}

	/**
	 * True exactly when the name lookup finds an entry.
	 */
	public boolean containsUrl(String urlName) {
		return (getElement(urlName) != null);
	}

	
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + directoryElements.hashCode();		
		return result;
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final UrlList other = (UrlList) obj;
		if (!directoryElements.equals(other.directoryElements))
			return false;
		return true;
	}

	/**
	 * Prints each entry's toString on its own indented line; an empty list gives "[UrlList: ]".
	 */
	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("[UrlList: ");
		
		for (int cnt=0; cnt< size(); cnt++) {
			result.append("\n  ");
			result.append(getElement(cnt).toString());
		}

		result.append("]");
		return result.toString();
	}

}
