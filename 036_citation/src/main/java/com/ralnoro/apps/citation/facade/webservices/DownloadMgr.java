package com.ralnoro.apps.citation.facade.webservices;

import com.ralnoro.apps.citation.model.report.ReportHolderForEG;
import com.ralnoro.apps.citation.model.report.WRSEmbeddedDataDownloader;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;

import java.io.IOException;

/**
 * Implements unique task ID tracking. Exposes beginDownload and
 * waitForResult results; waiting is delegated to an assistant. Session
 * scoped.
 */
class DownloadMgr {

	private SessionScopeManager _session;
	private DownloadTask _currentTask;
	private DownloadMgrAssistantInterface __assistant;

	/**
	 * When true, downloads are handled by the prototype (test) assistant.
	 * Default behavior is false.
	 */
	private static boolean _debugUsePrototypeMode = PropertyHelper
			.getPropertyAsBool("wrs.webservices.downloadMgr.usePrototypeMode",
					/* default */false);

	/**
	 * Sets the prototype execution mode and clears the session's download
	 * manager.
	 * 
	 * @param usePrototypeMode
	 *            the _debugUsePrototypeMode indicator
	 * @param fnameToUse
	 *            the file name to serve
	 * @param numOpsToTimeOut
	 * @param session
	 */
	static void debug_setPrototypeExecution(boolean usePrototypeMode,
			String fnameToUse, int numOpsToTimeOut, SessionScopeManager session) {
		DownloadMgr nullMgr = null;
		// Clears the session's manager so the next request builds a new one, and with it an
		// assistant created in the new mode.
		session.setWebServicesDownloadMgr(nullMgr);
		_debugUsePrototypeMode = usePrototypeMode;
		// set DownloadMgrAssistantTest behavior
		if (usePrototypeMode) {
			DownloadMgrAssistantTest.updateProps(fnameToUse, numOpsToTimeOut);
		}
	}

	DownloadMgr(SessionScopeManager session) {
		_session = session;
	}

	/**
	 * Start a new download.
	 * 
	 * @param params
	 *            the download params
	 * @return status
	 */
	public HolderDownloadStatus beginDownload(DownloadWithDataParams params) {
		Log log = getLog();
		log.log(20000, "Entered beginDownload(", params, ")");
		UserCredential credential = params.getCredential();
		String reportUrlStr = params.getFileUrl();
		HolderDownloadStatus rval;
		try {
			// A new download replaces the current task; only the warning records the old one, and
			// its claim ticket no longer matches in waitForResult.
			if (getCurrentTask() != null) {
				log.log(30000, "WARN - NEW DOWNLOAD while current download is underway. OLD (",
						getCurrentTask(), "), NEW URL (", reportUrlStr, ")");
			}
			CitationUrl reportUrl = new CitationUrl(_session, reportUrlStr);
			DownloadTask currentTask = new DownloadTask(reportUrl,
					reportUrlStr);
			// transfer prompt data from params
			ReportHolderForEG reportHolderForEG = currentTask.getReportHolderForEG();
			reportHolderForEG.setAnswersFromEG(
					params.getPromptData());
			
			// Prefer pregenerated (boolean).
			reportHolderForEG.setCacheAllowed(
					params.isPreferPregenerated());

			// Save download client source type.
			reportHolderForEG.setDownloadClientType(
					params.getDownloadClientType());
			
			// enum
			switch (params.getExecutionType()) {
			case NORMAL:
				reportHolderForEG.setPromptsExecutionOnly(false);
				break;
			case PROMPTS_ONLY:
				reportHolderForEG.setPromptsExecutionOnly(true);
				break;
			default:
				// N/A
			}

			// set as current task
			setCurrentTask(currentTask);
			// delegate to assistant
			getAssistant().beginDownload(reportUrlStr);
			Download download;
			int statusCode;
			// Status 0 means the result is already complete and is returned now; 100 means the
			// client should poll waitForResult using the task ID.
			if (currentTask.isComplete()) {
				download = getCurrentTask().getResult();
				statusCode = 0;
			} else {
				download = null;
				statusCode = 100;
			}
			// The credential is also used in the catch block, so a null credential there raises an
			// exception that is not caught.
			Status status = new Status(credential.getSessionId(), statusCode,
					null /* statusText */);
			rval = new HolderDownloadStatus(status, download);
			rval.setTaskId(currentTask.getTaskId());

		} catch (Exception e) {
			Status failStatus = WebServiceRepos.instance().toStatusUnexpected(
					credential, "", e);
			rval = new HolderDownloadStatus(failStatus, null);
		}
		return rval;
	}

	/**
	 * Wait for results of the given task. Most of the intelligence is
	 * delegated.
	 * 
	 * @param credential
	 * @param claimTicket
	 * @param maxWaitSec
	 * @return the status, with the Download when it is available
	 * @throws IOException
	 * @throws CitationRepositoryException
	 */
	public HolderDownloadStatus waitForResult(UserCredential credential,
			String claimTicket, int maxWaitSec) throws IOException,
			CitationRepositoryException {
		Log log = getLog();
		log.log(20000, "Entered waitForResult(", credential, ", ", claimTicket,
				", ", maxWaitSec, ")");
		HolderDownloadStatus rval;
		if (getCurrentTask() == null) {
			Status status = new Status(credential.getSessionId(),
					15, "No download currently running");
			rval = new HolderDownloadStatus(status, null);
		} else if (!claimTicket.equals(getCurrentTask().getTaskId())) {
			Status status = new Status(credential.getSessionId(),
					15, "Invalid download claim ID");
			rval = new HolderDownloadStatus(status, null);
		} else {
			rval = getAssistant()
					.waitForResult(credential, claimTicket, maxWaitSec);
		}
		return rval;
	}

	private DownloadMgrAssistantInterface getAssistant() {
		if (__assistant == null) {
			// The mode is read only when the assistant is first made; later changes need a new
			// DownloadMgr, which is why debug_setPrototypeExecution clears the session's manager.
			if (_debugUsePrototypeMode) {
				__assistant = new DownloadMgrAssistantTest(_session, this);
			} else {
				__assistant = new DownloadMgrAssistantImpl(_session, this);
			}
		}
		return __assistant;
	}

	private Log getLog() {
		return _session.getLog(this);
	}

	void setCurrentTask(DownloadTask currentTask) {
		_currentTask = currentTask;
	}

	DownloadTask getCurrentTask() {
		return _currentTask;
	}

	// ///////////////////// inner class
	class DownloadTask {

		private String _taskId;
		private Download _downloadResult;
		private boolean _isComplete;
		private CitationUrl _reportUrl;
		private WRSEmbeddedDataDownloader _embeddedDataDownloader;
		private ReportHolderForEG _reportHolderForEG;

		/**
		 * ctor
		 * 
		 * @param reportUrl
		 * @param taskIdFragment
		 *            typically (but not always) the report url
		 */
		public DownloadTask(CitationUrl reportUrl, String taskIdFragment) {
			_reportUrl = reportUrl;
			// compute the taskId
			computeTaskId(taskIdFragment);
			// new ReportHolderForEG object used to transfer params and holder
			_reportHolderForEG = new ReportHolderForEG();
			_reportHolderForEG.setReportUrl(reportUrl);
		}

		private void computeTaskId(String taskIdFragment) {
			String uname = _session.getEffectiveName();
			int sessionNum = _session.getSessionNum();
			// The extra 10 characters leave room for the two underscores and the session number.
			StringBuilder buf = new StringBuilder(uname.length()
					+ taskIdFragment.length() + 10);
			buf.append(uname).append('_').append(sessionNum).append('_')
					.append(taskIdFragment);
			_taskId = buf.toString();
		}

		public CitationUrl getReportUrl() {
			return _reportUrl;
		}

		public String getTaskId() {
			return _taskId;
		}

		void setResult(Download download) {
			_downloadResult = download;
		}

		public Download getResult() {
			// Never returns null; when no result was set, it creates an empty Download and keeps
			// it.
			if (_downloadResult == null) {
				_downloadResult = new Download();
			}
			return _downloadResult;
		}

		public synchronized boolean isComplete() {
			return _isComplete;
		}

		public synchronized void setComplete(boolean complete) {
			_isComplete = complete;
			if (complete) {
				// Wakes threads waiting on this task's monitor only when the task completes;
				// resetting it to false wakes no one.
				notifyAll();
			}
		}

		public void setWRSEmbeddedDataDownloader(
				WRSEmbeddedDataDownloader embeddedDataDownloader) {
			_embeddedDataDownloader = embeddedDataDownloader;
		}

		public void disposeTempResources() {
			if (_embeddedDataDownloader != null) {
				_embeddedDataDownloader.close();
			}
		}

		public ReportHolderForEG getReportHolderForEG() {
			return _reportHolderForEG;
		}

	}

}
