package com.ralnoro.SASTableServer;

/**
 * Raised when the table server reports an error for a call.
 * Generated exception; read and written by TKTS_ERRORHelper.
 */

public final class TKTS_ERROR extends org.omg.CORBA.UserException
{
  public String msg = null;

  public TKTS_ERROR()
  {
  }

  public TKTS_ERROR(String _msg)
  {
    msg = _msg;
  }

  public TKTS_ERROR(String reason, String _msg)
  {
    super(reason);
    msg = _msg;
  }

  /**
   * With a reason "R" and msg "M", this gives "R: M"; with no reason, just "M". A null msg appends
   * the text "null".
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
