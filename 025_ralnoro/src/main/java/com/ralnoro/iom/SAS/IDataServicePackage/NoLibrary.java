/*
 * Checked CORBA user exception with a public text field msg; getMessage reports the reason, if
 * any, followed by that text.
 */
package com.ralnoro.iom.SAS.IDataServicePackage;

import org.omg.CORBA.UserException;

public final class NoLibrary extends UserException
{
  public String msg = null;
  public NoLibrary() {}
  public NoLibrary(String _msg) { msg = _msg; }
  public NoLibrary(String _reason, String _msg)
  {
    super(_reason);
    msg = _msg;
  }
  /**
   * The no-argument constructor leaves both reason and msg null, so getMessage then returns the
   * four characters "null".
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
