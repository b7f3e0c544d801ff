package de.dravozo.xml;

/**
 * Base64 encoding and decoding (standard alphabet with padding) of the
 * xs:base64Binary values in the markup.
 */
public final class Base64 {

	private Base64() {
	}

	/**
	 * Encodes the bytes as Base64 text.
	 * 
	 * @param data
	 *            The bytes to encode, must not be <code>null</code>.
	 * @return The Base64 text, without line breaks.
	 */
	public static String byteArrayToBase64(byte[] data) {
		return java.util.Base64.getEncoder().encodeToString(data);
	}

	/**
	 * Decodes Base64 text. Whitespace, such as line breaks, is ignored.
	 * 
	 * @param text
	 *            The Base64 text.
	 * @return The decoded bytes.
	 * @throws IllegalArgumentException
	 *             If the text is <code>null</code> or not valid Base64.
	 */
	public static byte[] base64ToByteArray(String text) throws IllegalArgumentException {
		if (text == null) {
			throw new IllegalArgumentException("No Base64 text");
		}
		return java.util.Base64.getDecoder().decode(text.replaceAll("\\s", ""));
	}
}
