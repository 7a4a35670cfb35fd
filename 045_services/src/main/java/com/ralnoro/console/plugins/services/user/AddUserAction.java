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
 * This class creates an action for adding a user for the
 * {@link UsersPropertyTab}.
 */
final class AddUserAction extends AbstractAction {

  /**
   * Serialization version identifier.
   */
  private static final long serialVersionUID = 3834596521319739445L;

  private static String ACTION_NAME = null;

  private static int MNEMONIC = 0;

  static {
    // The mnemonic marker in the label resource is split off once, when the class loads.
    String labelWithMnemonic = RB.getStringResource("AddUserAction.label.txt"); //$NON-NLS-1$
    ACTION_NAME = Util.getLabelWithoutMnemonic(labelWithMnemonic);
    int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
    // An index of -1 means no mnemonic, so MNEMONIC stays 0.
    if (mnemonicIndex > -1) {
      MNEMONIC = Util.getDisplayedMnemonic(labelWithMnemonic);
    }
  }

  private UsersPropertyTab _usersPropertyTab;

  /**
   * Creates a new <code>AddUserAction</code>.
   * 
   */
  AddUserAction(final UsersPropertyTab _usersPropertyTab_) throws IllegalArgumentException {
    // Parameters: <label>, <mnemonic>, <description>
    super(ACTION_NAME, MNEMONIC, RB.getStringResource("AddUserAction.description.txt")); //$NON-NLS-1$

    //validate and store the UsersPropertyTab reference for later
    setUsersPropertyTab(_usersPropertyTab_);
  }

  /**
   * Sets the reference of UsersPropertyTab once validated.
   * 
   * @param _usersPropertyTab_
   * @throws IllegalArgumentException
   */
  private void setUsersPropertyTab(final UsersPropertyTab _usersPropertyTab_) throws IllegalArgumentException {
    // A null tab is rejected so the stored reference is never null when an action fires.
    if (_usersPropertyTab_ == null) {
      throw new IllegalArgumentException(RB.getStringResource("AddUserAction.nonNullUsersPropertyTabRequired.ex.txt")); //$NON-NLS-1$
    }
    this._usersPropertyTab = _usersPropertyTab_;
  }

  /**
   * Opens the dialog for adding a user.
   */
  public void actionPerformed(final ActionEvent e) {
    // Unlike the profile add action, an IllegalArgumentException raised while building or showing
    // the dialog is reported to the user instead of propagating.
    try {

      // Only a Dialog ancestor becomes the owner; otherwise the dialog is created with a null
      // owner.
      Container obj = _usersPropertyTab.getTopLevelAncestor();
      Dialog owner = null;
      if (obj instanceof Dialog) {
        owner = (Dialog) obj;
      }

      // Mode 0 opens the user view for adding; the edit action uses 1.
      WAStandardDialog dlg = new WAStandardDialog(owner, RB.getStringResource("AddUserAction.dialogTitle.txt"), true, new UserView(_usersPropertyTab, 0)); //$NON-NLS-1$
      dlg.setResizable(true);
      dlg.addComponentListener(new ComponentResizer(dlg));
      dlg.show();

      // 2 is the cancel return value.
      if (dlg.getReturnValue() != 2) {
        // Any non-cancel result marks the tab changed and reloads its view.
        _usersPropertyTab.setDataChanged(true);
        // Move user data to view.
        _usersPropertyTab.moveDataToView();
      }
    }
    catch (final IllegalArgumentException iae) {
      // The exception's localized message is shown in a message dialog and the action ends.
      MessageUtil.displayMessage(iae.getLocalizedMessage(), 0);
    }
  }

}
