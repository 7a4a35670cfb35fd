package com.ralnoro.prompts.definitions;

/**
 * File upload prompt definition extends the {@link MutableFileSelectionInterface} that keeps properties from a file selection.
 *
 */
public interface MutableFileUploadInterface extends MutableFileSelectionInterface, FileUploadInterface
{

  /**
   * Set the basic directory location to use when uploading files to the server.
   *
   * The base path can be a physical path or it can be a metadata location.
   * The method {@link BaseUploadDefinition#useMetadataPathForTransfer()} will
   * indicate if this is a metadata path or a physical path.
   *
   *
   * @param pathToUpload base path description
   */
  public void setBasePathToUpload(String pathToUpload);
}
