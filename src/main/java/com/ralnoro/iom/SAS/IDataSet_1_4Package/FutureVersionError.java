/*
 * Exception with one public string member, msg, reported together with any inherited reason.
 */
package com.ralnoro.iom.SAS.IDataSet_1_4Package;

import org.omg.CORBA.UserException;

public final class FutureVersionError extends UserException
{
  public String msg = null;
  public FutureVersionError() {}
  public FutureVersionError(String _msg) { msg = _msg; }
  public FutureVersionError(String _reason, String _msg)
  {
    super(_reason);
    msg = _msg;
  }
  /**
   * A reason "R" and msg "m" give "R: m". Without a reason the result is msg alone, or "null" when
   * msg is null.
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
