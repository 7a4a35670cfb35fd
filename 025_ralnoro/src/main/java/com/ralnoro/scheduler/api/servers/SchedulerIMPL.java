/*
 * Keeps the state of one scheduler connection: the scheduling server component, user id, password,
 * host, port, and a map of login Properties keyed by server id. A connection starts at
 * checkSchedulerConnection or connectToSchedulingServer, which calls makeConnection until it
 * returns a nonzero code. makeConnection records the server and its id, then calls
 * maketheConnection, which builds or reads the Properties and passes them to __maketheconnection.
 * Time conditions use the form calname@user:hour:minutes:duration, built by createConditionString
 * and split by the matching getters, while file conditions go through FileEvent. genFlowName
 * prefixes flow names with the user id, and closeConnection clears the credentials and the map.
 */
package com.ralnoro.scheduler.api.servers;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.net.PasswordAuthentication;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;

public class SchedulerIMPL implements com.ralnoro.scheduler.api.servers.Scheduler {

	/**
	 * Resource bundle for dialog titles and error text, loaded once for the class.
	 */
	private static final ResourceBundle m_bundle = MetaUtilities.getMyResourceBundle(SchedulerIMPL.class);
	/**
	 * Login Properties per scheduling-server id, read for the keys UID, PWD, HOST and PORT by
	 * maketheConnection, getCurrentUserID and genFlowName; closeConnection swaps in a new empty
	 * map.
	 */
	protected HashMap m_cachedLogins;
	/**
	 * Compared case-insensitively with m_currentSchedulingServer to decide whether to reconnect;
	 * while null, every makeConnection call reconnects.
	 */
	protected String  m_lastSchedulingServer;
	/**
	 * User id of the current login; null after closeConnection, which makes maketheConnection look
	 * up a login identity again.
	 */
	protected String  m_userid;
	/**
	 * Password paired with m_userid, possibly in the form returned by SasPasswordString.encode;
	 * cleared together with the user id.
	 */
	protected String  m_password;
	/**
	 * Host and port come from the server's first source connection or from the cached Properties;
	 * closeConnection keeps them.
	 */
	protected String  m_host;
	protected String  m_port;
	/**
	 * Server component this instance works on, set by each makeConnection overload and by
	 * setServerComponent; getName reads it, so it must be set first.
	 */
	protected com.ralnoro.metadata.remote.ServerComponent m_schedulingServer;
	protected boolean m_connected;

	/**
	 * Flag kept for callers through areDefaultsSet and setDefaultsSet; nothing else in this class
	 * reads it.
	 */
	protected boolean m_defaultsSet;

	/**
	 * Id of the server given to the last makeConnection call; maketheConnection uses it as the key
	 * into m_cachedLogins.
	 */
	protected String  m_currentSchedulingServer;

	/**
	 * Starts disconnected with an empty login map of initial capacity 3.
	 */
	public SchedulerIMPL() {
		m_cachedLogins = new HashMap( 3 );
		m_connected     = false;
		m_defaultsSet   = false;
	}

	public boolean areDefaultsSet() {
		return m_defaultsSet;
	}

	public void setDefaultsSet( boolean value ) {
		m_defaultsSet = value;
	}

	/**
	 * Wraps this scheduler's name and class id with the file, type, operator and value in a
	 * FileEventInfo, and lets FileEvent render the definition; a null filename raises
	 * SchedulerException.
	 */
	public String createFileConditionString( String filename, int type, int operator, long value ) throws com.ralnoro.scheduler.model.SchedulerException {
		if (filename != null) {
			com.ralnoro.scheduler.model.SchedulerServerInfo schinfo = new com.ralnoro.scheduler.model.SchedulerServerInfo( this.getName(), this.getClassId() );
			com.ralnoro.scheduler.api.oma.FileEvent fe = new com.ralnoro.scheduler.api.oma.FileEvent(new com.ralnoro.scheduler.model.FileEventInfo(schinfo, filename, type, operator, value));
			return fe.generateDefinition();

		} else {
			throw new com.ralnoro.scheduler.model.SchedulerException("MISSING FILENAME IN createFileConditionString()");

		}
	}

	/**
	 * Each of the four file getters parses the string again through FileEvent.initFromDefinition,
	 * so reading all four fields parses it four times.
	 */
	public String getFileNameFromConditionString(String conditionString) {
		com.ralnoro.scheduler.api.oma.FileEvent fe = new com.ralnoro.scheduler.api.oma.FileEvent();
		fe.initFromDefinition( this, conditionString );
		return fe.getFileName();
	}

	public int getFileTypeFromConditionString( String conditionString ) {
		com.ralnoro.scheduler.api.oma.FileEvent fe = new com.ralnoro.scheduler.api.oma.FileEvent();
		fe.initFromDefinition( this, conditionString );
		return fe.getEventType();
	}

	public int getFileOperatorFromConditionString( String conditionString ) {
		com.ralnoro.scheduler.api.oma.FileEvent fe = new com.ralnoro.scheduler.api.oma.FileEvent();
		fe.initFromDefinition( this, conditionString );
		return fe.getOperator();
	}
	public long getFileValueFromConditionString( String conditionString ) {
		com.ralnoro.scheduler.api.oma.FileEvent fe = new com.ralnoro.scheduler.api.oma.FileEvent();
		fe.initFromDefinition( this, conditionString );
		return fe.getValue();
	}

	/**
	 * Fills the fields into the pattern in order, so ("cal1", "user1", "8", "30", "60") gives
	 * "cal1@user1:8:30:60", the shape the getters below take apart.
	 */
	public String createConditionString( String calname, String username, String hour, String minutes, String duration ) {
		return MetaUtilities.messageString("{0}@{1}:{2}:{3}:{4}", new Object[] { calname, username, hour, minutes, duration });
	}

	/**
	 * Returns the trimmed text before the first @, so "cal1@user1:8:30:60" gives "cal1". Returns
	 * null when there is no @ or when @ is the first character.
	 */
	public String getCalNameFromConditionString( String conditionString ) {
		int endindex = conditionString.indexOf("@");
		if (endindex <= 0) {
			return null;
		}
		String calname = (conditionString.substring(0,endindex)).trim();
		return calname;
	}

	public String getUserNameFromConditionString( String conditionString ) {
//
// assumes @ separating calendar name and username, : ending the username
//
		int startindex = conditionString.indexOf("@");
		if (startindex <= 0) {
			return null;
		}
		// The substring keeps the @ at index 0, so substring(1, endindex) drops it:
		// "@user1:8:30:60" gives "user1". A missing colon after the @ gives null.
		String user = conditionString.substring(startindex);
		int endindex = user.indexOf(":");
		if (endindex < 0) {
			return null;
		}
		user = user.substring(1,endindex);
		return user;
	}

	/**
	 * Takes the text between the first and second colons after the @ and turns semicolons into
	 * commas, so "cal1@u:8;12:30:60" gives "8,12"; without two such colons it returns null.
	 */
	public String getHourFromConditionString( String conditionString ) {
//
// assumes : separating username and hours
//
		int startindex = conditionString.indexOf("@");
		if (startindex <= 0) {
			return null;
		}
		String hour = conditionString.substring(startindex);
		startindex = hour.indexOf(":");
		if (startindex < 0) {
			return null;
		}
		hour = hour.substring(startindex+1);
		int endindex = hour.indexOf(":");
		if (endindex < 0) {
			return null;
		}
		hour = MetaUtilities.replaceString(hour.substring(0,endindex),";",",");
		return hour;
	}

	/**
	 * Reads the field between the last two colons, which relies on the duration being the final
	 * colon-free field: "cal1@u:8:0;30:60" gives "0,30". A string with only one colon returns
	 * null.
	 */
	public String getMinuteFromConditionString( String conditionString ) {
//
// assumes : separating hours and minutes
//
		if ( conditionString.indexOf("@") <= 0) {
			return null;
		}
		int endindex = conditionString.lastIndexOf(":");
		if (endindex < 0) {
			return null;
		}
		int startindex = conditionString.lastIndexOf(":",endindex-1);
		if (startindex < 0) {
			return null;
		}
		String minute = conditionString.substring(startindex+1,endindex);
		minute = MetaUtilities.replaceString(minute,";",",");
		return minute;
	}

	/**
	 * Returns everything after the last colon, so "cal1@u:8:30:60" gives "60". A trailing colon
	 * gives an empty string.
	 */
	public String getDurationFromConditionString( String conditionString ) {
//
// assumes : before the last field
//
		if (conditionString.indexOf("@") <= 0) {
			return null;
		}
		int startindex = conditionString.lastIndexOf(":");
		if (startindex < 0) {
			return null;
		}
		String duration = conditionString.substring(startindex+1);
		return duration;
	}

	/**
	 * Delegates with a null trigger type.
	 */
	public boolean removeFlow(com.ralnoro.scheduler.api.oma.DeployedFlow flow) throws com.ralnoro.scheduler.model.SchedulerException {
		return removeFlow( flow, null );
	}

	/**
	 * Resolves the qualified name through genFlowName and removes the flow by that name.
	 * RemoteException and MdException become SchedulerException carrying only their localized
	 * message.
	 */
	public boolean removeFlow(com.ralnoro.scheduler.api.oma.DeployedFlow flow, String triggerType) throws com.ralnoro.scheduler.model.SchedulerException {
		try {
			return removeFlow(this.genFlowName(flow.getMetadataObject()));	
		} catch (RemoteException e) {
			com.ralnoro.scheduler.model.SchedulerException ex = new com.ralnoro.scheduler.model.SchedulerException(e.getLocalizedMessage());
			throw ex;
		} catch (MdException e) {
			com.ralnoro.scheduler.model.SchedulerException ex = new com.ralnoro.scheduler.model.SchedulerException(e.getLocalizedMessage());
			throw ex;
		}
	}

	/**
	 * Asks the given scheduler, not this instance, whether time events need a connection. A null
	 * scheduler gives false, and a scheduler that needs no connection gives true without
	 * connecting.
	 */
	public boolean checkSchedulerConnection(com.ralnoro.scheduler.api.servers.Scheduler scheduler,  java.awt.Frame  owner, com.ralnoro.metadata.remote.ServerComponent schedulingServer ) {
		if ( scheduler == null ) return false;
		if ( scheduler.isConnectionNeededForTimeEvents() ) {
			// check for scheduler server connection
			return connectToSchedulingServer(scheduler, owner, schedulingServer);
		}
		return true;
	}

	/**
	 * Calls the scheduler's makeConnection for as long as it returns 0. InvalidParameterException
	 * shows an error and returns false. On SchedulerException, an OK/Cancel dialog appears, and
	 * only the Cancel button stops the loop. Any other response, including closing the dialog,
	 * tries again.
	 */
	public boolean connectToSchedulingServer(com.ralnoro.scheduler.api.servers.Scheduler scheduler,  java.awt.Frame  owner, com.ralnoro.metadata.remote.ServerComponent schedulingServer ) {

		int rc = 0;

		while ( rc == 0 ) {
			try {
				rc = scheduler.makeConnection( owner, schedulingServer );
			} catch (java.security.InvalidParameterException ex) {
				com.ralnoro.scheduler.visuals.swing.MessageUtil.displayMessage( owner, ex.getLocalizedMessage(), m_bundle.getString("SchedulerIMPL.CannotConnectToSchedulerTitle.txt"), javax.swing.JOptionPane.ERROR_MESSAGE );
				return false;
			} catch (com.ralnoro.scheduler.model.SchedulerException ex) {
				int response = javax.swing.JOptionPane.showConfirmDialog( owner, ex.getLocalizedMessage(), m_bundle.getString("SchedulerIMPL.CannotConnectToSchedulerTitle.txt"), javax.swing.JOptionPane.OK_CANCEL_OPTION );
				if ( response == javax.swing.JOptionPane.CANCEL_OPTION ) {
					return false;
				}
			}
		}
		// A result of 1 means connected. A result of 4 shows a message naming the server, using
		// bundle text when the name cannot be read. Every other result, such as 2 or 3, returns
		// false without a further message.
		if ( rc == 1 ) {
			return true;
		} else if ( rc == 4 ) {
			String name = null;
			try {
				name = schedulingServer.getName();
			} catch (RemoteException re) {
				name = m_bundle.getString("SchedulerIMPL.UnknownScheduler.txt");
			}
			com.ralnoro.scheduler.visuals.swing.MessageUtil.displayMessage( owner, MetaUtilities.messageString(m_bundle.getString("SchedulerIMPL.UnsupportedSchedulerOperation.fmt"), new Object[] { name } ), m_bundle.getString("SchedulerIMPL.CannotConnectToSchedulerTitle.txt"), javax.swing.JOptionPane.ERROR_MESSAGE );
			return false;
		} else {
			return false;
		}

	}

	/**
	 * Returns 1 when connected, 2 when the login dialog was cancelled, 3 when no server is given
	 * or its id lookup fails, and 0 when the dialog gave a blank user id. A 0 result makes
	 * connectToSchedulingServer prompt again.
	 */
	public int makeConnection( java.awt.Frame  owner, com.ralnoro.metadata.remote.ServerComponent schedulingServer ) throws com.ralnoro.scheduler.model.SchedulerException {
		int  rc = 0;

		//
		// check if already connected.
		//
		if ( m_connected ) {
			// Sets the result only; the checks below still run and may replace the connection.
			rc = 1;
		}

		//
		// check for a scheduling server 
		//
		if ( null == schedulingServer ) {
			String message = m_bundle.getString("SchedulerIMPL.NoSchedulerAssociated.txt");
			com.ralnoro.scheduler.visuals.swing.MessageUtil.displayMessage( owner, message, m_bundle.getString("SchedulerIMPL.title.txt"), javax.swing.JOptionPane.ERROR_MESSAGE );
			return 3; 
		}

		try {
			// The component is stored before getId runs, so a failed id lookup still leaves
			// m_schedulingServer pointing at the new server. ArrayIndexOutOfBoundsException
			// becomes SchedulerException, while RemoteException and other runtime exceptions
			// return 3.
			m_schedulingServer = schedulingServer;
			m_currentSchedulingServer = m_schedulingServer.getId();
		} catch (ArrayIndexOutOfBoundsException e) {
			String message = m_bundle.getString("SchedulerIMPL.UnableToConnectToScheduler.txt");
			com.ralnoro.scheduler.model.SchedulerException ex = new com.ralnoro.scheduler.model.SchedulerException(message, SchedulerIMPL.class, "SchedulerIMPL.UnableToConnectToScheduler.txt" , null);
			throw ex;
		} catch (RemoteException ex) {
			return 3; 
		} catch (java.lang.RuntimeException ex) {
			return 3; 
		}

		// Reconnects unless already connected to a server whose id matches m_lastSchedulingServer
		// ignoring case; in that case the result stays 1.
		if ( !m_connected  || null == m_lastSchedulingServer || m_lastSchedulingServer.compareToIgnoreCase( m_currentSchedulingServer ) != 0 ) {
			// closeConnection clears the stored credentials, so the attempt below looks them up
			// again.
			if ( m_connected ) this.closeConnection();
			
			// if a connection is not made, prompt for logon info
			if ( this.maketheConnection( m_schedulingServer ) ) {
				m_connected = true;
				rc = 1;
			} else {
				String loginTitle = "";

				// The dialog title names the server, or the host when the name cannot be read.
				try {
					loginTitle = MetaUtilities.messageString(m_bundle.getString("SchedulerIMPL.Logon.title.fmt"), m_schedulingServer.getName());
				} catch (RemoteException ex) {
					loginTitle = MetaUtilities.messageString(m_bundle.getString("SchedulerIMPL.Logon.title.fmt"), m_host);
				} catch (java.lang.RuntimeException ex) {
					loginTitle = MetaUtilities.messageString(m_bundle.getString("SchedulerIMPL.Logon.title.fmt"), m_host);
				}

				// The dialog is prefilled with the current credentials, which may be null after
				// closeConnection.
				com.ralnoro.scheduler.visuals.swing.LoginDialog dialog = new com.ralnoro.scheduler.visuals.swing.LoginDialog(owner, loginTitle);
				dialog.setUserName(m_userid);
				dialog.setPassword(m_password);
				dialog.makeVisible();
				// Only a return value of 1 counts as accepted; anything else clears the
				// credentials and gives 2.
				if (dialog.getReturnValue() == 1) {
					m_userid = dialog.getUserName();
					m_password = dialog.getPassword();

					// A blank user id yields 0 and skips the connection attempt, so the caller's
					// loop prompts again.
					if (m_userid.trim().length() == 0) {
						m_connected = false;
						rc = 0;
					} else if (this.maketheConnection( m_schedulingServer )) {
						m_connected = true;
						rc = 1;
					}
				} else {
					m_userid = "";
					m_password = "";
					m_connected = false;
					rc = 2;
				}
				// Dispose the dialog on every path once the login result has been read.
				dialog.dispose();
				dialog = null;
			}
		}

		return rc;
	}

	/**
	 * Non-interactive connect that returns 1 or 0. An empty password returns 3 before the server
	 * is touched. A failed id lookup either raises SchedulerException for
	 * ArrayIndexOutOfBoundsException, which is caught first, or returns 3 for any other exception.
	 */
	public int makeConnection( String user, String pass, com.ralnoro.metadata.remote.ServerComponent schedulingServer ) throws com.ralnoro.scheduler.model.SchedulerException {
		int  rc = 0;

		//
		// an empty password cannot connect
		//
		if ( pass.length() == 0 ) {
			return 3;
		}

		try {
			m_schedulingServer = schedulingServer;
			m_currentSchedulingServer = m_schedulingServer.getId();
		} catch (ArrayIndexOutOfBoundsException e) {
			String message = m_bundle.getString("SchedulerIMPL.UnableToConnectToScheduler.txt");
			com.ralnoro.scheduler.model.SchedulerException ex = new com.ralnoro.scheduler.model.SchedulerException(message, SchedulerIMPL.class, "SchedulerIMPL.UnableToConnectToScheduler.txt" , null);
			throw ex;
		} catch (Exception ex) {
			return 3;
		}

		// Unlike the other overloads, this one always drops an existing connection and reconnects
		// with the given credentials, even to the same server.
		if ( m_connected ) this.closeConnection();
		m_connected = this.maketheConnection( user, pass );
		if ( m_connected ) { 
			rc = 1; 
		} else {
			rc = 0;

		}

		return rc;
	}

	/**
	 * Boolean form of the non-interactive connect. Because the password check runs inside the try,
	 * a null password ends in the Exception handler and returns false, just like an empty password
	 * does.
	 */
	public boolean makeConnection(com.ralnoro.metadata.remote.ServerComponent schedulingServer, String user, String pass) throws com.ralnoro.scheduler.model.SchedulerException {
		try {
			//
			// an empty password cannot connect
			//
			if ( pass.length() == 0 ) {
				return false;
			}

			m_schedulingServer = schedulingServer;
			m_currentSchedulingServer = m_schedulingServer.getId();
		} catch (ArrayIndexOutOfBoundsException e) {
			String message = m_bundle.getString("SchedulerIMPL.UnableToConnectToScheduler.txt");
			com.ralnoro.scheduler.model.SchedulerException ex = new com.ralnoro.scheduler.model.SchedulerException(message, SchedulerIMPL.class, "SchedulerIMPL.UnableToConnectToScheduler.txt" , null);
			throw ex;
		} catch (Exception ex) {
			return false;
		}

		// Keeps the current connection only when it is to the same server and the same user,
		// ignoring case; otherwise it reconnects with the given credentials.
		if ( !m_connected  || null == m_lastSchedulingServer || m_lastSchedulingServer.compareToIgnoreCase( m_currentSchedulingServer ) != 0 || m_userid == null || ! m_userid.equalsIgnoreCase( user ) ) {
			if ( m_connected ) this.closeConnection();
			m_connected = this.maketheConnection( user, pass );
		}

		return m_connected;
	}

	/**
	 * Resets the connection state and discards all cached login Properties; the server component,
	 * host and port are kept. Always returns true.
	 */
	public boolean closeConnection() {
		m_connected = false;
		m_lastSchedulingServer = null;
		m_userid = null;
		m_password = null;
		m_cachedLogins = new HashMap( 3 );
		return true;
	}

	public boolean isConnected() {
		return m_connected;
	}

	/**
	 * With no user id held, falls back to the UID cached for the current server; returns null when
	 * nothing is cached or the id lookup fails remotely.
	 */
	public String getCurrentUserID() {
		if (m_userid == null && m_schedulingServer != null) {
			try {
				Properties configs = (Properties) m_cachedLogins.get(m_schedulingServer.getId());
				return configs != null ? configs.getProperty("UID") : null;
			} catch (RemoteException ex) {
				return null;
			}
		} else {
			return m_userid;
		}
	}

	/**
	 * Uses the job's first compute location as the scheduling server, or null when the job has
	 * none, and qualifies the job name with the user id.
	 */
	public String genFlowName(com.ralnoro.metadata.remote.JFJob flowJob) throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
		String flowname = flowJob.getName();
		com.ralnoro.metadata.remote.ServerComponent schedulingServer = null;
		java.util.List schedulers = flowJob.getComputeLocations();
		if ( schedulers.size() > 0 ) {
			schedulingServer = (com.ralnoro.metadata.remote.ServerComponent) schedulers.get(0);
		}
		return genFlowName( flowname, schedulingServer );
	}

	/**
	 * Wraps RemoteException in SchedulerException; m_schedulingServer must already be set.
	 */
	public String getName() throws com.ralnoro.scheduler.model.SchedulerException {
		try {
			return m_schedulingServer.getName();
		} catch (java.rmi.RemoteException re) {
			com.ralnoro.scheduler.model.SchedulerException ex = new com.ralnoro.scheduler.model.SchedulerException(re.getLocalizedMessage());
			throw ex;
		}
	}

	/**
	 * Returns an empty string instead of null when no host has been recorded.
	 */
	public String getHost() {
		if ( m_host != null ) {
			return m_host;
		}
		return "";
	}

	public boolean isValidFlowName(String name) {
		return com.ralnoro.scheduler.api.oma.DeployedFlow.isValidName( name );
	}

	public String makeValidFlowname(String nameStr) {
		return MetaUtilities.makeValidFlowName(nameStr);
	}

	/**
	 * Stores the command line on the object as a TransformationStep; MdException and IOException
	 * give false, while an object of another type raises ClassCastException.
	 */
	public boolean updateCmdLine(com.ralnoro.metadata.remote.Root sasmetaObj,String cmdLine)     {
		try {
			return com.ralnoro.scheduler.api.oma.DeployedJob.setSchedulingDetails((com.ralnoro.metadata.remote.TransformationStep)sasmetaObj,cmdLine);
		} catch (com.ralnoro.metadata.remote.MdException ex) {
			return false;
		} catch (java.io.IOException ex)       {
			return false;
		}
	}

	public com.ralnoro.metadata.remote.ServerComponent getServerComponent() {
		return m_schedulingServer;
	}

	/**
	 * Only the component changes; m_currentSchedulingServer, which keys the login cache, stays as
	 * the last makeConnection set it.
	 */
	public boolean setServerComponent(com.ralnoro.metadata.remote.ServerComponent sc) {
		m_schedulingServer = sc;
		return true;
	}

	/**
	 * Because this returns false, checkSchedulerConnection on an instance of this class returns
	 * true without connecting.
	 */
	public boolean isConnectionNeededForTimeEvents() {
		return false;
	}

	public boolean isConnectionNeededForAdvanceProperties() {
		return false;		
	}

	public boolean areQueues() {
		return false;		
	}

	public java.util.List getQueues() {
		return null;		
	}

	public Object getCalendarManager() {
		return null;
	}

	public com.ralnoro.scheduler.api.servers.Calendar getCalendar(String schedulerCalenderName) throws com.ralnoro.scheduler.model.SchedulerException {
		throw new com.ralnoro.scheduler.model.SchedulerException("NOT IMPLEMENTED");
	}

	public com.ralnoro.scheduler.api.servers.Calendar getCalendar(com.ralnoro.scheduler.model.IRecurrenceInfo info) throws com.ralnoro.scheduler.model.SchedulerException {
		throw new com.ralnoro.scheduler.model.SchedulerException("NOT IMPLEMENTED");
	}

	public com.ralnoro.scheduler.api.servers.Calendar createCalendar(java.lang.String calname, java.lang.String expression) throws com.ralnoro.scheduler.model.SchedulerException {
		return null;
	}

	public com.ralnoro.scheduler.api.servers.Calendar createCalendar(com.ralnoro.scheduler.model.IRecurrenceInfo info) throws com.ralnoro.scheduler.model.SchedulerException {
		throw new com.ralnoro.scheduler.model.SchedulerException("NOT IMPLEMENTED");
	}

	public java.util.List getCalendars() throws com.ralnoro.scheduler.model.SchedulerException {
		throw new com.ralnoro.scheduler.model.SchedulerException("NOT IMPLEMENTED");
	}

	public boolean removeCalendar(com.ralnoro.scheduler.api.servers.Calendar cal) throws com.ralnoro.scheduler.model.SchedulerException {
		throw new com.ralnoro.scheduler.model.SchedulerException("NOT IMPLEMENTED");
	}

	public boolean addCalendar(com.ralnoro.scheduler.api.servers.Calendar cal) throws com.ralnoro.scheduler.model.SchedulerException {
		throw new com.ralnoro.scheduler.model.SchedulerException("NOT IMPLEMENTED");
	}

	public String getCalAdminID() {
		return null;
	}

	public String getClassId() {
		return null;
	}

	/**
	 * Returns 0 when both steps succeed, 1 when removal reported false but scheduling worked, and
	 * 2 when scheduling failed. If removal throws UnsupportedOperationException, the flow is still
	 * scheduled; on success the exception is rethrown, and on failure the method returns 2.
	 */
	public int rescheduleFlow(com.ralnoro.scheduler.api.oma.DeployedFlow flow) throws com.ralnoro.scheduler.model.SchedulerException, UnsupportedOperationException {
		int rc = 0;
		try {
			if (!this.removeFlow(flow, flow.getPreviousTriggerType())) {
				rc = 1;
			}
		} catch (UnsupportedOperationException ex) {
			if ( this.scheduleFlow( flow ) ) {
				throw (UnsupportedOperationException) ex;
			} else {
				return 2;
			}
		}
		if (!this.scheduleFlow(flow)) {
			rc = 2;
		}
		return rc;
	}

	public boolean scheduleFlow(com.ralnoro.scheduler.api.oma.DeployedFlow flow) throws com.ralnoro.scheduler.model.SchedulerException {
		throw new com.ralnoro.scheduler.model.SchedulerException("NOT IMPLEMENTED");
	}

	public boolean scheduleFlowNow(com.ralnoro.scheduler.api.oma.DeployedFlow flow) throws com.ralnoro.scheduler.model.SchedulerException {
		throw new com.ralnoro.scheduler.model.SchedulerException("NOT IMPLEMENTED");
	}

	/**
	 * The run-now name is the flow name unchanged.
	 */
	public String runNowName(String flowname) {
		return flowname;
	}

	public boolean removeFlow(String flowName) throws com.ralnoro.scheduler.model.SchedulerException {
		throw new com.ralnoro.scheduler.model.SchedulerException("NOT IMPLEMENTED");
	}

	public long getFlowInstance(com.ralnoro.scheduler.api.oma.DeployedFlow flow) throws com.ralnoro.scheduler.model.SchedulerException {
		throw new com.ralnoro.scheduler.model.SchedulerException("NOT IMPLEMENTED");
	}

	public boolean killFlowInstance(com.ralnoro.scheduler.api.servers.FlowHistory flowInstance) throws com.ralnoro.scheduler.model.SchedulerException {
		throw new com.ralnoro.scheduler.model.SchedulerException("NOT IMPLEMENTED");
	}

	public com.ralnoro.scheduler.api.servers.FlowHistory getFlowHistory(com.ralnoro.scheduler.api.oma.DeployedFlow flow) throws com.ralnoro.scheduler.model.SchedulerException {
		throw new com.ralnoro.scheduler.model.SchedulerException("NOT IMPLEMENTED");
	}

	public java.util.List getAllFlowHistory() throws com.ralnoro.scheduler.model.SchedulerException {
		throw new com.ralnoro.scheduler.model.SchedulerException("NOT IMPLEMENTED");
	}

	public java.util.List getFlowHistoryList(String userid, int count) throws com.ralnoro.scheduler.model.SchedulerException {
		throw new com.ralnoro.scheduler.model.SchedulerException("NOT IMPLEMENTED");
	}

	public java.util.List getFlowHistoryList(com.ralnoro.scheduler.api.oma.DeployedFlow flow, int count) throws com.ralnoro.scheduler.model.SchedulerException {
		throw new com.ralnoro.scheduler.model.SchedulerException("NOT IMPLEMENTED");
	}

	public java.util.List getFlowHistoryList(String userid, java.util.List flowList, int count) throws com.ralnoro.scheduler.model.SchedulerException {
		throw new com.ralnoro.scheduler.model.SchedulerException("NOT IMPLEMENTED");
	}

	public java.util.List getFlowHistoryList(com.ralnoro.scheduler.api.oma.DeployedFlow flow) throws com.ralnoro.scheduler.model.SchedulerException {
		throw new com.ralnoro.scheduler.model.SchedulerException("NOT IMPLEMENTED");
	}

	public java.util.Date getFinishTime(long id) throws com.ralnoro.scheduler.model.SchedulerException {
		throw new com.ralnoro.scheduler.model.SchedulerException("NOT IMPLEMENTED");
	}

	public java.util.Date getStartTime(long id) throws com.ralnoro.scheduler.model.SchedulerException {
		throw new com.ralnoro.scheduler.model.SchedulerException("NOT IMPLEMENTED");
	}

	public int getState(long id) throws com.ralnoro.scheduler.model.SchedulerException {
		throw new com.ralnoro.scheduler.model.SchedulerException("NOT IMPLEMENTED");
	}

	public int getStatus(long id) throws com.ralnoro.scheduler.model.SchedulerException {
		throw new com.ralnoro.scheduler.model.SchedulerException("NOT IMPLEMENTED");
	}

	public boolean isFlowScheduled(String id) {
		return false;
	}

	public boolean isFlowScheduled(com.ralnoro.scheduler.api.oma.DeployedFlow flow) {
		return false;
	}

	public boolean isValidJobName(String name) {
		return false;
	}

	public String makeValidJobName(String nameStr) {
		return MetaUtilities.makeValidJobName(nameStr);
	}

	/**
	 * Returns DeployedFlow's list of invalid characters.
	 */
	public String getInvalidChars(boolean flow) {
		return com.ralnoro.scheduler.api.oma.DeployedFlow.getInvalidChars();
	}

	public char getSubstitutionChar() {
		return MetaUtilities.SUBCHAR;
	}

	public com.ralnoro.scheduler.api.servers.TimeDependencyInterface showTimeDependencyDialog( java.awt.Frame  owner, String title, com.ralnoro.scheduler.api.oma.EventListItem entry, ArrayList timeEvents ) throws com.ralnoro.scheduler.model.SchedulerException {
		throw new com.ralnoro.scheduler.model.SchedulerException("NOT IMPLEMENTED");
	}

	public com.ralnoro.scheduler.api.servers.TimeDependencyInterface showTimeDependencyDialog( java.awt.Frame  owner, String title, ArrayList timeEvents ) throws com.ralnoro.scheduler.model.SchedulerException {
		throw new com.ralnoro.scheduler.model.SchedulerException("NOT IMPLEMENTED");
	}

	public com.ralnoro.scheduler.api.servers.FileDependencyInterface showFileDependencyDialog( java.awt.Frame  owner, String title, com.ralnoro.scheduler.api.oma.EventListItem entry, ArrayList fileEvents ) throws com.ralnoro.scheduler.model.SchedulerException {
		throw new com.ralnoro.scheduler.model.SchedulerException("NOT IMPLEMENTED");
	}

	public com.ralnoro.scheduler.api.servers.FileDependencyInterface showFileDependencyDialog( java.awt.Frame  owner, String title, ArrayList fileEvents ) throws com.ralnoro.scheduler.model.SchedulerException {
		throw new com.ralnoro.scheduler.model.SchedulerException("NOT IMPLEMENTED");
	}

	public String showAdvanceProperties(java.awt.Frame owner, String title, boolean editable, com.ralnoro.scheduler.model.FlowInfo flow, com.ralnoro.scheduler.api.oma.DeployedJob job, com.ralnoro.metadata.remote.Root sasmetaObj, String sascmd) {
		return null;
	}

	public String genResourceSyntax(java.lang.String resource) {
		return null;
	}

	public boolean doesRunNowLeaveDefinition() throws java.security.InvalidParameterException {
		return false;
	}

	public boolean isHistorySupported() throws java.security.InvalidParameterException {
		throw new java.security.InvalidParameterException();
	}

	/**
	 * Checks time, then file, then job dependencies, stopping at the first true one. In this class
	 * the first check throws InvalidParameterException, so this call does too unless a subclass
	 * overrides it.
	 */
	public boolean isDependenciesEnabled()    throws java.security.InvalidParameterException {
		return this.isTimeDependenciesEnabled() || this.isFileDependenciesEnabled() || this.isJobDependenciesEnabled();
	}

	public boolean isJobDependenciesEnabled() throws java.security.InvalidParameterException {
		throw new java.security.InvalidParameterException();
	}

	public boolean isTimeDependenciesEnabled() throws java.security.InvalidParameterException {
		throw new java.security.InvalidParameterException();
	}

	public boolean isFileDependenciesEnabled() throws java.security.InvalidParameterException {
		throw new java.security.InvalidParameterException();
	}

	public List getAllSupportedEventTypes() {
		return com.ralnoro.scheduler.api.oma.JobEvent.getAllEvents();
	}

	/**
	 * Reuses stored credentials when both are present; a SchedulerException from that path
	 * propagates. Otherwise it asks MetaUtilities for a login identity and stores the user and the
	 * encoded password. If encoding fails, the raw password is kept. When no identity is found,
	 * the possibly null fields are passed on, and maketheConnection then reads UID and PWD from a
	 * cached entry if one exists.
	 */
	protected boolean maketheConnection( ServerComponent schedulingServer ) throws SchedulerException {
		try {
			if (m_userid != null && m_password != null) {
				return this.maketheConnection( m_userid, m_password );
			} else {

				PasswordAuthentication l;
				try
				{
					l = MetaUtilities.getLoginIdentity( schedulingServer );
					if (l != null) {
						m_userid = l.getUserName();
						try {
							m_password = SasPasswordString.encode("sas001", new String(l.getPassword()));
						} catch (SasPasswordEncodingException e) {
							m_password = new String(l.getPassword());
						}
					}
					// In this branch, SchedulerException and IllegalArgumentException from the
					// lookup or the connect return false, as do RemoteException and MdException in
					// the outer handlers.
					return this.maketheConnection( m_userid, m_password );
				} catch (SchedulerException ex) {
					return false;
				} catch (IllegalArgumentException ex) {
					return false;
				}
			}
		} catch (java.rmi.RemoteException ex) {
			return false;
		} catch (com.ralnoro.metadata.remote.MdException ex) {
			return false;
		} catch (IllegalArgumentException ex) {
			throw ex;
		}
	}

	/**
	 * A name with a colon after its first character counts as already qualified. Otherwise it is
	 * prefixed with m_userid, then with the cached UID, then with the user from a login-identity
	 * lookup, so "nightly" becomes "u1:nightly". Lookup failures leave the name unqualified.
	 */
	protected String genFlowName(String flowname, com.ralnoro.metadata.remote.ServerComponent schedulingServer) throws java.rmi.RemoteException {
		if ( flowname.indexOf(":") > 0 ) {
			/* do not modify;  the flow name is already qualifed */
		} else if ( m_userid != null && m_userid.length() > 0 ) {
			flowname = ((new StringBuffer(m_userid)).append(":").append(flowname)).toString();
		} else if ( schedulingServer != null ) {
			Properties configs = (Properties) m_cachedLogins.get(schedulingServer.getId());
			String     userid = null;
			if (configs != null) {
				userid = configs.getProperty("UID");
			}
			if (userid != null && userid.length() > 0) {
				flowname = ((new StringBuffer(userid)).append(":").append(flowname)).toString();
			} else {
				PasswordAuthentication l = null;
				try {
					l = MetaUtilities.getLoginIdentity( schedulingServer );
				} catch (com.ralnoro.metadata.remote.MdException ex) {
					/* ignore exception, cannot retrieve logon info, just keep name unqualifed */
				} catch (java.lang.RuntimeException ex) {
					/* ignore exception, cannot retrieve logon info, just keep name unqualifed */
				}
				// The lookup also stores the found user and encoded password in the fields, so
				// later connects reuse them.
				if (l != null) {
					m_userid = l.getUserName();
					try {
						m_password = SasPasswordString.encode("sas001", new String(l.getPassword()));
					} catch (SasPasswordEncodingException e) {
						m_password = new String(l.getPassword());
					}
					if ( m_userid != null && m_userid.length() > 0 ) {
						flowname = ((new StringBuffer(m_userid)).append(":").append(flowname)).toString();
					}
				}
			}
		}
		return flowname;
	}

	/**
	 * Looks up cached Properties under m_currentSchedulingServer, so a makeConnection overload
	 * must have set that id first. The outcome is decided by __maketheconnection;
	 * InvalidParameterException becomes SchedulerException with the original as its cause, and
	 * MdException or RemoteException return false.
	 */
	protected boolean maketheConnection( String user, String pass ) throws SchedulerException {
		Properties configs;
		boolean cachedConfig = false;
		configs = (Properties) m_cachedLogins.get(m_currentSchedulingServer);
		try {
			// With no cache entry, HOST and PORT come from the server's first source connection,
			// read as a TCPIPConnection. The given credentials are adopted only when a stored user
			// id or password is missing, and UID and PWD are not written to the new Properties.
			if ( null == configs  ) {
				configs = new Properties();
				com.ralnoro.metadata.remote.TCPIPConnection connection = (com.ralnoro.metadata.remote.TCPIPConnection) m_schedulingServer.getSourceConnections().get(0);
				if (connection != null) {
					String host = connection.getHostName();
					m_host = host;
					m_port = Integer.toString(connection.getPort()); 
				
					if ( m_userid == null || m_password == null ) {
						m_userid   = user;
						m_password = pass;
					}

					configs.setProperty("HOST", m_host);
					configs.setProperty("PORT", m_port);
					cachedConfig = false;
				}

			} else if (user == null) {
				m_userid   = configs.getProperty("UID");
				m_password = configs.getProperty("PWD");
				m_host     = configs.getProperty("HOST");
				m_port     = configs.getProperty("PORT");
				cachedConfig = true;
			} else {
				m_userid   = user;
				m_password = pass;
				m_host     = configs.getProperty("HOST");
				m_port     = configs.getProperty("PORT");
				cachedConfig = false;
			}

			return this.__maketheconnection(m_schedulingServer, configs, cachedConfig);
		} catch (java.security.InvalidParameterException ipe) {
			SchedulerException ex = new SchedulerException( m_bundle.getString("SchedulerIMPL.UnableToConnectToScheduler.txt" ) );
			ex.initCause(ipe);
			throw ex;
		} catch (com.ralnoro.metadata.remote.MdException me) {
			return false;
		} catch (java.rmi.RemoteException re) {
			return false;
		}

	}

	/**
	 * Hook that performs the actual connection, given the server, Properties holding at least HOST
	 * and PORT, and whether those Properties came from the cache; it is protected so a subclass
	 * can override it.
	 */
	protected boolean __maketheconnection(com.ralnoro.metadata.remote.ServerComponent sc, Properties configs, boolean cachedConfig) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException, SchedulerException {
		throw new SchedulerException("NOT IMPLEMENTED");
	}

}
