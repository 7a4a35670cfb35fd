package com.ralnoro.console.plugins.services.user;

import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.WAStandardDialog;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.event.ActionEvent;

/**
 * This class creates an action for adding a profile for the
 * {@link ProfilesPropertyTab}.
 */
final class AddProfileAction extends AbstractAction {

  /**
   * Serialization version identifier.
   */
  private static final long serialVersionUID = 3905519414995530036L;

  private static String ACTION_NAME = null;

  private static int MNEMONIC = 0;

  static {
    // The label resource may embed a mnemonic marker; it is split into the plain action name and
    // the mnemonic key once, when the class loads.
    String labelWithMnemonic = RB.getStringResource("AddProfileAction.label.txt"); //$NON-NLS-1$
    ACTION_NAME = Util.getLabelWithoutMnemonic(labelWithMnemonic);
    int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
    // An index of -1 means the label has no mnemonic, so MNEMONIC stays 0.
    if (mnemonicIndex > -1) {
      MNEMONIC = Util.getDisplayedMnemonic(labelWithMnemonic);
    }
  }

  private ProfilesPropertyTab _profilesPropertyTab;

  /**
   * Creates a new <code>AddProfileAction</code>.
   * 
   */
  AddProfileAction(final ProfilesPropertyTab _profilesPropertyTab_) throws IllegalArgumentException {
    // Parameters: <label>, <mnemonic>, <description>
    super(ACTION_NAME, MNEMONIC, RB.getStringResource("AddProfileAction.description.txt")); //$NON-NLS-1$
    //validate and store the ProfilesPropertyTab reference for later
    setProfilesPropertyTab(_profilesPropertyTab_);
  }

  /**
   * Sets the reference of ProfilesPropertyTab once validated.
   * 
   * @param _profilesPropertyTab_
   * @throws IllegalArgumentException
   */
  private void setProfilesPropertyTab(final ProfilesPropertyTab _profilesPropertyTab_) throws IllegalArgumentException {
    // Rejecting null here means actionPerformed can always dereference the tab without checking.
    if (_profilesPropertyTab_ == null) {
      throw new IllegalArgumentException(RB.getStringResource("AddProfileAction.nonNullProfilesPropertyTabRequired.ex.txt")); //$NON-NLS-1$
    }
    this._profilesPropertyTab = _profilesPropertyTab_;
  }

  /**
   * Opens the dialog for adding a profile.
   */
  public void actionPerformed(final ActionEvent e) {

    // Mode 0 is the add mode; the edit action passes 1 for the same view type.
    ProfileView myView = new ProfileView(_profilesPropertyTab, 0);

    // The dialog only gets an owner when the tab sits inside a Dialog; in a Frame or with no
    // window yet, owner stays null.
    Container obj = _profilesPropertyTab.getTopLevelAncestor();
    Dialog owner = null;
    if (obj instanceof Dialog) {
      owner = (Dialog) obj;
    }

    WAStandardDialog dlg = new WAStandardDialog(owner, RB.getStringResource("AddProfileAction.dialogTitle.txt"), true, myView); //$NON-NLS-1$
    dlg.setResizable(true);
    dlg.addComponentListener(new ComponentResizer(dlg));
    // The dialog is modal, so this call blocks until it closes and the return value below is
    // final.
    dlg.show();

    // 2 is the cancel return value.
    if (dlg.getReturnValue() != 2) {
      // Anything other than cancel flags the tab as changed and refreshes its view from the model.
      _profilesPropertyTab.setDataChanged(true);
      // Move profile data to view.
      _profilesPropertyTab.moveDataToView();
    }

  }

}
