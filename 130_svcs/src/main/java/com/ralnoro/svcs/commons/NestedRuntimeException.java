/*
 * An unchecked exception that holds its message and cause in its own fields and returns them from
 * getMessage and getCause. On serialization the transient cause is replaced by its rendered trace
 * text, written after the default fields. After deserialization the printStackTrace overloads
 * print that text where the cause's trace would have gone.
 */
package com.ralnoro.svcs.commons;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class NestedRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;
	/**
	 * Transient, so this is null after deserialization; its trace survives only as the text in
	 * stackTrace.
	 */
	private transient Throwable cause;
  private String message;
  /**
   * Filled only by readObject; it stays null for instances built by a constructor.
   */
  private String stackTrace;

  /**
   * Constructor
   */
  public NestedRuntimeException() {
     super();
  }

  /**
   * Constructor
   * @param message the detail message
   * @param cause the embedded exception cause
   */
  public NestedRuntimeException(String message, Throwable cause) {
     // The superclass gets no message or cause; getMessage and getCause below return these fields.
     super();
     this.message = message;
     this.cause = cause;
  }

  /**
   * Only the message is set, so getCause returns null and printing shows just the message.
   */
  public NestedRuntimeException(String message) {
     super();
     this.message = message;
  }

  public NestedRuntimeException(Throwable cause) {
     super();
     this.cause = cause;
  }

  public String getMessage() {
     return message;
  }

  public Throwable getCause() {
     return cause;
  }

  /**
   * The trace string is written through printStackTrace(PrintWriter), so it holds the message
   * followed by the cause's trace.
   */
  private void writeObject(ObjectOutputStream s)throws IOException {
      // The rendered stack trace is written after the default fields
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


  /**
   * Read serialized object
   *
   * @param s object stream
   * @throws java.io.IOException io error
   * @throws java.lang.ClassNotFoundException incompatible version
   */
  private void readObject(ObjectInputStream s)throws IOException, ClassNotFoundException {
      // Default fields must be read first, then the trace string, which replaces whatever
      // stackTrace value the default read produced.
      s.defaultReadObject();
      stackTrace = (String)s.readObject();
  }

  public void printStackTrace() {
      if (null != message) System.err.println(message);
      if (null != stackTrace) {
           System.err.println(stackTrace);
      } else if (null != cause) {
           cause.printStackTrace();
      }
  }

  /**
   * Holding the stream's lock keeps the message and trace lines together against other writers
   * that also lock it.
   */
  public void printStackTrace(PrintStream s) {
     synchronized (s) {
           if (null != message) s.println(message);
           if (null != stackTrace) {
              s.println(stackTrace);
           } else if (null != cause) {
              cause.printStackTrace(s);
           }
      }
  }

  public void printStackTrace(PrintWriter s) {
     synchronized (s) {
           if (null != message) s.println(message);
           if (null != stackTrace) {
              s.println(stackTrace);
           } else if (null != cause) {
              cause.printStackTrace(s);
           }
        }
  }
}
