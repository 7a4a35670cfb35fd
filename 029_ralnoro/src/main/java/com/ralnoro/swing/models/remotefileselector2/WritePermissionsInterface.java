package com.ralnoro.swing.models.remotefileselector2;

/**
 * An interface to check the write permission of a given path.
 *
 */
public interface WritePermissionsInterface {
  /**
   * Checks to see whether user has write permissions for an item.
   *
   * @param path The path to the desired item.
   * @return true if the user has write permissions, otherwise false.
   */
  public boolean canWrite(String path);
}
