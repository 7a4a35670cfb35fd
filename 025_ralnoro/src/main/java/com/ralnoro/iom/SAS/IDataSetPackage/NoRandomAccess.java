/*
 * CORBA user exception holding a text in msg; getMessage reports that text, prefixed by the reason
 * from the two-argument constructor.
 */
package com.ralnoro.iom.SAS.IDataSetPackage;

import org.omg.CORBA.UserException;

public final class NoRandomAccess extends UserException
{
  public String msg = null;
  public NoRandomAccess() {}
  public NoRandomAccess(String _msg) { msg = _msg; }
  public NoRandomAccess(String _reason, String _msg)
  {
    super(_reason);
    msg = _msg;
  }
  /**
   * The prefix and ": " are skipped when super.getMessage is null, so new NoRandomAccess("m")
   * yields "m" and the default constructor yields "null".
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
