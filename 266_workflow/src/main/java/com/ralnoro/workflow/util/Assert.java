/*
 * Runtime checks that throw the unchecked AssertionException: check only on a false assertion, and
 * fail always.
 */
package com.ralnoro.workflow.util;

public class Assert 
{
  public static void fail(final String msg) 
  {
    throw new AssertionException(msg);
  }
  
  public static void check(final boolean assertion, final String msg)
  {
    if (!assertion) 
    {
      throw new AssertionException(msg);
    }
  }


}
