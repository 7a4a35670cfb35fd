package com.ralnoro.swing.models.remotefileselector2;

/**
 * An interface to check the object write permission of an item.
 *
 */
public interface WriteObjectPermissionsInterface {
  /**
   * Checks to see whether user has object write permissions for an item.
   *
   * @param metadata The item's metadata.
   * @return true if the user has object write permissions, otherwise false.
   */
  public boolean canWrite(RemoteFileMetadataInterface metadata);
  
}
