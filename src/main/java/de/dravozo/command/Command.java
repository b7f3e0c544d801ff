package de.dravozo.command;

import de.dravozo.DravozoConstants;
import de.dravozo.xml.XMLWriter;

import java.io.IOException;

/**
 * This class provides some common funtionality that is shared by most dravozo commands.
 * This class is not part of the external java dravozo API
 * and should not be used in application programs.
 */
public abstract class Command implements DravozoConstants {
    
    /**
     * Signals wether the command object is in an configured state, which
     * means all relevant parameters has been set to allowed values.
     */
    private boolean configured;
    
    /**
     * The command-id, which is assigned to be able to associate the 
     * asynchronous responses with its command.
     */
    private Integer id;
    
    /**
     * The envelope message, may be null.
     */
    private String msg;
    
    /**
     * The response status.
     */
    protected int status;

    /**
     * Constructs a Command
     */
    public Command() 
    {
        // A new command starts unconfigured, with no id and no message. Its status is 1, which
        // setResponseStatus also uses for error, until a reply sets the status.
        setConfigured( false );
        setID(null);
        setMsg(null);
        setStatus(STATUS_ERROR);
    }
    
    /**
     * Sets whether this command is configured.
     * 
     * @param configured true: configured | false: not configured
     */
    protected void 
    setConfigured(boolean configured) 
    {
        // ClientCommand.checkPreconditions reads this flag before any execute.
        this.configured = configured;
    }
    
    /**
     * Returns true if the given status is configured for the command.
     * 
     * @return true: configured | false: not configured
     */
    public boolean 
    isConfigured() 
    {
        return configured;
    }
    
    /**
     * Returns the message.
     * Is null if not customizations was defined.
     * 
     * @return String message or null
     */
    public String 
    getMsg() 
    {
        return msg;
    }
    
    /**
     * Returns the status.
     * 
     * @return The status.
     */
    public int
    getStatus() 
    {
        return status;
    }
    
    /**
     * Sets a customized message.
     * 
     * @param responseMsg The message.
     */
    public void 
    setMsg(String responseMsg) 
    {
        msg = responseMsg;
    }
    
    /**
     * Sets a customized status code.
     * 
     * @param responseStatus The status code.
     */
    public void 
    setStatus(int responseStatus) 
    {
        status = responseStatus;
    }
    
    /**
     * Retrieves the assigned ID of this command.
     * 
     * @return int response.id (command id) or null
     */
    public Integer 
    getID() 
    {
        // Null when no id has been assigned or when the reply carried no numeric id.
        return id;
    }

    /**
     * Sets the id of this command.
     * 
     * @param responseID may be null (no id was set).
     */
    public void 
    setID(Integer responseID) 
    {
    	// Null is allowed and means no id.
    	this.id=responseID;
    }
    
    /**
     * Returns the signature (command name).
     * 
     * All standard client commands has to return their well known xml markups as signature.
     * 
     * @return The signature.
     */
    public abstract String getSignature();

    /**
     * Writes this command into the given writer. Its up to the command to add all the details to the
     * message body.
     * 
     * @param writer The export destination xmlwriter
     * @throws IOException
     */
    public abstract void writeXML(XMLWriter writer) throws IOException;
}
