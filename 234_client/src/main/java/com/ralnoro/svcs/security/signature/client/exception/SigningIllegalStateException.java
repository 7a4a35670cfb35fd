/*
 * Signing error subtype that adds nothing beyond its type, so catch blocks can tell this failure
 * apart from other SigningException cases.
 */
package com.ralnoro.svcs.security.signature.client.exception;

public class SigningIllegalStateException extends SigningException
{
   private static final long serialVersionUID = 1L;

   /**
    * Constructor for SigningIllegalStateException.
    */
   public SigningIllegalStateException(String message)
   {
      super(message);
   }

   /**
    * Constructor for SigningIllegalStateException.
    */
   public SigningIllegalStateException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
