/*
 * A wizard tab that lets the user pick the server component that a workspace server's deployed
 * component is used by. The choices are limited to server components whose source connections
 * point at the same host machine. Loading runs populateStore, which queries the metadata store by
 * host into m_serversList, and then moveDataToView, which fills the combo box with one class of
 * component and preselects the existing association. Saving goes through _setViewProperties, which
 * replaces the used-by association with the selection. The New button opens a server wizard with
 * the host prefilled, and the nested ViewListener requeries and refreshes the combo box when that
 * wizard creates server components. Both onNewServer and the listener read the host that
 * populateStore sets, so populateStore should run first.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectFactoryListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAComboBox;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ConnectSpawnerServersView extends WsDescriptionWizardTab
{

    private static final long serialVersionUID = 1L;

    /**
     * Construct a ConnectSpawnerServersView
     * 
     * @param server
     *            the Server whose deployed component is edited
     * @param type
     *            the server type
     */
    public ConnectSpawnerServersView(Server server, int type)
    {
        // _initialize must run before _layoutWidgets, because the layout adds the label, combo box
        // and button that _initialize creates.
        super(bundle.getString("ConnectSpawnerServersView.WizardTitle.txt")); //$NON-NLS-1$
        m_server = server;
        m_type = type;
        _initialize();
        _layoutWidgets();
    }

    /**
     * Do required data exchange.
     * 
     * @param bSaveToModel
     *            true if the view information must be saved into the server, or vice versa.
     * @return true if successful, false if not
     */
    public boolean doDataExchange(boolean bSaveToModel) throws MdException, RemoteException
    {
        // Saving writes only when m_type is 1. Loading always requeries the store before refilling
        // the view, so each call with false rebuilds the choices from the repository.
        if (bSaveToModel)
        {
            moveDataToStore();
        }
        else
        {
            populateStore();

            moveDataToView();
        }
        return (true);
    }

    /**
     * set the selected server of the view on the server
     */
    public void moveDataToStore() throws MdException, RemoteException
    {
        // For any other m_type the selection is not written here, but onNext and onBack still
        // write it through _setViewProperties directly.
        if (m_type == 1)
        {
            _setViewProperties();
        }
    }

    /**
     * fill the view from the queried servers
     */
    public void moveDataToView() throws MdException, RemoteException
    {

        // Fill the combo box with the matching server components
        m_serversChoice.removeAllItems();
        // The if guards the whole for loop. When no query has filled m_serversList yet, the combo
        // box is left empty.
        if (m_serversList != null)
        for (int i = 0; i < m_serversList.size(); i++)
        {
            ServerComponent sc = (ServerComponent) m_serversList.get(i);
            // Only components whose class identifier equals this fixed string are offered, and
            // other server components on the same host are skipped. ViewListener._onCreate repeats
            // the same filter, so the two must stay in step.
            if (sc.getClassIdentifier().equals("028e4060-d545-11d5-880d-aa0004006d06")) //$NON-NLS-1$
            {
                m_serversChoice.addItem(sc);
            }
        }

        // Select the current Server assigned to the workspace server
        AssociationList existingServers = m_server.getDeployedComponent().getUsedByComponents();
        // Only the first used-by component is preselected. _setViewProperties keeps this list to a
        // single entry whenever it changes it.
        if (existingServers.size() > 0)
        {
            ServerComponent existingServer = (ServerComponent) existingServers.get(0);
            m_serversChoice.setSelectedItem(existingServer);
        }
    }

    /**
     * get the list of servers connected to the host of m_server
     */
    public void populateStore() throws MdException, RemoteException
    {
        try
        {
            // The host name of the machine that the deployed component is associated with becomes
            // the query filter. It is also kept for onNewServer and the listener.
            m_associatedMachine = m_server.getDeployedComponent().getAssociatedMachine();
            m_strHost = m_associatedMachine.getName();
            int flags = 8604;

            String strTemplate = "<ServerComponent><ServiceTypes/></ServerComponent>"; //$NON-NLS-1$
            // The template asks for each component's ServiceTypes to come back with it. The select
            // keeps only components with a source connection whose RemoteAddress equals the host
            // name.
            String strSelect =
                    "<XMLSELECT search=\"*[SourceConnections/*[@RemoteAddress='" + m_strHost + "']]\"/>"; //$NON-NLS-1$ //$NON-NLS-2$
            String strOptions = strTemplate + strSelect;

            m_serversList =
                    Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
                            m_server.getDeployedComponent().getObjectStore(), m_server.getContext(), "ServerComponent", //$NON-NLS-1$
                            flags, strOptions);
        }
        catch (MdException exc)
        {
            // On a metadata error the user sees a message and m_serversList keeps its previous
            // value, which may still be null.
            MessageUtil.displayMetadataExceptionMessage(exc, "Reading"); //$NON-NLS-1$
            return;
        }
        catch (RemoteException exc)
        {
            // A RemoteException is only logged, and the method then returns normally with
            // m_serversList unchanged.
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
    }

    /**
     * validate
     * 
     * @return true if each field is valid
     */
    public boolean validateData()
    {
        boolean bValid = true;

        // If no server is selected, alert the user
        Component parent = getTopLevelAncestor();
        // The selection is null when the combo box holds no matching component, or when nothing
        // has been chosen. This check is the only place that case is reported to the user.
        if (m_serversChoice.getSelectedItem() == null)
        {
            bValid = false;
            String strMessage = bundle.getString("ConnectSpawnerServersView.ServerError.txt"); //$NON-NLS-1$
            String strTitle = bundle.getString("ConnectSpawnerServersView.ServerError.Title.txt"); //$NON-NLS-1$
            JOptionPane.showMessageDialog(parent, strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
        }

        return bValid;
    }

    /**
     * Respond to button click to add a new server
     */
    public void onNewServer()
    {

        // Create a Listener to get a notice when a server component is created
        ViewListener viewListener = new ViewListener(m_serversChoice);
        try
        {

            // Display the server wizard
            Workspace.getMdFactory().addMdObjectFactoryListener(viewListener);
            String strClassID = "SAS Application Server"; //$NON-NLS-1$
            String[] classIDArray = { strClassID };
            Container parent = getTopLevelAncestor();
            ServerWizard wizard = null;
            // A separate object store holds the wizard's work, and it is disposed after show
            // returns.
            MdObjectStore objectStore = Workspace.getMdFactory().createObjectStore();
            objectStore.setIsObjectCopiedFromParentOnCreation(false);
            // The Connection is created in that separate store with type and name both
            // "Connection". The last argument is the server context with its first nine characters
            // dropped.
            Connection conn =
                    (Connection) Workspace.getMdFactory().createComplexMetadataObject(objectStore, null, "Connection", //$NON-NLS-1$ 
                            "Connection", m_server.getContext().substring(9)); //$NON-NLS-1$
            // propertiesTable maps the new Connection to an array of property descriptors. The
            // single descriptor presets a TCPIPConnection's RemoteAddress to the current host and
            // marks it not updateable. Components made in the wizard therefore carry the host that
            // populateStore and the listener query for.
            Hashtable propertiesTable = new Hashtable();
            Hashtable valueTable = new Hashtable();
            valueTable.put("PropertyName", "RemoteAddress"); //$NON-NLS-1$ //$NON-NLS-2$
            valueTable.put("MetadataType", "TCPIPConnection"); //$NON-NLS-1$ //$NON-NLS-2$
            valueTable.put("IsUpdateable", "0"); //$NON-NLS-1$ //$NON-NLS-2$
            valueTable.put("DefaultValue", m_strHost); //$NON-NLS-1$
            Hashtable[] tableArray =
            { valueTable };
            propertiesTable.put(conn, tableArray);
            // The two ServerWizard constructors differ in parent type and argument order, and the
            // kind of top-level ancestor decides which one is used.
            if (parent instanceof JFrame)
            {
                wizard =
                        new ServerWizard((JFrame) parent, m_server.getContext(), bundle
                                .getString("ConnectSpawnerServersView.ServerWizard.Title.txt"), classIDArray, objectStore, //$NON-NLS-1$
                                propertiesTable);
            }
            else if (parent instanceof Dialog)
            {
                wizard =
                        new ServerWizard((Dialog) parent, objectStore, m_server.getContext(),
                                bundle.getString("ConnectSpawnerServersView.ServerWizard.Title.txt"), classIDArray, //$NON-NLS-1$
                                propertiesTable);
            }
            wizard.show();
            objectStore.dispose();
        }
        catch (RemoteException exc)
        {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
        finally
        {
            // Remove the created listener when the wizard returns
            try
            {
                Workspace.getMdFactory().removeMdObjectFactoryListener(viewListener);
            }
            catch (Exception exc)
            {
                Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            }
        }
    }

    /**
     * Update the associated property of the object based on the contents of the view
     */
    protected void _setViewProperties()
    {
        try
        {
            ServerComponent serverComponent = (ServerComponent) m_serversChoice.getSelectedItem();

            // If the association doesn't exist, create it.
            if (!(m_server.getDeployedComponent().getUsedByComponents().contains(serverComponent)))
            {
                m_server.getDeployedComponent().getUsedByComponents().removeAllElements();
                m_server.getDeployedComponent().getUsedByComponents().add(serverComponent);
            }
        }
        catch (MdException exc)
        {
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); //$NON-NLS-1$
        }
        catch (RemoteException exc)
        {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
    }

    /**
     * Both navigation directions write the selection back, so it is recorded whichever way the
     * user leaves the tab.
     */
    public void onNext()
    {
        _setViewProperties();
    }

    public void onBack()
    {
        _setViewProperties();
    }

    /**
     * See base class for comments.
     */
    @Override
    public String createFinishString()
    {
        // Builds a block made of a newline, the label, a newline and a tab, the selected
        // component's display name, and a final newline, for example "\nLabel\n\tName\n".
        String strFinish =
                "\n" + bundle.getString("ConnectSpawnerServersView.SpawnedServersLabel.txt") + "\n\t"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        strFinish +=
                MetadataObjectCellRenderer
                        .getDisplayName((Root) m_serversChoice.getSelectedItem());
        strFinish += "\n"; //$NON-NLS-1$
        return strFinish;
    }

    /**
     * Initialize all widgets for this TabPanel
     */
    protected void _initialize()
    {
        // Set name and help topic
        setName(bundle.getString("ConnectSpawnerServersView.TabName.txt")); //$NON-NLS-1$
        // The help product and topic are fixed strings tied to this tab.
        setHelpProduct("templatedata");
        setHelpTopic("servwiz_connspawner_servers");

        // Create widgets
        m_serversLabel =
                new JLabel(bundle.getString("SpawnerServersView.ServersLabel.txt")); //$NON-NLS-1$
        m_serversChoice = new WAComboBox();
        m_dataList = new Vector();

        m_serversButton = new JButton();
        MnemonicModel.setButtonTextAndMnemonic(m_serversButton, bundle
                .getString("Common.New....txt")); //$NON-NLS-1$

        // The New button's handler calls onNewServer directly, on the thread that delivers the
        // click.
        m_serversButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                onNewServer();
            }
        });
    }

    /**
     * layout the widgets
     */
    protected void _layoutWidgets()
    {
        // Layout the widgets
        GridBagLayout gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);
        int gridy = 0;

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12, 12, 0, 0);
        gridBagLayout.setConstraints(m_serversLabel, gbc);
        add(m_serversLabel);

        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = gridy;
        // Only the combo box has weightx, so it alone takes the row's extra width while the label
        // and button keep their preferred sizes.
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12, 12, 0, 12);
        gridBagLayout.setConstraints(m_serversChoice, gbc);
        add(m_serversChoice);

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridLayout(1, 1, 5, 0));
        buttonPanel.add(m_serversButton);

        gbc = new GridBagConstraints();
        gbc.gridx = 2;
        gbc.gridy = gridy;
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        // The button panel uses a top inset of 8 instead of 12 and is anchored north within its
        // cell.
        gbc.insets = new Insets(8, 12, 0, 12);
        gridBagLayout.setConstraints(buttonPanel, gbc);
        add(buttonPanel);
        gridy++;

        // Add a filler panel to fill the rest of the Wizard panel
        JPanel eaterPanel = new JPanel();
        // The filler sits in row 1, spans all remaining columns and rows, and has both weights set
        // to 1. It takes all leftover space, so the first row stays pinned to the top of the tab.
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gridBagLayout.setConstraints(eaterPanel, gbc);
        add(eaterPanel);
    }

    /**
     * ViewListener
     */
    protected class ViewListener implements MdObjectFactoryListener
    {
        /**
         * The combo box to refill; the view passes its own m_serversChoice.
         */
        protected WAComboBox m_choice;
        /**
         * While m_Found is true, created ids do not trigger a requery, and the listener removes
         * itself at the end of _onCreate.
         */
        protected boolean m_Found = false;

        public ViewListener(WAComboBox choice)
        {
            m_choice = choice;
        }

        public void MdObjectCreated(MdEvent event, String strID)
        {
            // A single id is wrapped in a one-element list so that both creation events share
            // _onCreate.
            ArrayList list = new ArrayList(1);
            list.add(strID);
            _onCreate(list);
        }

        public void MdObjectsCreated(MdEvent event, List idList)
        {
            _onCreate(idList);
        }

        /**
         * Deletions are ignored, so a removed component stays in the combo box until the next
         * requery.
         */
        public void MdObjectDeleted(MdEvent event, String strID)
        {
        }

        protected void _onCreate(List idList)
        {
            /*
             * Ideally, the mdListener would set a server component object to be appended to the
             * object subset retrieved from the repository, and if this created server component
             * should have been included in the newly retrieve subset, this would have eliminated
             * the need of performing a requery. However, because the Server Wizard may return a
             * whole list of created server components, the currently listener implementation is
             * wasteful.
             */
            try
            {
                for (int i = 0; i < idList.size(); i++)
                {
                    String strID = (String) idList.get(i);
                    // Each created id is resolved through the factory, and only ServerComponent
                    // objects trigger a requery. A batch containing n server components runs n
                    // full queries, and each query ends with that component selected if it passes
                    // the class filter.
                    CMetadata meta = Workspace.getMdFactory().getObject(strID);
                    if ((meta.getCMetadataType().equals("ServerComponent")) && !m_Found) { //$NON-NLS-1$
                        // Lookup the server components in the repository.
                        m_dataList.removeAllElements();

                        List itemsList = null;

                        String strType = "ServerComponent"; //$NON-NLS-1$
                        String strTemplate = "<ServerComponent><ServiceTypes/></ServerComponent>"; //$NON-NLS-1$
                        String strSelect =
                                "<XMLSELECT search=\"*[SourceConnections/*[@RemoteAddress='" + m_strHost + "']]\"/>"; //$NON-NLS-1$ //$NON-NLS-2$
                        String strOptions = strTemplate + strSelect;
                        // This uses the same template and select as populateStore but a different
                        // flags value.
                        int flags = 8588;

                        try
                        {
                            itemsList =
                                    Workspace
                                            .getMdFactory()
                                            .getOMIUtil()
                                            .getMetadataObjectsSubset(
                                                    m_server.getDeployedComponent().getObjectStore(),
                                                    m_server.getContext(), strType, flags, strOptions);
                        }
                        catch (MdException exc)
                        {
                            MessageUtil.displayMetadataExceptionMessage(exc, "Reading"); //$NON-NLS-1$
                            // On failure the method returns at once, so later ids in the batch are
                            // not processed. The listener stays registered until the finally block
                            // in onNewServer removes it.
                            return;
                        }
                        catch (RemoteException exc)
                        {
                            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
                            return;
                        }

                        // Add result to the combo box.
                        m_choice.removeAllItems();
                        for (int j = 0; j < itemsList.size(); j++)
                        {
                            ServerComponent sc = (ServerComponent) itemsList.get(j);
                            if (sc.getClassIdentifier()
                                    .equals("028e4060-d545-11d5-880d-aa0004006d06")) //$NON-NLS-1$
                            {
                                m_choice.addItem(sc);
                                // Matching is by id, not by object reference, and it selects the
                                // newly created component only when that component passes the
                                // class filter.
                                if (sc.getId().equals(meta.getId()))
                                {
                                    m_choice.setSelectedItem(sc);
                                }
                            }
                        }
                    }
                }

                if (m_Found)
                {
                    Workspace.getMdFactory().removeMdObjectFactoryListener(this);
                }
            }
            catch (RemoteException exc)
            {
                Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            }
        }
    }

    protected Server m_server;
    /**
     * Compared with 1 in moveDataToStore, and any other value turns off writing back during data
     * exchange.
     */
    protected int m_type;

    /** The server components connected to the host of the server */
    protected List m_serversList;
    /**
     * Host name set by populateStore. It is used in both queries and as the preset RemoteAddress
     * in the wizard.
     */
    protected String m_strHost;

    // Widgets
    protected JLabel m_serversLabel;
    protected WAComboBox m_serversChoice;
    protected Vector m_dataList;
    protected JButton m_serversButton;
    /**
     * Set by populateStore, which reads only its name.
     */
    protected Machine m_associatedMachine;

    // Resource bundle
    private static final WAdminResource bundle = WAdminResource
            .getBundle(com.ralnoro.workspace.mgmt.visuals.ConnectSpawnerServersView.class);
}
