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
 * Edits a user for the {@link UsersPropertyTab}.
 * 
 */
final class EditUserAction extends AbstractAction {
  /**
   * Serialization version identifier.
   */
  private static final long serialVersionUID = 3258135764620359478L;

  private static String ACTION_NAME = null;

  private static int MNEMONIC = 0;

  static {
    // The label resource is split into name and mnemonic once, when the class loads.
    String labelWithMnemonic = RB.getStringResource("EditUserAction.edit.txt"); //$NON-NLS-1$
    ACTION_NAME = Util.getLabelWithoutMnemonic(labelWithMnemonic);
    int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
    // An index of -1 means no mnemonic; MNEMONIC then stays 0.
    if (mnemonicIndex > -1) {
      MNEMONIC = Util.getDisplayedMnemonic(labelWithMnemonic);
    }
  }

  private UsersPropertyTab _usersPropertyTab;

  /**
   * Creates a new <code>EditUserAction</code>.
   * 
   * @param _usersPropertyTab_ a <code>UsersPropertyTab</code> that is performing the edit.
   * 
   * @throws IllegalArgumentException if _usersPropertyTab_ is <code>null</code>.
   */
  EditUserAction(final UsersPropertyTab _usersPropertyTab_) throws IllegalArgumentException {
    // Parameters: <label>, <mnemonic>, <description>
    super(ACTION_NAME, MNEMONIC, RB.getStringResource("EditUserAction.editDescription.txt"));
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
    // Null is rejected so the action always has a tab to work on.
    if (_usersPropertyTab_ == null) {
      throw new IllegalArgumentException(RB.getStringResource("EditUserAction.nonNullUsersPropertyTabRequired.ex.txt")); //$NON-NLS-1$
    }
    _usersPropertyTab = _usersPropertyTab_;
  }

  /**
   * Opens the dialog for editing a user.
   */
  public void actionPerformed(final ActionEvent e) {
    // IllegalArgumentException raised while building the view or dialog is caught and shown as a
    // message.
    try {
      // Mode 1 opens the user view for editing; the add action passes 0.
      UserView myView = new UserView(_usersPropertyTab, 1);
      boolean isModal = true;

      // Only a Dialog ancestor is used as owner; any other ancestor or none leaves it null.
      Container obj = _usersPropertyTab.getTopLevelAncestor();
      Dialog owner = null;
      if (obj instanceof Dialog) {
        owner = (Dialog) obj;
      }

      WAStandardDialog dlg = new WAStandardDialog(owner, RB.getStringResource("EditUserAction.dialogTitleEdit.txt"), isModal, myView); //$NON-NLS-1$
      dlg.setResizable(true);
      dlg.addComponentListener(new ComponentResizer(dlg));
      dlg.show();

      // 2 is the cancel return value.
      if (dlg.getReturnValue() != 2) {
        // Any result other than cancel marks the tab changed and refreshes its view.
        _usersPropertyTab.setDataChanged(true);
        // Move user data to view.
        _usersPropertyTab.moveDataToView();
      }
    }
    catch (final IllegalArgumentException iae) {
      // The failure's localized message is displayed and the tab is left unchanged.
      MessageUtil.displayMessage(iae.getLocalizedMessage(), 0);
    }
  }

}
