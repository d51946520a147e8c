/*
 * Calls each parse method of the XML-RPC type factory on one text input apiece and checks that a
 * date not in the compact form is refused with a runtime exception.
 */
package org.apache.xmlrpc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class DefaultTypeFactoryTest {

    private final DefaultTypeFactory factory = new DefaultTypeFactory();

    @Test
    public void eachParseGivesItsValue() {
        assertArrayEquals("lap 3".getBytes(), (byte[]) factory.parseBase64("bGFw\nIDM="));
        // Surrounding spaces are trimmed before parsing, and the expected value is built in the
        // default time zone, so the parsed date is read as local time.
        assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 7, 18, 5, 9).getTime(), factory.parseDate(" 20240307T18:05:09 "));
        assertEquals(Double.valueOf(-2.5), factory.parseDouble(" -2.5 "));
        assertEquals(Integer.valueOf(42), factory.parseInteger(" 42\n"));
        // Only "1" counts as true, and the word true gives FALSE; parseString, by contrast,
        // returns its input untouched, spaces and all.
        assertEquals(Boolean.TRUE, factory.parseBoolean(" 1 "));
        assertEquals(Boolean.FALSE, factory.parseBoolean("true"));
        assertEquals(" a b ", factory.parseString(" a b "));
    }

    @Test
    public void badDateIsRefused() {
        try {
            factory.parseDate("2024-03-07 18:05");
            fail();
        } catch (RuntimeException expected) {
        }
    }
}
