package com.ralnoro.editor.language;

/** 
 * Sends out repository updates
 */
public interface RepositoryChangedListener {
  /**
   * Lets all listeners know that the repository
   * has been changed and old information may be invalid
   */
  public void repositoryChanged();
}
