/*
 * Stands in for a real download by answering every task with the content of one configured file,
 * once the client has polled enough times. updateProps sets the file name and the poll threshold
 * in static fields that every instance shares. beginDownload resets this instance's poll count and
 * completes the task at once when the threshold is zero or less. Each waitForResult call counts
 * one poll, completes the task when the count reaches the threshold and never blocks. For example,
 * with a threshold of 3, polls one and two report still running and poll three returns the
 * content.
 */
package com.ralnoro.apps.citation.facade.webservices;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * The prototype download assistant, for trying clients without running reports: every download
 * answers with the content of one file, after the client has polled a set number of times
 * ({@link #updateProps}).
 */
class DownloadMgrAssistantTest implements DownloadMgrAssistantInterface {

    /**
     * These fields are static and volatile, so a call to updateProps is seen by every instance on
     * every thread.
     */
    private static volatile String _fileName;
    private static volatile int _numOpsToTimeOut;

    private final SessionScopeManager _session;
    private final DownloadMgr _mgr;
    /**
     * The poll count belongs to this instance and is guarded by its synchronized methods.
     */
    private int _opsSoFar;

    DownloadMgrAssistantTest(SessionScopeManager session, DownloadMgr mgr) {
        _session = session;
        _mgr = mgr;
    }

    /**
     * @param fileName the file every download answers with
     * @param numOpsToTimeOut how many polls answer "still running" before the content is given
     */
    static void updateProps(String fileName, int numOpsToTimeOut) {
        _fileName = fileName;
        _numOpsToTimeOut = numOpsToTimeOut;
    }

    public synchronized void beginDownload(String reportUrlStr) {
        _opsSoFar = 0;
        _session.getLog(this).log(Log.WARN, "PROTOTYPE download of (", reportUrlStr, ") answers with (", _fileName, ")");
        if (_numOpsToTimeOut <= 0) {
            complete();
        }
    }

    public synchronized HolderDownloadStatus waitForResult(UserCredential credential, String claimTicket, int maxWaitSec)
            throws IOException {
        DownloadMgr.DownloadTask task = _mgr.getCurrentTask();
        // The count goes up before the test, so threshold n completes the task on the nth poll.
        _opsSoFar++;
        if (!task.isComplete() && _opsSoFar >= _numOpsToTimeOut) {
            complete();
        }
        HolderDownloadStatus rval;
        if (task.isComplete()) {
            rval = new HolderDownloadStatus(new Status(credential.getSessionId(), 0, null), task.getResult());
        } else {
            rval = new HolderDownloadStatus(new Status(credential.getSessionId(), 100, null), null);
        }
        rval.setTaskId(task.getTaskId());
        return rval;
    }

    private void complete() {
        DownloadMgr.DownloadTask task = _mgr.getCurrentTask();
        try {
            // With no file name set, the task completes with a result that has no stream.
            if (_fileName != null) {
                task.getResult().setStream(new FileInputStream(new File(_fileName)));
            }
        } catch (IOException e) {
            // An unreadable file is only logged, and the task is still marked complete below.
            _session.getLog(this).log(Log.WARN, e);
        }
        task.setComplete(true);
    }
}
