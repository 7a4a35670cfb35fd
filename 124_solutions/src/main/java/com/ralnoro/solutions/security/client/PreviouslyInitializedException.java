package com.ralnoro.solutions.security.client;

/** PreviouslyInitializedException is a subclass of ClientException, and is thrown when a caller
 *  desires to initialize an element, but the element was already initizalied.<br><br>
 *
 * 	Since an operation was requested that would be modifying a value directly, and the
 *  element that will be modified has already been initialized into a given state (with its
 *  current properties or attributes) an exception will be thrown telling the caller that
 *  the operation was invalid at this time. The previous state of the object will be left as is.
 */
public class PreviouslyInitializedException extends ClientException
{


  /**
   * The default constructor is simply a bare-bones exception with
   * no additional messages associated with it.
   *
   * @see Exception#Exception()
   */
  public PreviouslyInitializedException()
  {
    // All constructors delegate directly to ClientException. This class adds no state of its own,
    // so catch sites can tell it apart only by its type.
    super();
  } // end PreviouslyInitializedException

  /**
   * This constructor allows a simple string to be passed in as a message.
   *
   * @param message A message describing the error.
   *
   */
  public PreviouslyInitializedException(String message)
  {
    super(message);
  } // end PreviouslyInitializedException

  /**
   * This constructor allows an exception to be passed to the client.
   * This can be useful if an operation causes an error, and the cause
   * is stored in this exception.
   *
   * @param t An throwable element that can be interrogated when this exception is caught
   */
  public PreviouslyInitializedException(Throwable t)
  {
    // This keeps t as the cause, so the low-level failure stays visible in stack traces.
    super(t);
  } // end PreviouslyInitializedException

  /**
   * This constructor full qualifies the PreviouslyInitializedException. Sometimes objects that
   * try to modify an already-initialized element will have additional error information
   * passed up to be analyzed by the client. This constructor allows the client to extract
   * both an exception from a low-level operation, and this error, with
   * meaningful messages.
   *
   * @param message A translated error message explaining that the state of the object could not be altered.
   * @param t       An exception causing the error.
   */
  public PreviouslyInitializedException(String message, Throwable t)
  {
    // Use this form when both a translated message and the underlying cause should reach the
    // client.
    super(message, t);
  } // end PreviouslyInitializedException

} // end PreviouslyInitializedException
