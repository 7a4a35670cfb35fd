package com.ralnoro.scheduler.api.oma;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.scheduler.api.servers.FileDependencyInterface;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.api.servers.TimeDependencyInterface;
import com.ralnoro.scheduler.api.servers.os.OSScheduler;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.SchedulerServerInfo;
import com.ralnoro.scheduler.model.TriggerEventInfo;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.ProgressIndicator;
import com.ralnoro.scheduler.visuals.swing.RescheduleOptionsPanel;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;
import com.ralnoro.scheduler.visuals.swing.TriggerOptionsPanel;
import com.ralnoro.scheduler.visuals.swing.TriggeringEventPanel;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import com.ralnoro.scheduler.api.oma.NotOwnerException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * This class implements a process which will interactively submit a flow
 * for execution.  A dialog is presented that allows the user to decide 
 * what objects to submit and allows the user to set various parameters 
 * for the submission.  The process of submitting includes:<br>
 * <ul>
 * 	<li> connecting to the scheduler</li>
 * 	<li> display a dialog to obtain the parameters from the user </li>
 * 	<li> calling the scheduler to actually schedule the job</li>
 * 	<li> saving any changes made to metadata</li>
 * 	<li> disconnecting from the scheduler. </li>
 * </ul>
 * @see com.ralnoro.scheduler.api.servers.Scheduler#connectToSchedulingServer 
 * @see com.ralnoro.scheduler.api.servers.Scheduler#closeConnection 
 * @see com.ralnoro.scheduler.api.servers.Scheduler#checkSchedulerConnection 
 */
public class SubmitFlow
{


/**
 * This method gets a list of all of the DeployedFlow objects in a given 
 * repository that are submitted.
 * 
 * @param  frame 			the frame to set busy while this runs
 * @param  message			the message to display while this runs
 * @param  title			the title for the dialog
 * @param  store 			the currently logged on metadata store
 * @param  repos 			the object returned by getRepository
 * @return List				a list of DeployedFlow objects that are scheduled.
 * @throws RemoteException 
 *				Either cannot communicate with the metadata server
 * 				or communication was lost.
 */
protected static List getSubmittedFlows(Frame frame, String message, String title, MdObjectStore store, String repos)
	throws RemoteException
{
	// The first 9 characters of repos are dropped and the rest is prefixed with "A0000001.". For
	// example, "ABCDEFGH.XYZ" becomes "A0000001.XYZ". A string shorter than 9 characters throws.
	String reposID = repos.substring(9);
	cRunnable runnable = new cRunnable(null, store, "A0000001." + reposID);

	ProgressIndicator request = new ProgressIndicator(frame, message, title);
    // The cancel dialog appears only if the work takes longer than this delay.
    request.setDelayBeforeProgressCancelDialog(200);
    
    request.execute(runnable);
    // The result is null when the metadata query failed, so callers must treat null as "could not
    // determine".
    List list = runnable.getList();
	return list;	
}
/**
 * This method gets a list of all of the DeployedFlow objects in a given 
 * repository that are submitted.
 * 
 * @param  repos 			the object returned by getRepository
 * @return List				a list of DeployedFlow objects that are scheduled.
 * @throws RemoteException 
 *				Either cannot communicate with the metadata server
 * 				or communication was lost.
 */
protected static List getSubmittedFlows(String repos)
	throws RemoteException
{
	try
	{
		// The store is created here and not disposed in this method; an MdException from creating
		// it yields null, not an empty list.
		MdFactory		factory = MetaUtilities.getMdFactory(false);
		MdObjectStore   store = factory.createObjectStore(null, "SubmitFlow");
		return getSubmittedFlows(null, null, null, store, repos);
	}
	catch (MdException e) { return null; }
}
/**
 * This method gets a list of DeployedFlow objects in a given 
 * repository that are submitted.
 * 
 * @param  frame 			the frame to make busy while this runs
 * @param  message			the message to display on the dialog
 * @param  title			the title of the dialog
 * @param  notscheduled 	the list of deployed flow metadata objects
 * @param  store 			the currently connected-to MdObjectStore
 * @param  repos 			the Table Analysis id of the repository
 * @return List				a list of DeployedFlow objects that are scheduled.
 * @throws RemoteException 
 *				Either cannot communicate with the metadata server
 * 				or communication was lost.
 */
protected static List getSubmittedFlows(Frame frame, String message, String title, List notscheduled, MdObjectStore store, String repos)
	throws RemoteException
{
	// Same repository id conversion as the overload above: keep everything after the first 9
	// characters.
	String reposID = repos.substring(9);
	cRunnable runnable = new cRunnable(notscheduled, store, "A0000001." + reposID);

	ProgressIndicator request = new ProgressIndicator(frame, message, title);
    request.setDelayBeforeProgressCancelDialog(200);
    
    request.execute(runnable);
    List list = runnable.getList();
	return list;	
}
/**
 * This method gets a list of DeployedFlow objects in a given 
 * repository that are submitted.
 * 
 * @param notscheduled the list of deployed flow metadata objects
 * @param repos the object returned by getRepository
 * @return List		a list of DeployedFlow objects that are scheduled.
 * 
 * @throws RemoteException 
 *			Either cannot communicate with the metadata server
 * 				or communication was lost.
 */
protected static List getSubmittedFlows(List notscheduled, String repos)
	throws RemoteException
{
	try
	{
		MdFactory		factory = MetaUtilities.getMdFactory(false);
		MdObjectStore   store = factory.createObjectStore(null, "SubmitFlow");
		return getSubmittedFlows(null, null, null, notscheduled, store, repos);
	}
	catch (MdException e) { return null; }
}
// 	Inner (nested) classes
private static class cRunnable implements Runnable
{
	MdObjectStore mc_store;
	String mc_repos;
	List mc_notscheduled;
	List mc_list;

	/**
	 * Holds the query inputs; run fills mc_list, which getList returns afterwards.
	 */
	cRunnable(List notscheduled, MdObjectStore store, String repos)
	{ 
		mc_notscheduled = notscheduled;
		mc_store = store;
		mc_repos = repos;
	}
	public List getList() { return mc_list; }
	/**
	 * Both failure kinds collapse to a null list, so getList cannot tell "no flows" apart from
	 * "query failed".
	 */
	public void run()
	{
		try
		{
			// A null notscheduled list selects the overload that takes no filter list.
			if (mc_notscheduled == null)
				mc_list = MetaUtilities.getSubmittedFlows(mc_store, mc_repos);
			else
				mc_list = MetaUtilities.getSubmittedFlows(mc_notscheduled, mc_store, mc_repos);
		} 
		catch (MdException ex) 
		{
			mc_list = null;
		}
		catch (RemoteException ex)
		{
			mc_list = null;
		}
	}
}


	// 	Static fields
private static final ResourceBundle m_bundle = MetaUtilities.getMyResourceBundle(SubmitFlow.class);


	// 	Data members
	/** 
	 * true if the submission was successful, false otherwise.
	 */
	protected boolean m_success;

	/**
	 * Handle to the DeployedFlow metadata of the flow being submitted.
	 */
	protected DeployedFlow m_flow;
	
	/**
	 * Handle to the scheduler to which the flow will be submitted.
	 */
	protected Scheduler m_scheduler;
	

	/**
	 * Set to true if the metadata is modified before submitting it. 
	 */
	protected boolean m_flowModified;
	

	/**
	 * Panel used to choose the triggering event of the flow.
	 */
	protected TriggeringEventPanel m_triggerEventPanel = null;

	private boolean m_bReturnCode;
	private String m_reason;
	private String m_warning;


/**
 * 
 * @param flowMetadata An instance of a DeployedFlow metadata object
 */
public SubmitFlow(DeployedFlow flowMetadata)
{
	m_flow = flowMetadata;
	try { m_scheduler = m_flow.getSchedulingServer(); } 
	catch (MdException ex) { m_scheduler = null; } 
	catch (RemoteException ex) { m_scheduler = null; }
}
/**
 * 
 * @param flowMetadata An instance of a DeployedFlow metadata object
 * @param flowModified true if the metadata was modified before submitting it
 */
public SubmitFlow(DeployedFlow flowMetadata, boolean flowModified)
{
	this(flowMetadata);
	m_flowModified = flowModified;
}
/**
 * Call this method to determine if the flow was submitted for execution on
 * a schedule.
 */
public boolean isFlowSubmitted()
	throws MdException, RemoteException
{
	return m_flow.isFlowSubmitted();
}
/**
* Returns a handle to the scheduling server of the flow.
* @return Returns an instance of a Scheduler.
*/
public Scheduler getScheduler() { return m_scheduler; }
/**
* Launches a dialog to interactively submit the schedule for execution. 
* @param frame This is the frame from which the dialog is launched.
* @return returns true if everything basically went OK.
*/
public boolean interactiveSubmit(Frame frame)
	throws SchedulerException
{
	boolean remove = false;
	boolean runNow = false;
	String  flowname = null;
	try
	{
		flowname = m_flow.getName();
	} 
	catch(RemoteException re)
	{
		flowname = m_flow.toString();
	}
	boolean changesWritten;
	try
	{
		// Both checks run before any dialog, so a metadata failure here aborts through the catch
		// blocks below.
		boolean submitted = isFlowSubmitted();
		boolean empty = isFlowEmpty();

		//
		// a modified flow that was never submitted is not submitted here
		//
		if (m_flowModified && (! submitted))
		{
		  	return true;
		}
		//
		// ask here for if they want to overwrite and if they want to
		// submit now or later (closing the connection after submitting)
		//
		if (submitted)
		{
			JDialog dia = new JDialog(frame, m_bundle.getString("SubmitFlow.Schedule.Title.txt"), true);
			RescheduleOptionsPanel panel = new RescheduleOptionsPanel(dia, m_flow.getName(), m_flowModified);
			dia.setSize(400, 150);
			dia.add(panel);

			// Try to center the dialog completely within the parent frame. Must make sure
			// that the dialog is not off-screen.
			Dimension szDialog = dia.getPreferredSize();
			Dimension szParent = frame.getSize();
			Dimension szScreen = dia.getToolkit().getScreenSize();
			Point ptParent = frame.getLocation();
			int x = ptParent.x + ((szParent.width - szDialog.width) / 2);
			int y = ptParent.y + ((szParent.height - szDialog.height) / 2);
			x = Math.max(0, Math.min(x, szScreen.width - szDialog.width));
			y = Math.max(0, Math.min(y, szScreen.height - szDialog.height));
			dia.setLocation(x, y);
			dia.setResizable(false);
			dia.setVisible(true);

			int response = panel.getSelectedButton();
			// The selection is read before saveSettingsAndCleanUp, which may dispose the panel.
			panel.saveSettingsAndCleanUp();

			// 2 = cancel, 0 = run now, otherwise reschedule
			if (response == 2)
			{
				return true;
			}
			else if (response == 0)
			{
				runNow = true;
			}
			else
				remove = true;
		}

		//
			// make sure there are some jobs in this flow
			//
			if (empty)
			{
				MessageUtil.displayMessage(frame,
					m_bundle.getString("SubmitFlow.EmptyFlowErrorMessage.txt"), 
					m_bundle.getString("SubmitFlow.Schedule.Title.txt"),
					JOptionPane.ERROR_MESSAGE);
				return false;
			}

			//
			// now connect to the scheduling server...verify that there is one first
			//
			ServerComponent sc = m_flow.getSchedulerComponentFromServer();
			if (sc == null)
			{
				MessageUtil.displayMessage(frame,
		                      MetaUtilities.messageString(m_bundle.getString("SubmitFlow.NoSchedulerErrorMessage.fmt"),
		                                         m_bundle.getString("SubmitFlow.FlowPropertiesTab.Name.txt")),
		                      m_bundle.getString("SubmitFlow.Schedule.Title.txt"),
		                      JOptionPane.ERROR_MESSAGE);
				return false;
			}

			// The scheduler is fetched, its connection closed, and fetched again so the connect
			// below starts from a fresh connection rather than one left open by an earlier call.
			m_scheduler = m_flow.getSchedulingServer();
			if (m_scheduler != null)
			    m_scheduler.closeConnection ();		
			m_scheduler = m_flow.getSchedulingServer();
			// Every return from here to the commit leaves this connection open; only the normal
			// path below closes it.
			if (! m_scheduler.connectToSchedulingServer(m_scheduler, frame, sc))
			{
				MessageUtil.displayMessage(frame,
		             MetaUtilities.messageString(m_bundle.getString("SubmitFlow.UnableToConnect.msg.fmt"), m_scheduler.getName()),
		             m_bundle.getString("SubmitFlow.Schedule.Title.txt"),
		             JOptionPane.ERROR_MESSAGE);
				return false;
			}

	// The submitter stays null when commitChangesWithNoValidation returns false, and that null is
	// reported below as a write failure rather than a submit failure.
	TriggerEvent trigger = null;
	Runnable submitter = null;

	if (runNow)
	{
		// commit the flow before running it now
		if (m_flow.commitChangesWithNoValidation())
		submitter = new ScheduleFlowNow(m_flow);
		}
		else
		{
		//
		// ok, now show the userinterface for choosing/creating the event.
		// then return the submitter.......
		//
		StandardDialog dlg = new StandardDialog(frame, m_bundle.getString("SubmitFlow.Schedule.Title.txt"), true);
		FlowInfo finfo = m_flow.getInfo();
	    m_triggerEventPanel = new TriggeringEventPanel(finfo);
			m_triggerEventPanel.addTriggerListener(new cActionListener(frame, finfo));
		dlg.setMainPanel(m_triggerEventPanel);

		dlg.setHelpProduct("scheduler");
		dlg.setHelpTopic("window_scheduleflow");

		dlg.makeVisible();
		// 2 = cancel
		if (2 == dlg.getReturnValue())
		{
			return true;
		}

		TriggerEventInfo tei = finfo.getTriggerEvent();
		// The type is compared by value, so this branch is taken whenever getType returns a
		// string equal to this literal.
		if ("RunNow".equals(tei.getType()))
		{
			// commit the flow before running it now
			if (m_flow.commitChangesWithNoValidation())
			submitter = new ScheduleFlowNow(m_flow);
		}
		else
		{
			// Handles of m_scheduler and m_flow.getStore() are still valid...
			trigger = new TriggerEvent(tei, m_scheduler, m_flow.getStore(), "A0000001." + m_flow.getId().substring(0,8));
			m_flow.setTriggerEvent(trigger);
			if (m_flow.commitChangesWithNoValidation())
			submitter = new ScheduleFlow(m_flow, remove);
		}
		}

	ProgressIndicator oppDlg = new ProgressIndicator(frame,
						MetaUtilities.messageString(m_bundle.getString("SubmitFlow.ScheduleDlg.Scheduling.fmt"), m_flow.getName()),
						m_bundle.getString("SubmitFlow.Schedule.Title.txt"));
	//	if none of the jobs of the flow has a dependency, ask the user
	//	whether to continue
	m_flow.setFrame (frame);
	// With a null starting message, checkDependencies returns non-null only when a warning
	// applies.
	String warningmsg = checkDependencies (m_scheduler, m_flow, null);
	if (warningmsg != null)
	{
		int response = JOptionPane.showConfirmDialog(frame,
				m_bundle.getString("SubmitFlow.NoJobDependenciesWarning.txt") + m_bundle.getString("SubmitFlow.WouldYouLikeToContinue.txt"),
				m_bundle.getString("SubmitFlow.Schedule.Title.txt"), JOptionPane.YES_NO_OPTION);
		// Choosing No ends the method with the connection still open and no commit.
		if (response == JOptionPane.NO_OPTION)
			return true;
	}

	if (submitter != null)
	{
	  oppDlg.execute(submitter);
	  // The submitter runs under the progress dialog and writes m_bReturnCode, m_reason and
	  // m_warning on this object, which are read here.
	  m_success = getReturnCode();
		}
		else
		{
			m_success = false;
			m_reason = MetaUtilities.messageString(m_bundle.getString("SubmitFlow.Failure.Write.msg.fmt"), flowname);
			m_warning = null;
		}
			// The frame is cleared and the connection closed on the normal path only; an
			// MdException or RemoteException skips both.
			m_flow.setFrame(null);
	  m_scheduler.closeConnection ();
			changesWritten = false;
		}
		catch(MdException mde)
		{
			mde.printStackTrace ();
			m_scheduler = null;
			return false;
		}
		catch(RemoteException re)
		{
			re.printStackTrace ();
			m_scheduler = null;
			return false;
		}
	// Metadata is committed on every path that reaches here, even when the submit failed or no
	// submitter was built, so changes from the dialogs are not lost.
	try
	{
		changesWritten = m_flow.commitChanges();
	}
	catch(RemoteException re) { changesWritten = false; }

	// On success a failed metadata write is folded into the warning text; on failure it is shown
	// as a second, separate error.
	if (m_success)
	{
		String warningmsg = getReason();
		if (! changesWritten)
		{
		if (warningmsg == null)
			warningmsg = MetaUtilities.messageString(m_bundle.getString("SubmitFlow.Failure.Write.msg.fmt"), flowname);
		else
				warningmsg += "\n" + MetaUtilities.messageString(m_bundle.getString("SubmitFlow.Failure.Write.msg.fmt"), flowname);
		}

		if (warningmsg == null)
		{
		  MessageUtil.displayMessage(frame,
		                       MetaUtilities.messageString(m_bundle.getString("SubmitFlow.Confirmation.msg.fmt"),
		                                          flowname, m_scheduler.getName()),
		                       m_bundle.getString("SubmitFlow.Schedule.Title.txt"),
		                       JOptionPane.INFORMATION_MESSAGE);
		}
		else // user must be informed...
		{
		  MessageUtil.displayMessage(frame,
		                       MetaUtilities.messageString(m_bundle.getString("SubmitFlow.Confirmation.Warning.msg.fmt"),
		                                          flowname, m_scheduler.getName(), warningmsg),
		                       m_bundle.getString("SubmitFlow.Schedule.Title.txt"),
		                       JOptionPane.WARNING_MESSAGE);
		}
	}
	else
	{
		MessageUtil.displayMessage(frame,
		                     MetaUtilities.messageString(m_bundle.getString("SubmitFlow.Failure.Parms.msg.fmt"),
		                                        flowname, getReason()),
		                     m_bundle.getString("SubmitFlow.Schedule.Title.txt"),
		                     JOptionPane.ERROR_MESSAGE);
		if (! changesWritten)
		{
			MessageUtil.displayMessage(frame,
			                       MetaUtilities.messageString(m_bundle.getString("SubmitFlow.Failure.Write.msg.fmt"), flowname),
		                          m_bundle.getString("SubmitFlow.Schedule.Title.txt"),
		                          JOptionPane.ERROR_MESSAGE);
		}
	}

	return true;
}
/**
* This is a routine for a batch program to schedule a Deployed Flow.
* @param user   The logon user id used to log on to the Scheduling Server.
* @param pass   The password used with the logon id to log on to the Scheduling Server.
* @return Returns true upon success.
*/
public boolean batchSubmit(String user, String pass) throws SchedulerException
{
	// A fresh connection is made with the given credentials; a null server or a failed connect
	// returns false.
	if (m_scheduler != null) 
		m_scheduler.closeConnection();
	try
	{
	m_scheduler = m_flow.getSchedulingServer();
	if (m_scheduler == null || ! m_scheduler.makeConnection(m_flow.getSchedulerComponent(), user, pass))
		return false;
	// ScheduleFlow is created with removeAndSubmit set, so a flow already scheduled is rescheduled
	// rather than added twice.
	ScheduleFlow submitter = new ScheduleFlow(m_flow, true);
	// Runs synchronously on the calling thread, so m_bReturnCode is already set when it is read on
	// the next line.
	submitter.run ();
	return m_bReturnCode; 
	} 
	catch(MdException merr) { return false; }
	catch(RemoteException rerr) { return false; }
	catch(RuntimeException rerr) { return false; }
}
/**
* Returns the scheduler-specific finish time for this run of the flow for this user instance.
* @param user    The user id used to logon to the scheduler.  (See the batchSubmit for more details.)
* @param password   The password used to logon to the scheduler.  (See the batchSubmit for more details.)
* @return Returns the finish time of this run, or null if it cannot be determined
*/
public Date getFinishTime(String user, String password) throws NotOwnerException, SchedulerException
{
	try
	{
	    if (m_scheduler != null)
		{
		  m_scheduler.closeConnection();
		}
		// Unlike the other getters, m_scheduler is not fetched again here, so a null scheduler
		// from the constructor makes this return null.
		if (m_scheduler == null ||
			! m_scheduler.makeConnection(m_flow.getSchedulerComponent(), user, password))
			return null;
		//
		//	Use the cached schedule ID; -2 means it is not known yet, so
		//	ask the scheduler.  -1 means this user is not the owner of the flow.
		//
		long flowid = m_flow.getScheduleID();
		if (flowid == -2)
				flowid = m_scheduler.getFlowInstance(m_flow);

		if (flowid == -1)
		{
			NotOwnerException ex = new NotOwnerException();
				throw ex;
		}
		else if (flowid == -2)
		{
			// cant get a schedule ID
			return null;
		}

		// A resolved ID is cached on the flow so later calls skip the scheduler lookup.
		m_flow.setScheduleID(flowid);
			return m_scheduler.getFinishTime(flowid);
	}
	catch(MdException merr) { return null; }
	catch(RemoteException rerr) { return null; }
	finally
	{
		// Only OS schedulers are disconnected after the query; other schedulers keep the
		// connection open.
		if (m_scheduler instanceof OSScheduler)
			m_scheduler.closeConnection();
	}
}
/**
* Returns the scheduler-specific start time for this run of the flow for this user instance.
* @param user    The user id used to logon to the scheduler.  (See the batchSubmit for more details.)
* @param password   The password used to logon to the scheduler.  (See the batchSubmit for more details.)
* @return Returns the start time of this run, or null if it cannot be determined
*/
public Date getStartTime(String user, String password) throws NotOwnerException, SchedulerException
{
	try
	{
		if (m_scheduler != null)
			m_scheduler.closeConnection();
		m_scheduler = m_flow.getSchedulingServer();
		// A null scheduling server throws a NullPointerException here, and the RuntimeException
		// catch turns it into a null return.
		if (! m_scheduler.makeConnection(m_flow.getSchedulerComponent(), user, password))
			return null;
		long flowid = m_flow.getScheduleID();
		if (flowid == -2)
				flowid = m_scheduler.getFlowInstance(m_flow);

		if (flowid == -1)
		{
			NotOwnerException ex = new NotOwnerException();
			throw ex;
		}
		else if (flowid == -2)
		{
			// cant get a schedule ID
			return null;
		}

		m_flow.setScheduleID(flowid);
			return m_scheduler.getStartTime(flowid);
	}
	catch(MdException merr) { return null; }
	catch(RemoteException rerr) { return null; }
	catch(RuntimeException rerr) { return null; }
}
/**
* Returns the scheduler-specific state for this run of the flow for this user instance.
* @param user    The user id used to logon to the scheduler.  (See the batchSubmit for more details.)
* @param password   The password used to logon to the scheduler.  (See the batchSubmit for more details.)
* @return Returns the state of this run.  -1 indicates unknown.
*/
public int getState(String user, String password) throws NotOwnerException, SchedulerException
{
	  try
	  {
		if (m_scheduler != null)
			m_scheduler.closeConnection();
		m_scheduler = m_flow.getSchedulingServer();
		// Any failure, including a null scheduler, returns -1, meaning the state is unknown.
		if (! m_scheduler.makeConnection(m_flow.getSchedulerComponent(), user, password))
		  return -1;
		long flowid = m_flow.getScheduleID();
		if (flowid == -2)
				flowid = m_scheduler.getFlowInstance(m_flow);

			if (flowid == -1)
			{
				NotOwnerException ex = new NotOwnerException();
					throw ex;
			}
			else if (flowid == -2)
			{
				// cant get a schedule ID
				return -1;
			}

		m_flow.setScheduleID(flowid);
		return m_scheduler.getState(flowid);
	  }
	  catch(MdException merr) { return -1; }
	  catch(RemoteException rerr) { return -1; }
	  catch(RuntimeException rerr) { return -1; }
}
/**
* Returns the scheduler-specific status for this run of the flow for this user instance.
* @param user    The user id used to logon to the scheduler.  (See the batchSubmit for more details.)
* @param password   The password used to logon to the scheduler.  (See the batchSubmit for more details.)
* @return Returns the status of this run.  -1 indicates unknown.
*/
public int getStatus(String user, String password) throws NotOwnerException, SchedulerException
{
	try
	{
	if (m_scheduler != null)
			m_scheduler.closeConnection();
		m_scheduler = m_flow.getSchedulingServer();
		// Any failure, including a null scheduler, returns -1, meaning the status is unknown.
		if (! m_scheduler.makeConnection(m_flow.getSchedulerComponent(), user, password))
		  return -1;
		long flowid = m_flow.getScheduleID();
		if (flowid == -2)
				flowid = m_scheduler.getFlowInstance(m_flow);

		if (flowid == -1)
		{
			NotOwnerException ex = new NotOwnerException();
				throw ex;
		}
		else if (flowid == -2)
		{
			// cant get a schedule ID
			return -1;
		}

		m_flow.setScheduleID(flowid);
		return m_scheduler.getStatus(flowid);
	}
	catch(MdException merr) { return -1; }
	catch(RemoteException rerr) { return -1; }
	catch(RuntimeException rerr) { return -1; }
}
/**
 * This returns true if the DeployedFlow object passed to the constructor does not contain
 * DeployedJobs or DeployedFlows.
 */
protected boolean isFlowEmpty()
{
	return isFlowEmpty(m_flow);
}
/**
 * This is a static version of isFlowEmpty.
 */
protected static boolean isFlowEmpty(DeployedFlow flow)
{
	// A flow is empty only when getJobs returns an empty list; a null list throws.
	boolean bNoJobs = true;
	java.util.List jobs = flow.getJobs();
	if (jobs.size() > 0)
		bNoJobs = false;
	return bNoJobs;
}

/**
 * @return the failure reason and warning of the last submission, or null
 */
protected String getReason()
{
	// When both are set, the reason comes first and the warning goes on the next line.
	if ((m_warning != null) && (m_reason != null))
		return m_reason + "\n" + m_warning;
	// only one, if any, returns its message
	else if (m_warning != null)
		return m_warning;
	else if (m_reason != null)
		return m_reason;
	else return null;
}
/**
 * @return true if the last submission succeeded
 */
protected boolean getReturnCode()
{
	return m_bReturnCode;
}
/**
 * This static method iterates through the jobs and subflows of the flow and generates a warning
 * about there being no job-event dependencies.
 * @param scheduler to determine whether it can handle
 *              		dependencies
 * @param flow      whose jobs and subflows are
 *                      checked for dependencies
 * @param message   the message to return; the warning is appended to it
 *                      if it is needed
 */
protected static String checkDependencies(Scheduler scheduler, DeployedFlow flow, String message)
{
	String returnString = message;
	// With one job or fewer no warning is produced, since a single job needs no dependency.
	if (flow.getNumofJobs() > 1)
	{
		int numDepends = 0;
		java.util.Iterator it = flow.getJobs().iterator();
		while (it.hasNext())
		{
			try
			{
				Object obj = it.next();
				if (obj instanceof DeployedJob)
				{
					// For a subflow, its logical job within this flow counts toward the
					// dependencies.
					numDepends += flow.getJobEvents((DeployedJob)obj, true).size();
				}
				else if(obj instanceof DeployedFlow)
				{
					numDepends += DeployedFlow.getJobEvents(((DeployedFlow)obj).getLogicalJob(flow.getTA()), true).size();
				}
			}
			catch(MdException merr) { } catch(RemoteException rerr) { }
			catch(RuntimeException rerr) { }
		} // loop over all AllDeployableJobs in this flow

		// The warning appears only when no entry has a job event and the scheduler supports
		// dependencies.
		if (numDepends == 0 && scheduler.isDependenciesEnabled())
		{
			// if, no message was passed in, create one and pass it back
			if (message == null)
			{
			  returnString = m_bundle.getString("SubmitFlow.NoJobDependenciesWarning.txt");
			}
			else // pass back the same string but with the message appended
			{
			  returnString = (message + "\n" +
			                 m_bundle.getString("SubmitFlow.NoJobDependenciesWarning.txt"));
			}
		}
	}
	// dont give an error if there is only one...this is the singular case
	return returnString;
}

// 	Inner (nested) classes
private class cActionListener implements ActionListener
{
	TriggerOptionsPanel mc_panel = null;
	FlowInfo mc_finfo = null;
	Frame mc_frame = null;
	SchedulerServerInfo mc_schinfo = null;
	MdObjectStore mc_store = null;
	String mc_repos = null;

	public cActionListener(Frame frame, FlowInfo info)
		throws SchedulerException, RemoteException
	{
		mc_frame = frame;
		mc_finfo = info;
		mc_schinfo = new SchedulerServerInfo(m_scheduler.getName(), m_scheduler.getClassId());
		mc_store = m_flow.getStore();  
		// Same repository id form as in interactiveSubmit: "A0000001." plus the first 8 characters
		// of the flow id.
		mc_repos = "A0000001." + m_flow.getId().substring(0,8);
	}
	public void actionPerformed(ActionEvent ev)
	{
			// The original trigger and list are captured before the options dialog opens so that
			// Cancel can restore them exactly.
			TriggerEventInfo orig_trigger = null;
			java.util.ArrayList orig_triggers = new java.util.ArrayList();
			try	
			{
			orig_trigger =	m_flow.getTriggerEventInfo(orig_triggers, mc_schinfo);
		}
		catch(SchedulerException sex)
		{
			// A SchedulerException is rethrown unchecked because actionPerformed cannot declare
			// checked exceptions; a RemoteException just leaves the dialog unopened.
			throw new RuntimeException(sex.getLocalizedMessage());
		} 
		catch(RemoteException rex) { return; } 
			catch(MdException ex) 
			{
		MessageUtil.displayMetadataExceptionMessage(ex, m_bundle.getString("SubmitFlow.Schedule.Title.txt"), JOptionPane.WARNING_MESSAGE);
		return;
			}
		try
		{
			if (! m_scheduler.checkSchedulerConnection(m_scheduler, mc_frame, m_flow.getSchedulerComponent()))
			{
				MessageUtil.displayMessage(mc_frame, 
					MetaUtilities.messageString(m_bundle.getString("SubmitFlow.UnableToConnect.fmt"), m_scheduler),
					m_bundle.getString("SubmitFlow.Schedule.Title.txt"),
					JOptionPane.ERROR_MESSAGE);
				return;
			}
		}
		catch(RemoteException rex) { return; } 
			catch(MdException ex) 
			{
		MessageUtil.displayMetadataExceptionMessage(ex, m_bundle.getString("SubmitFlow.Schedule.Title.txt"), JOptionPane.WARNING_MESSAGE);
		return;
			}

		// The wait cursor covers building the panel and its listeners; it is reset before the
		// modal dialog opens.
		mc_frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	    
		StandardDialog dlg = new StandardDialog(mc_frame, m_bundle.getString("SubmitFlow.TriggerOption.Title.txt"), true);
		mc_panel = new TriggerOptionsPanel(mc_finfo);
		mc_panel.addNewTimeEventListener
		(
			new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) 
				{
							try
							{
					TimeDependencyInterface dlg = m_scheduler.showTimeDependencyDialog(mc_frame, m_bundle.getString("SubmitFlow.NewTimeDep.txt"), m_triggerEventPanel.getDependenciesList());
					// 1 = OK
					if (1 == dlg.getReturnValue())
					{
						EventListItem entry = dlg.getTimeEvent();
						String display = dlg.getDisplayString();
							String definition = dlg.generateTimeEventDefinition();
							String strDescription = dlg.getDescription(); 
							// A new time event is added to the flow, then to the event panel, the
							// info list and the options panel, and finally selected.
							TriggerEvent trigger = m_flow.addTriggerTimeEvent(entry, display, definition, strDescription);
							TriggerEventInfo tei = trigger.getInfo();
							tei.setId(trigger.getEvent().getFQID());
						m_triggerEventPanel.addTriggerEvent(tei);
						mc_finfo.addTriggerEventList(tei);
						mc_panel.updateTriggerEventList(mc_finfo);
						mc_panel.setSelected(tei);
					}
				}
							catch(SchedulerException ex) 
							{ 
					ex.printStackTrace ();
					throw new RuntimeException(ex.getLocalizedMessage()); 
				} 
				catch(RemoteException rex) { return; } 
									catch(MdException ex) 
									{
								MessageUtil.displayMetadataExceptionMessage(ex, m_bundle.getString("SubmitFlow.Schedule.Title.txt"), JOptionPane.QUESTION_MESSAGE);
								return;
									}
				}
			}
		);

		mc_panel.addNewFileEventListener
		(
			new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) 
				{
							try
							{
					FileDependencyInterface dlg = m_scheduler.showFileDependencyDialog(mc_frame, m_bundle.getString("SubmitFlow.NewFileDep.txt"), m_triggerEventPanel.getDependenciesList());
					// 1 = OK
					if (1 == dlg.getReturnValue())
					{
						EventListItem entry = dlg.getFileEvent();
						String display = dlg.getDisplayString();
							String definition = dlg.generateFileEventDefinition();
							String strDescription = dlg.getDescription();
							TriggerEvent trigger = m_flow.addTriggerFileEvent(entry, display, definition, strDescription);
							TriggerEventInfo tei = trigger.getInfo();
							tei.setId(trigger.getEvent().getFQID());
						m_triggerEventPanel.addTriggerEvent(tei);
						mc_finfo.addTriggerEventList(tei);
						mc_panel.updateTriggerEventList(mc_finfo);
						mc_panel.setSelected(tei);
					}
				}
							catch(SchedulerException ex) 
							{ 
					ex.printStackTrace ();
					throw new RuntimeException(ex.getLocalizedMessage()); 
				} 
				catch(RemoteException rex) { return; } 
									catch(MdException ex) 
									{
								MessageUtil.displayMetadataExceptionMessage(ex, m_bundle.getString("SubmitFlow.Schedule.Title.txt"), JOptionPane.QUESTION_MESSAGE);
								return;
									}
				}
			}
		);
		mc_panel.addEditEventListener
		(
			new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) 
				{
					TriggerEventInfo tei = mc_panel.getSelected();
					if (tei == null)
					{
						MessageUtil.displayMessage(mc_frame, 
							m_bundle.getString("SubmitFlow.Edit.NoTriggerSelected.txt"),
							m_bundle.getString("SubmitFlow.Schedule.Title.txt"), 
							JOptionPane.WARNING_MESSAGE);
						return;
					}
					EventListItem entry = new EventListItem();
						try
						{
						// get a non-committed event from the flow itself
								com.ralnoro.metadata.remote.Event event = MetaUtilities.getEvent(tei.getId(), mc_store, mc_repos);

						if (event != null)
						{
										entry.addMetadataObject(event);
									}
									else   // must be a committed event
									{
										event = (com.ralnoro.metadata.remote.Event)mc_store.getObject(tei.getId());
										if (event != null)
									    entry.addMetadataObject(event);
										else
										{
										  entry.putProperty("infoObject", tei.getEvent());
										}
						}

									boolean okay = false;
									String condition = null;
									// parsing based on type is = FileEvent or TimeEvent
									if (tei.getType().compareTo("FileEvent") == 0)
					{ 
					FileDependencyInterface dlg = m_scheduler.showFileDependencyDialog
																														(mc_frame,
																														 m_bundle.getString("SubmitFlow.EditFileDep.txt"),
																														 entry,
																														 m_triggerEventPanel.getDependenciesList());
					if (1 == dlg.getReturnValue())
					{
										okay = true;
										condition = dlg.generateFileEventDefinition();
										event = dlg.getFileEvent().getEvent();
										if (event != null)
										{
											event.setCondition(condition);
											// this is the dialog description
											event.setDesc(dlg.getDescription());
										}
									}
					}	
									else
									{
										TimeDependencyInterface dlg = m_scheduler.showTimeDependencyDialog(
																														  mc_frame,
																														  m_bundle.getString("SubmitFlow.EditTimeDep.txt"),
																														  entry,
																														  m_triggerEventPanel.getDependenciesList());
									  if (1 == dlg.getReturnValue())
					{
										okay = true;
						condition = dlg.generateTimeEventDefinition();
										event = dlg.getTimeEvent().getEvent();
										if (event != null)
										{
											event.setCondition(condition);
											// this is the dialog description
											event.setDesc(dlg.getDescription());
										}
									}
									}

						if (okay)
						{
									// the name of the event is based
												//	on the definition
													String newname = TriggerEvent.makeValidTriggerName (condition, m_scheduler.getClassId());
													tei.setName(newname);

								m_triggerEventPanel.refresh();
												mc_finfo.updateTriggerEventList(tei);
						mc_panel.updateTriggerEventList(mc_finfo);
												mc_panel.setSelected (tei);
										}
									}
						catch(SchedulerException sex)
						{
					MessageUtil.displayMessage(mc_frame, 
													sex.getMessage(),
						m_bundle.getString("SubmitFlow.Schedule.Title.txt"), 
							JOptionPane.ERROR_MESSAGE);
				}
				catch(MdException mex)
				{
					MessageUtil.displayMetadataExceptionMessage(mex, m_bundle.getString("SubmitFlow.Schedule.Title.txt"), JOptionPane.WARNING_MESSAGE);
				}
				catch(RemoteException rex)
					{
						rex.printStackTrace ();
					}
				}
			}
		);
		mc_panel.addDeleteEventListener
		(
			new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) 
				{
					TriggerEventInfo tei = mc_panel.getSelected();
					if (tei == null)
						return;
					try
					{
						// The event is removed from the flow's metadata first, then from both
						// panels and the info list, keeping them in step.
						m_flow.removeTriggerEvent(new TriggerEvent(tei, m_scheduler, mc_store, mc_repos));
						m_triggerEventPanel.removeTriggerEvent(tei);
						mc_finfo.removeTriggerEventList(tei);
						mc_panel.updateTriggerEventList(mc_finfo);
					}
				catch(SchedulerException sex)
				{
					MessageUtil.displayMessage(mc_frame, 
													sex.getMessage(),
					m_bundle.getString("SubmitFlow.Schedule.Title.txt"), 
						JOptionPane.ERROR_MESSAGE);
				}
					catch(RemoteException rex)
					{
						rex.printStackTrace ();
					}
						catch(MdException ex)
				{
					MessageUtil.displayMetadataExceptionMessage(ex, m_bundle.getString("SubmitFlow.Schedule.Title.txt"), JOptionPane.QUESTION_MESSAGE);
				}
				}
			}
		);
		       
		mc_frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		dlg.setMainPanel(mc_panel);

		dlg.setHelpProduct("scheduler");
		dlg.setHelpTopic("window_triggeroptions");

		dlg.makeVisible();
		// 1 = OK, 2 = cancel
		if (1 == dlg.getReturnValue())
		{
			// Commit before setDirty: the dialog's additions and edits go to metadata first, and
			// then the flow is marked changed so the final commitChanges in interactiveSubmit
			// writes it again.
			SubmitFlow.this.m_flow.commitChangesWithNoValidation();
			SubmitFlow.this.m_flow.setDirty();
			try 
			{ 
						ArrayList triggers = new ArrayList();
						TriggerEventInfo trigger = m_flow.getTriggerEventInfo(triggers, mc_schinfo);
						mc_finfo.setTriggerEvent(trigger);
						mc_finfo.setTriggerEventList(triggers);
						m_triggerEventPanel.reset(mc_finfo);
			
			} 
			catch(RemoteException rex) { rex.printStackTrace(); }
				catch(MdException mex) { mex.printStackTrace (); }
				catch(SchedulerException sex) { sex.printStackTrace (); }
		}
		else if (2 == dlg.getReturnValue())
		{
			//	purge any trigger events added...
				try 
				{ 
						// Cancel path: refresh drops trigger events added while the dialog was
						// open, the commit stores that state, and the info object gets back the
						// trigger and list captured before the dialog opened.
						m_flow.refresh();
						m_flow.commitChangesWithNoValidation(); 
				} 
				catch(RemoteException rex) { rex.printStackTrace(); }
				catch (MdException mex) { mex.printStackTrace(); }     // shouldn't happen

						mc_finfo.setTriggerEvent(orig_trigger);
						mc_finfo.setTriggerEventList(orig_triggers);
						m_triggerEventPanel.reset(mc_finfo);
		}
	}
}

//		convenience class to submit a job in the background
//		to the scheduler:
//
protected class ScheduleFlowNow implements Runnable
{
	private DeployedFlow m_myflow;

	public ScheduleFlowNow(DeployedFlow flow)
	{
	  m_myflow = flow;
	}

	public void run()
	{
	  // assume no problems which will be overridden
	  SubmitFlow.this.m_reason = null;
	  SubmitFlow.this.m_warning = null;
	  SubmitFlow.this.m_bReturnCode = true;

	  try
	  {
	  // The dependency warning is saved as m_reason, so on success interactiveSubmit shows it as a
	  // warning.
	  SubmitFlow.this.m_reason = SubmitFlow.checkDependencies (SubmitFlow.this.m_scheduler, m_myflow, SubmitFlow.this.m_reason);
	  SubmitFlow.this.m_bReturnCode = true;
	  SubmitFlow.this.m_bReturnCode = SubmitFlow.this.m_scheduler.scheduleFlowNow(m_myflow);
	  if (! SubmitFlow.this.m_bReturnCode)
		  SubmitFlow.this.m_reason = m_bundle.getString("SubmitFlow.SchedulerNotAvailable.txt");
	  }
	  catch(InvalidParameterException ex)
	  {
		SubmitFlow.this.m_bReturnCode = false;
		SubmitFlow.this.m_reason = ex.getLocalizedMessage();
	  }
	  catch(SchedulerException ex)
	  {
		SubmitFlow.this.m_bReturnCode = false;
		SubmitFlow.this.m_reason = ex.getLocalizedMessage();
	  }
	  catch(UnsupportedOperationException ex)
	  {
		// An unsupported operation still counts as success; its message is kept as a warning.
		SubmitFlow.this.m_bReturnCode = true;
		SubmitFlow.this.m_reason = ex.getLocalizedMessage();
	  }
	  catch(NullPointerException ex)
	  {
			SubmitFlow.this.m_bReturnCode = false;
		  SubmitFlow.this.m_reason = ex.toString();
	  }
	  catch(RuntimeException ex)
	  {
		SubmitFlow.this.m_bReturnCode = false;
			  SubmitFlow.this.m_reason = ex.getLocalizedMessage();
			  // Falls back to toString when the exception message is null or empty, so a failure
			  // always has a reason.
			  if (SubmitFlow.this.m_reason == null || SubmitFlow.this.m_reason.length() == 0)
					  SubmitFlow.this.m_reason = ex.toString();
		  }
	}
}

//		convenience class to submit a job in the background
//		to the scheduler:
//
protected class ScheduleFlow implements Runnable
{
	private DeployedFlow m_myflow;
	private boolean m_removeAndSubmit;

	public ScheduleFlow(DeployedFlow flow, boolean removeAndSubmit)
	{
	  m_myflow = flow;
	  m_removeAndSubmit = removeAndSubmit;
	}

	public void run()
	{
	  // assume no problems which will be overridden
	  SubmitFlow.this.m_reason = null;
	  SubmitFlow.this.m_warning = null;
	  SubmitFlow.this.m_bReturnCode = true;

	  try
	  {
	  SubmitFlow.this.m_reason = SubmitFlow.checkDependencies (SubmitFlow.this.m_scheduler, m_myflow, SubmitFlow.this.m_reason);
	  // Reschedules only when asked to and the flow is already on the scheduler; otherwise it is
	  // scheduled fresh.
	  if (m_removeAndSubmit && m_scheduler.isFlowScheduled(m_myflow))
	  {
	    SubmitFlow.this.m_bReturnCode = true;
	    try
	  	{
	  	  // 1 = previous run could not be removed, 2 = no connection
	  	  switch(SubmitFlow.this.m_scheduler.rescheduleFlow(m_myflow))
	  	  {
	  		case 1:
	  			SubmitFlow.this.m_warning = m_bundle.getString("SubmitFlow.UnableToRemovePreviousFromScheduler.txt");
					break;
				case 2:
	  			SubmitFlow.this.m_bReturnCode = false;
					SubmitFlow.this.m_reason = m_bundle.getString("SubmitFlow.SchedulerNotAvailable.txt");
					break;
				}
			}
			catch(UnsupportedOperationException ex)
			{
			  // A scheduler that cannot reschedule leaves the result successful, with a warning.
			  SubmitFlow.this.m_warning = ex.getLocalizedMessage();
			}
		}
			else
			{
			  SubmitFlow.this.m_bReturnCode = SubmitFlow.this.m_scheduler.scheduleFlow (m_myflow);
		  if (! SubmitFlow.this.m_bReturnCode)
			  SubmitFlow.this.m_reason = m_bundle.getString("SubmitFlow.SchedulerNotAvailable.txt");
		 	}
	  }
	  catch(InvalidParameterException ex)
	  {
		SubmitFlow.this.m_bReturnCode = false;
		SubmitFlow.this.m_reason = ex.getLocalizedMessage();
	  }
	  catch(SchedulerException ex)
	  {
		SubmitFlow.this.m_bReturnCode = false;
		SubmitFlow.this.m_reason = ex.getLocalizedMessage();
	  }
		catch(UnsupportedOperationException ex)
		{
		SubmitFlow.this.m_bReturnCode = true;
		SubmitFlow.this.m_reason = ex.getLocalizedMessage();
		}
		catch(NullPointerException ex)
		{
			  SubmitFlow.this.m_bReturnCode = false;
			SubmitFlow.this.m_reason = ex.toString();
		}
		catch(RuntimeException ex)
		{
		SubmitFlow.this.m_bReturnCode = false;
			  SubmitFlow.this.m_reason = ex.getLocalizedMessage();
			  if (SubmitFlow.this.m_reason == null || SubmitFlow.this.m_reason.length() == 0)
					  SubmitFlow.this.m_reason = ex.toString();
		  }
	}
	public String getReason()
	{
		if ((m_warning != null) && (m_reason != null))
			return m_reason + "\n" + m_warning;
		// only one, if any, returns its message
		else if (m_warning != null)
			return m_warning;
		else if (m_reason != null)
			return m_reason;
		else return null;
	}
	public boolean getReturnCode()
	{
		return m_bReturnCode;
	}

}
}
