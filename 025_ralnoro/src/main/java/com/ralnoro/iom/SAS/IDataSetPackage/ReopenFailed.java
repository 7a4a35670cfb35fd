/*
 * Checked CORBA user exception with a public text field msg; getMessage prefixes it with any
 * reason that was given.
 */
package com.ralnoro.iom.SAS.IDataSetPackage;

import org.omg.CORBA.UserException;

public final class ReopenFailed extends UserException
{
  public String msg = null;
  public ReopenFailed() {}
  public ReopenFailed(String _msg) { msg = _msg; }
  public ReopenFailed(String _reason, String _msg)
  {
    super(_reason);
    msg = _msg;
  }
  /**
   * For new ReopenFailed("r", "m") this yields "r: m"; the one-argument form yields "m", and a
   * null msg is rendered as "null".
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
