/*
 * Lays out a login form with a user name row, a password row and, if a label is given, a checkbox
 * row below them. The getters read the widgets and copy their text into m_user and m_pass.
 * saveSettingsAndCleanUp takes a final copy and then nulls the widgets, so later getter calls
 * still return the last values. The checkbox exists only when the one-argument constructor is
 * used, and its presence changes both the preferred size and the row count.
 */
package com.ralnoro.scheduler.visuals.swing;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class LoginPanel extends StandardPanel
{
	private static final long serialVersionUID = 1L;

	/**
	 * This is a static reference to the property bundle. By defining the
	 * bundle static it only gets loaded once.
	 */
	private static final ResourceBundle m_bundle;
	static {
		String strClassName = LoginPanel.class.getName();
		// For this class the bundle path is the package name plus ".PropertyBundle", e.g.
		// "com.ralnoro.scheduler.visuals.swing.PropertyBundle"; if getBundle finds no such bundle
		// it throws MissingResourceException and class initialisation fails.
		String strPackageName = strClassName.substring(0, strClassName.lastIndexOf('.'));
		String strBundlePath = strPackageName + ".PropertyBundle";
		m_bundle = ResourceBundle.getBundle(strBundlePath, Locale.getDefault());
	}

	/**
	 * Field initialisers run before the constructor body, so these widgets already exist when
	 * __layoutWidgets adds them.
	 */
	private JLabel m_usernameLabel = new JLabel(m_bundle.getString("LoginPanel.LogonView.UserName.txt"));
	private JTextField m_usernameText = new JTextField(15);
	private JLabel m_passwordLabel = new JLabel(m_bundle.getString("LoginPanel.LogonView.Password.txt"));
	private JPasswordField m_passwordText = new JPasswordField();
	/**
	 * Stays null for the no-argument constructor; null means no third row, the smaller size, and
	 * checkboxSelected() returning false.
	 */
	private JCheckBox m_checkbox = null;
	/**
	 * Cached copies of the field text that remain valid after the widgets are nulled.
	 */
	private String m_user;
	private String m_pass;

	public LoginPanel()
	{
		super();
		__layoutWidgets();
	}

	public LoginPanel(String checkbox)
	{
		super();
		// Must be created before __layoutWidgets, which decides the row count and size by testing
		// m_checkbox for null.
		m_checkbox = new JCheckBox(checkbox);
		__layoutWidgets();
	}

	/**
	 * Free mem up and save any settings if needed
	 */
	public void saveSettingsAndCleanUp()
	{
		//save off final text
		if (m_usernameText != null)
			m_user = m_usernameText.getText();
		if (m_passwordText != null)
			m_pass = String.valueOf(m_passwordText.getPassword());

		// The widgets are nulled only after their text is saved; setUserName and setPassword do
		// not check for null, so they must not be called after this.
		m_usernameLabel = null;
		m_usernameText = null;
		m_passwordLabel = null;
		m_passwordText = null;
	}

	public String getUserName()
	{
		if (m_usernameText != null)
		{
			m_user = m_usernameText.getText();
		}
		
		return m_user;
	}

	public String getPassword()
	{
		if (m_passwordText != null)
		{
			// getPassword() yields a char array, and String.valueOf copies it into a String.
			m_pass = String.valueOf(m_passwordText.getPassword());
		}

		return m_pass;
	}
	
	public void setUserName(String userName)
	{
		m_usernameText.setText(userName);
	}
	
	public void setPassword(String password)
	{
		m_passwordText.setText(password);
	}
	
	public boolean checkboxSelected()
	{
		// A panel built without a checkbox always reports false.
		return (m_checkbox != null) ? m_checkbox.isSelected() : false;
	}

	private void __layoutWidgets()
	{
		GridBagLayout gridBagLayout = new GridBagLayout();
		this.setLayout(gridBagLayout);

		GridBagConstraints gridBagConstraints;

		int iGridBagRow = 0;
		
		// Two rows use 315x80; the extra checkbox row uses 350x100.
		if (m_checkbox == null)
			this.setPreferredSize(new Dimension(315, 80));
		else
			this.setPreferredSize(new Dimension(350, 100));
		
		// ================ ROW 0 ================
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = iGridBagRow;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(m_usernameLabel, gridBagConstraints);
		this.add(m_usernameLabel);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = iGridBagRow;
		// Only the text-field column has horizontal weight, so all extra width goes to the fields
		// while the labels keep their natural width.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(12, 12, 0, 12);
		gridBagLayout.setConstraints(m_usernameText, gridBagConstraints);
		this.add(m_usernameText);

		// ================ ROW 1 ================
		iGridBagRow++;

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = iGridBagRow;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(m_passwordLabel, gridBagConstraints);
		this.add(m_passwordLabel);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = iGridBagRow;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(12, 12, 0, 12);
		gridBagLayout.setConstraints(m_passwordText, gridBagConstraints);
		this.add(m_passwordText);

		if (m_checkbox != null)
		{
			// ================ ROW 2 ================
			iGridBagRow++;

			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = iGridBagRow;
			// The checkbox spans both columns so that a long label is not clipped to the label
			// column.
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(12, 12, 0, 0);
			gridBagLayout.setConstraints(m_checkbox, gridBagConstraints);
			this.add(m_checkbox);
		}
	}
}
