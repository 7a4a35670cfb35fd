package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.swing.util.SASJavaHelp;
import com.ralnoro.swing.visuals.OptionsDialog;
import com.ralnoro.swing.visuals.PanelInterface;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;

/**
 * The <code>OkEnabledOptionsDialog</code> is much like an
 * {@link com.ralnoro.swing.visuals.OptionsDialog OptionsDialog} except that the OK
 * button stays enabled and the dialog only closes when the contents of the
 * <code>PanelInterface</code> it contains are valid, unless the dialog was
 * cancelled or validity is ignored.
 */
public class OkEnabledOptionsDialog extends OptionsDialog {

  /**
   * When true, OK closes the dialog even if the panel reports invalid contents.
   */
  private boolean ignoreContentsValid;

  public OkEnabledOptionsDialog(Frame parent, String title, boolean modal) {
    super(parent, title, modal);
  }

  public OkEnabledOptionsDialog(Frame parent, String title, boolean modal, SASJavaHelp javaHelp) {
    super(parent, title, modal, javaHelp);
  }

  public OkEnabledOptionsDialog(Frame f, String title, boolean modal,
      int buttons, int buttonLocation) {
    super(f, title, modal, buttons, buttonLocation);
  }

  public OkEnabledOptionsDialog(Frame f, String title, boolean modal,
      int buttons, int buttonLocation, SASJavaHelp javaHelp) {
    super(f, title, modal, buttons, buttonLocation, javaHelp);
  }

  public OkEnabledOptionsDialog(Frame parent, PanelInterface panel, boolean modal) {
    super(parent, panel, modal);
  }
  
  public OkEnabledOptionsDialog(Frame f, PanelInterface panel, boolean modal, 
      int buttons, int buttonLocation) {
    super(f, panel, modal, buttons, buttonLocation);
  }
  
  public OkEnabledOptionsDialog(Dialog owner, String title, boolean modal) {
    super(owner, title, modal);
  }

  public OkEnabledOptionsDialog(Dialog owner, String title, boolean modal,
      int buttons, int buttonLocation) {
    super(owner, title, modal, buttons, buttonLocation);
  }

  public OkEnabledOptionsDialog(Dialog owner, String title, boolean modal,
      int buttons, int buttonLocation, SASJavaHelp javaHelp) {
    super(owner, title, modal, buttons, buttonLocation, javaHelp);
  }

  public OkEnabledOptionsDialog(Dialog owner, PanelInterface panel, boolean modal) {
    super(owner, panel, modal);
  }

  public OkEnabledOptionsDialog(Dialog owner, PanelInterface panel, boolean modal,
      int buttons, int buttonLocation) {
    super(owner, panel, modal, buttons, buttonLocation);
  }

  /**
   * Always enables the OK button (button 1) when it is present; the panel's
   * validity is checked when the dialog is closed.
   */
  protected void updateButtonsForPanel() {
    // The OK button is enabled whatever the panel's validity, so an invalid panel keeps the dialog
    // open on close instead of disabling OK.
    if ( (buttons & 1) != 0 ) {
      getButton(1).setEnabled(true);
    }
  }
  
  /**
   * Mark the dialog as no longer visible.  If the current panel is marked
   * as having invalid contents, this does nothing.
   */
  public void onClose()
  {
    if (getPanel() != null)
    {
      // Cancel always closes. Otherwise an invalid panel blocks closing, and the panel's onClose
      // is skipped so it can show its errors and keep editing.
      if (wasCancelled() || isIgnoreContentsValid() || getPanel().isContentsValid())
      {
        getPanel().onClose();
      }
      else
      {
        return;
      }
    }
    // Reached directly when there is no panel, so the dialog always closes then.
    setVisible(false);
  }
  
  
  /**
   * Setting this to true lets the dialog close on OK even when the
   * contained panel's contents are not valid.
   *
   * @param ignore Whether or not to ignore the panel's validity
   */
  public void setIgnoreContentsValid(boolean ignore) {
    ignoreContentsValid = ignore;
  }
  
  /**
   * Returns whether or not the contained panel's validity is ignored on close.
   */
  public boolean isIgnoreContentsValid() {
    return ignoreContentsValid;
  }
  
  /** 
   * Removes any listeners on the embedded PromptPropertiesPanels.
   */
  public void onCancel() {
    super.onCancel();
    // The search starts at the dialog itself, so panels nested at any depth are reached.
    removeListenersOnPromptProperties(this);
  }
  
  /**
   * Searches the given Container for any PromptPropertiesPanels and calls
   * removeListeners() on them.
   * @param cont the Container in which to search for
   */
  private void removeListenersOnPromptProperties(Container cont) {
    Component comps[] = cont.getComponents();
    for(int i = 0; i < comps.length; i++) {
      // A PromptPropertiesPanel is not searched further, so panels nested inside it are not
      // visited.
      if(comps[i] instanceof PromptPropertiesPanel) {
        ((PromptPropertiesPanel)comps[i]).removeListeners();
      } else if(comps[i] instanceof Container) {
        removeListenersOnPromptProperties((Container)comps[i]);
      }
    }
  }

}
