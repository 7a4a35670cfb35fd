package com.ralnoro.models;

import com.ralnoro.lang.StringDataInterface;

/**
 * Contains the URL to an image resource.
 */

public interface ImageDataInterface extends StringDataInterface
{
  /**
   * Returns the stored image location as set, without resolving it.
   */
  public String getImage();
  public void setImage(String newImage);
}
