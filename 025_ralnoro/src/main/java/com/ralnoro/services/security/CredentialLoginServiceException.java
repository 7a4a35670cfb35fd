/*
 * Exception type directly beneath LoginServiceException and beside NetworkLoginServiceException,
 * so catching either of those two does not catch the other; constructors only forward to the
 * superclass.
 */
package com.ralnoro.services.security;

public class CredentialLoginServiceException
   extends LoginServiceException
   implements java.io.Serializable
{
	static final long serialVersionUID = 6464685297716928795L;
   public CredentialLoginServiceException() { }
   public CredentialLoginServiceException(String detailMessage) {
      super(detailMessage);
   }

   public CredentialLoginServiceException(Throwable rootCause, String localizedMessage) {
      super(rootCause, localizedMessage);
   }

}
