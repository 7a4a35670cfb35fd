package com.ralnoro.swing.visuals.remotefileselector2;

/**
 * Validates that the file selection actions performed by the user is valid.  For example, ensures that you can't select a non-existent
 * file.
 */
public interface FileSelectionValidatorInterface {
  /**
   * Validates file selections specified in the selectionInfo parameter.
   * @param selectionInfo the information on the current selections made by the user
   * @return a FileSelectionValidationInfo object which defines whether or not the user selections represent a
   * valid selection and if not whether there is an error message that needs to be shown to the user
   */
  public FileSelectionValidationInfo validate(FileSelectionInfo selectionInfo);
}
