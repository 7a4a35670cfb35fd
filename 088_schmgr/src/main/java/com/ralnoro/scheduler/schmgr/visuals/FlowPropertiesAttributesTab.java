package com.ralnoro.scheduler.schmgr.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.SchedulerServerInfo;
import com.ralnoro.scheduler.schmgr.NewSchedulingServerAction;
import com.ralnoro.scheduler.schmgr.ScheduleManager;
import com.ralnoro.scheduler.schmgr.model.SchMgrFlowInfo;
import com.ralnoro.scheduler.visuals.swing.FlowCompletionPanel;
import com.ralnoro.scheduler.visuals.swing.FlowEmailNotificationPanel;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.SchedulerServerPanel;
import com.ralnoro.scheduler.visuals.swing.StandardPanel;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.Workspace;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.border.EtchedBorder;

/**
 * Tab for the attributes of a flow: scheduling server, completion criteria,
 * queue and email notification.
 * 
 */
public class FlowPropertiesAttributesTab extends WAPropertyTab {

	private static final long serialVersionUID = 1L;
	private static final PluginResourceBundle m_bundle = new PluginResourceBundle(
			FlowPropertiesAttributesTab.class);
	/** panel for scheduling server selection */
	private SchedulerServerPanel m_pnlSchedulerServerPanel;
	/** panel for email notification for flow */
	private FlowEmailNotificationPanel m_pnlEmailNotificationPanel;
	/** panel for queue selection for flow */
	private StandardPanel m_queuePanel;
	/** combo box with queue selection */
	private JComboBox m_queues;
	/** label for <code>m_queues</code> */
	private JLabel m_lblqueues;
	/** panel for completion criteria for flow */
	private FlowCompletionPanel m_pnlFlowCompletionPanel;
	/** main frame */
	private Frame m_frame;
	/** object to manipulate Flow info in the View */
	private SchMgrFlowInfo m_info;
	/** represents the flow in the tab */
	private DeployedFlow m_flow;
	/** message error to be displayed in the view */
	private String m_message = "";
	/** contains the list of scheduling servers */
	private ArrayList m_serverList = new ArrayList();
	/** server that the flow was last assigned to */
	private ServerComponent m_previousServer;
	/** used to track server changes */
	private ServerChangedListener m_serverListener;
	/** tab that is dependent on changes in this tab */
	private WAPropertyTab m_dependentTab = null;


	/**
	 * 
	 * Constructor for the panel.
	 * 
	 */
	public FlowPropertiesAttributesTab(SchMgrFlowInfo flow)
			throws SchedulerException {

		super();

		m_frame = ScheduleManager.getMainFrame();
		m_info = flow;
		m_flow = m_info.getDeployedFlow();

		setHelpProduct("shared");
		setHelpTopic("attr_tab");

		initialize();
		// The email panel is built last, so it is null after any failure in initialize.
		if (m_pnlEmailNotificationPanel == null)
			throw new SchedulerException(m_message);
		layOutWidgets();

		setFlowCompleteEnabled();
		setEmailNotificationEnabled();
	}

	/**
	 * Save any settings from the UI.
	 */
	public void saveSettingsAndCleanUp() {

		super.saveSettingsAndCleanUp();

		// The combo listener is detached before the panel is cleaned up and released, so a late
		// combo event cannot reach this tab after its fields are nulled.
		if (m_serverListener != null) {
			m_pnlSchedulerServerPanel.removeComboListener(m_serverListener);
			m_serverListener = null;
		}

		m_pnlSchedulerServerPanel.saveSettingsAndCleanUp();

		m_pnlSchedulerServerPanel = null;
		m_pnlEmailNotificationPanel = null;
		m_pnlFlowCompletionPanel = null;
		m_frame = null;
		m_info = null;
		m_flow = null;
		m_message = null;
		m_serverList = null;
		m_queuePanel = null;
		m_queues = null;
		m_lblqueues = null;
	}

	/**
	 * Initialize the attribute panel.
	 */
	public void initialize() {

		try {

			MdStore store = m_flow.getStore();

			String reposId = ScheduleManager.getDefaultRepository().getFQID();

			// get the list of all the Scheduling server defined
			List list = MetaUtilities.getSchedulerServers(
					100, store, reposId);

			SchedulerServerInfo dinfo = null;
			Iterator i = list.iterator();
			while (i.hasNext()) {
				ServerComponent s = (ServerComponent) i.next();
				SchedulerServerInfo sinfo = new SchedulerServerInfo(s.getName(),
						s.getClassIdentifier());
				sinfo.setId(s.getFQID());
				m_serverList.add(sinfo);

				// if the current flow has a scheduler set
				// remember it for later
				ServerComponent t = m_flow.getSchedulerComponent();
				// Each server is compared against the flow's own scheduler, so the panel opens
				// with that server selected. It opens with no selection if the flow has none or
				// the server is not listed.
				if (t != null && t.getFQID().equalsIgnoreCase(s.getFQID()))
					dinfo = sinfo;
			}

			// creates the scheduling server panel for the list of scheduler
			// servers
			m_pnlSchedulerServerPanel = new SchedulerServerPanel(m_serverList,
					dinfo);
			m_serverListener = new ServerChangedListener();
			m_pnlSchedulerServerPanel.addComboListener(m_serverListener);
			m_pnlSchedulerServerPanel.addNewButtonListener(new ActionListener() {
				public  void actionPerformed(ActionEvent e) {

					// run the new scheduling server wizard
					// and create a new server
					NewSchedulingServerAction nssa = new NewSchedulingServerAction();
					nssa.runWizard();
					SchedulerServerInfo sinfo = nssa.getServerInfo();
					// The new server is added only when the wizard returns one. A null result
					// means the wizard produced nothing, and the list is left as it is.
					if (sinfo != null)
						m_pnlSchedulerServerPanel.addServer(sinfo);

				}
			});

			m_queues = new JComboBox();
			m_queues.setToolTipText(m_bundle
			.getString("FlowPropertiesAttributesTab.Queues.ToolTip.txt"));
			m_lblqueues = new JLabel(m_bundle
					.getString("FlowPropertiesAttributesTab.Queues.txt"));
			m_lblqueues.setDisplayedMnemonic(m_bundle
					.getString("FlowPropertiesAttributesTab.Queues.Mnem.txt").charAt(0));
			m_lblqueues.setLabelFor(m_queues);
			Scheduler scheduler = m_flow.getSchedulingServer();
			// false makes resetQueues check the scheduler connection itself before it reads the
			// queue list.
			boolean checkrc = false;
			if(scheduler != null) {
				resetQueues(scheduler,checkrc);
			}
			else {
				m_lblqueues.setEnabled(false);
				m_queues.setModel(new DefaultComboBoxModel());
				m_queues.setEnabled(false);
			}
			m_queues.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ae) {
					// Every combo action writes the selected queue to the flow, including actions
					// caused by setModel and setSelectedItem in resetQueues.
					m_flow.setQueue((String)m_queues.getSelectedItem());
				}
			});

			// mark the flow as dirty
			m_flow.setDirty();

			// remember what server scheduled the flow
			m_previousServer = m_flow.getSchedulerComponentFromServer();

			// get the current flow properties
			FlowInfo info = m_flow.getInfo();

			// create job completion panel
			m_pnlFlowCompletionPanel = new FlowCompletionPanel(m_frame, info);

			m_queuePanel = new StandardPanel();

			// create email notification panel
			// and default the email notification from information stored in
			// the flow
			m_pnlEmailNotificationPanel = new FlowEmailNotificationPanel(
					m_frame, info);

		} catch (SchedulerException ex) {
			// Failures are stored in m_message, which the constructor throws, because panels
			// created after the failing step stay null.
			m_message = ex.getLocalizedMessage();
		} catch (MdException ex) {
			// if there is a metadata exception
			m_message = ex.getLocalizedMessage();
		} catch (RemoteException ex) {
			// if there is a remote exception
			m_message = ex.getLocalizedMessage();
		} catch (NullPointerException ex) {
			// un caught null
			ex.printStackTrace();
			// A NullPointerException, for example from a flow with no store or no default
			// repository, is shown as a generic message instead of its own text.
			m_message = m_bundle
					.getString("FlowPropertiesAttributesTab.UnableToReadFlowInformation.txt");
		} catch (RuntimeException ex) {
			// un caught runtime excpetion
			ex.printStackTrace();
			m_message = ex.getLocalizedMessage();
			// Some runtime exceptions have no message, so the exception's toString is used so that
			// m_message is never null here.
			if (m_message == null)
				m_message = ex.toString();
		}
	}

	/**
	 * Do the layout for the panels.
	 */
	private void layOutWidgets() {
		m_queuePanel.setLayout(new GridBagLayout());
		GridBagConstraints lblqueues_gbc = new GridBagConstraints (
				0,                                   //gridx
				0,                                   //gridy
				1,                                   //gridwidth
				1,                                   //gridheight
				1.0,                                 //weightx
				1.0,                                 //weighty
				GridBagConstraints.NORTHWEST,        //anchor
				GridBagConstraints.NONE,             //fill
				new Insets(5,0,0,0),                 //insets
				0,                                   //ipadx
				0);                                  //ipady

		GridBagConstraints queues_gbc = new GridBagConstraints (
				1,                                   //gridx
				0,                                   //gridy
				2,                                   //gridwidth
				1,                                   //gridheight
				1.0,                                 //weightx
				1.0,                                 //weighty
				GridBagConstraints.NORTHWEST,        //anchor
				GridBagConstraints.HORIZONTAL,       //fill
				new Insets(5,20,0,0),                //insets
				0,                                   //ipadx
				0);                                  //ipady

		m_queuePanel.setBorder(new EtchedBorder());
		m_queuePanel.add(m_lblqueues, lblqueues_gbc);
		m_queuePanel.add(m_queues, queues_gbc);

		GridBagConstraints scheduler_gbc = new GridBagConstraints(
				0,                                   //gridx
				0,                                   //gridy 
				7,                                   //gridwidth
				1,                                   //gridheight
				1.0,                                 //weightx
				1.0,                                 //weighty
				GridBagConstraints.NORTHWEST,        //anchor
				GridBagConstraints.HORIZONTAL,       //fill
				new Insets(5, 0, 0, 0),              //insets
				0,                                   //ipadx
				0);                                  //ipady

		GridBagConstraints completion_gbc = new GridBagConstraints(
				0,                                   //gridx
				1,                                   //gridy
				4,                                   //gridwidth
				2,                                   //gridheight
				1.0,                                 //weightx
				1.0,                                 //weighty
				GridBagConstraints.NORTHWEST,        //anchor
				GridBagConstraints.BOTH,             //fill
				new Insets(5, 0, 0, 0),              //insets
				0,                                   //ipadx
				0);                                  //ipady

		GridBagConstraints queue_gbc = new GridBagConstraints(
				4,                                   //gridx
				1,                                   //gridy
				3,                                   //gridwidth
				1,                                   //gridheight
				1.0,                                 //weightx
				1.0,                                 //weighty
				GridBagConstraints.NORTHWEST,        //anchor
				GridBagConstraints.BOTH,             //fill
				new Insets(5, 0, 0, 0),              //insets
				0,                                   //ipadx
				0);                                  //ipady

		GridBagConstraints email_gbc = new GridBagConstraints(
				4,                                   //gridx
				2,                                   //gridy
				3,                                   //gridwidth
				1,                                   //gridheight
				1.0,                                 //weightx
				1.0,                                 //weighty
				GridBagConstraints.NORTHWEST,        //anchor
				GridBagConstraints.VERTICAL,         //fill
				new Insets(5, 0, 0, 0),              //insets
				0,                                   //ipadx
				0);                                  //ipady

		{
			setLayout(new GridBagLayout());
			add(m_pnlSchedulerServerPanel, scheduler_gbc);
			add(m_pnlFlowCompletionPanel, completion_gbc);
			add(m_queuePanel, queue_gbc);
			add(m_pnlEmailNotificationPanel, email_gbc);
		}
	}

	/**
	 * Method used to move data to and from the model to the View.
	 * 
	 * @param bSaveToModel
	 *            <code>true</code> if the data should be saved to the model
	 *            from the View, <code>false</code> otherwise
	 * @return <code>true</code> if the move was successful
	 */
	public boolean doDataExchange(boolean bSaveToModel) {
		if (bSaveToModel) {
			m_message = null;
			moveDataToStore();
			return m_message == null;
		} else {
			// When loading, the store is marked populated before the panels are refreshed. Saving
			// goes only through moveDataToStore.
			populateStore();
			moveDataToView();
		}
		return true;
	}

	/**
	 * Marks the store as populated.
	 */
	public void populateStore() {
		if (isStorePopulated())
			return;
		// Listening is turned off while the flag is set, so marking the store populated does not
		// count as a user change.
		setListeningForChanges(false);
		setStorePopulated(true);
		setListeningForChanges(true);
	}

	/**
	 * Moves data from the model to the View.
	 */
	public void moveDataToView() {
		// The changed flag is cleared before the panels reload. This uses the false branch, so it
		// skips the connection check in setDataChanged.
		setDataChanged(false);

		m_pnlFlowCompletionPanel.moveDataToView();
		m_pnlEmailNotificationPanel.moveDataToView();

		setFlowCompleteEnabled();
		setEmailNotificationEnabled();
	}

	/**
	 * Moves data from the view to the model.
	 */
	public void moveDataToStore() {

		if (m_flow != null) {

			try {

				// move the view contents into the panel's info
				m_pnlEmailNotificationPanel.moveViewToData();

				// get the email information
				FlowInfo info = m_pnlEmailNotificationPanel.getInfo();
				// -1 is the value that means "no email notification", so the level and address are
				// passed on only when it is set.
				if (info.emailNotificationLevel() != -1) {

					// enable email notification of flow
					m_flow.setEmailNotification(true, info
							.emailNotificationLevel(), info.emailAddress());

				} else {
					// disable email notification of flow
					m_flow.setEmailNotification(false, -1, null);
				}

				// move the view contents into the panel's info
				m_pnlFlowCompletionPanel.moveViewToData();

				// get the completion information
				FlowInfo info2 = m_pnlFlowCompletionPanel.getInfo();
				// A completion level of 0 means no completion criteria, so 0 and null jobs are
				// stored to turn the feature off.
				if (info2.completionLevel() != 0) {
					m_flow.setCompletion(true,
							info2.completionLevel(),
							info2.completionSelectedJobs());
				} else {
					m_flow.setCompletion(false,
							0, null);
				}

			} catch (MdException mde) {
				m_message = String.valueOf(mde.getLocalizedMessage());
				showError(mde);
				return;
			} catch (RemoteException re) {
				m_message = String.valueOf(re.getLocalizedMessage());
				showError(re);
				return;
			}

			// commit all changes
			m_flow.commitChangesWithNoValidation();
		}	
	}

	/**
	 * Validate the data in the view.
	 * 
	 * @return <code>true</code> if the data is ok, <code>false</code>
	 *         otherwise
	 */
	public boolean validateData() {

		// check validation in the scheduling server panel
		if (m_pnlSchedulerServerPanel.validateData()) {

			SchedulerServerInfo ssi = m_pnlSchedulerServerPanel
					.getSelectedServer();

			// verify email information if supported
			if ((ssi != null) && ssi.isEmailNotificationSupported())
				if (!m_pnlEmailNotificationPanel.validateData())
					return false;

			// verify job completion panel
			if ((ssi != null)
					&& ssi.isAdvanceFlowCompletionCriteriaSupported())
				if (!m_pnlFlowCompletionPanel.validateData())
					return false;

			// data validated fine
			return true;
		}

		// validation error
		return false;
	}

	/**
	 * Revert any changes done in the view.
	 */
	public void onParentCancel() {

		super.onParentCancel();

		// if changes that were made to the data we need to re read the data
		if (super.m_bDataChanged) {
			try {
				m_flow.refresh();
				FlowInfo finfo = m_flow.getInfo();
				m_info.reset(m_flow, finfo);
			} catch (SchedulerException ex) {
				Workspace.getDefaultLogger().debug(ex.getLocalizedMessage());
			} catch (MdException ex) {
				Workspace.getDefaultLogger().debug(ex.getLocalizedMessage());
			} catch (RemoteException ex) {
				Workspace.getDefaultLogger().debug(ex.getLocalizedMessage());
			} catch (RuntimeException ex) {
				Workspace.getDefaultLogger().debug(ex.getLocalizedMessage());
			}
			setDataChanged(true);
		}
	}

	/**
	 * Save all changes to the model.
	 */
	public void onParentOK() {
		super.onParentOK();

		try {
			m_flow.commitChanges();
			// The node is refreshed only after a successful commit; a RemoteException skips both
			// steps.
			m_info.getNode().refresh();
		} catch (RemoteException ex) {
			Workspace.getDefaultLogger().debug(ex.getLocalizedMessage());
		}
	}

	public void setDependentTab(WAPropertyTab tab) {
		m_dependentTab = tab;	
	}
	
	/**
	 * Remember changes to the model.
	 * 
	 * @param bDataChanged
	 *            <code>true</code> if changes to the model occured,
	 *            <code>false</code> otherwise
	 */
	public void setDataChanged(boolean bDataChanged) {

		if (bDataChanged) {
			try {
				ServerComponent sc = m_flow.getSchedulerComponent();
				Scheduler sch = MetaUtilities.getSchedulingServer(sc);
				// Each change re-checks the connection to the flow's current scheduler before the
				// panels are re-enabled.
				ScheduleManager.checkSchedulerConnectionForFlowEvents(sch, m_frame, sc);

				setFlowCompleteEnabled();
				setEmailNotificationEnabled();
				
				if (m_dependentTab != null)
					m_dependentTab.setDataChanged(bDataChanged);
				
			} catch (MdException ex) {
				MessageUtil.displayMetadataExceptionMessage(
						ex,
						m_bundle.getString("FlowPropertiesAttributesTab.Title.txt"),
						JOptionPane.WARNING_MESSAGE);
				// On a metadata or remote failure the method returns early, so the tab is not
				// marked changed and the dependent tab is not told.
				return;
			} catch (RemoteException ex) {
				return;
			}
		}
		super.setDataChanged(bDataChanged);
	}

	/**
	 * Enable or disable the flow completion panel based on the Scheduling server
	 * capabilities.
	 */
	private void setFlowCompleteEnabled() {

		SchedulerServerInfo ssi = m_pnlSchedulerServerPanel
		.getSelectedServer();
		// A null selection disables the panel, the same as a server without advanced completion
		// support.
		if ((ssi != null) && ssi.isAdvanceFlowCompletionCriteriaSupported()) {

			m_pnlFlowCompletionPanel.setEnabled(true);

		} else {

			m_pnlFlowCompletionPanel.setEnabled(false);
		}
	}

	/**
	 * Enable or disable the email notification panel based on the Scheduling
	 * server capabilities.
	 */
	private void setEmailNotificationEnabled() {

		SchedulerServerInfo ssi = m_pnlSchedulerServerPanel
		.getSelectedServer();
		if ((ssi != null) && ssi.isEmailNotificationSupported()) {

			m_pnlEmailNotificationPanel.setEnabled(true);

		} else {

			m_pnlEmailNotificationPanel.setEnabled(false);
		}
	}

	/**
	 * when the user selects a different scheduler server we may need to remove
	 * the existing flow from the old scheduler
	 */
	private class ServerChangedListener implements ActionListener {

		public  void actionPerformed(ActionEvent e) {

			try {

				// get the selected server
				SchedulerServerInfo ssi = m_pnlSchedulerServerPanel
						.getSelectedServer();

				// get the server from the metadata store
				ServerComponent server = MetaUtilities.getSchedulerServer(ssi
						.getId(), m_flow.getStore(), "A0000001."
						+ m_flow.getId().substring(0, 8));
				// An id that does not resolve in the store ends the handler with no change to the
				// flow or the selection.
				if (server == null)
					return;

				try {

					// do we need to schedule the item with the new server?
					boolean reset = false;
					// do we need to remove the flow from the old server?
					boolean remove = false;
					// response for the scheduler change
					int response = -1;

					// while there was no Scheduling server set before
					// then now is a good time to set it
					if (m_previousServer == null)
						reset = true;
					else

						// check if we are selecting a different server
						if (!m_previousServer.getFQID().equalsIgnoreCase(
								server.getFQID())) {
							// if this flow has already been submitted then
							// warn the user

							if (m_flow.isFlowSubmitted()) {

								response = JOptionPane
										.showConfirmDialog(
												m_frame,
												m_bundle
														.getString("FlowPropertiesAttributesTab.FlowSubmitted.Remove.txt"),
												m_bundle
														.getString("FlowPropertiesAttributesTab.Title.txt"),
												JOptionPane.YES_NO_OPTION);
								if (JOptionPane.YES_OPTION == response) {
									reset = true;
									remove = true;
								} else {
									reset = false;
									remove = false;
								}
							} else
								// not yet submitted to scheduler
								reset = true;
						}

					// remove the flow from the previous scheduling server

					if (remove) {
						Scheduler scheduler = null;

						// The scheduler is read before setScheduleServerComponent runs below, so
						// the removal is aimed at the old server, not the new one.
						scheduler = m_flow.getSchedulingServer();
						try {
							// remove the flow from the scheduling server
							// except for scheduling servers that do not support
							// this

							if (!(ScheduleManager
									.connectToSchedulingServer(scheduler,
											m_frame, m_flow
													.getSchedulerComponent()))) {
								MessageUtil
										.displayMessage(
												m_frame,
												m_bundle
														.getString("FlowPropertiesAttributesTab.UnableToRemoveFromScheduler.txt"),
												m_bundle
														.getString("FlowPropertiesAttributesTab.Title.txt"),
												JOptionPane.WARNING_MESSAGE);
							}

							else if (!scheduler.removeFlow(m_flow, m_flow
									.getTriggerType())) {
								MessageUtil
										.displayMessage(
												m_frame,
												m_bundle
														.getString("FlowPropertiesAttributesTab.UnableToRemoveFromScheduler.txt"),
												m_bundle
														.getString("FlowPropertiesAttributesTab.Title.txt"),
												JOptionPane.WARNING_MESSAGE);
							}
						} catch (UnsupportedOperationException ex) {
							MessageUtil
									.displayMessage(
											m_frame,
											m_bundle
													.getString("FlowPropertiesAttributesTab.UnableToRemoveFromScheduler.txt"),
											m_bundle
													.getString("FlowPropertiesAttributesTab.Title.txt"),
											JOptionPane.WARNING_MESSAGE);
						} catch (SchedulerException ex) {
							MessageUtil
							.displayMessage(
									m_frame,
									m_bundle
									.getString("FlowPropertiesAttributesTab.UnableToRemoveFromScheduler.txt"),
									m_bundle
									.getString("FlowPropertiesAttributesTab.Title.txt"),
									JOptionPane.WARNING_MESSAGE);
						}

						// set the trigger type to none
						m_flow.removeTriggerEvent();
					}

					if (reset) {
						try {
							// A runtime failure while clearing the submitted flag is shown as a
							// warning, but the flow is still bound to the new server.
							m_flow.setFlowSubmitted(false);
						} catch (RuntimeException ex) {
							MessageUtil
							.displayMessage(
									m_frame,
									m_bundle
									.getString("FlowPropertiesAttributesTab.UnableToRemoveFromScheduler.txt"),
									m_bundle
									.getString("FlowPropertiesAttributesTab.Title.txt"),
									JOptionPane.WARNING_MESSAGE);
						}
						m_flow.setScheduleServerComponent(server);
						// reset the previous server to be the new server
						m_previousServer = server;

						// reset the Scheduling server in the flow info
						FlowInfo finfo = m_info.getInfo();
						finfo.setScheduler(ssi);
						m_info.reset(m_flow, finfo);
						// Passing false forces a connection check on the new scheduler, because it
						// has not been checked yet.
						resetQueues(MetaUtilities.getSchedulingServer(server),false);
					}

					// restore the previously selected server
					// when the user cancels the server switch
					if (!remove && !reset) {

						// The previous server is matched by FQID, ignoring case, the same way
						// initialize matches the flow's scheduler. If there is no match, the combo
						// keeps the user's rejected choice.
						Iterator i = m_serverList.iterator();
						SchedulerServerInfo sinfo = null;
						while (i.hasNext()) {
							SchedulerServerInfo info = (SchedulerServerInfo) i
									.next();
							if ((m_previousServer != null)
									&& (info.getId()
											.compareToIgnoreCase(m_previousServer
													.getFQID()) == 0)) {
								sinfo = info;
								break;
							}
						}
						if (sinfo != null)
							m_pnlSchedulerServerPanel.setSelectedServer(sinfo);

					} else {
						// reevaluate flow errors
						m_flow.reevaluateErrors();
						// mark the tab as changed
						setDataChanged(true);
					}

				} catch (MdException ex) {
					showError(ex);
				} catch (RemoteException ex) {
					showError(ex);
				}
				
			} catch (RemoteException re) {
				showError(re);
			} catch (MdException mde) {
				showError(mde);
			}
		}
	}
	private void showError(Exception ex) {
		String title = m_bundle.getString("FlowPropertiesAttributesTab.Title.txt");
		if (ex instanceof MdException)
			MessageUtil.displayMetadataExceptionMessage((MdException) ex, title, JOptionPane.WARNING_MESSAGE);
		else
			MessageUtil.displayMessage(m_frame, String.valueOf(ex.getLocalizedMessage()), title, JOptionPane.WARNING_MESSAGE);
	}

	private void resetQueues(Scheduler scheduler, boolean alreadychecked) {
		// Queue loading needs a connection check only when the server reports queues and the
		// caller has not already checked. A failed check only warns the user; getQueues is still
		// called below.
		if (scheduler.areQueues() && !alreadychecked) { 
			if (!ScheduleManager.checkSchedulerConnectionForFlowEvents(scheduler, m_frame, scheduler.getServerComponent())) {
				MessageUtil.displayMessage(m_frame, 
						m_bundle.getString("FlowPropertiesAttributesTab.UnableToConnectToScheduler.txt"), 
						m_bundle.getString("FlowPropertiesAttributesTab.Title.txt"), 
						JOptionPane.WARNING_MESSAGE);
			}
		}
		List queues = scheduler.getQueues();
		// A null or empty queue list leaves an empty, disabled combo, so the queue listener has
		// nothing to select and setQueue is not driven by this combo.
		if (queues != null && queues.size() > 0) {
			m_queues.setModel(new DefaultComboBoxModel(queues.toArray()));
			String defaultqueue = m_flow.getQueue();
			if(defaultqueue != null) {
				// The flow's stored queue is selected only if it is not null. When setSelectedItem
				// is given a value missing from the model, DefaultComboBoxModel keeps the earlier
				// selection.
				m_queues.setSelectedItem(defaultqueue);
			}
			m_lblqueues.setEnabled(true);
			m_queues.setEnabled(true);
		}
		else {
			m_lblqueues.setEnabled(false);
			m_queues.setModel(new DefaultComboBoxModel());
			m_queues.setEnabled(false);
		}
	}
}
