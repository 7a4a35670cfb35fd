package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.mgmt.MnemonicModel;
import com.ralnoro.workspace.visuals.LogonView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * Panel with widgets for obtaining credentials. Displays radio 
 * buttons: enter credentials or acquire credentials, and a logon view.
 */
public class CredentialsPanel extends WAPanel
{
	private static final long serialVersionUID = 1L;
// Credential types
public static int CRED_USERPW	= 1;		// Use the supplied username and password 
public static int CRED_ACQUIRE	= 2;		// Acquire credentials instead of entering them

// data, mutated by UI
private int m_credentialType = CredentialsPanel.CRED_USERPW;	// Type of credentials to use
	
// Widgets
protected JRadioButton m_rdoEnterCred;
protected JRadioButton m_rdoAcquireCred;
private LogonView m_logonView;

// Resources
protected static WAdminResource bundle = new WAdminResource(CredentialsPanel.class);

public CredentialsPanel()
{
	super();
	initialize();
	layoutWidgets();
}

/**
 * Return the user's userid
 * @return String user's userId
 */
public String getUserID()
{
	return m_logonView.getUserName();
}

/**
 * Return the user's password
 * @return String user's password
 */
public String getPassword()
{
	return m_logonView.getPassword();
}

/**
 * Return type of credentials
 * @return int Credential type: <code>CRED_USERPW</code> or <code>CRED_ACQUIRE</code>
 */
public int getCredentialType()
{
	return m_credentialType; 
}


/**
 * Called when user chooses Enter Credentials radio button
 */
protected void onEnterCredentials()
{
	m_logonView.setEditable(true);
	m_credentialType = CredentialsPanel.CRED_USERPW;	
}


/**
 * Called when user chooses Acquire Credentials radio button
 */
protected void onAcquireCredentials()
{
	// Acquiring credentials makes the user and password fields read-only, but their contents are
	// kept and are still returned by getUserID and getPassword.
	m_logonView.setEditable(false);
	m_credentialType = CredentialsPanel.CRED_ACQUIRE;	
}


/**
 * Set up widgets
 */
protected void initialize()
{
	// Enter Credentials radio button
	String strEnterCred = bundle.getString("CredentialsPanel.EnterCred.txt");
	m_rdoEnterCred = new JRadioButton(MnemonicModel.getLabelWithoutMnemonic(strEnterCred));
	MnemonicModel.setButtonTextAndMnemonic(m_rdoEnterCred, strEnterCred);
	m_rdoEnterCred.setSelected(true);
	m_rdoEnterCred.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent evt)
		{
			// The action fires on every click, even when the button is already selected. The
			// isSelected check keeps each handler tied to its own button.
			if (m_rdoEnterCred.isSelected())
				onEnterCredentials();
		}
	});
	
	// Acquire Credentials radio button
	String strAcquireCred = bundle.getString("CredentialsPanel.AcquireCred.txt");
	m_rdoAcquireCred = new JRadioButton(MnemonicModel.getLabelWithoutMnemonic(strAcquireCred));
	MnemonicModel.setButtonTextAndMnemonic(m_rdoAcquireCred, strAcquireCred);
	m_rdoAcquireCred.setSelected(false);
	m_rdoAcquireCred.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent evt)
		{
			if (m_rdoAcquireCred.isSelected())
				onAcquireCredentials();
		}
	});

	// The group makes the two radio buttons exclusive, so exactly one credential type is chosen at
	// any time.
	ButtonGroup group = new ButtonGroup();
	group.add(m_rdoEnterCred);
	group.add(m_rdoAcquireCred);

	m_logonView = new LogonView();
	
	// Focus is requested before the view has been added to a displayed window, so the request may
	// have no effect.
	m_logonView.requestFocus();

}


/**
 * Lay out widgets
 */
protected void layoutWidgets()
{
	int gridy = 0;

	GridBagLayout gridBagLayout = new GridBagLayout();
	setLayout(gridBagLayout);

	GridBagConstraints gbc;

	// Enter Credentials
	gbc = new GridBagConstraints();
 	gbc.gridx = 0;
 	gbc.gridy = gridy;
	gbc.anchor = GridBagConstraints.WEST;
	gbc.insets = new Insets(12, 12, 0, 0);
	gridBagLayout.setConstraints(m_rdoEnterCred, gbc);
	add(m_rdoEnterCred);
	gridy++;
	
	// Logon view
	gbc = new GridBagConstraints();
	gbc.gridx = 0;
	gbc.gridy = gridy;
	gbc.weightx = 1.0;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	// The left inset of 18 indents the logon fields under the Enter Credentials button, whose own
	// left inset is 12.
	gbc.insets = new Insets(6, 18, 0, 0);
 	gridBagLayout.setConstraints(m_logonView, gbc);
	add(m_logonView);
	gridy++;

	// Acquire Credentials
	gbc = new GridBagConstraints();
 	gbc.gridx = 0;
 	gbc.gridy = gridy;
	gbc.anchor = GridBagConstraints.WEST;
	gbc.insets = new Insets(12, 12, 0, 0);
	gridBagLayout.setConstraints(m_rdoAcquireCred, gbc);
	add(m_rdoAcquireCred);
}



}
