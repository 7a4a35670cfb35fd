package com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package;

import org.omg.CORBA.UserException;

/**
 * Exception for any error condition if the specified fileref is not valid.
 **/
public final class InvalidFileref extends UserException
{
  /**
   * Stays null unless a constructor or InvalidFilerefHelper.read sets it.
   */
  public String msg = null;

  public InvalidFileref ()
  {
  } // ctor

  public InvalidFileref (String _msg)
  {
    msg = _msg;
  } // ctor

  /**
   * The reason goes to the superclass message and msg is kept separately; getMessage joins them as
   * "reason: msg".
   */
  public InvalidFileref (String _reason, String _msg)
  {
    super(_reason);
    msg = _msg;
  } // ctor

  /**
   * With no reason, the text is msg alone, such as "bad ref". With reason "r" it becomes "r: bad
   * ref".
   */
  public String getMessage()
  {
    StringBuffer _messageBuffer = new StringBuffer();
    String _superMessage = super.getMessage();
    if (_superMessage != null)
      _messageBuffer.append(_superMessage).append(": ");
    // A null msg is appended as the text "null", since StringBuffer.append does that.
    _messageBuffer.append(msg);
    return _messageBuffer.toString();
  } // getMessage

} // class InvalidFileref
