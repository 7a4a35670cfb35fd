package com.ralnoro.services.user;

import com.ralnoro.services.security.LoginServiceException;

/**
 * Login refused because the authenticated identity is not a person (for instance a group)
 * and the user service does not allow such logins.
 */
public class NonPersonAuthenticationException
   extends LoginServiceException
   implements java.io.Serializable
{
	/**
	 * Fixed at 1 so serialized instances stay compatible; change it only together with the
	 * serialized form.
	 */
	static final long serialVersionUID = 1L;
   public NonPersonAuthenticationException() { }
   public NonPersonAuthenticationException(String detailMessage) {
      super(detailMessage);
   }

   public NonPersonAuthenticationException(Throwable rootCause, String localizedMessage) {
      super(rootCause, localizedMessage);
   }

}
