package de.dravozo.command;

import de.dravozo.AsyncCallback;
import de.dravozo.DravozoException;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;

import java.io.IOException;

/**
 * This class provides some common funtionality that is shared by some client
 * sided dravozo commands. This class is not part of the external java dravozo API
 * and should not be used in application programs.
 * 
 * Direct subclasses of this class represent the standard dravozo client commands.
 * They know how to parse and create their XML form according to the dravozo
 * protocol and they also know their asynchronous result listener class if they 
 * are intended to be executed asynchronously.
 */
public abstract class ClientCommand extends Command {
	
	/**
	 * Per-send state. Both execute methods reset these fields.
	 */
	private boolean isAsync;
	private long timeSend;

	/**
	 * Subclasses should overwrite this function to parse their body data out of the envelope.
	 * The envelope is the outer XML structure of any dravozo message.
	 * 
	 * @param xmlp An XML-parser which has access to the inner body of the envelope.
	 * @throws IllegalArgumentException 
	 * @throws XMLParserException 
	 * @throws IOException 
	 */ 
	abstract public void extractDataFromEnvelopeBody( XMLParser xmlp ) 
                    throws IllegalArgumentException, XMLParserException, IOException;

	/**
	 * Returns the listener that will be notified about the result of this command.
	 * This method must be overwritten by all dravozo client commands.
	 * 
	 * @return A listener for the result of this command or <code>null</code> if there is no listener assigned.
	 */
	abstract public AsyncCallback getCallback();
	
    /**
     * Command will synchronously be executed using the given option object.
     * This method will return after the command has been sent and the answer has been received and processed.
     * 
     * @param cm The command processor
     * @throws IOException
     * @throws DravozoException If any other exception occurred while processing the command.
     */    
    public void 
    executeSync( CommandProcessor cm ) throws IOException, DravozoException
    {
        // Preconditions are checked before any field changes, so a rejected call leaves the state
        // as it was.
        checkPreconditions( cm );
        isAsync = false;
        timeSend = 0;
        cm.executeSyncCommandRequest( this );
        // The flag is cleared only after the request returns. If the request throws, the command
        // stays configured.
        setConfigured( false );
    }

    /**
     * Asynchronously execute command using the given option object.
     * As soon as execution of the command has neen completed, its result will be
     * delivered to the command's result listener.
     *
     * @param cm The command processor
     * @return The assigned command id.
     * @throws IOException
     */
    public int 
    executeAsync( CommandProcessor cm ) throws IOException
    {
        checkPreconditions( cm );
        isAsync = true;
        // Reset to 0 on every send. Only setTimeSend gives it another value.
        timeSend = 0;
        // The flag is cleared before the request is handed over, unlike in the synchronous path,
        // so it is false even if the processor throws.
        setConfigured( false );
        return cm.executeAsyncCommandRequest( this );
    }	
	
    /**
     * This method checks and sets the envelope attribute msg, status and id.
     * A given id will always be interpreted as integer, non-integer id's will be interpreted
     * as if no id was given.
     * 
     * @param xmlp An XML-parser which has access to the envelope.
     * @throws XMLParserException
     * @throws IOException
     */
    public void extractEnvelopeAttributes(XMLParser xmlp)
		throws IllegalArgumentException, XMLParserException, IOException { 
    	
        if( xmlp == null ){
        	throw new IllegalArgumentException("The parameter xmlp must not be null!");
        }
        
        setMsg( xmlp.getAttribute("msg") );
        setResponseStatus( xmlp.getAttribute("status") );
        // The id is cleared first so that a reply without a numeric id does not keep the id of an
        // earlier execution.
        setID( null ); // delete ID if previous command was executed
        String strID= xmlp.getAttribute("id");
        if( strID != null ){
	        try{
	            // For example, id="17" yields 17, while id="abc" leaves the id null.
	            setID(Integer.valueOf(strID));
	        }
	        catch(NumberFormatException nfe){
	        	// do nothing - dravozo supports non-numerical id's
	        }
        }

    }

	
    /**
     * Converts a string containing a status value as retrieved from an envelope to its Status value.
     * 
     * @param responseStatus The status as string or null
     * @throws IllegalArgumentException If the <code>responseStatus</code> is not a known status value. 
     */
	protected final void
	setResponseStatus(String responseStatus) 
        throws IllegalArgumentException{
		// A missing status counts as ok (0). error and noSubscription both map to 1, and 7 is
		// never produced. Any unlisted string throws IllegalArgumentException.
		if(responseStatus == null){
			this.status = STATUS_OK;
		} else if (responseStatus.equals("ok")) {
			this.status = STATUS_OK;
		} else if (responseStatus.equals("error")) {
			this.status = STATUS_ERROR;
		} else if (responseStatus.equals("noSubscription")) {
			this.status = STATUS_ERROR;
		} else if (responseStatus.equals("notImplemented")) {
			this.status = STATUS_NOTIMPLEMENTED;
		} else if (responseStatus.equals("subscriptionLimitReached")){
			this.status = STATUS_SUBSCRIPTIONLIMIT;
		} else if (responseStatus.equals("noMatchingUrl")) {
			this.status = STATUS_NOMATCHINGURL;
		} else if (responseStatus.equals("versionNotSupported")) {
			this.status = STATUS_PROTOCOLNOTSUPPORTED;
		} else if (responseStatus.equals("authenticationFailed")) { 
			this.status = STATUS_AUTHENTICATIONFAILED;
		} else if (responseStatus.equals("syntaxError")) { 
			this.status = STATUS_SYNTAXERROR;
		} else if (responseStatus.equals("internalError")) { 
			this.status = STATUS_INTERNALERROR;
		} else if (responseStatus.equals("accessViolation")) { 
			this.status = STATUS_ACCESSVIOLATION;
		} else if (responseStatus.equals("invalidParameter")) { 
			this.status = STATUS_INVALIDPARAMATER;
		} else if (responseStatus.equals("processing")) { 
			this.status = STATUS_PROCESSING;
		} else {
			throw new IllegalArgumentException("Illegal response status: "+responseStatus );
		}		
	}
	
    /**
     * Returns true if the Command was send asynchron
     */
	public boolean 
	isAsync(){
		return isAsync;
	}
	
	public void 
	setTimeSend(long timeSend){
		this.timeSend = timeSend;
	}
	
	public long 
	getTimeSend(){
		return timeSend;
	}
	
	/**
     * This method checks all Preconditions for execute the command.
     * @param cm
     */
	protected void 
    checkPreconditions( CommandProcessor cm )
    {
        // A null processor throws IllegalArgumentException. An unconfigured command throws
        // RuntimeException.
        if( cm == null ){
            throw new IllegalArgumentException("The parameter >cm< of type >CommandProcessor< should not be null!");
        }
        if( ! isConfigured() ){
            throw new RuntimeException("Command was not configured before execute was called");
        }
    }
 
        protected void 
    checkUrl(String url) 
        throws IllegalArgumentException{
        
        // Only null and the empty string are rejected. The url syntax is not checked here.
        if (url == null || url.length() == 0) {
            throw new IllegalArgumentException("The parameter url must not be null or empty!");
        }
    }
}
