/*
 * Exercises the client's everyday work against one CarDataServer that runs for the whole class:
 * discovery, connecting and authenticating, subscriptions, object reads, function calls, directory
 * and interface queries, and content streams over HTTP. The server beacons every 300 ms, so the
 * discovery tests see it quickly. Every other test opens its own client through connected() and
 * shuts it down in finally. Expected values, such as the position near 48.13/11.59, come from the
 * drive and interface files the server reads at start.
 */
package de.tellero.sai.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import carserver.CarDataServer;
import com.sun.net.httpserver.HttpServer;
import de.dravozo.ConnectionAdapter;
import de.dravozo.ContentStream;
import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DravozoException;
import de.dravozo.FunctionInterface;
import de.dravozo.ObjectInterface;
import de.dravozo.UrlList;
import de.dravozo.discovery.DiscoveryListener;
import de.dravozo.discovery.DiscoveryManager;
import de.dravozo.discovery.ServiceDescription;
import de.dravozo.types.Absolute;
import de.dravozo.types.Enumeration;
import de.tellero.sai.EngineSpeed;
import de.tellero.sai.Nav_GeoPosition;
import de.tellero.sai.VehicleSpeed;

import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

/**
 * Jobs 12-17 and 21 of the protocol client against the car's data server stand-in on loopback.
 */
public class SAIClientJobsTest {

	/**
	 * Used both to start the server and to authenticate, so the client always sends the account
	 * the server accepts.
	 */
	private static final CarDataServer.Settings SETTINGS = new CarDataServer.Settings();
	private static CarDataServer server;

	@Rule
	public Timeout timeout = Timeout.seconds(20);

	@BeforeClass
	public static void startServer() throws Exception {
		SETTINGS.beaconInterval = 300;
		server = new CarDataServer(SETTINGS);
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	/**
	 * Connects straight to the address without discovery and authenticates with the right account,
	 * so an authentication failure fails the calling test here.
	 */
	private static SAIClient connected() throws Exception {
		SAIClient client = new SAIClient(server.getAddress());
		client.connect();
		assertTrue(client.isConnected());
		client.authenticate(SETTINGS.user, SETTINGS.password);
		return client;
	}

	@Test
	public void job12_discoversTheServerByItsBeacon() throws Exception {
		BlockingQueue<ServiceDescription> found = new LinkedBlockingQueue<ServiceDescription>();
		DiscoveryManager discovery = new DiscoveryManager("socket");
		discovery.discoverServices(new DiscoveryListener() {
			public void discoveryEvent(int statusCode, ServiceDescription sd) {
				// Only events with status code 1 are queued; all others are ignored.
				if (statusCode == 1) {
					found.add(sd);
				}
			}

			public void discoveryFinished(boolean successful) {
			}
		}, "SAI", false);
		try {
			ServiceDescription sd;
			// Beacons from other servers on the same port are skipped until one names this
			// server's address; each wait is up to 5 s, and the rule's timeout bounds the loop.
			do {
				sd = found.poll(5, TimeUnit.SECONDS);
				assertNotNull("no beacon of the server", sd);
			} while (!sd.getAddress().equals(server.getAddress()));
			assertEquals(ServiceDescription.STATUS_ACTIVE, sd.getStatus());
		} finally {
			// Cancelled in finally so that discovery does not outlive the test.
			discovery.cancelDiscovery();
		}
	}

	@Test
	public void job13_connectsByAddressAndRefusesAWrongPassword() throws Exception {
		SAIClient client = new SAIClient(server.getAddress());
		try {
			client.connect();
			assertTrue(client.isConnected());
			try {
				// The wrong password must fail with code 6, and the same connection must still
				// accept the right one afterwards.
				client.authenticate(SETTINGS.user, SETTINGS.password + "x");
				fail("wrong password accepted");
			} catch (DravozoException e) {
				assertEquals(6, e.getErrorCode());
			}
			client.authenticate(SETTINGS.user, SETTINGS.password);
		} finally {
			client.shutdown();
		}
	}

	@Test
	public void job13_connectsByDiscovery() throws Exception {
		// Without an address, connect() must find the server by its beacon, and success shows only
		// through the listener, hence the latch.
		SAIClient client = new SAIClient(new SAIConfiguration());
		CountDownLatch connected = new CountDownLatch(1);
		client.addConnectionListener(new ConnectionAdapter() {
			@Override
			public void onConnectionSuccessful(de.dravozo.Capabilities capabilities) {
				connected.countDown();
			}
		});
		try {
			client.connect();
			assertTrue(connected.await(10, TimeUnit.SECONDS));
			client.authenticate(SETTINGS.user, SETTINGS.password);
		} finally {
			client.shutdown();
		}
	}

	@Test
	public void job14_subscribedObjectsArriveTypedUntilUnsubscribed() throws Exception {
		BlockingQueue<VehicleSpeed> speeds = new LinkedBlockingQueue<VehicleSpeed>();
		BlockingQueue<Nav_GeoPosition> positions = new LinkedBlockingQueue<Nav_GeoPosition>();
		BlockingQueue<EngineSpeed> rpms = new LinkedBlockingQueue<EngineSpeed>();
		SAIListenerAdapter global = new SAIListenerAdapter() {
			@Override
			public void onVehicleSpeedUpdate(VehicleSpeed event) {
				speeds.add(event);
			}

			@Override
			public void onNav_GeoPositionUpdate(Nav_GeoPosition event) {
				positions.add(event);
			}
		};
		SAIListenerAdapter own = new SAIListenerAdapter() {
			@Override
			public void onEngineSpeedUpdate(EngineSpeed event) {
				rpms.add(event);
			}
		};
		SAIClient client = connected();
		try {
			// global receives speed and position updates through addSAIListener, while own is
			// passed only with the engine speed subscription.
			client.addSAIListener(global);
			client.subscribeVehicleSpeed(0);
			client.subscribeNav_GeoPosition(200);
			client.subscribeEngineSpeed(0, own);

			VehicleSpeed speed = speeds.poll(3, TimeUnit.SECONDS);
			assertEquals(VehicleSpeed.UnitEnumeration.KMH, speed.getUnit());
			assertEquals(VehicleSpeed.StateEnumeration.VALID, speed.getState());
			assertTrue(speed.getSpeed() >= 0 && speed.getSpeed() < 200);
			Nav_GeoPosition position = positions.poll(3, TimeUnit.SECONDS);
			assertEquals(DataElement.STATE_OK, position.getDataObject().getElement("Latitude").getState());
			// Latitude is replayed from the drive file's latitude column and rounded to the
			// resolution in its interface, so only closeness to 48.13 is checked.
			assertEquals(48.13, position.getLatitude(), 0.1);
			assertTrue(rpms.poll(3, TimeUnit.SECONDS).getEngineSpeed() >= 800);

			// Speed and position stay subscribed, but with global removed and own unsubscribed,
			// none of the three queues may fill again.
			client.unsubscribeEngineSpeed(own);
			client.removeSAIListener(global);
			// Lets updates already in flight arrive before clearing, so only those after this 300
			// ms count during the next 1.5 s.
			Thread.sleep(300);
			speeds.clear();
			positions.clear();
			rpms.clear();
			Thread.sleep(1500);
			assertTrue(speeds.isEmpty() && positions.isEmpty() && rpms.isEmpty());
		} finally {
			client.shutdown();
		}
	}

	@Test
	public void job15_getsAnObject() throws Exception {
		SAIClient client = connected();
		try {
			DataObject position = client.getObject("Nav_GeoPosition");
			assertEquals("Nav_GeoPosition", position.getUrl());
			assertEquals(DataElement.STATE_OK, position.getElement("Latitude").getState());
			assertEquals(11.59, new Nav_GeoPosition(position).getLongitude(), 0.1);
			try {
				// A url the server does not serve must throw with code 4.
				client.getObject("noSuchObject");
				fail("unknown url answered");
			} catch (DravozoException e) {
				assertEquals(4, e.getErrorCode());
			}
		} finally {
			client.shutdown();
		}
	}

	@Test
	public void job16_callsAFunctionAndGetsItsResultWithTheRequestId() throws Exception {
		BlockingQueue<Object[]> results = new LinkedBlockingQueue<Object[]>();
		SAIClient client = connected();
		try {
			client.addSAIListener(new SAIListenerAdapter() {
				@Override
				public void onNav_StartGuidanceResult(Nav_StartGuidanceResultEnumeration result, int requestId) {
					results.add(new Object[] { result, requestId });
				}
			});
			// The call returns a request id at once, and the result comes later through the
			// listener with that id. Both numbers are within the ±180/±90 ranges
			// CarDataServer.call checks, so it answers successful.
			int id = client.nav_StartGuidance(11.6, 48.1);
			Object[] result = results.poll(3, TimeUnit.SECONDS);
			assertEquals(SAIListener.Nav_StartGuidanceResultEnumeration.SUCCESSFUL, result[0]);
			assertEquals(id, result[1]);
		} finally {
			client.shutdown();
		}
	}

	@Test
	public void job17_listsUrlsAndReadsInterfaces() throws Exception {
		SAIClient client = connected();
		try {
			// "*" lists all 8 served urls and "Nav_*" the 2 starting with Nav_; Nav_StartGuidance
			// has type 0 in the list.
			UrlList all = client.getDir("*");
			assertEquals(8, all.size());
			assertEquals(0, all.getElement("Nav_StartGuidance").getType());
			assertEquals(2, client.getDir("Nav_*").size());

			// The interface text comes from writeInterface, which copies the url's element from
			// the interface file, so units, enumeration members and parameter names are checked
			// against that file.
			ObjectInterface speed = (ObjectInterface) client.getInterface("vehicleSpeed");
			assertEquals("km/h", ((Absolute) speed.getMember("speed")).getUnit());
			assertTrue(((Enumeration) speed.getMember("state")).containsMember("valid"));
			FunctionInterface guidance = (FunctionInterface) client.getInterface("Nav_StartGuidance");
			assertEquals("Latitude", guidance.getIn(1).getName());
			assertTrue(((Enumeration) guidance.getOut("Result")).containsMember("not_navigable"));
		} finally {
			client.shutdown();
		}
	}

	@Test
	public void job21_getsAndPutsContentStreamsOverHttp() throws Exception {
		// The bytes are i*7 cut to a byte, a pattern that repeats every 256, so a chunk put in the
		// wrong place fails the comparison; e.g. i = 40 gives 280, stored as 24.
		byte[] file = new byte[3000];
		for (int i = 0; i < file.length; i++) {
			file[i] = (byte) (i * 7);
		}
		BlockingQueue<byte[]> uploads = new LinkedBlockingQueue<byte[]>();
		HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		http.createContext("/file", exchange -> {
			exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
			// A length of 0 makes the JDK server send the body chunked, with no Content-Length.
			exchange.sendResponseHeaders(200, 0);
			exchange.getResponseBody().write(file);
			exchange.close();
		});
		http.createContext("/upload", exchange -> {
			byte[] body = exchange.getRequestBody().readAllBytes();
			// The body is recorded only if the upload came chunked; any other upload records an
			// empty array, which fails the comparison.
			uploads.add("chunked".equals(exchange.getRequestHeaders().getFirst("Transfer-Encoding")) ? body : new byte[0]);
			// -1 means the response has no body.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		http.start();
		String base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + http.getAddress().getPort();
		SAIClient client = connected();
		try {
			ContentStream got = client.getContentStream(base + "/file", true);
			assertEquals("application/octet-stream", got.getType());
			assertArrayEquals(file, got.getContent());

			client.putContentStream(base + "/upload", new ContentStream(new ByteArrayInputStream(file), "application/octet-stream"));
			assertArrayEquals(file, uploads.poll(3, TimeUnit.SECONDS));
		} finally {
			client.shutdown();
			// The HTTP server is stopped at once, even when the test fails.
			http.stop(0);
		}
	}
}
