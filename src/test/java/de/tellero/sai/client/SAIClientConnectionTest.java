/*
 * Tests how the client keeps, loses and regains its connection. It runs against the CarDataServer
 * or against a bare loopback Peer that only completes the opening handshake. Each test puts its
 * own server and client in the shared fields, and stop() tears both down afterwards. listened()
 * turns each recorded callback into a text line on the events queue. await() reads that queue in
 * order until a line with the wanted prefix appears, so every line before it is consumed and no
 * later check sees it.
 */
package de.tellero.sai.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import carserver.CarDataServer;
import de.dravozo.AsyncCallback;
import de.dravozo.Capabilities;
import de.dravozo.ConnectionAdapter;
import de.dravozo.ConnectionListener;
import de.dravozo.DravozoException;
import de.dravozo.xml.XMLParser;
import de.tellero.sai.VehicleSpeed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

/**
 * Job 18, keeping the connection (heartbeat, keep-alive, Bye/disconnect, auto-reconnect), and the
 * error paths under it: a server that answers nothing, and a dropped connection.
 */
public class SAIClientConnectionTest {

	/**
	 * A hung socket or an event that never comes fails the test after 25 seconds instead of
	 * stalling the run.
	 */
	@Rule
	public Timeout timeout = Timeout.seconds(25);

	private CarDataServer server;
	private SAIClient client;
	/**
	 * Filled by the listener from listened() on the client's threads and drained by await() on the
	 * test thread.
	 */
	private final BlockingQueue<String> events = new LinkedBlockingQueue<String>();

	/**
	 * Runs after every test, even a failed one; either field may still be null, and a Peer is
	 * closed by its own try-with-resources.
	 */
	@After
	public void stop() {
		if (client != null) {
			client.shutdown();
		}
		if (server != null) {
			server.stop();
		}
	}

	/** Records the connection events as text, an error with its code. */
	private SAIClient listened(SAIClient c) {
		c.addConnectionListener(new ConnectionListener() {
			public void onConnectionSuccessful(Capabilities capabilities) {
				events.add("connected");
			}

			public void onConnectionClosed(boolean closedByServer, String message) {
				events.add("closed " + closedByServer + " " + message);
			}

			public void onConnectionClosedOnError(Exception e) {
				// A DravozoException shows as its code, e.g. "error 13"; any other exception shows
				// by class name, e.g. "error SocketException".
				events.add("error " + (e instanceof DravozoException ? ((DravozoException) e).getErrorCode() : e.getClass().getSimpleName()));
			}

			public void onConnectionFailed(Exception e) {
				events.add("failed");
			}

			// Data loss and the start of a reconnect are not recorded; only a completed reconnect
			// adds "reconnected".
			public void onDataloss() {
			}

			public void onReconnect() {
			}

			public void onReconnectSuccessful() {
				events.add("reconnected");
			}
		});
		return c;
	}

	/**
	 * Each poll waits only for the time left until the deadline, so the whole wait stays within
	 * seconds however many unmatched lines arrive, and those lines are dropped. A timed-out poll
	 * returns null, which ends the loop and fails. E.g. with "connected" then "closed ..." queued,
	 * await("closed", 3) drops the first line and returns the second.
	 */
	private String await(String prefix, int seconds) throws InterruptedException {
		long end = System.currentTimeMillis() + seconds * 1000L;
		for (String e; (e = events.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null;) {
			if (e.startsWith(prefix)) {
				return e;
			}
		}
		throw new AssertionError("no event " + prefix);
	}

	@Test
	public void heartbeatKeepsTheConnectionAndItComesBackWhenTheServerDoes() throws Exception {
		CarDataServer.Settings settings = new CarDataServer.Settings();
		// The client below is given no address, so it reaches this server only through its beacon,
		// sent every 300 ms.
		settings.beaconInterval = 300;
		server = new CarDataServer(settings);
		SAIConfiguration configuration = new SAIConfiguration(true);
		configuration.setUseHeartBeat(true);
		configuration.setHeartBeatInterval(1);
		BlockingQueue<VehicleSpeed> speeds = new LinkedBlockingQueue<VehicleSpeed>();
		client = listened(new SAIClient(configuration));
		client.addSAIListener(new SAIListenerAdapter() {
			@Override
			public void onVehicleSpeedUpdate(VehicleSpeed event) {
				speeds.add(event);
			}
		});
		client.connect();
		await("connected", 10);
		client.authenticate(settings.user, settings.password);
		client.subscribeVehicleSpeed(0);
		// A first speed update shows that authentication and the subscription worked before the
		// connection itself is tested.
		assertNotNull(speeds.poll(3, TimeUnit.SECONDS));
		// Without the server's heartbeat the client closes after twice its interval.
		Thread.sleep(2500);
		assertTrue(client.isConnected());

		String address = server.getAddress();
		settings.port = Integer.parseInt(address.substring(address.lastIndexOf(':') + 1));
		server.stop();
		// CarDataServer.stop() sends Bye with this message to each session, so the client reports
		// a close by the server, not an error.
		assertEquals("closed true The car's data server stops", await("closed", 3));
		// Drops updates from before the stop, so the poll below passes only on one sent after the
		// reconnect.
		speeds.clear();
		server = new CarDataServer(settings);
		await("reconnected", 15);
		// The rebuilt server has fresh sessions, so an update here means the client authenticated
		// and subscribed again by itself.
		assertNotNull("not authenticated and subscribed again", speeds.poll(3, TimeUnit.SECONDS));
		Thread.sleep(2500);
		assertTrue(client.isConnected());
		// events still holds every line that await() did not consume, so an error line after the
		// reconnect fails here and shows in the message.
		assertFalse(events.toString(), events.toString().contains("error"));
	}

	@Test
	public void aClientShutDownAsTheServerGoesDoesNotReconnect() throws Exception {
		CarDataServer.Settings settings = new CarDataServer.Settings();
		settings.beaconInterval = 300;
		server = new CarDataServer(settings);
		client = listened(new SAIClient(new SAIConfiguration(true)));
		client.addConnectionListener(new ConnectionAdapter() {
			@Override
			public void onReconnect() {
				// Shuts the client down from inside its own reconnect callback; nothing thrown by
				// that may escape a thread.
				client.shutdown();
			}
		});
		BlockingQueue<Throwable> uncaught = new LinkedBlockingQueue<Throwable>();
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		// Collects exceptions that escape any thread; the old handler is restored in finally so
		// that later tests keep it.
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
		try {
			client.connect();
			await("connected", 10);
			server.stop();
			await("closed", 3);
			assertNull(uncaught.poll(1, TimeUnit.SECONDS));
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
	}

	@Test
	public void keepAliveIsAnsweredAndDisconnectSaysBye() throws Exception {
		CarDataServer.Settings settings = new CarDataServer.Settings();
		// No beacon: this client is given the server's address directly.
		settings.beaconInterval = 0;
		server = new CarDataServer(settings);
		SAIConfiguration configuration = new SAIConfiguration(false, true);
		configuration.setKeepAliveTimeout(1);
		configuration.setKeepAliveRetries(2);
		client = listened(new SAIClient(server.getAddress(), configuration));
		client.connect();
		assertTrue(client.isConnected());
		// The sleep spans several 1-second keep-alive timeouts, each with 2 retries, so the client
		// stays connected only if the server answers them.
		Thread.sleep(3500);
		assertTrue(client.isConnected());
		client.disconnect();
		assertFalse(client.isConnected());
		// A close the client asked for reports closedByServer false and a null message.
		assertEquals("closed false null", await("closed", 1));
		assertFalse(events.toString(), events.toString().contains("error"));
	}

	@Test
	public void anUnansweringServerTimesOutCommandsAndKeepAlive() throws Exception {
		try (Peer peer = new Peer()) {
			SAIConfiguration configuration = new SAIConfiguration(false, true);
			configuration.setKeepAliveTimeout(1);
			client = listened(new SAIClient(peer.address(), configuration));
			client.connect();
			assertTrue(client.isConnected());
			BlockingQueue<Object[]> failures = new LinkedBlockingQueue<Object[]>();
			// The Peer never answers this request. The listener must report code 13 within 4 s,
			// and the callback must fail with the same request id and code 7.
			int id = client.getObject("vehicleSpeed", new AsyncCallback() {
				public void onSuccess(int id, Object result) {
				}

				public void onFailure(int id, Throwable t) {
					failures.add(new Object[] { id, t });
				}
			});
			assertEquals("error 13", await("error", 4));
			Object[] failure = failures.poll(13, TimeUnit.SECONDS);
			assertEquals(id, failure[0]);
			assertEquals(7, ((DravozoException) failure[1]).getErrorCode());
		}
	}

	@Test
	public void aDroppedConnectionIsReported() throws Exception {
		try (Peer peer = new Peer()) {
			client = listened(new SAIClient(peer.address()));
			client.connect();
			assertTrue(client.isConnected());
			// Closing the accepted socket from the Peer's side ends the stream under the client,
			// which must report an error and no longer be connected.
			peer.drop();
			await("error", 3);
			assertFalse(client.isConnected());
		}
	}

	/** A server that says Init and answers the Protocol request, then hears all and answers nothing. */
	private static final class Peer implements AutoCloseable {
		/**
		 * Port 0 on loopback lets the system pick a free port, which address() reads back.
		 */
		private final ServerSocket listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		/**
		 * Set by the accept thread and read by drop() and close() on the test thread, hence
		 * volatile; it stays null until a client connects.
		 */
		private volatile Socket socket;

		Peer() throws IOException {
			Thread thread = new Thread(() -> {
				try {
					socket = listener.accept();
					OutputStream out = socket.getOutputStream();
					out.write("<Status><Init/></Status>".getBytes(StandardCharsets.UTF_8));
					XMLParser p = new XMLParser();
					p.setInput(socket.getInputStream());
					// Skips parser events up to the first Req start tag and echoes its id, so the
					// client can match the Capabilities reply to its request.
					while (p.next() != XMLParser.START_TAG || !p.getName().equals("Req")) {
					}
					out.write(("<Rsp id=\"" + p.getAttribute("id") + "\"><Capabilities><Supports protocol=\"1.3\"/></Capabilities></Rsp>")
							.getBytes(StandardCharsets.UTF_8));
					// Reads and discards everything until the stream ends or the socket closes,
					// whose exception ends the thread.
					while (p.next() != XMLParser.END_DOCUMENT) {
					}
				} catch (Exception e) {
					// closed
				}
			});
			thread.setDaemon(true);
			thread.start();
		}

		String address() {
			return "socket://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + listener.getLocalPort();
		}

		void drop() throws IOException {
			socket.close();
		}

		@Override
		public void close() throws IOException {
			// Closing the listener ends a pending accept(); socket is still null if no client ever
			// connected.
			listener.close();
			if (socket != null) {
				socket.close();
			}
		}
	}
}
