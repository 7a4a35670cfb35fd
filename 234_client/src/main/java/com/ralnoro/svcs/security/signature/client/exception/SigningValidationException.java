/*
 * Signing error subtype whose only role is its type; the message, and the cause when given, are
 * passed unchanged to SigningException.
 */
package com.ralnoro.svcs.security.signature.client.exception;

public class SigningValidationException extends SigningException
{
   private static final long serialVersionUID = 1L;

   /**
    * Constructor for SigningValidationException.
    */
   public SigningValidationException(String message)
   {
      super(message);
   }

   /**
    * Constructor for SigningValidationException.
    */
   public SigningValidationException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
