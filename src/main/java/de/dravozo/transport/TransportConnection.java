package de.dravozo.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 *
 * A connection opened by a <code>TransportConnector</code>. The communication
 * peers read and write the protocol messages through its streams.
 *
 * @see de.dravozo.transport.TransportConnector
 *
 */
public interface TransportConnection {

	/**
	 * Returns the <code>InputStream</code> for reading from the connection.
	 *
	 * @return the <code>InputStream</code> for reading from the connection
	 * @throws IOException in case of any I/O problems
	 */
	InputStream getInputStream() throws IOException;

	/**
	 * Returns the <code>OutputStream</code> for writing to the connection.
	 *
	 * @return the <code>OutputStream</code> for writing to the connection
	 * @throws IOException in case of any I/O problems
	 */
	OutputStream getOutputStream() throws IOException;

	/**
	 *
	 * Return the protocol scheme for this transport adapter.
	 *
	 * @return The protocol scheme
	 */
	String getProtocolScheme();

	/**
	 * Returns the remote address to which this connection has been established.
	 *
	 * @return	address of the remote peer
	 * @throws IOException if the connection has already been explicitely or
	 *		implicitely closed and the address can therefore not be
	 *		retrieved any more.
	 */
	String getRemoteAddress() throws IOException;

	/**
	 * Returns the local address of this connection.
	 *
	 * @return	address of this device
	 * @throws IOException if the connection has already been explicitely or
	 *		implicitely closed and the address can therefore not be
	 *		retrieved any more.
	 */
	String getLocalAddress() throws IOException;

	/**
	 * Closes the connection.
	 *
	 * @throws IOException in case the connection could not be closed.
	 */
	void close() throws IOException;

	/**
	 * Called after each complete message has been written and flushed.
	 */
	void messageCompleted();
}
