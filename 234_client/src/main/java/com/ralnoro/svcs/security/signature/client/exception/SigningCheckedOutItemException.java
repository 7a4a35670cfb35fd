/*
 * Signing error subtype with no state of its own; both constructors just hand their arguments to
 * SigningException.
 */
package com.ralnoro.svcs.security.signature.client.exception;

public class SigningCheckedOutItemException extends SigningException
{
   private static final long serialVersionUID = 1L;

   public SigningCheckedOutItemException(String message)
   {
      super(message);
   }

   public SigningCheckedOutItemException(String message, Throwable cause)
   {
      super(message, cause);
   }

}
