package de.dravozo.transport.impl;

import de.dravozo.ContentStream;
import de.dravozo.discovery.DiscoveryListener;
import de.dravozo.transport.TransportConnection;
import de.dravozo.transport.TransportConnector;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.UnknownHostException;

/**
 * A connector for socket based connections. 
 */

public class TransportConnectorJ2SESocket implements TransportConnector {
	
	private boolean discoverySupported = false;
	private DiscoveryJ2SESocket socketDiscovery = null;

	public TransportConnectorJ2SESocket() {
		try {
			// This instance only probes whether discovery can be built and is then dropped. Any
			// exception leaves discovery reported as unsupported, and socketDiscovery stays null
			// until discoverServices runs.
			new DiscoveryJ2SESocket();
			this.discoverySupported = true;
		} catch (Exception e) {
			this.discoverySupported = false;
		}
	}
	
	public TransportConnection open(String address, int timeout)
			throws IOException, IllegalArgumentException {
		// The prefix is checked before URI parsing, so other schemes fail with this message rather
		// than a syntax error.
		if (address == null || !address.startsWith("socket://"))
			throw new IllegalArgumentException(
					"Address must start with 'socket://'");
		try {
			URI uri = new URI(address);
			Socket socket;
			// A positive timeout is a connect limit in milliseconds. Zero or a negative value uses
			// the plain constructor, which gives no timeout of its own.
			if (timeout > 0) {
				socket = new Socket();
				socket.connect(
						new InetSocketAddress(uri.getHost(), uri.getPort()),
						timeout);
			} else {
				// An address without a port gives getPort() = -1, which the socket classes reject
				// with IllegalArgumentException.
				socket = new Socket(uri.getHost(), uri.getPort());
			}
			return new TransportConnectionJ2SESocket(socket);
		} catch (UnknownHostException uhe) {
			throw new IllegalArgumentException("Unknown host: '" + address, uhe);
		} catch (URISyntaxException use) {
			throw new IllegalArgumentException("Bad address syntax: '" + address
					+ "'!", use);
		} catch (IOException ioe) {
			throw new IOException(
					"Socket SE transport could not connect to: '" + address
							+ "'", ioe);
		}
	}

	public String getProtocolScheme() {
		return "socket";
	}

	public boolean isDiscoverySupported() {
		return this.discoverySupported;
	}

	public void discoverServices(DiscoveryListener listener, String name, boolean cacheOk)
			throws IOException {
		// check if a discovery is already running:
		if (socketDiscovery != null) {
			// A discovery that has finished is reused; only one still in progress blocks a new
			// call.
			if (socketDiscovery.isPerformingDiscovery()) {
				throw new IOException("Already engaged in a active discovery");
			}
		}
		
		if (this.socketDiscovery == null) {
			this.socketDiscovery = new DiscoveryJ2SESocket();
		}

		this.socketDiscovery.discoverServices(listener, name, cacheOk);
	}

	public void cancelDiscovery() throws IOException {
		// Cancelling before any discovery was started does nothing.
		if (this.socketDiscovery != null) {			
			this.socketDiscovery.cancelDiscovery();
		}
	}

	public boolean isContentStreamTransportSupported() {
		return true;
	}

	public ContentStream getFile(String httpURL, boolean attemptToStream)
			throws IOException, IllegalArgumentException {
		HttpURLConnection conn = null;
		InputStream httpData = null;

		try {
			URL url = new URL(httpURL);

			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("GET");
			conn.setRequestProperty("User-Agent", "jDravozo");
			conn.setUseCaches(false);

			// Only status 200 is accepted; other success codes such as 201 or 204 also throw.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("Could not GET the url, HTTP error: "
						+ conn.getResponseCode() + ", message: "
						+ conn.getResponseMessage());
			}

			ContentStream stream;

			// try to get the input stream of the response
			httpData = conn.getInputStream();

			// if the amount of data is known then read it here or create a
			// inputstream for later reading (if attempToStream is set to true)
			if (conn.getContentLength() >= 0) {
				// data is known then read it now
				byte[] resultData = new byte[conn.getContentLength()];
				// read may return fewer bytes than asked, so the loop advances offset until the
				// array is full. With a Content-Length of 3000, reads of 1024, 1024 and 952 bytes
				// end with offset 3000.
				int offset = 0;
				while (offset < resultData.length) {
					int count = httpData.read(resultData, offset,
							resultData.length - offset);
					if (count < 0) {
						break;
					}
					offset += count;
				}
				httpData.close();
				// If the stream ends early, for example after 2048 of 3000 bytes, the partial data
				// is discarded and the call fails.
				if (offset < resultData.length) {
					throw new IOException("Response ended after " + offset
							+ " of " + resultData.length + " bytes");
				}
				stream = new ContentStream(resultData, conn.getContentType());
			} else {
				// The length is unknown (-1). When streaming, the open response stream goes to the
				// ContentStream, and the caller then reads and closes it.
				if (attemptToStream) {
					// no need for the input completely, so create a datainput
					// stream and return it
					stream = new ContentStream(httpData, conn.getContentType());
				} else {
					// determine the amount of data and read it in one chunk
					byte[] buffer = new byte[1024];
					ByteArrayOutputStream resultData = new ByteArrayOutputStream();
					int segmentLength = 0;
					// Reads in 1024-byte pieces until end of stream, so the whole body is held in
					// memory.
					while ((segmentLength = httpData.read(buffer)) >= 0) {
						resultData.write(buffer, 0, segmentLength);
					}
					httpData.close();
					stream = new ContentStream(resultData.toByteArray(), conn
							.getContentType());
				}
			}

			return stream;

		} catch (MalformedURLException e) {
			// clean up the irritating mess
			if (httpData != null) {
				try {
					httpData.close();
				} catch (Exception ignore) {
				}
			}
			if (conn != null) {
				try {
					conn.disconnect();
				} catch (Exception ignore) {
				}
			}

			// Only MalformedURLException is turned into IllegalArgumentException here; other
			// IOExceptions propagate unchanged.
			throw new IllegalArgumentException("Not an HTTP URL. Root cause: "
					+ e.getMessage());
		}
	}

	public void putFile(String httpURL, ContentStream dataToSend)
			throws IOException, IllegalArgumentException {

		HttpURLConnection conn = null;
		DataOutputStream httpData = null;

		try {
			URL url = new URL(httpURL);

			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("POST");
			conn.setUseCaches(false);
			conn.setRequestProperty("User-Agent", "jDravozo");
			conn.setRequestProperty("Content-Type", dataToSend.getType());

			// A negative length means the size is unknown, so chunked streaming with 1024-byte
			// chunks is used instead of a Content-Length header. The mode must be set before
			// getOutputStream connects.
			if (dataToSend.getLength() < 0) {
				conn.setChunkedStreamingMode(1024);
			} else {
				conn.setRequestProperty("Content-Length", String
						.valueOf(dataToSend.getLength()));
			}

			conn.setDoInput(true);
			conn.setDoOutput(true);

			httpData = new DataOutputStream(conn.getOutputStream());

			if (dataToSend.getLength() < 0) {
				byte[] buffer = new byte[1024];
				// writing content with unknown length using chunked transfer
				// encoding
				int byteRead = 0;
				// The content stream is copied until end of stream. Each read fills at most the
				// 1024-byte buffer.
				InputStream contentStream = dataToSend.getContentStream();
				// The connection adds the chunk framing itself.
				while ((byteRead = contentStream.read(buffer)) >= 0) {
					// write the content chunk
					httpData.write(buffer, 0, byteRead);
				}
			} else {
				// everything is know now, write data in one chunk
				httpData.write(dataToSend.getContent());
			}

			httpData.flush();
			// The body is closed before getResponseCode, which then waits for the server's reply.
			httpData.close();

			// check the response of the server
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException(
						"Could not POST the data at the given url, HTTP error: "
								+ conn.getResponseCode() + ", message: "
								+ conn.getResponseMessage());
			}
		} catch (Exception e) {
			// clean up the irritating mess
			if (httpData != null) {
				// Cleanup runs for every failure, including a non-200 reply, before the exception
				// is rethrown.
				try {
					httpData.close();
				} catch (Exception ignore) {
				}
			}

			if (conn != null) {
				try {
					conn.disconnect();
				} catch (Exception ignore) {
				}
			}

			// IOExceptions other than MalformedURLException keep their type. Everything else,
			// including runtime errors, becomes an IllegalArgumentException with the cause
			// attached.
			if (e instanceof IOException && !(e instanceof MalformedURLException)) {
				throw (IOException) e;
			}
			throw new IllegalArgumentException("Not an HTTP URL. Root cause: "
					+ e.getMessage(), e);
		}
	}
	
	@Override
	public String toString() {
		return "Transport adapter: de.dravozo.transport.impl.TransportConnectorJ2SESocket";
	}
}
