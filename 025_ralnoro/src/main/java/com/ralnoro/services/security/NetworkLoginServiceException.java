/*
 * Middle layer between LoginServiceException and ConnectRefusedLoginServiceException; catching it
 * takes the refused-connection case along with direct throws of this type.
 */
package com.ralnoro.services.security;

public class NetworkLoginServiceException
   extends LoginServiceException
   implements java.io.Serializable
{
	static final long serialVersionUID = 3093325285860528554L;
   public NetworkLoginServiceException() { }
   public NetworkLoginServiceException(String detailMessage) {
      super(detailMessage);
   }

   public NetworkLoginServiceException(Throwable rootCause, String localizedMessage) {
      super(rootCause, localizedMessage);
   }

}
