/*
 * CORBA user exception that carries caller-supplied text in the public msg field; getMessage joins
 * any reason passed to the superclass with that text.
 */
package com.ralnoro.iom.SAS.IFileService_1_1Package;

import org.omg.CORBA.UserException;

public final class DeviceNotMounted extends UserException
{
  public String msg = null;

  public DeviceNotMounted()
  {
    super();
  }

  public DeviceNotMounted(String msg)
  {
    super();
    this.msg = msg;
  }

  public DeviceNotMounted(String _reason, String msg)
  {
    super(_reason);
    this.msg = msg;
  }

  /**
   * With reason "busy" and msg "x" the result is "busy: x"; without a reason only msg is returned,
   * and an unset msg appends the text "null".
   */
  public String getMessage()
  {
    StringBuffer _messageBuffer = new StringBuffer();
    String _superMessage = super.getMessage();
    if (_superMessage != null)
    {
      _messageBuffer.append(_superMessage).append(": ");
    }
    _messageBuffer.append(msg);
    return _messageBuffer.toString();
  }
}
