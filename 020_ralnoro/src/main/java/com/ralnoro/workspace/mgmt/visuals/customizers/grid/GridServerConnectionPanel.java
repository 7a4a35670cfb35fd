/*
 * Lets a wizard tab edit a TCPIPConnection's authentication domain, host and port. The constructor
 * builds the widgets and lays them out. populateStore fetches the repository's domains, and
 * moveDataToView then fills the combo with a default entry followed by those domains and copies
 * the host and port into the fields. validateData checks the port and host, and setViewProperties
 * (reached from moveDataToStore, onNext and onBack) writes the view back into the connection. The
 * New button opens a domain dialog and registers a ViewListener that refills the combo once the
 * new domain appears.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.grid;

import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectFactoryListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.mgmt.visuals.AuthenticationDomainDialog;
import com.ralnoro.workspace.mgmt.visuals.MetadataObjectCellRenderer;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class GridServerConnectionPanel extends WsDescriptionWizardTab 
{

	/**
	 * The connection being edited: read by moveDataToView, written by setViewProperties, and the
	 * source of the object store and FQID used for repository lookups.
	 */
	TCPIPConnection m_connection;
	/**
	 * Filled by populateStore and still null if that fetch has failed; moveDataToView tolerates
	 * null and then shows only the default entry.
	 */
	private List m_domainList;
	private AuthenticationDomain m_domain;
	private MdObjectStore m_objectStore = null;

	// Auth Domain
	private JLabel m_lblAuthDomain;
	/**
	 * Holds the default text at index 0, followed by AuthenticationDomain objects, so code reading
	 * the selection must tell a String from a domain.
	 */
	private JComboBox m_cbxAuthDomain;
	private JButton m_btnAuthDomain;

	// Host Name
	private JLabel m_lblHost;
	private WATextField m_txtHost;

	// Server Port
	private JLabel m_lblPort;
	private WATextField m_txtPort;

	/**
	 * Supplies not only labels but also the protocol and authentication type strings that are
	 * written into the connection.
	 */
	private static final com.ralnoro.workspace.WAdminResource bundle = 
		com.ralnoro.workspace.WAdminResource
		.getBundle(GridServerConnectionPanel.class);

	private static final long serialVersionUID = -830524542507057977L;

    public GridServerConnectionPanel(TCPIPConnection connection) 
    {
    	m_connection = connection;
    	
    	// initialize must run before layoutWidgets, because layout adds the components that
    	// initialize creates; reversing the calls would add null components.
    	initialize();
    	layoutWidgets();
    }
    
    /**
     * Loads the authentication domains of the connection's repository.
     */
    public void populateStore() 
    {
        // Passed unchanged to getMetadataObjectsSubset; ViewListener uses the same value, so the
        // two lookups return the same kind of subset only while both stay equal.
        int flags = 8456;

        try {
            // Lists the AuthenticationDomain objects in the repository whose id getReposID derives
            // from the connection's FQID.
            m_domainList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_connection.getObjectStore(),
                    getReposID( ), "AuthenticationDomain", flags, "");
         } catch (MdException exc) {
            // On failure the list keeps its previous value, which is null on a first call.
            exc.printStackTrace();
         } catch ( RemoteException re ) {
             Workspace.getDefaultLogger().error( "", re );	
         }
     }

     public void moveDataToView() throws RemoteException
    {
		try {
			// The default entry goes first and is selected, so the combo has a selection even when
			// the list is empty or the connection has no domain.
			m_cbxAuthDomain.addItem(bundle
					.getString("GridServerConnectionPanel.DefaultAuthDomain.txt"));
			m_cbxAuthDomain.setSelectedIndex(0);

			for (int domainIndex = 0; m_domainList != null
					&& domainIndex < m_domainList.size(); domainIndex++) {
				AuthenticationDomain domain = (AuthenticationDomain) m_domainList
						.get(domainIndex);
				m_cbxAuthDomain.addItem(domain);
			} 

			// Get existing auth domain for this connection	
			try {
				if (m_connection.getDomain() != null)
			 	{
					// A non-editable JComboBox ignores setSelectedItem for an object that is not
					// in its model, so an unmatched domain leaves the default selected.
					m_cbxAuthDomain.setSelectedItem(m_connection.getDomain());
				}
			}catch (MdException exc) {
				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
			 }	catch ( RemoteException re ) {
				 Workspace.getDefaultLogger().error( "", re );	
			 }				
	
			// The protocols are set on load as well as on save, so the connection carries them
			// even if the user never moves on.
			m_connection.setApplicationProtocol(bundle
					.getString("GridServerConnectionPanel.ApplicationProtocol.txt"));
			m_connection.setCommunicationProtocol(bundle
					.getString("GridServerConnectionPanel.CommunicationProtocol.txt"));

			m_txtHost.setText(m_connection.getHostName());

			// The numeric port becomes text, for example 8561 becomes "8561", which validateData
			// later parses back.
			String strCurrentValue = String.valueOf(m_connection.getPort());
			m_txtPort.setText(strCurrentValue);
		} catch (RemoteException ex) {
			
			Workspace.handleRemoteException(ex);
		}
 	
	}

    public void moveDataToStore() throws RemoteException
    {
    	// Only copies the view into the connection; it does no checking of its own, as
    	// validateData is separate.
    	setViewProperties();
    }

    /**
     * Validates the port and host fields.
     */
    public boolean validateData() 
    {
    	// The port is checked before the host, and the first failure shows its message and returns
    	// false.
    	boolean bValidated = true;
    	// The auth domain always has a default selection, so only
    	// the port and host need to be checked.
    	try 
    	{
    		// The text is trimmed first, so " 8561 " parses to 8561; empty or non-numeric text
    		// such as "80a" throws NumberFormatException and reaches the catch.
    		int port = Integer.valueOf(m_txtPort.getText().trim()).intValue();
    		
    		// Both bounds are inclusive: 0 and 65535 pass, while 70000 or -1 gets the same message
    		// as a non-number.
    		if ((port < 0) || (port > 65535))
    		{
    			JOptionPane.showMessageDialog(
    				getTopLevelAncestor(), 
    				bundle.getString("GridServerConnectionPanel.Port.Integer.txt"), 
    				bundle.getString("Common.Error.txt"),
    				JOptionPane.ERROR_MESSAGE);
    			bValidated = false;
    			return bValidated;
    		}
    		
    		String host = m_txtHost.getText().trim();
    		
    		// A host counts as present when anything other than whitespace remains.
    		if (host.length() != 0) 
    		{	
    			return bValidated;
    		}

    		JOptionPane.showMessageDialog(
    				getTopLevelAncestor(), 
    				bundle.getString("GridServerConnectionPanel.Host.Required.txt"), 
    				bundle.getString("Common.RequiredError.txt"),
    				JOptionPane.ERROR_MESSAGE);
    		
    		bValidated = false;
    		return bValidated;
    		
    	} catch (NumberFormatException exc) 	  
    	{
    		// A port that is not a number reuses the out-of-range message.
    		JOptionPane.showMessageDialog(
    				getTopLevelAncestor(), 
    				bundle.getString("GridServerConnectionPanel.Port.Integer.txt"), 
    				bundle.getString("Common.Error.txt"),
    				JOptionPane.ERROR_MESSAGE);
    		bValidated = false;
    		return bValidated;
    		
    	} 
    }

	
    /**
     * Builds the summary text of the entered settings.
     */
	public String createFinishString()
	{
		String strFinish = "";
		
		//Get selected auth domain
		if ((m_cbxAuthDomain.getSelectedItem().toString() != bundle.getString("GridServerConnectionPanel.DefaultAuthDomain.txt"))
				 && (m_cbxAuthDomain.getSelectedItem().toString() != null)
				 )				
		{
			strFinish = bundle.getString("GridServerConnectionPanel.AuthenticationDomain.Label.txt") + "\n\t" 
			+ MetadataObjectCellRenderer.getDisplayName((AuthenticationDomain) m_cbxAuthDomain.getSelectedItem())
			+ "\n";
		
		} else {
			strFinish = bundle.getString("GridServerConnectionPanel.AuthenticationDomain.Label.txt") + "\n\t" 
			+ bundle.getString("GridServerConnectionPanel.DefaultAuthDomain.txt")			
			+ "\n";
		}


		// Host and port are shown as the raw field text, untrimmed, each as a label line followed
		// by a tab-indented value.
		strFinish += bundle.getString("GridServerConnectionPanel.GridServerAddress.Label.txt") + "\n\t"
				 + m_txtHost.getText()		
				 + "\n";	
		
		strFinish += bundle.getString("GridServerConnectionPanel.GridserverPort.Label.txt") + "\n\t"
				 + m_txtPort.getText()		
				 + "\n";	
		return strFinish;
	}
    
    public void onNext()
    {
    	// Both directions save the view, so edits survive moving back as well as forward.
    	setViewProperties();
   }    
    
    public void onBack()
    {
    	setViewProperties();
   }    
    
    private void setViewProperties()
    {
 
    	try {
    		// The default entry is matched by case-insensitive text and clears the connection's
    		// domain; any other item is cast and stored.
    		if ((m_cbxAuthDomain.getSelectedItem().toString().equalsIgnoreCase(
					bundle
							.getString("GridServerConnectionPanel.DefaultAuthDomain.txt")))
					|| (m_cbxAuthDomain.getSelectedItem().toString() == null)
					)
    		{    			
    			m_connection.setDomain(null);
    		} else {
    			m_connection.setDomain((AuthenticationDomain) m_cbxAuthDomain
    					.getSelectedItem());
    		}

    		// The same default test picks the authentication type: AuthType1 for the default entry
    		// and AuthType2 for a chosen domain, each passed with 1.
    		if ((m_cbxAuthDomain.getSelectedItem().toString() == null)
    				|| (m_cbxAuthDomain.getSelectedItem().toString() == bundle
    						.getString("GridServerConnectionPanel.DefaultAuthDomain.txt")))
    		{
    			m_connection.setAuthenticationType(
    					bundle
    							.getString("GridServerConnectionPanel.AuthType1.txt"),
    					1);
    		} else {
    			m_connection.setAuthenticationType(
    					bundle
    							.getString("GridServerConnectionPanel.AuthType2.txt"),
    					1);
    		}

    		// The host is stored trimmed, and the port is passed as trimmed text together with 1,
    		// leaving any conversion to setPort.
    		m_connection.setHostName(m_txtHost.getText().trim());
    		m_connection.setPort(m_txtPort.getText().trim(),
    				1);

    		m_connection.setApplicationProtocol(bundle
    				.getString("GridServerConnectionPanel.ApplicationProtocol.txt"));
    		m_connection.setCommunicationProtocol(bundle
    				.getString("GridServerConnectionPanel.CommunicationProtocol.txt"));
    		// m_objectStore is disposed only when it is non-null.
    		if (m_objectStore != null)
    		{
    			m_objectStore.dispose();
    		}
    	   } catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
		  }

    }

	/**
	 * Invoked via a Listener listening to the Add New button.
	 */
	protected void onNewAuthDomain() 
	{
		try {
			// The listener is registered before the dialog opens, so creation events raised while
			// it is shown can update the combo.
			ViewListener viewListener = new ViewListener(m_cbxAuthDomain);
			Workspace.getMdFactory().addMdObjectFactoryListener(viewListener);

			AuthenticationDomainDialog dialog = null;
			Component parent = getTopLevelAncestor();
			// The dialog needs a Dialog or Frame owner; for any other ancestor no dialog is shown.
			if (parent instanceof Dialog) 
			{
				// Each dialog gets a fresh object store from the factory, together with this
				// connection's repository id.
				dialog = new AuthenticationDomainDialog((Dialog) parent,
						com.ralnoro.workspace.Workspace.getMdFactory().createObjectStore(),
						getReposID());
			} else if (parent instanceof Frame) 
			{
				dialog = new AuthenticationDomainDialog((Frame) parent,
						com.ralnoro.workspace.Workspace.getMdFactory().createObjectStore(),
						getReposID());

			}
			if (dialog != null) 
			{
				dialog.show();
				// A return value of 2 removes the listener here; otherwise it stays registered
				// until _onCreate finds the created domain.
				if (dialog.getReturnValue() == 2) 
				{
					Workspace.getMdFactory().removeMdObjectFactoryListener(viewListener);
				}
				
			}
		} catch (RemoteException ex) {
			
			Workspace.handleRemoteException(ex);
		}
	}

	String getReposID() 
	{
		try {
			// Builds the id from the fixed prefix plus the first 8 characters of the FQID, so
			// "ABCDEFGH.XYZ" gives "A0000001.ABCDEFGH"; an FQID shorter than 8 characters makes
			// substring throw.
			return "A0000001."
					+ m_connection.getFQID().substring(0, 8);
		} 
		catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
			// Returns null after a remote failure, and callers pass that null into the domain
			// lookup.
			return null;
		}
	}	
	
	/**
	 * Creates (news) the Gui components.
	 */
	public void initialize() 
	{
		m_lblAuthDomain = new JLabel(bundle.getString("GridServerConnectionPanel.AuthenticationDomain.Label.txt"));

		m_cbxAuthDomain = new JComboBox();
		// The renderer shows both the default String and the domain objects in the combo.
		m_cbxAuthDomain.setRenderer(new MetadataObjectCellRenderer());

		m_btnAuthDomain = new JButton(bundle.getString("Common.New....txt"));
		m_btnAuthDomain.setMargin(new Insets(0, 4, 0, 4));
		m_btnAuthDomain.addActionListener(new ActionListener() 
		{
			@Override
			public void actionPerformed(ActionEvent evt) 
			{
				// Clicking New starts the domain-creation flow.
				onNewAuthDomain();
			}
		});
		
		m_lblHost = new JLabel( bundle.getString("GridServerConnectionPanel.GridServerAddress.Label.txt"));  
		m_txtHost = new WATextField();
		
		m_lblPort = new JLabel( bundle.getString("GridServerConnectionPanel.GridserverPort.Label.txt"));  
		m_txtPort = new WATextField();
		
	}
	
	/**
	 * Layout the components
	 */
	public void layoutWidgets() 
	{
		// Initialize the GridBag layout
		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);
		GridBagConstraints gbc;
		// Incremented once per row: 0 for the domain, 1 for the host, 2 for the port and 3 for the
		// filler.
		int gridy = 0;

		// Auth Domain
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(m_lblAuthDomain, gbc);
		add(m_lblAuthDomain);

		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		// RELATIVE leaves the last column to the New button, while the host and port fields use
		// REMAINDER to span to the edge.
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(m_cbxAuthDomain, gbc);
		add(m_cbxAuthDomain);

		gbc = new GridBagConstraints();
		gbc.gridx = 2;
		gbc.gridy = gridy;
		gbc.insets = new Insets(12, 12, 0, 12);
		gridBagLayout.setConstraints(m_btnAuthDomain, gbc);
		add(m_btnAuthDomain);

//		Host Name
		gridy++;
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(m_lblHost, gbc);
		add(m_lblHost);

		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(12, 12, 0, 12);
		gridBagLayout.setConstraints(m_txtHost, gbc);
		add(m_txtHost);
	
		//		Host Port
		gridy++;
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(m_lblPort, gbc);
		add(m_lblPort);

		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(12, 12, 0, 12);
		gridBagLayout.setConstraints(m_txtPort, gbc);
		add(m_txtPort);
	
		
		// Add an eater
		gridy++;
		// The filler takes all spare height and width (weight 1.0, fill BOTH), which keeps the
		// three rows packed at the top.
		JPanel eaterPanel = new JPanel();
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gridBagLayout.setConstraints(eaterPanel, gbc);
		add(eaterPanel);
	}

	
	/**
	 * This is the view listener that updates the auth domain chooser.
	 */
	protected class ViewListener implements MdObjectFactoryListener 
	{
		/**
		 * The combo that is cleared and refilled when a new domain is created.
		 */
		protected JComboBox m_choice;

		public ViewListener(JComboBox choice) 
		{
			m_choice = choice;
		}

		public void MdObjectCreated(MdEvent event, String strID) 
		{
			// A single id is wrapped in a one-element list so that both callbacks share _onCreate.
			ArrayList list = new ArrayList(1);
			list.add(strID);
			_onCreate(list);
		}

		public void MdObjectsCreated(MdEvent event, List idList) 
		{
			_onCreate(idList);
		}

		/**
		 * Deletions are ignored, so a deleted domain stays in the combo until it is refilled.
		 */
		public void MdObjectDeleted(MdEvent event, String strID) 
		{
		}

		/**
		 * For each created id the object is fetched, and only an AuthenticationDomain triggers a
		 * full refill of the combo.
		 */
		protected void _onCreate(List idList) 
		{
			try {
				boolean bProcessed = false;
				for (int i = 0; i < idList.size(); i++) 
				{
					String strID = (String) idList.get(i);
					CMetadata meta = Workspace.getMdFactory().getObject(strID);
					if (meta.getCMetadataType().equals("AuthenticationDomain")) 
					{
						Root root = (Root) meta;

						// Clears the whole chooser and refills it with the default entry followed
						// by the repository domains, so a selection remains even if the fetch fails.
						m_choice.removeAllItems();
						m_choice.addItem(bundle
								.getString("GridServerConnectionPanel.DefaultAuthDomain.txt"));
						m_choice.setSelectedIndex(0);
			
						List itemsList = null;
						int flags = 8456;

						try {
							itemsList = Workspace
									.getMdFactory()
									.getOMIUtil()
									.getMetadataObjectsSubset(m_connection.getObjectStore(),
											getReposID(),
											"AuthenticationDomain", flags, "");
						} catch (MdException exc) {
							MessageUtil.displayMetadataExceptionMessage(exc,
									"Accessing");
						// On MdException it returns at once, leaving only the default entry and
						// the listener still registered; a RemoteException is logged and the null
						// list skips the loop.
						return;
						}
						catch ( RemoteException re ) {
							Workspace.getDefaultLogger().error( "", re );	
						}
						
						for (int j = 0; itemsList != null
								&& j < itemsList.size(); j++) 
						{
							Root itemRoot = (Root) itemsList.get(j);
							m_choice.addItem(itemRoot);

							// Domains are matched by FQID, so the newly created domain is the one
							// selected among the fetched objects.
							if (itemRoot.getFQID().equals(root.getFQID())) 
							{
								m_choice.setSelectedItem(itemRoot);
								bProcessed = true;
							}
						}
					}
				}
				// The listener removes itself only after the created domain has been found and
				// selected; otherwise it keeps listening for later creations.
				if (bProcessed) 
				{
					Workspace.getMdFactory().removeMdObjectFactoryListener(this);
				}
			} catch (RemoteException ex) {
				Workspace.handleRemoteException(ex);
		    }
		}
	}

}
