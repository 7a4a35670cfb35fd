/*
 * Exception carrying one msg string; getMessage joins any reason text with msg.
 */
package com.ralnoro.meta.SASOMI.IDNSPackage;

import org.omg.CORBA.UserException;

public final class OldValueDiffers extends UserException
{
  public String msg;

  public OldValueDiffers()
  {
  }

  public OldValueDiffers(String __msg)
  {
    msg = __msg;
  }

  public OldValueDiffers(String _reason, String __msg)
  {
    super(_reason);
    msg = __msg;
  }

  /**
   * With reason "r" and msg "m" this returns "r: m"; without a reason it returns msg alone.
   */
  public String getMessage() {
	  return new StringBuffer().append(super.getMessage()!=null ? super.getMessage()+": ":"").append(msg).toString();
  }
}
