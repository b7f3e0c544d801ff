package de.dravozo;

import de.dravozo.extra.CapabilitiesOfVersion;

import java.util.Vector;

/**
 * The capabilities of a protocol service contains information about the server including which subsets of the protocol are supported.
 */
public class Capabilities {

    

	/** Option for the authenticate command */
    public static final int OPTION_AUTHENTICATE_CMD = 0;
    
    /** Option for the heartbeat command. */
    public static final int OPTION_HEARTBEAT_CMD = 2;

    /** Option for the interfaceVersion command. */
    public static final int OPTION_INTERFACE_CMD = 3;

    /** Option for the timeStamping dat flag. */
    public static final int OPTION_DAT_TIMESTAMP = 4;

    
    /**
     * The description of the service.
     */
    private final String description;

    /**
     * The name of the service.
     */
    private String serviceName;

    /**
     * The major version of the service.
     */
    private int serviceMajorVersion;

    /**
     * The minor version of the service.
     */
    private int serviceMinorVersion;

    /**
     * The service id.
     */
    private String serviceId;

    /**
     * The vector of capabilitiesOfVersion.
     * Each protocol version has its own object of capablitiesOfVersion
     */
    private Vector<CapabilitiesOfVersion> serverCapabilityElements = null;
    
    /**
     * The address to the remote management web interface.
     */
    private String remoteManagementAddress;

    /**
     * The port to the remote management web interface.
     */
    private int remoteManagementPort;

    /**
     * Creates a new capabilities instance without service information.
     * 
     * @param description the description information.
     * @param capabilities the capability elements, one per protocol version. 
     */
    public Capabilities(String description, Vector<CapabilitiesOfVersion> capabilities) {
        // description is final, so every constructor must set it. A null vector is replaced by an
        // empty one, so lookups never iterate over null.
        this.description = description;
        
        if (capabilities == null) {
            serverCapabilityElements = new Vector<CapabilitiesOfVersion>();
        } else {
            // The caller's vector is kept rather than copied, so later changes to it show through
            // here.
            serverCapabilityElements = capabilities;
        }
    }

    /**
     * Creates a new instance including service information.
     * 
     * @param capabilities the capability elements, one per protocol version
     * @param id the service id
     * @param description the description information.
     * @param serviceName the service name
     * @param majorVersion the major service version
     * @param minorVersion the minor service version
     * @param remenagedPort the port of the remote management web interface
     */
        public Capabilities(Vector<CapabilitiesOfVersion> capabilities, String id, 
                            String description, String serviceName, 
                            int majorVersion, int minorVersion, 
                            int remenagedPort) {
            this.description = description;
            this.serviceMajorVersion = majorVersion;
            this.serviceMinorVersion = minorVersion;
            this.serviceName = serviceName;
            this.serviceId = id;
            this.remoteManagementPort = remenagedPort;
            // In this variant the remote management address is always null.
            this.remoteManagementAddress = null;
            
            if (capabilities == null) {
                serverCapabilityElements = new Vector<CapabilitiesOfVersion>();
            } else {
                serverCapabilityElements = capabilities;
            }
        }

        /**
         * Creates a new instance including service information.
         * 
         * @param capabilities the capability elements, one per protocol version
         * @param id the service id
         * @param description the description information.
         * @param serviceName the service name
         * @param majorVersion the major service version
         * @param minorVersion the minor service version
         * @param remenagedAddress the address of the remote management web interface
         */
            public Capabilities(Vector<CapabilitiesOfVersion> capabilities, String id, 
                                String description, String serviceName, 
                                int majorVersion, int minorVersion, 
                                String remenagedAddress) {
                this.description = description;
                this.serviceMajorVersion = majorVersion;
                this.serviceMinorVersion = minorVersion;
                this.serviceName = serviceName;
                this.serviceId = id;
                
                if (capabilities == null) {
                    serverCapabilityElements = new Vector<CapabilitiesOfVersion>();
                } else {
                    serverCapabilityElements = capabilities;
                }
            }
            
    		/**
    		 * Returns the description of the service. 
    		 * @return the description of the service
    		 */
        public String getDescription() {
            return description;
        }

        /**
         * Returns the id of the service.
         * 
         * @return the id
         */
        public String getId() {
            // A missing id is returned as an empty string, never null.
            return serviceId == null ? "" : serviceId;    		
        }
        
        /** 
         * Returns the service capabilities for the given protocol version. 
         *
         * @param versionId the protocol major version
         * @return the service capabilities, or null if none match
         */
        private CapabilitiesOfVersion getProtocolVersionCapabilities(int versionId) throws IllegalArgumentException {
            // Returns the first entry whose major version matches; later entries with the same
            // major version are never reached.
            CapabilitiesOfVersion retValue = null;

            for (int cnt = 0; cnt < serverCapabilityElements.size(); cnt++) {
                CapabilitiesOfVersion entry = (CapabilitiesOfVersion) serverCapabilityElements.elementAt(cnt);
                if (entry.getProtocolVersionMajor() == versionId) {
                    retValue = entry;
                    break;
                }
            }
		
            return retValue;
        }

        /**
         * Returns the major version of the used protocol.
         * @return the major version of the used protocol
         */
        public int getProtocolMajorVersion() {
            // Requires an entry for protocol major version 1. Without one, the lookup returns null
            // and this call throws NullPointerException.
            CapabilitiesOfVersion intro = getProtocolVersionCapabilities(1);
            return intro.getProtocolVersionMajor();
        }

        /**
         * Returns the minor version of the used protocol.
         * @return the minor version of the used protocol
         */
        public int getProtocolMinorVersion() {
            // Reads from the same version-1 entry, so it has the same requirement as
            // getProtocolMajorVersion.
            CapabilitiesOfVersion intro = getProtocolVersionCapabilities(1);
            return intro.getProtocolVersionMinor();
        }
        
        /**
         * Returns the major version of the service.
         * @return the major version of the service
         */
        public int getServiceMajorVersion() {
            return serviceMajorVersion;
        }
        
        /** 
         * Returns the minor version of the service.
         * @return the minor version of the service
         */
        public int getServiceMinorVersion() {
            return serviceMinorVersion;
        }
        
        /**
         * Returns the service name, or the empty string if no name is available.
         * 
         * @return the service name
         */
        public String getServiceName() {
            return serviceName == null ? "" : serviceName;
        }
        
        /**
         * Returns if the given options are available on the server capabilities.
         * 
         * Supported options are:
         * <ul>
         * <li>{@link #OPTION_AUTHENTICATE_CMD} for authenticate command</li>
         * <li>{@link #OPTION_DAT_TIMESTAMP} for dat timestamp</li>
         * <li>{@link #OPTION_INTERFACE_CMD} for interfaceVersion command</li>
         * <li>{@link #OPTION_HEARTBEAT_CMD} for heartbeat command</li>
         * </ul>
         * 
         * @param option the option to check.
         * @return true if the given capability was set to true
         * @throws IllegalArgumentException if the option was not supported
         */
        public boolean isProtocolOptionSupported(final int option) throws IllegalArgumentException {
            // The entry is fetched before the option is checked. A missing version-1 entry
            // therefore throws NullPointerException for known options, while unknown options still
            // throw IllegalArgumentException.
            CapabilitiesOfVersion cap = getProtocolVersionCapabilities(1);
            switch (option) {
                case OPTION_AUTHENTICATE_CMD:
                    return cap.isAuthCmdSupported();
                case OPTION_DAT_TIMESTAMP:
                    return cap.isTimeStampingDatSupported();
                case OPTION_HEARTBEAT_CMD:
                    return cap.isHeartbeatCmdSupported();
                case OPTION_INTERFACE_CMD:
                    return cap.isInterfaceCmdSupported();
                default : throw new IllegalArgumentException("Illegal option value.");
            }
        }
        
	/**
	 * Returns a String representation of the capability object.
	 * 
	 * @see java.lang.Object#toString()
	 */
        @Override
        public String toString() {
            // Only description, service name and service version are printed, e.g. "[Capabilities:
            // description=d, service:s, version=2.1]". A null name prints as empty and a null
            // description as "null".
            StringBuffer buffer = new StringBuffer(100);
            buffer.append("[Capabilities: description=" + getDescription() + ", service:" + getServiceName() + 
                            ", version=" + getServiceMajorVersion() + "." + getServiceMinorVersion());
            buffer.append("]");
            return buffer.toString();
        }


}
