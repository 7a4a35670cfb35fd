package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.visuals.WizardFinishTab;

import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JFrame;

/**
 * Wizard for adding server components to a SAS Application Server context.
 */
public class SASAppServerComponentWizard extends WAWizardDialog
{
		private static final long serialVersionUID = 1L;
	// Fields
    protected Server m_server;
    protected Server m_childServer;
    protected LogicalServer m_logicalServer;
    protected ServerContext m_serverContext;
    protected JFrame m_frame;
    protected Dialog m_dialog;
    protected java.awt.Component m_component;
    protected String m_strContext;
    protected String m_strTitle;
    protected MdObjectStore m_objectStore = null;
    protected SASAppServerTypeView m_appTab;

    protected boolean m_bShowWizard = true;

    private static final WAdminResource bundle = WAdminResource.getBundle(SASAppServerComponentWizard.class);

    /**
     * Public constructor specifies the service context.
     * @param frame JFrame
     * @param strContext String
     * @param serverContext Root
     */
    public SASAppServerComponentWizard(JFrame frame, String strContext, ServerContext serverContext)
    {
        super(frame, true);

        try
        {
            setHelpProduct("newserver");

            Object storedata = getWizardData("OBJECTSTORE");
            Boolean bDisposeStore = false;
            replaceWizardData("DisposeStore", bDisposeStore);
            if (storedata instanceof MdObjectStore)
            {
                m_objectStore = (MdObjectStore) storedata;
                // Objects created in this store start empty rather than copying the parent's
                // values.
                m_objectStore.setIsObjectCopiedFromParentOnCreation(false);
            }
            // create the server and it's related objects
            ServerContext tempServerContext = (ServerContext) Workspace.getMdFactory().createComplexMetadataObject(m_objectStore, null, serverContext.getName(), serverContext.getCMetadataType(), serverContext.getId(), null);
            m_serverContext = tempServerContext;
            // Only m_server is bound to the context copy; m_childServer shares the store but
            // starts without a context, and the General, Server and connection tabs edit it.
            m_server = new Server(m_objectStore, strContext, tempServerContext);
            m_server.setParentComponent(frame);
            m_childServer = new Server(m_objectStore, strContext);
            m_childServer.setParentComponent(frame);
            m_component = frame;
            m_strContext = strContext;

            // set wizard title
            String strTitle = bundle.getString("SASAppServerComponentWizard.Title.txt");
            m_strTitle = strTitle;

            // create tabs and pass them to the wizard model
            WATransitionWizardModel model = new WATransitionWizardModel();
            setWizardModel(model);
            addWizardTabs(model, strTitle);
        }
        catch (RemoteException ex)
        {
            // On a remote failure the wizard is still returned but may have no model or tabs, and
            // m_server may be null, which makes show() fail.
            Workspace.handleRemoteException(ex);
        }
    }

    /**
     * Returns the metadata object defined by the wizard.  This is used by the client UI
     * to get the defined object once the wizard has finished.
     * @return The metadata object that was defined.
     */
    public com.ralnoro.metadata.remote.Root getMetadataObject()
    {
        return (Root) getWizardData("DeployedComponent");
    }

    /**
     * Returns the Title of the wizard.
     * @return String the title of the wizard.
     */
    public String getTitle()
    {
        return m_strTitle;
    }

    /**
     * Set the preferred size of the wizard
     * @param dimension new size
     */
    public void setPreferredSize(Dimension dimension)
    {
        getMainPanel().setPreferredSize(dimension);
    }

    /**
     * displays the wizard in modal mode if there are component prototypes to add
     */
    public void show()
    {
        // The prototype list is queried on every show, so a context that already has every
        // component type gets a notice instead of an empty wizard.
        m_bShowWizard = !m_server.getLogicalServerComponentPrototypes(m_component).isEmpty();
        if (m_bShowWizard == true)
            super.show();
        else
            MessageUtil.displayMessage(bundle.getString("SASAppServerComponentWizard.NoComponentsToAdd.txt"), bundle.getString("Common.Information.txt"), 1);
    }

    /**
     * Adds tabs to the wizard.
     * @param model Metadata model
     * @param strTitle Name of the wizard title
     */
    protected void addWizardTabs(WATransitionWizardModel model, String strTitle)
    {
		// set the title of the wizard
        setTitle(strTitle);

        // create and add the choose server type tab
        m_appTab = new SASAppServerTypeView(m_server, 0);
        // The page ids given here ("SASAppServer", "ServerConfig", ...) must match the names in
        // the transitions table below, since the model routes by these strings.
        addTab(strTitle, "SASAppServer",
               m_appTab,
               bundle.getString("ServerWizard.ServerTypeImage.image"),
               bundle.getImageIcon("ServerWizard.ServerTypeImage.image"));

        // create and add the server name and description tab
        ServerConfigView configTab = new ServerConfigView(m_server);
        addTab(strTitle, "ServerConfig",
               configTab,
               bundle.getString("Common.NameDescriptionTab.image"),
               bundle.getImageIcon("Common.NameDescriptionTab.image"));

        // create and add a nested General tab
        GeneralPropertyView generalTab = new GeneralPropertyView(m_childServer, 0);
        addTab(strTitle, "General",
               generalTab,
               bundle.getString("Common.NameDescriptionTab.image"),
               bundle.getImageIcon("Common.NameDescriptionTab.image"));

        // create and add a nested Server tab
        ServerPropertyView propertyTab = new ServerPropertyView(m_childServer, 0);
        addTab(strTitle, "Server",
               propertyTab,
               bundle.getString("Common.PropertiesTab.image"),
               bundle.getImageIcon("Common.PropertiesTab.image"));

        // create and add a nested connection type tab
        ConnectionTypeView connTypeTab = new ConnectionTypeView();
        addTab(strTitle, "ConnectionType",
               connTypeTab,
               bundle.getString("ServerWizard.ConnectionInfoImage.image"),
               bundle.getImageIcon("ServerWizard.ConnectionInfoImage.image"));

        // create and add a nested connection property tab
        ConnectionPropertyView connectionTab = new ConnectionPropertyView(0);
        addTab(strTitle, "Connection",
               connectionTab,
               bundle.getString("ServerWizard.ConnectionInfoImage.image"),
               bundle.getImageIcon("ServerWizard.ConnectionInfoImage.image"));
        
        // create and add a nested OLAP Schema property tab
        OLAPSchemaView olapTab = new OLAPSchemaView(m_server, 0);
        // This page is reached only through the Connection page's OLAPSCHEMA move.
        addTab(strTitle, "OLAPSchema", olapTab, bundle.getString("Common.PropertiesTab.image"), bundle.getImageIcon("Common.PropertiesTab.image"));

        // create and add the completion tab
        WizardFinishTab finishTab = new WizardFinishTab(bundle.getString("ServerWizard.DefinitionSuccess.txt"));
        finishTab.setHelpProduct("newserver");
        finishTab.setHelpTopic("servwiz_6");
        addTab(strTitle, "Completion", finishTab, bundle.getString("Common.FinishTab.image"), bundle.getImageIcon("Common.FinishTab.image"));

        // define the paths that users can follow based on choices they make
        String[][] transitions =
                                 {
                                     // Choose-SASAppServer tab transitions
                                     {"SASAppServer", "NEXT", "ServerConfig"},
                                     {"SASAppServer", "BATCH", "General"},
                                     // Config tab transitions
                                     {"ServerConfig", "NEXT", "Completion"},
                                     {"ServerConfig", "CUSTOM", "General"},
                                     // General tab transitions
                                     {"General", "NEXT", "Connection"},
                                     {"General", "SERVER", "Server"},
                                     // Server tab transitions
                                     {"Server", "NEXT", "Completion"},
                                     {"Server", "CONNECTION", "Connection"},
                                     {"Server", "CONNECTIONTYPE", "ConnectionType"},
                                     // ConnectionType tab transitions
                                     {"ConnectionType", "NEXT", "Connection"},
                                     // Connection tab transitions
                                     {"Connection", "NEXT", "Completion"},
                                     {"Connection", "OLAPSCHEMA", "OLAPSchema"},
                                     // OLAP Schema transitions
                                     {"OLAPSchema", "NEXT", "Completion"}
                                 };

        // add the model paths
        model.addTransitions(transitions);

        // seed the wizard with needed server objects
        addWizardData("Server", m_server);
        // Tabs fetch these objects by key, so the keys must stay in step with the tab code.
        addWizardData("ChildServer", m_childServer);
        addWizardData("ServerContext", m_serverContext);
        // Stored now so getMetadataObject() has a value even if onCompletion never adds one.
        addWizardData("DeployedComponent", m_childServer.getDeployedComponent());
        try
        {
            // When this lookup fails, the key is never added, and only a metadata error is shown
            // to the user; the remote failure is only logged.
            addWizardData("ServerContextPrototype", m_server.getDeployedComponentPrototype(this));
        }
        catch (MdException exc)
        {
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
        }
        catch (RemoteException re)
        {
            Workspace.getDefaultLogger().error("", re);
        }
    }

    /**
     * Callback for the wizard completion.  The wizard does not commit any persistence changes
     * until it completes.  In this routine, all defined objects are persisted.
     */
    public boolean onCompletion()
    {
        try
        {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // The two lists are read as parallel: request i pairs with logical server i, so they
            // must be the same length and in the same order. The request list may be absent, but
            // then no logical server is linked.
            List requestList = (List) getWizardData("MetadataRequestList");
            List logicalServerList = (List) getWizardData("LogicalServersList");
            if (requestList != null)
            {
                for (int i = 0; i < requestList.size(); i++)
                {
                    String strRequest = (String) requestList.get(i);
                    LogicalServer logicalServer = (LogicalServer) logicalServerList.get(i);
                    try
                    {
                        String strStart = "<Metadata>";
                        String strEnd = "</Metadata>";

                        // Only the <Metadata>...</Metadata> block is kept. For example,
                        // "x<Metadata>a</Metadata>y" gives "<Metadata>a</Metadata>". If either tag
                        // is missing, indexOf returns -1 and substring throws, which the catch
                        // below takes.
                        String strXML = strRequest.substring(strRequest.indexOf(strStart), strRequest.indexOf(strEnd) + strEnd.length());
                        Workspace.getMdFactory().getOMIUtil().populateStoreFromString(m_server.getDeployedComponent().getObjectStore(), strXML, 1, true);
                    }
                    catch (Exception exc)
                    {
                        String strMessage = exc.getMessage();
                        if (exc instanceof MdException)
                        {
                            // Only metadata errors reach the user; any other failure while parsing
                            // or loading a request is dropped and the loop goes on.
                            MessageUtil.displayMessage(strMessage, 0);
                        }
                    }
                    // All changed objects in the store are scanned on every pass, so a component
                    // loaded by an earlier request can be added again to a later logical server
                    // whose class identifier matches.
                    List changeList = m_server.getDeployedComponent().getObjectStore().getChangedObjects();
                    for (int changeIndex = 0; changeIndex < changeList.size(); changeIndex++)
                    {
                        com.ralnoro.metadata.remote.Root changeRoot = (com.ralnoro.metadata.remote.Root) changeList.get(changeIndex);
                        if (changeRoot.getCMetadataType().equals("ServerComponent") == true)
                        {
                            
                            // A component is linked to a logical server only when their class
                            // identifiers are equal.
                            if (((ServerComponent) changeRoot).getClassIdentifier().equals(logicalServer.getClassIdentifier()) == true)
                            {
                                try
                                {
                                    logicalServer.getUsingComponents().add(changeRoot);
                                }
                                catch (MdException exc)
                                {
                                    MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
                                }
                                catch (RemoteException re)
                                {
                                    Workspace.getDefaultLogger().error("", re);
                                }
                            }
                        }
                    }
                }
            }
            // persist the changes to the default datastore
            m_server.persist();

            // The cursor is reset only on the success path; a RemoteException leaves the wait
            // cursor in place.
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            if (super.onFinish())
                return true;
            else
                return false;
        }
        catch (RemoteException ex)
        {
            Workspace.handleRemoteException(ex);
        }

        return false;
    }

    /**
     * Wraps onCompletion so it can run under the progress dialog; run and getReturnValue are
     * synchronized so the result written on the worker is seen by the caller.
     */
    protected class cOnCompletionRunnable implements Runnable
    {
        boolean returnValue = false;

        public cOnCompletionRunnable()
        {
            super();
        };

        public synchronized void run()
        {
            returnValue = onCompletion();
        }

        public synchronized boolean getReturnValue()
        {
            return returnValue;
        }
    };

    protected boolean onFinish()
    {
        // The wizard is disposed before the metadata is written, so only the progress dialog stays
        // on screen.
        dispose();

        OpRequestUI request = new OpRequestUI(this, bundle.getString("WriteMetadataProgressIndicator.Msg.Message.txt"),
                                              bundle.getString("WriteMetadataProgressIndicator.Msg.Title"));

        cOnCompletionRunnable ocr = createOnCompletionRunnable();

        request.execute(ocr);

        // This reads the result right after execute; it is the completion result only if execute
        // waits for the runnable to finish, and otherwise it is still false.
        return ocr.getReturnValue();

    }

    /**
     * Subclasses may override this to supply their own completion runnable.
     */
    protected cOnCompletionRunnable createOnCompletionRunnable()
    {
        return new cOnCompletionRunnable();
    };
}
