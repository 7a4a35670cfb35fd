/*
 * Checked CORBA user exception that carries a text in the public field msg; getMessage joins an
 * optional reason with that text.
 */
package com.ralnoro.iom.SAS.IDataServicePackage;

import org.omg.CORBA.UserException;

public final class InvalidEngine extends UserException
{
  public String msg = null;
  public InvalidEngine() {}
  public InvalidEngine(String _msg) { msg = _msg; }
  public InvalidEngine(String _reason, String _msg)
  {
    super(_reason);
    msg = _msg;
  }
  /**
   * With reason "r" and msg "m" this returns "r: m"; without a reason it returns msg alone, and a
   * null msg is appended as "null".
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
