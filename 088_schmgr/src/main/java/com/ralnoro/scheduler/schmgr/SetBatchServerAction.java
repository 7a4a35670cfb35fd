/*
 * Menu action that opens the batch server dialog for one job or a list of flow or job elements,
 * then refreshes what depends on the choice. On the first run, actionPerformed finds the parent
 * flow node from the first element and keeps it in m_parentNode for later runs. If the dialog
 * returns 1, each job element re-checks its deployment errors, and the flow's diagram view is
 * rebuilt from the deployed flow. Metadata, scheduler and runtime failures are shown in a message
 * dialog, while remote failures go to the workspace handler.
 */
package com.ralnoro.scheduler.schmgr;

import com.ralnoro.console.plugins.CustomViewInterface;
import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.schmgr.model.SchMgrFlowInfo;
import com.ralnoro.scheduler.schmgr.model.SchMgrJobInfo;
import com.ralnoro.scheduler.schmgr.visuals.SetBatchServerDialog;
import com.ralnoro.scheduler.visuals.swing.IconUtil;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;

/**
 * Menu action for the "Set Batch Server" action item.
 */
public class SetBatchServerAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;
	private static final PluginResourceBundle m_bundle = new PluginResourceBundle(SetBatchServerAction.class);
	
	/**
	 * The elements passed to the dialog; actionPerformed reads index 0 to find the parent flow, so
	 * the array must not be empty.
	 */
	private ElementInterface[]	m_elementList	= null;
	/**
	 * Null until the first actionPerformed, which fills it and then reuses it.
	 */
	private FlowNode			m_parentNode	= null;

	public SetBatchServerAction(com.ralnoro.scheduler.schmgr.model.SchMgrJobInfo job)
	{
		this.m_elementList = new ElementInterface[1];
		this.m_elementList[0] = job;

		this.putValue(NAME, m_bundle.getString("SetBatchServerAction.Name.txt"));
		this.putValue(SMALL_ICON, IconUtil.getIcon(IconUtil.ACTION_SetBatchServer));
 		this.putValue(SHORT_DESCRIPTION, m_bundle.getString("SetBatchServerAction.ShortDescription.txt"));

		// Only the first character of the localized mnemonic string becomes the key code; if the
		// bundle returns null, no mnemonic is set.
		String s=m_bundle.getString("SetBatchServerAction.Name.Mnem.txt");
		if (s!=null){
			this.putValue(MNEMONIC_KEY, new Integer(s.charAt(0)));
		}

	}
	public SetBatchServerAction(ElementInterface[] flowlist)
	{
		this.m_elementList = flowlist;

		this.putValue(NAME, m_bundle.getString("SetBatchServerAction.Name.txt"));
		this.putValue(SMALL_ICON, IconUtil.getIcon(IconUtil.ACTION_SetBatchServer));
 		this.putValue(SHORT_DESCRIPTION, m_bundle.getString("SetBatchServerAction.ShortDescription.txt"));

		String s=m_bundle.getString("SetBatchServerAction.Name.Mnem.txt");
		if (s!=null){
			this.putValue(MNEMONIC_KEY, new Integer(s.charAt(0)));
		}

	}
	/**
	 * Event action that brings up the set batch server dialog
	 */
	public void actionPerformed(ActionEvent ae)
	{
		try
		{
			// Locate the parent flow node of the selected elements
			if (m_parentNode == null)
			{
				// The first element decides the parent: a job's node parent or a flow's node
				// parent is cast to FlowNode, and a failed cast reaches the RuntimeException
				// handler below.
				if (m_elementList[0] instanceof SchMgrJobInfo)
					m_parentNode = (FlowNode)((SchMgrJobInfo)m_elementList[0]).getNode().getParent();
				else
					m_parentNode = (FlowNode)((SchMgrFlowInfo)m_elementList[0]).getNode().getParent();
			}

			// Bring up a dialog prompting the user for the batch server
			SetBatchServerDialog dialog = new SetBatchServerDialog(m_elementList);
			dialog.makeVisible();
			// A return value of 1 counts as confirmation; only job elements re-check errors, and
			// flow elements are skipped.
			if (dialog.getReturnValue() == 1)
			{
				// Renew errors on deployment
				for (int i=0; i<m_elementList.length; i++)
				{
					if (m_elementList[i] instanceof SchMgrJobInfo)
						((SchMgrJobInfo)m_elementList[i]).reevaluateErrors();
				}
			}

			// Refresh FlowPFDScrollView
			if (m_parentNode != null)
			{
				// The view is refreshed only when it is a FlowPFDScrollView; other custom views
				// are left as they are.
				CustomViewInterface view = m_parentNode.getCustomView();
				if (view instanceof FlowPFDScrollView)
				{
					// Resolve and get updated SchMgrFlowInfo
					SchMgrFlowInfo flow = m_parentNode.getFlowInfo();
					// The flow info is rebuilt from the deployed flow first so that the refresh
					// shows the newly set batch server.
					flow.resetInfo(flow.getDeployedFlow().getInfo());								// Rebuild the vector of infos

					((FlowPFDScrollView)view).refresh();
				}
			}
		}
		catch (RuntimeException ex)
		{
			MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
					ex.getLocalizedMessage(),
					m_bundle.getString("SetBatchServerAction.CannotSchedule.Title.txt"), // Unable to schedule message
					0,
					-1);
		}
		catch (SchedulerException ex)
		{
			MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
					ex.getLocalizedMessage(),
					m_bundle.getString("SetBatchServerAction.CannotSchedule.Title.txt"), // Unable to schedule message
					0,
					-1);
		}
		catch (RemoteException ex) { Workspace.handleRemoteException(ex); }
		catch (MdException ex)
		{
			MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
					ex.getLocalizedMessage(),
					m_bundle.getString("SetBatchServerAction.CannotSchedule.Title.txt"), // Unable to schedule message
					0,
					-1);
		}

	}

}
