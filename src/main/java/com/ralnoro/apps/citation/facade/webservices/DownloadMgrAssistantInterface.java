package com.ralnoro.apps.citation.facade.webservices;

import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;

import java.io.IOException;

/**
 * Does the work of the download manager's current task: starts it, and waits for its result.
 */
interface DownloadMgrAssistantInterface {

    /** Starts the download of the manager's current task (the report at the URL). */
    void beginDownload(String reportUrlStr);

    /**
     * Waits up to maxWaitSec seconds for the current task.
     *
     * @return status 0 with the download when it finished, else status 100 with the task's id
     */
    HolderDownloadStatus waitForResult(UserCredential credential, String claimTicket, int maxWaitSec)
        throws IOException, CitationRepositoryException;
}
