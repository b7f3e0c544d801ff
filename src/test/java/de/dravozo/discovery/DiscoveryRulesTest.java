package de.dravozo.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

/**
 * Rules of the beacon discovery on UDP port 28500: each datagram is read alone, a one-time
 * discovery that has ended can be started again, and a cancel ends a discovery at once.
 */
public class DiscoveryRulesTest {

	@Rule
	public Timeout timeout = Timeout.seconds(30);

	private static final String HOST = InetAddress.getLoopbackAddress().getHostAddress();

	private final BlockingQueue<String> found = new LinkedBlockingQueue<String>();
	private final CountDownLatch finished = new CountDownLatch(1);

	private final DiscoveryListener listener = new DiscoveryListener() {
		public void discoveryEvent(int statusCode, ServiceDescription sd) {
			if (statusCode == 1) {
				found.add(sd.getAddress().substring(sd.getAddress().lastIndexOf(':') + 1));
			}
		}

		public void discoveryFinished(boolean successful) {
			finished.countDown();
		}
	};

	private static String beacon(int port, String status) {
		return "<ServiceBeacon address=\"socket://" + HOST + ":" + port + "\" service=\"RulesTest\" status=\"" + status + "\"/>";
	}

	@Test
	public void aShortBeaconIsReadAloneAndAnEndedOneTimeDiscoveryStartsAgain() throws Exception {
		DiscoveryManager discovery = new DiscoveryManager("socket");
		discovery.discoverServices(listener, "RulesTest", true);
		try (DatagramSocket out = new DatagramSocket()) {
			// Refused as a whole (bad status), then a short beacon that the long one's tail follows.
			send(out, beacon(1, "broken") + beacon(2, "active"));
			send(out, beacon(1, "active"));
			send(out, beacon(3, "active") + beacon(4, "active"));
			assertEquals("1", found.poll(5, TimeUnit.SECONDS));
			assertEquals("3", found.poll(5, TimeUnit.SECONDS));
			assertEquals("4", found.poll(5, TimeUnit.SECONDS));

			// A one-time discovery ends after 12.5 s, at the first datagram after that.
			while (!finished.await(500, TimeUnit.MILLISECONDS)) {
				send(out, beacon(3, "active"));
			}
			for (long end = System.currentTimeMillis() + 2000;; Thread.sleep(50)) {
				try {
					discovery.discoverServices(listener, "RulesTest", false);
					break;
				} catch (IOException engaged) {
					if (System.currentTimeMillis() > end) {
						throw engaged;
					}
				}
			}
			send(out, beacon(3, "active"));
			assertEquals("3", found.poll(5, TimeUnit.SECONDS));
		} finally {
			discovery.cancelDiscovery();
		}
		assertEquals(null, found.poll());
	}

	/** A cancel that comes before the discovery's thread has begun still ends it at once. */
	@Test
	public void aCancelRightAfterTheStartEndsTheDiscoveryAtOnce() throws Exception {
		DiscoveryManager discovery = new DiscoveryManager("socket");
		for (int i = 0; i < 20; i++) {
			discovery.discoverServices(listener, "RulesTest", true);
			long start = System.currentTimeMillis();
			discovery.cancelDiscovery();
			assertTrue(System.currentTimeMillis() - start < 2000);
		}
	}

	private static void send(DatagramSocket out, String markup) throws IOException {
		byte[] data = markup.getBytes(StandardCharsets.UTF_8);
		out.send(new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), 28500));
	}
}
