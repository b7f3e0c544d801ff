package de.dravozo.transport.impl;

import de.dravozo.transport.TransportConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 *
 * Transport adapter for a given pair of streams, used when the connection
 * configuration carries streams instead of an address.
 *
 */
public class TransportConnectionStream implements TransportConnection {

	private InputStream in;
	private OutputStream out;

	/**
	 * The connection takes over both streams, and close() closes them.
	 */
	public TransportConnectionStream(InputStream in, OutputStream out) {
		super();

		this.in = in;
		this.out = out;
	}

	public synchronized OutputStream getOutputStream() throws IOException {
		if (out == null) {
			throw new IOException("Connection already closed.");
		}
		return out;
	}

	public synchronized InputStream getInputStream() throws IOException {
		if (in == null) {
			throw new IOException("Connection already closed.");
		}
		return in;
	}

	public String getProtocolScheme() {
		return "stream";
	}

	public String getRemoteAddress() throws IOException {
		return "stream";
	}

	public String getLocalAddress() throws IOException {
		return "stream";
	}

	/**
	 * Closes both streams. Closing twice is a no-op and close errors are swallowed.
	 */
	public synchronized void close() throws IOException {
		if (in != null) {
			try {
				in.close();
			} catch (IOException e) {
				// ignore: may already be closed
			}
			in = null;
		}
		if (out != null) {
			try {
				out.close();
			} catch (IOException e) {
				// ignore: may already be closed
			}
			out = null;
		}
	}

	public String toString() {
		return "Transport adapter: de.dravozo.transport.impl.TransportConnectionStream";
	}

	/**
	 * No per-message action is needed for this transport.
	 */
	public void messageCompleted() {
		// nothing to do
	}
}
