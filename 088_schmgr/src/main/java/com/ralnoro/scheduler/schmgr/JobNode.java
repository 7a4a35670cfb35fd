/*
 * Represents one job or one subflow as a leaf node in the schedule manager tree, together with its
 * table view, context-menu actions and property tabs. The private constructor stores whichever
 * info object it is given and builds the matching actions. Where both are consulted, the job takes
 * precedence over the subflow. The table model and custom view are created on first request and
 * then reused. Property tabs register a metadata listener once, which renames the node on name
 * changes and refreshes it and the root's flows after written changes.
 */
package com.ralnoro.scheduler.schmgr;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.CustomViewInterface;
import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.console.plugins.PluginNavigationInterface;
import com.ralnoro.console.plugins.TableModelInterface;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.FilterSelector;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.model.JobColumnSelectorModel;
import com.ralnoro.scheduler.schmgr.model.JobsTableModel;
import com.ralnoro.scheduler.schmgr.model.SchMgrFlowInfo;
import com.ralnoro.scheduler.schmgr.model.SchMgrJobInfo;
import com.ralnoro.scheduler.visuals.swing.IconUtil;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JOptionPane;

/**
 * View of a Job in ScheduleManager
 */
public class JobNode extends AbstractNode implements ElementInterface {
	/**
	 * Localized strings for the error dialogs raised from the metadata listener and from
	 * property-tab setup.
	 */
	private static final PluginResourceBundle m_bundle = new PluginResourceBundle(JobNode.class);

	/**
	 * Set for a job node; for a subflow node it stays null and m_subflow is used instead.
	 */
	private SchMgrJobInfo m_job = null;

	private SchMgrFlowInfo m_subflow = null;

	/**
	 * Built once by getListViewData and shared with the view that getCustomView creates.
	 */
	private JobsTableModel m_tableModel = null;

	/**
	 * Copied from the parent FlowNode each time context actions or property tabs are requested, so
	 * updateName uses the flow seen by the most recent of those calls.
	 */
	private SchMgrFlowInfo m_flow = null;

	private String m_Id;

	private FilterTableView m_pane = null;

	private SetBatchServerAction m_sbsa = null;

	private SetJobAction m_sja = null;

	private DeleteJobAction m_dja = null;

	private DataStepProgramRedeployerAction m_rja = null;

	private FilterSelector m_filter = null;

	/**
	 * Holds the listener once it is registered; a non-null value stops getPropertyTabs from adding
	 * another one.
	 */
	private MdObjectListener m_mdListener = null;

	/**
	 * Constructor for JobNode Element
	 * 
	 * @param plugin
	 *            the plugin
	 * @param name
	 *            the name
	 * @param job
	 *            the job
	 */
	public JobNode(PluginNavigationInterface plugin, String name, SchMgrJobInfo job) {
		this(plugin, name, job, null);
	}

	/**
	 * Constructor for JobNode Element
	 * 
	 * @param plugin
	 *            the plugin
	 * @param name
	 *            the name
	 * @param subflow
	 *            the subflow
	 */
	public JobNode(PluginNavigationInterface plugin, String name, SchMgrFlowInfo subflow) {
		this(plugin, name, null, subflow);
	}

	/**
	 * The ID comes from the job when one is given and otherwise from the subflow, so a null job
	 * needs a non-null subflow or the ID lookup fails.
	 */
	private JobNode(PluginNavigationInterface plugin, String name, SchMgrJobInfo job, SchMgrFlowInfo subflow) {
		super(plugin, name);
		m_plugin = plugin;
		m_job = job;
		m_subflow = subflow;
		if (m_job != null) {
			m_Id = m_job.getId();
			m_sbsa = new SetBatchServerAction(m_job);
			m_sja = new SetJobAction(m_job);
			m_dja = new DeleteJobAction(m_job);
			m_rja = new DataStepProgramRedeployerAction(m_job);
		} else {
			m_Id = m_subflow.getId();
			m_dja = new DeleteJobAction(m_subflow);
		}
		// With no filter, both the table model and the filter view are built without one.
		m_filter = null;
	}

	/**
	 * getListViewData runs first because the view is built on m_tableModel, which is null until
	 * that call.
	 */
	public CustomViewInterface getCustomView() {
		if (m_pane == null) {
			getListViewData();
			m_pane = new FilterTableView(this, m_tableModel, m_filter);
		}
		return m_pane;
	}

	/**
	 * For a job, the list holds, in order: add dependencies (always present, possibly disabled),
	 * set job (only on an association error), redeploy (only when redeployable), and finally
	 * delete. A subflow node gets the delete action alone.
	 */
	public List getContextMenuActions() {
		ArrayList actionList = new ArrayList();
		if (getParent() instanceof FlowNode) {
			m_flow = ((FlowNode) getParent()).getFlowInfo();
		}
		if (m_job != null) {
			AbstractAction act = new AddDependenciesAction(m_job, m_flow);
			// If the parent is not a FlowNode, m_flow can be null here and the action is disabled.
			try {
				act.setEnabled(m_flow != null && m_flow.isDependenciesEnabled(m_job));
			} catch (RemoteException ex) {
				act.setEnabled(false);
			} catch (MdException ex) {
				act.setEnabled(false);
			}
			actionList.add(act);

			//Check for job association error
			if (m_job.isJobAssociationError()) {
				// The same action instance is reused across calls, so its enabled state is reset
				// on every request.
				m_sja.setEnabled(true);
				actionList.add(m_sja);
			} else {
				m_sja.setEnabled(false);
			}

			// If the associated job cannot be read, the redeploy action is silently left out of
			// the menu.
			try {
				JFJob jfjob = m_job.getJFJob();
				Job job = jfjob.getAssociatedJob();
				if (MetaUtilities.isRedeployable(job,false)) {
					actionList.add(m_rja);
				}
			} catch (RemoteException ex) {
				// do nothing
			} catch (MdException ex) {
				// do nothing
			}

		}

		actionList.add(m_dja);
		return actionList;
	}

	/**
	 * The model always holds exactly one row, the job or else the subflow.
	 */
	public TableModelInterface getListViewData() {
		if (m_tableModel == null) {
			List jobs = new Vector();
			if (m_job != null) {
				jobs.add(m_job);
			} else {
				jobs.add(m_subflow);
			}
			m_tableModel = new JobsTableModel(this, jobs, m_filter, new JobColumnSelectorModel(0));
		}
		return m_tableModel;
	}

	public List getToolBarActions() {
		// The challenge callback handler is cleared before the toolbar receives the same actions
		// as the context menu.
		ScheduleManager.clearChallengeCallbackHandler();
		return getContextMenuActions();
	}

	public boolean isLeaf() {
		return true;

	}

	public boolean getAllowsChildren() {
		return false;
	}

	public int getChildCount() {
		return 0;
	}

	public Icon getIcon(int size) {
		return getIcon();
	}

	/**
	 * Any runtime failure while fetching the specific icon falls back to the generic job icon.
	 */
	public Icon getIcon() {
		try {
			if (m_subflow == null) {
				return m_job.getIcon();
			} else {
				return m_subflow.getIcon();
			}
		} catch (RuntimeException ex) {
			return IconUtil.getIcon(IconUtil.NODE_Job);
		}
	}
	
	/**
	 * this will force a refresh of the icon.
	 */
	public void refreshIcon() {
		if (m_job != null) {
			m_job.refreshIcon();
		} else {
			m_subflow.refreshIcon();
		}
	}

	/**
	 * Errors are re-evaluated only after a successful refresh; remote and metadata failures are
	 * swallowed, so the node keeps its previous state.
	 */
	public void refresh() {
		try {
			if (m_job != null) {
				m_job.refresh();
				m_job.reevaluateErrors();
			} else {
				m_subflow.refresh();
				m_subflow.reevaluateErrors();
			}
		} catch (RemoteException ex) {
			// ignored
		} catch (MdException ex) {
			// ignored
		}
	}

	public String getID() {
		return m_Id;
	}

	public List getPropertyTabs() {
		if (getParent() instanceof FlowNode) {
			m_flow = ((FlowNode) getParent()).getFlowInfo();
		}

		List tabList = null;

		// Reacts to two event sources: NAME triggers updateName, with any failure shown in an
		// error dialog, and WRITECHANGE triggers refreshNode.
		MdObjectListener mol = new MdObjectListener() {
			public void MdObjectModified(MdEvent e) {
				if (e.getSource().equals("NAME")) {
					try {
						updateName();
					} catch (MdException ex) {
						String errorMessage = m_bundle.messageString("JobNode.UnexpectedError.Message.fmt", ex.getLocalizedMessage());
						MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
								errorMessage, m_bundle.getString("JobNode.Title.txt"), JOptionPane.ERROR_MESSAGE);
					} catch (RemoteException ex) {
						String errorMessage = m_bundle.messageString("JobNode.UnexpectedError.Message.fmt", ex.getLocalizedMessage());
						MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
								errorMessage, m_bundle.getString("JobNode.Title.txt"), JOptionPane.ERROR_MESSAGE);
					} catch (RuntimeException ex) {
						String errorMessage = m_bundle.messageString("JobNode.UnexpectedError.Message.fmt", ex.getLocalizedMessage());
						MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
								errorMessage, m_bundle.getString("JobNode.Title.txt"), JOptionPane.ERROR_MESSAGE);
					}
				} else if (e.getSource().equals("WRITECHANGE")) {
					refreshNode();
				}
			}
		};

		//get the tabs and listen for metadata changes
		if (m_job != null) {
			// Information is generated before the tabs are requested; m_flow passed next is null
			// when the parent is not a FlowNode.
			m_job.generateAllInformation(false);

			tabList = m_job.getPropertyTabs(m_flow);
			try {
				// The listener is added only once, on the first request that returns tabs, so
				// opening the property tabs repeatedly does not add more listeners.
				if (m_mdListener == null && tabList != null) {
					m_job.addMetaDataListener(mol);
					m_mdListener = mol;
				}
			} catch (RemoteException ex) {
				String errorMessage = m_bundle.messageString("JobNode.UnexpectedError.Message.fmt", ex.getLocalizedMessage());
				MessageUtil.displayMessage(ScheduleManager.getMainFrame(), errorMessage,
						m_bundle.getString("JobNode.Title.txt"), JOptionPane.ERROR_MESSAGE);
			}
		} else if (m_subflow != null) {
			// Subflow tabs take no parent flow argument.
			tabList = m_subflow.getPropertyTabs();
			try {
				if (m_mdListener == null && tabList != null) {
					m_subflow.addMetaDataListener(mol);
					m_mdListener = mol;
				}
			} catch (RemoteException ex) {
				String errorMessage = m_bundle.messageString("JobNode.UnexpectedError.Message.fmt", ex.getLocalizedMessage());
				MessageUtil.displayMessage(ScheduleManager.getMainFrame(), errorMessage,
						m_bundle.getString("JobNode.Title.txt"), JOptionPane.ERROR_MESSAGE);
			}
		}
		// Null when the node holds neither a job nor a subflow, for example after delete.
		return tabList;
	}

	public SchMgrJobInfo getJobInfo() {
		return m_job;
	}

	public SchMgrFlowInfo getFlowInfo() {
		return m_subflow;
	}

	public NodeInterface getNode() {
		return this;
	}

	/**
	 * Only the data references are cleared; the actions, view and registered listener are kept.
	 */
	public void delete() {
		m_job = null;
		m_subflow = null;
		m_tableModel = null;
		m_flow = null;
		m_Id = null;
	}

	public void persist() {
	}

	public Root getMetadataObject() {
		if (m_job != null) {
			return m_job.getMetadataObject();
		} else if (m_subflow != null) {
			return m_subflow.getMetadataObject();
		} else {
			return null;
		}

	}

	/**
	 * The node refreshes itself first and then asks the root node to refresh all flows.
	 */
	public void refreshNode() {
		refresh();
		((RootNode) m_plugin.getRootNode()).refreshFlows();
	}

	/**
	 * Reads the current name from the metadata object and writes it into the job or subflow info
	 * and the tree label. For a job, the parent's deployed flow is passed when m_flow is known and
	 * null otherwise.
	 */
	public void updateName() throws MdException, RemoteException {
		if (m_job != null) {
			String jobName = m_job.getMetadataObject().getName();
			if (m_flow != null) {
				m_job.setName(jobName, m_flow.getDeployedFlow());
			}
			else {
				m_job.setName(jobName, null);
			}
			setName(jobName);
		} else if (m_subflow != null) {
			String jobName = m_subflow.getMetadataObject().getName();
			m_subflow.setName(jobName);
			setName(jobName);
		}
	}
}
