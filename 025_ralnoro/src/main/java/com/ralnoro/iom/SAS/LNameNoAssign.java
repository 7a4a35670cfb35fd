/*
 * CORBA user exception with a public msg string, combined with the superclass reason by
 * getMessage.
 */
package com.ralnoro.iom.SAS;

import org.omg.CORBA.UserException;

public final class LNameNoAssign extends UserException
{
  //Constructors 
  public LNameNoAssign() {}

  public LNameNoAssign(String _msg) 
  {
    super();
    msg = _msg;
  }
  public LNameNoAssign(String __reason, String _msg) 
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
 
    // Without a reason the message is msg alone; with one it is "reason: msg", and null msg
    // appends as "null".
    if (_superMessage != null) 
      _messageBuffer.append(_superMessage).append(": ");
      _messageBuffer.append(msg);
      return _messageBuffer.toString() ;
  }
}
