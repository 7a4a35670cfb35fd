/*
 * Starts the current report download on a daemon worker thread and lets later calls wait a bounded
 * time for its outcome. beginDownload takes the manager's current task and hands it to download on
 * a new thread. download builds a WRSEmbeddedDataDownloader for the task's report, stores it on
 * the task and generates the data. It then puts the file stream, the cached flag or the failure
 * into the task's result, and marks the task complete in every case. waitForResult waits on the
 * task's monitor until the task completes or the deadline passes. It then returns either the
 * result, clearing the current task, or a still-running status.
 */
package com.ralnoro.apps.citation.facade.webservices;

import com.ralnoro.apps.citation.model.report.WRSEmbeddedDataDownloader;
import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.util.ChainedException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Runs the current task's report with its data on a worker thread ({@link WRSEmbeddedDataDownloader}),
 * so that the client can poll for the result.
 */
class DownloadMgrAssistantImpl implements DownloadMgrAssistantInterface {

    private final SessionScopeManager _session;
    private final DownloadMgr _mgr;

    DownloadMgrAssistantImpl(SessionScopeManager session, DownloadMgr mgr) {
        _session = session;
        _mgr = mgr;
    }

    public void beginDownload(String reportUrlStr) {
        // The task is taken now and held in a final local, so the worker keeps working on this
        // task even if the manager's current task is replaced later.
        final DownloadMgr.DownloadTask task = _mgr.getCurrentTask();
        Thread worker = new Thread("report download " + reportUrlStr) {
            @Override
            public void run() {
                download(task);
            }
        };
        // A daemon thread does not keep the JVM alive while a report is still being generated.
        worker.setDaemon(true);
        worker.start();
    }

    /** Runs the task's report and records its content, or the failure, as the task's result. */
    void download(DownloadMgr.DownloadTask task) {
        Download result = task.getResult();
        try {
            CitationFileInterface file = AdapterFactory.getFile(task.getReportUrl(), _session);
            WRSEmbeddedDataDownloader downloader = new WRSEmbeddedDataDownloader(_session, file);
            downloader.setReportHolderForEG(task.getReportHolderForEG());
            // The downloader is attached to the task before generation starts, so code holding the
            // task can reach it while the work runs.
            task.setWRSEmbeddedDataDownloader(downloader);
            downloader.generateEmbeddedData();
            File spk = downloader.getEmbeddedDataSPK();
            // A stream is set only for an existing regular file; otherwise the result carries no
            // stream and only the cached flag.
            if (spk != null && spk.isFile()) {
                result.setStream(new FileInputStream(spk));
            }
            result.setCached(downloader.isEmbeddedDataSPKCached());
        } catch (Exception e) {
            _session.getLog(this).log(Log.WARN, e);
            result.setFailure(new ChainedException(e, "Report download failed: " + task.getReportUrl()));
        } finally {
            // The task is marked complete on success and on failure alike, so waitForResult never
            // waits on a task that has already failed.
            task.setComplete(true);
        }
    }

    public HolderDownloadStatus waitForResult(UserCredential credential, String claimTicket, int maxWaitSec)
            throws IOException, CitationRepositoryException {
        DownloadMgr.DownloadTask task = _mgr.getCurrentTask();
        // A negative maxWaitSec counts as 0, which means a single check with no wait. The 1000L
        // makes the product a long; for example, 30 seconds gives now plus 30000 ms.
        long deadline = System.currentTimeMillis() + Math.max(0, maxWaitSec) * 1000L;
        synchronized (task) {
            while (!task.isComplete()) {
                long left = deadline - System.currentTimeMillis();
                // This break is needed because Object.wait(0) would wait with no limit rather than
                // return at once.
                if (left <= 0) {
                    break;
                }
                try {
                    // The loop rechecks completion and the clock after every wake, so a spurious
                    // or early wakeup does not end the wait too soon.
                    task.wait(left);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored, and the task's completion alone then decides
                    // which status is returned.
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        HolderDownloadStatus rval;
        if (task.isComplete()) {
            rval = new HolderDownloadStatus(new Status(credential.getSessionId(), 0, null), task.getResult());
            // The current task is cleared once its result has been handed out.
            _mgr.setCurrentTask(null);
        } else {
            // An unfinished task gets status code 100 and no result, and stays current so a later
            // call can wait on it again.
            rval = new HolderDownloadStatus(new Status(credential.getSessionId(), 100, null), null);
        }
        rval.setTaskId(task.getTaskId());
        return rval;
    }
}
