/*
 * CORBA user exception carrying a text in msg; getMessage joins the reason, when present, to that
 * text.
 */
package com.ralnoro.iom.SAS.IDataSetPackage;

import org.omg.CORBA.UserException;

public final class NotAuthorized extends UserException
{
  public String msg = null;
  public NotAuthorized() {}
  public NotAuthorized(String _msg) { msg = _msg; }
  public NotAuthorized(String _reason, String _msg)
  {
    super(_reason);
    msg = _msg;
  }
  /**
   * The ": " separator is added only when a reason was set; new NotAuthorized("m") gives "m" and
   * new NotAuthorized() gives "null".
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
