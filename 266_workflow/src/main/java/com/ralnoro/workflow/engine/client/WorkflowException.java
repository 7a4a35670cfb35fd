package com.ralnoro.workflow.engine.client;

import com.ralnoro.workflow.engine.WorkflowResponse;
import com.ralnoro.workflow.engine.services.ServiceRequestException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * <p>
 * This is the workflow exception class that wraps any workflow internal
 * exception.  This allows clients to deal with an APP and SYSTEM type of 
 * exception.
 * </p>
 *
 */
public class WorkflowException extends java.lang.Exception {
	private static final long serialVersionUID = 1L;
	protected WorkflowResponse response = null;
	   // The cause stays transient because it may reference non-serializable
	   // objects. Its stack trace is written as a string during serialization
	   // instead and is printed by the printStackTrace methods.
	   private transient Throwable cause;
	   private String stackTrace;
	   
	   /**
	    * This constructor wraps the SAS ServiceRequestException and
	    * if the thrown exception within is filled out, then that
	    * cause field is used. Otherwise the ServiceRequestException
	    * or any subclass thereof will be the cause.
	    * 
	    * @param se
	    */
	   public WorkflowException(ServiceRequestException se) {
	      super(se);
	      // The cause is taken from the wrapped throwable when one is set, so getCause skips the
	      // ServiceRequestException layer itself.
	      if(se.getThrowable() != null) cause = se.getThrowable();
	      else cause = se;
	      
	      response = new WorkflowResponse(se.getReturnCode(),
	                                      se.getReturnMsg());
	   }
	   
	   /**
	    * Use this constructor to wrap the desired throwable.
	    * 
	    * @param ex - cause
	    */
	   public WorkflowException(Throwable ex) {
	      // No detail message is passed to super, so getMessage falls back to the response built
	      // below, which has code 500 and the cause's message.
	      super();
	      cause = ex;
	      response = new WorkflowResponse(500,
	                                      ex.getMessage());  
	   }
	   
	   /**
	    * Empty constructor, must supply at least a response
	    */
	   public WorkflowException() {
	      super();
	   }
	   
	   /**
       * Constructs a WorkflowException with the specified detail message. 
       * 
       * @param message The detail message
       */
      public WorkflowException(String message) {
         super(message);
      }
      
	   /**
	    * Use this constructor if you have a custom or a standard message
	    * and pass in a workflow response object built in the client code.
	    * 
	    * @param message - detail message
	    * @param response - the {@link WorkflowResponse}
	    */
	   public WorkflowException(String message, 
	                            WorkflowResponse response) {
		  super(message);
		  this.response = response;
	  }
	   
	  public WorkflowException(WorkflowResponse response) {
	     super(response.getMessage());
	     this.response = response;
	  }
	  
	  /**
	   * Use this constructor for instantiation from a server side exception
	   * on the mediation layer.
	   * 
	   * @param code
	   * @param msg
	   */
	  public WorkflowException(int code, String msg) {
	     super (msg);
	     response = new WorkflowResponse(code, msg);
	  }
	   
	   /**
	    * Returns the WorkflowResponse of this exception, or a
	    * default one if none was set.
	    * 
	    * @return WorkflowResponse
	    */
	   public WorkflowResponse getSASWorkflowResponse() {
	      // A missing response yields a fresh default with code 500 on each call, while
	      // getResponseCodeNbr reports 0 for the same state.
	      if(response == null)
	         return new WorkflowResponse(500);
	      
	      return response;
	   }
	   
	  /**
	    * Return the cause of the exception
	    */
	   public Throwable getCause() {
	      // Returns the transient field, so after deserialization this is null and only the
	      // stackTrace string remains.
	      return cause;
	   }
	   
	   /**
	    * Convenience method that returns the code number from 
	    * the WorkflowResponse instance associated with this
	    * exception.
	    * 
	    * @return
	    */
	   public int getResponseCodeNbr() {
	      if(response != null)
	         return (response.getCodeNumber());
	      
	      return 0;
	   }
	   
	   /**
	    * Convenience method that returns the message from 
	    * the WorkflowResponse instance associated with this
	    * exception.
	    */
	   public String getResponseMessage() {
	      if(response != null)
	         return response.getMessage();
	      else return null;
	   }
	   
	   /**
	    * Convenience method that returns the debug info from 
	    * the WorkflowResponse instance associated with this
	    * exception.
	    */
	   public String getResponseDebugInfo() {
	      if(response != null)
	         return response.getDebugInfo();
	      else return null;
	   }
	   
	   /** 
	    * Append the WorkflowResponse descriptor to super.getMessage()
	    * @return The detail message string of this <tt>Throwable</tt> instance
	    */
		public String getMessage() {
	     // Combines the detail message and the response descriptor; with neither set it returns an
	     // empty string, never null.
	     if(super.getMessage() != null) {	    		 
	    	 if(response != null)
	            return (super.getMessage() + " " + response.toString());
	         else return super.getMessage();
	     } else {
	    	 if(response != null) 
	    		 return response.toString();
	    	 else return "";
	     }
	   }
	   
	   /* Writes the stack trace as a string in place of the transient cause */
	   private void writeObject(ObjectOutputStream s) throws IOException {
	      
	      // The default fields, including the response, are written first, and readObject must
	      // read them back in the same order.
	      s.defaultWriteObject();
	      
	      StringWriter sw = new StringWriter();
	      PrintWriter pw = new PrintWriter(sw);
	      // The trace is captured while the transient cause is still present, because the
	      // receiving side keeps only this string.
	      printStackTrace(pw);
	      s.writeObject(sw.toString());
	   }
	   
	   /* Reads back the stack trace string written by writeObject */
	   private void readObject(ObjectInputStream s) 
	               throws java.io.IOException, ClassNotFoundException {
	      s.defaultReadObject();
	      stackTrace = (String) s.readObject();
	   }
	   
	   /**
	    * A stack trace string read during deserialization takes precedence over the cause, which
	    * is null in that case anyway.
	    */
	   public void printStackTrace() {
	      System.err.println(getMessage());
	      if(null != stackTrace)
	         System.err.println(stackTrace);
	      else if(null != cause)
	         cause.printStackTrace();
	   }
	   
	   public void printStackTrace(PrintStream s) {
	      // Locking the stream keeps the message and trace from interleaving with other writers.
	      synchronized (s) {
	         s.println(getMessage());
	         if(null != stackTrace)
	            s.println(stackTrace);
	         else if(null != cause)
	            cause.printStackTrace(s);
	      }
	   }
	   
	   public void printStackTrace(PrintWriter s) {
	      synchronized (s) {
	         s.println(getMessage());
	         if(null != stackTrace) 
	            s.println(stackTrace);
	         else if(null != cause)
	            cause.printStackTrace(s);
	      }
	   }
	}
