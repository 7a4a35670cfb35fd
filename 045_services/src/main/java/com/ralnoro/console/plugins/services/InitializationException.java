package com.ralnoro.console.plugins.services;

/**
 * Raised when a plugin cannot be set up; any cause is carried along with the message.
 */
public class InitializationException extends PluginException
{
   private static final long serialVersionUID = 3257006544787943481L;

   /**
    * Constructs an InitializationException with <code>null</code>
    * as its error detail message.
    */
   public InitializationException()
   {
      super();
   }
   
   /**
    * Constructs an InitializationException with the specified detail
    * message.  The message can be retrieved using the
    * <code>getMessage</code> method of class <code>Throwable</code>.
    *
    * @param message the detail message.
    */
   public InitializationException(String message)
   {
      // Passes a null cause, so getCause returns null for this form.
      this(null, message);
   }
   
   /**
    * Constructs an InitializationException from another <code>Throwable</code>.
    * The message can be retrieved using the <code>getMessage</code> method
    * of class <code>Throwable</code>.
    *
    * @param throwable the original <code>Throwable</code>.
    */
   public InitializationException(Throwable throwable)
   {
      // The message is an empty string rather than null, so callers see "" when only a cause is
      // given.
      super(throwable, "");
   }
   
   /**
    * Constructs an InitializationException with the specified detailed 
    * and message from another <code>Throwable</code>.
    * The message can be retrieved using the <code>getMessage</code> method
    * of class <code>Throwable</code>.
    *
    * @param throwable the original <code>Throwable</code>.
    * @param message the detailed message of the original <code>Throwable</code>.
    */
   public InitializationException(Throwable throwable, String message)
   {
      super(throwable, message);
   }
}
