/*
 * Modal dialog that collects a new password with confirmation and hands the result back through a
 * list supplied by the caller. The constructor builds cPasswordPanel with an optional old
 * password, shown read-only, and an optional prefilled new password. On OK, validateData trims
 * both entries, rejects a blank pair or a mismatch with a message, and keeps the trimmed value in
 * s_newPassword. doDataExchange(true) then inserts that value at index 0 of the caller's list and
 * shows a confirmation. On cancel, an empty string is inserted at index 0 instead, so the caller
 * reads element 0 in either case.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAPasswordField;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JLabel;

/**
 * This dialog implements the password dialog,
 * allowing the user to enter a password.
 */
public class PasswordDialog extends WAStandardDialog
{
  private static final long serialVersionUID = 1L;
  private static WAdminResource bundle = WAdminResource
      .getBundle(PasswordDialog.class);
  protected cPasswordPanel m_pnlPassword;
  /**
   * Caller's result list. add(0, ...) shifts any existing elements right, so the latest result is
   * always at index 0.
   */
  protected ArrayList m_placeToPutTheNewPassword;

  /**
   * 
   * @param strOldPassword -
   *          the old password.  This may be null.
   * @param strNewPassword -
   *          the initial new password.  This may be null.
   * @param placeToPutTheNewPassword - 
   *          if this is cancelled, "" is entered as 0th element of this list;
   *          if this is ok'ed, the password is entered as 0th element of this list.
   */
  public PasswordDialog(String strOldPassword, String strNewPassword, ArrayList placeToPutTheNewPassword)
  {
    super(  Workspace.getWorkspace(),
            bundle.getString("PasswordDialog.Title.txt"),
            true);

    m_pnlPassword = new cPasswordPanel(strOldPassword, strNewPassword, placeToPutTheNewPassword);
    setMainPanel(m_pnlPassword);
    // Both onCancel and the panel's save path insert into this list through the outer instance.
    m_placeToPutTheNewPassword = placeToPutTheNewPassword;
  }

  /**
   * Overridden to add empty string to internal array.
   */
  public boolean onCancel()
  {  
    // Records the empty string only when the base class accepts the cancel, and passes that
    // class's answer back unchanged.
    if(super.onCancel())
    {
      m_placeToPutTheNewPassword.add(0, "");
      return true;
    }
    return false;
  }

  class cPasswordPanel extends WAPanel
  {
    private static final long serialVersionUID = 1L;
    protected WAPasswordField m_oldPassword;
    protected WAPasswordField m_newPassword;
    protected WAPasswordField m_confirmPassword;
    protected String m_strOldPassword;
    protected String m_strNewPassword;
    /**
     * Trimmed new password set by validateData and read by doDataExchange(true), which therefore
     * relies on validateData having run first.
     */
    protected String s_newPassword;

    public cPasswordPanel(String strOldPassword, String strNewPassword, ArrayList placeToPutTheNewPassword)
    {
      super();

      m_strOldPassword = strOldPassword;
      m_strNewPassword = strNewPassword;
      initialize();
      layoutWidgets();
    }

    public void initialize()
    {
      m_oldPassword = new WAPasswordField();
      m_oldPassword.setColumns(20);
      // A supplied old password is displayed but cannot be edited or focused. With null the field
      // stays empty and editable.
      if(null != m_strOldPassword)
      {
        m_oldPassword.setText(m_strOldPassword);
        m_oldPassword.setEditable(false);
        m_oldPassword.setEnabled(false);
      }

      m_newPassword = new WAPasswordField();
      m_newPassword.setColumns(20);
      // A supplied new password is prefilled and left editable so the user can change it.
      if(null != m_strNewPassword)
      {
        m_newPassword.setText(m_strNewPassword);
        m_newPassword.setEditable(true);
        m_newPassword.setEnabled(true);
      }

      m_confirmPassword = new WAPasswordField();
      m_confirmPassword.setColumns(20);
    }

    protected void layoutWidgets()
    {
      // Position comes from the constraints, not from the order of the add calls. Rows are 0 old,
      // 1 new and 2 confirm; labels go in column 0, and fields span columns 1 and 2 and stretch
      // horizontally.
      setLayout(new GridBagLayout());

      JLabel tempLabel;


      // Put the confirm password field
      add(m_confirmPassword,
          new GridBagConstraints(
              1, 2, 2, 1, 1.0, 1.0,
              GridBagConstraints.WEST,
              GridBagConstraints.HORIZONTAL,
              new Insets(5, 5, 5, 10), 0, 0));

      // Add the tooltip text for the Confirm password
      m_confirmPassword.setToolTipText(bundle
          .getString("PasswordDialog.ConfirmPasswordToolTip.txt"));

      // "Confirm Password" label
      tempLabel = new JLabel(bundle
          .getString("PasswordDialog.Label.ConfirmNewPassword.txt"));
      tempLabel.setDisplayedMnemonic(bundle.getString(
          "PasswordDialog.Label.ConfirmNewPassword.mnem").charAt(0));
      tempLabel.setLabelFor(m_confirmPassword);
      add(tempLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
          GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
              10, 5, 5), 0, 0));
      
      //old password:
      tempLabel = new JLabel(bundle.getString("PasswordDialog.Label.OldPassword.txt"));
      tempLabel.setLabelFor(m_oldPassword);
      add(tempLabel,
          new GridBagConstraints(
              0, 0, 1, 1, 0.0, 0.0,
              GridBagConstraints.WEST,
              GridBagConstraints.NONE,
              new Insets(5, 10, 5, 5), 0, 0));
      
      //   old password field
      add(m_oldPassword,
          new GridBagConstraints(
              1, 0, 2, 1, 1.0, 1.0,
              GridBagConstraints.WEST,
              GridBagConstraints.HORIZONTAL,
              new Insets(5, 5, 5, 10), 0, 0));
      
      // new password
      tempLabel = new JLabel(bundle
          .getString("PasswordDialog.Label.NewPassword.txt"));
      tempLabel.setDisplayedMnemonic(bundle.getString(
          "PasswordDialog.Label.NewPassword.mnem").charAt(0));
      tempLabel.setLabelFor(m_newPassword);
      add(tempLabel,
          new GridBagConstraints(
              0, 1, 1, 1, 0.0, 0.0,
              GridBagConstraints.WEST,
              GridBagConstraints.NONE,
              new Insets(5, 10, 5, 5), 0, 0));
      //   new password field
      add(m_newPassword,
          new GridBagConstraints(
              1, 1, 2, 1, 1.0, 1.0,
              GridBagConstraints.WEST,
              GridBagConstraints.HORIZONTAL,
              new Insets(5, 5, 5, 10), 0, 0));

      // Add the tooltip text for the pasword
      m_newPassword.setToolTipText(bundle
          .getString("PasswordDialog.NewPasswordToolTip.txt"));
    }

    public boolean doDataExchange(boolean saveToModel)
    {
      // Only the save direction does anything; loading the view leaves the fields as initialize
      // set them.
      if(saveToModel)
      {
        m_placeToPutTheNewPassword.add(0, s_newPassword);
        MessageUtil.displayMessage(bundle.getString("PasswordDialog.Msg.PasswordChanged.txt"), 
                              1);
      }
      return true;
    }

    public boolean validateData()
    {
      // getPassword returns characters, which are turned into a String and trimmed. For example, "
      // abc " and "abc" both become "abc" and are accepted as matching.
      s_newPassword = String.valueOf(this.m_newPassword.getPassword()).trim();
      String s_confirmPassword = String.valueOf(
          this.m_confirmPassword.getPassword()).trim();
      // Rejected only when both are blank after trimming. One blank and one filled entry falls
      // through to the mismatch branch below.
      if(s_newPassword.equals("")&& s_confirmPassword.equals(""))
      {
        MessageUtil.displayMessage(bundle.getString("PasswordDialog.Msg.NoBlankPassword.txt"),
                                      0);
        m_newPassword.setEditable(true);
        m_newPassword.setEnabled(true);
        m_newPassword.requestFocus();
        return false;
      }
      // A mismatch such as "abc" against "abd" clears only the confirm field and puts focus back
      // on the new-password field.
      if(s_newPassword.equals(s_confirmPassword))
        return true;
      else
      {
        MessageUtil.displayMessage(bundle.getString("PasswordDialog.Msg.NoMatch.txt"),
            0);
        m_newPassword.setEditable(true);
        m_newPassword.setEnabled(true);
        m_confirmPassword.setText(null);
        m_newPassword.requestFocus();
        return false;
      }
    }
    /**
     * Always reports no change, whatever the user typed.
     */
    public boolean hasDataChanged()
    {
      return false;
    }
  }
}
