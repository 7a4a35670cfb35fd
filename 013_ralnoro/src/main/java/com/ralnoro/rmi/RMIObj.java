/*
 * Empty implementation of RMIObjInterface whose no-argument constructor does nothing.
 */
package com.ralnoro.rmi;

public class RMIObj implements RMIObjInterface
{
  public RMIObj()
  {
  }
}
