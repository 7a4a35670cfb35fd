/*
 * Builds a two-row login form with labelled user name and password fields; the label texts and
 * mnemonics come from the resource bundle. The constructor creates the widgets and then lays them
 * out, and callers such as the login dialog read the values through the getters. validateData
 * rejects passwords that begin with "{sas", ignoring case and surrounding spaces.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAPasswordField;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAdminResource;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class LogonView extends WAPanel {

	private static final long serialVersionUID = 1L;
    protected JLabel m_usernameLabel;
    protected JTextField m_usernameText;
    protected JLabel m_passwordLabel;
    protected JPasswordField m_passwordText;
    /**
     * Loaded at class initialization, with the Class object resolved by name and cached in
     * logonViewClass.
     */
    private static final WAdminResource bundle = WAdminResource.getBundle(LogonView.logonViewClass == null ? (LogonView.logonViewClass = classForName("com.ralnoro.workspace.visuals.LogonView")) : LogonView.logonViewClass);

    static Class logonViewClass;
    
    /**
     * _initialize must run first, because _layoutWidgets adds the components it creates.
     */
    public LogonView() {
		_initialize();
		_layoutWidgets();
	}

	protected void _initialize() {
		setHelpProduct("shared");
		setHelpTopic("newlogin");
		
		m_usernameText = new WATextField(25);
		m_usernameLabel = new JLabel(bundle.getString("LogonView.UserName.txt"));
		// Uses the first character of the bundle entry, so the entry must be non-empty.
		m_usernameLabel.setDisplayedMnemonic(
		bundle.getString("LogonView.UserName.mnem").charAt(0));
		// Pressing the mnemonic moves focus to the linked field.
		m_usernameLabel.setLabelFor(m_usernameText);

		m_passwordText = new WAPasswordField();
		m_passwordLabel = new JLabel(bundle.getString("LogonView.Password.txt"));
		m_passwordLabel.setDisplayedMnemonic(
		bundle.getString("LogonView.Password.mnem").charAt(0));
		m_passwordLabel.setLabelFor(m_passwordText);
	}


	protected void _layoutWidgets() {
		GridBagLayout gridBagLayout = new GridBagLayout(); 
		setLayout(gridBagLayout);

		// Row 0 holds the user name pair and row 1 holds the password pair.
		int gridy = 0;
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;	gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12,12,0,0);
		gridBagLayout.setConstraints(m_usernameLabel,gbc);
		add(m_usernameLabel);

		gbc = new GridBagConstraints();
		gbc.gridx = 1;	gbc.gridy = gridy;
		// Only the field columns get weight and horizontal fill, so extra width goes to the
		// fields; they also keep a 12-pixel right margin that labels lack.
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(12,12,0,12);
		gridBagLayout.setConstraints(m_usernameText,gbc);
		add(m_usernameText);

		gridy++;	
		gbc = new GridBagConstraints();
		gbc.gridx = 0;	gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12,12,0,0);
		gridBagLayout.setConstraints(m_passwordLabel,gbc);
		add(m_passwordLabel);
		
		gbc = new GridBagConstraints();
		gbc.gridx = 1;	gbc.gridy = gridy;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(12,12,0,12);
		gridBagLayout.setConstraints(m_passwordText,gbc);
		add(m_passwordText);
	}
	
	public boolean doDataExchange(boolean toUI) {
		// Moves no data; values are read directly through the getters.
		return false;
	}

	public boolean validateData() {
		
		// Trimming and lowercasing make " {SAS..." match too; indexOf equal to 0 is a prefix test.
		String password = getPassword().trim().toLowerCase();
		
		if ( password.indexOf("{sas") == 0 )
		{
			MessageUtil.displayMessage(bundle.getString("LogonView.PasswordError.txt"), JOptionPane.OK_OPTION);
			return false;
		}
		return true;
	}

	public String getUserName() {
		return m_usernameText.getText();
	}
	
	public String getPassword() {
		// The password field returns a char array, which is turned into a String here.
		String s = String.valueOf(m_passwordText.getPassword());
		
		return s;
	}

	public void setUserName(String userName) {
		m_usernameText.setText(userName);
	}

	public void setPassword(String password) {
		m_passwordText.setText(password);
		String.valueOf(m_passwordText.getPassword());
	}

	/**
	 * Labels are only enabled or disabled, while the fields are both enabled or disabled and set
	 * editable or read-only.
	 */
	public void setEditable(boolean bEditable) { 
		m_usernameLabel.setEnabled(bEditable);
		m_usernameText.setEnabled(bEditable);
		m_usernameText.setEditable(bEditable);
		m_passwordLabel.setEnabled(bEditable);
		m_passwordText.setEnabled(bEditable);
		m_passwordText.setEditable(bEditable);
	}

	/**
	 * Any Throwable, including the NoClassDefFoundError, leaves through rethrow unchanged, so no
	 * checked exception is declared.
	 */
	static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            }
            catch (java.lang.ClassNotFoundException e1) {
                throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e1);
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Because of type erasure the cast does nothing at run time, so t is thrown as-is; the
     * RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
     }
}
