package com.ralnoro.SASTableServer;

/**
 * Raised when a fetch finds no more rows.
 * Generated exception; read and written by TKTS_NO_DATAHelper.
 */

public final class TKTS_NO_DATA extends org.omg.CORBA.UserException
{
  public String msg = null;

  public TKTS_NO_DATA()
  {
  }

  public TKTS_NO_DATA(String _msg)
  {
    msg = _msg;
  }

  public TKTS_NO_DATA(String reason, String _msg)
  {
    super(reason);
    msg = _msg;
  }

  /**
   * The message is "reason: msg", or msg alone when there is no reason. A null msg appears as the
   * four letters "null".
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
