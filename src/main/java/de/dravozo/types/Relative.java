package de.dravozo.types;

import de.dravozo.types.impl.AbstractType;

/**
 * The type for representing numeric values with relative measures and scaling, such as settings
 * valid from 0&deg; to 180&deg;
 * 
 */
public final class Relative extends AbstractType {

    private final Double min ;
    private final Double max;
    private final Double resolution;
    /**
     * Not final, but only the constructor assigns them.
     */
    private String minLabel = null;
    private String maxLabel = null;

    /**
     * A standard constructor with all details specified
     * @param elementName The name of the type. This will be the element name when the element is sent over the wire 
     * @param description A description of the type
     * @param required defines if the element is required
     * @param min The minimum value
     * @param max The maximum value
     * @param minLabel The human readable label for the minimum value
     * @param maxLabel The human readable label for the maximum value
     * @param res The smallest quantum the interface can control
     */
    public Relative(String elementName, String description,
	    boolean required, Double min, Double max, String minLabel, String maxLabel,
	    Double res){
	super(elementName, description, required, 7);
	this.min = min;
	this.max = max;
	this.minLabel = minLabel;
	this.maxLabel = maxLabel;
	this.resolution = res;
    }

    /**
     * @return  The minimum value
     */
    public Double getMin(){
	return this.min;
    }

    /**
     * @return The human readable label for the minimum value
     */
    public String getMinLabel(){
	return this.minLabel;
    }

    /**
     * @return The maximum value
     */
    public Double getMax(){
	return this.max;
    }

    /**
     * @return The human readable label for the maximum value
     */
    public String getMaxLabel(){
	return this.maxLabel;
    }

    /**
     * @return The smallest quantum the interface can control
     */
    public Double getResolution(){
	return this.resolution;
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
	// A null field adds 0. The five fields mixed in are exactly those equals compares, so equal
	// instances hash alike. All five null gives super.hashCode() * 28629151 (31^5).
	result = result*31 + (max == null ? 0 : max.hashCode());
	result = result*31 + (maxLabel == null ? 0 : maxLabel.hashCode());
	result = result*31 + (min == null ? 0 : min.hashCode());
	result = result*31 + (minLabel == null ? 0 : minLabel.hashCode());
	result = result*31 + (resolution != null ? resolution.hashCode() : 0);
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
	// The cast below assumes super.equals already returned false for anything that is not a
	// Relative.
	if(!check) return false;

	//check each component
	Relative other = (Relative) obj;

	// Double.equals compares bit patterns, so NaN matches NaN while 0.0 and -0.0 do not. Labels
	// compare case-sensitively.
	if (max == null) {
	    if (other.max != null) {
			return false;
		    }
	} else if (!max.equals(other.max)){
	    return false;
	}
	if (maxLabel == null) {
	    if (other.maxLabel != null) {
			return false;
		    }
	} else if (!maxLabel.equals(other.maxLabel)){
	    return false;
	}
	if (min == null) {
	    if (other.min != null) {
			return false;
		    }
	} else if (!min.equals(other.min)){
	    return false;
	}
	if (minLabel == null) {
	    if (other.minLabel != null) {
			return false;
		    }
	} else if (!minLabel.equals(other.minLabel)){
	    return false;
	}
	if (resolution == null) {
	    if (other.resolution != null) {
			return false;
		    }
	} else if (!resolution.equals(other.resolution)){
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
	String text = "[Relative: name=" + getName() +
	";min=" + ((min==null)?"<n.a.>":min.toString()) +
	" (" + minLabel + ")" +
	";max=" + ((max==null)?"<n.a.>":max.toString()) +
	" (" + maxLabel + ")" +
	";resolution=" + ((resolution==null)?"<n.a.>":resolution.toString()) +
	";description=" + ((getDescription()==null)?"<n.a.>":getDescription())+"]";
	return text;
    }

}
