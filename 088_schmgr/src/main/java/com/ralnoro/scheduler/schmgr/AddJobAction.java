/*
 * Swing action that adds jobs to one flow. It gathers the names of the job nodes already under the
 * flow's tree node and hands them to an add-job dialog. It then creates a child node for each job
 * the dialog returns, clears the flow's cached PFD, resubmits the flow if it was submitted and
 * updates a PFD scroll view's flow list. Failures are logged or passed to the workspace handler,
 * then shown as error messages.
 */
package com.ralnoro.scheduler.schmgr;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.schmgr.model.SchMgrFlowInfo;
import com.ralnoro.scheduler.schmgr.model.SchMgrJobInfo;
import com.ralnoro.scheduler.schmgr.visuals.AddJobDialog;
import com.ralnoro.scheduler.visuals.swing.IconUtil;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

public class AddJobAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;
	private final static PluginResourceBundle m_bundle = new PluginResourceBundle(AddJobAction.class);

	private SchMgrFlowInfo m_info;

	/**
	 * Constructs an AddJobAction object.
	 */
	public AddJobAction(SchMgrFlowInfo info)
	{
		super();
		m_info = info;

		putValue(Action.NAME, m_bundle.getString("AddJobAction.Name.txt")); //$NON-NLS-1$
		putValue(Action.SMALL_ICON, IconUtil.getIcon(IconUtil.ACTION_AddJob));
		putValue(Action.SHORT_DESCRIPTION, m_bundle.getString("AddJobAction.ShortDescription.txt")); //$NON-NLS-1$

		String s = m_bundle.getString("AddJobAction.Name.Mnem.txt"); //$NON-NLS-1$
		if (s != null)
		{
			putValue(Action.MNEMONIC_KEY, new Integer(s.charAt(0)));
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent ae)
	{
		try
		{
			FlowNode fnode = (FlowNode) m_info.getNode();
			int nodeCount = fnode.getChildCount();
			ArrayList list = new ArrayList();
			// Each child is cast to JobNode, so the name list follows the flow node's child order
			// and contains only job node names.
			for (int i = 0; i < nodeCount; i++)
			{
				list.add(((JobNode) fnode.getChildAt(i)).getName());
			}
			AddJobDialog dlg = new AddJobDialog(m_info, list);
			dlg.makeVisible();

			List addedJobs = dlg.getAddedJobs();
			// Nothing changes unless the dialog reports an addition and returns a non-empty list.
			if (dlg.isJobAdded() && addedJobs != null && addedJobs.size() > 0)
			{
				for (int i = 0; i < addedJobs.size(); i++)
				{
					SchMgrJobInfo job = (SchMgrJobInfo) addedJobs.get(i);
					// Each job info is linked to the node created for it, keeping the info and the
					// tree paired.
					job.setNode(fnode.addJobNode(job));
				}

				// Reset the PFD of the flow info
				m_info.getInfo().setPFD(null);

				// The PFD reset above happens whether or not the flow is resubmitted.
				if (m_info.isFlowSubmitted())
				{
					// flow was submitted, resubmit it
					FlowSubmitter submitter = new FlowSubmitter(m_info.getDeployedFlow(), true);
					boolean result = submitter.interactiveSubmit();
					// A failed resubmission is only reported, with the flow name in the message;
					// the new job nodes stay in place.
					if (result == false)
					{
						MessageUtil.displayMessage(ScheduleManager.getMainFrame(), m_bundle
								.messageString("AddJobAction.ReSubmitFlowFailed.msg.fmt", m_info.getName()), //$NON-NLS-1$
								m_bundle.getString("AddJobAction.Title.txt"), //$NON-NLS-1$
								JOptionPane.ERROR_MESSAGE);
					}
				}

				// Only a PFD scroll view updates its flow list; other custom views are left
				// unchanged.
				if (fnode.getCustomView() instanceof FlowPFDScrollView)
				{
					((FlowPFDScrollView) fnode.getCustomView()).updateFlowList();
				}

			}

		}
		catch (SchedulerException ex)
		{
			Workspace.getDefaultLogger().debug(ex.getMessage());
			MessageUtil.displayMessage(ScheduleManager.getMainFrame(), ex.getLocalizedMessage(),
					m_bundle.getString("AddJobAction.Title.txt"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$

		}
		catch (RemoteException ex)
		{
			// Remote failures go to the workspace handler before the message is shown, while the
			// other two exception types are only logged at debug level.
			Workspace.handleRemoteException(ex);
			MessageUtil.displayMessage(ScheduleManager.getMainFrame(), ex.getLocalizedMessage(),
					m_bundle.getString("AddJobAction.Title.txt"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
		}
		catch (MdException e)
		{
			Workspace.getDefaultLogger().debug(e.getMessage());
			MessageUtil.displayMessage(ScheduleManager.getMainFrame(), e.getLocalizedMessage(),
					m_bundle.getString("AddJobAction.Title.txt"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
		}
	}
}
