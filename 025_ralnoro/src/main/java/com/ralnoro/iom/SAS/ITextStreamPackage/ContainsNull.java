/*
 * Exception carrying a text in msg, with an optional reason passed to the superclass; getMessage
 * joins the two.
 */
package com.ralnoro.iom.SAS.ITextStreamPackage;

/**
 * Raised when text written to a stream contains a null character.
 */

public final class ContainsNull extends org.omg.CORBA.UserException
{
  public String msg = null;

  public ContainsNull()
  {
  }

  public ContainsNull(String _msg)
  {
    msg = _msg;
  }

  public ContainsNull(String reason, String _msg)
  {
    super(reason);
    msg = _msg;
  }

  public String getMessage()
  {
    StringBuffer _messageBuffer = new StringBuffer();
    String _superMessage = super.getMessage();
    // When super.getMessage() is null only msg is appended; with reason "r" and msg "m" the result
    // is "r: m", and a null msg appends the text "null".
    if (_superMessage != null)
    {
      _messageBuffer.append(_superMessage).append(": ");
    }
    _messageBuffer.append(msg);
    return _messageBuffer.toString();
  }
}
