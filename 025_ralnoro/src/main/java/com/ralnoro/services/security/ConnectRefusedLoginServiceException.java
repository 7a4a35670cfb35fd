/*
 * Exception type beneath NetworkLoginServiceException, so handlers for that class or
 * LoginServiceException also catch it; its three constructors only forward their arguments to the
 * superclass.
 */
package com.ralnoro.services.security;

public class ConnectRefusedLoginServiceException
   extends NetworkLoginServiceException
   implements java.io.Serializable
{
	static final long serialVersionUID = 8278470860171468129L;
   public ConnectRefusedLoginServiceException() { }
   public ConnectRefusedLoginServiceException(String detailMessage) {
      super(detailMessage);
   }

   public ConnectRefusedLoginServiceException(Throwable rootCause, String localizedMessage) {
      super(rootCause, localizedMessage);
   }

}
