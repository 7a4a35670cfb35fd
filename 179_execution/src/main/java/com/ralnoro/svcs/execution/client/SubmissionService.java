/*
 * Contract of the submission service. Code is submitted to a session from a workspace file, a
 * depot file or a code string, and each submit returns a descriptor of the new submission. Lookups
 * and cancels return full Submission records, which callers can reduce with
 * Submission.toDescriptor. Session-wide operations find, cancel or delete a session's submissions.
 * Create and update persist Submission records and fail with ObjectExistsException or
 * ObjectNotFoundException.
 */
package com.ralnoro.svcs.execution.client;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.depot.client.DepotFile;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.execution.session.client.Session;

import java.util.List;

public interface SubmissionService {
    public List<SubmissionDescriptor> getAllSubmissionsBySession(
            Session session);

    /**
     * Each submit method declares InvalidSasSessionException, a runtime exception, next to the
     * checked ExecutionException.
     */
    public SubmissionDescriptor submitWorkspaceFile(Session session, String log,
            WorkspaceFile temp, String sasSubmissionStartup,
            String sasTabRestriction, boolean clone)
            throws ExecutionException, InvalidSasSessionException;

    public SubmissionDescriptor submitDepotFile(Session session, String log,
            DepotFile content, String sasSubmissionStartup,
            String sasTabRestriction, boolean clone)
            throws ExecutionException, InvalidSasSessionException;

    public SubmissionDescriptor submitCodeString(Session session,
            String log, String code, String options, String tabRestriction, String description,
            boolean clone) throws ExecutionException, InvalidSasSessionException;

    /**
     * Takes only a descriptor and returns the full Submission, so a caller that holds only
     * identity gets back state, timing and cancel details.
     */
    public Submission cancelSubmission(SubmissionDescriptor job)
            throws ExecutionException, CancelExecutionException,
            ObjectNotFoundException;

    public List<Submission> cancelSubmissions(List<SubmissionDescriptor> jobs)
            throws ExecutionException, CancelExecutionException,
            ObjectNotFoundException;

    public void releaseSubmission(SubmissionDescriptor job)
            throws ExecutionException;

    public Submission getSubmission(SubmissionDescriptor job);

    public Submission getSubmissionById(String id);

    public SubmissionDescriptor getRunningSubmissionBySession(Session session);

    public Submission cancelSubmissionBySession(Session session)
            throws ExecutionException, InvalidSasSessionException,
            CancelExecutionException, ObjectNotFoundException;

    /**
     * Unlike cancelSubmissionBySession, this returns nothing for the sessions it handles.
     */
    public void cancelSubmissionsBySession(List<Session> sessions)
            throws ExecutionException, CancelExecutionException,
            ObjectNotFoundException;

    public void deleteSubmissionsBySession(Session session)
            throws ObjectNotFoundException;

    public Submission createSubmission(Submission job)
            throws ObjectExistsException;

    public Submission updateSubmission(Submission job)
            throws ObjectNotFoundException;

    public List<Submission> getSubmissionsByJobSubmission(
            String jobSubmitionId);
}
