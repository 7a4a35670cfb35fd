/*
 * Represents one scheduling flow as a node in the console tree; its children are job and subflow
 * nodes loaded lazily from the metadata repository. The first call to isLeaf, getChildCount,
 * getListViewData or getPropertyTabs runs populateJobNodes, which calls loadJobNodes directly or
 * under a progress indicator. Loading fills two parallel vectors: child JobNode objects and their
 * info objects. addJobNode and remove keep both vectors at matching indexes and fire a plugin
 * change event for each child. The table model, the custom view and the scheduling action's
 * enabled state are all derived from this state, and a metadata listener attached once from
 * getPropertyTabs handles flow renames, write changes and job renames.
 */
package com.ralnoro.scheduler.schmgr;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.CustomViewInterface;
import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.console.plugins.IntObjPair;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.console.plugins.PluginNavigationInterface;
import com.ralnoro.console.plugins.TableModelInterface;
import com.ralnoro.console.visuals.ConsoleTree;
import com.ralnoro.console.visuals.MainConsole;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.JobColumnSelectorModel;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.schmgr.model.JobsTableModel;
import com.ralnoro.scheduler.schmgr.model.SchMgrFlowInfo;
import com.ralnoro.scheduler.schmgr.model.SchMgrJobInfo;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.ProgressIndicator;
import com.ralnoro.workspace.Workspace;

import java.awt.Frame;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Serves as both the tree node and the displayed element, since getNode returns the same object.
 */
public class FlowNode extends AbstractNode implements ElementInterface {
    /**
     * Shared by all instances for dialog titles and localized message formats.
     */
    private static final PluginResourceBundle m_bundle =
        new PluginResourceBundle (FlowNode.class);
    /**
     * Set by casting the navigation interface, so the constructor throws ClassCastException if
     * that interface is not a ScheduleManager.
     */
    private ScheduleManager m_schmgr;
    /**
     * Child JobNode objects, or null until the first load; hasInitialized tests for null. Index i
     * here always matches index i in m_schMgrInfoList.
     */
    private Vector m_jobNodeList;
    /**
     * Info objects for the children, in the same order as m_jobNodeList; this vector is handed to
     * JobsTableModel when the model is first built.
     */
    private Vector m_schMgrInfoList;
    /**
     * Built once in getListViewData and reused afterwards.
     */
    private JobsTableModel m_tableModel = null;
    private SchMgrFlowInfo m_info = null;
    /**
     * Always this; loadJobNodes adds children through it.
     */
    private FlowNode m_node;
    /**
     * Passed as the grouping argument to getJobsFromRepository; this class never reassigns it
     * after the declaration.
     */
    private int m_jobGrouping = 0;
    /**
     * Built lazily by getCustomView or replaced through setCustomView; a FlowPFDScrollView here
     * takes over the menu and toolbar actions.
     */
    private CustomViewInterface m_pane = null;
    /**
     * Kept apart from m_actionList so its enabled state can be recomputed before each menu and
     * after each refresh.
     */
    private ScheduleFlowAction m_sfa = null;
    /**
     * Holds the six actions added in the constructor, returned in that order for the context menu
     * and toolbar.
     */
    private ArrayList m_actionList = null;
    /**
     * Non-null only after the user declines to unschedule a submitted flow on rename; the listener
     * then forces changed JFJob names back to this value.
     */
    private String m_oldname = null;
    /**
     * Set only after the metadata listener has been added successfully, so getPropertyTabs
     * registers it at most once.
     */
    private boolean m_listenerAdded = false;
    
    public FlowNode(final PluginNavigationInterface pInterface, final String name, final SchMgrFlowInfo flow) {
        super(pInterface, name);
        m_schmgr = (ScheduleManager)pInterface;
        m_info = flow;
        m_jobNodeList = null;
        m_schMgrInfoList = null;
        m_node = this;
        // Links the flow info back to this node; m_node must already be set, since it is the value
        // passed.
        m_info.setNode(m_node);

        // Context menu (and toolbar) actions.
        m_actionList = new ArrayList(6);
        m_actionList.add(new EditFlowDiagramAction(flow));
        m_actionList.add(new AddJobAction(flow));
        m_actionList.add(new ReportFlowAction(flow));
        // Each action is bound to the same flow info; the scheduling action is stored in m_sfa
        // before being added so it stays reachable by reference.
        m_sfa = new ScheduleFlowAction(flow);
        m_actionList.add(m_sfa);

        m_actionList.add(new SetSchedulerAction(flow));

        m_actionList.add(new DeleteFlowAction(flow));

    }

    /**
     * Creates a FilterTableView on first use; getListViewData is called first so that m_tableModel
     * is non-null when the view receives it.
     */
    public CustomViewInterface getCustomView() {
        if (m_pane == null) {

            getListViewData();
            m_pane = new FilterTableView(this, m_tableModel, m_schmgr.getDefaultJobsRule());
        }
        return m_pane;
    }


    /**
     * Replaces the view. Only when a previous view existed are the table model and that view
     * removed as plugin change listeners.
     */
    public void setCustomView(CustomViewInterface pane) {
        if (m_pane != null) {
            m_schmgr.removePluginChangeListener (m_tableModel);
            m_schmgr.removePluginChangeListener (m_pane);
        }
        m_pane = pane;

        // Requires the console to be a MainConsole.
        ConsoleTree tree = ((MainConsole)(m_schmgr.getConsole())).getTree();
        // Saves the current selection so it can be restored after the temporary switch to the
        // first row.
        TreePath mypath = tree.getSelectionPath();

        // Reselect the current path so the console picks up the changed view.
        tree.setSelectionPath(tree.getPathForRow(0));
       // Selecting row 0 and then the saved path makes the tree report a selection change, even
       // though the final selection is the one it started with.
       tree.setSelectionPath(mypath);

    }
    /**
     * Retrieves the context menu actions.
     *
     * @return the actions
     */
    public List getContextMenuActions() {
        // A diagram view supplies its own actions; otherwise the node's list is returned with the
        // scheduling action re-evaluated.
        if (this.m_pane instanceof FlowPFDScrollView) {
            return m_pane.getContextMenuActions();
        }
        else {
            // Decide whether scheduling is enabled just before the menu appears.
            SetSchedulerAction(m_sfa);
            return m_actionList;
        }
    }
    
    /**
     * Enables sfa only when the flow reports no critical errors; a RuntimeException from that
     * check also leaves it disabled.
     */
    private void SetSchedulerAction(ScheduleFlowAction sfa) {
    
            try {
                if (m_info.hasCriticalErrors()) {
                    sfa.setEnabled(false);
                }
                else {
                    sfa.setEnabled(true);
                }
            }
            catch (RuntimeException e) {
                sfa.setEnabled(false);          
            }
    
    }
    
    /**
     * Loads the children if the info list was never created, then builds the table model once.
     * Later reloads reuse this vector, since loadJobNodes clears it instead of replacing it.
     */
    public TableModelInterface getListViewData() {
        if (m_schMgrInfoList == null) {
            populateJobNodes(false);  // hit the metadata repository.
        }
        
        if (m_tableModel == null) {
            m_tableModel = new JobsTableModel(this, m_schMgrInfoList, m_schmgr.getDefaultJobsRule(), new JobColumnSelectorModel(0));
        }
        
        return m_tableModel;
    }
    /**
     * Clears the static challenge callback handler on every toolbar request before choosing the
     * actions.
     */
    public List getToolBarActions() {
        ScheduleManager.clearChallengeCallbackHandler();

        if (m_pane instanceof FlowPFDScrollView) {
            return m_pane.getToolBarActions();
        }
        else {
            // Falls back to the context menu list, which also recomputes whether scheduling is
            // enabled.
            return getContextMenuActions();
        }
    }

    /**
     * True once a load has created the child vector, even if that load found zero jobs.
     */
    public boolean hasInitialized() {
        return !(m_jobNodeList == null);
    }

    /**
     * Reloads children and flow info from the repository. The call does nothing if the console is
     * disconnected or no repository ID is available.
     */
    public void refresh() {
        // Don't refresh a flow node in a disconnected server, or when
        // there is no repository.
        if ( m_schmgr.getConsole().isConnected() && ScheduleManager.getRepositoryID(m_schmgr.getConsole()) != null) {
            // getChildCount loads the children first if they were never loaded; removeAll then
            // fires one removal event per existing child.
            if (getChildCount() > 0) {
                this.removeAll();
            }
            // Rebuilds the children; each re-added child fires its own add event through
            // addJobNode.
            populateJobNodes(false); // hit the metadata repository.
            try {
                // The flow info is refreshed after the children, and only a diagram view is
                // refreshed as well; a table view is not refreshed here.
                m_info.refresh();
                if (m_pane != null) {
                    if (m_pane instanceof FlowPFDScrollView) {
                        ((FlowPFDScrollView)m_pane).refresh();
                    } 
                }
            } catch (MdException e) {
                // MdException and RemoteException are both reported in an error dialog, and the
                // scheduling action is still re-evaluated afterwards.
                MessageUtil.displayMessage(ScheduleManager.getMainFrame(), e.getLocalizedMessage(), 
                    m_bundle.getString ("FlowNode.Title.txt"),
                    JOptionPane.ERROR_MESSAGE);
            } catch (RemoteException e) {
                MessageUtil.displayMessage(ScheduleManager.getMainFrame(), e.getLocalizedMessage(), 
                    m_bundle.getString ("FlowNode.Title.txt"),
                    JOptionPane.ERROR_MESSAGE);
            }

            // Recomputes whether scheduling is enabled from the refreshed critical-error state.
            SetSchedulerAction(m_sfa);
        }
        else {
            return;
        }
    }

    /**
     * Asking the tree whether this node is a leaf triggers the first load. Unlike getChildCount,
     * this path does not check for a default repository first.
     */
    public boolean isLeaf() {
        if (m_jobNodeList == null) {
            populateJobNodes(false);  // hit the metadata repository.
        }

        // A flow whose load returned no jobs or subflows is shown as a leaf.
        if (m_jobNodeList.size() <= 0 ) {
            return true;
        }
        return false;
    }

    /**
     * Decided by the flow info alone, whether or not the children have been loaded.
     */
    public boolean getAllowsChildren() {
        if (m_info.areJobs()) return true;
        return false;
    }

    /**
     * Refreshes the flow icon, then each child icon, but only for children already loaded; it
     * never triggers a load.
     */
    public void refreshIcons() {
        m_info.refreshIcon();
        if (m_jobNodeList != null) {
            Iterator i = m_jobNodeList.iterator();
            while (i.hasNext()) {
                JobNode node = (JobNode)i.next();
                node.refreshIcon();
            }
        }
    }

    /**
     * The requested type is ignored; every type gets the flow info's icon.
     */
    public Icon getIcon(int type) {
        return getIcon();
    }

    public Icon getIcon() {
        return m_info.getIcon();
    }

    /**
     * Requires an earlier load, for example through getChildCount or isLeaf, because the vector is
     * null before that.
     */
    public Enumeration children() {
        return m_jobNodeList.elements();
    }
    
    public int getChildCount() {
        return getChildCount(false);
    }

    /**
     * Returns the number of child nodes already loaded, without loading
     * them from the metadata repository.
     */
    public int getCurrentChildCount() {
        return (m_jobNodeList != null ? m_jobNodeList.size() : 0);
    }


    /**
     * Returns 0 without loading when the console has no default repository. Otherwise it loads on
     * first use; passing true skips the progress indicator.
     */
    public int getChildCount(boolean silently) {

        // Loads the child nodes from the metadata repository the first time.
        if (getPlugin().getConsole().getDefaultRepository() == null) return 0;

        if (m_jobNodeList == null) {
            populateJobNodes(silently);
        }
        return m_jobNodeList.size();
    }

    /**
     * Adds node at the end of m_jobNodeList.
     */
    public JobNode addJobNode (final SchMgrJobInfo job) {
        // The new child goes at the current count, which loads existing children first if needed.
        // For example, with 3 children the node gets index 3 in both vectors and in the inherited
        // insert, and the event carries the pair (3, node).
        int index = getChildCount();
        JobNode node = new JobNode (m_schmgr, job.getName(), job);
        node.setParent(this);
        m_jobNodeList.add(index, node);
        m_schMgrInfoList.add(index, job);
        this.insert(node, index);
        IntObjPair ioPair = new IntObjPair (index, node);
        Vector childList = new Vector(0);
        childList.add(ioPair);
        // Event code 1 accompanies additions here, while remove uses code 0.
        m_schmgr.firePluginChange(1,
                               this, childList);

        return node;
    }

    /**
     * Same as the job variant, but the JobNode wraps subflow info, and the subflow info is stored
     * in the info vector.
     */
    public JobNode addJobNode (final SchMgrFlowInfo subflow) {
        int index = getChildCount();
        JobNode node = new JobNode (m_schmgr, subflow.getName(), subflow);
        node.setParent(this);
        m_jobNodeList.add(index, node);
        m_schMgrInfoList.add(index, subflow);
        this.insert(node, index);
        IntObjPair ioPair = new IntObjPair (index, node);
        Vector childList = new Vector(0);
        childList.add(ioPair);
        m_schmgr.firePluginChange(1,
                               this, childList);
        return node;
    }

    /**
     * Removes the entry at index from both vectors and fires event code 0 with the old index, so
     * the listeners and the vectors stay aligned.
     */
    public void remove(int index) {
        JobNode jobNode = (JobNode)m_jobNodeList.get(index);
        m_jobNodeList.remove(index);
        m_schMgrInfoList.remove(index);
        IntObjPair ioPair = new IntObjPair (index, jobNode);
        Vector v = new Vector();
        v.add(ioPair);
        m_schmgr.firePluginChange(0, this, v);
     }

    public void removeAll() {
        // Must work backward, since remove(i) reindexes the later nodes.
        int count = getChildCount();
        // With a count of 3, this calls remove(2), remove(1) and then remove(0); each event
        // carries an index that is still valid when it is fired.
        for (int index=count-1;index>=0;--index) {
            remove(index);
        }
    }

    /**
     * Every child stored by this class is a JobNode, so this cast holds for any loaded index.
     */
    public TreeNode getChildAt(int index) {
        return (JobNode)m_jobNodeList.get(index);
    }

    /**
     * Loads the children first, then asks the flow info for its property tabs. The listener is
     * attached only when tabs exist and no listener has been added yet.
     */
    public List getPropertyTabs() {
        if (m_jobNodeList == null) {
            populateJobNodes(false);  // hit the metadata repository.
        }
        List tabList = m_info.getPropertyTabs();

        // Listen for renames of the flow, write changes, and job renames
        // that must be set back to the old name.
        if (!m_listenerAdded && tabList != null) try {
            m_info.addMetaDataListener (new MdObjectListener() { 
                // This listener is added only once per node, on the first successful request for
                // the property tabs. The event source doubles
                // as a tag ("NAME", "WRITECHANGE") or as the changed JFJob.
                public void MdObjectModified (final MdEvent e) {
                      // A rename: the new name is read from the metadata object. A flow that is
                      // not submitted simply takes the new name; a submitted one asks the user
                      // whether to remove it from the scheduler.
                      if (e.getSource().equals ("NAME")) {
                          try {
                              Root root = getMetadataObject();
                              String newname = root.getName();
                              // getName still returns the node's previous name here, because
                              // setName has not yet been called for this rename.
                              if (m_info.isFlowSubmitted()) {
                                  String oldname = getName();
                            
                                  Frame frame = ScheduleManager.getMainFrame();
                                  int response = JOptionPane.showConfirmDialog (
                                                frame, m_bundle.getString("FlowNode.FlowSubmitted.Remove.txt"),
                                                m_bundle.getString("FlowNode.Title.txt"), JOptionPane.YES_NO_OPTION);
                                  // On yes, the submitted name is restored on both metadata
                                  // objects so the scheduler is asked to remove the flow under the
                                  // name it was deployed with.
                                  if (JOptionPane.YES_OPTION == response) {
                                      DeployedFlow flow = m_info.getDeployedFlow();
                                      
                                      // Use the old name while the flow is removed
                                      // from the scheduler.
                                      root.setName(oldname);
                                      // The deployed flow's own metadata object is renamed too, so
                                      // both objects carry the same name during removal.
                                      flow.getMetadataObject().setName(oldname);
                                      
                                      try {
                                  
                                          // The scheduling server that holds the deployed flow is
                                          // the one asked to remove it.
                                          Scheduler scheduler = flow.getSchedulingServer();
                                          
                                          // Remove the flow from the scheduler.
                                          if ( ScheduleManager.
                                              connectToSchedulingServer (
                                                      scheduler, frame,
                                                      flow.getSchedulerComponent()) 
                                              && scheduler.removeFlow (flow)) {
                                          }
                                          else {
                                              // Reached when connecting fails or removeFlow
                                              // returns false; because of &&, removeFlow is not
                                              // attempted if the connection fails.
                                              MessageUtil.displayMessage(frame, 
                                                  m_bundle.getString("FlowNode.UnableToRemoveFromScheduler.txt"),
                                                  m_bundle.getString("FlowNode.Title.txt"), JOptionPane.WARNING_MESSAGE);
                                          }

                                          // If the runNowName and the flowName do not match,
                                          // delete the runnow name too.
                                          String flowname = scheduler.genFlowName(flow.getMetadataObject());
                                          // Both names come from the scheduler. When they are
                                          // equal the removal above already covered the flow;
                                          // otherwise the run-now copy is removed too, and a
                                          // failure there is only logged at debug level.
                                          String runnowname = scheduler.runNowName(flowname);
                                          if (flowname.compareTo(runnowname) !=0) {
                                              try {
                                                  scheduler.removeFlow(runnowname);
                                              }
                                              catch (SchedulerException se) {
                                                  Workspace.getDefaultLogger().debug(se.getMessage());
                                              }
                                          }
                                      }
                                      catch (UnsupportedOperationException ex) {
                                          // Each of the three exceptions shows the same warning;
                                          // processing then continues below.
                                          MessageUtil.displayMessage(frame, 
                                              m_bundle.getString("FlowNode.UnableToRemoveFromScheduler.txt"),
                                              m_bundle.getString("FlowNode.Title.txt"), JOptionPane.WARNING_MESSAGE);
                                      }
                                      catch (SchedulerException ex) {
                                          MessageUtil.displayMessage(frame, 
                                              m_bundle.getString("FlowNode.UnableToRemoveFromScheduler.txt"),
                                              m_bundle.getString("FlowNode.Title.txt"), JOptionPane.WARNING_MESSAGE);
                                      }
                                      catch (MdException ex) { MessageUtil.displayMessage(frame,
                                          m_bundle.getString("FlowNode.UnableToRemoveFromScheduler.txt"),
                                          m_bundle.getString("FlowNode.Title.txt"), JOptionPane.WARNING_MESSAGE); }
                                  
                                      
                                      // Mark the flow as no longer submitted.
                                      flow.setFlowSubmitted(false);
                                      // The new name is applied and the submitted flag cleared
                                      // even if removal from the scheduler failed.
                                      root.setName(newname);
                                      flow.getMetadataObject().setName(newname);
                                      
                                      setName(newname);
                                      
                                      // Cleared so later job events are no longer forced back to
                                      // the old name.
                                      m_oldname = null;
                                  }
                                  else {
                                      // Keep the old name.
                                      DeployedFlow flow = m_info.getDeployedFlow();
                                      // On no, both metadata objects and the node keep the old
                                      // name, and m_oldname is recorded so the JFJob branch below
                                      // keeps reverting job names.
                                      root.setName(oldname);
                                      flow.getMetadataObject().setName(oldname);

                                      setName(oldname);
                                      m_oldname = oldname;
                                      
                                  }
                              }
                              else
                                  setName(newname);

                          }
                          catch (RemoteException ex) {
                             // RemoteException and RuntimeException during rename handling produce
                             // the same formatted error dialog.
                             String errorMessage = m_bundle.
                                  messageString("FlowNode.UnexpectedError.Message.fmt",
                                                ex.getLocalizedMessage());
                             MessageUtil.displayMessage(ScheduleManager.getMainFrame(), errorMessage,
                                      m_bundle.getString("FlowNode.Title.txt"),
                                      JOptionPane.ERROR_MESSAGE);

                          }
                          catch (RuntimeException ex) {
                             String errorMessage = m_bundle.
                                  messageString("FlowNode.UnexpectedError.Message.fmt",
                                                ex.getLocalizedMessage());
                             MessageUtil.displayMessage(ScheduleManager.getMainFrame(), errorMessage,
                                      m_bundle.getString("FlowNode.Title.txt"),
                                      JOptionPane.ERROR_MESSAGE);

                          }
                      }
                      else if (e.getSource().equals ("WRITECHANGE")) {
                          // A write-change event reloads the children and the flow info through
                          // refresh.
                          refresh();
                      }
                      else if (m_oldname != null) {
                          // Any other event counts only while a declined rename is pending. A
                          // JFJob source whose name differs from m_oldname is renamed to it and
                          // written back with updateMetadataAll.
                          Object obj = e.getSource();
                          if (obj instanceof JFJob) {
                              try {
                              JFJob jfjob = (JFJob)obj;
                                  if (jfjob.getName().compareTo(m_oldname) != 0) {
                                      jfjob.setName(m_oldname);
                                      jfjob.updateMetadataAll();
                                  }
                              }
                              catch (MdException e1) {
                                  // Failures while writing a job name back are only printed, with
                                  // no dialog.
                                  e1.printStackTrace();
                              }
                              catch (RemoteException e1) {
                                  e1.printStackTrace();
                              }
                          }
                      }
                }
            });
            // Set only after addMetaDataListener returns; if it throws RemoteException, the next
            // call tries again.
            m_listenerAdded = true;
        }
         catch (RemoteException ex) {
             String errorMessage = m_bundle.
                  messageString("FlowNode.UnexpectedError.Message.fmt",
                                ex.getLocalizedMessage());
             MessageUtil.displayMessage(ScheduleManager.getMainFrame(), errorMessage,
                      m_bundle.getString("FlowNode.Title.txt"),
                      JOptionPane.ERROR_MESSAGE);

         }

        // The tabs are returned even when adding the listener failed, and may be null.
        return tabList;
    }

    /**
     * Retrieves the node represented by <code>this</code> instance.
     *
     * @return the node
     */
    public NodeInterface getNode() {
        return this;
    }

    public void delete () {
        // Deleting the node removes only its child entries, each with its own removal event.
        removeAll();
    }

    public void persist() {
    }
    /**
     * Retrieves the metadata object displayed.
     *
     */
    public Root getMetadataObject() {
        return m_info.getMetadataObject();
    }

    public SchMgrFlowInfo getFlowInfo() {
        return m_info;
    }

    public java.util.Vector getNodeList() {
        // Returns the field itself, which is null before the first load.
        return m_jobNodeList;
    }

    /**
     * Builds the child nodes of this node, with a progress indicator
     * unless quietly is set.
     *
     */
    private void populateJobNodes (boolean quietly) {

        // A RuntimeException from a quiet load, or from setting up the indicator, is shown in an
        // error dialog. The localized message is used when non-empty; otherwise the dialog shows
        // toString, which starts with the exception's class name.
        try {

            if (quietly) {
                loadJobNodes();
            }
            else {
                String messageText = m_bundle.
                       messageString("FlowNode.BuildMetadataProgressIndicator.Message.fmt",
                                     m_info.getName());
                String titleText = m_bundle.
                       getString("FlowNode.BuildMetadataProgressIndicator.Title.txt");
                ProgressIndicator request = new ProgressIndicator (ScheduleManager.getMainFrame(),
                         messageText, titleText);
    
                request.setDelayBeforeProgressCancelDialog (200);
                request.execute (new PopulateRunnable());
            }
        }
        catch (RuntimeException ex) {
            String message = ex.toString();
            String lmessage = ex.getLocalizedMessage();
            if (lmessage != null && lmessage.length() > 0) {
                MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
                                           lmessage,
                                           m_bundle.getString ("FlowNode.Title.txt"),
                                           JOptionPane.ERROR_MESSAGE, -1);
            }
            else {
                MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
                                           message,
                                           m_bundle.getString ("FlowNode.Title.txt"),
                                           JOptionPane.ERROR_MESSAGE, -1);
            }
        }
    }

    /**
     * Lets the progress indicator run loadJobNodes through the Runnable interface.
     */
    private class PopulateRunnable implements Runnable {
        PopulateRunnable()
        {
        }

        public void run() {
            loadJobNodes();
        }
    } // inner class PopulateRunnable

    /**
     * Creates both vectors on first use and otherwise clears them in place, without firing removal
     * events; refresh calls removeAll first for that. Each repository result then becomes a child
     * through addJobNode.
     */
    private void loadJobNodes() {
        if (m_jobNodeList == null) {
            m_jobNodeList = new Vector();
        }
        else {
            m_jobNodeList.clear();
        }

        if (m_schMgrInfoList == null) {
            m_schMgrInfoList = new Vector();
        }
        else {
            m_schMgrInfoList.clear();
        }

        try {
            // Builds the flow's full information before its deployed flow is read for the job
            // error check below.
            m_info.generateAllInformation(false);
            DeployedFlow dflow = m_info.getDeployedFlow();
            Vector infoList = new Vector();
            MdStore store = m_schmgr.getStore();
            String repos = ScheduleManager.getRepositoryID(m_schmgr.getConsole());
            // Asks for this flow's jobs and subflows, using the grouping value, the flow ID, the
            // store, the repository ID and true.
            Iterator i = MetaUtilities.
                    getJobsFromRepository(m_jobGrouping, m_info.getId(), 
                        store, repos, true).iterator();

            // Add nodes for the jobs and subflows of this flow, in the
            // order they were returned from the repository.
            while (i.hasNext()) {
                Object obj = i.next();
                // Results that are neither JobInfo nor FlowInfo are skipped.
                if (obj instanceof JobInfo) {
                    infoList.add(obj);
                    SchMgrJobInfo job = new SchMgrJobInfo(m_schmgr, (DisplayInfo)obj);
                    // The associated job is checked when the job itself has errors, or when the
                    // deployed flow reports errors in any of its jobs.
                    if (job.hasErrors() || dflow.hasErrorsInJobs()) {
                        m_info.checkAssociatedJobForErrors(job.getDeployedJob());
                    }
                    // addJobNode appends to both vectors and fires the add event; the returned
                    // node is then linked back to the job info.
                    job.setNode(m_node.addJobNode(job));
                }
                else if (obj instanceof FlowInfo) {
                    FlowInfo subflow = (FlowInfo)obj;
                    // A subflow enters infoList as a JobInfo carrying its name, id and location
                    // and marked with setAsSubflow, so setJobs receives only JobInfo entries.
                    JobInfo job =
                        new JobInfo(subflow.getName(), subflow.getId(), null);
                    job.setAsSubflow();
                    job.setLocation(subflow.getLocation());
                    infoList.add(job);
                    SchMgrFlowInfo flow = new SchMgrFlowInfo(m_schmgr, subflow);
                    DeployedFlow sflow = flow.getDeployedFlow();
                    // Only the subflow's own errors trigger a check here; the flow-level job error
                    // check is not applied to subflows.
                    if (flow.hasErrors()) {
                        m_info.checkAssociatedSubflowForErrors(sflow);
                    }
                    flow.setNode(m_node.addJobNode(flow));
                }
            }
            // Reached only if iteration completes; after an exception, the children added so far
            // remain, but setJobs is not called.
            m_info.setJobs(infoList);
        } catch (RemoteException ex) {
            // RemoteException and MdException are reported with the same formatted message and
            // title.
            String errorMessage = m_bundle.
                 messageString("FlowNode.UnexpectedError.Message.fmt",
                               ex.getLocalizedMessage());
            MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
                                        errorMessage,
                                        m_bundle.getString("FlowNode.Title.txt"),
                                        JOptionPane.ERROR_MESSAGE);

        } catch (MdException ex) {
            String errorMessage = m_bundle.
                 messageString("FlowNode.UnexpectedError.Message.fmt",
                               ex.getLocalizedMessage());
            MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
                                        errorMessage,
                                        m_bundle.getString("FlowNode.Title.txt"),
                                        JOptionPane.ERROR_MESSAGE);
        }
    }
}
