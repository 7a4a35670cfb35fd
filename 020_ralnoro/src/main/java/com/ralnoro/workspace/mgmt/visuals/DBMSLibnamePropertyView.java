/*
 * Edits the server, client connection, default login and either a database schema name or a remote
 * library of the SASLibrary held by a Library, as a wizard tab or a property view. moveDataToView
 * queries matching servers and fills the server combo, and each server change runs
 * onServerChanged, which loads that server's connections and remote libraries. The first
 * connection added fires onConnectionChanged, which loads logins from up to three remembered
 * history entries. _getClassID must run before any widget branch, because it sets the share and
 * SPD flags that pick labels, queries and save paths. _setViewProperties writes the selections
 * back, and saveSettingsAndCleanUp rotates the login history.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactoryEvent;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.WsRepositoryUtil;
import com.ralnoro.workspace.mgmt.LoginSearchModel;
import com.ralnoro.workspace.mgmt.MnemonicModel;
import com.ralnoro.workspace.mgmt.SortUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * <p>DBMSLibname property panel for visually changing the Library properties for supported
 * relational databases.</p>
 *
 * <P>Subclassed from:<UL>
 * <LI>WsDescriptionWizardTab</UL><P>
 */
public class DBMSLibnamePropertyView extends WsDescriptionWizardTab
{
    private static final long serialVersionUID = 1L;

    /** The Library object manipulated by this panel */
    protected Library      m_library ;

    /** The type of panel - 1 for a standard property view */
	protected int          m_type ;

	/** Whether the selected server is a SAS/SHARE server */
	protected boolean      m_bShareServer ;

	/** Whether the selected server is a SAS Scalable Performance Data Server (SPDS) */
	protected boolean      m_bSPDServer ;

	/**
	 * Server chosen in m_serverChoice, or null while the placeholder is selected. The connection
	 * query, the new-connection and remote-library wizards, the summary and the save step all read
	 * it.
	 */
	protected DeployedComponent    m_selectedServer ;     // selected DeployedComponent
	/**
	 * Set by onConnectionChanged from the connection combo; null when the placeholder string is
	 * selected instead of a real connection.
	 */
	protected SASClientConnection  m_selectedConnection ; // selected SASClientConnection
	
    /**
     * Domain of the selected connection. It filters the login history, seeds the login search
     * dialog, and the login combo stays disabled while it is null.
     */
    protected AuthenticationDomain m_currentDomain ;      // current authentication domain

    /**
     * Result of the server query in moveDataToView. It decides whether the library's own server
     * can be selected or a placeholder is needed.
     */
    protected List         m_serversList ;           // DeployedComponent servers list
    /**
     * Connections of the selected server; reset to null at the start of every onServerChanged so a
     * failed query leaves it empty.
     */
    protected List         m_connectionsList ;       // SASClientConnection connections list
    /**
     * Logins shown between the None and More Logins entries. It is replaced by a fresh empty list
     * on each connection change, then grown by the history queries, the library's default login,
     * login searches and _updateDependentComboBoxes.
     */
    protected List         m_loginsList ;            // Login logins list
    /**
     * Libraries deployed on the selected server; only loaded for share servers and reset to null
     * on each server change.
     */
    protected List         m_remoteLibrariesList ;   // SASLibrary remote libraries list (server change)

    /**
     * Login selected right after a connection's logins are loaded. onMoreLogins restores it after
     * a cancelled search, and saveSettingsAndCleanUp compares it by identity with m_selectedLogin.
     */
    private   Login        m_currentLogin ;
    /**
     * Login that _setViewProperties last saved as the library default. When it is set and differs
     * from m_currentLogin, saveSettingsAndCleanUp pushes it onto the login history.
     */
    private   Login        m_selectedLogin ;

    // widgets
	protected WATextArea   m_descriptionText ;        // description text

	protected JPanel       m_dataServerDetailsPanel ; // data server details panel

	protected JLabel       m_serverLabel ;            // server label
	protected JComboBox    m_serverChoice ;           // server choice
	protected JButton      m_serverButton ;           // server button

	protected JLabel       m_remoteLibraryLabel ;     // remote library label
	protected JComboBox    m_remoteLibraryChoice ;    // remote library choice
	protected JButton      m_remoteLibraryButton ;    // remote library button

	protected JLabel       m_schemaNameAttrLabel ;     // database schema name attribute label
	protected WATextField  m_schemaNameAttrText ;      // database schema name attribute text

	protected JPanel       m_connectionDetailsPanel ; // connection details panel

	protected JLabel       m_connectionLabel ;        // connection label
	protected JComboBox    m_connectionChoice ;       // connection choice
	protected JButton      m_connectionButton ;       // connection button

	protected JLabel       m_loginLabel ;             // login label
	protected JComboBox    m_loginChoice ;            // login choice

	// placeholder entry for combos whose stored selection is not in the list
	private static final String EMPTY_ITEM = "";

	/**
	 * Localized labels, tab names, titles and error messages for this panel, looked up by key.
	 */
	private static final WAdminResource bundle = WAdminResource.getBundle(
			DBMSLibnamePropertyView.class);

    /**
     * Creates a new DBMSLibnamePropertyView
     *
     * @param library   A Library object
     * @param type      Either an indication of created for a wizard, or for a property view
     */
    public DBMSLibnamePropertyView(Library library, int type)
    {
		// initialize member variables
		m_library = library ;
		// Widgets must exist before _layoutWidgets adds them to the panels. No metadata is read
		// here; the combos stay empty until doDataExchange(false) calls moveDataToView.
		m_type = type ;

		// initialize widgets
		_initialize() ;

		// layout the widgets
		_layoutWidgets() ;
    }


	/**
	 * Performs data exchanges between model and view.
	 * @param bSaveToModel Data path.
	 * @return Always false.
	 */
	public boolean doDataExchange(boolean bSaveToModel)
	{
        // True saves the widgets into the library. False first creates supporting objects, then
        // refreshes the widgets from the library.
        if (bSaveToModel)
		{
            // Populate the Library from the GUI
            moveDataToStore() ;
        }
		else
		{
            // Create any new sub-components
            populateStore() ;

            // Populate the GUI from the Library
            moveDataToView() ;
        }

        return false ;
    }


    /**
     * Moves data from the wizard into the Library object.
     */
    @Override
    public void moveDataToStore()
    {
		// save settings
        if (m_type == 1)
        {
	        // Only a property view saves here. Other panel types rely on onNext and onBack, which
	        // call _setViewProperties directly.
	        _setViewProperties() ;
        }
    }


    /**
     * Populates the supporting information.
     */
    @Override
    public void populateStore()
    {
    }


    /**
     * Moves data from the Library object into the wizard.
     */
    @Override
    public void moveDataToView()
    {
		// The outer catch covers remote calls on the library itself, such as reading its engine.
		// The server query and the pre-selection have their own catches, so one failure does not
		// skip the rest.
		try
		{
			// set the name and help topic
			if (m_library != null && ((SASLibrary)m_library.getDeployedDataPackage()).getEngine().startsWith("REMOTE"))
			{
				// The engine prefix picks the tab title and help topic. REMOTE engines get the
				// share title; SASSPDS engines and all others get the standard title with
				// different help topics. The prefix tests are case-sensitive.
				setName(bundle.getString("DBMSLibname.ShareServerTabName.txt")) ;
				setHelpTopic("libwiz_4a_share") ;
			}
			else if (m_library != null && ((SASLibrary)m_library.getDeployedDataPackage()).getEngine().startsWith("SASSPDS"))
			{
				setName(bundle.getString("DBMSLibname.TabName.txt")) ;
				setHelpTopic("libwiz_5_spds") ;
			}
			else
			{
				setName(bundle.getString("DBMSLibname.TabName.txt")) ;
				setHelpTopic("libwiz_4a") ;
			}

			// metadata call - load servers
			String strType = "ServerComponent";

			// The template names the associations loaded with each server: source connections and
			// data packages, then each connection's domain, each domain's logins, and schemas.
			String strTemplate =
				"<TEMPLATES>" +
				"<ServerComponent Name=\"\">" +
					"<SourceConnections/>" +
					"<DataPackages/>" +
				"</ServerComponent>" +
				"<SASClientConnection>" +
					"<Domain/>" +
				"</SASClientConnection>" +
				"<AuthenticationDomain Name=\"\">" +
					"<Logins/>" +
				"</AuthenticationDomain>" +
				"<Login Name=\"\" UserID=\"\" />" +
				"<DatabaseSchema Name=\"\" />" +
				"</TEMPLATES>";

			// _getClassID resets and then sets m_bShareServer and m_bSPDServer, so it must run
			// before those flags are read below. Passing true allows a prototype selector to be
			// shown.
			String strClassID = _getClassID(m_library, true) ;
			String strClassIdentifier;
			if (m_bShareServer)
			{
				strClassIdentifier = "SHARE";
			}
			else
			{
				strClassIdentifier = strClassID;
			}

			// Only servers whose ClassIdentifier equals the computed identifier are returned. For
			// a REMOTE engine that identifier is SHARE.
			String strSelect = "<XMLSELECT search=\"*[@ClassIdentifier='" + strClassIdentifier + "']\"/>" ;

			String strOptions = strTemplate + strSelect ;

			int flags = 0x218C ;

			try
			{
				// On a metadata error the message is shown and the method returns with the widgets
				// untouched. A remote error is only logged, so the earlier m_serversList, possibly
				// null, is used below.
				m_serversList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
						m_library.getDeployedDataPackage().getObjectStore(), m_library.getContext(),
						strType, flags, strOptions) ;
			}
			catch (MdException exc)
			{
				MessageUtil.displayMetadataExceptionMessage(exc, "Reading") ;
				return ;
			}
			catch (RemoteException exc)
			{
				Workspace.getDefaultLogger().error(exc.getLocalizedMessage()) ;
			}

			// specifically do we have a share server or regular server
			if (m_bShareServer)
			{
				// Share servers show the remote library row and hide the schema row. The other two
				// cases show the schema row and differ only in their label texts.
				m_remoteLibraryLabel.setVisible(true) ;
				m_remoteLibraryChoice.setVisible(true) ;
				m_remoteLibraryButton.setVisible(true) ;

				m_schemaNameAttrLabel.setVisible(false) ;
				m_schemaNameAttrText.setVisible(false) ;

				MnemonicModel.setLabelTextAndMnemonic(m_serverLabel,
						bundle.getString("DBMSLibname.ShareServerLabel.withMnemonic.txt")) ;

				MnemonicModel.setLabelTextAndMnemonic(m_remoteLibraryLabel,
						bundle.getString("DBMSLibname.RemoteLibraryLabel.withMnemonic.txt")) ;
			}
			else if (m_bSPDServer)
			{
				m_remoteLibraryLabel.setVisible(false) ;
				m_remoteLibraryChoice.setVisible(false) ;
				m_remoteLibraryButton.setVisible(false) ;

				m_schemaNameAttrLabel.setVisible(true) ;
				m_schemaNameAttrText.setVisible(true) ;

				MnemonicModel.setLabelTextAndMnemonic(m_serverLabel,
						bundle.getString("DBMSLibname.SPDServerLabel.withMnemonic.txt")) ;

				MnemonicModel.setLabelTextAndMnemonic(m_schemaNameAttrLabel,
						bundle.getString("DBMSLibname.SPDSchemaLabel.withMnemonic.txt")) ;
			}
			else
			{
				m_remoteLibraryLabel.setVisible(false) ;
				m_remoteLibraryChoice.setVisible(false) ;
				m_remoteLibraryButton.setVisible(false) ;

				m_schemaNameAttrLabel.setVisible(true) ;
				m_schemaNameAttrText.setVisible(true) ;

				MnemonicModel.setLabelTextAndMnemonic(m_serverLabel,
						bundle.getString("DBMSLibname.ServerLabel.withMnemonic.txt")) ;

				MnemonicModel.setLabelTextAndMnemonic(m_schemaNameAttrLabel,
						bundle.getString("DBMSLibname.DBSchemaNameAttrLabel.withMnemonic.txt")) ;
			}

			// add the servers to the gui
			m_serverChoice.removeAllItems() ;

			// Adding the first server makes it selected, which fires the server combo listener and
			// so onServerChanged. The server list is therefore already being processed before the
			// explicit pre-selection below.
			if (m_serversList != null)
			{
				for (int i=0; i<m_serversList.size(); i++)
				{
					DeployedComponent dc = (DeployedComponent)m_serversList.get(i) ;
					m_serverChoice.addItem(dc) ;
				}
			}

			// get selected items - pre-select where appropriate

			try
			{
				// Pre-selection uses the library's connection to find the server it is currently
				// attached to.
				SASLibrary library = (SASLibrary)m_library.getDeployedDataPackage() ;

				if (library != null)
				{
					SASClientConnection libraryConnection = library.getLibraryConnection() ;

					if (libraryConnection != null)
					{
						DeployedComponent libraryServer = libraryConnection.getSource() ;

						if (m_serversList != null)
						{
							// Example: the library's connection points to a server the query did
							// not return. If at least one server is listed, an empty placeholder
							// is put first and selected, so the user must choose. validateData
							// rejects the placeholder because it is not a DeployedComponent.
							if (m_serversList.contains(libraryServer))
							{
								m_serverChoice.setSelectedItem(libraryServer) ;
							}
							else if (m_serversList.size() > 0)
							{
								m_serverChoice.insertItemAt(EMPTY_ITEM, 0);
								m_serverChoice.setSelectedItem(EMPTY_ITEM);
							}
						}
					}

					// trigger server selection
					onServerChanged() ;

					// schema name attribute
					if (!m_bShareServer)
					{
						// get using packages
						List schemaList = library.getUsingPackages() ;

						// get DatabaseSchema
						if (schemaList.size() > 0)
						{
							// The first using package is taken as the schema, and its schema name
							// fills the text field. Share libraries skip this step, because their
							// remote library is pre-selected in onServerChanged.
							DatabaseSchema schema = (DatabaseSchema)library.getUsingPackages().get(0) ;
							m_schemaNameAttrText.setText(schema.getSchemaName()) ;
						}
					}
					// else handled in onServerChanged()
				}
				else if (WsRepositoryUtil.getRepositoryType(Workspace.getMdFactory(),
					m_library.getContext()).equalsIgnoreCase("PROJECT"))
				{
					// With no deployed package and a PROJECT repository, creating servers and
					// connections is disabled.
					m_serverButton.setEnabled(false) ;
					m_connectionButton.setEnabled(false) ;
				}
			}
			catch (MdException exc)
			{
				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing") ;
			}
			catch (RemoteException exc)
			{
				Workspace.getDefaultLogger().error(exc.getLocalizedMessage()) ;
			}

			// Relayout is needed because rows may have been shown or hidden above.
			invalidate() ;
			revalidate() ;
		}
		catch (RemoteException exc)
		{
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage()) ;
		}
    }


    /**
     * Validates the data on this panel.
	 * @return true if data is valid; otherwise, false
     */
    @Override
    public boolean validateData()
    {
		try
		{
			boolean bValid = true;

			// A read-only panel always passes, since _setViewProperties saves nothing for it.
			if (!isEditable())
			{
				return bValid;
			}

			// validate server
			if (m_serverChoice.getSelectedItem() == null ||
				!(m_serverChoice.getSelectedItem() instanceof DeployedComponent))
			{
				// An empty combo and the placeholder string both fail the server check. The
				// message key depends on the server kind, and focus moves to the server combo so
				// the user can fix it.
				if (m_bShareServer)
				{
					JOptionPane.showMessageDialog(getTopLevelAncestor(),
						bundle.getString("DBMSLibname.NoShareServerError.txt"),
						bundle.getString("Common.Error.txt"),
						JOptionPane.ERROR_MESSAGE) ;
				}
				else if (m_bSPDServer)
				{
					JOptionPane.showMessageDialog(getTopLevelAncestor(),
						bundle.getString("DBMSLibname.NoSPDServerError.txt"),
						bundle.getString("Common.Error.txt"),
						JOptionPane.ERROR_MESSAGE) ;
				}
				else
				{
					JOptionPane.showMessageDialog(getTopLevelAncestor(),
						bundle.getString("DBMSLibname.NoServerError.txt"),
						bundle.getString("Common.Error.txt"),
						JOptionPane.ERROR_MESSAGE) ;
				}

				m_serverChoice.requestFocusInWindow() ;
				bValid = false;

				return bValid;
			}

			// validate connection
			if (m_connectionChoice.getSelectedItem() == null ||
				!(m_connectionChoice.getSelectedItem() instanceof SASClientConnection))
			{
				// The connection check works the same way: a missing selection or the placeholder
				// string fails, and focus moves to the connection combo.
				JOptionPane.showMessageDialog(getTopLevelAncestor(),
					bundle.getString("DBMSLibname.NoConnectionError.txt"),
					bundle.getString("Common.Error.txt"),
					JOptionPane.ERROR_MESSAGE) ;

				m_connectionChoice.requestFocusInWindow() ;
				bValid = false;

				return bValid;
			}

			// check engine for validation of remote library/domain
			if (((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("OLEDB") ||
				((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("ODBC") ||
				((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("EXCEL") ||
				((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("ACCESS") ||
				((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("MYSQL") ||
				((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("SASTS") ||
				((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("NEOVIEW") ||
				((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("NETEZZA") ||
				((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("ASTER") ||
				((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("TERADATA") ||
				((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("SASIOSR3") ||
				((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("SYBASEIQ") ||
				((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("SYBASE") ||
				((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("DB2") ||
				((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("ORACLE") ||
				((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("SQLSVR") ||
				((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("GREENPLM"))
			{
				// The listed engines need only a server and a connection. For them, the remote
				// library and schema name checks below never run.
				return bValid;
			}

			// verify remote library selection, if share server
			if (m_bShareServer && (
				m_remoteLibraryChoice.getSelectedItem() == null ||
				!(m_remoteLibraryChoice.getSelectedItem() instanceof SASLibrary)))
			{
				// A share server requires an actual SASLibrary in the remote library combo; the
				// placeholder fails this test.
				JOptionPane.showMessageDialog(getTopLevelAncestor(),
					bundle.getString("DBMSLibname.NoRemoteLibraryError.txt"),
					bundle.getString("Common.Error.txt"),
					JOptionPane.ERROR_MESSAGE) ;

				m_remoteLibraryChoice.requestFocusInWindow() ;
				bValid = false;

				return bValid;
			}

			// verify schema name attribute selection
			if (!m_bShareServer && m_schemaNameAttrText.getText().trim().length() == 0)
			{
				// Blank or whitespace-only schema text fails for non-share servers. SPD servers
				// use their own error message key.
				if (m_bSPDServer)
				{
					JOptionPane.showMessageDialog(getTopLevelAncestor(),
						bundle.getString("DBMSLibname.NoDomainError.txt"),
						bundle.getString("Common.Error.txt"),
						JOptionPane.ERROR_MESSAGE) ;
				}
				else
				{
					JOptionPane.showMessageDialog(getTopLevelAncestor(),
						bundle.getString("DBMSLibname.NoSchemaNameAttrError.txt"),
						bundle.getString("Common.Error.txt"),
						JOptionPane.ERROR_MESSAGE) ;
				}

				m_schemaNameAttrText.requestFocusInWindow() ;
				bValid = false;

				return bValid;
			}

			return bValid;
		}
		catch (RemoteException exc)
		{
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage()) ;
		}

		// Reached only after a remote error, so the panel then counts as invalid.
		return false;
    }


    /**
     * Handles server choice updates.
     */
    public void onServerChanged()
    {
		try
		{
			// The wait cursor stays until an exit resets it; each early return below resets it
			// first.
			Container parent = getTopLevelAncestor() ;
			parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)) ;

			// enable/disable appropriate widgets
			boolean bServerExists = m_serverChoice.getItemCount() > 0 ;
			// Three engines never use a schema or remote library, so those widgets stay disabled
			// for them.
			boolean bEnableSchema = true ;
			if (((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("EXCEL") ||
				((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("SASIOSR3") ||
				((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("MYSQL"))
			{
				bEnableSchema = false ;
			}

			// Connection widgets need an editable panel and at least one server. The schema and
			// remote library widgets also need bEnableSchema.
			boolean bEditable = isEditable();
			m_connectionChoice.setEnabled(bEditable && bServerExists) ;
			m_connectionButton.setEnabled(bEditable && bServerExists) ;

			m_remoteLibraryChoice.setEnabled(bEditable && bServerExists && bEnableSchema) ;
			m_remoteLibraryButton.setEnabled(bEditable && bServerExists && bEnableSchema) ;

			m_schemaNameAttrText.setEnabled(bEditable && bServerExists && bEnableSchema) ;

			// server management - disable when using project repository
			if (WsRepositoryUtil.getRepositoryType(Workspace.getMdFactory(),
				m_library.getContext()).equalsIgnoreCase("PROJECT"))
			{
				// PROJECT repositories disable creating servers and connections even when the
				// panel is editable.
				m_serverButton.setEnabled(false) ;
				m_connectionButton.setEnabled(false) ;
			}

			// clear items in dependent combos
			m_connectionsList = null ;
			// Dependent lists and combos are emptied first, so a failed query below leaves them
			// empty rather than showing the previous server's items.
			m_remoteLibrariesList = null ;

			m_connectionChoice.removeAllItems() ;
			m_remoteLibraryChoice.removeAllItems() ;

			// make sure there are servers in the combo
			if (m_serverChoice.getItemCount() == 0)
			{
				parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)) ;
				return ;
			}

			// remember the selected server, if a real server is selected
			if (m_serverChoice.getSelectedItem() instanceof DeployedComponent)
			{
				// The placeholder string fails the instanceof test and leaves m_selectedServer
				// null. That skips every query below and leaves the dependent combos empty.
				m_selectedServer = (DeployedComponent)m_serverChoice.getSelectedItem() ;
			}
			else
			{
				m_selectedServer = null ;
			}

			if (m_selectedServer != null)
			{
				// metadata call - load connections
				String strType = "SASClientConnection";

				// Connections are selected by their source server's Name attribute, not by its id.
				String strSelect = "<XMLSELECT search=\"*[Source/ServerComponent[@Name='" + m_selectedServer.getName() + "']]\"/>" ;

				String strOptions = strSelect ;

				int flags = 0x2188 ;

				try
				{
					// A metadata error shows a message, resets the cursor and returns. A remote
					// error is only logged, and the connection list stays null.
					m_connectionsList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
							m_library.getDeployedDataPackage().getObjectStore(), m_library.getContext(),
							strType, flags, strOptions) ;
				}
				catch (MdException exc)
				{
					MessageUtil.displayMetadataExceptionMessage(exc, "Reading") ;
					parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)) ;
					return ;
				}
				catch (RemoteException exc)
				{
					Workspace.getDefaultLogger().error(exc.getLocalizedMessage()) ;
				}

				// add the connections to the gui
				if (m_connectionsList != null)
				{
					// The first connection added becomes the combo's selection, which fires
					// onConnectionChanged for it. The login combo is therefore filled for that
					// connection before any pre-selection.
					for (int i=0; i<m_connectionsList.size(); i++)
					{
						SASClientConnection conn = (SASClientConnection)m_connectionsList.get(i) ;
						m_connectionChoice.addItem(conn) ;
					}
				}
				
				// Disable SAS Library Schema selection if product name is Excel or Access.
				try
				{
					// For these four product names the remote library and schema fields are
					// disabled. Any exception while reading the product name is ignored and keeps
					// the enabled state set earlier.
					if (m_selectedServer.getProductName().equalsIgnoreCase("ODBCEXCEL") ||
					    m_selectedServer.getProductName().equalsIgnoreCase("OLEDBEXCEL") ||
					    m_selectedServer.getProductName().equalsIgnoreCase("OLEDBACCESS") ||
						m_selectedServer.getProductName().equalsIgnoreCase("ODBCACCESS"))
					{
						m_remoteLibraryChoice.setEnabled(false) ;
						m_remoteLibraryButton.setEnabled(false) ;
						m_schemaNameAttrText.setEnabled(false) ;
					}
				}
				catch (Exception e)
				{
				}
				
				// load remote libraries
				if (m_bShareServer)
				{
					// Remote libraries are those whose DeployedComponents contain a server with
					// the selected server's name.
					strType = "SASLibrary" ;

					strSelect = "<XMLSELECT search=\"*[DeployedComponents/ServerComponent[@Name='" +
						m_selectedServer.getName() + "']]\"/>" ;

					strOptions = strSelect ;

					flags = 0x2188 ;

					try
					{
						m_remoteLibrariesList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
								m_library.getDeployedDataPackage().getObjectStore(), m_library.getContext(),
								strType, flags, strOptions) ;
					}
					catch (MdException exc)
					{
						MessageUtil.displayMetadataExceptionMessage(exc, "Reading") ;
						parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)) ;
						return ;
					}
					catch (RemoteException exc)
					{
						Workspace.getDefaultLogger().error(exc.getLocalizedMessage()) ;
					}

					// add the remote libraries to the combo box
					if (m_remoteLibrariesList != null)
					{
						for (int i=0; i<m_remoteLibrariesList.size(); i++)
						{
							SASLibrary sharLib = (SASLibrary)m_remoteLibrariesList.get(i) ;

							// exclude library that represents remote server definition
							if (sharLib.getEngine().startsWith("REMOTE") == false)
							{
								m_remoteLibraryChoice.addItem(sharLib) ;
							}
						}
					}
				}

				// update all the dependent comboboxes if the server is NOT from metadata
				// the FQID of servers from metadata DO NOT have $ in them
				if (m_selectedServer.getFQID().indexOf("$") != -1)
				{
					// When the FQID contains $, the logins of this server's connection domains are
					// added to the login list through _updateDependentComboBoxes.
					_updateDependentComboBoxes(m_selectedServer) ;
				}

				// get selected items - pre-select where appropriate

				try
				{
					SASLibrary library = (SASLibrary)m_library.getDeployedDataPackage() ;

					if (library != null)
					{
						// connection
						SASClientConnection conn = library.getLibraryConnection() ;

						// The library's connection is pre-selected only if it is among this
						// server's source connections. Otherwise conn becomes null, and the first
						// connection added above stays selected.
						List selectedServerSourceConnections = m_selectedServer.getSourceConnections();
						if (selectedServerSourceConnections != null && !selectedServerSourceConnections.contains(conn))
						{
							conn = null ;
						}

						if (conn != null && m_connectionsList != null)
						{
							if (m_connectionsList.contains(conn))
							{
								m_connectionChoice.setSelectedItem(conn) ;
							}
							else if (m_connectionsList.size() > 0)
							{
								// The library's connection is not in the loaded list, so a
								// placeholder is put first and selected, which forces a choice.
								m_connectionChoice.insertItemAt(EMPTY_ITEM, 0);
								m_connectionChoice.setSelectedItem(EMPTY_ITEM);
							}

						}
					}

					if (m_bShareServer && library != null)
					{
						// remote library
						List sharelibList = library.getUsingPackages() ;

						if (sharelibList.size() > 0)
						{
							SASLibrary sharelib = (SASLibrary)library.getUsingPackages().get(0) ;

							// A null DataPackages list counts as containing the remote library.
							// Otherwise the library's first using package must be deployed on this
							// server to be pre-selected.
							List selectedServerDataPackages = m_selectedServer.getDataPackages();
							if ( (selectedServerDataPackages == null || selectedServerDataPackages.contains(sharelib)) &&
								m_remoteLibrariesList != null)
							{
								if (m_remoteLibrariesList.contains(sharelib))
								{
									m_remoteLibraryChoice.setSelectedItem(sharelib) ;
								}
								else if (m_remoteLibrariesList.size() > 0)
								{
									m_remoteLibraryChoice.insertItemAt(EMPTY_ITEM, 0);
									m_remoteLibraryChoice.setSelectedItem(EMPTY_ITEM);
								}
							}
						}
					}
				}
				catch (MdException exc)
				{
					MessageUtil.displayMetadataExceptionMessage(exc, "Accessing") ;
				}
				catch (RemoteException exc)
				{
					Workspace.getDefaultLogger().error(exc.getLocalizedMessage()) ;
				}

				// The login renderer choice depends on the login combo's enabled state, so it runs
				// after all enabling above.
				_hideDisabledComboBoxEntries() ;
				invalidate() ;
				revalidate() ;
			}

			parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)) ;
		}
		catch (RemoteException exc)
		{
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage()) ;
		}
    }


    /**
     * Handles connection choice updates.
     */
    public void onConnectionChanged()
    {
		try
		{
			// Same wait-cursor rule as onServerChanged: every exit path below resets the cursor
			// first.
			Container parent = getTopLevelAncestor() ;
			parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)) ;

			// enable/disable appropriate widgets
			boolean bServerExists = m_serverChoice.getItemCount() > 0 ;

			// For these two engines the login combo is treated as having no server and stays
			// disabled.
			if (((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("EXCEL") ||
				((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("SASIOSR3"))
			{
				bServerExists = false ;
			}

			boolean bEditable = isEditable();
			m_loginChoice.setEnabled(bEditable && bServerExists) ;

			// clear items in dependent comboboxes
			m_loginsList = new Vector() ;

			// Logins from the previous connection are dropped. Clearing the combo can fire
			// onMoreLogins, which ignores any item that is not the More Logins entry.
			m_loginChoice.removeAllItems() ;
	
			// make sure there are connections in the combo
			if (m_connectionChoice.getItemCount() == 0)
			{
				parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)) ;
				return ;
			}

			if (m_connectionChoice.getSelectedItem() instanceof SASClientConnection)
			{
				// The placeholder string leaves m_selectedConnection null. That makes
				// m_currentDomain null and keeps the login combo disabled.
				m_selectedConnection = (SASClientConnection)m_connectionChoice.getSelectedItem() ;
			}
			else
			{
				m_selectedConnection = null ;
			}

			// Get the Connection's Domain
			AuthenticationDomain serverDomain = null ;

			try
			{
				if (m_selectedConnection != null)
				{
					serverDomain = m_selectedConnection.getDomain() ;
					m_currentDomain = serverDomain ;
				}
				else
				{
					m_currentDomain = null ;
				}

				// The login combo is enabled only when the connection has a domain, on top of the
				// editable and server checks.
				m_loginChoice.setEnabled(bEditable && bServerExists && (m_currentDomain != null)) ;
			}
			catch (MdException exc)
			{
				MessageUtil.displayMetadataExceptionMessage(exc, "Reading") ;
				parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)) ;
				return ;
			}
			catch (RemoteException exc)
			{
				Workspace.getDefaultLogger().error(exc.getLocalizedMessage()) ;
			}

			// get MRUs - logins
			List mruList = new Vector(3) ;

			// History slots 1 to 3 are read. A pair is kept only when both values are non-empty
			// and the domain equals the current domain's name, ignoring case. Example: slot 1 is
			// (D1, u1), slot 2 is (D2, u2) and the current domain is D1, which gives mruList =
			// [D1, u1].
			for (int index = 1; index < 4; index++)
			{
				String strMruDomain = Workspace.getWorkspace().getWorkspaceFile().getPropertyString("DBMSLibname.MRU.Domain." + String.valueOf(index));

				String strMruLogin = Workspace.getWorkspace().getWorkspaceFile().getPropertyString("DBMSLibname.MRU.Login." + String.valueOf(index));

				if (strMruDomain.length() > 0 && strMruLogin.length() > 0)
				{
					if (m_currentDomain != null)
					{
						if (strMruDomain.equalsIgnoreCase(m_currentDomain.getName()))
						{
							mruList.add(strMruDomain);
							mruList.add(strMruLogin);
						}
					}
				}
			}

			// metadata call - load logins
			String strType = "Login" ;
			String strXMLSelect ;

			String strTemplate = "<TEMPLATES>" +
				"<Login>" +
				  "<Domain/>" +
				"</Login>" +
				"</TEMPLATES>";

			// mruList is flat, domain then user id, so the loop steps by two. Each pair becomes
			// one Login query by user id and domain name, both passed through cleanStringForXML. A
			// domain that is blank after trimming queries by user id alone.
			for (int mruIndex = 0; mruIndex < mruList.size(); mruIndex = mruIndex+2)
			{
				String strDomain = ((String)mruList.get(mruIndex)).trim() ;
				String strLogin = (String)mruList.get(mruIndex+1);

				strXMLSelect = "<XMLSELECT search=\"Login" +
					"[@UserId='" + Workspace.getMdFactory().getOMIUtil().cleanStringForXML(strLogin) + "']" +
					"[Domain/AuthenticationDomain[@Name='" + Workspace.getMdFactory().getOMIUtil().cleanStringForXML(strDomain) + "']]" +
					"\" />";

				if (strDomain.length() == 0)
				{
					strXMLSelect = "<XMLSELECT search=\"Login" +
						"[@UserId='" + Workspace.getMdFactory().getOMIUtil().cleanStringForXML(strLogin) + "']" +
						"\" />" ;
				}

				int flags = 0x219C;

				String strOptions=strTemplate+strXMLSelect;

				try
				{
					List loginList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
							m_library.getDeployedDataPackage().getObjectStore(), m_library.getContext(),
							strType, flags, strOptions);

					// Logins already in the list, by contains, are skipped, so the same login
					// returned for two history slots appears once.
					for (int loginIndex=0; loginIndex<loginList.size(); loginIndex++)
					{
						Login login = (Login)loginList.get(loginIndex);

						if(!m_loginsList.contains(login))
						{
							m_loginsList.add(login);
						}
					}
				}
				catch (MdException exc)
				{
					// A metadata error shows a message and continues with the next history pair.
					MessageUtil.displayMetadataExceptionMessage(exc, "Reading");

				}
				catch (RemoteException exc)
				{
					Workspace.getDefaultLogger().error(exc.getLocalizedMessage()) ;
				}
			}

			// Rebuilding adds None first, which becomes the selection until a default login is
			// selected below.
			populateLogins() ;

			// update all the dependent comboboxes if the Connection is NOT from metadata
			// the FQID of Connection from metadata DO NOT have $ in them
			if (m_selectedConnection != null && m_selectedConnection.getFQID().indexOf("$") != -1)
			{
				// When the connection's FQID contains $, every login of its domain is also added
				// to the combo.
				_updateDependentComboBoxes(m_selectedConnection) ;
			}

			// get selected items - pre-select where appropriate

			try
			{
				SASLibrary library = (SASLibrary)m_library.getDeployedDataPackage() ;
				Login login ;

				if (library != null)
				{
					// Pre-select the library's default login, if it belongs to the current domain
					login = library.getDefaultLogin() ;

					// The library's default login is pre-selected only if the current domain's
					// logins contain it. It is added to the list first when the history queries
					// did not return it.
					if (login != null && m_currentDomain != null)
					{
						if (m_currentDomain.getLogins().contains(login))
						{
							if (!m_loginsList.contains(login))
							{
								m_loginsList.add(login) ;
								populateLogins() ;
							}

							m_loginChoice.setSelectedItem(login) ;
						}
					}
				}

				// m_currentLogin records what is selected after loading, either the default login
				// or null when None is shown. onMoreLogins restores this value, and
				// saveSettingsAndCleanUp compares against it.
				m_currentLogin = null;

				if (m_loginChoice.getSelectedItem() instanceof Login)
				{
					m_currentLogin = (Login)m_loginChoice.getSelectedItem() ;
				}
			}
			catch (MdException exc)
			{
				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing") ;
			}
			catch (RemoteException exc)
			{
				Workspace.getDefaultLogger().error(exc.getLocalizedMessage()) ;
			}

			// The combo may now be disabled and blank for certain engines, so its renderer is
			// chosen again.
			_hideDisabledComboBoxEntries() ;
			invalidate() ;
			revalidate() ;

			parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)) ;
		}
		catch (RemoteException exc)
		{
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage()) ;
		}
    }
    

	/**
	 * Handles more logins selection.
	 */
	protected void onMoreLogins(ItemEvent evt)
	{
		// Runs for every login combo item event. It acts only when the More Logins entry becomes
		// selected; deselect events, None and real logins return at once.
		try
		{
			// check state change
			if (evt.getStateChange() != ItemEvent.SELECTED)
			{
				return ;
			}

			Object obj = evt.getItem() ;

			// check item selected
			if (!(obj instanceof String))
			{
				return ;
			}

			// check more logins selected
			String strObj = (String)obj ;

			if (strObj.equalsIgnoreCase(bundle.getString("LoginSearchPanel.MoreLogins.txt")) == false)
			{
				return ;
			}

			// create model and panel for use in dialog
			LoginSearchModel model = new LoginSearchModel(Workspace.getWorkspace().getCMRHandle(), (MdObjectStore)m_library.getDeployedDataPackage().getObjectStore(), m_library.getContext()) ;

			// The search dialog starts with the current domain and the current login's user id
			// when they are known.
			if (m_currentDomain != null)
			{
				model.setAuthDomain(m_currentDomain) ;
			}

			if (m_currentLogin != null)
			{
				model.setUserID(m_currentLogin.getUserID()) ;
			}

			LoginSearchPanel panel = new LoginSearchPanel(model) ;

			// create dialog
			Container parent = getTopLevelAncestor() ;
			WAStandardDialog dialog = null ;

			// The dialog owner is the window containing this panel, which is either a frame or a
			// dialog.
			if (parent instanceof JFrame)
			{
				dialog = new WAStandardDialog((JFrame)parent) ;
			}

			if (parent instanceof Dialog)
			{
				dialog = new WAStandardDialog((Dialog)parent) ;
			}

			dialog.setModal(true) ;
			dialog.setTitle(bundle.getString("LoginSearchPanel.Title.txt")) ;
			dialog.setMainPanel(panel) ;
			dialog.show() ;

			// Return value 1 takes the first search result. An empty result, or any other return
			// value, restores the earlier login or index 0, which populateLogins always fills with
			// None. Either way the More Logins entry does not stay selected.
			if (dialog.getReturnValue() == 1)
			{
				List resultsList = model.getResults() ;
				if (resultsList.size() > 0)
				{
					Login resultLogin = (Login)resultsList.get(0) ;

					// The result is added only when new, then selected. Selecting fires this
					// handler again, which returns because the item is not the More Logins text.
					if (resultLogin != m_currentLogin && !m_loginsList.contains(resultLogin))
					{
						m_loginsList.add(resultLogin) ;
						populateLogins() ;
					}

					m_loginChoice.setSelectedItem(resultLogin) ;
				}
				else if (m_currentLogin != null)
				{
					m_loginChoice.setSelectedItem(m_currentLogin) ;
				}
				else
				{
					m_loginChoice.setSelectedIndex(0) ;
				}
			}
			else
			{
				if (m_currentLogin != null)
				{
					m_loginChoice.setSelectedItem(m_currentLogin) ;
				}
				else
				{
					m_loginChoice.setSelectedIndex(0) ;
				}
			}

			// The search model is released once its result has been copied into the combo.
			model.dispose() ;
			model = null ;
		}
		catch (RemoteException exc)
		{
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage()) ;
		}
	}


	/**
	 * Populates the logins combobox.
	 */
	private void populateLogins()
	{
		// Rebuilds the combo as None, the sorted logins, then the More Logins entry. Example: two
		// logins give four entries, with None at index 0 and More Logins at index 3.
		m_loginChoice.removeAllItems() ;

		// None is added to the empty combo first, so it becomes the selected item until something
		// else is selected.
		m_loginChoice.addItem("None") ;

		// m_loginsList is replaced by the sorted list that SortUtil returns, so later additions go
		// into that list.
		m_loginsList = SortUtil.sortAscending(m_loginsList) ;

		if (m_loginsList != null)
		{
			for (int i=0; i<m_loginsList.size(); i++)
			{
				Login login = (Login)m_loginsList.get(i) ;
				m_loginChoice.addItem(login) ;
			}
		}

		m_loginChoice.addItem(bundle.getString("LoginSearchPanel.MoreLogins.txt")) ;
	}


	/**
	 * Handles new server addition.
	 */
	public void onNewServer()
	{
		try
		{
			// The wizard works in a separate object store. The listener looks up created ids in
			// that store to find the new server.
			MdObjectStore oStore = Workspace.getMdFactory().createObjectStore() ;
			ViewListener viewListener = new ViewListener(m_serverChoice, "ServerComponent", oStore) ;
			// The listener is registered before the wizard opens so the creation event is not
			// missed. It removes itself once it selects the new server, and a wizard return value
			// of 2 removes it here.
			Workspace.getMdFactory().addMdFactoryListener(viewListener) ;

			// get server class identifier
			String strClassID = _getClassID(m_library, true) ;
	
			// The window containing this panel is the wizard's parent, either a frame or a dialog.
			Container parent = getTopLevelAncestor() ;
			ServerWizard wizard = null ;

			// map the application server class identifier to its type name
			if (strClassID != null && strClassID.equalsIgnoreCase("0217e202-b560-11db-ad91-001083ff6836"))
			{
				strClassID = "SAS Application Server";
			}
	
			String serverWizardTitle = bundle.getString("ServerWizard.Title.txt") ;

			// A null class identifier, returned after a remote error in _getClassID, opens the
			// wizard without one.
			if (strClassID == null)
			{
				if (parent instanceof JFrame)
				{
					// The JFrame and Dialog constructors take their arguments in different orders;
					// keep each call's order when editing.
					wizard = new ServerWizard((JFrame)parent, m_library.getContext(), serverWizardTitle, oStore) ;
				}

				if (parent instanceof Dialog)
				{
					wizard = new ServerWizard((Dialog)parent, oStore, m_library.getContext(), serverWizardTitle);
				}
			}
			else
			{
				if (parent instanceof JFrame)
				{
					wizard = new ServerWizard((JFrame)parent, m_library.getContext(), serverWizardTitle, strClassID, oStore);
				}

				if (parent instanceof Dialog)
				{
					wizard = new ServerWizard((Dialog)parent, oStore, m_library.getContext(), serverWizardTitle, strClassID);
				}
			}

			// show the wizard
			wizard.show() ;

			// remove factory listener
			if (wizard.getReturnValue() == 2)
			{
				Workspace.getMdFactory().removeMdFactoryListener(viewListener) ;
			}

			// The wizard's store is disposed after the wizard closes, whatever it returned.
			if (oStore != null)
			{
				oStore.dispose();
			}
		}
		catch (RemoteException exc)
		{
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage()) ;
		}
	}


	/**
	 * Handles new connection addition.
	 */
	public void onNewConnection()
	{
		try
		{
			// With only the placeholder selected there is no server to add a connection to.
			if (m_selectedServer == null)
				return ;

			// Uses the same pattern as onNewServer: a separate store, with a listener that refills
			// and selects in the connection combo when a connection is created.
			MdObjectStore oStore = Workspace.getMdFactory().createObjectStore() ;
			ViewListener viewListener = new ViewListener(m_connectionChoice, "SASClientConnection", oStore) ;
			Workspace.getMdFactory().addMdFactoryListener(viewListener) ;
	
			Container parent = getTopLevelAncestor() ;
			ConnectionWizard wizard = null ;

			if (parent instanceof JFrame)
			{
				// The new connection is tied to the currently selected server.
				wizard = new ConnectionWizard((JFrame)parent, m_library.getContext(), (ServerComponent)m_selectedServer, oStore) ;	
			}

			if (parent instanceof Dialog)
			{
				wizard = new ConnectionWizard((Dialog)parent, m_library.getContext(), (ServerComponent)m_selectedServer, oStore) ;	
			}
	
			// show the wizard
			wizard.show() ;
	
			// remove factory listener
			if (wizard.getReturnValue() == 2)
			{
				Workspace.getMdFactory().removeMdFactoryListener(viewListener) ;
			}

			if (oStore != null)
			{
				oStore.dispose();
			}
		}
		catch (RemoteException exc)
		{
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage()) ;
		}
	}
	

	/**
	 * Handles new association type addition.
	 */
	public void onNewUsingPackage()
	{
		try
		{
			// The store is always created and disposed, but the wizard opens only for a selected
			// server whose class identifier is SHARE, ignoring case.
			MdObjectStore oStore = Workspace.getMdFactory().createObjectStore() ;

			// get server class identifier
			String strClassID = (m_selectedServer != null) ? m_selectedServer.getClassIdentifier() : null;

			if (strClassID != null && strClassID.equalsIgnoreCase("SHARE"))
			{
				// The listener refills the remote library combo and selects the created library.
				ViewListener viewListener = new ViewListener(m_remoteLibraryChoice, "SASLibrary", oStore) ;
				Workspace.getMdFactory().addMdFactoryListener(viewListener) ;
	
				Container parent = getTopLevelAncestor() ;
				LibraryWizard wizard = null ;

				// create the proper SAS Library
				SASLibrary sasLibrary = (SASLibrary)Workspace.getMdFactory().createComplexMetadataObject(oStore, null, "Library", "SASLibrary", m_library.getContext().substring(9));

				// get/create hashtables
				Hashtable propertiesTable = new Hashtable() ;
				// propertiesTable maps the new SASLibrary to an array of value tables. Its single
				// table presets the DeployedComponents association to type ServerComponent, with
				// the selected server as the default.
				Hashtable valueTable = new Hashtable() ;

				// fill in proper values
				valueTable.put("AssociationName", "DeployedComponents");
				valueTable.put("MetadataType", "ServerComponent");
				valueTable.put("DefaultValue",m_selectedServer);

				// add the value table to the propertiesTable
				Hashtable[] tableArray = {valueTable};
				// The created library object is the key, so the wizard can find the presets for
				// it.
				propertiesTable.put(sasLibrary, tableArray) ;

				if (parent instanceof JFrame)
				{
					wizard = new LibraryWizard((JFrame)parent, m_library.getContext(),
						bundle.getString("DBMSLibname.RemoteLibraryWizard.Title.txt"),
						null, oStore, propertiesTable) ;
				}

				if (parent instanceof Dialog)
				{
					wizard = new LibraryWizard((Dialog)parent, m_library.getContext(),
						bundle.getString("DBMSLibname.RemoteLibraryWizard.Title.txt"),
						null, oStore, propertiesTable) ;
				}
	
				// show the wizard
				wizard.show() ;
	
				// remove factory listener
				if (wizard.getReturnValue() == 2)
				{
					Workspace.getMdFactory().removeMdFactoryListener(viewListener) ;
				}
			}

			// The store is disposed on both paths, including when no wizard was shown.
			if (oStore != null)
			{
				oStore.dispose();
			}
		}
		catch (RemoteException exc)
		{
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage()) ;
		}

	}
	

    /**
     * Moves data from the wizard into the Library object.
     */
    protected void _setViewProperties()
    {
		// Only values that differ are written, comparing by identity. Repeated saves from onNext,
		// onBack and moveDataToStore therefore leave unchanged associations alone.
		try
		{
			// if the panel is not editable, do NOT save any settings
			if (!isEditable())
			{
				// A read-only panel writes nothing, which matches validateData passing it without
				// checks.
				return;
			}
			
			// get the current SASLibrary
			SASLibrary library = (SASLibrary)m_library.getDeployedDataPackage() ;

			// set the connection
			if (m_connectionChoice.getSelectedItem() != null &&
				m_connectionChoice.getSelectedItem() instanceof SASClientConnection)
			{
				// Get the current SASClientConnection
				SASClientConnection connection = (SASClientConnection)m_connectionChoice.getSelectedItem();

				// The connection is set only when the combo holds a real connection different from
				// the current one; the placeholder leaves it untouched.
				if (library.getLibraryConnection() != connection)
				{
					library.setLibraryConnection(connection);
				}
			}

			// Set SASLibrary's default Login from combo selection
			Login login = null ;

			// m_selectedLogin changes only when a real Login is selected. None or More Logins
			// leave it as it was.
			if (m_loginChoice.getSelectedItem() instanceof Login)
			{
				login = (Login)m_loginChoice.getSelectedItem() ;
				m_selectedLogin = login ;
			}

			// Make sure the library default login is removed if none selected
			if (login == null && library.getDefaultLogins().size() > 0)
			{
				// With no real Login selected, every default login of the library is removed.
				library.getDefaultLogins().removeAllElements() ;
			}

			if (login != null)
			{
				// Make sure we only add it if not already there
				if (library.getDefaultLogin() != login)
				{
					library.setDefaultLogin(login) ;
				}
			}

			// create the using packages
			if (!m_bShareServer)
			{
				// Non-share libraries keep a DatabaseSchema among their using packages, carrying
				// the schema name and the server.
				DatabaseSchema schema = null ;

				// get DatabaseSchema
				if (library.getUsingPackages().size() > 0)
				{
					// The first DatabaseSchema among the using packages is reused; any others are
					// left as they are.
					for (int count=0; count<library.getUsingPackages().size(); count++)
					{
						Root root = (Root)library.getUsingPackages().get(count) ;
	
						if (root instanceof DatabaseSchema)
						{
							schema = (DatabaseSchema)root ;
							break ;
						}
					}

					// keep the schema object named after the library
					if (schema != null && !schema.getName().equals(library.getName()))
					{
						// The reused schema is renamed to match the library's name.
						schema.setName(library.getName()) ;
					}
				}

				// create using package
				if (schema==null)
				{
					// When no schema exists, one is created in the library's store and named after
					// the library. The context is passed without its first nine characters.
					schema = (DatabaseSchema)Workspace.getMdFactory().createComplexMetadataObject(m_library.getStore(), null, library.getName(), "DatabaseSchema", m_library.getContext().substring(9), null) ;
                    Workspace.getDefaultLogger().debug("Created new DatabaseSchema '" + schema.getName() +"'");
                }

				// set schema name att - trim()
				String schemaName = m_schemaNameAttrText.getText().trim() ;

				// The text is trimmed before comparing, so "  x  " is stored as "x". The schema
				// name is written only when it differs.
				if (schema.getSchemaName().equals(schemaName) == false)
				{
					schema.setSchemaName(schemaName);
                    Workspace.getDefaultLogger().debug("setSchemaName '" + schemaName + "' performed on DatabaseSchema '" + schema.getName() +"'");
                }

				// associate with SASLibrary

				if (!library.getUsingPackages().contains(schema))
				{
					// The schema is added to the using packages only if it is not already there.
					library.getUsingPackages().add(schema) ;
                    Workspace.getDefaultLogger().debug("Associated DatabaseSchema '" + schema.getName() +"' (schema name attribute: '"+ schema.getSchemaName() + "') to SASLibrary '" + library.getName() +"'");
				}

				// associate with ServerComponent
				if (m_selectedServer != null && !schema.getDeployedComponents().contains(m_selectedServer))
				{
					// When the selected server is missing from the schema's deployed components,
					// the list is cleared and the server added, so the server becomes the only
					// entry.
					List schemaDeployedComponentsList = schema.getDeployedComponents();
					schemaDeployedComponentsList.clear();
					schemaDeployedComponentsList.add(m_selectedServer);
                    Workspace.getDefaultLogger().debug("Associated DatabaseSchema '" + schema.getName() +"' (schema name attribute: '"+ schema.getSchemaName() + "') to Database Server '" + m_selectedServer.getName() +"'");
				}
			}
			else
			{
				// Share libraries store the chosen remote library as their using package instead
				// of a schema.
				SASLibrary saslibrary  = null;

				// get remote SASLibrary
				if (m_remoteLibraryChoice.getSelectedItem() instanceof SASLibrary)
				{
					saslibrary = (SASLibrary)m_remoteLibraryChoice.getSelectedItem() ;
				}

				if (saslibrary == null && library.getUsingPackages().size() > 0)
				{
					// The placeholder, or an empty selection, clears all using packages.
					library.getUsingPackages().removeAllElements() ;
				}

				if (saslibrary != null)
				{
					// Make sure we only add it if not already there
					if (!library.getUsingPackages().contains(saslibrary))
					{
						// Add remote SASLibrary to SAS/SHARE SASLibrary's using packages
						library.getUsingPackages().removeAllElements() ;
						// A different remote library replaces every using package, so exactly one
						// remains. The selected server's data packages then gain the library, and
						// their existing entries are kept.
						library.getUsingPackages().add(saslibrary) ;
                        Workspace.getDefaultLogger().debug("Associated remote SASLibrary '" + saslibrary.getName() +"' to SAS/Share Library '" + library.getName() +"'");
					}

					// associate with ServerComponent
					if (m_selectedServer != null && !m_selectedServer.getDataPackages().contains(saslibrary))
					{
						// Add the SASLibrary to DataPackages to the Server
						m_selectedServer.getDataPackages().add(saslibrary) ;

                        Workspace.getDefaultLogger().debug("Associated remote SASLibrary '" + saslibrary.getName() +"' to SAS/Share Server '" + m_selectedServer.getName() +"'");
					}
				}
			}
		}
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing") ;
		}
		catch (RemoteException exc)
		{
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage()) ;
		}
    }


    /**
     * Called just prior to processing the next page.
     */
    @Override
    public void onNext()
    {
		// check to see if dbms selected
		if (m_serverChoice.getItemCount() == 0)
		{
			// With no servers listed there is nothing to save. onBack, by contrast, saves
			// unconditionally.
			return ;
		}
    
        // save current page settings
        _setViewProperties() ;
    }


    /**
     * Called just prior to processing the back page.
     */
    @Override
    public void onBack()
    {
        // save current page settings
        _setViewProperties() ;
    }


    /**
     * Creates the summary text for the finish panel.
     * @return The summary text for the finish panel.
     */
    @Override
    public String createFinishString()
    {
		// Each summary entry is a label, a newline and a tab, the value, then a newline. Example:
		// server S and schema x in the standard case give the server label, a tab and S, then the
		// schema label, a tab and x. The schema line is dropped only in the standard case when the
		// text is blank.
		String serverName = MetadataObjectCellRenderer.getDisplayName(m_selectedServer) ;

		String schemaName = m_schemaNameAttrText.getText().trim() ;

		String strFinish = new String() ;

		if (m_bShareServer)
		{
			strFinish += bundle.getString("DBMSLibname.ShareServerLabel.txt") + "\n\t" + serverName + "\n";

			strFinish += bundle.getString("DBMSLibname.RemoteLibraryLabel.txt") + "\n\t" +
				MetadataObjectCellRenderer.getDisplayName((Root)m_remoteLibraryChoice.getSelectedItem()) + "\n";
		}
		else if (m_bSPDServer)
		{
			strFinish += bundle.getString("DBMSLibname.SPDServerLabel.txt") + "\n\t" + serverName + "\n";

			strFinish += bundle.getString("DBMSLibname.SPDSchemaLabel.txt") + "\n\t" + schemaName + "\n";
		}
		else
		{
			strFinish += bundle.getString("DBMSLibname.ServerLabel.txt") + "\n\t" + serverName + "\n";

			if (schemaName.length() > 0)
			{
				strFinish += bundle.getString("DBMSLibname.DBSchemaNameAttrLabel.txt") + "\n\t" + schemaName + "\n";
			}
		}

		// connection
		if (m_connectionChoice.getSelectedItem() instanceof Root)
		{
			// Connection and login lines appear only for metadata objects. The placeholder, None
			// and More Logins strings fail the Root test.
			strFinish += bundle.getString("DBMSLibname.ConnectionLabel.txt") + "\n\t" +
			 MetadataObjectCellRenderer.getDisplayName((Root)m_connectionChoice.getSelectedItem()) + "\n";
		}

		// login
		if (m_loginChoice.getSelectedItem() instanceof Root)
		{
			strFinish += bundle.getString("DBMSLibname.LoginLabel.txt") + "\n\t" +
			 MetadataObjectCellRenderer.getDisplayName((Root)m_loginChoice.getSelectedItem()) + "\n";
		}

		return strFinish ;
    }


	/**
	 * Returns class identifier for selected library.
	 * @param library Selected library.
	 * @return Class identifier.
	 */
	protected String _getClassID(Library library)
	{
		// No prototype selector is shown. This form, used by ViewListener, still resets the share
		// and SPD flags.
		return _getClassID(library, false) ;
	}


	/**
	 * Returns class identifier for selected library.
	 * @param library Selected library.
	 * @param bShowPrototypeSelector - if TRUE a prototype selector is allowed
	 * @return Class identifier.
	 */
	protected String _getClassID(Library library, boolean bShowPrototypeSelector)
	{
		// Both flags are reset on every call, so they always reflect the library most recently
		// examined.
		try
		{
			// initialize member variables
			m_bShareServer = false ;
			m_bSPDServer = false ;

			// get engine
			String strClassID = ((SASLibrary)library.getDeployedDataPackage()).getEngine() ;
	
			// get client connection class identifier
			if (strClassID.equalsIgnoreCase("DB2"))
			{
				// For this engine, the class identifier comes from the prototype's
				// ServerClassIdentifier extension. Without a prototype, the engine name is
				// returned as is, and the flag checks below are skipped.
				try
				{
					Prototype prototype = library.getDeployedDataPackagePrototype(getTopLevelAncestor(), bShowPrototypeSelector) ;
	
					if (prototype == null)
					{
						return strClassID ;
					}
	
					List extensionsList = prototype.getExtensions() ;
	
					for (int i=0; i<extensionsList.size(); i++)
					{
						Extension extension = (Extension)extensionsList.get(i) ;
	
						if (extension.getName().equals("ServerClassIdentifier"))
						{
							strClassID = extension.getValue() ;
							break ;
						}
					}
				}
				catch (MdException exc)
				{
					MessageUtil.displayMetadataExceptionMessage(exc, "Reading") ;
					// On a metadata error the engine name is returned unchanged, and the flags
					// stay false.
					return strClassID ;
				}
				catch (RemoteException exc)
				{
					Workspace.getDefaultLogger().error(exc.getLocalizedMessage()) ;
				}
			}

			// server component
			if (strClassID.startsWith("REMOTE"))
			{
				// A case-sensitive REMOTE prefix maps to SHARE and marks a share server. Example:
				// engine REMOTE returns SHARE and sets m_bShareServer to true.
				strClassID = "SHARE" ;
				m_bShareServer = true ;
			}

			if (strClassID.equalsIgnoreCase("SASTS"))
			{
				// This engine maps to a fixed class identifier string used in the server query.
				strClassID = "e803e04b-aaf0-4c74-86a6-f7008aa702dc" ;
			}
	
			// check for SPDS
			if (strClassID.startsWith("SASSPDS"))
			{
				// The SASSPDS prefix keeps the engine string as the identifier and only sets the
				// SPD flag.
				m_bSPDServer = true ;
			}

			return strClassID ;
		}
		catch (RemoteException exc)
		{
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage()) ;
		}

		// Null is returned only after a remote error; callers treat it as having no class
		// identifier.
		return null ;
	}
	
	
	/**
	 * Handle the case where the server is NOT in the metadata repository. This means
	 * that there is some server info that exists machine resident.
	 * @param dc Deployed component.
	 */
	protected void _updateDependentComboBoxes(DeployedComponent dc)
	{
		try
		{
			Connection conn ;
			
			// connection - contained in DeployedComponent
			List connectionsList = dc.getSourceConnections() ;
	
			// For each SASClientConnection of the server, every login of its domain not yet listed
			// is added. The combo is rebuilt after each addition.
			for (int connIndex=0; connIndex<connectionsList.size(); connIndex++)
			{
				conn = (Connection)connectionsList.get(connIndex) ;
	
				if (conn instanceof SASClientConnection)
				{
					// login - contained in SASClientConnection
					List loginList = ((SASClientConnection)conn).getDomain().getLogins() ;
	
					for (int i=0; i<loginList.size(); i++)
					{
						Login login = (Login)loginList.get(i) ;
	
						// m_loginsList must already exist here; onConnectionChanged creates it
						// when a connection is loaded.
						if (!m_loginsList.contains(login))
						{
							m_loginsList.add(login) ;
							populateLogins() ;
						}
					}
				}
			}
		}
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Reading") ;
		}
		catch (RemoteException exc)
		{
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage()) ;
		}
	}


	/**
	 * Handle the case where the connection is NOT in the metadata repository. This means
	 * that there is some connection info that exists machine resident.
	 * @param conn Client connection.
	 */
	protected void _updateDependentComboBoxes(SASClientConnection conn)
	{
		try
		{
			Login login ;

			// login - contained in SASClientConnection
			AuthenticationDomain domain = conn.getDomain() ;
			// A connection without a domain adds no logins.
			if (domain == null)
				return ;
			List loginList = domain.getLogins() ;

			for (int i=0; i<loginList.size(); i++)
			{
				login = (Login)loginList.get(i) ;

				if (!m_loginsList.contains(login))
				{
					m_loginsList.add(login) ;
					populateLogins() ;
				}
			}
		}
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Reading") ;
		}
		catch (RemoteException exc)
		{
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage()) ;
		}
	}


	/**
	 * Hides the entries of the login combo box when it is disabled.
	 */
	protected void _hideDisabledComboBoxEntries()
	{
		// Blanking applies when the library's engine is one of three, or the selected server's
		// product is one of four listed names.
		try
		{
			// flag for checking combo's conditions
			boolean bHide = false ;

			// login combobox
			if (((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("EXCEL") ||
				((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("ACCESS") ||
				((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("SASIOSR3") ||
				m_selectedServer.getProductName().equalsIgnoreCase("ODBCEXCEL") ||
				m_selectedServer.getProductName().equalsIgnoreCase("OLEDBEXCEL") ||
				m_selectedServer.getProductName().equalsIgnoreCase("OLEDBACCESS") ||
				m_selectedServer.getProductName().equalsIgnoreCase("ODBCACCESS"))
			{
				bHide = true ;
			}

			m_loginChoice.getRenderer() ;

			// The blank renderer draws a single space for each entry, so a disabled combo shows no
			// login. Otherwise the metadata renderer is set again, which undoes an earlier
			// blanking.
			if (m_loginChoice.isEnabled() == false && bHide)
			{
				m_loginChoice.setRenderer(new DefaultListCellRenderer()
				{
				private static final long serialVersionUID = 1L;

					@Override
					public Component getListCellRendererComponent(JList list,
						Object value, int index, boolean isSelected,
						boolean cellHasFocus)
					{
						Component comp = super.getListCellRendererComponent(list, value,
							index, isSelected, cellHasFocus);
						((JLabel)comp).setText(" ");
						return comp;
					}
				}) ;
			}
			else
			{
				m_loginChoice.setRenderer(new MetadataObjectCellRenderer()) ;
			}

			m_loginChoice.invalidate() ;
			m_loginChoice.revalidate() ;
		}
		catch (RemoteException exc)
		{
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage()) ;
		}
	}


	@Override
	public void setEditable(boolean bEditable)
	{
		try
		{
			// The server combo and button follow editability directly. The connection widgets are
			// set in onServerChanged.
			super.setEditable(bEditable);

			m_serverChoice.setEnabled(bEditable);
			m_serverButton.setEnabled(bEditable);
			boolean bServerExists = m_serverChoice.getItemCount() > 0 ;

			// For these two engines the login, remote library and schema widgets are treated as
			// having no server and stay disabled.
			if (((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("EXCEL") ||
				((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("SASIOSR3"))
			{
				bServerExists = false ;
			}

			boolean bEnableSchema = true ;
			// Only this engine disables the schema and remote library widgets here, while
			// onServerChanged disables them for three engines.
			if (((SASLibrary)m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("MYSQL"))
			{
				bEnableSchema = false ;
			}

			m_loginChoice.setEnabled(bEditable && bServerExists);
			m_remoteLibraryChoice.setEnabled(bEditable && bServerExists && bEnableSchema);
			m_remoteLibraryButton.setEnabled(bEditable && bServerExists && bEnableSchema);
			m_schemaNameAttrText.setEnabled(bEditable && bServerExists && bEnableSchema);
		}
		catch (RemoteException exc)
		{
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage()) ;
		}
	}


	/**
	 * Pushes the saved login onto a three-slot history in the workspace file when it differs, by
	 * identity, from the login loaded with the connection. Slot 3 is dropped, 2 moves to 3 and 1
	 * to 2 when both halves are non-empty, and the new pair fills slot 1. Example:
	 * (D1,u1),(D2,u2),(D3,u3) plus new (D4,u4) become (D4,u4),(D1,u1),(D2,u2).
	 */
	@Override
	public void saveSettingsAndCleanUp()
	{
		// save library login MRU (for this domain) and get rid of last one if it was changed
		if ((m_selectedLogin != null) && (m_currentLogin != m_selectedLogin))
		{

			// remove last login
			Workspace.getWorkspace().getWorkspaceFile().removeProperty("DBMSLibname.MRU.Domain.3");
			Workspace.getWorkspace().getWorkspaceFile().removeProperty("DBMSLibname.MRU.Login.3");

			// get the memory of the second login
			String strDomainMRU2 = Workspace.getWorkspace().getWorkspaceFile().getPropertyString("DBMSLibname.MRU.Domain.2");
			String strLoginMRU2 = Workspace.getWorkspace().getWorkspaceFile().getPropertyString("DBMSLibname.MRU.Login.2");

			// shift it to the third slot
			if (strDomainMRU2.length() > 0 && strLoginMRU2.length() > 0)
			{
				Workspace.getWorkspace().getWorkspaceFile().setPropertyString("DBMSLibname.MRU.Domain.3", strDomainMRU2);
				Workspace.getWorkspace().getWorkspaceFile().setPropertyString("DBMSLibname.MRU.Login.3", strLoginMRU2);
			}

			// get the memory of the first login
			String strDomainMRU1 = Workspace.getWorkspace().getWorkspaceFile().getPropertyString("DBMSLibname.MRU.Domain.1");
			String strLoginMRU1 = Workspace.getWorkspace().getWorkspaceFile().getPropertyString("DBMSLibname.MRU.Login.1");

			// shift it to the second slot
			if (strDomainMRU1.length() > 0 && strLoginMRU1.length() > 0)
			{
				Workspace.getWorkspace().getWorkspaceFile().setPropertyString("DBMSLibname.MRU.Domain.2", strDomainMRU1);
				Workspace.getWorkspace().getWorkspaceFile().setPropertyString("DBMSLibname.MRU.Login.2", strLoginMRU1);
			}

			// store the selected login in the first slot
			try
			{
				// use the login's domain name, if it has a domain
				if (m_selectedLogin.getDomain() != null)
				{
					// The domain slot stores the login's domain name, which onConnectionChanged
					// later compares with the current domain.
					Workspace.getWorkspace().getWorkspaceFile().setPropertyString("DBMSLibname.MRU.Domain.1", m_selectedLogin.getDomain().getName());
				}
				else
				{
					// A single space keeps the domain slot non-empty, so the pair still passes the
					// length checks when slots are shifted later.
					Workspace.getWorkspace().getWorkspaceFile().setPropertyString("DBMSLibname.MRU.Domain.1", " ");
				}
				Workspace.getWorkspace().getWorkspaceFile().setPropertyString("DBMSLibname.MRU.Login.1", m_selectedLogin.getUserID());
			}
			catch (MdException exc)
			{
				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing") ;
			}
			catch (RemoteException exc)
			{
				Workspace.getDefaultLogger().error(exc.getLocalizedMessage()) ;
			}

			// save the preferences
			Workspace.getWorkspace().getWorkspaceFile().saveExisting();
		}
	}

    /**
     * Initializes the dialog widgets.
     */
    protected void _initialize()
    {
        // These are the default help product and topic; moveDataToView switches the topic by
        // engine.
        setHelpProduct("newlibrary");
        setHelpTopic("libwiz_4a") ;

        // tab description
        setDescription(bundle.getString("DBMSLibname.TabDesc.txt")) ;

        m_descriptionText = new WATextArea() ;
        m_descriptionText.setText(bundle.getString("DBMSLibname.TabDesc.txt"));
        m_descriptionText.setEditable(false);
        m_descriptionText.setLineWrap(true);
        m_descriptionText.setWrapStyleWord(true);
        m_descriptionText.setBorder(null);
        m_descriptionText.setBackground(getBackground());

		// data server details panel
		m_dataServerDetailsPanel = new JPanel() ;
		m_dataServerDetailsPanel.setBorder(new TitledBorder(bundle.getString("DBMSLibname.DataServerDetailsTitle.txt"))) ;

		m_serverLabel = new JLabel() ;
		MnemonicModel.setLabelTextAndMnemonic(m_serverLabel,
			bundle.getString("DBMSLibname.ServerLabel.withMnemonic.txt")) ;

		m_serverChoice = new JComboBox() ;
		m_serverLabel.setLabelFor(m_serverChoice);
		
		m_serverChoice.getAccessibleContext().setAccessibleName(
			bundle.getString("DBMSLibname.ServerLabel.notrans"));

		// The listener reacts to every item event, selection and deselection alike.
		// onServerChanged rebuilds from whatever is selected at that moment.
		m_serverChoice.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent evt)
			{
				onServerChanged() ;
			}
		});

		m_serverButton = new JButton() ;
		MnemonicModel.setButtonTextAndMnemonic(m_serverButton,
			bundle.getString("DBMSLibname.ServerButton.txt")) ;
			
		m_serverButton.getAccessibleContext().setAccessibleName(
			bundle.getString("DBMSLibname.ServerButton.notrans")) ;

		m_serverButton.setMargin(new Insets(0,4,0,4)) ;

		m_serverButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				onNewServer() ;
			}
		});

		m_remoteLibraryLabel = new JLabel() ;
		MnemonicModel.setLabelTextAndMnemonic(m_remoteLibraryLabel,
			bundle.getString("DBMSLibname.RemoteLibraryLabel.withMnemonic.txt")) ;
		// Remote library widgets stay hidden until moveDataToView finds a share server.
		m_remoteLibraryLabel.setVisible(false) ;

		m_remoteLibraryChoice = new JComboBox() ;
		m_remoteLibraryLabel.setLabelFor(m_remoteLibraryChoice);
		// The remote library and login combos use the metadata renderer;
		// _hideDisabledComboBoxEntries may swap the login renderer later.
		m_remoteLibraryChoice.setRenderer(new MetadataObjectCellRenderer()) ;
		
		m_remoteLibraryChoice.getAccessibleContext().setAccessibleName(
			bundle.getString("DBMSLibname.RemoteLibraryLabel.notrans"));

		m_remoteLibraryChoice.setVisible(false) ;

		m_remoteLibraryButton = new JButton() ;
		MnemonicModel.setButtonTextAndMnemonic(m_remoteLibraryButton,
			bundle.getString("DBMSLibname.RemoteLibraryButton.txt")) ;

		m_remoteLibraryButton.getAccessibleContext().setAccessibleName(
			bundle.getString("DBMSLibname.RemoteLibraryButton.notrans")) ;
			
		m_remoteLibraryButton.setVisible(false) ;

		m_remoteLibraryButton.setMargin(new Insets(0,4,0,4)) ;

		m_remoteLibraryButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				onNewUsingPackage() ;
			}
		});

		m_schemaNameAttrLabel = new JLabel() ;
		MnemonicModel.setLabelTextAndMnemonic(m_schemaNameAttrLabel,
			bundle.getString("DBMSLibname.DBSchemaNameAttrLabel.withMnemonic.txt")) ;

		m_schemaNameAttrText = new WATextField() ;
		m_schemaNameAttrLabel.setLabelFor(m_schemaNameAttrText);
		
		m_schemaNameAttrText.getAccessibleContext().setAccessibleName(
			bundle.getString("DBMSLibname.DBSchemaNameAttrLabel.notrans")) ;

		// connection details panel
		m_connectionDetailsPanel = new JPanel() ;
		m_connectionDetailsPanel.setBorder(new TitledBorder(bundle.getString("DBMSLibname.ConnectionDetailsTitle.txt"))) ;

		m_connectionLabel = new JLabel() ;
		MnemonicModel.setLabelTextAndMnemonic(m_connectionLabel,
			bundle.getString("DBMSLibname.ConnectionLabel.withMnemonic.txt")) ;

		m_connectionChoice = new JComboBox() ;
		m_connectionLabel.setLabelFor(m_connectionChoice);

		m_connectionChoice.getAccessibleContext().setAccessibleName(
			bundle.getString("DBMSLibname.ConnectionLabel.notrans")) ;

		// Every connection selection change reloads the login combo through onConnectionChanged.
		m_connectionChoice.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent evt)
			{
				onConnectionChanged() ;
			}
		});

		m_connectionButton = new JButton() ;
		MnemonicModel.setButtonTextAndMnemonic(m_connectionButton,
			bundle.getString("DBMSLibname.ConnectionButton.txt")) ;

		m_connectionButton.getAccessibleContext().setAccessibleName(
			bundle.getString("DBMSLibname.ConnectionButton.notrans")) ;
			
		m_connectionButton.setMargin(new Insets(0,4,0,4)) ;

		m_connectionButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				onNewConnection() ;
			}
		});

		m_loginLabel = new JLabel() ;
		MnemonicModel.setLabelTextAndMnemonic(m_loginLabel,
			bundle.getString("DBMSLibname.LoginLabel.withMnemonic.txt")) ;

		m_loginChoice = new JComboBox() ;
		m_loginLabel.setLabelFor(m_loginChoice);
		m_loginChoice.setRenderer(new MetadataObjectCellRenderer()) ;
		// The login combo starts disabled; onConnectionChanged enables it once a domain is known.
		m_loginChoice.setEnabled(false) ;

		m_loginChoice.getAccessibleContext().setAccessibleName(bundle.getString("DBMSLibname.LoginLabel.notrans")) ;

		// more logins selection
		m_loginChoice.addItemListener(new ItemListener()
		{
			// The handler filters events itself, so selecting None or a login here does nothing.
			public void itemStateChanged(ItemEvent evt)
			{
				onMoreLogins(evt) ;
			}
		});
    }


    /**
     * Layout the wizard.
     */
    protected void _layoutWidgets()
    {
		// main gridbag layout
		GridBagLayout gridBagLayout = new GridBagLayout() ;
		// The main panel stacks the optional description, the two titled detail panels and a
		// filler. Each detail panel is a three-column grid of a label, a stretching field and an
		// optional button.
		setLayout(gridBagLayout) ;

		// for panels
		GridBagConstraints gbc ;
		GridBagLayout gbl ;
		int gy = 0 ;

		// data server panel
		gbl = new GridBagLayout() ;
		m_dataServerDetailsPanel.setLayout(gbl) ;

		// server label
		gbc = new GridBagConstraints() ;
		gbc.gridx = 0 ;
		gbc.gridy = gy ;
		gbc.anchor = GridBagConstraints.WEST ;
		gbc.insets = new Insets(12, 12, 0, 0) ;
		gbl.setConstraints(m_serverLabel, gbc) ;
		m_dataServerDetailsPanel.add(m_serverLabel) ;

		// server choice
		gbc = new GridBagConstraints() ;
		gbc.gridx = 1 ;
		gbc.gridy = gy ;
		gbc.weightx = 1.0 ;
		gbc.fill = GridBagConstraints.HORIZONTAL ;
		gbc.anchor = GridBagConstraints.WEST ;
		gbc.insets = new Insets(12, 12, 0, 0) ;
		gbl.setConstraints(m_serverChoice, gbc) ;
		m_dataServerDetailsPanel.add(m_serverChoice) ;

		// server button
		gbc = new GridBagConstraints() ;
		gbc.gridx = 2 ;
		gbc.gridy = gy ;
		gbc.insets = new Insets(12, 12, 0, 12) ;
		gbl.setConstraints(m_serverButton, gbc) ;
		m_dataServerDetailsPanel.add(m_serverButton) ;
		// The server row is row 0; the schema row and the remote library row follow.
		gy++ ;

		// schema name attribute label
		gbc = new GridBagConstraints() ;
		gbc.gridx = 0 ;
		gbc.gridy = gy ;
		gbc.anchor = GridBagConstraints.WEST ;
		gbc.insets = new Insets(12, 12, 12, 0) ;
		gbl.setConstraints(m_schemaNameAttrLabel, gbc) ;
		m_dataServerDetailsPanel.add(m_schemaNameAttrLabel) ;

		// schema name attribute text
		gbc = new GridBagConstraints() ;
		gbc.gridx = 1 ;
		gbc.gridy = gy ;
		gbc.weightx = 1.0 ;
		gbc.fill = GridBagConstraints.HORIZONTAL ;
		gbc.anchor = GridBagConstraints.WEST ;
		gbc.insets = new Insets(12, 12, 12, 0) ;
		gbl.setConstraints(m_schemaNameAttrText, gbc) ;
		m_dataServerDetailsPanel.add(m_schemaNameAttrText) ;
		// The schema row is row 1 and the remote library row is row 2. Only one is visible at a
		// time, and GridBagLayout gives hidden components no space.
		gy++ ;

		// remote library label
		gbc = new GridBagConstraints() ;
		gbc.gridx = 0 ;
		gbc.gridy = gy ;
		gbc.anchor = GridBagConstraints.WEST ;
		gbc.insets = new Insets(12, 12, 12, 0) ;
		gbl.setConstraints(m_remoteLibraryLabel, gbc) ;
		m_dataServerDetailsPanel.add(m_remoteLibraryLabel) ;

		// remote library choice
		gbc = new GridBagConstraints() ;
		gbc.gridx = 1 ;
		gbc.gridy = gy ;
		gbc.weightx = 1.0 ;
		gbc.fill = GridBagConstraints.HORIZONTAL ;
		gbc.anchor = GridBagConstraints.WEST ;
		gbc.insets = new Insets(12, 12, 12, 0) ;
		gbl.setConstraints(m_remoteLibraryChoice, gbc) ;
		m_dataServerDetailsPanel.add(m_remoteLibraryChoice) ;

		// remote library button
		gbc = new GridBagConstraints() ;
		gbc.gridx = 2 ;
		gbc.gridy = gy ;
		gbc.insets = new Insets(12, 12, 12, 12) ;
		gbl.setConstraints(m_remoteLibraryButton, gbc) ;
		m_dataServerDetailsPanel.add(m_remoteLibraryButton) ;

		// connection details panel
		gbl = new GridBagLayout() ;
		// The connection panel has its own layout, so its rows start again at 0.
		gy = 0 ;
		m_connectionDetailsPanel.setLayout(gbl) ;

		// connection label
		gbc = new GridBagConstraints() ;
		gbc.gridx = 0 ;
		gbc.gridy = gy ;
		gbc.anchor = GridBagConstraints.WEST ;
		gbc.insets = new Insets(12, 12, 0, 0) ;
		gbl.setConstraints(m_connectionLabel, gbc) ;
		m_connectionDetailsPanel.add(m_connectionLabel) ;

		// connection choice
		gbc = new GridBagConstraints() ;
		gbc.gridx = 1 ;
		gbc.gridy = gy ;
		gbc.weightx = 1.0 ;
		gbc.fill = GridBagConstraints.HORIZONTAL ;
		gbc.anchor = GridBagConstraints.WEST ;
		gbc.insets = new Insets(12, 12, 0, 0) ;
		gbl.setConstraints(m_connectionChoice, gbc) ;
		m_connectionDetailsPanel.add(m_connectionChoice) ;

		// connection button
		gbc = new GridBagConstraints() ;
		gbc.gridx = 2 ;
		gbc.gridy = gy ;
		gbc.insets = new Insets(12, 12, 0, 12) ;
		gbl.setConstraints(m_connectionButton, gbc) ;
		m_connectionDetailsPanel.add(m_connectionButton) ;
		gy++ ;

		// login label
		gbc = new GridBagConstraints() ;
		gbc.gridx = 0 ;
		gbc.gridy = gy ;
		gbc.anchor = GridBagConstraints.WEST ;
		gbc.insets = new Insets(12, 12, 12, 0) ;
		gbl.setConstraints(m_loginLabel, gbc) ;
		m_connectionDetailsPanel.add(m_loginLabel) ;

		// login choice
		gbc = new GridBagConstraints() ;
		gbc.gridx = 1 ;
		gbc.gridy = gy ;
		gbc.weightx = 1.0 ;
		gbc.fill = GridBagConstraints.HORIZONTAL ;
		gbc.anchor = GridBagConstraints.WEST ;
		gbc.insets = new Insets(12, 12, 12, 0) ;
		gbl.setConstraints(m_loginChoice, gbc) ;
		m_connectionDetailsPanel.add(m_loginChoice) ;

		// gridy for main panel
		int gridy = 0 ;

		// description text
		if (m_type == 1)
		{
			// The description appears only for panel type 1 and moves the detail panels down one
			// row.
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = gridy;
			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.insets = new Insets(12, 12, 0, 12);
			gridBagLayout.setConstraints(m_descriptionText, gbc);
			add(m_descriptionText);
			gridy++ ;
		}

		// data server details panel
		gbc = new GridBagConstraints() ;
		gbc.gridx = 0 ;
		gbc.gridy = gridy ;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(12, 12, 12, 12) ;
		gridBagLayout.setConstraints(m_dataServerDetailsPanel, gbc) ;
		add(m_dataServerDetailsPanel) ;
		gridy++ ;

		// connection details panel
		gbc = new GridBagConstraints() ;
		gbc.gridx = 0 ;
		gbc.gridy = gridy ;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(12, 12, 12, 12) ;
		gridBagLayout.setConstraints(m_connectionDetailsPanel, gbc) ;
		add(m_connectionDetailsPanel) ;
		gridy++ ;
		
		// The filler takes all extra vertical space, with weighty 1, so the detail panels stay at
		// the top.
		JPanel eaterPanel = new JPanel();
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy ;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gridBagLayout.setConstraints(eaterPanel, gbc);
		add(eaterPanel);

    }


	//-------------------------------------------------------------------------
	// Inner classes
	//-------------------------------------------------------------------------
	
	
	/**
	 * <P>ViewListener listens to create events for selection.</P>
	 *
	 * <P>Subclassed from:<UI>
	 * <LI>MdFactoryListener</UI><P>
	 */
	protected class ViewListener implements MdFactoryListener
	{
		/**
		 * Combo that is refilled and given the new selection when a matching object is created.
		 */
		protected JComboBox   m_choice ;
		protected String      m_strMetadataType ;
		/**
		 * Store the wizard creates objects in; ids from the event are looked up here.
		 */
		protected MdObjectStore m_store ;


		/**
		 * Creates ViewListener object.
		 * @param choice Optional choice to auto-select.
		 * @param strMetadataType Metadata type being created.
		 * @param store Metadata transaction object store.
		 */		
		public ViewListener(JComboBox choice, String strMetadataType, MdObjectStore store)
		{
			m_choice = choice ;
			m_strMetadataType = strMetadataType ;
			m_store = store ;
		}
		
		
		/**
		 * Event handler after objects created.
		 * @param e Event information.
		 */
		public void MdObjectsCreated(MdFactoryEvent e)
		{
			try
			{
				// For each created id found in m_store with the watched type, the combo is cleared
				// and requeried, and the entry with the created object's FQID is selected. Once
				// any entry is selected, the listener unregisters itself.
				boolean bProcessed = false;
	
				Object ids[] = e.getObjectMap().keySet().toArray();   
		
				for (int i=0; i<ids.length; i++)
				{
					String strID = (String)ids[i];
					CMetadata meta = m_store.getObject(strID);
					
					if (meta != null && meta.getCMetadataType().equals(m_strMetadataType))
					{
						Root root = (Root)meta ;
	
						// re-populate the selected combo
						m_choice.removeAllItems() ;
	
						List itemsList = null ;

						// metadata call - load objects of the created type
						String strType = m_strMetadataType;
		
						String strTemplate = "";
						String strSelect = "" ;

						// servers
						if (m_strMetadataType.equals("ServerComponent"))
						{
							// The server query loads the same associations as the one in
							// moveDataToView.
							strTemplate =
								"<TEMPLATES>" +
								"<ServerComponent>" +
									"<SourceConnections/>" +
									"<DataPackages/>" +
								"</ServerComponent>" +
								"<SASClientConnection>" +
									"<Domain/>" +
								"</SASClientConnection>" +
								"<AuthenticationDomain>" +
									"<Logins/>" +
								"</AuthenticationDomain>" +
								"<Login/>" +
								"<DatabaseSchema/>" +
							"</TEMPLATES>";
		
							// need to put in the ClassID
							String strClassID = _getClassID(m_library) ;
		
							// _getClassID runs without a prototype selector. It also resets the
							// share and SPD flags from m_library's engine.
							if (strClassID != null)
							{
								strSelect = "<XMLSELECT search=\"*[@ClassIdentifier='" + strClassID + "']\"/>" ;
							}
						}
		
						// get client connection
						if (m_strMetadataType.equals("SASClientConnection"))
						{
							strTemplate =  "<TEMPLATES><SASClientConnection><Domain/></SASClientConnection><AuthenticationDomain><Logins/></AuthenticationDomain></TEMPLATES>";
		
							// Connections need a selected server; without one, this id is skipped.
							if (m_selectedServer == null)
							{
								continue ;
							}

							String strFQID = m_selectedServer.getFQID() ;
		
							// Unlike onServerChanged, connections and remote libraries here are
							// matched by the server's Id, its FQID, rather than its name.
							strSelect = "<XMLSELECT search=\"*[Source/ServerComponent[@Id='" + strFQID + "']]\"/>" ;
						}
		
						// for shared library
						if (m_strMetadataType.equals("SASLibrary"))
						{
							strTemplate = "<TEMPLATES>" +
							"<SASLibrary>" +
								"<DeployedComponents/>" +
							"</SASLibrary>" +
						"</TEMPLATES>";
		
							String strFQID = m_selectedServer.getFQID() ;
		
							strSelect = "<XMLSELECT search=\"*[DeployedComponents/*[@Id='" + strFQID + "']]\"/>";
						}
		
						String strOptions = strTemplate + strSelect ;
		
						int flags = 0x218C ;
		
						try
						{
							// get objects
							itemsList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
									m_library.getDeployedDataPackage().getObjectStore(), m_library.getContext(),
									strType, flags, strOptions) ;
						}
						catch (MdException exc)
						{
							// A metadata error stops processing further ids and keeps the listener
							// registered.
							MessageUtil.displayMetadataExceptionMessage(exc, "Reading") ;
							return ;
						}
						catch (RemoteException exc)
						{
							Workspace.getDefaultLogger().error(exc.getLocalizedMessage()) ;
						}
	
						// A null result, after a remote error, adds nothing to the combo.
						for (int j=0; itemsList != null && j<itemsList.size(); j++)
						{
							Root itemRoot = (Root)itemsList.get(j) ;
							m_choice.addItem(itemRoot) ;
	
							// The queried objects come from the library's object store, while root
							// comes from m_store, so they are matched by FQID.
							if (itemRoot.getFQID().equals(root.getFQID()))
							{
								m_choice.setSelectedItem(itemRoot) ;
								bProcessed = true ;
							}
						}
					}
				}
	
				if (bProcessed)
				{
					Workspace.getMdFactory().removeMdFactoryListener(this) ;
				}
			}
			catch (RemoteException exc)
			{
				Workspace.getDefaultLogger().error(exc.getLocalizedMessage()) ;
			}
		}
		
		
		/**
		 * Event handler after objects modified.
		 * @param e Event information.
		 */
        public void MdObjectsModified(MdFactoryEvent e)
        {
		}	
	
	
		/**
		 * Event handler after objects deleted.
		 * @param e Event information.
		 */
        public void MdObjectsDeleted(MdFactoryEvent e)
        {
		}
	}
}
