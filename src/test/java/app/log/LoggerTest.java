/*
 * Tests that Logger writes plain messages to standard output and errors to standard error, each
 * followed by a tab line naming the calling method and file. Before each test System.out and
 * System.err are replaced by in-memory streams, and after it they are put back, so each test reads
 * only the logger's text.
 */
package app.log;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LoggerTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ByteArrayOutputStream err = new ByteArrayOutputStream();
    private PrintStream oldOut;
    private PrintStream oldErr;

    @Before
    public void capture() {
        oldOut = System.out;
        oldErr = System.err;
        // Autoflush is on, so text reaches the buffers before the test reads them.
        System.setOut(new PrintStream(out, true));
        System.setErr(new PrintStream(err, true));
    }

    @After
    public void restore() {
        System.setOut(oldOut);
        System.setErr(oldErr);
    }

    @Test
    public void logReachesConsoleWithCallersLocation() {
        Logger.log(1, "lap done", null);
        String text = out.toString();
        // The location line names this test method, not Logger itself.
        assertTrue(text, text.startsWith("lap done\n\t  app.log.LoggerTest.logReachesConsoleWithCallersLocation(LoggerTest.java:"));
        assertTrue(err.toString().isEmpty());
    }

    @Test
    public void errorThroughWrapperGoesToStandardErrorAtWrappersCaller() {
        // The call goes through warn, yet the location names the test method, so warn is skipped
        // there; the exception's stack trace still lists warn.
        warn("disk full");
        String text = err.toString();
        assertTrue(text, text.startsWith("error disk full java.lang.IllegalStateException: full\n"
            + "\t  app.log.LoggerTest.errorThroughWrapperGoesToStandardErrorAtWrappersCaller(LoggerTest.java:"));
        assertTrue(text, text.contains("at app.log.LoggerTest.warn("));
        assertTrue(out.toString().isEmpty());
    }

    // a logging wrapper, named as the logger's own wrappers are
    private static void warn(String message) {
        Logger.error(message, new IllegalStateException("full"));
    }
}
