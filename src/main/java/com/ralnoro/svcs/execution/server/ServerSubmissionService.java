package com.ralnoro.svcs.execution.server;

import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.execution.client.Submission;

/**
 * Server-side operations on submissions.
 */
public interface ServerSubmissionService {

    /**
     * Stores the submission's changes in a transaction of their own, so they are visible to
     * others at once, whatever happens to the caller's transaction.
     *
     * @return the submission as stored
     * @throws ObjectNotFoundException if the submission is not stored
     */
    Submission updateSubmissionAsync(Submission submission) throws ObjectNotFoundException;
}
