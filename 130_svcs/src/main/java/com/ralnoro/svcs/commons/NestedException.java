/*
 * A checked exception that keeps its message and cause in its own fields instead of passing them
 * to Exception, so getMessage and getCause return these fields. The cause is transient, so
 * serialization writes the rendered trace text in its place and readObject restores that text into
 * stackTrace. The printStackTrace overloads print that text in preference to the cause's live
 * trace.
 */
package com.ralnoro.svcs.commons;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class NestedException extends Exception {
    private static final long serialVersionUID = 1L;
    /**
     * Not serialized, so after deserialization this is null and only stackTrace carries the
     * cause's trace.
     */
    private transient Throwable cause;
    private String message;
    /**
     * Set only by readObject, so it is null on any freshly constructed instance.
     */
    private String stackTrace;

    public NestedException() {

    }

    public NestedException(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    public NestedException(String message) {
        this.message = message;
    }

    public NestedException(Throwable cause) {
        this.cause = cause;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getCause() {
        return cause;
    }

    /**
     * Writes the default fields, then the text printStackTrace(PrintWriter) produces; readObject
     * must read them back in this same order.
     */
    private void writeObject(ObjectOutputStream s)
    throws IOException {
        s.defaultWriteObject();
        StringWriter sw = newStringWriter();
        PrintWriter pw = newPrintWriter(sw);
        printStackTrace(pw);
        s.writeObject(sw.toString());
    }

    private StringWriter newStringWriter() {
        return new StringWriter();
    }

    private PrintWriter newPrintWriter(Writer writer) {
        return new PrintWriter(writer);
    }

    private void readObject(ObjectInputStream s)
    throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        stackTrace = (String) s.readObject();
    }

    /**
     * Prints the message, then the stored text if present, else the cause's trace. This
     * exception's own frames are never printed, and with no message, text or cause nothing is
     * printed.
     */
    public void printStackTrace() {
        if(null != message) System.err.println(message);
        if(null != stackTrace) {
            System.err.println(stackTrace);
        } else if(null != cause) {
            cause.printStackTrace();
        }
    }

    public void printStackTrace(PrintStream s) {
        synchronized (s) {
            if(null != message) s.println(message);
            if(null != stackTrace) {
                s.println(stackTrace);
            } else if(null != cause) {
                cause.printStackTrace(s);
            }
        }
    }

    public void printStackTrace(PrintWriter s) {
        synchronized (s) {
            if(null != message) s.println(message);
            if(null != stackTrace) {
                s.println(stackTrace);
            } else if(null != cause) {
                cause.printStackTrace(s);
            }
        }
    }
}
