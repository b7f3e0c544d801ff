package de.dravozo;

/**
 * Status codes carried by DravozoException.getErrorCode(). 0 means success and is the only code
 * without a name in DravozoException.getMessage(), which prints "unknown status code" for it.
 */
public interface DravozoConstants{
	/**
	 * processing ok
	 */
	public static final int STATUS_OK = 0;
	
	/**
	 * unknown error
	 */
	public static final int STATUS_ERROR = 1;
	
	/**
	 * not implemented
	 */
	public static final int STATUS_NOTIMPLEMENTED = 2;
	
	/**
	 * URL limit reached
	 */
	public static final int STATUS_SUBSCRIPTIONLIMIT = 3;
	
	/**
	 * no matching URL
	 */
	public static final int STATUS_NOMATCHINGURL = 4;
	
	/**
	 * Dravozo protocole version not supported
	 */
	public static final int STATUS_PROTOCOLNOTSUPPORTED = 5;
	
	/**
	 * login is invalid
	 */
	public static final int STATUS_AUTHENTICATIONFAILED = 6;
	
	/**
	 * request timeout
	 */
	public static final int STATUS_TIMEOUT = 7;
	
	/**
	 * syntax error
	 */
	public static final int STATUS_SYNTAXERROR = 8;
	
	/**
	 * internal error
	 */
	public static final int STATUS_INTERNALERROR = 9;
	
	/**
	 * user have bad permissions
	 */
	public static final int STATUS_ACCESSVIOLATION = 10;
	
	/**
	 * the request does not have valid parameters
	 */
	public static final int STATUS_INVALIDPARAMATER = 11;
	
	/**
	 * result is not yet ready
	 */
	public static final int STATUS_PROCESSING = 12;
	
	/**
	 * keep alive timeout
	 */
	public static final int STATUS_KEEPALIVE_TIMEOUT = 13;
}
