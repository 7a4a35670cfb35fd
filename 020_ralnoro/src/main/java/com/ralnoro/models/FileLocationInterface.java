/*
 * Read access to a server name, path and file-or-directory flag, plus parsing them from text.
 */
package com.ralnoro.models;

import com.ralnoro.codepolicy.SASScope;

@SASScope
public interface FileLocationInterface {
  public String getFileLocation();
  public boolean isFile();
  public boolean isDirectory();
  public String getServerName();
  public void parseString (String text);
}
