/*
 * Builds a DataObject with elements of several value types, among them markup characters in a
 * string, a byte array, a nested list and an element without data, writes it with DataObjectUtil
 * and parses the bytes back. The elements are compared one by one by name, type, state and value,
 * so the written order must be kept. A second test expects IllegalArgumentException for an
 * unclosed element and for an Abs value that is not a number.
 */
package de.dravozo.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * Job 19: the data markup written by DataObjectUtil reads back to the same members.
 */
public class DataObjectUtilTest {

	@Test
	public void writtenMarkupReadsBackToTheSameMembers() throws Exception {
		DataObject entry = new DataObject("Nav_Entry");
		entry.addElement(new DataElement("Latitude", Double.valueOf(52.5), 0));
		DataObjectList list = new DataObjectList();
		list.addObject(entry);

		DataObject dat = new DataObject("vehicleSpeed");
		dat.addElement(new DataElement("speed", Double.valueOf(-12.25), 0));
		dat.addElement(new DataElement("braking", Boolean.TRUE, 1));
		// Every character that markup reserves must be escaped on write and restored on read.
		dat.addElement(new DataElement("label", "a<b & \"c\" 'd' > e", 8));
		dat.addElement(new DataElement("unit", "kmh", 4));
		// Includes 0xFF and 0x00 bytes, which must survive the encoding.
		dat.addElement(new DataElement("data", new byte[] { 0, 1, (byte) 0xFF, 0x7F, 42 }, 3));
		dat.addElement(new DataElement("entries", list, 5));
		// An element with no value and STATE_NODATA checks that the state is written and read
		// back.
		dat.addElement(new DataElement("state", null, 4, DataElement.STATE_NODATA, null));

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		DataObjectUtil.writeDataObjectToXML(out, dat, false);
		DataObject read = DataObjectUtil.createDataObjectFromXML(new ByteArrayInputStream(out.toByteArray()));

		assertEquals("vehicleSpeed", read.getUrl());
		assertEquals(dat.size(), read.size());
		for (int i = 0; i < dat.size(); i++) {
			DataElement expected = dat.getElement(i);
			DataElement actual = read.getElement(i);
			assertEquals(expected.getName(), actual.getName());
			assertEquals(expected.getType(), actual.getType());
			assertEquals(expected.getState(), actual.getState());
			// Arrays of type 3 are compared by content, since equals on arrays compares identity;
			// the type 5 list is checked below by size and its nested value.
			if (expected.getType() == 3) {
				assertArrayEquals((byte[]) expected.getValue(), actual.getValueAsByteArray());
			} else if (expected.getType() != 5) {
				assertEquals(expected.getValue(), actual.getValue());
			}
		}
		DataObjectList readList = read.getElement("entries").getValueAsDataObjectList();
		assertEquals(1, readList.size());
		assertEquals(Double.valueOf(52.5), readList.getObject(0).getElement("Latitude").getValueAsDouble());
	}

	@Test
	public void malformedMarkupIsRefused() throws Exception {
		// The first lacks the closing of Abs; the second has an Abs value that is not a number.
		String[] malformed = {
			"<Dat url=\"x\"><Abs name=\"a\" val=\"1.0\"></Dat>",
			"<Dat url=\"x\"><Abs name=\"a\" val=\"fast\"/></Dat>",
		};
		for (String markup : malformed) {
			try {
				DataObjectUtil.createDataObjectFromXML(new ByteArrayInputStream(markup.getBytes(StandardCharsets.UTF_8)));
				fail("accepted: " + markup);
			} catch (IllegalArgumentException expected) {
			}
		}
	}
}
