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
 * Lets the user either type a user ID and password or acquire credentials. getCredentialType
 * reports which of these was chosen.
 */
public class CredentialsPanel extends WAPanel
{
	private static final long serialVersionUID = 1L;
		
	//
	// method constants
	//
	public static int CRED_USERPW = 1;
	/**
	 * These values are public and non-final, so any caller could reassign them.
	 */
	public static int CRED_ACQUIRE = 2;
	
	/**
	 * Starts as typed credentials, which matches the initial radio selection.
	 */
	private int m_credentialType = CRED_USERPW;
	
	//
	// buttons for action
	//
	protected JRadioButton m_rdoEnterCred;
	protected JRadioButton m_rdoAcquireCred;
	
	//
	// user name and password view
	//
	private LogonView m_logonView;

	//
	// localization
	//
    protected static WAdminResource bundle = new WAdminResource(CredentialsPanel.class);

	//---------------------------------------------------------------------------
    /**
     * Creates a new <code>CredentialsPanel</code> instance.
     *
     */
   	public CredentialsPanel()
    {
		//
		// initialize
		//
		initialize();
		//
		// layout the widgets
		//
		layoutWidgets();
	}
	
	//---------------------------------------------------------------------------

	public String getUserID()
	{
		// The typed values are still returned after switching to acquire mode. Callers should
		// check getCredentialType before using them.
		return m_logonView.getUserName();
	}

	//---------------------------------------------------------------------------

	public String getPassword()
	{
		return m_logonView.getPassword();
	}

	//---------------------------------------------------------------------------
	
	public int getCredentialType()
	{
		return m_credentialType;
	}

	//---------------------------------------------------------------------------
	
	//
	// set the widgets for the enter user id and password
	//
	
	protected void onEnterCredentials()
	{
		//
		// set the text fields to be editable
		//
		m_logonView.setEditable(true);
		m_credentialType = CRED_USERPW;
	}

	//---------------------------------------------------------------------------
	
	//
	// set the widgets for acquiring credentials
	//
	
	protected void onAcquireCredentials()
	{
		//
		// set the text fields to be read-only
		//
		m_logonView.setEditable(false);
		// The logon fields stay visible but become read-only, so their contents are kept.
		m_credentialType = CRED_ACQUIRE;
	}
	
	//---------------------------------------------------------------------------

	//
	// initliaize the panel
	//
	
	protected void initialize()
	{
		//
		// enter credentials
		//
		String strEnterCred = bundle.getString("CredentialsPanel.EnterCred.txt");
		m_rdoEnterCred = new JRadioButton(MnemonicModel.getLabelWithoutMnemonic(strEnterCred));
		// The raw string carries the mnemonic marker, and this call sets the final text together
		// with the mnemonic.
		MnemonicModel.setButtonTextAndMnemonic(m_rdoEnterCred, strEnterCred);
		m_rdoEnterCred.setSelected(true);
		m_rdoEnterCred.addActionListener(new ActionListener() 
				{
					public void actionPerformed(ActionEvent evt) 
					{
						// Clicking a button that is already selected still fires an action event,
						// so the selection is checked first.
						if (m_rdoEnterCred.isSelected())
						{
							onEnterCredentials();
						}
					}
				});
			
		//
		// acquire credentials
		//
		String strAcquireCred = bundle.getString("CredentialsPanel.AcquireCred.txt");
		m_rdoAcquireCred = new JRadioButton(MnemonicModel.getLabelWithoutMnemonic(strAcquireCred));
		MnemonicModel.setButtonTextAndMnemonic(m_rdoAcquireCred, strAcquireCred);
		m_rdoAcquireCred.setSelected(false);
		m_rdoAcquireCred.addActionListener(new ActionListener() 
				{
					public void actionPerformed(ActionEvent evt) 
					{
						if (m_rdoAcquireCred.isSelected())
						{
							onAcquireCredentials();
						}
					}
				});
			
		//
		// group of buttons
		//
		ButtonGroup group = new ButtonGroup();
		// The group makes the two choices mutually exclusive.
		group.add(m_rdoEnterCred);
		group.add(m_rdoAcquireCred);
		
		//
		// create the logon view
		//
		m_logonView = new LogonView();
		//
		// request the focus
		//
		m_logonView.requestFocus();
	}
	
	//---------------------------------------------------------------------------
    /**
     * Layout the widgets on the panel
     *
     */
	protected void layoutWidgets()
	{
		//
		// get the layout
		//
		GridBagLayout gridBagLayout = new GridBagLayout();
		//
		// set the layout
		//
		setLayout(gridBagLayout);
	
		//
		// need a local grid y value
		//
		int iGridY = 0;
	
		//
		// enter user id and password
		//
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = iGridY;
		gbc.anchor = GridBagConstraints.WEST; 
		//
		// we need a little more space on the top
		//
		gbc.insets = new java.awt.Insets(12, 12,0,0);
		gridBagLayout.setConstraints(m_rdoEnterCred, gbc);
		add(m_rdoEnterCred);
		//
		// increment the number of rows
		//
		iGridY++;

		//
		// userid password view
		//
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = iGridY;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL; 
		// The larger left inset indents the logon fields under their radio button.
		gbc.insets = new java.awt.Insets(6,18,0,0);
		gridBagLayout.setConstraints(m_logonView, gbc);
		add(m_logonView);
		//
		// increment the number of rows
		//
		iGridY++;

		//
		// acquire credentials
		//
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = iGridY;
		gbc.anchor = GridBagConstraints.WEST; 
		//
		// we need a little more space on the top
		//
		gbc.insets = new Insets(12, 12,0,0);
		gridBagLayout.setConstraints(m_rdoAcquireCred, gbc);
		add(m_rdoAcquireCred);
	}

}
