/*
 * Exception with a single msg string; getMessage combines it with any reason.
 */
package com.ralnoro.meta.SASOMI.IDNSPackage;

import org.omg.CORBA.UserException;

public final class ValueOverflow extends UserException
{
  public String msg;

  public ValueOverflow()
  {
  }

  public ValueOverflow(String __msg)
  {
    msg = __msg;
  }

  public ValueOverflow(String _reason, String __msg)
  {
    super(_reason);
    msg = __msg;
  }

  public String getMessage() {
	  // For reason "r" and msg "m" the result is "r: m"; the one-argument constructor sets no
	  // reason, so only msg is shown.
	  return new StringBuffer().append(super.getMessage()!=null ? super.getMessage()+": ":"").append(msg).toString();
  }
}
