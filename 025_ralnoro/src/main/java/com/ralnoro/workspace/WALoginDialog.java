/*
 * Modal login dialog that shows the host, user name and password stored in the workspace file and
 * can save new ones. initialize creates the widgets and layoutWidgets places them in a grid.
 * doDataExchange(false) fills the widgets from the file, and doDataExchange(true) writes them back
 * only when the save box is present and ticked. validateData guards the entries, and getUsername
 * and getPassword give the entries to the caller, with the password encrypted.
 */
package com.ralnoro.workspace;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/***********************************************************************
 * 
 * Login Dialog
 */
public class WALoginDialog extends WAStandardDialog
{
	private static final long serialVersionUID = 1L;

	/**
	 * Workspace file read in initialize; it holds the host, userid, password and
	 * AllowLocalPasswords keys.
	 */
	WorkspaceFile m_workspaceFile;
	JLabel m_lblHost;
	JLabel m_lblHostText;
	JLabel m_lblUsername;
	JLabel m_lblPassword;
	WATextField m_tfUsername;
	WAPasswordField m_pfPassword;
	JCheckBox m_cbSaveLogin;

	/**
	 * Decides whether the save-login check box is created, laid out and consulted. When it is
	 * false, m_cbSaveLogin stays null, so every use is guarded by this flag.
	 */
	boolean m_bSaveLogin = true;

	private static WAdminResource bundle = WAdminResource.getBundle(WALoginDialog.class);

	public WALoginDialog(Frame frame, String title)
	{
		super(frame, title, true);// modal
		setHelpProduct("newworkspace");
		setHelpTopic("logon");
	}

	public WALoginDialog(Frame frame, String title, boolean bSaveLogin)
	{
		this(frame,title);
		m_bSaveLogin = bSaveLogin;
		setHelpProduct("newworkspace");
		setHelpTopic("logon");
	}

	/**
	 * Creates the dialog's widgets.
	 */
	protected void initialize()
	{
		super.initialize();
		m_workspaceFile = Workspace.getWorkspace().getWorkspaceFile();
		m_lblHost = new JLabel(bundle.getString("LoginDialog.lblHost.txt"));
		m_lblHostText = new JLabel("");
		m_lblUsername = new JLabel(bundle.getString("LoginDialog.lblUsername.txt"));
		m_lblPassword = new JLabel(bundle.getString("LoginDialog.lblPassword.txt"));
		m_tfUsername = new WATextField();
		m_pfPassword = new WAPasswordField();
		if (m_bSaveLogin)
		{
			m_cbSaveLogin = new JCheckBox(bundle.getString("LoginDialog.cbSaveLogin.txt"));
			// The mnemonic is the first character of the resource string, so that string must not
			// be empty.
			m_cbSaveLogin.setMnemonic((bundle.getString("LoginDialog.cbSaveLogin.mnem")).charAt(0));
			m_cbSaveLogin.setSelected(false);
		}

		m_lblUsername.setLabelFor(m_tfUsername);
		m_lblPassword.setLabelFor(m_pfPassword);
		m_lblUsername.setDisplayedMnemonic((bundle.getString("LoginDialog.lblUsername.mnem")).charAt(0));
		m_lblPassword.setDisplayedMnemonic((bundle.getString("LoginDialog.lblPassword.mnem")).charAt(0));
	}

	/**
	 * Lays out the dialog's widgets.
	 */
	protected void layoutWidgets()
	{
		final WAPanel pnlMain = new WAPanel();
		pnlMain.setLayout(new GridBagLayout());

		// Column 0 holds the labels at their natural width, and column 1 (weightx 1.0) takes all
		// extra width. The rows are host, user name, password, then the check box spanning both
		// columns.
		pnlMain.add(
			m_lblHost,
			new GridBagConstraints(
				0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(5, 5, 0, 5), 0, 0
			)
		);

		pnlMain.add(
			m_lblHostText,
			new GridBagConstraints(
				1, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 0, 5), 0, 0
			)
		);

		pnlMain.add(
			m_lblUsername,
			new GridBagConstraints(
				0, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(10, 5, 0, 5), 0, 0
			)
		);

		pnlMain.add(
			m_tfUsername,
			new GridBagConstraints(
				1, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(10, 5, 0, 5), 0, 0
			)
		);

		pnlMain.add(
			m_lblPassword,
			new GridBagConstraints(
				0, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(5, 5, 0, 5), 0, 0
			)
		);

		pnlMain.add(
			m_pfPassword,
			new GridBagConstraints(
				1, 2, 1, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 0, 5), 0, 0
			)
		);

		if (m_bSaveLogin)
		{
			pnlMain.add(
				m_cbSaveLogin,
				new GridBagConstraints(
					0, 3, 2, 1, 1.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
					new Insets(5, 5, 5, 5), 0, 0
				)
			);
		}

		setMainPanel(pnlMain);
		super.layoutWidgets();
	}

	/**
	 * Exchange data between the widgets and the model.
	 *
	 * @param bSaveToModel true if we are reading from the dialog
	 */
	public boolean doDataExchange(boolean bSaveToModel)
	{
		try
		{
			// Loading direction: the stored password is decrypted before it is shown. The check
			// box is enabled only when AllowLocalPasswords is set, and it is enabled when the key
			// is absent.
			if (!bSaveToModel)
			{
				m_lblHostText.setText(m_workspaceFile.getPropertyString("host"));
				m_tfUsername.setText(m_workspaceFile.getPropertyString("userid"));
				m_pfPassword.setText(Workspace.getMdFactory().getUtil().decrypt(m_workspaceFile.getPropertyString("password")));
				final boolean allowLocalPasswords = m_workspaceFile.getPropertyBoolean("AllowLocalPasswords", true);
				if (m_bSaveLogin)
					m_cbSaveLogin.setEnabled(allowLocalPasswords);
			}
			else
			{
				// The user name is saved trimmed and the password is encrypted untrimmed, then the
				// file is written at once. If the box is not ticked, nothing is stored.
				if (m_bSaveLogin && m_cbSaveLogin.isSelected())
				{
					m_workspaceFile.setPropertyString("userid", m_tfUsername.getText().trim());
					m_workspaceFile.setPropertyString("password",Workspace.getMdFactory().getUtil().encrypt(String.valueOf(m_pfPassword.getPassword())));
					// Save changes in workspace file
					m_workspaceFile.saveExisting();
				}
			}
			return true;
		}
		catch (RemoteException re)
		{
			// A remote failure in decrypt or encrypt is logged, and false is returned in place of
			// true.
			Workspace.getDefaultLogger().error("", re);
			return false;
		}
	}

	/**
	 * Checks validity of data.
	 */
	public boolean validateData()
	{
		// Rejects an empty user name, a blank password, or a password whose trimmed lower-case
		// text begins with "{sas". Focus returns to the user name field in every case.
		if (m_tfUsername.getText().trim().length()==0 ||
			String.valueOf(m_pfPassword.getPassword()).trim().length()==0 ||
			String.valueOf(m_pfPassword.getPassword()).trim().toLowerCase().indexOf("{sas")==0)
		{
			m_tfUsername.requestFocus();
			MessageUtil.displayMessage(bundle.getString("LoginDialog.LoginError.txt"), JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}

	public String getUsername()
	{
		return m_tfUsername.getText().trim();
	}

	public String getPassword()
	{
		try
		{
			// Unlike the saved value, this password is trimmed before encryption. If a
			// RemoteException occurs, Workspace handles it and an empty string is returned.
			return Workspace.getMdFactory().getUtil().encrypt(new String(m_pfPassword.getPassword()).trim());
		}
		catch (RemoteException re)
		{
			Workspace.handleRemoteException(re);
		}
		return "";
	}

}
