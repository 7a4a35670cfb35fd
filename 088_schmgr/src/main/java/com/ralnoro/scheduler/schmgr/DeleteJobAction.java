/*
 * Removes jobs from a flow through DeleteJobDialog, then brings the owning flow up to date. Any
 * constructor can be used: one job, one flow, or an array of elements. actionPerformed caches the
 * parent node of the first element and shows the dialog. When the user confirms and the dialog
 * reports a removal, the parent is treated as a FlowNode: its flow is resubmitted if it was
 * submitted, and its current view is refreshed. Scheduler, remote and metadata exceptions raised
 * during that follow-up are only logged at debug level.
 */
package com.ralnoro.scheduler.schmgr;

import com.ralnoro.console.plugins.CustomViewInterface;
import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.schmgr.model.SchMgrFlowInfo;
import com.ralnoro.scheduler.schmgr.model.SchMgrJobInfo;
import com.ralnoro.scheduler.schmgr.visuals.DeleteJobDialog;
import com.ralnoro.scheduler.visuals.swing.IconUtil;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

/**
 * Action to delete Jobs from Flows
 */
public class DeleteJobAction extends AbstractAction 
{
    private static final long serialVersionUID = 1L;

    private static final PluginResourceBundle m_bundle = new PluginResourceBundle(com.ralnoro.scheduler.schmgr.DeleteJobAction.class);

    /**
     * Jobs, or a flow, selected for removal. Only the first element decides which node is cached
     * as the parent.
     */
    private ElementInterface[] m_elementList;
    /**
     * Cached on the first actionPerformed and reused afterwards. It is cast to FlowNode after a
     * removal.
     */
    private NodeInterface m_parentNode;
    
    /**
     * Wraps the single job in a one-element array, so every constructor feeds the same dialog
     * path.
     */
    public DeleteJobAction(SchMgrJobInfo j) 
    {
        m_elementList = new ElementInterface[1];
        m_elementList[0] = j;
        
        // initialize the action
        putValue(Action.NAME, m_bundle.getString("DeleteJobAction.Name.txt"));
        putValue(Action.SMALL_ICON, IconUtil.getIcon(IconUtil.ACTION_Delete));
        putValue(Action.SHORT_DESCRIPTION, m_bundle.getString("DeleteJobAction.ShortDescription.txt"));
        String s = m_bundle.getString("DeleteJobAction.Name.Mnem.txt");
        if (s != null)
        {
            putValue(Action.MNEMONIC_KEY, new Integer(s.charAt(0)));
        }
    }

    /**
     * Accepts a flow element. The parent node is then taken from that flow's tree node instead of
     * a job's.
     */
    public DeleteJobAction(SchMgrFlowInfo f) 
    {
        m_elementList = new ElementInterface[1];
        m_elementList[0] = f;
        
        // initialize the action
        putValue(Action.NAME, m_bundle.getString("DeleteJobAction.Name.txt"));
        putValue(Action.SMALL_ICON, IconUtil.getIcon(IconUtil.ACTION_Delete));
        putValue(Action.SHORT_DESCRIPTION, m_bundle.getString("DeleteJobAction.ShortDescription.txt"));
        String s = m_bundle.getString("DeleteJobAction.Name.Mnem.txt");
        if (s != null)
        {
            putValue(Action.MNEMONIC_KEY, new Integer(s.charAt(0)));
        }
    }

    /**
     * Uses the given array directly. Its first element must be a SchMgrJobInfo or a
     * SchMgrFlowInfo, because actionPerformed casts it to one of the two.
     */
    public DeleteJobAction(ElementInterface[] jobList) 
    {
        m_elementList = jobList;

        // initialize the action
        putValue(Action.NAME, m_bundle.getString("DeleteJobAction.Name.txt"));
        putValue(Action.SMALL_ICON, IconUtil.getIcon(IconUtil.ACTION_Delete));
        putValue(Action.SHORT_DESCRIPTION, m_bundle.getString("DeleteJobAction.ShortDescription.txt"));
        String s = m_bundle.getString("DeleteJobAction.Name.Mnem.txt");
        if (s != null)
        {
            putValue(Action.MNEMONIC_KEY, new Integer(s.charAt(0)));
        }
    }

    public void actionPerformed(ActionEvent ae) 
    {
        // grab the parent node (cached for refresh)
        if (m_parentNode == null)
        {    
	        // Any element that is not a SchMgrJobInfo is cast to SchMgrFlowInfo.
	        if (m_elementList[0] instanceof SchMgrJobInfo)
	        {
	            m_parentNode = (NodeInterface)((SchMgrJobInfo)m_elementList[0]).getNode().getParent();
	        }
	        else
	        {
	            m_parentNode = (NodeInterface)((SchMgrFlowInfo)m_elementList[0]).getNode().getParent();
	        }
        }
        
        // delete the Job (or Job List) from the Flow
        DeleteJobDialog dialog = new DeleteJobDialog(
                                     ScheduleManager.getMainFrame(),
                                     m_elementList,
                                     m_parentNode);
        dialog.makeVisible();
   
        // Follow-up work runs only when the user confirmed and the dialog reports that something
        // was actually removed.
        if (dialog.getReturnValue() == 1 && dialog.isRemoved())
        {
        	// refresh the view      	
        	FlowNode flowNode = (FlowNode)m_parentNode;
        	SchMgrFlowInfo parent_info = flowNode.getFlowInfo();
        	
            try
    		{
            	// resubmit the flow if it was scheduled
                DeployedFlow flow = parent_info.getDeployedFlow();
                // Only a flow that was already submitted is resubmitted, so the scheduler picks up
                // the reduced job list.
                if (flow.isFlowSubmitted())
                {
                	FlowSubmitter submitter = new FlowSubmitter(flow, true);
                	final boolean result = submitter.interactiveSubmit();
                    // The failure message is shown when interactiveSubmit returns false.
                    if (!result)
                    {
                        MessageUtil.displayMessage(
                                ScheduleManager.getMainFrame(), 
                        		m_bundle.messageString("DeleteJobAction.ReSubmitFlowFailed.msg.fmt", flow.getName()),
                                m_bundle.getString("DeleteJobAction.Title.txt"),
                                JOptionPane.ERROR_MESSAGE);
                    }
                }
               
                // The refresh depends on the view type. In the diagram view, the flow's PFD is
                // cleared before the view is reset. In the table view, the flow info is refreshed.
                // Any other view gets no refresh here.
                CustomViewInterface view = m_parentNode.getCustomView();
                if (view instanceof FlowPFDScrollView)
                {
                	// invalidate the PFD and reset the flow view
           			flow.setPFD(null);
                	FlowPFDScrollView pfdview = (FlowPFDScrollView)view;
                	pfdview.resetView();
                }
                else if (view instanceof FilterTableView)
                {
                	parent_info.refresh();
                }
    		}
            catch (SchedulerException e)
            {
            	// suppress
            	Workspace.getDefaultLogger().debug(e.getMessage());
            }
            catch (RemoteException re)
            {
        	    // suppress
            	Workspace.getDefaultLogger().debug(re.getMessage());
            }
        	catch (MdException me)
        	{
            	// suppress
            	Workspace.getDefaultLogger().debug(me.getMessage());
        	}
        }
    }
}
