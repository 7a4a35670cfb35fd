package com.ralnoro.prompts.definitions;

import java.util.List;

/**
 * This interface defines the contract for a file selection definition that is mutable.
 * 
 * @see FileSelectionInterface
 */
public interface MutableFileSelectionInterface extends FileSelectionInterface
{
  /**
   * Set the file types available.
   * For example: TXT, HTML, CSV, XLS
   *
   * @param types list of file types
   */
  public void setFileTypes(List<String> types);

  /**
   * Sets the name of a logical server to associate with this prompt. This name can be used to access a
   * configured server in the metadata repository.
   *
   * @param serverName name to associate with this prompt.
   */
  public void setLogicalServerName(String serverName);

  /**
   * Set the file selection mode. See {@link FileSelectionMode} for valid options for the possible modes.
   * @param mode see {@link FileSelectionMode}
   */
  public void setFileSelectionMode(int mode);

}
