package com.ralnoro.swing.visuals.remotefileselector2;

import java.util.List;

/**
 * A snapshot of the state of a remote file selector dialog that a
 * {@link FileSelectionValidatorInterface} decides on: the selector panel, the items selected in
 * its view, the text of its name field, whether items that do not exist may be chosen, and the
 * dialog type (1 is a save dialog).
 */
public class FileSelectionInfo
{
  private BaseRemoteFileSelectorPanel panel;
  /**
   * The items selected in the view, kept as given and null until set.
   */
  private List selections;
  private String nameFieldText;
  /**
   * False until set.
   */
  private boolean allowNonExistentSelections;
  /**
   * 1 is a save dialog; the value is 0 until set.
   */
  private int dialogType;

  public BaseRemoteFileSelectorPanel getPanel() {
    return panel;
  }

  public void setPanel(BaseRemoteFileSelectorPanel panel) {
    this.panel = panel;
  }

  public List getSelections() {
    return selections;
  }

  public void setSelections(List selections) {
    this.selections = selections;
  }

  public String getNameFieldText() {
    return nameFieldText;
  }

  public void setNameFieldText(String nameFieldText) {
    this.nameFieldText = nameFieldText;
  }

  public boolean isAllowNonExistentSelections() {
    return allowNonExistentSelections;
  }

  public void setAllowNonExistentSelections(boolean allowNonExistentSelections) {
    this.allowNonExistentSelections = allowNonExistentSelections;
  }

  public int getDialogType() {
    return dialogType;
  }

  public void setDialogType(int dialogType) {
    this.dialogType = dialogType;
  }
}
