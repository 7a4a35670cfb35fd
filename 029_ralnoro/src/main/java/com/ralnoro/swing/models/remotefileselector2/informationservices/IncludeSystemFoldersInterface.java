package com.ralnoro.swing.models.remotefileselector2.informationservices;

import com.ralnoro.codepolicy.SASScope;

/**
 * Defines methods for setting and retrieving the preference for whether
 * system folders should be included in the library listing.
 */
@SASScope
public interface IncludeSystemFoldersInterface
{
  /**
   * Set flag to include system folders in the library listing or not.
   * 
   * @param enable
   *          Turns on or off the inclusion of system folders in the library
   *          listing.
   * 
   * @see #isIncludeSystemFolders Both methods are used to turn on or off whether
   *      system folders are included.
   */
  void setIncludeSystemFolders(boolean enable);

  /**
   * Returns a flag indicating whether system folders are included in the library
   * listing or not.
   * 
   * @return <code>true</code> if system folders are included in the library
   *         listing. <code>false</code> if system folders are not included in
   *         the library listing.
   * 
   * @see #setIncludeSystemFolders Both methods are used to turn on or off
   *      whether system folders are included.
   */
  boolean isIncludeSystemFolders();
}
