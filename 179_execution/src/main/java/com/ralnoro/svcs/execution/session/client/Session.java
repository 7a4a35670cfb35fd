package com.ralnoro.svcs.execution.session.client;

import com.ralnoro.svcs.common.client.AbstractIdentifiable;

import java.util.Date;

/**
 * Session describes a server-side process which supports execution of the SAS server.
 *
 */
public class Session extends AbstractIdentifiable {

	/**
	 * Kept fixed so that serialized sessions stay compatible across this class shape.
	 */
	private static final long serialVersionUID = 5032814989252807507L;
	/**
	 * This is passed to the base constructor as the object type of every Session.
	 */
	public static final String OBJECT_TYPE = "SESSION";

	/**
	 * The Session Type specifies the known types of sessions
	 */
	public enum SessionType {
		/**
		 * This session type represents all the typical use cases for using a session to run a set of SAS code on a common server.
		 */
		BATCH, 
		/**
		 * This session type allows the client to connect to a previously launched SAS Session via the published name. Once the 
		 * session has been successfully acquired similar operations can be carried out like the BATCH Session Type but the session
		 * has already been configured by another client.
		 */
		BATCH_PUBLISHED,
		/**
		 * This server enables a client to connect to a long lived process in order to submit notebook blocks of sas code individually to be 
		 * executed.
		 */
		INTERACTIVE, UNKNOWN
	};

	/**
	 * The SessionState specifies the return or status of a session
	 */
	public enum SessionState {
		/**
		 * All sessions initialize in an IDLE state and return to this state from ACTIVE when they have completed execution of their sub-tasks successfully
		 */
		IDLE, 
		/**
		 * All sessions transition to ACTIVE when they begin executing a WPS task.
		 */
		ACTIVE, 
		/**
		 * <p>All sessions will enter this state once they have been requested to shutdown but before they have completed their session shutdown.</p>
		 * 
		 * <p>If the session is paused during an active state AND paused during the shutdown then the session will cycle between PAUSED and ENDING states. Interactive Session
		 * cannot experience this situation as they do not have active state logic.</p>
		 */
		PAUSED, 
		/**
		 * <p>All session will be cleaned up by the Session Management service for the provider and in doing so the cleanup logic will put the session into an 
		 * ENDED state.</p>
		 * 
		 * <p>If there are session management timeouts configured then sessions which continue through their SUCCESSFUL lifecycle the session will be in an ENDED state.
		 * If a session runs out of time during the active state or paused state it will be identified as a BROKEN session.</p>
		 */
		ENDED,
		/**
		 * All sessions will first go into the ENDING state then the provider cleanup logic will transition the state to ENDED.
		 */
		ENDING, BROKEN,
		/**
		 * The Expected Status for a new Session instance is UNKNOWN. It is not possible to have a session in this state once a user has requested a new session.
		 */
		UNKNOWN
	};

	/**
	 * New sessions default to BATCH, not UNKNOWN, unless setType is called.
	 */
	private SessionType type = SessionType.BATCH;
	/**
	 * New sessions start IDLE, matching the documented initial state, even though the UNKNOWN
	 * constant describes itself as the expected state for new instances.
	 */
	private SessionState state = SessionState.IDLE;
	private Date dateStarted;
	private Date dateEnded;
	private String userId;
	private String submissionName;
	/**
	 * -1 marks that no SAS process id has been recorded yet. Process ids are non-negative, so -1
	 * cannot be mistaken for a real one.
	 */
	private int sasPid = -1;
	private String clusterId = null;
	private String sasHostName = null;
	private String osUserId = null;
	private String sasWorkDir = null;
	private String applicationId = null;
	/**
	 * 0 is the default until a client id is assigned. Callers cannot tell an unassigned id apart
	 * from a real id of 0.
	 */
	private int clientId = 0;
	private String workspaceIdentifier;

	/**
	 * Default constructor points to the SESSION entry point
	 */
	public Session() {
		// Every Session is tagged with OBJECT_TYPE through the identifiable base.
		super(OBJECT_TYPE);
	}

	/**
	 * Retrieves the Date/Time which this Session was started
	 * @return	Date
	 */
	public Date getDateStarted() {
		return this.dateStarted;
	}

	/**
	 * Sets the Date/Time when this session was started
	 * @param dateStarted	Date
	 */
	public void setDateStarted(Date dateStarted) {
		this.dateStarted = dateStarted;
	}

	/**
	 * @return the dateEnded
	 */
	public Date getDateEnded() {
		return this.dateEnded;
	}

	/**
	 * @param dateEnded the dateEnded to set
	 */
	public void setDateEnded(Date dateEnded) {
		this.dateEnded = dateEnded;
	}

	/**
	 * @return the userId
	 */
	public String getUserId() {
		return this.userId;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * @return the submissionName
	 */
	public String getSubmissionName() {
		return this.submissionName;
	}

	/**
	 * @param submissionName the submissionName to set
	 */
	public void setSubmissionName(String submissionName) {
		this.submissionName = submissionName;
	}

	/**
	 * @return the type
	 */
	public SessionType getType() {
		return this.type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(SessionType type) {
		this.type = type;
	}

	/**
	 * @return the state
	 */
	public SessionState getState() {
		return this.state;
	}

	/**
	 * @param state the state to set
	 */
	public void setState(SessionState state) {
		this.state = state;
	}

	/**
	 * @return the clusterId
	 */
	public String getClusterId() {
		return this.clusterId;
	}

	/**
	 * @param clusterId the clusterId to set
	 */
	public void setClusterId(String clusterId) {
		this.clusterId = clusterId;
	}

	/**
	 * @return the host name providing the workstation server for running the sas process
	 */
	public String getSasHostName() {
		return this.sasHostName;
	}

	/**
	 * @param sasHostName the host name of the server providing the workstation server for running the sas process
	 */
	public void setSasHostName(String sasHostName) {
		this.sasHostName = sasHostName;
	}

	/**
	 * @return the osUserId
	 */
	public String getOsUserId() {
		return this.osUserId;
	}

	/**
	 * @param osUserId the osUserId to set
	 */
	public void setOsUserId(String osUserId) {
		this.osUserId = osUserId;
	}

	/**
	 * @return the sasPid
	 */
	public int getSasPid() {
		return this.sasPid;
	}

	/**
	 * @param sasPid the sasPid to set
	 */
	public void setSasPid(int sasPid) {
		this.sasPid = sasPid;
	}

	/**
	 * @param applicationId the Application ID which this Session resides under
	 */
	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	/**
	 * @return the Application ID which this Session resides under
	 */
	public String getApplicationId() {
		return this.applicationId;
	}

	/**
	 * @return the clientId
	 */
	public int getClientId() {
		return this.clientId;
	}

	/**
	 * @param clientId the clientId to set
	 */
	public void setClientId(int clientId) {
		this.clientId = clientId;
	}

	/**
	 * @return the sasWorkDir
	 */
	public String getSasWorkDir() {
		return this.sasWorkDir;
	}

	/**
	 * @param sasWorkDir the sasWorkDir to set
	 */
	public void setSasWorkDir(String sasWorkDir) {
		this.sasWorkDir = sasWorkDir;
	}

	/**
	 * @param workspaceItemUri the workspace identifier to set
	 */
	public void setWorkspaceIdentifier(String workspaceItemUri) {
		this.workspaceIdentifier = workspaceItemUri;
	}
	
	/**
	 * @return the workspace item identifier
	 */
	public String getWorkspaceIdentifier() {
		return this.workspaceIdentifier;
	}

	/**
	 * The result is narrowed to Session so that callers need no cast. CloneNotSupportedException
	 * still propagates from super.clone().
	 */
	public Session clone() throws CloneNotSupportedException {
		// The base clone copies the fields first. The setters below then reassign the listed
		// values explicitly onto the copy.
		Session clone = (Session) super.clone();
		// The Date references are assigned directly, so the clone and the original share the same
		// Date objects. Mutating one affects the other.
		clone.setDateEnded(this.getDateEnded());
		clone.setDateStarted(this.getDateStarted());
		// The identifier is set explicitly so that the copy refers to the same session identity.
		clone.setIdentifier(this.getIdentifier());
		clone.setClusterId(this.getClusterId());
		clone.setOsUserId(this.getOsUserId());
		clone.setSasHostName(this.getSasHostName());
		clone.setSasPid(this.getSasPid());
		clone.setState(this.getState());
		clone.setSubmissionName(this.getSubmissionName());
		clone.setType(this.getType());
		clone.setUserId(this.getUserId());
		clone.setApplicationId(this.getApplicationId());
		clone.setClientId(this.getClientId());
		// The workspace identifier is kept so that the clone resolves to the same session lookup
		// key.
		clone.setWorkspaceIdentifier(this.getWorkspaceIdentifier());
		return clone;
	}
}
