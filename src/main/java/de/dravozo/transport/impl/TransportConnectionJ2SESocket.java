package de.dravozo.transport.impl;

import de.dravozo.transport.TransportConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 *
 * Transport adapter for J2SE standard sockets.
 * This is the connection class of a client
 * or server connection.
 *
 */
public class TransportConnectionJ2SESocket implements TransportConnection {

	/**
	 * The socket used for retrieving the streams.
	 */
	private Socket socket;

	/**
	 * The connection takes over the socket, and close() closes it.
	 */
	public TransportConnectionJ2SESocket(Socket socket) {
		super();

		this.socket = socket;
	}

	/**
	 * Returns the <code>OutputStream</code> for writing to the connection.
	 *
	 * @return the <code>OutputStream</code> for writing to the connection
	 * @throws IOException in case of any I/O problems
	 */
	public synchronized OutputStream getOutputStream() throws IOException {
		// The socket is null once close() has run, so every accessor then throws IOException.
		if (socket == null) {
			throw new IOException("Connection already closed.");
		}
		return socket.getOutputStream();
	}

	/**
	 * Returns the <code>InputStream</code> for reading from the connection.
	 *
	 * @return the <code>InputStream</code> for reading from the connection
	 * @throws IOException in case of any I/O problems
	 */
	public InputStream getInputStream() throws IOException {
		if (socket == null) {
			throw new IOException("Connection already closed.");
		}
		return socket.getInputStream();
	}

	/**
	 *
	 * Return the protocol scheme for this transport adapter.
	 *
	 * @return The protocol scheme
	 */
	public String getProtocolScheme() {
		// The same scheme is used as the prefix of the addresses returned below.
		return "socket";
	}

	/**
	 * Returns the remote address to which this connection has been established.
	 *
	 * @return	address of the remote peer
	 * @throws IOException if the connection has already been explicitely or
	 *		implicitely closed and the address can therefore not be
	 *		retrieved any more.
	 */
	public String getRemoteAddress() throws IOException {
		if (socket == null) {
			throw new IOException("The socket is already closed");
		}
		return "socket://" + socket.getInetAddress().getHostAddress();
	}

	/**
	 * Returns the local address of this connection.
	 *
	 * @return	address of this device
	 * @throws IOException if the connection has already been explicitely or
	 *		implicitely closed and the address can therefore not be
	 *		retrieved any more.
	 */
	public String getLocalAddress() throws IOException {
		if (socket == null) {
			throw new IOException("The socket is already closed");
		}
		return "socket://" +  socket.getLocalAddress().getHostAddress();
	}

	/**
	 * Closes the connection.
	 *
	 * @throws IOException in case the connection could not be closed.
	 */
	public void close() throws IOException {
		// Closing twice is a no-op. Close errors are swallowed, so this never throws.
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException e) {
				// ignore: may already be closed
			}
			// reset reference
			socket = null;
		}
	}

	public String toString() {
		return "Transport adapter: de.dravozo.transport.impl.TransportConnectionJ2SESocket";
	}

	/**
	 * No per-message action is needed for this transport.
	 */
	public void messageCompleted() {
		// nothing to do
	}
}
