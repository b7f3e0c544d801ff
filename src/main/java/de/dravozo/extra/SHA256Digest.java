package de.dravozo.extra;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The digest of the response phase of the authenticate command:
 * SHA-256 over UTF8(username) || UTF8(password) || nonce || cnonce, with no
 * separators between the parts.
 */
public class SHA256Digest {

	private final String username;
	private final String password;
	private final byte[] nonce;
	private final byte[] cnonce;

	/**
	 * @param username the user name
	 * @param password the password of the user
	 * @param nonce the nonce of the server's challenge
	 * @param cnonce the client nonce
	 */
	public SHA256Digest(String username, String password, byte[] nonce, byte[] cnonce) {
		this.username = username;
		this.password = password;
		this.nonce = nonce;
		this.cnonce = cnonce;
	}

	/**
	 * @return the 32 byte digest
	 */
	public byte[] calculate() {
		MessageDigest md;
		try {
			md = MessageDigest.getInstance("SHA-256");
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform has to provide SHA-256.
			throw new IllegalStateException(e);
		}
		md.update(username.getBytes(StandardCharsets.UTF_8));
		md.update(password.getBytes(StandardCharsets.UTF_8));
		md.update(nonce);
		md.update(cnonce);
		return md.digest();
	}

}
