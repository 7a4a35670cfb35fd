/*
 * Shows a modal dialog for a connection's user id, password, host and port. In save mode, the
 * default, the constructor loads these from the workspace file, decrypting the password. onOK then
 * writes back only the fields whose trimmed text differs from the loaded value, encrypting the
 * password, and saves the file. Otherwise onOK just disposes and returns false, and callers use
 * the setters to seed values and the getters to read them. Setup must run in order: the widgets
 * are created first, then filled, then laid out.
 */
package com.ralnoro.workspace;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;

import javax.swing.JLabel;
import javax.swing.JTextField;

public class ConnectPropertyDialog extends WAStandardDialog
{
	private static final long serialVersionUID = 1L;
	
	protected WAPanel m_centerPanel = new WAPanel(); // panel holding the input fields
	protected String m_strName;
	protected String m_strPassword;
	protected String m_strMachine;
	protected int m_iPort;
	
	/**
	 * Fixed at construction; decides whether onOK writes to the workspace file or only closes.
	 */
	protected boolean m_saveToFile; // should we save any changes to a file?
	
	protected WATextField m_nameText;
	protected WAPasswordField m_passwordText;
	protected WAIntTextField m_portText;
	protected WATextField m_machineText;
	protected JLabel m_namelabel;
	protected JLabel m_passwordlabel;
	protected JLabel m_portlabel;
	protected JLabel m_machinelabel;
	
	/**
	 * These are the values onOK compares against to decide which properties to write;
	 * _initializeFromFile and the setters keep them in step with the field text.
	 */
	protected String m_nameTextInitialValue;
	protected String m_passwordTextInitialValue;
	protected String m_portTextInitialValue;
	protected String m_machineTextInitialValue;
	
	protected WorkspaceFile m_workspacefile;
	
	// localized resource bundle
    private static WAdminResource bundle = WAdminResource.getBundle(ConnectPropertyDialog.connectPropertyDialogClass != null ? ConnectPropertyDialog.connectPropertyDialogClass : (ConnectPropertyDialog.connectPropertyDialogClass = loadClass("com.ralnoro.workspace.ConnectPropertyDialog")));
    /**
     * Still null when the bundle initializer above runs, so that initializer fills it through
     * loadClass on first use.
     */
    static Class connectPropertyDialogClass;
	
	// ctor
	public ConnectPropertyDialog(Frame owner)
	{
		this(owner, true);
	}
	public ConnectPropertyDialog(Frame owner, boolean saveToFile)
	{
		super(owner, bundle.getString("ConnectProperty.Title.txt"), true);
		m_saveToFile = saveToFile;
		// An exception from any step is printed and the steps after it are skipped.
		try
		{
			_initialize();
			if(m_saveToFile)
			{
				// The workspace file is fetched only in save mode; in the other mode
				// m_workspacefile stays null and onOK returns before using it.
				m_workspacefile = Workspace.getWorkspace().getWorkspaceFile();
				_initializeFromFile();
			}
			// Layout runs last because it adds the widgets that _initialize created.
			_layoutWidgets();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public boolean onOK()
	{
		super.onOK();
		// if we aren't saving to file, we bail
		if(!m_saveToFile)
		{
			dispose();
			return false;
		}
		// do save!
		String tmp = m_nameText.getText();
		tmp = tmp.trim();
		// A field is written only if its trimmed text differs from its recorded value; with "bob"
		// recorded and " bob " typed, nothing is written.
		if(!tmp.equals(m_nameTextInitialValue))
			m_workspacefile.setPropertyString("userid", tmp);
		
		// special handling of password, since we encrypt it
		String strPass = m_passwordTextInitialValue;
		boolean passwordChanged = false;
		char[] pass = m_passwordText.getPassword();
		// The raw password is compared with the decrypted initial value character by character,
		// untrimmed. With "abc" recorded, "abd" differs at index 2 and "abc " differs in length,
		// so both count as changed.
		if(pass.length == m_passwordTextInitialValue.length())
		{
			for(int ii = 0; ii < pass.length; ii++)
			{
				if(pass[ii] != m_passwordTextInitialValue.charAt(ii))
				{
					strPass = String.valueOf(pass);
					passwordChanged = true;
					break;
				}
			}
		}
		else
		{
			strPass = String.valueOf(pass);
			passwordChanged = true;
		}
		if(passwordChanged)
		{
			// Trimming happens only after the change test, so "abc " against a recorded "abc" is
			// still re-encrypted and written as "abc".
			strPass = strPass.trim();
			try
			{
				// If encryption fails, the exception goes to Workspace.handleRemoteException and
				// the password property is not set, but the other fields are still written and
				// saved.
				String strPassEncrypt = Workspace.getMdFactory().getUtil().safeEncrypt(strPass);
				m_workspacefile.setPropertyString("password", strPassEncrypt);
			}
			catch(RemoteException ex)
			{
				Workspace.handleRemoteException(ex);
			}
		}
		
		tmp = m_machineText.getText();
		tmp = tmp.trim();
		if(!tmp.equals(m_machineTextInitialValue))
			m_workspacefile.setPropertyString("host", tmp);
		tmp = m_portText.getText();
		tmp = tmp.trim();
		if(!tmp.equals(m_portTextInitialValue))
			m_workspacefile.setPropertyString("port", tmp);
		
		// Saves every property set above in one call, then returns true so the dialog may close.
		m_workspacefile.saveExisting();
		return true;  // now ready to close
	}
	
	/**
	 * The getters read the live field text, trimmed, in either mode.
	 */
	public String getUserid(){
		String userid = m_nameText.getText();
		userid = userid.trim();
		return userid;		

	}
	
	public String getPassword(){
		char[] p = m_passwordText.getPassword();	
		String password = String.valueOf(p);
		password = password.trim();
		return password;		
		
	}
	
	public String getHost() {
		String host = m_machineText.getText();	
		host = host.trim();
		return host;
	}
	
	public String getPort() {
		String port = m_portText.getText();
		port = port.trim();
		return port;
	}  
	
	/**
	 * Host and port are enabled or disabled together with their labels.
	 */
	public void setHostEnabled(boolean canEdit)	{
		m_machineText.setEnabled(canEdit);
		m_machinelabel.setEnabled(canEdit);
		m_portText.setEnabled(canEdit);
		m_portlabel.setEnabled(canEdit);
	}
	
    /**
     * The setters also update the recorded value, so onOK treats a field as unchanged until the
     * user edits it.
     */
    public void setHost(String hostName) {
    	m_machineText.setText(hostName);
    	m_machineTextInitialValue = hostName;
    }
    
    public void setPort(String port) {
    	m_portText.setText(port);
    	m_portTextInitialValue = port;
    }
    
    public void setUserid(String userid) {
    	m_nameText.setText(userid);
    	m_nameTextInitialValue = userid;
    }

	/**
	 * Each label takes its mnemonic from the first character of a bundle string and is tied to its
	 * field with setLabelFor, so the mnemonic moves focus to that field.
	 */
	private void _initialize() throws Exception
	{
		// initialize the name
		m_nameText = new WATextField();
		m_nameText.setColumns(20);
		// initialize the password
		m_passwordText = new WAPasswordField();
		m_passwordText.setColumns(12);
		// initialize the port
		m_portText = new WAIntTextField();
		m_portText.setColumns(6);
		m_portText.setHorizontalAlignment(JTextField.LEFT);
		// initialize the machine
		m_machineText = new WATextField();
		m_machineText.setColumns(20);
		
		// initialize the label for the name
		m_namelabel = new JLabel(bundle.getString("ConnectProperty.Label.Name.txt"));
		m_namelabel.setDisplayedMnemonic(bundle.getString("ConnectProperty.Label.Name.mnem").charAt(0));
		m_namelabel.setLabelFor(m_nameText);
		
		// initialize the label for the passwordtext
		m_passwordlabel = new JLabel(bundle.getString("ConnectProperty.Label.Password.txt"));
		m_passwordlabel.setDisplayedMnemonic(bundle.getString("ConnectProperty.Label.Password.mnem").charAt(0));
		m_passwordlabel.setLabelFor(m_passwordText);
		// initialize the label for the port
		m_portlabel = new JLabel(bundle.getString("ConnectProperty.Label.Port.txt"));
		m_portlabel.setDisplayedMnemonic(bundle.getString("ConnectProperty.Label.Port.mnem").charAt(0));
		m_portlabel.setLabelFor(m_portText);
		
		// initialize the label for the machine
		m_machinelabel = new JLabel(bundle.getString("ConnectProperty.Label.Machine.txt"));
		m_machinelabel.setDisplayedMnemonic(bundle.getString("ConnectProperty.Label.Machine.mnem").charAt(0));
		m_machinelabel.setLabelFor(m_machineText);
	}
	
	private void _initializeFromFile() throws RemoteException
	{
		// If the file is not open, every recorded value is "". onOK then writes any non-empty user
		// id, host or port, while an empty password matches on length 0 and is not written.
		if(m_workspacefile.isOpen())
		{
			// retrieve the name
			String str = m_workspacefile.getPropertyString("userid");
			m_nameText.setText(str);
			m_nameTextInitialValue = str;
			
			// retrieve password
			str = m_workspacefile.getPropertyString("password");
			String unencryptedPass = "";
			try
			{
				// If decryption fails, the field and its recorded value stay "".
				unencryptedPass = Workspace.getMdFactory().getUtil().safeDecrypt(str);
			}
			catch(RemoteException ex)
			{
				Workspace.handleRemoteException(ex);
			}
			m_passwordText.setText(unencryptedPass);
			m_passwordTextInitialValue = unencryptedPass;
			
			// retrieve the port
			str = m_workspacefile.getPropertyString("port");
			m_portText.setText(str);
			m_portTextInitialValue = str;
			
			// retrieve the machine
			str = m_workspacefile.getPropertyString("host");
			m_machineText.setText(str);
			m_machineTextInitialValue = str;
		}
		else
		{
			m_nameTextInitialValue = "";
			m_passwordTextInitialValue = "";
			m_portTextInitialValue = "";
			m_machineTextInitialValue = "";
		}
	}
	
	/**
	 * Labels go in grid column 0 and fields in column 1 on rows 2 to 5. Each field uses REMAINDER
	 * width and weightx 1, so it stretches with the dialog. The port row comes last on screen and
	 * gets the bottom inset of 8.
	 */
	private void _layoutWidgets() throws Exception
	{
		// create the panel
		GridBagLayout panelLayout = new GridBagLayout();
		m_centerPanel.setLayout(panelLayout);
		GridBagConstraints gbc = new GridBagConstraints();

		// LINE 1
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 2;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(14, 12, 0, 0);
		panelLayout.setConstraints(m_namelabel, gbc);
		m_centerPanel.add(m_namelabel);
		
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy= 2;
		gbc.weightx = 1.;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(12, 12, 0, 12);
		panelLayout.setConstraints(m_nameText, gbc);
		m_centerPanel.add(m_nameText);

		// LINE 2
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 3;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(14, 12, 0, 0);
		panelLayout.setConstraints(m_passwordlabel, gbc);
		m_centerPanel.add(m_passwordlabel);
		
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy= 3;
		gbc.weightx = 1.;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(12, 12, 0, 12);
		panelLayout.setConstraints(m_passwordText, gbc);
		m_centerPanel.add(m_passwordText);
		
		// LINE 3
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 4;
		gbc.weightx = 0.;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(14, 12, 0, 0);
		panelLayout.setConstraints(m_machinelabel, gbc);
		m_centerPanel.add(m_machinelabel);
		
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy= 4;
		gbc.weightx = 1.;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(12, 12, 0, 12);
		panelLayout.setConstraints(m_machineText, gbc);
		m_centerPanel.add(m_machineText);
		
		// LINE 4
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 5;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(14, 12, 8, 0);
		panelLayout.setConstraints(m_portlabel, gbc);
		m_centerPanel.add(m_portlabel);
		
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy= 5;
		gbc.weightx = 1.;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(12, 12, 8, 12);
		panelLayout.setConstraints(m_portText, gbc);
		m_centerPanel.add(m_portText);
		
		// lay out the main layout
		Container contPane = getContentPane();
		
		// The filled panel takes the CENTER area of the content pane.
		contPane.add(m_centerPanel,BorderLayout.CENTER); // add the data panel
	}
	
    static Class loadClass(String className)
    {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            // A missing class becomes a NoClassDefFoundError that keeps the ClassNotFoundException
            // as its cause.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }

    
}
