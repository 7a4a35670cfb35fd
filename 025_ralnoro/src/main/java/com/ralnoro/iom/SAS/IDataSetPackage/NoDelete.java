/*
 * Checked CORBA user exception with a public msg text that getMessage appends after any reason.
 */
package com.ralnoro.iom.SAS.IDataSetPackage;

import org.omg.CORBA.UserException;

public final class NoDelete extends UserException
{
  public String msg = null;
  public NoDelete() {}
  public NoDelete(String _msg) { msg = _msg; }
  public NoDelete(String _reason, String _msg)
  {
    super(_reason);
    msg = _msg;
  }
  /**
   * Produces "reason: msg" when a reason exists and otherwise msg alone; a null msg is appended as
   * "null".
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
