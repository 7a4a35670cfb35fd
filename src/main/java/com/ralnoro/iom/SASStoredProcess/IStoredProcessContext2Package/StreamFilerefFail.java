package com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package;

import org.omg.CORBA.UserException;

/**
 * Exception for any error condition in creating a stream fileref.
 **/
public final class StreamFilerefFail extends UserException
{
  /**
   * This is public and writable because StreamFilerefFailHelper.read uses the empty constructor
   * and then sets it. It is null until assigned.
   */
  public String msg = null;

  public StreamFilerefFail ()
  {
  } // ctor

  public StreamFilerefFail (String _msg)
  {
    msg = _msg;
  } // ctor

  /**
   * The first argument becomes the superclass message, which getMessage puts before msg with ": "
   * between them.
   */
  public StreamFilerefFail (String _reason, String _msg)
  {
    super(_reason);
    msg = _msg;
  } // ctor

  /**
   * For example, ("open", "x") gives "open: x". With the empty constructor the result is the text
   * "null".
   */
  public String getMessage()
  {
    StringBuffer _messageBuffer = new StringBuffer();
    String _superMessage = super.getMessage();
    // With the one-argument constructors no reason is passed to the superclass, so normally only
    // msg is returned.
    if (_superMessage != null)
      _messageBuffer.append(_superMessage).append(": ");
    _messageBuffer.append(msg);
    return _messageBuffer.toString();
  } // getMessage

} // class StreamFilerefFail
