package com.ralnoro.solutions.services.object;

/**
 * This interface is to provide polymorphism for Historical data
 * objects.
 *
 */
public interface ObjectIdentityInterface
{
  /**
   * Together with getObjectTypeName, this identifies a historical object's instance.
   */
  public String getObjectId();
  public String getObjectTypeName();
}
