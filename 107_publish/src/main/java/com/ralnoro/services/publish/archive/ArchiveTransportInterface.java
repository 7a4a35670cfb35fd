package com.ralnoro.services.publish.archive;

import com.ralnoro.services.publish.TransportInterface;

/**
 * ArchiveTransportInterface defines methods to get and set the
 * location where the archive is extracted.
 * 
 *
 */
public interface ArchiveTransportInterface extends TransportInterface
{
  /**
   * Read-only here: this interface pairs a setter only with the extraction directory name, not
   * with this name.
   */
  String getName();

  /**
   * Sets the name of the directory into which the zip file is extracted.
   * 
   * @param deployDirectoryName
   *          to set
   */
  void setExtractionDirectoryName(String deployDirectoryName);

  /**
   * Gets the name of the directory into which the zip file is extracted.
   * 
   * @return name of the directory into which the zip file is extracted
   */
  String getExtractionDirectoryName();
}
