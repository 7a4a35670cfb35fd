/*
 * CORBA user exception that pairs an optional reason, held by the superclass, with its own public
 * msg text.
 */
package com.ralnoro.iom.SAS;

import org.omg.CORBA.UserException;

public final class DiskFull extends UserException
{
  //Constructors 
  public DiskFull() {}

  public DiskFull(String _msg) 
  {
    super();
    msg = _msg;
  }
  public DiskFull(String __reason, String _msg) 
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
 
    // Gives "reason: msg" when a reason was set and msg alone otherwise; the no-argument
    // constructor leaves msg null, which appends as "null".
    if (_superMessage != null) 
      _messageBuffer.append(_superMessage).append(": ");
      _messageBuffer.append(msg);
      return _messageBuffer.toString() ;
  }
}
