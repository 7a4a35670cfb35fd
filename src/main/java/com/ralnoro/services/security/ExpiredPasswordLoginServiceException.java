package com.ralnoro.services.security;

/**
 * Login failure because the password has expired; the user must change it before logging in.
 */
public class ExpiredPasswordLoginServiceException
   extends CredentialLoginServiceException
   implements java.io.Serializable
{
	/**
	 * Fixes the serialized form so the exception can cross remote calls.
	 */
	static final long serialVersionUID = 1L;
   /**
    * No message and no cause.
    */
   public ExpiredPasswordLoginServiceException() { }
   public ExpiredPasswordLoginServiceException(String detailMessage) {
      super(detailMessage);
   }

   public ExpiredPasswordLoginServiceException(Throwable rootCause, String localizedMessage) {
      super(rootCause, localizedMessage);
   }

}
