package com.ralnoro.scheduler.api.servers.lsf;

import com.platform.LSFJobFlow.api.JFAdminManager;
import com.platform.LSFJobFlow.api.JFCalendar;
import com.platform.LSFJobFlow.api.JFCalendarManager;
import com.platform.LSFJobFlow.api.JFConfigManager;
import com.platform.LSFJobFlow.api.JFEvent;
import com.platform.LSFJobFlow.api.JFException;
import com.platform.LSFJobFlow.api.JFFileEvent;
import com.platform.LSFJobFlow.api.JFFilter;
import com.platform.LSFJobFlow.api.JFFlow;
import com.platform.LSFJobFlow.api.JFFlowDefinitionManager;
import com.platform.LSFJobFlow.api.JFFlowEvent;
import com.platform.LSFJobFlow.api.JFFlowManager;
import com.platform.LSFJobFlow.api.JFInvalidTemplateException;
import com.platform.LSFJobFlow.api.JFJobEvent;
import com.platform.LSFJobFlow.api.JFLinkEvent;
import com.platform.LSFJobFlow.api.JFLoginManager;
import com.platform.LSFJobFlow.api.JFPseudoFlowInstance;
import com.platform.LSFJobFlow.api.JFTemplateData;
import com.platform.LSFJobFlow.api.JFTemplateDef;
import com.platform.LSFJobFlow.api.JFTemplateJob;
import com.platform.LSFJobFlow.api.JFTemplateParameter;
import com.platform.LSFJobFlow.api.JFTemplateParameterList;
import com.platform.LSFJobFlow.api.JFTimeEvent;
import com.platform.LSFJobFlow.api.JFUTFConverter;
import com.platform.LSFJobFlow.api.JFUser;
import com.platform.LSFJobFlow.api.JFVersion;
import com.platform.LSFJobFlow.ui.JFUtility;
import com.platform.SASLogin.ServerLoginException;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.StepPrecedence;
import com.ralnoro.metadata.remote.SyncStep;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.scheduler.api.deployjob.DataStepProgramDeployer;
import com.ralnoro.scheduler.api.oma.CommandUtilities;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.api.oma.EventListItem;
import com.ralnoro.scheduler.api.oma.JobEvent;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.oma.TimeEvent;
import com.ralnoro.scheduler.api.servers.Calendar;
import com.ralnoro.scheduler.api.servers.FileDependencyInterface;
import com.ralnoro.scheduler.api.servers.FlowHistory;
import com.ralnoro.scheduler.api.servers.IWorkspaceServer;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.api.servers.SchedulerIMPL;
import com.ralnoro.scheduler.api.servers.TimeDependencyInterface;
import com.ralnoro.scheduler.api.servers.TimeEventDialogIMPL;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.IRecurrenceInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.visuals.swing.LoginPanel;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;
import com.ralnoro.services.connection.FatalConnectionFactoryException;
import com.ralnoro.services.connection.InvalidCredentialsException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.awt.Frame;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.PasswordAuthentication;
import java.net.URL;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import javax.security.auth.login.LoginException;

import org.omg.CORBA.StringHolder;

/**
 * LSF/JOBFLOW implementation of a Scheduling Server object.
 */

public class LSFScheduler extends SchedulerIMPL implements Scheduler {

	private static final ResourceBundle m_bundle = MetaUtilities
			.getMyResourceBundle(LSFScheduler.class);

	private static final String PRODUCTNAME = "Platform Process Manager"; //$NON-NLS-1$

	private static final String OLDPRODUCTNAME = "Platform JobScheduler"; //$NON-NLS-1$

	private DeployedFlow m_dflow;
	private JFFlow m_jfFlow;
	private JFFlowDefinitionManager m_flowDefManager;
	private JFJob m_jobBeingProcessed;
	private String m_outdir = System.getProperty("user.home"); //$NON-NLS-1$

	private String m_timeZone = "client"; //$NON-NLS-1$
	private String m_stdout = null;
	private String m_stderr = null;
	private JFFlowManager m_flowMgr;
	private JFCalendarManager m_calMgr;
	private String m_jsHome;
	private String m_templatedir;

	private String m_zos_user = null;
	private String m_zos_password = null;

	private HashMap m_processedSteps;
	private ArrayList m_successorObjects;
	private String m_topStep;

	public final static String EventListPropertyName_Event = "jsObject"; //$NON-NLS-1$

	public static final String ZOS_TEMPLATE = "zOS_Template.xml"; //$NON-NLS-1$

	/**
	 * Always create this object within a session context so we can get the
	 * Scheduler objects associated with the user
	 * <p>
	 * In most cases, in general, make this call after setting the timezone
	 * orientation and instance output directory.
	 */
	public LSFScheduler() {
		// JS_HOME, when set, places templates under its work/templates directory. Otherwise the
		// current directory is used. The environment lookup is guarded so that a denied lookup
		// counts as unset.
		super();
		try {
			m_jsHome = System.getenv("JS_HOME"); //$NON-NLS-1$

		} catch (Exception ex) {
			m_jsHome = null;
		}
		if (null != m_jsHome) {
			m_templatedir = m_jsHome + "/work/templates/"; //$NON-NLS-1$
		} else {
			m_templatedir = "./"; //$NON-NLS-1$
		}
	}

	/**
	 * Specify the way scheduled time values are related the time values of the
	 * client or the time values of the server. By default this value is client,
	 * however, when many clients submit to a larger server this may cause
	 * confusion over why the start and stop times do not match what the client
	 * expected.
	 * <p>
	 * An alternative mode is to have the client times map to the server times.
	 * In this way each client that submits a job would include offset
	 * information that properly relates their local time to the server time.
	 * <p>
	 * Supporting values:
	 * <ul>
	 * <li>server
	 * <li>client
	 * </ul>
	 * 
	 * @param perspective
	 */
	public void setTimeZoneOrientation(String perspective) {
		m_timeZone = perspective;
	}

	public void setOutputDirectory(String dir) {
		m_outdir = dir;
	}

	/**
	 * Get the stdout.  If this has a variable that can be replaced with the flow then replace
	 * it with the flow name.  If this has a variable that can be replaced with the job then replace
	 * it with the job name.
	 * 
	 * @param flowname of the flow
	 * @param jobname of the job
	 * @return stdout with replaced values
	 */
	public String getStdout(String flowname, String jobname) {
		// "%f" is replaced with the flow name and "%j" with the job name. For example,
		// "/logs/%f_%j.out" gives "/logs/F1_J1.out". A null pattern returns null.
		if (null != m_stdout) {
			String stdout = MetaUtilities.replaceString(m_stdout, "%f", flowname); //$NON-NLS-1$
			stdout = MetaUtilities.replaceString(stdout, "%j", jobname); //$NON-NLS-1$
			return stdout;
		}
		return m_stdout;
	}

	/**
	 * Set the desired stdout for this job.
	 * 
	 * @param stdout
	 */
	public void setStdout(String stdout) {
		m_stdout = stdout;
	}

	/**
	 * Get the stderr.  If this has a variable that can be replaced with the flow then replace
	 * it with the flow name.  If this has a variable that can be replaced with the job then replace
	 * it with the job name.
	 * 
	 * @param flowname of the flow
	 * @param jobname of the job
	 * @return stderr with replaced values
	 */
	public String getStderr(String flowname, String jobname) {
		if (null != m_stderr) {
			String stderr = MetaUtilities.replaceString(m_stderr, "%f", flowname); //$NON-NLS-1$
			stderr = MetaUtilities.replaceString(stderr, "%j", jobname); //$NON-NLS-1$
			return stderr;
		}
		return m_stderr;
	}

	/**
	 * Set the desired stderr for this job.
	 * 
	 * @param stderr
	 */
	public void setStderr(String stderr) {
		m_stderr = stderr;
	}

	public Object getCalendarManager() {
		return m_calMgr;
	}

	/**
	 * Attempt to logon to the scheduling server using the logon entry
	 * associated with the given scheduling server.
	 * 
	 * @param schedulingServer
	 * @return true if connection made, false if not.
	 */
	public static boolean makeUserConnection(ServerComponent schedulingServer) {
		try {
			// Connects only to the current product at version 3.1 or later, or at any major
			// version above 3. A null server or another product name returns false without
			// connecting.
			if (null == schedulingServer
					|| (0 != schedulingServer.getProductName().compareTo(
							PRODUCTNAME))
					|| (schedulingServer.getMajor() != 3 || schedulingServer
							.getMinor() < 1)
					&& schedulingServer.getMajor() <= 3) {
				return false;
			}
			boolean connected = false;
			Properties configs = new Properties();
			// Only the first source connection is used. A server with no connections throws from
			// get(0) before the null check can help.
			TCPIPConnection connection = (TCPIPConnection) schedulingServer
					.getSourceConnections().get(0);
			String host = connection != null ? connection.getHostName() : ""; //$NON-NLS-1$
			String port = connection != null ? Integer.toString(connection
					.getPort()) : ""; //$NON-NLS-1$
			configs.setProperty("JS_HOST", host); //$NON-NLS-1$
			configs.setProperty("JS_PORT", port); //$NON-NLS-1$
			// A timeout of "0" and a required login are set the same way in every place that
			// builds a connection here.
			configs.setProperty("JS_CONN_TIMEOUT", "0"); //$NON-NLS-1$ //$NON-NLS-2$
			configs.setProperty("JS_LOGIN_REQUIRED", "true"); //$NON-NLS-1$ //$NON-NLS-2$
			JFConfigManager.init(configs);
			SessionContextInterface sessionContext = MetaUtilities
					.getSessionContext();
			// Without a session context we don't know which user to use
			// for scheduling.
			if (null != sessionContext) {
				UserContextInterface userContext = sessionContext
						.getUserContext();
				try {
					// We'll need the domain information for the context so we
					// can lookup the login.
					String domain = MetaUtilities.getDomain(schedulingServer);
					UserIdentityInterface uId = userContext
							.getIdentityByDomain(domain != null ? domain : ""); //$NON-NLS-1$
					if (null != uId) {
						String user = (String) uId.getPrincipal();
						String pass = SasPasswordString
								.decode((String) uId.getCredential());
						JFLoginManager.login(user, pass);
						connected = true;
					}
				} catch (ServerLoginException se) {
					// can't do anything with this.
					se.toString();
				} catch (LoginException le) {
					// can't do anything with this.
					le.toString();
				} catch (SecurityException e) {
					// can't do anything with this.
					e.toString();
				} catch (SasPasswordEncodingException e) {
					// can't do anything with this.
					e.toString();
				}
			}
			if (false == connected) {
				JFLoginManager.login("guest", "");//$NON-NLS-1$ //$NON-NLS-2$
				connected = true;
			}
			return connected;
		} catch (RemoteException re) {
			// can't do anything with this.
		} catch (MdException mde) {
			// can't do anything with this.
		} catch (ServerLoginException se) {
			// can't do anything with this.
		} catch (LoginException le) {
			// can't do anything with this.
		} catch (SecurityException e) {
			// can't do anything with this.
		}
		return false;
	}

	public boolean calendarExists(String schedulerCalenderName) {
		try {
			// Each calendar call creates the calendar manager lazily after a user connection. When
			// no manager can be created, the methods return false or null rather than throwing.
			if (false == (null != m_calMgr)) {
				if (makeUserConnection(m_schedulingServer)) {
					m_calMgr = new JFCalendarManager();
				}
			}
			if (null == m_calMgr) {
				return false;
			}
			if (false == m_calMgr.calendarExists(schedulerCalenderName)) {
				return false;
			}
			return true;
		} catch (JFException e) {
		} catch (IOException e) {
		}
		return false;
	}

	/**
	 * Given the unique name of the scheduler calendar attempt to find and
	 * return a scheduling calendar that that unique name identifies in the
	 * scheduler domain.
	 * 
	 * @param schedulerCalenderName
	 *            Unique name which will work in the scheduler domain.
	 * @return Calendar object if the calendar exists, null if not
	 * @throws SchedulerException
	 */
	public Calendar getCalendar(String schedulerCalenderName)
			throws SchedulerException {
		if (false == (null != m_calMgr)) {
			if (makeUserConnection(m_schedulingServer)) {
				try {
					m_calMgr = new JFCalendarManager();
				} catch (JFException e) {
				}
			}
			if (null == m_calMgr) {
				return null;
			}
		}

		LSFCalendar cal = new LSFCalendar();
		try {
			// validate the name, if it is not consider this a non-existent
			// calendar.
			if (cal.isValidCalendarName(schedulerCalenderName)
					&& m_calMgr.calendarExists(schedulerCalenderName)) {
				cal = new LSFCalendar(schedulerCalenderName, this);
			} else {
				cal = null;
			}
		} catch (JFException e) {
			cal = null;
		} catch (IOException e) {
			cal = null;
		}
		return cal;
	}

	/**
	 * Find a calendar within the scheduler domain, which represents the passed
	 * in IRecurrenceInfo object. When it is not found create a LSFCalendar
	 * which represents this info but it is not scheduled.
	 * <p>
	 * Again a multi-step process. If the display string of the info (up to
	 * any ':') names an existing calendar, that calendar is returned.
	 * <p>
	 * Otherwise look for a calendar which has the name that corresponds to the
	 * recurrence info. The name of the calendar is derived from the string
	 * returned by the method: <code>toShortUniqueString</code> of the
	 * <code>info</code> object.
	 * <p>
	 * If this fails, look for a calendar with that name (without any
	 * "@username" extension) whose description equals the output of the
	 * toXML method. Only exact matches are used.
	 * <p>
	 * If after this fails we create a new calendar.
	 * 
	 * @param info
	 * @return
	 * @throws SchedulerException
	 */
	public Calendar getCalendar(IRecurrenceInfo info) throws SchedulerException {
		if (false == (null != m_calMgr)) {
			if (makeUserConnection(m_schedulingServer)) {
				try {
					m_calMgr = new JFCalendarManager();
				} catch (JFException e) {
				}
			}
			if (null == m_calMgr) {
				return null;
			}
		}

		// First check if this will work as a calendar name
		Calendar cal = null;

		try {
			String display = info.toString();
			// A recurrence whose display text starts with "name:" first looks up the calendar by
			// the name before the first ':'. An index of 0 counts as no name, and the whole text
			// is used.
			if (display.indexOf(":") > 0) { //$NON-NLS-1$
				cal = getCalendar(display.substring(0, display.indexOf(":"))); //$NON-NLS-1$
			} else {
				cal = getCalendar(display);
			}
			if (null == cal) {
				// for comparisons sake we use the short unique name string
				// of the recurrence info as the calendar name.
				String calName = LSFCalendar.makeValidName(info
						.toShortUniqueString());
				if (m_calMgr.calendarExists(calName) == false) {
					String inputCalName = calName;
					// didn't find the probably nice name, search through all
					// and try to look for the calendar by identical description
					JFCalendar[] cals = m_calMgr.getAllCalendars();			
					// Any "@owner" suffix is removed before comparing with the names of existing
					// calendars. A calendar is reused only when both its name and its XML
					// description match.
					if (0 <= calName.indexOf("@")) //$NON-NLS-1$
						inputCalName = calName.substring(0,calName.indexOf("@")); //$NON-NLS-1$
					for (int i = 0; i < cals.length; ++i) {
						{
							String tryCalName = cals[i].getName();
							if (inputCalName.equals(tryCalName) && cals[i].getDescription().equals(info.toXML()) )
							{
								cal = new LSFCalendar(cals[i]);
								break;
							}
						}
					}
				} else
				cal = new LSFCalendar(calName, this);
			}
			// if at this point we haven't found anything we need to make a new calendar...
			if (null == cal) {
				// When nothing matches, a new calendar is built locally but not added to the
				// server. Scheduler and I/O errors leave cal null or partly resolved.
				cal = new LSFCalendar(info, this);
				( (LSFCalendar) cal ).setDays(info);
			}
		} catch (JFException e) {
		} catch (IOException e) {
		}
		return cal;
	}

	/**
	 * Using the calendarName, and the expression create a scheduling calendar.
	 * A runtime error will be thrown if you try to use this calendar name for
	 * the expression used in the scheduler.
	 * 
	 * @param calname
	 *            of the calendar, must be unique in the calendar domain. If
	 *            name is not unique, the previous calendar will be deleted.
	 * @param expression
	 *            expression of the days to run.
	 * @return Calendar, can be null if exception occurs.
	 * @throws SchedulerException
	 */
	public Calendar createCalendar(String calname, String expression)
			throws SchedulerException {
		if (false == (null != m_calMgr)) {
			if (makeUserConnection(m_schedulingServer)) {
				try {
					m_calMgr = new JFCalendarManager();
				} catch (JFException e) {
					SchedulerException se = new SchedulerException(e.toString());
					se.initCause(e);
					throw se;
				}
			}
			if (null == m_calMgr) {
				return null;
			}
		}

		LSFCalendar cal = new LSFCalendar(calname, expression, null);

		if (null != cal) {
			try {
				// "Sys" marks a system calendar, which cannot be replaced. An existing calendar of
				// the same name is deleted and re-added only when it is not in use.
				if (cal.getOwner().compareTo("Sys") == 0) { //$NON-NLS-1$
					SchedulerException se = new SchedulerException(
							m_bundle
									.getString("LSFScheduler.Error.CannotUpdateSystemCalendars.txt")); //$NON-NLS-1$
					throw se;
				}
				if (m_calMgr.calendarExists(calname)) {
					if (m_calMgr.calendarInUse(calname)) {
						SchedulerException se = new SchedulerException(
								m_bundle
										.getString("LSFScheduler.Error.CustomCalendarInUse.txt")); //$NON-NLS-1$
						throw se;
					} else {
						m_calMgr.deleteCalendar(calname);
						m_calMgr.addCalendar(cal.getJFCalendar());
					}
				} else {
					m_calMgr.addCalendar(cal.getJFCalendar());
				}
			} catch (JFException jfe) {
				SchedulerException se = new SchedulerException(jfe.toString());
				se.initCause(jfe);
				throw se;
			} catch (IOException e) {
				SchedulerException se = new SchedulerException(e.toString());
				se.initCause(e);
				throw se;
			}
		}
		return cal;
	}

	/**
	 * Using the Recurrence information object create a scheduling calendar. This call
	 * should only fail when a calendar manager could not be created for the
	 * ServerComponent for which this was called.
	 * 
	 * @param info
	 *            to be included in the calendar.
	 * @return Calendar representing this info on this scheduler.
	 * @throws SchedulerException
	 */
	public Calendar createCalendar(IRecurrenceInfo info)
			throws SchedulerException {
		// Unlike the other calendar methods, this one builds the calendar even when no manager
		// could be created. It only adds it to the server through addCalendar.
		if ((false == (null != m_calMgr)) && makeUserConnection(m_schedulingServer)) {
			try {
				m_calMgr = new JFCalendarManager();
			} catch (JFException e) {
				SchedulerException se = new SchedulerException(e.toString());
				se.initCause(e);
				throw se;
			}
		}

		return new LSFCalendar(info, this);
	}

	/**
	 * Obtain a list of the calendars that are supported on the scheduling
	 * server. This list includes Custom and built in calendars.
	 * 
	 * Returns null when no calendar manager is available.
	 * 
	 * @return List of Calendar objects.
	 * @throws SchedulerException
	 */
	public List getCalendars() throws SchedulerException {
		if (false == (null != m_calMgr)) {
			if (makeUserConnection(m_schedulingServer)) {
				try {
					m_calMgr = new JFCalendarManager();
				} catch (JFException e) {
				}
			}
			if (null == m_calMgr) {
				return null;
			}
		}

		List cals = new ArrayList();
		try {
			JFCalendar[] lsfcals = m_calMgr.getAllCalendars();
			int calssize = lsfcals.length;
			for (int i = 0; i < calssize; i++) {
				Calendar cal = makeCalendar(lsfcals[i]);
				cals.add(cal);
			}
			return cals;
		} catch (JFException jfe) {
			SchedulerException ex = new SchedulerException(jfe.toString());
			throw ex;
		} catch (IOException ioe) {
			SchedulerException ex = new SchedulerException(ioe
					.getLocalizedMessage());
			throw ex;
		}
	}

	/**
	 * Given the calendar, remove it from the calendar domain.
	 * 
	 * @param cal
	 *            to remove.
	 * @return boolean indicating success.
	 */
	public boolean removeCalendar(Calendar cal) throws SchedulerException {
		// Only user-defined LSFCalendar objects are deleted. Built-in calendars and other Calendar
		// types return false. m_calMgr is not created here, so it must already exist.
		if (cal instanceof LSFCalendar) {
			try {
				LSFCalendar lsfcal = (LSFCalendar) cal;
				if (cal.isUserDefined()) {
					m_calMgr.deleteCalendar(lsfcal.getName());
					return true;
				}
			} catch (JFException jfe) {
				SchedulerException ex = new SchedulerException(jfe.toString());
				throw ex;
			} catch (IOException ioe) {
				SchedulerException ex = new SchedulerException(ioe
						.getLocalizedMessage());
				throw ex;
			}
		}
		return false;
	}

	/**
	 * Using an existing calendar object, add it to the scheduler domain.
	 * 
	 * @param cal
	 *            to be added.
	 * @return boolean indicating success.
	 */
	public boolean addCalendar(Calendar cal) throws SchedulerException {
		if (cal instanceof LSFCalendar) {
			try {
				if (false == (null != m_calMgr)) {
					if (makeUserConnection(m_schedulingServer)) {
						try {
							m_calMgr = new JFCalendarManager();
						} catch (JFException e) {
						}
					}
					if (null == m_calMgr) {
						SchedulerException ex = new SchedulerException(m_bundle
								.getString("LSFScheduler.UnableToConnectToCalMgr.txt")); //$NON-NLS-1$
						throw ex;
					}
				}
				m_calMgr.addCalendar(((LSFCalendar) cal).getJFCalendar());
				return true;
			} catch (JFException jfe) {
				SchedulerException ex = new SchedulerException(jfe.toString());
				throw ex;
			} catch (IOException ioe) {
				SchedulerException ex = new SchedulerException(ioe
						.getLocalizedMessage());
				throw ex;
			}
		}
		return false;
	}

	/**
	 * Given a scheduler, obtain the default or appropriate calendar admin id
	 * for this scheduler.  If unable to determine admin then return null.
	 * 
	 *  @return admin id for scheduler.
	 */
	public String getCalAdminID() {
		try {
			String admin = getCurrentUserID();
			JFAdminManager admgr = new JFAdminManager();
			// An administrator gets null, meaning no owner restriction. Any other user gets their
			// own id. Errors also give null.
			if (admgr.isAdmin()) {
				return null;
			}
			return admin;
		} catch (JFException jfe) {
			return null;
		} catch (IOException ioe) {
			return null;
		}
	}

	/**
	 * Using the argument create a valid scheduling condition string describing
	 * a time condition.
	 * 
	 * @param calname
	 *            of calendar.
	 * @param username
	 *            of the user with ownership of the calendar,
	 * @param hour
	 *            to start the condition.
	 * @param minutes
	 *            to start the condition.
	 * @param duration
	 *            to realize the condition.
	 * @return condition string.
	 */
	public String createConditionString(String calname, String username,
			String hour, String minutes, String duration) {
		// Produces "cal@user:hour:minutes:duration", the form that the get...FromConditionString
		// methods below take apart. For example, ("daily","bob","8","30","60") gives
		// "daily@bob:8:30:60".
		return MetaUtilities.messageString("{0}@{1}:{2}:{3}:{4}", calname, //$NON-NLS-1$
				username, hour, minutes, duration);
	}

	/**
	 * Construct a scheduler file condition string which corresponds to the
	 * input arguments. If the condition cannot be created then null is
	 * returned.
	 * <p>
	 * The types of file events whose conditions this method can deal with are:
	 * <ul>
	 * <li>0 - file exists
	 * <li>1 - file size
	 * <li>2 - file arrived
	 * <li>3 - file age
	 * </ul>
	 * <p>
	 * The operator is used for the size and age types and is expected to be
	 * one of the following:
	 * <ul>
	 * <li>21 - equals
	 * <li>22 - not equals
	 * <li>23 - greater than
	 * <li>24 - greater than or equal to
	 * <li>25 - less than
	 * <li>26 - less than or equal to
	 * </ul>
	 * <p>
	 * The value is used with the type to create the dependency.
	 * <ul>
	 * <li>file exists: 1 means the file is expected to exist, any other value
	 * means it is expected not to exist
	 * <li>file size: it represents the expected size of the file.
	 * <li>file arrived: it is ignored
	 * <li>file age: it represents the age of the file.
	 * </ul>
	 * 
	 * @param filename
	 * @param type
	 * @param operator
	 * @param value
	 * @return condition string or null
	 * @throws SchedulerException
	 */
	public String createFileConditionString(String filename, int type,
			int operator, long value) throws SchedulerException {
		String expected = null;
		if (filename != null) {
			// if we can find and create the constructor we need
			JFFileEvent fe = null;
			// The JFFileEvent constructor differs between API versions, taking either a long or an
			// int value, so it is found by reflection. For the int variant, a value outside the
			// int range fails in parseInt and escapes as a RuntimeException, because that call is
			// outside the later handler.
			Class cls = JFFileEvent.class;
			{
				Constructor con = null;
				Object[] parms = new Object[4];
				Object noValue = null;
				try {
					con = cls.getConstructor(String.class, String.class,
							String.class, long.class);
					parms[0] = filename;
					parms[3] = new Long(value);
					// A value of -1 means "no value" for the exists and arrival types, in the
					// matching boxed type.
					noValue = new Long(-1);
				} catch (NoSuchMethodException nsme) {
					// older api versions take an int value
					try {
						con = cls.getConstructor(String.class, String.class,
								String.class, int.class);
						parms[0] = filename;
						int ivalue = Integer.parseInt(String.valueOf(value));
						parms[3] = new Integer(ivalue);
						noValue = new Integer(-1);
					} catch (NoSuchMethodException ex) {
						SchedulerException se = new SchedulerException();
						se.initCause(ex);
						throw se;
					}
				}
				try {
					switch (type) {
					case 0:
						parms[1] = "exist"; //$NON-NLS-1$
						// For the exists type, a value of 1 means the file must exist and is given
						// no operator. Any other value uses "!" for "must not exist".
						if (value == 1) {
							parms[2] = null;
						} else {
							parms[2] = "!"; //$NON-NLS-1$
						}
						parms[3] = noValue;
						break;
					case 1:
						parms[1] = "size"; //$NON-NLS-1$
						switch (operator) {
						case 21:
							parms[2] = "=="; //$NON-NLS-1$
							break;
						case 22:
							parms[2] = "!="; //$NON-NLS-1$
							break;
						case 23:
							parms[2] = ">"; //$NON-NLS-1$
							break;
						case 24:
							parms[2] = ">="; //$NON-NLS-1$
							break;
						case 25:
							parms[2] = "<"; //$NON-NLS-1$
							break;
						case 26:
							parms[2] = "<="; //$NON-NLS-1$
							break;
						}
						break;
					case 2:
						parms[1] = "arrival"; //$NON-NLS-1$
						parms[2] = null;
						parms[3] = noValue;
						break;
					case 3:
						parms[1] = "age"; //$NON-NLS-1$
						switch (operator) {
						case 21:
							parms[2] = "=="; //$NON-NLS-1$
							break;
						case 22:
							parms[2] = "!="; //$NON-NLS-1$
							break;
						case 23:
							parms[2] = ">"; //$NON-NLS-1$
							break;
						case 24:
							parms[2] = ">="; //$NON-NLS-1$
							break;
						case 25:
							parms[2] = "<"; //$NON-NLS-1$
							break;
						case 26:
							parms[2] = "<="; //$NON-NLS-1$
							break;
						}
						break;
					}
					// An operator outside 21 to 26 leaves parms[2] unchanged. Constructor or
					// runtime failures give null and not an exception.
					fe = (JFFileEvent) con.newInstance(parms);
					if (null == fe) {
						return null;
					}
					expected = fe.generateDefinition();
				} catch (InvocationTargetException ie) {
					return null;
				} catch (IllegalAccessException ie) {
					return null;
				} catch (InstantiationException ie) {
					return null;
				} catch (RuntimeException ex) {
					return null;
				}
			}
		}
		return expected;
	}

	/**
	 * From the scheduler defined condition string, parse out the filename and
	 * return it. If the condition string is not formatted properly null will be
	 * returned.
	 * 
	 * @param conditionString
	 * @return name of file.
	 */
	public String getFileNameFromConditionString(String conditionString) {
		String name = null;
		try {
			// Takes the text between the first '(' and the first ')'. For example, "exist
			// (/tmp/a)" gives "/tmp/a". A missing parenthesis gives null.
			name = conditionString.substring(conditionString.indexOf('(') + 1,
					conditionString.indexOf(')'));
		} catch (RuntimeException ex) {
		}
		return name;
	}

	/**
	 * From the scheduler defined condition string, parse out the type of the
	 * condition and return it. If the type is unknown or there was an error
	 * reading the condition than -1 will be returned.
	 * 
	 * @param conditionString
	 * @return file type.
	 */
	public int getFileTypeFromConditionString(String conditionString) {
		try {
			// The type is the first space-delimited word. A leading "! " negation is skipped to
			// read the word after it. For example, "! exist (/tmp/a)" gives type 0.
			String type = conditionString.substring(0, conditionString
					.indexOf(' '));
			if (type.compareTo("age") == 0) { //$NON-NLS-1$
				return 3;
			} else if (type.compareTo("arrival") == 0) { //$NON-NLS-1$
				return 2;
			} else if (type.compareTo("exist") == 0) { //$NON-NLS-1$
				return 0;
			} else if (type.compareTo("size") == 0) { //$NON-NLS-1$
				return 1;
			} else if (type.compareTo("!") == 0) { //$NON-NLS-1$
				type = conditionString.substring(conditionString.indexOf("!") + 2); //$NON-NLS-1$
				type = type.substring(0, type.indexOf(' '));
				if (type.compareTo("age") == 0) { //$NON-NLS-1$
					return 3;
				} else if (type.compareTo("arrival") == 0) { //$NON-NLS-1$
					return 2;
				} else if (type.compareTo("exist") == 0) { //$NON-NLS-1$
					return 0;
				} else if (type.compareTo("size") == 0) { //$NON-NLS-1$
					return 1;
				}
			}
		} catch (RuntimeException ex) {

		}
		return -1;
	}

	/**
	 * From the scheduler defined condition string, parse out the operator or
	 * return -1.
	 * 
	 * @param conditionString
	 * @return
	 */
	public int getFileOperatorFromConditionString(String conditionString) {
		try {
			// Returns the operator codes used by createFileConditionString. A condition with only
			// "!" and no comparison gives 27, meaning negated existence, and one with no operator
			// gives -1.
			if (conditionString.indexOf("==") > 0) { //$NON-NLS-1$
				return 21;
			} else if (conditionString.indexOf(">") > 0) { //$NON-NLS-1$
				return 23;
			} else if (conditionString.indexOf(">=") > 0) { //$NON-NLS-1$
				return 24;
			} else if (conditionString.indexOf("<") > 0) { //$NON-NLS-1$
				return 25;
			} else if (conditionString.indexOf("<=") > 0) { //$NON-NLS-1$
				return 26;
			} else if (conditionString.indexOf("!=") > 0) { //$NON-NLS-1$
				return 22;
			} else if (conditionString.indexOf("!") < 0) { //$NON-NLS-1$
				return -1;
			}
			return 27;
		} catch (RuntimeException ex) {
		}
		return -1;
	}

	/**
	 * From the scheduler defined condition string, parse out the value of the
	 * condition. If there is an error interpreting the value this method will
	 * return 0.
	 * 
	 * @param conditionString
	 * @return value of the condition.
	 */
	public long getFileValueFromConditionString(String conditionString) {
		try {
			String value = null;
			int index = -1;
			// The value is taken as starting two characters past the start of the operator match,
			// which assumes a space follows one-character operators. For example, "size (/a) > 10"
			// gives 10. Parse errors give 0.
			if ((index = conditionString.indexOf("==")) > 0) { //$NON-NLS-1$
				value = conditionString.substring(index + 2);
			} else if ((index = conditionString.indexOf(">")) > 0) { //$NON-NLS-1$
				value = conditionString.substring(index + 2);
			} else if ((index = conditionString.indexOf(">=")) > 0) { //$NON-NLS-1$
				value = conditionString.substring(index + 2);
			} else if ((index = conditionString.indexOf("<")) > 0) { //$NON-NLS-1$
				value = conditionString.substring(index + 2);
			} else if ((index = conditionString.indexOf("<=")) > 0) { //$NON-NLS-1$
				value = conditionString.substring(index + 2);
			} else if ((index = conditionString.indexOf("!=")) > 0) { //$NON-NLS-1$
				value = conditionString.substring(index + 2);
			} else {
				// an existence condition has 1 for exists, 0 for not exists
				switch (getFileTypeFromConditionString(conditionString)) {
				case 0:
					if (conditionString.indexOf("!") >= 0) { //$NON-NLS-1$
						return 0L;
					} else {
						return 1L;
					}
				}
				return 0L;
			}
			return Long.parseLong(value);
		} catch (RuntimeException ex) {
		}
		return 0L;
	}

	/**
	 * Return the formatted calendar name from the condition string. The name
	 * may not be the name that the scheduler can use, it is just the name that
	 * is in the condition string. If error occurs than return null.
	 * 
	 * @param conditionString
	 * @return name of a calendar
	 */
	public String getCalNameFromConditionString(String conditionString) {
		// The calendar name is the trimmed text before the first '@'. A missing '@', or one at
		// position 0, gives null.
		int endindex = conditionString.indexOf("@"); //$NON-NLS-1$
		// nothing is to the left of the @ in the condition string so the string
		// is invalid
		if (endindex <= 0)
			return null;
		String calname = conditionString.substring(0, endindex).trim();
		return calname;
	}

	/**
	 * Return the user name extracted from the condition string. The name is
	 * supposed to be the user who owns the calendar in the scheduler.
	 * Returns null if there is an error getting the userid from the condition
	 * string.
	 * 
	 * @param conditionString
	 * @return name of a scheduler user.
	 */
	public String getUserNameFromConditionString(String conditionString) {
		int startindex = conditionString.indexOf("@"); //$NON-NLS-1$
		// nothing is to the left of the @ in the condition string so the string
		// is invalid
		if (startindex <= 0)
			return null;
		// The user is the text between '@' and the first ':' after it. For example,
		// "daily@bob:8:30:60" gives "bob".
		int endindex = conditionString.indexOf(":"); //$NON-NLS-1$
		if (endindex < 0 || endindex < startindex)
			return null;
		String user = conditionString.substring(startindex + 1, endindex);
		return user;
	}

	/**
	 * Return the hours extracted from the condition string. Hours separated
	 * by ;'s are returned separated by ,'s. Returns null if there is an error
	 * getting the hours from the condition string.
	 * 
	 * @param conditionString
	 * @return hours of the condition.
	 */
	public String getHourFromConditionString(String conditionString) {
		if (conditionString.indexOf("@") <= 0) //$NON-NLS-1$
			return null;
		// The hour field lies between the first and second ':'. Several hours separated by ';'
		// come back separated by ','. For example, "8;12" becomes "8,12".
		int startindex = conditionString.indexOf(":"); //$NON-NLS-1$
		if (startindex < 0)
			return null;
		int endindex = conditionString.indexOf(":", startindex + 1); //$NON-NLS-1$
		if (endindex < 0)
			return null;
		String hour = conditionString.substring(startindex + 1, endindex);
		hour = MetaUtilities.replaceString(hour, ";", ","); //$NON-NLS-1$
		return hour;
	}

	/**
	 * Return the minutes extracted from the condition string. Minutes
	 * separated by ;'s are returned separated by ,'s. Returns null if there
	 * is an error getting the minutes from the condition string.
	 * 
	 * @param conditionString
	 * @return minutes of the condition.
	 */
	public String getMinuteFromConditionString(String conditionString) {
		if (conditionString.indexOf("@") <= 0) //$NON-NLS-1$
			return null;
		// The minutes field lies between the last two ':', which holds only when the duration is
		// the last field.
		int endindex = conditionString.lastIndexOf(":"); //$NON-NLS-1$
		if (endindex < 0)
			return null;
		int startindex = conditionString.lastIndexOf(":", endindex - 1); //$NON-NLS-1$
		if (startindex < 0)
			return null;
		String minute = conditionString.substring(startindex + 1, endindex);
		minute = MetaUtilities.replaceString(minute, ";", ","); //$NON-NLS-1$
		return minute;
	}

	/**
	 * Return the duration extracted from the condition string. Returns null if
	 * the condition string does not contain a duration.
	 * 
	 * @param conditionString
	 * @return duration string.
	 */
	public String getDurationFromConditionString(String conditionString) {
		if (conditionString.indexOf("@") <= 0) //$NON-NLS-1$
			return null;
		// The duration is everything after the last ':'.
		int startindex = conditionString.lastIndexOf(":"); //$NON-NLS-1$
		if (startindex < 0)
			return null;
		String duration = conditionString.substring(startindex + 1);
		return duration;
	}

	/**
	 * Return a string that is a class identifier for the Scheduler. This
	 * identifier is stored in metadata and used to extract the Scheduler object
	 * from the API.
	 */
	public String getClassId() {
		return "a1661499-5d7d-4fcc-8fc3-c6509853e116"; //$NON-NLS-1$
	}

	/**
	 * Schedule a job Flow.
	 * 
	 * @param flow
	 * @return true if no error occurred.
	 * @throws SchedulerException
	 */
	public boolean scheduleFlow(DeployedFlow flow) throws SchedulerException {
		// m_jfFlow is cleared first so processFlow treats this call as the outermost flow and does
		// not keep a flow from an earlier call. m_processedSteps is reset for the same reason, so
		// objects built for another flow are never reused.
		m_jfFlow = null;
		m_dflow = flow;
		JFJob flowJob = flow.getMetadataObject();
		try {
			m_processedSteps = new HashMap();
			m_jfFlow = processFlow(flowJob);

			String trigger = DeployedFlow.getTriggerType(flowJob);
			// create an exit condition if we have any advanced completion, this
			// is something LSF schedulers can do
			if (flow.hasAdvanceCompletion()) {
				setFlowComplete(m_jfFlow, flow.getCompletionLevel(), flow
						.getCompletionSelectedJobs());
			} else {
				m_jfFlow.removeExitCondition();
			}
			if (flow.isNotifyEmail()) {
				// Send a notification email when ...
				switch (flow.getEmailNotificationLevel()) {
				case 0:
					m_jfFlow.setAttribute("FlowStateMailWhen", "Start"); //$NON-NLS-1$ //$NON-NLS-2$
					break;
				case 1:
					m_jfFlow.setAttribute("FlowStateMailWhen", "StartEnd"); //$NON-NLS-1$ //$NON-NLS-2$
					break;
				case 2:
					m_jfFlow.setAttribute("FlowStateMailWhen", "StartExit"); //$NON-NLS-1$ //$NON-NLS-2$
					break;
				case 3:
					m_jfFlow.setAttribute("FlowStateMailWhen", "Exit"); //$NON-NLS-1$ //$NON-NLS-2$
					break;
				case 4:
					m_jfFlow.setAttribute("FlowStateMailWhen", "End"); //$NON-NLS-1$ //$NON-NLS-2$
					break;
				}
				// and send it to ...
				m_jfFlow.setAttribute("MailDestination", flow //$NON-NLS-1$
						.getEmailAddress());
			}
			// send the flow off to the server for processing
			{
				String SAS_ID = "SAS_JobScheduler_ID"; //$NON-NLS-1$
				if (null == trigger) {
					SchedulerException ex = new SchedulerException(MetaUtilities
							.messageString(m_bundle
									.getString("LSFScheduler.MustSetTrigger.fmt"), //$NON-NLS-1$
									flow.getName()), LSFScheduler.class,
									"LSFScheduler.MustSetTrigger.fmt", //$NON-NLS-1$
									new Object[] { flow.getName() });
					throw ex;
				}
				// RunNow with a trigger event is submitted like an Event flow with schedule id -2,
				// meaning "submitted, no instance id yet". Without a trigger event, RunNow submits
				// and starts at once and stores the real instance id. An unrecognised trigger type
				// submits nothing but still saves the file and returns true.
				if (trigger.equalsIgnoreCase("RunNow")) { //$NON-NLS-1$
					if (flow.getTriggerEvent() != null) {
						JFEvent[] events = getTriggeringEvent(flowJob);
						m_jfFlow.setTriggerEvents(events, 0);
						m_flowDefManager.submitFlow(m_jfFlow, true, SAS_ID);
						flow.setScheduleID(-2L);
						flow.setFlowSubmitted(true);
					} else {
						long id = m_flowDefManager.submitAndRunFlow(m_jfFlow,
								null, SAS_ID);
						flow.setScheduleID(id);
					}
				} else if (trigger.equalsIgnoreCase("Manual")) { //$NON-NLS-1$
					m_flowDefManager.submitFlow(m_jfFlow, true, SAS_ID);
					flow.setScheduleID(-2L);
					flow.setFlowSubmitted(true);
				} else if (trigger.equalsIgnoreCase("Event")) { //$NON-NLS-1$
					// This has an event we have to create an object state of
					// JFEvent and set it to the Flow.
					JFEvent[] events = getTriggeringEvent(flowJob);
					m_jfFlow.setTriggerEvents(events, 0);
					m_flowDefManager.submitFlow(m_jfFlow, true, SAS_ID);
					flow.setScheduleID(-2L);
					flow.setFlowSubmitted(true);
				}
			}
			// after cleanup and submit write the flow to disk if necessary
			try {
				// The flow XML is saved after submission only when an output directory is set. A
				// runtime failure while saving is ignored, so a successful submit is still
				// reported.
				if ((null != m_outdir) && (m_outdir.length() > 0)) {
					String filename = m_outdir
							+ System.getProperty("file.separator") //$NON-NLS-1$
							+ MetaUtilities.replaceInvalidCharacters(flowJob
									.getName()) + ".xml"; //$NON-NLS-1$
					m_jfFlow.save(filename);
				}
			} catch (RuntimeException ex) {
				// we don't really have to do anything with this, write flow to
				// disk is not required.
			}

			return true;
		} catch (MdException mde) {
			SchedulerException ex = new SchedulerException(mde
					.getLocalizedMessage());
			throw ex;
		} catch (JFException jfe) {
			SchedulerException ex = new SchedulerException(jfe.toString());
			throw ex;
		} catch (IOException ioe) {
			SchedulerException ex = new SchedulerException(ioe
					.getLocalizedMessage());
			throw ex;
		}
	}

	/**
	 * Schedule a job Flow and run it now.
	 * 
	 * @param flow
	 * @return true if no error occurred.
	 * @throws SchedulerException
	 */
	public boolean scheduleFlowNow(DeployedFlow flow) throws SchedulerException {
		// Same build steps as scheduleFlow, but the trigger type is ignored: the flow is always
		// submitted and started at once, and the instance id is recorded.
		m_jfFlow = null;
		m_dflow = flow;
		JFJob flowJob = flow.getMetadataObject();
		try {
			m_processedSteps = new HashMap();
			m_jfFlow = processFlow(flowJob);

			// create an exit condition if we have any advanced completion, this
			// is something LSF schedulers can do
			if (flow.hasAdvanceCompletion()) {
				setFlowComplete(m_jfFlow, flow.getCompletionLevel(), flow
						.getCompletionSelectedJobs());
			} else {
				m_jfFlow.removeExitCondition();
			}
			if (flow.isNotifyEmail()) {
				// Send a notification email when ...
				switch (flow.getEmailNotificationLevel()) {
				case 0:
					m_jfFlow.setAttribute("FlowStateMailWhen", "Start"); //$NON-NLS-1$ //$NON-NLS-2$
					break;
				case 1:
					m_jfFlow.setAttribute("FlowStateMailWhen", "StartEnd"); //$NON-NLS-1$ //$NON-NLS-2$
					break;
				case 2:
					m_jfFlow.setAttribute("FlowStateMailWhen", "StartExit"); //$NON-NLS-1$ //$NON-NLS-2$
					break;
				case 3:
					m_jfFlow.setAttribute("FlowStateMailWhen", "Exit"); //$NON-NLS-1$ //$NON-NLS-2$
					break;
				case 4:
					m_jfFlow.setAttribute("FlowStateMailWhen", "End"); //$NON-NLS-1$ //$NON-NLS-2$
					break;
				}
				// and send it to ...
				m_jfFlow.setAttribute("MailDestination", flow //$NON-NLS-1$				
						.getEmailAddress());

			}
			// send the flow off to the server for processing
			String SAS_ID = "SAS_JobScheduler_ID"; //$NON-NLS-1$

			long id = m_flowDefManager.submitAndRunFlow(m_jfFlow, null, SAS_ID);

			flow.setScheduleID(id);
			return true;
		} catch (MdException mde) {
			SchedulerException ex = new SchedulerException(mde
					.getLocalizedMessage());
			throw ex;
		} catch (JFException jfe) {
			SchedulerException ex = new SchedulerException(jfe.toString());
			throw ex;
		} catch (IOException ioe) {
			SchedulerException ex = new SchedulerException(ioe
					.getLocalizedMessage());
			throw ex;
		}
	}

	/**
	 * Submit a single rerunable batch job as a flow to the server and run it
	 * now.
	 * 
	 * @param name
	 * @param cmdline
	 * @return
	 * @throws SchedulerException
	 * @throws LoginException 
	 * @throws IOException 
	 * @throws JFException 
	 */
	public static long submitRerunableBatchJobNow(String name, String cmdline, String host, String port, String user, String pass) throws SchedulerException, LoginException, JFException, IOException {
		Properties configs = new Properties();
		configs.setProperty("JS_HOST", host); //$NON-NLS-1$
		configs.setProperty("JS_PORT", port); //$NON-NLS-1$
		configs.setProperty("JS_CONN_TIMEOUT", "0"); //$NON-NLS-1$ //$NON-NLS-2$
		configs.setProperty("JS_LOGIN_REQUIRED", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		JFConfigManager.init(configs);
		JFLoginManager.login(user, pass);
		// The flow name is "user:name", the same qualified form that genFlowName produces for
		// deployed flows. The single job is marked rerunable.
		JFFlow flow = new JFFlow(user + ":" + name); //$NON-NLS-1$
		com.platform.LSFJobFlow.api.JFJob object = new com.platform.LSFJobFlow.api.JFJob(name);
		object.setAttribute("JobCmdLine", cmdline); //$NON-NLS-1$
		object.setAttribute("Rerunable", "Yes"); //$NON-NLS-1$ //$NON-NLS-2$
		// add it to the flow
		flow.addJob(object);
		String SAS_ID = "SAS_JobScheduler_ID"; //$NON-NLS-1$
		JFFlowDefinitionManager flowDefManager = new JFFlowDefinitionManager();
		long id = flowDefManager.submitAndRunFlow(flow, null, SAS_ID);
		return id;
	}

	/**
	 * Remove the flow from the scheduler.
	 * 
	 * @param flow
	 * @return true if no error occurred.
	 * @throws SchedulerException
	 */
	public boolean removeFlow(DeployedFlow flow, String triggerType)
			throws SchedulerException {
		String flowName = null;
		try {
			flowName = genNormalizedFlowName(flow);
			m_flowDefManager.removeFlow(flowName);
			return true;
		} catch (JFException jfe) {
			// For RunNow flows the definition may never have been kept on the server, so a failed
			// removal counts as success. For other flows, a removal failure on a flow that no
			// longer exists is raised as UnsupportedOperationException. It is a SchedulerException
			// only when the flow still exists.
			if ((null != triggerType)
					&& triggerType.equalsIgnoreCase("RunNow")) { //$NON-NLS-1$
				// if the runNow flow doesn't exist that is ok
				return true;
			} else if (false == flowExists(flowName)) {
				UnsupportedOperationException ex = new UnsupportedOperationException(
						jfe.toString());
				throw ex;
			}
			SchedulerException ex = new SchedulerException(jfe
					.getLocalizedMessage());
			throw ex;
		} catch (IOException ioe) {
			SchedulerException ex = new SchedulerException(ioe
					.getLocalizedMessage());
			throw ex;
		} catch (MdException e) {
			SchedulerException ex = new SchedulerException(e
					.getLocalizedMessage());
			throw ex;
		}
	}

	/**
	 * Remove the named flow from the scheduler.
	 * 
	 * @param flowName
	 * @return true if removed, false if not connected.
	 * @throws SchedulerException
	 */
	public boolean removeFlow(String flowName) throws SchedulerException {
		try {
			m_flowDefManager.removeFlow(flowName);
			return true;
		} catch (JFException jfe) {
			UnsupportedOperationException ex = new UnsupportedOperationException(
					jfe.toString());
			throw ex;
		} catch (IOException ioe) {
			SchedulerException ex = new SchedulerException(ioe
					.getLocalizedMessage());
			throw ex;
		} catch (NullPointerException npe) {
			// A null m_flowDefManager, meaning no connection was made, shows up here as a
			// NullPointerException and is reported as false.
			return false;
		}
	}

	/**
	 * Given the string name of the flow, query the scheduler to see if it has a
	 * definition for it.
	 * 
	 * @param name
	 * @return true if the flow exists.
	 */
	private boolean flowExists(String name) {
		try {
			JFFlow jfflow = m_flowDefManager.getFlow(name);
			if (null != jfflow) {
				return true;
			}
		} catch (JFException ex) {
			// A scheduler error is treated as "no such flow". An I/O error is treated as "exists",
			// so removeFlow reports a SchedulerException and not an unsupported operation.
			ex.printStackTrace();
			return false;
		} catch (IOException ex) {
			ex.printStackTrace();
			return true;
		}
		return false;
	}

	/**
	 * Using the FlowHistory object kill the running instance of the Flow on the
	 * server.
	 * 
	 * @param flowInstance
	 *            to kill.
	 */
	public boolean killFlowInstance(FlowHistory flowInstance)
			throws SchedulerException {
		if (flowInstance instanceof LSFFlowHistory) {
			try {
				m_flowMgr.killInstance(flowInstance.getID());
				return true;
			} catch (JFException jfe) {
				throw new SchedulerException(jfe.toString());
			} catch (IOException ioe) {
				throw new SchedulerException(ioe.toString());
			}
		}
		return false;
	}

	/**
	 * Given the flow, return the last id of a running instance of the flow on
	 * the server.
	 * 
	 * @param flow
	 *            to find the latest instance
	 * @return flowID
	 * @throws SchedulerException
	 */
	public long getFlowInstance(DeployedFlow flow) throws SchedulerException {
		// -2 is returned when no instance matches. Instance ids only grow, so the highest matching
		// id is the latest instance.
		long flowID = -2L;

		try {
			JFFilter userFilter = new JFFilter();

			if ((null != m_userid) && m_userid.length() != 0) {
				userFilter.setUser(m_userid);
			} else {
				// Without an explicit user id, the UID cached at logon for this server is used. No
				// cached logon means no connection has succeeded, and that is reported as an
				// error.
				Properties configs = (Properties) m_cachedLogins
						.get(m_schedulingServer.getId());
				if (configs == null) {
					// Can't connect to the server to do anything we are
					// definitly not finished.
					SchedulerException ex = new SchedulerException(m_bundle
							.getString("LSFScheduler.UnableToConnectToScheduler.txt")); //$NON-NLS-1$
					throw ex;
				}
				userFilter.setUser(configs.getProperty("UID")); //$NON-NLS-1$
			}
			JFPseudoFlowInstance[] instances = m_flowMgr
					.getPseudoInstances(userFilter);
			int numInstances = instances.length;

			String flowname = genNormalizedFlowName(userFilter.getUser(), flow
					.getMetadataObject());
			for (int i = 0; i < numInstances; i++) {
				String fname = instances[i].getFlowName();
				if (fname.equalsIgnoreCase(flowname)) {
					long id = instances[i].getInstanceId();
					if (id > flowID) {
						flowID = id;
					}
				}
			}
			return flowID;
		} catch (MdException mde) {
			SchedulerException ex = new SchedulerException(mde
					.getLocalizedMessage());
			throw ex;
		} catch (JFException jfe) {
			SchedulerException ex = new SchedulerException(jfe.toString());
			throw ex;
		} catch (IOException ioe) {
			SchedulerException ex = new SchedulerException(ioe
					.getLocalizedMessage());
			throw ex;
		}
	}

	/**
	 * Obtain an all Flow Instances Flow History Object List for the given
	 * scheduling server.
	 * 
	 * @return List of LSFFlowHistory objects, never null
	 */
	public List getAllFlowHistory() throws SchedulerException {
		if (false == (null != m_flowMgr)) {
			if (makeUserConnection(m_schedulingServer)) {
				try {
					m_flowMgr = new JFFlowManager();
				} catch (JFException e) {
				}
			}
		}
		return getFlowHistoryList(m_flowMgr, null, null, 0, false);
	}

	/**
	 * Obtain the Flow History for the given DeployedFlow
	 * 
	 * @param flow
	 *            to use to find its history.
	 * @return List of LSFFlowHistory objects.
	 */
	public List getFlowHistoryList(DeployedFlow flow)
			throws SchedulerException {
		return getFlowHistoryList(flow, 0);
	}

	/**
	 * Obtain the most recent FlowObject History of a non-unknown state for
	 * the given flow. If the history could not be found than null will be
	 * returned.
	 * 
	 * @param flow
	 *            to use to find its history.
	 * @return LSFFlowHistory object or null when none is found.
	 */
	public FlowHistory getFlowHistory(DeployedFlow flow)
			throws SchedulerException {

		// Look for the job and/or flow instances which started with the given
		// name.
		try {
			String user = m_userid;
			if ((null == m_userid) || m_userid.length() == 0) {
				Properties configs = (Properties) m_cachedLogins
						.get(m_schedulingServer.getId());
				if (configs == null) {
					// Can't connect to the server to do anything we are
					// definitly not finished.
					SchedulerException ex = new SchedulerException(m_bundle
							.getString("LSFScheduler.UnableToConnectToScheduler.txt")); //$NON-NLS-1$
					throw ex;
				}
				user = configs.getProperty("UID"); //$NON-NLS-1$
			}

			Set flowNames = new HashSet();
			String flowname = genNormalizedFlowName(user, flow
					.getMetadataObject());
			flowNames.add(flowname);

			if (false == (null != m_flowMgr)) {
				if (makeUserConnection(m_schedulingServer)) {
					try {
						m_flowMgr = new JFFlowManager();
					} catch (JFException e) {
					}
				}
			}
			List list = getFlowHistoryList(m_flowMgr, user, flowNames, 1, true);
			if (list.size() <= 0) {
				return null;
			} else {
				return (LSFFlowHistory) list.get(0);
			}
		} catch (MdException mde) {
			SchedulerException ex = new SchedulerException(mde
					.getLocalizedMessage());
			throw ex;
		} catch (IOException ioe) {
			SchedulerException ex = new SchedulerException(ioe
					.getLocalizedMessage());
			throw ex;
		}
	}

	/**
	 * Obtain the FlowObject History for the given DeployedFlow limited to the
	 * instance request counts
	 * 
	 * @param flow
	 *            to use to find its history.
	 * @param count
	 *            of the number of returned flows
	 * @return List of LSFFlowHistory objects.
	 */
	public List getFlowHistoryList(DeployedFlow flow, int count)
			throws SchedulerException {
		try {
			String user = m_userid;
			if ((null == m_userid) || m_userid.length() == 0) {
				Properties configs = (Properties) m_cachedLogins
						.get(m_schedulingServer.getId());
				if (configs == null) {
					// Can't connect to the server to do anything we are
					// definitly not finished.
					SchedulerException ex = new SchedulerException(m_bundle
							.getString("LSFScheduler.UnableToConnectToScheduler.txt")); //$NON-NLS-1$
					throw ex;
				}
				user = configs.getProperty("UID"); //$NON-NLS-1$
			}
			Set flowNames = new HashSet();
			String flowname = genNormalizedFlowName(user, flow
					.getMetadataObject());
			flowNames.add(flowname);

			if (false == (null != m_flowMgr)) {
				if (makeUserConnection(m_schedulingServer)) {
					try {
						m_flowMgr = new JFFlowManager();
					} catch (JFException e) {
					}
				}
			}
			return getFlowHistoryList(m_flowMgr, user, flowNames, count, false);
		} catch (MdException mde) {
			SchedulerException ex = new SchedulerException(mde
					.getLocalizedMessage());
			throw ex;
		} catch (IOException ioe) {
			SchedulerException ex = new SchedulerException(ioe
					.getLocalizedMessage());
			throw ex;
		}
	}

	/**
	 * Obtain the FlowObject History for the given userid.
	 * <p>
	 * If count <= 0 than return all history, otherwise return the history up to
	 * the size of the count.
	 * 
	 * @param userid
	 *            whose history is wanted
	 * @param count
	 *            of the number of returned flows
	 * @return List of LSFFlowHistory objects.
	 */
	public List getFlowHistoryList(String userid, int count)
			throws SchedulerException {
		if (false == (null != m_flowMgr)) {
			if (makeUserConnection(m_schedulingServer)) {
				try {
					m_flowMgr = new JFFlowManager();
				} catch (JFException e) {
				}
			}
		}
		return getFlowHistoryList(m_flowMgr, userid, null, count, false);
	}

	/**
	 * Obtain the FlowObject History for the given user and the given flow list
	 * which contains DeployedFlow objects.
	 * <p>
	 * If count <= 0 than return all history, otherwise return the history up to
	 * the size of the count.
	 * 
	 * @param userid
	 *            who to match against the list of deployed flows
	 * @param flowList
	 *            contains DeployedFlow objects
	 * @param count
	 *            of the number of returned flows
	 * @return List of LSFFlowHistory objects.
	 */
	public List getFlowHistoryList(String userid, List flowList, int count)
			throws SchedulerException {
		Set flowNames = new HashSet();
		Iterator flowListI = flowList.iterator();
		try {
			while (flowListI.hasNext()) {
				DeployedFlow flow = (DeployedFlow) flowListI.next();
				String flowname = genNormalizedFlowName(userid, flow
						.getMetadataObject());
				flowNames.add(flowname);
			}

			if (false == (null != m_flowMgr)) {
				if (makeUserConnection(m_schedulingServer)) {
					try {
						m_flowMgr = new JFFlowManager();
					} catch (JFException e) {
					}
				}
			}

			return getFlowHistoryList(m_flowMgr, userid, flowNames, count, false);
		} catch (MdException mde) {
			SchedulerException ex = new SchedulerException(mde
					.getLocalizedMessage());
			throw ex;
		} catch (RemoteException re) {
			SchedulerException ex = new SchedulerException(re
					.getLocalizedMessage());
			throw ex;
		}
	}

	/**
	 * Given the flow instance and flow states understood by the scheduler return
	 * the finish time of the flow.
	 * @param id of the flow instance 
	 * @return finish time
	 */
	public Date getFinishTime(long id) throws SchedulerException {
		try {
			if (id < 0) {
				return null;
			}
			return m_flowMgr.getInstance(id).getFinishTime();
		} catch (JFException jfe) {
			SchedulerException ex = new SchedulerException(jfe.toString());
			throw ex;
		} catch (IOException ioe) {
			SchedulerException ex = new SchedulerException(ioe
					.getLocalizedMessage());
			throw ex;
		} catch (NullPointerException npe) {
			SchedulerException ex = new SchedulerException(npe
					.toString());
			throw ex;
		}		
	}
	
	/**
	 * Given the flow instance and flow states understood by the scheduler return
	 * the start time of the flow.
	 * @param id of the flow instance 
	 * @return start time
	 */
	public Date getStartTime(long id) throws SchedulerException {
		try {
			if (id < 0) {
				return null;
			}
			return m_flowMgr.getInstance(id).getStartTime();
		} catch (JFException jfe) {
			SchedulerException ex = new SchedulerException(jfe.toString());
			throw ex;
		} catch (IOException ioe) {
			SchedulerException ex = new SchedulerException(ioe
					.getLocalizedMessage());
			throw ex;
		}		
	}
	
	/**
	 * Given the flow instance and using the flow states understood by the scheduler, 
	 * return the instance state of flow corresponding to the scheduling server states.
	 * 
	 * @param id of the flow instance 
	 * @return one of the FlowHistory states, or -1.
	 * @see FlowHistory
	 */
	public int getState(long id) throws SchedulerException {
		try {
			if (id < 0) {
				return -1;
			}
			// convert the scheduler states to our defined states.
			int state = m_flowMgr.getInstance(id).getState();
			// Maps scheduler instance states 0 to 5 onto the FlowHistory state codes. Unknown
			// states give -1. For example, scheduler state 0 becomes 5 and state 2 becomes 0.
			switch (state) {
				case 0:	return 5;
				case 1:	return 3;
				case 2:	return 0;
				case 3:	return 1;
				case 4:	return 2;
				case 5:	return 4;
			}
			return -1;
		} catch (JFException jfe) {
			SchedulerException ex = new SchedulerException(jfe.toString());
			throw ex;
		} catch (IOException ioe) {
			SchedulerException ex = new SchedulerException(ioe
					.getLocalizedMessage());
			throw ex;
		}		
	}


	/**
	 * Given the flow instance and using the flow statuses understood by the 
	 * scheduler, return the instance status of a flow object.
	 * 
	 * @param id of the flow instance 
	 * @return status of flow instance
	 */
	public int getStatus(long id) throws SchedulerException {
		try {
			if (id < 0) {
				SchedulerException ex = new SchedulerException(
					m_bundle.getString("LSFScheduler.NoInstance.txt"), //$NON-NLS-1$
					LSFScheduler.class,
					"LSFScheduler.NoInstance.txt", null); //$NON-NLS-1$
				throw ex;
			}
			return m_flowMgr.getInstance(id).getStatus();
		} catch (JFException jfe) {
			SchedulerException ex = new SchedulerException(jfe.toString());
			throw ex;
		} catch (IOException ioe) {
			SchedulerException ex = new SchedulerException(ioe
					.getLocalizedMessage());
			throw ex;
		}		
	}
	
	protected boolean maketheConnection(String user, String pass)
			throws SchedulerException {
		boolean cachedConfig = false;
		// Logons are cached per scheduling server. When a cache entry exists and no user is
		// passed, the cached UID, PWD and host are reused, and cachedConfig stops
		// __maketheconnection from writing them back again.
		Properties configs = (Properties) m_cachedLogins
				.get(m_currentSchedulingServer);
		{
			try {
				if (null == configs) {
					// no logon information from the aliases, just create a
					// session using the possible userid
					configs = new Properties();
					TCPIPConnection connection = (TCPIPConnection) m_schedulingServer
							.getSourceConnections().get(0);
					m_host = connection != null ? connection.getHostName() : ""; //$NON-NLS-1$
					m_port = connection != null ? Integer.toString(connection
							.getPort()) : ""; //$NON-NLS-1$
					// An explicit user only replaces the stored credentials when either of them is
					// still null. After that, the earlier identity stays in use for new
					// connections.
					if ((null == m_userid) || (null == m_password)) {
						m_userid = user;
						m_password = pass;
					}
					configs.setProperty("JS_HOST", m_host); //$NON-NLS-1$
					configs.setProperty("JS_PORT", m_port); //$NON-NLS-1$
					configs.setProperty("JS_CONN_TIMEOUT", "0"); //$NON-NLS-1$ //$NON-NLS-2$
					configs.setProperty("JS_LOGIN_REQUIRED", "true"); //$NON-NLS-1$ //$NON-NLS-2$
					// The time-zone, home and template-directory settings are sent only to servers
					// whose product name is the current product.
					if (m_schedulingServer.getProductName()
							.compareTo(PRODUCTNAME) == 0) {
						configs.setProperty("JS_TIME_ZONE", m_timeZone); //$NON-NLS-1$
						if (null != m_jsHome) {
							configs.setProperty("JS_HOME", m_jsHome); //$NON-NLS-1$
						}
						configs.setProperty("JS_TEMPLATE_DIR", m_templatedir); //$NON-NLS-1$
					}
				} else {
					// if no userid is passed in than reset the server id and
					// use the one that was previously supplied by some other
					// means.
					if (null == user) {
						m_userid = configs.getProperty("UID"); //$NON-NLS-1$
						m_password = configs.getProperty("PWD"); //$NON-NLS-1$
						m_host = configs.getProperty("JS_HOST"); //$NON-NLS-1$
						cachedConfig = true;
					} else {
						m_userid = user;
						m_password = pass;
						m_host = configs.getProperty("JS_HOST"); //$NON-NLS-1$
						cachedConfig = false;
					}
				}
				return __maketheconnection(m_schedulingServer.getId(), configs,
						cachedConfig);
			} catch (RemoteException re) {
				// TODO need to handle this at some point
			} catch (MdException mde) {
				// TODO need to handle this at some point
			}
			return false;
		}
	}

	public boolean closeConnection() {
		super.closeConnection();
		m_flowDefManager = null;
		m_calMgr = null;
		m_flowMgr = null;
		return true;
	}

	public boolean isConnected() {
		return m_connected;
	}

	public String getCurrentUserID() {
		if ((null == m_userid) && (null != m_schedulingServer)) {
			try {
				Properties configs = (Properties) m_cachedLogins
						.get(m_schedulingServer.getId());
				if (configs == null) {
					return null;
				}
				return configs.getProperty("UID"); //$NON-NLS-1$
			} catch (RemoteException ex) {
				return null;
			}
		}
		return m_userid;
	}

	/**
	 * Given a flow name use the scheduler maps to determine if the flow is
	 * known to that scheduler domain.
	 * 
	 * @param id
	 * @return true if the scheduler domain contains a flow with this name.
	 */
	public boolean isFlowScheduled(String id) {
		// Any successful lookup counts as scheduled. Only scheduler or I/O errors give false, and
		// a null manager throws.
		try {
			m_flowDefManager.getFlow(id);
		} catch (JFException jfe) {
			return false;
		} catch (IOException ioe) {
			return false;
		}
		return true;
	}

	/**
	 * Given a flow that should be in the scheduler domain attempt to see
	 * if it is actually there using the scheduler server and connection.
	 * <p>
	 * If the lookup fails, the submitted state recorded on the flow is
	 * returned.
	 * 
	 * @param flow
	 * @return true if the scheduler domain contains a flow with this name.
	 */
	public boolean isFlowScheduled(DeployedFlow flow) {
		try {
			if (false == (null != m_flowDefManager)) {
				if (makeUserConnection(m_schedulingServer)) {
					try {
						m_flowDefManager = new JFFlowDefinitionManager();
					} catch (JFException e) {
					}
				}
			}
			// Any failure, including a missing connection, falls back to the submitted flag stored
			// on the flow.
			String flowname = genFlowName(flow.getMetadataObject());
			m_flowDefManager.getFlow(flowname);
		} catch (Exception ex) {
			try {
				return flow.isFlowSubmitted();
			} catch (Exception mde) {
			}
			return false;
		}
		return true;
	}

	public String getName() throws SchedulerException {
		try {
			if (null != m_schedulingServer) {
				return m_schedulingServer.getName();
			}
			return m_bundle.getString("LSFScheduler.GeneralName.txt"); //$NON-NLS-1$
		} catch (RemoteException re) {
			SchedulerException ex = new SchedulerException(re
					.getLocalizedMessage());
			throw ex;
		}
	}

	public String getHost() {
		if (m_host != null) {
			return m_host;
		}
		return ""; //$NON-NLS-1$
	}

	/**
	 * Converts characters from Latin-1 high character set to our
	 * seven-bit ASCII "equivalent". Note that we're not actually trying
	 * to convert this to any reasonable/practical "equivalent", but are
	 * merely trying to convert the high Latin-1 characters to the 7-bit
	 * range in a very general approximation. The table is indexed by the
	 * character value minus 0x80.
	 */
	private static final String
	cLatin1_HighASCIITo7BitASCII =
	// 0 1 2 3 4 5 6 7 8 9 A B C D E F
	// 80-9F (C1 controls)
	"________________________________"+ //$NON-NLS-1$
	// A0-AF
	"________________"+ //$NON-NLS-1$
	// B0-BF
	"________________"+ //$NON-NLS-1$
	// c0-cf diacritical capitals
	"AAAAAAACEEEEIIII"+ //$NON-NLS-1$
	// d0-df funky chars
	"DNOOOOOxOUUUUY_S"+ //$NON-NLS-1$
	// e0-ef diacritical lowercase small letters
	"aaaaaaaceeeeiiii"+ //$NON-NLS-1$
	// f0-ff funky chars
	"onooooo_ouuuuy_y"; //$NON-NLS-1$

	/**
	 * The table covers characters 0x80 to 0xFF, indexed by value minus 0x80. For example, 0xE9
	 * maps to index 0x69, which is 'e'. Values outside the table give the substitution character.
	 */
	private static char Latin1_HighASCIITo7BitASCII ( int ch ) {
		try{
			int c = ch - 0x80;
			return cLatin1_HighASCIITo7BitASCII.charAt(c);
		} catch ( RuntimeException ex ){
			return MetaUtilities.SUBCHAR;		
		}
	}

	public String makeValidFlowname(String nameStr) {
		try{
			// Servers with the older class identifier, or at version 3.0, need plain seven-bit
			// flow names, so they are mapped character by character. Later servers use the
			// scheduler's own name rules.
			if ((m_schedulingServer.getClassIdentifier()
						.compareTo("d7111ce7-c910-4227-8b3d-af4533660891") == 0) //$NON-NLS-1$
					|| (m_schedulingServer.getMajor() == 3)
					&& (m_schedulingServer.getMinor() == 0)) {
				// older scheduler versions need plain seven-bit flow names
				int slen = nameStr.length();

				for (int i = 0; i < slen; i++) {
					// Fix up high ASCII characters
					char c = nameStr.charAt(i);
					if (c>0x7F) {
						if (c < 0x100) {
							// replace() changes every copy of this character in the string, so
							// later occurrences are already converted when the loop reaches them.
							nameStr = nameStr.replace(c, Latin1_HighASCIITo7BitASCII(c));
						} else {
							nameStr = nameStr.replace(c, this.getSubstitutionChar());
						}
					} else {
						if ((MetaUtilities.INVALIDFLOWNAMECHARACTERS.indexOf(c)) != -1) {
							nameStr = nameStr.replace(c, this.getSubstitutionChar());
						}
					}
				}
				return nameStr;
			} else {
				return JFUtility.makeValidJobFlowIdentity(nameStr, this.getSubstitutionChar());
			}
		} catch (RemoteException ex){
			return MetaUtilities.makeValidFlowName(nameStr);
		}
	}

	public boolean isValidFlowName(String name) {
		return JFUtility.isValidJobFlowIdentity(name);
	}

	public String makeValidJobName(String nameStr) {
		return MetaUtilities.makeValidJobName(nameStr);
	}

	public boolean isValidJobName(String name) {
		return LSFJob.isValidName(name);
	}

	public String getInvalidChars(boolean flow) {
		if (flow) {
			return " ][:;)(#$/"; //$NON-NLS-1$
		}
		return LSFJob.getInValidChars();
	}

	public TimeDependencyInterface showTimeDependencyDialog(Frame owner,
			String title, EventListItem entry, ArrayList timeEvents)
			throws SchedulerException {
		if (false == (null != m_flowMgr)) {
			if (makeUserConnection(m_schedulingServer)) {
				try {
					m_flowMgr = new JFFlowManager();
				} catch (JFException e) {
					e.printStackTrace();
				}
			}
		}
		// TODO do we need to use a physical dialog here to get time event?
		entry.putProperty("schObject", this); // lets the entry build condition strings later //$NON-NLS-1$
		TimeDependencyInterface dlg = null;
		if (MetaUtilities.usePortableTimeEvent()) {
			dlg = new TimeEventDialogIMPL(owner, title, this, entry, timeEvents);
		} else {
			dlg = new LSFTimeEventDialog(owner, title, entry, timeEvents);
		}
		dlg.makeVisible();
		return dlg;
	}

	public TimeDependencyInterface showTimeDependencyDialog(Frame owner,
			String title, ArrayList timeEvents) throws SchedulerException {
		if (false == (null != m_flowMgr)) {
			if (makeUserConnection(m_schedulingServer)) {
				try {
					m_flowMgr = new JFFlowManager();
				} catch (JFException e) {
				}
			}
		}

		TimeDependencyInterface dlg = null;
		if (MetaUtilities.usePortableTimeEvent()) {
			dlg = new TimeEventDialogIMPL(owner, title, this, timeEvents);
		} else {
			dlg = new LSFTimeEventDialog(owner, title, this, timeEvents);
		}
		dlg.makeVisible();
		return dlg;
	}

	public FileDependencyInterface showFileDependencyDialog(Frame owner,
			String title, EventListItem entry, ArrayList fileEvents)
			throws SchedulerException {
		entry.putProperty("schObject", this); // lets the entry build condition strings later //$NON-NLS-1$
		FileDependencyInterface dlg = new LSFFileEventDialog(owner, title,
				entry, fileEvents);
		dlg.makeVisible();
		return dlg;
	}

	public FileDependencyInterface showFileDependencyDialog(Frame owner,
			String title, ArrayList fileEvents) throws SchedulerException {
		FileDependencyInterface dlg = new LSFFileEventDialog(owner, title,
				this, fileEvents);
		dlg.makeVisible();
		return dlg;
	}

	public boolean areQueues() {
		return true;
	}

	public List getQueues() {
		Vector list = null;
		try {
			if (false == m_connected) {
				if (!makeUserConnection(m_schedulingServer)) {
					// can't do anything without connection, but we may be
					// in a manual scheduling scenario and be okay.
				}
			}
			JFAdminManager adminMgr = new JFAdminManager();
			String[] tmpqueues = adminMgr.getQueues();
			// Index 0 is always the default-queue entry, followed by the server's queues in order.
			// Connection or scheduler errors give null.
			int numqueues = tmpqueues.length + 1; // need to add an extra for
			// the default queue.
			if (numqueues > 0) {
				list = new Vector();
				list.add(0, LSFJob.UseDefaultQueue);
				for (int i = 1; i < numqueues; i++) {
					list.add(i, tmpqueues[i - 1]);
				}
			}
			return list;
		} catch (IOException ioe) {
			return null;
		} catch (NullPointerException npe) {
			return null;
		} catch (JFException jfe) {
			return null;
		}
	}

	/**
	 * Always attempt to show an AdvanceProperties dialog and return the
	 * resulting property string which can be modified outside of the
	 * scheduler dialog values.
	 * 
	 * @param owner
	 * @param title
	 * @param editable
	 * @param flow
	 * @param job
	 * @param sasmetaObj
	 * @param sascmd
	 * @return
	 */
	public String showAdvanceProperties(Frame owner, String title,
			boolean editable, FlowInfo flow, DeployedJob job,
			Root sasmetaObj, String sascmd) {
		return LSFJob.showAdvanceProperties(owner, this, title, editable, flow,
				job.getDeployedJobObject(), sasmetaObj, job.getBatchServer(),
				sascmd);
	}

	public String genResourceSyntax(String resource) {
		return LSFJob.genResourceSyntax(resource);
	}

	public boolean updateCmdLine(Root sasmetaObj, String cmdLine) {
		return LSFJob.updateCmdLine(sasmetaObj, cmdLine);
	}

	public ServerComponent getServerComponent() {
		return m_schedulingServer;
	}

	public boolean isHistorySupported() {
		return true;
	}

	public boolean isJobDependenciesEnabled() {
		return true;
	}

	/**
	 * validateVersion - this run-time call is used to validate the version of the 
	 * scheduler that is associated with the underlying lsf api. It connects to
	 * the server, asks for its version and, when the identifiers of the server
	 * component do not match that version, updates the server component.
	 * 
	 * @param schedulingServer being validated
	 * @throws SchedulerException
	 * @return boolean true if the schedulingServer's metadata is correct false if not.
	 */
	public static boolean validateVersion(ServerComponent schedulingServer, String user, String password) throws MdException, SchedulerException {
		if (null == schedulingServer) return false;

		boolean update = false;
		try {
			String prodname = schedulingServer.getProductName();
			final int major = schedulingServer.getMajor();
			final int minor = schedulingServer.getMinor();
			final String softver = schedulingServer.getSoftwareVersion();
			
			Properties configs = new Properties();
			TCPIPConnection connection = (TCPIPConnection)schedulingServer.getSourceConnections().get(0);
			String host = (connection != null) ? connection.getHostName() : "";
			String port = (connection != null) ? Integer.toString(connection.getPort()) : "";
			configs.setProperty("JS_HOST", host); //$NON-NLS-1$
			configs.setProperty("JS_PORT", port); //$NON-NLS-1$
			configs.setProperty("JS_CONN_TIMEOUT", "0"); //$NON-NLS-1$ //$NON-NLS-2$
			configs.setProperty("JS_LOGIN_REQUIRED", "true"); //$NON-NLS-1$ //$NON-NLS-2$
			JFConfigManager.init(configs);
			String passwd = SasPasswordString.decode(password);
			JFLoginManager.login(user, passwd);
			// The server version reported at logon decides the product name, version and class
			// identifier written back to metadata. Metadata is saved only when a value actually
			// changed. An unrecognised version returns false without changing anything.
			JFVersion version = JFConfigManager.getServerVersion(true);

			if (version.compareTo("6.2") == 0) {
				if (0 != prodname.compareTo(PRODUCTNAME)) {
					update = true;
					schedulingServer.setProductName(PRODUCTNAME);
				}
				if (major != 7) {
					update = true;
					schedulingServer.setMajor(7);
				}
				if (minor != 0) {
					update = true;
					schedulingServer.setMinor(0);
				}
				if (0 != softver.compareToIgnoreCase("7.0")) {
					update = true;
					schedulingServer.setSoftwareVersion("7.0");
				}
				if (schedulingServer.getClassIdentifier().compareTo("d7111ce7-c910-4227-8b3d-af4533660891") == 0) {
					// need to update this value 
					update = true;
					schedulingServer.setClassIdentifier("a1661499-5d7d-4fcc-8fc3-c6509853e116");
				}
			} else if (version.compareTo("6.1") == 0) {
				if (0 != prodname.compareTo(PRODUCTNAME)) {
					update = true;
					schedulingServer.setProductName(PRODUCTNAME);
				}
				if (major != 3) {
					update = true;
					schedulingServer.setMajor(3);
				}
				if (minor != 1) {
					update = true;
					schedulingServer.setMinor(1);
				}
				if (0 != softver.compareToIgnoreCase("3.1")) {
					update = true;
					schedulingServer.setSoftwareVersion("3.1");
				}
				if (schedulingServer.getClassIdentifier().compareTo("d7111ce7-c910-4227-8b3d-af4533660891") == 0) {
					// need to update this value 
					update = true;
					schedulingServer.setClassIdentifier("a1661499-5d7d-4fcc-8fc3-c6509853e116");
				}
			} else if (version.compareTo("6.0") == 0) {
				if (0 != prodname.compareTo(PRODUCTNAME)) {
					update = true;
					schedulingServer.setProductName(PRODUCTNAME);
				}
				if (major != 3) {
					update = true;
					schedulingServer.setMajor(3);
				}
				if (minor != 0) {
					update = true;
					schedulingServer.setMinor(0);
				}
				if (0 != softver.compareToIgnoreCase("3.0")) {
					update = true;
					schedulingServer.setSoftwareVersion("3.0");
				}
				if (schedulingServer.getClassIdentifier().compareTo("d7111ce7-c910-4227-8b3d-af4533660891") == 0) {
					// need to update this value 
					update = true;
					schedulingServer.setClassIdentifier("a1661499-5d7d-4fcc-8fc3-c6509853e116");
				}
			} else if (version.compareTo("") == 0) {
				if (0 != prodname.compareTo(OLDPRODUCTNAME)) {
					update = true;
					schedulingServer.setProductName(OLDPRODUCTNAME);
				}
				if (major != 5) {
					update = true;
					schedulingServer.setMajor(5);
				}
				if (minor != 31) {
					update = true;
					schedulingServer.setMinor(31);
				}
				if (0 != softver.compareToIgnoreCase("5.31")) {
					update = true;
					schedulingServer.setSoftwareVersion("5.31");
				}
				if (schedulingServer.getClassIdentifier().compareTo("a1661499-5d7d-4fcc-8fc3-c6509853e116") == 0) {
					// need to update this value 
					update = true;
					schedulingServer.setClassIdentifier("d7111ce7-c910-4227-8b3d-af4533660891");
				}
			} else {
				// if the product is not LSF than this route cannot work for us.
				return false;
			}
			if (update) {
				schedulingServer.updateMetadataAll();
			}
			return true;
		} catch (java.lang.NullPointerException npe) {
			npe.printStackTrace();
			return false;
		} catch (JFException jfe) {
			jfe.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} catch (SasPasswordEncodingException e) {
			e.printStackTrace();
		} catch (LoginException e) {
			e.printStackTrace();
		}
		{	
			// It may still be valid make sure it does not have a bad classid state.
			try {
				if (schedulingServer.getClassIdentifier().compareTo("d7111ce7-c910-4227-8b3d-af4533660891") == 0) {
					// need to update this value 
					schedulingServer.setClassIdentifier("a1661499-5d7d-4fcc-8fc3-c6509853e116");
					schedulingServer.updateMetadataAll();
				}
			} catch ( RemoteException re ){
			}
		}
		return false;
	}
	
	/**
	 * Determine whether a connection is needed to handle time events. No
	 * connection is needed when portable time events are used; older
	 * scheduler versions need one.
	 * 
	 * @return false if no connection needed
	 */
	public boolean isConnectionNeededForTimeEvents() {
		try {
			if( MetaUtilities.usePortableTimeEvent())
					return false;
			// Older-class or version 3.0 servers need a connection to edit time events, unless
			// portable time events are used. A remote error is treated as needing one.
			if ((m_schedulingServer.getClassIdentifier()
					.compareTo("d7111ce7-c910-4227-8b3d-af4533660891") == 0) //$NON-NLS-1$
					|| (m_schedulingServer.getMajor() == 3)
					&& (m_schedulingServer.getMinor() == 0)) {
				return true;
			}
		} catch (NullPointerException npe) {
			return false;
		} catch ( RemoteException re ){
			return true;
		}
		return false;
	}
	
	/**
	 * True this needs a connection to the LSF server.
	 * 
	 * @return true
	 */
	public boolean isConnectionNeededForAdvanceProperties() {
		return true;
	}
	
	public boolean isTimeDependenciesEnabled() {
		return true;
	}

	public boolean isFileDependenciesEnabled() {
		return true;
	}

	public List getAllSupportedEventTypes() {
		return LSFJobEvent.getAllEvents();
	}

	protected boolean __maketheconnection(String serverID, Properties configs, boolean cachedConfig)
			throws SchedulerException {
		boolean connected = false;
		SchedulerException ex = null;
		InvalidParameterException ipe = null;
		// The configuration is applied before logging in. Logon needs a non-empty m_userid, and
		// m_password is expected in encoded form because it is decoded here.
		JFConfigManager.init(configs);
		try {
			if ((null != m_userid) && (m_userid.length() != 0)) {
				String password = SasPasswordString.decode(m_password);
				JFLoginManager.login(m_userid, password);
				connected = true;
				// The managers are created only after a successful logon. Callers test them for
				// null to tell whether a connection exists.
				m_lastSchedulingServer = m_currentSchedulingServer;
				m_flowDefManager = new JFFlowDefinitionManager();
				m_calMgr = new JFCalendarManager();
				m_flowMgr = new JFFlowManager();
			} else {
				connected = false;
			}
		} catch (SasPasswordEncodingException pe){
			// On bad credentials the stored id and password are cleared, so the next attempt does
			// not retry them. A server-unavailable error keeps them and is thrown as
			// InvalidParameterException, after any SchedulerException.
			m_userid = null;
			m_password = null;
			ex = new SchedulerException(
					MetaUtilities.messageString(
							m_bundle
							.getString("LSFScheduler.LogonFailure.message.fmt"), //$NON-NLS-1$
							getHost()), LSFScheduler.class,
					"LSFScheduler.LogonFailure.message.fmt", //$NON-NLS-1$
					new Object[] { getHost() });
		} catch ( ServerLoginException se ){
			ipe = new InvalidParameterException(
					MetaUtilities.messageString(
							m_bundle.getString("LSFScheduler.NoServerAvailable.fmt"), //$NON-NLS-1$
							getHost()));
		} catch (LoginException le) {
			m_userid = null;
			m_password = null;
			ex = new SchedulerException(
					MetaUtilities.messageString(
							m_bundle
							.getString("LSFScheduler.LogonFailure.message.fmt"), //$NON-NLS-1$
							getHost()), LSFScheduler.class,
					"LSFScheduler.LogonFailure.message.fmt", //$NON-NLS-1$
					new Object[] { getHost() });
		} catch (SecurityException e) {
			m_userid = null;
			m_password = null;
			ex = new SchedulerException(
					MetaUtilities.messageString(
							m_bundle
							.getString("LSFScheduler.LogonFailure.message.fmt"), //$NON-NLS-1$
							getHost()), LSFScheduler.class,
					"LSFScheduler.LogonFailure.message.fmt", //$NON-NLS-1$
					new Object[] { getHost() });
		} catch (JFException e) {
			ex = new SchedulerException(
					MetaUtilities.messageString(
							m_bundle
							.getString("LSFScheduler.LogonFailure.message.fmt"), //$NON-NLS-1$
							getHost()), LSFScheduler.class,
					"LSFScheduler.LogonFailure.message.fmt", //$NON-NLS-1$
					new Object[] { getHost() });
		} finally {
			if (!connected) {
				// Can't connect to the server to do anything we are definitly
				// not finished.
			} else if (!cachedConfig) {
				// only cache the login when we successfully connected with
				// new values.
				configs.setProperty("UID", m_userid); //$NON-NLS-1$
				configs.setProperty("PWD", m_password); //$NON-NLS-1$
				m_cachedLogins.put(serverID, configs);
			}
		}
		if (null != ex) {
			throw ex;
		}
		if (null != ipe) {
			throw ipe;
		}
		return connected;
	}

	protected String genFlowName(String flowname,
			ServerComponent schedulingServer) throws RemoteException {
		return genFlowName(flowname, m_userid, schedulingServer);
	}

	protected String genFlowName(String flowname, String user,
			ServerComponent schedulingServer) throws RemoteException {
		// A name that already has a "user:" prefix at a position greater than 0 is returned
		// unchanged. Otherwise the prefix comes from the given user, then the cached login UID,
		// then the login stored for the server. That last lookup also sets m_userid and an encoded
		// m_password as a side effect. With no user found, the bare name is returned.
		if (flowname.indexOf(":") <= 0) { //$NON-NLS-1$
			if (null == user || user.length() <= 0) {
				if (null != schedulingServer) {
					Properties configs = (Properties) m_cachedLogins
							.get(schedulingServer.getId());
					String userid = configs != null ? configs.getProperty("UID") : null; //$NON-NLS-1$
					if (null == userid || userid.length() <= 0) {
						PasswordAuthentication l = null;
						try {
							l = MetaUtilities.getLoginIdentity(schedulingServer);
						} catch (MdException ex) {
						} catch (RuntimeException ex) {
							l = null;
						}
						if (null != l){ 
							m_userid = l.getUserName();
							try {
								m_password = SasPasswordString.encode("sas001", new String(l.getPassword())); //$NON-NLS-1$
							} catch (SasPasswordEncodingException e) {
								m_password = new String(l.getPassword());
							}
							if (null != m_userid && m_userid.length() > 0) {
								flowname = m_userid
									+ ":" + flowname; //$NON-NLS-1$
							}
						}
					} else {
						flowname = userid + ":" + flowname; //$NON-NLS-1$
					}
				}
			} else {
				flowname = user + ":" + flowname; //$NON-NLS-1$
			}
		}
		return flowname;
	}

	private static List getFlowHistoryList(JFFlowManager flowMgr, String userid,
			Set flowNames, int count, boolean noUnknownStates) throws SchedulerException {
		try {
			ArrayList returnList = new ArrayList();
			List list = JFUtility.getPseudoFlowInstanceList(userid, flowNames, count, noUnknownStates);
			Iterator i = list.iterator();
			while (i.hasNext()) {
				JFPseudoFlowInstance jfinstance = (JFPseudoFlowInstance) i
						.next();
				returnList.add(new LSFFlowHistory(jfinstance.getInstanceId(),
						jfinstance.getFlowName(), jfinstance.getInstanceName(),
						jfinstance.getState(), jfinstance.getStatus(),
						jfinstance.getStartTime(), jfinstance.getFinishTime()));
			}
			return returnList;
		} catch (JFException jfe) {
			SchedulerException ex = new SchedulerException(jfe.toString());
			throw ex;
		} catch (IOException ioe) {
			SchedulerException ex = new SchedulerException(ioe
					.getLocalizedMessage());
			throw ex;
		} catch (NullPointerException npe) {
			SchedulerException ex = new SchedulerException(npe.toString());
			throw ex;
		}
	}

	private Calendar makeCalendar(JFCalendar lsfcal) throws SchedulerException {
		return new LSFCalendar(lsfcal);
	}

	/**
	 * Builds the flow's exit condition from the selected jobs and subflows. activities[k] and
	 * events[k] must describe the same item. Slots past count stay null because the arrays are
	 * sized for every job and subflow. Level 3 uses condition 1 (any selected item), and every
	 * other level uses 0 (all selected items).
	 */
	private void setFlowComplete(JFFlow flow, int level, List jobList) {
		// Compute the list of job objects that need to be within the link event
		com.platform.LSFJobFlow.api.JFJob[] jobs = flow.getJobs();
		JFFlow[] subflows = flow.getFlows();
		int size = jobs.length + subflows.length;

		String[] activities = new String[size];
		JFEvent[] events = new JFEvent[size];

		// Now create the array of activities and the list of events that
		// correspond to the job objects. The values must share the same array
		// index.
		int count = 0;
		for (int i = 0; i < jobs.length; i++) {
			String jobName = jobs[i].getName();
			// Scheduler job names carry a "{...}" suffix that is cut off before comparing with the
			// metadata job names. A name without '{' throws StringIndexOutOfBoundsException.
			jobName = jobName.substring(0,jobName.indexOf("{"));
			if (jobList.contains(jobName)) {
				activities[count] = jobName;
				// State code 1 is passed for every selected job and subflow event.
				events[count] = new JFJobEvent(jobs[i], 1);
				count++;
			}
		}

		for (int i = 0; i < subflows.length; i++) {
			String subflowName = subflows[i].getName();
			if (jobList.contains(subflowName)) {
				activities[count] = subflowName;
				events[count] = new JFFlowEvent(subflows[i], 1);
				count++;
			}
		}

		int condition = 0;
		if (level == 3) {
			condition = 1;
		}

		JFLinkEvent exitEvent = new JFLinkEvent(events, condition);

		// Add it to the flow.
		flow.setExitCondition(activities, exitEvent);
	}

	/**
	 * Builds one JFFlow from a flow job's first activity, recursing into nested flows. m_jfFlow is
	 * a shared field, so a nested call saves the enclosing flow in holdFlow, builds the subflow
	 * into m_jfFlow, and restores the enclosing flow before returning. Without that restore, jobs
	 * added after a subflow would land in the subflow instead of the parent. Only the outermost
	 * flow gets a user-qualified name from genFlowName; nested flows keep their plain metadata
	 * names.
	 */
	private JFFlow processFlow(JFJob flow) throws MdException, JFException, IOException, InvalidParameterException, SchedulerException {

		JFFlow holdFlow = null;
		// Need to save the current job and flow being built if we are processing
		// a sub-flow
		if (null != m_jfFlow) {
			holdFlow = m_jfFlow;
		}
		
		TransformationActivity ta = (TransformationActivity) flow.getJobActivities().get(0);
		if ( null == ta ) return null;
		String flowname = flow.getName();
		if (null == holdFlow)
			flowname = genFlowName(flow);
		m_jfFlow = new JFFlow(flowname);
		m_jfFlow.setAttribute("EndBehaviour", "FlowContinue"); //$NON-NLS-1$ //$NON-NLS-2$
		m_jfFlow.setAttribute("Description", flow.getDesc()); //$NON-NLS-1$
		AssociationList steps = ta.getSteps();
		// Each top-level step starts a fresh successor trail with itself as m_topStep, so the
		// circular-dependency check only follows the chain reached from that step.
		// m_processedSteps is not reset here, so a step shared by several top-level steps is built
		// once and reused.
		for (int i = 0; i < steps.size(); i++) {
			m_successorObjects = new ArrayList();
			TransformationStep step = (TransformationStep) steps.get(i);
			m_topStep = step.getFQID();
			processStep(step);
			// It could be that we start at a SyncElement this is valid, and then
			// it will not have been encountered in the successor list, this
			// should not be added so just remove it.
			if ((m_successorObjects.size() > 0)
					&& ((String) m_successorObjects.get(0))
							.equalsIgnoreCase(m_topStep)) {
				m_successorObjects.remove(0);
			}
			if (m_successorObjects.contains(m_topStep)) {
				String flowName = m_dflow.getName();
	            // The trail is printed in reverse, most recently visited step first, so the
	            // message reads from the step that closed the loop back toward the top step.
	            StringBuffer buffer = new StringBuffer("\n"); //$NON-NLS-1$
	            for (int j = m_successorObjects.size(); j > 0; j--) {
					buffer.append("  " + m_successorObjects.get(j - 1) + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
				}
				String traceback = buffer.toString();
				String jobName = null;
				try {
					jobName = ((JFJob)step.getTransformations().get(0)).getName();
				} catch ( ArrayIndexOutOfBoundsException e){
					jobName = step.getName();
				}
				InvalidParameterException ex = new InvalidParameterException(MetaUtilities.messageString(
						m_bundle
								.getString("LSFScheduler.CircularDependencies.Exception.fmt"), //$NON-NLS-1$
						jobName, flowName, traceback));
				throw ex;
			}
		}

		// Now we have to set the overall job object to the new job object.
		if (null != holdFlow) {
			JFFlow returnJob = m_jfFlow;
			m_jfFlow = holdFlow;
			return returnJob;
		} else {
			return m_jfFlow;
		}
	}

	/**
	 * Grab the scheduling details of the step and strip out any host
	 * selection from them.
	 * 
	 * @param step
	 * @throws RemoteException
	 * @throws MdException
	 */
	public static boolean cleanSchedulingDetails(TransformationStep step) throws RemoteException, MdException{
		String details = DeployedJob.getSchedulingDetails(step);
		com.platform.LSFJobFlow.api.JFJob jfJob = new com.platform.LSFJobFlow.api.JFJob();
		try {
			jfJob.initFromDefinition(details);
			// drop the hostselect property from the scheduling details.
			jfJob.setAttribute("HostSelect", "");
			return DeployedJob.setSchedulingDetails(step, jfJob.generateDefinition());
		} catch (JFException jfe) {
		} catch (IOException e) {
		}
		return false;
	}
	
	// recurse through the steps to make the implied dependencies in the flow.
	private Object processStep(TransformationStep step) throws MdException,
			JFException, IOException, InvalidParameterException, SchedulerException {
		
		// This has to be a high level object we will pass as the predecessor
		// object i.e. it could be jfjob,jfflow,jfevent
		ArrayList predecessorObjects = new ArrayList();
		// Memoisation: a step already built returns the same JFJob, JFFlow or JFEvent object. A
		// step reached by two successors therefore appears once in the flow and can feed several
		// dependency events. It also stops the recursion from revisiting finished branches. A
		// cycle that does not pass through a finished step is caught by the check below, when the
		// top step or this step comes round again on the trail.
		if (m_processedSteps.containsKey(step.getFQID()))
			return (Object) m_processedSteps.get(step.getFQID());

		// Add the fqid to the successor objects list to check for circular
		// dependencies
		m_successorObjects.add(step.getFQID());
		// Sync steps carry no transformation, so only job steps update m_jobBeingProcessed and run
		// the cycle check. Later error messages name the last job step seen, which may be a
		// successor rather than the sync step itself.
		if (!(step instanceof SyncStep)) {
			try {
				// keep the job so it can be named in messages
				m_jobBeingProcessed = (JFJob) step.getTransformations().get(0);
			} catch (java.lang.ArrayIndexOutOfBoundsException aioobe) {
				throw new MdException(MetaUtilities.messageString(m_bundle
						.getString("LSFScheduler.MissingJFJobError.msg.fmt"), step.getName())); //$NON-NLS-1$
			}
			// Works on a copy so that dropping the leading top-step entry does not change the
			// shared trail that processFlow checks afterwards.
			ArrayList successorObjects = new ArrayList(m_successorObjects);
			if ((successorObjects.size() > 0)
					&& ((String) successorObjects.get(0))
							.equalsIgnoreCase(m_topStep)) {
				successorObjects.remove(0);
			}
			if (successorObjects.contains(m_topStep)
					|| m_successorObjects.indexOf(step.getFQID()) < m_successorObjects.size() - 1) {
				String flowName = m_dflow.getName();
                StringBuffer buffer = new StringBuffer();
                for (int j = m_successorObjects.size(); j > 0; j--) {
					buffer.append(m_successorObjects.get(j - 1) + "\n"); //$NON-NLS-1$
				}
				String traceback = buffer.toString();
				String jobName = null;
				try {
					jobName = ((JFJob)step.getTransformations().get(0)).getName();
				} catch ( ArrayIndexOutOfBoundsException e){
					jobName = step.getName();
				}
				InvalidParameterException ex = new InvalidParameterException(MetaUtilities.messageString(
						m_bundle
								.getString("LSFScheduler.CircularDependencies.Exception.fmt"), //$NON-NLS-1$
								jobName, flowName, traceback));
				throw ex;
			}
		}

		// see if it has predecessors, wait event or steps
		AssociationList predecessors = step.getPredecessorDependencies(true);
		for (int i = 0; i < predecessors.size(); i++) {

			StepPrecedence sp = (StepPrecedence) predecessors.get(i);

			// For a predecessor dependency, getSuccessors() yields the step on the other end of
			// the link, which is the one this step waits for. It is built first so that its object
			// exists before this node is linked to it.
			TransformationStep predStep = (TransformationStep) ((TransformationStep)sp.getSuccessors().get(0));

			// a too deep recursion is reported against the predecessor step.
			try {

				Object predObject = processStep(predStep);
				// add it to the predecessor list
				predecessorObjects.add(predObject);

			} catch (OutOfMemoryError ex) {
				InvalidParameterException e = new InvalidParameterException(predStep.getName());
				e.initCause(ex);
				throw e;
			} catch (StackOverflowError ex) {
				// a cycle among sync steps alone, which the check above skips, makes the recursion of
				// processStep() overflow the stack
				InvalidParameterException e = new InvalidParameterException(predStep.getName());
				e.initCause(ex);
				throw e;
			}

		}

		// /////////////////////////////////////////////////////////////////////
		// Build the node with the predecessor Objects
		// /////////////////////////////////////////////////////////////////////
		String metadataType = step.getCMetadataType();
		if (metadataType.equalsIgnoreCase("SyncStep")) { //$NON-NLS-1$
			// Here we handle the logic including the event logic which is part
			// of the SyncStep
			if (step.getTransformRole().equalsIgnoreCase("AND") || step.getTransformRole().equalsIgnoreCase("OR")) { //$NON-NLS-1$ //$NON-NLS-2$
				// predecessorEvents[j] must match getPredecessorDependencies().get(j). The
				// ordering of the no-argument call is assumed to be the same as the
				// getPredecessorDependencies(true) call that filled predecessorObjects, because
				// the StepPrecedence at j supplies the condition for the j-th event.
				JFEvent[] predecessorEvents = new JFEvent[predecessorObjects
						.size()];
				for (int j = 0; j < predecessorObjects.size(); j++) {

					if (predecessorObjects.get(j) instanceof com.platform.LSFJobFlow.api.JFJob) {
						StepPrecedence steppred = (StepPrecedence) step
								.getPredecessorDependencies().get(j);
						LSFJobEvent jobEvent = new LSFJobEvent(
								(com.platform.LSFJobFlow.api.JFJob) predecessorObjects.get(j), steppred);
						predecessorEvents[j] = jobEvent.getEvent();
					} else if (predecessorObjects.get(j) instanceof JFFlow) {
						StepPrecedence steppred = (StepPrecedence) step
								.getPredecessorDependencies().get(j);
						LSFJobEvent jobEvent = new LSFJobEvent(
								(JFFlow) predecessorObjects.get(j), steppred);
						predecessorEvents[j] = jobEvent.getEvent();
					} else {
						predecessorEvents[j] = (JFEvent) predecessorObjects
								.get(j);
					}
				}

				// An AND/OR link with no inputs cannot be expressed as a JFLinkEvent. The sync
				// step is deleted from metadata before the exception is thrown, so this failure
				// also changes the stored flow.
				if ( predecessorEvents.length == 0 ){
					// a link without predecessors is invalid, remove it and report it.
					String jobName = null;
					if (null != m_jobBeingProcessed ) jobName =  m_jobBeingProcessed.getName();
					else {
						String flowName = m_dflow.getName();
						jobName = MetaUtilities.messageString(m_bundle
								.getString("LSFScheduler.UnknownJobInFlow.msg.fmt") //$NON-NLS-1$
								, flowName);
					}
					step.getObjectStore().getFactory().deleteMetadataObject(step);

					throw new MdException(MetaUtilities.messageString(m_bundle
											.getString("LSFScheduler.DependencyLinkingError.msg.fmt"), jobName)); //$NON-NLS-1$
				}
				
				if (step.getTransformRole().equalsIgnoreCase("AND")) { //$NON-NLS-1$
					// Link condition 0 means all inputs must hold (AND) and 1 means any input is
					// enough (OR). setFlowComplete uses the same codes.
					JFLinkEvent object = new JFLinkEvent(predecessorEvents, 0);
					m_processedSteps.put(step.getFQID(), object);
					return object;

				} else if (step.getTransformRole().equalsIgnoreCase("OR")) { //$NON-NLS-1$
					JFLinkEvent object = new JFLinkEvent(predecessorEvents, 1);
					m_processedSteps.put(step.getFQID(), object);
					return (Object) object;
				}
			} else if (step.getTransformRole()
					.equalsIgnoreCase("EVENTWAIT")) { //$NON-NLS-1$

				try {

					// An event-wait step uses only its first triggering event. A step with no
					// events throws ArrayIndexOutOfBoundsException, and the handler deletes the
					// step from metadata before reporting it.
					Event event = (Event) step.getTriggeringEvents().get(0);
					JFEvent object = JFprocessWaitEvent(event);
					// transfer the description text over to the event object.
					object.setAttribute("Description", event.getDesc() != null ? event.getDesc() : ""); //$NON-NLS-1$ //$NON-NLS-2$
					m_processedSteps.put(step.getFQID(), (Object) object);
					return (Object) object;

				} catch (ArrayIndexOutOfBoundsException ex) {
					step.getObjectStore().getFactory().deleteMetadataObject(step);
					throw new MdException(MetaUtilities
							.messageString(m_bundle
							.getString("LSFScheduler.InvalidDependencyError.msg.fmt"), //$NON-NLS-1$
							m_jobBeingProcessed.getName()));
				}
			} else {
				// This is a dependency we did not account for.
				throw new MdException(MetaUtilities.messageString(m_bundle
						.getString("LSFScheduler.UnknownDependencyError.msg.fmt"), step, m_jobBeingProcessed.getName())); //$NON-NLS-1$
			}
		} else {
			// without a transformation there is nothing to build.
			if ( 0 == step.getTransformations().size()) return null;
			Object test = step.getTransformations().get(0);
			if (test instanceof JFJob) {
				JFJob job = (JFJob) step.getTransformations()
				.get(0);
				// A job with a role of "" that has job activities is
				// treated like a flow as well.
				boolean isFlow = false;
				// A job is built as a nested flow when its role is SCHEDULER_FLOW, or when its
				// role is empty but it has job activities. Any other job becomes a single
				// scheduler job, either a template job or a plain job.
				if (job.getTransformRole()
					.equals("SCHEDULER_FLOW")) {
					isFlow = true;
				} else if ( job.getTransformRole().equals("") && ( 0 != job.getJobActivities().size() ) ){
					isFlow = true;
				}
				if ( isFlow ){
					// This is a "FLOW"

					JFFlow object = processFlow(job);
					// save this value in the processed steps now
					m_processedSteps.put(step.getFQID(), object);

					// This'll get predecessor info and pass it in if
					// needed
					if (predecessorObjects.size() != 0) {
						// Only the first predecessor is wired here. When a node has several
						// inputs, the metadata is expected to route them through an AND/OR sync
						// step, whose single JFLinkEvent then arrives as
						// predecessorObjects.get(0). A predecessor of any other type leaves the
						// object out of the flow altogether, because no branch adds it.
						if (predecessorObjects.get(0) instanceof com.platform.LSFJobFlow.api.JFJob) {
							StepPrecedence sp = (StepPrecedence) step
									.getPredecessorDependencies().get(0);
							LSFJobEvent jobEvent = new LSFJobEvent(
									(com.platform.LSFJobFlow.api.JFJob) predecessorObjects.get(0), sp);
							m_jfFlow.addFlow(object, jobEvent.getEvent());
						} else if (predecessorObjects.get(0) instanceof JFFlow) {
							StepPrecedence sp = (StepPrecedence) step
									.getPredecessorDependencies().get(0);
							LSFJobEvent jobEvent = new LSFJobEvent(
									(JFFlow) predecessorObjects.get(0), sp);
							m_jfFlow.addFlow(object, jobEvent.getEvent());
						} else if (predecessorObjects.get(0) instanceof JFFileEvent) {
							JFFileEvent predecessorEvent = (JFFileEvent) predecessorObjects.get(0);
							m_jfFlow.addFlow(object, predecessorEvent);
						} else if (predecessorObjects.get(0) instanceof JFTimeEvent) {
							JFTimeEvent predecessorEvent = (JFTimeEvent) predecessorObjects.get(0);
							m_jfFlow.addFlow(object, predecessorEvent);
						} else if (predecessorObjects.get(0) instanceof JFLinkEvent) {
							JFLinkEvent predecessorEvent = (JFLinkEvent) predecessorObjects.get(0);
							m_jfFlow.addFlow(object, predecessorEvent);
						}
					} else {
						m_jfFlow.addFlow(object);
					}
					m_processedSteps.put(step.getFQID(), object);
					return object;
				}

				// Based on the target OS of the logical job create the right type
				// of object, 2 being the mainframe
				int targetOS = CommandUtilities.getTargetOSForBatchServer(CommandUtilities.getServerComponentForJob(job));
				if (targetOS == 2) {
					JFTemplateDef templateDef = null;
					String template = null;
					try {
						template = m_templatedir + ZOS_TEMPLATE; 
						templateDef = new JFTemplateDef(template); 
					} catch ( IllegalArgumentException iae ){
						// copy the default template into the template directory
						URL url = ClassLoader.getSystemClassLoader().getResource("com/ralnoro/scheduler/api/servers/lsf/zOS_Template.xml"); //$NON-NLS-1$
						try {
						     String defaultTemplate = url.getFile();
						     File infile = new File(defaultTemplate);
						     FileReader in = new FileReader(infile);
						     File outfile = new File(template);
						     FileWriter out = new FileWriter(outfile);
						     int rc = 0;
						     for (boolean eof = false; !eof;) {
						         // The copy loop writes only the rc characters actually read into
						         // each 512-character buffer, so the last partial chunk is not
						         // padded.
						         char[] buffer = new char[512];
						         rc = in.read(buffer);
						         if (rc == -1) {
						             eof = true;
						             continue;
						         }
						         out.write(buffer, 0, rc);
						     }

						     in.close();
						     out.close();
						     templateDef = new JFTemplateDef(template); 
						} catch (JFInvalidTemplateException jfite){
							SchedulerException ex = new SchedulerException(iae.toString());
							throw ex;
						} catch (IOException ioe){
							SchedulerException ex = new SchedulerException(ioe.toString());
							throw ex;
						}
					} catch (JFInvalidTemplateException jfite){
						SchedulerException ex = new SchedulerException(jfite.toString());
						throw ex;
					}
					

					JFTemplateJob templateJob = new JFTemplateJob(JobEvent.getName(job), templateDef);
					templateJob.setExecutionType("zos"); //$NON-NLS-1$
					
					// UserName
					String userid = DeployedJob.getRunAs(step);
					if (userid != null) {
						templateJob.setAttribute("UserName", userid); //$NON-NLS-1$
					} else {
						// With no run-as user, the job runs as the connected scheduler user
						// converted to the scheduler's user-name form.
						templateJob.setAttribute("UserName", new JFUser(m_userid).toJSUserName()); //$NON-NLS-1$
					}

					String details = DeployedJob.getSchedulingDetails(step);
					if ( null != details ){
						try {
							templateJob.initFromDefinition(details);
						} catch (JFException jfe) {
							System.err.println(details);
							SchedulerException ex = new SchedulerException(MetaUtilities.messageString(
									m_bundle
											.getString("LSFScheduler.Error.JFE.fmt"), //$NON-NLS-1$
											step.getName(), jfe.toString()));
							throw ex;
						}
						
						// Set up the same name
						templateJob.setName(step.getName());
						// give the desc back to the job
						templateJob.setAttribute("Description", job.getDesc()); //$NON-NLS-1$
					}
					
					// Command line
					String cmdline = DeployedJob.getCmdLineProperty(step);
					if ( null != cmdline ) {
						// set the command line.
						templateJob.setAttribute("JobCmdLine",cmdline); //$NON-NLS-1$
					} else {
						String command = CommandUtilities.getCommandLine(job, m_dflow.getName() );
						if ((command == null) || (command.length() == 0)) {
							String physicalName = null;
	
							// If a source code object exists we write the JCL to a
							// file named after it and use that physical file name
							// as the command line
							AssociationList files = (AssociationList) job.getSourceCodes();
							if (files.size() > 0) {
								com.ralnoro.metadata.remote.File file = (com.ralnoro.metadata.remote.File) files.get(0);
								String fname = null;
								String filepath = null;
	
								fname = file.getFileName() + ".jcl"; //$NON-NLS-1$
								AssociationList dirs = file.getDirectories();
								if (dirs.size() != 0) {
									Directory dir = (Directory) dirs.get(0);
									filepath = dir.getDirectoryName();
								} else {
									filepath = ""; //$NON-NLS-1$
								}
								physicalName = CommandUtilities.createFullPath( filepath, fname, 2);
							}
	
							try {
								IWorkspace workspace = null;
								try {
									ServerComponent sc = CommandUtilities.getServerComponentForJob(job);
									
									// A workspace server connection on the job's batch server
									// component is needed to write the JCL. No such connection, or
									// a failed logon, is reported as a scheduling-details error
									// for this job.
									TCPIPConnection connection = IWorkspaceServer.getTCPIPConnection(sc, "440196D4-90F0-11D0-9F41-00A024BB830C"); //$NON-NLS-1$
									if ( null == connection ) throw new MdException(MetaUtilities.messageString(
											m_bundle
											.getString("LSFScheduler.SchedulingDetailsError.fmt"), //$NON-NLS-1$
											m_jobBeingProcessed));
									String host = connection.getHostName();
									int port = connection.getPort();
				
									String user = (userid != null) ? userid : m_userid;
									// Credentials come from getzOSUserPass, which may prompt
									// through a dialog when the flow has a frame. A null result
									// makes pa.getUserName() throw, and that ends up in the
									// NullPointerException handler.
									PasswordAuthentication pa = getzOSUserPass( user, sc, host);
									user = pa.getUserName();
									String password = String.copyValueOf(pa.getPassword());

									IWorkspaceServer workspaceServer = 
										new IWorkspaceServer(null, "440196D4-90F0-11D0-9F41-00A024BB830C",host,port); //$NON-NLS-1$
									if ( false == workspaceServer.makeConnection(user, password)) {
										throw new MdException(MetaUtilities.messageString(
												m_bundle
												.getString("LSFScheduler.SchedulingDetailsError.fmt"), //$NON-NLS-1$
												m_jobBeingProcessed));
									}
									workspace = workspaceServer.getWorkspace();
								} catch (InvalidCredentialsException e) {
										throw new MdException(MetaUtilities.messageString(
												m_bundle
												.getString("LSFScheduler.SchedulingDetailsError.fmt"), //$NON-NLS-1$
												m_jobBeingProcessed));
								} catch (FatalConnectionFactoryException e) {
										throw new MdException(MetaUtilities.messageString(
												m_bundle
												.getString("LSFScheduler.SchedulingDetailsError.fmt"), //$NON-NLS-1$
												m_jobBeingProcessed));
								}

								
								IFileService rio = workspace.FileService();
	
								String jcl = DataStepProgramDeployer
										.GenerateJCLFromBatchServer(physicalName,
												userid, 
												CommandUtilities.getServerComponentForJob(job),
												workspace);

								// The fixed fileref name is reused for every job. Assigning the
								// fileref again points it at the current job's JCL file.
								String filerefName = "LSFTMP0"; //$NON-NLS-1$
								String accessMethodOrDevice = "DISK"; //$NON-NLS-1$							
								String hostOptions = ""; //$NON-NLS-1$
								StringHolder assignedName = new StringHolder(
										filerefName);
								IFileref fileref = rio.AssignFileref(filerefName, accessMethodOrDevice, 
									physicalName, hostOptions, assignedName);
								ITextStream file = fileref
										.OpenTextStream(
												StreamOpenMode.StreamOpenModeForWriting,
												32767);
								// The command line becomes the mainframe path of the JCL file.
								// This is assigned before the write, so a failed write never
								// leaves the job with a generated command.
								command = physicalName;
								file.Write(jcl);
								file.Close();
							} catch (NullPointerException npe) {
								throw new MdException(MetaUtilities.messageString(
										m_bundle
										.getString("LSFScheduler.SchedulingDetailsError.fmt"), //$NON-NLS-1$
										m_jobBeingProcessed));
							} catch (GenericError ge) {
								throw new MdException(MetaUtilities.messageString(
										m_bundle
										.getString("LSFScheduler.SchedulingDetailsError.fmt"), //$NON-NLS-1$
										m_jobBeingProcessed));
							}
							templateJob.setAttribute("JobCmdLine", command); //$NON-NLS-1$
						} else {
							templateJob.setAttribute("JobCmdLine", command); //$NON-NLS-1$
						}
					}
					
					// Create the execution and submission parameters for
					// the particular job and set it in the job
					JFTemplateData templateData = new JFTemplateData(templateDef);
					// The submission parameters carry the mainframe host, login, encrypted
					// password, JCL path and output path. The trailing true marks the JCL as
					// already on the mainframe. A null list is passed on when the lookup fails
					// with a remote or metadata error.
					JFTemplateParameterList subParams = getzOSSubmissionParameters(job, userid, true);
					templateData.setSubmissionParameters(subParams);
					JFTemplateParameterList execParams = getzOSExecutionParameters(job);
					if (execParams != null)
						templateData.setExecutionParameters(execParams);
					templateJob.setTemplateData(templateData);				
	
					// Update the deployed job metadata with the scheduling
					// details for the deployed job
					DeployedJob.setSchedulingDetails(step, templateJob.generateDefinition());
					
					// Link the template job to its predecessors
					if (predecessorObjects.size() != 0) {
						if (predecessorObjects.get(0) instanceof com.platform.LSFJobFlow.api.JFJob) {
							StepPrecedence sp = (StepPrecedence) step
									.getPredecessorDependencies().get(0);
							LSFJobEvent jobEvent = new LSFJobEvent(
									(com.platform.LSFJobFlow.api.JFJob) predecessorObjects.get(0), sp);
							m_jfFlow.addJob(templateJob, jobEvent.getEvent());
						} else if (predecessorObjects.get(0) instanceof JFFlow) {
							StepPrecedence sp = (StepPrecedence) step
									.getPredecessorDependencies().get(0);
							LSFJobEvent jobEvent = new LSFJobEvent(
									(JFFlow) predecessorObjects.get(0), sp);
							m_jfFlow.addJob(templateJob, jobEvent.getEvent());
						} else if (predecessorObjects.get(0) instanceof JFFileEvent) {
							JFFileEvent predecessorEvent = (JFFileEvent) predecessorObjects.get(0);
							m_jfFlow.addJob(templateJob, predecessorEvent);
						} else if (predecessorObjects.get(0) instanceof JFTimeEvent) {
							JFTimeEvent predecessorEvent = (JFTimeEvent) predecessorObjects.get(0);
							m_jfFlow.addJob(templateJob, predecessorEvent);
						} else if (predecessorObjects.get(0) instanceof JFLinkEvent) {
							JFLinkEvent predecessorEvent = (JFLinkEvent) predecessorObjects.get(0);
							m_jfFlow.addJob(templateJob, predecessorEvent);
						}
					} else {
						m_jfFlow.addJob(templateJob);
					}
	
					// Save the job and return it
					m_processedSteps.put(step.getFQID(), (Object) templateJob);
					return templateJob;
				} else {

					// Handle all other targetOS types as plain jobs.
					com.platform.LSFJobFlow.api.JFJob object = new com.platform.LSFJobFlow.api.JFJob(step.getName());
					String details = DeployedJob.getSchedulingDetails(step);

					if ( null != details ){
						try {
							object.initFromDefinition(details);
						} catch (JFException jfe) {
							System.err.println(details);
							SchedulerException ex = new SchedulerException(MetaUtilities.messageString(
									m_bundle
											.getString("LSFScheduler.Error.JFE.fmt"), //$NON-NLS-1$
											step.getName(), jfe.toString()));
							throw ex;
						}
						
						// Set up the same name
						object.setName(step.getName());
						// give the desc back to the job
						object.setAttribute("Description", job.getDesc()); //$NON-NLS-1$
						
					}
					// Command line
					String cmdline = DeployedJob.getCmdLineProperty(step);
					if ( null != cmdline ) {
						// set the command line.
						object.setAttribute("JobCmdLine",cmdline); //$NON-NLS-1$
					} else {
						String command = CommandUtilities.getCommandLine(job, m_dflow.getName() );
						if ((command == null) || (command.length() == 0)) {
							throw new MdException(MetaUtilities.messageString(
									m_bundle
									.getString("LSFScheduler.SchedulingDetailsError.fmt"), //$NON-NLS-1$
									m_jobBeingProcessed));
						}
						object.setAttribute("JobCmdLine", command); //$NON-NLS-1$
					}
					
					// UserName
					String userid = DeployedJob.getRunAs(step);
					if (userid != null) {
						object.setAttribute("UserName", userid); //$NON-NLS-1$
					} else {
						object.setAttribute("UserName", m_userid); //$NON-NLS-1$
					}

				
					// ResReqStr from the BatchServer's resources property
					String resources = DeployedJob.getResources(step);
					MdObjectStore store = (MdObjectStore)job.getObjectStore();
					// Builds a repository identifier from the first 8 characters of the job id
					// with a fixed prefix. For example, an id "ABCD1234.XYZ00001" gives
					// "A0000001.ABCD1234". The id must be at least 8 characters long.
					String repos = "A0000001." + job.getId().substring(0, 8);
					if (null != resources){
						// When application-server resources are in use, the application server
						// name is ANDed with any resources from the batch server, with spaces
						// replaced by the substitution character so it forms one token. For
						// example, "linux" and "My Server" give "linux && My_Server" when the
						// substitution character is '_'.
						if (true == MetaUtilities.isAppServerResource( store, repos )) {
							object.setAttribute("ResReqStr", resources + " && "  + CommandUtilities.getAppServerName(m_jobBeingProcessed).replace(' ',MetaUtilities.SUBCHAR));
						} else {
							object.setAttribute("ResReqStr", resources);
						}
					} else if (true == MetaUtilities.isAppServerResource( store, repos )){
						object.setAttribute("ResReqStr", CommandUtilities.getAppServerName(m_jobBeingProcessed).replace(' ',MetaUtilities.SUBCHAR));
					} else {
						// An empty resource string is set explicitly so that a value loaded from
						// the stored details does not carry over.
						object.setAttribute("ResReqStr", "");
					}

					// stdout
					// stderr
					if ( null != m_stdout ){
						String stdout = MetaUtilities.replaceString(m_stdout, "%f", m_dflow.getName()); //$NON-NLS-1$
						stdout = MetaUtilities.replaceString(stdout, "%j", job.getName()); //$NON-NLS-1$
						object.setAttribute("Stdout", stdout); //$NON-NLS-1$
					}
					if ( null != m_stderr ){
						String stderr = MetaUtilities.replaceString(m_stderr, "%f", m_dflow.getName()); //$NON-NLS-1$
						stderr = MetaUtilities.replaceString(stderr, "%j", job.getName()); //$NON-NLS-1$
						object.setAttribute("Stderr", stderr); //$NON-NLS-1$
					}
					
					String queue = m_dflow.getQueue(); 
					// A queue set on the job itself always wins. A flow queue only fills an unset
					// or default job queue. With no flow queue, a command containing Unicode is
					// sent to the "unicodecmd" queue, but only when that queue exists.
					if ((queue == null) || (queue.compareTo(LSFJob.UseDefaultQueue) == 0)) {
						// check the command for need for a unicodecmd queue.
						if ( true == this.useNLSDefaultQueue(object.getAttribute("JobCmdLine"))) {
							String jobQueue = object.getAttribute("QueueSelect");
							if ((jobQueue == null) || (jobQueue.compareTo(LSFJob.UseDefaultQueue) == 0)) {
								object.setAttribute("QueueSelect", "unicodecmd");
							}
						}
					} else {
						String jobQueue = object.getAttribute("QueueSelect");
						if ((jobQueue == null) || (jobQueue.compareTo(LSFJob.UseDefaultQueue) == 0)) {
							object.setAttribute("QueueSelect", queue);
						} 
					}
					
					// This'll get predecessor info and pass it in if
					// needed
					if (predecessorObjects.size() != 0) {
						if (predecessorObjects.get(0) instanceof com.platform.LSFJobFlow.api.JFJob) {
							StepPrecedence sp = (StepPrecedence) step
									.getPredecessorDependencies().get(0);
							LSFJobEvent jobEvent = new LSFJobEvent(
									(com.platform.LSFJobFlow.api.JFJob) predecessorObjects.get(0), sp);
							m_jfFlow.addJob(object, jobEvent.getEvent());
						} else if (predecessorObjects.get(0) instanceof JFFlow) {
							StepPrecedence sp = (StepPrecedence) step
									.getPredecessorDependencies().get(0);
							LSFJobEvent jobEvent = new LSFJobEvent(
									(JFFlow) predecessorObjects.get(0), sp);
							m_jfFlow.addJob(object, jobEvent.getEvent());
						} else if (predecessorObjects.get(0) instanceof JFFileEvent) {
							JFFileEvent predecessorEvent = (JFFileEvent) predecessorObjects.get(0);
							m_jfFlow.addJob(object, predecessorEvent);
						} else if (predecessorObjects.get(0) instanceof JFTimeEvent) {
							JFTimeEvent predecessorEvent = (JFTimeEvent) predecessorObjects.get(0);
							m_jfFlow.addJob(object, predecessorEvent);
						} else if (predecessorObjects.get(0) instanceof JFLinkEvent) {
							JFLinkEvent predecessorEvent = (JFLinkEvent) predecessorObjects.get(0);
							m_jfFlow.addJob(object, predecessorEvent);
						}
					} else {
						m_jfFlow.addJob(object);
					}
					// save this value in the processed steps now
					m_processedSteps.put(step.getFQID(), (Object) object);
					DeployedJob.setSchedulingDetails(step, object.generateDefinition());
					return object;
				}
				
			} else {
				throw new MdException(MetaUtilities.messageString(m_bundle
					.getString("LSFScheduler.MissingJobError.msg.fmt"), m_jobBeingProcessed.getName()));
			}
		}
		// This shouldn't happen
		return null;
	}

	/**
	 * Returns true only when the server defines a "unicodecmd" queue and the command contains
	 * Unicode characters. The cached queue list is used here, so there is no server round trip for
	 * each job.
	 */
	private boolean useNLSDefaultQueue(String command) throws JFException, IOException {
		JFAdminManager adminMgr = new JFAdminManager();
		String[] queues = adminMgr.getQueuesCached();
		// determine if there is a unicodecmd queue
		boolean found = false;
		for (int i = 0; i < queues.length; i++) {
			String queue = queues[i];
			if (queue.compareTo("unicodecmd")==0) {
				found = true;
				break;
			}
		}
		if (found) {
			return JFUTFConverter.hasUnicode(command);
		}
		return false;
	}

	private JFTemplateParameterList getzOSSubmissionParameters(JFJob job, String user, boolean jclOnMainframe) throws JFException {
		JFTemplateParameterList subParams = new JFTemplateParameterList();

		ServerComponent sc = null;
		String jclFile = null, outFile = null, userid = null, password = null;
		try {
			sc = CommandUtilities.getServerComponentForJob(job);
			Machine machine = sc.getAssociatedMachine();
			String host = machine.getName();
			JFTemplateParameter param1 = new JFTemplateParameter("MFHost", "CaptionMFHost", host); //$NON-NLS-1$ //$NON-NLS-2$
			subParams.addParameter(param1);
			PasswordAuthentication pa = getzOSUserPass( user, sc, host);
			userid = pa.getUserName().toUpperCase();
			password = String.copyValueOf(pa.getPassword());			
			jclFile = CommandUtilities.getCommandLine(job, m_dflow.getName());
			outFile = CommandUtilities.getOutfile(sc, jclFile);
		} catch (RemoteException re){
			// TODO not sure how to handle this at this point
			return null;
		} catch (MdException mde){
			// TODO not sure how to handle this at this point
			return null;
		}
		
		JFTemplateParameter param2 = new JFTemplateParameter("LoginUser", "CaptionLoginUser", userid); //$NON-NLS-1$ //$NON-NLS-2$
		subParams.addParameter(param2);
		JFTemplateParameter param3 = new JFTemplateParameter("Password", "CaptionPassword", password); //$NON-NLS-1$ //$NON-NLS-2$
		// The password parameter is marked for encryption before it is added, so it is not kept as
		// plain text in the template data.
		param3.encryptInput();
		subParams.addParameter(param3);
		JFTemplateParameter param4 = new JFTemplateParameter("JCLFile", "CaptionJCLFile", jclFile); //$NON-NLS-1$ //$NON-NLS-2$
		subParams.addParameter(param4);
		JFTemplateParameter param5 = new JFTemplateParameter("OutputFile", "CaptionOutputFile", outFile); //$NON-NLS-1$ //$NON-NLS-2$
		subParams.addParameter(param5);
		JFTemplateParameter param6 = null;
		if (jclOnMainframe == true)
			param6 = new JFTemplateParameter("JCLFileOnZOS", "CaptionJCLFileOnZOS", "Yes"); //$NON-NLS-1$ //$NON-NLS-2$
		else
			param6 = new JFTemplateParameter("JCLFileOnZOS", "CaptionJCLFileOnZOS", "No"); //$NON-NLS-1$ //$NON-NLS-2$
		subParams.addParameter(param6);

		return subParams;
	}

	private JFTemplateParameterList getzOSExecutionParameters(JFJob job) {
		JFTemplateParameterList execParams = new JFTemplateParameterList();

		JFTemplateParameter param9 = new JFTemplateParameter("QueueSelect", //$NON-NLS-1$
				"CaptionQueueSelect", "normal"); //$NON-NLS-1$ //$NON-NLS-2$
		execParams.addParameter(param9);

		// Execution parameters are fixed: the "normal" queue, and a log file name pattern in which
		// %J is left for the scheduler to fill in.
		JFTemplateParameter param13 = new JFTemplateParameter("Stdout", "LogFile", "C:\\zos.%J"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		execParams.addParameter(param13);

		return execParams;
	}

	/**
	 * Get the User and Pass combination as PasswordAuthentication object for a 
	 * given UserName and ServerComponent. 
	 *
	 * @param user user id, may be null
	 * @param sc ServerComponent used to look up the login.
	 * @param host host name shown when prompting
	 * @throws RemoteException
	 * @throws MdException
	 * @return PasswordAuthentication for the given User and ServerComponent, can be null
	 */
	private PasswordAuthentication getzOSUserPass( String user, ServerComponent sc, String host) throws RemoteException, MdException {
		// Resolution order: an explicit user's stored login; otherwise the z/OS credentials
		// already entered in this session; otherwise the scheduler user with the server
		// component's login password. Missing credentials trigger a prompt only when the flow has
		// a frame. Without a frame an empty password is used instead. A prompt that is cancelled
		// returns null.
		PasswordAuthentication pa = null;
		String userid = user;
		boolean promptForPassword = false;

		// If we have a given user name, then we first try to find a login
		// that matches this user name. If that fails, then we prompt when
		// there is a GUI.
		//
		// If we have no given user name, then we use the cached username
		// (if there is one). Otherwise we prompt when there is a GUI, or
		// use the login associated with the server component (or go with
		// no password at all).
		if (null != user) {
			pa = MetaUtilities.getLoginIdentity(sc, user);
			if ( null == pa ){
				if ( null != m_dflow.getFrame() ){
					// if there is a gui than we are prompt.
					promptForPassword = true;
				} else {
					// if there is no gui the not prompt and return the only thing we have.
					pa = new PasswordAuthentication(user,"".toCharArray());
				}
			}
		} else if (null != m_zos_user) {
			// Credentials entered in an earlier prompt are reused, so one deployment asks once,
			// however many z/OS jobs it has.
			pa = new PasswordAuthentication(m_zos_user, m_zos_password.toCharArray());
		} else {
			userid = new JFUser(m_userid).toJSUserName();
			// if there is a gui the prompt for the username.
			if ( null != m_dflow.getFrame() ){
				promptForPassword = true;
			} else {
				String password = null;
				try {
					password = new String(MetaUtilities.getLoginIdentity(sc).getPassword());
					pa = new PasswordAuthentication(userid, password.toCharArray());
				} catch (RuntimeException ex){
					pa = new PasswordAuthentication(userid, "".toCharArray());
				}
			}
		}

		if (promptForPassword) {
			String loginTitle = MetaUtilities.messageString(
					m_bundle
							.getString("LSFScheduler.zOS.Logon.title.fmt"), //$NON-NLS-1$
					host);
			StandardDialog dialog = new StandardDialog(m_dflow.getFrame(),
					loginTitle, true);
			LoginPanel panel = new LoginPanel();
			dialog.setMainPanel(panel);
			panel.setUserName(userid);
			panel.setPassword("");
			dialog.makeVisible();
			// A return value of 1 is taken as the OK button. The entries are cached in m_zos_user
			// and m_zos_password for later jobs in this scheduler object.
			if (dialog.getReturnValue() == 1) {
				m_zos_user = panel.getUserName();
				m_zos_password = panel.getPassword();
				pa = new PasswordAuthentication(m_zos_user,m_zos_password.toCharArray());
			}
			dialog.dispose();
		}
		return pa;
	}

	private JFEvent JFprocessWaitEvent(Event event) throws MdException, JFException, IOException, SchedulerException{
		String role = event.getEventRole();
		// A generic trigger event is first parsed as a time event. A null result or a metadata
		// error falls back to parsing it as a file event.
		if (role.equalsIgnoreCase("TriggerEvent")){ //$NON-NLS-1$
			try {
				JFEvent obj  = createTimeEvent(event);
				if ( null != obj ) return obj;
				return createFileEvent(event);
			} catch ( MdException ex ) {
				return createFileEvent(event);
			}
		} else if ( role.equalsIgnoreCase("TimeEvent")){ //$NON-NLS-1$
			return createTimeEvent(event);
		} else if ( role.equalsIgnoreCase("FileEvent")){ //$NON-NLS-1$
			return createFileEvent(event);			
		}
		return null; //TODO we need to deal with UNKNOWN objects and MessageEvent.
	}
	
	public JFFileEvent createFileEvent(Event event) throws JFException, RemoteException{
		JFFileEvent object = new JFFileEvent();
		object.initFromCLIDefinition(event.getCondition());

        return object;
	}
	
	private JFTimeEvent createTimeEvent(Event event) throws RemoteException, MdException, JFException, IOException, SchedulerException {
		JFTimeEvent object = new JFTimeEvent();
        String condition = event.getCondition();
        try {
        	// The stored condition is tried in command-line form first. If the scheduler rejects
        	// it, an equivalent "cal@owner:hours:minutes:duration" string is rebuilt from the
        	// Definition property, or from the description when that is missing. A calendar that
        	// is not an LSFCalendar yields null.
        	object.initFromCLIDefinition(condition);
        } catch (JFException jfe) {
        	// build the condition from the stored time event definition
        	TimeEvent te = new TimeEvent();
    		// The Definition property is preferred, and the description is the fallback source of
    		// the stored time event.
    		String definition = MetaUtilities.getProperty(event,"Definition");
    		if ( null == definition ) definition = event.getDesc();
    		te.initFromDefinition(this,definition);
			Calendar cal = te.getCalendar();
			if ( false == (cal instanceof LSFCalendar)) {
				return null;
			}
			LSFCalendar lcal = (LSFCalendar)cal;
			String def = lcal.getName() + "@" + lcal.getOwner() + ":" + te.getHours() + ":" + te.getMinutes() + ":" + te.getDuration();
        	object.initFromCLIDefinition(def);
        }
		// If we access the calendar manager check to see if we have this calendar and the owner.
		if ( null != m_calMgr ){
			String calName = object.getCalendarName();
			String userName = object.getUser();
			if ( false == m_calMgr.calendarExists(calName,userName)){
				// look for the calendar owned by the system
				if ( false == (m_calMgr.calendarExists(calName,"Sys"))){
					// didn't find the probably nice name, search through all
					// and try to look for the calendar by identical description
					String inputCalName = calName;
					JFCalendar[] cals = m_calMgr.getAllCalendars();							
					if (0 <= calName.indexOf("@")) //$NON-NLS-1$
						inputCalName = calName.substring(0,calName.indexOf("@")); //$NON-NLS-1$
					boolean found = false;
					for (int i = 0; i < cals.length; ++i) {
						{
							String tryCalName = cals[i].getName();
							if (inputCalName.equals(tryCalName))
							{
								// the description comes from the Definition property, which may be missing
								String description = null;
								String definition = MetaUtilities.getProperty(event,"Definition");
								if ( null != definition ) {
									TimeEvent te = new TimeEvent();
									te.initFromDefinition(this,definition);
									Calendar cal = te.getCalendar();
									if ( null != cal ){
										description = cal.getDescription();
									}
								}

								// Only an exact description match is accepted, and a missing
								// Definition property never matches. The time event is rebuilt
								// against the found calendar's owner, keeping its hour, minute and
								// duration.
								if (null != description && cals[i].getDescription().equals(description) )
								{
									object = new JFTimeEvent(tryCalName,cals[i].getOwner(), object.getHour(), object.getMinute(), object.getDuration());
									found = true;
									break;
								}
							}
						}
					}
					if (false == found){
						// the calendar cannot be found and we need to tell the user.
						Properties configs = (Properties) m_cachedLogins.get(m_currentSchedulingServer);
						m_host = configs.getProperty("JS_HOST"); //$NON-NLS-1$
						throw new SchedulerException(MetaUtilities.messageString(m_bundle.getString("LSFScheduler.CalendarError.fmt"),calName,m_host)); //$NON-NLS-1$
					}
				} else {
					// assuming here that all calendars of Sys are universal
					object = new JFTimeEvent(calName,"Sys", object.getHour(), object.getMinute(), object.getDuration());
				}
			} 
		}
        return object;
	}
	
	private JFEvent[] getTriggeringEvent(JFJob flow) throws MdException, JFException, IOException, SchedulerException {
		List steps = flow.getSteps();
		Iterator i = (Iterator)steps.iterator();
		// Only the triggering events of the first sync step that has any are returned. Sync steps
		// without events are skipped, and null is returned when no sync step has any.
		while (i.hasNext()) { //TODO need to handle this more throughly, what happens when a multiple conditions are set up?
			Object obj = i.next();
			if (obj instanceof SyncStep)
				{
				SyncStep ss = (SyncStep)obj; 
				List events = ss.getTriggeringEvents();
				// skip sync steps without events
				if ((null != events) && (0 != events.size())) {
					int numTriggers = events.size();
					JFEvent[] eventList = new JFEvent[numTriggers];
					for ( int x = 0; x < numTriggers; x++){
						// Entries can be null when an event role is not time, file or trigger.
						eventList[x] = JFprocessWaitEvent((Event)events.get(x));
					}
					return eventList;
				}
			}
		}
		return null;
	}
	
	/**
	 * The user part of the flow name is rewritten into the scheduler's user-name form before
	 * normalising, so the name matches what the scheduler reports for its instances. Only the
	 * first occurrence of the user string is replaced.
	 */
	private String genNormalizedFlowName(String user, JFJob flow )
			throws MdException, RemoteException {
		// The flow's own user is not given to genFlowName, so the prefix comes from the connection
		// or cached user. The replacement below assumes that prefix equals user.
		String flowname = this.genFlowName(flow);
		String jsUserName = (new JFUser(user)).toJSUserName();
		if (jsUserName.compareTo(user) != 0) {
			flowname = MetaUtilities.replaceFirstString(flowname, user,
					jsUserName);
		}
		// now normalize this flowname
		flowname = JFUtility.normalizeFlowName(flowname);
		return flowname;
	}

	/**
	 * Always return a flow name to query the scheduler with. The user part of
	 * the name is converted to the scheduler's form of the user name before
	 * the name is normalized.
	 * 
	 * @param flow the deployed flow.
	 * @throws MdException
	 * @throws RemoteException
	 */
	private String genNormalizedFlowName(DeployedFlow flow)
			throws MdException, RemoteException {
		// The user the flow was scheduled under takes priority over the current connection user,
		// so removal targets the name the flow was submitted with.
		String user = flow.getScheduledUser();
		if (user == null) {
			user = m_userid;
		}
		JFJob flowJob = flow.getMetadataObject();
		String name = flowJob.getName();
		ServerComponent schedulingServer = null;
		List schedulers = flowJob.getComputeLocations();
		if (schedulers.size() > 0) {
			schedulingServer = (ServerComponent) schedulers.get(0);
		}
		String flowname = genFlowName(name,user,schedulingServer);
		String jsUserName = (new JFUser(user)).toJSUserName();
		if (jsUserName.compareTo(user) != 0) {
			flowname = MetaUtilities.replaceFirstString(flowname, user,
					jsUserName);
		}
		// now normalize this flowname
		flowname = JFUtility.normalizeFlowName(flowname);
		return flowname;
	}

	public String genFlowName(DeployedFlow flow) throws MdException,
			RemoteException {
		String flowname = flow.getMetadataObject().getName();
		// Names that already carry a "user:" prefix are used as they are. Otherwise the scheduled
		// user takes priority over the server lookup.
		if (flowname.indexOf(":") <= 0) {
			String userid = flow.getScheduledUser();
			if ( null != userid ){
				return userid + ":" + flowname; //$NON-NLS-1$
			}
			ServerComponent schedulingServer = flow.getSchedulerComponent();
			return genFlowName(flowname,schedulingServer); 
		}
		return flowname;
	}
	
	public String genFlowName(JFJob flowJob) throws MdException, RemoteException{
		String flowname = flowJob.getName();
		ServerComponent schedulingServer = null;
		List schedulers = flowJob.getComputeLocations();
		if (schedulers.size() > 0) {
			schedulingServer = (ServerComponent) schedulers.get(0);
		}
		return genFlowName(flowname,schedulingServer);
	}
	
}
