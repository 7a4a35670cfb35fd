/*
 * CORBA user exception that carries a text in msg, which getMessage combines with the reason given
 * to the two-argument constructor.
 */
package com.ralnoro.iom.SAS.IDataServicePackage;

import org.omg.CORBA.UserException;

public final class LibraryInUse extends UserException
{
  public String msg = null;
  public LibraryInUse() {}
  public LibraryInUse(String _msg) { msg = _msg; }
  public LibraryInUse(String _reason, String _msg)
  {
    super(_reason);
    msg = _msg;
  }
  /**
   * The reason prefix and ": " are added only when super.getMessage is non-null, so new
   * LibraryInUse("m") yields just "m".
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
