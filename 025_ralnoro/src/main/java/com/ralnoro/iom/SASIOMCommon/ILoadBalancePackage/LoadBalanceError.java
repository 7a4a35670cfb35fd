/*
 * Models a two-value CORBA-style enumeration as a final class: each int code has one shared
 * instance, value() returns the code, and from_int maps a code back to that instance.
 */
package com.ralnoro.iom.SASIOMCommon.ILoadBalancePackage;

import org.omg.CORBA.BAD_PARAM;

/**
 * This value expresses the enum definition of various load balancing problems.
 */
public final class LoadBalanceError
{
  public static final int _LoadBalanceErrorNoError = 0;
  public static final int _LoadBalanceErrorConnectionExists = 1;

  public static final LoadBalanceError LoadBalanceErrorNoError = new LoadBalanceError(_LoadBalanceErrorNoError);
  public static final LoadBalanceError LoadBalanceErrorConnectionExists = new LoadBalanceError(_LoadBalanceErrorConnectionExists);

  public int value()
  {
    return __value;
  }

  public static LoadBalanceError from_int(int ___value)
  {
    switch(___value)
    {
    case _LoadBalanceErrorNoError: return LoadBalanceErrorNoError;
    case _LoadBalanceErrorConnectionExists: return LoadBalanceErrorConnectionExists;

      default:
	// Any code other than 0 or 1 ends here. BAD_PARAM is an unchecked CORBA exception, so callers
	// get no compile-time warning about it.
	throw new BAD_PARAM("Enum out of range: [0..1]: " + ___value);
    }
  }

  private LoadBalanceError(int value)
  {
    __value = value;
  }

  private int __value = 0;
}
