/*
 * CORBA user exception holding one public string, msg, which getMessage appends to any superclass
 * message.
 */
package com.ralnoro.meta.SASOMI.ISecurityPackage;

public final class InvalidAuthType extends org.omg.CORBA.UserException
{
  public String msg = null;

  /* constructors */
  public InvalidAuthType ()
  {
  }

  public InvalidAuthType (String _reason)
  {
    msg = _reason;
  }

  public InvalidAuthType(String reason, String with)
  {
    super(reason);
    msg = with;
  }

  /**
  *  Output the exception message.
  *
  */
  public String getMessage()
  {
	StringBuffer _messageBuffer = new StringBuffer();
	String _superMessage = super.getMessage();
	// Example: reason "bad" with "x" gives "bad: x"; if only msg is set, no prefix or colon
	// appears.
	if (_superMessage != null) _messageBuffer.append(_superMessage).append(": ");
	_messageBuffer.append(msg);
	return _messageBuffer.toString();
  }
}
