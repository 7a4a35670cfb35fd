package com.ralnoro.services.events.broker.flowengine;

/**
 * The InvalidOutputException is raised if a process node tries to
 * output data to a non-existing output.
 *
 * <p>
 * <i>The <code>InvalidOutputException</code> class is not intended for use outside of SAS.</i>
 *
 */
public class InvalidOutputException extends Exception
{

   /**
    * This value is used during deserialization to ensure that the sender
    * and receiver of a serialized object have loaded classes for the
    * object that are compatible with respect to serialization. The value
    * must be the same regardless of changes youll have made to class
    * members or methods.
    */
   private static final long serialVersionUID = -5949680762077584270L;

  /**
   * Create an instance of the InvalidOutputException object.
   */
  public InvalidOutputException()
  { super(); }

  /**
   * Create an instance of the InvalidOutputException with the specified
   * message and no root cause.
   *
   * @param msg A message describing the error condition that occurred.
   *
   */
  public InvalidOutputException( String msg )
  { super( msg ); }

}
