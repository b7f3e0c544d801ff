package de.dravozo.types;

import de.dravozo.types.impl.AbstractType;

/**
 * The type for representing elements that serve only to trigger actions like switches
 * and buttons.
 *  
 */
public final class Activity extends AbstractType {
	
	/**
	 * A activity type that serves only to trigger actions like switches
	 * or buttons
	 * @param elementName
	 *            The name of the type. This will be the element name when the
	 *            element is sent over the wire
	 * @param description
	 *            A description of the type
	 * @param required
	 *            defines if the element is required
	 */
	public Activity(String elementName, String description, boolean required){
		// Holds nothing beyond name, description and required flag, so equals and hashCode are
		// inherited unchanged.
		super(elementName, description, required, 1);
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString(){
		// A null description prints as <n.a.>.
		return ("[Activity: name=" + getName() + ";description=" + 
				((getDescription()==null)?"<n.a.>":getDescription()) +"]");
	}
	
}
