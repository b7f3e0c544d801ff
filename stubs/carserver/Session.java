/*
 * Part of the stand-in for the car's data server (a device), see CarDataServer: one client's
 * connection. Reads the client's <Req id="N">command</Req> messages, answers each with
 * <Rsp id="N" status="..">body</Rsp>, pushes <Dat> for its subscriptions and <Status><Alive/>
 * for its heartbeat. Objects, functions and Dir/Interface need an authenticated session.
 */
package carserver;

import de.dravozo.AbstractInterface;
import de.dravozo.DataObject;
import de.dravozo.Url;
import de.dravozo.extra.SHA256Digest;
import de.dravozo.markup.DataObjectFactory;
import de.dravozo.xml.Base64;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Session implements Runnable {

	/** Writes one message. */
	private interface Body {
		void write(XMLWriter w) throws IOException;
	}

	private static final class Subscription {
		final int ival;
		final boolean timeStamp;
		long nextDue;
		int lastStep = -1;
		DataObject last;

		Subscription(int ival, boolean timeStamp) {
			this.ival = ival;
			this.timeStamp = timeStamp;
		}
	}

	private final CarDataServer server;
	private final Socket socket;
	private final OutputStream out;
	private final Map<String, Subscription> subscriptions = new ConcurrentHashMap<String, Subscription>();
	private volatile boolean authenticated;
	private byte[] nonce;
	private volatile long heartbeatMillis;
	private long nextAlive;
	private volatile boolean closed;

	Session(CarDataServer server, Socket socket) throws IOException {
		this.server = server;
		this.socket = socket;
		this.out = socket.getOutputStream();
	}

	@Override
	public void run() {
		try {
			// Init first: the parser waits for the client's first bytes, and the client for these.
			status("Init", null);
			XMLParser p = new XMLParser();
			p.setInput(socket.getInputStream());
			for (int event = p.next(); event != XMLParser.END_DOCUMENT && !closed; event = p.next()) {
				if (event == XMLParser.START_TAG && p.getName().equals("Req")) {
					String id = p.getAttribute("id");
					p.nextTag();
					handle(id, p);
				}
			}
		} catch (IOException | XMLParserException e) {
			// the client went away, or sent no markup
		} finally {
			close();
		}
	}

	private void handle(String id, XMLParser p) throws IOException, XMLParserException {
		String command = p.isStartTagEvent() ? p.getName() : "";
		String url = p.isStartTagEvent() ? p.getAttribute("url") : null;
		AbstractInterface iface = server.lookup(url);
		if (command.equals("Protocol")) {
			String version = p.getAttribute("version");
			if (version == null || !version.split("\\.")[0].equals("1")) {
				reply(id, "versionNotSupported", "Protocol 1 only", null);
			} else {
				reply(id, "ok", null, "true".equals(p.getAttribute("returnCapabilities")) ? server::writeCapabilities : null);
			}
		} else if (command.equals("Capabilities")) {
			reply(id, "ok", null, server::writeCapabilities);
		} else if (command.equals("Authenticate")) {
			authenticate(id, p);
		} else if (command.equals("Alive")) {
			reply(id, "ok", null, null);
		} else if (command.equals("Heartbeat")) {
			Integer ival = number(p.getAttribute("ival"), 0, 60);
			if (ival == null) {
				reply(id, "invalidParameter", "ival must be 0..60 s", null);
			} else {
				nextAlive = System.currentTimeMillis() + ival * 1000L;
				heartbeatMillis = ival * 1000L;
				reply(id, "ok", null, null);
			}
		} else if (command.equals("Bye")) {
			reply(id, "ok", null, null);
			socket.shutdownOutput();
		} else if (!authenticated && !command.isEmpty()) {
			reply(id, "accessViolation", "Authenticate first", null);
		} else if (command.equals("Dir")) {
			dir(id, p);
		} else if (command.equals("Interface")) {
			if (iface == null) {
				reply(id, "noMatchingUrl", url, null);
			} else {
				reply(id, "ok", null, w -> server.writeInterface(url, w));
			}
		} else if (command.equals("Get") || command.equals("Subscribe") || command.equals("Unsubscribe")) {
			if (iface == null || iface.getInterfaceType() != 1) {
				reply(id, "noMatchingUrl", url, null);
			} else if (command.equals("Get")) {
				DataObject dat = server.snapshot(url, server.drive.now());
				reply(id, "ok", null, w -> DataObjectFactory.writeXML(w, dat, true, DataObjectFactory.OBJECT_ENVELOPE_DAT, url));
			} else if (command.equals("Unsubscribe")) {
				reply(id, subscriptions.remove(url) == null ? "noSubscription" : "ok", null, null);
			} else {
				Integer ival = p.getAttribute("ival") == null ? Integer.valueOf(0) : number(p.getAttribute("ival"), 0, 60000);
				if (ival == null) {
					reply(id, "invalidParameter", "ival must be 0..60000 ms", null);
				} else {
					reply(id, "ok", null, null);
					String timeStamp = p.getAttribute("timeStamp");
					subscriptions.put(url, new Subscription(ival, "true".equals(timeStamp) || "enable".equals(timeStamp)));
				}
			}
		} else if (command.equals("Call")) {
			if (iface == null || iface.getInterfaceType() != 0) {
				reply(id, "noMatchingUrl", url, null);
				return;
			}
			DataObject result;
			try {
				result = server.call(url, DataObjectFactory.createDataObject(p));
			} catch (IllegalArgumentException e) {
				reply(id, "invalidParameter", e.getMessage(), null);
				return;
			}
			if (result == null) {
				reply(id, "notImplemented", url, null);
			} else {
				reply(id, "ok", null, w -> DataObjectFactory.writeXML(w, result, true, DataObjectFactory.OBJECT_ENVELOPE_RESULT, url));
			}
		} else {
			reply(id, command.isEmpty() ? "syntaxError" : "notImplemented", command, null);
		}
	}

	/** Challenge, then the response checked with the digest the client computes. */
	private void authenticate(String id, XMLParser p) throws IOException, XMLParserException {
		if ("challenge".equals(p.getAttribute("phase"))) {
			nonce = new byte[16];
			new SecureRandom().nextBytes(nonce);
			String encoded = Base64.byteArrayToBase64(nonce);
			reply(id, "ok", null, w -> {
				w.appendOpenElement("Challenge");
				w.appendAttribute("nonce", encoded);
				w.appendCloseElement();
			});
			return;
		}
		String user = p.getAttribute("user");
		String cnonce = p.getAttribute("cnonce");
		String digest = p.getAttribute("digest");
		if (!"response".equals(p.getAttribute("phase")) || nonce == null || user == null || cnonce == null || digest == null) {
			reply(id, "syntaxError", "Authenticate needs a challenge, then a response with user, cnonce and digest", null);
			return;
		}
		try {
			byte[] expected = new SHA256Digest(server.settings.user, server.settings.password, nonce,
					Base64.base64ToByteArray(cnonce)).calculate();
			authenticated = user.equals(server.settings.user) && MessageDigest.isEqual(expected, Base64.base64ToByteArray(digest));
		} catch (IllegalArgumentException e) {
			authenticated = false;
		}
		nonce = null;
		reply(id, authenticated ? "ok" : "authenticationFailed", authenticated ? null : "Unknown user or wrong password", null);
	}

	private void dir(String id, XMLParser p) throws IOException, XMLParserException {
		String pattern = p.getAttribute("urlPattern");
		Integer from = p.getAttribute("fromEntry") == null ? Integer.valueOf(1) : number(p.getAttribute("fromEntry"), 1, Integer.MAX_VALUE);
		Integer count = p.getAttribute("numOfEntries") == null ? Integer.valueOf(Integer.MAX_VALUE) : number(p.getAttribute("numOfEntries"), 1, Integer.MAX_VALUE);
		if (pattern == null || from == null || count == null) {
			reply(id, "invalidParameter", "Dir needs urlPattern, fromEntry >= 1 and numOfEntries >= 1", null);
			return;
		}
		List<AbstractInterface> matches = new ArrayList<AbstractInterface>();
		for (AbstractInterface iface : server.definition.getInterfacesAsArray()) {
			if (iface.getInterfaceType() != 2 && Url.isMatch(iface.getUrl(), pattern)) {
				matches.add(iface);
			}
		}
		List<AbstractInterface> page = matches.subList(Math.min(from - 1, matches.size()), (int) Math.min((long) from - 1 + count, matches.size()));
		reply(id, "ok", null, w -> {
			w.appendOpenElement("UrlList");
			for (AbstractInterface iface : page) {
				w.appendOpenElement("Match");
				w.appendAttribute("url", iface.getUrl());
				w.appendAttribute("type", iface.getInterfaceType() == 0 ? "function" : "object");
				if (iface.getInterfaceType() == 1) {
					w.appendAttribute("isSubscribed", String.valueOf(subscriptions.containsKey(iface.getUrl())));
				}
				w.appendCloseElement();
			}
			w.appendCloseElement();
		});
	}

	/** Sends what is due: the subscriptions' objects and the heartbeat. Runs on the server's timer. */
	void push() {
		if (closed) {
			return;
		}
		try {
			long now = System.currentTimeMillis();
			double time = server.drive.now();
			int step = server.drive.step(time);
			for (Map.Entry<String, Subscription> entry : subscriptions.entrySet()) {
				Subscription s = entry.getValue();
				DataObject object;
				if (s.ival > 0) {
					// at the interval, the value at this moment
					if (now < s.nextDue) {
						continue;
					}
					s.nextDue = s.nextDue + s.ival <= now ? now + s.ival : s.nextDue + s.ival;
					object = server.snapshot(entry.getKey(), time);
				} else {
					// on change: the value of each new step of the drive, if it differs
					if (step == s.lastStep) {
						continue;
					}
					s.lastStep = step;
					object = server.snapshot(entry.getKey(), server.drive.timeOf(step));
					if (object.equals(s.last)) {
						continue;
					}
					s.last = object;
				}
				if (s.timeStamp) {
					object = new DataObject(object);
					object.setTimeStamp(new Date());
				}
				DataObject dat = object;
				send(w -> DataObjectFactory.writeXML(w, dat, true, DataObjectFactory.OBJECT_ENVELOPE_DAT, dat.getUrl()));
			}
			if (heartbeatMillis > 0 && now >= nextAlive) {
				nextAlive = now + heartbeatMillis;
				status("Alive", null);
			}
		} catch (IOException e) {
			close();
		}
	}

	/** Says Bye and ends the output; the client then closes. */
	void bye(String msg) {
		try {
			status("Bye", msg);
			socket.shutdownOutput();
		} catch (IOException e) {
			close();
		}
	}

	void close() {
		if (!closed) {
			closed = true;
			server.sessions.remove(this);
			try {
				socket.close();
			} catch (IOException e) {
				// closed anyway
			}
		}
	}

	private void status(String kind, String msg) throws IOException {
		send(w -> {
			w.appendOpenElement("Status");
			if (msg != null) {
				w.appendAttributeProtected("msg", msg);
			}
			w.appendOpenElement(kind);
			w.appendCloseElement();
			w.appendCloseElement();
		});
	}

	private void reply(String id, String status, String msg, Body body) throws IOException {
		send(w -> {
			w.appendOpenElement("Rsp");
			w.appendAttribute("id", id);
			w.appendAttribute("status", status);
			if (msg != null) {
				w.appendAttributeProtected("msg", msg);
			}
			if (body != null) {
				body.write(w);
			}
			w.appendCloseElement();
		});
	}

	/** Writes one whole message, so replies and pushes from two threads never interleave. */
	private void send(Body body) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		body.write(new XMLWriter(bytes, XMLWriter.ENVELOPE_PLAIN));
		synchronized (out) {
			out.write(bytes.toByteArray());
			out.flush();
		}
	}

	private static Integer number(String text, int min, int max) {
		try {
			int n = Integer.parseInt(text);
			return n >= min && n <= max ? Integer.valueOf(n) : null;
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
