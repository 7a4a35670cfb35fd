/*
 * CORBA user exception carrying a text in msg; getMessage returns that text, preceded by the
 * reason when one was passed in.
 */
package com.ralnoro.iom.SAS.IDataSetPackage;

import org.omg.CORBA.UserException;

public final class InvalidPosition extends UserException
{
  public String msg = null;
  public InvalidPosition() {}
  public InvalidPosition(String _msg) { msg = _msg; }
  public InvalidPosition(String _reason, String _msg)
  {
    super(_reason);
    msg = _msg;
  }
  /**
   * Only the two-argument constructor sets a reason, so new InvalidPosition("m").getMessage() is
   * "m" and new InvalidPosition() gives "null".
   */
  public String getMessage() {
    StringBuffer _messageBuffer = new StringBuffer();
    String _superMessage = super.getMessage();
    if (_superMessage != null) {
        _messageBuffer.append(_superMessage).append(": ");
    }
    _messageBuffer.append(msg);
    return _messageBuffer.toString();
  }

}
