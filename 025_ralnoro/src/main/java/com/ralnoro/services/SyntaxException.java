package com.ralnoro.services;

import java.io.Serializable;
import java.util.MissingResourceException;

/**
 *
 * Exception thrown when some syntax error has been detected.
 *
 *
 *
 */
public class SyntaxException extends ServiceException implements Serializable
{
   /**
    * Fixed stream identifier so serialized exceptions stay compatible.
    */
   private static final long serialVersionUID = 487886172453068374L;
   
   private static String DEFAULT_MESSAGE;   
   
   static 
   {
      // Falls back to an empty message so class loading never fails on a missing resource.
      DEFAULT_MESSAGE = "";
      try
      {
         DEFAULT_MESSAGE = RB.getStringResource("SyntaxException.defaultMessage.txt"); 
      }
      catch (MissingResourceException mre)
      {
         //
         // This should never happen.
         // 
         DEFAULT_MESSAGE = "";
      }
   }
   
   /**
    * Creates a new SyntaxException object with a default exception message.
    *
    * @remarks SyntaxException(String)
    * 
    */
   public SyntaxException()
   {
	   // Uses the message resolved once at class load.
	   this(DEFAULT_MESSAGE);
   }

   /**
    * Creates a SyntaxException object and sets the reason for the exception. 
    *
    * @param reason
    *   Reason for the exception.
    *
    * @remarks SyntaxException()
    *
    */
   public SyntaxException(String reason)
   {
	   super(reason);
   }

   /**
    * Constructs an instance of SyntaxException with a specificed 
    * exception and a message.
    *
    * @param cause
    *   Exception that caused the SyntaxException to be thrown.
    * @param reason
    *   Reason for the exception.
    *
    */
   public SyntaxException(Throwable cause, String reason)
   {
	   super(cause, reason);
   }
   
}
