package com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package;

public final class BadSessionID2 extends org.omg.CORBA.UserException
{
  /**
   * @serial
   */
  public String msg;

  public BadSessionID2()
  {
  }

  /**
   * This constructor leaves the superclass message null, so getMessage returns msg alone.
   */
  public BadSessionID2(String msg)
  {
    this.msg = msg;
  }

  /**
   * _reason becomes the superclass message, and msg is kept in its own field.
   */
  public BadSessionID2(String _reason, String msg)
  {
    super(_reason);
    this.msg = msg;
  }

  /**
   * The reason text, when present, is followed by ": " and then msg; msg is appended even when
   * null, so a BadSessionID2 built with no arguments reports "null".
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
