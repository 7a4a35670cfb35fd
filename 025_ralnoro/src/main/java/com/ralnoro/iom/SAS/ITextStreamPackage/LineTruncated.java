/*
 * Exception carrying a text in msg and an optional reason held by the superclass; getMessage
 * combines them into one string.
 */
package com.ralnoro.iom.SAS.ITextStreamPackage;

/**
 * Raised when a line of text has been truncated.
 */

public final class LineTruncated extends org.omg.CORBA.UserException
{
  public String msg = null;

  public LineTruncated()
  {
  }

  public LineTruncated(String _msg)
  {
    msg = _msg;
  }

  public LineTruncated(String reason, String _msg)
  {
    super(reason);
    msg = _msg;
  }

  public String getMessage()
  {
    StringBuffer _messageBuffer = new StringBuffer();
    String _superMessage = super.getMessage();
    // With no superclass message the result is msg alone; reason "a" and msg "b" give "a: b", and
    // a null msg is appended as the text "null".
    if (_superMessage != null)
    {
      _messageBuffer.append(_superMessage).append(": ");
    }
    _messageBuffer.append(msg);
    return _messageBuffer.toString();
  }
}
