package de.dravozo.command;

/**
 * A connection status with an optional user defined message.
 */
public final class Status {

    /** 
     * No error
     */
    public static final int INIT = 1;
    /** 
     * Error an connection, an answer was lost
     */
    public static final int DATALOSS = 2;
    /** 
     * Heartbeat signal, no error
     */
    public static final int ALIVE = 3;
    /** 
     * End of connection
     */
    public static final int BYE = 4;
    
    /** 
     * User information, maybe undefined status
     */
    private String msg = null;
    /**
     * Status
     */
    private final int status;

    /** 
     * Constructs an dravozo Status by delivered integer.
     * @param status The status as <code>int</code> value.
     * @throws IllegalArgumentException
     */
    public 
    Status(int status) 
        throws IllegalArgumentException {
	// No range check is done, so any int is stored. Values other than 1 to 4 print as Unknown
	// status.
	this.status = status;
	}
    
    /** 
     * Constructs an dravozo Status by delivered integer and an user definied message.
     * @param status The status as <code>int</code> value.
     * @param msg The user defined message.
     * @throws IllegalArgumentException
     */
    public 
    Status(int status, String msg) 
        throws IllegalArgumentException {
    this.status = status;
    // msg may be null. The one-argument constructor always leaves it null.
    this.msg = msg;
    }
    
    /**
     * Returns a readable name of the assigned status code.
     */
    public String 
    toString()
    {
        String s;
        
        // Only the codes INIT, DATALOSS, ALIVE and BYE (1 to 4) have readable names. These are
        // connection status codes, not the response status values that Command stores.
        switch (status) 
        {	
            case INIT:
                s = "[Status: Init]";
                break;
            case DATALOSS:
                s = "[Status: Dataloss]";
                break;
            case ALIVE:
                s = "[Status: Alive]";
                break;
            case BYE:
                s = "[Status: Bye]";
                break;
            default:
                s = "[Status: Unknown status]";
        }
        return s;
    }
            
    /** 
     * Gets a status code (an integer value).
     * @return int value (status)
     */
    public int 
    getStatus() 
    {
	    // Returns the raw code as given to the constructor, even when it is not one of the
	    // constants.
	    return status;
	}
    
    /**
     * Retrieves the user definied message which may be appended to this Status.
     * 
     * @return The appended user definied message.
     */
    public String 
    getMsg(){
        return msg;
    }
   
}
