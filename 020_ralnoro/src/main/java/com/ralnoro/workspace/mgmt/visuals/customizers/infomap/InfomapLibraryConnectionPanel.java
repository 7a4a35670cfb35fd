/*
 * Edits how a library object connects to a metadata server, which default login it uses and its
 * MAPPATH property, as one tab of a wizard. moveDataToView fills the server combo from a metadata
 * query and preselects a server. Each server selection then runs onServerChanged, which loads that
 * server's client connections, its authentication domain and the candidate logins remembered in
 * the workspace file. moveDataToStore writes the connection, the default login, a DatabaseSchema
 * and the quoted MAPPATH back onto the library, and saveSettingsAndCleanUp rotates the remembered
 * logins. moveDataToStore and onBrowse read the first entry of m_connectionsList, so a server
 * selection must have been handled before either runs. onNewServer and the inner ViewListener let
 * the user create a server and have it selected once it appears in metadata.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.infomap;

import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryEvent;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.OMIServerRepository;
import com.ralnoro.services.information.ServerDef;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.swing.visuals.remotefileselector2.InformationServicesSelectorPanel;
import com.ralnoro.swing.visuals.remotefileselector2.RemoteFileSelectorDialog;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.WsRepositoryUtil;
import com.ralnoro.workspace.mgmt.LoginSearchModel;
import com.ralnoro.workspace.mgmt.SortUtil;
import com.ralnoro.workspace.mgmt.visuals.LoginSearchPanel;
import com.ralnoro.workspace.mgmt.visuals.MetadataObjectCellRenderer;
import com.ralnoro.workspace.mgmt.visuals.ServerWizard;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class InfomapLibraryConnectionPanel extends WsDescriptionWizardTab {

	private static final long serialVersionUID = 5935602646051647044L;

	protected JLabel m_serverLabel;

	protected JComboBox m_serverChoice;

	protected JButton m_serverButton;

	protected JLabel m_loginLabel;

	protected JComboBox m_loginChoice;

	protected JLabel m_pathLabel;

	protected WATextField m_pathText;

	protected JButton m_pathButton;

	/**
	 * The library being edited; every data method reads it, and moveDataToStore writes the
	 * connection, login, schema and MAPPATH onto it.
	 */
	protected SASLibrary sas_library;

	/**
	 * Server currently chosen in the combo, set only in onServerChanged on a SELECTED event; while
	 * it is null, moveDataToStore writes nothing.
	 */
	protected DeployedComponent m_selectedServer;

	/**
	 * Servers returned by the query in moveDataToView, with the held "$" server appended at the
	 * end when there is one.
	 */
	protected List m_serversList;

	/**
	 * Source connections of the selected server, replaced on each server change; element 0 is cast
	 * to SASClientConnection by moveDataToStore and onBrowse.
	 */
	protected List m_connectionsList;

	/**
	 * Logins offered in the login combo, kept free of duplicates by contains checks and re-sorted
	 * by populateLogins on every rebuild.
	 */
	protected List m_loginsList;

	/**
	 * Objects built by createMetadataServerWithSASClientConnection, tracked so that
	 * deleteMetadataServerObjects can remove them again.
	 */
	protected List newMetadataObjectsList;

	/**
	 * Authentication domain of the selected server's first connection; when a newly selected
	 * connection has no domain, the previous value is kept.
	 */
	protected AuthenticationDomain m_currentDomain;

	/**
	 * Login that was selected when the server last changed, used as the baseline for change
	 * detection and as the starting user ID in the login search.
	 */
	private com.ralnoro.metadata.remote.Login m_currentLogin;

	/**
	 * Login written by moveDataToStore; while it is null, saveSettingsAndCleanUp leaves the
	 * remembered logins untouched.
	 */
	private com.ralnoro.metadata.remote.Login m_selectedLogin;

	/**
	 * First listed server whose connection matches the workspace host and port. Because it is
	 * assigned only while null, later matches and later calls to moveDataToView never replace it.
	 */
	protected DeployedComponent defaultLocalServer = null;

	// well known class identifier of the metadata server
	final String MD_SERVER_ID = "0217e202-b560-11db-ad91-001083ff6836";

	/**
	 * Supplies every label, accessible name, message and name format used by this panel.
	 */
	private static final WAdminResource bundle = WAdminResource
			.getBundle(InfomapLibraryConnectionPanel.class);

	/**
	 * Only builds and lays out the widgets; no metadata is read until moveDataToView is called.
	 */
	public InfomapLibraryConnectionPanel(SASLibrary lib)
	{
		super();
		sas_library = lib;
		_initialize();
		layoutWidgets();

	}

	/**
	 * Initialize widgets contained on the panel
	 */
	protected void _initialize()
	{
		// server label
		m_serverLabel = new JLabel();
		m_serverLabel.setText(bundle
				.getString("Customizer.InfomapLib.MetaServerLabel.txt"));
		m_serverLabel.getAccessibleContext()
				.setAccessibleName(
						bundle
								.getString("Customizer.InfomapLib.MetaServerLabel.notrans"));

		// server choice combo
		m_serverChoice = new JComboBox();
		m_serverChoice.getAccessibleContext()
				.setAccessibleName(
						bundle
								.getString("Customizer.InfomapLib.MetaServerLabel.notrans"));
		// Adding the first item to an empty JComboBox selects it and fires SELECTED, so filling
		// the combo in moveDataToView already triggers onServerChanged.
		m_serverChoice.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent evt)
			{
				onServerChanged(evt);
			}
		});

		// server new button
		m_serverButton = new JButton(bundle.getString("Common.New....txt"));
		m_serverButton.getAccessibleContext()
				.setAccessibleName(bundle.getString("Common.New....notrans"));
		// Narrow side margins keep the "New" and "Browse" buttons compact beside the stretched
		// combo and text field.
		m_serverButton.setMargin(new Insets(0, 4, 0, 4));
		m_serverButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				onNewServer();
			}
		});

		// login label
		m_loginLabel = new JLabel(bundle
				.getString("Customizer.InfomapLib.LoginLabel.txt"));
		m_loginLabel
				.getAccessibleContext()
				.setAccessibleName(
						bundle
								.getString("Customizer.InfomapLib.LoginLabel.notrans"));

		// login choice combo
		m_loginChoice = new JComboBox();
		m_loginChoice.getAccessibleContext().setAccessibleName(
				bundle.getString("Customizer.InfomapLib.LoginLabel.notrans"));
		m_loginChoice.setRenderer(new MetadataObjectCellRenderer());
		// Stays disabled until onServerChanged has a server and a domain to load logins for.
		m_loginChoice.setEnabled(false);
		// Only the "more logins" text entry added by populateLogins triggers anything here;
		// selecting a Login or the "None" entry is ignored by onMoreLogins.
		m_loginChoice.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent evt)
			{
				onMoreLogins(evt);
			}
		});

		// map path label
		m_pathLabel = new JLabel(bundle
				.getString("Customizer.InfomapLib.MappathLabel.txt"));
		m_pathLabel
				.getAccessibleContext()
				.setAccessibleName(
						bundle
								.getString("Customizer.InfomapLib.MappathLabel.notrans"));

		// map path text
		m_pathText = new WATextField();
		m_pathText.getAccessibleContext().setAccessibleName(
				bundle.getString("Customizer.InfomapLib.MappathLabel.notrans"));
		// The path field and its browse button are enabled by onServerChanged once a server is
		// selected and the tab is editable.
		m_pathText.setEnabled(false);

		// map path button
		m_pathButton = new JButton(bundle.getString("Common.Browse....txt"));
		m_pathButton.getAccessibleContext().setAccessibleName(
				bundle.getString("Common.Browse....notrans"));
		m_pathButton.setEnabled(false);
		m_pathButton.setMargin(new Insets(0, 4, 0, 4));
		m_pathButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				onBrowse();
			}
		});

	}

	/**
	 * Layout all of the controls contained on this panel
	 */
	public void layoutWidgets()
	{
		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);

		// Three rows of label, control and optional button, each with 12-pixel top and left
		// insets; only column 1 gets weightx, so it alone stretches horizontally.
		int gridy = 0;

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(m_serverLabel, gbc);
		add(m_serverLabel);

		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(m_serverChoice, gbc);
		add(m_serverChoice);

		gbc = new GridBagConstraints();
		gbc.gridx = 2;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(m_serverButton, gbc);
		add(m_serverButton);

		gridy++;

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(m_loginLabel, gbc);
		add(m_loginLabel);

		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(m_loginChoice, gbc);
		add(m_loginChoice);

		gridy++;

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(m_pathLabel, gbc);
		add(m_pathLabel);

		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(m_pathText, gbc);
		add(m_pathText);

		gbc = new GridBagConstraints();
		gbc.gridx = 2;
		gbc.gridy = gridy;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(m_pathButton, gbc);
		add(m_pathButton);

		gridy++;

		// The filler panel takes all remaining width and height, which keeps the three rows packed
		// at the top of the tab.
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

		// Both buttons are given one preferred size. If the server button is larger in either
		// dimension, the path button takes its size; otherwise the server button takes the path
		// button's size. For example, a server button of 60x24 and a path button of 70x22 makes
		// the path button 60x24.
		Dimension svr_buttDim = m_serverButton.getPreferredSize();
		Dimension path_buttDim = m_pathButton.getPreferredSize();
		if (svr_buttDim.getWidth() > path_buttDim.getWidth()
				|| svr_buttDim.getHeight() > path_buttDim.getHeight())
			m_pathButton.setPreferredSize(svr_buttDim);
		else
			m_serverButton.setPreferredSize(path_buttDim);

	}

	/**
	 * Move the data out of the metadata and set it on the controls
	 */
	public void moveDataToView()
	{
		try
		{
			// The repository is addressed as "A0000001." plus the library's repository ID; when
			// its type is PROJECT, creating a new server from this tab is disabled.
			boolean bInProjectRepo = WsRepositoryUtil
					.getRepositoryType(
							Workspace.getMdFactory(),
							"A0000001." + sas_library.getRepositoryID()).equalsIgnoreCase("PROJECT"); //$NON-NLS-1$
			if (bInProjectRepo)
				m_serverButton.setEnabled(false);

			// Clearing the combo first means a repeated call rebuilds the list instead of
			// appending duplicates.
			m_serverChoice.removeAllItems();

			DeployedComponent mdserver_hold = null;
			// A selected server whose FQID contains "$" is held and added back after the query
			// with a "current" suffix appended to its own name. moveDataToStore removes that
			// suffix again.
			if ((m_selectedServer != null)
					&& (m_selectedServer.getFQID().indexOf("$") != -1)) { //$NON-NLS-1$

				mdserver_hold = m_selectedServer;
				mdserver_hold
						.setName(m_selectedServer.getName()
								.concat(
										" " + bundle.getString("Customizer.InfomapLib.MetaServerString.Current.txt"))); //$NON-NLS-1$ //$NON-NLS-2$

			}

			// Selects ServerComponents that have the metadata-server class identifier and at least
			// one SASClientConnection using the SBIP application protocol; the template names the
			// associations fetched along with each match.
			String strType = "ServerComponent"; //$NON-NLS-1$
			String strTemplate = "<TEMPLATES><ServerComponent Name=\"\"><SourceConnections/><DataPackages/></ServerComponent><SASClientConnection><Domain/></SASClientConnection><AuthenticationDomain Name=\"\"><Logins/></AuthenticationDomain><Login Name=\"\" UserID=\"\" /><DatabaseSchema Name=\"\" /></TEMPLATES>"; //$NON-NLS-1$
			String strClassID = MD_SERVER_ID;
			String strSelect = "<XMLSELECT search=\"*[@ClassIdentifier='" + strClassID + "'][SourceConnections/SASClientConnection[@ApplicationProtocol='SBIP']]\"/>"; //$NON-NLS-1$ //$NON-NLS-2$
			String strOptions = strTemplate + strSelect;
			int flags = 8588;

			m_serversList = Workspace
					.getMdFactory()
					.getOMIUtil()
					.getMetadataObjectsSubset(
							sas_library.getObjectStore(),
							"A0000001." + sas_library.getRepositoryID(), strType, flags, strOptions); //$NON-NLS-1$

			if (mdserver_hold != null)
				m_serversList.add(mdserver_hold);

			// Workspace host and port are compared trimmed and ignoring case against each server's
			// connection address and port.
			String currentHost = Workspace.getWorkspace().getWorkspaceFile()
					.getPropertyString("host").trim(); //$NON-NLS-1$
			String currentPort = Workspace.getWorkspace().getWorkspaceFile()
					.getPropertyString("port").trim(); //$NON-NLS-1$

			if (m_serversList != null)
			{
				for (int i = 0; i < m_serversList.size(); i++)
				{
					DeployedComponent dc = (DeployedComponent) m_serversList
							.get(i);
					List sourceConnections = dc.getSourceConnections();

					// Only the first SASClientConnection of each server is checked because of the
					// break, and every server is added to the combo whether or not it matches. For
					// example, a connection on port 8561 matches a workspace port of "8561".
					for (int j = 0; j < sourceConnections.size(); j++)
					{
						Connection conn = (Connection) sourceConnections.get(j);
						if (conn instanceof SASClientConnection)
						{
							SASClientConnection sasConn = (SASClientConnection) conn;
							Integer portInt = new Integer(sasConn.getPort());
							String remAddr = sasConn.getRemoteAddress().trim();
							Workspace.getDefaultLogger().debug(
									"Located Metadata Server '" //$NON-NLS-1$
											+ dc.getName() + "', "
											+ remAddr + ", " + portInt.toString());
							// select first occurrence of matching connection
							// information
							if ((defaultLocalServer == null)
									&& remAddr.equalsIgnoreCase(currentHost)
									&& portInt.toString().equalsIgnoreCase(
											currentPort))
							{
								defaultLocalServer = dc;
								Workspace.getDefaultLogger().debug(
										"Assigned defaultLocalServer = '" //$NON-NLS-1$
												+ dc.toString() + "'");
							}
							break;
						}
					}

					m_serverChoice.addItem(dc);
				}
			}

			SASClientConnection libraryConnection = null;

			if (sas_library != null)
				libraryConnection = sas_library.getLibraryConnection();

			// The library's existing connection decides the preselected server; the local default
			// is used only when the library has no connection yet. A selection change here runs
			// onServerChanged.
			if (libraryConnection != null)
			{
				DeployedComponent libraryServer = libraryConnection.getSource();
				m_serverChoice.setSelectedItem(libraryServer);
			}
			else if (defaultLocalServer != null)
			{
				m_serverChoice.setSelectedItem(defaultLocalServer);
			}

			// MAPPATH is matched by trimmed name ignoring case, and every double quote is removed
			// for display, so a stored value "\"/Shared/Maps\"" is shown as /Shared/Maps; if
			// several properties match, the last one wins.
			List propertyList = sas_library.getProperties();
			for (int propIndex = 0; propIndex < propertyList.size(); propIndex++)
			{
				Property property = (Property) propertyList.get(propIndex);

				if (property.getPropertyName().trim().equalsIgnoreCase("MAPPATH")) //$NON-NLS-1$
				{
					// 	Strip the surrounding quotes for display
					String strPropValue = property.getDefaultValue().replace(
							"\"",""); //$NON-NLS-1$ //$NON-NLS-2$
					m_pathText
							.setText(strPropValue);
				}
			}

		} catch (RemoteException rex) {
			String msg = rex.getLocalizedMessage();
			Workspace.getDefaultLogger().error(msg);
			MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
		} catch (MdException mdex) {
			Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
			MessageUtil.displayMetadataExceptionMessage(mdex,
					"Reading"); //$NON-NLS-1$
		}

	}

	/**
	 * Validate the data entered onto the panel
	 */
	public boolean validateData()
	{
		boolean bValid = true;
		String strMessage;
		String strTitle;

		// if m_serverChoice is null
		if (m_serverChoice.getSelectedItem() == null)
		{
			bValid = false;
			strMessage = bundle
					.getString("Customizer.InfomapLib.NoMetaServerError.txt");
			strTitle = bundle.getString("Common.RequiredField.txt");
			MessageUtil.displayMessage(strMessage, strTitle,
					JOptionPane.ERROR_MESSAGE);
			return bValid;
		}

		if (m_pathText.getText().trim().length() == 0)
		{
			bValid = false;
			strMessage = bundle
					.getString("Customizer.InfomapLib.NoMappathError.txt");
			strTitle = bundle.getString("Common.RequiredField.txt");
			MessageUtil.displayMessage(strMessage, strTitle,
					JOptionPane.ERROR_MESSAGE);
			return bValid;
		}

		return bValid;
	}

	/**
	 * Move the data onto the metadata from the controls
	 */
	public void moveDataToStore()
	{
		try
		{
			// Returns without writing anything while no server has been selected.
			if (m_selectedServer == null)
				return;

			// If creating a connection
			SASClientConnection conn = (SASClientConnection) m_connectionsList
					.get(0);
			if ((conn != null) && (sas_library.getLibraryConnection() != conn))
			{
				sas_library.setLibraryConnection(conn); // associate connection to SASLibrary object
				Workspace.getDefaultLogger().debug(
						"Associated SASClientConnection '" //$NON-NLS-1$
								+ conn.getName()
								+ "' to SASLibrary '" //$NON-NLS-1$
								+ sas_library.getName() + "'");
			}

			com.ralnoro.metadata.remote.Login login = null;

			// The "None" and "more logins" entries are Strings, so selecting either leaves login
			// null.
			if (m_loginChoice.getSelectedItem() instanceof com.ralnoro.metadata.remote.Login)
			{
				login = (com.ralnoro.metadata.remote.Login) m_loginChoice
						.getSelectedItem();

				m_selectedLogin = login;
			}

			// With no login chosen, every existing default login is removed from the library.
			if ((login == null) && (sas_library.getDefaultLogins().size() > 0))
				sas_library.getDefaultLogins().removeAllElements();

			if ((login != null) && (sas_library.getDefaultLogin() != login))
			{
				sas_library.setDefaultLogin(login); // associate login to SASLibrary object
				Workspace.getDefaultLogger().debug(
						"Associated Default login '" //$NON-NLS-1$
								+ login.getName()
								+ "' to SASLibrary '" //$NON-NLS-1$
								+ sas_library.getName() + "'");
			}

			// The first DatabaseSchema among the library's used packages is reused; it is renamed
			// to the library name and its schema name is emptied.
			DatabaseSchema schema = null;

			if (sas_library.getUsingPackages().size() > 0)
			{
				for (int count = 0; count < sas_library.getUsingPackages()
						.size(); count++)
				{
					Root root = (Root) sas_library.getUsingPackages()
							.get(count);
					if (root instanceof DatabaseSchema)
					{
						schema = (DatabaseSchema) root;
						break;
					}
				}

				if (schema != null && !schema.getName().equals(sas_library.getName()))
						schema.setName(sas_library.getName());

				if (schema != null && !schema.getSchemaName().equals("")) //$NON-NLS-1$
						schema.setSchemaName(""); //$NON-NLS-1$
			}

			// Without a reusable schema, a new one named after the library is created in the
			// library's object store, with an empty schema name.
			if (schema == null)
			{
				schema = (DatabaseSchema) Workspace.getMdFactory()
						.createComplexMetadataObject((MdObjectStore) sas_library.getObjectStore(),
								null, sas_library.getName(), "DatabaseSchema", //$NON-NLS-1$
								sas_library.getRepositoryID(), null);
				if (schema != null)
					schema.setSchemaName(""); //$NON-NLS-1$
			}

			if ((schema != null)
					&& (!sas_library.getUsingPackages().contains(schema)))
			{
				sas_library.getUsingPackages().add(schema); // associate schema to SASLibrary object
				Workspace.getDefaultLogger().debug(
						"Associated DatabaseSchema '" //$NON-NLS-1$
								+ schema.getName()
								+ "' to SASLibrary '" //$NON-NLS-1$
								+ sas_library.getName() + "'");
			}

			// When the selected server is not yet among the schema's deployed components, that
			// list is replaced by the selected server alone, so the schema points to exactly one
			// server.
			if ((schema != null)
					&& (m_selectedServer != null)
					&& (!schema.getDeployedComponents().contains(
							m_selectedServer)))
			{
			    List schemaDeployedComponentsList =  schema
				.getDeployedComponents();
				schemaDeployedComponentsList.clear();
				schemaDeployedComponentsList.add(m_selectedServer);
				Workspace.getDefaultLogger().debug(
						"Associated DatabaseSchema '" //$NON-NLS-1$
								+ schema.getName() + "' (schema name attribute: '" + schema.getSchemaName() + "') "
								+ "to Database Server '" //$NON-NLS-1$
								+ m_selectedServer.getName() + "'");
			}

			// For a server without "$" in its FQID, the objects in newMetadataObjectsList are
			// deleted (a null list does nothing). For a "$" server, the "current" suffix added by
			// moveDataToView is stripped from its name.
			if (m_selectedServer.getFQID().indexOf("$") == -1)
				deleteMetadataServerObjects(newMetadataObjectsList);
			else
				m_selectedServer
						.setName(m_selectedServer
								.getName()
								.replace(
										" " + bundle.getString("Customizer.InfomapLib.MetaServerString.Current.txt"), "")); //$NON-NLS-1$ //$NON-NLS-2$

			// The path is wrapped in double quotes unless it already has them: /Shared/Maps
			// becomes "/Shared/Maps", while "/Shared/Maps" is left as it is. An empty path leaves
			// MAPPATH untouched.
			String path = m_pathText.getText().trim();

			if (path.length() != 0)
			{
				if(!path.startsWith("\"")) //$NON-NLS-1$
					path = "\"" + path; //$NON-NLS-1$

				if(!path.endsWith("\"")) //$NON-NLS-1$
					path = path + "\""; //$NON-NLS-1$

				boolean bPropertySet = false;

				List propertyList = sas_library.getProperties();
				for (int propIndex = 0; propIndex < propertyList.size(); propIndex++)
				{
					Property property = (Property) propertyList.get(propIndex);

					if (property.getPropertyName().trim()
							.equalsIgnoreCase("MAPPATH")) //$NON-NLS-1$
					{
						String strValue = property.getDefaultValue().trim();
						// An unchanged value, compared ignoring case, returns from the whole
						// method, which is the last step of the write.
						if (strValue.equalsIgnoreCase(path))
							return; // nothing to change
						else {
							property.setDefaultValue(path, 1);
							Workspace.getDefaultLogger().debug(
									"Associated MAPPATH " //$NON-NLS-1$
											+ path
											+ " to SASLibrary '" //$NON-NLS-1$
											+ sas_library.getName() + "'");
							bPropertySet = true;
						}
					}

				}

				// With no MAPPATH property present, one is created with "=" as delimiter,
				// value-only set to "0" and an owning PropertyType named String, and it is added
				// to the library's properties.
				if (!bPropertySet)
				{
					Property property = (Property) Workspace.getMdFactory()
							.createComplexMetadataObject(
									(MdObjectStore) sas_library.getObjectStore(),
									null,
									"Library.Common.Property.Path.Name.xmlkey.txt", "Property", sas_library.getRepositoryID()); //$NON-NLS-1$ //$NON-NLS-2$

					property.setPropertyName("MAPPATH", 1); //$NON-NLS-1$
					property.setDelimiter("="); //$NON-NLS-1$
					property.setUseValueOnly("0"); //$NON-NLS-1$
					property.setDefaultValue(path, 1);

					PropertyType type = (PropertyType) Workspace.getMdFactory()
							.createComplexMetadataObject(
									(MdObjectStore) sas_library.getObjectStore(), null, "PropertyType", "PropertyType", sas_library.getRepositoryID()); //$NON-NLS-1$ //$NON-NLS-2$

					type.setName("String", 1); //$NON-NLS-1$
					type.setSQLType("12", 1); //$NON-NLS-1$
					property.setOwningType(type);
					propertyList.add(property);
					Workspace.getDefaultLogger().debug(
							"Associated MAPPATH " //$NON-NLS-1$
									+ path
									+ " to SASLibrary '" //$NON-NLS-1$
									+ sas_library.getName() + "'");
				}
			}

		} catch (com.ralnoro.metadata.remote.MdException mdex)
		{
			Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
			MessageUtil.displayMetadataExceptionMessage(mdex,
					"Reading"); //$NON-NLS-1$
		} catch (java.rmi.RemoteException rex)
		{
			String msg = rex.getLocalizedMessage();
			Workspace.getDefaultLogger().error(msg);
			MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 *   For use in a new Library creation wizard, create finish message saying what the user selected
	 */
	public String createFinishString()
	{
		// Each entry is a label line followed by the value on a tab-indented line; the login entry
		// appears only when a metadata object rather than a text entry is selected.
		String strFinish = bundle
				.getString("Customizer.InfomapLib.MetaServerLabel.txt") + "\n"
				+ "\t"
				+ MetadataObjectCellRenderer
						.getDisplayName(m_selectedServer) + "\n"; //$NON-NLS-1$ //$NON-NLS-2$

		if (m_loginChoice.getSelectedItem() instanceof Root)
			strFinish = strFinish
					+ bundle.getString("Customizer.InfomapLib.LoginLabel.txt")
					+ "\n"
					+ "\t"
					+ MetadataObjectCellRenderer
							.getDisplayName((Root) m_loginChoice
									.getSelectedItem()) + "\n"; //$NON-NLS-1$ //$NON-NLS-2$

		// The path is quoted with the same rules moveDataToStore uses, so the summary shows the
		// value that will be stored.
		String path = m_pathText.getText().trim();

		if(!path.startsWith("\"")) //$NON-NLS-1$
			path = "\"" + path; //$NON-NLS-1$

		if(!path.endsWith("\"")) //$NON-NLS-1$
			path = path + "\""; //$NON-NLS-1$

		strFinish = strFinish
				+ bundle.getString("Customizer.InfomapLib.MappathLabel.txt")
				+ "\n" + "\t" + path + "\n"; //$NON-NLS-1$ //$NON-NLS-2$

		return strFinish;
	}

	/**
	 *	Move the data to the saved custom settings and completely setup the object with customized settings 
	 */
	public void saveSettingsAndCleanUp()
	{
		// Runs only when moveDataToStore recorded a login that differs, by identity, from the one
		// loaded at the last server change.
		if ((m_selectedLogin == null)
				|| (m_currentLogin == m_selectedLogin))
			return;

		// The remembered logins form three domain and login slots. Slot 3 is dropped, slot 2 moves
		// to 3 and slot 1 moves to 2, each only when both of its strings are non-empty. The new
		// login then goes into slot 1.
		Workspace.getWorkspace().getWorkspaceFile().removeProperty("DBMSLibname.MRU.Domain.3"); //$NON-NLS-1$
		Workspace.getWorkspace().getWorkspaceFile().removeProperty("DBMSLibname.MRU.Login.3"); //$NON-NLS-1$

		String strDomainMRU2 = Workspace.getWorkspace().getWorkspaceFile()
				.getPropertyString("DBMSLibname.MRU.Domain.2"); //$NON-NLS-1$
		String strLoginMRU2 = Workspace.getWorkspace().getWorkspaceFile()
				.getPropertyString("DBMSLibname.MRU.Login.2"); //$NON-NLS-1$
		if ((strDomainMRU2.length() > 0) && (strLoginMRU2.length() > 0))
		{
			Workspace.getWorkspace().getWorkspaceFile()
					.setPropertyString("DBMSLibname.MRU.Domain.3", strDomainMRU2); //$NON-NLS-1$
			Workspace.getWorkspace().getWorkspaceFile()
					.setPropertyString("DBMSLibname.MRU.Login.3", strLoginMRU2); //$NON-NLS-1$
		}

		String strDomainMRU1 = Workspace.getWorkspace().getWorkspaceFile()
				.getPropertyString("DBMSLibname.MRU.Domain.1"); //$NON-NLS-1$
		String strLoginMRU1 = Workspace.getWorkspace().getWorkspaceFile()
				.getPropertyString("DBMSLibname.MRU.Login.1"); //$NON-NLS-1$
		if ((strDomainMRU1.length() > 0) && (strLoginMRU1.length() > 0))
		{
			Workspace.getWorkspace().getWorkspaceFile()
					.setPropertyString("DBMSLibname.MRU.Domain.2", strDomainMRU1); //$NON-NLS-1$
			Workspace.getWorkspace().getWorkspaceFile()
					.setPropertyString("DBMSLibname.MRU.Login.2", strLoginMRU1); //$NON-NLS-1$
		}

		try
		{
			// A login without a domain is stored with a single space as its domain.
			// onServerChanged reads that as non-empty, and after trimming it matches only a
			// current domain whose name trims to empty.
			if (m_selectedLogin.getDomain() != null)
				Workspace.getWorkspace()
						.getWorkspaceFile()
						.setPropertyString("DBMSLibname.MRU.Domain.1", m_selectedLogin.getDomain().getName()); //$NON-NLS-1$
			else
				Workspace.getWorkspace().getWorkspaceFile()
						.setPropertyString("DBMSLibname.MRU.Domain.1", " "); //$NON-NLS-1$ //$NON-NLS-2$

			Workspace.getWorkspace().getWorkspaceFile()
					.setPropertyString("DBMSLibname.MRU.Login.1", m_selectedLogin.getUserID()); //$NON-NLS-1$

		} catch (com.ralnoro.metadata.remote.MdException mdex)
		{
			Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
		} catch (java.rmi.RemoteException rex)
		{
			Workspace.getDefaultLogger().error(rex.getLocalizedMessage());
		}

		// The workspace file is saved even when reading the login's domain or user ID failed, so
		// the shifted slots persist.
		Workspace.getWorkspace().getWorkspaceFile().saveExisting();

	}

	public void onNewServer()
	{
		try {

			String strClassID = MD_SERVER_ID;
			Container parent = getTopLevelAncestor();
			ServerWizard wizard = null;
			// The wizard works in its own object store, which is disposed after the wizard closes;
			// ViewListener looks up created objects in that store.
			MdObjectStore oStore = Workspace.getMdFactory()
					.createObjectStore();
			// The listener is registered before the wizard is shown so that it sees the creation
			// event. It removes itself once it has selected the new server, and a cancelled wizard
			// (return value 2) removes it here.
			ViewListener viewListener = new ViewListener(m_serverChoice,
					"ServerComponent", oStore); //$NON-NLS-1$
			Workspace.getMdFactory().addMdFactoryListener(
					viewListener);
			// The wizard receives this application-server class string instead of MD_SERVER_ID.
			strClassID = "SAS Application Server"; //$NON-NLS-1$
			String serverWizardTitle = bundle
					.getString("Customizer.InfomapLib.ServerWizard.Title.txt"); //$NON-NLS-1$
			String repoID = "A0000001." + sas_library.getRepositoryID(); //$NON-NLS-1$
			if (parent instanceof JFrame)
				wizard = new ServerWizard((JFrame) parent, repoID,
						serverWizardTitle, strClassID, oStore);
			else if (parent instanceof Dialog)
				wizard = new ServerWizard((Dialog) parent, oStore,
						repoID, serverWizardTitle, strClassID);
			wizard.show();

			// the wizard was cancelled
			if (wizard.getReturnValue() == 2)
				Workspace.getMdFactory().removeMdFactoryListener(
						viewListener);

			if (oStore != null)
				oStore.dispose();

		} catch (java.rmi.RemoteException rex)
		{
			String msg = rex.getLocalizedMessage();
			Workspace.getDefaultLogger().error(msg);
			MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
		}

	}

	public void onServerChanged(ItemEvent evt)
	{
		Container parent = getTopLevelAncestor();

		try
		{
			// Each selection change fires a DESELECTED event for the old item as well; only the
			// SELECTED event is processed.
			if (evt.getStateChange() != ItemEvent.SELECTED)
				return;

			Workspace.getDefaultLogger().debug("Selected Metadata Server '" //$NON-NLS-1$
					+ m_serverChoice.getSelectedItem()
					+ "'");

			// The wait cursor set here is restored by the finally block on every path, including
			// the early return for an empty combo.
			parent.setCursor(Cursor
					.getPredefinedCursor(Cursor.WAIT_CURSOR));

			if (m_serverChoice.getItemCount() == 0)
			{
				parent.setCursor(Cursor
						.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			}

			boolean bServerExists = m_serverChoice.getItemCount() > 0;
			boolean bEditable = isEditable();
			m_connectionsList = null;
			m_selectedServer = (DeployedComponent) m_serverChoice
					.getSelectedItem();

			// A "$" server's connections are taken from the object itself. Other servers get a
			// query for SASClientConnections whose source ServerComponent has the server's name,
			// escaped with cleanStringForXML.
			if (m_selectedServer.getFQID().indexOf("$") != -1) {

				m_connectionsList = m_selectedServer.getSourceConnections();

			} else {

				String strType = "SASClientConnection"; //$NON-NLS-1$
				String strSelect = "<XMLSELECT search=\"*[Source/ServerComponent[@Name='"
						+ Workspace.getMdFactory().getOMIUtil()
								.cleanStringForXML(m_selectedServer.getName()) + "']]\"/>"; //$NON-NLS-1$ //$NON-NLS-2$
				String strOptions = strSelect;
				int flags = 8584;

				m_connectionsList = Workspace
						.getMdFactory()
						.getOMIUtil()
						.getMetadataObjectsSubset(
								sas_library.getObjectStore(),
								"A0000001." + sas_library.getRepositoryID(), strType, flags, strOptions); //$NON-NLS-1$
			}

			// The path and login controls are enabled only when the tab is editable; the login
			// combo is checked again below once the domain is known.
			m_pathText.setEnabled(bEditable && bServerExists);
			m_pathButton.setEnabled(bEditable && bServerExists);
			m_loginChoice.setEnabled(bEditable && bServerExists);

			m_loginsList = new Vector();
			m_loginChoice.removeAllItems();

			SASClientConnection conn = (SASClientConnection) m_connectionsList
					.get(0);

			// If the first connection has no domain, m_currentDomain keeps the value from an
			// earlier server, and the login combo stays disabled only if no domain was ever found.
			AuthenticationDomain serverDomain = null;
			serverDomain = conn.getDomain();
			if (serverDomain != null)
				m_currentDomain = serverDomain;

			m_loginChoice.setEnabled(bEditable && bServerExists
					&& m_currentDomain != null);

			// Get the most recently used logins of the current domain from the workspace file
			List mruList = new Vector(3);

			for (int index = 1; index < 4; index++)
			{
				String strMruDomain = Workspace.getWorkspace()
						.getWorkspaceFile().getPropertyString(
								"DBMSLibname.MRU.Domain." + String.valueOf(index)); //$NON-NLS-1$
				String strMruLogin = Workspace.getWorkspace()
						.getWorkspaceFile().getPropertyString(
								"DBMSLibname.MRU.Login." + String.valueOf(index)); //$NON-NLS-1$

				if ((strMruDomain.length() > 0)
						&& (strMruLogin.length() > 0)
						&& (m_currentDomain != null)
						&& (strMruDomain.trim().equalsIgnoreCase(
								m_currentDomain.getName().trim())))
				{
					mruList.add(strMruDomain);
					mruList.add(strMruLogin);
				}
			}

			String strTemplate = "<TEMPLATES><Login><Domain/></Login></TEMPLATES>"; //$NON-NLS-1$
			// look up the logins matching the remembered entries
			for (int mruIndex = 0; mruIndex < mruList.size(); mruIndex = mruIndex + 2) {

				String strDomain = ((String) mruList.get(mruIndex)).trim();
				String strLogin = (String) mruList.get(mruIndex + 1);

				String strXMLSelect = "<XMLSELECT " + "search=\"Login[@UserId='" //$NON-NLS-1$ //$NON-NLS-2$
						+ Workspace.getMdFactory().getOMIUtil()
								.cleanStringForXML(strLogin) //$NON-NLS-1$
						+ "'][Domain/AuthenticationDomain[@Name='" //$NON-NLS-1$
						+ Workspace.getMdFactory().getOMIUtil()
								.cleanStringForXML(strDomain) + "']]\" " //$NON-NLS-1$
						+ "/>"; //$NON-NLS-1$

				// A domain that is empty after trimming switches to a search by user ID alone.
				if (strDomain.length() == 0)
					strXMLSelect = "<XMLSELECT " //$NON-NLS-1$
							+ "search=\"Login[@UserId='" + Workspace.getMdFactory().getOMIUtil().cleanStringForXML(strLogin) //$NON-NLS-1$
							+ "']\" " //$NON-NLS-1$
							+ "/>"; //$NON-NLS-1$

				// select only objects matching the template
				int flags = 8604;
				String strOptions = strTemplate + strXMLSelect;

				List loginList = Workspace
						.getMdFactory()
						.getOMIUtil()
						.getMetadataObjectsSubset(
								sas_library.getObjectStore(),
								"A0000001." + sas_library.getRepositoryID(), "Login", flags, strOptions); //$NON-NLS-1$

				// Logins already listed are skipped, so pairs that resolve to the same Login add
				// it once.
				for (int loginIndex = 0; loginIndex < loginList.size(); loginIndex++)
				{
					com.ralnoro.metadata.remote.Login login = (com.ralnoro.metadata.remote.Login) loginList
							.get(loginIndex);
					if (!m_loginsList.contains(login))
						m_loginsList.add(login);
				}
			}

			populateLogins();

			// The library's default login is added and selected only when it belongs to the
			// current domain's logins; otherwise the first entry stays selected.
			if (sas_library != null)
			{
				com.ralnoro.metadata.remote.Login login = sas_library
						.getDefaultLogin();
				if (login != null)
				{
					if (login != null
							&& (m_currentDomain != null && m_currentDomain
									.getLogins().contains(login)))
					{
						if (!m_loginsList.contains(login)) {
							m_loginsList.add(login);
							populateLogins();
						}

						m_loginChoice.setSelectedItem(login);
					}
				}
			}

			// This baseline is compared by saveSettingsAndCleanUp and used to restore the
			// selection when the login search is cancelled.
			m_currentLogin = null;

			if (m_loginChoice.getSelectedItem() instanceof com.ralnoro.metadata.remote.Login)
				m_currentLogin = (com.ralnoro.metadata.remote.Login) m_loginChoice
						.getSelectedItem();


		} catch (com.ralnoro.metadata.remote.MdException mdex)
		{
			Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
			MessageUtil.displayMetadataExceptionMessage(mdex,
					"Reading"); //$NON-NLS-1$
		} catch (java.rmi.RemoteException rex)
		{
			String msg = rex.getLocalizedMessage();
			Workspace.getDefaultLogger().error(msg);
			MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
		} finally
		{
			parent.setCursor(Cursor
					.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	protected void onBrowse() {
		UserContextInterface userContext = null;
		ServerDef serverDef = null;
		InformationServiceInterface infoService = null;
		ServerInterface server = null;

		try
		{
			userContext = Workspace.getWorkspace().getSessionContext()
					.getUserContext();

			if (userContext == null)
			{
				Workspace.getDefaultLogger().error("Unable to retrieve UserContext!"); //$NON-NLS-1$
			}

			// A LinkedHashMap keeps the filters in insertion order; the only filter maps the
			// localized label to the InformationMap type.
			Map fileTypes = null;
			fileTypes = new LinkedHashMap();

			// add filter string to the set of filters
			fileTypes
					.put(
							bundle
									.getString("Customizer.InfomapLib.MetaServerBrowse.MapFilterString.txt"), //$NON-NLS-1$
							"InformationMap"); //$NON-NLS-1$

			InformationServicesSelectorPanel myPanel = null;

			// The local server found in moveDataToView is browsed through the current session's
			// user context. Any other server gets a temporary "omi" ServerDef built from its first
			// SASClientConnection, and the finally block removes that server and definition again.
			// If the first connection has no domain, no domain is set on the ServerDef.
			if (m_selectedServer.equals(defaultLocalServer))
				myPanel = new InformationServicesSelectorPanel("", userContext, fileTypes, //$NON-NLS-1$
						false);
			else {

				String sd_name = m_selectedServer.getName();
				String sd_protocol = "omi"; //$NON-NLS-1$
				// Only the first SASClientConnection is used to derive the host and port.
				SASClientConnection conn = (SASClientConnection) m_connectionsList
						.get(0);
				String sd_host = conn.getRemoteAddress().trim();
				Integer portInt = new Integer(conn.getPort());
				String sd_port = portInt.toString();

				serverDef = new ServerDef(sd_name, sd_protocol, sd_host,
						sd_port);
				// set authentication domain
				if (conn.getDomain() != null)
					serverDef.setDomain(conn.getDomain().getName());
				infoService = OMIServerRepository.getInformationService();
				server = infoService.connect(userContext, serverDef);
				myPanel = new InformationServicesSelectorPanel("", server, fileTypes, //$NON-NLS-1$
						false);
			}

			// The user may pick exactly one directory, not a file; the filter index starts at 1.
			myPanel
					.setSelectionMode(InformationServicesSelectorPanel.DIRECTORIES_ONLY);
			myPanel.setInitialFilterTypeIndex(1);
			myPanel.setMultiSelectionEnabled(false);

			Container parent = getTopLevelAncestor();
			RemoteFileSelectorDialog myDialog = null;
			// A Dialog ancestor becomes the owner; any other ancestor is cast to JFrame.
			if (parent instanceof Dialog)
				myDialog = new RemoteFileSelectorDialog((Dialog) parent,
						bundle
								.getString("Customizer.InfomapLib.MetaServerBrowse.Title.txt"), //$NON-NLS-1$
						true, 2, myPanel);
			else
				myDialog = new RemoteFileSelectorDialog((JFrame) parent,
						bundle
								.getString("Customizer.InfomapLib.MetaServerBrowse.Title.txt"), //$NON-NLS-1$
						true, 2, myPanel);
			myDialog.setVisible(true);

			// Only the first returned entry is used. It is parsed as a PathUrl, and the "(type)"
			// text is removed from its absolute path, so "/Shared/Maps(Folder)" becomes
			// "/Shared/Maps".
			ArrayList filenames = (ArrayList) myPanel
					.getReturnedInformation(true);

			if (!myPanel.isCancelled() && filenames.size() > 0)
			{
				PathUrl purl = new PathUrl((String) filenames.get(0));

				String path = purl.getAbsolutePath().replace(
						"(" + purl.getType() + ")", ""); //$NON-NLS-1$ //$NON-NLS-2$

				m_pathText.setText(path);
			}

		} catch (java.rmi.RemoteException rex)
		{
			String msg = rex.getLocalizedMessage();
			Workspace.getDefaultLogger().error(msg);
			MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
		} catch (com.ralnoro.metadata.remote.MdException mdex)
		{
			Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
			MessageUtil.displayMetadataExceptionMessage(mdex,
					"Reading"); //$NON-NLS-1$
		} catch (com.ralnoro.services.ServiceException sex)
		{
			String msg = sex.getLocalizedMessage();
			Workspace.getDefaultLogger().error(msg);
			MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
		} finally
		{
			// The temporary server is removed from the user context before it is destroyed, and
			// then its definition is dropped; failures during this cleanup are ignored.
			try
			{
				if (server != null)
				{
					userContext.removeServer(server);
					server.destroy();
				}

				if (infoService != null && serverDef != null)
					infoService.removeServerDef(serverDef);

			} catch (ServiceException se)
			{
			} catch (RemoteException rex)
			{
			}
		}
	}

	protected void onMoreLogins(ItemEvent evt) {
		try
		{
			if (evt.getStateChange() != ItemEvent.SELECTED)
				return;

			Object obj = evt.getItem();

			// Only String entries are examined, and only the localized "more logins" text opens
			// the search dialog.
			if (obj instanceof String) {
				String strObj = (String) obj;

				if (strObj
						.trim()
						.equalsIgnoreCase(
								bundle
										.getString("Customizer.InfomapLib.Login.MoreLogins.txt"))) //$NON-NLS-1$
				{
					// The search is scoped to the library's store and repository, and is seeded
					// with the current domain and the current login's user ID when they are known.
					LoginSearchModel model = new LoginSearchModel(Workspace
							.getWorkspace().getCMRHandle(), (MdObjectStore) sas_library
							.getObjectStore(), "A0000001." + sas_library.getRepositoryID()); //$NON-NLS-1$
					if (m_currentDomain != null)
						model.setAuthDomain(m_currentDomain);

					if (m_currentLogin != null)
						model.setUserID(m_currentLogin.getUserID());

					LoginSearchPanel panel = new LoginSearchPanel(model);
					Container parent = getTopLevelAncestor();

					WAStandardDialog dialog = null;
					if (parent instanceof JFrame)
						dialog = new WAStandardDialog((JFrame) parent);

					if (parent instanceof Dialog)
						dialog = new WAStandardDialog((Dialog) parent);

					dialog.setModal(true);
					dialog.setTitle(bundle
							.getString("Customizer.InfomapLib.LoginSearchPanel.Title.txt")); //$NON-NLS-1$
					dialog.setMainPanel(panel);
					dialog.show();

					// the dialog was confirmed
					if (dialog.getReturnValue() == 1) {
						List resultsList = model.getResults();
						if (resultsList.size() > 0)
						{
							com.ralnoro.metadata.remote.Login resultLogin = (com.ralnoro.metadata.remote.Login) resultsList
									.get(0);
							// The identity comparison against m_currentLogin and the contains
							// check keep the list free of duplicates before it is rebuilt.
							if (resultLogin != m_currentLogin && !m_loginsList.contains(resultLogin))
							{
	                                m_loginsList.add(resultLogin);
	                                populateLogins();
							}

							m_loginChoice.setSelectedItem(resultLogin);
						}
					} else if (m_currentLogin != null)
						m_loginChoice.setSelectedItem(m_currentLogin);
					else
						m_loginChoice.setSelectedIndex(0);

					model.dispose();
					model = null;
				}
			}
		} catch (java.rmi.RemoteException rex)
		{
			String msg = rex.getLocalizedMessage();
			Workspace.getDefaultLogger().error(msg);
			MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
		}

	}

	/**
	 * Rebuilds the combo as "None" at index 0, the logins sorted ascending, then "more logins"
	 * last. Adding "None" to the emptied combo selects it, and onMoreLogins ignores that String.
	 */
	private void populateLogins()
	{
		m_loginChoice.removeAllItems();

		m_loginChoice
				.addItem(bundle
						.getString("Customizer.InfomapLib.Login.None.txt")); //$NON-NLS-1$

		// The list is replaced by the sorted result, so later contains checks and additions work
		// on the sorted list.
		m_loginsList = SortUtil.sortAscending(m_loginsList);

		if (m_loginsList != null)
		{
			for (int i = 0; i < m_loginsList.size(); i++)
			{
				com.ralnoro.metadata.remote.Login login = (com.ralnoro.metadata.remote.Login) m_loginsList
						.get(i);
				m_loginChoice.addItem(login);
			}
		}

		m_loginChoice
				.addItem(bundle
						.getString("Customizer.InfomapLib.Login.MoreLogins.txt")); //$NON-NLS-1$
	}

	/**
	 * Deletes the objects in list order. A RemoteException stops the loop at that element and is
	 * only logged, so later objects remain; a null list does nothing.
	 */
	private void deleteMetadataServerObjects(List objList)
	{
		try
		{
			if (objList != null)
			{
				for (int i = 0; i < objList.size(); i++)
				{
					Root dc = (Root) objList.get(i);
					dc.delete();
				}
			}
		} catch (RemoteException rex)
		{
			Workspace.getDefaultLogger().error(rex.getLocalizedMessage());
		}
	}

	/**
	 *
	 * Create metadata structure that complies with required AIMs for metadata server definition.
	 * AIM is a general term given to Metadata objects to signify an object with a predefined structure/relationship/content for deployment.
	 *
	 * @param name metadata name to assign to the metadata objects (ServerContext, DeployedComopnent, LogicalServer)
	 * @param host hostname to assign to SASClientConnection Object as RemoteAddress.
	 * @param port port to assign to SASClientConnection Object as host's port.
	 *
	 * @return DeployedComponent returns the primary DeployedComponent object but also fills a global List of objects called newMetadataObjectsList
	 *
	 */
	private ServerComponent createMetadataServerWithSASClientConnection(
			String name, String host, String port)
	{
		// Objects from a previous call are deleted first, so at most one built set is tracked in
		// newMetadataObjectsList at a time.
		ServerComponent newMdServerComp = null;
		deleteMetadataServerObjects(newMetadataObjectsList);
		newMetadataObjectsList = new Vector();
		try
		{
			MdFactory factory = Workspace.getMdFactory();
			MdObjectStore objectStore = (MdObjectStore) sas_library
					.getObjectStore();
			String repository = sas_library.getRepositoryID();

			//ServerContext
			ServerContext newMdServerCont = (ServerContext) factory
					.createComplexMetadataObject(objectStore, (MdStore) null,
							name, "ServerContext", //$NON-NLS-1$
							repository);
			newMetadataObjectsList.add(newMdServerCont);
			newMdServerCont.setClassIdentifier("SAS Application Server"); //$NON-NLS-1$
			newMdServerCont.setMajor("9"); //$NON-NLS-1$
			newMdServerCont.setMinor("2"); //$NON-NLS-1$
			newMdServerCont.setSoftwareVersion("9.2"); //$NON-NLS-1$
			newMdServerCont.setProductName("SAS"); //$NON-NLS-1$
			newMdServerCont.setVendor("SAS Institute"); //$NON-NLS-1$
			newMdServerCont.setPublicType("ApplicationServer"); //$NON-NLS-1$
			newMdServerCont.setUsageVersion(new UsageVersion(1, 0).encode());

			ServiceType dataService = (ServiceType) factory
					.createComplexMetadataObject(objectStore, (MdStore) null,
							"Data Service", "ServiceType", repository); //$NON-NLS-1$ //$NON-NLS-2$
			newMetadataObjectsList.add(dataService);
			newMdServerCont.getServiceTypes().add(dataService);

			//DeployedComponent
			newMdServerComp = (ServerComponent) factory
					.createComplexMetadataObject(
							objectStore,
							(MdStore) null,
							bundle
									.formatString(
											"Customizer.InfomapLib.NewMdServerComponent.Name.fmt.txt", name), "ServerComponent", //$NON-NLS-1$ //$NON-NLS-2$
							repository);
			newMetadataObjectsList.add(newMdServerComp);
			newMdServerComp.setClassIdentifier(MD_SERVER_ID);
			newMdServerComp.setMajor("9"); //$NON-NLS-1$
			newMdServerComp.setMinor("2"); //$NON-NLS-1$
			newMdServerComp.setSoftwareVersion("9.2"); //$NON-NLS-1$
			newMdServerComp.setProductName("SAS Metadata Server"); //$NON-NLS-1$
			newMdServerComp.setVendor("SAS Institute"); //$NON-NLS-1$
			newMdServerComp.setPublicType("Server.Metadata"); //$NON-NLS-1$
			newMdServerComp.setUsageVersion(new UsageVersion(1, 0).encode());

			ServiceType iomServer = (ServiceType) factory
					.createComplexMetadataObject(objectStore, (MdStore) null,
							"IOM Server", "ServiceType", repository); //$NON-NLS-1$ //$NON-NLS-2$
			newMetadataObjectsList.add(iomServer);
			newMdServerComp.getServiceTypes().add(iomServer);

			// A Machine whose name equals the host (trimmed, ignoring case) is reused. Only a
			// newly created Machine is added to the tracked list, so an existing Machine is never
			// deleted with the set.
			Machine defaultMachine = null;
			int flags = 8456;

			List m_machineList = factory.getOMIUtil()
					.getMetadataObjectsSubset(objectStore,
							"A0000001." + repository, "Machine", flags, ""); //$NON-NLS-1$ //$NON-NLS-2$

			for (int i = 0; i < m_machineList.size(); i++)
			{
				Machine mach = (Machine) m_machineList.get(i);
				if (mach.getName().trim().equalsIgnoreCase(host.trim()))
				{
					defaultMachine = mach;
					break;
				}
			}

			if (defaultMachine == null)
			{
				defaultMachine = (Machine) factory
						.createComplexMetadataObject(objectStore,
								(MdStore) null, host, "Machine", //$NON-NLS-1$
								repository);
				newMetadataObjectsList.add(defaultMachine);
			}

			newMdServerComp.getAssociatedMachines().add(defaultMachine);

			//LogicalServer
			LogicalServer newMdLogicalServer = (LogicalServer) factory
					.createComplexMetadataObject(
							objectStore,
							(MdStore) null,
							bundle
									.formatString(
											"Customizer.InfomapLib.LogicalServer.Name.fmt.txt", name), "LogicalServer", //$NON-NLS-1$ //$NON-NLS-2$
							repository);
			newMetadataObjectsList.add(newMdLogicalServer);
			newMdLogicalServer.setClassIdentifier(MD_SERVER_ID);
			newMdLogicalServer.setPublicType("LogicalServer.Metadata"); //$NON-NLS-1$
			newMdLogicalServer.setUsageVersion(new UsageVersion(1, 0).encode());
			newMdLogicalServer.getUsingComponents().add(
					newMdServerComp);

			newMdLogicalServer.getUsedByComponents().add(
					newMdServerCont);

			ServiceType log_iomServer = (ServiceType) factory
					.createComplexMetadataObject(objectStore, (MdStore) null,
							"Logical IOM Server", "ServiceType", repository); //$NON-NLS-1$ //$NON-NLS-2$
			newMetadataObjectsList.add(log_iomServer);
			newMdLogicalServer.getServiceTypes().add(log_iomServer);

			// The AuthService property defaults to "Metadata"; its PropertyType carries a
			// TextStore whose XML enumerates the allowed values.
			Property newProp = (Property) factory
					.createComplexMetadataObject(
							objectStore,
							(MdStore) null,
							"LogicalServer.Security.Property.AuthService.Name.xmlKey.txt", "Property", repository); //$NON-NLS-1$ //$NON-NLS-2$
			newMetadataObjectsList.add(newProp);
			newProp.setPropertyName("AuthService"); //$NON-NLS-1$
			newProp.setDefaultValue("Metadata"); //$NON-NLS-1$
			newProp.setDelimiter(""); //$NON-NLS-1$
			newProp.setUseValueOnly("0"); //$NON-NLS-1$

			newMdLogicalServer.getProperties().add(newProp);

			PropertyType newPropType = (PropertyType) factory
					.createComplexMetadataObject(objectStore, (MdStore) null,
							"AuthorizationServiceType", "PropertyType", repository); //$NON-NLS-1$ //$NON-NLS-2$
			newMetadataObjectsList.add(newPropType);
			newPropType.setSQLType("12"); //$NON-NLS-1$
			newProp.setOwningType(newPropType);

			String textStoreName = "Enumeration of Authorization Service Types"; //$NON-NLS-1$
			TextStore newTextStore = (TextStore) factory
					.createComplexMetadataObject(objectStore, (MdStore) null,
							textStoreName, "TextStore", repository); //$NON-NLS-1$
			newMetadataObjectsList.add(newTextStore);

			newTextStore.setTextType("xml"); //$NON-NLS-1$
			newTextStore.setTextRole("config"); //$NON-NLS-1$
			String result = ((((("<Configuration>"
					+ "<Enumeration>" + "<Value name=\"Host\">LogicalServer.AuthService.Host.Value.xmlKey.txt</Value>") + "<Value name=\"Metadata\">LogicalServer.AuthService.Metadata.Value.xmlKey.txt</Value>") + "<Value name=\"Prompt\">LogicalServer.AuthService.Prompt.Value.xmlKey.txt</Value>") + "</Enumeration>") + "</Configuration>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

			newTextStore.setStoredText(result);

			newPropType.getStoredConfigurations().add(newTextStore);

			//SASClientConnection
			SASClientConnection conn = (SASClientConnection) factory
					.createComplexMetadataObject(
							objectStore,
							(MdStore) null,
							bundle
									.formatString(
											"Customizer.InfomapLib.SASClientConnection.Name.fmt.txt", newMdServerComp.getName()), "SASClientConnection", //$NON-NLS-1$ //$NON-NLS-2$
							repository);

			newMetadataObjectsList.add(conn);
			conn.setRemoteAddress(host);
			conn.setAuthenticationType("user/password"); //$NON-NLS-1$
			conn.setApplicationProtocol("SBIP"); //$NON-NLS-1$
			conn.setPort(port);
			conn.setCommunicationProtocol("TCP"); //$NON-NLS-1$
			newMdServerComp.getSourceConnections().add(conn);

			// An existing AuthenticationDomain named DefaultAuth is reused; otherwise one is
			// created and tracked for deletion.
			AuthenticationDomain defaultAuthDom = null;
			flags = 8456;

			List m_domainList = factory.getOMIUtil()
					.getMetadataObjectsSubset(objectStore,
							"A0000001." + repository, "AuthenticationDomain", flags, ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

			for (int i = 0; i < m_domainList.size(); i++)
			{
				AuthenticationDomain dom = (AuthenticationDomain) m_domainList.get(i);
				if (dom.getName().trim().equalsIgnoreCase("DefaultAuth"))
				{
					defaultAuthDom = dom;
					break;
				}
			}

			if (defaultAuthDom == null)
			{
				defaultAuthDom = (AuthenticationDomain) factory
						.createComplexMetadataObject(objectStore, (MdStore) null,
								"DefaultAuth", "AuthenticationDomain", repository); //$NON-NLS-1$ //$NON-NLS-2$
				newMetadataObjectsList.add(defaultAuthDom);

			}

			conn.setDomain(defaultAuthDom);

			return newMdServerComp;

		} catch (MdException mdex)
		{
			Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
		} catch (RemoteException rex)
		{
			Workspace.getDefaultLogger().error(rex.getLocalizedMessage());
		}

		return newMdServerComp;
	}

	/**
	 * This class listens for the new combo choice, and then once the object is found in the metadata,
	 * it is set as the selected item in the choice list
	 */
	protected class ViewListener implements MdFactoryListener
	{
		/**
		 * Combo refilled and given a new selection once a created object of the watched type
		 * appears.
		 */
		protected JComboBox m_choice;

		/**
		 * Metadata type name compared, trimmed and ignoring case, with each created object's type.
		 */
		protected String m_strMetadataType;

		/**
		 * Store used to resolve the IDs reported in the creation event.
		 */
		protected MdObjectStore m_store;

		public ViewListener(JComboBox choice, String strMetadataType,
				MdObjectStore store)
		{
			m_choice = choice;
			m_strMetadataType = strMetadataType;
			m_store = store;
		}

		/**
		 * For each created ID, the object is looked up in the wizard's store, and the method stops
		 * at the first ID that is not found there. A match of the watched type re-runs the server
		 * query, refills the combo and selects the item with the same FQID; only after a selection
		 * does the listener unregister itself.
		 */
		public void MdObjectsCreated(MdFactoryEvent e)
		{
			try
			{
				boolean bProcessed = false;

				Object[] ids = e.getObjectMap().keySet().toArray();
				for (int i = 0; i < ids.length; i++)
				{
					String strID = (String) ids[i];
					CMetadata meta = m_store.getObject(strID);
					if (meta == null)
						return;

					if (meta.getCMetadataType().trim().equalsIgnoreCase(
							m_strMetadataType.trim()))
					{
						Root root = (Root) meta;
						m_choice.removeAllItems();

						// A held "$" server is added back under its current name, without a new
						// suffix being appended.
						DeployedComponent mdserver_hold = null;
						if ((m_selectedServer != null)
								&& (m_selectedServer.getFQID().indexOf("$") != -1)) { //$NON-NLS-1$
							mdserver_hold = m_selectedServer;
						}

						List itemsList = null;
						String strType = m_strMetadataType;
						String strTemplate = "<TEMPLATES><ServerComponent><SourceConnections/><DataPackages/></ServerComponent><SASClientConnection><Domain/></SASClientConnection><AuthenticationDomain><Logins/></AuthenticationDomain><Login/><DatabaseSchema/></TEMPLATES>"; //$NON-NLS-1$
						String strClassID = MD_SERVER_ID;
						String strSelect = "<XMLSELECT search=\"*[@ClassIdentifier='" + strClassID + "'][SourceConnections/SASClientConnection[@ApplicationProtocol='SBIP']]\"/>"; //$NON-NLS-1$ //$NON-NLS-2$

						String strOptions = strTemplate + strSelect;
						int flags = 8588;

						itemsList = Workspace
								.getMdFactory()
								.getOMIUtil()
								.getMetadataObjectsSubset(
										sas_library.getObjectStore(),
										"A0000001." + sas_library.getRepositoryID(), strType, flags, strOptions); //$NON-NLS-1$

						if (mdserver_hold != null)
							itemsList.add(mdserver_hold);

						// Refilling the combo fires selection events, so onServerChanged runs for
						// the first item added and again for the selected new server.
						for (int j = 0; itemsList != null && j < itemsList.size(); j++)
						{

							Root itemRoot = (Root) itemsList.get(j);
							m_choice.addItem(itemRoot);
							if (itemRoot.getFQID().trim().equalsIgnoreCase(
									root.getFQID().trim()))
							{
								m_choice.setSelectedItem(itemRoot);
								bProcessed = true;
							}
						}

					}
				}

				if (bProcessed)
				{
					Workspace.getMdFactory().removeMdFactoryListener(this);
				}

			} catch (com.ralnoro.metadata.remote.MdException mdex)
			{
				Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
			} catch (java.rmi.RemoteException rex)
			{
				Workspace.getDefaultLogger().error(rex.getLocalizedMessage());
			}
		}

		/**
		 * Modification and deletion events are ignored; only creation can change the combo.
		 */
		public void MdObjectsModified(MdFactoryEvent e)
		{

		}

		public void MdObjectsDeleted(MdFactoryEvent e)
		{

		}

	}

}
