/*
 * Wraps one string, msg, in a CORBA user exception; getMessage joins any reason from the
 * two-argument constructor to msg.
 */
package com.ralnoro.iom.SAS.IExtendedAttributesPackage;

import org.omg.CORBA.UserException;

public final class InvalidOpenMode extends UserException
{
  public String msg = null;
  public InvalidOpenMode() {}
  public InvalidOpenMode(String _msg) { msg = _msg; }
  public InvalidOpenMode(String _reason, String _msg)
  {
    super(_reason);
    msg = _msg;
  }
  /**
   * Reason "R" and msg "m" produce "R: m"; if no reason was set, msg alone is returned.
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
