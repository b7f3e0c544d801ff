package de.dravozo.command;

import de.dravozo.AsyncCallback;
import de.dravozo.DravozoException;
import de.dravozo.extra.SHA256Digest;
import de.dravozo.xml.Base64;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Random;

/**
 * This class represents the dravozo <code>AuthCommand</code> command which
 * is exchanged between the parties during the password based authentication
 * process. Please refer to the dravozo specification for details.
 */
public final class AuthCommand extends ClientCommand {

	/**
	 * The exchange has two phases. The challenge phase asks the server for a nonce, and the
	 * response phase sends the digest built from that nonce.
	 */
	private static final int PHASE_CHALLENGE = 0;
	private static final int PHASE_RESPONSE = 1;
    private String username;
    private String password;
	private byte[] cnonce;
	private byte[] nonce;
	private byte[] digest;
	private int phase;   

    /**
     * The command is configured with name and password of the client to authenticate.
     * 
     * @param username
     * @param password
     */
	public void configure(String username, String password) {
		this.username= username;
		this.password= password;
		// Every configure restarts at the challenge phase, so a reused command runs the whole
		// two-phase exchange again.
		phase= PHASE_CHALLENGE;
		setConfigured( true );
	}

	/*
	 * @see Command#getSignature()
	 */
	public String getSignature() {
		return "Authenticate";
	}
	
	/** 
	 * @see Command#writeXML(XMLWriter)
	 */
	public void writeXML(XMLWriter writer) throws java.io.IOException {
		if (writer == null) {
			throw new IllegalArgumentException("The parameter writer must not be null!");
		}

		// The challenge request carries only the phase attribute. The response attributes need
		// cnonce and digest, which exist only after the first round trip in executeSync.
		if( phase == PHASE_CHALLENGE ){
			writer.appendOpenElement("Authenticate");
			writer.appendAttribute("phase", "challenge");
			writer.appendCloseElement();
		}
		else{
			writer.appendOpenElement("Authenticate");
			writer.appendAttribute("phase", "response");
			writer.appendAttribute("cnonce", Base64.byteArrayToBase64(cnonce));
			writer.appendAttribute("digest", Base64.byteArrayToBase64(digest));
			writer.appendAttribute("user", this.username );
			writer.appendCloseElement();
		}
	}
	
	/**
	 * @see ClientCommand#getCallback()
	 */
	public AsyncCallback getCallback() {
		return null;
	}

	/*
	 * @see ClientCommand#extractDataFromEnvelopeBody(XMLParser)
	 */
	public void extractDataFromEnvelopeBody(XMLParser xmlp)
		throws XMLParserException, IOException {

		if( xmlp == null ){
			throw new IllegalArgumentException("The parameter xmlp must not be null!");
		}

		// Only the reply to the challenge phase has a body to read. The body of the response-phase
		// reply is ignored.
		if( phase == PHASE_CHALLENGE ){
			xmlp.nextTag();
			if( ! xmlp.isStartTagEventAndNameEquals("Challenge") ){
				throw new IllegalArgumentException("Opening tag for <Challenge> expected");
			}
			if( ! xmlp.isAttributeThere("nonce") ){
				throw new IllegalArgumentException("Mandatory attribute 'nonce' is missing.");
			}
			// The decoded server nonce is kept for the digest computed in executeSync.
			nonce= Base64.base64ToByteArray( xmlp.getAttribute("nonce") );
			xmlp.nextTag();
			if( ! xmlp.isEndTagEventAndNameEquals("Challenge") ){
				throw new IllegalArgumentException("Closing tag for <Challenge> expected");
			}
		}
	}
	
	/**
	 * Command will synchronously be executed using the given option object.
	 * This method will return after the command has been sent and the answer has been received and processed.
	 * 
	 * Intentionaly this method overwrites the super class implementation, because of the non-standard two phase workflow.
	 * 
	 * @param cm The command processor
	 * @throws IOException
	 * @throws DravozoException
	 */
	public void executeSync( CommandProcessor cm )
		throws IOException, DravozoException {
		// This is the first round trip and sends the challenge. super.executeSync clears the
		// configured flag, which is why the flag is set again below before the second send.
		super.executeSync(cm);
		phase= PHASE_RESPONSE;
		setConfigured( true );
		// A new 16-byte client nonce is drawn from SecureRandom for every authentication.
		Random r= new SecureRandom();
		cnonce= new byte[16];
		for( int cnt= 0; cnt < cnonce.length; cnt++ ){
			cnonce[cnt]= (byte)r.nextInt(255);
		}
		SHA256Digest sha256digest= new SHA256Digest(username, 
                                                    password, 
                                                    nonce,
                                                    cnonce);
		digest= sha256digest.calculate();
		// This is the second round trip. It sends the response phase with cnonce, digest and user.
		super.executeSync(cm);
	}

	/**
	 * Intentionally overwrites the super class implementations, because of the non-standard two phase workflow.
	 * 
	 * @return The assigned command id.
	 */
	public int executeAsync( CommandProcessor cm ) 
        throws IOException {
		// Asynchronous use is refused because both phases must run one after the other inside
		// executeSync.
		throw new RuntimeException("Command does not support async operation");
	}


}
