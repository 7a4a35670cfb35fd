package com.ralnoro.models;

/**
 * Contains the URL for a component.
 */

public interface LinkDataInterface
{
  /**
   * Returns the link set for the component, or null if none was set.
   */
  public String getURL();
  public void setURL(String URL);
}
