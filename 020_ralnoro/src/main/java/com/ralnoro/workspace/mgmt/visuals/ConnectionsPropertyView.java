/*
 * Builds and runs a wizard tab that lets the user pick a connection type for a deployed component
 * and edit that connection's properties, with metadata reached through a Server object. In new
 * mode (m_type 0), loading the view fills the type combo from the deployed component prototype's
 * SourceConnections association. Choosing an entry runs onConnectionTypeChanged, which gets a
 * fresh connection of the matching metadata type from Server and rebuilds the layout around a
 * PropertiesPropertyView for it. In edit mode (m_type 1), the combo lists the component's existing
 * source connections instead. onNext copies view values into the chosen connection, stores it in
 * the wizard's "SourceConnections" data and sets the next-screen condition, while onBack drops the
 * last stored entry.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

/**
 * Wizard tab that displays the property sheet of the connection object of the
 * deployed component. It shows a combo box with the connection types supported
 * by the server and, below it, the properties of the selected connection type.
 * Metadata reading and writing is done through the Server class.
 */
public class ConnectionsPropertyView extends WsDescriptionWizardTab
{
	private static final long serialVersionUID = 1L;
// data, mutated by UI
protected Server m_server = null;
/**
 * The connection being edited, set by onConnectionTypeChanged: a new one in new mode, or the
 * existing source connection whose name matches the combo in edit mode. _setViewProperties, onNext
 * and onTestConnection all act on it.
 */
protected Connection m_connection = null;
protected AuthenticationDomain m_domain = null;
/**
 * Every branch tests for 0 or 1 exactly, so any other value fills no combo, creates no connection
 * and adds no type row.
 */
protected int m_type = 0;		// Type of wizard: 0 = new, 1 = edit
	
protected JLabel m_connNameLabel = null;
protected JTextField m_connNameText = null;
protected JLabel m_connDescLabel = null;
protected JTextField m_connDescText = null;
protected JLabel m_typeLabel = null;
/**
 * Holds prototype names in new mode and connection names in edit mode; onConnectionTypeChanged
 * matches the selected string against those names.
 */
protected JComboBox m_typeChoice = null;
protected JSeparator m_separator = null;
/**
 * Replaced on each layout pass: a PropertiesPropertyView once a connection and prototype are
 * known, otherwise a blank placeholder that validateData and _setViewProperties treat as nothing
 * to check or save.
 */
protected JPanel m_lowerPanel = null;
protected JButton m_testButton = null;
protected JPanel m_eaterPanel = null;
/**
 * Recomputed from Server.canTestConnection on each type change; decides whether a separator and
 * the test button are laid out.
 */
protected boolean m_bShowTest = false;
/**
 * Only set true in new mode, when the SourceConnections association lists more than two
 * prototypes; while false, neither layout branch adds the combo row.
 */
protected boolean m_bShowConnectionType = false;

/**
 * Read from the wizard data during the new-mode load; onNext reads its associations, so it depends
 * on that load having run.
 */
protected Prototype m_deployedComponentPrototype = null;
/**
 * The prototype matched to the combo selection (new mode) or returned by Server for the chosen
 * connection (edit mode); it feeds the properties view and setUsingPrototype in onNext.
 */
protected Prototype m_connectionPrototype = null;
protected List m_connectionsPrototypesList = null;	// The list of connection prototypes supported by the deployedcompent

/**
 * Edit-mode list of the deployed component's source connections, refreshed on each load.
 */
protected List m_sourceConnectionsList = null;
protected List m_providerConnectionsList = null;


// Resources
private static final WAdminResource bundle = WAdminResource.getBundle(ConnectionsPropertyView.class);


public ConnectionsPropertyView(Server server, int type)
{
	super(bundle.getString("ConnectionsPropertyView.WizardTitle.txt"));

	m_server = server;
	m_type = type;

	// Widgets must exist before they are laid out; no connection is chosen yet, so this first
	// layout gets the blank lower panel.
	_initialize();
	_layoutWidgets();
}


/**
 * Saves the view to the model, or fills the connection type combo box from the model.
 */
        
public boolean doDataExchange(boolean bSaveToModel)
{
	// Saving only copies values here in edit mode; new mode saves its values in onNext. Both
	// directions return false.
	if (bSaveToModel)
	{
		if (m_type == 1)
			_setViewProperties();
	}
	else
	{
		// The tab must already sit inside the wizard window, since the cursor, and in new mode the
		// wizard data, are reached through getTopLevelAncestor.
		getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		if (m_type == 0)
		{
			// Clearing first keeps repeated loads from duplicating entries.
			m_typeChoice.removeAllItems();
			WAWizardDialog m_pDialog = (WAWizardDialog)getTopLevelAncestor();

			m_deployedComponentPrototype = (Prototype)m_pDialog.getWizardData("DeployedComponentPrototype");
			try {
   				List associationsList = m_deployedComponentPrototype.getAssociations();
   				for (int i = 0; i < associationsList.size(); i++)
   				{
					AssociationProperty property = (AssociationProperty)associationsList.get(i);
   					// Only the SourceConnections association supplies connection types; every
   					// other association is ignored.
   					if (property.getAssociationName().equals("SourceConnections"))
   					{
   						m_connectionsPrototypesList = property.getAssociatedPrototypes();
   						// With two or fewer entries the combo still fills but no type row is laid
   						// out.
   						if (m_connectionsPrototypesList.size() > 2)
							m_bShowConnectionType = true;

   						for (int j = 0; j < m_connectionsPrototypesList.size(); j++)
   						{
   							Prototype connectionPrototype = (Prototype)m_connectionsPrototypesList.get(j);
   							// Reference comparison: only the deployed component's own prototype
   							// object is kept out of the combo.
   							if (connectionPrototype != m_deployedComponentPrototype)
   							{
								// Loads the prototype's full metadata with the bundle's template
								// before its name is listed.
								String strTemplate = bundle.getString("Prototype.Template.All.notrans");
								int flags = 268;
								connectionPrototype = (Prototype)(Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(
									connectionPrototype, new Vector(), new Vector(), strTemplate, flags));
	
								// Adding the first item to an empty combo selects it and fires a
								// SELECTED event, so onConnectionTypeChanged runs and creates a
								// connection for that type while this loop is still going.
								m_typeChoice.addItem(connectionPrototype.getName());
							}
						}
					}
				}
			} catch (MdException exc) {
				MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
			} catch (RemoteException re) {
				Workspace.getDefaultLogger().error("",re);
			}

		}
		if (m_type == 1)
		{
			try {
				// Connections for which Server returns no prototype are left out of the combo.
				m_sourceConnectionsList = m_server.getDeployedComponent().getSourceConnections();

				for (int i = 0; i < m_sourceConnectionsList.size(); i++)
                {
					Connection connection = (Connection)m_sourceConnectionsList.get(i);

					Prototype connPrototype = m_server.getConnectionPrototype(connection, getTopLevelAncestor());

					if (connPrototype != null)
					{
						m_typeChoice.addItem(connection.getName());

						// These fields are overwritten for each listed connection, so after the
						// loop they show the last one. The name field shows the prototype name,
						// read-only on the panel background.
						m_connDescText.setText(connection.getDesc());

						m_connNameText.setText(connPrototype.getName());
						m_connNameText.setEditable(false);
						m_connNameText.setBackground(this.getBackground());
					}
					
                }
			} catch (MdException exc) {
				MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
			} catch (RemoteException re) {
				Workspace.getDefaultLogger().error("",re);
			}
		}

		getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}
	
	return false;
}



/**
 * Validate the current data in the view
 */
public boolean validateData()
{
	// Without a properties view there is nothing to check, so the placeholder passes.
	if (m_lowerPanel instanceof PropertiesPropertyView)
		return ((PropertiesPropertyView)m_lowerPanel).validateData();
	return true;
}


/**
 * Copy the view's values into the connection
 */
protected void _setViewProperties()
{
	// nothing to save without a connection and its properties panel
	if ((m_connection == null) || !(m_lowerPanel instanceof PropertiesPropertyView))
		return;
	try {
		// The name is the label text, a space, then the component name; for example, a label
		// "Conn" and component "A" give "Conn A".
		m_connection.setName(bundle.getString("ConnectionPropertyView.ConnectionLabel.txt") + " " +
		m_server.getDeployedComponent().getName(), 1);

		((PropertiesPropertyView)m_lowerPanel).setViewProperties();

		// Domains are cleared only when the authentication type is "none" in any letter case and a
		// domain is set; a null type leaves them untouched.
		if (m_connection.getAuthenticationType() != null)
		{
			if (m_connection.getAuthenticationType().equalsIgnoreCase("none"))
			{
				if (m_connection.getDomain() != null)
				{
					m_connection.getDomains().removeAllElements();
				}
			}
		}
	} catch (MdException exc) {
		MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
	} catch (RemoteException re) {
		Workspace.getDefaultLogger().error("",re);
	}
}


/**
 * On Next, we add the Connection to WizardData and, if necessary, we set 
 * the next screen as Transformations
 */
public void onNext()
{
	WAWizardDialog m_pDialog = (WAWizardDialog)getTopLevelAncestor();

	m_pDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

	// Values are copied before the prototype is attached, so the connection carries the user's
	// edits.
	_setViewProperties();

	try {
		m_connection.setUsingPrototype(m_connectionPrototype);
	}
	catch (RemoteException ex) {
		Workspace.handleRemoteException(ex);
	}

	// each connection goes into a list associated with the deployedcomponent
	List sourceConnectionsList = (List)m_pDialog.getWizardData("SourceConnections");
	// A missing list starts empty; it is written back with replaceWizardData at the end.
	if (sourceConnectionsList == null)
			sourceConnectionsList = new Vector();

	// go to the next wizard screen
	setConditionState("NEXT");

	// if the deployedcomponent is a LogicalServer instance, we need to create transformations
	try {
			// NEXT was set just above, and later calls override it: TRANSFORMATIONS wins when an
			// InitProcesses association exists and the component is a LogicalServer, or when its
			// class identifier is "IOM Spawner" in any case.
			List associationsList = m_deployedComponentPrototype.getAssociations();
			for (int i = 0; i < associationsList.size(); i++)
			{
				AssociationProperty property = (AssociationProperty)associationsList.get(i);
				if (property.getAssociationName().equals("InitProcesses"))
				{
					if (m_server.getDeployedComponent() instanceof LogicalServer)
					{
						setConditionState("TRANSFORMATIONS");
						break;
					}
				}
			}
			String strClassID = m_server.getDeployedComponent().getClassIdentifier();
			if (strClassID != null)
				if (m_server.getDeployedComponent().getClassIdentifier().equalsIgnoreCase("IOM Spawner"))
					setConditionState("TRANSFORMATIONS");

	} catch (MdException exc) {
		MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
	} catch (RemoteException re) {
			Workspace.getDefaultLogger().error("",re);
	}

	// The head entry is dropped before the current connection is appended, so [old] becomes
	// [m_connection] on a repeated Next, while a longer list loses only its first element.
	if (!sourceConnectionsList.isEmpty())
		sourceConnectionsList.remove(0);

	sourceConnectionsList.add(m_connection);
	m_pDialog.replaceWizardData("SourceConnections", sourceConnectionsList);
	
	m_pDialog.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
}


public void onBack()
{
	WAWizardDialog m_pDialog = (WAWizardDialog)getTopLevelAncestor();
	List sourceConnectionsList = (List)m_pDialog.getWizardData("SourceConnections");
	
	if (sourceConnectionsList != null && !sourceConnectionsList.isEmpty())
	{
		// Removes the tail, where onNext appended; a missing or empty list leaves the wizard data
		// unchanged.
		sourceConnectionsList.remove(sourceConnectionsList.size()-1);
		m_pDialog.replaceWizardData("SourceConnections", sourceConnectionsList);
	}
}

public String createFinishString()
{
	// Summary text: the label, a newline and tab, the name field text, then a blank line.
	String strFinish = bundle.getString("ConnectionPropertyView.ConnectionLabel.txt") + "\n\t" + m_connNameText.getText() + "\n\n";

	return strFinish;
}


/**
 * Called when the user changes the connection type combo box
 */
public void onConnectionTypeChanged()
{
	try {
		String strType = "";
		// An empty combo, such as right after removeAllItems, leaves everything as it was.
		if (m_typeChoice.getItemCount() == 0)
			return;
		else
			strType = (String)m_typeChoice.getSelectedItem();

		if (m_type == 1)
		{
			try {
				List connectionsList = m_server.getDeployedComponent().getSourceConnections();

				for (int i = 0; i < connectionsList.size(); i++)
                {
                    // The loop leaves m_connection on the matching entry, or on the last entry
                    // when none matches; an empty list leaves it unchanged.
                    m_connection = (Connection)connectionsList.get(i);
					if (strType.equals(m_connection.getName()))
						break;
                }

				m_connectionPrototype = m_server.getConnectionPrototype(m_connection, getTopLevelAncestor());

				m_connDescText.setText(m_connection.getDesc());
			} catch (MdException exc) {
				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
			} catch (RemoteException re) {
			Workspace.getDefaultLogger().error("",re);
		}
		}

		if (m_type == 0)
		{
			
			// As in edit mode, no name match leaves the last prototype selected. Matching uses the
			// listed prototypes, not the fully loaded copies whose names filled the combo.
			for (int i = 0; i < m_connectionsPrototypesList.size(); i++)
            {
	            m_connectionPrototype = (Prototype)m_connectionsPrototypesList.get(i);
				if (strType.equals(m_connectionPrototype.getName()))
					break;
            }

			m_connNameText.setText(bundle.getString("ConnectionPropertyView.ConnectionLabel.txt") + " " + m_server.getDeployedComponent().getName());
					
			// Each selection gets a new connection from the Server method for that metadata type;
			// a type not listed here leaves m_connection as it was.
			if (m_connectionPrototype.getMetadataType().equals("SASClientConnection"))
				m_connection = m_server.addSASClientConnection();
			if (m_connectionPrototype.getMetadataType().equals("TCPIPConnection"))
				m_connection = m_server.addTCPIPConnection();
			if (m_connectionPrototype.getMetadataType().equals("COMConnection"))
				m_connection = m_server.addCOMConnection();
			if (m_connectionPrototype.getMetadataType().equals("OpenClientConnection"))
				m_connection = m_server.addOpenClientConnection();
			if (m_connectionPrototype.getMetadataType().equals("Connection"))
				m_connection = m_server.addConnection();

		}

		// determines if we need to show the test button
		m_bShowTest = m_server.canTestConnection(m_connectionPrototype);

		// Every widget is removed and added again, so the lower panel and test button follow the
		// new connection; revalidate makes Swing lay out the changed children.
		removeAll();
		_layoutWidgets();
		revalidate();
	} catch (RemoteException ex) {
		Workspace.handleRemoteException(ex);
	}
}


/**
 * User clicked test button. Time to test if the connection is valid
 */
public void onTestConnection()
{
	Component parent = getTopLevelAncestor();
	_setViewProperties();		// bring edits over

	// Failure is the default: a null server connection or a ConnectionFailedException leaves
	// bSuccess false, and the exception's message replaces the generic text.
	boolean bSuccess = false;
	String strFailMessage = bundle.getString("Common.Connection.UnableToTest.txt");
	ServerConnectionInterface serverConnection = m_server.getServerConnection(m_connection);
	if (serverConnection != null)
	{
		serverConnection.setParentComponent(parent);
		try {
			bSuccess = serverConnection.testConnection(m_connection);
		} catch (ConnectionFailedException exc) {
			strFailMessage = exc.getMessage();
		}
	}
	if (bSuccess)
		JOptionPane.showMessageDialog(parent, bundle.getString("Common.Connection.TestSuccess.txt"),
					bundle.getString("Common.Connection.Test.txt"), JOptionPane.INFORMATION_MESSAGE);
	else
		JOptionPane.showMessageDialog(parent, strFailMessage,
					bundle.getString("Common.Connection.Test.txt"), JOptionPane.ERROR_MESSAGE);
}


/**
 * Called from constructor to set up widgets and listeners
 */
protected void _initialize()
{
	setName(bundle.getString("ConnectionsPropertyView.TabName.txt"));

	// Connection type
	m_typeLabel = new JLabel(bundle.getString("ConnectionsPropertyView.ConnectionType.txt"));
	m_typeChoice = new JComboBox();
	
	// The listener receives both deselect and select events. Only the select event runs
	// onConnectionTypeChanged, so a single change of selection runs it once.
	m_typeChoice.addItemListener(new ItemListener() {
		public void itemStateChanged(ItemEvent event) {
			if (event.getStateChange() == ItemEvent.SELECTED)
				onConnectionTypeChanged();
		}
	});

	// Name
	m_connNameLabel = new JLabel(bundle.getString("ConnectionsPropertyView.ConnectionName.txt"));
	m_connNameText = new JTextField();

	// Description
	m_connDescLabel = new JLabel(bundle.getString("ConnectionsPropertyView.ConnectionDescription.txt"));
	m_connDescText = new JTextField();

	// Test
	m_testButton = new JButton(bundle.getString("ConnectionPropertyView.TestConnectionLabel.txt"));
	// The button is wired here but only placed on screen when m_bShowTest is true.
	m_testButton.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			onTestConnection();
		}
	});
}


/**
 * Lays out the widgets; called again whenever the connection type changes
 */
protected void _layoutWidgets()
{
	// Row counter bumped after each row; for example, new mode with a type row and test button
	// places type 0, separator 1, lower panel 2, separator 3, button 4, filler 5.
	int gridy = 0;

	GridBagLayout gridBagLayout = new GridBagLayout();
	// A fresh layout on each call, so constraints from an earlier pass do not carry over after
	// removeAll.
	setLayout(gridBagLayout);
	GridBagConstraints gbc;

	if (m_type == 0 && m_bShowConnectionType)
	{
		gbc = new GridBagConstraints();
 		gbc.gridx = 0;
	 	gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(m_typeLabel, gbc);
		this.add(m_typeLabel);	
		
		gbc = new GridBagConstraints();
 		gbc.gridx = 1;
	 	gbc.gridy = gridy;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(12, 12, 0, 12);
		gridBagLayout.setConstraints(m_typeChoice, gbc);
		this.add(m_typeChoice);	


		gridy++;
		m_separator = new JSeparator();
		//Put a restraint on its size
		final int SEPARATOR_WIDTH = 315;
		m_separator.setMinimumSize(new Dimension(SEPARATOR_WIDTH, 2));

	 	gbc = new GridBagConstraints();
 		gbc.gridx = 0;
	 	gbc.gridy = gridy;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(12, 12, 0, 12);
		gridBagLayout.setConstraints(m_separator, gbc);
		add(m_separator);
		
		gridy++;
	}
	
	// Edit mode puts the name label, not the type label, beside the combo.
	if (m_type == 1 && m_bShowConnectionType)
	{
		gbc = new GridBagConstraints();
 		gbc.gridx = 0;
	 	gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(m_connNameLabel, gbc);
		add(m_connNameLabel);	
		
		gbc = new GridBagConstraints();
 		gbc.gridx = 1;
	 	gbc.gridy = gridy;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(12, 12, 0, 12);
		gridBagLayout.setConstraints(m_typeChoice, gbc);
		this.add(m_typeChoice);	

		gridy++;
		m_separator = new JSeparator();
		//Put a restraint on its size
		final int SEPARATOR_WIDTH = 315;
		m_separator.setMinimumSize(new Dimension(SEPARATOR_WIDTH, 2));

	 	gbc = new GridBagConstraints();
 		gbc.gridx = 0;
	 	gbc.gridy = gridy;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(12, 12, 0, 12);
		gridBagLayout.setConstraints(m_separator, gbc);
		add(m_separator);
		
		gridy++;
	}

	// Built anew each pass from the current m_connection and m_connectionPrototype.
	m_lowerPanel = _layoutPropertiesWidgets();

	gbc = new GridBagConstraints();
	gbc.gridx = 0;
 	gbc.gridy = gridy;
	gbc.weightx = 1.0;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	// The left inset is 0, unlike the 12 on the other rows.
	gbc.insets = new Insets(12, 0, 0, 12);
	gridBagLayout.setConstraints(m_lowerPanel, gbc);
	add(m_lowerPanel);	

	gridy++;
	if (m_bShowTest)
	{
		m_separator = new JSeparator();
		//Put a restraint on its size
		final int SEPARATOR_WIDTH = 315;
		m_separator.setMinimumSize(new Dimension(SEPARATOR_WIDTH, 2));

	 	gbc = new GridBagConstraints();
 		gbc.gridx = 0;
	 	gbc.gridy = gridy;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(12, 12, 0, 12);
		gridBagLayout.setConstraints(m_separator, gbc);
		add(m_separator);
	
		gridy++;

		// Test
		gbc = new GridBagConstraints();
   		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(12, 12, 0, 12);
		gridBagLayout.setConstraints(m_testButton, gbc);
		add(m_testButton);
		gridy++;
	}

	//  Put a filler on the bottom
	m_eaterPanel = new JPanel();
	gbc = new GridBagConstraints();
	gbc.gridx = 0;
	gbc.gridy = gridy;
	gbc.weightx = 1.0;
	gbc.weighty = 1.0;
	gbc.fill = GridBagConstraints.BOTH;
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.gridheight = GridBagConstraints.REMAINDER;
	gridBagLayout.setConstraints(m_eaterPanel, gbc);
	this.add(m_eaterPanel);

}


/**
 * Create the lower part of the dialog. This lower part depends on the connection type
 * @return JPanel Instance if the view for the corresponding connection type
 */
protected JPanel _layoutPropertiesWidgets()
{
	// A properties view needs both a connection and its prototype; otherwise a blank panel with
	// preferred size 475 by 300 is returned.
	if (m_connection != null && m_connectionPrototype != null)
	{
		PropertiesPropertyView view = null;

		try {
			// create the new PropertiesPropertyView
			view = new PropertiesPropertyView(m_connection, 
								m_connectionPrototype.getPrimaryPropertyGroup(), m_type, m_connectionPrototype);

			// cause it to create its widgets
			view.doDataExchange(false);

			// Failure paths instead return a blank panel with a 475 by 300 minimum size, so the
			// tab keeps its space.
			view.setMinimumViewHeight(250);
		}
		catch (MdException exc) {
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");

			JPanel panel = new JPanel();
			panel.setMinimumSize(new Dimension(475, 300));
			return panel;
		}
		catch (RemoteException re) {
			Workspace.getDefaultLogger().error("",re);

			JPanel panel = new JPanel();
			panel.setMinimumSize(new Dimension(475, 300));
			return panel;
		}

		return view;
	}
	else
	{
		JPanel panel = new JPanel();
		panel.setPreferredSize(new Dimension(475, 300));
		return panel;
	}
}


}
