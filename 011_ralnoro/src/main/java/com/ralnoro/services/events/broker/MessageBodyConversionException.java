package com.ralnoro.services.events.broker;

/**
 * <p>
 * Raised when an unrecoverable problem occurs during conversion of the the body of a Message
 * to an alternate form.
 * <p>
 * <i>The <code>MessageBodyConversionException</code> class is not intended for use outside of SAS.</i>
 * <p>
 * </p>
 *
 */
public class MessageBodyConversionException extends Exception
{

   /**
    * This value is used during deserialization to ensure that the sender and receiver
    * of a serialized object have loaded classes for the object that are compatible with
    * respect to serialization. The value must be the same regardless of changes youll
    * have made to class members or methods.
    */
   private static final long serialVersionUID = -7170501394107991267L;

  /**
   * Create an instance of the MessageBodyConversionException object.
   */
  public MessageBodyConversionException()
  { super(); }

  /**
   * Create an instance of the MessageBodyConversionException with the specified
   * message and no root cause.
   *
   * @param msg A message describing the error condition that occurred.
   *
   */
  public MessageBodyConversionException( String msg )
  { super( msg ); }

}
