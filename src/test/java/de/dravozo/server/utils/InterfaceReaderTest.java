/*
 * Reads an interface definition from a destinations.xml resource next to this class and checks the
 * service header, the three interfaces, and the member descriptions of an event interface. It then
 * builds data objects from the interface table: nested members become child objects and lists, and
 * the third constructor argument selects one of two member sets. A second test feeds a Profile
 * without a name through a stream and expects IllegalArgumentException.
 */
package de.dravozo.server.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.ObjectInterface;
import de.dravozo.types.Enumeration;
import de.dravozo.types.impl.AbstractType;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

import org.junit.Test;

/**
 * Job 20: an interface definition file read with InterfaceReader, and data objects built from it.
 */
public class InterfaceReaderTest {

	@Test
	public void readsADefinitionFileAndBuildsDataObjectsFromIt() throws Exception {
		// The resource URL is turned into a URI and then a File path, because this reader takes a
		// path.
		InterfaceDefinition definition = InterfaceReader.readInterfaceDefinitionFromFile(
				new File(getClass().getResource("destinations.xml").toURI()).getPath());
		assertEquals("SAI", definition.getServiceName());
		assertEquals(13, definition.getServiceMinorVersion());
		assertEquals("Destinations", definition.getDescription());
		assertEquals(3, definition.getInterfacesAsArray().length);
		Hashtable<?, ?> interfaces = definition.getInterfacesAsHashtable();

		ObjectInterface last = (ObjectInterface) interfaces.get("Nav_LastDestinations");
		assertEquals(ObjectInterface.CHARACTERISTIC_EVENT, last.getCharacteristic());
		assertEquals("the latest one", ((AbstractType) last.getMember("Newest")).getDescription());
		assertEquals("newest first", ((Enumeration) last.getMember("Order")).getMemberDescription("byDate"));

		// Members are filled from the table: Newest becomes a child object whose URL joins parent
		// and member name and whose Latitude has no data yet; Entries starts as an empty list.
		DataObject object = new DataObject("Nav_LastDestinations", interfaces);
		DataObject newest = object.getElement("Newest").getValueAsDataObject();
		assertEquals("Nav_LastDestinations.Newest", newest.getUrl());
		assertEquals(DataElement.STATE_NODATA, newest.getElement("Latitude").getState());
		assertEquals(0, object.getElement("Entries").getValueAsDataObjectList().size());

		// true and false select different member sets of the same interface: id with type 0, or
		// two members with Where of type 2.
		DataObject in = new DataObject("Nav_ResolveLastDestination", interfaces, true);
		assertEquals(0, in.getElement("id").getType());
		DataObject out = new DataObject("Nav_ResolveLastDestination", interfaces, false);
		assertEquals(2, out.size());
		assertEquals(2, out.getElement("Where").getType());
	}

	@Test
	public void refusesAProfileWithoutName() throws Exception {
		try {
			InterfaceReader.readInterfaceDefinitionFromStream(
					new ByteArrayInputStream("<Profile version=\"1.0\"></Profile>".getBytes(StandardCharsets.UTF_8)));
			fail("a profile without name was read");
		} catch (IllegalArgumentException e) {
			// refused
		}
	}
}
