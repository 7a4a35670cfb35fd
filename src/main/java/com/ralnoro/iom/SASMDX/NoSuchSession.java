package com.ralnoro.iom.SASMDX;

/**
 * Raised by the administration interface when no session has the given identifier.
 */
public final class NoSuchSession extends org.omg.CORBA.UserException
{
  public NoSuchSession()
  {
    super(NoSuchSessionHelper.id());
  }

  /**
   * The reason is appended after the repository id and two spaces to form the exception message.
   */
  public NoSuchSession(String _reason)
  {
    super(NoSuchSessionHelper.id() + "  " + _reason);
  }
}
