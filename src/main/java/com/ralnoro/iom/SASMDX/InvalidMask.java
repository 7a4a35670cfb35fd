package com.ralnoro.iom.SASMDX;

/**
 * Raised by a metadata call when its column inclusion mask does not fit the rowset.
 */
public final class InvalidMask extends org.omg.CORBA.UserException
{
  public InvalidMask()
  {
    super(InvalidMaskHelper.id());
  }

  /**
   * The reason is appended after the repository id and two spaces to form the exception message.
   */
  public InvalidMask(String _reason)
  {
    super(InvalidMaskHelper.id() + "  " + _reason);
  }
}
