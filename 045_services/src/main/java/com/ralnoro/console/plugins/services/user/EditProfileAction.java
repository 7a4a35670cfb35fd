package com.ralnoro.console.plugins.services.user;

import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.event.ActionEvent;

/**
 * Edits a profile for the {@link ProfilesPropertyTab}.
 * 
 */
final class EditProfileAction extends AbstractAction {
  /**
   * Serialization version identifier.
   */
  private static final long serialVersionUID = 3256722870804822329L;

  private static String ACTION_NAME = null;

  private static int MNEMONIC = 0;

  static {
    // The mnemonic marker is split from the label resource once, when the class loads.
    String labelWithMnemonic = RB.getStringResource("EditProfileAction.edit.txt"); //$NON-NLS-1$
    ACTION_NAME = Util.getLabelWithoutMnemonic(labelWithMnemonic);
    int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
    // Without a marker, the index is -1 and MNEMONIC stays 0.
    if (mnemonicIndex > -1) {
      MNEMONIC = Util.getDisplayedMnemonic(labelWithMnemonic);
    }
  }

  private ProfilesPropertyTab _profilesPropertyTab;

  /**
   * Creates a new <code>EditProfileAction</code>.
   * 
   * @param _profilesPropertyTab_ a <code>ProfilesPropertyTab</code> that is performing the edit.
   * 
   * @throws IllegalArgumentException if _profilesPropertyTab_ is <code>null</code>.
   */
  EditProfileAction(final ProfilesPropertyTab _profilesPropertyTab_) throws IllegalArgumentException {
    // Parameters: <label>, <mnemonic>, <description>
    super(ACTION_NAME, MNEMONIC, RB.getStringResource("EditProfileAction.editDescription.txt"));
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
    // The constructor fails here on null, so actionPerformed never sees a null tab.
    if (_profilesPropertyTab_ == null) {
      throw new IllegalArgumentException(RB.getStringResource("EditProfileAction.nonNullUsersPropertyTabRequired.ex.txt")); //$NON-NLS-1$
    }
    this._profilesPropertyTab = _profilesPropertyTab_;
  }

  /**
   * Opens the dialog for editing a profile.
   */
  public void actionPerformed(final ActionEvent e) {
    // An IllegalArgumentException from building the view or dialog is shown to the user rather
    // than thrown out of the event handler.
    try {
      // The owner is set only if the top-level ancestor is a Dialog; otherwise it is null.
      Container obj = _profilesPropertyTab.getTopLevelAncestor();
      Dialog owner = null;
      if (obj instanceof Dialog) {
        owner = (Dialog) obj;
      }

      // Mode 1 opens the profile view for editing; the add action uses 0.
      WAStandardDialog dlg = new WAStandardDialog(owner, RB.getStringResource("EditProfileAction.dialogTitle.txt"), true, new ProfileView(_profilesPropertyTab,
          1));
      dlg.setResizable(true);
      dlg.addComponentListener(new ComponentResizer(dlg));
      dlg.show();

      // 2 is the cancel return value.
      if (dlg.getReturnValue() != 2) {
        // Unless cancelled, the tab is marked changed and its view is reloaded from the model.
        _profilesPropertyTab.setDataChanged(true);
        // Move profile data to view.
        _profilesPropertyTab.moveDataToView();
      }
    }
    catch (final IllegalArgumentException iae) {
      // The localized message of the failure is displayed and no data is marked changed.
      MessageUtil.displayMessage(iae.getLocalizedMessage(), 0);
    }
  }

}
