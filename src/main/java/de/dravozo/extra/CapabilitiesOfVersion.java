package de.dravozo.extra;

/**
 * The capabilities of a service for one protocol version: the version itself
 * and which optional commands and features it supports.
 */
public class CapabilitiesOfVersion {

	private final int protocolVersionMajor;
	private final int protocolVersionMinor;
	private final boolean interfaceCmd;
	private final boolean authCmd;
	private final boolean timeStampingDat;
	private final boolean heartbeatCmd;

	/**
	 * @param protocolVersionMajor the major protocol version
	 * @param protocolVersionMinor the minor protocol version
	 * @param interfaceCmd true if the interface command is supported
	 * @param authCmd true if the authenticate command is supported
	 * @param timeStampingDat true if time stamps on data are supported
	 * @param heartbeatCmd true if the heartbeat command is supported
	 */
	public CapabilitiesOfVersion(int protocolVersionMajor, int protocolVersionMinor,
			boolean interfaceCmd, boolean authCmd, boolean timeStampingDat, boolean heartbeatCmd) {
		this.protocolVersionMajor = protocolVersionMajor;
		this.protocolVersionMinor = protocolVersionMinor;
		this.interfaceCmd = interfaceCmd;
		this.authCmd = authCmd;
		this.timeStampingDat = timeStampingDat;
		this.heartbeatCmd = heartbeatCmd;
	}

	public int getProtocolVersionMajor() {
		return protocolVersionMajor;
	}

	public int getProtocolVersionMinor() {
		return protocolVersionMinor;
	}

	public boolean isInterfaceCmdSupported() {
		return interfaceCmd;
	}

	public boolean isAuthCmdSupported() {
		return authCmd;
	}

	public boolean isTimeStampingDatSupported() {
		return timeStampingDat;
	}

	public boolean isHeartbeatCmdSupported() {
		return heartbeatCmd;
	}

}
