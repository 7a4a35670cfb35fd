/*
 * Runs one report download at a time for a session: beginDownload builds a DownloadTask from the
 * request parameters, makes it the current task and starts it through an assistant. waitForResult
 * later lets the caller claim that task's result by its task ID. The assistant is created lazily,
 * either the prototype test implementation or the real one according to a static flag, and it
 * receives this manager so it can reach the current task. DownloadTask carries the report holder,
 * the result and a completion flag whose setter wakes threads waiting on the task's monitor.
 */
package com.ralnoro.apps.citation.facade.webservices;

import com.ralnoro.apps.citation.model.report.ReportHolderForEG;
import com.ralnoro.apps.citation.model.report.WRSEmbeddedDataDownloader;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;

import java.io.IOException;

class DownloadMgr {

    /**
     * Read from the property when the class loads, with a default of false. Because getAssistant
     * caches its choice, changing the flag only affects managers that have not yet created an
     * assistant.
     */
    private static boolean _debugUsePrototypeMode = PropertyHelper.getPropertyAsBool("wrs.webservices.downloadMgr.usePrototypeMode", false);

    /**
     * Clears the session's download-manager reference before changing the static mode flag. In
     * prototype mode it also passes the file name and operation count on to the test assistant's
     * properties.
     */
    static void debug_setPrototypeExecution(boolean usePrototypeMode,
            String fnameToUse, int numOpsToTimeOut, SessionScopeManager session) {
        session.setWebServicesDownloadMgr(null);
        _debugUsePrototypeMode  = usePrototypeMode;
        if (usePrototypeMode) {
            DownloadMgrAssistantTest.updateProps(fnameToUse, numOpsToTimeOut);
        }
    }

    DownloadMgr(SessionScopeManager session) {
        _session = session;
    }

    public HolderDownloadStatus beginDownload(DownloadWithDataParams params) {
        Log log = getLog();
        log.log(20000, "Entered beginDownload(", params, ")");
        UserCredential credential = params.getCredential();
        String reportUrlStr = params.getFileUrl();
        HolderDownloadStatus rval;

        try {
            // A new download is allowed while one is still recorded. The overlap is only logged,
            // and the older task is replaced below without being stopped here.
            if (getCurrentTask() != null) {
                log.log(30000, "WARN - NEW DOWNLOAD while current download is underway. OLD (",
                    getCurrentTask(), "), NEW URL (", reportUrlStr, ")");
            }

            CitationUrl reportUrl = new CitationUrl(_session, reportUrlStr);
            // The task ID joins the effective user name, the session number and the URL string
            // with underscores, so user "ann" in session 7 requesting "r1" gets "ann_7_r1".
            DownloadTask currentTask = new DownloadTask(reportUrl, reportUrlStr);
            ReportHolderForEG reportHolderForEG = currentTask.getReportHolderForEG();
            reportHolderForEG.setAnswersFromEG(params.getPromptData());
            reportHolderForEG.setCacheAllowed(params.isPreferPregenerated());
            reportHolderForEG.setDownloadClientType(params.getDownloadClientType());
            // Any other execution type keeps whatever prompts-only setting the new report holder
            // already has.
            switch (params.getExecutionType())  {
              case NORMAL: reportHolderForEG.setPromptsExecutionOnly(false); break;
              case PROMPTS_ONLY: reportHolderForEG.setPromptsExecutionOnly(true); break;
              default: break; // leave as is
            }
            // The task becomes current before the assistant starts, so it is already reachable
            // through getCurrentTask while the assistant's beginDownload runs. If the assistant
            // then throws, the new task stays current.
            setCurrentTask(currentTask);
            getAssistant().beginDownload(reportUrlStr);

            Download download;
            int statusCode;
            // When the assistant finished synchronously, the result is returned at once with code
            // 0. Otherwise the code is 100 with no download, and the caller passes the task ID set
            // below as the claim ticket to waitForResult.
            if (currentTask.isComplete()) {
                download = getCurrentTask().getResult();
                statusCode = 0;
            } else {
                download = null;
                statusCode = 100;
            }
            // If there was no download, then the caller will have to ask for it specifically later.
            Status status = new Status(credential.getSessionId(), statusCode, null);
            rval = new HolderDownloadStatus(status, download);
            rval.setTaskId(currentTask.getTaskId());
        } catch (Exception e) {
            // Fill in the status based on the Exception, with no download
            Status failStatus = WebServiceRepos.instance().toStatusUnexpected(credential, "", e);
            // Any failure, including an invalid URL, yields a failure status with no download and
            // no task ID.
            rval = new HolderDownloadStatus(failStatus, null);
        }
        return rval;
    }


    // Returns a failure status when no download is running or the claim ticket
    // does not match the current download; otherwise waits via the assistant.
    public HolderDownloadStatus waitForResult(UserCredential credential, 
            String claimTicket, int maxWaitSec)
            throws IOException, CitationRepositoryException {
        Log log = getLog();
        log.log(20000, "Entered waitForResult(", credential, ", ", claimTicket,  
            ", ", log.toString(maxWaitSec), ")");
        HolderDownloadStatus rval;

        // Both rejections use code 15. The ticket must be non-null, since equals is called on it,
        // and it must equal the ID built in computeTaskId.
        if (getCurrentTask() == null) {
            Status status = new Status(credential.getSessionId(), 15, "No download currently running");
            rval = new HolderDownloadStatus(status, null);
            
        } else if (!claimTicket.equals(getCurrentTask().getTaskId())) {
            Status status = new Status(credential.getSessionId(), 15, "Invalid download claim ID");
            rval = new HolderDownloadStatus(status, null);
            
        } else {
            rval =  getAssistant().waitForResult(credential, claimTicket, maxWaitSec);
        }
        
        return rval;
    }

    private DownloadMgrAssistantInterface getAssistant() {
        // Created on first use and kept for the manager's lifetime; the prototype flag is
        // consulted only at this moment.
        if (__assistant == null) {
            if (_debugUsePrototypeMode ) {
                __assistant = new DownloadMgrAssistantTest(_session, this);
            } else {
                __assistant = new DownloadMgrAssistantImpl(_session, this);
            }
        }
        return __assistant;
    }

    private DownloadMgrAssistantInterface __assistant;

    private Log getLog() {
        return _session.getLog(this);
    }

    private SessionScopeManager _session;

    void setCurrentTask(DownloadTask currentTask) { _currentTask = currentTask; }
    DownloadTask getCurrentTask() { return _currentTask; }
    private DownloadTask _currentTask;

    /**
     * An inner (non-static) class, so computeTaskId reads the enclosing manager's session for the
     * user name and session number.
     */
    class DownloadTask {

        public DownloadTask(CitationUrl reportUrl,String taskIdFragment) {
            _reportUrl = reportUrl;
            computeTaskId(taskIdFragment);
            _reportHolderForEG = new ReportHolderForEG();
            _reportHolderForEG.setReportUrl(reportUrl);
        }

        public String getPromptAnswersFromEG() {
            return getReportHolderForEG().getAnswersFromEG();
        }
        public void setPromptAnswersFromEG(String promptData) {
            getReportHolderForEG().setAnswersFromEG(promptData);
       }

        private void computeTaskId(String taskIdFragment) {
            // Generate a task ID from:  Username, SessionNum, taskIdFragment, delimited by '_'
            String uname = _session.getEffectiveName();
            int sessionNum = _session.getSessionNum();

            StringBuffer buf = new StringBuffer(uname.length() + taskIdFragment.length() + 10);
            buf.append(uname).append('_').append(sessionNum).append('_').append(taskIdFragment);
            _taskId = buf.toString();
        }

        public CitationUrl getReportUrl() {  return _reportUrl;  }
        public String getTaskId() {  return _taskId;  }

        void setResult(Download download) {  _downloadResult = download;  }
        public Download getResult() { 
            // Never returns null: if none was set, an empty Download is created and kept, and a
            // later setResult replaces it.
            if (_downloadResult == null) 
                _downloadResult = new Download();
            return _downloadResult; 
        }

        public synchronized boolean isComplete() {  return _isComplete;  }
        /**
         * Synchronized on the task so it pairs with threads waiting on the same monitor. Only
         * setting true calls notifyAll; resetting to false wakes no one.
         */
        public synchronized void setComplete(boolean complete) { 
            _isComplete = complete; 
            if (complete)
                this.notifyAll();
        }

        public void setWRSEmbeddedDataDownloader(WRSEmbeddedDataDownloader embeddedDataDownloader) {
            _embeddedDataDownloader = embeddedDataDownloader;
        }
        
        public void disposeTempResources() {
            // Closes the embedded downloader only if one was attached. The reference is kept, so a
            // second call closes it again.
            if (null != _embeddedDataDownloader)
            {
                _embeddedDataDownloader.close();
            }
        }

        private CitationUrl _reportUrl;
        private String _taskId;

        private boolean _isComplete;
        private Download _downloadResult;
        private WRSEmbeddedDataDownloader _embeddedDataDownloader;

        private ReportHolderForEG _reportHolderForEG;

        /**
         * Return _reportHolderForEG
         * @return _reportHolderForEG
         */
        public ReportHolderForEG getReportHolderForEG() {
            return _reportHolderForEG;
        }

        /**
         * Set _reportHolderForEG - replaces the report holder with a new instance
         * @param reportHolderForEG
         */
        public void setReportHolderForEG(ReportHolderForEG reportHolderForEG) {
          _reportHolderForEG = reportHolderForEG;
        }
    }


}
