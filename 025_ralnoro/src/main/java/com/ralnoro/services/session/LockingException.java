package com.ralnoro.services.session;

import com.ralnoro.services.ServiceException;

/**
 * The LockingException class is the superclass of those exceptions that can
 * occur while a SessionContext is being destroyed.
 * <p>
 * Applications should catch this class as a way of handling all of the
 * exceptions described above.
 * 
 * @see SessionContextInterface#lock
 * @see SessionContextInterface#unlock
 */
public class LockingException extends ServiceException
    implements java.io.Serializable
{
  /**
   * Kept fixed so an instance serialized in one JVM, such as one thrown back from a remote destroy
   * call, still deserializes against this class in another JVM.
   */
  public static final long serialVersionUID = 3780990622182707872L;

  /**
   * Constructs a LockingException with no detail message.
   */
  public LockingException()
  {
    super();
  }

  /**
   * Constructs a LockingException with the specified detail message.
   * @param s the detail message.
   */
  public LockingException(String s)
  {
    super(s);
  }

} // end public class LockingException extends ServiceException
       //    implements java.io.Serializable
