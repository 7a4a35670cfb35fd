/*
 * Shows a scheduler flow as an editable process-flow diagram inside the console and connects the
 * diagram's actions to the scheduling server and the metadata repository. getComponent builds a
 * FlowPFDView on first use. It seeds the view with the flow's info and with the server's jobs and
 * flows that are not already members, then wraps it in a PFDScrollView. The toolbar, context-menu
 * and keyboard methods build the panel on demand under a lock shared by all instances.
 * getJFJobList queries the repository through a temporary object store, and getJobAndSubflowLists
 * filters that result against the flow's member names. Inner listeners handle save, close, delete,
 * schedule, cycle checks and the job, time and file event dialogs, reading m_store and m_repos
 * that getComponent sets.
 */
package com.ralnoro.scheduler.schmgr;

import com.ralnoro.console.plugins.CustomViewInterface;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.console.plugins.PluginChangeEvent;
import com.ralnoro.graphics.components.pfd.PFDScrollView;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.SyncStep;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.CommandUtilities;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.api.oma.EventListItem;
import com.ralnoro.scheduler.api.oma.FileEvent;
import com.ralnoro.scheduler.api.oma.JobEvent;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.oma.TimeEvent;
import com.ralnoro.scheduler.api.servers.FileDependencyInterface;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.api.servers.TimeDependencyInterface;
import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.FileEventInfo;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.TimeEventInfo;
import com.ralnoro.scheduler.pfd.File;
import com.ralnoro.scheduler.pfd.FlowEventActionListener;
import com.ralnoro.scheduler.pfd.FlowPFDView;
import com.ralnoro.scheduler.pfd.Job;
import com.ralnoro.scheduler.pfd.Subflow;
import com.ralnoro.scheduler.pfd.Time;
import com.ralnoro.scheduler.schmgr.model.SchMgrFlowInfo;
import com.ralnoro.scheduler.visuals.swing.JobPropertiesPanel;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Implements the console's custom view contract for one SchMgrFlowInfo. It holds the flow, the
 * node it is shown for and the diagram panel, and these stay usable until saveSettingsAndCleanUp
 * clears them.
 */
public class FlowPFDScrollView implements CustomViewInterface {

    /**
     * Every dialog title and message this view shows is looked up in this bundle by key.
     */
    private static final PluginResourceBundle m_bundle = new PluginResourceBundle(FlowPFDScrollView.class);

    /**
     * Tree node this view belongs to. Close and delete detach the view from it with
     * setCustomView(null), and save and close refresh it. Being transient, it is left out of any
     * serialized form.
     */
    private transient FlowNode m_node;

    /**
     * Flow being shown. Its getJobs list supplies the member names and ids used to filter the
     * candidate lists and to prune the diagram.
     */
    private SchMgrFlowInfo m_flow;

    /**
     * Diagram panel, created once in getComponent and reused until cleanup. Methods that need it
     * before the component exists build it on demand.
     */
    private FlowPFDView m_pfdPanel;

    /**
     * Scroll wrapper handed to the console. getComponent builds a new one only while this is null.
     */
    private PFDScrollView m_view;

    /**
     * Console main frame, used as parent for every dialog and to show the wait cursor.
     */
    private Frame m_frame;
    /**
     * Store and repository id captured from the deployed flow in getComponent. The job properties
     * and cycle-check listeners read them, so they depend on getComponent having run first.
     */
    private MdObjectStore m_store;
    private String m_repos;
    /**
     * Static lock, so lazy panel creation is serialized across every instance of this view, not
     * only within one.
     */
    private static Object critsect = new Object();

    /**
     * Only records the flow, its node and the main frame; no panel is built yet. The node is cast
     * to FlowNode, so a flow whose node has another type throws a ClassCastException here.
     */
    public FlowPFDScrollView(SchMgrFlowInfo flow) {
        m_node = (FlowNode)flow.getNode();
        m_flow = flow;
        m_frame = ScheduleManager.getMainFrame();
    }

    public void refresh() {
        try {
            // Reloads the diagram from the flow's current info before the candidate lists are
            // recomputed. A SchedulerException from the reload is shown as a warning, and
            // updateFlowList is then skipped.
            m_pfdPanel.refresh(m_flow.getInfo());
            updateFlowList();
        } catch (SchedulerException e) {
            MessageUtil.displayMessage(m_frame,
                    e.getLocalizedMessage(),
                    m_bundle.getString("FlowPFDScrollView.Title.txt"),
                    JOptionPane.WARNING_MESSAGE);
        }
    }

    public void saveSettingsAndCleanUp() {
        m_node = null;
        m_flow = null;
        // The panel saves its settings before the reference to it is dropped, so this call must
        // come before m_pfdPanel is set to null. The close and delete listeners call this after
        // detaching the view from its node.
        m_pfdPanel.saveSettingsAndCleanUp();
        m_pfdPanel = null;
        m_view = null;
    }
    /**
     * Builds the panel through getComponent while holding the shared lock, then returns its
     * toolbar actions. Java monitors are reentrant, so getComponent taking the same lock again
     * inside does not block.
     */
    public List getToolBarActions() {
        if(m_pfdPanel == null) {
            synchronized(critsect) {
                getComponent();
            }
        }
        return m_pfdPanel.getToolBarActions();
    }

    /**
     * Uses the same lazy build as getToolBarActions, then returns the panel's context menu
     * actions.
     */
    public List getContextMenuActions() {
        if(m_pfdPanel == null) {
            synchronized(critsect) {
                getComponent();
            }
        }
        return m_pfdPanel.getContextMenuActions();
    }

    public NodeInterface getNode() {
        return m_node;
    }

    /**
     * Rebinds the view to another node. The close, delete, save and schedule listeners use
     * whichever node is set when they fire.
     */
    public void setNode(FlowNode node) {
        m_node = node;
    }

    /**
     * Turns the panel's keyboard handling off and then on again, after building the panel if
     * needed. The order leaves the keyboard enabled.
     */
    public void resetPFDKeyboard() { 
        if(m_pfdPanel == null) {
            synchronized(critsect) {
                getComponent();
            }
        }
        m_pfdPanel.setKeyboardEnabled(false);
        m_pfdPanel.setKeyboardEnabled(true);
    }

    
    
    /**
     * Removes from the diagram every Job or Subflow whose id is not among the flow's current
     * members. Ids come from DeployedJob or DisplayInfo entries, and a DeployedJob whose id cannot
     * be fetched adds nothing. Example: member ids {J1, J2} with diagram nodes J1, J2 and J3
     * leaves only J1 and J2.
     */
    public void resetView() {
        List flowjoblist = new ArrayList();
        Iterator it = m_flow.getJobs().iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            if (obj instanceof DeployedJob) {
                try {
                    flowjoblist.add(((DeployedJob)obj).getId());
                } catch (RemoteException re) {
                    // swallow
                }
            } else if (obj instanceof DisplayInfo) {
                flowjoblist.add(((DisplayInfo)obj).getId());
            }
        }
        List nodes = m_pfdPanel.getJobs();
        Iterator it2 = nodes.iterator();
        while (it2.hasNext()) {
            Object obj = it2.next();
            if (obj instanceof Job) {
                Job job = (Job)obj;
                // Membership here is matched by id, whereas updateFlowList and getComponent match
                // by name.
                if (!flowjoblist.contains(job.getInfo().getId())) {
                    m_pfdPanel.removeJob(job);
                }
            } else if (obj instanceof Subflow) {
                Subflow sflow = (Subflow)obj;
                if (!flowjoblist.contains(sflow.getInfo().getId())) {
                    m_pfdPanel.removeJob(sflow);
                }
            }
        }
    }

    /**
     * Recomputes which server jobs and flows can still be added. It collects the names of the
     * flow's current members, filters the repository lists against them and hands what remains to
     * the panel. A member whose name fetch fails is reported and not excluded, so it can reappear
     * as a candidate.
     */
    public void updateFlowList() {
        m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        List flowjoblist = new ArrayList();

        Iterator it = m_flow.getJobs().iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            if (obj instanceof DeployedJob) {
                try {
                    flowjoblist.add(((DeployedJob)obj).getName());
                } catch (RemoteException ex) {
                    MessageUtil.displayMessage(m_frame,
                            ex.getLocalizedMessage(),
                            m_bundle.getString("FlowPFDScrollView.Title.txt"),
                            JOptionPane.WARNING_MESSAGE);
                }
            } else if (obj instanceof DeployedFlow) {
                try {
                    flowjoblist.add(((DeployedFlow)obj).getName());
                } catch (RemoteException ex) {
                    MessageUtil.displayMessage(m_frame,
                            ex.getLocalizedMessage(),
                            m_bundle.getString("FlowPFDScrollView.Title.txt"),
                            JOptionPane.WARNING_MESSAGE);
                }
            } else if (obj instanceof DisplayInfo) {
                flowjoblist.add(((DisplayInfo)obj).getName());
            }
        }
        // Index 0 holds the jobs and index 1 the flows. The job entry is null when the repository
        // query failed.
        List list = getJobAndSubflowLists(flowjoblist, false);
        List jobs = (List)list.get(0);
        List subflows = (List)list.get(1);
        m_pfdPanel.updateLists(jobs, subflows);

        m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Returns a two-element list with jobs at index 0 and flows at index 1. With a name list,
     * repository jobs whose names are in it are dropped. Flows are dropped by name, or when their
     * id equals this flow's id, so a flow is never offered as its own subflow. With null, both
     * lists are returned unfiltered. Example: members {A, B} and server jobs A, B, C give jobs
     * [C]. The readFromServer flag is not consulted.
     */
    private List getJobAndSubflowLists(List flowjoblist, boolean readFromServer) {
        List list = new ArrayList();
        List joblist = new ArrayList();
        List flowlist = new ArrayList();
        try {
            if (flowjoblist != null) {
                // Fetches every repository object with the job role. Each query opens and disposes
                // its own temporary store.
                List tempjoblist = getJFJobList("SCHEDULER_JOB");
                int listsize = tempjoblist.size();
                for (int i = 0; i < listsize; i++) {
                    JobInfo job = (JobInfo)tempjoblist.get(i);
                    if (!flowjoblist.contains(job.getName()))
                        joblist.add(job);
                } // end for (int i = 0; i < listsize; i++)
                List tempflowlist = getJFJobList("SCHEDULER_FLOW");
                listsize = tempflowlist.size();
                for (int i = 0; i < listsize; i++) {
                    JobInfo job = (JobInfo)tempflowlist.get(i);
                    // A compareTo result of 0 means the candidate is the flow being edited.
                    if (!flowjoblist.contains(job.getName()) && job.getId().compareTo(m_flow.getId()) != 0) {
                        flowlist.add(job);
                    }
                } // end for (int i = 0; i < listsize; i++)
            } else {
                joblist = getJFJobList("SCHEDULER_JOB");
                flowlist = getJFJobList("SCHEDULER_FLOW");
            } // end if (flowjoblist != null)
        } catch (MdException mde) {
            joblist = null;
        } catch (RemoteException re) {
            joblist = null;
        }
        list.add(joblist);
        list.add(flowlist);
        return list;
    }
    
    /**
     * Queries the repository for JFJob objects whose TransformRole equals role and turns each into
     * a JobInfo. The query runs in a temporary store made from the plugin store's factory and is
     * disposed in finally, even when the query throws. Flows become subflow infos that carry their
     * FQID and the ids of the jobs in their steps; jobs carry their name and id. Any entry whose
     * conversion throws is skipped, so the result can be shorter than the query result.
     */
    private List getJFJobList(String role) throws RemoteException, MdException {
        List returnList = new ArrayList();
        MdObjectStore tempStore = null;

        try {
            int OMIFLAG_MULTI_TEMPLATE = 8580;
            MdObjectStore store = ((ScheduleManager)m_flow.getNode().getPlugin()).getStore();
            String repos = ScheduleManager.getRepositoryID(((ScheduleManager) m_flow.getNode().getPlugin()).getConsole());
            MdFactory factory = store.getFactory();
            tempStore = factory.createObjectStore(null, "getJFJobList");
            // The search attribute selects by TransformRole. The templates also bring back each
            // job's activities, their steps and the steps' transformations, which the subflow
            // branch below walks without further queries. Both callers in this class pass fixed
            // role constants.
            String selectXML = "<XMLSELECT search=\"*[@TransformRole='"+role+"']\"/>"+
            "<Templates>"+
            "<JFJob Name=\"\" TransformRole=\"\" Desc=\"\"><JobActivities/></JFJob>" +
            "<TransformationActivity><Steps/></TransformationActivity>" +
            "<TransformationStep><Transformations/></TransformationStep>" +
            "</Templates>";
            // Get job/flow list
            List list = factory.getOMIUtil().getMetadataObjectsSubset(tempStore, repos,
                    "JFJob", OMIFLAG_MULTI_TEMPLATE, selectXML);
            int listsize = list.size();
            for (int i = 0; i < listsize; i++) {
                JFJob jfjob = (JFJob)list.get(i);
                // The flow role is compared case-sensitively, while the job role below is compared
                // case-insensitively.
                if ("SCHEDULER_FLOW".equals(jfjob.getTransformRole())) {
                    try {
                        // A flow info gets its FQID through setId rather than through the
                        // constructor. A job info gets its plain id through the constructor.
                        JobInfo info = new JobInfo(jfjob.getName(), null, null); 
                        info.setDescription(jfjob.getDesc());
                        info.setId(jfjob.getFQID());
                        // Build subflow list also
                        List jobids = new ArrayList();
                        // Only the first job activity is inspected. Each non-sync step contributes
                        // the id of its first transformation, if it has one.
                        TransformationActivity ta = (TransformationActivity) jfjob.getJobActivities().get(0);
                        if (ta != null) {
                            Iterator it = ta.getSteps().iterator();
                            while (it.hasNext()) {
                                TransformationStep step = (TransformationStep) it.next();
                                if (step instanceof SyncStep) {
                                    continue;
                                }
                                try {
                                    JFJob jfjob2 = (JFJob) step.getTransformations().get(0);
                                    if (jfjob2 != null) {
                                        jobids.add(jfjob2.getId());
                                    }
                                } catch (ArrayIndexOutOfBoundsException ex) {
                                    //This is basically ignored.. because if there is no transform
                                    //for the transformstep... it will throw an exception.
                                }
                            }
                        }
                        // The collected ids travel with the info. For example, a flow with three
                        // job steps and one sync step carries three ids.
                        info.setAsSubflow();
                        info.setSubflowJobIDs(jobids);
                        returnList.add(info);
                    } catch (Exception ex) {
                      //just iterating
                    }
                } else if ("SCHEDULER_JOB".equalsIgnoreCase(jfjob.getTransformRole())) {
                    try {
                        // A job info carries only name and id; description and command line are
                        // not read here.
                        JobInfo info = new JobInfo(jfjob.getName(), jfjob.getId(), null);
                        returnList.add(info);
                    } catch (Exception ex) {
                      //just iterating
                    }

                }
            }
        } finally{
            if (tempStore != null) {
                // Disposed in finally, so the temporary store is released even when
                // getMetadataObjectsSubset throws.
                tempStore.dispose();
            }
        }
        return returnList;
        
    }
    
    /**
     * Builds the view on the first call and returns the same wrapper afterwards. Under the shared
     * lock it resolves the deployed flow, records its store and repository id, gathers the member
     * names and the filtered candidate lists, and then picks a FlowPFDView constructor. With a
     * scheduling server, the panel also gets the job, time and file event listeners. Otherwise, or
     * when reaching the server fails, only schedule, save, close and delete are wired.
     */
    public Component getComponent() {
        if (m_view == null) {
            // create panel with flows, jobs, etc. that exist on the server
            if(m_pfdPanel == null) {
                synchronized(critsect) {
                    List joblist = null;
                    List flowlist = null;
                    DeployedFlow dflow = null;
                    try {
                        dflow = m_flow.getDeployedFlow();
                        m_store = null;
                        // The repository id is the fixed nine-character prefix plus the first
                        // eight characters of the flow id, so the id must have at least eight
                        // characters. The job properties listener strips the prefix off again.
                        m_repos = new StringBuffer().append("A0000001.").append(dflow.getId().substring(0,8)).toString();
                        // Prefers the store the deployed flow came from, and falls back to the
                        // plugin's store.
                        if (dflow.getStore()!=null) {
                            m_store = dflow.getStore();
                        }
                        else {
                            m_store = m_flow.getPlugin().getStore();
                        }
                        List flowjoblist = new ArrayList();
                        Iterator it = m_flow.getJobs().iterator();
                        while (it.hasNext()) {
                            Object obj = it.next();
                            if (obj instanceof DeployedJob) {
                                flowjoblist.add(((DeployedJob)obj).getName());
                            } else if (obj instanceof DeployedFlow) {
                                flowjoblist.add(((DeployedFlow)obj).getName());
                            } else if (obj instanceof DisplayInfo) {
                                flowjoblist.add(((DisplayInfo)obj).getName());
                            }
                        }
                        // Filters by the member names just gathered, exactly as updateFlowList
                        // does later.
                        List list = getJobAndSubflowLists(flowjoblist, false);
                        joblist = (List)list.get(0);
                        flowlist = (List)list.get(1);
                    } catch (RemoteException re) {
                        joblist = null;
                        flowlist = null;
                    } 
                    try {
                        // dflow is still null here when getDeployedFlow itself failed above, and
                        // the reduced constructor is used then.
                        if (dflow != null && dflow.getSchedulingServer() != null) {
                            m_pfdPanel = new FlowPFDView(m_frame, m_flow.getInfo(),
                                    joblist, flowlist,
                                    new myScheduleListener(),
                                    new mySaveListener(),
                                    new myCloseListener(),
                                    new myDeleteListener(),
                                    new myJobPropertiesListener(),
                                    new myTimeEventListener(),
                                    new myTimePropertiesListener(),
                                    new myFileEventListener(),
                                    new myFilePropertiesListener());
                        } else {
                            m_pfdPanel = new FlowPFDView(m_frame, m_flow.getInfo(), joblist, flowlist,
                                    new myScheduleListener(), new mySaveListener(), new myCloseListener(),
                                    new myDeleteListener());
                        }
                        // The cycle-check listener is attached only on this path; the fallback
                        // panels below are built without it.
                        m_pfdPanel.setCircularListener(new myCircularcheckListener());
                    } catch (MdException mde) {
                        // A metadata or remote error anywhere in this block, including from
                        // getSchedulingServer, yields the reduced four-listener panel.
                        m_pfdPanel = new FlowPFDView(m_frame, m_flow.getInfo(), joblist, flowlist,
                                new myScheduleListener(), new mySaveListener(), new myCloseListener(),
                                new myDeleteListener());
                    } catch (RemoteException re) {
                        m_pfdPanel = new FlowPFDView(m_frame, m_flow.getInfo(), joblist, flowlist,
                                new myScheduleListener(), new mySaveListener(), new myCloseListener(),
                                new myDeleteListener());
                    }
                }
            }
            // Wrapping happens outside the lock. When a lazy getter built the panel earlier, only
            // the wrapper is created here.
            m_view = new PFDScrollView(m_pfdPanel);
        }
        return m_view;
    }

    /**
     * Plugin change events do not affect this view.
     */
    public void pluginChange(PluginChangeEvent evt) {
        // do nothing
    }

    // --- private inner classes ---
    private class myFilePropertiesListener
            implements ActionListener {
        /**
         * Edits an existing file event node. The node's info goes into an EventListItem under
         * infoObject, and the scheduler shows its file dependency dialog. A return value of 1
         * applies the edited event's info to the node with updateInfo. Without a server nothing
         * happens. On a metadata or remote failure, the node's own customize dialog opens instead,
         * with its properties listener cleared first.
         */
        public void actionPerformed(ActionEvent ae) {
            m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            File node = (File)ae.getSource();
            FileEventInfo info = node.getInfo();
            DeployedFlow dflow = m_flow.getDeployedFlow();
            String title =
                m_bundle.getString("FlowPFDScrollView.EditFileEvent.Title.txt");
            try {
                Scheduler scheduler = dflow.getSchedulingServer();
                if (scheduler != null) {
                    EventListItem entry = new EventListItem();
                    entry.putProperty("infoObject",info);
                    try {
                        
                        FileDependencyInterface dlg = scheduler.showFileDependencyDialog(m_frame,title,entry,null);
                        int ret = dlg.getReturnValue();
                        // Any return value other than 1 leaves the node unchanged.
                        if(1 == ret) {
                            entry = dlg.getFileEvent();
                            FileEvent fe = (FileEvent)entry.getProperty("eventObject");
                            node.updateInfo(
                                fe.getInfo());
                        }
                    } catch(SchedulerException se) {
                        MessageUtil.displayMessage(m_frame,
                                se.getLocalizedMessage(),
                                m_bundle.getString("FlowPFDScrollView.Title.txt"),
                                JOptionPane.ERROR_MESSAGE,
                                JOptionPane.DEFAULT_OPTION);
                    }
                }
            } catch (MdException mde) {
                node.setPropertiesListener(null);
                node.customize(m_pfdPanel);
            } catch (RemoteException re) {
                node.setPropertiesListener(null);
                node.customize(m_pfdPanel);
            } finally {
                m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }
    
    private class myFileEventListener
        implements FlowEventActionListener {
        
        /**
         * Result code of the most recent dialog, which the panel reads through getReturnValue. It
         * keeps its previous value when no dialog was shown, for instance when there is no server.
         */
        private int returnValue;
        
        public int getReturnValue() {
            return returnValue;
        }
        
        /**
         * Creates a new file event. The dialog starts from an empty dependency list, and on return
         * value 1 the node's info is replaced with setInfo rather than updated. Scheduler,
         * metadata and remote errors are shown as error messages. The cursor is reset in finally.
         */
        public void actionPerformed(ActionEvent ae) {
            m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            File node = (File)ae.getSource();
            FileEventInfo info = node.getInfo();
            DeployedFlow dflow = m_flow.getDeployedFlow();
            String title =
                m_bundle.getString("FlowPFDScrollView.NewFileEvent.Title.txt");
            try {
                Scheduler scheduler = dflow.getSchedulingServer();
                if (scheduler != null) {
                    EventListItem entry = new EventListItem();
                    entry.putProperty("infoObject",info);
                    try {
                        ArrayList deps = new ArrayList();
                        FileDependencyInterface dlg = scheduler.showFileDependencyDialog(m_frame,title,deps);
                        returnValue = dlg.getReturnValue();
                        
                        if(1 == returnValue) {
                            entry = dlg.getFileEvent();
                            FileEvent fe = (FileEvent)entry.getProperty("eventObject");
                            node.setInfo(
                                fe.getInfo());
                        }
                    } catch(SchedulerException se) {
                        MessageUtil.displayMessage(m_frame,
                                se.getLocalizedMessage(),
                                m_bundle.getString("FlowPFDScrollView.Title.txt"),
                                JOptionPane.ERROR_MESSAGE,
                                JOptionPane.DEFAULT_OPTION);
                    } 
                }
            } catch (MdException mde) {
                MessageUtil.displayMessage(m_frame,
                        mde.getLocalizedMessage(),
                        m_bundle.getString("FlowPFDScrollView.Title.txt"),
                        JOptionPane.ERROR_MESSAGE,
                        JOptionPane.DEFAULT_OPTION);
            } catch (RemoteException re) { 
                MessageUtil.displayMessage(m_frame,
                        re.getLocalizedMessage(),
                        m_bundle.getString("FlowPFDScrollView.Title.txt"),
                        JOptionPane.ERROR_MESSAGE,
                        JOptionPane.DEFAULT_OPTION);
            } finally {
                m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
            
        }
    }
    
    private class myTimePropertiesListener
            implements ActionListener {
        /**
         * Edits an existing time event in the same way as the file variant, but first checks that
         * the scheduler can be reached for flow events and shows a connection error if it cannot.
         * The list item also carries the scheduler under schObject.
         */
        public void actionPerformed(ActionEvent ae) {
            m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            Time node = (Time) ae.getSource();
            TimeEventInfo info = node.getInfo();
            DeployedFlow dflow = m_flow.getDeployedFlow();
            String title =
                m_bundle.getString("FlowPFDScrollView.EditTimeEvent.Title.txt");
            try {
                Scheduler scheduler = dflow.getSchedulingServer();
                if (scheduler != null) {
                    // Make sure the scheduler can be reached before editing the event
                    if (ScheduleManager.checkSchedulerConnectionForFlowEvents(scheduler, m_frame, dflow.getSchedulerComponent())) {
                        EventListItem entry = new EventListItem();
                        entry.putProperty("infoObject", (Object)info);
                        entry.putProperty("schObject", (Object)scheduler);
                        try{
                            TimeDependencyInterface dlg = scheduler.showTimeDependencyDialog
                                                              (m_frame, title, entry, null);
                            int ret = dlg.getReturnValue();
                            if (1 == ret){
                                entry = dlg.getTimeEvent();
                                TimeEvent te = (TimeEvent)entry.getProperty("eventObject");
                                node.updateInfo(te.getInfo());
                            }
                        }
                        catch (SchedulerException se) {
                          MessageUtil.displayMessage(m_frame,
                              se.getLocalizedMessage(),
                                  m_bundle.getString("FlowPFDScrollView.Title.txt"),
                              JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                        }
                    }
                    else {
                        MessageUtil.displayMessage(m_frame,
                            m_bundle.getString("FlowPFDScrollView.CannotConnectToScheduler.txt"),
                            m_bundle.getString("FlowPFDScrollView.Title.txt"),
                            JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                    }
                }
            } catch (MdException mde) {
                node.setPropertiesListener(null);
                node.customize(m_pfdPanel);
            } catch (RemoteException re) {
                node.setPropertiesListener(null);
                node.customize(m_pfdPanel);
            } finally {
                m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }

    private class myTimeEventListener
        implements FlowEventActionListener {

        private int returnValue;

        public int getReturnValue() {
            return returnValue;
        }
        
        /**
         * Creates a new time event after the same connection check. The dialog's result code is
         * kept in returnValue, and on 1 the node takes the new event's info through setInfo.
         * Errors are reported rather than falling back to the node's customize dialog.
         */
        public void actionPerformed(ActionEvent ae) {
            m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            Time node = (Time)ae.getSource();
            TimeEventInfo info = node.getInfo();
            DeployedFlow dflow = m_flow.getDeployedFlow();
            String title =
                m_bundle.getString("FlowPFDScrollView.NewTimeEvent.Title.txt");
            try {
                Scheduler scheduler = dflow.getSchedulingServer();
                if (scheduler != null) {
                    if (ScheduleManager.checkSchedulerConnectionForFlowEvents(scheduler, m_frame, 
                                                  dflow.getSchedulerComponent())){
                        EventListItem entry = new EventListItem();
                        entry.putProperty("infoObject",info);
                        entry.putProperty("schObject", (Object)scheduler);
                        try{
                            ArrayList deps = new ArrayList();
                            TimeDependencyInterface dlg = scheduler.showTimeDependencyDialog(m_frame,title,deps);
                            returnValue = dlg.getReturnValue();
                            
                            if(1 == returnValue){
                              entry = dlg.getTimeEvent();
                              TimeEvent te = (TimeEvent)entry.getProperty("eventObject");
                              node.setInfo(te.getInfo());
                            }
                        }
                        catch (SchedulerException se) {
                          MessageUtil.displayMessage(m_frame,
                              se.getLocalizedMessage(),
                                  m_bundle.getString("FlowPFDScrollView.Title.txt"),
                              JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                        }
                    }
                    else {
                        MessageUtil.displayMessage(m_frame,
                            m_bundle.getString("FlowPFDScrollView.CannotConnectToScheduler.txt"),
                            m_bundle.getString("FlowPFDScrollView.Title.txt"),
                            JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                    }
                }
            } catch (MdException mde) {
                MessageUtil.displayMessage(m_frame,
                        mde.getLocalizedMessage(),
                        m_bundle.getString("FlowPFDScrollView.Title.txt"),
                        JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
            } catch (RemoteException re) {
                MessageUtil.displayMessage(m_frame,
                        re.getLocalizedMessage(),
                        m_bundle.getString("FlowPFDScrollView.Title.txt"),
                        JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
            } finally {
                m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }
    
    private class myJobPropertiesListener
            implements ActionListener {
        /**
         * Opens properties for a job given either as a diagram Job node or as a bare JobInfo; the
         * title is the job name, or empty for any other source. If the scheduler is reachable, the
         * scheduler's advanced properties open for the job's step in this flow and the edits are
         * copied back into the info. Otherwise general properties are shown.
         */
        public void actionPerformed(ActionEvent ae) {
            m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            try {
                Job node = null;
                JobInfo info = null;
                String title = "";
                Object obj = ae.getSource();
                if (obj instanceof Job) {
                    node = (Job)obj;
                    info = node.getInfo();
                    title = info.getName();
                } else if (obj instanceof JobInfo) {
                    info = (JobInfo)obj;
                    title = info.getName();
                }
               
                DeployedFlow dflow = m_flow.getDeployedFlow();
                boolean useGeneralProperties = false;
                try {
                    Scheduler scheduler = dflow.getSchedulingServer();
                    if (scheduler != null) {
                        if (ScheduleManager.checkSchedulerConnectionForProperties(scheduler, m_frame, dflow.getSchedulerComponent())) {
                            // Built from the m_store and m_repos recorded in getComponent.
                            DeployedJob djob = new DeployedJob(info, m_store, m_repos);
                            TransformationStep metaObj = null;
                            boolean tempTS = false;
                            try {
                                // Looks up the job's step inside the flow's activity. If the job
                                // is not part of it, an InvalidParameterException leads to a
                                // temporary step that wraps the job.
                                metaObj = djob.getLogicalJob(dflow.getTA());
                            } catch (InvalidParameterException ipe) {
                                JFJob job = djob.getDeployedJobObject();
                                // Removes the first nine characters when the value is longer than
                                // eight. A value built in getComponent, the prefix plus eight
                                // characters, is cut back to those eight characters.
                                String repos = m_repos.length()>8? m_repos.substring(9) : m_repos;
                                metaObj = (TransformationStep)(m_store.getFactory().createComplexMetadataObject(m_store,null, JobEvent.getName(job),
                                                "TransformationStep", repos, null));
                                tempTS = true;
                                metaObj.getTransformations().add(job);
                                metaObj.setTransformRole("FLOW");
                            }
                            String sascmd = info.getCommandLine();
                            // The dialog gets the flow info, the job, its step and the current
                            // command line, and returns the command line as edited.
                            String cmdLine = scheduler.showAdvanceProperties(m_frame,title,
                                                             true,m_flow.getInfo(),djob,metaObj,sascmd);
                            // The command line is written to the step and the info only when the
                            // dialog returns a non-null value that differs from the current one.
                            if (cmdLine != null && !cmdLine.equals(sascmd)){
                              DeployedJob.setCmdLineProperty(metaObj, cmdLine);
                              info.setCommandLine(cmdLine);
                            }
                            if( metaObj instanceof TransformationStep ){
                                // The run-as user, resources and scheduling details are read back
                                // from the step into the info after the dialog has closed.
                                info.setUserId(DeployedJob.getRunAs(metaObj));
                                info.setSchedulerResources(DeployedJob.getResources(metaObj));
                                info.setSchedulerProperties(DeployedJob.getSchedulingDetails(metaObj));
                            }
                            // Show the step's name on the node when it differs from the deployed job name
                            if (node != null) {
                                String namestr = metaObj.getName();
                                // The node title is replaced only when the step name differs from
                                // both the deployed job's name and the current title.
                                if (!(namestr.equals(JobEvent.getName(djob.getDeployedJobObject()))) &&
                                            !(namestr.equals(node.getTitleText()) )) {
                                    node.setTitleText(metaObj.getName());
                                }
                            }
                            // A step created for the fallback exists only for this dialog and is
                            // deleted afterwards. A step that already belongs to the flow is kept.
                            if (tempTS) {
                                metaObj.delete();
                            }
                        } else {
                            // display message that could not connect to scheduler, use general properties
                            MessageUtil.displayMessage(m_frame,
                                m_bundle.getString("FlowPFDScrollView.CannotConnectToScheduler.txt"),
                                m_bundle.getString("FlowPFDScrollView.Title.txt"),
                                JOptionPane.WARNING_MESSAGE);

                            useGeneralProperties = true;
                        }
                    } else {
                        useGeneralProperties = true;
                    }
                } catch (MdException mde) {
                    useGeneralProperties = true;
                } catch (RemoteException re) {
                    useGeneralProperties = true;
                }

                // General properties: a diagram node uses its own customize dialog. This listener
                // is detached during that call and reattached afterwards, so later property
                // requests still come here.
                if (useGeneralProperties) {
                    if (node != null) {
                        // show general properties in a dialog
                        node.setPropertiesListener(null);
                        node.customize(m_pfdPanel);
                        node.setPropertiesListener(this);
                    } else if (info != null) {
                        // A bare JobInfo first gets its command line refreshed from the
                        // repository. Any lookup failure keeps the existing command line, and the
                        // info is then shown in a modal JobPropertiesPanel with the job-properties
                        // help topic.
                        String cmd = null;
                        try {
                            cmd = CommandUtilities.getCommandLine(MetaUtilities.getJFJob(info.getId(), m_store, m_repos));
                        } catch (SchedulerException se) {
                            //eat the exception
                        } catch (RemoteException re) {
                            //eat the exception
                        } catch (MdException mde) {
                            //eat the exception
                        }

                        if (cmd != null) {
                            info.setCommandLine(cmd);
                        }
                        JobPropertiesPanel panel = new JobPropertiesPanel(info);
                        StandardDialog dlg = new StandardDialog(m_frame, title, true);
                        dlg.setMainPanel(panel);
                        dlg.setHelpProduct("scheduler");
                        dlg.setHelpTopic("window_job_properties");
                        dlg.makeVisible();
                    }
                }
            } finally {
                m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }

    private class myCircularcheckListener
            implements ActionListener {
        /**
         * Checks whether the flow in the event source, combined with the id carried in the action
         * command, would form a cycle, using a new store from m_store's factory. A non-null path
         * raises InvalidParameterException carrying that path. Because it is unchecked, it passes
         * the catches here and reaches whoever fired the event, after the finally block resets the
         * cursor.
         */
        public void actionPerformed(ActionEvent ae) {
            m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            FlowInfo flow = (FlowInfo)ae.getSource();
            String id = ae.getActionCommand();
            try {
                MdFactory factory = m_store.getFactory();
                MdObjectStore store = factory.createObjectStore(null,"checkCircularLogic");
                String path = DeployedFlow.hasCircularLogic(flow.getId(), id, store, m_repos);
                 if(path != null)
                    throw new InvalidParameterException(path);
            }
            catch(RemoteException e){
                e.printStackTrace();
            }
            catch(MdException e){
                e.printStackTrace();
            }
            catch(SchedulerException e){
                e.printStackTrace();
            } finally {
                m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }

    private class myCloseListener
            implements ActionListener {
        /**
         * Acts only when the event comes from this view's own panel; events from other panels are
         * ignored.
         */
        public void actionPerformed(ActionEvent ae) {
            m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            try {
                FlowPFDView panel = (FlowPFDView)ae.getSource();
                // The node calls must come before saveSettingsAndCleanUp, because cleanup sets
                // m_node to null.
                if (m_pfdPanel.equals(panel)) {
                    m_node.setCustomView(null);
                    m_node.refresh();
                    saveSettingsAndCleanUp();
                }
            } finally {
                m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }

    private class mySaveListener
            implements ActionListener {
        /**
         * Applies the edited flow info. When the user option for flow warnings is on, it first
         * warns about jobs with complex dependencies. It then resets the flow from the info and
         * refreshes the node.
         */
        public void actionPerformed(ActionEvent ae) {
            m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            try {
                FlowInfo info = (FlowInfo)ae.getSource();
                boolean showWarnings = new UserOptions().showFlowWarnings();
                if (showWarnings) {
                    List jobs = info.hasComplexDependencies();
                    if (jobs.size() > 0) {
                        // Names are joined with the bundle's separator, so jobs J1, J2 and J3 with
                        // separator s give J1sJ2sJ3. The first entry is read as DisplayInfo and
                        // the others as JobInfo.
                        String joblist = ((DisplayInfo)jobs.get(0)).getName();
                        String separator = m_bundle.getString("FlowPFDScrollView.FileSeparatorChar.txt");
                        for (int i=1;i<jobs.size();i++) {
                            joblist += separator + ((JobInfo)jobs.get(i)).getName();
                        }
                        String message = m_bundle.messageString("FlowPFDScrollView.Warning.msg.fmt",
                                joblist);
                        MessageUtil.displayMessage(m_frame,
                                message,
                                m_bundle.getString("FlowPFDScrollView.Title.txt"),
                                JOptionPane.WARNING_MESSAGE);
                    }
                }
                // The flow is reset even when the warning is shown; the warning does not block the
                // save.
                m_flow.resetInfo(info);
                m_node.refresh();
            } finally {
                m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }

    private class myDeleteListener
            implements ActionListener {
        /**
         * Detaches the view from its node before deleting. It runs DeleteFlowAction on a
         * SchMgrFlowInfo built from the event's flow info and bound to this node, then releases
         * this view's references.
         */
        public void actionPerformed(ActionEvent ae) {
            m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            try {
                m_node.setCustomView(null);
                FlowInfo finfo = (FlowInfo)ae.getSource();
                SchMgrFlowInfo info = new SchMgrFlowInfo((ScheduleManager)m_node.getPlugin(), 
                                                         finfo);
                info.setNode(m_node);
                DeleteFlowAction action = new DeleteFlowAction(info);
                action.actionPerformed(null);
                // Cleanup runs last because the lines above still read m_node.
                saveSettingsAndCleanUp();
            } finally {
                m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }

    private class myScheduleListener
            implements ActionListener {
        /**
         * Runs ScheduleFlowAction on a SchMgrFlowInfo that wraps the event's flow info and is
         * bound to this node. Unlike delete, it leaves the view attached and its references in
         * place.
         */
        public void actionPerformed(ActionEvent ae) {
            m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            try {
                FlowInfo finfo = (FlowInfo)ae.getSource();
                SchMgrFlowInfo info = new SchMgrFlowInfo((ScheduleManager)m_node.getPlugin(), 
                                                         finfo);
                info.setNode(m_node);
                ScheduleFlowAction action = new ScheduleFlowAction(info);
                action.actionPerformed(null);
            } finally {
                m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }
}
