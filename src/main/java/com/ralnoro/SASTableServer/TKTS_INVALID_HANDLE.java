package com.ralnoro.SASTableServer;

/**
 * Raised when a call names a connection, statement or environment handle the table server does not hold.
 * Generated exception; read and written by TKTS_INVALID_HANDLEHelper.
 */

public final class TKTS_INVALID_HANDLE extends org.omg.CORBA.UserException
{
  public String msg = null;

  public TKTS_INVALID_HANDLE()
  {
  }

  public TKTS_INVALID_HANDLE(String _msg)
  {
    msg = _msg;
  }

  public TKTS_INVALID_HANDLE(String reason, String _msg)
  {
    super(reason);
    msg = _msg;
  }

  /**
   * The reason comes first when there is one, then msg. For example, reason "R" and msg "M" give
   * "R: M". A null msg shows as "null".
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
