/*
 * Builds a library wizard tab that links a library's deployed data package to a data server, a
 * client connection, a default login and either a database schema or, for REMOTE engine libraries,
 * a remote library. moveDataToView queries the metadata server for servers whose class identifier
 * matches the one _getClassID derives from the library's engine, fills the server combo and
 * restores the library's current server. Selection changes then cascade: onServerChanged loads
 * connections and remote libraries, and onConnectionChanged loads logins from recently used
 * settings and the connection's domain. _getClassID also sets the share and SPD mode flags that
 * later steps read, so it has to run before the combos are filled. _setViewProperties writes the
 * selections back to the library, schema and server objects, saveSettingsAndCleanUp rotates three
 * recently used login slots in the workspace file, and ViewListener refills a combo after a
 * creation wizard finishes.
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
import java.util.ArrayList;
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
 * This tab of the new library property sheet wizard associates a library
 * with a data server, a connection, a login and a schema (or, for a
 * SAS/Share library, a remote library).
 */

public class DBMSLibnamePropertyView extends WsDescriptionWizardTab
{
    /**
     * Field serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Wrapper whose deployed data package is cast to SASLibrary throughout; its object store and
     * context are passed to the metadata queries, and its engine string decides which mode the tab
     * runs in.
     */
    protected Library m_library;
    /**
     * Only the value 1 makes moveDataToStore save and puts the description text above the panels
     * in _layoutWidgets; any other value leaves out both.
     */
    protected int m_type;
    /**
     * Set by onServerChanged to the selected DeployedComponent, or to null when the blank entry is
     * selected; read by the connection and remote library wizards, by ViewListener's queries, by
     * _setViewProperties and by the finish summary.
     */
    protected DeployedComponent m_selectedServer;
    /**
     * Set by onConnectionChanged from the connection combo; null when the blank entry is selected,
     * which leaves m_currentDomain null and the login combo disabled.
     */
    protected SASClientConnection m_selectedConnection;
    /**
     * Domain of the selected connection, or null; it filters the recently used login slots and
     * seeds the login search model.
     */
    protected AuthenticationDomain m_currentDomain;
    /**
     * Result of the server query in moveDataToView; if that query throws a RemoteException the
     * list keeps its previous value, which is null on the first call.
     */
    protected List m_serversList;
    /**
     * Cleared to null at the start of each onServerChanged and then filled with the connections
     * whose source server has the selected server's name.
     */
    protected List m_connectionsList;
    /**
     * Logins listed between "None" and the more-logins entry; onConnectionChanged replaces it with
     * a new Vector, and it grows from recently used lookups, domain logins, the library's default
     * login and search results, with populateLogins re-sorting it each time.
     */
    protected List m_loginsList;
    /**
     * Share-mode query result used to decide whether the library's current remote library can be
     * reselected; null outside share mode.
     */
    protected List m_remoteLibrariesList;

    /**
     * Login selected once onConnectionChanged settles, or null when "None" is showing; used to
     * restore the login combo after a cancelled search and compared with m_selectedLogin before
     * the recently used slots are rewritten.
     */
    private Login m_currentLogin;
    /**
     * Last Login written by _setViewProperties; choosing "None" later does not clear it, so
     * saveSettingsAndCleanUp still records the earlier choice.
     */
    private Login m_selectedLogin;

    //master description text
    protected WATextArea m_descriptionText;

    /**
     * Holds three grid rows: server, schema name and remote library; moveDataToView shows either
     * the schema row or the remote library row, never both.
     */
    protected JPanel m_dataServerDetailsPanel;
    protected JLabel m_serverLabel;
    protected JComboBox m_serverChoice;
    protected JButton m_serverButton;
    protected JLabel m_remoteLibraryLabel;
    protected JComboBox m_remoteLibraryChoice;
    protected JButton m_remoteLibraryButton;
    protected JLabel m_schemaNameAttrLabel;
    protected WATextField m_schemaNameAttrText;

    protected JPanel m_connectionDetailsPanel;
    protected JLabel m_connectionLabel;
    protected JComboBox m_connectionChoice;
    protected JButton m_connectionButton;
    protected JLabel m_loginLabel;
    protected JComboBox m_loginChoice;

    /**
     * True when the library engine starts with "REMOTE"; set only by _getClassID, which clears it
     * first on each call.
     */
    protected boolean m_bShareServer;
    /**
     * True when the engine starts with "SASSPDS"; changes labels and error texts but otherwise
     * follows the schema path.
     */
    protected boolean m_bSPDServer;

    /**
     * Put at index 0 and selected when the library's saved server, connection or remote library
     * isn't among the query results, so the combo shows a blank instead of the first result; being
     * a String, it fails every instanceof check in validateData and _setViewProperties.
     */
    private static final String EMPTY_ITEM = "";

    private final static WAdminResource bundle =
            WAdminResource.getBundle(DBMSLibnamePropertyView.class);

    /**
     * This constructor is used to instantiate a new instance of this class.
     * @param library The {@link Library} object associated with this tab of
     * the new library property sheet wizard.
     * @param type The type for this object.
     */
    public DBMSLibnamePropertyView(Library library, int type)
    {
        this.m_library = library;
        this.m_type = type;
        // _initialize creates every widget that _layoutWidgets adds to the panels, so the two
        // calls must stay in this order or the layout would add null components.
        _initialize();
        _layoutWidgets();
    }

    /**
     * Moves data either from this view to the store or from the store to
     * this view.
     * @param bSaveToModel A flag indicating whether or not this operation is
     * updating a model.
     * @return Always false.
     */
    public boolean doDataExchange(boolean bSaveToModel)
    {
        // True writes the widget selections into the metadata objects; false reloads the widgets
        // from metadata, with populateStore doing nothing first.
        if (bSaveToModel)
        {
            moveDataToStore();
        }
        else
        {
            populateStore();
            moveDataToView();
        }
        // The result is false for both directions.
        return false;
    }

    /**
     * This method saves data from this view to the backend store.
     */
    public void moveDataToStore()
    {
        // For other types nothing is written here; onNext and onBack still save through
        // _setViewProperties.
        if (m_type == 1)
        {
            _setViewProperties();
        }
    }

    /**
     * Not used by this tab.
     */
    public void populateStore()
    {
        //don't do anything here.
    }

    /**
     * This method copies data from the backend store to this view and its
     * widgets.
     */
    public void moveDataToView()
    {
        try
        {
            // The engine prefix picks the tab name and help topic: "REMOTE" gives the share server
            // names, "SASSPDS" the SPD help topic, and anything else the defaults; these prefix
            // checks are case-sensitive, unlike the equalsIgnoreCase checks used elsewhere.
            if ((null != m_library) && (((SASLibrary)(m_library.getDeployedDataPackage())).getEngine().startsWith("REMOTE")))	{
                setName(bundle.getString("DBMSLibname.ShareServerTabName.txt"));
                setHelpTopic("libwiz_4a_share");
            }
            else if  ((null != m_library) && (((SASLibrary)(m_library.getDeployedDataPackage())).getEngine().startsWith("SASSPDS"))) {
            	setName(bundle.getString("DBMSLibname.TabName.txt"));
            	setHelpTopic("libwiz_5_spds");
            }
            else {
            	setName(bundle.getString("DBMSLibname.TabName.txt"));
                setHelpTopic("libwiz_4a");
            }
            // The template names the associations to include for each returned ServerComponent and
            // its related connections, domains, logins and schemas; onServerChanged and
            // _updateDependentComboBoxes later walk source connections, data packages, domains and
            // logins.
            String strType = "ServerComponent";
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
            // Passing true lets _getClassID show the prototype selector for DB2 libraries; the
            // call also sets m_bShareServer and m_bSPDServer, which the next branch reads, so it
            // must come before it.
            String strClassID = _getClassID(m_library, true);
            String strClassIdentifier;
            if (m_bShareServer)
            {
                strClassIdentifier = "SHARE";
            }
            else
            {
                strClassIdentifier = strClassID;
            }
            // Example: an "ODBC" engine with no share flag gives the search
            // *[@ClassIdentifier='ODBC'], while any REMOTE engine searches for 'SHARE'.
            String strSelect =
                "<XMLSELECT search=\"*[@ClassIdentifier='" +
                strClassIdentifier +
                "']\"/>";
            String strOptions = strTemplate + strSelect;
            int flags = 8588;
            try
            {
                // Returns the server objects of the chosen class identifier from the library's
                // object store and context.
                m_serversList =
                    Workspace.getMdFactory().getOMIUtil().
                    getMetadataObjectsSubset(
                        m_library.getDeployedDataPackage().getObjectStore(),
                        m_library.getContext(),
                        strType,
                        flags,
                        strOptions);
            }
            catch (MdException exc)
            {
                // A metadata error is reported and the method stops before any widget is touched,
                // so the combos keep their earlier contents; a RemoteException is only logged and
                // the method carries on with the old list.
                MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
                return;
            }
            catch (RemoteException exc)
            {
                Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            }
            // Share mode shows the remote library row and hides the schema row; SPD and the
            // default mode do the opposite and differ only in label texts.
            if (m_bShareServer)
            {
                m_remoteLibraryLabel.setVisible(true);
                m_remoteLibraryChoice.setVisible(true);
                m_remoteLibraryButton.setVisible(true);
                m_schemaNameAttrLabel.setVisible(false);
                m_schemaNameAttrText.setVisible(false);
                MnemonicModel.setLabelTextAndMnemonic(m_serverLabel,
                    bundle.getString("DBMSLibname.ShareServerLabel.withMnemonic.txt"));
                MnemonicModel.setLabelTextAndMnemonic(m_remoteLibraryLabel,
                    bundle.getString("DBMSLibname.RemoteLibraryLabel.withMnemonic.txt"));
            }
            else if (m_bSPDServer)
            {
            	m_remoteLibraryLabel.setVisible(false);
                m_remoteLibraryChoice.setVisible(false);
                m_remoteLibraryButton.setVisible(false);
            	m_schemaNameAttrLabel.setVisible(true);
                m_schemaNameAttrText.setVisible(true);
                MnemonicModel.setLabelTextAndMnemonic(m_serverLabel,
                    bundle.getString("DBMSLibname.SPDServerLabel.withMnemonic.txt"));
                MnemonicModel.setLabelTextAndMnemonic(m_schemaNameAttrLabel,
                    bundle.getString("DBMSLibname.SPDSchemaLabel.withMnemonic.txt"));
            }
            else
            {
                m_remoteLibraryLabel.setVisible(false);
                m_remoteLibraryChoice.setVisible(false);
                m_remoteLibraryButton.setVisible(false);
                m_schemaNameAttrLabel.setVisible(true);
                m_schemaNameAttrText.setVisible(true);
                MnemonicModel.setLabelTextAndMnemonic(m_serverLabel,
                    bundle.getString("DBMSLibname.ServerLabel.withMnemonic.txt"));
                MnemonicModel.setLabelTextAndMnemonic(m_schemaNameAttrLabel,
                    bundle.getString("DBMSLibname.DBSchemaNameAttrLabel.withMnemonic.txt"));
            }
            // Refilling the combo fires its item listener; Swing selects the first item added to
            // an empty combo, so onServerChanged already runs during this loop.
            m_serverChoice.removeAllItems();
            if (m_serversList != null)
            {
                for (int i = 0; i < m_serversList.size(); i++)
                {
                    DeployedComponent dc =
                        (DeployedComponent)m_serversList.get(i);
                    m_serverChoice.addItem(dc);
                }
            }
            // Restores the library's current server, reached through its library connection's
            // source, when it is among the query results.
            try
            {
                SASLibrary library =
                    (SASLibrary)m_library.getDeployedDataPackage();
                if (library != null)
                {
                    SASClientConnection libraryConnection =
                        library.getLibraryConnection();
                    if (libraryConnection != null)
                    {
                        DeployedComponent libraryServer =
                            libraryConnection.getSource();
                        if (m_serversList != null)
                        {
                            if (m_serversList.contains(libraryServer))
                            {
                                m_serverChoice.setSelectedItem(libraryServer);
                            }
                            else
                            {
                                // An empty result list gets no blank entry, so the combo stays
                                // empty and validateData reports the missing server.
                                if (m_serversList.size() > 0)
                                {
                                    //blank selection when the library's
                                    //server isn't in the list
                                    m_serverChoice.insertItemAt(EMPTY_ITEM, 0);
                                    m_serverChoice.setSelectedItem(EMPTY_ITEM);
                                }
                            }
                        }
                    }
                    // Called again explicitly so the connection, remote library and login combos
                    // match the final selection, including the blank entry, after the insertions
                    // above.
                    onServerChanged();

                    // Outside share mode the schema text comes from the schema name of the
                    // library's first using package.
                    if (m_bShareServer == false)
                    {
                        List schemaList = library.getUsingPackages();
                        if (schemaList.size() > 0)
                        {
                            DatabaseSchema schema =
                                (DatabaseSchema)library.getUsingPackages().get(0);
                            m_schemaNameAttrText.setText(schema.getSchemaName());
                        }
                    }
                }
                else
                {
                    // With no deployed data package, a project repository disables both the new
                    // server and new connection buttons; for the SASTS identifier the new server
                    // button is disabled when no table server manager plugin is loaded.
                    if (WsRepositoryUtil.getRepositoryType(
                            Workspace.getMdFactory(),
                            m_library.getContext()).
                                equalsIgnoreCase("PROJECT"))
                    {
                        m_serverButton.setEnabled(false);
                        m_connectionButton.setEnabled(false);
                    }
                    else if (_getClassID(m_library).equalsIgnoreCase(("e803e04b-aaf0-4c74-86a6-f7008aa702dc"))) {
                      ArrayList plugins =
                        Workspace.getWorkspace().getPluginLoader().getPlugins("com.ralnoro.storage.tableserver.plugins.tsmanager.Plugin");
                      if (plugins.size() == 0)
                      {
                        m_serverButton.setEnabled(false);
                      }
                    }
                }
            }
            catch (MdException exc)
            {
                MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
            }
            catch (RemoteException exc)
            {
                Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            }
            // Widgets were shown, hidden and relabelled above, so the layout is recomputed.
            this.invalidate();
            this.revalidate();
        }
        catch (RemoteException exc)
        {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
    }

    /**
     * This method is called when the user wishes to traverse from this tab
     * to the next tab.
     * @return Returns true if the data on the current tab is valid and
     * false if it isn't.
     */
    public boolean validateData()
    {
        try
        {
            boolean bValid = true;
            // A read-only tab passes without checks.
            if (!isEditable()){
                return bValid;
            }
            // A blank entry or no selection fails this check; the message names the share server,
            // the SPD server or a data server depending on the mode flags.
            if ((null == m_serverChoice.getSelectedItem()) ||
                (!(m_serverChoice.getSelectedItem() instanceof DeployedComponent)))
            {
                if (m_bShareServer)
                {
                    JOptionPane.showMessageDialog(getTopLevelAncestor(),
                        bundle.getString("DBMSLibname.NoShareServerError.txt"),
                        bundle.getString("Common.Error.txt"),
                        JOptionPane.ERROR_MESSAGE);
                }
                else if (m_bSPDServer)
                {
                    JOptionPane.showMessageDialog(getTopLevelAncestor(),
                        bundle.getString("DBMSLibname.NoSPDServerError.txt"),
                        bundle.getString("Common.Error.txt"),
                        JOptionPane.ERROR_MESSAGE);
                }
                else
                {
                    JOptionPane.showMessageDialog(getTopLevelAncestor(),
                        bundle.getString("DBMSLibname.NoServerError.txt"),
                        bundle.getString("Common.Error.txt"),
                        JOptionPane.ERROR_MESSAGE);
                }
                // Focus goes to the first failing control; because the checks are nested, only one
                // error is shown per call.
                m_serverChoice.requestFocusInWindow();
                bValid = false;
            }
            else { //server validation is OK, now validate the connection

               if ((null == m_connectionChoice.getSelectedItem()) ||
                    (!(m_connectionChoice.getSelectedItem()
                            instanceof SASClientConnection)))
               {
                 JOptionPane.showMessageDialog(getTopLevelAncestor(),
                      bundle.getString("DBMSLibname.NoConnectionError.txt"),
                      bundle.getString("Common.Error.txt"),
                      JOptionPane.ERROR_MESSAGE);
                  m_connectionChoice.requestFocusInWindow();
                  bValid = false;
                }

                /*
                 * Did the user specify a schema id? (Share server doesn't have
                 * a schema id)
                 */
                 else  {
                    // Engines in this list skip both the remote library and the schema name
                    // checks, so for example an "ODBC" library with an empty schema field is valid
                    // once a server and a connection are chosen.
                    if (((SASLibrary)(m_library.getDeployedDataPackage())).getEngine().equalsIgnoreCase("OLEDB")
                    		|| ((SASLibrary)(m_library.getDeployedDataPackage())).getEngine().equalsIgnoreCase("ODBC")
                    		|| ((SASLibrary)(m_library.getDeployedDataPackage())).getEngine().equalsIgnoreCase("EXCEL")
                    		|| ((SASLibrary)(m_library.getDeployedDataPackage())).getEngine().equalsIgnoreCase("ACCESS")
                    		|| ((SASLibrary)(m_library.getDeployedDataPackage())).getEngine().equalsIgnoreCase("MYSQL")
                    		|| ((SASLibrary)(m_library.getDeployedDataPackage())).getEngine().equalsIgnoreCase("SASTS")
                    		|| ((SASLibrary)(m_library.getDeployedDataPackage())).getEngine().equalsIgnoreCase("NEOVIEW")
                    		|| ((SASLibrary)(m_library.getDeployedDataPackage())).getEngine().equalsIgnoreCase("NETEZZA")
                    		|| ((SASLibrary)(m_library.getDeployedDataPackage())).getEngine().equalsIgnoreCase("SASIOSR3")){
                    }
                    else {
                        // Share libraries need a remote library object; the other modes need
                        // non-blank schema text after trimming, with SPD libraries shown the
                        // domain message instead.
                        if (m_bShareServer)
                        {
                            if ((null == m_remoteLibraryChoice.getSelectedItem()) ||
                                (!(m_remoteLibraryChoice.getSelectedItem() instanceof SASLibrary)))
                            {
                                JOptionPane.showMessageDialog(getTopLevelAncestor(),
                                    bundle.getString("DBMSLibname.NoRemoteLibraryError.txt"),
                                    bundle.getString("Common.Error.txt"),
                                    JOptionPane.ERROR_MESSAGE);
                                m_remoteLibraryChoice.requestFocusInWindow();
                                bValid = false;
                            }
                        }
                        else
                        {
                            if (m_schemaNameAttrText.getText().trim().length() == 0)
                            {
                                if (m_bSPDServer)
                                {
                                    JOptionPane.showMessageDialog(getTopLevelAncestor(),
                                        bundle.getString("DBMSLibname.NoDomainError.txt"),
                                        bundle.getString("Common.Error.txt"),
                                        JOptionPane.ERROR_MESSAGE);
                                }
                                else
                                {
                                    JOptionPane.showMessageDialog(getTopLevelAncestor(),
                                        bundle.getString("DBMSLibname.NoSchemaNameAttrError.txt"),
                                        bundle.getString("Common.Error.txt"),
                                        JOptionPane.ERROR_MESSAGE);
                                }
                                m_schemaNameAttrText.requestFocusInWindow();
                                bValid = false;
                            }
                        }
                    }
                }
            }
            return bValid;
        }
        catch (RemoteException exc)
        {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
        // Reached only after a RemoteException, so a failure to read the engine keeps the user on
        // this tab.
        return false;
    }

    /**
     * This method updates this object's state when the user changes the
     * server from a combo box item list.
     */
    public void onServerChanged()
    {
        try
        {
            // Every early return below resets the wait cursor before leaving.
            Container parent = getTopLevelAncestor();
            parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // Based on the item count rather than the selection, so with only the blank entry
            // selected the connection controls are still enabled.
            boolean bServerExists = (m_serverChoice.getItemCount() > 0);
            boolean bEnableSchema = true;

            // EXCEL, SASIOSR3 and MYSQL libraries get their remote library and schema controls
            // disabled.
            if (((SASLibrary)(m_library.getDeployedDataPackage())).getEngine().equalsIgnoreCase("EXCEL") ||
            		((SASLibrary)(m_library.getDeployedDataPackage())).getEngine().equalsIgnoreCase("SASIOSR3") ||
                    ((SASLibrary)(m_library.getDeployedDataPackage())).getEngine().equalsIgnoreCase("MYSQL")){
                bEnableSchema = false;

            }

            boolean bEditable = isEditable();
            m_connectionChoice.setEnabled(bEditable && bServerExists);
            m_connectionButton.setEnabled(bEditable && bServerExists);
            m_remoteLibraryChoice.setEnabled(bEditable && bServerExists && bEnableSchema);
            m_remoteLibraryButton.setEnabled(bEditable && bServerExists && bEnableSchema);
            m_schemaNameAttrText.setEnabled(bEditable && bServerExists && bEnableSchema);

            // Comes after the general enabling above; placed earlier, the connection button would
            // be re-enabled in a project repository.
            if (WsRepositoryUtil.getRepositoryType(
                    Workspace.getMdFactory(),
                    m_library.getContext()).
                        equalsIgnoreCase("PROJECT"))
            {
                m_serverButton.setEnabled(false);
                m_connectionButton.setEnabled(false);
            }
            else if (_getClassID(m_library).equalsIgnoreCase(("e803e04b-aaf0-4c74-86a6-f7008aa702dc"))) {
              ArrayList plugins =
                Workspace.getWorkspace().getPluginLoader().getPlugins("com.ralnoro.storage.tableserver.plugins.tsmanager.Plugin");
              if (plugins.size() == 0)
              {
                m_serverButton.setEnabled(false);
              }
            }

           // Clearing the connection combo can fire its item listener, which runs
           // onConnectionChanged against an empty combo and empties the login combo before the new
           // connections arrive.
           m_connectionsList = null;
            m_remoteLibrariesList = null;
            m_connectionChoice.removeAllItems();
            m_remoteLibraryChoice.removeAllItems();
            // With no servers at all there is nothing to load, and the connection and remote
            // library combos stay empty.
            if (m_serverChoice.getItemCount() == 0)
            {
                parent.setCursor(
                    Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            }

            // The blank entry is a String, so m_selectedServer becomes null and the connection
            // query below is skipped.
            if (m_serverChoice.getSelectedItem() instanceof DeployedComponent)
            {
                m_selectedServer =
                    (DeployedComponent)m_serverChoice.getSelectedItem();
            }
            else
            {
                m_selectedServer = null;
            }
            if (m_selectedServer != null)
            {
                String strType = "SASClientConnection";
                // Selects connections whose source ServerComponent has the selected server's name,
                // passed through cleanStringForXML; for a server named Main DB the search is
                // *[Source/ServerComponent[@Name='Main DB']]. Matching is by name, so connections
                // of other servers with the same name are listed too.
                String strSelect =
                    "<XMLSELECT search=\""+
                    "*[Source/ServerComponent[@Name='" +
                    Workspace.getMdFactory().getOMIUtil().
                        cleanStringForXML(m_selectedServer.getName()) +
                    "']]\"/>";
                String strOptions = strSelect;
                int flags = 8584;
                try
                {
                    m_connectionsList =
                        Workspace.getMdFactory().getOMIUtil().
                        getMetadataObjectsSubset(
                            m_library.getDeployedDataPackage().getObjectStore(),
                            m_library.getContext(),
                            strType,
                            flags,
                            strOptions);
                }
                catch (MdException exc)
                {
                    MessageUtil.
                        displayMetadataExceptionMessage(exc, "Reading");
                    parent.setCursor(
                        Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    return;
                }
                catch (RemoteException exc)
                {
                    Workspace.getDefaultLogger().
                        error(exc.getLocalizedMessage());
                }
                // The first connection added becomes selected and fires onConnectionChanged, which
                // loads the logins for it.
                if (m_connectionsList != null)
                {
                    for (int i = 0; i < m_connectionsList.size(); i++)
                    {
                        SASClientConnection conn =
                            (SASClientConnection)m_connectionsList.get(i);
                        m_connectionChoice.addItem(conn);
                    }
                }
                try {
                    // Excel and Access product names turn off the schema and remote library
                    // controls; any exception here, such as from a null product name, is swallowed
                    // and the earlier enabled state stays.
                    if (m_selectedServer.getProductName().equalsIgnoreCase("ODBCEXCEL") ||
                            m_selectedServer.getProductName().equalsIgnoreCase("OLEDBEXCEL") ||
                                    m_selectedServer.getProductName().equalsIgnoreCase("OLEDBACCESS") ||
                                        m_selectedServer.getProductName().equalsIgnoreCase("ODBCACCESS")){
                        m_remoteLibraryChoice.setEnabled(false);
                        m_remoteLibraryButton.setEnabled(false);
                        m_schemaNameAttrText.setEnabled(false);
                    }
                }
                catch (Exception e) { }


                // Share mode also lists the libraries deployed on the selected server, skipping
                // any whose engine starts with "REMOTE" as the existing comment notes.
                if (m_bShareServer)
                {
                    strType = "SASLibrary";
                    strSelect =
                        "<XMLSELECT search=\""+
                        "*[DeployedComponents/ServerComponent[@Name='" +
                        Workspace.getMdFactory().getOMIUtil().
                            cleanStringForXML(m_selectedServer.getName()) +
                        "']]\"/>";
                    strOptions = strSelect;
                    flags = 8584;
                    try
                    {
                        m_remoteLibrariesList =
                            Workspace.getMdFactory().getOMIUtil().
                              getMetadataObjectsSubset(
                                  m_library.getDeployedDataPackage().
                                    getObjectStore(),
                                    m_library.getContext(),
                                    strType,
                                    flags,
                                    strOptions);
                    }
                    catch (MdException exc)
                    {
                        MessageUtil.displayMetadataExceptionMessage(
                            exc,
                            "Reading");
                        parent.setCursor(
                            Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                        return;
                    }
                    catch (RemoteException exc)
                    {
                        Workspace.getDefaultLogger().
                            error(exc.getLocalizedMessage());
                    }
                    if (m_remoteLibrariesList != null)
                    {
                        for (int i = 0; i < m_remoteLibrariesList.size(); i++)
                        {
                            SASLibrary sharLib =
                                (SASLibrary)m_remoteLibrariesList.get(i);
                            // skip SAS/Share (REMOTE engine) libraries
                            if (!sharLib.getEngine().startsWith("REMOTE"))
                                m_remoteLibraryChoice.addItem(sharLib);
                        }
                    }
                }
                if (m_selectedServer.getFQID().indexOf("$") != -1)
                {
                    //indicates we can look up additional
                    //dependent relationships
                    _updateDependentComboBoxes(m_selectedServer);
                }
                try
                {
                    // The library's connection is reselected only if it is one of the selected
                    // server's source connections; otherwise it is dropped and the combo keeps
                    // whatever it selected when filled.
                    SASLibrary library =
                        (SASLibrary)m_library.getDeployedDataPackage();
                    if (library != null)
                    {
                        SASClientConnection conn =
                            library.getLibraryConnection();
                        List selectedServerSourceConnections =
                            m_selectedServer.getSourceConnections();
                        if (selectedServerSourceConnections != null)
                        {
                            // When the server reports no source connection list, the library's
                            // connection is kept as a candidate.
                            if (selectedServerSourceConnections.contains(conn)
                                == false)
                            {
                                conn = null;
                            }
                        }
                        if (conn != null)
                        {
                            if (m_connectionsList != null)
                            {
                                if (m_connectionsList.contains(conn))
                                {
                                    m_connectionChoice.setSelectedItem(conn);
                                }
                                else
                                {
                                    if (m_connectionsList.size() > 0)
                                    {
                                        //blank selection when the library's
                                        //connection isn't in the list
                                        m_connectionChoice.
                                            insertItemAt(EMPTY_ITEM, 0);
                                        m_connectionChoice.
                                            setSelectedItem(EMPTY_ITEM);
                                    }
                                }
                            }
                        }
                    }
                    // In share mode the library's first using package is reselected as the remote
                    // library when the server's data packages contain it or are null, and when the
                    // remote library list was loaded.
                    if (m_bShareServer)
                    {
                        if (library != null)
                        {
                            List sharelibList = library.getUsingPackages();
                            if (sharelibList.size() > 0)
                            {
                                SASLibrary sharelib =
    	                            (SASLibrary)library.getUsingPackages().get(0);
                                List selectedServerDataPackages =
                                    m_selectedServer.getDataPackages();
                                if ((selectedServerDataPackages == null ||
                                        selectedServerDataPackages.contains(
                                            sharelib)) &&
                                        m_remoteLibrariesList != null)
                                {
                                    if (m_remoteLibrariesList.contains(
                                            sharelib))
                                    {
                                        m_remoteLibraryChoice.setSelectedItem(
                                            sharelib);
                                    }
                                    else
                                    {
                                        if (m_remoteLibrariesList.size() > 0)
                                        {
                                            //blank selection when the remote
                                            //library isn't in the list
                                            m_remoteLibraryChoice.insertItemAt(
                                                EMPTY_ITEM, 0);
                                            m_remoteLibraryChoice.
                                                setSelectedItem(EMPTY_ITEM);
                                        }
                                    }
                                }
                            }
                        }
                   }
                }
                catch (MdException exc)
                {
                    MessageUtil.
                        displayMetadataExceptionMessage(exc, "Accessing");
                }
                catch (RemoteException exc)
                {
                    Workspace.getDefaultLogger().
                        error(exc.getLocalizedMessage());
                }

                // Enabled states changed above, so the login combo's renderer is chosen again.
                _hideDisabledComboBoxEntries();

                this.invalidate();
                this.revalidate();
            }
            parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
        catch (RemoteException exc)
        {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
    }

    /**
     * This method updates this object's state when the user changes the
     * data connection from a combo box item list.
     */
    public void onConnectionChanged()
    {
        try
        {
            Container parent = getTopLevelAncestor();
            parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            boolean bServerExists = (m_serverChoice.getItemCount() > 0);


            // EXCEL and SASIOSR3 libraries treat the server as absent here so the login combo
            // stays disabled; MYSQL, which loses only its schema controls elsewhere, keeps logins
            // enabled.
            if (((SASLibrary)(m_library.getDeployedDataPackage())).getEngine().equalsIgnoreCase("EXCEL") ||
                    ((SASLibrary)(m_library.getDeployedDataPackage())).getEngine().equalsIgnoreCase("SASIOSR3")){
                bServerExists = false;
            }


            boolean bEditable = isEditable();
            m_loginChoice.setEnabled(bEditable && bServerExists);
            // Each connection change starts from an empty login list, dropping logins gathered for
            // the previous connection.
            m_loginsList = new Vector();
            m_loginChoice.removeAllItems();
            // With no connections the login combo is left completely empty, without even the
            // "None" entry.
            if (m_connectionChoice.getItemCount() == 0)
            {
                parent.setCursor(
                    Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            }
            if (m_connectionChoice.getSelectedItem()
                    instanceof SASClientConnection)
            {
                m_selectedConnection =
                    (SASClientConnection)m_connectionChoice.getSelectedItem();
            }
            else
            {
                m_selectedConnection = null;
            }
            AuthenticationDomain serverDomain = null;
            try
            {
                if (m_selectedConnection != null)
                {
                    serverDomain = m_selectedConnection.getDomain();
                    m_currentDomain = serverDomain;
                } else {
                    m_currentDomain = null;
                }
                // Logins are enabled only when the selected connection has a domain.
                m_loginChoice.
                  setEnabled((bEditable && bServerExists && (m_currentDomain != null)));
            }
            catch (MdException exc)
            {
                MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
                parent.setCursor(
                    Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            }
            catch (RemoteException exc)
            {
                Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            }
            // Reads three workspace slots, DBMSLibname.MRU.Domain.n and DBMSLibname.MRU.Login.n
            // for n from 1 to 3, keeping pairs whose domain equals the current domain name
            // ignoring case; the list is flat, so slot 1 holding DefaultAuth and u1 with domain
            // defaultauth gives [DefaultAuth, u1].
            List mruList = new Vector(3);
            // get the most recently used logins that match the server's domain
            for (int index = 1; index < 4; index++)
            {
                String strMruDomain =
                    Workspace.getWorkspace().getWorkspaceFile().
                      getPropertyString("DBMSLibname.MRU.Domain." +
                        String.valueOf(index));
                String strMruLogin =
                    Workspace.getWorkspace().getWorkspaceFile().
                        getPropertyString("DBMSLibname.MRU.Login." +
                            String.valueOf(index));
                if (strMruDomain.length() > 0 &&
                    strMruLogin.length() > 0 &&
                    m_currentDomain != null)
                {
                    if (strMruDomain.
                            equalsIgnoreCase(m_currentDomain.getName()))
                    {
                        mruList.add(strMruDomain);
                        mruList.add(strMruLogin);
                    }
                }
            }
            String strTemplate =
               "<TEMPLATES>" +
                   "<Login><Domain/></Login>" +
                   "</TEMPLATES>";
            // Steps by two because each recently used entry takes a domain followed by a user ID.
            for (int mruIndex = 0; mruIndex < mruList.size(); mruIndex += 2)
            {
                String strDomain = ((String)(mruList.get(mruIndex))).trim();
                String strLogin = (String)(mruList.get(mruIndex + 1));
                String strXMLSelect =
                    "<XMLSELECT search=\"Login[@UserId='" +
                    Workspace.getMdFactory().getOMIUtil().
                        cleanStringForXML(strLogin) +
                    "'][Domain/AuthenticationDomain[@Name='" +
                    Workspace.getMdFactory().getOMIUtil().
                    cleanStringForXML(strDomain) + "']]\" />";
                // A domain that trims to empty makes the query match the user ID in any domain;
                // saveSettingsAndCleanUp stores a single space for a login with no domain.
                if (strDomain.length() == 0)
                {
                    strXMLSelect =
                        "<XMLSELECT search=\"Login[@UserId='" +
                        Workspace.getMdFactory().getOMIUtil().
                            cleanStringForXML(strLogin) +
                            "']\" />";
                }

                    int flags = 8604;
                    String strOptions = strTemplate + strXMLSelect;
                    try
                    {
                        List loginList =
                            Workspace.getMdFactory().getOMIUtil().
                                getMetadataObjectsSubset(
                                    m_library.
                                      getDeployedDataPackage().getObjectStore(),
                                    m_library.getContext(),
                                    "Login",
                                    flags,
                                    strOptions);
                        // Logins already listed are not added twice; contains relies on the
                        // metadata objects' equals.
                        for (int loginIndex = 0;
                                loginIndex < loginList.size();
                                loginIndex++)
                        {
                            Login login = (Login)loginList.get(loginIndex);
                            if (m_loginsList.contains(login) == false)
                            {
                                m_loginsList.add(login);
                            }
                        }
                    }
                    catch (MdException exc)
                    {
                        // A failed lookup is reported and the loop goes on with the next pair,
                        // unlike the other queries, which return.
                        MessageUtil.displayMetadataExceptionMessage(
                            exc,
                            "Reading");
                    }
                    catch (RemoteException exc)
                    {
                        Workspace.getDefaultLogger().
                            error(exc.getLocalizedMessage());
                    }

            }
            populateLogins();

            // Adds the domain logins of the selected connection when its FQID holds a "$".
            if (m_selectedConnection != null)
            {
                if (m_selectedConnection.getFQID().indexOf("$") != -1)
                {
                    //indicates we can look up additional
                    //dependent relationships
                    _updateDependentComboBoxes(m_selectedConnection);
                }
            }
            try
            {
                SASLibrary library =
                    (SASLibrary)m_library.getDeployedDataPackage();
                if (library != null)
                {
                    // The library's saved default login is selected only when it belongs to the
                    // current domain; it is added to the list first if the lookups above missed
                    // it.
                    Login login = library.getDefaultLogin();
                    if (login != null)
                    {
                        if (m_currentDomain != null)
                        {
                            if (m_currentDomain.getLogins().contains(login))
                            {
                                if (m_loginsList.contains(login) == false)
                                {
                                    m_loginsList.add(login);
                                    populateLogins();
                                }
                                m_loginChoice.setSelectedItem(login);
                            }
                        }
                    }
                }
                // populateLogins leaves "None" selected, so m_currentLogin stays null unless the
                // default login was selected above.
                m_currentLogin = null;
                if (m_loginChoice.getSelectedItem() instanceof Login)
                {
                    m_currentLogin = (Login)m_loginChoice.getSelectedItem();
                }
            }
            catch (MdException exc)
            {
                MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
            }
            catch (RemoteException exc)
            {
                Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            }

            _hideDisabledComboBoxEntries();

            this.invalidate();
            this.revalidate();
            parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
        catch (RemoteException exc)
        {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
    }

    /**
     * This method allows the user to invoke the login search panel by
     * selecting the more logins entry from a combo box item list.
     * @param evt An {@link ItemEvent} that's passed from the Java
     * runtime listener code.
     */
    protected void onMoreLogins(ItemEvent evt)
    {
        try
        {
            // Item listeners receive a DESELECTED and a SELECTED event for each change; only the
            // SELECTED one is handled.
            if (evt.getStateChange() != ItemEvent.SELECTED)
            {
                return;
            }
            Object obj = evt.getItem();
            if (obj instanceof String)
            {
                String strObj = (String)obj;
                // Only the localized more-logins entry that populateLogins adds last opens the
                // search; "None" and Login items pass through without effect.
                if (strObj.equalsIgnoreCase(
                    bundle.getString("LoginSearchPanel.MoreLogins.txt")))
                {
                    // The search model is seeded with the current domain and the user ID of the
                    // current login, when those exist.
                    LoginSearchModel model =
                        new LoginSearchModel(
                            Workspace.getWorkspace().getCMRHandle(),
                            (MdObjectStore)m_library.
                                getDeployedDataPackage().getObjectStore(),
                        m_library.getContext());
                    if (m_currentDomain != null)
                    {
                        model.setAuthDomain(m_currentDomain);
                    }
                    if (m_currentLogin != null)
                    {
                        model.setUserID(m_currentLogin.getUserID());
                    }
                    LoginSearchPanel panel = new LoginSearchPanel(model);
                    Container parent = getTopLevelAncestor();
                    WAStandardDialog dialog = null;
                    // The dialog is owned by the tab's top-level window, either a frame or a
                    // dialog.
                    if (parent instanceof JFrame)
                    {
                        dialog = new WAStandardDialog((JFrame)parent);
                    }
                    if (parent instanceof Dialog)
                    {
                        dialog = new WAStandardDialog((Dialog)parent);
                    }
                    dialog.setModal(true);
                    dialog.setTitle(
                        bundle.getString("LoginSearchPanel.Title.txt"));
                    dialog.setMainPanel(panel);
                    dialog.show();
                    // A return value of 1 takes the results; any other value restores the earlier
                    // selection so the combo doesn't stay on the more-logins entry.
                    if (dialog.getReturnValue() == 1)
                    {
                        List resultsList = model.getResults();
                        if (resultsList.size() > 0)
                        {
                            // Only the first result is used; it is listed if new and then
                            // selected, which fires this listener again but with a Login, so no
                            // second dialog opens.
                            Login resultLogin = (Login)resultsList.get(0);
                            if (resultLogin != m_currentLogin &&
                                    m_loginsList.contains(resultLogin) == false)
                            {
                                m_loginsList.add(resultLogin);
                                populateLogins();
                            }
                            m_loginChoice.setSelectedItem(resultLogin);
                        }
                        else if (m_currentLogin != null)
                        {
                            m_loginChoice.setSelectedItem(m_currentLogin);
                        }
                        else
                        {
                            // Index 0 is the "None" entry that populateLogins always adds first.
                            m_loginChoice.setSelectedIndex(0);
                        }
                    }
                    else
                    {
                        //if canceled out of a search for a specific login,
                        //special check if there was a previous login
                        //selected so we can reselect it.
                        if (m_currentLogin != null)
                        {
                            m_loginChoice.setSelectedItem(m_currentLogin);
                        }
                        else
                        {
                            // otherwise select the top item
                            m_loginChoice.setSelectedIndex(0);
                        }
                    }
                    // The model is disposed whether the dialog was confirmed or cancelled.
                    model.dispose();
                    model = null;
                }
            }
        }
        catch (RemoteException exc)
        {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
    }

    /**
     * This method fills the login combo box with "None", the sorted known
     * logins and the more logins entry.
     */
    private void populateLogins()
    {
        // The order is fixed: "None", the logins sorted by SortUtil, then the more-logins text;
        // the first and last entries are Strings, so the instanceof Login checks elsewhere skip
        // them.
        m_loginChoice.removeAllItems();
        m_loginChoice.addItem("None");
        // The sorted list returned by SortUtil replaces m_loginsList.
        m_loginsList = SortUtil.sortAscending(m_loginsList);
        if (m_loginsList != null)
        {
            for (int i = 0; i < m_loginsList.size(); i++)
            {
                Login login = (Login)m_loginsList.get(i);
                m_loginChoice.addItem(login);
            }
        }
        m_loginChoice.addItem(
            bundle.getString("LoginSearchPanel.MoreLogins.txt"));
    }

    /**
     * This method is used to allow access to the {@link ServerWizard}.
     */
    public void onNewServer()
    {
        try
        {
            // The wizard creates its objects in this temporary store, and the listener is
            // registered before the wizard opens so the server combo is refilled and the new
            // server selected when the creation event arrives.
            MdObjectStore oStore =
                Workspace.getMdFactory().createObjectStore();
            ViewListener viewListener =
                new ViewListener(m_serverChoice, "ServerComponent", oStore);
            Workspace.getMdFactory().addMdFactoryListener(viewListener);
            String strClassID = _getClassID(m_library, true);
            Container parent = getTopLevelAncestor();
            ServerWizard wizard = null;
            /*
             * The wizard is given the application server name in place of
             * this class identifier.
             */
            if ((strClassID != null) &&
                    (strClassID.equalsIgnoreCase("0217e202-b560-11db-ad91-001083ff6836")))
            {
                strClassID = "SAS Application Server";
            }
            String serverWizardTitle = bundle.getString("ServerWizard.Title.txt");
            // A null class identifier, which _getClassID returns after a RemoteException, selects
            // the constructors that take no class identifier.
            if (strClassID == null)
            {
                if (parent instanceof JFrame) {
                    wizard =
                        new ServerWizard((JFrame)parent,
                                         m_library.getContext(),
                                         serverWizardTitle,
                                         oStore);
                } else if (parent instanceof Dialog) {
                    wizard = new ServerWizard((Dialog)parent, oStore,
                                              m_library.getContext(),
                                              serverWizardTitle);
                }
            }
            else
            {
                if (parent instanceof JFrame)
                {
                    wizard = new ServerWizard((JFrame)parent,
                        m_library.getContext(), serverWizardTitle,
                        strClassID, oStore);
                }
                else if (parent instanceof Dialog)
                {
                    wizard =
                        new ServerWizard((Dialog)parent, oStore,
                            m_library.getContext(),
                            serverWizardTitle, strClassID);
                }
            }
            wizard.show();
            // When the wizard returns 2 the listener is removed here; otherwise it stays
            // registered until MdObjectsCreated selects a matching object and removes itself.
            if (wizard.getReturnValue() == 2)
            {
                Workspace.getMdFactory().removeMdFactoryListener(viewListener);
            }
            if (oStore != null)
            {
                // The temporary store is disposed after the wizard in every case.
                oStore.dispose();
            }
        }
        catch (RemoteException exc)
        {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
    }

    /**
     * This method is used to allow access to the {@link ConnectionWizard}.
     */
    public void onNewConnection()
    {
        try
        {
            MdObjectStore oStore =
                Workspace.getMdFactory().createObjectStore();
            // The listener refills the connection combo with connections whose source server has
            // m_selectedServer's FQID.
            ViewListener viewListener =
                new ViewListener(m_connectionChoice,
                "SASClientConnection", oStore);
            Workspace.getMdFactory().addMdFactoryListener(viewListener);
            Container parent = getTopLevelAncestor();
            ConnectionWizard wizard = null;
                if (parent instanceof JFrame) {
                    // The selected server is passed to the wizard as a ServerComponent.
                    wizard = new ConnectionWizard((JFrame)parent,
                        m_library.getContext(),
                        (ServerComponent)m_selectedServer, oStore);
                }
                else if (parent instanceof Dialog) {
                    wizard =  new ConnectionWizard((Dialog)parent,
                        m_library.getContext() ,
                        (ServerComponent)m_selectedServer, oStore);
                }
               wizard.show();
            if (wizard.getReturnValue() == 2)
            {
                Workspace.getMdFactory().removeMdFactoryListener(viewListener);
            }
            if (oStore != null)
            {
                oStore.dispose();
            }
        }
        catch (RemoteException exc)
        {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
    }

    /**
     * This method is used to allow access to the remote library wizard.
     */
    public void onNewUsingPackage()
    {
        try
        {
            MdObjectStore oStore =
                Workspace.getMdFactory().createObjectStore();
            // Only servers whose class identifier is SHARE can have a remote library created from
            // here; with no server or any other server only the temporary store is disposed.
            String strClassID = (m_selectedServer != null) ?
                m_selectedServer.getClassIdentifier() : null;
            if ("SHARE".equalsIgnoreCase(strClassID))
            {
                ViewListener viewListener =
                    new ViewListener(m_remoteLibraryChoice,
                    "SASLibrary", oStore);
                Workspace.getMdFactory().addMdFactoryListener(viewListener);
                Container parent = getTopLevelAncestor();
                LibraryWizard wizard = null;
                // A new library object is created in the temporary store for the wizard to fill
                // in.
                SASLibrary sasLibrary =
                    (SASLibrary)Workspace.getMdFactory()
                        .createComplexMetadataObject(oStore,
                            null, "Library", "SASLibrary",
                            m_library.getContext().substring(9));
                Hashtable propertiesTable = new Hashtable();
                Hashtable valueTable = new Hashtable();
                // The wizard receives, for the new library, one property table that preassigns the
                // selected server to its DeployedComponents association of type ServerComponent.
                valueTable.put("AssociationName", "DeployedComponents");
                valueTable.put("MetadataType", "ServerComponent");
                valueTable.put("DefaultValue", m_selectedServer);
                Hashtable[] tableArray = { valueTable };
                propertiesTable.put(sasLibrary, tableArray);
                if (parent instanceof JFrame) {
                    wizard = new LibraryWizard((JFrame)parent,
                                               m_library.getContext(),
                                               bundle.getString("DBMSLibname.RemoteLibraryWizard.Title.txt"), null, oStore,
                                               propertiesTable);
                }
                else if (parent instanceof Dialog) {
                    wizard =  new LibraryWizard((Dialog)parent,
                                                m_library.getContext(),
                                                bundle.getString("DBMSLibname.RemoteLibraryWizard.Title.txt"), null, oStore,
                                                propertiesTable);
                }
                wizard.show();
                // As with the other wizards, the listener is removed here on return value 2 and
                // otherwise removes itself once it selects a matching library.
                if (wizard.getReturnValue() == 2)
                {
                    Workspace.getMdFactory().removeMdFactoryListener(
                        viewListener);
                }
            }
            if (oStore != null)
            {
                oStore.dispose();
            }
        }
        catch (RemoteException exc)
        {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
    }

    /**
     * This method is used to create associations between the selected library
     * and deployed component.
     */
    protected void _setViewProperties()
    {
        try
        {
            // A read-only tab writes nothing.
            if (!isEditable()) {return;};
            SASLibrary library =
                (SASLibrary)m_library.getDeployedDataPackage();
            // The connection is replaced only when a connection object is selected and differs;
            // with the blank entry the library keeps its old connection.
            if (m_connectionChoice.getSelectedItem() != null)
            {
                if (m_connectionChoice.getSelectedItem() instanceof
                        SASClientConnection)
                {
                    SASClientConnection conn =
                        (SASClientConnection)m_connectionChoice.
                            getSelectedItem();
                    if (library.getLibraryConnection() != conn)
                    {
                        library.setLibraryConnection(conn);
                    }
                }
            }
            Login login = null;
            if (m_loginChoice.getSelectedItem() instanceof Login)
            {
                login = (Login)m_loginChoice.getSelectedItem();
                m_selectedLogin = login;
            }
            // Unlike the connection, choosing "None" for the login clears every default login of
            // the library.
            if (login == null)
            {
                if (library.getDefaultLogins().size() > 0)
                {
                    library.getDefaultLogins().removeAllElements();
                }
            }
            if (login != null)
            {
                if (library.getDefaultLogin() != login)
                {
                    library.setDefaultLogin(login);
                }
            }
            // Outside share mode the first DatabaseSchema among the using packages is reused and
            // renamed to the library's name; if there is none, a new schema named after the
            // library is created in the library's store.
            if (m_bShareServer == false)
            {
                DatabaseSchema schema = null;
                if (library.getUsingPackages().size() > 0)
                {
                    for (int count = 0;
                         count < library.getUsingPackages().size();
                         count++)
                    {
                        Root root = (Root)library.getUsingPackages().get(count);
                        if (root instanceof DatabaseSchema)
                        {
                            schema = (DatabaseSchema)root;
                            break;
                        }
                    }
                    if (schema != null)
                    {
                        if (!schema.getName().equals(library.getName()))
                        {
                            schema.setName(library.getName());
                        }
                    }
                }
                if (schema == null)
                {
                    schema =
                        (DatabaseSchema)Workspace.getMdFactory()
                            .createComplexMetadataObject(
                                m_library.getStore(),
                                null, library.getName(),
                                "DatabaseSchema", m_library.getContext().substring(9), null);
                    Workspace.getDefaultLogger().debug("Created new DatabaseSchema '"+schema.getName()+"'");
                }
                // The schema name attribute is taken from the trimmed text field and set only when
                // it differs.
                String schemaName = m_schemaNameAttrText.getText().trim();
                if (! schema.getSchemaName().equals(schemaName)) {
                    schema.setSchemaName(schemaName);
                    Workspace.getDefaultLogger().debug("setSchemaName '"+schemaName+"' performed on DatabaseSchema '"+schema.getName()+"'");
                }

                // The schema is added to the library's using packages only if missing, so repeated
                // saves don't duplicate it.
                if (library.getUsingPackages().contains(schema) == false)
                {
                    library.getUsingPackages().add(schema);
                    Workspace.getDefaultLogger().debug("Associated DatabaseSchema '"+schema.getName()+"' (schema name attribute: '"+schema.getSchemaName()+"') to SASLibrary '"+library.getName()+"'");
                }
                // The schema's deployed components are cleared and set to the selected server
                // alone, so it stays deployed on exactly one server.
                if (m_selectedServer != null)
                {
                    if (schema.getDeployedComponents().contains(
                            m_selectedServer) == false)
                    {
                        List schemaDeployedComponentsList =
                            schema.getDeployedComponents();
                        schemaDeployedComponentsList.clear();
                        schemaDeployedComponentsList.
                            add(m_selectedServer);
                        Workspace.getDefaultLogger().debug("Associated DatabaseSchema '"+schema.getName()+"' (schema name attribute: '"+schema.getSchemaName()+"') to Database Server '"+m_selectedServer.getName()+"'");
                    }
                }
            }
            else
            {
                SASLibrary saslibrary = null;
                if (m_remoteLibraryChoice.getSelectedItem()
                        instanceof SASLibrary)
                {
                    saslibrary =
                        (SASLibrary)m_remoteLibraryChoice.getSelectedItem();
                }
                // In share mode no remote library clears all using packages; a remote library not
                // yet present replaces them all, while one already present leaves the list as it
                // is.
                if (saslibrary == null)
                {
                    if (library.getUsingPackages().size() > 0)
                    {
                        library.getUsingPackages().removeAllElements();
                    }
                }
                if (saslibrary != null)
                {
                    if (library.getUsingPackages().contains(saslibrary)
                            == false)
                    {
                        library.getUsingPackages().removeAllElements();
                        library.getUsingPackages().add(saslibrary);
                        Workspace.getDefaultLogger().debug("Associated remote SASLibrary '"+saslibrary.getName()+"' to SAS/Share Library '"+library.getName()+"'");
                    }
                    // The remote library is added to the selected server's data packages;
                    // libraries already there are never removed.
                    if (m_selectedServer != null)
                    {
                        if (m_selectedServer.getDataPackages().contains(
                            saslibrary) == false)
                        {
                            m_selectedServer.getDataPackages().add(saslibrary);
                            Workspace.getDefaultLogger().debug("Associated remote SASLibrary '"+saslibrary.getName()+"' to SAS/Share Server '"+m_selectedServer.getName()+"'");
                        }
                    }
                }
            }
        }
        catch (MdException exc)
        {
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
        }
        catch (RemoteException exc)
        {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
    }

    /**
     * Saves this tab's selections to the metadata objects before moving
     * to the next tab, unless there are no servers.
     */
    public void onNext()
    {
        // With no servers to choose from, moving on saves nothing.
        if (m_serverChoice.getItemCount() == 0)
        {
            return;
        }
        _setViewProperties();
    }

    /**
     * Saves this tab's selections to the metadata objects before moving
     * to the previous tab.
     */
    public void onBack()
    {
        _setViewProperties();
    }

    /**
     * Builds the wizard summary as pairs of a label line and a tab-indented value line; for a
     * default-mode server DB1 with an empty schema, connection C1 and login "None" it yields the
     * server label, then tab DB1, then the connection label, then tab C1, each line ending in a
     * newline.
     */
    public String createFinishString()
    {
        String serverName =
            MetadataObjectCellRenderer.getDisplayName(m_selectedServer);
        String schemaName = m_schemaNameAttrText.getText().trim();
        String strFinish = new String();
        // Share and SPD modes always print their second pair, even when empty, while the default
        // mode prints the schema pair only when the text is non-empty.
        if (m_bShareServer)
        {
            strFinish += (bundle.getString("DBMSLibname.ShareServerLabel.txt")) + "\n\t" + serverName + "\n";
            strFinish += (bundle.getString("DBMSLibname.RemoteLibraryLabel.txt")) + "\n\t" + MetadataObjectCellRenderer.getDisplayName((Root)m_remoteLibraryChoice.getSelectedItem()) + "\n";
        }
        else if (m_bSPDServer)
        {
            strFinish += (bundle.getString("DBMSLibname.SPDServerLabel.txt")) + "\n\t" + serverName + "\n";
            strFinish += (bundle.getString("DBMSLibname.SPDSchemaLabel.txt")) + "\n\t" + schemaName + "\n";
        }
        else
        {
            strFinish += (bundle.getString("DBMSLibname.ServerLabel.txt")) + "\n\t" + serverName + "\n";
            if (schemaName.length() > 0)
            {
                strFinish += (bundle.getString("DBMSLibname.DBSchemaNameAttrLabel.txt")) + "\n\t" + schemaName + "\n";
            }
        }

        // Connection and login lines appear only when a metadata object is selected, so the blank
        // and "None" entries are left out.
        if (m_connectionChoice.getSelectedItem() instanceof Root)
        {
            strFinish += (bundle.getString("DBMSLibname.ConnectionLabel.txt")) + "\n\t" + MetadataObjectCellRenderer.getDisplayName((Root)m_connectionChoice.getSelectedItem()) + "\n";
        }
        if (m_loginChoice.getSelectedItem() instanceof Root)
        {
            strFinish += (bundle.getString("DBMSLibname.LoginLabel.txt")) + "\n\t" + MetadataObjectCellRenderer.getDisplayName((Root)m_loginChoice.getSelectedItem()) + "\n";
        }
        return strFinish;
    }

    /**
     * Same as the two-argument form without showing the prototype selector.
     */
    protected String _getClassID(Library library)
    {
        return _getClassID(library, false);
    }

    /**
     * Starts from the library engine: DB2 may be replaced by its prototype's ServerClassIdentifier
     * extension, an engine starting with "REMOTE" becomes "SHARE" and sets the share flag, "SASTS"
     * becomes the fixed identifier string below, and an engine starting with "SASSPDS" keeps its
     * value but sets the SPD flag; returns null when reading the engine fails.
     */
    protected String _getClassID(Library library,
            boolean bShowPrototypeSelector)
    {
        try
        {
            // Both flags are cleared on every call, so they always reflect the engine read on the
            // most recent call.
            m_bShareServer = false;
            m_bSPDServer = false;
            String strClassID =
              ((SASLibrary)(library.getDeployedDataPackage())).getEngine();
            if (strClassID.equalsIgnoreCase("DB2"))
            {
                try
                {
                    Prototype prototype =
                      library.getDeployedDataPackagePrototype(
                          getTopLevelAncestor(),
                          bShowPrototypeSelector);
                  // Without a prototype the engine string itself, for example "DB2", is returned
                  // before the later checks run.
                  if (prototype == null) return(strClassID);
                  List extensionsList = prototype.getExtensions();
                  for (int i = 0; i < extensionsList.size(); i++)
                    {
                      Extension extension = (Extension)extensionsList.get(i);
                    // The first extension named ServerClassIdentifier wins and ends the search.
                    if (extension.getName().equals("ServerClassIdentifier"))
                      {
                        strClassID = extension.getValue();
                        break;
                      }
                    }
                }
                catch (MdException exc)
                {
                    MessageUtil.
                        displayMetadataExceptionMessage(exc, "Reading");
                    // After a metadata error the current value is returned with both flags left
                    // false.
                    return strClassID;
                }
                catch (RemoteException exc)
                {
                    Workspace.getDefaultLogger().
                        error(exc.getLocalizedMessage());
                }
            }
            // This prefix check is case-sensitive, whereas the DB2 and SASTS comparisons ignore
            // case.
            if (strClassID.startsWith("REMOTE"))
            {
                strClassID="SHARE";
                m_bShareServer = true;
            }
            if (strClassID.equalsIgnoreCase("SASTS")) {
              strClassID="e803e04b-aaf0-4c74-86a6-f7008aa702dc";
            }
            if (strClassID.startsWith("SASSPDS"))
                m_bSPDServer = true;
            return strClassID;
        }
        catch (RemoteException exc)
        {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
        return null;
    }

    /**
     * The OMI has traversed from the selected lib to the ServerComponent,
     * so the login combo is updated with the logins of the domains of the
     * server's connections.
     */
    protected void _updateDependentComboBoxes(DeployedComponent dc)
    {
        try
        {
            // Walks every source connection of the server and, for each client connection, adds
            // its domain's logins that aren't listed yet.
            List connectionsList = dc.getSourceConnections();
            for (int connIndex = 0;
                 connIndex < connectionsList.size();
                 connIndex++)
            {
                Connection conn  = (Connection)connectionsList.get(connIndex);
                if (conn instanceof SASClientConnection)
                {
                    List loginList =
                        ((SASClientConnection)conn).getDomain().getLogins();
                    for (int i = 0; i < loginList.size(); i++)
                    {
                        Login login = (Login)loginList.get(i);
                        if (m_loginsList.contains(login) == false)
                        {
                            m_loginsList.add(login);
                            // The combo is rebuilt after each login added, so a domain with
                            // several new logins rebuilds it several times.
                            populateLogins();
                        }
                    }
                }
            }
        }
        catch (MdException exc)
        {
            MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
        }
        catch (RemoteException exc)
        {
            Workspace.getDefaultLogger().
                error(exc.getLocalizedMessage());
        }
    }

    /**
     * The OMI has traversed from the selected connection to its domain,
     * so the login combo is updated with the domain's logins.
     */
    protected void _updateDependentComboBoxes(SASClientConnection conn)
    {
        try
        {
            AuthenticationDomain domain = conn.getDomain();
            // A connection without a domain contributes no logins.
            if (domain == null)
            {
                return;
            }
            List loginList = domain.getLogins();
            for (int i = 0; i < loginList.size(); i++)
            {
                Login login = (Login)loginList.get(i);
                if (m_loginsList.contains(login) == false)
                {
                    m_loginsList.add(login);
                    populateLogins();
                }
            }
        }
        catch (MdException exc)
        {
            MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
        }
        catch (RemoteException exc)
        {
            Workspace.getDefaultLogger().
                error(exc.getLocalizedMessage());
        }
    }

    /**
     * Blanks the entries of the login combo box when it is disabled for
     * EXCEL, ACCESS or SASIOSR3 libraries or Excel/Access servers.
     */
    protected void _hideDisabledComboBoxEntries()
    {
        try
        {
            boolean bHide = false;
            // Hiding applies to EXCEL, ACCESS and SASIOSR3 libraries and to servers whose product
            // name marks an Excel or Access source; it reads m_selectedServer, so a server must be
            // selected.
            if (((SASLibrary)(m_library.getDeployedDataPackage())).getEngine().equalsIgnoreCase("EXCEL") ||
                    ((SASLibrary)(m_library.getDeployedDataPackage())).getEngine().equalsIgnoreCase("ACCESS") ||
                    ((SASLibrary)(m_library.getDeployedDataPackage())).getEngine().equalsIgnoreCase("SASIOSR3") ||
                            m_selectedServer.getProductName().equalsIgnoreCase("ODBCEXCEL") ||
                                    m_selectedServer.getProductName().equalsIgnoreCase("OLEDBEXCEL") ||
                                            m_selectedServer.getProductName().equalsIgnoreCase("OLEDBACCESS") ||
                                                    m_selectedServer.getProductName().equalsIgnoreCase("ODBCACCESS")) {
                bHide = true;
            }
            m_loginChoice.getRenderer();
            // A disabled login combo for those cases renders every entry as a single space, so it
            // shows blank; otherwise MetadataObjectCellRenderer brings the names back.
            if (m_loginChoice.isEnabled() == false && bHide)
            {
                m_loginChoice.setRenderer(new DefaultListCellRenderer()
                {
                  /**
                   * Field serialVersionUID
                   */
                  private static final long serialVersionUID = 1L;

                public Component getListCellRendererComponent(JList list,
                                Object value,
                                int index,
                                boolean isSelected,
                                boolean cellHasFocus)
                  {
                    Component comp = super.getListCellRendererComponent(list,
                              value,
                              index,
                              isSelected,
                              cellHasFocus);
                    ((JLabel)comp).setText(" ");
                    return comp;
                  }
                });
            }
            else
            {         m_loginChoice.setRenderer(new MetadataObjectCellRenderer());
            }
            m_loginChoice.invalidate();
            m_loginChoice.revalidate();
        }
        catch (RemoteException exc)
        {
            Workspace.getDefaultLogger().
                error(exc.getLocalizedMessage());
        }
    }

    /**
     * Sets the editability of this panel. If the panel is editable,
     * then validation will occur. If not, then validation will not happen.
     * @param bEditable true if this panel is editable, false otherwise.
     */
    public void setEditable(boolean bEditable)
    {
        try
        {
            super.setEditable(bEditable);
            // The server combo and new server button follow the flag directly; the remaining
            // controls also need at least one server entry.
            m_serverChoice.setEnabled(bEditable);
            m_serverButton.setEnabled(bEditable);
            boolean bServerExists = (m_serverChoice.getItemCount() > 0);
            // EXCEL and SASIOSR3 keep the login and schema controls disabled, while MYSQL disables
            // only the schema and remote library controls; the connection controls are left to
            // onServerChanged.
            if (((SASLibrary)(m_library.getDeployedDataPackage())).getEngine().equalsIgnoreCase("EXCEL") ||
            		((SASLibrary)(m_library.getDeployedDataPackage())).getEngine().equalsIgnoreCase("SASIOSR3"))
            {
                bServerExists = false;
            }

            boolean bEnableSchema = true;
            if (((SASLibrary)(m_library.getDeployedDataPackage())).getEngine().equalsIgnoreCase("MYSQL"))
                bEnableSchema = false;

            m_loginChoice.setEnabled(bEditable && bServerExists);
            m_remoteLibraryChoice.setEnabled(bEditable && bServerExists && bEnableSchema);
            m_remoteLibraryButton.setEnabled(bEditable && bServerExists && bEnableSchema);
            m_schemaNameAttrText.setEnabled(bEditable && bServerExists && bEnableSchema);
        }
        catch (RemoteException exc)
        {
            Workspace.getDefaultLogger().
                error(exc.getLocalizedMessage());
        }
    }

    /**
     * Saves the selected login to the most recently used login settings
     * of the workspace file.
     */
    public void saveSettingsAndCleanUp()
    {
        // Records the saved login only when it differs from the login preselected on the last
        // connection change, so confirming the library's existing login leaves the slots
        // unchanged.
        if (m_selectedLogin != null)
        {
            if (m_currentLogin != m_selectedLogin)
            {
                // Rotates the slots: slot 3 is dropped, slot 2 moves to 3 and slot 1 to 2, each
                // only when both its fields are non-empty, and the new login goes into slot 1.
                // With slots (D1,u1), (D2,u2), (D3,u3) and login (D4,u4) the result is (D4,u4),
                // (D1,u1), (D2,u2); entries aren't checked for duplicates.
                Workspace.getWorkspace().getWorkspaceFile().
                    removeProperty("DBMSLibname.MRU.Domain.3");
                Workspace.getWorkspace().getWorkspaceFile().
                    removeProperty("DBMSLibname.MRU.Login.3");
                String strDomainMRU2 =
                    Workspace.getWorkspace().getWorkspaceFile().
                        getPropertyString("DBMSLibname.MRU.Domain.2");
                String strLoginMRU2 =
                    Workspace.getWorkspace().getWorkspaceFile().
                        getPropertyString("DBMSLibname.MRU.Login.2");
                if (strDomainMRU2.length() > 0 && strLoginMRU2.length() > 0)
                {
                    Workspace.getWorkspace().getWorkspaceFile()
                        .setPropertyString("DBMSLibname.MRU.Domain.3",
                        strDomainMRU2);
                    Workspace.getWorkspace().getWorkspaceFile()
                        .setPropertyString("DBMSLibname.MRU.Login.3",
                        strLoginMRU2);
                }
                String strDomainMRU1 =
                    Workspace.getWorkspace().getWorkspaceFile().
                        getPropertyString("DBMSLibname.MRU.Domain.1");
                String strLoginMRU1 =
                    Workspace.getWorkspace().getWorkspaceFile().
                       getPropertyString("DBMSLibname.MRU.Login.1");
                if (strDomainMRU1.length() > 0 && strLoginMRU1.length() > 0)
                {
                    Workspace.getWorkspace().getWorkspaceFile().
                        setPropertyString("DBMSLibname.MRU.Domain.2",
                        strDomainMRU1);
                    Workspace.getWorkspace().getWorkspaceFile().
                        setPropertyString("DBMSLibname.MRU.Login.2",
                        strLoginMRU1);
                }
                try
                {
                    if (m_selectedLogin.getDomain() != null)
                    {
                        Workspace.getWorkspace().getWorkspaceFile().
                            setPropertyString("DBMSLibname.MRU.Domain.1",
                                m_selectedLogin.getDomain().getName());
                    }
                    else
                    {
                        // A login with no domain stores a single space, so the rotation's length
                        // checks still pass; readers trim it to empty.
                        Workspace.getWorkspace().getWorkspaceFile().
                            setPropertyString("DBMSLibname.MRU.Domain.1",
                                " ");
                    }
                    Workspace.getWorkspace().getWorkspaceFile().
                        setPropertyString("DBMSLibname.MRU.Login.1",
                            m_selectedLogin.getUserID());
                }
                catch (MdException exc)
                {
                    MessageUtil.
                        displayMetadataExceptionMessage(exc, "Accessing");
                }
                catch (RemoteException exc)
                {
                    Workspace.getDefaultLogger().
                        error(exc.getLocalizedMessage());
                }
              // The workspace file is written only when the slots were rotated.
              Workspace.getWorkspace().getWorkspaceFile().saveExisting();
            }
        }
    }

    /**
     * This method does the low level initialization of the variables of this
     * class.
     */
    protected void _initialize()
    {
        setHelpProduct("newlibrary");
        // The default help topic; moveDataToView replaces it according to the engine.
        setHelpTopic("libwiz_4a");
        setDescription(bundle.getString("DBMSLibname.TabDesc.txt"));

        /*
         * This text box summarizes what this panel does.
         */
        m_descriptionText = new WATextArea();
        m_descriptionText.setText(bundle.getString("DBMSLibname.TabDesc.txt"));
        m_descriptionText.setEditable(false);
        m_descriptionText.setLineWrap(true);
        m_descriptionText.setWrapStyleWord(true);
        m_descriptionText.setBorder(null);
        // The read-only description takes the panel's background and has no border.
        m_descriptionText.setBackground(this.getBackground());

        m_dataServerDetailsPanel = new JPanel();
        m_dataServerDetailsPanel.setBorder(
            new TitledBorder(
                bundle.getString("DBMSLibname.DataServerDetailsTitle.txt")));
        m_serverLabel = new JLabel();
        MnemonicModel.setLabelTextAndMnemonic(m_serverLabel,
            bundle.getString("DBMSLibname.ServerLabel.withMnemonic.txt"));
        m_serverChoice = new JComboBox();
        m_serverLabel.setLabelFor(m_serverChoice);
        m_serverChoice.getAccessibleContext().setAccessibleName(
          bundle.getString("DBMSLibname.ServerLabel.notrans"));
        // Each selection change delivers both a DESELECTED and a SELECTED event, and
        // onServerChanged runs for both.
        m_serverChoice.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent evt)
            {
                onServerChanged();
            }
        });
        m_serverButton = new JButton();
        MnemonicModel.setButtonTextAndMnemonic(m_serverButton,
            bundle.getString("DBMSLibname.ServerButton.txt"));
        m_serverButton.getAccessibleContext().setAccessibleName(
           bundle.getString("DBMSLibname.ServerButton.notrans"));
        m_serverButton.setMargin(new Insets(0, 4, 0, 4));
        m_serverButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                onNewServer();
            }
        });

        m_remoteLibraryLabel = new JLabel();
        MnemonicModel.setLabelTextAndMnemonic(m_remoteLibraryLabel,
            bundle.getString("DBMSLibname.RemoteLibraryLabel.withMnemonic.txt"));
        // The remote library row starts hidden; moveDataToView shows it only for share libraries.
        m_remoteLibraryLabel.setVisible(false);
        m_remoteLibraryChoice = new JComboBox();
        m_remoteLibraryLabel.setLabelFor(m_remoteLibraryChoice);
        m_remoteLibraryChoice.setRenderer(new MetadataObjectCellRenderer());
        m_remoteLibraryChoice.getAccessibleContext().setAccessibleName(
            bundle.getString("DBMSLibname.RemoteLibraryLabel.notrans"));
        m_remoteLibraryChoice.setVisible(false);
        m_remoteLibraryButton = new JButton();
        MnemonicModel.setButtonTextAndMnemonic(m_remoteLibraryButton,
           bundle.getString("DBMSLibname.RemoteLibraryButton.txt"));
        m_remoteLibraryButton.getAccessibleContext().setAccessibleName(
            bundle.getString("DBMSLibname.RemoteLibraryButton.notrans"));
        m_remoteLibraryButton.setVisible(false);
        m_remoteLibraryButton.setMargin(new Insets(0, 4, 0, 4));
        m_remoteLibraryButton.addActionListener(
            new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                onNewUsingPackage();
            }
        });

        m_schemaNameAttrLabel = new JLabel();
        MnemonicModel.setLabelTextAndMnemonic(m_schemaNameAttrLabel,
             bundle.getString("DBMSLibname.DBSchemaNameAttrLabel.withMnemonic.txt"));
        m_schemaNameAttrText = new WATextField();
        m_schemaNameAttrLabel.setLabelFor(m_schemaNameAttrText);
        m_schemaNameAttrText.getAccessibleContext().setAccessibleName(
            bundle.getString("DBMSLibname.DBSchemaNameAttrLabel.notrans"));

        m_connectionDetailsPanel = new JPanel();
        m_connectionDetailsPanel.setBorder(
            new TitledBorder(
                bundle.getString(
                    "DBMSLibname.ConnectionDetailsTitle.txt")));
        m_connectionLabel = new JLabel();
        MnemonicModel.setLabelTextAndMnemonic(m_connectionLabel,
            bundle.getString("DBMSLibname.ConnectionLabel.withMnemonic.txt"));
        m_connectionChoice = new JComboBox();
        m_connectionLabel.setLabelFor(m_connectionChoice);
        m_connectionChoice.getAccessibleContext().setAccessibleName(
           bundle.getString("DBMSLibname.ConnectionLabel.notrans"));
        m_connectionChoice.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent evt)
            {
                onConnectionChanged();
            }
        });
        m_connectionButton = new JButton();
        MnemonicModel.setButtonTextAndMnemonic(m_connectionButton,
            bundle.getString("DBMSLibname.ConnectionButton.txt"));
        m_connectionButton.getAccessibleContext().setAccessibleName(
            bundle.getString("DBMSLibname.ConnectionButton.notrans"));
        m_connectionButton.setMargin(new Insets(0, 4, 0, 4));
        m_connectionButton.addActionListener(
            new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                onNewConnection();
            }
        });
        m_loginLabel = new JLabel();
        MnemonicModel.setLabelTextAndMnemonic(m_loginLabel,
                bundle.getString("DBMSLibname.LoginLabel.withMnemonic.txt"));
        m_loginChoice = new JComboBox();
        m_loginLabel.setLabelFor(m_loginChoice);
        m_loginChoice.setRenderer(new MetadataObjectCellRenderer());
        // The login combo starts disabled until onConnectionChanged or setEditable enables it.
        m_loginChoice.setEnabled(false);
        m_loginChoice.getAccessibleContext().setAccessibleName(
            bundle.getString("DBMSLibname.LoginLabel.notrans"));
        // Every login item event, including those fired while populateLogins refills the combo,
        // passes through onMoreLogins, which opens the search only for the more-logins entry.
        m_loginChoice.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent evt)
            {
                onMoreLogins(evt);
            }
        });
    }


    /**
     * This method does the low level GUI layout creation for this tab
     * of the {@link LibraryWizard}.
     */
    protected void _layoutWidgets() {

        // The outer grid stacks the optional description, the data server panel, the connection
        // panel and a filler panel in one column.
        GridBagLayout gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);

        GridBagLayout gbl = new GridBagLayout();
        int gy = 0;

        // Data server grid: row 0 holds the server label, combo and new server button, row 1 the
        // schema name, row 2 the remote library; rows 1 and 2 both exist and moveDataToView
        // toggles their visibility.
        m_dataServerDetailsPanel.setLayout(gbl);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0; gbc.gridy = gy;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12, 12, 0, 0);
        gbl.setConstraints(m_serverLabel, gbc);
        m_dataServerDetailsPanel.add(m_serverLabel);

        gbc = new GridBagConstraints();
        gbc.gridx = 1; gbc.gridy = gy;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12, 12, 0, 0);
        gbl.setConstraints(m_serverChoice, gbc);
        m_dataServerDetailsPanel.add(m_serverChoice);

        gbc = new GridBagConstraints();
        gbc.gridx = 2; gbc.gridy = gy;
        gbc.insets = new Insets(12, 12, 0, 12);
        gbl.setConstraints(m_serverButton, gbc);
        m_dataServerDetailsPanel.add(m_serverButton);

        gy++;

        gbc = new GridBagConstraints();
        gbc.gridx = 0; gbc.gridy = gy;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12, 12, 12, 0);
        gbl.setConstraints(m_schemaNameAttrLabel, gbc);
        m_dataServerDetailsPanel.add(m_schemaNameAttrLabel);

        gbc = new GridBagConstraints();
        gbc.gridx = 1; gbc.gridy = gy;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12, 12, 12, 0);
        gbl.setConstraints(m_schemaNameAttrText, gbc);
        m_dataServerDetailsPanel.add(m_schemaNameAttrText);

        gy++;

        gbc = new GridBagConstraints();
        gbc.gridx = 0; gbc.gridy = gy;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12, 12, 12, 0);
        gbl.setConstraints(m_remoteLibraryLabel, gbc);
        m_dataServerDetailsPanel.add(m_remoteLibraryLabel);

        gbc = new GridBagConstraints();
        gbc.gridx = 1; gbc.gridy = gy;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12, 12, 12, 0);
        gbl.setConstraints(m_remoteLibraryChoice, gbc);
        m_dataServerDetailsPanel.add(m_remoteLibraryChoice);

        gbc = new GridBagConstraints();
        gbc.gridx = 2; gbc.gridy = gy;
        gbc.insets = new Insets(12, 12, 12, 12);
        gbl.setConstraints(m_remoteLibraryButton, gbc);
        m_dataServerDetailsPanel.add(m_remoteLibraryButton);

        gbl = new GridBagLayout();
        gy = 0;

        // Connection grid: row 0 holds the connection label, combo and new connection button, row
        // 1 the login label and combo.
        m_connectionDetailsPanel.setLayout(gbl);
        gbc = new GridBagConstraints();
        gbc.gridx = 0; gbc.gridy = gy;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12, 12, 0, 0);
        gbl.setConstraints(m_connectionLabel, gbc);
        m_connectionDetailsPanel.add(m_connectionLabel);

        gbc = new GridBagConstraints();
        gbc.gridx = 1; gbc.gridy = gy;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12, 12, 0, 0);
        gbl.setConstraints(m_connectionChoice, gbc);
        m_connectionDetailsPanel.add(m_connectionChoice);

        gbc = new GridBagConstraints();
        gbc.gridx = 2; gbc.gridy = gy;
        gbc.insets = new Insets(12, 12, 0, 12);
        gbl.setConstraints(m_connectionButton, gbc);
        m_connectionDetailsPanel.add(m_connectionButton);

        gy++;

        gbc = new GridBagConstraints();
        gbc.gridx = 0; gbc.gridy = gy;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12, 12, 12, 0);
        gbl.setConstraints(m_loginLabel, gbc);
        m_connectionDetailsPanel.add(m_loginLabel);

        gbc = new GridBagConstraints();
        gbc.gridx = 1; gbc.gridy = gy;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12, 12, 12, 0);
        gbl.setConstraints(m_loginChoice, gbc);
        m_connectionDetailsPanel.add(m_loginChoice);

        // Row counter for the outer grid; when m_type isn't 1 the data server panel starts at row
        // 0.
        int gridy = 0;

        if (m_type == 1)
        {
            gbc = new GridBagConstraints();
            gbc.gridx = 0; gbc.gridy = gridy;
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(12, 12, 0, 12);
            gridBagLayout.setConstraints(m_descriptionText, gbc);
            add(m_descriptionText);
            gridy++;
        }

        gbc = new GridBagConstraints();
        gbc.gridx = 0; gbc.gridy = gridy;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(12, 12, 12, 12);
        gridBagLayout.setConstraints(m_dataServerDetailsPanel, gbc);
        add(m_dataServerDetailsPanel);
        gridy++;

        gbc = new GridBagConstraints();
        gbc.gridx = 0; gbc.gridy = gridy;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(12, 12, 12, 12);
        gridBagLayout.setConstraints(m_connectionDetailsPanel, gbc);
        add(m_connectionDetailsPanel);
        gridy++;

        // The filler takes all extra vertical space, which keeps the two panels packed at the top
        // of the tab.
        JPanel eaterPanel = new JPanel();
        gbc = new GridBagConstraints();
        gbc.gridx = 0; gbc.gridy = gridy;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gridBagLayout.setConstraints(eaterPanel, gbc);
        add(eaterPanel);

    } // end _layoutWidgets

    /**
     * This class listens for newly created metadata objects so that the
     * combo box it is given can be refilled and the new object selected
     * after a wizard is done.
     *
     */

    protected class ViewListener implements MdFactoryListener
    {
        /**
         * Combo box refilled when a matching object is created.
         */
        protected JComboBox m_choice;
        /**
         * Metadata type whose creation triggers the refill: "ServerComponent",
         * "SASClientConnection" or "SASLibrary".
         */
        protected String m_strMetadataType;
        /**
         * Temporary store given to the wizard; created IDs are resolved in it to check their type.
         */
        protected MdObjectStore m_store;

        public ViewListener(JComboBox choice,
                String strMetadataType,
                MdObjectStore store)
        {
            m_choice = choice;
            m_strMetadataType = strMetadataType;
            m_store = store;
        }

        /**
         * For each created ID found in the temporary store with the watched type, the combo is
         * cleared and every object of that type is queried again, and the one whose FQID equals
         * the created object's is selected.
         */
        public void MdObjectsCreated(MdFactoryEvent e)
        {
            try
            {
                boolean bProcessed = false;
                Object[] ids = e.getObjectMap().keySet().toArray();
                for (int i = 0; i < ids.length; i++)
                {
                    String strID = (String)ids[i];
                    CMetadata meta = m_store.getObject(strID);
                    if (meta != null &&
                            meta.getCMetadataType().equals(m_strMetadataType))
                    {
                        Root root = (Root)meta;
                        // Clearing and refilling the combo fires its item listener, so
                        // onServerChanged or onConnectionChanged runs and reloads the dependent
                        // combos.
                        m_choice.removeAllItems();
                        List itemsList = null;
                        String strType = m_strMetadataType;
                        String strTemplate = "";
                        String strSelect = "";
                        if (m_strMetadataType.
                                equals("ServerComponent"))
                        {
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
                            // Servers are filtered by the class identifier of the library, read
                            // again here; that call also resets the share and SPD flags. With a
                            // null identifier no selection is added and the query lists every
                            // ServerComponent.
                            String strClassID =
                                DBMSLibnamePropertyView.this.
                                    _getClassID(m_library);
                            if (strClassID != null)
                            {
                                strSelect =
                                   "<XMLSELECT search=\"*[@ClassIdentifier='" +
                                   strClassID +
                                   "']\"/>";
                            }
                        }
                        if (m_strMetadataType.
                                equals("SASClientConnection"))
                        {
                            strTemplate =
                                "<TEMPLATES>" +
                                "<SASClientConnection>" +
                                   "<Domain/>" +
                                "</SASClientConnection>" +
                                "<AuthenticationDomain>" +
                                   "<Logins/>" +
                                "</AuthenticationDomain>" +
                            "</TEMPLATES>";
                            // Connections are filtered by the selected server's Id, whereas
                            // onServerChanged matches them by name.
                            String strFQID =
                                DBMSLibnamePropertyView.this.
                                    m_selectedServer.getFQID();
                            strSelect = "<XMLSELECT search=\"*[Source/"+
                                "ServerComponent[@Id='" +
                                strFQID +
                                "']]\"/>";
                        }
                        if (m_strMetadataType.
                                equals("SASLibrary"))
                        {
                            strTemplate =
                                "<TEMPLATES><SASLibrary><DeployedComponents/>"+
                                "</SASLibrary></TEMPLATES>";
                            String strFQID =
                                DBMSLibnamePropertyView.this.
                                    m_selectedServer.getFQID();
                            // Libraries deployed on the selected server are matched by Id; unlike
                            // onServerChanged, REMOTE engine libraries are not skipped.
                            strSelect =
                                "<XMLSELECT search=\"*[DeployedComponents/*[@Id='" +
                                strFQID +
                                "']]\"/>";
                        }
                        String strOptions = strTemplate + strSelect;
                        int flags = 8588;
                        try
                        {
                            itemsList =
                                Workspace.getMdFactory().getOMIUtil().
                                getMetadataObjectsSubset(
                                    m_library.getDeployedDataPackage().getObjectStore(),
                                    m_library.getContext(),
                                    strType,
                                    flags,
                                    strOptions);
                        }
                        catch (MdException exc)
                        {
                            MessageUtil.
                                displayMetadataExceptionMessage(exc, "Reading");
                            return;
                        }
                        catch (RemoteException exc)
                        {
                            Workspace.getDefaultLogger().
                                error(exc.getLocalizedMessage());
                        }
                        // The null check lets the loop run zero times after a logged
                        // RemoteException, leaving the combo empty.
                        for (int j = 0;
                                (itemsList != null) && (j < itemsList.size());
                                j++)
                        {
                            Root itemRoot = (Root)itemsList.get(j);
                            m_choice.addItem(itemRoot);
                            // Matching is by FQID string rather than by object identity.
                            if (itemRoot.getFQID().equals(root.getFQID()))
                            {
                                m_choice.setSelectedItem(itemRoot);
                                bProcessed = true;
                            }
                        }
                    }
                }
                if (bProcessed)
                {
                    // The listener removes itself only after selecting a match, so it stays
                    // registered for later creation events if none was found.
                    Workspace.getMdFactory().removeMdFactoryListener(this);
                }
            }
            catch (RemoteException exc)
            {
                Workspace.getDefaultLogger().
                    error(exc.getLocalizedMessage());
            }
        }

        /**
         * This is an unused {@link MdFactoryListener} interface stub.
         *
         */
        public void MdObjectsModified(MdFactoryEvent e)
        {
        }

        /**
         * This is an unused {@link MdFactoryListener} interface stub.
         *
         */
        public void MdObjectsDeleted(MdFactoryEvent e)
        {
        }
    }
}
