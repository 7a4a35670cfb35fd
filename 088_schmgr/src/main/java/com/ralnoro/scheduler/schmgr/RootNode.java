/*
 * Serves as the tree root of the scheduler plugin, holding one FlowNode per deployed flow in two
 * parallel vectors: the nodes and their SchMgrFlowInfo objects, at matching indexes. Console
 * change events drive its lifecycle. initialize obtains the user context, a metadata factory, a
 * JFJob listener registration and an object store, and later events tear these down through
 * removeAll, removeFactoryListener and cleanup. refresh loads flows by running cRunnable under a
 * ProgressIndicator, which adds each flow through addFlowNode. Factory callbacks then add, remove
 * or refresh nodes as JFJob objects are created, deleted or modified, and every add or remove
 * reports the index and node through firePluginChange.
 */
package com.ralnoro.scheduler.schmgr;

import com.ralnoro.console.ConsoleChangeEvent;
import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.CustomViewInterface;
import com.ralnoro.console.plugins.IntObjPair;
import com.ralnoro.console.plugins.PluginNavigationInterface;
import com.ralnoro.console.plugins.TableModelInterface;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryEvent;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.FilterSelector;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.model.FlowColumnSelectorModel;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.schmgr.model.FlowsTableModel;
import com.ralnoro.scheduler.schmgr.model.SchMgrFlowInfo;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.ProgressIndicator;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeNode;

/**
 * Acts both as the console tree node and as a metadata factory listener. The registration is
 * tracked in m_bListeningToFactory, so initialize never registers twice while a registration is
 * live.
 */
public class RootNode
    extends AbstractNode
    implements MdFactoryListener
{
    private static final PluginResourceBundle m_bundle = new PluginResourceBundle(RootNode.class);

    private ScheduleManager m_schmgr;
    private ConsoleInterface m_console;

    /**
     * m_flowNodeList and m_infoList are kept in step by addFlowNode and remove, which insert or
     * delete at the same index in both lists. m_infoList is also the row source handed to
     * FlowsTableModel.
     */
    private Vector m_flowNodeList;
    private Vector m_infoList;
    /**
     * Passed to getFlowsFromRepository as the grouping; nothing in this class changes it from 0.
     */
    private int m_flowGrouping = 0;
    private FlowsTableModel m_tableModel;

    private MdFactory m_factory;
    private MdObjectStore m_store;
    private String m_repos = null;
    /**
     * Set once a flow load or an expansion attempt has happened, and reset on teardown in
     * consoleChange. It decides whether getListViewData must load flows first and what
     * getAllowsChildren reports.
     */
    private boolean m_hasinitialized = false;
    private FilterTableView m_pane = null;
    private FilterSelector m_filter = null;

    private ArrayList m_actionList = null;
    private UserContextInterface m_userContext = null;;
    /**
     * Lets removeFactoryListener unregister only when a registration was made, and lets repeated
     * calls do nothing.
     */
    private boolean m_bListeningToFactory = false;

    public RootNode(PluginNavigationInterface plugin, String name)
    {
        super(plugin, name);

        // The plugin must be a ScheduleManager, or this cast throws ClassCastException.
        // Registering as a console listener is what lets consoleChange later run initialize.
        m_schmgr = (ScheduleManager) plugin;
        m_console = m_schmgr.getConsole();
        m_console.addConsoleListener(this);

        m_flowNodeList = new Vector();
        m_infoList = new Vector();

        // Starts from the plugin's default rule until setFilter replaces it.
        m_filter = m_schmgr.getDefaultFlowsRule();
    }

    public boolean setFilter(FilterSelector filter)
    {
        // A null filter is rejected with false and the current filter is kept. A non-null filter
        // is pushed to m_pane, so getCustomView must already have created the pane.
        if(filter != null)
        {
            m_filter = filter;
            m_pane.setFilter(m_filter);
            return true;
        }

        return false;
    }

    public List getContextMenuActions()
    {
        // Built once and cached. initialize and cleanup set the list to null, so the next call
        // rebuilds the actions with the current user context, store and repository ID. The list
        // holds six actions, or seven when import is activated.
        if(m_actionList == null)
        {
            m_actionList = new ArrayList(6);

            m_actionList.add(new NewFlowAction(ScheduleManager.getMainFrame(), m_schmgr, this, m_userContext));
            m_actionList.add(new DeploymentDirectoriesAction(ScheduleManager.getMainFrame(), m_repos));
            m_actionList.add(new RescheduleAllFlowsAction(ScheduleManager.getMainFrame(), m_store, m_repos));
            m_actionList.add(new DataStepProgramDeployerAction(ScheduleManager.getMainFrame(), m_schmgr, m_userContext, m_repos));
            m_actionList.add(new ManageJobsAction(ScheduleManager.getMainFrame(), this, m_repos));
            if(m_schmgr.isImportActivated())
            {
                 m_actionList.add(new ImportFlowAction(ScheduleManager.getMainFrame(), this, m_repos));
            }
            m_actionList.add(new OptionsAction(ScheduleManager.getMainFrame(), this, m_schmgr.getUserOptions()));
        }

        return m_actionList;
    }

    public CustomViewInterface getCustomView()
    {
        // Created lazily; getListViewData may trigger the first flow load here.
        if(m_pane == null)
            m_pane = new FilterTableView(this, (FlowsTableModel)getListViewData(), m_filter);

        return m_pane;
    }

    public Vector getListofFlows()
    {
       return m_flowNodeList;
    }

    public void willExpand(TreeExpansionEvent e)
        throws javax.swing.tree.ExpandVetoException
    {
        // An empty list triggers a load before expansion. If it is still empty afterwards, the
        // expansion is vetoed with a message. m_hasinitialized is set first, so getAllowsChildren
        // then reports false.
        if(m_flowNodeList.size() == 0)
        {
            refresh();
        }

        if(m_flowNodeList.size() == 0)
        {
            m_hasinitialized = true;
            throw new ExpandVetoException(e, m_bundle.getString("RootNode.NoFlows.txt"));
        }
    }

    public void expanded(TreeExpansionEvent e)
    {
        m_hasinitialized = true;
    }

    public void collapsed(TreeExpansionEvent evt)
    {
    }

    public TableModelInterface getListViewData()
    {
        // The model is built once. If flows were never loaded, they are loaded first. On a
        // RuntimeException the error is shown and m_tableModel stays null, so the caller receives
        // null and the next call tries again.
        if(m_tableModel == null)
        {
            try
            {
                if (! m_hasinitialized)
                {
                    refresh();
                    m_hasinitialized = true;
                }

                m_tableModel = new FlowsTableModel(this, m_infoList, m_filter, new FlowColumnSelectorModel(0));
            }
            catch(RuntimeException ex)
            {
                String message = ex.toString();
                String lmessage = ex.getLocalizedMessage();
                // Shows the localized message when it is non-empty and falls back to toString
                // otherwise.
                if(lmessage != null && lmessage.length() > 0)
                {
                    MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
                                               lmessage,
                                               m_bundle.getString("RootNode.ErrorMsg.Title.txt"),
                                               JOptionPane.ERROR_MESSAGE, -1);
                }
                else
                {
                    MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
                                               message,
                                               m_bundle.getString("RootNode.ErrorMsg.Title.txt"),
                                               JOptionPane.ERROR_MESSAGE, -1);
                }
            }
        }
        return m_tableModel;
    }

    public List getToolBarActions()
    {
        // Clears the handler, then returns the same cached list as the context menu.
        ScheduleManager.clearChallengeCallbackHandler();
        return getContextMenuActions();
    }

    public void refresh()
    {
        // Nothing loads without a connection and a default repository. Existing children are
        // dropped first, so a reload does not duplicate nodes.
        if(!m_console.isConnected() || m_console.getDefaultRepository() == null)
           return;

        if(this.getChildCount() > 0)
            this.removeAll();

        populateFlowNodes();
    }

    public void refreshFlows()
    {
        FlowNode node;
        // Only nodes that report hasInitialized are refreshed; the rest are left untouched.
        Iterator i = m_flowNodeList.iterator();
        while(i.hasNext())
        {
            node = (FlowNode)i.next();
            if(node.hasInitialized())
                node.refresh();
        }
    }

    public void removeAll()
    {
        int count = this.m_flowNodeList.size();
        // Removes from the last index down, so the indexes still to be removed stay valid. With 3
        // nodes, it removes index 2, then 1, then 0, and each notification carries the index the
        // node held at that moment.
        for(int i=count-1; i>=0; i--)
        {
            remove(i);
        }
    }

    public void remove(int index)
    {
        // Vector.get throws for an index out of range before either list is changed. The node and
        // its info are then dropped at the same index, and the plugin is sent change type 0 with
        // that index-node pair.
        FlowNode node = (FlowNode) m_flowNodeList.get(index);
        m_flowNodeList.remove(index);
        m_infoList.remove(index);

        IntObjPair ioPair = new IntObjPair((int) index, (Object) node);
        Vector childList = new Vector();
        childList.add(ioPair);

        m_schmgr.firePluginChange(0, (TreeNode) this, (List) childList);
    }

    public boolean isLeaf()
    {
        if(m_flowNodeList.size() > 0) 
        {
            return false;
        }
        return true;
    }

    public boolean getAllowsChildren()
    {
        // Before the first load, children are reported as allowed so the tree offers expansion and
        // willExpand gets the chance to load. After the first load, this follows whether any flows
        // exist.
        if(!m_hasinitialized)
           return true;
        return(m_flowNodeList.size() > 0);
    }

    public Icon getIcon(int size)
    {
        return m_schmgr.getIcon(size);
    }

    public FlowNode addFlowNode(SchMgrFlowInfo flow)
    {
        // Appends at the current child count. When the console has no default repository,
        // getChildCount returns 0 and the node goes to the front of both lists.
        int index = this.getChildCount();
        FlowNode node = new FlowNode(m_schmgr, flow.getName(), flow);
        node.setParent(this);

        m_flowNodeList.add(index, (Object) node);
        m_infoList.add(index, (Object) flow);

        this.insert(node, index);

        Vector childList = new Vector(0);
        IntObjPair ioPair = new IntObjPair((int) index, (Object) node);
        childList.add(ioPair);

        // Notifies the plugin with change type 1 and the inserted index-node pair.
        m_schmgr.firePluginChange(1, (TreeNode) this, (List) childList);

        return node;
    }

    public void consoleChange(ConsoleChangeEvent event)
    {
        // Type 1 initializes only when no user context exists yet, and type 3 always initializes.
        // Type 2 has no break. It first clears the user context when the session or the default
        // repository is missing, then runs the type 12 teardown and the type 9 unregistration.
        // Type 12 likewise continues into type 9. Other types are ignored.
        switch(event.getEventType())
        {
            case 1:
                if(m_userContext == null)
                    initialize();
                break;

            case 2:
                SessionContextInterface sessionContext = m_console.getSessionContext();
                if(sessionContext == null || m_console.getDefaultRepository() == null)
                {
                    m_userContext = null;
                }
            case 12:
                // Teardown runs only after a load. It removes every node with notifications,
                // unregisters from the factory, disposes the store and resets the flag, so the
                // next expansion or view request loads again.
                if(m_hasinitialized)
                {
                    if(m_flowNodeList.size() > 0)
                        this.removeAll();

                    try
                    {
                        removeFactoryListener();
                    }
                    catch(RemoteException exc)
                    {
                        Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
                    }

                    cleanup();

                    m_hasinitialized = false;
                }
            case 9:
                // When the teardown above already ran, this call finds the flag cleared and does
                // nothing.
                try
                {
                    removeFactoryListener();
                }
                catch(RemoteException exc)
                {
                    Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
                }
                break;

            case 3:
                initialize();

            default:
            }
    }

    private void initialize()
    {
        try
        {
            // With a session, it binds MetaUtilities to it, takes its user context and clears the
            // actions, factory and store so they are rebuilt for this session. A RemoteException
            // leaves the user context null, so a later type 1 event retries.
            SessionContextInterface sessionContext = m_console.getSessionContext();
            if (sessionContext != null)
            {
                MetaUtilities.setSessionContext(sessionContext);
                m_userContext = sessionContext.getUserContext();
                m_actionList = null;
                m_factory = null;
                m_store = null;
            }
        }
        catch(RemoteException re)
        {
            m_userContext = null;
        }

        try
        {
            // When the factory cannot be obtained, it is set to null. That skips listener
            // registration, the repository ID and store creation below.
            m_factory = MetaUtilities.getMdFactory(ScheduleManager.isDebug());
        }
        catch (MdException e)
        {
            m_factory = null;
        }
        catch (RemoteException e)
        {
            m_factory = null;
        }

        final boolean connected = m_console.isConnected();
        if (connected)
        {
            // secondaryInitialization is called whenever the console is connected, even with a
            // null factory.
            m_schmgr.secondaryInitialization(m_factory);
        }

        if(m_factory != null)
        {
            if(! m_bListeningToFactory)
            {
                try
                {
                    // Only events for objects of type JFJob are requested.
                    String[] aryTypes = {"JFJob"};
                    m_factory.addMdFactoryListener(this, aryTypes);
                    m_bListeningToFactory = true;
                }
                catch (RemoteException e)
                {
                    m_bListeningToFactory = false;
                }
            }

            m_repos = ScheduleManager.getRepositoryID(m_console);
            try
            {
                // After the store exists, getContextMenuActions rebuilds the cleared action list
                // so the actions capture this store and repository ID.
                m_store = m_factory.createObjectStore(null, "RootNode");
                getContextMenuActions();
            }
            catch (RemoteException e)
            {
                m_store = null;
            }
        }
    }

    private void cleanup()
    {
        // The table model is cleaned up but the field is kept, so getListViewData keeps returning
        // the same model. Whether store disposal succeeds or throws, store, factory and repository
        // ID all end up null.
        if(m_tableModel != null)
        {
            m_tableModel.cleanup();
        }
        m_userContext = null;
        m_actionList = null;
        try
        {
            if(m_store != null)
            {
                m_store.dispose();
                m_store = null;
            }
            if(m_factory != null)
            {
                m_factory = null;
            }
            m_repos = null;
        }
        catch(java.rmi.RemoteException ex)
        {
            m_store = null;
            m_factory = null;
            m_repos = null;
        }
        catch(RuntimeException ex)
        {
            m_store = null;
            m_factory = null;
            m_repos = null;
        }
    }

    public Enumeration children()
    {
        return m_flowNodeList.elements();
    }

    public int getChildCount()
    {
        // Without a default repository, zero children are reported whatever the list holds.
        if(getPlugin().getConsole().getDefaultRepository() == null)
        {
            return 0;
        }
        return(m_flowNodeList.size());
    }

    public TreeNode getChildAt(int index)
    {
        return (FlowNode)m_flowNodeList.get(index);
    }

    private void populateFlowNodes()
    {
        // The load runs through ProgressIndicator.execute with cRunnable. A RuntimeException is
        // shown to the user, preferring the localized message.
        if(m_console.isConnected())
        {
            try
            {
                String str1 = m_bundle.getString("RootNode.BuildMetadataProgressIndicator.Message.txt");
                String str2 = m_bundle.getString("RootNode.BuildMetadataProgressIndicator.Title.txt");
                ProgressIndicator request = new ProgressIndicator(ScheduleManager.getMainFrame(), str1, str2);
                request.setDelayBeforeProgressCancelDialog(1200);
                request.execute(new cRunnable());
            }
            catch(RuntimeException ex)
            {
                String message = ex.toString();
                String lmessage = ex.getLocalizedMessage();
                if(lmessage != null && lmessage.length() > 0)
                {
                    MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
                                               lmessage,
                                               m_bundle.getString("RootNode.ErrorMsg.Title.txt"),
                                               JOptionPane.ERROR_MESSAGE, -1);
                }
                else
                {
                    MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
                                               message,
                                               m_bundle.getString("RootNode.ErrorMsg.Title.txt"),
                                               JOptionPane.ERROR_MESSAGE, -1);
                }
            }
        }
        // The status line reports the node count even when the load failed or the console was not
        // connected.
        m_console.setStatusLineText(m_bundle.messageString("RootNode.StatusLine.fmt", String.valueOf(m_flowNodeList.size())));
    }

    public void MdObjectsCreated(MdFactoryEvent evt)
      throws RemoteException
    {
        Root root;
        JFJob jfjob;

        // The map goes from object ID to type name. A null map means nothing to do.
        Map mapObject = evt.getObjectMap();
        if(mapObject == null)
            return;

        Object[] aryID = mapObject.keySet().toArray();
        String strID;
        String strType;
        for (int index = 0; index < aryID.length; index++)
        {
            strID = (String)aryID[index];
            strType = (String)mapObject.get(strID);

            if(strType.equalsIgnoreCase("JFJob"))
            {
                // A JFJob not yet in the store is fetched into it. A failure is logged and ends
                // processing of the whole event, so later IDs in the same event are skipped.
                if(m_store.getObject(strID) == null)
                {
                    try
                    {
                        MetaUtilities.getJFJob(strID, m_store, m_repos);
                    }
                    catch(com.ralnoro.scheduler.model.SchedulerException exc)
                    {
                        Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
                        return;
                    }
                    catch(MdException e)
                    {
                        Workspace.getDefaultLogger().error(e.getLocalizedMessage());
                        return;
                    }
                }
                root = (Root)m_store.getObject(strID);
                if(root instanceof JFJob)
                {
                    jfjob = (JFJob)root;
                    String role = jfjob.getTransformRole();
                    // Only JFJobs whose transform role exactly matches SCHEDULER_FLOW, case
                    // included, become flow nodes.
                    if(role.compareTo("SCHEDULER_FLOW") == 0)
                    {
                        try
                        {
                            FlowInfo info = DeployedFlow.getInfo(jfjob, m_store, true);
                            addFlowNode(new SchMgrFlowInfo(m_schmgr, info));
                        }
                        catch(MdException e)
                        {
                            Workspace.getDefaultLogger().error(e.getLocalizedMessage());
                            return;
                        }
                    }
                }
            }
        }
    }

    public void MdObjectsDeleted(MdFactoryEvent evt)
      throws RemoteException
    {
        FlowNode node;
        Map mapObject = evt.getObjectMap();
        if(mapObject == null)
            return;

        Object[] aryID = mapObject.keySet().toArray();
        String strID;
        String strType;
        for (int index = 0; index < aryID.length; index++)
        {
            strID = (String)aryID[index];
            strType = (String)mapObject.get(strID);

            // IDs containing '$' are skipped.
            if(strID.indexOf('$') != -1)
                continue;

            for (int j = 0; j < m_flowNodeList.size(); j++)
            {
                node = (FlowNode)m_flowNodeList.get(j);
                // A null type is treated like JFJob. Matching on the flow ID ignores case. The
                // break after remove(j) stops the scan, so the index shift from the removal never
                // affects this loop.
                if(strType == null || strType.equalsIgnoreCase("JFJob"))
                {
                    if(node.getFlowInfo().getId().equalsIgnoreCase(strID))
                    {
                        remove(j);
                        break;
                    }
                }
            }
        }
    }

    public void MdObjectsModified(MdFactoryEvent evt)
    throws RemoteException
    {
        FlowNode node;
        Map mapObject = evt.getObjectMap();
        if(mapObject == null)
            return;

        Object[] aryID = mapObject.keySet().toArray();
        String strID;
        String strType;
        for (int index = 0; index < aryID.length; index++)
        {
            strID = (String) aryID[index];
            strType = (String) mapObject.get(strID);

            if (strID.indexOf('$') != -1)
                continue;

            for (int j = 0; j < m_flowNodeList.size(); j++)
            {
                node = (FlowNode) m_flowNodeList.get(j);
                // Nodes without a deployed flow set are skipped before the ID comparison.
                if(!node.getFlowInfo().isDeployedFlowSet())
                {
                    continue;
                }
                
                if (strType == null || strType.equalsIgnoreCase("JFJob"))
                {
                    if (node.getFlowInfo().getId().equalsIgnoreCase(strID))
                    {
                        // Only the icons are refreshed; the node's name and flow info are not
                        // reloaded.
                        node.refreshIcons();
                        break;
                    }
                }
            }
        }
    }

    public void dispose()
    {
        try
        {
            // A RemoteException here skips both the console listener removal and the store
            // disposal that follow.
            removeFactoryListener();

            m_console.removeConsoleListener(this);
            if(m_store != null)
            {
                m_store.dispose();
                m_store = null;
            }
        }
        catch(RemoteException exc)
        {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
    }

    private void removeFactoryListener()
        throws RemoteException
    {
        if(m_bListeningToFactory)
        {
            // The factory is asked to drop the listener only while the store is live and the
            // factory exists. The flag is cleared either way.
            if ((m_store != null) && (! m_store.isDisposed()) && (m_factory != null))
            {
                m_factory.removeMdFactoryListener(this);
            }
            m_bListeningToFactory = false;
        }
    }

    /**
     * Executed through the ProgressIndicator. It reads the repository's flows as a sorted set,
     * marks the store updated, and adds one node per flow in set order. An MdException or
     * RemoteException is shown in a dialog. If the error comes from updatedMetadataAll, no nodes
     * are added.
     */
    private class cRunnable implements Runnable
    {
        cRunnable()
        {
        }

        public void run()
        {
            try
            {
                SortedSet jfjoblist = MetaUtilities.getFlowsFromRepository(m_flowGrouping, m_store, m_repos, true);
                m_store.updatedMetadataAll();
                Iterator i = jfjoblist.iterator();
                while(i.hasNext())
                {
                    FlowInfo flow = (FlowInfo)i.next();
                    addFlowNode(new SchMgrFlowInfo(m_schmgr, flow));
                }
            }
            catch (MdException ex)
            {
                MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
                                           m_bundle.messageString("RootNode.PopulateFlowNodeException.fmt", ex.toString()),
                                           m_bundle.getString("RootNode.ErrorMsg.Title.txt"),
                                           JOptionPane.ERROR_MESSAGE, -1);
            }
            catch (RemoteException ex)
            {
                MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
                                           m_bundle.messageString("RootNode.PopulateFlowNodeException.fmt", ex.getMessage()),
                                           m_bundle.getString("RootNode.ErrorMsg.Title.txt"),
                                           JOptionPane.ERROR_MESSAGE, -1);            }
        }
    }

}
