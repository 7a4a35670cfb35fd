/*
 * Deletes one or more deployed flows chosen in the console by asking the user to confirm, then
 * removing each flow from its scheduling server and from metadata. actionPerformed caches the
 * parent node and calls deleteFlows. deleteFlows runs every confirmation dialog first and sorts
 * each confirmed flow into a scheduled or an unscheduled list. The removals then run in
 * CRunnable_deleteFlows under a ProgressIndicator: unscheduled flows first, then scheduled ones,
 * with each failure reported in its own message. ConfirmationCheckboxPanel builds each prompt, and
 * its optional checkbox turns off later prompts.
 */
package com.ralnoro.scheduler.schmgr;

import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.schmgr.model.SchMgrFlowInfo;
import com.ralnoro.scheduler.visuals.swing.IconUtil;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.ProgressIndicator;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;
import com.ralnoro.scheduler.visuals.swing.StandardPanel;
import com.ralnoro.workspace.Workspace;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * Action to delete Deployed Flows from Metadata 
 */
public class DeleteFlowAction extends AbstractAction 
{
    private static final long serialVersionUID = 1L;

    private static final PluginResourceBundle m_bundle = new PluginResourceBundle(com.ralnoro.scheduler.schmgr.DeleteFlowAction.class);

    /**
     * Flows to delete. Every element is cast to SchMgrFlowInfo in actionPerformed and deleteFlows,
     * so no other element type can be passed.
     */
    private ElementInterface[] m_elementList;
    /**
     * Set on the first actionPerformed from the first element's tree node and reused on later
     * calls. It is refreshed after the deletes only when it is a RootNode.
     */
    private NodeInterface m_parentNode;

    /**
     * Result codes returned by deleteScheduledFlow and deleteUnscheduledFlow and switched on in
     * CRunnable_deleteFlows.
     */
    private static final int OKAY = 0;
    private static final int NOT_REMOVED_FROM_SCHEDULER = 1;      // unable to remove from scheduler
    private static final int NOT_REMOVED_FROM_METADATA  = 2;      // unable to remove from metadata
    
    /**
     * Wraps the single flow in a one-element array, so a single selection and a multiple selection
     * follow the same path through deleteFlows.
     */
    public DeleteFlowAction(SchMgrFlowInfo f) 
    {
        m_elementList = new ElementInterface[1];
        m_elementList[0] = f;
        
        // initialize the action
        putValue(Action.NAME, m_bundle.getString("DeleteFlowAction.Name.txt"));
        putValue(Action.SMALL_ICON, IconUtil.getIcon(IconUtil.ACTION_Delete));
        putValue(Action.SHORT_DESCRIPTION, m_bundle.getString("DeleteFlowAction.ShortDescription.txt"));
        // The mnemonic is the first character of the localized string. It is set only when the
        // bundle returns a non-null value.
        String s = m_bundle.getString("DeleteFlowAction.Name.Mnem.txt");
        if (s != null)
        {
            putValue(Action.MNEMONIC_KEY, new Integer(s.charAt(0)));
        }
    }

    /**
     * Stores the given array itself as the list of flows to delete. Each element must be a
     * SchMgrFlowInfo.
     */
    public DeleteFlowAction(ElementInterface[] flowList) 
    {
        m_elementList = flowList;

        // initialize the action
        putValue(Action.NAME, m_bundle.getString("DeleteFlowAction.Name.txt"));
        putValue(Action.SMALL_ICON, IconUtil.getIcon(IconUtil.ACTION_Delete));
        putValue(Action.SHORT_DESCRIPTION, m_bundle.getString("DeleteFlowAction.ShortDescription.txt"));
        String s = m_bundle.getString("DeleteFlowAction.Name.Mnem.txt");
        if (s != null)
        {
            putValue(Action.MNEMONIC_KEY, new Integer(s.charAt(0)));
        }
    }

    public void actionPerformed(ActionEvent ae) 
    {
        // The main frame parents every dialog and message this action shows.
        Frame frame = ScheduleManager.getMainFrame();

        // grab handle to the parent node (cached for refresh)
        if (m_parentNode == null)
        {
            // Only the first element's parent is used, so all selected flows are assumed to share
            // it.
            m_parentNode = (NodeInterface)((SchMgrFlowInfo)m_elementList[0]).getNode().getParent();
        }

        try
        {
            // A RemoteException from deleteFlows is shown as a plain message. An MdException is
            // shown through the metadata-specific message helper.
            deleteFlows(frame);
        }
        catch (RemoteException re)
        {
            MessageUtil.displayMessage(
                                        frame, 
                                        re.getLocalizedMessage(),
                                        m_bundle.getString("DeleteFlowAction.Title.txt"),
                                        JOptionPane.PLAIN_MESSAGE);
        }
        catch (MdException mde)
        {
            MessageUtil.displayMetadataExceptionMessage(
                                                            mde,
                                                            m_bundle.getString("DeleteFlowAction.Title.txt"),
                                                            4);
        }
    }

    /**
     * Runs in two phases: all dialogs first, then one background run of the deletes. A flow
     * without a DeployedFlow is skipped without any message.
     */
    private void deleteFlows(Frame frame)
    throws RemoteException, MdException
    {
        List scheduledFlows   = new ArrayList();
        List unscheduledFlows = new ArrayList();
        
        String title = m_bundle.getString("DeleteFlowAction.Title.txt");
        // While prompt is true, each flow gets its own confirmation dialog. It turns false once
        // the user ticks a "stop asking" checkbox.
        boolean prompt = true;
        int flows = m_elementList.length;
        
        String checkbox2 = null;
        // With more than one flow, a summary dialog comes first. For example, 3 selected flows
        // give a message formatted with "3". Cancelling it returns before any flow is queued.
        if (flows > 1)
        {
            ConfirmationCheckboxPanel panel = new ConfirmationCheckboxPanel(
                    m_bundle.messageString("DeleteFlowAction.ConfirmationMessage.fmt", String.valueOf(flows)),
                    m_bundle.getString("DeleteFlowAction.Checkbox.txt"));

            StandardDialog dialog = new StandardDialog(
                    frame,
                    title,
                    true);
            dialog.setMainPanel(panel);
            dialog.setHelpProduct("scheduler");
            dialog.setHelpTopic("window_delete_flow");
            dialog.makeVisible();

            // A return value of 1 means the user confirmed, in every dialog in this class. Ticking
            // the box here skips all per-flow prompts.
            if (dialog.getReturnValue() == 1)
            {
                prompt = !panel.checkboxSelected();
            }
            else
                return;

            // The per-flow "stop asking" checkbox is offered only for a multiple selection. For a
            // single flow it stays null, so no checkbox is shown.
            checkbox2 = m_bundle.getString("DeleteFlowAction.Checkbox2.txt");
        }
        
        // prompt2 controls only the "delete from metadata anyway" dialog shown when the scheduling
        // server cannot be reached. It is independent of prompt.
        boolean prompt2 = true;
        for (int index = 0; index < flows; ++index)
        {
            int response;
            String message = null;

            // no checkbox for the last flow
            if (index+1 >= flows)
            {
                // The last flow gets no checkbox because no later prompt is left to suppress. With
                // 3 flows, index 2 gives 2+1 >= 3, so the checkbox is cleared.
                checkbox2 = null;
            }

            SchMgrFlowInfo flow = (SchMgrFlowInfo)m_elementList[index];
            DeployedFlow dflow = flow.getDeployedFlow();

            if (dflow != null)
            {
                Scheduler scheduler = dflow.getSchedulingServer();
            
                ConfirmationCheckboxPanel panel = null;
                
                boolean scheduled = false;

                // A submitted flow counts as scheduled: it gets the resubmission wording and goes
                // through the scheduler removal path.
                if (dflow.isFlowSubmitted())
                {
                    panel = new ConfirmationCheckboxPanel(
                            m_bundle.messageString("DeleteFlowAction.Resubmission.fmt", flow.getName()),
                            checkbox2);

                    scheduled = true;
                }
                else
                {
                    panel = new ConfirmationCheckboxPanel(
                            m_bundle.messageString("DeleteFlowAction.ConfirmDelete.fmt", flow.getName()),
                            checkbox2);
                }

                // by default, user always want to delete.
                response = 1; // just doit

                // User has not turned-off prompting, so query them
                if (prompt)
                {
                    StandardDialog dialog = new StandardDialog(
                                                    frame,
                                                    title,
                                                    true);
                    dialog.setHelpButtonVisible(false);
                    dialog.setMainPanel(panel);
                    dialog.makeVisible();

                    response = dialog.getReturnValue();
                    if (response == 1)
                    {
                    	// Ticking the box on a confirmed prompt switches prompting off for the
                    	// remaining flows.
                    	prompt = !panel.checkboxSelected();
                    }
                }
                
                // do the delete
                if (response == 1)
                {
                    // remove from scheduler (if needed)
                    if (scheduled)
                    {
                    	// The connection is made now, while dialogs are still allowed, so
                    	// deleteScheduledFlow can run without showing connection errors. If the
                    	// connection fails, the flow is still queued when the user agrees.
                    	// deleteScheduledFlow then reports that it could not remove the flow from
                    	// the scheduler, and the runnable deletes it from metadata.
                    	if (ScheduleManager.connectToSchedulingServer(scheduler, frame, dflow.getSchedulerComponent()))
                    	{
                    		scheduledFlows.add(flow);
                    	}
                    	else
                    	{
                    		// Unable to connect to the Scheduling Server
                    		
                    		if (!prompt2)                       // user said to keep deleting
                    		{
                    			scheduledFlows.add(flow);      // so go ahead and delete from metadata
                    		}
                    		else
                    		{
                    			ConfirmationCheckboxPanel panel2 = new ConfirmationCheckboxPanel(
                                                                                               m_bundle.messageString("DeleteFlowAction.DeleteFromMetadataAnyhow.fmt", flow.getName()),
                                                                                               checkbox2);
                    			StandardDialog dialog = new StandardDialog(
                                                                           frame,
                                                                           title,
                                                                           true);
                    			dialog.setMainPanel(panel2);
                    			dialog.setHelpButtonVisible(false);
                    			dialog.makeVisible();
                    			if (dialog.getReturnValue() == 1)
                                {
                                    // Ticking the box queues the rest of the unreachable flows for
                                    // metadata deletion without asking again.
                                    prompt2 = !panel2.checkboxSelected();
                                    scheduledFlows.add(flow);         // so go ahead and delete from metadata
                                }
                                else
                                {
                                  	// Declining leaves this flow in place and shows a warning. The
                                  	// loop continues with the next flow.
                                  	message = m_bundle.messageString("DeleteFlowAction.UnableToDelete.UserCancel.fmt", dflow.getName());
                                    MessageUtil.displayMessage(
                                            frame,
                                            message,
                                            m_bundle.getString("DeleteFlowAction.Title.txt"),
                                            JOptionPane.WARNING_MESSAGE);            
                                }
                    		}
                    	}
                    }
                    else
                    {
                        // not scheduled
                        unscheduledFlows.add(flow);
                    }
                }
            }
        }
        
        String str1 = m_bundle.getString("DeleteFlowAction.ProgressIndicator.Message.txt");
        String str2 = m_bundle.getString("DeleteFlowAction.ProgressIndicator.Title.txt");
        // The deletes run only after every dialog is closed, so only failure messages can appear
        // during the progress run.
        ProgressIndicator request = new ProgressIndicator(frame, str1, str2);
        
        request.setDelayBeforeProgressCancelDialog(100);
        // The runnable reads both lists filled above: the unscheduled flows first, then the
        // scheduled ones.
        CRunnable_deleteFlows doDeletes = new CRunnable_deleteFlows(frame, unscheduledFlows, scheduledFlows, request);
        request.execute(doDeletes);
                  
        // This refresh runs after request.execute returns. Parent nodes of other types are not
        // refreshed here.
        if (m_parentNode instanceof RootNode)
        {
            RootNode rootNode = (RootNode)m_parentNode;
            rootNode.refreshFlows();
        }
    }

    /**
     * Removes the flow from its scheduling server, clears any run-now entry and then deletes it
     * from metadata. It returns OKAY, NOT_REMOVED_FROM_SCHEDULER or NOT_REMOVED_FROM_METADATA. On
     * NOT_REMOVED_FROM_SCHEDULER, the caller still attempts the metadata delete.
     */
    private int deleteScheduledFlow(Frame frame, SchMgrFlowInfo flow)
    {
        try
        {
            // remove from scheduler -- NO warning dialog here.

            DeployedFlow dflow = flow.getDeployedFlow();
            Scheduler scheduler = dflow.getSchedulingServer();
            // With no server, the submitted flag is cleared and the scheduler failure code is
            // returned. The caller then deletes the flow from metadata.
            if (scheduler == null)
            {
            	// no scheduling server to remove the flow from
            	dflow.setFlowSubmitted(false);
            	return NOT_REMOVED_FROM_SCHEDULER;
            }
            
            boolean success = true;
            try
            {
                // Scheduler, metadata and remote exceptions all count as failure, with no dialog.
                // UnsupportedOperationException is logged and counts as success, so the flow
                // continues to the metadata step.
                success = scheduler.removeFlow(dflow, dflow.getTriggerType());
            }
            catch (SchedulerException ex)
            {
                success = false;
            }
            catch (MdException ex)
            {
                // suppress dialog as we pre-connect
                success = false;
            }
            catch (RemoteException ex)
            {
                 // suppress dialog as we pre-connect
                success = false;
            }
            catch (UnsupportedOperationException ex)
            {
            	Workspace.getDefaultLogger().debug(ex.getMessage());
                success = true;
            }
            
            if (!success)
            {
            	// The flow is marked not submitted before reporting the failure.
            	dflow.setFlowSubmitted(false);
            	return NOT_REMOVED_FROM_SCHEDULER;
            }

            // Remove RunNow name from server, in case it was used
	        String flowname = scheduler.genFlowName(dflow.getMetadataObject());
	        String runnowname = scheduler.runNowName(flowname);
	        // The run-now name is removed only when it differs from the generated flow name, since
	        // an equal name is the flow just removed. Only SchedulerException is caught there. A
	        // remote or metadata exception goes to the outer handlers and returns
	        // NOT_REMOVED_FROM_SCHEDULER.
	        if ( flowname.compareTo(runnowname) != 0 )
	        {
	           	try
		        {
	        		scheduler.removeFlow(runnowname);
		        }
	           	catch (SchedulerException e)
	            {
	            	// quietly log problem
            	    Workspace.getDefaultLogger().debug(e.getMessage());
	            }     
	        }
	        
	        // remove from metadata
	        if (!deleteFlowFromMetadata(frame, flow))
	        {
                // Reached only after the server removal succeeded, so this code means the flow is
                // off the server but still in metadata.
                return NOT_REMOVED_FROM_METADATA;
	        }
        }
        catch (RemoteException e)
        {
            // Exceptions from the name lookups are logged at debug level and reported as a
            // scheduler failure.
            Workspace.getDefaultLogger().debug(e.getMessage());
            return NOT_REMOVED_FROM_SCHEDULER;
        }
        catch (MdException e)
        {
            Workspace.getDefaultLogger().debug(e.getMessage());
            return NOT_REMOVED_FROM_SCHEDULER;
        }
        
        return OKAY;
    }

    /**
     * For a flow that was never submitted, there is no server removal. Any error while clearing
     * the run-now name is logged and ignored, so the result depends only on the metadata delete.
     */
    private int deleteUnscheduledFlow(Frame frame, SchMgrFlowInfo flow)
    {
    	// Remove RunNow name from server, in case it was used
    	try
    	{
            DeployedFlow dflow = flow.getDeployedFlow();
            Scheduler scheduler = dflow.getSchedulingServer();
            if ( scheduler != null )
            {
        	    String flowname = scheduler.genFlowName(dflow.getMetadataObject());
    	        String runnowname = scheduler.runNowName(flowname);
    	        if ( flowname.compareTo(runnowname) != 0 )
    	        {
    	        	scheduler.removeFlow(runnowname);
    	        }	
            }
    	}
        catch (Exception ex) 
    	{
            // quietly log problem
        	Workspace.getDefaultLogger().debug(ex.getMessage());
        }

        // Remove from metadata
        if (deleteFlowFromMetadata(frame, flow))
        {
            return OKAY;
        }

        return NOT_REMOVED_FROM_METADATA;
    }

    /**
     * Returns false when delete() reports failure or throws. The exception is only logged, so the
     * caller is the one that tells the user.
     */
    private boolean deleteFlowFromMetadata(Frame frame, SchMgrFlowInfo flow)
    {
        DeployedFlow dflow = flow.getDeployedFlow();
        
        try
        {
            if (!dflow.delete())
            {
                return false;
            }
        }
        catch (MdException ex) 
        {
            // quietly log problem
        	Workspace.getDefaultLogger().debug(ex.getMessage());
            return false;
        }
        catch (RemoteException ex) 
        {
            // quietly log problem
        	Workspace.getDefaultLogger().debug(ex.getMessage());
            return false;
        }
        
        return true;
    }

    /**
     * Performs the queued deletes under the progress indicator. It shares the action's bundle and
     * delete methods and shows a message for each flow that fails.
     */
    private class CRunnable_deleteFlows implements Runnable
    {
    	public CRunnable_deleteFlows(Frame frame, 
    			                     List unscheduledFlows, 
    			                     List scheduledFlows,
    			                     ProgressIndicator parent)
    	{
    		mc_frame            = frame;
    		mc_unscheduledFlows = unscheduledFlows;
    		mc_scheduledFlows   = scheduledFlows;
    		mc_parent           = parent;
    	}
    	
    	public void run()
        {
    		// do the unscheduled delete
    		Iterator i = mc_unscheduledFlows.iterator();
            while(i.hasNext()) 
            {
                SchMgrFlowInfo flow = (SchMgrFlowInfo)i.next();
     
                // dynamically update progress indicator
                try
                {
                	// Progress text is best effort: any failure to update it is ignored, so it
                	// never stops a delete.
                	mc_parent.setMessage(m_bundle.messageString("DeleteFlowAction.ProgressIndicator.Message.fmt", flow.getName()));
                }
                catch (Exception e)
                {
                    // ignore
                }
                
                int success = deleteUnscheduledFlow(mc_frame, flow); 

                String message = null;
                
                switch (success)
                {
                    case NOT_REMOVED_FROM_METADATA:
                        // The localized pattern text is passed as the format, with the flow name
                        // filled in.
                        message = m_bundle.messageString(m_bundle.getString("DeleteFlowAction.UnableToDelete.fmt"), flow.getName());
                        MessageUtil.displayMessage(
                                mc_frame,
                                message,
                                m_bundle.getString("DeleteFlowAction.Title.txt"),
                                JOptionPane.OK_OPTION);
                        break;
                    
                    case OKAY:
                    default:
                		break;
                }
            }
    		
    		// do the scheduled delete
            i = mc_scheduledFlows.iterator();
            while(i.hasNext()) 
            {
                SchMgrFlowInfo flow = (SchMgrFlowInfo)i.next();
     
                // dynamically update progress indicator
                try
                {
                	mc_parent.setMessage(m_bundle.messageString("DeleteFlowAction.ProgressIndicator.Message.fmt", flow.getName()));
                }
                catch (Exception e)
                {
                    // ignore
                }
                
                int success = deleteScheduledFlow(mc_frame, flow); 

                String message = null;
                
                switch (success)
                {
                    // The flow could not be removed from its scheduling server, or no server was
                    // reachable. The failure is reported, and the metadata delete is then still
                    // attempted; a second failure gets its own message.
                    case NOT_REMOVED_FROM_SCHEDULER:
                        message = m_bundle.messageString("DeleteFlowAction.UnableToRemoveFromScheduler.fmt", flow.getName());
                        MessageUtil.displayMessage(
                                mc_frame,
                                message,
                                m_bundle.getString("DeleteFlowAction.Title.txt"),
                                JOptionPane.OK_OPTION);
                        
                        // still remove from metadata
                        if (!deleteFlowFromMetadata(mc_frame, flow))
                        {
                            // failed, so inform user
                            message = m_bundle.messageString(m_bundle.getString("DeleteFlowAction.UnableToDelete.fmt"), flow.getName());
                            MessageUtil.displayMessage(
                                    mc_frame,
                                    message,
                                    m_bundle.getString("DeleteFlowAction.Title.txt"),
                                    JOptionPane.OK_OPTION);
                        }
                        break;

                    // The server removal succeeded, but the metadata object could not be deleted.
                    case NOT_REMOVED_FROM_METADATA:
                        message = m_bundle.messageString(m_bundle.getString("DeleteFlowAction.UnableToDelete.fmt"), flow.getName());
                        MessageUtil.displayMessage(
                                mc_frame,
                                message,
                                m_bundle.getString("DeleteFlowAction.Title.txt"),
                                JOptionPane.OK_OPTION);
                        break;
                    
                    case OKAY:
                    default:
                		break;
                }
            }
    	}
    	
    	/**
    	 * Set once by the constructor and only read in run.
    	 */
    	Frame            mc_frame;
        List             mc_unscheduledFlows;
        List             mc_scheduledFlows;
        ProgressIndicator mc_parent;
    }
    
    /**
     * A confirmation body with a message label and, when checkbox text is given, a "stop asking"
     * checkbox on the row below it.
     */
    private class ConfirmationCheckboxPanel extends StandardPanel
    {
        private static final long serialVersionUID = 1L;
        private JCheckBox m_checkbox = null;
        
        public ConfirmationCheckboxPanel(String text, String checkbox)
        {
            __layoutWidgets(text, checkbox);
        }
        
        /**
         * The panel has no settings to save, so this method is left empty.
         */
        public void saveSettingsAndCleanUp() 
        {
        }
        
        public boolean checkboxSelected()
        {
            // Returns false when no checkbox was built, so a prompt without one never turns
            // prompting off.
            return m_checkbox != null ? m_checkbox.isSelected()
                                      : false;
        }
        
        private void __layoutWidgets(String text, String checkbox)
        {
            JLabel label = new JLabel (text);
            
            GridBagLayout gridBagLayout = new GridBagLayout();
            setLayout(gridBagLayout);
            
            int gridy = 0;
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = gridy;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill   = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(12, 12, 0, 0);
            gridBagLayout.setConstraints(label, gbc);
            add(label);
            
            // The checkbox row is added only when checkbox text is given. This is why the last
            // flow, and a single flow, show only the label.
            if (checkbox != null)
            {
                m_checkbox = new JCheckBox(checkbox);
                
                ++gridy;
                gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = gridy;
                gbc.gridwidth = 2;
                gbc.anchor = GridBagConstraints.WEST;
                gbc.fill   = GridBagConstraints.HORIZONTAL;
                gbc.insets = new Insets(12, 12, 0, 0);
                gridBagLayout.setConstraints(m_checkbox, gbc);
                add(m_checkbox);
            }
        }
    }
}
