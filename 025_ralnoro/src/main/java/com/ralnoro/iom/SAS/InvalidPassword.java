/*
 * CORBA user exception that stores a msg string and exposes it, with any reason, through
 * getMessage.
 */
package com.ralnoro.iom.SAS;

import org.omg.CORBA.UserException;

public final class InvalidPassword extends UserException
{
  //Constructors 
  public InvalidPassword() {}

  public InvalidPassword(String _msg) 
  {
    super();
    msg = _msg;
  }
  /**
   * The reason goes to UserException and msg is kept here; getMessage joins both with ": ".
   */
  public InvalidPassword(String __reason, String _msg) 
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
 
    // The reason is prefixed only when it is non-null; msg is appended unconditionally and prints
    // as "null" if never set.
    if (_superMessage != null) 
      _messageBuffer.append(_superMessage).append(": ");
      _messageBuffer.append(msg);
      return _messageBuffer.toString() ;
  }
}
