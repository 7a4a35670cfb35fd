/*
 * Checked exception for workflow service calls that carries a response code, response message and
 * optional debug text. Serialization writes its printed stack trace as a string, because the cause
 * field is transient. After deserialization the print methods output the message and then that
 * text instead of the cause's trace.
 */
package com.ralnoro.workflow.framework.client;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;

public class WorkflowServiceException extends Exception {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Transient, so it is null after deserialization; stackTrace takes its place on that side.
	 */
	private transient Throwable cause;

	private int responseCode;
	private String responseMessage;
	private String debugInfo;

	/**
	 * Filled only by readObject, so it stays null on the side that created the exception.
	 */
	private String stackTrace;	
	
	public WorkflowServiceException(int code, String msg, Throwable cause) {
    	super(cause);
    	this.responseCode = code;
    	this.responseMessage = msg;
    	this.cause = cause;
	}
	
    public WorkflowServiceException(Throwable ex) {
    	super(ex);
    	// Wrapping a bare throwable sets the code to 500 and copies the throwable's message.
    	this.responseCode = 500;
    	this.responseMessage = ex.getMessage();
    	this.cause = ex;
    }
    
	public int getResponseCode() {
		return responseCode;
	}
	
	public String getResponseMessage() {
		return responseMessage;
	}
	
	public String getDebugInfo() {
		return debugInfo;
	}
	
	public void setDebugInfo(String debugInfo) {
		this.debugInfo = debugInfo;
	}
	
	
    public WorkflowServiceException() {
    	super();
	}

	public WorkflowServiceException(String message) {
		super(message);
	}
	
	/**
	 * Keeps no cause, so printing shows only the message unless a deserialized trace is present.
	 */
	public WorkflowServiceException(int code, String msg) {
		super(msg);
		this.responseCode = code;
		this.responseMessage = msg;
	}
	
    // the stack trace is written as text so it survives on the receiving side
    private void writeObject(ObjectOutputStream s)
    throws IOException {
      s.defaultWriteObject();
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      // Uses this class's own printStackTrace, so the text holds the message followed by the
      // cause's trace, or only the message when there is no cause.
      printStackTrace(pw);
      s.writeObject(sw.toString());
    }

    private void readObject(ObjectInputStream s)
    throws IOException, ClassNotFoundException {
      s.defaultReadObject();      
      // Reads in the order writeObject wrote: the default fields first, then the trace string.
      this.stackTrace = (String)s.readObject();
    }
    
	@Override
	public void printStackTrace() {
		System.err.println(this.getMessage());
		
		if (null != this.stackTrace) {
			System.err.println(this.stackTrace);
		} else if (null != this.cause) {
			this.cause.printStackTrace();
		}
	}

	@Override
	public void printStackTrace(PrintStream s) {
		// Locking the stream keeps the message and trace together when other threads print to the
		// same stream.
		synchronized(s) {
			s.println(this.getMessage());
			
			if (null != this.stackTrace) {
				s.println(this.stackTrace);
			} else if (null != this.cause) {
				this.cause.printStackTrace(s);
			}
		}
	}

	@Override
	public void printStackTrace(PrintWriter s) {
		synchronized(s) {
			s.println(this.getMessage());
			
			if (null != this.stackTrace) {
				s.println(this.stackTrace);
			} else if (null != this.cause) {
				this.cause.printStackTrace(s);
			}
		}
	}
	
}
