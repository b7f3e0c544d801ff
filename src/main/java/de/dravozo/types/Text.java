package de.dravozo.types;

import de.dravozo.types.impl.AbstractType;

/**
 * The type for representing freetext values 
 * 
 */
public final class Text extends AbstractType {
	
	/**
	 * Package-private and not final, so code in de.dravozo.types can read or replace it directly. It
	 * is stored as given; the constructor neither compiles nor checks it.
	 */
	String regExp;
		
	/**
	 * A standard constructor with the regexp given
	 * 
	 * @param elementName
	 *            The name of the type. This will be the element name when the
	 *            element is sent over the wire
	 * @param description
	 *            A description of the type
	 * @param required
	 *            defines if the element is required
	 * @param regExp
	 *            regular expression the content has to conform to
	 */
	public Text(String elementName, String description, boolean required, String regExp){
		super(elementName, description, required, 8);
		this.regExp=regExp;
	}
	
	/**
	 * @return  The regular expression for matching the content of this type 
	 */
	public String getRegExp() {
		return regExp;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode(){
		//zur Berechnung des HashCode das Java-Primzahlenverfahren verwenden:
	    // Hashcode = Ableitung hashCode von Superklasse  * 31 (Primzahl)
	    //			  * 31 + eigene Komponente
		int result = super.hashCode();
		// A null pattern contributes 0, as equals treats two null patterns as equal.
		result = result*31 + (regExp==null ? 0 : regExp.hashCode());
		return result;
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */	
	@Override
	public boolean equals(Object obj){
	    //check identity
	    if(this == obj){return true;}
	    //check values of super class
	    boolean check = super.equals(obj);
	    if(!check) return false;

	    //check each element	    
	    Text other = (Text) obj;
	    // Patterns compare as plain strings. Two expressions that match the same input but are
	    // written differently are unequal.
	    if (regExp == null) {
		if (other.regExp != null) {
			return false;
		}
	    } else if (!regExp.equals(other.regExp)){
		return false;
	    }
	    
	    return true;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString(){
	    return ("[Text: name=" + getName()
	    		+ ((regExp==null)? ""
					    	: ";regExp=" + regExp                	
	    	) + ";description=" + ((getDescription()==null)?
	    				"<n.a.>":getDescription())
	    	+	"]"
	    	);
	}	

}
