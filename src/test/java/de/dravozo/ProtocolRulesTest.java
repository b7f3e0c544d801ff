/*
 * Tests the protocol client against a local ServerSocket stub, and the parser, capabilities and
 * date helpers directly. answer starts a daemon thread that accepts one connection, sends an Init
 * status, answers the Protocol request with the given capabilities and every other request with
 * ok, and queues each other request as its name and ival for the test to check. The out stream is
 * set by that thread and written by send, which is synchronized, so responses from the server
 * thread and pushes from the test thread never mix their bytes. stop shuts down the client and
 * closes the server after every test.
 */
package de.dravozo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.dravozo.command.CommandProcessor;
import de.dravozo.markup.CapabilitiesFactory;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XSDate;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

/**
 * Rules of the protocol client that its jobs rest on: the interval kept after global listeners
 * go, pushes that come too soon, the server's capabilities, bad Base64 values, time stamps and a
 * server that never says Init.
 */
public class ProtocolRulesTest {

	/**
	 * A hang in connect or in a blocking poll fails the test after 20 seconds instead of stalling
	 * the run.
	 */
	@Rule
	public Timeout timeout = Timeout.seconds(20);

	/**
	 * Set by answer or by the test itself; stop checks both for null, since a test can fail before
	 * setting them.
	 */
	private DravozoClient client;
	private ServerSocket server;

	@After
	public void stop() throws IOException {
		if (client != null) {
			client.shutdown();
		}
		if (server != null) {
			server.close();
		}
	}

	@Test
	public void unsubscribingTheGlobalListenersKeepsTheSmallestRemainingInterval() throws Exception {
		// The Supports entry gives protocol 1.3, which the client needs for subscriptions.
		BlockingQueue<String> requests = answer("<Supports protocol=\"1.3\"/>");
		client.addDataListener(new Recorder());
		client.subscribeObject("vehicleSpeed", 100);
		// A second global listener that itself asks for 1000: the globals are at 100 and 1000.
		DataListener slow = new Recorder();
		client.addDataListener(slow);
		// The client warns of this mix; the warning is kept out of the test output.
		Logger log = Logger.getLogger(CommandProcessor.class.getName());
		// SEVERE hides the warning; setting the level back to null in finally makes the logger
		// inherit from its parent again, even if the subscribe throws.
		log.setLevel(Level.SEVERE);
		try {
			client.subscribeObject("vehicleSpeed", 1000, slow);
		} finally {
			log.setLevel(null);
		}
		DataListener bound = new Recorder();
		client.subscribeObject("vehicleSpeed", 500, bound);
		client.unsubscribeObject("vehicleSpeed");
		client.unsubscribeObject("vehicleSpeed", bound);
		// Only three requests reach the server: the global 100, the bound listener's 500, and a
		// final Unsubscribe without ival. The second global's 1000 sends nothing, and neither does
		// removing the global listeners while the bound 500 is still held.
		assertEquals("[Subscribe 100, Subscribe 500, Unsubscribe null]", requests.toString());
	}

	@Test
	public void pushesSoonerThanTheIntervalAllowsAreDropped() throws Exception {
		answer("<Supports protocol=\"1.3\"/>");
		Recorder speeds = new Recorder();
		// Pushes are delivered to this listener no more often than every 400.
		client.subscribeObject("vehicleSpeed", 400, speeds);
		push(1);
		assertEquals(Double.valueOf(1), speeds.poll());
		// Push 2 follows push 1 at once and must be dropped: the next value polled is 3, sent 300
		// ms later.
		push(2);
		Thread.sleep(300);
		push(3);
		assertEquals(Double.valueOf(3), speeds.poll());
	}

	@Test
	public void capabilitiesOfBothFormsGiveTheProtocolOneEntry() throws Exception {
		// In the Implements form only the 1.1 entry counts: the minor version is 1, objectInfoCmd
		// and timeStampingDat enable their options, the 2.0 entry's authCmd does not, and
		// notSupported counts as off.
		Capabilities implemented = capabilities("<Capabilities><Implements protocol=\"2.0\" authCmd=\"supported\"/>"
				+ "<Implements protocol=\"1.1\" objectInfoCmd=\"supported\" timeStampingDat=\"supported\" heartbeatCmd=\"notSupported\"/></Capabilities>");
		assertEquals(1, implemented.getProtocolMinorVersion());
		assertTrue(implemented.isProtocolOptionSupported(Capabilities.OPTION_INTERFACE_CMD));
		assertTrue(implemented.isProtocolOptionSupported(Capabilities.OPTION_DAT_TIMESTAMP));
		assertFalse(implemented.isProtocolOptionSupported(Capabilities.OPTION_AUTHENTICATE_CMD));
		assertFalse(implemented.isProtocolOptionSupported(Capabilities.OPTION_HEARTBEAT_CMD));

		// In the Supports form, true enables authenticate and heartbeat, but
		// datTimeStamp="supported" does not enable the timestamp option.
		Capabilities supported = capabilities("<Capabilities service=\"SAI\" version=\"1.3\">"
				+ "<Supports protocol=\"1.3\" authenticate=\"true\" heartbeat=\"true\" datTimeStamp=\"supported\"></Supports></Capabilities>");
		assertEquals(3, supported.getProtocolMinorVersion());
		assertTrue(supported.isProtocolOptionSupported(Capabilities.OPTION_AUTHENTICATE_CMD));
		assertTrue(supported.isProtocolOptionSupported(Capabilities.OPTION_HEARTBEAT_CMD));
		assertFalse(supported.isProtocolOptionSupported(Capabilities.OPTION_DAT_TIMESTAMP));
		assertFalse(supported.isProtocolOptionSupported(Capabilities.OPTION_INTERFACE_CMD));
	}

	@Test
	public void badBase64IsAParserError() throws Exception {
		try {
			// The asterisk is outside the Base64 alphabet, so decoding must throw the parser's own
			// exception.
			parser("<Bin name=\"b\" val=\"AQ*D\"/>").getAttributeAsByteArray("val");
			fail("bad Base64 accepted");
		} catch (XMLParserException expected) {
		}
	}

	@Test
	public void timeStampsKeepTheirTimeZoneMinutesTimeOnlyTextAndCenturyYears() {
		// +05:30 is 330 minutes, 19,800,000 ms; an offset without minutes, +05, is 5 hours.
		assertEquals((5 * 60 + 30) * 60000, XSDate.xsToDateTZ("2024-03-15T10:20:30+05:30", XSDate.TYPE_DATE_TIME).getOffset());
		assertEquals(5 * 3600000, XSDate.xsToDateTZ("2024-03-15T10:20:30+05", XSDate.TYPE_DATE_TIME).getOffset());
		// 2100 is a century year that is not a leap year, so March 1 follows February 28; the
		// result must match java.time's count.
		assertEquals(Instant.parse("2100-03-01T00:00:00Z").toEpochMilli(), XSDate.xsToDateTZ("2100-03-01T00:00:00Z", XSDate.TYPE_DATE_TIME).getTime());
		// A time without a date counts from the epoch day: 10:20:30 is 37,230,000 ms.
		assertEquals((10 * 3600 + 20 * 60 + 30) * 1000L, XSDate.xsToDateTZ("10:20:30Z", XSDate.TYPE_TIME).getTime());
	}

	@Test
	public void aServerThatNeverSaysInitFailsTheConnect() throws Exception {
		// The backlog takes the connection; nothing is ever sent on it.
		server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		client = new DravozoClient(address());
		BlockingQueue<Exception> failures = new LinkedBlockingQueue<Exception>();
		client.addConnectionListener(new ConnectionAdapter() {
			@Override
			public void onConnectionFailed(Exception e) {
				failures.add(e);
			}
		});
		client.connect();
		// If no failure arrives within 1 s, poll returns null and getMessage throws, failing the
		// test.
		assertEquals("Got no status <Init/> within timeout.", failures.poll(1, TimeUnit.SECONDS).getMessage());
		assertFalse(client.isConnected());
	}

	/** Delivered speeds. */
	private static final class Recorder implements DataListener {
		/**
		 * Filled on the thread that calls onData and drained by poll on the test thread.
		 */
		private final BlockingQueue<Double> values = new LinkedBlockingQueue<Double>();

		public void onData(DataObject dataObject) {
			values.add(dataObject.getElement("speed").getValueAsDouble());
		}

		public void onDataError(Exception e) {
		}

		/**
		 * Returns null after 3 s without a value, which fails any assertEquals against an expected
		 * speed.
		 */
		Double poll() throws InterruptedException {
			return values.poll(3, TimeUnit.SECONDS);
		}
	}

	/**
	 * Written by the server thread once it accepts the connection and read by send on the test
	 * thread; volatile makes that write visible to the test thread.
	 */
	private volatile OutputStream out;

	/**
	 * Connects the client to a server that says Init, answers the Protocol request with the given
	 * capability entries and every other request with ok, and records the other requests.
	 */
	private BlockingQueue<String> answer(String capabilities) throws Exception {
		server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		BlockingQueue<String> requests = new LinkedBlockingQueue<String>();
		Thread thread = new Thread(() -> {
			try (Socket socket = server.accept()) {
				out = socket.getOutputStream();
				// Init must come first; a server that never sends it fails the connect, as the
				// last test shows.
				send("<Status><Init/></Status>");
				XMLParser p = new XMLParser();
				p.setInput(socket.getInputStream());
				// Reads the client's requests with the library's own parser until the stream ends
				// or an exception ends the thread.
				while (p.next() != XMLParser.END_DOCUMENT) {
					if (p.isStartTagEventAndNameEquals("Req")) {
						String id = p.getAttribute("id");
						// Moves to Req's first child, whose tag names the command.
						p.nextTag();
						if (p.getName().equals("Protocol")) {
							send("<Rsp id=\"" + id + "\"><Capabilities>" + capabilities + "</Capabilities></Rsp>");
						} else {
							// A request without ival is logged as "null", as in "Unsubscribe
							// null".
							requests.add(p.getName() + " " + p.getAttribute("ival"));
							send("<Rsp id=\"" + id + "\" status=\"ok\"/>");
						}
					}
				}
			} catch (Exception e) {
				// closed
			}
		});
		// A daemon thread cannot keep the JVM alive if it stays blocked on the socket.
		thread.setDaemon(true);
		thread.start();
		client = new DravozoClient(address());
		client.connect();
		assertTrue(client.isConnected());
		return requests;
	}

	private void push(int speed) throws IOException {
		// Sends one speed value as a Dat element, as the server would push it.
		send("<Dat url=\"vehicleSpeed\"><Abs name=\"speed\" val=\"" + speed + ".0\"/></Dat>");
	}

	private synchronized void send(String markup) throws IOException {
		out.write(markup.getBytes(StandardCharsets.UTF_8));
		out.flush();
	}

	private String address() {
		return "socket://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getLocalPort();
	}

	private static XMLParser parser(String markup) throws Exception {
		XMLParser p = new XMLParser();
		p.setInput(new ByteArrayInputStream(markup.getBytes(StandardCharsets.UTF_8)));
		// Positions the parser on the root start tag, so callers read its attributes at once.
		p.nextTag();
		return p;
	}

	/** Reads the capabilities element; the parser must end on its closing tag. */
	private static Capabilities capabilities(String markup) throws Exception {
		XMLParser p = parser(markup);
		Capabilities capabilities = CapabilitiesFactory.createCapabilities(p);
		// createCapabilities must consume the whole element and stop on its closing tag.
		assertTrue(p.isEndTagEventAndNameEquals("Capabilities"));
		return capabilities;
	}
}
