package com.ralnoro.SASTableServer;

/**
 * Raised when a statement is still executing on the table server.
 * Generated exception; read and written by TKTS_STILL_EXECUTINGHelper.
 */

public final class TKTS_STILL_EXECUTING extends org.omg.CORBA.UserException
{
  public String msg = null;

  public TKTS_STILL_EXECUTING()
  {
  }

  public TKTS_STILL_EXECUTING(String _msg)
  {
    msg = _msg;
  }

  public TKTS_STILL_EXECUTING(String reason, String _msg)
  {
    super(reason);
    msg = _msg;
  }

  /**
   * A reason is put in front of msg with ": " between them. For example, "R" and "M" give "R: M".
   * A null msg is appended as "null".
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
