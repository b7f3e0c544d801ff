package de.dravozo.markup;

/**
 * This class provides a static means to get information about the
 * <em>DRAVOZO Markup Language</em>.
 */
public class DravozoML
{
	/** The tag to switch to the normal data transmission mode. */
	public static final String
		ALIVE_CMD_ELEMENT
			= "Alive";

	/** Attribute to challenge with. */
	public static final String
		AUTHENTICATE_CHALLENGE_ATTRIBUTE_NONCE
			= "nonce";
	/** Tag to challenge with. */
	public static final String
		AUTHENTICATE_CHALLENGE_ELEMENT
			= "Challenge";
	/** Attribute for a value that makes the digest used between server
	 * and client unpredictable.*/
	public static final String
		AUTHENTICATE_CMD_ATTRIBUTE_CNONCE
			= "cnonce";
	/** Attribute used for the digest. */
	public static final String
		AUTHENTICATE_CMD_ATTRIBUTE_DIGEST
			= "digest";
	/** Attribute used to prevent replay attacks. */
	public static final String
		AUTHENTICATE_CMD_ATTRIBUTE_NONCE
			= "nonce";
	/** Attribute used to define the phase.
	 * Value: ATTR_VAL_PHASE_CHALLENGE: The client requested authentication.
	 * ATTR_VAL_PHASE_RESPONSE: The digest is passed back to the server. */
	public static final String
		AUTHENTICATE_CMD_ATTRIBUTE_PHASE
			= "phase";
	/** Value: The client requested authentication. */
	public static final String
		AUTHENTICATE_CMD_ATTRIBUTE_PHASE_CHALLENGE
			= "challenge";
	/** Value: The digest is passed back. */
	public static final String
		AUTHENTICATE_CMD_ATTRIBUTE_PHASE_RESPONSE
			= "response";
	/** The username used for the authentication. */
	public static final String
		AUTHENTICATE_CMD_ATTRIBUTE_USER
			= "user";
	/** The tag used for the authetication process. */
	public static final String
		AUTHENTICATE_CMD_ELEMENT
			= "Authenticate";

	/** The tag used to end a session. */
	public static final String
		BYE_CMD_ELEMENT
			= "Bye";

	/** The url of the function that is to be called. */
	public static final String
		CALL_CMD_ATTRIBUTE_URL
			= "url";
	/** The Call command tag. */
	public static final String
		CALL_CMD_ELEMENT
			= "Call";
	/** The tag containing the result. */
	public static final String
		CALL_CMD_RESULT_ELEMENT
			= "Result";

	/** This client command is used to request the capabilities of the
	 * DRAVOZO server. */
	public static final String
		CAPABILITIES_CMD_ELEMENT
			= "Capabilities";
	/** This client command is used to request the capabilities of the
	 * DRAVOZO server. Deprecated in favor of CAPABILITIES_CMD_ELEMENT */
	public static final String
		CAPABILITIES_CMD_ELEMENT_DEPRECATED
			= "ServerInfo";

	/** This is a special element used to exchange binary data. */
	public static final String
		DAT_ELEMENT
			= "Dat";

	/** This type of access filter is used to return only entries that
	 * are accessible. Xml element with attribute: typeFilter="none" */
	public static final String
		DIR_CMD_ATTRIBUTE_ACCESSFILTER
			= "typeFilter";
	/** The value for the access filter attribute. */
	public static final String
		DIR_CMD_ATTRIBUTE_ACCESSFILTER_NONE
			= "none";
	/** Attribute for the first entry that is to be requested. */
	public static final String
		DIR_CMD_ATTRIBUTE_FROMENTRY
			= "fromEntry";
	/** Attribute that defines how much entries shall be returned. */
	public static final String
		DIR_CMD_ATTRIBUTE_NUMOFENTRIES
			= "numOfEntries";
	/** Attribute for the URL pattern of the path to list. */
	public static final String
		DIR_CMD_ATTRIBUTE_URLPATTERN
			= "urlPattern";
	/** The tag used to access the url tree. */
	public static final String
		DIR_CMD_ELEMENT
			= "Dir";

	/** The URL attribute of the get command. */
	public static final String
		GET_CMD_ATTRIBUTE_URL
			= "url";
	/** The get command is used to retrieve a function interface. */
	public static final String
		GET_CMD_ELEMENT
			= "Get";

	/** This is the attribute name for the heartbeat interval. */
	public static final String
		HEARTBEAT_CMD_ATTRIBUTE_IVAL
			= "ival";
	/** This is the element name for the heartbeat command. */
	public static final String
		HEARTBEAT_CMD_ELEMENT
			= "Heartbeat";

	/** This is the URL attribute of the <code>Interface</code> command. */
	public static final String
		INTERFACE_CMD_ATTRIBUTE_URL
			= "url";
	/** This is the <code>Interface</code> command name. */
	public static final String
		INTERFACE_CMD_ELEMENT
			= "Interface";
	/** This is the <code>Interface</code> command name. Deprecated
	 * in favor of INTERFACE_CMD_ELEMENT */
	public static final String
		INTERFACE_CMD_ELEMENT_DEPRECATED
			= "ObjectInfo";

	/** Attribute requesting the capabilities with the protocol reply. */
	public static final String
		PROTOCOL_CMD_ATTRIBUTE_RETURN_CAPABILITIES
			= "returnCapabilities";
	/** This is the attribute that is used to define the highest
	 * supported DRAVOZO version. */
	public static final String
		PROTOCOL_CMD_ATTRIBUTE_VERSION
			= "version";
	/** This is the protocol version command used to initiate the
	 * connection between client and server. */
	public static final String
		PROTOCOL_CMD_ELEMENT
			= "Protocol";

	/** This is the attribute that identifies the request. */
	public static final String
		REQ_ATTRIBUTE_ID
			= "id";
	/** This is an DRAVOZO command that is preceded by an <em>id</em>
	 * attribute in order to associate replies with specific commands. */
	public static final String
		REQ_ELEMENT
			= "Req";

	/** This is the attribute that identifies the response. */
	public static final String
		RSP_ATTRIBUTE_ID
			= "id";
	/** Attribute for the response message of the <STATUS> element. */
	public static final String
		RSP_ATTRIBUTE_MSG
			= "msg";
	/** Attribute for the status code of the <STATUS> element. */
	public static final String
		RSP_ATTRIBUTE_STATUS
			= "status";
	/** This is a response of the server containing information about the
	 * command success. Note that if the status code is OK the format of
	 * the content is dependent on the type of reply interface. */
	public static final String
		RSP_ELEMENT
			= "Rsp";

	/** The url command attribute for the URL of the element that is to be
	 * set. */
	public static final String
		SET_CMD_ATTRIBUTE_URL
			= "url";
	/** The set command is used to set values. */
	public static final String
		SET_CMD_ELEMENT
			= "Set";

	/** The status element. */
	public static final String
		STATUS_ELEMENT
			= "Status";
	/** Status message for the <b>status values</b> attribute.
	 * This value is used if the client is not authorized to access
	 * a function. */
	public static final String
		STATUS_MSG_ACCESSVIOLATION
			= "accessViolation";
	/** Status message for the <b>status values</b> attribute.
	 * This value is used if the access to the server was denied because the
	 * authentication was not successful. */
	public static final String
		STATUS_MSG_AUTHENTICATIONFAILED
			= "authenticationFailed";
	/** Status message for the <b>status values</b> attribute.
	 * This is a general error. */
	public static final String
		STATUS_MSG_ERROR
			= "error";
	/** Status message for the <b>status values</b> attribute.
	 * This value is used if an internal error occurred. */
	public static final String
		STATUS_MSG_INTERNALERROR
			= "internalError";
	/** Status message for the <b>status values</b> attribute.
	 * This value is used if a parameter of a function is missing and
	 * the function therefore cannot be called. */
	public static final String
		STATUS_MSG_INVALIDPARAMATER
			= "invalidParameter";
	/** Status message for the <b>status values</b> attribute.
	 * This value is used if no function matches the requested URL. */
	public static final String
		STATUS_MSG_NOMATCHINGURL
			= "noMatchingUrl";
	/** Status message for the <b>status values</b> attribute.
	 * This value is used if the server did not find a valid subscription
	 * for a request. */
	public static final String
		STATUS_MSG_NOSUBSCRIPTION
			= "noSubscription";
	/** Status message for the <b>status values</b> attribute.
	 * This value is used if the requested function is not implemented. */
	public static final String
		STATUS_MSG_NOTIMPLEMENTED
			= "notImplemented";
	/** Status message for the <b>status values</b> attribute.
	 * This attribute represents no error at all. */
	public static final String
		STATUS_MSG_OK
			= "ok";
	/** Status message for the <b>status values</b> attribute.
	 * This is the function is processing. */
	public static final String
		STATUS_MSG_PROCESSING
			= "processing";
	/** Status message for the <b>status values</b> attribute.
	 * This value is used if the subscription limit is reached. */
	public static final String
		STATUS_MSG_SUBSCRIPTIONLIMIT_REACHED
			= "subscriptionLimitReached";
	/** Status message for the <b>status values</b> attribute.
	 * This value describes errors in the XML structure like
	 * missing attributes or wrong order of elements. */
	public static final String
		STATUS_MSG_SYNTAXERROR
			= "syntaxError";
	/** Status message for the <b>status values</b> attribute.
	 * This value is used if the version sent with the
	 * <code>Protocol</code> command by the client is not supported by the
	 * server. */
	public static final String
		STATUS_MSG_VERSIONNOTSUPPORTED
			= "versionNotSupported";

	/** The content filter attribute for the subscribe command.
	 * Deprecated. */
	public static final String
		SUBSCRIBE_CMD_ATTRIBUTE_CONTENT
			= "content";
	/** This constant defines <code>false</code> as a value for the
	 * <em>content filter</em> of the subscribe command.
	 * Deprecated */
	public static final String
		SUBSCRIBE_CMD_ATTRIBUTE_CONTENT_FALSE
			= "false";
	/** The interval attribute for the subscribe command. */
	public static final String
		SUBSCRIBE_CMD_ATTRIBUTE_IVAL
			= "ival";
	/** Attribute for the notification behaviour of events. The value
	 * is one of the <code>SUBSCRIBE_CMD_ATTRIBUTE_NOTIFICATION_*</code>
	 * values. */
	public static final String
		SUBSCRIBE_CMD_ATTRIBUTE_NOTIFICATION
			= "notification";
	/** Notification value for the notification behaviour of events.
	 * No event may be sent in any case. */
	public static final String
		SUBSCRIBE_CMD_ATTRIBUTE_NOTIFICATION_NEVER
			= "never";
	/** Notification value for the notification behaviour of events.
	 * An event is sent once the function interface becomes available. */
	public static final String
		SUBSCRIBE_CMD_ATTRIBUTE_NOTIFICATION_ONCEAVAILABLE
			= "onceAvailable";
	/** Notification value for the notification behaviour of events.
	 * Events must be only sent if there is a new value available.
	 * Deprecated */
	public static final String
		SUBSCRIBE_CMD_ATTRIBUTE_NOTIFICATION_ONCHANGE_DEPRECATED
			= "onChange";
	/** Notification value for the notification behaviour of events.
	 * Events must be only sent if there is a new value available. */
	public static final String
		SUBSCRIBE_CMD_ATTRIBUTE_NOTIFICATION_ONUPDATE
			= "onUpdate";
	/** The resolution attribute is used to process the event in
	 * a certain resolution. */
	public static final String
		SUBSCRIBE_CMD_ATTRIBUTE_RESOLUTION
			= "resolution";
	/** The timestamp attribute of the subscribe command. */
	public static final String
		SUBSCRIBE_CMD_ATTRIBUTE_TIMESTAMP
			= "timeStamp";
	/** This depraceted attribute defines whether a TimeStamp is to be
	 * sent or not. Deprecated */
	public static final String
		SUBSCRIBE_CMD_ATTRIBUTE_TIMESTAMP_ENABLED_DEPRECATED
			= "enable";
	/** Value for the enable attribute of the timestamp element */
	public static final String
		SUBSCRIBE_CMD_ATTRIBUTE_TIMESTAMP_TRUE
			= "true";
	/** The url of the event to be subscribed. */
	public static final String
		SUBSCRIBE_CMD_ATTRIBUTE_URL
			= "url";
	/** The Subscription tag. */
	public static final String
		SUBSCRIBE_CMD_ELEMENT
			= "Subscribe";

	/** The url of the event that is to be unsubscribed. */
	public static final String
		UNSUBSCRIBE_CMD_ATTRIBUTE_URL
			= "url";
	/** The event unsubscription tag. */
	public static final String
		UNSUBSCRIBE_CMD_ELEMENT
			= "Unsubscribe";
	
	/**
	 * Creates an XML attribute. This method does not check the correctness
	 * 
	 * @param key Attribute tag
	 * @param value Attribute value
	 * 
	 * @return A string representing an XML attribute
	 */
	public static String attributeToXML (String key, String value)
	{
		// Builds ` key="value"` with a leading space, so the result can be appended right after an
		// element name or a previous attribute. Example: key url and value a/b give ` url="a/b"`.
		// Key and value are inserted as given, without escaping, and a null value appears as the
		// text null. The capacity of 40 is only a starting size, since StringBuffer grows as
		// needed.
		StringBuffer buf = new StringBuffer(40);
		buf.append(' ');
		buf.append(key);
		buf.append('=');
		buf.append('\"');
		buf.append(value);
		buf.append('\"');
		return buf.toString();
	}
	
	/**
	 * Default constructor.
	 */
	public DravozoML ()
	{
	}
}
