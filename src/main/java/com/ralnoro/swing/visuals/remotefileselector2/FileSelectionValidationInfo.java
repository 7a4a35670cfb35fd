package com.ralnoro.swing.visuals.remotefileselector2;

import java.util.List;

import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

/**
 * The verdict of a {@link FileSelectionValidatorInterface} on a selection: whether the dialog may
 * close, the messages to show and how (0 asks a yes/no question, 1 informs, a negative type
 * leaves the messages to the caller), the item the messages are about, and the components to
 * focus and select once the messages are shown.
 */
public class FileSelectionValidationInfo
{
  /** Icon type meaning that none was set; the dialog then chooses its own. */
  public static final int NO_ICON_TYPE = -999;

  /**
   * Null for a verdict made without messages. The list is kept as given.
   */
  private List messages;
  private int messagesType;
  private boolean closeDialog;
  private String itemName;
  private JComponent focusComponent;
  private JTextComponent selectComponent;
  /**
   * Null until setTitle is called; no constructor sets it.
   */
  private String title;
  /**
   * Stays NO_ICON_TYPE unless setIconType is called, so the dialog then picks its own icon.
   */
  private int iconType = NO_ICON_TYPE;

  /** A verdict without messages. */
  public FileSelectionValidationInfo(int messagesType, boolean closeDialog) {
    // Messages, item name and components stay null; only the type and closeDialog are set.
    this.messagesType = messagesType;
    this.closeDialog = closeDialog;
  }

  /** A verdict with messages that keeps the dialog open. */
  public FileSelectionValidationInfo(List messages, int messagesType) {
    // Chains to the full constructor with no item name and no components.
    this(messages, messagesType, null);
  }

  public FileSelectionValidationInfo(List messages, int messagesType, String itemName) {
    this(messages, messagesType, itemName, null, null);
  }

  public FileSelectionValidationInfo(List messages, int messagesType, String itemName,
                                     JComponent focusComponent, JTextComponent selectComponent) {
    this.messages = messages;
    this.messagesType = messagesType;
    // Every constructor that takes messages keeps the dialog open; only setCloseDialog can change
    // that.
    this.closeDialog = false;
    this.itemName = itemName;
    this.focusComponent = focusComponent;
    this.selectComponent = selectComponent;
  }

  public List getMessages() {
    return messages;
  }

  public int getMessagesType() {
    return messagesType;
  }

  public boolean isCloseDialog() {
    return closeDialog;
  }

  public void setCloseDialog(boolean closeDialog) {
    this.closeDialog = closeDialog;
  }

  public String getItemName() {
    return itemName;
  }

  public JComponent getFocusComponent() {
    return focusComponent;
  }

  public JTextComponent getSelectComponent() {
    return selectComponent;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public int getIconType() {
    return iconType;
  }

  public void setIconType(int iconType) {
    this.iconType = iconType;
  }
}
