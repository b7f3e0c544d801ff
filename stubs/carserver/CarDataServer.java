/*
 * Stands in for the car's data server, a device in the car that the phone reaches over USB or
 * WLAN. Written from the protocol client (de.dravozo.**, de.tellero.sai.**) alone: it announces
 * itself with the UDP service beacon the client's discovery reads, speaks the protocol as the
 * client speaks it (see Session), checks the authentication digest with the client's own
 * SHA256Digest, and serves the objects and functions described in its interface file
 * (read with the client's InterfaceReader), the object values replayed from a drive file.
 *
 * Start it on its own from the project root:
 *   mvn -q compile org.codehaus.mojo:exec-maven-plugin:3.6.4:java -Dexec.mainClass=carserver.CarDataServer -Dexec.classpathScope=compile
 * Settings are system properties (see Settings); it runs until the process ends and then says
 * Bye to its clients.
 */
package carserver;

import de.dravozo.AbstractInterface;
import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.ObjectInterface;
import de.dravozo.server.utils.InterfaceDefinition;
import de.dravozo.server.utils.InterfaceReader;
import de.dravozo.types.Absolute;
import de.dravozo.types.DravozoType;
import de.dravozo.types.Relative;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CarDataServer {

	/** The settings, each from a system property carserver.NAME, default in brackets. */
	public static class Settings {
		/** port: TCP port, 0 for any free one [0]. */
		public int port = Integer.getInteger("carserver.port", 0);
		/** host: the address it listens on and names in its beacon [loopback]. */
		public String host = System.getProperty("carserver.host", InetAddress.getLoopbackAddress().getHostAddress());
		/** beaconHost, beaconPort: where the beacon goes [loopback, 28500]. */
		public String beaconHost = System.getProperty("carserver.beaconHost", InetAddress.getLoopbackAddress().getHostAddress());
		public int beaconPort = Integer.getInteger("carserver.beaconPort", 28500);
		/** beaconInterval: milliseconds between beacons, 0 for none [5000]. */
		public int beaconInterval = Integer.getInteger("carserver.beaconInterval", 5000);
		/** user, password: the one account it accepts [what SaiAdapter sends]. */
		public String user = System.getProperty("carserver.user", "YOUR_SAI_USER");
		public String password = System.getProperty("carserver.password", "YOUR_SAI_PASSWORD");
		/** drive: the drive file it replays [stubs/carserver/drive.csv]. */
		public String drive = System.getProperty("carserver.drive", "stubs/carserver/drive.csv");
		/** interfaces: what it serves [stubs/carserver/interfaces.xml]. */
		public String interfaces = System.getProperty("carserver.interfaces", "stubs/carserver/interfaces.xml");
		/** rate: drive seconds per second [1]. */
		public double rate = Double.parseDouble(System.getProperty("carserver.rate", "1"));
	}

	/** The drive file column each served member (url.member) is read from. */
	private static final Map<String, String> COLUMNS = new HashMap<String, String>();
	/** Members with one value all the time. */
	private static final Map<String, Object> FIXED = new HashMap<String, Object>();
	static {
		COLUMNS.put("vehicleSpeed.speed", "speed_kmh");
		COLUMNS.put("engineSpeed.engineSpeed", "rpm");
		COLUMNS.put("longitudinalAcceleration.longitudinalAcceleration", "long_acc_ms2");
		COLUMNS.put("lateralAcceleration.lateralAcceleration", "lat_acc_ms2");
		COLUMNS.put("acceleratorPosition.acceleratorPosition", "accel_pos");
		COLUMNS.put("brakePressure.brakePressure", "brake_bar");
		COLUMNS.put("Nav_GeoPosition.Latitude", "latitude");
		COLUMNS.put("Nav_GeoPosition.Longitude", "longitude");
		FIXED.put("vehicleSpeed.unit", "kmh");
		FIXED.put("vehicleSpeed.state", "valid");
	}

	final Settings settings;
	final InterfaceDefinition definition;
	final DriveReplay drive;
	public final List<Session> sessions = new CopyOnWriteArrayList<Session>();
	private final ServerSocket serverSocket;
	private final DatagramSocket beaconSocket = new DatagramSocket();
	private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
	private volatile boolean stopped;

	/** Starts the server: it listens, beacons and replays until {@link #stop()}. */
	public CarDataServer(Settings settings) throws IOException {
		this.settings = settings;
		this.definition = InterfaceReader.readInterfaceDefinitionFromFile(settings.interfaces);
		this.drive = new DriveReplay(settings.drive, settings.rate);
		serverSocket = new ServerSocket();
		serverSocket.setReuseAddress(true);
		serverSocket.bind(new InetSocketAddress(settings.host, settings.port));
		Thread acceptor = new Thread(this::accept, "carserver acceptor");
		acceptor.setDaemon(true);
		acceptor.start();
		timer.scheduleAtFixedRate(() -> {
			for (Session session : sessions) {
				session.push();
			}
		}, 20, 20, TimeUnit.MILLISECONDS);
		if (settings.beaconInterval > 0) {
			timer.scheduleAtFixedRate(this::beacon, 0, settings.beaconInterval, TimeUnit.MILLISECONDS);
		}
	}

	/** @return the address clients connect to, socket://HOST:PORT */
	public String getAddress() {
		return "socket://" + settings.host + ":" + serverSocket.getLocalPort();
	}

	/** Stops beaconing and listening, and says Bye to every client. */
	public void stop() {
		stopped = true;
		timer.shutdownNow();
		beaconSocket.close();
		try {
			serverSocket.close();
		} catch (IOException e) {
			// closed anyway
		}
		for (Session session : sessions) {
			session.bye("The car's data server stops");
		}
		// The clients close on Bye; whoever has not within a second is cut off.
		for (int i = 0; i < 50 && !sessions.isEmpty(); i++) {
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				break;
			}
		}
		for (Session session : sessions) {
			session.close();
		}
	}

	private void accept() {
		while (!stopped) {
			try {
				Socket socket = serverSocket.accept();
				Session session = new Session(this, socket);
				sessions.add(session);
				Thread reader = new Thread(session, "carserver session " + socket.getRemoteSocketAddress());
				reader.setDaemon(true);
				reader.start();
			} catch (IOException e) {
				// the server socket was closed by stop(), or one connection failed
			}
		}
	}

	private void beacon() {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			XMLWriter w = new XMLWriter(bytes, XMLWriter.ENVELOPE_RAW);
			w.appendOpenElement("ServiceBeacon");
			w.appendAttribute("address", getAddress());
			w.appendAttribute("service", definition.getServiceName());
			w.appendAttribute("id", id());
			w.appendAttributeProtected("description", definition.getDescription());
			w.appendAttribute("status", "active");
			w.appendAttribute("version", version());
			w.appendCloseElement();
			beaconSocket.send(new DatagramPacket(bytes.toByteArray(), bytes.size(),
					InetAddress.getByName(settings.beaconHost), settings.beaconPort));
		} catch (IOException e) {
			System.err.println("carserver: beacon not sent: " + e.getMessage());
		}
	}

	private String id() {
		return "carserver-" + serverSocket.getLocalPort();
	}

	private String version() {
		return definition.getServiceMajorVersion() + "." + definition.getServiceMinorVersion();
	}

	/** Writes the capabilities element of the Protocol and Capabilities replies. */
	void writeCapabilities(XMLWriter w) throws IOException {
		w.appendOpenElement("Capabilities");
		w.appendAttribute("service", definition.getServiceName());
		w.appendAttribute("id", id());
		w.appendAttributeProtected("description", definition.getDescription());
		w.appendAttribute("version", version());
		w.appendOpenElement("Supports");
		w.appendAttribute("protocol", "1.3");
		for (String command : new String[] { "interface", "authenticate", "datTimeStamp", "heartbeat" }) {
			w.appendAttribute(command, "true");
		}
		w.appendCloseElement();
		w.appendCloseElement();
	}

	/** @return the interface the url names, or null */
	AbstractInterface lookup(String url) {
		return url == null ? null : (AbstractInterface) definition.getInterfacesAsHashtable().get(url);
	}

	/** @return the served object with its values at the time into the drive */
	DataObject snapshot(String url, double time) {
		Hashtable<?, ?> interfaces = definition.getInterfacesAsHashtable();
		ObjectInterface iface = (ObjectInterface) interfaces.get(url);
		DataObject object = new DataObject(url, interfaces);
		for (Enumeration<DataElement> e = object.elements(); e.hasMoreElements();) {
			DataElement element = e.nextElement();
			String key = url + "." + element.getName();
			if (COLUMNS.containsKey(key)) {
				double value = drive.value(COLUMNS.get(key), time);
				if (!Double.isNaN(value)) {
					element.setValue(round(value, iface.getMember(element.getName())));
				}
			} else if (FIXED.containsKey(key)) {
				element.setValue(FIXED.get(key));
			}
		}
		return object;
	}

	/** Rounds to the resolution the interface gives the member. */
	private static Double round(double value, DravozoType type) {
		Double resolution = type instanceof Absolute ? ((Absolute) type).getResolution()
				: type instanceof Relative ? ((Relative) type).getResolution() : null;
		if (resolution == null) {
			return value;
		}
		int scale = Math.max(0, BigDecimal.valueOf(resolution).stripTrailingZeros().scale());
		return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
	}

	/**
	 * Carries out a function.
	 * @return the result, with the out members of the function's interface, or null if the
	 *         server cannot carry it out
	 */
	DataObject call(String url, DataObject in) {
		DataObject out = new DataObject(url, definition.getInterfacesAsHashtable(), false);
		if (url.equals("Nav_StartGuidance")) {
			Double longitude = number(in, "Longitude");
			Double latitude = number(in, "Latitude");
			boolean navigable = longitude != null && latitude != null
					&& Math.abs(longitude) <= 180 && Math.abs(latitude) <= 90;
			out.getElement("Result").setValue(navigable ? "successful" : "not_navigable");
			return out;
		}
		return null;
	}

	private static Double number(DataObject object, String member) {
		DataElement element = object.getElement(member);
		return element != null && element.hasValue() && (element.getType() == 0 || element.getType() == 7)
				? element.getValueAsDouble() : null;
	}

	/** Writes the url's element of the interface file as it stands there. */
	void writeInterface(String url, XMLWriter w) throws IOException {
		try (InputStream in = new FileInputStream(settings.interfaces)) {
			XMLParser p = new XMLParser();
			p.setInput(in);
			int depth = 0;
			for (int event = p.nextToken(); event != XMLParser.END_DOCUMENT; event = p.nextToken()) {
				if (event == XMLParser.START_TAG && (depth > 0 || url.equals(p.getAttribute("url"))
						&& (p.getName().equals("Object") || p.getName().equals("Function") || p.getName().equals("Type")))) {
					w.appendOpenElement(p.getName());
					for (int i = 0; i < p.getAttributeCount(); i++) {
						w.appendAttributeProtected(p.getAttributeName(i), p.getAttributeValue(i));
					}
					depth++;
				} else if (depth > 0 && event == XMLParser.END_TAG) {
					w.appendCloseElement();
					if (--depth == 0) {
						return;
					}
				} else if (depth > 0 && event == XMLParser.TEXT && !p.getText().trim().isEmpty()) {
					w.appendTextProtected(p.getText().trim());
				} else if (depth > 0 && event == XMLParser.COMMENT) {
					w.appendComment(p.getText().trim());
				}
			}
		} catch (XMLParserException e) {
			throw new IOException("Interface file unreadable: " + e.getMessage());
		}
	}

	public static void main(String[] args) throws Exception {
		CarDataServer server = new CarDataServer(new Settings());
		Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
		System.out.println("carserver: the car's data server stand-in listens at " + server.getAddress()
				+ (server.settings.beaconInterval > 0 ? ", beacon to " + server.settings.beaconHost + ":"
						+ server.settings.beaconPort : "")
				+ ", replaying " + server.settings.drive);
		Thread.currentThread().join();
	}
}
