package com.ralnoro.apps.citation.model.wip;

import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationEntryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.ReportDescription;
import com.ralnoro.apps.citation.model.services.configuration.WIPBeans;
import com.ralnoro.apps.citation.model.user.CitationLogonException;
import com.ralnoro.apps.citation.model.user.MultiSessionManager;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.wip.CommentsHelper.CommentInfo;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.Time;
import com.ralnoro.apps.citation.util.thread.ShutdownClientInterface;
import com.ralnoro.apps.citation.util.thread.ShutdownClientRegistry;
import com.ralnoro.svcs.comments.client.CommentServiceInterface;
import com.ralnoro.svcs.comments.client.ObjectCommentData;
import com.ralnoro.svcs.commons.ObjectIdentity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;

/** Updating client-side metadata to reflect changes made to the comments stored
 * server-side via SAS/Comments Service.
 * 
 * We largely assume there exists an active session (in MultiSessionManager) that 
 * is capable of updating entry metadata when relaying comment changes from the server.
 * If there are no active sessions, we will attempt to use a dedicated "admin" 
 * session (and fail gracefully in the unlikely event config is wrong).
 * 
 * NOTE: when no user sessions are active, the comment-count metadata on the WRS
 * server will not reflect the true state. However, we are simply transforming the
 * number displayed in the UI, and storing no static state on the server (all via metadata),
 * so end-users cannot be adversely impacted by this limitation.
 */
class CommentServiceBridge {

    /** Can be set to TRUE to shut off all client-side Citation metadata changes. The intent is to enable internal testing */
    private static final boolean SUPPRESS_METADATA_CHANGES;
    static {
        boolean val = PropertyHelper.getPropertyAsBool("wrs.comments.suppressMetadataChanges", false);
        SUPPRESS_METADATA_CHANGES = val;
    }
    
    /** Can be set to TRUE to ensure a keyword-update is performed only for the first comment added to an object.
     * By default, this is FALSE, meaning that a keyword-update is attempted on every comment change.
     */
    private static final boolean ADD_KEYWORD_ONLY_ON_FIRST_COMMENT;
    static {
        boolean val = PropertyHelper.getPropertyAsBool("wrs.comments.addKeywordOnlyOnFirstComment", false);
        ADD_KEYWORD_ONLY_ON_FIRST_COMMENT = val;
    }
    
    /** Can be set to TRUE to skip the injection of a comment keyword whenever a comment is added */
    private static final boolean SUPPRESS_COMMENT_KEYWORD;
    static {
        boolean val = PropertyHelper.getPropertyAsBool("wrs.comments.doNotInjectCommentKeyword", false);
        SUPPRESS_COMMENT_KEYWORD = val;
    }
    
    
    /** Can be set to TRUE to configure all comment service calls to be logged at the WARN level.
     */
    private static boolean LOG_AS_WARN_SERVICE_CALLS = PropertyHelper.getPropertyAsBool("wrs.comments.logAsWarnServiceCalls", false);
    
    /** Use for (unlikely) scenarios where we need to shutoff the remote service calls. This is meant for internal/dev test only */
    private static boolean _proxyShouldUseService = true;
    
	/** A static/simple singleton proxy for everyone to use */
	private static CommentServiceBridge _instance;
	public static synchronized CommentServiceBridge instance() {
		if (_instance == null) {
			_instance = new CommentServiceBridge();
		}
		return _instance;
	}
	
	private CommentServiceBridge() {
		// The worker is started here, so the first instance() call creates the one daemon thread
		// that drains this queue.
		_queue = new PriorityBlockingQueue<CommentInquiryBase>();
		new WorkerThread().start();
	}
	
	/** Can be set by unittest-only code to inject a fake service implementation */
	void unittestInjectFakeService(CommentServiceInterface fakeImpl) {
		_unittestFakeService = fakeImpl;
	}
	
	/** For unittests, can be called to override the static setting */
	void unittestSetSuppressModifications(boolean suppressModifications) {
		_suppressModifications = suppressModifications;
	}
	
	void verifyCommentMetadata(CommentInfo currentInfo, SessionScopeManager session) {
		if (currentInfo == null) return;
		CommentInquirySingle inquiry = new CommentInquirySingle(currentInfo, session.getSessionNum(), session.getL10N());
		try {
			getQueue().put(inquiry);
		}
		catch (InterruptedException e) {
			// Restores the interrupt flag; the inquiry is then dropped without being queued.
			Thread.currentThread().interrupt();
		}
	}
	
	void verifyCommentMetadata(List<CommentInfo> sending, SessionScopeManager session) {
		// Null lists are ignored here because the bulk inquiry constructor rejects null.
		if (sending == null) return;
		CommentInquiryBulk inquiry = new CommentInquiryBulk(sending, session.getSessionNum(), session.getL10N());
		try {
			getQueue().put(inquiry);
		}
		catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
	
	private void serviceRequest(CommentInquiryBase inquiry) {
		if (inquiry instanceof CommentInquirySingle) {
			serviceSingleRequest((CommentInquirySingle)inquiry);
		} else {
			// Every non-single inquiry is treated as bulk; a new subclass would fail this cast.
			serviceBulkRequest((CommentInquiryBulk)inquiry);
		}
	}
	
	private int getServiceCallLogLevel() {
		// WARN (30000) when configured, to help log-filtering; DEBUG (10000) otherwise.
		return (LOG_AS_WARN_SERVICE_CALLS ? 30000 : 10000);
	}
	
	private void serviceSingleRequest(CommentInquirySingle inquiry) {
		Log log = getLog();
		try {
			int logLevel = getServiceCallLogLevel();
			Time time = null;
			if (log.willLog(logLevel)) {
				time = new Time("comment check (SINGLE), state BEFORE check: " + inquiry);
			}
			log.log(logLevel, "Begin ", time);
			CommentServiceProxy commentService = new CommentServiceProxy();
			
			CommentInfo localCommentInfo = inquiry.getCommentInfo();
			String guid = localCommentInfo.getGuid();
			ObjectCommentData remoteCommentState = commentService.getObjectCommentData(0L, guid);
			log.log(logLevel, "End ", time);
			// Unequal local and remote state, including a null remote result, triggers an update;
			// a RuntimeException anywhere in this check is logged and the inquiry dropped.
			if (!equivalent(localCommentInfo, remoteCommentState)) {
				updateLocalCommentInfo(inquiry, localCommentInfo, remoteCommentState);
			}
		}
		catch (RuntimeException e) {
			log.log(30000, e);
		}
		
	}
	
	private void serviceBulkRequest(CommentInquiryBulk inquiry) {
		Log log = getLog();
		try {
			int logLevel = getServiceCallLogLevel();
			Time time = null;
			if (log.willLog(logLevel)) {
				time = new Time("comment check (BULK): " + inquiry);
			}
			log.log(logLevel, "1. Begin ", time);
			CommentServiceProxy commentService = new CommentServiceProxy();
			List<CommentInfo> commentInfoList = inquiry.getCommentInfo();
			if (CommonUtils.isNotEmpty(commentInfoList)) {
				Map<String, CommentInfo> commentInfoMap = toMap(commentInfoList);
				List<ObjectIdentity> identities = toIdentities(commentInfoList);
				List<ObjectCommentData> actualCommentInfo = commentService.getObjectCommentData(identities);
				log.log(logLevel, "2. Remote call completes ", time);
				for (ObjectCommentData remoteCommentState : actualCommentInfo) {
					String objectId = remoteCommentState.getObjectId();
					if (CommonUtils.isNotEmpty(objectId)) {
						CommentInfo localCommentInfo = commentInfoMap.get(objectId);
						// A remote objectId absent from the map gives a null local entry, so
						// equivalent() is false and updateLocalCommentInfo then dereferences null;
						// the catch below logs it and the rest of the batch is skipped.
						if (!equivalent(localCommentInfo, remoteCommentState)) {
							updateLocalCommentInfo(inquiry, localCommentInfo, remoteCommentState);
						}
					}
				}
			}
			log.log(logLevel, "3. End ", time);
		}
		catch (RuntimeException e) {
			log.log(30000, e);
		}
		
	}
	
	/** Converts from a list to a De-Dup map */
	private Map<String, CommentInfo> toMap(List<CommentInfo> commentInfoList) {
		// A later duplicate guid replaces an earlier one, so only the last CommentInfo per guid is
		// compared.
		Map<String, CommentInfo> rval = new HashMap<String, CommentInfo>();
		for (CommentInfo commentInfo : commentInfoList) {
			rval.put(commentInfo.getGuid(), commentInfo);
		}
		
		return rval;
	}
	
	private List<ObjectIdentity> toIdentities(List<CommentInfo> commentInfo) {
		List<ObjectIdentity> rval = new ArrayList<ObjectIdentity>(commentInfo.size());
		for (CommentInfo info : commentInfo) {
			rval.add(new ObjectIdentity("0", info.getGuid()));
		}
		return rval;
	}
	
	/** Compares 2 objects that track comment status */
	private boolean equivalent(CommentInfo localCommentState, ObjectCommentData remoteCommentState) {
		boolean rval = false;
		if ((localCommentState != null) && (remoteCommentState != null)) {
			try {
				if ((localCommentState.getGuid().equals(remoteCommentState.getObjectId())) && equivalentTimestamps(
					localCommentState.getTimestamp(), remoteCommentState.getMostRecentCommentDate())) {
					
					// With ENFORCE_COMMENT_COUNT off, matching guid and timestamp are enough, so a
					// count-only difference is not repaired.
					rval = ((localCommentState.getNumComments() == remoteCommentState.getNumberOfComments()) || 
						(!CommentsHelperGUIInterface.ENFORCE_COMMENT_COUNT));
				}
			}
			catch (RuntimeException e) {
				getLog().log(30000, e);
			}
		}

		return rval;
	}
	
	/** Compares two timestamp values, one of which was obtained from a {@link java.util.Date}. 
	 * A negative value is considered to mean "no timestamp", hence it will match a missing comment date (null)
	 */
	private boolean equivalentTimestamps(long time, Date date) {
		boolean rval;
		try {
			if (time < 0) {
				// Both sides of "no timestamp" match: a negative local time equals a null or
				// pre-epoch remote date, e.g. -1 with null is equivalent.
				rval = ((date == null) || (date.getTime() < 0));
			} else {
				// If remote date is null, this will fail (as long as timestamp != -1)
				rval = ((date != null) && ((time == date.getTime())));
			}
		}
		catch (RuntimeException e) {
			rval = false;
			getLog().log(30000, e);
		}

		return rval;
	}
	
	/** Updates metadata locally when the local state does not match the remote state */
	private void updateLocalCommentInfo(CommentInquiryBase inquiry, CommentInfo oldCommentInfo, ObjectCommentData remoteCommentState) {
		CitationUrl reportUrl = oldCommentInfo.getUrl();
		CommentInfo newCommentInfo = new CommentsHelper.CommentInfo(reportUrl, remoteCommentState);
		CommentsHelper.updateCache(newCommentInfo);
		
		SessionScopeManager session = getUsersSession(inquiry.getInitiatingSessionId());
		if ((session == null) || (!session.isLoggedOn())) {
			// getAdminSession throws IllegalStateException when no admin is configured; that
			// escapes this method and is logged by the caller's catch.
			session = getAdminSession(); // taking a long shot, if user has logged off, hopefully admin access has the same content...
		}
		// The cache above is updated before this check, so test mode still refreshes cached
		// comment info and only skips repository writes.
		if (_suppressModifications) {
			getLog().log(30000, "TEST MODE: Suppressing metadata change: (", oldCommentInfo, ") to (", remoteCommentState, ")");
			return;
		}
		getLog().log(getServiceCallLogLevel(), "UPDATING comment status for (", reportUrl, ") to: ", remoteCommentState);
		// Using logoff lock, in case the user was logged off but not cleaned up yet
		synchronized (session.getLocks().getLogoffLock()) {
			try {
				CitationEntryInterface entry = getEntry(session, reportUrl);
				
				// If user did not have write privs now's the time to switch to using the admin context...
				if (!entry.canWrite() && (session != getAdminSession())) {
					entry = getEntry(getAdminSession(), reportUrl);
				}
				
				// Do the updates
				Date remoteCommentDate = remoteCommentState.getMostRecentCommentDate();
				// A null remote date is stored as -1, the same "no timestamp" value that
				// equivalentTimestamps accepts for null.
				long remoteTimestamp = (remoteCommentDate == null ? -1 : remoteCommentDate.getTime());
				if (oldCommentInfo.getTimestamp() != remoteTimestamp) {
					entry.setTimestamp(CitationEntryInterface.COMMENTS_TIMESTAMP_NAME, remoteTimestamp);
				}
				
				if (oldCommentInfo.getNumComments() != remoteCommentState.getNumberOfComments()) {
					entry.setAttribute(CitationEntryInterface.COMMENT_COUNT_ATTRIBUTE, String.valueOf(remoteCommentState.getNumberOfComments()));
				}
				
				updateKeywordsIfAppropriate(entry, oldCommentInfo, inquiry.getL10N());
			}
			catch (Exception e) {
				String msg = session.getL10N().processFormat("commentservicebridge.reposUpdateError.fmt.txt", reportUrl);
				session.getLog(this).log(30000, msg, e);
			}
		}
	}
	
	private static void updateKeywordsIfAppropriate(CitationEntryInterface entry, CommentInfo infoBeforeUpdate, L10N l10n)
			throws CitationRepositoryException {

		if (SUPPRESS_COMMENT_KEYWORD) return;
		
		// Double-check that is a report (directories should not get the keyword)
		if (!entry.isFile()) return;
		CitationFileInterface report = (CitationFileInterface)entry;
		
		// "First comment" is judged from the state before the update, so with
		// ADD_KEYWORD_ONLY_ON_FIRST_COMMENT set, an object that already had comments is left
		// alone.
		boolean isFirstComment = !infoBeforeUpdate.hasComments();
		if (isFirstComment || !ADD_KEYWORD_ONLY_ON_FIRST_COMMENT) {
			String commentKeyword = l10n.getString("comment.keyword.txt");
			// A missing or empty localized keyword falls back to the literal "comment".
			if (CommonUtils.isEmpty(commentKeyword)) {
				commentKeyword = "comment";
			}
			ReportDescription reportDescription = report.getReportDescription();
			// A LinkedHashSet keeps the existing keyword order and drops duplicates; metadata is
			// only written when the keyword is actually new.
			Set keywords = new LinkedHashSet(reportDescription.getKeywords());
			if (!keywords.contains(commentKeyword)) {
				keywords.add(commentKeyword);
				reportDescription.setKeywords(keywords);
				report.updateMetadata(reportDescription);
			}
		}
	}

	private CitationEntryInterface getEntry(SessionScopeManager session, CitationUrl url)
	throws CitationRepositoryException {
		return AdapterFactory.getEntry(url, session);
	}

	private SessionScopeManager getUsersSession(int sessionId) {
		return MultiSessionManager.instance().getActiveSession(sessionId);
	}
	
	private SessionScopeManager getAdminSession() {
		try {
			return MultiSessionManager.instance().getSessionForMetadataWrite();
		}
		catch (CitationLogonException e) {
			throw new IllegalStateException("Configuration error? Cannot locate admin", e);
		}
	}

	private class CommentServiceProxy {
		private CommentServiceInterface _service;
		
		public CommentServiceProxy() {
			_service = getCommentService();
		}
		
		public ObjectCommentData getObjectCommentData(long type, String id) {
			ObjectCommentData rval;
			if (_proxyShouldUseService) {
				rval = _service.getObjectCommentData(type, id);
			} else {
				// With the service switched off, single lookups return fake data of 3 comments
				// dated now, which always looks changed; bulk lookups return an empty list and
				// update nothing.
				rval = new ObjectCommentData();
				rval.setObjectType(type);
				rval.setObjectId(id);
				int numComments = 3;
				Date now = new Date();
				rval.setNumberOfComments(numComments);
				rval.setMostRecentCommentDate(now);
			}
			
			return rval;
		}
		
		public List<ObjectCommentData> getObjectCommentData(List<ObjectIdentity> identities) {
			List<ObjectCommentData> rval;
			if (_proxyShouldUseService) {
				rval = _service.getObjectCommentData(identities);
			} else {
				rval = new ArrayList<ObjectCommentData>();
			}
			
			return rval;
		}
	}
	
	private CommentServiceInterface getCommentService() {
		if (_unittestFakeService != null) {
			return _unittestFakeService;
		}
		// Thrown from the proxy constructor inside the request's try, so an uninitialized service
		// only logs a warning per inquiry.
		if (!WIPBeans.isCommentServiceInitialized()) {
			throw new IllegalStateException("CommentService is unavailable");
		}
		return WIPBeans.getCommentService();
	}
	
	private BlockingQueue<CommentInquiryBase> getQueue() {
		return _queue;
	}
	
	private Log getLog() {
		return SessionScopeManager.getLogWOSession(this);
	}
	
	private PriorityBlockingQueue<CommentInquiryBase> _queue;
	
	/** Injection setting, for use by unittest code */
	private CommentServiceInterface _unittestFakeService;
	
	/** Set to TRUE when we have a YES/NO switch for metadata changes, and the switch says "NO" */
	private boolean _suppressModifications = SUPPRESS_METADATA_CHANGES;
	
	private class WorkerThread extends Thread implements ShutdownClientInterface {
		public WorkerThread() {
			setDaemon(true);
			setName("CommentServiceBridge");
			ShutdownClientRegistry.instance().registerClient(this);
		}
		
		public void run() {
			try {
				// Loops until interrupted; take() blocks while the queue is empty and its
				// InterruptedException ends the thread.
				while (!Thread.interrupted()) {
					try {
						serviceRequest(getQueue().take());
					}
					catch (RuntimeException e) {
						getLog().log(30000, e);
					}
					catch (Error e) {
						getLog().log(40000, e);
					}
				}
			}
			catch (InterruptedException e) {
				// goodbye
			} finally {
				ShutdownClientRegistry.instance().deregisterClient(this);
			}
		}
		
		public void completeShutdown() {
			try {
				//wait for completion, if at all possible.  Lame wait.
				for (int i = 0; i < 20 && super.isAlive(); i++) {
					interrupt();
					Thread.sleep(1000);
				}
			}
			catch (InterruptedException e) {
				Thread.currentThread().interrupt();	
			}
		}
		
		public void initShutdown() {
			interrupt();
		}

	} // end WorkerThread
	
	abstract class CommentInquiryBase implements Comparable<CommentInquiryBase> {
		private int _initiatingSessionId;
		private L10N _l10n;
		protected CommentInquiryBase(int initiatingSessionId, L10N l10n) {
			_initiatingSessionId = initiatingSessionId; 
			_l10n = l10n;
			// We do NOT keep track of the SessionScopeManager. A number of things depend on
			// knowing whether the initiating session is (still) active, but we cannot be the
			// sharpest memory management tool.
		}
		
		// Bulk requests are a lower priority, and not constructed from a UI-behavior,
		// hence all that is important here is making sure single (UI) requests are handled in 
		// front of bulk requests.
		public int compareTo(CommentInquiryBase o) {
			int rval;
			// Same-kind inquiries compare equal, so PriorityBlockingQueue gives no FIFO order
			// among them; only single inquiries always come before bulk ones.
			if (getClass().equals(o.getClass())) {
				// Then we are the same "class" currently (hence this object implements Comparable correctly)
				rval = 0;
			} else {
				// Then we (bulk) are less important...(for now).
				rval = (this instanceof CommentInquirySingle ? -1 : 1);
			}
			return rval;
		}
		
		protected int getInitiatingSessionId() { return _initiatingSessionId; }
		protected L10N getL10N() { return _l10n; }
	}
	
	private class CommentInquirySingle extends CommentInquiryBase {
		private CommentInfo _commentInfo;
		CommentInquirySingle(CommentInfo commentInfo, int initiatingSessionId, L10N l10n) {
			super(initiatingSessionId, l10n);
			_commentInfo = commentInfo;
		}
		
		protected CommentInfo getCommentInfo() { return _commentInfo; }
		
		public String toString() {
			StringBuilder rval = new StringBuilder();
			rval.append("inquiry for session (").append(getInitiatingSessionId());
			rval.append("), commentInfo(").append(getCommentInfo());
			rval.append(")");
			return rval.toString();
		}
		
	}

	private class CommentInquiryBulk extends CommentInquiryBase {
		private List<CommentInfo> _commentInfo;
		CommentInquiryBulk(List<CommentInfo> commentInfo, int initiatingSessionId, L10N l10n) {
			super(initiatingSessionId, l10n);
			if (commentInfo == null) throw new IllegalArgumentException("commentInfo list must be non-null");
			_commentInfo = commentInfo;
		}
		
		protected List<CommentInfo> getCommentInfo() { return _commentInfo; }
		
		public String toString() {
			StringBuilder rval = new StringBuilder();
			rval.append("bulk inquiry for session (").append(getInitiatingSessionId());
			rval.append("), commentInfo[");
			List<CommentInfo> info = getCommentInfo();
			int elemNum = 1;
			for (CommentInfo commentInfo : info) {
				rval.append("\n\t").append(elemNum++).append(". ").append(commentInfo);
			}
			rval.append("\n\t]");
			return rval.toString();
		}
		
	}
	

	
} // end CommentServiceBridge
