/*
 * ResultHints subtype whose result location is a fixed empty string and whose validation does
 * nothing.
 */
package com.ralnoro.services.storedprocess;

public final class TransientPackageResultHints
  extends ResultHints
{
  private static final long serialVersionUID = 7381547075712592755L;
  
  TransientPackageResultHints() {}
  
  public Object getResultLocation()
  {
    return "";
  }
  
  void validate() {}
}
