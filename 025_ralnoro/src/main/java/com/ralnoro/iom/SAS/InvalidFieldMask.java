/*
 * CORBA user exception carrying a public msg string in addition to the reason text kept by
 * UserException.
 */
package com.ralnoro.iom.SAS;

import org.omg.CORBA.UserException;

public final class InvalidFieldMask extends UserException
{
  //Constructors 
  public InvalidFieldMask() {}

  public InvalidFieldMask(String _msg) 
  {
    super();
    msg = _msg;
  }
  public InvalidFieldMask(String __reason, String _msg) 
  {
    super(__reason);
    msg = _msg;
  }

  //Members
  public String msg;

  //Methods
  public String getMessage()
  {
    StringBuffer _messageBuffer = new StringBuffer();
    String _superMessage = super.getMessage();
 
    // The reason and the ": " separator appear only when a reason was given; otherwise the message
    // is msg alone, or "null" if msg is unset.
    if (_superMessage != null) 
      _messageBuffer.append(_superMessage).append(": ");
      _messageBuffer.append(msg);
      return _messageBuffer.toString() ;
  }
}
