/*
 * Swing action that opens a modal dependencies dialog for one job within a flow, both fixed at
 * construction. On confirmation it reloads the flow's info from its deployed flow and resubmits
 * the flow if it had been submitted. It then refreshes the flow node's view when that view is a
 * PFD scroll view. Scheduler, metadata and remote failures are each shown as an error message
 * under the dialog title.
 */
package com.ralnoro.scheduler.schmgr;

import com.ralnoro.console.plugins.CustomViewInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.schmgr.model.SchMgrFlowInfo;
import com.ralnoro.scheduler.schmgr.model.SchMgrJobInfo;
import com.ralnoro.scheduler.schmgr.visuals.DependenciesPanel;
import com.ralnoro.scheduler.visuals.swing.IconUtil;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

public class AddDependenciesAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;
	private final static PluginResourceBundle m_bundle = new PluginResourceBundle(
			AddDependenciesAction.class);

	private SchMgrJobInfo m_job;

	private SchMgrFlowInfo m_flow;

	/**
	 * Constructs an AddDependenciesAction object.
	 */
	public AddDependenciesAction(SchMgrJobInfo job, SchMgrFlowInfo flow)
	{
		super();
		m_job = job;
		m_flow = flow;

		putValue(Action.NAME, m_bundle.getString("AddDependenciesAction.Name.txt")); //$NON-NLS-1$
		putValue(Action.SMALL_ICON, IconUtil.getIcon(IconUtil.ACTION_AddDependencies));
		putValue(Action.SHORT_DESCRIPTION, m_bundle
				.getString("AddDependenciesAction.ShortDescription.txt")); //$NON-NLS-1$

		// The first character of this bundle string becomes the mnemonic; a null lookup leaves the
		// action without one.
		String s = m_bundle.getString("AddDependenciesAction.Name.Mnem.txt"); //$NON-NLS-1$
		if (s != null)
		{
			putValue(Action.MNEMONIC_KEY, new Integer(s.charAt(0)));
		}
	}

	public void actionPerformed(ActionEvent ae)
	{

		StandardDialog dlg = new StandardDialog(ScheduleManager.getMainFrame(), m_bundle
				.getString("AddDependenciesAction.Title.txt"), true); //$NON-NLS-1$
		dlg.setHelpProduct("scheduler");
		dlg.setHelpTopic("window_dependency");
		try
		{
			DependenciesPanel panel = new DependenciesPanel(m_job, m_flow);

			dlg.setMainPanel(panel);
			dlg.makeVisible();

			// Only a return value of 1 counts as confirmation; any other value leaves the flow
			// info, submission and view untouched.
			if (dlg.getReturnValue() == 1)
			{
				DeployedFlow dflow = m_flow.getDeployedFlow();
				// The deployed flow is fetched first; then the cached PFD is cleared and the flow
				// info is reset from the deployed flow's info, so later views see the changed
				// dependencies.
				m_flow.getInfo().setPFD(null);
				m_flow.resetInfo(dflow.getInfo());

				//Resubmit flow if already submitted
				if (m_flow.isFlowSubmitted())
				{
					FlowSubmitter submitter = new FlowSubmitter(dflow, true);
					// A false result only produces an error message; the dependency changes
					// already made in the dialog are not undone.
					boolean flowStarted = submitter.interactiveSubmit();
					if (!flowStarted)
					{
						MessageUtil
								.displayMessage(ScheduleManager
										.getMainFrame(),
										m_bundle
												.getString("AddDependenciesAction.CannotRescheduleFlow.Msg.txt"), //$NON-NLS-1$
										m_bundle
												.getString("AddDependenciesAction.Title.txt"), //$NON-NLS-1$
										JOptionPane.ERROR_MESSAGE);

					}
				}

				//Update the PFD for the flow node.
				CustomViewInterface view = ((FlowNode) m_flow.getNode()).getCustomView();
				// Other kinds of custom view are left without a refresh.
				if (view instanceof FlowPFDScrollView)
				{
					((FlowPFDScrollView) view).refresh();
				}
			}//End if
		}
		catch (SchedulerException ex)
		{
			// All three catch blocks report the same way, with the exception's localized message;
			// no earlier step is rolled back.
			MessageUtil.displayMessage(ScheduleManager.getMainFrame(), ex.getLocalizedMessage(),
					m_bundle.getString("AddDependenciesAction.Title.txt"), //$NON-NLS-1$
					JOptionPane.ERROR_MESSAGE);
		}
		catch (MdException ex)
		{
			MessageUtil.displayMessage(ScheduleManager.getMainFrame(), ex.getLocalizedMessage(),
					m_bundle.getString("AddDependenciesAction.Title.txt"), //$NON-NLS-1$
					JOptionPane.ERROR_MESSAGE);
		}
		catch (RemoteException ex)
		{
			MessageUtil.displayMessage(ScheduleManager.getMainFrame(), ex.getLocalizedMessage(),
					m_bundle.getString("AddDependenciesAction.Title.txt"), //$NON-NLS-1$
					JOptionPane.ERROR_MESSAGE);
		}
	}

}
