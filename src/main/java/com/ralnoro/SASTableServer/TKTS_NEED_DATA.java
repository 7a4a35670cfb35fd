package com.ralnoro.SASTableServer;

/**
 * Raised when a statement needs parameter data before it can go on.
 * Generated exception; read and written by TKTS_NEED_DATAHelper.
 */

public final class TKTS_NEED_DATA extends org.omg.CORBA.UserException
{
  public String msg = null;

  public TKTS_NEED_DATA()
  {
  }

  public TKTS_NEED_DATA(String _msg)
  {
    msg = _msg;
  }

  public TKTS_NEED_DATA(String reason, String _msg)
  {
    super(reason);
    msg = _msg;
  }

  /**
   * With no reason given, the message is msg alone. Otherwise it is "reason: msg". A null msg is
   * appended as the text "null".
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
