package de.dravozo.server.utils;

import de.dravozo.AbstractInterface;
import de.dravozo.markup.InterfaceFactory;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * This class reads and parses an interface definition file or
 * an interface definition file contained in an InputStream.
 * In case of reading from an InputStream, the InputStream
 * is not closed after parsing.
 * In case the interface is loaded from a file, the file is already
 * closed after parsing.
 *
 * @see InterfaceDefinition
 *
 */
public class InterfaceReader {

	/**
	 * Reads the interface definition file from the disk and generates
	 * an InterfaceDefinition object that represents the
	 * interface definition. Please note that the file is
	 * already closed at the end of this method.
	 *
	 * @param filename the path of the file to parse
	 * @return a new InterfaceDefinition object
	 * @throws IOException when a IO Exception occurs during
	 *			reading or parsing the definition file
	 * @throws IllegalArgumentException when invalid attributes
	 *			have been used in the interface definition file
	 * @see InterfaceDefinition
	 */
	public static InterfaceDefinition readInterfaceDefinitionFromFile(String filename) throws IOException, IllegalArgumentException {
		// The stream is opened outside the try, so a failed open leaves nothing to close. The
		// finally block closes it whether parsing returns or throws.
		InputStream stream = new FileInputStream(filename);
		try {
		 return readInterfaceDefinitionFromStream(stream);
		} finally {
			stream.close();
		}
	}

	/**
	 * Reads an interface definition from an InputStream and generates
	 * an InterfaceDefinition object that represents the
	 * interface definition. Contrary to
	 * <code>readInterfaceDefinitionFromFile(String filename)</code> the InputStream
	 * is <b>not</b> closed after reading was complete.
	 *
	 * @param inputStream the InputStream used to read and parse the interface definition from
	 * @return a new InterfaceDefinition object
	 * @throws IOException when a IO Exception occurs during
	 *			reading or parsing the definition file
	 * @throws IllegalArgumentException when invalid attributes
	 * have been used in the interface definition file
	 * @see InterfaceDefinition
	 */
	public static InterfaceDefinition readInterfaceDefinitionFromStream(InputStream inputStream) throws IOException, IllegalArgumentException {
		// Parser errors are rethrown as IOException, so callers only see the declared exceptions.
		try {
			String comment = null;
			// Without an About text the description is empty. Without a version attribute the
			// version is 1.0. The comment and service name stay null until found.
			String description = "";
			int serviceMajorVersion = 1;
			int serviceMinorVersion = 0;
			String serviceName = null;
			Vector list = new Vector();
			
			XMLParser parser = new XMLParser();
			parser.setInput(inputStream);
			int event;
			// token types: 1 = end of document, 2 = start tag, 4 = text, 9 = comment
			do {
				event = parser.nextToken();
				// Object, Function and Type start tags each become an interface object. A comment
				// token does too, but only after a Profile has set the service name. Before that,
				// only the first comment is kept as the document comment.
				if (event == 2 &&
					(parser.getName().equals("Object") ||
					parser.getName().equals("Function") ||
					parser.getName().equals("Type"))
					|| event == 9 && serviceName != null) {
					list.addElement(InterfaceFactory.createInterfaceObject(parser));
				} else if (event == 9 && comment == null) {
					comment = parser.getText();
				} else if (event == 2 && parser.getName().equals("Profile")) {
					// Get the 'version' attribute
					String version = parser.getAttribute("version");
					if (version != null) {
						try {
							// The version is split at the first dot, e.g. "2.13" gives major 2 and
							// minor 13. A version without a dot, or with a non-numeric part such
							// as "2.1.3", throws here and is reported as IllegalArgumentException.
							serviceMajorVersion = Integer.valueOf(version.substring(0, version.indexOf('.')));
							serviceMinorVersion = Integer.valueOf(version.substring(version.indexOf('.') + 1));
						} catch (Exception e) {
							throw new IllegalArgumentException("Invalid argument in version attribute: " + version);
						}
					}
					// A missing or empty name aborts the whole read.
					serviceName = parser.getAttribute("name");
					if (serviceName == null || serviceName.equals("")) {
						throw new IllegalArgumentException("The 'name' attribute in a Profile must be specified!");
					}
				} else if (event == 2 && parser.getName().equals("About")) {
					// This consumes the token after the About tag. If it is not text, the loop
					// never examines it.
					if (parser.nextToken() == 4) {
						description = parser.getText();
					}
				}
			} while (event != 1);
			
			// Copies the results into a typed array in document order.
			AbstractInterface[] simpleList = new AbstractInterface[list.size()];
			for (int cnt = 0; cnt < list.size(); cnt++) {
				simpleList[cnt] = (AbstractInterface) list.get(cnt);
			}
			return new InterfaceDefinition(simpleList, description,
				comment, serviceName, serviceMajorVersion, serviceMinorVersion);
		} catch (XMLParserException e) {
			throw new IOException("Error reading interface file: " + e.getMessage());
		}
	}
}
