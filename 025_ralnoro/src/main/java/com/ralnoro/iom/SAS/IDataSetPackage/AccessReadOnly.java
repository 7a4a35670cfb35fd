/*
 * Checked CORBA user exception holding a text in msg; getMessage reports that text after the
 * reason when the reason is present.
 */
package com.ralnoro.iom.SAS.IDataSetPackage;

import org.omg.CORBA.UserException;

public final class AccessReadOnly extends UserException
{
  public String msg = null;
  public AccessReadOnly() {}
  public AccessReadOnly(String _msg) { msg = _msg; }
  public AccessReadOnly(String _reason, String _msg)
  {
    super(_reason);
    msg = _msg;
  }
  /**
   * The ": " separator appears only with a non-null reason; new AccessReadOnly("m") gives "m", and
   * a null msg gives "null".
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
