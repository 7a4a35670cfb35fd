/*
 * Base of the login exceptions, itself a ServiceException; catching it covers the credential,
 * network and refused-connection subclasses, and its constructors just forward to
 * ServiceException.
 */
package com.ralnoro.services.security;

import com.ralnoro.services.ServiceException;

public class LoginServiceException
   extends ServiceException
   implements java.io.Serializable
{
	static final long serialVersionUID = -1810513996739222150L;
   public LoginServiceException() { }
   public LoginServiceException(String detailMessage) {
      super(detailMessage);
   }

   public LoginServiceException(Throwable rootCause, String localizedMessage) {
      super(rootCause, localizedMessage);
   }

}
