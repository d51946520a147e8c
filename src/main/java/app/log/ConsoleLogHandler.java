/*
 * Prints each log record to standard output, or to standard error for ERROR, followed by its
 * source location and any stack trace.
 */
package app.log;

import java.io.PrintStream;

public final class ConsoleLogHandler implements LogHandler {
        
    @Override
    public final void publish(LogRecord record) {
        PrintStream outputStream = System.out;
        if (record.level == LogRecord.ERROR) {
            outputStream = System.err;
        }
        outputStream.println(record.message + "" +
            "\n\t  " + ((record.location == null) ? "" :
                record.location.getClassName() + "." +
                record.location.getMethodName() + "(" +
                record.location.getFileName() + ":" +
                record.location.getLineNumber() + ")"
            )
        );
        if (record.throwable != null) {
            record.throwable.printStackTrace(outputStream);
        }
    }
}
