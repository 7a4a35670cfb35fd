/*
 * Declares the storage contract for Submission records: lookups by identifier, identifier list,
 * job submission id, name, path, session and state, plus create, update and delete, which signal a
 * duplicate or a missing record through checked exceptions.
 */
package com.ralnoro.svcs.execution.impl.dao;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.dao.server.MutableDao;
import com.ralnoro.svcs.execution.client.Submission;
import com.ralnoro.svcs.execution.session.client.Session;

import java.util.List;

public interface SubmissionDao extends MutableDao<Submission> {

    Submission findByIdentifier(String identifier);

    List<Submission> findByIdentifiers(List<String> ids);
    
    List<Submission> findByJobSubmissionId(String jobSubmissionId);

    List<Submission> findByName(String name);

    List<Submission> findByPath(String path);

    @Override
    List<Submission> findAll();

    List<Submission> findBySession(Session session);

    /**
     * Narrows findBySession to submissions in the given state; the Hibernate version binds the
     * session's identifier, not the session object itself.
     */
    List<Submission> findBySessionAndState(Session session, Submission.SubmissionState state);
    
    List<Submission> findByExecutionState(Submission.SubmissionState state);

    Submission create(Submission submission) throws ObjectExistsException;

    void delete(Submission submission) throws ObjectNotFoundException;

    Submission update(Submission submission) throws ObjectNotFoundException;
}
