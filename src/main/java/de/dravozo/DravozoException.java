package de.dravozo;

/**
 * The DravozoException class holds an dravozo error code.
 */

public class DravozoException extends Exception implements DravozoConstants {
	
	/**
	 * Keep this fixed so serialized instances stay readable across builds of this class.
	 */
	private static final long serialVersionUID = 7629324607473271191L;
	
	/**
	 * Final, so the code set by a constructor cannot change later.
	 */
	private final int errorCode;
	
	/**
	 * Constructs an DravozoException with a default detail message.
	 */
    public DravozoException() {
    	
    	// Without an explicit code the error is reported as STATUS_ERROR. This message still
    	// appears as debug info in getMessage().
    	super("Use getErrorCode() to determ the root cause of the exception");
    	errorCode = STATUS_ERROR;
    }
    
    /**
	 * Constructs an DravozoException with no detail message.
	 * 
	 * @param errorCode
	 *            the error code
	 */
	public DravozoException(
		final int errorCode)
	{
		// The detail message stays null, so getMessage() prints only the code name.
		super();
		this.errorCode = errorCode;
	}

    /**
	 * Constructs an DravozoException with the specified detail message and the
	 * matching error code.
	 * 
	 * @param errorCode
	 *            the error code
	 * @param msg
	 *            the detail message
	 */
	public DravozoException(
		final int errorCode, final String msg)
	{
		super(msg);
		this.errorCode = errorCode;
	}
	
	/**
	 * Returns the error code.
	 * 
	 * @return Returns Error code.
	 */
	public int getErrorCode() {
		return errorCode;
	}
	
	/**
	 * Return the described Dravozo error code
	 * 
	 * @param errorCode The Dravozo error code
	 * @return String
	 */
	private String getErrorCodeAsString(int errorCode){
		
		String s = null;
		
		// Codes not listed, including STATUS_OK, map to "unknown status code".
		// STATUS_PROTOCOLNOTSUPPORTED prints as "versionNotSupported".
		switch (errorCode) {
		
		case STATUS_AUTHENTICATIONFAILED:
			s = "authenticationFailed";
			break;
			
		case STATUS_ERROR:
			s = "error";
			break;
			
		case STATUS_NOMATCHINGURL:
			s = "noMatchingUrl";
			break;
			
		case STATUS_NOTIMPLEMENTED:
			s = "notImplemented";
			break;
			
		case STATUS_PROTOCOLNOTSUPPORTED:
			s = "versionNotSupported";
			break;
			
		case STATUS_SUBSCRIPTIONLIMIT:
			s = "subscriptionLimitReached";
			break;
			
		case STATUS_TIMEOUT:
			s = "timeout";
			break;
			
		case STATUS_ACCESSVIOLATION:
			s = "accessViolation";
			break;
			
		case STATUS_INTERNALERROR:
			s = "internalError";
			break;
			
		case STATUS_INVALIDPARAMATER:
			s = "invalidParameter";
			break;
			
		case STATUS_SYNTAXERROR:
			s = "syntaxError";
			break;
		case STATUS_PROCESSING:
			s = "processing";
			break;

		case STATUS_KEEPALIVE_TIMEOUT:
			s = "keep alive timeout";
			break;
		default:
			s = "unknown status code";
			break;
		}
		
		return s;
	}

	/**
	 * Returns the detail message of this <code>DravozoException</code>.
	 * 
	 * @return Returns the detail message of this <code>DravozoException</code>.
	 */
	@Override
	public String getMessage(){
		
		// Always starts with the code name. For example, code 6 with detail "x" gives "Dravozo error
		// code: authenticationFailed. Debug info: x".
		String returnMessage = "Dravozo error code: " + getErrorCodeAsString(errorCode);
		
		// A null or empty detail message adds no suffix.
		if(super.getMessage() != null && super.getMessage().length() > 0){
			returnMessage += ". Debug info: "+ super.getMessage();
		}
		
		return returnMessage;
	}
}
