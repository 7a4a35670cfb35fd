package com.ralnoro.net.util;

import com.ralnoro.codepolicy.SASScope;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Produces the text of a stack trace only when the LogRecord has a throwable
 * associated with it.
 * 
 */
@SASScope
public class VerySimpleFormatter extends Formatter {

    /** Sets the default behavior for new instances of this class. */
    public VerySimpleFormatter() {
        this(true);
    }

    /**
     * Sets whether a line break will be inserted after each message and
     * throwable, if any.
     * 
     * @param insertLineBreaks
     *            Line breaks will be inserted after every message if this
     *            parameter is true; otherwise they are only inserted around an
     *            exception.
     */
    public VerySimpleFormatter(boolean insertLineBreaks) {
        // One writer and buffer are reused for every record, so format is not safe for concurrent
        // calls on one instance.
        this.sw = new StringWriter();
        this.pw = new PrintWriter(sw);
        this.sb = sw.getBuffer();
        this.insertLineBreaks = insertLineBreaks;
    }

    /**
     * Formats a LogRecord.
     * 
     * @return Formatted log message.
     * @param logRecord
     *            A LogRecord object passed in at the time a 'log' method was
     *            called (e.g. Logger.logp(method, level, msg, throwable)).
     */
    @Override
    public String format(LogRecord logRecord) {

        // Get the message string.
        String message = formatMessage(logRecord);

        // Get the throwable, if any.
        Throwable thrown = logRecord.getThrown();

        // Just return the message string if no throwable or line breaks are
        // required.
        if (thrown == null && !insertLineBreaks)
            return message;

        // Print the message string, and only print the stack trace
        // if the log record has a throwable.
        pw.print(message);
        // The stack trace always starts on its own line, even when line breaks are off.
        if (thrown != null) { // Prints a new line, plus the stack trace.
            pw.println();
            thrown.printStackTrace(pw);
        }
        if (insertLineBreaks)
            pw.println(); // Just prints a new line.

        // Return the string that represents the log record.
        message = sw.toString();

        // Reset the buffer length to 0 for the next call.
        sb.setLength(0);
        return message;
    }

    /**
     * When false and there is no throwable, the message is returned with no trailing line break.
     */
    private boolean insertLineBreaks;

    private PrintWriter pw;

    private StringWriter sw;

    private StringBuffer sb;

}
