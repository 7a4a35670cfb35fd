/*
 * Stores and queries Submission records through HibernateMutableDao. Each list lookup hands one of
 * the named-query keys below to findAllByNamedQuery, with its parameters in an Object array.
 * Create, update, delete, findAll and the single lookup defer to the parent and cast its result.
 * Create runs in a new transaction of its own and findByJobSubmissionId in a new read-only one; no
 * other method here declares transactional behaviour. keyExists supplies an existence check by
 * identifier, and onLoad hands back a clone of each loaded submission.
 */
package com.ralnoro.svcs.execution.impl.dao.hibernate;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.dao.server.hibernate.HibernateMutableDao;
import com.ralnoro.svcs.execution.client.Submission;
import com.ralnoro.svcs.execution.impl.dao.SubmissionDao;
import com.ralnoro.svcs.execution.session.client.Session;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SessionFactory;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class HibernateSubmissionDao extends HibernateMutableDao<Submission> implements SubmissionDao {
    private static final Log log = LogFactory.getLog(HibernateSubmissionDao.class);
    /**
     * Keys handed to findAllByNamedQuery; the Object array built in each finder below supplies
     * that query's parameters in order.
     */
    protected static final String SUBMISSIONS_BY_IDS = "submissionsByIds";
    protected static final String SUBMISSIONS_BY_JOB_SUBMISSION_ID = "submissionsByJobSubmissionId";
    protected static final String SUBMISSIONS_BY_NAME = "submissionsByName";
    protected static final String SUBMISSIONS_BY_PATH = "submissionsByPath";
    protected static final String SUBMISSIONS_BY_SESSION = "submissionsBySession";
    protected static final String SUBMISSIONS_BY_SESSION_AND_STATE = "submissionsBySessionAndState";
    protected static final String SUBMISSIONS_BY_STATE = "submissionsByState";

    public HibernateSubmissionDao(SessionFactory sessionFactory) {
        super(sessionFactory);
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public Submission create(Submission object) throws ObjectExistsException {
        Submission submission;
        submission = (Submission) super.create(object);
        return submission;
    }

    @Override
    public void delete(Submission object) throws ObjectNotFoundException {
        super.delete(object);
    }

    @Override
    public Submission update(Submission object) throws ObjectNotFoundException {
        return (Submission) super.update(object);
    }

    @Override
    public Submission findByIdentifier(String id) {
        Submission submission = null;
        submission = (Submission) super.findByIdentifier(id);

        return submission;

    }

    @Override
    public List<Submission> findByIdentifiers(List<String> ids) {
        // The whole identifier list is passed as a single parameter rather than one parameter per
        // identifier.
        return super.findAllByNamedQuery(HibernateSubmissionDao.SUBMISSIONS_BY_IDS, new Object[] { ids });

    }

    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, readOnly=true)
    public List<Submission> findByJobSubmissionId(String jobSubmissionId) {
        return super.findAllByNamedQuery(SUBMISSIONS_BY_JOB_SUBMISSION_ID, new Object[]{ jobSubmissionId });
    }

    @Override
    public List<Submission> findByName(String name) {
        return super.findAllByNamedQuery(HibernateSubmissionDao.SUBMISSIONS_BY_NAME, new Object[] { name });
    }

    @Override
    public List<Submission> findByPath(String path) {
        return super.findAllByNamedQuery(HibernateSubmissionDao.SUBMISSIONS_BY_PATH, new Object[] { path });
    }

    @Override
    public List<Submission> findAll() {
        return super.findAll();
    }

    @Override
    public List<Submission> findBySession(Session session) {
        // Binds only the session's identifier, so any Session object carrying the same identifier
        // matches.
        return super.findAllByNamedQuery(HibernateSubmissionDao.SUBMISSIONS_BY_SESSION, new Object[] {session.getIdentifier()});
    }

    @Override
    public List<Submission> findBySessionAndState(Session session, Submission.SubmissionState state) {
        // Binds the session's identifier first, followed by the requested state.
        return super.findAllByNamedQuery(HibernateSubmissionDao.SUBMISSIONS_BY_SESSION_AND_STATE, new Object[] { session.getIdentifier(), state });
    }
    
    @Override
    public List<Submission> findByExecutionState(Submission.SubmissionState state) {
        return super.findAllByNamedQuery(HibernateSubmissionDao.SUBMISSIONS_BY_STATE, new Object[] { state });
    }
    
    @Override
    public boolean keyExists(Submission entity) {
        // Treats an entity as existing when a stored submission has the same identifier; no other
        // field is compared.
        return ((findByIdentifier(entity.getIdentifier())) != null); 
    }

    /**
     * Returns a copy of the loaded submission with its submitted date rebuilt
     * from the stored millisecond value.
     * @param submission
     * @return the copy, or null if the submission could not be cloned
     */
    @Override
    public Submission onLoad(Submission submission){
        
        Submission clone = null; 
        try{
            clone = submission.clone();
            // The date is read from the original submission's millisecond value and set on the
            // clone only, so this call does not change the loaded instance.
            clone.setSubmitted( new Date(submission.getSubmittedLong() ));
        } catch(CloneNotSupportedException ex){
            // The exception is swallowed after logging, so a failed clone never propagates out of
            // onLoad.
            log.error("CloneNotSupportedException ecountered. Message= "+ ex.getMessage()); 
        }
        return clone; 
            
    }
    
    
}
