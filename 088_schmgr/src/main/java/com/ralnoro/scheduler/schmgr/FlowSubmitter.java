/*
 * Provides the scheduler manager's ways to submit one deployed flow and to reschedule every
 * submitted flow in a repository against the application's main frame. The interactive path checks
 * for a scheduler, reapplies the scheduler defaults and then defers to the base submit. The batch
 * path loads the submitted flows, optionally confirms the count with the user, then for each flow
 * logs on to its scheduling server and runs a scheduling task under a progress indicator. Public
 * batch entry points either collect flow names into three lists (succeeded, failed, not scheduled)
 * that the tree-style results dialog reads by position, or return only a success count.
 */
package com.ralnoro.scheduler.schmgr;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.oma.SubmitFlow;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.visuals.swing.LoginDialog;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.ProgressIndicator;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;
import com.ralnoro.scheduler.visuals.swing.StandardPanel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Class used to submit a flow. This
 * class is mostly similar to SubmitFlow except that this passes the current frame
 * to display error messages.
 * 
 */
public class FlowSubmitter extends SubmitFlow {
	/**
	 * The bundle is keyed on this class; the Class object comes from classForName on first use and
	 * is cached in flowSubmitterClass, so a missing class surfaces as NoClassDefFoundError during
	 * static initialisation.
	 */
	private static final PluginResourceBundle m_bundle = new PluginResourceBundle(FlowSubmitter.flowSubmitterClass == null ? (FlowSubmitter.flowSubmitterClass = classForName("com.ralnoro.scheduler.schmgr.FlowSubmitter")) : FlowSubmitter.flowSubmitterClass);

    /**
     * Constructor for the particular DeployedFlow that has no
     * modification and will be submitted.
     * 
     * @param flowMetadata the particular DeployedFlow to manipulate.
     */
    public FlowSubmitter(DeployedFlow flowMetadata) {
        super(flowMetadata);
    }

    /**
     * Constructor for the particular DeployedFlow with the modification need 
     * or not
     * 
     * @param flowMetadata the particular DeployedFlow to manipulate.
     * @param flowModified the flow has meta data changes if <code>true</code>.
     */
    public FlowSubmitter(DeployedFlow flowMetadata, boolean flowModified) {
        super(flowMetadata, flowModified);
    }

    /**
     * Submitting a flow.  Please note that 
     * the main difference between this method and the base class's method is
     * that this passes the current frame to super to report to the user 
     * any error messages.
     *  
     * @return <code>true</code> if submission 
     * successfully scheduled the flow.
     */
    public boolean interactiveSubmit() throws SchedulerException {
        
        Frame frame = ScheduleManager.getMainFrame();
        ScheduleManager.setClassLoader();
        
        // m_scheduler is inherited state set up by the base class; without a scheduler nothing is
        // attempted and the caller sees false.
        if ( m_scheduler == null ) {
        	return false;
        }
        
        // Reset and apply the scheduler defaults before submitting.
        m_scheduler.setDefaultsSet(false);
        // The defaults flag is cleared just before this call, so the order of these two lines
        // matters.
        ScheduleManager.setSchedulerDefaults( m_scheduler );
        
        // Passing the main frame lets the base submit report its errors over the application
        // window.
        boolean rc = super.interactiveSubmit(frame);
        
        return rc;
    }
    
    /**
     * Reschedule all the flows from a repository.
     */
    public static List batchReschedule( MdObjectStore store, String repos ) throws RemoteException, SchedulerException {
        Frame owner = ScheduleManager.getMainFrame();
        // The three entries are added at fixed indexes 0, 1 and 2, which
        // displayScheduleAllFlowsResults(List) reads back by the same positions. For example,
        // get(1) is always the failed-flow names.
        List list = new ArrayList(3);
        List successfulFlows = new ArrayList();
        List failedFlows = new ArrayList();
        List notScheduledFlows = new ArrayList();
        
        batchReschedule(owner, true, successfulFlows, failedFlows, notScheduledFlows, store, repos );
        
        list.add(0, successfulFlows);
        list.add(1, failedFlows);
        list.add(2, notScheduledFlows);
        
        return list;
    }
    
    
    /**
     * Reschedule all the flows from a repository without confirmation.
     */
    public static int batchResubmit( MdObjectStore store, String repos ) throws RemoteException, SchedulerException {
        Frame owner = ScheduleManager.getMainFrame();
        // All three lists are null, so the private overload uses the flow lookup without a
        // not-scheduled list and records no names. Passing false for confirm skips both the
        // empty-list error and the Yes/No dialog.
        return batchReschedule(owner, false, null, null, null, store, repos);
    }
    
    /**
     * Reschedule all the flows from a repository.
     */
    private static int batchReschedule( Frame owner, boolean confirm, List successful, List failed, List notscheduled, MdObjectStore store, String repos ) throws RemoteException, SchedulerException {
        // Only flows whose scheduling task reports success are counted. Flows with no scheduler, a
        // failed connection or a failed task are not counted.
        int nSuccessfulSchedules=0;
        // While prompt is true, a login dialog is shown for each flow. userid and password start
        // empty and carry over from one flow to the next.
        boolean prompt = true;
        String userid = "";
        String password = "";
        List flows = null;
        String progressMessage = m_bundle.getString("RescheduleAllFlowsAction.BuildMetadataProgressIndicator.Message.txt");
        String progressTitle = m_bundle.getString("RescheduleAllFlowsAction.BuildMetadataProgressIndicator.Title.txt");
        
        // A non-null notscheduled list selects the lookup overload that also fills that list. The
        // other overload is used when the caller wants only a count.
        if ( notscheduled != null ) {
            flows = getSubmittedFlows( owner, progressMessage, progressTitle, notscheduled, store, repos ); 
        }
        else {
            flows = getSubmittedFlows( owner, progressMessage, progressTitle, store, repos ); 
        }
        
        if ( confirm ) {
            // With no submitted flows, the user gets an error and the method returns 0 before any
            // dialog or connection.
            if ( flows.size()==0 ) {
                MessageUtil.displayMessage(owner, m_bundle.getString("FlowSubmitter.RescheduleError.txt"), 
                        m_bundle.getString("FlowSubmitter.Reschedule.Title.txt"), JOptionPane.ERROR_MESSAGE);
                return 0;
            }

            // The number of flows found is inserted into the confirmation text, so the user sees
            // how many flows will be rescheduled before agreeing.
            int response = JOptionPane.showConfirmDialog(owner, m_bundle.messageString("FlowSubmitter.RescheduleFlowsMessage.fmt", new Integer(flows.size())), 
                        m_bundle.getString("FlowSubmitter.Reschedule.Title.txt"), JOptionPane.YES_NO_OPTION);
            
            // Only an explicit Yes lets the run go ahead; No and a closed dialog both stop it.
            if ( JOptionPane.YES_OPTION != response ) {
                return 0;
            }
        }
        
        Iterator it = flows.iterator();
        while( it.hasNext() ) {
            try {
                DeployedFlow flow = (DeployedFlow)it.next();
                
                Scheduler scheduler = flow.getSchedulingServer();
                ServerComponent sc = flow.getSchedulerComponent();
        
                // A flow without a scheduling server is reported, recorded as failed and skipped.
                // No login is asked for it.
                if ( scheduler == null ) {
                    MessageUtil.displayMessage(owner, m_bundle.messageString("FlowSubmitter.NoSchedulerAssigned.fmt", flow.getName()), 
                            m_bundle.getString("FlowSubmitter.Reschedule.Title.txt"), JOptionPane.ERROR_MESSAGE);
                    if ( failed != null ) failed.add(flow.getName());
                    continue;
                }
                
                if ( prompt ) {
                    String loginTitle = "";
                    // The title names the server component when the flow has one and falls back to
                    // the scheduler's own name otherwise.
                    if ( sc != null ) {
                        loginTitle = MetaUtilities.messageString(m_bundle.getString("FlowSubmitter.Logon.title.fmt"), flow.getName(), sc.getName());
                    }
                    else {
                        loginTitle = MetaUtilities.messageString(m_bundle.getString("FlowSubmitter.Logon.title.fmt"), flow.getName(), scheduler.getName());
                    }
                    
                    LoginDialog dialog = new LoginDialog(owner, loginTitle, m_bundle.getString("FlowSubmitter.Login.Checkbox.txt"));
                    dialog.setUserName(userid);
                    dialog.setPassword(password);
                    dialog.makeVisible();
                    // Ticking the checkbox turns prompting off. For example, with three flows and
                    // the box ticked on the first dialog, only one dialog appears and flows two
                    // and three reuse its credentials.
                    prompt = !dialog.checkboxSelected();
                    // Capture values if user clicked OK
                    if ( dialog.getReturnValue() == 1 ) {
                        // If the dialog was not confirmed with OK, the previous userid and
                        // password stay in place and the connection below is still tried with
                        // them.
                        userid = dialog.getUserName();
                        password = dialog.getPassword();
                    }
                }
                
                // A failed connection records the flow as failed. The loop then moves on to the
                // next flow rather than stopping.
                if ( ScheduleManager.connectToSchedulingServer(scheduler, owner, userid, password, sc) ) {
                    ProgressIndicator oppDlg = new ProgressIndicator(owner, MetaUtilities.messageString(m_bundle.getString("FlowSubmitter.RescheduleFlow.fmt"), flow.getName()), m_bundle.getString("FlowSubmitter.Reschedule.Title.txt"));
                    // The owner frame is attached to the flow only while the task runs and is
                    // cleared again right after execute returns.
                    flow.setFrame(owner);
                    SubmitFlow flow1 = new SubmitFlow(flow);
                    // ScheduleFlow is an inner class, so it needs the enclosing SubmitFlow
                    // instance built from the same flow.
                    SubmitFlow.ScheduleFlow submitter = flow1.new ScheduleFlow(flow, true);
                    oppDlg.execute(submitter);
                    flow.setFrame(null);
                    // The return code and reason are read only after execute has returned.
                    if ( submitter.getReturnCode() ) {
                            nSuccessfulSchedules++;
                            if ( successful != null ) successful.add(flow.getName());
                            
                            // Determine if warnings should be displayed
                            UserOptions userOptions = new UserOptions();
                            // User options are read again for each successful flow, so the warning
                            // setting is checked per flow.
                            boolean showWarnings = userOptions.showWarnings();
                            if (showWarnings) {

                                String warningmsg = submitter.getReason();
                                // A null reason means there is no warning to show. A non-null
                                // reason is both shown in a dialog and copied to the status bar.
                                if ( warningmsg != null ) {
                                    String message = m_bundle.messageString("FlowSubmitter.Confirmation.Warning.msg.fmt", flow.getName(), scheduler.getName(), warningmsg);
                                    MessageUtil.displayMessage(owner, message, m_bundle.getString("FlowSubmitter.Reschedule.Title.txt"), JOptionPane.WARNING_MESSAGE);
                                    ScheduleManager.setStatusText(message);
                                }
                            }
                    }
                    else {
                        if ( failed != null ) failed.add(flow.getName());
                    }
                }
                else {
                    if ( failed != null ) failed.add(flow.getName());
                }
            }
            catch (MdException ex) {
                // Any metadata error ends the whole batch and returns the count reached so far.
                // The remaining flows are not tried and the closing status text is not set.
                return nSuccessfulSchedules;
            }
        }
        // This status text is reached only when every flow has been processed without a metadata
        // error.
        ScheduleManager.setStatusText(m_bundle.getString("FlowSubmitter.RescheduleFlowsResultsMessage.txt"));
        return nSuccessfulSchedules;
    }
    
    /**
     * Ask the user if know if they want to Schedule all the flows for this repository.
     */
    public static boolean confirmScheduleAllFlows( MdObjectStore store, String repos ) throws RemoteException {
        Frame frame = ScheduleManager.getMainFrame();
        String progressMessage = m_bundle.getString("RescheduleAllFlowsAction.BuildMetadataProgressIndicator.Message.txt");
        String progressTitle = m_bundle.getString("RescheduleAllFlowsAction.BuildMetadataProgressIndicator.Title.txt");
        
        // This uses the same lookup and messages as the confirm path of batchReschedule, so a
        // caller can confirm first and then run batchResubmit without a second prompt.
        List flows = getSubmittedFlows( frame, progressMessage, progressTitle, store, repos ); 
        
        if ( flows.size()==0 ) {
            MessageUtil.displayMessage(frame, m_bundle.getString("FlowSubmitter.RescheduleError.txt"), 
                    m_bundle.getString("FlowSubmitter.Reschedule.Title.txt"), JOptionPane.ERROR_MESSAGE);
            // An empty repository gives an error message and false, so callers cannot tell it
            // apart from a No answer.
            return false;
        }
        
        int response = JOptionPane.showConfirmDialog(frame, m_bundle.messageString("FlowSubmitter.RescheduleFlowsMessage.fmt", new Integer(flows.size())), 
                    m_bundle.getString("FlowSubmitter.Reschedule.Title.txt"), JOptionPane.YES_NO_OPTION);
        
        if ( JOptionPane.YES_OPTION == response ) {
            return true;
        }
        else if ( JOptionPane.NO_OPTION == response ) {
            return false;
        }
        
    	// Any answer other than Yes or No, such as closing the dialog, falls through to false.
    	return false;
    }
    
    /**
     * Shows the count returned by batchResubmit, then clears the status bar text left by the run.
     */
    public static void displayScheduleAllFlowsResults( int num ) {
        MessageUtil.displayMessage( ScheduleManager.getMainFrame(), m_bundle.messageString("FlowSubmitter.RescheduleFlowsResults.fmt", new Integer(num)), 
        			m_bundle.getString("FlowSubmitter.Reschedule.Title.txt"), JOptionPane.INFORMATION_MESSAGE );
        ScheduleManager.setStatusText("");
    }
    
    /**
     * Expects the three-element list built by batchReschedule(store, repos), in the order success,
     * failed, not scheduled.
     */
    public static void displayScheduleAllFlowsResults( List listOfLists ) {
        List successList = (List)listOfLists.get(0);
        List failList = (List)listOfLists.get(1);
        List notList = (List)listOfLists.get(2);
        
        DefaultMutableTreeNode top = new DefaultMutableTreeNode(m_bundle.getString("FlowSubmitter.TreeTopName.txt"));
        
        // Each category label carries its list size. For example, two successes, one failure and
        // none unscheduled give the counts "2", "1" and "0" to the three format strings.
        DefaultMutableTreeNode success = new DefaultMutableTreeNode(m_bundle.messageString("FlowSubmitter.TreeSuccess.fmt", String.valueOf(successList.size())));
        DefaultMutableTreeNode fail = new DefaultMutableTreeNode( m_bundle.messageString("FlowSubmitter.TreeFail.fmt", String.valueOf(failList.size())));
        DefaultMutableTreeNode not = new DefaultMutableTreeNode(m_bundle.messageString("FlowSubmitter.TreeNotScheduled.fmt", String.valueOf(notList.size())));
        
        top.add( success );
        top.add( fail );
        top.add( not );
        
        Iterator i = successList.iterator();
        DefaultMutableTreeNode node = null;
        while ( i.hasNext() ) {
            // Each flow name becomes a leaf under its category, in the order the lists were
            // filled.
            node = new DefaultMutableTreeNode(i.next());
            success.add(node);
        }
        
        i = failList.iterator();
        while ( i.hasNext() ) {
            node = new DefaultMutableTreeNode(i.next());
            fail.add(node);
        }
        
        i = notList.iterator();
        while ( i.hasNext() ) {
            node = new DefaultMutableTreeNode(i.next());
            not.add(node);
        }
        
        // With asksAllowsChildren set to false, a node counts as a leaf only by having no
        // children, so an empty category is drawn as a leaf.
        JTree tree = new JTree(top, false);
        tree.setEditable(false);
        tree.setFocusable(false);
        tree.setScrollsOnExpand(true);
        JScrollPane scrollpane = new JScrollPane(tree, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollpane.setPreferredSize( new Dimension(300,150) );

        StandardPanel mainPanel = new StandardPanel();
        mainPanel.setLayout( new GridBagLayout() );
        mainPanel.add( scrollpane, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0,0,0,0), 0, 0) );
        
        StandardDialog dia = new StandardDialog( ScheduleManager.getMainFrame(), m_bundle.getString("FlowSubmitter.Reschedule.Title.txt"), true, mainPanel);
        dia.setCancelButtonVisible(false);
        dia.setHelpProduct("scheduler");
        dia.setHelpTopic("window_reschedule_all_flows");
        
        // The status bar is cleared after makeVisible returns.
        dia.makeVisible();
        ScheduleManager.setStatusText("");
    }

	
	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
	 * the original as its cause, so the method can be used inside a static field initialiser.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch( ClassNotFoundException e ) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}


	/**
	 * This cache has no initialiser, so it is null until the bundle initialiser fills it.
	 */
	static Class flowSubmitterClass;
    
}
