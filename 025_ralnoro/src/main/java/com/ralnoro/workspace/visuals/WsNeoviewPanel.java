/*
 * Collects connection settings for an engine: a user name, a password and a data source name, plus
 * a scroll pane with its own label for standard options. initialize creates the widgets and labels
 * them from the resource bundle, and layoutWidgets places them in a GridBagLayout inside a titled
 * border. setupPanel fills the fields, and the getter methods read them back. The data source
 * label and field can be disabled and enabled together.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.workspace.WAdminResource;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class WsNeoviewPanel extends WsEngineSpecificPanel {
	
	private static final long serialVersionUID = 1L;
	
	protected JLabel datasourceLabel;
	protected JTextField m_datasource;

	protected JLabel dataSourceLabel;

	protected JLabel userLabel;
	protected JLabel passLabel;
	protected JLabel pathLabel;
	
	protected JTextField m_userField;
	protected JPasswordField m_passwordField;
	protected JScrollPane m_standoptions;
    
	private static WAdminResource bundle=WAdminResource.getBundle(WsNeoviewPanel.class);
	
	public WsNeoviewPanel() {
		// Widgets must exist before they can be placed, so initialize runs first.
		initialize();
		layoutWidgets();
	}
	public void disableNeoviewPanel() {		
		dataSourceLabel.setEnabled(false);
		m_datasource.setEnabled(false);
    }
    protected void enableNeoviewPanel() {
    	dataSourceLabel.setEnabled(true);
		m_datasource.setEnabled(true);
		// Enabling also sets the border title back to the connection text.
		titledBorder2.setTitle(bundle.getString("ConnectionBorder.txt"));
    }
	protected void initialize() {
		
		dataSourceLabel = new JLabel(bundle.getString("WsNeoviewPanel.datasource.txt"));
		
		m_datasource  = new JTextField();
		
		userLabel = new JLabel(bundle.getString("Label.Username.txt"));
		passLabel = new JLabel(bundle.getString("Label.Password.txt"));
		standoptlabel = new JLabel(bundle.getString("Label.standoption.txt"));
		m_userField = new JTextField();
		m_passwordField = new JPasswordField();
		m_standoptions = new JScrollPane();
		// Each mnemonic is the first character of its resource string.
		userLabel.setDisplayedMnemonic(bundle.getString("Label.Username.mnem").charAt(0));
		passLabel.setDisplayedMnemonic(bundle.getString("Label.Password.mnem").charAt(0));
		dataSourceLabel.setDisplayedMnemonic(bundle.getString("WsNeoviewPanel.Label.datasource.mnem").charAt(0));
		standoptlabel.setDisplayedMnemonic(bundle.getString("Label.standoptions.mnem").charAt(0));
		m_standoptions.setToolTipText(bundle.getString("standoptionsToolTip.txt")); 
		m_userField.setToolTipText(bundle.getString("UsernameToolTip.txt"));
		m_passwordField.setToolTipText(bundle.getString("PasswordToolTip.txt"));
    	m_datasource.setToolTipText(bundle.getString("WsNeoviewPanel.datasourceToolTip.txt"));
	}
	
	protected void layoutWidgets() {
		setLayout(new GridBagLayout());
		setBorder(BorderFactory.createTitledBorder(bundle.getString("ConnectionBorder.txt")));
		// Layout: user in row 0, password in row 1, data source in row 2, the options label in row
		// 3, and the options pane in rows 4 to 6 across four columns from column 0 with 20 pixels
		// of internal padding. The password and data source fields carry weight 1.0 and take up
		// any extra space.
		add(userLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 5, 5), 0, 0));
		add(m_userField, new GridBagConstraints(1, 0, 6, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 10), 2, 0));
		add(passLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 5, 5), 0, 0));
		add(m_passwordField, new GridBagConstraints(1, 1, 6, 1 , 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 10), 2, 0));
		add(dataSourceLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 5, 5), 0, 0));
		add(m_datasource, new GridBagConstraints(1, 2, 2, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 10), 0, 0));
		add(standoptlabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 5, 5), 0, 0));
		add(m_standoptions, new GridBagConstraints(0, 4, 4, 3, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 20, 20));
	}	
	
	/**
	 * Fills the user, password and data source fields from the arguments.
	 */
	public void setupPanel(String userName, String password, String path, String dsn) {
		m_userField.setText(userName);
		m_passwordField.setText(password);
		m_datasource.setText(dsn);
	}	

	public String getUsernameParams() {
		return m_userField.getText();
	}

	public String getPassParams() {
		// Builds a new String from the char array that getPassword returns.
		return new String(m_passwordField.getPassword());
	}

	public String getdatasourceparam() {
		return m_datasource.getText();
	}


}
