/*
 * CORBA user exception carrying a public text msg; getMessage prefixes that text with the reason
 * when the two-argument constructor supplied one.
 */
package com.ralnoro.iom.SAS.IDataServicePackage;

import org.omg.CORBA.UserException;

public final class NoWorkDeassign extends UserException
{
  public String msg = null;
  public NoWorkDeassign() {}
  public NoWorkDeassign(String _msg) { msg = _msg; }
  public NoWorkDeassign(String _reason, String _msg)
  {
    super(_reason);
    msg = _msg;
  }
  /**
   * For new NoWorkDeassign("r", "m") this yields "r: m"; the one-argument constructor sets no
   * reason, so the result is just "m".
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
