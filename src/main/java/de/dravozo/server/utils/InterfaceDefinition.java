/*
 * Holds a parsed service profile: its name, major and minor version, description, comment and
 * interfaces. The interfaces are kept twice, as an array and as a Hashtable keyed by each
 * interface's URL, and each constructor builds one view from the other.
 */
package de.dravozo.server.utils;

import de.dravozo.AbstractInterface;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This class represents a complete interface definition.
 * It contains the interface
 * description retrieved from an interface definition file.
 * Instances of this class are created using the <code>InterfaceReader
 * </code> class.
 *
 * @see InterfaceReader
 *
 */
public class InterfaceDefinition {
	private final String serviceName;
	private final int serviceMajorVersion;
	private final int serviceMinorVersion;
	private final String description;
	private final String comment;
	private final Hashtable interfacesHashtable;
	private final AbstractInterface[] interfaces;
	
	public InterfaceDefinition(AbstractInterface[] interfaces, String description, String comment, String serviceName, int serviceMajorVersion, int serviceMinorVersion) {
		this.serviceName = serviceName;
		this.serviceMajorVersion = serviceMajorVersion;
		this.serviceMinorVersion = serviceMinorVersion;
		this.description = description;
		this.comment = comment;
		
		// The array is cloned, so later changes to the caller's array don't affect this object,
		// but the interface objects themselves are shared.
		this.interfaces = (AbstractInterface[]) interfaces.clone();
		
		interfacesHashtable = new Hashtable();
		for (int cnt = 0; cnt < interfaces.length; cnt++) {
			// If two interfaces share a URL, the later one replaces the earlier in the table, so
			// the table can hold fewer entries than the array.
			interfacesHashtable.put(interfaces[cnt].getUrl(), interfaces[cnt]);
		}
	}
	
	public InterfaceDefinition(Hashtable interfaces, String description, String comment, String serviceName, int serviceMajorVersion, int serviceMinorVersion) {
		this.serviceName = serviceName;
		this.serviceMajorVersion = serviceMajorVersion;
		this.serviceMinorVersion = serviceMinorVersion;
		this.description = description;
		this.comment = comment;
		
		// The caller's table is kept as is, so later changes to it appear in
		// getInterfacesAsHashtable but not in the array built below.
		this.interfacesHashtable = interfaces;
		this.interfaces = new AbstractInterface[interfaces.size()];
		
		int cnt = 0;
		// The array order follows Hashtable enumeration order, not the order of insertion.
		Enumeration enumInterfaces = interfacesHashtable.elements();
		while (enumInterfaces.hasMoreElements()) {
			this.interfaces[cnt] = (AbstractInterface) enumInterfaces.nextElement();
			cnt++;
		}
	}
	
	public int getServiceMajorVersion() {
		return serviceMajorVersion;
	}

	public int getServiceMinorVersion() {
		return serviceMinorVersion;
	}
	
	public String getDescription() {
		return description;
	}
	
	public String getServiceName() {
		return serviceName;
	}
	
	public String getComment() {
		return comment;
	}
	
	public Hashtable getInterfacesAsHashtable() {
		return interfacesHashtable;
	}
	
	/**
	 * Returns the internal array itself, so callers can change this object's contents.
	 */
	public AbstractInterface[] getInterfacesAsArray() {
		return interfaces;
	}
	
	public String toString() {
		StringBuffer buf = new StringBuffer(100);
		// The version prints as major.minor, for example 1 and 0 give "version=1.0".
		buf.append("[InterfaceDefinition: Interfaces=" + interfaces.length + ", serviceName=" + getServiceName() + ", version=" + getServiceMajorVersion() + "." + getServiceMinorVersion() + ", description=" + getDescription() + ", comment=" + getComment());
		buf.append("]");
		return buf.toString();
	}
}
