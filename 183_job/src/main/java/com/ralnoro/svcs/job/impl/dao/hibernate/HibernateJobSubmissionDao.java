/*
 * Persists and queries JobSubmission records through Hibernate by extending the generic mutable
 * DAO base and implementing JobSubmissionDao. Most finders pass a named-query key from the
 * constants below to an inherited helper. Simple queries get positional values; the others get a
 * list of parameter names with a matching list of values. The query text is defined outside this
 * class, so each key string and parameter name must match that definition. create and
 * findByIdentifier each run in a new transaction. keyExists goes through findByIdentifier, and
 * onLoad hands out a clone of the entity it receives.
 */
package com.ralnoro.svcs.job.impl.dao.hibernate;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.dao.server.hibernate.HibernateMutableDao;
import com.ralnoro.svcs.job.client.JobSubmission;
import com.ralnoro.svcs.job.impl.dao.JobSubmissionDao;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SessionFactory;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * HibernateJobSubmissionDao is a DAO (Data Access Object) implementation for
 * managing JobSubmission domain objects.
 * 
 */

@Repository
public class HibernateJobSubmissionDao
    extends
      HibernateMutableDao<JobSubmission>
    implements
      JobSubmissionDao
{

  /**
   * Used only by onLoad for its debug trace and for reporting clone failures.
   */
  private static final Log logger = LogFactory.getLog(HibernateJobSubmissionDao.class);

  /**
   * Used by findByIdentifiers, which binds the whole identifier list as a single positional value.
   */
  protected static final String JOB_SUBMISSIONS_BY_IDS = "jobSubmissionsByIds";

  /**
   * Backs findByJobIdentifier; the query registered under this key decides which submissions count
   * as published.
   */
  protected static final String PUBLISHED_JOB_SUBMISSIONS_BY_JOB_IDENTIFIER = "publishedJobSubmissionsByJobIdentifier";

  protected static final String JOB_SUBMISSIONS_BY_MANIFEST = "jobSubmissionsByManifest";

  /**
   * The key string differs from the constant's name, and findByJobPath looks the query up by the
   * string, so the named query must be registered as "jobSubmissionsByJobName".
   */
  protected static final String JOB_SUBMISSIONS_BY_JOB_PATH = "jobSubmissionsByJobName";

  protected static final String JOB_SUBMISSIONS_BY_EXECUTIONSTATE = "jobSubmissionsByState";

  /**
   * Each DateRange key takes "after" and "before" values on top of the filters of the key without
   * the suffix.
   */
  protected static final String JOB_SUBMISSIONS_BY_EXECUTIONSTATE_AND_DATE_RANGE = "jobSubmissionsByStateAndDateRange";

  /**
   * This key and every key below bind a list of states to a parameter named "states", including
   * the StateAndUser and StateAndJob keys.
   */
  protected static final String JOB_SUBMISSIONS_BY_EXECUTIONSTATES = "jobSubmissionsByStates";

  protected static final String JOB_SUBMISSIONS_BY_EXECUTIONSTATES_AND_DATE_RANGE = "jobSubmissionsByStatesAndDateRange";

  protected static final String JOB_SUBMISSIONS_BY_EXECUTIONSTATE_AND_USER = "jobSubmissionsByStateAndUser";

  protected static final String JOB_SUBMISSIONS_BY_EXECUTIONSTATE_AND_USER_AND_DATE_RANGE = "jobSubmissionsByStateAndUserAndDateRange";

  protected static final String JOB_SUBMISSIONS_BY_EXECUTIONSTATE_AND_JOB = "jobSubmissionsByStateAndJob";

  protected static final String JOB_SUBMISSIONS_BY_EXECUTIONSTATE_AND_JOB_AND_DATE_RANGE = "jobSubmissionsByStateAndJobAndDateRange";

  protected static final String JOB_SUBMISSIONS_BY_EXECUTIONSTATE_AND_JOB_AND_USER = "jobSubmissionsByStateAndJobAndUser";

  protected static final String JOB_SUBMISSIONS_BY_EXECUTIONSTATE_AND_JOB_AND_USER_AND_DATE_RANGE = "jobSubmissionsByStateAndJobAndUserAndDateRange";

  public HibernateJobSubmissionDao(SessionFactory sessionFactory)
  {
    // The session factory goes straight to the base class, which performs all session work.
    super(sessionFactory);
  }

  // Runs in its own transaction.
  @Override
  @Transactional(propagation = Propagation.REQUIRES_NEW)
  public JobSubmission create(JobSubmission entity)
      throws ObjectExistsException
  {
    // With REQUIRES_NEW, Spring suspends any caller transaction and runs the insert in its own, so
    // it commits or rolls back apart from the caller.
    return super.create(entity);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void delete(List<JobSubmission> entities) throws ObjectNotFoundException
  {
    // None of the delete and update overrides declares a transaction attribute; each delegates to
    // the base class unchanged.
    super.delete(entities);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void delete(JobSubmission object) throws ObjectNotFoundException
  {
    super.delete(object);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public JobSubmission update(JobSubmission object)
      throws ObjectNotFoundException
  {
    return super.update(object);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRES_NEW)
  public JobSubmission findByIdentifier(String identifier)
  {
    // REQUIRES_NEW applies to every call, including the one made by keyExists, so each lookup
    // suspends the caller's transaction.
    return super.findByIdentifier(identifier);
  }

  /**
   * {@inheritDoc}
   */

  @Override
  public List<JobSubmission> findAll()
  {
    // Terminated submissions are not filtered out here.
    return super.findAll();
  }

  /**
   * The single state is bound positionally, unlike the list-based variants below, which bind by
   * name.
   */
  @Override
  public List<JobSubmission> findByJobExecutionState(
      JobSubmission.JobExecutionState jobExecutionState)
  {
    // Obtain a list of JobSubmissions associated with the given JobExecutionState .
    return super.findAllByNamedQuery(JOB_SUBMISSIONS_BY_EXECUTIONSTATE,
        jobExecutionState);
  }

  /**
   * {@inheritDoc}
   */

  @Override
  public List<JobSubmission> findByJobExecutionStateAndDateRange(
      JobSubmission.JobExecutionState jobExecutionState, Date after, Date before)
  {
    // Obtain a list of JobSubmissions associated with the given
    // JobExecutionState .
    return super.findAllByNamedQuery(JOB_SUBMISSIONS_BY_EXECUTIONSTATE_AND_DATE_RANGE,
        jobExecutionState, after, before);
  }

  /**
   * {@inheritDoc}
   */

  @Override
  public List<JobSubmission> findByJobExecutionStates(
      List<JobSubmission.JobExecutionState> jobExecutionStates)
  {
    // Obtain a list of JobSubmissions associated with the given JobExecutionState .
    return super.findAllByNamedParametersAndQuery(JOB_SUBMISSIONS_BY_EXECUTIONSTATES,
        "states", jobExecutionStates);
  }

  /**
   * {@inheritDoc}
   */

  @Override
  public List<JobSubmission> findByJobExecutionStatesAndDateRange(
      List<JobSubmission.JobExecutionState> jobExecutionStates, Date after,
      Date before)
  {
    // Obtain a list of JobSubmissions associated with the given
    // JobExecutionState .
    return super.findAllByNamedParametersAndQuery(JOB_SUBMISSIONS_BY_EXECUTIONSTATES_AND_DATE_RANGE,
        new String[]{"states", "after", "before"}, new Object[]{
            jobExecutionStates, after, before});
  }

  /**
   * Names and values are paired by index, so for example "states" binds the state list and
   * "userId" binds the user; both arrays must stay the same length and order.
   */
  @Override
  public List<JobSubmission> findByJobExecutionStateAndUser(
      List<JobSubmission.JobExecutionState> jobExecutionStates, String userId)
  {

    return super.findAllByNamedParametersAndQuery(JOB_SUBMISSIONS_BY_EXECUTIONSTATE_AND_USER,
        new String[]{"states", "userId"}, new Object[]{jobExecutionStates,
            userId});
  }

  /**
   * Four pairs: the state list, the user, and the two range dates, each in the same position in
   * both arrays.
   */
  @Override
  public List<JobSubmission> findByJobExecutionStateAndUserAndDateRange(
      List<JobSubmission.JobExecutionState> jobExecutionStates, String userId,
      Date after, Date before)
  {
    // Obtain a list of JobSubmissions associated with the given
    // JobExecutionState .
    return super.findAllByNamedParametersAndQuery(JOB_SUBMISSIONS_BY_EXECUTIONSTATE_AND_USER_AND_DATE_RANGE,
        new String[]{"states", "userId", "after", "before"}, new Object[]{
            jobExecutionStates, userId, after, before});
  }

  /**
   * jobPath binds to the parameter "jobPath" of the StateAndJob query.
   */
  @Override
  public List<JobSubmission> findByJobExecutionStateAndJob(
      List<JobSubmission.JobExecutionState> jobExecutionStates, String jobPath)
  {

    return super.findAllByNamedParametersAndQuery(JOB_SUBMISSIONS_BY_EXECUTIONSTATE_AND_JOB,
        new String[]{"states", "jobPath"}, new Object[]{jobExecutionStates,
            jobPath});
  }

  /**
   * The same pairing as the user date-range variant, with jobPath in place of userId.
   */
  @Override
  public List<JobSubmission> findByJobExecutionStateAndJobAndDateRange(
      List<JobSubmission.JobExecutionState> jobExecutionStates, String jobPath,
      Date after, Date before)
  {
    // Obtain a list of JobSubmissions associated with the given
    // JobExecutionState .
    return super.findAllByNamedParametersAndQuery(JOB_SUBMISSIONS_BY_EXECUTIONSTATE_AND_JOB_AND_DATE_RANGE,
        new String[]{"states", "jobPath", "after", "before"}, new Object[]{
            jobExecutionStates, jobPath, after, before});
  }

  /**
   * Three name and value pairs, with jobPath before userId in both arrays.
   */
  @Override
  public List<JobSubmission> findByJobExecutionStateAndJobAndUser(
      List<JobSubmission.JobExecutionState> jobExecutionStates, String jobPath,
      String userId)
  {

    return super.findAllByNamedParametersAndQuery(JOB_SUBMISSIONS_BY_EXECUTIONSTATE_AND_JOB_AND_USER,
        new String[]{"states", "jobPath", "userId"}, new Object[]{
            jobExecutionStates, jobPath, userId});
  }

  @Override
  public List<JobSubmission> findByJobExecutionStateAndJobAndUserAndDateRange(
      List<JobSubmission.JobExecutionState> jobExecutionStates, String jobPath,
      String userId, Date after, Date before)
  {
    // This is the widest filter: all five names must be declared in the named query, or binding
    // fails.
    return super.findAllByNamedParametersAndQuery(JOB_SUBMISSIONS_BY_EXECUTIONSTATE_AND_JOB_AND_USER_AND_DATE_RANGE,
        new String[]{"states", "jobPath", "userId", "after", "before"}, new Object[]{
            jobExecutionStates, jobPath, userId, after, before});
  }

  /**
   * @see com.ralnoro.svcs.job.impl.dao.JobSubmissionDao#findByJobIdentifier(java.lang.String)
   */
  @Override
  public List<JobSubmission> findByJobIdentifier(final String identifier)
  {
    // The job identifier is bound positionally to the published-submissions query.
    return super.findAllByNamedQuery(PUBLISHED_JOB_SUBMISSIONS_BY_JOB_IDENTIFIER,
        identifier);
  }

  @Override
  public JobSubmission findBySessionIdentifier(String sessionIdentifier)
  {
    // "sessionId" is matched as an entity property name, not as a query key, so it must equal the
    // mapped property.
    return super.findByProperty("sessionId", sessionIdentifier);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<JobSubmission> findByManifest(String manifestUri)
  {
    // Returns every submission that refers to this manifest URI.
    return super.findAllByNamedQuery(JOB_SUBMISSIONS_BY_MANIFEST, manifestUri);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<JobSubmission> findByJobPath(String jobPath)
  {
    // The path is bound positionally to the query registered as "jobSubmissionsByJobName".
    return super.findAllByNamedQuery(JOB_SUBMISSIONS_BY_JOB_PATH, jobPath);
  }

  /**
   * This method is not part of JobSubmissionDao, so callers can reach it only through this class's
   * type.
   */
  public List<JobSubmission> findByIdentifiers(List<String> identifiers)
  {
    return super.findAllByNamedQuery(JOB_SUBMISSIONS_BY_IDS, identifiers);
  }

  @Override
  public boolean keyExists(JobSubmission entity)
  {
    // The key is the submission identifier alone; any stored submission with the same identifier
    // makes this return true.
    return (findByIdentifier(entity.getIdentifier()) != null) ? true : false;
  }

  @Override
  public JobSubmission onLoad(JobSubmission entity)
  {
    // The guard skips building the message string when debug logging is off.
    if (logger.isDebugEnabled())
      logger.debug("Running onLoad: " + entity);

    // Hand out a copy rather than the loaded instance itself.
    JobSubmission defensive = null;
    // If clone throws, the error is logged and null is returned in place of the entity, so no
    // exception reaches the caller.
    try
    {
      defensive = entity.clone();
    }
    catch (CloneNotSupportedException ex)
    {
      logger.error("CloneNotSupportedException ecountered. ", ex);
    }
    return defensive;
  }

}
