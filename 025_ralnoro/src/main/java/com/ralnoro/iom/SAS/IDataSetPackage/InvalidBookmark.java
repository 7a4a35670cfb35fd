/*
 * Checked CORBA user exception with a public text msg; getMessage combines the optional reason and
 * that text.
 */
package com.ralnoro.iom.SAS.IDataSetPackage;

import org.omg.CORBA.UserException;

public final class InvalidBookmark extends UserException
{
  public String msg = null;
  public InvalidBookmark() {}
  public InvalidBookmark(String _msg) { msg = _msg; }
  public InvalidBookmark(String _reason, String _msg)
  {
    super(_reason);
    msg = _msg;
  }
  /**
   * With reason "r" and msg "m" this gives "r: m"; if no reason was set, only msg is returned, and
   * a null msg becomes "null".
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
