/*
 * CORBA user exception holding a text in msg; getMessage reports that text after the reason, if a
 * reason was set.
 */
package com.ralnoro.iom.SAS;

import org.omg.CORBA.UserException;

public final class VarNameConflicts extends UserException
{
  public String msg = null;
  public VarNameConflicts() {}
  public VarNameConflicts(String _msg) { msg = _msg; }
  public VarNameConflicts(String _reason, String _msg)
  {
    super(_reason);
    msg = _msg;
  }
  /**
   * The reason and ": " appear only when super.getMessage is non-null; new VarNameConflicts("m")
   * gives "m", and a null msg gives "null".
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
