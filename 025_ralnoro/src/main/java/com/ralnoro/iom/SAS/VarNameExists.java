/*
 * Checked CORBA user exception with a public msg text; getMessage combines any reason with that
 * text.
 */
package com.ralnoro.iom.SAS;

import org.omg.CORBA.UserException;

public final class VarNameExists extends UserException
{
  public String msg = null;
  public VarNameExists() {}
  public VarNameExists(String _msg) { msg = _msg; }
  public VarNameExists(String _reason, String _msg)
  {
    super(_reason);
    msg = _msg;
  }
  /**
   * With reason "r" and msg "m" this returns "r: m"; with no reason it returns msg alone, printing
   * "null" when msg is null.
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
