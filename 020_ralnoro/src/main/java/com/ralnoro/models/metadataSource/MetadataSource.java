package com.ralnoro.models.metadataSource;

import com.ralnoro.PublicClonable;

/**
 * Defines the requirements for URL and string locations to metadata.
 *
 */
public interface MetadataSource
    extends PublicClonable
{

  /**
   * Retrieves the metadata type for this source
   * @return a <code>String</code> metadata type object
   */
   public String getMetadataType();


  /**
   *  Retrieves the URL for this metadata source.
   *
   * @return a <code>String</code> listing the metadata URL.
   */
  public String getMetadataSourceURL();


}
