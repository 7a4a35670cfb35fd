package com.ralnoro.iom.SASMDX;

/**
 * Raised by a metadata call when no row matches its restrictions.
 */
public final class EmptySet extends org.omg.CORBA.UserException
{
  public EmptySet()
  {
    super(EmptySetHelper.id());
  }

  /**
   * The message is the repository id, two spaces, then the reason.
   */
  public EmptySet(String _reason)
  {
    super(EmptySetHelper.id() + "  " + _reason);
  }
}
